/*
 * Drives a two-step device import against a server at a given base URL. Construction sends a
 * client-ready request at once, and sendDeviceData later posts a Base64-encoded JSON list of
 * devices. Both requests run on RxJava's io scheduler and report their outcome only by posting an
 * ImportDeviceEvent on the default EventBus, tagged 1 for the ready step and 2 for the data step.
 * handleException turns each failure into an RSDefine.HttpStatus. The server and client tokens
 * given at construction are shared by the requests and by the encryption-key helper, and
 * selectCount is a data-binding property held alongside them.
 */
package com.dallatia.camviewplus.serverlist;

import AppLog.Logger;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;

import api.DeviceImportApi;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.retrofit.RetrofitFactory;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.common.security.AesGcmCipher;

import crypto.CipherException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ImportDeviceModel extends BaseObservable {

    private static final String LOG_TAG = "ImportDeviceModel";

    private Context context;
    /**
     * host always ends with a slash once the constructor returns; serverToken is sent with both
     * requests, and both tokens feed the key built in printCreateDeviceInfo.
     */
    private String host, serverToken, clientToken;

    /**
     * Backing value for the bindable selectCount property; it starts at 0 and changes only through
     * setSelectCount.
     */
    private ObservableInt selectCount = new ObservableInt(0);

    /**
     * Normalizes the URL and stores the tokens before starting the ready request, because
     * sendClientReady reads all three; the network result arrives later through EventBus, not
     * through the constructor.
     */
    public ImportDeviceModel(Context context, String baseURL, String serverToken, String clientToken) {
        this.context = context;
        host = baseURL;
        if (!baseURL.endsWith("/")) {
            host += "/";
        }
        this.serverToken = serverToken;
        this.clientToken = clientToken;

        try {
            sendClientReady();
        } catch (IllegalArgumentException e) {
            // Only errors thrown synchronously while building the request land here, since network
            // failures go to the observer's onError; an IllegalArgumentException matches none of
            // handleException's branches, so this failed type-1 event carries UnknownError.
            Logger.e(LOG_TAG, e.getMessage());

            RSDefine.HttpStatus httpStatus = handleException(e);
            ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(1);
            importDeviceEvent.setSuccess(false);
            importDeviceEvent.setHttpStatus(httpStatus);
            EventBus.getDefault().post(importDeviceEvent);
        }
    }

    @Bindable
    public int getSelectCount() {
        return selectCount.get();
    }

    /**
     * Diagnostic dump: serializes the fixed sample list, derives a key from both tokens and logs
     * the AES-GCM output and its length; a CipherException is printed and swallowed, so no event
     * is posted.
     */
    private void printCreateDeviceInfo() {
        String plainText = createDeviceImportObjectString();
        Logger.info(LOG_TAG, "plainText data.size: " + plainText.length());
        Logger.info(LOG_TAG, "plainText: " + plainText);

        String encryptKey = StringCodecUtil.createEncryptKey(serverToken, clientToken);
        Logger.info(LOG_TAG, "token: " + encryptKey);

        try {
            String cipherText = new AesGcmCipher().encrypt(encryptKey, plainText);
            Logger.info(LOG_TAG, "encryptData: " + cipherText);
            Logger.info(LOG_TAG, "encryptData size: " + cipherText.length());
        } catch (CipherException e) {
            e.printStackTrace();
        }
    }

    private String createDeviceImportObjectString() {
        List<DeviceImportBean> deviceImportBeans = new ArrayList<>();
        deviceImportBeans.add(new DeviceImportBean("version2", "Device001", "IP CAMERA", "RSV1804000414041", "172.18.12.41", 9000, "admin", "123456"));
        deviceImportBeans.add(new DeviceImportBean("version2", "Device002", "IP CAMERA", "RSV1804000424042", "172.18.12.42", 9000, "admin", "123456"));
        deviceImportBeans.add(new DeviceImportBean("version2", "Device003", "IP CAMERA", "RSV1804000434043", "172.18.12.43", 9000, "admin", "123456"));
        deviceImportBeans.add(new DeviceImportBean("version2", "Device004", "IP CAMERA", "RSV1804000444044", "172.18.12.44", 9000, "admin", "123456"));
        deviceImportBeans.add(new DeviceImportBean("version2", "Device005", "IP CAMERA", "RSV1804000454045", "172.18.12.45", 9000, "admin", "123456"));
        deviceImportBeans.add(new DeviceImportBean("version2", "Device006", "IP CAMERA", "RSV1804000464046", "172.18.12.46", 9000, "admin", "123456"));
        deviceImportBeans.add(new DeviceImportBean("version2", "Device007", "IP CAMERA", "RSV1804000474047", "172.18.12.47", 9000, "admin", "123456"));
        deviceImportBeans.add(new DeviceImportBean("version2", "Device008", "IP CAMERA", "RSV1804000484048", "172.18.12.48", 9000, "admin", "123456"));
        deviceImportBeans.add(new DeviceImportBean("version2", "Device009", "IP CAMERA", "RSV1804000494049", "172.18.12.49", 9000, "admin", "123456"));
        deviceImportBeans.add(new DeviceImportBean("version2", "Device010", "IP CAMERA", "RSV1804000504050", "172.18.12.50", 9000, "admin", "123456"));

        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(deviceImportBeans);
    }

    /**
     * Checked in order: socket, TLS handshake and unknown-host errors give ConnectError, a
     * Retrofit HttpException gives the status for its code (a 404 response goes through
     * HttpStatus.valueOf(404)), a CipherException gives EncryAESError, and anything else, such as
     * an IllegalArgumentException or a plain IOException, gives UnknownError.
     */
    private RSDefine.HttpStatus handleException(Throwable t) {
        // ConnectException and other SocketException subclasses also match here.
        if (t instanceof SocketException) {
            return RSDefine.HttpStatus.ConnectError;
        } else if (t instanceof SSLHandshakeException) {
            return RSDefine.HttpStatus.ConnectError;
        } else if (t instanceof HttpException) {
            HttpException retrofitException = (HttpException) t;
            int statusCode = retrofitException.code();
            return RSDefine.HttpStatus.valueOf(statusCode);
        } else if (t instanceof UnknownHostException) {
            // UnknownHostException is an IOException but not a SocketException, so it needs its
            // own branch.
            return RSDefine.HttpStatus.ConnectError;
        } else if (t instanceof CipherException) {
            return RSDefine.HttpStatus.EncryAESError;
        }


        return RSDefine.HttpStatus.UnknownError;
    }

    /**
     * Sends the server token to the ready endpoint on an io thread; with no observeOn, every
     * callback and EventBus post runs on that background thread.
     */
    public void sendClientReady() throws IllegalArgumentException {
        RetrofitFactory.getRetrofitBuilder(context, host)
                .build().create(DeviceImportApi.class)
                .sendClientReady(serverToken)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.info(LOG_TAG, "sendClientReady onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Logger.info(LOG_TAG, "sendClientReady onNext: ");
                        try {
                            // string() reads and consumes the body, so it can be read only once; a
                            // read failure is only printed and does not become an error event.
                            String temp = responseBody.string();
                            Logger.info(LOG_TAG, "response: " + temp);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        return;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(LOG_TAG, "sendClientReady onError, -- " + e.getMessage());
                        e.printStackTrace();

                        // A failure posts a type-1 event with success false and the mapped status.
                        RSDefine.HttpStatus httpStatus = handleException(e);
                        ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(1);
                        importDeviceEvent.setSuccess(false);
                        importDeviceEvent.setHttpStatus(httpStatus);
                        EventBus.getDefault().post(importDeviceEvent);
                    }

                    // Success is reported here rather than in onNext, so the type-1 success event
                    // is posted only after the response stream ends without error.
                    @Override
                    public void onComplete() {
                        Logger.info(LOG_TAG, "sendClientReady onComplete");

                        ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(1);
                        importDeviceEvent.setSuccess(true);
                        EventBus.getDefault().post(importDeviceEvent);
                    }
                });
    }

    public void sendDeviceData(final List<DeviceImportBean> deviceImportBeans) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String plainText = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(deviceImportBeans);
                // getBytes() uses the platform default charset, so the Base64 text carries the
                // JSON in that charset.
                String data = EncodeUtils.base64Encode2String(plainText.getBytes());

                emitter.onNext(data);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Each encoded payload starts its own request; the nested observer, not this one,
            // reports network success or failure.
            @Override
            public void onNext(String data) {
                RetrofitFactory.getRetrofitBuilder(context, host)
                        .build().create(DeviceImportApi.class)
                        .sendDeviceData(serverToken, data)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Logger.info(LOG_TAG, "sendDeviceData onSubscribe");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                Logger.info(LOG_TAG, "sendDeviceData onNext: ");

                                return;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.e(LOG_TAG, "sendDeviceData onError");
                                e.printStackTrace();

                                RSDefine.HttpStatus httpStatus = handleException(e);
                                ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(2);
                                importDeviceEvent.setSuccess(false);
                                importDeviceEvent.setHttpStatus(httpStatus);
                                EventBus.getDefault().post(importDeviceEvent);
                            }

                            // As in sendClientReady, the success event waits for completion rather
                            // than for the body in onNext.
                            @Override
                            public void onComplete() {
                                Logger.info(LOG_TAG, "sendDeviceData onComplete");

                                ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(2);
                                importDeviceEvent.setSuccess(true);
                                EventBus.getDefault().post(importDeviceEvent);
                            }
                        });
            }

            // Reached when serialization or encoding throws inside subscribe; an event is posted
            // only when handleException finds a known status, so a Gson failure, which maps to
            // UnknownError, posts nothing.
            @Override
            public void onError(Throwable e) {
                Logger.e(LOG_TAG, "base64 encode Data onError");
                e.printStackTrace();

                RSDefine.HttpStatus httpStatus = handleException(e);
                if (httpStatus != RSDefine.HttpStatus.UnknownError) {
                    ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(2);
                    importDeviceEvent.setSuccess(false);
                    importDeviceEvent.setHttpStatus(httpStatus);
                    EventBus.getDefault().post(importDeviceEvent);
                }

            }

            @Override
            public void onComplete() {
                Logger.info(LOG_TAG, "base64 encode onComplete");

                ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(2);
                importDeviceEvent.setSuccess(true);
                EventBus.getDefault().post(importDeviceEvent);
            }
        });
    }

    /**
     * Updates the backing ObservableInt, then raises a change for a fixed binding property id so
     * bound views re-read the value.
     */
    public void setSelectCount(int selectCount) {
        this.selectCount.set(selectCount);
        notifyPropertyChanged(23);
    }
}
