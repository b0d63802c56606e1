/*
 * Screen for editing one account's name, password and related options. onViewCreated hands the
 * activity's shared repository to this screen's UserPasswordViewModel, creates an empty adapter,
 * and registers back handling and result forwarding. The rows are built only when the view model
 * sends an "updateUI" event to showView, which calls initData; initData then observes each row's
 * LiveData and copies user edits into the view model. Saving runs checkUsername, then
 * checkPassword, then asks for the current password before calling the view model's onSave. Both
 * back paths navigate to "userList".
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxSettingItem;

import app.statusbar.StatusBarUtil;

public class UserPasswordFragment extends BaseLifecycleFragment<UserPasswordFragmentBinding, UserPasswordViewModel> {
    private static final String TAG = "UserPasswordFragment";

    private RemoteSettingMultiAdapter mAdapter;


    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_fragment_user_password;
    }

    @Override
    protected Class<UserPasswordViewModel> getModelClass() {
        return UserPasswordViewModel.class;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void bindViewModel() {
        initBadge(getActivity(), mDataBinding.toolbarLayout.backIcon);
        NatSettingPage settingPage = new NatSettingPage() {
            @Override
            public int getTitleName() {
                return AppResources.string.IDS_PASSWORD;
            }

            @Override
            public void onBack() {
                handleOnBack();
            }

            @Override
            public void onSave() {
                super.onSave();
                // The username is checked first, and the password check runs only if it passes, so
                // the confirm dialog appears only when both checks succeed.
                if (!mViewModel.checkUsername()) {
                    return;
                }

                if (mViewModel.checkPassword()) {
                    showPasswordConfirmDialog();
                }
            }
        };
        // The refresh control on the title page is turned off before the page is bound.
        settingPage.refreshEnable.set(false);
        mDataBinding.setTitle(settingPage);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.toolbarLayout.toolbar);

        // The repository comes from the activity-scoped view model, so this screen works on the
        // same repository instance the activity holds.
        UserViewModel activityViewModel = getActivityViewModel(UserViewModel.class);
        mViewModel.setUserRepository(activityViewModel.getUserRepository());

        // The adapter is created here, before initData can run on an "updateUI" event, so the list
        // observer finds it ready.
        initRecyclerView();
        addBackPressCallback();
        addObserver();
    }

    private void addObserver() {
        // Every save result is copied to the activity view model's resultLiveData, so the activity
        // receives it as well.
        mViewModel.resultLiveData.observe(getViewLifecycleOwner(),
                vo -> getActivityViewModel(UserViewModel.class).resultLiveData.setValue(vo));
    }

    private void initRecyclerView() {
        // Starts with no data; rows arrive through the item-list observer in initData.
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerPassword.setAdapter(mAdapter);
    }

    /**
     * Builds the rows in the view model and then observes them; all observers are bound to the
     * view lifecycle and stop when the view is destroyed.
     */
    private void initData() {
        mViewModel.generateItemList();
        // Username edits are copied unfiltered, including empty text.
        mViewModel.getUserNameEditItem().getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setUserName(s));

        mViewModel.getConfirmPasswordItem().getLabelValue().observe(getViewLifecycleOwner(), s -> {
            // The sixteen-asterisk mask text and empty input are ignored, so only text the user
            // typed becomes the confirm password.
            if (!TextUtils.isEmpty(s) && !"****************".equals(s)) {
                mViewModel.setConfirmPassword(s);
            }
        });

        mViewModel.getItemList().observe(getViewLifecycleOwner(), data -> {
            if (mAdapter != null) {
                // Changing adapter data while RecyclerView is computing layout throws
                // IllegalStateException, so the update is posted to run after the current pass.
                if (mDataBinding.recyclerPassword.isComputingLayout()) {
                    mDataBinding.recyclerPassword.post(() -> mAdapter.setNewData(data));
                } else {
                    mAdapter.setNewData(data);
                }
            }

            // Observers are attached to the rows of every list that is emitted.
            for (MultiItemEntity item : data) {
                if (item instanceof SpinnerItem) {
                    SpinnerItem spinnerItem = (SpinnerItem) item;
                    spinnerItem.getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                        // Only the spinner labelled with the max-login-number string reports its
                        // position; other spinners are observed but ignored.
                        if (spinnerItem.getLabelText().equals(getString(AppResources.string.IDS_MAX_LOGIN_NUMBER))) {
                            mViewModel.updateSpinnerItem(AppResources.string.IDS_MAX_LOGIN_NUMBER, position);
                        }
                    });
                } else if (item instanceof CheckboxSettingItem) {
                    CheckboxSettingItem check = (CheckboxSettingItem) item;
                    check.getLabelValue().observe(getViewLifecycleOwner(), b -> {
                        // The warning appears only when the stored sync flag is non-null,
                        // currently false, and the box becomes checked; a null flag skips the
                        // warning. The new value is recorded either way.
                        if (null != mViewModel.getUserRepository().getUserInfo().getIpcDevPasswordSync() &&
                                !mViewModel.getUserRepository().getUserInfo().getIpcDevPasswordSync() && b) {
                            showNoticeDialogForCheckItem(check);
                        }
                        mViewModel.updateCheckItemValue(b);
                        mAdapter.notifyDataSetChanged();
                    });
                } else if (item instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setEnable(s);
                        mAdapter.notifyDataSetChanged();
                    });
                } else if (item instanceof UserPasswordNotNullTipItem) {
                    UserPasswordNotNullTipItem tip = (UserPasswordNotNullTipItem) item;
                    // Only the tip row with id 2 is treated as the new-password field.
                    if (tip.getId() == 2) {
                        tip.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                            if (!TextUtils.isEmpty(s) && !"****************".equals(s)) {
                                mViewModel.setNewPassword(s);
                            }
                            // Any change except the mask, including clearing the field, drops the
                            // default-password state and re-rates strength, while empty text is
                            // still not stored as the new password.
                            if (!"****************".equals(s)) {
                                tip.setUseDefaultPassword(false);
                                mViewModel.updatePasswordStrength(s);
                            }
                        });
                    }
                }
            }
        });
    }

    private void addBackPressCallback() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleOnBack();
            }
        });
    }

    private void handleOnBack() {
        getActivityViewModel(UserViewModel.class).navigate("userList");
    }

    private void showNoticeDialogForCheckItem(CheckboxSettingItem check) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(AppResources.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE)
                .setMessage(AppResources.string.IDS_CHANGE_PASSWORD_WARNING)
                .setCancelable(false)
                .addAction(0, AppResources.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setLeftAction(AppResources.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // Setting false makes the checkbox observer run again with false; it shows
                        // no dialog this time and records the unchecked value.
                        check.getLabelValue().setValue(false);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showPasswordConfirmDialog() {
        // The entered current password is stored as the origin password before onSave runs, so the
        // save can send it.
        PasswordUtils.showPasswordInputDialog(getActivity(), confirmPassword -> {
            mViewModel.setOriginPassword(confirmPassword);
            mViewModel.onSave();
        });
    }

    @Override
    protected UserPasswordViewModel getViewModel() {
        return getFragmentViewModel(UserPasswordViewModel.class);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // For the grouped toast cases the event data is the message string to show; the other
        // cases use fixed resources.
        switch (viewEvent.getType()) {
            case "updateUI":
                initData();
                break;
            case "passwordLengthErr":
            case "param_error":
            case "username_repeated":
            case "username_invalid":
            case "passwordNull":
            case "usernameNull":
            case "username_password_same":
                ToastUtils.showShort((String) viewEvent.getData());
                break;
            case "originPasswordIncorrectly":
                ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
                break;
            case "passwordTwiceIncorrectly":
                ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                break;
            case "pwd_weak_rule":
                showTipDialog((String) viewEvent.getData());
                break;
            case "pwd_err":
                ToastUtils.showLong((String) viewEvent.getData());
                break;
        }
        // Every event, handled here or not, is also passed to the base class.
        return super.showView(viewEvent);
    }

    private void showTipDialog(String message) {
        PasswordUtils.showPasswordTipDialog(requireActivity(), message);
    }
}
