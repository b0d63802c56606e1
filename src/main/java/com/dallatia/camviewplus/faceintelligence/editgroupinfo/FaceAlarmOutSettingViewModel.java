/*
 * Holds the alarm-output switch rows for one face group and writes switch changes into the group
 * strategy taken from the FaceIntelligenceUtil singleton. The constructor fills dataList from
 * local and IPC item generators, which both receive that strategy. A tap on a row, by position,
 * flips its switch and pushes the new state to the matching strategy setter. doSave sends the
 * group either through the new-API callback or through dataCallback. dataCallback is registered in
 * onResume and removed in onStop. Both result handlers dismiss the progress dialog and toast
 * success or failure from the first result code.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;

import java.util.List;

import org.json.JSONException;

public class FaceAlarmOutSettingViewModel extends BaseViewModel {

    public final ObservableList<ItemModel> dataList = new ObservableArrayList<>();
    private AbstractFaceGroupInfoStrategy groupInfoStrategy;
    /**
     * This is a shared singleton, so callbacks registered through it are seen outside this view
     * model.
     */
    final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    public FaceAlarmOutSettingViewModel() {
        super(null);
        // The strategy is fetched before setupData because both item generators take it as input.
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        setupData();
    }

    private void setupData() {
        // Clearing first keeps the rows from being duplicated if setupData runs again.
        dataList.clear();
        dataList.addAll(InfoEditItemDataServer.getLocalAlarmOutEditItemData(DallaTiaApplication.getInstance().getApplicationContext(), groupInfoStrategy));
        // If the IPC rows throw JSONException, the local rows already added stay, so the list
        // shows only local outputs.
        try {
            dataList.addAll(InfoEditItemDataServer.getIpcAlarmOutEditItemData(DallaTiaApplication.getInstance().getApplicationContext(), groupInfoStrategy));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Result handler for the old-API save path. It is only reachable while registered, that is,
     * between onResume and onStop.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack(){

        @Override
        public void aiModifyGroupCallback(Object msgId, List<Integer> state) {
            dismissProgressDialog();
            // Only the first element of state is read. A null or empty list leaves result at -1.
            int result = -1;
            if(state != null && state.size()>0){
                result = state.get(0);
            }
            if(result != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()){
                showToast(AppResources.string.FACE_GROUP_EDIT_MODIFYERROR);
            }else{
                showToast(AppResources.string.FACE_GROUP_EDIT_MODIFYSUCCESS);

            }
        }
    };

    /**
     * Returns the toggled row's data type, or -1 when pos is out of range, the row is not a
     * SwitchType1ItemViewModel, or the strategy is null. A switch row with a type outside 1 to 6
     * returns its type without being toggled. For example, a row of type 3 that is unchecked
     * becomes checked, setChnAlarmOut3(data, true) is called, and 3 is returned.
     */
    public int doOnSwitchCompat(int pos) {
        if (dataList != null && pos >= 0 && pos < dataList.size()) {
            ItemModel itemModel = dataList.get(pos);
            if (itemModel instanceof SwitchType1ItemViewModel && groupInfoStrategy != null) {
                SwitchType1ItemViewModel viewModel = (SwitchType1ItemViewModel)itemModel;
                int dataType = itemModel.getDataType();
                // 1-4: local alarm outputs, 5-6: IPC alarm outputs
                switch (dataType) {
                    case 1:
                        // The flag is flipped first and then read back, so the value sent to the
                        // strategy always matches what the switch shows. getData must hold an
                        // Integer, or the cast throws.
                        viewModel.viewStatus.switchRighCheck.set(!viewModel.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnAlarmOut1((Integer) viewModel.getData(), viewModel.viewStatus.switchRighCheck.get());
                        break;
                    case 2:
                        viewModel.viewStatus.switchRighCheck.set(!viewModel.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnAlarmOut2((Integer) viewModel.getData(), viewModel.viewStatus.switchRighCheck.get());

                        break;
                    case 3:
                        viewModel.viewStatus.switchRighCheck.set(!viewModel.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnAlarmOut3((Integer) viewModel.getData(), viewModel.viewStatus.switchRighCheck.get());

                        break;
                    case 4:
                        viewModel.viewStatus.switchRighCheck.set(!viewModel.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnAlarmOut4((Integer) viewModel.getData(), viewModel.viewStatus.switchRighCheck.get());

                        break;
                    case 5:
                        viewModel.viewStatus.switchRighCheck.set(!viewModel.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnIpcAlarmOut1((Integer) viewModel.getData(), viewModel.viewStatus.switchRighCheck.get());

                        break;
                    case 6:
                        viewModel.viewStatus.switchRighCheck.set(!viewModel.viewStatus.switchRighCheck.get());
                        groupInfoStrategy.setChnIpcAlarmOut2((Integer) viewModel.getData(), viewModel.viewStatus.switchRighCheck.get());

                        break;
                    default:
                        break;
                }
                return dataType;
            }
        }
        return -1;
    }



    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The callback is added on every resume, pairing with the removal in onStop.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // After onStop, an old-API save result no longer reaches this view model, so the dialog is
        // not dismissed by it.
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    @Override
    public void onSwitchCompatClick(int pos) {
        doOnSwitchCompat(pos);
    }


    static class ViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The cast is unchecked: whatever modelClass asks for, a FaceAlarmOutSettingViewModel
            // is returned.
            return (T) new FaceAlarmOutSettingViewModel();
        }
    }

    /**
     * The progress dialog is shown before branching. The new-API path dismisses it in
     * mFaceGroupModifyApiCallback, on success or failure. The other path dismisses it in dataCallback, or right away when
     * save returns an error code.
     */
    public void doSave() {
        showProgressDialog();
        if(intelligenceUtil.getDevice().isNewApi()){
            groupInfoStrategy.newApiSave(mFaceGroupModifyApiCallback);
        }else {
            // save reports synchronously whether the request started. It compares int values, not
            // enum identity.
            RSDefine.RSErrorCode code = groupInfoStrategy.save(dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
                dismissProgressDialog();
                showToast(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    /**
     * Result handler for the new-API save path. Each of its three methods dismisses the progress
     * dialog.
     */
    FaceGroupModifyApiCallback mFaceGroupModifyApiCallback = new FaceGroupModifyApiCallback() {
        @Override
        public void onFaceGroupModify(ModifyFacesGroupResponseBean response) {
            dismissProgressDialog();
            // A null or empty result list counts as result -1; response itself is not
            // null-checked.
            List<Integer> temp = response.getResult();
            int result = -1;
            if(temp != null && temp.size()>0){
                result = temp.get(0);
            }
            if(result != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()){
                showToast(AppResources.string.FACE_GROUP_EDIT_MODIFYERROR);
            }else{
                showToast(AppResources.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }

        }

        @Override
        public void onFailed(int errorMsg) {
            dismissProgressDialog();
            // errorMsg goes to the same showToast(int) that other branches call with string
            // resource ids.
            showToast(errorMsg);
        }

        @Override
        public void onFailed() {
            // This failure variant closes the dialog without any toast.
            dismissProgressDialog();
        }
    };
}
