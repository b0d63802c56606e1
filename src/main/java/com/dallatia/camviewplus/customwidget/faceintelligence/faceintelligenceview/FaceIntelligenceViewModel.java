/*
 * Backs a panel of AI detection features for the live video channel that is selected, made of a
 * toolbar of feature tabs and a list of mixed row types drawn by MultipleItemAdapter. Attaching or
 * selecting a video view runs initData, which picks the API or the older manager from the device's
 * isNewApi flag, builds tabs from the channel's capabilities, selects the AI tab, queries its
 * settings and fills the rows. A switch toggle goes through checkRules, then saveData, and the
 * manager's request callbacks resync the switch through updateData, which expands or collapses
 * rows. Tapping a feature row hands navigation to IntentTask, which waits on the shared
 * FaceIntelligenceUtil sessionStatus until it reads "success". The selected tab is held in
 * oldToolbarItemViewModel, and manager exists only after initData has run.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator.FaceIntelligenceToolbarDataGenerator;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivity;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveVideoInterface;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LiveVideoInterface so that the live view can push a newly selected video view in
 * through videoViewSelected.
 */
public class FaceIntelligenceViewModel implements LiveVideoInterface {

    /**
     * The sessionStatus value that means the face data session is ready; IntentTask and
     * isSessionClose both compare against it, with the constant on the left so a null status
     * simply fails the test.
     */
    public static final String STATE_SUCCESS = "success";
    private static final String TAG ="FaceIntelligenceViewModel"  ;
    /**
     * Shared singleton whose sessionStatus observable is also watched by IntentTask callbacks, so
     * callbacks added here outlive this view model unless removed.
     */
    private final FaceIntelligenceUtil intelligenceUtil;
    private final Context mContext;
    /**
     * Source of the RSChannel; it stays null until attachToLiveVideoView or videoViewSelected is
     * called, and initData returns early while it is null.
     */
    private LiveVideoViewViewModel videoViewModel;

    /**
     * External loading UI set through attachLoadInterface; it may be null, so the forwarder in
     * mLoadInterface checks it on every call.
     */
    private LoadInterface mLoadListener;
    /**
     * The most recent pending navigation; it is kept so that its session callback can be removed
     * before a new task replaces it and in stopHumanFaceParam, which leaves at most one waiting
     * launch registered by this view model.
     */
    private IntentTask mIntentTask;

    /**
     * Forwarder passed to the manager at construction, so the real listener can be attached or
     * swapped later without recreating the manager.
     */
    private LoadInterface mLoadInterface;
    private OnRequestCallback mOnRequestCallback;

    /**
     * initInterface has to run before any initData, because the manager is built with
     * mLoadInterface and mOnRequestCallback and would otherwise receive nulls; initAdapter binds
     * the adapter to the row list that initData later fills in place.
     */
    public FaceIntelligenceViewModel(Context ctx) {
        mContext = ctx;
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;

        initInterface();
        initAdapter();
    }

    /**
     * One navigation request for a tapped feature row, bound to the context and row it was created
     * with; if the session is not ready it waits through a sessionStatus callback and launches
     * once, when the status becomes success.
     */
    public static class IntentTask {
        private final Context context;
        private final FaceIntelligenceItemViewModel faceIntelligenceItemViewModel;

        public IntentTask(Context ctx, FaceIntelligenceItemViewModel item) {
            context = ctx;
            faceIntelligenceItemViewModel = item;
        }

        /**
         * Runs on every change of sessionStatus, but acts only on success, and removes itself
         * before launching so that a later flip back to success cannot open the screen a second
         * time.
         */
        Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                FaceIntelligenceUtil instance = FaceIntelligenceUtil.INSTANCE;
                if (STATE_SUCCESS.equals(instance.sessionStatus.get())) {
                    instance.sessionStatus.removeOnPropertyChangedCallback(this);
                    startIntent();
                }
            }
        };

        public Observable.OnPropertyChangedCallback getOnPropertyChangedCallback() {
            return onPropertyChangedCallback;
        }

        /**
         * Launches at once when the session is already ready; otherwise it shows a connecting
         * toast and defers the launch to the property callback.
         */
        private void intent2FacePart() {
            FaceIntelligenceUtil instance = FaceIntelligenceUtil.INSTANCE;

            String faceStatus = instance.sessionStatus.get();
            if (!STATE_SUCCESS.equals(faceStatus)) {
                ToastUtils.showShort(R.string.FACE_DATA_SESSION_CONNECTING);
                // The same callback instance that the getter returns is registered, so the owner
                // can later remove it by identity.
                instance.sessionStatus.addOnPropertyChangedCallback(getOnPropertyChangedCallback());
            } else {
                startIntent();
            }
        }

        /**
         * Builds an explicit Intent from the row's dataType and gives up silently when the shared
         * channel or the row is null.
         */
        private void startIntent() {
            if (FaceIntelligenceUtil.INSTANCE.getRsChannel() == null) {
                return;
            }

            if (faceIntelligenceItemViewModel == null) {
                return;
            }

            // dataType is matched first against four string resource ids and then against plain
            // integers; in the integer branches the value itself is passed on unchanged as the
            // "requestCode" extra.
            Intent intent = new Intent();
            if (R.string.FACE_TITLE_ADDNEWFACE ==
                faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 264);
                // Add-face and search-by-image both go to the policy screen until the
                // "agreePersonal" preference is true, and to the camera screen afterwards; each
                // keeps its own requestCode so the destination can tell the two apart.
                if (!PrefsHelper.getBoolean(context, "agreePersonal", false)) {
                    intent.setClass(context, PersonalPolicyActivity.class);
                } else {
                    intent.setClass(context, FaceCameraActivity.class);
                }
            } else if (R.string.FACE_TITLE_SEARCHBYIMAGE ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 265);
                if (!PrefsHelper.getBoolean(context, "agreePersonal", false)) {
                    intent.setClass(context, PersonalPolicyActivity.class);
                } else {
                    intent.setClass(context, FaceCameraActivity.class);
                }
            } else if (R.string.FACE_TITLE_SEARCHBYNAME ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, SearchByNameActivity.class);
            } else if (R.string.FACE_TITLE_EDITGROUP ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceGroupsActivity.class);
            } else if (1283 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                // Several integer types share FaceSearchSnapedFacesActivity and differ only in
                // requestCode and the "mTitle" extra; for example 1285 and 1286 both open it with
                // the SEARCHALL title but with different request codes.
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1283);

                intent.putExtra("mTitle",
                        context.getString(R.string.FACE_TITLE_SEARCHFIGURE));

            } else if (1284 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1284);
                intent.putExtra("mTitle",
                        context.getString(R.string.FACE_TITLE_SEARCHVEHICLE));
            } else if (1285 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1285);
                intent.putExtra("mTitle",
                        context.getString(R.string.FACE_TITLE_SEARCHALL));
            } else if (1286 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1286);
                intent.putExtra("mTitle",
                        context.getString(R.string.FACE_TITLE_SEARCHALL));
            } else if (1288 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                // 1288 and 1289 both open StatisticsActivity and are told apart only by
                // requestCode.
                intent.putExtra("requestCode", 1288);
                intent.setClass(context, StatisticsActivity.class);
            } else if (1289 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 1289);
                intent.setClass(context, StatisticsActivity.class);
            } else if (1539 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1539);
                intent.putExtra("mTitle",
                        context.getString(R.string.FACE_TITLE_SEARCHFIGURE));

            } else if (1540 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1540);
                intent.putExtra("mTitle",
                        context.getString(R.string.FACE_TITLE_SEARCHVEHICLE));
            } else if (1541 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1541);
                intent.putExtra("mTitle",
                        context.getString(R.string.FACE_TITLE_SEARCHALL));
            } else if (1538 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1538);
                intent.putExtra("mTitle",
                        context.getString(R.string.FACE_TITLE_SEARCHALL));
            } else if (1537 ==
                    faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1537);
                intent.putExtra("mTitle",
                        context.getString(R.string.FACE_TITLE_SEARCHALL));
            }
            // Launched through ActivityUtils rather than through the stored context.
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        }

    }

    /**
     * Toolbar visibility, GONE until initData decides from the tab count.
     */
    public final ObservableInt observeToolsVisibility = new ObservableInt(View.GONE);
    /**
     * Draws faceIntelligenceItemViewModelList directly; expand and collapse act on adapter
     * positions in that list.
     */
    public MultipleItemAdapter mItemAdapter;
    /**
     * Backing list handed to the adapter at construction; it is cleared and refilled in place,
     * never reassigned, so the adapter keeps seeing the same instance.
     */
    public List<ItemModel> faceIntelligenceItemViewModelList = new ArrayList<>();
    public List<FaceIntelligenceToolbarItemViewModel> toolbarItemViewModelList = new ArrayList<>();

    /**
     * The tab currently selected; checkRules, saveData, updateData and the request callbacks all
     * read it, and it is null after onClose or when no AI tab was found.
     */
    FaceIntelligenceToolbarItemViewModel oldToolbarItemViewModel = null;

    /**
     * Assigned only in initData; checkRules, queryData, saveData, updateData and onClose all call
     * it, so they need initData to have run with a channel present.
     */
    private FaceIntelligenceInterface manager;

    /**
     * One layout for each row type the adapter can draw, plus the shared click callback.
     */
    private void initAdapter() {
        mItemAdapter = new MultipleItemAdapter(R.layout.layout_edittexttype1, R.layout.layout_edittexttype2,
                R.layout.layout_faceintelligence, R.layout.layout_switchtype1,
                faceIntelligenceItemViewModelList, onItemClickCallback);
    }

    private OnItemClickCallback onItemClickCallback = new OnItemClickCallback() {
        @Override
        public void onItemClick(int position) {
            // Drops stale or out-of-range positions before the list is read.
            if (position < 0 || position >= faceIntelligenceItemViewModelList.size()) {
                return;
            }

            ItemModel item = faceIntelligenceItemViewModelList.get(position);
            FaceIntelligenceItemViewModel faceIntelligenceItemViewModel = null;
            if (item instanceof FaceIntelligenceItemViewModel) {
                faceIntelligenceItemViewModel = (FaceIntelligenceItemViewModel)item;
            }

            // Any earlier pending launch is cancelled first, even when the tapped row turns out
            // not to be a FaceIntelligenceItemViewModel and nothing new is started.
            if (mIntentTask != null) {
                intelligenceUtil.sessionStatus.removeOnPropertyChangedCallback(mIntentTask.getOnPropertyChangedCallback());
            }

            if (faceIntelligenceItemViewModel == null) {
                return;
            }

            mIntentTask = new IntentTask(mContext, faceIntelligenceItemViewModel);
            mIntentTask.intent2FacePart();
        }

        @Override
        public void onSwitchCompatClick(int position) {
            // The requested state is the negation of the switch's current state; for example,
            // tapping a switch that is off asks checkRules(true).
            ItemModel item = faceIntelligenceItemViewModelList.get(position);
            if (item instanceof SwitchType1ItemViewModel) {
                SwitchType1ItemViewModel switchType1ItemViewModel = (SwitchType1ItemViewModel) item;
                boolean isSwitchChecked = switchType1ItemViewModel.viewStatus.switchRighCheck.get();

                // On refusal the switch is not flipped, and updateData rewrites it from the
                // manager's stored values so the UI matches the device again.
                if (!checkRules(!isSwitchChecked)) {
                    updateData(oldToolbarItemViewModel);
                    return ;
                }

                // The switch is flipped before saving; if the save later fails, the failure
                // callback calls updateData, which puts it back.
                switchType1ItemViewModel.viewStatus.switchRighCheck.set(!isSwitchChecked);
                saveData(oldToolbarItemViewModel, !isSwitchChecked);
            }
        }

        // Checkbox clicks are deliberately ignored in this panel.
        @Override
        public void onCheckBoxClick(int position) {

        }
    };

    /**
     * Expands every checked switch row that is not yet expanded, going through a snapshot of the
     * rows.
     */
    private void expandList() {
        List<ItemModel> expandList = new ArrayList<>();
        expandList.addAll(faceIntelligenceItemViewModelList);

        // Snapshot indices are shifted by the running total of the values expand returns; if the
        // first switch's expand returns 3, a later switch at snapshot index 2 is addressed at
        // adapter position 5.
        int offset = 0;
        for (ItemModel item : expandList) {
            if (item instanceof SwitchType1ItemViewModel) {
                SwitchType1ItemViewModel switchType1ItemViewModel = (SwitchType1ItemViewModel) item;
                boolean isSwitchChecked = switchType1ItemViewModel.viewStatus.switchRighCheck.get();
                if (isSwitchChecked) {
                    if (!switchType1ItemViewModel.isExpanded()) {
                        switchType1ItemViewModel.setExpanded(false);
                        int index = expandList.indexOf(item) + offset;
                        offset += mItemAdapter.expand(index);
                    }
                }
            }
        }
    }

    /**
     * 检查各智能功能之间的互斥规则
     * @param enable
     * @return true 可以开启 false不能开启
     */
    private boolean checkRules(boolean enable) {
        // No check is made when the manager reports that rules don't apply, and turning a feature
        // off is always allowed.
        if (!manager.isNeedCheckRule()) {
            return true;
        }

        if (!enable) {
            return true;
        }

        // The selected tab's icon resource identifies which feature is being switched on.
        int drawable = oldToolbarItemViewModel.viewStatus.obserImage.get();

        boolean isPIDEnable = manager.getPIDEnable();
        boolean isLCDEnable = manager.getLCDEnable();
        boolean isSODEnable = manager.getSODEnable();
        boolean isCCEnable = manager.getCCEnable();
        boolean isFaceEnable = manager.getFaceEnable();
        boolean isHumanVehicleEnable = manager.getHumanVehicleEnable();
        final String prefix = Utils.getApp().getString(R.string.ALERT_PLEASE_TURN_OFF);
        // Groups are tested in a fixed order and only the first enabled group is applied: while
        // PID, SOD or LCD is on, the human-vehicle, face and CC branches are never reached. The
        // heat map tab is never blocked.
        if (isPIDEnable || isSODEnable || isLCDEnable) {
            if (drawable == R.drawable.selector_face ||
                    drawable == R.drawable.selector_cc ||
                    drawable == R.drawable.selector_figure_vehicle) {
                // The name shown is picked with PID first, then LCD, then SOD; for example, with
                // SOD and LCD both on the toast names LCD.
                String strSOD = "";
                if (isSODEnable) {
                    strSOD = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD);
                }

                String strLCD = strSOD;
                if (isLCDEnable) {
                    strLCD = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LCD);
                }

                String strPID = strLCD;
                if (isPIDEnable) {
                    strPID = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_PID);
                }
                ToastUtils.showShort(prefix + " " + strPID);
                return false;
            }
        } else if (isHumanVehicleEnable) {
            if (drawable == R.drawable.selector_face ||
                    drawable == R.drawable.selector_cc ||
                    drawable == R.drawable.selector_pid_lcd ||
                    drawable == R.drawable.selector_sod) {
                String strCC = Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE);
                ToastUtils.showShort(prefix + " "  + strCC);
                return false;
            }
        } else if (isFaceEnable) {
            if (drawable == R.drawable.selector_figure_vehicle ||
                    drawable == R.drawable.selector_cc ||
                    drawable == R.drawable.selector_pid_lcd ||
                    drawable == R.drawable.selector_sod) {
                String strCC = Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE);
                ToastUtils.showShort(prefix + " "  + strCC);
                return false;
            }
        } else if (isCCEnable) {
            if (drawable == R.drawable.selector_face ||
                    drawable == R.drawable.selector_figure_vehicle ||
                    drawable == R.drawable.selector_pid_lcd ||
                    drawable == R.drawable.selector_sod) {
                String strCC = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC);
                ToastUtils.showShort(prefix + " " + strCC);
                return false;
            }
        }

        return true;
    }


    private void initData() {
        // Nothing is rebuilt until both a video view and its channel are present, which leaves
        // manager unset and the previous lists untouched.
        if (videoViewModel == null) {
            return;
        }

        if (videoViewModel.getRsChannel() == null) {
            return;
        }

        // The device's isNewApi flag decides which manager protocol is used; a new manager is
        // built on every call, so earlier manager state is not carried over.
        if (videoViewModel.getRsChannel().getmDevice().isNewApi()) {
            manager = new ApiFaceIntelligenceManager(
                    mContext, mLoadInterface, mOnRequestCallback);
        } else {
            manager = new FaceIntelligenceManager(
                    mLoadInterface, mOnRequestCallback);
        }

        // Capability flags from the channel decide which toolbar tabs the generator creates.
        boolean isFaceParameter = videoViewModel.getRsChannel() != null ?
                videoViewModel.getRsChannel().isSupportFaceParameter() : false;
        boolean isFaceSearch = videoViewModel.getRsChannel() != null ?
                videoViewModel.getRsChannel().isSupportFaceObjectsSearch() : false;

        if (videoViewModel.getRsChannel() != null) {
            videoViewModel.getRsChannel().isSupportAILCD();
        }
        boolean isSupportAIPID = videoViewModel.getRsChannel() != null ?
                videoViewModel.getRsChannel().isSupportAIPID() : false;
        boolean isSupportAICC = videoViewModel.getRsChannel() != null ?
                videoViewModel.getRsChannel().isSupportAICC() : false;
        boolean isSupportHumanVehicle = videoViewModel.getRsChannel() != null ?
                videoViewModel.getRsChannel().isSupportAIHM() : false;
        boolean isSupportAISOD = videoViewModel.getRsChannel() != null ?
                videoViewModel.getRsChannel().isSupportAISOD() : false;

        // The channel is handed over before any query, so queryData below talks to the right
        // device.
        manager.setRsChannel(videoViewModel.getRsChannel());

        // Both lists are cleared in place so the adapter's reference stays valid.
        toolbarItemViewModelList.clear();
        faceIntelligenceItemViewModelList.clear();

        List<FaceIntelligenceToolbarItemViewModel> toolsBar = FaceIntelligenceToolbarDataGenerator
                .getToolbarItemData(isFaceParameter, isFaceSearch, isSupportAIPID,
                        isSupportAISOD, isSupportAICC, isSupportHumanVehicle);
        toolbarItemViewModelList.addAll(toolsBar);

        // The generator chooses which tab starts selected; its query is sent and its rows become
        // the list, and if it returns null the list stays empty.
        oldToolbarItemViewModel = FaceIntelligenceToolbarDataGenerator.getAIToolbarItemViewModel(toolbarItemViewModelList);
        if (oldToolbarItemViewModel != null) {
            queryData(oldToolbarItemViewModel);
            oldToolbarItemViewModel.viewStatus.obserSelected.set(true);
            faceIntelligenceItemViewModelList.addAll(oldToolbarItemViewModel.getDataList());
        }
        mItemAdapter.notifyDataSetChanged();

        // Exactly one tab hides the toolbar; zero or several tabs show it.
        observeToolsVisibility.set(toolbarItemViewModelList.size() == 1 ? View.GONE : View.VISIBLE);
    }

    private void initInterface() {
        // Each call forwards to whatever listener is attached at that moment, and does nothing
        // while none is attached.
        mLoadInterface = new LoadInterface() {
            @Override
            public void dismissLoading() {
                if (mLoadListener != null) {
                    mLoadListener.dismissLoading();
                }
            }

            @Override
            public void showLoading() {
                if (mLoadListener != null) {
                    mLoadListener.showLoading();
                }
            }
        };

        mOnRequestCallback = new OnRequestCallback() {
            @Override
            public void onFailed(String requestType) {
                // Failures of the listed query types show the query-failed toast; every other
                // type, including set requests, shows the save-failed toast.
                if ("getFaceInfo".equals(requestType) ||
                        "getPedestrianInfo".equals(requestType) ||
                        "getPerimeterZoneInfo".equals(requestType) ||
                        "getPerimeterLineInfo".equals(requestType) ||
                        "getGoodsLostLegacyInfo".equals(requestType) ||
                        "getCrossCountInfo".equals(requestType) ||
                        "getParamIntInfo".equals(requestType) ||
                        "getHeatMapInfo".equals(requestType) ||
                        "getCrossCount".equals(requestType) ||
                        "getHeatMap".equals(requestType) ||
                        "getPVD".equals(requestType) ||
                        "getPID".equals(requestType) ||
                        "getLCD".equals(requestType) ||
                        "getSOD".equals(requestType)) {
                    ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                } else {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            }

            @Override
            public void onSuccess(String requestType) {
                // Success of any listed type resyncs the switch from the manager's stored values;
                // types not in the list cause no UI change.
                if ("setFaceInfo".equals(requestType) ||
                        "setPedestrianInfo".equals(requestType) ||
                        "setPerimeterLineInfo".equals(requestType) ||
                        "setGoodsLostLegacyInfo".equals(requestType) ||
                        "setCrossCountInfo".equals(requestType) ||
                        "setHeatMapInfo".equals(requestType) ||
                        "getHeatMapInfo".equals(requestType) ||
                        "getParamIntInfo".equals(requestType) ||
                        "getPVD".equals(requestType) ||
                        "setPVD".equals(requestType) ||
                        "getPID".equals(requestType) ||
                        "setPID".equals(requestType) ||
                        "getLCD".equals(requestType) ||
                        "setLCD".equals(requestType) ||
                        "getSOD".equals(requestType) ||
                        "setSOD".equals(requestType) ||
                        "getCrossCount".equals(requestType) ||
                        "setCrossCount".equals(requestType) ||
                        "getHeatMap".equals(requestType) ||
                        "setHeatMap".equals(requestType) ||
                        "getFaceInfo".equals(requestType)) {
                    if (null != oldToolbarItemViewModel) {
                        updateData(oldToolbarItemViewModel);
                    }
                }
            }

            @Override
            public void onFailed(String requestType, ApiResponse<EmptyResponse> bean) {
                // Only set requests are handled here; the first channel's mutual array names the
                // features that conflict with the change.
                if ("setCrossCount".equals(requestType) ||
                        "setPVD".equals(requestType) ||
                        "setPID".equals(requestType) ||
                        "setLCD".equals(requestType) ||
                        "setSOD".equals(requestType) ||
                        "setHeatMap".equals(requestType) ||
                        "setFaceInfo".equals(requestType)) {
                    if (bean.getChErrorCode() != null &&
                            !bean.getChErrorCode().isEmpty() &&
                            bean.getChErrorCode().get(0) != null) {
                        List<String> errorCodes = bean.getChErrorCode().get(0).getMutualArray();
                        String strError;
                        final String prefix = Utils.getApp().getString(R.string.ALERT_PLEASE_TURN_OFF);
                        if (errorCodes != null) {
                            // Codes are checked in a fixed order of FD, PD&VD, CC, SOD, PID, LCD,
                            // so ["PID","FD"] shows the face name; an unknown code is shown as it
                            // is, and an empty array leaves only the prefix and a space.
                            if (errorCodes.contains("FD")) {
                                strError = Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE);
                            } else if (errorCodes.contains("PD&VD")) {
                                strError = Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE);
                            } else if (errorCodes.contains("CC")) {
                                strError = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC);
                            } else if (errorCodes.contains("SOD")) {
                                strError = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD);
                            } else if (errorCodes.contains("PID")) {
                                strError = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_PID);
                            } else if (errorCodes.contains("LCD")) {
                                strError = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LCD);
                            } else {
                                strError = errorCodes.size() > 0 ?  errorCodes.get(0): "";
                            }
                            ToastUtils.showShort(prefix + " "  + strError);
                        } else {
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        }

                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                    // After any handled set failure, the switch is resynced so it no longer shows
                    // the refused state.
                    if (null != oldToolbarItemViewModel) {
                        updateData(oldToolbarItemViewModel);
                    }
                }
            }
        };
    }

    /**
     * Can be called at any time, because mLoadInterface reads this field on each call.
     */
    public void attachLoadInterface(LoadInterface loadInterface) {
        mLoadListener = loadInterface;
    }

    @Override
    public void videoViewSelected(LiveVideoViewViewModel videoViewViewModel) {
        videoViewModel = videoViewViewModel;
        initData();
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel videoViewViewModel) {
        videoViewModel = videoViewViewModel;
        initData();
    }

    /**
     * Any status other than success, including null, counts as closed.
     */
    public boolean isSessionClose() {
        return !STATE_SUCCESS.equals(intelligenceUtil.sessionStatus.get());
    }

    /**
     * Needs initData to have run, since manager is used directly; it clears the selection, resets
     * the manager, cancels any pending launch, stops the session, then posts the close event.
     */
    public void onClose(View view) {
        oldToolbarItemViewModel = null;
        manager.clear();
        stopHumanFaceParam();
        EventBus.getDefault().post(
                new FaceIntelligenceViewModelEvent(1));
    }

    /**
     * Reselecting the current tab or passing a bad position does nothing; otherwise the selection
     * highlight moves, a query for the new tab is sent, and the rows are swapped.
     */
    public void selectToolbarItem(int position) {
        if (position < 0 || position >= toolbarItemViewModelList.size()) {
            return;
        }

        FaceIntelligenceToolbarItemViewModel itemViewModel = toolbarItemViewModelList.get(position);
        if (oldToolbarItemViewModel == itemViewModel) {
            return;
        }

        if (oldToolbarItemViewModel != null) {
            oldToolbarItemViewModel.viewStatus.obserSelected.set(false);
        }
        itemViewModel.viewStatus.obserSelected.set(true);
        queryData(itemViewModel);
        oldToolbarItemViewModel = itemViewModel;

        faceIntelligenceItemViewModelList.clear();
        faceIntelligenceItemViewModelList.addAll(itemViewModel.getDataList());

        // Collapse flags are reset before notifying, so rows reused from an earlier visit don't
        // keep an expanded state from that visit.
        resetList();
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the query for the tab's feature, chosen by its icon resource; an unrecognised icon
     * sends nothing.
     */
    private void queryData(FaceIntelligenceToolbarItemViewModel itemViewModel) {
        int drawable = itemViewModel.viewStatus.obserImage.get();
        if (drawable == R.drawable.selector_face) {
            manager.queryFaceInfo();
        } else if (drawable == R.drawable.selector_figure_vehicle) {
            manager.queryHumanVehicle();
        } else if (drawable == R.drawable.selector_pid_lcd) {
            manager.queryPID();
        } else if (drawable == R.drawable.selector_sod) {
            manager.querySOD();
        } else if (drawable == R.drawable.selector_cc) {
            manager.queryCC();
        } else if (drawable == R.drawable.selector_heat_map) {
            manager.queryHeatMap();
        }
    }

    /**
     * Marks every current row as collapsed.
     */
    private void resetList() {
        for (ItemModel item : faceIntelligenceItemViewModelList) {
            item.setExpanded(false);
        }
    }

    /**
     * Each branch stores the requested state on the manager and then calls the matching save; an
     * unrecognised icon saves nothing.
     */
    private void saveData(FaceIntelligenceToolbarItemViewModel itemViewModel,
                                boolean isSwitchChecked) {
        int drawable = itemViewModel.viewStatus.obserImage.get();
        if (drawable == R.drawable.selector_face) {
            manager.setFaceEnable(isSwitchChecked);
            manager.saveFaceInfo();
        } else if (drawable == R.drawable.selector_figure_vehicle) {
            manager.setHumanVehicleEnable(isSwitchChecked);
            manager.saveHumanVehicle();
        } else if (drawable == R.drawable.selector_pid_lcd) {
            manager.setPIDEnable(isSwitchChecked);
            manager.savePID();
        } else if (drawable == R.drawable.selector_sod) {
            manager.setSODEnable(isSwitchChecked);
            manager.saveSOD();
        } else if (drawable == R.drawable.selector_cc) {
            manager.setCCEnable(isSwitchChecked);
            manager.saveCC();
        } else if (drawable == R.drawable.selector_heat_map) {
            manager.setHeatMapEnable(isSwitchChecked);
            manager.saveHeatMap();
        }
    }

    /**
     * Only the first row is looked at; if it is not a switch row, nothing changes.
     */
    private void updateData(FaceIntelligenceToolbarItemViewModel itemViewModel) {
        int drawable = itemViewModel.viewStatus.obserImage.get();

        boolean isSwitchChecked = false;
        ItemModel item = faceIntelligenceItemViewModelList.get(0);
        if (item instanceof SwitchType1ItemViewModel) {
            SwitchType1ItemViewModel switchType1ItemViewModel = (SwitchType1ItemViewModel) item;
            // The switch is set from the manager's stored flag for the tab's feature; an
            // unrecognised icon counts as off.
            if (drawable == R.drawable.selector_face) {
                isSwitchChecked = manager.getFaceEnable();
                switchType1ItemViewModel.viewStatus.switchRighCheck.set(isSwitchChecked);
            } else if (drawable == R.drawable.selector_figure_vehicle) {
                isSwitchChecked = manager.getHumanVehicleEnable();
                switchType1ItemViewModel.viewStatus.switchRighCheck.set(isSwitchChecked);
            } else if (drawable == R.drawable.selector_pid_lcd) {
                isSwitchChecked = manager.getPIDEnable();
                switchType1ItemViewModel.viewStatus.switchRighCheck.set(isSwitchChecked);
            } else if (drawable == R.drawable.selector_sod) {
                isSwitchChecked = manager.getSODEnable();
                switchType1ItemViewModel.viewStatus.switchRighCheck.set(isSwitchChecked);
            } else if (drawable == R.drawable.selector_cc) {
                isSwitchChecked = manager.getCCEnable();
                switchType1ItemViewModel.viewStatus.switchRighCheck.set(isSwitchChecked);
            } else if (drawable == R.drawable.selector_heat_map) {
                isSwitchChecked = manager.getHeatMapEnable();
                switchType1ItemViewModel.viewStatus.switchRighCheck.set(isSwitchChecked);
            } else {
                isSwitchChecked = false;
            }
            // On, every checked switch is expanded; off, the first row is flagged expanded just
            // before collapse(0) is asked to fold position 0.
            if (isSwitchChecked) {
                expandList();
            } else {
                switchType1ItemViewModel.setExpanded(true);
                mItemAdapter.collapse(0);
            }
        }
    }

    /**
     * Starts the session for the current channel and does nothing without a video view or channel;
     * its outcome reaches IntentTask through sessionStatus.
     */
    public void startHumanFaceParam() {
        if (videoViewModel != null) {
            RSChannel rsChannel = videoViewModel.getRsChannel();
            if (rsChannel != null) {
                intelligenceUtil.startHumanFaceParam(rsChannel, null);
            }
        }
    }

    public void stopHumanFaceParam() {
        // The pending launch is detached before the session stops, so a late success cannot open a
        // screen after the panel has closed.
        if (mIntentTask != null) {
            intelligenceUtil.sessionStatus.removeOnPropertyChangedCallback(mIntentTask.getOnPropertyChangedCallback());
            mIntentTask = null;
        }
        intelligenceUtil.stopHumanFaceParam();
    }
}
