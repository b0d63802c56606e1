/*
 * Holds the editable rows for one face group and applies edits to that group's GroupBean, which is
 * taken from the shared FaceIntelligenceUtil strategy when the view model is constructed. getData
 * builds the row list. Row and switch clicks arrive by position and then change the bean, raise a
 * view event for a selection dialog, or start another activity. doSave copies the name and
 * similarity rows into the bean and sends it, through the REST API on new-API devices and through
 * AIHelper otherwise. Results reach dataCallback, which is registered in onResume and removed in
 * onStop.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FaceGroupModifyViewModel extends BaseViewModel {


    private static final String TAG = "FaceGroupModifyViewModel";

    static final int TYPE_POLICY = 1 ;
    static final int TYPE_ENABLECHANNELALARM = 1 ;

    private final FaceIntelligenceUtil intelligenceUtil;
    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;
    private final AIHelper mAIHelper;

    /**
     * Keys for setViewEvent that let the view tell the channel alarm switch event from the policy
     * selection event.
     */
    static final String SAVESWITCH_CHANNELALARM = "save switch channel alarm" ;
    static final String SELECTION_POLICY = "selection policy";

    private final Context mContext;
    /**
     * Null until getData first runs, which is why the click handlers check for null.
     */
    private ObservableList<ItemModel> dataList;
    /**
     * Face_Policy strings, indexed 0 to 2 by updatePolicyItem, so the array needs at least three
     * entries.
     */
    private String[] policyArr ;

    public final MutableLiveData<String> titleData = new MutableLiveData<>();

    //数据
    public GroupBean groupBean ;


    /**
     * Rows are told apart by getDataType, which holds the string resource id of the row's label; a
     * position outside dataList does nothing.
     */
    private void doOnItemClick(int position) {

        if(dataList == null || position < 0 || position >= dataList.size() ) return;

        int dataType = dataList.get(position).getDataType();

        // The policy row asks the view, through a SELECTION_POLICY event, to offer a choice built
        // from the Face_Policy strings and the group strategy.
        if ( R.string.FACE_GROUP_EDIT_POLICY  == dataType){

            //策略
            setViewEvent(new ViewEvent<>(SELECTION_POLICY,SeletionItemDataServer.getPolicySelectionItem(TYPE_POLICY,
                    mContext.getResources().getStringArray(R.array.Face_Policy),groupInfoStrategy)));

        }else if ( R.string.FACE_GROUP_EDIT_ALARM == dataType){

            // Alarm settings need policy configs, and without them the click is ignored. An
            // Advance policy opens the per-config selection screen; any other policy opens the
            // plain alarm settings screen.
            if(groupBean == null || groupBean.getPolicyConfigs() == null) return;

            //报警策略
            if(groupBean.getPolicy() != null && groupBean.getPolicy().equals(FunctionConstants.AccessDecision.DLDP_Advance.getValue())){
                startActivity(new Intent(mContext, PolicyConfigsSelectedActivity.class));
            }else{
                startActivity(new Intent(mContext,FaceAlarmSettingActivity.class));
            }

        }else if( R.string.FACE_GROUP_EDIT_FACELIST == dataType){

            //人脸列表
            startActivity(new Intent(mContext, FaceListActivity.class));

        }else if( R.string.FACE_GROUP_EDIT_CHN_POLICY == dataType){

            // Same guard as the alarm row: with no bean or no policy configs the click is ignored.
            if(groupBean == null || groupBean.getPolicyConfigs() == null) return;

            startActivity(new Intent(mContext, ChannelPolicyActivity.class));

        }else if( R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM == dataType){
            // Asks the view to offer the channel alarm switch choice; no bean field changes here.
            setViewEvent(new ViewEvent<>(SAVESWITCH_CHANNELALARM,SeletionItemDataServer.getEnableChannelAlarmItem(TYPE_ENABLECHANNELALARM,groupInfoStrategy)));
        }

    }

    private void doOnSwitchCompat(int position){

        if(dataList == null || position < 0 || position >= dataList.size() ) return;

        ItemModel itemModel = dataList.get(position);

        // Only the enabled row reacts, and only when it is a switch row.
        if(itemModel == null || itemModel.getDataType() != R.string.FACE_GROUP_EDIT_ENABLED || !(itemModel instanceof SwitchType1ItemViewModel)) return;

        ObservableBoolean isSwitch = ((SwitchType1ItemViewModel) itemModel).viewStatus.switchRighCheck;
        // The switch is flipped here rather than by the view. A checked switch becomes unchecked
        // and the bean gets enabled 0; an unchecked one gives 1. Nothing is sent until doSave.
        isSwitch.set(!isSwitch.get());

        if(groupBean != null)
            groupBean.setEnabled(((SwitchType1ItemViewModel) itemModel).viewStatus.switchRighCheck.get() ? 1 : 0);

    }

    private void initArray(){
        policyArr = mContext.getResources().getStringArray(R.array.Face_Policy);
    }

    private void initData(){
        titleData.setValue(groupBean == null ? "" : groupBean.getName());
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Registered on every resume and removed on stop, so FaceIntelligenceUtil delivers to it
        // only between those calls; the title is refreshed from the bean each time as well.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        initData();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Receives modify results and dismisses the progress dialog first. Only the first status in
     * the list counts; a null or empty list leaves -1, which is compared against AORT_SUCCESS like
     * any other status.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack(){
        @Override
        public void aiModifyGroupCallback(Object msgId, List<Integer> groupStatus) {

            dismissProgressDialog();

            int status = -1 ;

            if(groupStatus != null && groupStatus.size() > 0 )
                status = groupStatus.get(0);

            if(status != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue())
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            else
                showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);

        }
    };

    public FaceGroupModifyViewModel(Context context,ViewCallback viewCallback){
        super(viewCallback);
        this.intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        this.mContext = context;
        mAIHelper = new AIHelper(intelligenceUtil);
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        // The bean is read from the strategy only once, here; every later edit goes into this
        // object.
        groupBean = groupInfoStrategy.getGroupBean();

        // Loaded before any rows are built, because getData passes policyArr to the row builder.
        initArray();
    }

    public void doSave(){
        // Rows are found by their label resource id; a missing row, or one of another type, leaves
        // the value empty.
        ItemModel nameItem = InfoEditItemDataServer.getItemModelByKey(dataList,R.string.FACE_GROUP_EDIT_NAME);
        ItemModel similarityItem = InfoEditItemDataServer.getItemModelByKey(dataList,R.string.FACE_GROUP_EDIT_SIMILARITY);
        String groupName = "" ;
        String similarity = "";
        if(nameItem instanceof EditTextType1ItemViewModel){
            groupName = ((EditTextType1ItemViewModel)nameItem).viewStatus.etCenterTextContent.get();
        }

        // An empty name stops the save before any dialog is shown or the bean is touched.
        if(TextUtils.isEmpty(groupName)){
            ToastUtils.showShort(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }

        if(similarityItem instanceof EditTextType1ItemViewModel){
            similarity = ((EditTextType1ItemViewModel)similarityItem).viewStatus.etCenterTextContent.get();
        }
        // A blank similarity is sent as 0.
        if(TextUtils.isEmpty(similarity)) similarity = "0";

        try{
            // Parsing runs before showProgressDialog, so input such as "8a" throws into the catch
            // and only a toast appears, with no dialog left open; "85" gives 85.
            int similarityValue = Integer.valueOf(similarity);
            if(groupBean == null){
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
                return;
            }
            showProgressDialog();
            // The bean is changed before the request is sent, so it keeps the new name and
            // similarity even if the request fails.
            groupBean.setName(groupName);
            groupBean.setSimilarity(similarityValue);

            // The request carries a list holding just this one group.
            ArrayList<GroupBean> editSelf = new ArrayList<>();
            editSelf.add(groupBean);

            if(intelligenceUtil.getDevice().isNewApi()){
                ModifyFacesGroupRequestBean bean = new ModifyFacesGroupRequestBean();
                bean.setMsgId("AI_modifyGroup");
                bean.setGroupBeanList(editSelf);

                ApiRequest<ModifyFacesGroupRequestBean> request = new ApiRequest<>();
                request.setData(bean);
                AiApiFunctions.modifyFacesGroup(Utils.getApp(),request, intelligenceUtil.getDevice().getApiLoginInfo())
                        .subscribe(new Consumer<ApiResponse<ModifyFacesGroupResponseBean>>() {
                            @Override
                            public void accept(ApiResponse<ModifyFacesGroupResponseBean> stringResponseData) throws Exception {
                                // A null response or null data closes the dialog and shows an
                                // error toast. Otherwise the reply's message id and result list go
                                // straight to dataCallback, whether or not it is registered at
                                // that moment.
                                if (stringResponseData != null && stringResponseData.getData() != null) {
                                    dataCallback.aiModifyGroupCallback(stringResponseData.getData().getMsgId(),stringResponseData.getData().getResult());
                                } else {
                                    dismissProgressDialog();
                                    showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
                                }
                            }
                        });
            }else{
                RSDefine.RSErrorCode rsErrorCode = mAIHelper.aiModifyGroup("AI_modifyGroup","AI_modifyGroup",editSelf,dataCallback);
                // The return code only tells whether the call was issued; on success the dialog
                // stays open for dataCallback to dismiss.
                if(RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()){
                    dismissProgressDialog();
                    showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
            showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
        }
    }


    public ObservableList<ItemModel> getData() {

        // The same list instance is kept and refilled, so an adapter holding it sees the new rows
        // through ObservableArrayList change notifications; each call rebuilds every row from the
        // strategy.
        if (dataList == null) dataList = new ObservableArrayList<>();

        dataList.clear();

        dataList.addAll(InfoEditItemDataServer.getGroupModifyInfoEditItemData(mContext,groupInfoStrategy,policyArr));

        return dataList;
    }

    @Override
    public void onSwitchCompatClick(int position) {
        doOnSwitchCompat(position);
    }

    @Override
    public void onItemClick(int position) {
        doOnItemClick(position);
    }

    public AbstractFaceGroupInfoStrategy getGroupInfoStrategy(){
        return this.groupInfoStrategy;
    }

    /**
     * policyValue is an AccessDecision value. An unknown value is still stored on the group, but the
     * row text becomes empty.
     */
    public void updatePolicyItem(int policyValue){
        ItemModel item = InfoEditItemDataServer.getItemModelByKey(dataList,R.string.FACE_GROUP_EDIT_POLICY);
        String policy = "";

        // Example: DLDT_Deny selects policyArr[1] as the policy row's text.
        if(FunctionConstants.AccessDecision.DLDT_Allow.getValue() ==  policyValue){
            policy = policyArr[0];
        }else if(FunctionConstants.AccessDecision.DLDT_Deny.getValue() ==  policyValue){
            policy = policyArr[1];
        }else if(FunctionConstants.AccessDecision.DLDP_Advance.getValue() ==  policyValue){
            policy = policyArr[2];
        }

        // Set before the channel policy check below, which reads the policy back from the bean.
        if(groupBean != null) groupBean.setPolicy(policyValue);

        if(item instanceof TextViewType1ItemViewModel){
            ((TextViewType1ItemViewModel)item).viewStatus.tvCenterTextContent.set(policy);
        }

        item = InfoEditItemDataServer.getItemModelByKey(dataList,R.string.FACE_GROUP_EDIT_CHN_POLICY);
        // The channel policy row is visible only when the stored policy is DLDP_Advance and hidden
        // otherwise; with no bean its visibility is left unchanged.
        if(groupBean != null && item instanceof TextViewType1ItemViewModel){
            ((TextViewType1ItemViewModel)item).setItemVisibility(
                    groupBean.getPolicy() == null || !groupBean.getPolicy().equals(FunctionConstants.AccessDecision.DLDP_Advance.getValue()) ? View.GONE : View.VISIBLE
            );
        }
    }

    /**
     * Builds a FaceGroupModifyViewModel whatever class is requested, with the application context
     * it was given and a null view callback.
     */
    static class ViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;
        public ViewModelFactory(Context context){
            this.context = context;
        }
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceGroupModifyViewModel(context,null);
        }
    }
}
