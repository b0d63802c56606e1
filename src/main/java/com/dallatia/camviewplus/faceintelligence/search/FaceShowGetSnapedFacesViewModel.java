/*
 * Turns a JSON description of snapped faces, bodies or vehicles into a list of result items and
 * opens a detail or add-face screen when one is tapped. The request code given at construction
 * picks the result manager and sets the "add" mode flag. The JSON is parsed into a callback object
 * held by that manager, and a generator builds the item view models from it. On a tap, the
 * manager's callback is serialized again and stored under a fixed key, and only that key is passed
 * to the next screen.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesActivity;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAIGetSnapedObjectResultManager;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

public class FaceShowGetSnapedFacesViewModel {
    private static final String TAG = "FaceShowGetSnapedFacesViewModel";
    /**
     * True only for request code 1287, where a tap on an all-faces result opens the add-face
     * screen instead of the detail screen.
     */
    public final ObservableBoolean observeSearchAllAdd = new ObservableBoolean(false);
    public BaseRecyclerQuickAdapter mAdapter;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private String title;
    private final RXHandler rxHandler;
    private final AbstractGetSnapedFacesResultManager snapedFacesResultManager;
    private final List<FaceSearchResultItemViewModel> dataList;

    private final Context mContext;
    private int requestCode = -1;
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Order matters: dataList must exist before initAdapter hands it to the adapter, and the
     * manager must exist before initData stores the parsed callback in it.
     */
    public FaceShowGetSnapedFacesViewModel(Context context, String snapedObjJson, int requestCode, RXHandler rxHandler) {
        dataList = new ArrayList<>();
        this.mContext = context;
        this.rxHandler = rxHandler;
        this.requestCode = requestCode;
        // Codes 1286 and 1287 both get the same all-faces manager, so this flag is the only thing
        // that tells them apart later.
        observeSearchAllAdd.set(requestCode == 1287);
        snapedFacesResultManager = createManager(requestCode);
        initAdapter();
        initData(snapedObjJson);
    }

    // Picks the result manager that matches the search request code; unknown codes yield null.
    private AbstractGetSnapedFacesResultManager createManager(int requestCode) {
        AbstractGetSnapedFacesResultManager manager = null;
        switch (requestCode) {
            case 1282:
                manager = new AIGetSnapedFacesResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Face);
                break;
            case 1283:
                manager = FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ? new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_HumanBody) : new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_HumanBody);
                break;
            case 1284:
                manager = FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ? new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Vehicle) : new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Vehicle);
                break;
            case 1285:
                manager = FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ? new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL) : new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL);
                break;
            case 1286:
            case 1287:
                manager = new AIGetALLSnapedFacesResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL_Face);
                break;
        }
        return manager;
    }

    /**
     * The incoming string is first resolved through intelligenceUtil.getJsonValue, and Gson then
     * parses the result into the callback type.
     */
    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String snapedObjJson) {
        String jsonValue = intelligenceUtil.getJsonValue(snapedObjJson);
        return GsonUtil.fromJson(jsonValue, SnapedObjsInfoTempCallback.class);
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.layout_facesearchresultitem, -1, dataList);
        mAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Shared by every row. Only the position is forwarded; the target screen gets the whole result
     * set through the stored JSON.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            String key = "AI_getSnapedObjects";
            SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = snapedFacesResultManager.getSnapedObjsInfoTempCallback();
            String data = GsonUtil.toJson(snapedObjsInfoTempCallback);
            // The intent carries only this key, so the snapshot must be stored here before either
            // activity is started.
            intelligenceUtil.putJosn(key, data);
            // Turns the manager's search type back into the matching request code for the next
            // screen. For example, an all-faces search built with 1287 opens the add-face screen
            // with 1287, while one built with 1286 opens details with 1286.
            if (FunctionConstants.PersonTypeFilter.ACPT_Face == snapedFacesResultManager.getAISearchType()) {
                startFaceSnapedFacesDetailsActivity(1282, key, position);
            } else if (FunctionConstants.PersonTypeFilter.ACPT_ALL_Face == snapedFacesResultManager.getAISearchType()) {
                if (observeSearchAllAdd.get()) {
                    startAddFaceActivity(1287, key, position);
                } else {
                    startFaceSnapedFacesDetailsActivity(1286, key, position);
                }
            } else if (FunctionConstants.PersonTypeFilter.ACPT_HumanBody == snapedFacesResultManager.getAISearchType()) {
                startFaceSnapedFacesDetailsActivity(1283, key, position);
            } else if (FunctionConstants.PersonTypeFilter.ACPT_Vehicle == snapedFacesResultManager.getAISearchType()) {
                startFaceSnapedFacesDetailsActivity(1284, key, position);
            } else if (FunctionConstants.PersonTypeFilter.ACPT_ALL == snapedFacesResultManager.getAISearchType()) {
                startFaceSnapedFacesDetailsActivity(1285, key, position);
            }
        }
    };


    /**
     * With no manager (an unknown request code) the list is left as it is, which keeps it empty,
     * so no row can be tapped.
     */
    private void initDataList() {
        if (snapedFacesResultManager == null) return;
        // Clearing first makes a repeated initData replace the rows instead of adding to them.
        dataList.clear();
        // The request code is passed along so the generator can shape items for the search that
        // was asked for.
        List<FaceSearchResultItemViewModel> list = GetSnapedObjsItemDataGenerator.getShowGetSnapedObsData(snapedFacesResultManager, requestCode);
        dataList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * mContext is cast to Activity, so the view model must be built with an Activity context for
     * this to work.
     */
    private void startFaceSnapedFacesDetailsActivity(int requestCode, String key, int position) {
        Intent intent = new Intent(mContext, FaceSnapedFacesDetailsActivity.class);
        // The title extra is left out when empty, so the next screen gets no "mTitle" value at
        // all.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("mTitle", title);
        }
        intent.putExtra("position", position);
        intent.putExtra("jsonKey", key);
        intent.putExtra("requestCode", requestCode);
        // Both launch paths use result code 772, so the caller tells the returned results apart by
        // the "requestCode" extra, not by this code.
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 772);
    }

    private void startAddFaceActivity(int requestCode, String key, int position) {
        Intent intent = new Intent(mContext, AIAddFacesActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("mTitle", title);
        }
        intent.putExtra("position", position);
        intent.putExtra("jsonKey", key);
        intent.putExtra("requestCode", requestCode);
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 772);
    }

    /**
     * Public so the host can refresh with new JSON; it parses the data, hands it to the manager,
     * then rebuilds the list and notifies the adapter.
     */
    public void initData(String snapedObjJson) {
        if (snapedFacesResultManager != null) {
            snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(snapedObjJson));
            initDataList();
        }
    }

    /**
     * Lifecycle hooks the host can call; both are empty.
     */
    public void onResume() {
    }

    public void onStop() {
    }
}
