/*
 * Holds the state of a password edit row in a settings list with an optional tip text.
 * checkTextRegex sets errorText from regexType: 0 clears the error, and 8 reports a missing
 * password when the value is empty. Validation runs when the label text is set from code, when
 * checkInitPassword is called, and after each text change through the TipsAfterTextChanged binding
 * callback. getItemType reports the remote_setting_user_password_tip row id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;

public class UserPasswordTipItem extends EditTextItem {

    private String tipsText;
    private MutableLiveData<String> errorText;
    private TipsAfterTextChanged afterTextChanged;
    /**
     * Starts at 0, which means no check. Set it to 8 to require a value.
     */
    public int regexType;

    public UserPasswordTipItem(int id, String name) {
        super(id, name);
        this.errorText = new MutableLiveData<>();
        this.afterTextChanged = new TipsAfterTextChanged();
        this.regexType = 0;
    }

    /**
     * A null or empty value with type 8 shows the IDS_NO_PASSWORD text. Types other than 0 and 8
     * leave errorText unchanged.
     */
    public void checkTextRegex(String value) {
        switch (regexType) {
            case 0:
                errorText.setValue("");
                break;
            case 8:
                if (TextUtils.isEmpty(value)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_NO_PASSWORD));
                } else {
                    errorText.setValue("");
                }
                break;
        }
    }

    public TipsAfterTextChanged getAfterTextChanged() {
        return afterTextChanged;
    }

    public MutableLiveData<String> getErrorText() {
        return errorText;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    public int getRegexType() {
        return regexType;
    }

    public void setRegexType(int regexType) {
        this.regexType = regexType;
    }

    public void checkInitPassword(String password) {
        checkTextRegex(password);
    }


    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_user_password_tip;
    }


    @Override
    public void setLabelText(String mLabelText) {
        super.setLabelText(mLabelText);
        // Runs after the superclass stores the text so the error matches values set from code.
        checkTextRegex(mLabelText);
    }

    public class TipsAfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
        @SuppressLint("RestrictedApi")
        @Override
        public void afterTextChanged(Editable s) {
           // Reads the item's stored label value rather than the Editable argument.
           checkTextRegex(getLabelValue().getValue());
        }
    }
}
