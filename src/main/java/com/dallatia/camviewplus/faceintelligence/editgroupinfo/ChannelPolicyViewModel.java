/*
 * Backs the channel policy screen. It loads the group from the current group-info strategy and
 * builds one row per channel whose number indexes the group's chnPolicy list. mChannelIndexList
 * stays parallel to the rows, so a row position maps back to its policy slot. A row tap stores
 * editPosition and opens SelectionActivity; the chosen value comes back through updateItemModel,
 * which changes both the row text and groupBean in memory. doSave sends groupBean to the device by
 * API or AIHelper, and finishActivityPutJson hands the same object back to the caller as JSON.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChannelPolicyViewModel extends BaseViewModel {

    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final Context mContext;
    /**
     * Public so the activity can attach it to its RecyclerView; it is built from mDataList, and
     * this class keeps changing the row objects inside that list.
     */
    public RecyclerQuickAdapter mAdapter;
    /**
     * Display strings from R.array.Face_ChannelPolicy; index 0 is shown for allow and index 1 for
     * deny.
     */
    private String[] channelPolicy;
    private ArrayList<ChannelPolicyItemModel> mDataList=new ArrayList<>();
    // chnPolicy index of each row in mDataList, in the same order.
    private final ArrayList<Integer> mChannelIndexList=new ArrayList<>();
    private AbstractFaceGroupInfoStrategy infoStrategy;
    private GroupBean groupBean;
    // 当前编辑的聊条item
    private int editPosition=-1;

    private AIHelper mAIHelper;

    /**
     * Shared result handler: the AIHelper path hands it to the device call, and the API path calls
     * it from its Consumer, so both paths end here.
     */
    HumanFaceParamCallback.DataCallback dataCallback=new FaceSimpleDataCallBack(){
        @Override
        public void aiModifyGroupCallback(Object msgId, List<Integer> aiModifyGroupResult) {
            dismissProgressDialog();
            // -1 stays when the list is null or empty; only the first entry is read, and anything
            // other than AORT_SUCCESS shows the modify error.
            int result=-1;
            if (aiModifyGroupResult!=null&&aiModifyGroupResult.size()>0) {
                result=(int)aiModifyGroupResult.get(0);
            }
            if(result!= FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()){
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            }else {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }
    };
    public ChannelPolicyViewModel(Context context, ViewCallback callback) {
        super(callback);
        mContext = context;
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        infoStrategy = FaceIntelligenceUtil.INSTANCE.getGroupInfoStrategy();
        groupBean=infoStrategy.getGroupBean();
        // Order matters: initData reads channelPolicy, and initAdapter needs mDataList already
        // filled.
        initArray();
        initData();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter=new RecyclerQuickAdapter<>(mContext,R.layout.layout_channelpolicyitem,-1,mDataList,this);
    }

    private void initArray() {
        channelPolicy=mContext.getResources().getStringArray(R.array.Face_ChannelPolicy);
    }

    private void initData() {
        // Without a group no rows are built, leaving an empty list for the adapter.
        if (groupBean == null) {
            return;
        }
        mDataList.clear();
        mChannelIndexList.clear();
        List<RSChannel> rsChannels = mFaceIntelligenceUtil.getChannelList();
        List<Integer> chnPolicy = groupBean.getChnPolicy();
        for (RSChannel rsChannel : rsChannels) {
            if(rsChannel==null){
                continue;
            }
            final int index = rsChannel.getModel().getChannelNO();
            // Channels whose number has no slot in chnPolicy get no row. Example: a chnPolicy of
            // size 4 and channel numbers 0, 2 and 5 give two rows with mChannelIndexList [0, 2],
            // so row 1 edits chnPolicy[2].
            if (index < 0 || index >= chnPolicy.size()) {
                continue;
            }
            final Integer accessDecision = chnPolicy.get(index);

            ChannelPolicyItemModel data=new ChannelPolicyItemModel();
            data.setLeftTextView(rsChannel.getModel().getChannelName(),0);
            // A policy value that is neither allow nor deny leaves the right text unset.
            if(FunctionConstants.AccessDecision.DLDT_Allow.getValue()==accessDecision){
                data.setRightTextView(channelPolicy[0],0);
            }else if(FunctionConstants.AccessDecision.DLDT_Deny.getValue()==accessDecision){
                data.setRightTextView(channelPolicy[1],0);
            }
            mDataList.add(data);
            mChannelIndexList.add(index);
        }
    }
    /**
     * The group is sent as a one-element list. New-API devices answer in the Consumer, others
     * through dataCallback. The progress dialog is closed in aiModifyGroupCallback, or right away
     * if the request cannot be sent.
     */
    public void doSave() {
        try {
            showProgressDialog();

            List<GroupBean> groupBeanList = new ArrayList<>();
            // The group goes out as it is in memory, so any edits from updateItemModel are
            // included.
            groupBeanList.add(groupBean);

            if (mFaceIntelligenceUtil.getDevice().isNewApi()) {
                ModifyFacesGroupRequestBean requestBean = new ModifyFacesGroupRequestBean();
                requestBean.setMsgId("AI_modifyGroup");
                requestBean.setGroupBeanList(groupBeanList);
                ApiRequest<ModifyFacesGroupRequestBean> request = new ApiRequest<>();
                request.setData(requestBean);
                AiApiFunctions.modifyFacesGroup(Utils.getApp(), request,mFaceIntelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<ApiResponse<ModifyFacesGroupResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<ModifyFacesGroupResponseBean> stringResponseData) throws Exception {
                        // A null response or null data is reported here directly; otherwise the
                        // msgId and result list are forwarded, so the result is handled as on the
                        // AIHelper path.
                        if (stringResponseData != null && stringResponseData.getData()!=null) {
                            dataCallback.aiModifyGroupCallback(stringResponseData.getData().getMsgId(),stringResponseData.getData().getResult());
                        }else{
                            dismissProgressDialog();
                            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                        }
                    }
                });
            } else {
                // The same string is passed for both msgId arguments, and dataCallback receives
                // the reply.
                RSDefine.RSErrorCode rsErrorCode = mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", groupBeanList, dataCallback);
                if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                    dismissProgressDialog();
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }
    public String finishActivityPutJson() {
        // key和数据
        final String json = GsonUtil.toJson(groupBean);
        // The key is fixed, so every call stores under the same name "GroupBean" and returns it
        // for the activity's jsonKey extra.
        final String key="GroupBean";
        mFaceIntelligenceUtil.putJosn(key,json);
        return key;
    }

    @Override
    public void onItemClick(int position) {
        // Kept until updateItemModel, which needs it to know which row the selection result is
        // for.
        editPosition=position;
        // 跳转通道权限选择详情页面。
        Intent intent = new Intent(mContext, SelectionActivity.class);
        intent.putExtra("requestCode", 528);
        // mContext must be an Activity for this cast; the factory supplies ChannelPolicyActivity,
        // which receives the result under request code 528.
        ActivityUtils.startActivityForResult((Activity) mContext,intent,528);
    }
    public void updateItemModel(int requestCode,int type){
        if(requestCode==528){
            // 有效范围
            if(editPosition<0||editPosition>=mDataList.size()){
                return;
            }
            final ChannelPolicyItemModel data = mDataList.get(editPosition);
            // Only the allow and deny values change anything; any other type leaves the row and
            // chnPolicy as they were, but editPosition is still reset below.
            if(FunctionConstants.AccessDecision.DLDT_Allow.getValue()==type){
                final int allow=FunctionConstants.AccessDecision.DLDT_Allow.getValue();
                // The chnPolicy index of the row is taken from mChannelIndexList.
                groupBean.getChnPolicy().set(mChannelIndexList.get(editPosition),allow);
                data.setRightTextView(channelPolicy[0],0);
            }else if(FunctionConstants.AccessDecision.DLDT_Deny.getValue()==type){
                final int deny=FunctionConstants.AccessDecision.DLDT_Deny.getValue();
                groupBean.getChnPolicy().set(mChannelIndexList.get(editPosition),deny);
                data.setRightTextView(channelPolicy[1],0);
            }
            // 重置
            editPosition=-1;
        }
    }

    static class ChannelPolicyViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;

        public ChannelPolicyViewModelFactory(Context context) {
            this.context = context;
        }
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory always builds a ChannelPolicyViewModel, with
            // a null ViewCallback passed to BaseViewModel.
            return (T) new ChannelPolicyViewModel(context, null);
        }
    }
}
