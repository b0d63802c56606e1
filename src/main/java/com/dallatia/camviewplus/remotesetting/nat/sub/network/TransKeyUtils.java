/*
 * Turns a password into an EncryptedPassword for sending to a device. It first checks that there
 * is something to encrypt, then requests transfer keys with NetworkApi.getTransKey on the io
 * scheduler. The first returned key and its sequence number are used with CryptoUtils.encPassword.
 * Every failure path is delivered as an Observable error rather than thrown, so callers handle it
 * in their subscriber.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import ApiModels.ApiResponse;
import ApiModels.EncryptedPassword;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.function.NetworkApi;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TransKeyUtils {
    private static final String TAG = "b";
    public static final String SUCCESS = "success";

    /**
     * Returns a single-use observable. No request is made until it is subscribed.
     */
    public static Observable<EncryptedPassword> getTransKey(Context context, ApiLoginInfo apiLoginInfo, String password, boolean passwordIsEmpty) {
        // Proceeds when the caller says the password is empty, or when a non-empty password is
        // given. A null or empty password without that flag fails at once, with no network
        // request. When the flag is set, the password is passed to encPassword as is, even if it
        // is empty.
        if (passwordIsEmpty || !TextUtils.isEmpty(password)) {
            return NetworkApi.getTransKey(context, apiLoginInfo)
                    .subscribeOn(Schedulers.io())
                    .flatMap(apiResponse -> {
                        // The constant sits on the left, so a null result compares as false and
                        // takes the error branch. The match is exact and case-sensitive.
                        if (SUCCESS.equals(apiResponse.getResult())) {
                            List<TransKeyResponseBean.KeyLists> keyLists = apiResponse.getData().getKeyLists();
                            // An empty key list becomes an error instead of an empty stream.
                            if (keyLists.isEmpty()) {
                                return Observable.error(new Exception("keyList isEmpty!"));
                            } else {
                                // The password is encrypted with the first key the device returns
                                for (TransKeyResponseBean.KeyLists keyList : keyLists) {
                                    String key = keyList.getKey();
                                    Integer seqInteger = keyList.getSeq();
                                    // A null seq is treated as 0. For example, a key entry with no
                                    // sequence number encrypts with seq 0.
                                    int seq = seqInteger == null ? 0 : seqInteger;
                                    return Observable.just(CryptoUtils.encPassword(key, seq, password));
                                }
                            }
                        } else {
                            return Observable.error(new Exception("getTransKey request failed!"));
                        }

                        return null;
                    });
        } else {
            return Observable.error(new Exception("password isEmpty!"));
        }

    }
}
