/*
 * Turns a stream error string from preview or playback into a localized message. Matching is exact
 * and case-sensitive. Unknown strings, null, and the cases cleared on purpose all return an empty
 * string.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class StreamErrorUtils {
      /**
       * Constants sit on the left of equals, so a null streamError falls through every branch
       * without throwing.
       */
      public static String checkStreamError(String streamError,Context context) {
        String message = "";
        if ("device playback".equals(streamError)) {
            message = context.getResources().getString(AppResources.string.PLAYBACK_SEARCH_RECORD_MSG_PLAYBACKING);
        } else if ("hdd format".equals(streamError)) {
            message = context.getResources().getString(AppResources.string.PLAYBACK_SEARCH_RECORD_MSG_HDD_FORMATING);
        } else if ("not enough bandwidth".equals(streamError)) {
            message = context.getResources().getString(AppResources.string.PLAYBACK_SEARCH_RECORD_MSG_BANDWIDTH_NOT_ENOUGH);
        } else if ("no authority".equals(streamError)) {
            message = context.getResources().getString(AppResources.string.PLAYBACK_SEARCH_RECORD_MSG_NO_AUTHORITY);
        } else if ("modify hdd".equals(streamError)) {
            message = context.getResources().getString(AppResources.string.PLAYBACK_SEARCH_RECORD_MSG_HDD_MODIFYING);
        } else if ("preview active failed".equals(streamError)) {
            // 这里置空，不做处理
            message = "";
        } else if ("record no data".equals(streamError)) {
            message = context.getResources().getString(AppResources.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_NO_DATA);
        } else if ("record I frame end".equals(streamError)) {
            message = context.getResources().getString(AppResources.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_IFRAME_END);
        } else if ("unknown error".equals(streamError)) {
            // Unknown error gets no message, like preview active failed.
            message = "";
        } else if ("max preivew number".equals(streamError)) {
            message = context.getResources().getString(AppResources.string.PLAYBACK_SEARCH_RECORD_MSG_MAX_PREVIEW_NUMBER);
        } else if (ProductConfigs.currentConfig.isSupportFourEye() && "four eye authority failed".equals(streamError)) {
            message = context.getResources().getString(AppResources.string.PLAYBACK_SEARCH_RECORD_MSG_NO_FOUR_EYE_LOGIN);
        }
         return message;
    }
}
