/*
 * Shows four non-cancelable confirmation dialogs for remote settings and reports the user's choice
 * through a callback. Each is built the same way: a message builder with title and message, a
 * confirm action from addAction and a second one from setLeftAction. Each action first dismisses
 * the dialog and then calls exactly one callback method. The two mutual-exclusion dialogs turn
 * ability keys into display text with AiPageTypes.matchLocalString and join them with commas.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.AiPageTypes;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;

import java.util.List;

public class RemoteSettingDialogs {

    /**
     * onSave runs on the confirm or save action, onUnSave on cancel or don't save.
     */
    public interface SaveCallback {
        void onSave();

        void onUnSave();
    }

    /**
     * onRefresh runs on the refresh action, onExit on exit.
     */
    public interface QueryCallback {
        void onExit();

        void onRefresh();
    }

    public static void showEncodeTypeMutualTipsDialog(Activity activity, String encodeType, List<StreamResponseBean.ChannelInfoBean.MutualAbilityBean> mutualAbility, SaveCallback saveCallback) {
        DialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(activity);
        String msg = "";
        // With no mutual abilities, the generic switch-encode tip is shown and no ability details
        // are listed.
        if (CollectionUtils.isEmpty(mutualAbility)) {
            msg = StringUtils.getString(AppResources.string.REMOTESETTING_SWITCH_ENCODE_TYPE_TIP);
        } else {
            StringBuilder mutualAbilityStr = new StringBuilder();
            // Only the first entry of mutualAbility is used; later channels are not listed.
            StreamResponseBean.ChannelInfoBean.MutualAbilityBean bean = mutualAbility.get(0);
            // The single-ability branch and the loop give the same text: abilities [a, b] become
            // "A,B" after localization, with no space after the comma.
            if (bean.getAbility().size() == 1) {
                mutualAbilityStr.append(AiPageTypes.matchLocalString(bean.getAbility().get(0)));
            } else {
                for (int i = 0; i < bean.getAbility().size(); i++) {
                    if (i == 0) {
                        mutualAbilityStr.append(AiPageTypes.matchLocalString(bean.getAbility().get(i)));
                    } else {
                        mutualAbilityStr.append(",").append(AiPageTypes.matchLocalString(bean.getAbility().get(i)));
                    }
                }
            }
            // The message is the channel on its own line, followed by the mutual tip formatted
            // with the chosen encode type and the joined ability text.
            msg = bean.getChannel() + "\n" + StringUtils.getString(AppResources.string.REMOTESETTING_SWITCH_ENCODE_TYPE_MUTUAL_TIP, encodeType, mutualAbilityStr.toString());
        }


        ((CustomDialog.MessageDialogBuilder) messageDialogBuilder.setTitle(AppResources.string.AUTHORITY_NOTICE_TITLE))
                .setMessage(msg)
                .setCancelable(false)
                .addAction(0, AppResources.string.IDS_CONFIRM, 0, (dialog, which) -> {
                    dialog.dismiss();
                    saveCallback.onSave();
                })
                .setLeftAction(AppResources.string.IDS_CANCEL, 2, (dialog, which) -> {
                    dialog.dismiss();
                    saveCallback.onUnSave();
                });
        messageDialogBuilder.show();
    }

    public static void showMutualExclusionTipsDialog(Activity activity,String detection,List<String> mutualAbility, SaveCallback saveCallback) {
        DialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(activity);
        StringBuilder mutualAbilityStr = new StringBuilder();
        // A comma follows every item except the last, so [a, b, c] becomes "A,B,C"; an empty list
        // gives an empty string.
        if (mutualAbility.size() == 1) {
            mutualAbilityStr.append(AiPageTypes.matchLocalString(mutualAbility.get(0)));
        } else {
            for (int i = 0; i < mutualAbility.size(); i++) {
                if (i == mutualAbility.size()- 1) {
                    mutualAbilityStr.append(AiPageTypes.matchLocalString(mutualAbility.get(i)));
                } else {
                    mutualAbilityStr.append(AiPageTypes.matchLocalString(mutualAbility.get(i))).append(",");
                }
            }
        }
        // The detection key is localized the same way before it is placed in the format string.
        String format = StringUtils.getString(AppResources.string.remote_setting_smart_mutual_exclusion, AiPageTypes.matchLocalString(detection), mutualAbilityStr.toString());

        ((CustomDialog.MessageDialogBuilder) messageDialogBuilder.setTitle(AppResources.string.IDS_WARNING))
                .setMessage(format)
                .setCancelable(false)
                .addAction(0, AppResources.string.IDS_CONFIRM, 0, (dialog, which) -> {
                    dialog.dismiss();
                    saveCallback.onSave();
                })
                .setLeftAction(AppResources.string.IDS_CANCEL, 2, (dialog, which) -> {
                    dialog.dismiss();
                    saveCallback.onUnSave();
                });
        messageDialogBuilder.show();
    }

    /**
     * Asks about a failed data query: refresh calls onRefresh and exit calls onExit.
     */
    public static void showQueryExceptionTipsDialog(Activity activity, QueryCallback queryCallback) {
        DialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(activity);
        ((CustomDialog.MessageDialogBuilder) messageDialogBuilder.setTitle(AppResources.string.ABOUT_ALERTOR_TITLE))
                .setMessage(AppResources.string.ALERT_QUERY_DATA_FAILED)
                .setCancelable(false)
                .addAction(0, AppResources.string.REMOTESETTING_REFRESH, 0, (dialog, which) -> {
                    dialog.dismiss();
                    queryCallback.onRefresh();
                })
                .setLeftAction(AppResources.string.BASESTATION_EXIT, 2, (dialog, which) -> {
                    dialog.dismiss();
                    queryCallback.onExit();
                });
        messageDialogBuilder.show();
    }


    /**
     * Warns that data has changed: save calls onSave and don't save calls onUnSave, leaving the
     * caller to persist or discard.
     */
    public static void showSaveTipsDialog(Activity activity, SaveCallback saveCallback) {
        DialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(activity);
        ((CustomDialog.MessageDialogBuilder) messageDialogBuilder.setTitle(AppResources.string.IDS_WARNING))
                .setMessage(AppResources.string.IDS_DATA_CHANGE)
                .setCancelable(false)
                .addAction(0, AppResources.string.IDS_SAVE, 0, (dialog, which) -> {
                    dialog.dismiss();
                    saveCallback.onSave();
                })
                .setLeftAction(AppResources.string.IDS_DONT_SAVE, 2, (dialog, which) -> {
                    dialog.dismiss();
                    saveCallback.onUnSave();
                });
        messageDialogBuilder.show();
    }

}
