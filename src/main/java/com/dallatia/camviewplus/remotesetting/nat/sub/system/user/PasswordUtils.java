/*
 * Password helpers for the user screens: a local strength score, removal of characters in
 * CHINESE_PATTERN's ranges, and two CustomDialog dialogs. One dialog reads a password and hands it
 * to a PasswordInputListener; the other only shows a message. The methods share no state, and
 * SPECIAL_CHARS is also used as display text by AccountRuleLoader.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordUtils {

    /**
     * Each pattern is used with String.matches, which must cover the whole string; the leading and
     * trailing ".*" make one matching character anywhere enough.
     */
    private static final String DIGIT_PATTERN = ".*\\d+.*";
    private static final String LOWERCASE_PATTERN = ".*[a-z]+.*";
    private static final String UPPERCASE_PATTERN = ".*[A-Z]+.*";
    private static final String SPECIAL_PATTERN = ".*[!@#$%^&*()_+{}|:\"\\<\\>?~`\\-\\=\\[\\]|;',./ ]+.*";
    private static final String CHINESE_PATTERN = "[\\u4E00-\\u9FA5]|[\\uFE30-\\uFFA0]";
    /**
     * Display text only; SPECIAL_PATTERN is not built from it.
     */
    public static final String SPECIAL_CHARS = "!@#$%^&*()_+{}|:\\\"\\<>?~`-=[]|;',./ ";
    private static final int STRENGTH_LOW = 1;
    private static final int STRENGTH_MEDIUM = 2;
    private static final int STRENGTH_HIGH = 3;
    private static final int MIN_CHAR_KINDS = 2;
    private static final int MIN_PASSWORD_LENGTH = 8;

    public interface PasswordInputListener {
        void onPassword(String password);
    }

    /**
     * Scores 0 for empty, 1 for too short or too few kinds, 2 for exactly two kinds and 3 for
     * three or four. A null password throws at the first matches call. For example, "abcdefgh" has
     * one kind and gives 1, "abc12345" gives 2, and "Abc1234!" gives 3.
     */
    public static int getPasswordStrength(String password) {
        int charKinds = 0;
        if (password.matches(DIGIT_PATTERN)) charKinds++;
        if (password.matches(LOWERCASE_PATTERN)) charKinds++;
        if (password.matches(UPPERCASE_PATTERN)) charKinds++;
        if (password.matches(SPECIAL_PATTERN)) charKinds++;
        if (password.length() == 0) {
            return 0;
        }
        // 密码必须至少有两种字符组合且长度不少于8位
        boolean accordingPassword = charKinds >= MIN_CHAR_KINDS
                && password.length() >= MIN_PASSWORD_LENGTH;
        if (!accordingPassword) {
            return STRENGTH_LOW;
        } else {
            // Length is already at least 8 here, so only the kind count decides between medium and
            // high.
            if (charKinds == MIN_CHAR_KINDS) {
                return STRENGTH_MEDIUM;
            } else {
                return STRENGTH_HIGH;
            }
        }
    }

    /**
     * Every match is replaced with nothing, so the result may be shorter than the input or empty.
     */
    public static String removeChinese(String target) {
        Pattern pattern = Pattern.compile(CHINESE_PATTERN);
        Matcher matcher = pattern.matcher(target);
        return matcher.replaceAll("");
    }

    /**
     * The listener is called only on confirm, with the trimmed text, before the dialog is
     * dismissed; cancel closes without calling it. requireNonNull throws if the field returns no
     * text.
     */
    public static void showPasswordInputDialog(Context context, PasswordInputListener listener) {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(context);
        View wrapper = LayoutInflater.from(context).inflate(AppResources.layout.dialog_input_password, null, false);
        PasswordView passwordView = wrapper.findViewById(AppResources.id.password_input);
        builder.setDialogWrapper(wrapper)
                .setTitle(AppResources.string.IDS_ADMINISTRATOR_PASSWORD_REQUIRED)
                .addAction(0, AppResources.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        String password = Objects.requireNonNull(passwordView.getText()).toString().trim();
                        listener.onPassword(password);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(AppResources.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * The message is shown as given; since the dialog is not cancelable, only its confirm button
     * closes it.
     */
    public static void showPasswordTipDialog(Context context, String password) {
        new CustomDialog.MessageDialogBuilder(context, 1)
                .setMessage(password)
                .setCancelable(false)
                .addAction(0, AppResources.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
