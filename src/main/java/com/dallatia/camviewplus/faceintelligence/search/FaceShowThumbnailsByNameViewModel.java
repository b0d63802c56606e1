/*
 * Builds a checkable list of face thumbnails from a JSON face list stored under a key, then asks
 * the device for the full record of every listed id so each row can get its decoded image. The
 * constructor runs init, which fills dataList and sends the id request. On new-API devices the
 * reply comes back through an Rx consumer into initNewApiData. On other devices it arrives through
 * dataCallback into initData, and that callback is only registered between onResume and onStop.
 * Row clicks keep checkedfaceInfoList and the obserConfirm label in step, and onConfirm hands the
 * checked faces to the snapped-faces search screen.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiMessageBuilder;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import logging.AppLogger;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * @Description :  按名称展示人脸缩略图列表的ViewModel
 */
public class FaceShowThumbnailsByNameViewModel {

    private static final String TAG = "FaceShowThumbnailsByNameViewModel";
    private final Context mContext;
    private final RXHandler rxHandler;
    /**
     * Base text of the confirm label; updateConfirm appends the checked count to it on every
     * change.
     */
    private final String confirmStr;
    private final FaceIntelligenceUtil intelligenceUtil;

    /**
     * Rows in the same order as the stored JSON list, so the adapter position received in
     * onItemChildClick indexes straight into it; getItemViewModelByFaceId scans it by face id.
     */
    public List<FaceThumbnailsItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();
    /**
     * Confirm label text, recomputed by updateConfirm after init and after every row toggle.
     */
    public ObservableField<String> obserConfirm = new ObservableField<>("");

    public FaceShowThumbnailsByNameViewModel(Context mContext, String jsonKey, RXHandler rxHandler) {
        this.mContext = mContext;
        this.rxHandler = rxHandler;
        confirmStr = mContext.getResources().getString(AppResources.string.FACE_FACES_SEARCH_TIME_CONFIRM);
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        // init runs inside the constructor, so the rows exist and the id request has been sent
        // before the Activity binds this view model.
        init(jsonKey);
    }

    /**
     * Receives the legacy-API reply to the get-by-id request and fills thumbnails through
     * initData; it only takes part while registered by onResume and removed by onStop.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback facesCallback) {
            initData(facesCallback);
        }
    };

    /**
     * Beans of the checked rows in click order; onConfirm takes its title from the first entry,
     * and the contains check keeps a bean from being added twice.
     */
    ArrayList<FaceInfoBean> checkedfaceInfoList = new ArrayList<>();//check的
    /**
     * 列表child点击事件
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            int id = view.getId();
            // Clicking either the row body or its checkbox toggles the same check state.
            if (id == AppResources.id.contentview || id == AppResources.id.checkbox) {
                // Positions outside dataList are ignored, for example a click that arrives while
                // the list is being rebuilt.
                if (dataList == null || position < 0 || position >= dataList.size()) {
                    return;
                }
                FaceThumbnailsItemViewModel<FaceInfoBean> viewModel = dataList.get(position);
                if (viewModel != null) {
                    // Toggle: an unchecked row becomes checked and its bean is appended; clicking
                    // it again unchecks it and removes the bean through ArrayList.remove, which
                    // matches with equals.
                    if (viewModel.obserCheck.get()) {
                        viewModel.obserCheck.set(false);
                        checkedfaceInfoList.remove(viewModel.getData());
                    } else {
                        viewModel.obserCheck.set(true);
                        if (!checkedfaceInfoList.contains(viewModel.getData())) {
                            checkedfaceInfoList.add(viewModel.getData());
                        }
                    }
                }
                // The label is recomputed even when the row view model is null, so it always
                // reflects checkedfaceInfoList.size().
                updateConfirm();
            }
        }
    };


    private void init(String jsonKey) {
        // Clearing first means a repeated init rebuilds the rows instead of appending duplicates.
        dataList.clear();
        String json = intelligenceUtil.getJsonValue(jsonKey);
        List<FaceInfoBean> listData = intelligenceUtil.fromJsonList(json, FaceInfoBean.class);
        // When the stored JSON yields no list, no rows are built and no request is sent, but the
        // label is still set, to a count of 0.
        if (listData != null) {
            ArrayList<Long> idList = new ArrayList<>();
            for (FaceInfoBean faceInfoBean : listData) {
                try {
                    FaceThumbnailsItemViewModel<FaceInfoBean> itemViewModel = new FaceThumbnailsItemViewModel<>(mContext);
                    itemViewModel.setData(faceInfoBean);
                    itemViewModel.setCheckBox(0);
                    this.dataList.add(itemViewModel);
                    idList.add(faceInfoBean.getId());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    AppLogger.e(TAG, e.getMessage());
                }
            }
            // One request covers all listed ids; images arrive later and are matched back to rows
            // by id.
            getAddedFaceById(idList);
            if (rxHandler != null) {
                // Rows are shown at once with their list data, before their images arrive.
                rxHandler.subscribeAction(RSDefine.ActionEventType.NotifyDataSetChanged.getValue());
            }
        }

        updateConfirm();
    }

    /**
     * For each face in the legacy reply, finds the row with the same id, base64-decodes image1
     * into a Bitmap, and replaces the row's bean with the reply's bean. Faces whose id has no row
     * are skipped. The progress bar is dismissed in every case, including a null reply.
     */
    private void initData(AIGetAddedFacesCallback facesCallback) {
        if (facesCallback != null && facesCallback.getData() != null) {
            List<FaceInfoBean> faceInfoBeans = facesCallback.getData().getFaceInfo();
            if (faceInfoBeans != null) {
                for (int i = 0; i < faceInfoBeans.size(); i++) {
                    FaceInfoBean faceInfoBean = faceInfoBeans.get(i);
                    if (faceInfoBean != null) {
                        FaceThumbnailsItemViewModel<FaceInfoBean> itemViewModel = getItemViewModelByFaceId(faceInfoBean.getId());
                        if (itemViewModel != null) {
                            byte[] decodeData = EncodeUtils.base64Decode(faceInfoBean.getImage1());
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decodeData, 0, decodeData.length);
                            itemViewModel.setData(faceInfoBean);
                            itemViewModel.obserBitmap.set(bitmap);
                        }
                    }
                }
            }
        }
        if (rxHandler != null) {
            rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
        }
    }

    /**
     * Same matching and decoding as initData, but for the new-API response bean; it is only called
     * after the response result has been checked to be 0.
     */
    private void initNewApiData(GetByIdAddedFacesResponseBean facesCallback) {
        if (facesCallback != null) {
            List<FaceInfoBean> faceInfoBeans = facesCallback.getFaceInfoList();
            if (faceInfoBeans != null) {
                for (int i = 0; i < faceInfoBeans.size(); i++) {
                    FaceInfoBean faceInfoBean = faceInfoBeans.get(i);
                    if (faceInfoBean != null) {
                        FaceThumbnailsItemViewModel<FaceInfoBean> itemViewModel = getItemViewModelByFaceId(faceInfoBean.getId());
                        if (itemViewModel != null) {
                            byte[] decodeData = EncodeUtils.base64Decode(faceInfoBean.getImage1());
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decodeData, 0, decodeData.length);
                            itemViewModel.setData(faceInfoBean);
                            itemViewModel.obserBitmap.set(bitmap);
                        }
                    }
                }
            }
        }
        if (rxHandler != null) {
            rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
        }
    }

    private void updateConfirm() {
        int checkSize = checkedfaceInfoList.size();
        // For example, with a base text "Confirm" and two checked rows the label becomes
        // "Confirm(2)"; trim strips whitespace at either end of the resource text.
        String confirmStrh = confirmStr + "(" + checkSize + ")";
        obserConfirm.set(confirmStrh.trim());
    }

    /**
     * Linear search returning the first row whose bean id equals faceId (the long is boxed to
     * compare with the Long id); rows with a null bean or id are skipped, and null means no match.
     */
    public FaceThumbnailsItemViewModel<FaceInfoBean> getItemViewModelByFaceId(long faceId) {
        for (int index = 0; index < dataList.size(); index++) {
            FaceThumbnailsItemViewModel<FaceInfoBean> viewModel = dataList.get(index);
            if (viewModel != null && viewModel.getData() != null && viewModel.getData().getId() != null && viewModel.getData().getId().equals(faceId)) {
                return viewModel;
            }
        }
        return null;
    }


    public void onConfirm() {
        // With nothing checked, confirming does nothing.
        if (checkedfaceInfoList.size() <= 0) {
            return;
        }
        String title = checkedfaceInfoList.get(0).getName();
        String jsonKey = "faceInfos";
        // The checked beans are stored as JSON under "faceInfos", and only that key is sent in the
        // intent; the next screen reads the list back by this key.
        intelligenceUtil.putJosn(jsonKey, GsonUtil.toJson(checkedfaceInfoList));

        Intent intent = new Intent(mContext, FaceSearchSnapedFacesActivity.class);
        intent.putExtra("requestCode", 1282);
        intent.putExtra("mTitle", title);
        intent.putExtra("jsonKey", jsonKey);
        ActivityUtils.startActivity(intent);
    }


    public void onResume() {
        // Registration here is what lets legacy-API replies reach initData.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * @param faceIdList
     * @desc 获取人脸库中对应 id 的人脸信息
     */
    private void getAddedFaceById(List<Long> faceIdList) {
        try {
            if (rxHandler != null) {
                // The progress bar shown here is dismissed on send or response failure below, or
                // by initData or initNewApiData once a reply is processed.
                rxHandler.subscribeAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
            }
            // The device's API flag chooses between the request/response API and the legacy
            // message channel.
            if (intelligenceUtil.getDevice().isNewApi()) {
                GetByIdAddedFacesRequestBean getByIdAddedFaces = new GetByIdAddedFacesRequestBean();
                getByIdAddedFaces.setMsgId("AI_getAddedFacesById");
                getByIdAddedFaces.setFaceId(faceIdList);
                getByIdAddedFaces.setSimpleInfo(0);
                getByIdAddedFaces.setWithImage(1);
                // These flags are the same 0, 1, 1 values that the legacy branch passes to
                // AiMessageBuilder.
                getByIdAddedFaces.setWithFeature(1);
                ApiRequest<GetByIdAddedFacesRequestBean> request = new ApiRequest<>();
                request.setData(getByIdAddedFaces);
                AiApiFunctions.getByIdAddedFaces(Utils.getApp(), request, intelligenceUtil.getDevice().getApiLoginInfo())
                        .subscribe(new Consumer<ApiResponse<GetByIdAddedFacesResponseBean>>() {
                            @Override
                            public void accept(ApiResponse<GetByIdAddedFacesResponseBean> response) throws Exception {
                                // A missing body, a missing result or any non-zero result counts
                                // as failure: the progress bar is closed and an error toast is
                                // shown.
                                if (response.getData() == null || response.getData().getResult() == null || response.getData().getResult() != 0) {
                                    if (rxHandler != null) {
                                        rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
                                    }
                                    ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                                } else {
                                    initNewApiData(response.getData());
                                }
                            }
                        });
            } else {
                // Legacy path: only the send status is checked here; the reply itself comes back
                // later through dataCallback.
                String message = AiMessageBuilder.aiGetAddedFacesById("AI_getAddedFacesById", faceIdList, 0, 1, 1);
                RSDefine.RSErrorCode code = intelligenceUtil.sendHumanFaceParam(message);
                if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
                    if (rxHandler != null) {
                        rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
                    }
                    ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
