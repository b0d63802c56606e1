package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

/**
 * One row of the device user list: name, level and status, and whether the policy button shows.
 * The id is the user's index in UserApi.userNames.
 */
public class UserItem extends BaseSettingItem<String> {
    private final MutableLiveData<String> userName = new MutableLiveData<>();
    private final MutableLiveData<String> userLevel = new MutableLiveData<>();
    private final MutableLiveData<String> userStatus = new MutableLiveData<>();
    private final MutableLiveData<Integer> visiblePolicy = new MutableLiveData<>(View.VISIBLE);

    public UserItem(int id) {
        super(id);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_user_item;
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    public MutableLiveData<String> getUserLevel() {
        return userLevel;
    }

    public MutableLiveData<String> getUserStatus() {
        return userStatus;
    }

    public MutableLiveData<Integer> getVisiblePolicy() {
        return visiblePolicy;
    }
}
