/*
 * Backs a screen that searches stored faces by name and can filter them by face group. On creation
 * it asks for the group list. Each reply then triggers the next request: the group list leads to a
 * face count, and the count leads to the faces themselves. These replies arrive through either of
 * two callback sets. The fetched faces are narrowed to the selected groups into a pool. Each query
 * change scans a copy of that pool on an IO thread and groups the matches by name into rows, which
 * replace dataList on the main thread. Tapping a row opens a thumbnail screen for that name's
 * faces, and a group choice made on another screen returns through setupGroup and rebuilds the
 * pool.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchByNameViewModel extends BaseViewModel {

    private static final String TAG = SearchByNameViewModel.class.getSimpleName();
    private static final int SUCCESS = 0;
    public BaseRecyclerQuickAdapter mAdapter;
    /**
     * Rows shown by the adapter, one per distinct matching name, each holding every matching face
     * with that name. The list is handed to the adapter and only ever changed in place, followed
     * by notifyDataSetChanged.
     */
    public List<SelectionItemViewModel<List<FaceInfoBean>>> dataList = new ArrayList<>();
    /**
     * Label of the group filter: the all-groups string when the selection is as large as the group
     * list, otherwise the selected names joined by commas.
     */
    public ObservableField<String> obserGroup = new ObservableField<>("");
    private final Context mContext;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    public final ViewStatus viewStatus;
    /**
     * Subscription of the running keyword search, disposed when a newer query arrives.
     */
    private Disposable disposable;
    private SearchByNameManager mSearchByNameManager;
    private final AIHelper mAIHelper;
    /**
     * Faces from the latest reply, narrowed to the selected groups; this is the pool each keyword
     * search scans.
     */
    List<FaceInfoBean> fuzzySearchFaceInfoList = new ArrayList<>();
    /**
     * Every non-null group from the latest group config reply, used by setupGroup to turn selected
     * ids into names.
     */
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();
    private AIGetAddedFacesCallback aiGetAddedFacesCallback;
    /**
     * Ids of the selected groups. Each config reply refills it with every group id, and setupGroup
     * replaces it; an empty list means no group filter.
     */
    private ArrayList<Long> fuzzySearchGroupIdList = new ArrayList<>();
    private GetByIndexAddedFacesResponseBean getByIndexAddedFacesResponseBean;

    /**
     * Callbacks for one reply path. Besides being set on the manager, it is added to
     * intelligenceUtil in onResume and removed in onStop.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetAddedFacesCallback(AIGetAddedFacesCallback data) {
            dismissProgressDialog();
            aiGetAddedFacesCallback = data;
            updateFuzzySearchFaceInfoList();
        }

        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
            // A reply counts as failed when it is missing, has no group list, or its result is not
            // AORT_SUCCESS. The dialog is then closed and the chain stops.
            if (aiGetGroupConfigCallback == null
                    || aiGetGroupConfigCallback.getData() == null
                    || aiGetGroupConfigCallback.getData().getGroup() == null
                    || aiGetGroupConfigCallback.getData().getResult() != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            // Both lists are cleared, so a new config resets the selection to all of its groups.
            groupBeanList.clear();
            fuzzySearchGroupIdList.clear();
            List<GroupBean> group = aiGetGroupConfigCallback.getData().getGroup();
            for (int i = 0; i < group.size(); i++) {
                GroupBean bean = group.get(i);
                if (bean == null)
                    continue;
                groupBeanList.add(bean);
                fuzzySearchGroupIdList.add(bean.getId());
            }
            // Rebuilds the pool from any faces already held, using the fresh group ids.
            updateFuzzySearchFaceInfoList();
            //send addFaces
            searchAddedFaces();
        }

        @Override
        public void aiSearchAddedFacesCallback(Object data, int result, int count) {
            // A count of zero still fetches faces; only a negative count is treated as an error.
            if (count >= 0) {
                // getAddedFaces shows the progress dialog again and asks the manager for that many
                // faces.
                getAddedFaces(count);
            } else {
                //查询错误
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }
    };

    public SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            searchByKeyword(s);
            return false;
        }
    };
    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only taps on R.id.contentview open details. The bounds check guards against a
            // position that no longer fits dataList after a refresh.
            if (view.getId() == R.id.contentview) {
                if (dataList != null && position >= 0 && position < dataList.size()) {
                    SelectionItemViewModel itemViewModel = dataList.get(position);
                    if (itemViewModel != null) {
                        // The face list travels through intelligenceUtil under the key "faceInfos"
                        // rather than inside the Intent, which carries only that key and the row
                        // title.
                        String infosJson = GsonUtil.toJson((List<FaceInfoBean>) itemViewModel.getData());
                        intelligenceUtil.putJosn("faceInfos", infosJson);
                        Intent intent = new Intent(mContext, FaceShowThumbnailsByNameActivity.class);
                        intent.putExtra("mTitle", itemViewModel.obserTvCenterContent.get().toString());
                        intent.putExtra("jsonKey", "faceInfos");
                        ActivityUtils.startActivity(intent);
                    }
                }
            }
        }
    };

    /**
     * The context must be an Activity, since onSelectGroup casts it. Both callbacks are set before
     * initData sends the first request, and the adapter is built last over the same dataList
     * instance.
     */
    public SearchByNameViewModel(Context context, ViewCallback callback) {
        super(callback);
        mContext = context;
        viewStatus = new ViewStatus();
        mAIHelper = new AIHelper(intelligenceUtil);
        obserGroup.set(context.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST));
        mSearchByNameManager = new SearchByNameManager(context, intelligenceUtil.getRsChannel(), mAIHelper);
        mSearchByNameManager.setDataCallBack(dataCallback);
        mSearchByNameManager.setApiCallback(mSearchByNameApiCallback);
        initData();
        initAdapter();
    }


    /**
     * Linear scan of the selected ids. Each Long is unboxed for the compare, so equal ids match
     * even when they are distinct objects.
     */
    private boolean containsGroup(long grpId) {
        boolean isContainId = false;
        for (int i = 0; i < fuzzySearchGroupIdList.size(); i++) {
            if (grpId == fuzzySearchGroupIdList.get(i)) {
                isContainId = true;
                break;
            }
        }
        return isContainId;
    }

    private void getAddedFaces(int count) {
        showProgressDialog();
        mSearchByNameManager.getAddedFaces(count);
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_selectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }


    private void initData() {
        dataList.clear();
        getGroupConfig();
    }

    /**
     * For example, with the key "an" and faces named Anna, Anna, Dan and Bob, the rows are "Anna"
     * with two faces and "Dan" with one, in order of first appearance.
     */
    private void searchByKeyword(final String key) {
        // Disposing the previous search stops its loop and drops its result, so a slower, older
        // scan cannot overwrite the rows of a newer query.
        if (disposable != null) {
            disposable.dispose();
        }
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(key)) {
            // The scan works on a copy because the update methods clear and refill the shared pool
            // while a scan may still be running.
            final List<FaceInfoBean> facePool = new ArrayList<>(fuzzySearchFaceInfoList);
            disposable = Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    // Locking on the class lets only one scan run at a time, across all instances.
                    synchronized (SearchByNameViewModel.class) {
                        String name;
                        Map<String, List<FaceInfoBean>> simpleDataMap = new LinkedHashMap<>();
                        List<SelectionItemViewModel<List<FaceInfoBean>>> resultList = new ArrayList<>();
                        for (FaceInfoBean faceInfoBean : facePool) {
                            if (emitter.isDisposed()) {
                                // A cancelled search drops its partial rows so that stale matches
                                // are not shown.
                                resultList.clear();
                                break;
                            }
                            if (faceInfoBean == null)
                                continue;
                            name = faceInfoBean.getName();
                            if (!TextUtils.isEmpty(name) && name.toLowerCase().contains(key.toLowerCase())) {
                                if (simpleDataMap.containsKey(name)) {
                                    simpleDataMap.get(name).add(faceInfoBean);
                                } else {
                                    List<FaceInfoBean> faceInfoBeanList = new ArrayList<>();
                                    faceInfoBeanList.add(faceInfoBean);
                                    simpleDataMap.put(name, faceInfoBeanList);
                                    SelectionItemViewModel<List<FaceInfoBean>> userInfo = new SelectionItemViewModel(mContext);
                                    userInfo.setData(faceInfoBeanList);
                                    userInfo.setTvCenterContent(name, key);
                                    resultList.add(userInfo);
                                }
                            }
                        }
                        // The rows are collected here, and the subscriber puts them in dataList
                        // and refreshes the adapter.
                        emitter.onNext(resultList);
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Clearing again makes the delivery replace the rows instead of
                            // appending to them.
                            dataList.clear();
                            dataList.addAll((List<SelectionItemViewModel<List<FaceInfoBean>>>) o);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    private void updateFuzzySearchFaceInfoList() {
        // Does nothing until the older path has delivered faces.
        if (aiGetAddedFacesCallback == null ||
                aiGetAddedFacesCallback.getData() == null) {
            return;
        }
        fuzzySearchFaceInfoList.clear();
        List<FaceInfoBean> faceInfo = aiGetAddedFacesCallback.getData().getFaceInfo();
        for (FaceInfoBean bean : faceInfo) {
            if (bean == null)
                continue;
            // With no ids selected every face is kept. With ids [3] selected, faces in groups 3
            // and 5 reduce to the one in group 3.
            if (fuzzySearchGroupIdList.size() == 0)
                fuzzySearchFaceInfoList.add(bean);
            else if (containsGroup(bean.getGrpId())) {
                fuzzySearchFaceInfoList.add(bean);
            }
        }

    }

    /**
     * Applies the same filter to the newer API's reply. When both replies are held, whichever
     * rebuild runs last sets the pool, and setupGroup runs this one second.
     */
    private void updateNewApiFuzzySearchFaceInfoList() {
        if (getByIndexAddedFacesResponseBean == null) {
            return;
        }
        fuzzySearchFaceInfoList.clear();
        List<com.dallatia.network.dallatia.bean.ai.FaceInfoBean> faceInfo = getByIndexAddedFacesResponseBean.getFaceInfoList();
        for (FaceInfoBean bean : faceInfo) {
            if (bean == null)
                continue;
            if (fuzzySearchGroupIdList.size() == 0)
                fuzzySearchFaceInfoList.add(bean);
            else if (containsGroup(bean.getGrpId())) {
                fuzzySearchFaceInfoList.add(bean);
            }
        }

    }

    /**
     * The progress dialog shown here stays up through the count request and is closed when the
     * faces arrive or a step fails.
     */
    public void getGroupConfig() {
        showProgressDialog();
        mSearchByNameManager.getGroupConfig();
    }

    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    /**
     * Sends the current selection as JSON under "Group id list". setupGroup accepts results only
     * for this same request code, 769.
     */
    public void onSelectGroup(View view) {
        Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
        String json = GsonUtil.toJson(fuzzySearchGroupIdList);
        intent.putExtra("requestCode", 769);
        intent.putExtra("Group id list", json);
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 769);
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    public static class ViewStatus {
        public final ObservableBoolean obserShowGroupView = new ObservableBoolean(true);
    }

    /**
     * For example, with groups 1 Family, 2 Friends and 3 Work, the selection [1, 3] gives the
     * label "Family,Work," with a trailing comma, and a selection of three ids gives the
     * all-groups string.
     */
    public void setupGroup(int requestCode, List<Long> list) {
        if (requestCode != 769 || list == null)
            return;
        fuzzySearchGroupIdList.clear();
        fuzzySearchGroupIdList.addAll(list);
        long gId;
        StringBuilder builderGroup = new StringBuilder();
        for (int i = 0; i < fuzzySearchGroupIdList.size(); i++) {
            gId = fuzzySearchGroupIdList.get(i);
            for (int j = 0; j < groupBeanList.size(); j++) {
                GroupBean bean = groupBeanList.get(j);
                if (bean != null && gId == bean.getId()) {
                    builderGroup.append(bean.getName())
                            .append(",");
                }
            }
        }

        // Only the pool is rebuilt here; the shown rows keep the old filter until the next query
        // edit.
        updateFuzzySearchFaceInfoList();
        updateNewApiFuzzySearchFaceInfoList();
        // The label rule compares counts only, not which ids are selected.
        obserGroup.set(groupBeanList.size() == fuzzySearchGroupIdList.size() ?
                mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST) : builderGroup.toString());
    }

    /**
     * Replies of the newer API path, mirroring dataCallback: group config, then face count, then
     * faces.
     */
    SearchByNameApiCallback mSearchByNameApiCallback = new SearchByNameApiCallback() {
        @Override
        public void onGetAddedFaces(GetByIndexAddedFacesResponseBean bean) {
            dismissProgressDialog();
            getByIndexAddedFacesResponseBean = bean;
            updateNewApiFuzzySearchFaceInfoList();
        }

        @Override
        public void onGroupConfig(GetFacesGroupResponseBean getFacesGroupResponseBean) {
            // Unlike the older path, no result code is checked; only a missing group list stops
            // the chain.
            if (getFacesGroupResponseBean.getGroup() == null) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            groupBeanList.clear();
            fuzzySearchGroupIdList.clear();
            List<GroupBean> group = getFacesGroupResponseBean.getGroup();
            for (int i = 0; i < group.size(); i++) {
                GroupBean bean = group.get(i);
                if (bean == null)
                    continue;
                groupBeanList.add(bean);
                fuzzySearchGroupIdList.add(bean.getId());
            }
            updateNewApiFuzzySearchFaceInfoList();
            //send addFaces
            searchAddedFaces();
        }

        @Override
        public void onSearchAddedFaces(SearchAddedFacesResponseBean searchAddedFacesResponseBean) {
            // A missing count is treated as 0, so faces are still requested.
            int count = searchAddedFacesResponseBean.getCount() != null ? searchAddedFacesResponseBean.getCount() : 0;
            if (count >= 0) {
                getAddedFaces(count);
            } else {
                dismissProgressDialog();
                //查询错误
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }

        @Override
        public void onFailed() {
            dismissProgressDialog();
        }

        @Override
        public void onFailed(int code) {
            dismissProgressDialog();
            // The int overload of ToastUtils.showShort takes its argument as a string resource id.
            ToastUtils.showShort(code);
        }
    };


    /**
     * Asks for the face count across every group of the config, not only the selected ones; the
     * selection is applied locally afterwards.
     */
    private void searchAddedFaces() {
        mSearchByNameManager.searchAddedFaces(groupBeanList);
    }
}
