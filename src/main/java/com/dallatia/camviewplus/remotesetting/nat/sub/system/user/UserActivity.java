/*
 * Hosts the user-account settings screens. onCreate looks up the device by the primary key taken
 * from the launch intent, wraps it in a UserRepository and stores that in the activity's
 * UserViewModel, then shows the user list. The list, policy and password fragments are swapped
 * into user_content in response to view events. The list fragment takes its repository from this
 * activity-scoped view model and forwards its loading state back into it, and that state drives a
 * progress dialog here.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityUserBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

public class UserActivity extends BaseRemoteSettingActivity<RemoteSettingActivityUserBinding, UserViewModel> {
    /**
     * Holds the primary key of the device being configured. It is -1 when the intent has no
     * DevicePrimaryKey extra, and 0 until handleIntent runs.
     */
    private long mDeviceKey;

    @Override
    protected void handleIntent() {
        super.handleIntent();
        mDeviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_activity_user;
    }

    @Override
    protected Class<UserViewModel> getModelClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads mDeviceKey, which only handleIntent assigns. The repository is stored before the
        // list fragment is shown because that fragment copies it from this view model in
        // onViewCreated.
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDeviceKey);
        UserRepository repository = new UserRepository();
        repository.setRsDevice(rsDevice);
        mViewModel.setUserRepository(repository);
        showUserListFragment();
        addObserver();
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        String type = viewEvent.getType();
        // Handled types either swap the fragment in user_content or show a short toast. Every
        // event, handled or not, is also passed to the base class.
        switch (type) {
            case "userList":
                showUserListFragment();
                break;
            case "userPolicy":
                showUserPolicyFragment();
                break;
            case "userPassword":
                showUserPasswordFragment();
                break;
            case "saveSuccess":
                ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                break;
            case "saveFailed":
                ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                break;
            case "queryFailed":
                ToastUtils.showShort(AppResources.string.ALERT_QUERY_DATA_FAILED);
                break;
        }
        return super.showView(viewEvent);
    }

    private void showUserListFragment() {
        // Each navigation builds a new fragment instance that replaces whatever currently fills
        // user_content.
        FragmentUtils.replace(getSupportFragmentManager(), new UserListFragment(), AppResources.id.user_content);
    }

    private void showUserPolicyFragment() {
        FragmentUtils.replace(getSupportFragmentManager(), new UserPolicyFragment(), AppResources.id.user_content);
    }

    private void showUserPasswordFragment() {
        FragmentUtils.replace(getSupportFragmentManager(), new UserPasswordFragment(), AppResources.id.user_content);
    }

    private void addObserver() {
        // true shows the progress dialog and false dismisses it. The list fragment copies its own
        // loading changes into this LiveData.
        mViewModel.loading.observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
    }
}
