/*
 * Drives a list screen of face groups: it fetches the group list, adds a group by name, deletes
 * one by swipe and opens a group for editing. Requests go through a FaceGroupsManager. Replies
 * come back on two paths: the DataCallback that onResume registers on the shared
 * FaceIntelligenceUtil and onStop removes, and the FaceGroupsApiCallback set on the manager. Both
 * paths rebuild or edit the same dataList, which is the adapter's backing list, so each change is
 * followed by an adapter notification posted to the main thread. Each request shows a progress
 * dialog, and most reply handlers dismiss it first.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceGroupsViewModel extends BaseViewModel {
    private static final String TAG = "FaceGroupsViewModel";
    private final Context mContext;
    /**
     * Local cap checked in the add dialog: with 17 or more rows listed the over-max dialog opens
     * without sending a request; otherwise the request is sent, and an over-max result in the
     * reply opens the same dialog.
     */
    private static final int GROUP_MAX_COUNT = 16;
    private final AIHelper mAIHelper;
    private FaceGroupsManager mFaceGroupsManager;
    /**
     * The adapter is built over this exact list instance, so it must be edited in place
     * (clear/addAll/add/remove) and never reassigned.
     */
    public final List<SelectionItemViewModel<GroupBean>> dataList = new ArrayList<>();
    public BaseRecyclerQuickAdapter mAdapter;
    private String newGroupName;

    /**
     * Instance field initializers run before this body, so intelligenceUtil, dataCallback,
     * mFaceGroupsApiCallback and onItemChildClickListener are already set here even though they
     * are declared further down.
     */
    public FaceGroupsViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);

        mContext = context;
        mAIHelper = new AIHelper(intelligenceUtil);
        mFaceGroupsManager = new FaceGroupsManager(context, intelligenceUtil.getRsChannel(), mAIHelper);
        mFaceGroupsManager.setDataCallBack(dataCallback);
        mFaceGroupsManager.setApiCallback(mFaceGroupsApiCallback);
        initAdapter();
    }

    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    /**
     * Receives replies from the shared FaceIntelligenceUtil while registered between onResume and
     * onStop; each handler closes the progress dialog before processing.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiAddGroupCallback(AIAddGroupCallback aiAddGroupCallback) {
            dismissProgressDialog();
            processAddGroupCallback(aiAddGroupCallback);
        }

        @Override
        public void aiDeleteGroupCallback(String aiDeleteGroupCallback) {
            dismissProgressDialog();
            processDeleteGroupCallback(aiDeleteGroupCallback);
        }

        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
            dismissProgressDialog();
            processGetGroupConfigCallback(aiGetGroupConfigCallback);
        }
    };

    /**
     * Any null layer in the reply returns silently and leaves the current rows and adapter
     * untouched.
     */
    private void processGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
        if (aiGetGroupConfigCallback == null)
            return;
        if (aiGetGroupConfigCallback.getData() == null)
            return;
        List<GroupBean> groupBeanList = aiGetGroupConfigCallback.getData().getGroup();
        if (groupBeanList == null)
            return;
        List<SelectionItemViewModel<GroupBean>> newDatas = getDatas(groupBeanList);

        // The rows are built on whatever thread delivered the callback. dataList is changed and
        // the adapter notified on the main thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            dataList.clear();
            dataList.addAll(newDatas);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void getGroupConfig() {
        showProgressDialog();
        mFaceGroupsManager.getGroupConfig();
    }


    /**
     * Appends the groups from an add reply to the existing rows instead of reloading the whole
     * list.
     */
    private void processAddGroupCallback(AIAddGroupCallback aiAddGroupCallback) {
        if (aiAddGroupCallback == null) {
            showToast(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }
        if (aiAddGroupCallback.getData() == null) {
            showToast(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }
        List<Integer> ret = aiAddGroupCallback.getData().getResult();
        if (ret != null && ret.size() > 0) {
            // Only the first result code is checked; an over-max code stops here and no rows are
            // added.
            if (FunctionConstants.AlgorithmResultCode.AORT_OVER_MAX_COUNT.getValue() == ret.get(0)) {
                Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    showOverMaxCountMessageDialog();
                });
                return;
            }
        }

        // Unlike getDatas, these rows get no swipe flag from canDel.
        for (GroupBean value : (List<GroupBean>) aiAddGroupCallback.getData().getGroup()) {
            if (value == null)
                continue;
            SelectionItemViewModel<GroupBean> bean = new SelectionItemViewModel<>();
            bean.setData(value);
            bean.setTvCenterContent(value.getName(), 0);
            dataList.add(bean);
        }
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Expects a reply like {"data":{"Result":[code],"MsgId":"{\"position\":2}"}}; when the code
     * equals AORT_SUCCESS, row 2 is removed. A missing key at any level stops processing silently,
     * and malformed JSON is only logged.
     */
    private void processDeleteGroupCallback(String aiDeleteGroupCallback) {
        try {
            JSONObject groupCbObj = new JSONObject(aiDeleteGroupCallback);
            if (!groupCbObj.isNull("data")) {
                JSONObject jData = groupCbObj.getJSONObject("data");
                if (!jData.isNull("Result")) {
                    JSONArray jsonArray = jData.getJSONArray("Result");
                    if (!jsonArray.isNull(0)) {
                        int ret = jsonArray.getInt(0);
                        if (FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue() == ret) {
                            if (!jData.isNull("MsgId")) {
                                String msgId = jData.getString("MsgId");
                                // MsgId holds JSON as a string, so it is parsed a second time to
                                // reach the position that was sent with the delete request.
                                JSONObject jObj = new JSONObject(msgId);
                                if (!jObj.isNull("position")) {
                                    int position = jObj.getInt("position");
                                    // The position is checked against the current list size, so a
                                    // stale or out-of-range value removes nothing.
                                    if (position >= 0 && position < dataList.size()) {
                                        dataList.remove(position);
                                        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                            mAdapter.notifyItemRemoved(position);
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Null entries are skipped, so the result can be shorter than the input and list positions no
     * longer match input indexes.
     */
    private List<SelectionItemViewModel<GroupBean>> getDatas(List<GroupBean> groupBeanList) {
        List<SelectionItemViewModel<GroupBean>> arrays = new ArrayList<>();
        if (groupBeanList == null) return arrays;
        for (int i = 0; i < groupBeanList.size(); i++) {
            GroupBean groupValue = groupBeanList.get(i);
            if (groupValue == null)
                continue;
            String name = groupValue.getName();
            SelectionItemViewModel<GroupBean> bean = new SelectionItemViewModel<>();
            bean.setData(groupValue);
            bean.setTvCenterContent(name, 0);
            // A null canDel or a value equal to 0 turns off swipe-to-delete for the row; for
            // example, canDel 1 enables it.
            boolean canDel = groupValue.getCanDel() != null && !groupValue.getCanDel().equals(0);
            bean.viewStatus.obserCanLeftSwip.set(canDel);
            arrays.add(bean);
        }
        return arrays;
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerQuickAdapter(mContext, AppResources.layout.layout_selectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);

    }

    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            final int itemId = view.getId();
            // Clicks are told apart by child view id: the content area opens the group, and the
            // swipe delete button starts a delete.
            if (itemId == AppResources.id.contentview) {
                doOnItemClick(position);
            } else if (itemId == AppResources.id.swip_delete) {
                onSwipDeleted(position);
            }
        }
    };

    /**
     * The row stays listed until a successful delete reply arrives; the removal happens in a reply
     * handler, not here.
     */
    private void onSwipDeleted(int position) {
        if (position >= 0 && position < dataList.size()) {
            SelectionItemViewModel<GroupBean> item = dataList.get(position);
            if (item == null)
                return;
            showProgressDialog();
            GroupBean value = item.getData();
            // The delete request carries a fresh GroupBean holding only the group id.
            GroupBean groupInfo = new GroupBean<>();
            groupInfo.setId(value.getId());
            List<GroupBean> arrays = new ArrayList<>();
            arrays.add(groupInfo);
            // The row position travels with the request and comes back in the reply (userdata, or
            // MsgId in the JSON reply) to find the row to remove.
            mFaceGroupsManager.deleteGroup(arrays, position);
        }
    }

    private void doOnItemClick(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        SelectionItemViewModel<GroupBean> item = dataList.get(position);
        if (item == null)
            return;

        GroupBean value = item.getData();
        // The selected group is handed over through the shared strategy object; the Intent carries
        // no extras.
        intelligenceUtil.getGroupInfoStrategy().setGroupBean(value);
        Intent intent = new Intent(mContext, FaceGroupModifyActivity.class);
        mContext.startActivity(intent);
    }

    public void onAddGroup() {
        showAddGroupEditDialog();
    }

    private void showOverMaxCountMessageDialog() {
        CustomDialog.MessageDialogBuilder overMaxDialog = new CustomDialog.MessageDialogBuilder(mContext);
        overMaxDialog.setTitle(AppResources.string.FACE_GROUP_ADD_OVERMAX_TITLE)
                .setMessage(AppResources.string.FACE_GROUP_ADD_MAXCOUNT)
                .addAction(0, AppResources.string.FACE_FACES_SEARCH_TIME_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog customDialog, int position) {
                        // Confirming reloads the group list from the device.
                        getGroupConfig();
                        customDialog.dismiss();
                    }
                })
                .setLeftAction(AppResources.string.FACE_FACES_SEARCH_TIME_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog customDialog, int position) {
                        customDialog.dismiss();
                    }
                });
        overMaxDialog.show();
    }

    private CustomDialog.EditTextDialogBuilder showAddGroupEditDialog() {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(AppResources.string.FACE_GROUP_ADD_ALERT_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, AppResources.string.FACE_FACES_SEARCH_TIME_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog customDialog, int position) {
                        Editable ed = builder.getEditText().getText();
                        newGroupName = ed.toString();
                        // An empty name only shows a toast, which reuses the dialog title text,
                        // and the dialog still closes below.
                        if (TextUtils.isEmpty(newGroupName)) {
                            showToast(AppResources.string.FACE_GROUP_ADD_ALERT_TITLE);
                        } else if (dataList.size() > GROUP_MAX_COUNT) {
                            showOverMaxCountMessageDialog();
                        } else {
                            addGroup(newGroupName);
                        }
                        // Runs in every branch, so the dialog closes even when the name was
                        // rejected.
                        customDialog.dismiss();
                    }
                })
                .setLeftAction(AppResources.string.FACE_FACES_SEARCH_TIME_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog customDialog, int position) {
                        customDialog.dismiss();
                    }
                });
        builder.show();
        return builder;
    }

    /**
     * Guards on its own because it is public and can be called without the dialog.
     */
    public void addGroup(String newGroupName) {
        if (TextUtils.isEmpty(newGroupName))
            return;
        showProgressDialog();
        mFaceGroupsManager.addGroup(newGroupName);
    }

    FaceGroupsApiCallback mFaceGroupsApiCallback = new FaceGroupsApiCallback() {

        @Override
        public void onFailed() {

        }

        @Override
        public void onFailed(int msgId) {
            // msgId is passed to showToast as a message resource.
            dismissProgressDialog();
            showToast(msgId);
        }

        @Override
        public void onAddGroup(AddFacesGroupResponseBean addFacesGroupResponseBean) {
            dismissProgressDialog();
            if (addFacesGroupResponseBean == null) {
                showToast(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                return;
            }
            List<Integer> ret = addFacesGroupResponseBean.getResult();
            if (ret != null && ret.size() > 0) {
                if (FunctionConstants.AlgorithmResultCode.AORT_OVER_MAX_COUNT.getValue() == ret.get(0)) {
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        showOverMaxCountMessageDialog();
                    });
                    return;
                }
            }
            // Each group is round-tripped through JSON by the strategy so its fields come back as
            // that strategy's types.
            for (GroupBean value : addFacesGroupResponseBean.getGroupBeanList()) {
                if (value == null)
                    continue;
                // The reply's groups carry untyped policy configs; they are read back in the types
                // that the group screens cast them to.
                value = intelligenceUtil.getGroupInfoStrategy().fromJson(GsonUtil.toJson(value));
                SelectionItemViewModel<GroupBean> nModel = new SelectionItemViewModel<>();
                nModel.setData(value);
                nModel.setTvCenterContent(value.getName(), 0);
                dataList.add(nModel);
            }
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                mAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public void onGroupConfig(GetFacesGroupResponseBean getFacesGroupResponseBean) {
            dismissProgressDialog();
            if (getFacesGroupResponseBean == null) {
                return;
            }
            List<GroupBean> groupBeanList = getFacesGroupResponseBean.getGroup();
            if (groupBeanList == null)
                return;
            // dataList is cleared and refilled on the calling thread; only the notify is posted to
            // the main thread.
            dataList.clear();
            dataList.addAll(getDatas(groupBeanList));

            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                mAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public void onRemoveGroup(RemoveFacesGroupResponseBean removeFacesGroupResponseBean, int userdata) {
            dismissProgressDialog();
            if (removeFacesGroupResponseBean == null) {
                showToast(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                return;
            }
            List<Integer> ret = removeFacesGroupResponseBean.getResult();
            // The nested if has no braces, so the success check runs only when at least one result
            // code exists.
            if (ret != null && ret.size() > 0)
            if (FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue() == ret.get(0)) {
                final int position = userdata;
                if (position >= 0 && position < dataList.size()) {
                    dataList.remove(position);
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        mAdapter.notifyItemRemoved(position);
                    });

                }
            }
        }
    };

    /**
     * The callback is registered before the request so the reply reaches dataCallback.
     */
    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        getGroupConfig();
    }

    /**
     * After this, replies through FaceIntelligenceUtil no longer reach this model; manager replies
     * still arrive through mFaceGroupsApiCallback.
     */
    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    public void onRefresh() {
        getGroupConfig();
    }


    /**
     * Passes a null ViewCallback to the model and ignores the requested class, casting the new
     * model to whatever type the caller asked for.
     */
    static class FaceGroupsViewModelFactory implements ViewModelProvider.Factory {

        private final Context context;

        public FaceGroupsViewModelFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceGroupsViewModel(context, null);
        }
    }

}
