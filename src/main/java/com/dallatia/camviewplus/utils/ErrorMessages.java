/*
 * Turns a failed ApiResponse into feedback for the user. showError first switches on the error
 * code and shows either a short toast or a non-cancelable dialog. It then checks the free-text
 * reason for three known messages. If neither step marked the error as handled, it ends with a
 * generic save-failed toast. The two translate helpers map feature codes and per-channel error
 * codes to localized strings. Every dialog goes through the five-argument showErrorDialog, which
 * the shorter overloads call with a default button label and no callback. Text comes from app
 * resources through StringUtils or the Utils application; the passed Context is only handed to the
 * dialog builder.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import ApiModels.ApiResponse;
import ApiModels.ApiResponse.ChannelErrorCode;
import ApiModels.EmptyResponse;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.List;

public class ErrorMessages {

    /**
     * Handles one response per call. A null errorData or a null code skips the switch, and a null
     * reason skips the reason checks, so a null response ends in the save-failed toast. Each
     * handled code sets didHandleError so the fallback toast at the end is suppressed; codes not
     * listed leave it false.
     */
    public static void showError(Context context, ApiResponse<EmptyResponse> errorData) {
        boolean didHandleError = false; // 是否处理了特定的错误

        if (errorData != null && errorData.getErrorCode() != null) {
            switch (errorData.getErrorCode()) {
                // Some codes map straight to a short toast. The port, netcard and route codes
                // below instead show a dialog with the AI-setup notice title and a single OK
                // button.
                case "no_permission":
                    ToastUtils.showShort(AppResources.string.IDS_NOPERMISSION);
                    didHandleError = true;
                    break;
                case "net_port_conflict_voice":
                    showErrorDialog(context, StringUtils.getString(AppResources.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE), StringUtils.getString(AppResources.string.IDS_NET_PORT_CONFLICT_VOICE), AppResources.string.IDS_OK, null);
                    didHandleError = true;
                    break;
                case "voice_port_conflict_net":
                    showErrorDialog(context, StringUtils.getString(AppResources.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE), StringUtils.getString(AppResources.string.IDS_VOICE_PORT_CONFLICT_NET), AppResources.string.IDS_OK, null);
                    didHandleError = true;
                    break;
                case "pppoe_netcard_limit":
                    showErrorDialog(context, StringUtils.getString(AppResources.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE), StringUtils.getString(AppResources.string.IDS_PPPOE_NETCARD_LIMIT), AppResources.string.IDS_OK, null);
                    didHandleError = true;
                    break;
                case "netcard_mode_limit":
                    showErrorDialog(context, StringUtils.getString(AppResources.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE), StringUtils.getString(AppResources.string.IDS_NETCARD_MODE_LIMIT), AppResources.string.IDS_OK, null);
                    didHandleError = true;
                    break;
                case "default_route_limit":
                    showErrorDialog(context, StringUtils.getString(AppResources.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE), StringUtils.getString(AppResources.string.IDS_DEFAULT_ROUTE_LIMIT), AppResources.string.IDS_OK, null);
                    didHandleError = true;
                    break;
                case "target_detection_chn_limit":
                    // Reads the limit from the response payload and fills it into the format
                    // string; for example, a limit of 4 puts 4 in the placeholder. No per-channel
                    // list is shown for this code.
                    int maxTargetDetectionNum = errorData.getData().getMaxTargetDetectionNum();
                    String targetDetectionChnLimit = StringUtils.getString(AppResources.string.IDS_TARGET_DETECTION_CHN_LIMIT_ERROR, maxTargetDetectionNum);
                    // Unlike the dialogs above, this one uses the channel-error title and the
                    // default confirm button label.
                    showErrorDialog(context, com.blankj.utilcode.util.Utils.getApp().getString(AppResources.string.IDS_SETTINGS_AI_SETUP_CHANNEL_ERROR_TITLE), targetDetectionChnLimit);
                    didHandleError = true;
                    break;
                // Builds one message from a limit line plus one line per detection type whose
                // channel list is non-empty. Null or empty lists add nothing, so with no lists the
                // dialog shows only the limit line.
                case "pid_lcd_pd_fd_chn_limit":
                    StringBuilder maxTooltips = new StringBuilder();
                    int maxLimitNum = errorData.getData().getMaxLimitNum();
                    String limitTips1 = StringUtils.getString(AppResources.string.IDS_AI_CHN_LIMIT_ERROR, maxLimitNum);
                    String limtInfo1 = "";
                    // Joins the channels with commas and no trailing comma: a list of 1, 3, 5
                    // becomes "1,3,5". The section added below then reads a newline, the localized
                    // type name, a colon, then "1,3,5". Each following block repeats this join for
                    // a different list and label.
                    if (errorData.getData().getFdChannel() != null && errorData.getData().getFdChannel().size() > 0) {
                        for (int i = 0; i < errorData.getData().getFdChannel().size(); i++) {
                            if (i == errorData.getData().getFdChannel().size() - 1) {
                                limtInfo1 += errorData.getData().getFdChannel().get(i);
                            } else {
                                limtInfo1 += errorData.getData().getFdChannel().get(i);
                                limtInfo1 += ",";
                            }
                        }
                        String fdName = com.blankj.utilcode.util.Utils.getApp().getString(AppResources.string.NOTIFICATIONS_PUSH_FD);
                        maxTooltips.append("\n").append(fdName).append(":").append(limtInfo1);

                    }
                    // Every block starts its section with a newline, so the sections stack under
                    // the limit tip in the order the blocks appear here.
                    if (errorData.getData().getPdvdChannel() != null && errorData.getData().getPdvdChannel().size() > 0) {
                        String limtInfo2 = "";
                        for (int i = 0; i < errorData.getData().getPdvdChannel().size(); i++) {
                            if (i == errorData.getData().getPdvdChannel().size() - 1) {
                                limtInfo2 += errorData.getData().getPdvdChannel().get(i);
                            } else {
                                limtInfo2 += errorData.getData().getPdvdChannel().get(i);
                                limtInfo2 += ",";
                            }
                        }
                        String fdName = com.blankj.utilcode.util.Utils.getApp().getString(AppResources.string.IDS_AI_PVD);
                        maxTooltips.append("\n").append(fdName).append(":").append(limtInfo2);
                    }
                    if (errorData.getData().getPidPdvdChannel() != null && errorData.getData().getPidPdvdChannel().size() > 0) {
                        String limtInfo2 = "";
                        for (int i = 0; i < errorData.getData().getPidPdvdChannel().size(); i++) {
                            if (i == errorData.getData().getPidPdvdChannel().size() - 1) {
                                limtInfo2 += errorData.getData().getPidPdvdChannel().get(i);
                            } else {
                                limtInfo2 += errorData.getData().getPidPdvdChannel().get(i);
                                limtInfo2 += ",";
                            }
                        }
                        String fdName = com.blankj.utilcode.util.Utils.getApp().getString(AppResources.string.IDS_SCHEDULE_TYPE_PID);
                        maxTooltips.append("\n").append(fdName).append(":").append(limtInfo2);
                    }
                    if (errorData.getData().getLcdPdvdChannel() != null && errorData.getData().getLcdPdvdChannel().size() > 0) {
                        String limtInfo2 = "";
                        for (int i = 0; i < errorData.getData().getLcdPdvdChannel().size(); i++) {
                            if (i == errorData.getData().getLcdPdvdChannel().size() - 1) {
                                limtInfo2 += errorData.getData().getLcdPdvdChannel().get(i);
                            } else {
                                limtInfo2 += errorData.getData().getLcdPdvdChannel().get(i);
                                limtInfo2 += ",";
                            }
                        }
                        String fdName = com.blankj.utilcode.util.Utils.getApp().getString(AppResources.string.IDS_AI_LCD);
                        maxTooltips.append("\n").append(fdName).append(":").append(limtInfo2);
                    }
                    if (errorData.getData().getIntrusionPdvdChannel() != null && errorData.getData().getIntrusionPdvdChannel().size() > 0) {
                        String limtInfo2 = "";
                        for (int i = 0; i < errorData.getData().getIntrusionPdvdChannel().size(); i++) {
                            if (i == errorData.getData().getIntrusionPdvdChannel().size() - 1) {
                                limtInfo2 += errorData.getData().getIntrusionPdvdChannel().get(i);
                            } else {
                                limtInfo2 += errorData.getData().getIntrusionPdvdChannel().get(i);
                                limtInfo2 += ",";
                            }
                        }
                        String fdName = com.blankj.utilcode.util.Utils.getApp().getString(AppResources.string.IDS_INTRUSION);
                        maxTooltips.append("\n").append(fdName).append(":").append(limtInfo2);
                    }
                    if (errorData.getData().getRegionentrancePdvdChannel() != null && errorData.getData().getRegionentrancePdvdChannel().size() > 0) {
                        String limtInfo2 = "";
                        for (int i = 0; i < errorData.getData().getRegionentrancePdvdChannel().size(); i++) {
                            if (i == errorData.getData().getRegionentrancePdvdChannel().size() - 1) {
                                limtInfo2 += errorData.getData().getRegionentrancePdvdChannel().get(i);
                            } else {
                                limtInfo2 += errorData.getData().getRegionentrancePdvdChannel().get(i);
                                limtInfo2 += ",";
                            }
                        }
                        String fdName = com.blankj.utilcode.util.Utils.getApp().getString(AppResources.string.IDS_REGIONENTRANCE);
                        maxTooltips.append("\n").append(fdName).append(":").append(limtInfo2);
                    }
                    if (errorData.getData().getRegionexitingPdvdChannel() != null && errorData.getData().getRegionexitingPdvdChannel().size() > 0) {
                        String limtInfo2 = "";
                        for (int i = 0; i < errorData.getData().getRegionexitingPdvdChannel().size(); i++) {
                            if (i == errorData.getData().getRegionexitingPdvdChannel().size() - 1) {
                                limtInfo2 += errorData.getData().getRegionexitingPdvdChannel().get(i);
                            } else {
                                limtInfo2 += errorData.getData().getRegionexitingPdvdChannel().get(i);
                                limtInfo2 += ",";
                            }
                        }
                        String fdName = com.blankj.utilcode.util.Utils.getApp().getString(AppResources.string.IDS_REGIONEXITING);
                        maxTooltips.append("\n").append(fdName).append(":").append(limtInfo2);
                    }
                    // The dialog shows the limit tip followed by the collected channel lists.
                    showErrorDialog(context, StringUtils.getString(AppResources.string.IDS_SETTINGS_AI_SETUP_CHANNEL_ERROR_TITLE), limitTips1 + maxTooltips.toString());
                    didHandleError = true;
                    break;
                case "netcard_ip_conflict":
                    ToastUtils.showShort(AppResources.string.IDS_NETCARD_IP_CONFLICT);
                    didHandleError = true;
                    break;
                case "data_saving_busy":
                    ToastUtils.showShort(AppResources.string.LIVE_SAVE_BUSY);
                    didHandleError = true;
                    break;
                case "part_failed":
                    // When CollectionUtils.isNotEmpty on the channel error list returns false, this breaks without
                    // setting didHandleError. The reason check and the save-failed fallback then
                    // still run.
                    if (!CollectionUtils.isNotEmpty(errorData.getChErrorCode())) {
                        break;
                    }
                    // Only the first entry's mutual array decides which layout is used. The
                    // channel named in the conflict layouts is also taken from that first entry
                    // only.
                    List<String> chErrorMutual = errorData.getChErrorCode().get(0).getMutualArray();
                    // When the first entry lists no mutually exclusive features, each entry
                    // becomes one line "channel( message )". For example, CH1 with no_permission
                    // and CH2 with an unknown code give two lines, the second showing the
                    // save-failed text.
                    if (!CollectionUtils.isNotEmpty(chErrorMutual)) {
                        StringBuilder chErrorMutualContent = new StringBuilder();
                        for (ChannelErrorCode share : errorData.getChErrorCode()) {
                            chErrorMutualContent.append(share.getChannel()).append("( ").append(translateChPartError(share.getErrorCode())).append(" )").append("\n");
                        }
                        // Removes the newline after the last line. The list is non-empty because
                        // of the earlier check, so there is always at least one line to trim.
                        chErrorMutualContent.deleteCharAt(chErrorMutualContent.length() - 1);
                        String content = chErrorMutualContent.toString();
                        showErrorDialog(context, StringUtils.getString(AppResources.string.IDS_SETTINGS_AI_SETUP_CHANNEL_ERROR_TITLE), content);
                    } else {
                        // 智能通道与通道冲突,显示出互斥的通道
                        if (ProductConfigs.isCtViewerApp()) {
                            StringBuilder chErrorMutualContent = new StringBuilder();
                            chErrorMutualContent.append(errorData.getChErrorCode().get(0).getChannel()).append("\n");
                            StringBuilder msgMutual = new StringBuilder();
                            for (String mutual : chErrorMutual) {
                                msgMutual.append("\n");
                                String chErrorTranslate = translateChError(mutual);
                                msgMutual.append(chErrorTranslate);
                            }

                            chErrorMutualContent.append(StringUtils.getString(AppResources.string.IDS_INTELLIGENT_MUTUALLY_EXCLUSIVE_PROMPT_CTVIEWER, msgMutual.toString()));
                            showErrorDialog(context, StringUtils.getString(AppResources.string.IDS_CHANNEL_PARAMETERS_FAILED), AppResources.string.IDS_OK, chErrorMutualContent.toString());
                        } else {
                            // Other products build a single line such as CH1(turn-off
                            // prompt,FD,PD&VD), with each mutual code translated. The comma is
                            // added before each item, so it also separates the prompt text from
                            // the first feature.
                            StringBuilder chErrorMutualContent = new StringBuilder();
                            chErrorMutualContent.append(errorData.getChErrorCode().get(0).getChannel());
                            chErrorMutualContent.append("(").append(com.blankj.utilcode.util.Utils.getApp().getString(AppResources.string.ALERT_PLEASE_TURN_OFF));
                            for (String mutual : chErrorMutual) {
                                chErrorMutualContent.append(",");
                                String chErrorTranslate = translateChError(mutual);
                                chErrorMutualContent.append(chErrorTranslate);
                            }
                            chErrorMutualContent.append(")");
                            // 显示提示
                            showErrorDialog(context, StringUtils.getString(AppResources.string.IDS_SETTINGS_AI_SETUP_CHANNEL_ERROR_TITLE), chErrorMutualContent.toString());
                        }
                    }
                    // Set after either layout, so any part_failed response with a non-empty
                    // channel list skips the save-failed fallback toast.
                    didHandleError = true;
                    break;
                case "err_device_in_eco_mode":
                    ToastUtils.showShort(AppResources.string.IDS_ECO_MODE_TIP);
                    didHandleError = true;
                    break;
                case "operation_failed":
                    ToastUtils.showShort(AppResources.string.err_operation_failed);
                    didHandleError = true;
                    break;
                case "cloud_video_upload_chn_limit":
                    // Builds the message from up to three parts: the first tip with the maximum,
                    // an optional comma-joined list of channels already using cloud upload
                    // followed by a newline, and the closing tip. With a maximum of 2 and used
                    // channels CH1 and CH2, the middle part is the second tip followed by
                    // "CH1,CH2".
                    Integer maxCloudVideoUpload = errorData.getData().getMaxCloudVideoUpload();
                    String postFix = "!";
                    // The dialog title is the save-failed text with "!" appended.
                    String saveFailedNum = StringUtils.getString(AppResources.string.IDS_SAVE_FAILED) + postFix;
                    StringBuilder cloudVideoUploadStr = new StringBuilder();
                    cloudVideoUploadStr.append(StringUtils.getString(AppResources.string.IDS_MAX_CLOUD_VIDEO_TIPS1, maxCloudVideoUpload));
                    List<String> chCloudVideoUsedList = errorData.getData().getChCloudVideoUsed();
                    if (chCloudVideoUsedList != null && chCloudVideoUsedList.size() > 0) {
                        StringBuilder chNumStr = new StringBuilder();
                        chNumStr.append(StringUtils.getString(AppResources.string.IDS_MAX_CLOUD_VIDEO_TIPS2));
                        for (int i = 0; i < chCloudVideoUsedList.size(); i++) {
                            chNumStr.append(chCloudVideoUsedList.get(i));
                            if (i < chCloudVideoUsedList.size() - 1) {
                                chNumStr.append(",");
                            }
                        }
                        chNumStr.append("\n");
                        cloudVideoUploadStr.append(chNumStr);
                    }
                    String maxVideoTips3 = StringUtils.getString(AppResources.string.IDS_MAX_CLOUD_VIDEO_TIPS3);
                    cloudVideoUploadStr.append(maxVideoTips3);
                    showErrorDialog(context, saveFailedNum, cloudVideoUploadStr.toString(), AppResources.string.IDS_OK, null);
                    didHandleError = true;
                    break;
                case "close_rtmp_first":
                    ToastUtils.showShort(AppResources.string.IDS_CLOSE_RTMP_FIRST);
                    didHandleError = true;
                default:
                    break;
            }
        }
        // Runs after the switch whether or not a code was handled, so a response with both a
        // recognised code and a recognised reason shows two messages. The WDR and baby-mode
        // reasons must match exactly, while the start/end-time text only has to be contained in
        // the reason.
        if (errorData != null && errorData.getReason() != null) {
            String reason = errorData.getReason();
            if ("Please close WDR/DWDR!".equals(reason)) {
                didHandleError = true;
                String title = StringUtils.getString(AppResources.string.ALERT_TITLE_NOTICE);
                String message = StringUtils.getString(AppResources.string.IDS_WDR_CLOSE);
                showErrorDialog(context, title, message, AppResources.string.ALERT_TITLE_CONFIRM, null);
            } else if (reason.contains("StartTime and EndTime can't same")) {
                didHandleError = true;
                ToastUtils.showShort(AppResources.string.IDS_START_TIME_CANNOT_SAME_END_TIME);
            } else if ("Device in baby mode".equals(reason)) {
                didHandleError = true;
                String title = StringUtils.getString(AppResources.string.ALERT_TITLE_NOTICE);
                String message = StringUtils.getString(AppResources.string.IDS_DEVICE_IN_BABY_MODE);
                showErrorDialog(context, title, message, AppResources.string.ALERT_TITLE_CONFIRM, null);
            }
        }
        // Reached for an unlisted code, for a part_failed response with an empty channel list, or
        // for a null response, each only when no reason matched either.
        if (!didHandleError) {
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
        }
    }

    /**
     * Maps a feature code from a mutual-exclusion list to its localized name by exact,
     * case-sensitive comparison. Any other value is returned unchanged, so an unknown code appears
     * raw in the dialog.
     */
    private static String translateChError(String chError) {
        if ("FD".equals(chError)) {
            return StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_FD);
        }
        if ("PD&VD".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_AI_PVD);
        }
        if ("CC".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_AI_CC);
        }
        if ("SOD".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_AI_SOD);
        }
        if ("PID".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_AI_PID);
        }
        if ("LCD".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_AI_LCD);
        }
        if ("QD".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_AI_QD);
        }
        if ("CD".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_AI_CD);
        }
        if ("LPD".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_AI_LPD);
        }

        if ("Intrusion".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_INTRUSION);
        }

        if ("Region Entrance".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_REGIONENTRANCE);
        }

        if ("Region Exiting".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_REGIONEXITING);
        }

        if ("Exposure Compensation".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION);
        }

        if ("HM".equals(chError)) {
            return StringUtils.getString(AppResources.string.IDS_AI_HM);
        }
        return chError;
    }

    /**
     * Maps a per-channel error code to its localized message. Every code not listed, including
     * null, falls back to the save-failed text, so a raw code is never returned.
     */
    private static String translateChPartError(String chErrorMutual) {
        String chPartError;
        if ("no_permission".equals(chErrorMutual)) {
            chPartError = StringUtils.getString(AppResources.string.IDS_NOPERMISSION);
        } else if ("device_in_baby_mode".equals(chErrorMutual)) {
            chPartError = StringUtils.getString(AppResources.string.remote_setting_device_in_selvaza);
        } else if ("data_saving_busy".equals(chErrorMutual)) {
            chPartError = StringUtils.getString(AppResources.string.LIVE_SAVE_BUSY);
        } else if ("err_device_in_eco_mode".equals(chErrorMutual)) {
            chPartError = StringUtils.getString(AppResources.string.IDS_ECO_MODE_TIP);
        } else if ("operation_failed".equals(chErrorMutual)) {
            chPartError = StringUtils.getString(AppResources.string.err_operation_failed);
        } else {
            chPartError = StringUtils.getString(AppResources.string.IDS_SAVE_FAILED);
        }

        return chPartError;
    }

    /**
     * Called when the user presses the dialog's single button, before the dialog is dismissed.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }


    /**
     * Same as the full overload, with the confirm label as the button text.
     */
    public static void showErrorDialog(Context context, String title, String chErrorMutualContent, ConfirmCallback callback) {
        showErrorDialog(context,title,chErrorMutualContent, AppResources.string.IDS_CONFIRM,callback);
    }

    /**
     * Lets the caller choose the button label but takes no callback. The label comes before the
     * message here, the reverse of the full overload's argument order.
     */
    public static void showErrorDialog(Context context, String title, @StringRes int stringPos, String chErrorMutualContent) {
        showErrorDialog(context, title, chErrorMutualContent, stringPos, null);
    }

    /**
     * Uses the confirm label and no callback, for dialogs that only inform.
     */
    public static void showErrorDialog(Context context, String title, String chErrorMutualContent) {
        showErrorDialog(context, title, chErrorMutualContent, AppResources.string.IDS_CONFIRM, null);
    }

    /**
     * Builds a non-cancelable message dialog with one action, so the user can close it only by
     * pressing that button. The action runs the optional callback first and then dismisses the
     * dialog. The context goes straight to the builder, so it must be one that can host a dialog.
     */
    public static void showErrorDialog(Context context, String title, String chErrorMutualContent, @StringRes int stringPos, ConfirmCallback callback) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(context, 1);
        builder.setTitle(title).setMessage(chErrorMutualContent).setCancelable(false).addAction(0, stringPos, 0, (dialog, index) -> {
            if (callback != null) {
                callback.onConfirm();
            }
            dialog.dismiss();
        });
        builder.show();
    }
}
