/*
 * Presents the add-face form for one image: rows supplied by AddFaceViewModel fill a RecyclerView,
 * and each edit is sent back to the view model by matching the row's label. A group row opens a
 * picker or a new-group dialog, both writing curGroupName, which the save button turns into a
 * group id for addFaces. View-model LiveData drive the page: a failed query opens a retry dialog,
 * a group add triggers a fresh query, and a face add or missing device support closes the page. On
 * attach the fragment registers with AddFaceActivity so its back key finishes the page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.content.Context;
import android.os.Handler;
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
import com.dallatia.camviewplus.databinding.FragmentAiAddFaceBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;

import applog.AppLogger;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.List;

public class AddFaceFragment extends BaseRemoteSettingFragment<FragmentAiAddFaceBinding, AddFaceViewModel> implements BackListener {

    private static final String TAG = "AddFaceFragment";

    /**
     * Path of the face image to upload, read from the arguments AddFaceActivity builds.
     */
    private String imagePath;
    /**
     * Name of the group the face will be saved to; the save button looks up the group id by this
     * name.
     */
    private String curGroupName;

    /**
     * The group row last clicked; it is set before the group picker opens, and the new-group
     * dialog is only reachable from that picker, so the group-added observer always finds it set.
     */
    private SkipItem addGroupRemoteSettingSkipItem;

    private RemoteSettingMultiAdapter mAddFaceAdapter;

    private AddFaceActivity mAddFaceActivity;

    /**
     * Trimmed name typed in the new-group dialog, kept so the group-added observer can show it
     * once the view model reports success.
     */
    private String newGroupName;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.fragment_ai_add_face;
    }

    @Override
    public AddFaceViewModel getViewModel() {
        return getFragmentViewModel(AddFaceViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void getIntentData() {
        // Only imagePath is read here; the remaining arguments are left to the base class.
        if (getArguments() != null) {
            imagePath = getArguments().getString("imagePath");
        }
        super.getIntentData();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the view-model check, so the list has one even when no
        // adapter gets attached.
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (mViewModel == null) {
            AppLogger.log(TAG, "AddFaceViewModel is null");
            return;
        }
        // The adapter starts from whatever row list the view model holds now; later lists arrive
        // through the paramData observer.
        mAddFaceAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.rv.setAdapter(mAddFaceAdapter);
        initUiObserver();
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.ivBack);
    }

    private void initUiObserver() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            // A failed query opens a dialog offering exit or retry.
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }

        });

        mViewModel.getAddedGroupSuccessfully().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The row shows the name kept by the dialog, then the data is queried again so
                    // the group list includes the new group.
                    addGroupRemoteSettingSkipItem.getContentText().set(newGroupName);
                    mViewModel.queryData(true, false);
                }
            }
        });

        mViewModel.getAddedFaceSuccessfully().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // A successful add closes the page through the same path as the back key.
                    onBackForward();
                }
            }
        });

        mViewModel.getNoSupportAddFaces().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // show the toast and close the page after a short delay
                    Handler handler = new Handler();
                    // The message and the finish run 500 ms later, on a Handler created on this
                    // thread. A user who left the page meanwhile has no activity left to finish.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }, 500);

                }
            }
        });

        mViewModel.getParamData().observe(getViewLifecycleOwner(), new Observer<List<MultiItemEntity>>() {
            @Override
            public void onChanged(List<MultiItemEntity> data) {
                if (mAddFaceAdapter != null) {
                    // RecyclerView forbids changing adapter data while it computes a layout, so in
                    // that case the update is posted to run after the current pass.
                    if (mDataBinding.rv.isComputingLayout()) {
                        mDataBinding.rv.post(() -> {
                            mAddFaceAdapter.setNewData(data);
                        });
                    } else {
                        mAddFaceAdapter.setNewData(data);
                    }

                    // Each emission resets the selection to the first group when any exists, so
                    // saving without using the picker targets that group.
                    if (mViewModel.getPageData().getGroups() != null && mViewModel.getPageData().getGroups().size() > 0) {
                        curGroupName = mViewModel.getPageData().getGroups().get(0).getName();
                    }
                    List<MultiItemEntity> list = data;
                    // Each row in the new list gets its own observers, tied to the view lifecycle;
                    // rows are told apart by comparing their label text with the localized
                    // strings, so a row whose label matches none of them is ignored.
                    for (MultiItemEntity a : list) {
                        if (a instanceof SpinnerItem) {
                            ((SpinnerItem) a).getCheckedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer index) {
                                    // Of the spinner rows, only the sex selection is forwarded to
                                    // the view model.
                                    if (((SpinnerItem) a).getLabelText().equals(getString(AppResources.string.FACE_FACES_ADD_SEX))) {
                                        mViewModel.updateSpinnerItem(AppResources.string.FACE_FACES_ADD_SEX, index);
                                    }
                                }
                            });
                        } else if (a instanceof EditTextItem) {
                            ((EditTextItem) a).getLabelValue().observe(getViewLifecycleOwner(), new Observer<String>() {
                                @Override
                                public void onChanged(String editTextValue) {
                                    // Each known label maps to the resource id the view model
                                    // takes as its field key; for example a change in the phone
                                    // row becomes updateEditTextValue(FACE_FACES_ADD_PHONE, text).
                                    String editTextll = ((EditTextItem) a).getLabelText();
                                    if (editTextll.equals(getString(AppResources.string.FACE_FACES_ADD_NAME))) {
                                        mViewModel.updateEditTextValue(AppResources.string.FACE_FACES_ADD_NAME, editTextValue);
                                    } else if (editTextll.equals(getString(AppResources.string.FACE_FACES_ADD_AGE))) {
                                        mViewModel.updateEditTextValue(AppResources.string.FACE_FACES_ADD_AGE, editTextValue);
                                    } else if (editTextll.equals(getString(AppResources.string.FACE_FACES_ADD_COUNTRY))) {
                                        mViewModel.updateEditTextValue(AppResources.string.FACE_FACES_ADD_COUNTRY, editTextValue);
                                    } else if (editTextll.equals(getString(AppResources.string.IDS_NATIVE_POSITION))) {
                                        mViewModel.updateEditTextValue(AppResources.string.IDS_NATIVE_POSITION, editTextValue);
                                    } else if (editTextll.equals(getString(AppResources.string.IDS_ID_CODE))) {
                                        mViewModel.updateEditTextValue(AppResources.string.IDS_ID_CODE, editTextValue);
                                    } else if (editTextll.equals(getString(AppResources.string.IDS_OCCUPATION))) {
                                        mViewModel.updateEditTextValue(AppResources.string.IDS_OCCUPATION, editTextValue);
                                    } else if (editTextll.equals(getString(AppResources.string.FACE_FACES_ADD_PHONE))) {
                                        mViewModel.updateEditTextValue(AppResources.string.FACE_FACES_ADD_PHONE, editTextValue);
                                    } else if (editTextll.equals(getString(AppResources.string.FACE_FACES_ADD_EMAIL))) {
                                        mViewModel.updateEditTextValue(AppResources.string.FACE_FACES_ADD_EMAIL, editTextValue);
                                    } else if (editTextll.equals(getString(AppResources.string.IDS_RESIDENCE))) {
                                        mViewModel.updateEditTextValue(AppResources.string.IDS_RESIDENCE, editTextValue);
                                    } else if (editTextll.equals(getString(AppResources.string.FACE_FACES_ADD_REMARK))) {
                                        mViewModel.updateEditTextValue(AppResources.string.FACE_FACES_ADD_REMARK, editTextValue);
                                    }
                                }
                            });
                        } else if (a instanceof SkipItem) {
                            ((SkipItem) a).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem click) {
                                    // Only the group row opens the group picker, which lists the
                                    // groups from the current page data.
                                    if (click.getLabelText().equals(getString(AppResources.string.FACE_FACES_ADD_GROUP))) {
                                        addGroupRemoteSettingSkipItem = (SkipItem) a;
                                        WindowDialogView.WindowDialogView(requireActivity(), mViewModel.getPageData(), new WindowDialogListener() {
                                            @Override
                                            public void addGroup() {
                                                showEditDialog();
                                            }

                                            @Override
                                            public void selectGroup(String groupName, int position) {
                                                // Picking an existing group updates both the row
                                                // text and the name used by save.
                                                addGroupRemoteSettingSkipItem.getContentText().set(groupName);
                                                curGroupName = groupName;
                                            }
                                        });
                                    }

                                }
                            });
                        }
                    }

                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mAddFaceActivity = (AddFaceActivity) context;
        // Registering here is what lets the activity's back key reach onBackForward.
        mAddFaceActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener leaves back presses with no effect in the activity until another
        // listener registers.
        mAddFaceActivity.setFragmentBackListener(null);
        mAddFaceActivity = null;
    }

    @Override
    public void onBackForward() {
        requireActivity().finish();
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    private void setUpToolBarListener() {
        // The back arrow finishes the activity directly, and the refresh button is hidden on this
        // page.
        mDataBinding.ivBack.setOnClickListener(view -> requireActivity().finish());
        mDataBinding.ivRefresh.setVisibility(View.GONE);
        mDataBinding.ivSave.setOnClickListener(view -> {
            try{
                // Every group whose name equals curGroupName gets an addFaces call with its id;
                // for example with groups Family (id 3) and Staff (id 7) and Staff selected, this
                // calls addFaces(imagePath, 7). A null group list, or a null selection while
                // groups exist, throws here and the catch reports a failed save.
                for (int i = 0; i < mViewModel.getPageData().getGroups().size(); i++) {
                    if (curGroupName
                            .equals(mViewModel.getPageData().getGroups().get(i).getName())) {
                        mViewModel.addFaces(imagePath, mViewModel.getPageData().getGroups()
                                .get(i).getId());
                    }
                }
            }catch (Exception e){
                ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                e.printStackTrace();
            }

        });
    }

    private void showEditDialog() {
        // The confirm action checks the name before asking the view model to create the group; the
        // dialog closes only when the name is accepted.
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(requireActivity());
        builder.setTitle(AppResources.string.LIVE_FAVORITE_ADD_NEW_GROUP)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, AppResources.string.FACE_GROUP_ADD_ALERT_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // The typed name is trimmed, so blank input counts as empty and padded
                        // names are compared without their spaces.
                        newGroupName = builder.getEditText().getText().toString().trim();
                        if (!TextUtils.isEmpty(newGroupName)) {
                            //检查组名是否重复
                            boolean isSameGroup = true;
                            // isSameGroup stays true only when no existing group has this name;
                            // for example with Family and Staff present, typing " Staff " trims to
                            // Staff, matches, and shows the duplicate toast while the dialog stays
                            // open. A null group list skips the loop and accepts the name.
                            for (int i = 0; mViewModel.getPageData().getGroups() != null && i < mViewModel.getPageData().getGroups().size(); i++) {
                                if (mViewModel.getPageData().getGroups().get(i).getName()
                                        .equals(newGroupName)) {
                                    isSameGroup = false;
                                }
                            }
                            if (isSameGroup) {
                                mViewModel.addGroup(newGroupName);
                                // The selection switches to the new name at once, before the view
                                // model confirms the add.
                                curGroupName = newGroupName;
                                dialog.dismiss();
                            } else {
                                ToastUtils.showShort(AppResources.string.IDS_CANNOT_ADD_SAME_GROUP);
                            }
                        } else {
                            ToastUtils.showShort(AppResources.string.FACE_GROUP_ADD_NAME_NOT_EMPTY);

                        }
                    }
                })
                .setLeftAction(AppResources.string.FACE_GROUP_ADD_ALERT_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Retry runs the query again, while the exit choice closes the page.
                mViewModel.queryData(false, true);
            }
        });
    }
}
