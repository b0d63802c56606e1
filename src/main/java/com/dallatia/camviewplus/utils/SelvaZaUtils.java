/*
 * Toggles one channel's SelvaZa setting by reading its current config, changing only the enable
 * flag and writing the whole object back, so other fields keep the device's values. A non-success
 * read becomes an error, and no write is sent.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.function.PreviewChannelFunctions;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import selvaza.SelvaZaData;

import io.reactivex.Observable;

public class SelvaZaUtils {
    public static Observable<ApiResponse<EmptyData>> startSelvaZa(String channelNO, boolean isChecked, ApiLoginInfo apiLoginInfo, Context context){
        ChannelRequestBean channelRequestBean = new ChannelRequestBean();
        channelRequestBean.setChannel(channelNO);
        return PreviewChannelFunctions.getSelvaZa(context, channelRequestBean, apiLoginInfo).flatMap(response -> {
            if ("success".equals(response.getResult())) {
                SelvaZaData selvaZaPageData = response.getData();
                // The object that was read is changed in place and reused as the write payload.
                selvaZaPageData.setEnable(isChecked);
                return PreviewChannelFunctions.setSelvaZa(context, selvaZaPageData, apiLoginInfo);
            } else {
                return Observable.error(new Throwable("Fail"));
            }
        });
    }
}
