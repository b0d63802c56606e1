/*
 * Shows a remote-settings form for adding a license plate record to a device group and sends it
 * through AddLicensePlateViewModel. The view model publishes a list of row items, which fill a
 * RecyclerView. The fragment observes each row's live value and passes it back to the view model,
 * keyed by the row's label resource. A group row opens a group picker that can also create a
 * group. The save button looks up the chosen group's id by name and calls addLicensePlate.
 * registerUIChangeLiveDataCallBack must build the adapter before initUiObserver runs, because the
 * row-list observer skips all work while the adapter is null.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.WindowDialogListener;
import com.dallatia.camviewplus.customwidget.dialog.WindowDialogView;
import com.dallatia.camviewplus.databinding.FragmentAiAddLicensePlateBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;

import logging.Logger;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.List;

/**
 * The cast in onAttach means the host must be an AddLicensePlateActivity, or attaching throws
 * ClassCastException.
 */
public class AddLicensePlateFragment extends BaseRemoteSettingFragment<FragmentAiAddLicensePlateBinding, AddLicensePlateViewModel> implements BackListener {

    private static final String TAG = "AddLicensePlateFragment";

    private RemoteSettingMultiAdapter mAddLicensePlateAdapter;
    /**
     * The name typed into the add-group dialog, kept so the group row can show it once the view
     * model reports that the add succeeded.
     */
    private String newGroupName;
    /**
     * The group name that save resolves to an id. Each row-list emission resets it to the first
     * group, and the picker or a newly added group overwrites it.
     */
    private String curGroupName;
    /**
     * The group row that was clicked last; picker choices and new group names are written into its
     * content text.
     */
    private SkipItem addGroupRemoteSettingSkipItem;
    private AddLicensePlateActivity mAddLicensePlateActivity;

    /**
     * Wires view-model events to dialogs, toasts and the row adapter. It is called once, from
     * registerUIChangeLiveDataCallBack, after the adapter exists.
     */
    private void initUiObserver() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isQueryException -> {
            if (isQueryException) {
                showQueryExceptionTipsDialog();
            }
        });
        // After a new group is stored, the group row shows its name and the page is queried again
        // so the group list can include it.
        mViewModel.getAddedGroupSuccessfully().observe(getViewLifecycleOwner(), addSuccess -> {
            if (addSuccess) {
                addGroupRemoteSettingSkipItem.getContentText().set(newGroupName);
                mViewModel.queryData(true, false);
            }
        });
        // A device that does not support this feature gets a toast, and the screen closes.
        mViewModel.getNoSupportAddLicensePlate().observe(getViewLifecycleOwner(), isTrue -> {
            if (isTrue) {
                ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        // Each emission replaces the adapter data, then registers new observers on every item in
        // the list. They are all tied to the view lifecycle, so they end when the view is
        // destroyed.
        mViewModel.getParamData().observe(getViewLifecycleOwner(), list -> {
            if (mAddLicensePlateAdapter == null) return;
            // the adapter must not be updated while the RecyclerView is laying out
            if (mDataBinding.rv.isComputingLayout()) {
                mDataBinding.rv.post(() -> mAddLicensePlateAdapter.setNewData(list));
            } else {
                mAddLicensePlateAdapter.setNewData(list);
            }
            // By default the first returned group is selected. With a null or empty list,
            // curGroupName keeps its previous value.
            if (mViewModel.getPageData().getGroups() != null && mViewModel.getPageData().getGroups().size() > 0) {
                curGroupName = mViewModel.getPageData().getGroups().get(0).getName();
            }
            for (MultiItemEntity a : list) {
                if (a instanceof SpinnerItem) {
                    ((SpinnerItem) a).getCheckedPosition().observe(getViewLifecycleOwner(), newPosition -> {
                        String labelText = ((SpinnerItem) a).getLabelText();
                        // Rows are matched by comparing their label text with the localized
                        // resource string, so a row whose label matches none of these branches is
                        // never forwarded to the view model.
                        if (labelText.equals(getString(AppResources.string.IDS_PLATE_COLOR))) {
                            mViewModel.updateSpinnerItem(AppResources.string.IDS_PLATE_COLOR, newPosition);
                        } else if (labelText.equals(getString(AppResources.string.FACE_FACES_ADD_SEX))) {
                            mViewModel.updateSpinnerItem(AppResources.string.FACE_FACES_ADD_SEX, newPosition);
                        }
                    });
                } else if (a instanceof EditTextItem) {
                    ((EditTextItem) a).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                        String labelText = ((EditTextItem) a).getLabelText();
                        if (labelText.equals(getString(AppResources.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE))) {
                            mViewModel.updateEditTextValue(AppResources.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE, value);
                        } else if (labelText.equals(getString(AppResources.string.IDS_CAR_BRAND))) {
                            mViewModel.updateEditTextValue(AppResources.string.IDS_CAR_BRAND, value);
                        } else if (labelText.equals(getString(AppResources.string.IDS_CAR_TYPE))) {
                            mViewModel.updateEditTextValue(AppResources.string.IDS_CAR_TYPE, value);
                        } else if (labelText.equals(getString(AppResources.string.IDS_Owner))) {
                            mViewModel.updateEditTextValue(AppResources.string.IDS_Owner, value);
                        } else if (labelText.equals(getString(AppResources.string.IDS_ID_CODE))) {
                            mViewModel.updateEditTextValue(AppResources.string.IDS_ID_CODE, value);
                        } else if (labelText.equals(getString(AppResources.string.IDS_OCCUPATION))) {
                            mViewModel.updateEditTextValue(AppResources.string.IDS_OCCUPATION, value);
                        } else if (labelText.equals(getString(AppResources.string.FACE_FACES_ADD_PHONE))) {
                            mViewModel.updateEditTextValue(AppResources.string.FACE_FACES_ADD_PHONE, value);
                        } else if (labelText.equals(getString(AppResources.string.FACE_FACES_ADD_EMAIL))) {
                            mViewModel.updateEditTextValue(AppResources.string.FACE_FACES_ADD_EMAIL, value);
                        } else if (labelText.equals(getString(AppResources.string.IDS_RESIDENCE))) {
                            mViewModel.updateEditTextValue(AppResources.string.IDS_RESIDENCE, value);
                        } else if (labelText.equals(getString(AppResources.string.FACE_FACES_ADD_REMARK))) {
                            mViewModel.updateEditTextValue(AppResources.string.FACE_FACES_ADD_REMARK, value);
                        }
                    });
                } else if (a instanceof SkipItem) {
                    ((SkipItem) a).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem click) {
                                    // Only the add-group row reacts to clicks; other skip rows are
                                    // observed but ignored here.
                                    if (click.getLabelText().equals(getString(AppResources.string.FACE_FACES_ADD_GROUP))) {
                                        addGroupRemoteSettingSkipItem = (SkipItem) a;
                                        // The picker receives the full page data. Choosing a group
                                        // updates both the row text and curGroupName, while its
                                        // add action opens the name dialog below.
                                        WindowDialogView.WindowDialogView(requireActivity(), mViewModel.getPageData(), new WindowDialogListener() {
                                            @Override
                                            public void addGroup() {
                                                showEditDialog();
                                            }

                                            @Override
                                            public void selectGroup(String groupName, int position) {
                                                addGroupRemoteSettingSkipItem.getContentText().set(groupName);
                                                curGroupName = groupName;
                                            }
                                        });
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void initListener() {
        initBadge(getActivity(), mDataBinding.ivBack);
        setUpToolBarListener();
    }

    private void setUpToolBarListener() {
        mDataBinding.ivBack.setOnClickListener(v -> requireActivity().finish());
        mDataBinding.ivRefresh.setVisibility(View.GONE);
        // Save walks the group list and calls addLicensePlate for each group whose name equals
        // curGroupName. The id is converted through int to long. Any exception in the lookup, such
        // as a null group list or name, shows the save-failed toast instead.
        mDataBinding.ivSave.setOnClickListener(v -> {
            try {
                for (int i = 0; i < mViewModel.getPageData().getGroups().size(); i++) {
                    if (curGroupName.equals(mViewModel.getPageData().getGroups().get(i).getName())) {
                        mViewModel.addLicensePlate((long) (int) mViewModel.getPageData().getGroups().get(i).getId());
                    }
                }
            } catch (Exception e) {
                ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                e.printStackTrace();
            }
        });
    }

    /**
     * Asks for a new group name. The dialog stays open when the name is rejected and closes only
     * after a successful request.
     */
    private void showEditDialog() {
        CustomDialog.EditTextDialogBuilder editTextDialogBuilder = new CustomDialog.EditTextDialogBuilder(requireActivity());
        editTextDialogBuilder.setTitle(AppResources.string.LIVE_FAVORITE_ADD_NEW_GROUP)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, AppResources.string.FACE_GROUP_ADD_ALERT_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // The input is trimmed before any check. For example, "  Cars " becomes
                        // "Cars", and it is refused if a group named "Cars" already exists. The
                        // comparison is exact, so "cars" would still be accepted.
                        newGroupName = editTextDialogBuilder.getEditText().getText().toString().trim();
                        if (!TextUtils.isEmpty(newGroupName)) {
                            boolean canAddGroup = true;
                            // The null check in the loop condition lets a page with no group list
                            // accept any non-empty name.
                            for (int i = 0; mViewModel.getPageData().getGroups() != null && i < mViewModel.getPageData().getGroups().size(); i++) {
                                if (mViewModel.getPageData().getGroups().get(i).getName().equals(newGroupName)) {
                                    canAddGroup = false;
                                }
                            }
                            if (canAddGroup) {
                                mViewModel.addGroup(newGroupName);
                                // curGroupName is switched before the view model confirms the add.
                                // If the add fails, save still looks for this name among the
                                // existing groups.
                                curGroupName = newGroupName;
                                dialog.dismiss();
                            } else {
                                ToastUtils.showShort(AppResources.string.IDS_CANNOT_ADD_SAME_GROUP);
                            }
                        } else {
                            ToastUtils.showShort(AppResources.string.FACE_GROUP_ADD_NAME_NOT_EMPTY);
                        }
                    }
                }).setLeftAction(AppResources.string.FACE_GROUP_ADD_ALERT_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        editTextDialogBuilder.show();
    }

    /**
     * Shown when a query fails. Exit closes the screen, while refresh re-runs the query with
     * different flags from the post-add query.
     */
    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryData(false, true);
            }
        });
    }

    /**
     * Registers this fragment as the activity's back listener so the activity can hand back
     * presses to it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mAddLicensePlateActivity = (AddLicensePlateActivity) context;
        mAddLicensePlateActivity.setFragmentBackListener(this);
    }

    /**
     * Clears the registration and the activity reference so the activity no longer calls into a
     * detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mAddLicensePlateActivity.setFragmentBackListener(null);
        mAddLicensePlateActivity = null;
    }

    /**
     * The decision is left to BackNavigation for this fragment.
     */
    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public AddLicensePlateViewModel getViewModel() {
        return getFragmentViewModel(AddLicensePlateViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.fragment_ai_add_license_plate;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * A back press that is not intercepted closes the whole activity instead of popping the
     * fragment.
     */
    @Override
    public void onBackForward() {
        requireActivity().finish();
    }

    /**
     * Sets the layout manager before the adapter is attached. If no view model is available, it
     * logs and returns before the adapter and observers are created, so the screen stays empty.
     */
    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (mViewModel == null) {
            Logger.log(TAG, "AddLicensePlateViewModel is null");
            return;
        }
        // The adapter starts with whatever row list the view model already holds, and later
        // emissions replace it through the observer in initUiObserver.
        mAddLicensePlateAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.rv.setAdapter(mAddLicensePlateAdapter);
        initUiObserver();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
