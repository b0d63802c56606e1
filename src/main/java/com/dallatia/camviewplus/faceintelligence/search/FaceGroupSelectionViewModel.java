/*
 * Loads the device's face groups and shows them as a tappable list whose rows, filtering and tap
 * result depend on the request code passed in. The constructor registers dataCallback, binds the
 * adapter to dataList, then asks for the group configuration. Devices with the new API answer with
 * JSON through AiApiFunctions. Other devices answer through dataCallback. Both routes fill
 * groupBeanList and append rows to dataList with the same per-code rules, then refresh the adapter
 * on the main thread. Codes 769 and 771 give checkbox rows that getSelectedItemList and onCheckAll
 * work on. Codes 259 and 1026 finish on the first tap, returning the tapped group.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import AppLog.Logger;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FaceGroupSelectionViewModel extends BaseViewModel {

    /**
     * Holds only the visibility of the select-all control. It starts as GONE, and initSelectAll
     * switches it to VISIBLE for codes 769 and 771.
     */
    public static class ViewStatus {
        public final ObservableInt obserVisiblitySelectAll = new ObservableInt(View.GONE);
    }

    /**
     * The constructor always overwrites this value. It decides which JSON ids are parsed, how rows
     * are filtered and built, and what a tap does.
     */
    private int requestCode = -1;
    public final FaceGroupSelectionViewModel.ViewStatus viewStatus;
    public ObservableField<String> obserSelectAllText = new ObservableField(""); //全选按钮的文本
    /**
     * Starts true, and initSelectAll then resets it by comparing counts only. For example, 4
     * groups and 4 preselected ids give true, while 4 groups and 3 ids give false.
     */
    public ObservableBoolean obserSelectAllBool = new ObservableBoolean(true); //全选按钮的状态
    /**
     * Rows are appended by the two reply handlers. The same list instance is handed to mAdapter,
     * so only notifyDataSetChanged is needed to show new rows.
     */
    public final ArrayList<FaceGroupSelectionItemViewModel<GroupBean>> dataList = new ArrayList();
    public BaseRecyclerQuickAdapter mAdapter;
    /**
     * Stays null unless a non-empty id JSON was passed and the request code is 769 or 771.
     */
    private List<Long> selectedGroupIdList;//需要默认选择的组
    /**
     * Compared only in the 1026 branch, to leave the current group out of the list. It stays 0
     * until setGroupId is called, so it must be set before the reply is processed.
     */
    private long groupId;//附加数据，添加参数时，当前组的Id

    /**
     * Raw groups from the latest reply, cleared before each refill. initSelectAll compares its
     * size, null entries included, with the preselected id count.
     */
    private ArrayList<GroupBean> groupBeanList = new ArrayList();

    private final Context mContext;
    private final FaceIntelligenceUtil intelligenceUtil;
    private final AIHelper mAIHelper;

    /**
     * The order of steps matters. The callback is registered before getGroupConfig can use it.
     * Because selectedGroupIdList is parsed only after the request has been issued, isSelected can
     * tick rows only for replies handled after the constructor returns.
     */
    public FaceGroupSelectionViewModel(Context context, int requestCode, String inputIdListJson, ViewCallback viewCallback) {
        super(viewCallback);
        this.intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        mContext = context;
        this.requestCode = requestCode;
        viewStatus = new ViewStatus();
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        mAIHelper = new AIHelper(intelligenceUtil);

        initAdapter();
        initData();
        initGroupIdData(inputIdListJson);
    }


    private void initAdapter() {
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.layout_facegroupselectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    private void initData() {
        getGroupConfig();
    }

    /**
     * Other request codes ignore the JSON entirely, which leaves selectedGroupIdList null and
     * every row unticked.
     */
    private void initGroupIdData(String inputIdListJson) {
        if (!TextUtils.isEmpty(inputIdListJson)) {
            switch (requestCode) {
                case 769:
                case 771: {
                    selectedGroupIdList = intelligenceUtil.fromJsonList(inputIdListJson, Long.class);
                    break;
                }
            }
        }
    }

    /**
     * Does nothing for codes other than 769 and 771, so the select-all control stays GONE for
     * those screens.
     */
    private void initSelectAll() {
        switch (requestCode) {
            case 769:
            case 771: {
                viewStatus.obserVisiblitySelectAll.set(View.VISIBLE);
                obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
                obserSelectAllBool.set(selectedGroupIdList != null && groupBeanList.size() == selectedGroupIdList.size());
                break;
            }
        }
    }

    //选中的组的id在特定的id集合内，将其标识为已选中
    private boolean isSelected(long id) {
        // Linear scan. Each Long element is unboxed and compared numerically with id. With no
        // preselection list, it returns false.
        if (selectedGroupIdList != null) {
            for (int i = 0; i < selectedGroupIdList.size(); i++) {
                if (selectedGroupIdList.get(i) == id) {
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * A tap on either the row body or its right-hand checkbox is routed to doSelectedItem with the
     * adapter position.
     */
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            final int viewId = view.getId();
            if (viewId == R.id.contentview || viewId == R.id.checkbox_right_icon) { //单击选中后,或checkbox按钮被点击
                doSelectedItem(position);
                Logger.e("TAG", "===========>> position: " + position);
            }
        }
    };

    //点击选中后
    private void doSelectedItem(int position) {
        if (dataList == null) {
            return;
        }

        // Stale or out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= dataList.size()) {
            return;
        }

        FaceGroupSelectionItemViewModel<GroupBean> itemViewModel = dataList.get(position);
        if (itemViewModel == null) {
            return;
        }
        // Codes 259 and 1026 end the screen with the tapped group. Codes 769 and 771 only flip the
        // row's checkbox flag in place, and the view follows through data binding with no adapter
        // refresh. Any other code does nothing on tap.
        switch (requestCode) {
            case 259: {    //添加到组
                addNewMemberGroupSubscribe(position);
                break;
            }
            case 1026: //编辑（移动）已存在组
                editGroupSubscribe(position);
                break;
            case 769:  //添加多个组
            case 771: {
                ObservableBoolean obserCheckboxRightChecked = itemViewModel.viewStatus.obserCheckboxRightChecked;
                obserCheckboxRightChecked.set(!obserCheckboxRightChecked.get());
                break;
            }

        }
    }

    /**
     * Serializes the tapped group with Gson into the "GroupBean" extra and hands the Intent to
     * finished. If serialization gives an empty string, finished still receives an Intent without
     * the extra.
     */
    private void addNewMemberGroupSubscribe(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }

        GroupBean groupBean = dataList.get(position).getData();
        if (groupBean == null) {
            return;
        }

        Intent inext = new Intent();
        String jsonStr = GsonUtil.toJson(groupBean);
        if (!TextUtils.isEmpty(jsonStr)) {
            inext.putExtra("GroupBean", jsonStr);
        }
        finished(inext);
    }

    /**
     * Moving a group uses exactly the same result path as adding to one.
     */
    private void editGroupSubscribe(int position) {
        addNewMemberGroupSubscribe(position);
    }

    /**
     * Returns null for a null bean. The row shows the group name. visiblitySelection sets whether
     * the checkbox shows, and selected sets its starting tick.
     */
    private FaceGroupSelectionItemViewModel<GroupBean> createItemViewModel(GroupBean groupBean, int visiblitySelection, boolean selected) {
        if (groupBean == null) {
            return null;
        }
        final FaceGroupSelectionItemViewModel<GroupBean> itemViewModel = new FaceGroupSelectionItemViewModel<>();
        itemViewModel.setData(groupBean);
        itemViewModel.setTvCenterContent(groupBean.getName(), View.VISIBLE, View.GONE);
        itemViewModel.viewStatus.obserCheckboxRightIconVisiblity.set(visiblitySelection);
        itemViewModel.viewStatus.obserCheckboxRightChecked.set(selected);
        return itemViewModel;
    }

    /**
     * One-shot handler: it unregisters itself before handling the reply, so later deliveries are
     * not received until onResume adds it again.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
            mAIHelper.removeFaceParamCallbackParam(dataCallback);
            dismissProgressDialog();
            getGroupConfigCallback(aiGetGroupConfigCallback);
        }
    };

///////////////////////////////////////////DataGenerator S/////////////////////////////////////////

    public void getGroupConfig() {
        // The new-API route does not show a progress dialog here, but both of its consumers call
        // dismissProgressDialog. The legacy route passes the same four values (1, 1, 0, 0) that
        // are set on the request bean below.
        if (intelligenceUtil.getDevice().isNewApi()) {
            GetFacesGroupRequestBean bean = new GetFacesGroupRequestBean();
            bean.setMsgId("AI_getGroupConfig");
            bean.setTypeFlags(1);
            bean.setDefaultVal(1);
            bean.setWithInternal(0);
            bean.setSimpleInfo(0);

            ApiModels.ApiRequest<GetFacesGroupRequestBean> apiRequest = new ApiModels.ApiRequest<>();
            apiRequest.setData(bean);

            // The success consumer parses the reply and fills the list. The error consumer reports
            // any network failure or exception thrown from the first consumer.
            AiApiFunctions.getFacesGroup(Utils.getApp(), apiRequest, intelligenceUtil.getDevice().getApiLoginInfo())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String json) throws Exception {
                            // A reply without "data" or "Result" throws JSONException out of
                            // accept, and the error handler below reports it.
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject data = jsonObject.getJSONObject("data");
                            int result = data.getInt("Result");
                            // Only Result 0 is treated as success. Any other value shows an error
                            // toast and adds no rows.
                            if (result == 0) {
                                // The converter is told whether the channel's device is an IPC and
                                // what checkIsAIAlarmoutNormal reports, together with the "data"
                                // object as a string.
                                GetFacesGroupResponseBean getFacesGroupResponseBean = GroupDataConverter.getGetFacesGroupResponseBeanByJson(intelligenceUtil.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC, intelligenceUtil.checkIsAIAlarmoutNormal(), data.toString());
                                processApiGetGroupConfigCallback(getFacesGroupResponseBean);
                            } else {
                                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                            }
                            dismissProgressDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                            dismissProgressDialog();
                        }
                    });
        } else {

            if (mAIHelper == null) {
                return;
            }
            showProgressDialog();
            // A non-success return means no reply will come, so the dialog is closed and an error
            // is shown here. Otherwise dataCallback closes the dialog when the reply arrives.
            RSDefine.RSErrorCode requestResult = mAIHelper.aiGetGroupConfig(1, 1, 0, 0, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != requestResult.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }

    }

    private void getGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
        // A missing payload, a missing group list or a result other than AORT_SUCCESS shows an
        // error toast and returns, leaving dataList as it was.
        if (aiGetGroupConfigCallback == null || aiGetGroupConfigCallback.getData() == null || aiGetGroupConfigCallback.getData().getGroup() == null || aiGetGroupConfigCallback.getData().getResult() != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }

        groupBeanList.clear();
        groupBeanList.addAll(aiGetGroupConfigCallback.getData().getGroup());

        // An empty group list adds no rows, skips initSelectAll and skips the adapter refresh, so
        // the select-all control stays hidden.
        if (groupBeanList.size() > 0) {
            GroupBean groupBean;

            for (int i = 0; i < groupBeanList.size(); i++) {
                groupBean = groupBeanList.get(i);
                if (groupBean == null) {
                    continue;
                }
                // Codes 769 and 771 keep every group, with a visible checkbox ticked by
                // isSelected. Code 1026 drops groups whose policy is Unknown and the group whose
                // id equals groupId. Every other code drops only Unknown-policy groups. Both of
                // those cases hide the checkbox.
                switch (requestCode) {
                    case 769: {
                        groupBean.getPolicy().intValue();
                        FaceGroupSelectionItemViewModel<GroupBean> model = createItemViewModel(groupBean, View.VISIBLE, isSelected(groupBean.getId()));
                        if (model != null) {
                            dataList.add(model);
                        }
                        break;
                    }
                    case 771: {
                        FaceGroupSelectionItemViewModel<GroupBean> model = createItemViewModel(groupBean, View.VISIBLE, isSelected(groupBean.getId()));
                        dataList.add(model);
                        break;
                    }
                    case 1026: {
                        if (groupBean.getPolicy() == FunctionConstants.AccessDecision.DLDT_Unknown.getValue() || groupId == groupBean.getId()) {   //跳过策略为”未知“的数据，跳过自身
                            // This continue moves the for loop on to the next group, skipping the
                            // row creation below, rather than just leaving the switch.
                            continue;
                        }
                        FaceGroupSelectionItemViewModel<GroupBean> model = createItemViewModel(groupBean, View.GONE, false);
                        if (model != null) {
                            dataList.add(model);
                        }
                        break;
                    }
                    default: {
                        if (groupBean.getPolicy() == FunctionConstants.AccessDecision.DLDT_Unknown.getValue()) { //跳过策略为”未知“的数据
                            continue;
                        }
                        FaceGroupSelectionItemViewModel<GroupBean> model = createItemViewModel(groupBean, View.GONE, false);
                        if (model != null) {
                            dataList.add(model);
                        }
                        break;
                    }
                }
            }
            initSelectAll();
            dismissProgressDialog();
            // Posts the refresh to the Android main thread, whichever thread delivered the reply.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mAdapter.notifyDataSetChanged());
        }
    }


    /**
     * Applies the same per-code filtering as getGroupConfigCallback to a parsed new-API response.
     * It has no result check of its own, because its caller only invokes it after Result equals 0.
     */
    private void processApiGetGroupConfigCallback(GetFacesGroupResponseBean bean) {
        groupBeanList.clear();
        groupBeanList.addAll(bean.getGroup());

        if (groupBeanList.size() > 0) {
            GroupBean groupBean;

            for (int i = 0; i < groupBeanList.size(); i++) {
                groupBean = groupBeanList.get(i);
                if (groupBean == null) {
                    continue;
                }
                switch (requestCode) {
                    case 769: {
                        groupBean.getPolicy().intValue();
                        FaceGroupSelectionItemViewModel<GroupBean> model = createItemViewModel(groupBean, View.VISIBLE, isSelected(groupBean.getId()));
                        if (model != null) {
                            dataList.add(model);
                        }
                        break;
                    }
                    case 771: {
                        FaceGroupSelectionItemViewModel<GroupBean> model = createItemViewModel(groupBean, View.VISIBLE, isSelected(groupBean.getId()));
                        dataList.add(model);
                        break;
                    }
                    case 1026: {
                        if (groupBean.getPolicy() == FunctionConstants.AccessDecision.DLDT_Unknown.getValue() || groupId == groupBean.getId()) {   //跳过策略为”未知“的数据，跳过自身
                            continue;
                        }
                        FaceGroupSelectionItemViewModel<GroupBean> model = createItemViewModel(groupBean, View.GONE, false);
                        if (model != null) {
                            dataList.add(model);
                        }
                        break;
                    }
                    default: {
                        if (groupBean.getPolicy() == FunctionConstants.AccessDecision.DLDT_Unknown.getValue()) { //跳过策略为”未知“的数据
                            continue;
                        }
                        FaceGroupSelectionItemViewModel<GroupBean> model = createItemViewModel(groupBean, View.GONE, false);
                        if (model != null) {
                            dataList.add(model);
                        }
                        break;
                    }
                }
            }
            initSelectAll();
            dismissProgressDialog();
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mAdapter.notifyDataSetChanged());
        }
    }

///////////////////////////////////////////DataGenerator E/////////////////////////////////////////

    public ArrayList<Long> getSelectedItemList() {
        ArrayList<Long> sourceList = new ArrayList<>();

        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                FaceGroupSelectionItemViewModel<GroupBean> itemViewModel = dataList.get(i);
                if (itemViewModel == null) {
                    continue;
                }

                //判断是否勾选 S
                if (!itemViewModel.viewStatus.obserCheckboxRightChecked.get()) {
                    continue;
                }
                //判断是否勾选 E

                GroupBean groupBean = itemViewModel.getData();
                if (groupBean == null) {
                    continue;
                }
                long groupId = groupBean.getId();
                sourceList.add(groupId);
            }
        }
        return sourceList;
    }

    /**
     * @return 判断列表中的所有项是否没有一项选中，如果true,则没有选中
     */
    public boolean isSelectionAllModel() {
        for (int i = 0; i < dataList.size(); i++) {
            FaceGroupSelectionItemViewModel<GroupBean> model = dataList.get(i);
            if (model == null) {
                continue;
            }

            if (model.viewStatus.obserCheckboxRightChecked.get()) { //发现一个选中时，则跳出
                return false;
            }
        }
        return true;
    }

    /**
     * Flips the shared flag first, then forces every row to match it. For example, when the flag
     * is true, one call clears it and unticks all rows, and the next call ticks them all again.
     * The label is set to the same string either way.
     */
    public void onCheckAll() {
        obserSelectAllBool.set(!obserSelectAllBool.get());
        if (obserSelectAllBool.get()) {
            obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));  //此处不进行逻辑判断了，全部选/全不选
        } else {
            obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        }

        for (int i = 0; i < dataList.size(); i++) {
            FaceGroupSelectionItemViewModel<GroupBean> model = dataList.get(i);
            if (model == null) {
                continue;
            }
            if (model.viewStatus.obserCheckboxRightChecked.get() != obserSelectAllBool.get()) {
                model.viewStatus.obserCheckboxRightChecked.set(obserSelectAllBool.get());
            }
        }
    }


    /**
     * Re-registers the one-shot callback, which dataCallback removes after each reply.
     */
    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    /**
     * Unregisters the callback while the screen is stopped, so no reply is handled then.
     */
    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);

    }

    /**
     * Must be called before the group reply is processed, otherwise the 1026 filter compares
     * against 0.
     */
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

}
