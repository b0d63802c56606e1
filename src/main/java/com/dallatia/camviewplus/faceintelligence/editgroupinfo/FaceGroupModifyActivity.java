/*
 * Hosts the face-group edit screen as a container whose contents swap between the group-modify
 * fragment and generic list fragments. showView handles two ViewEvent types itself. One is a
 * channel-alarm switch list whose toggles and save button act on the group-info strategy of the
 * activity-scoped FaceGroupModifyViewModel. The other is a policy selection list that writes the
 * chosen policy back and returns to the main fragment. Every other event goes to the base class.
 * Save results are shown as toasts, through mFaceGroupModifyApiCallback for the new API or an
 * anonymous data callback for the old API.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic LifecycleViewModel is the page model and bindViewModel is empty; the edit state
 * lives in FaceGroupModifyViewModel, which is fetched with getActivityViewModel.
 */
public class FaceGroupModifyActivity extends BaseFaceActivity<ActivityFacegroupmodifyContentBinding, LifecycleViewModel> implements OnFragmentInteractionListener {
    private static final String TAG = "FaceGroupModifyActivity";

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        return LifecycleViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_facegroupmodify_content;
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    public void onBack(Fragment fragment) {
        if (fragment instanceof FaceGroupModifyFragment) {
            finish();
        } else if (fragment instanceof ListFragment) {
            showGroupModifyView();
        }
    }


    @Override
    public void onFragmentDetach(Fragment fragment) {
        if (fragment instanceof ListFragment) {
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showGroupModifyView();
    }

    /**
     * Puts a fresh FaceGroupModifyFragment into the container each time, replacing whatever list
     * fragment is showing there.
     */
    void showGroupModifyView() {
        FragmentUtils.replace(getSupportFragmentManager(), FaceGroupModifyFragment.newInstance(), AppResources.id.groupmodify_container);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        if (viewEvent == null) {
            return false;
        }
        switch (viewEvent.getType()) {
            // The case strings must match the type set by whichever component emits the event. The
            // event data is cast to List<ItemModel> without a check.
            case "save switch channel alarm":
                ArrayList<Integer> layoutIds1 = new ArrayList<>();
                layoutIds1.add(AppResources.layout.rv_item_saveswitch);
                String value = getResources().getString(AppResources.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
                List<ItemModel> switchData = (List<ItemModel>) viewEvent.getData();
                ListFragment.showListView(this, getSupportFragmentManager(),
                        ListFragment.SaveSwitchFragment.newInstance(), AppResources.id.groupmodify_container, viewEvent.getType(),
                        value, switchData, layoutIds1, new ListViewModel.OnListViewListener() {

                            @Override
                            public boolean onSwitch(ItemModel itemModel) {
                                if (itemModel instanceof SaveSwitchItemViewModel) {
                                    SaveSwitchItemViewModel itemViewModel = ((SaveSwitchItemViewModel) itemModel);

                                    // Flips the switch and then stores its new state under the
                                    // channel number taken from the RSChannel held in the item's
                                    // data.
                                    itemViewModel.switchField.set(!itemViewModel.switchField.get());
                                    ((FaceGroupModifyViewModel) getActivityViewModel(FaceGroupModifyViewModel.class)).getGroupInfoStrategy().setEnableChannelAlarm(((RSChannel) (itemViewModel.getData())).getModel().getChannelNO(), itemViewModel.switchField.get());
                                }
                                return true;
                            }

                            @Override
                            public boolean onSave(List<ItemModel> data) {

                                // The data argument is not used. The strategy already holds each
                                // toggle, because onSwitch applies it immediately, so the save
                                // sends the strategy's current state.
                                showProgressDialog();
                                AbstractFaceGroupInfoStrategy strategy = ((FaceGroupModifyViewModel) getActivityViewModel(FaceGroupModifyViewModel.class)).getGroupInfoStrategy();
                                if (strategy.getIntelligenceUtil().getDevice().isNewApi()) {
                                    strategy.newApiSave(mFaceGroupModifyApiCallback);
                                } else {
                                    RSDefine.RSErrorCode code = strategy.save(new FaceSimpleDataCallBack() {
                                        @Override
                                        public void aiModifyGroupCallback(Object object, List<Integer> resultList) {
                                            // Removes itself from the shared util when its first
                                            // result arrives, so later modify results do not reach
                                            // it.
                                            strategy.getIntelligenceUtil().removeFaceParamCallbackParam(this);
                                            dismissProgressDialog();
                                            int code = -1;
                                            if (resultList != null && resultList.size() > 0) {
                                                code = resultList.get(0);
                                            }
                                            if (code != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                                                ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_MODIFYERROR);
                                            } else {
                                                ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
                                            }
                                        }
                                    });
                                    // A non-success code from save dismisses the dialog and shows
                                    // the error toast right away.
                                    if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
                                        dismissProgressDialog();
                                        ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                                    }
                                }
                                return true;
                            }

                        });
                break;
            case "selection policy":
                ArrayList<Integer> layoutIds = new ArrayList<>();
                layoutIds.add(AppResources.layout.rv_item_selection);
                String valueString = getResources().getString(AppResources.string.FACE_GROUP_EDIT_POLICY);
                List<ItemModel> policyData = (List<ItemModel>) viewEvent.getData();
                ListFragment.showListView(this, getSupportFragmentManager(),
                        ListFragment.SelectionFragment.newInstance(), AppResources.id.groupmodify_container, viewEvent.getType(),
                        valueString, policyData, layoutIds, new ListViewModel.OnListViewListener() {
                            @Override
                            public void onItemClick(ItemModel itemModel) {
                                FaceGroupModifyViewModel activityViewModel = (FaceGroupModifyViewModel) getActivityViewModel(FaceGroupModifyViewModel.class);
                                // Each policy item's data must be an Integer. The policy is
                                // updated before the edit fragment is shown again.
                                activityViewModel.updatePolicyItem((Integer) itemModel.getData());
                                showGroupModifyView();
                            }
                        });
                break;
            default:
                return super.showView(viewEvent);

        }

        // Returning true tells the base class that this activity handled the event.
        return true;
    }

    /**
     * Same result handling as the old-API path. onFailed(resId) shows the message and
     * dismisses the progress dialog.
     */
    FaceGroupModifyApiCallback mFaceGroupModifyApiCallback = new FaceGroupModifyApiCallback() {
        @Override
        public void onFaceGroupModify(ModifyFacesGroupResponseBean modifyFacesGroupResponseBean) {
            dismissProgressDialog();
            List<Integer> result = modifyFacesGroupResponseBean.getResult();
            int code = -1;
            if (result != null && result.size() > 0) {
                code = result.get(0);
            }
            if (code != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }

        @Override
        public void onFailed(int resId) {
            dismissProgressDialog();
            ToastUtils.showShort(resId);
        }

        // The no-argument failure is shown as the generic modify-error toast.
        @Override
        public void onFailed() {
            dismissProgressDialog();
            ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_MODIFYERROR);
        }
    };
}
