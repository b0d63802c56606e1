/*
 * Backs the screen that lists the faces of one face group. It loads the faces, turns each into a
 * FaceListItemViewModel shown through RecyclerQuickAdapter, and runs an edit mode with check
 * boxes, select-all, delete and move-to-group. The constructor starts loading as a chain: a count
 * request, then a full list request sized by that count, then detail requests in batches of
 * getAddedFacesCount ids, each started from the previous step's reply. Replies come back on two
 * routes given to FaceListManager, the device-side dataCallback and mFaceListApiCallback, and both
 * feed the same steps. Delete and move first copy the checked rows into selectItemList, and each
 * reply removes the rows whose ids succeeded from dataList, the list the adapter was built on.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import AppLog.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/*
*
*@desc：人脸列表中 所使用的ViewModel.负责与Model进行绑定、负责调用Model中的数据更新。<p>
*
*/
public class FaceListViewModel extends BaseViewModel {

    private static final String TAG = "FaceListViewModel";
    /**
     * Event key sent through setViewEvent when a row is tapped outside edit mode; the event
     * carries the row's FaceInfoBean and its position in dataList.
     */
    static final String FRAGMENT_FACEINFO_MODIFY = "modify faceinfo";
    static final String SELECTION_GROUP = "selection group";
    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    // getAddedFaces返回的全部人脸列表。
    public final List<FaceInfoBean> allFaceInfoList = new ArrayList<>();
    /**
     * Acts as a queue of faces still waiting for details: each list reply appends the faces it had
     * not seen before, and getAddedFacesById takes up to getAddedFacesCount of them from the front
     * per request.
     */
    public final List<FaceInfoBean> lastFaceInfoList = new ArrayList<>();   // 上一次的人脸列表，通过对比获取新增人脸。
    private final Context mContext;
    public final ViewStatus viewStatus;
    /**
     * Built over dataList in initAdapter, with this model passed as its last argument;
     * onCheckBoxClick and onItemClick receive positions that index into dataList.
     */
    public RecyclerQuickAdapter mAdapter;
    /**
     * Row models in display order; deleteItemByViewModel removes rows from this list directly and
     * then only notifies the adapter.
     */
    private List<FaceListItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();
    /**
     * Current label of the select-all button; onSelectAll compares it with the select-all string
     * to decide whether to check or clear every row.
     */
    public ObservableField<String> obserTvSelectAll = new ObservableField<>("");
    /**
     * Reset to false when a detail reply arrives on either route.
     */
    public ObservableBoolean obserRefreshing = new ObservableBoolean(false);
    private final AIHelper mAIHelper;
    // 标记当前总的人脸数目。
    private int faceTotalCount;
    private final AbstractFaceGroupInfoStrategy infoStrategy;
    public final ObservableInt showFragment = new ObservableInt(View.GONE);
    public final MutableLiveData<String> titleData = new MutableLiveData<>();
    public final MutableLiveData<String> titleNextData = new MutableLiveData<>();
    /**
     * Group whose faces are listed, taken from the strategy at construction; when it is null no
     * load starts, the title is empty and the add and move intents pass -1 as the group id.
     */
    public GroupBean groupBean;
    private FaceListManager mFaceListManager;

    /**
     * Largest number of ids asked for in one detail request. With 75 faces queued, the first call
     * to getAddedFacesById sends 30 ids and leaves 45.
     */
    int getAddedFacesCount = 30;

    /**
     * Device-side reply handler. Each override first passes this same object to
     * removeFaceParamCallbackParam, which is the object that onResume gives to
     * addFaceParamDataCallBack.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetAddedFacesCallback(AIGetAddedFacesCallback aiGetAddedFacesCallback) {
            //移除回调。
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
            dismissProgressDialog();
            // A null reply, null data or a non-success result code all end with the same error
            // toast, and the chain stops there.
            if (null != aiGetAddedFacesCallback && null != aiGetAddedFacesCallback.getData()) {
                if (aiGetAddedFacesCallback.getData().getResult() != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                    ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
                    return;
                }
                processGetAddedFacesCallback(aiGetAddedFacesCallback);
            } else {
                ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }

        @Override
        public void aiSearchAddedFacesCallback(Object obj, int result, int count) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
            dismissProgressDialog();
            processSearchAddedFacesCallback(obj, result, count);
        }

        @Override
        public void aiDeleteFacesCallback(Object obj, int aiResult, List<Integer> result, List<String> id) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
            dismissProgressDialog();
            // 退出编辑模式
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> enterEditModel(false));
            processDeleteFacesCallback(obj, aiResult, result, id);
        }

        @Override
        public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback aiGetAddedFacesCallback) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
            obserRefreshing.set(false);
            dismissProgressDialog();
            if (null != aiGetAddedFacesCallback && null != aiGetAddedFacesCallback.getData()) {
                if (aiGetAddedFacesCallback.getData().getResult() != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                    ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
                    return;
                }
                processGetAddedFacesByIdCallback(aiGetAddedFacesCallback);
            } else {
                ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }

        @Override
        public void aiChangeFacesGroupCallback(Object txId, int result, List<Integer> aiResult, List<String> ids) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
            dismissProgressDialog();
            // 退出编辑模式
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> enterEditModel(false));
            deleteItemByChangeFaceGroupCallback(aiResult, ids);
        }
    };
    /**
     * True while check boxes are shown; rows built from later detail replies copy it, so rows that
     * arrive late match the current mode.
     */
    boolean editModel = false;

    /**
     * Checked rows captured by onDelete or onMoveTo; each delete or move reply is matched against
     * it by face id, and it is cleared once the reply is handled.
     */
    final List<FaceListItemViewModel<FaceInfoBean>> selectItemList = new ArrayList<>();

    /**
     * Fields the layout binds to; obserVisiblityDelete shows the delete and move bar only in edit
     * mode.
     */
    public static class ViewStatus {
        public final ObservableInt obserVisiblityDelete = new ObservableInt(View.GONE);
    }

    /**
     * Reply handler for the API route. Its steps match the dataCallback handlers, but its replies
     * carry response beans and no algorithm result code is checked before the data is used.
     */
    FaceListApiCallback mFaceListApiCallback = new FaceListApiCallback() {
        @Override
        public void onSearchAddedFaces(SearchAddedFacesResponseBean responseBean) {
            dismissProgressDialog();
            // A null count keeps the previous total. Zero shows the no-more toast, and a negative
            // total starts nothing further.
            if (responseBean.getCount() != null) {
                faceTotalCount = responseBean.getCount();
            }
            if (faceTotalCount == 0) {
                ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
                return;
            } else if (faceTotalCount > 0) {
                getAddedFaces();
            }
        }

        @Override
        public void onFailed(int resourceId) {
            ToastUtils.showShort(resourceId);
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void onGetAddedFaces(GetByIndexAddedFacesResponseBean responseBean) {
            dismissProgressDialog();
            if (responseBean.getFaceInfoList() != null) {
                // Faces not already in allFaceInfoList, compared by FaceInfoBean equality, are
                // queued for details, and allFaceInfoList is then replaced with the whole reply.
                // Example: allFaceInfoList holds A and B and the reply holds A, B and C, so only C
                // is queued and allFaceInfoList becomes A, B, C.
                List<FaceInfoBean> newFaces = new ArrayList<>(responseBean.getFaceInfoList());
                newFaces.removeAll(allFaceInfoList);
                lastFaceInfoList.addAll(newFaces);                      // 记录上一次的值。
                allFaceInfoList.clear();
                allFaceInfoList.addAll(responseBean.getFaceInfoList());
            } else {
                // A reply with no list empties both the known list and the queue.
                allFaceInfoList.clear();
                lastFaceInfoList.clear();
            }
            // Starts the next detail batch; if the queue is empty, getAddedFacesById sends no
            // request.
            showProgressDialog();
            // 获取所有familyFaces里的信息数据
            getAddedFacesById();
        }

        @Override
        public void onGetAddedFacesById(GetByIdAddedFacesResponseBean responseBean) {
            obserRefreshing.set(false);
            dismissProgressDialog();
            if (null == responseBean) {
                return;
            }
            final List<FaceInfoBean> data = responseBean.getFaceInfoList();
            if (null == data) {
                return;
            }
            // Rows are built on the reply's thread. Each row gets the bean, a bitmap decoded from
            // the Base64 image1 field, the name, and a check box that matches editModel, left
            // unchecked.
            List<FaceListItemViewModel<FaceInfoBean>> t = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                final FaceInfoBean bean = data.get(i);
                if (bean == null) {
                    continue;
                }
                FaceListItemViewModel<FaceInfoBean> vm = new FaceListItemViewModel<>(mContext);
                vm.setData(bean);
                vm.obserBitmap.set(BitmapUtils.getBitmapByBase64Decode(bean.getImage1()));
                vm.setTextView(bean.getName(), 0);
                vm.viewStatus.obserVisiblityCheckBox.set(editModel ? View.VISIBLE : View.GONE);
                vm.obserCheck.set(false);
                t.add(vm);
            }
            // The adapter is changed only on the main thread. A load-more in progress is closed
            // with loadMoreComplete; otherwise the whole list is refreshed.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                mAdapter.addData(t);
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onChangeFacesGroup(ChangeFacesGroupResponseBean response) {
            // Change-group and remove replies both carry parallel result and id lists, so they
            // share one removal routine.
            deleteItemByModifyFacesApiCallback(response.getResult(), response.getId());
        }

        @Override
        public void onRemoveFaces(RemoveFacesResponseBean response) {
            deleteItemByModifyFacesApiCallback(response.getResult(), response.getId());
        }
    };

    /**
     * 通过换组和删除接口的调用，队其参数进行校验，并通过条目操作之后的数据进行相应的更新。
     */
    private void deleteItemByModifyFacesApiCallback(List<Integer> resultList, List<Long> idList) {
        dismissProgressDialog();
        // Edit mode is left whatever the outcome, even when either list is null.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> enterEditModel(false));
        if (resultList == null) {
            return;
        }
        if (idList == null) {
            return;
        }
        // resultList and idList are paired by index. For results [success, failure] and ids [11,
        // 12], only rows with face id 11 are removed, and a success with no id at its index is
        // skipped.
        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i) == FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                if (i < idList.size()) {
                    try {
                        Long id = idList.get(i);
                        for (int j = 0; j < selectItemList.size(); j++) {
                            final FaceListItemViewModel<FaceInfoBean> t = selectItemList.get(j);
                            if (t == null || t.getData() == null || t.getData().getId() == null || !t.getData().getId().equals(id)) {
                                continue;
                            }
                            // Each matching row is removed on the main thread; the lambda holds
                            // the row itself, so clearing selectItemList below does not affect it.
                            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> deleteItemByViewModel(t));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Logger.error(TAG, e.toString());
                    }
                }
            }
        }
        // Cleared after every reply, so a later reply cannot match rows from this selection.
        selectItemList.clear();
    }

    public FaceListViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        viewStatus = new ViewStatus();
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        infoStrategy = mFaceIntelligenceUtil.getGroupInfoStrategy();
        groupBean = infoStrategy.getGroupBean();
        // The manager and both reply handlers must be in place before initData sends the first
        // request, and initAdapter runs before initData so that replies find mAdapter.
        mFaceListManager = new FaceListManager(context, mFaceIntelligenceUtil.getRsChannel(), mAIHelper);
        mFaceListManager.setDataCallBack(dataCallback);
        mFaceListManager.setApiCallback(mFaceListApiCallback);
        initAdapter();
        initData();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Detaches the device-side handler while the screen is stopped; onResume attaches it
        // again.
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    //每次界面显示时调用
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        //注册人脸参数回调
        mFaceIntelligenceUtil.addFaceParamDataCallBack(dataCallback);
        // The title is refreshed from groupBean each time the screen is shown.
        setUpTitle();
    }

    private void setUpTitle() {
        titleData.setValue(groupBean == null ? "" : groupBean.getName());
    }

    private void initAdapter() {
        // dataList is the list given to the adapter, so removals from it only need a notify call
        // afterwards.
        mAdapter = new RecyclerQuickAdapter<>(mContext, AppResources.layout.layout_facelistitem, -1, dataList, this);
        mAdapter.openLoadAnimation(1);
    }

    @Override
    public void onCheckBoxClick(int position) {
        doOnCheckBox(position);
    }

    private void doOnCheckBox(int position) {
        if (dataList == null) {
            return;
        }
        // Positions outside dataList are ignored.
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        // 获取数据对象。
        FaceListItemViewModel<FaceInfoBean> t = dataList.get(position);
        // instanceof is false for a null element, so a null row is skipped here.
        if (t instanceof FaceListItemViewModel) {
            t.obserCheck.set(!t.obserCheck.get());
        }
    }

    // 全选/取消全选
    public void onSelectAll() {
        // Checking is chosen when the label still reads select-all. Example: with the label on
        // select-all, every row is checked and the label switches to the clear-all text; the next
        // call then unchecks every row and restores the label.
        boolean isSelectAll = mContext.getString(AppResources.string.FACE_GROUP_EDIT_FACELIST_SELECTALL).equals(obserTvSelectAll.get());
        for (FaceListItemViewModel<FaceInfoBean> t : dataList) {
            if (t == null) {
                continue;
            }
            if (t.obserCheck.get() == isSelectAll) {
                // 状态相同，继续下一步。
                continue;
            }
            t.obserCheck.set(isSelectAll);
        }
        updateTvSelectAll(isSelectAll);
    }

    @Override
    public void onItemClick(int position) {
        if (!editModel) {
            // Outside edit mode a tap opens the face info editor through a view event.
            doOnItemClick(position);
        } else {
            // 编辑模式下点击条目等同于勾选。
            doOnCheckBox(position);
        }
    }

    private void doOnItemClick(int position) {
        if (dataList == null) {
            return;
        }
        if (editModel) {
            return;
        }
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        FaceListItemViewModel<FaceInfoBean> t = dataList.get(position);
        if (t instanceof FaceListItemViewModel) {
            if (t == null) {
                return;
            }
            // 通知界面打开人脸信息修改页面。
            setViewEvent(new ViewEvent<>(FRAGMENT_FACEINFO_MODIFY, t.getData(), position));
        }
    }

    private void initData() {
        // Resets the total so the chain starts again from the count request.
        faceTotalCount = 0;
        getAISearchAddedFaces();
    }

    //标题右边的点击事件
    public void onTitleNext() {
        // Toggles edit mode from the title's right-hand button.
        enterEditModel(!editModel);
    }

    public void enterEditModel(boolean enter) {
        // Entering and leaving edit mode both clear every check mark and reset the select-all
        // label, so a selection never carries over a mode change.
        editModel = enter;
        titleNextData.setValue(enter ? mContext.getString(AppResources.string.FACE_FACES_SEARCH_TIME_CANCEL) : mContext.getString(AppResources.string.FACE_GROUP_EDIT_FACELIST_MODEEDIT));
        for (FaceListItemViewModel<FaceInfoBean> t : dataList) {
            if (t == null) {
                continue;
            }
            t.viewStatus.obserVisiblityCheckBox.set(enter ? View.VISIBLE : View.GONE);
            t.obserCheck.set(false);
        }
        viewStatus.obserVisiblityDelete.set(enter ? View.VISIBLE : View.GONE);
        obserTvSelectAll.set(mContext.getString(AppResources.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
    }

    //请求获取人脸列表的总数（一个请求），直到通过回调请求成功时候请求GetAddedFaces
    public void getAISearchAddedFaces() {
        // Without a group nothing is requested and no progress dialog is shown.
        if (groupBean == null) {
            return;
        }
        showProgressDialog();
        mFaceListManager.getAiSearchAddedFaces(groupBean.getId());
    }

    private void processSearchAddedFacesCallback(Object obj, int result, int count) {
        // Device-side count reply: a failed result stops with an error toast, zero shows the
        // no-more toast, a positive count starts the full list request and a negative count does
        // nothing.
        if (FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue() != result) {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        faceTotalCount = count;
        if (count == 0) {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
            return;
        }
        if (count > 0) {
            getAddedFaces();
        }
    }

    //getAISearchAddedFaces callBack被调用时候(一个请求)
    public void getAddedFaces() {
        showProgressDialog();
        // The total from the count step is passed to the manager's list request.
        mFaceListManager.getAddedFaces(faceTotalCount);
    }

    //getAddedFaces callBack被调用时候，读取数据添加们到人脸中
    private void processGetAddedFacesCallback(AIGetAddedFacesCallback aiGetAddedFacesCallback) {
        // Queues new faces the same way as onGetAddedFaces on the API route; the caller has
        // already checked getData() for null.
        if (null != aiGetAddedFacesCallback && null != aiGetAddedFacesCallback.getData().getFaceInfo()) {
            List<FaceInfoBean> newFaces = new ArrayList<>(aiGetAddedFacesCallback.getData().getFaceInfo());
            newFaces.removeAll(allFaceInfoList);
            lastFaceInfoList.addAll(newFaces);                      // 记录上一次的值。
            allFaceInfoList.clear();
            allFaceInfoList.addAll(aiGetAddedFacesCallback.getData().getFaceInfo());
        } else {
            allFaceInfoList.clear();
            lastFaceInfoList.clear();
        }
        showProgressDialog();
        // 获取所有familyFaces里的信息数据
        getAddedFacesById();
    }

    //请求人脸具体信息
    public int getAddedFacesById() {
        // Returns how many ids were sent; 0 means the queue was empty and no request went out.
        List<Long> idList = new ArrayList<>();
        if (!lastFaceInfoList.isEmpty()) {
            int i = getAddedFacesCount;
            // i-- > 0 runs the body at most getAddedFacesCount times: with 30 it tests 30 down to
            // 1. A null entry is dropped but still uses up one of those slots.
            while (i-- > 0 && lastFaceInfoList.size() != 0) {
                // 移除最前面的一个元素。
                FaceInfoBean t = lastFaceInfoList.remove(0);
                if (t != null) {
                    idList.add(t.getId());
                }
            }
            mFaceListManager.getAddedFacesById(idList);
        }
        return idList.size();
    }

    //getAddedFacesById callBack被调用时候，在这里找到对应的人脸并刷新画面
    private void processGetAddedFacesByIdCallback(AIGetAddedFacesCallback aiGetAddedFacesCallback) {
        if (null != aiGetAddedFacesCallback && null != aiGetAddedFacesCallback.getData()) {
            final List<FaceInfoBean> newData = aiGetAddedFacesCallback.getData().getFaceInfo();
            if (newData == null) {
                return;
            }
            // Builds rows the same way as onGetAddedFacesById on the API route, then appends them
            // on the main thread.
            List<FaceListItemViewModel<FaceInfoBean>> t = new ArrayList<>();
            for (int i = 0; i < newData.size(); i++) {
                final FaceInfoBean bean = newData.get(i);
                if (bean == null) {
                    continue;
                }
                FaceListItemViewModel<FaceInfoBean> vm = new FaceListItemViewModel<>(mContext);
                vm.setData(bean);
                vm.obserBitmap.set(BitmapUtils.getBitmapByBase64Decode(bean.getImage1()));
                vm.setTextView(bean.getName(), 0);
                vm.viewStatus.obserVisiblityCheckBox.set(editModel ? View.VISIBLE : View.GONE);
                vm.obserCheck.set(false);
                t.add(vm);
            }
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                mAdapter.addData(t);
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void onAddFace() {
        // The request code given here only sets the intent extra; intentToAddNewMember always
        // passes 263 to startActivityForResult.
        intentToAddNewMember(groupBean == null ? -1 : groupBean.getId(), 263);
    }

    private void intentToAddNewMember(long id, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("Group id", id);
        intent.putExtra("requestCode", requestCode);
        // The policy screen opens until the agreePersonal preference is true; after that the
        // camera screen opens directly.
        if (!PrefsHelper.getBoolean(mContext, "agreePersonal", false)) {
            intent.setClass(mContext, PersonalPolicyActivity.class);
        } else {
            intent.setClass(mContext, FaceCameraActivity.class);
        }
        // mContext must be an Activity here, since the cast throws ClassCastException otherwise.
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 263);
    }

    public void onDelete() {
        // Delete runs only in edit mode, and the checked rows are copied into selectItemList
        // before the dialog opens so the reply can be matched to them.
        if (mAIHelper == null) {
            return;
        }
        if (!editModel) {
            return;
        }
        selectItemList.clear();
        selectItemList.addAll(getCheckedItems());
        if (selectItemList.isEmpty()) {
            ToastUtils.showShort(mContext.getResources().getString(AppResources.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
            return;
        }
        showDialog(AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONTENT, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                deleteFaces();
                dialog.dismiss();
            }
        });
    }


    // 移动
    public void onMoveTo() {
        //点击移动按钮
        selectItemList.clear();
        // Checked rows are copied before the group picker opens; moveFace later reads them back
        // from selectItemList.
        selectItemList.addAll(getCheckedItems());
        if (selectItemList.isEmpty()) {
            ToastUtils.showShort(mContext.getResources().getString(AppResources.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
            return;
        }
        intentToFaceGroupSelection(groupBean == null ? -1 : groupBean.getId(), 1026);
    }

    private void intentToFaceGroupSelection(long id, int requestCode) {
        Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
        intent.putExtra("Group id", id);
        intent.putExtra("requestCode", requestCode);
        // 1026 is passed to startActivityForResult whatever requestCode holds.
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 1026);
    }

    /**
     * data must be a group in the form that infoStrategy.fromJson reads; the move is sent only
     * after the user confirms.
     */
    public void showMoveFaceDialog(final String data) {
        showDialog(AppResources.string.FACE_GROUP_EDIT_FACELIST_MOVE_ALERT_CONTENT, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                moveFace(data);
                dialog.dismiss();
            }
        });
    }

    private void moveFace(String data) {
        // A string that does not yield a GroupBean ends the move without any request.
        GroupBean mData = infoStrategy.fromJson(data);
        if (null == mData) {
            return;
        }

        long id = mData.getId();
        List<FaceInfoBean> dataToProcess = new ArrayList<>();
        // Only rows from the saved selection that are still checked are moved.
        dataToProcess.addAll(getCheckedFaceInfos());

        showProgressDialog();
        mFaceListManager.moveFaces(dataToProcess, id);
    }

    public void deleteFaces() {
        List<FaceInfoBean> dataToProcess = new ArrayList<>();
        // Sends every still-checked row from selectItemList; an empty selection is still passed to
        // the manager as an empty list.
        dataToProcess.addAll(getCheckedFaceInfos());
        showProgressDialog();
        mFaceListManager.deleteFaces(dataToProcess);
    }

    private List<FaceInfoBean> getCheckedFaceInfos() {
        // 获取选择的所有项目。
        List<FaceInfoBean> rlt = new ArrayList<>();
        if (selectItemList == null) {
            return rlt;
        }
        for (FaceListItemViewModel<FaceInfoBean> t : selectItemList) {
            if (t == null) {
                continue;
            }
            final FaceInfoBean bean = t.getData();
            if (bean == null) {
                continue;
            }
            if (!t.obserCheck.get()) {
                continue;
            }
            FaceInfoBean item = new FaceInfoBean();
            item.setGrpId(bean.getGrpId());
            item.setId(bean.getId());
            rlt.add(bean);
        }
        return rlt;
    }

    private List<FaceListItemViewModel<FaceInfoBean>> getCheckedItems() {
        // Scans the whole of dataList rather than the saved selection, so it reflects the current
        // check marks.
        List<FaceListItemViewModel<FaceInfoBean>> rlt = new ArrayList<>();
        if (dataList == null) {
            return rlt;
        }
        for (FaceListItemViewModel<FaceInfoBean> t : dataList) {
            if (t == null) {
                continue;
            }
            if (!t.obserCheck.get()) {
                continue;
            }
            rlt.add(t);
        }
        return rlt;
    }

    private void processDeleteFacesCallback(Object obj, int aiResult, List<Integer> result, List<String> id) {
        // Device-side delete and change-group replies share deleteItemByModifyFacesCallback; obj
        // and aiResult are not used.
        deleteItemByModifyFacesCallback(result, id);

    }

    private void deleteItemByChangeFaceGroupCallback(List<Integer> result, List<String> id) {
        deleteItemByModifyFacesCallback(result, id);
    }

    private void deleteItemByModifyFacesCallback(List<Integer> result, List<String> id) {
        // Uses the same index pairing as the API version, but ids arrive as strings. An id that
        // Long.valueOf cannot parse is logged, and only that index is skipped.
        if (result == null) {
            return;
        }
        if (id == null) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i) == FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                if (i < id.size()) {
                    try {
                        Long faceId = Long.valueOf(id.get(i));
                        for (int j = 0; j < selectItemList.size(); j++) {
                            final FaceListItemViewModel<FaceInfoBean> item = selectItemList.get(j);
                            if (item == null || item.getData() == null || item.getData().getId() == null || !item.getData().getId().equals(faceId)) {
                                continue;
                            }
                            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> deleteItemByViewModel(item));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Logger.error(TAG, e.toString());
                    }
                }
            }
        }
        selectItemList.clear();
    }

    private void deleteItemByViewModel(FaceListItemViewModel<FaceInfoBean> vm) {
        // The index is read before the removal because notifyItemRemoved needs the old position.
        int index = dataList.indexOf(vm);
        if (dataList.remove(vm)) {
            // For a row after the first, only that row is animated out, with load-more turned off
            // around the notify. Removing the first row refreshes the whole list.
            if (index > 0) {
                mAdapter.setEnableLoadMore(false);
                mAdapter.notifyItemRemoved(index);
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showDialog(@StringRes int mMessageRes, final CustomDialogAction.ActionListener listener) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> messageDialogBuilder = new CustomDialog.MessageDialogBuilder(mContext);
        // Both the delete and the move dialog use the delete alert title. The confirm action runs
        // the caller's listener, and the left cancel action only dismisses.
        messageDialogBuilder.setTitle(AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(mMessageRes)
                .addAction(0, AppResources.string.NOTIFICATIONS_DELETE_CONFORM, 0, listener)
                .setLeftAction(AppResources.string.NOTIFICATIONS_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        messageDialogBuilder.show();
    }

    private void updateTvSelectAll(boolean isSelectAll) {
        // After a select-all the label offers to clear all; after an unselect-all it reads
        // "select all" again.
        if (!isSelectAll) {
            obserTvSelectAll.set(mContext.getString(AppResources.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        } else {
            obserTvSelectAll.set(mContext.getString(AppResources.string.tv_clear_all));
        }
    }

    public void updateFaceInfo(FaceInfoBean data, int position) {
        if (data == null) {
            return;
        }
        // Writes an edited bean back into the row at that position. Only the data and the name
        // text change; the bitmap set when the row was built stays.
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        FaceListItemViewModel<FaceInfoBean> item = dataList.get(position);
        item.setData(data);
        item.setTextView(data.getName(), 0);
    }

    /*
     *ViewModel 静态工厂类
     *@param[in]  context
     *@return ：FaceListViewModel
     */
    static class FaceListViewModelFactory implements ViewModelProvider.Factory {
        /**
         * Context given to every model this factory creates.
         */
        private final Context context;

        public FaceListViewModelFactory(Context context) {
            this.context = context;
        }

        /**
         * Ignores modelClass and always builds a FaceListViewModel with a null ViewCallback, so it
         * is meant only for requesting this class.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new FaceListViewModel(context, null);
        }
    }
}
