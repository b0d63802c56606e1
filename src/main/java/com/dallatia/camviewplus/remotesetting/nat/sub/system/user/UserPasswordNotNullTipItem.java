/*
 * Holds the state of a password edit row in a settings list and checks its value. checkTextRegex
 * writes an error message into errorText according to regexType. It runs when the label text is
 * set from code, when checkInitPassword is called, and after each text change through the
 * TipsAfterTextChanged data-binding callback. The row also carries LiveData for a strength
 * indicator's visibility, which starts as View.GONE, and for a count that starts at 0. It further
 * holds a tip text and a use-default-password flag, and getItemType reports its row layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;

public class UserPasswordNotNullTipItem extends EditTextItem {

    private String tipsText;
    private MutableLiveData<String> errorText;
    private TipsAfterTextChanged afterTextChanged;
    private Boolean visible;
    /**
     * Selects the check in checkTextRegex: 0 clears the error, and 8 makes the field required. It
     * is public and also settable through setRegexType.
     */
    public int regexType;
    private final MutableLiveData<Integer> showPwdStrength;
    private final MutableLiveData<Integer> selectCount;
    private boolean useDefaultPassword;

    public UserPasswordNotNullTipItem(int id, String name) {
        super(id, name);
        this.errorText = new MutableLiveData<>();
        this.afterTextChanged = new TipsAfterTextChanged();
        this.visible = Boolean.FALSE;
        this.regexType = 0;
        this.showPwdStrength = new MutableLiveData<>(View.GONE);
        this.selectCount = new MutableLiveData<>(0);
        this.useDefaultPassword = false;
    }


    /**
     * Only types 0 and 8 are handled. For 8, "" or null sets the IDS_NO_PASSWORD text and "a1"
     * clears it. Any other type leaves errorText as it was.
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


    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Boolean getVisible() {
        return visible;
    }


    public void checkInitPassword(String password) {
        checkTextRegex(password);
    }


    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_user_default_password_tip;
    }

    public MutableLiveData<Integer> getShowPwdStrength() {
        return showPwdStrength;
    }

    public MutableLiveData<Integer> getSelectCount() {
        return selectCount;
    }

    public boolean isUseDefaultPassword() {
        return useDefaultPassword;
    }

    public void setUseDefaultPassword(boolean useDefaultPassword) {
        this.useDefaultPassword = useDefaultPassword;
    }

    @Override
    public void setLabelText(String mLabelText) {
        super.setLabelText(mLabelText);
        // Validating after the superclass stores the text keeps the error in step with text set
        // from code, not only with typing.
        checkTextRegex(mLabelText);
    }

    public class TipsAfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
        @SuppressLint("RestrictedApi")
        @Override
        public void afterTextChanged(Editable s) {
           // Checks the value stored in the item's label LiveData, not the Editable passed in.
           checkTextRegex(getLabelValue().getValue());
        }
    }
}
