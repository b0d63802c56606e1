/*
 * A view model for a screen that lists the extra face images attached to one face id, lets the
 * user add new ones and lets them delete checked ones. Every request goes through
 * AddExtFaceInfosManager, and results come back on one of two routes: dataCallBack, a
 * FaceSimpleDataCallBack registered with the shared FaceIntelligenceUtil, or
 * mAddExtFaceInfosApiCallback, which receives network response beans. Each handler dismisses the
 * progress dialog, and most also leave edit mode on the main thread. Load results rebuild
 * dataList, which is the same list the adapter holds. Deletion is a two-step flow: onDelete
 * snapshots the checked rows into selectItemList and asks for confirmation; the delete result then
 * removes the rows whose ids came back with a success code and clears the snapshot.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AIAddExtFaceInfosViewModel extends BaseViewModel {
    /**
     * Bindable screen state; the layout reads the bottom bar visibility from here.
     */
    public final ViewStatus viewStatus = new ViewStatus();
    /**
     * When true, rows show checkboxes, a row tap toggles its check, and onDelete is allowed to
     * proceed; enterEditModel is the only method here that changes it.
     */
    public boolean editModel = false;
    /**
     * Built in initAdapter over dataList itself, so refreshes clear and refill that same list
     * instead of assigning a new one.
     */
    public RecyclerQuickAdapter mAdapter;
    private final Activity mActivity;
    private final long faceId;
    private final AIHelper mAIHelper;
    private AddExtFaceInfosManager mAddExtFaceInfosManager;
    private final FaceIntelligenceUtil intelligenceUtil;
    /**
     * Backing rows for the adapter; the refresh and removal paths change it inside subscriptions
     * observed on the Android main thread.
     */
    private List<FaceListItemViewModel<ExtFaceInfoBean>> dataList = new ArrayList<>();
    /**
     * Snapshot of the rows that were checked when onDelete ran; delete responses match their
     * returned ids against it, and it is cleared once each response has been handled.
     */
    final List<FaceListItemViewModel<ExtFaceInfoBean>> selectItemList = new ArrayList<>();
    /**
     * Device-side result route; each handler unregisters this callback from FaceIntelligenceUtil
     * and dismisses the progress dialog before it processes the result.
     */
    FaceSimpleDataCallBack dataCallBack = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetExtFacesCallback(AIGetExtFacesCallback callback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            // Leaving edit mode touches UI bindings, so it is posted to the main thread through a
            // one-item Observable, while the result parsing below runs on the calling thread.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                enterEditModel(false);
            });
            processAIGetExtFacesCallback(callback);
        }

        @Override
        public void aiAddExtraFacesCallback(Object msgId, int channelId, List<Integer> result, List<String> idList) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processAIAddExtraFacesCallback(result, idList);
        }

        @Override
        public void aiDeteleExtraFacesCallback(Object msgId, int channelId, List<Integer> result, List<String> idList) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                enterEditModel(false);
            });
            processAIDeleteExtraFacesCallback(result, idList);
        }
    };
    /**
     * Network result route, used for the same three operations as dataCallBack but with response
     * beans.
     */
    AddExtFaceInfosApiCallback mAddExtFaceInfosApiCallback = new AddExtFaceInfosApiCallback() {
        @Override
        public void onGetExtFaces(GetExtraFacesResponseBean responseBean) {

            dismissProgressDialog();
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                enterEditModel(false);
            });
            // A null or zero count shows the no-more toast and returns before the list is touched,
            // so rows from the previous load stay on screen.
            if (responseBean.getCount() == null || responseBean.getCount() == 0) {
                ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
                return;
            }
            ArrayList<ExtFaceInfoBean> respExtFaceInfoBeanList = new ArrayList<>(responseBean.getExtFaceInfoList());
            final List<FaceListItemViewModel<ExtFaceInfoBean>> itemViewModelList = new ArrayList<>();
            // Each non-null bean becomes a row with its checkbox hidden and a bitmap decoded from
            // the bean's base64 image string; null beans are skipped.
            for (ExtFaceInfoBean bean : respExtFaceInfoBeanList) {
                if (bean == null) {
                    continue;
                }
                FaceListItemViewModel<ExtFaceInfoBean> model = new FaceListItemViewModel<>(mActivity);
                model.setData(bean);
                model.viewStatus.obserVisiblityCheckBox.set(View.GONE);
                Bitmap bitmap = BitmapUtils.getBitmapByBase64Decode(bean.getImage());
                model.obserBitmap.set(bitmap);
                itemViewModelList.add(model);
            }

            // The swap runs on the main thread, and clearing then refilling the same list keeps
            // the adapter's reference valid.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                dataList.clear();
                dataList.addAll(itemViewModelList);
                mAdapter.setNewData(dataList);
                mAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public void onAddExtFaces(AddExtraFacesResponseBean addExtraFacesResponseBean) {
            dismissProgressDialog();
            // A null result list or a null id list ends here without a reload; otherwise the whole
            // list is fetched again instead of the new row being inserted locally.
            if (addExtraFacesResponseBean.getResult() == null) {
                return;
            }
            if (addExtraFacesResponseBean.getIdList() == null) {
                return;
            }
            getExtFaces();
        }

        @Override
        public void onDeleteExtFaces(RemoveExtraFacesResponseBean removeExtraFacesResponseBean) {
            dismissProgressDialog();
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                enterEditModel(false);
            });
            // The ids in this response are Longs, unlike the string ids on the device route, so a
            // separate matcher handles them.
            deleteApiItemByModifyFacesCallback(removeExtraFacesResponseBean.getResult(), removeExtraFacesResponseBean.getIdList());
        }

        @Override
        public void onFailed() {
            dismissProgressDialog();
        }

        @Override
        public void onFailed(int resId) {
            dismissProgressDialog();
            ToastUtils.showShort(resId);
        }
    };

    /**
     * Both callbacks are set on the manager before getExtFaces sends the first request, and the
     * adapter is built before it, so the first result can reach a handler and refresh mAdapter.
     */
    public AIAddExtFaceInfosViewModel(final Activity activity, long faceId, ViewCallback callback) {
        super(callback);
        this.mActivity = activity;
        this.faceId = faceId;
        this.intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        this.mAIHelper = new AIHelper(this.intelligenceUtil);
        this.mAddExtFaceInfosManager = new AddExtFaceInfosManager(activity, this.intelligenceUtil.getRsChannel(), mAIHelper);
        this.mAddExtFaceInfosManager.setDataCallBack(dataCallBack);
        this.mAddExtFaceInfosManager.setApiCallback(mAddExtFaceInfosApiCallback);
        initAdapter();
        getExtFaces();
    }

    /**
     * Flips the check state of the row at itemPosition. A null list or an out-of-range position is
     * ignored; for example, with 3 rows, position 3 does nothing.
     */
    private void doOnCheckBox(int itemPosition) {
        if (dataList == null) {
            return;
        }
        if (itemPosition < 0 || itemPosition >= dataList.size()) {
            return;
        }
        Object itemObject = dataList.get(itemPosition);
        if (itemObject instanceof FaceListItemViewModel) {
            FaceListItemViewModel<ExtFaceInfoBean> itemViewModel = (FaceListItemViewModel<ExtFaceInfoBean>) itemObject;
            itemViewModel.obserCheck.set(!itemViewModel.obserCheck.get());
        }
    }

    @Override
    public void onCheckBoxClick(int itemPoition) {
        doOnCheckBox(itemPoition);
    }

    @Override
    public void onItemClick(int itemPoition) {
        if (editModel) {
            doOnCheckBox(itemPoition);
        }
    }

    /**
     * The title button switches between the cancel label in edit mode and the edit label
     * otherwise. Every row's checkbox visibility follows the mode and every check is cleared, so
     * entering or leaving edit mode starts with nothing selected. The bottom bar visibility
     * follows the mode as well.
     */
    public void enterEditModel(boolean model) {
        this.editModel = model;
        updateTitleNext(editModel ? DallaTiaApplication.getInstance().getString(AppResources.string.FACE_GROUP_EDIT_FACELIST_MODECANCEL) : DallaTiaApplication.getInstance().getString(AppResources.string.FACE_GROUP_EDIT_FACELIST_MODEEDIT));
        for (FaceListItemViewModel<ExtFaceInfoBean> itemViewModel : dataList) {
            if (itemViewModel == null) {
                continue;
            }
            itemViewModel.viewStatus.obserVisiblityCheckBox.set(editModel ? View.VISIBLE : View.GONE);
            itemViewModel.obserCheck.set(false);
        }
        viewStatus.obserVisiblityBottomBar.set(editModel ? View.VISIBLE : View.GONE);
    }

    private void initAdapter() {
        // Passes this view model as the adapter's item handler, which is how row and checkbox
        // clicks reach onItemClick and onCheckBoxClick.
        mAdapter = new RecyclerQuickAdapter<>(mActivity, com.dallatia.camviewplus.AppResources.layout.layout_facelistitem, -1, dataList, this);
        mAdapter.openLoadAnimation(1);
    }

    /**
     * Reads the checked rows from dataList; onDelete copies the result into selectItemList.
     */
    private List<FaceListItemViewModel<ExtFaceInfoBean>> getCheckedItems() {
        List<FaceListItemViewModel<ExtFaceInfoBean>> selected = new ArrayList<>();
        if (dataList == null) {
            return selected;
        }
        for (FaceListItemViewModel<ExtFaceInfoBean> item : dataList) {
            if (item == null) {
                continue;
            }
            if (item.obserCheck.get()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Builds the request payload from selectItemList: one new bean per checked row, carrying only
     * the id. Rows with null data are skipped.
     */
    private List<ExtFaceInfoBean> getCheckedFaceInfos() {
        List<ExtFaceInfoBean> selected = new ArrayList<>();
        if (selectItemList == null) {
            return selected;
        }
        for (FaceListItemViewModel<ExtFaceInfoBean> item : selectItemList) {
            if (item == null) {
                continue;
            }
            ExtFaceInfoBean faceInfoBean = item.getData();
            if (null == faceInfoBean) {
                continue;
            }
            if (item.obserCheck.get()) {
                ExtFaceInfoBean saveFaceInfoBean = new ExtFaceInfoBean();
                saveFaceInfoBean.setId(faceInfoBean.getId());
                selected.add(saveFaceInfoBean);
            }
        }
        return selected;
    }

    /**
     * The index is taken before removal because remove shifts later rows. A removed row at index 0
     * triggers a full notifyDataSetChanged instead of notifyItemRemoved, and nothing is notified
     * if the row was not in the list.
     */
    private void deleteItemByViewModel(final FaceListItemViewModel<ExtFaceInfoBean> itemObject) {
        final int indexOfItem = dataList.indexOf(itemObject);
        boolean isRemoved = dataList.remove(itemObject);
        if (isRemoved) {
            if (indexOfItem > 0) {
                mAdapter.notifyItemRemoved(indexOfItem);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the progress dialog and requests the faces for faceId; whichever callback route
     * answers dismisses the dialog.
     */
    private void getExtFaces() {
        showProgressDialog();
        mAddExtFaceInfosManager.getExtFaces(faceId);
    }

    /**
     * Only the presence of both lists is checked here; the per-item result codes are not read
     * before the full reload.
     */
    private void processAIAddExtraFacesCallback(final List<Integer> results, final List<String> idList) {
        if (results == null) {
            return;
        }

        if (idList == null) {
            return;
        }
        getExtFaces();
    }

    private void processAIDeleteExtraFacesCallback(final List<Integer> results, final List<String> idList) {
        deleteItemByModifyFacesCallback(results, idList);
    }

    /**
     * Runs three checks in order. A null callback, null data or a non-success result code shows an
     * error toast; a zero count shows the no-more toast; otherwise the rows are rebuilt exactly as
     * on the network route.
     */
    private void processAIGetExtFacesCallback(final AIGetExtFacesCallback callback) {
        if (callback == null || callback.getData() == null) {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            return;
        }
        if (callback.getData().getResult() != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            return;
        }
        if (callback.getData().getCount() == 0) {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
            return;
        }
        ArrayList<ExtFaceInfoBean> respExtFaceInfoBeanList = new ArrayList<>(callback.getData().getExtFaceInfo());
        final List<FaceListItemViewModel<ExtFaceInfoBean>> itemViewModelList = new ArrayList<>();
        for (ExtFaceInfoBean bean : respExtFaceInfoBeanList) {
            if (bean == null) {
                continue;
            }
            FaceListItemViewModel<ExtFaceInfoBean> model = new FaceListItemViewModel<>(mActivity);
            model.setData(bean);
            model.viewStatus.obserVisiblityCheckBox.set(View.GONE);
            Bitmap bitmap = BitmapUtils.getBitmapByBase64Decode(bean.getImage());
            model.obserBitmap.set(bitmap);
            itemViewModelList.add(model);
        }

        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            dataList.clear();
            dataList.addAll(itemViewModelList);
            mAdapter.setNewData(dataList);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Relies on selectItemList having been filled by onDelete; it sends id-only beans and leaves
     * the row removal to the delete callback.
     */
    private void deleteFaces() {
        if (mAIHelper == null) {
            return;
        }
        List<ExtFaceInfoBean> deleteFaceInfoBeanList = new ArrayList<>();
        deleteFaceInfoBeanList.addAll(getCheckedFaceInfos());
        showProgressDialog();
        mAddExtFaceInfosManager.deleteExtFaces(deleteFaceInfoBeanList);
    }

    /**
     * 删除本地条目和界面的条目
     */
    private void deleteItemByModifyFacesCallback(final List<Integer> results, final List<String> idList) {
        if (results == null) {
            return;
        }
        if (idList == null) {
            return;
        }
        // results[i] pairs with idList[i], and only success entries remove rows. Results beyond
        // the end of idList are skipped. Example: results [success, failure] with ids ["12","34"]
        // removes only the row whose id is 12.
        for (int i = 0; i < results.size(); i++) {
            int result = results.get(i);
            if (result == FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                if (i >= idList.size()) {
                    continue;
                }
                String face = idList.get(i);
                Long idLong;
                try {
                    // A non-numeric id string throws NumberFormatException, which is caught and
                    // printed, so that entry is skipped and the loop continues.
                    idLong = Long.valueOf(face);
                    for (int index = 0; index < selectItemList.size(); index++) {
                        FaceListItemViewModel<ExtFaceInfoBean> itemViewModel = selectItemList.get(index);
                        if (itemViewModel == null || itemViewModel.getData() == null) {
                            continue;
                        }
                        if (itemViewModel.getData().getId() == idLong) {
                            // Each matching row is removed in its own main-thread task, and the
                            // lambda keeps a reference to the row, so clearing selectItemList
                            // below does not stop the pending removals.
                            Observable.just(Integer.valueOf(1)).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                deleteItemByViewModel(itemViewModel);
                            });
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // Clearing here means every delete response is matched against the selection taken for the
        // last onDelete call.
        selectItemList.clear();
    }


    /**
     * 删除网络过来的地址和界面的item
     */
    private void deleteApiItemByModifyFacesCallback(final List<Integer> results, final List<Long> idList) {
        if (results == null) {
            return;
        }
        if (idList == null) {
            return;
        }
        // Follows the same index pairing and success filter as the device route, except that the
        // ids are already Longs.
        for (int i = 0; i < results.size(); i++) {
            int result = results.get(i);
            if (result == FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                if (i >= idList.size()) {
                    continue;
                }
                try {
                    Long id = idList.get(i);
                    for (int index = 0; index < selectItemList.size(); index++) {
                        FaceListItemViewModel<ExtFaceInfoBean> itemViewModel = selectItemList.get(index);
                        if (itemViewModel == null || itemViewModel.getData() == null) {
                            continue;
                        }
                        if (itemViewModel.getData().getId() == id) {
                            Observable.just(Integer.valueOf(1)).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                deleteItemByViewModel(itemViewModel);
                            });
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        selectItemList.clear();
    }

    /**
     * Shows a confirmation dialog: the confirm action runs the caller's listener, and the left
     * action only dismisses the dialog.
     */
    private void showDialog(final @StringRes int content, CustomDialogAction.ActionListener listener) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mActivity);
        builder.setTitle(AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(content)
                .addAction(0, com.dallatia.camviewplus.AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM, 0, listener)
                .setLeftAction(AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * The image is decoded with decodeSampledBitmapFromFile, rotated upright using the file's
     * rotation degree, and base64 encoded into a single bean tagged with faceId. The add result
     * then reloads the list.
     */
    public void addExtFace(String facePicPath) {
        if (mAIHelper == null) {
            return;
        }
        List<ExtFaceInfoBean> addFaceInfos = new ArrayList<>();
        ExtFaceInfoBean info = new ExtFaceInfoBean();
        info.setFaceId(faceId);
        info.setImage(BitmapUtils.bitmapToBase64(BitmapUtils.getRotationAngleZeroBitmap(BitmapUtils.decodeSampledBitmapFromFile(facePicPath, 800), BitmapUtils.getRotateDegree(facePicPath))));
        addFaceInfos.add(info);
        showProgressDialog();
        mAddExtFaceInfosManager.addExtFace(addFaceInfos);
    }

    /**
     * Request code 272 is sent both as an intent extra and as the startActivityForResult code. The
     * policy screen opens instead of the camera while the "agreePersonal" preference is false,
     * which is its default.
     */
    public void onAdd() {
        Intent intent = new Intent();
        intent.putExtra("requestCode", 272);
        boolean agreePersonalPolicy = PrefsHelper.getBoolean(mActivity, "agreePersonal", false);
        if (!agreePersonalPolicy) {
            intent.setClass(mActivity, PersonalPolicyActivity.class);
        } else {
            intent.setClass(mActivity, FaceCameraActivity.class);
        }

        ActivityUtils.startActivityForResult(mActivity, intent, 272);
    }

    /**
     * Works only in edit mode. It snapshots the checked rows, shows a toast and stops if none are
     * checked, and otherwise asks for confirmation; confirming runs deleteFaces and then closes
     * the dialog.
     */
    public void onDelete() {
        if (mAIHelper == null) {
            return;
        }
        if (!editModel) {
            return;
        }
        selectItemList.clear();
        selectItemList.addAll(getCheckedItems());
        if (selectItemList.isEmpty()) {
            ToastUtils.showShort(DallaTiaApplication.getInstance().getString(AppResources.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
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

    /**
     * The bottom bar starts as GONE, which matches editModel starting as false.
     */
    public static class ViewStatus {
        //管理模式的delete的显示状态
        public final ObservableInt obserVisiblityBottomBar = new ObservableInt(View.GONE);
    }
}
