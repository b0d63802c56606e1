/*
 * Shows and edits the detection-event settings for one camera channel as a scrolling list, with
 * DetectionSubSettingViewModel holding the data. getIntentData hands the fragment arguments to the
 * view model. The view model then publishes a list of MultiItemEntity rows, which feed
 * RemoteSettingAIMultiAdapter. Each row's LiveData is observed so that user edits flow back into
 * the view model's update methods. Rows that open other screens go through switchPage, and polygon
 * and region results come back in onActivityResult and are written into the current channel data.
 * The toolbar save and the leave prompt share one chain: a pixel check, then an LPD-enhance
 * warning, then a mutual-exclusion prompt, and finally saveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.detectiontype;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.RemoteEventSubDetectionFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.TargetTypeFilterActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.AiPageTypes;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;

import ApiModels.ApiResponse;
import logging.Logger;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;
import app.config.Rule2PolygonsConverter;
import app.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * 侦测子页面 设置 fragment
 */
public class DetectionSubSettingFragment extends BaseRemoteSettingFragment<RemoteEventSubDetectionFragmentBinding, DetectionSubSettingViewModel> implements BackListener {

    /**
     * Returned by getLogTag and passed to Logger when the view model is missing.
     */
    private static final String TAG = "DetectionSubSettingFragment";

    /**
     * Host activity, cast and registered as back listener in onAttach; cleared in onDetach, so it
     * is only valid while the fragment is attached.
     */
    private DetectionSubSettingActivity mActivity;

    /**
     * Stays 0 until the spinner with id 32 reports a position; sent as "ruleNum" when the polygon
     * editor opens.
     */
    private int mRuleNum = 0; // 当前规则编号
    /**
     * Ability string from the arguments; stays empty when the data or its ability is null, which
     * makes every isMotionDetectionPage branch in save and back depend on it.
     */
    private String currentType = "";
    /**
     * Created in registerUIChangeLiveDataCallBack; stays null if the view model is null, and the
     * list observer then skips its update.
     */
    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void getIntentData() {
        // Assumes arguments are set; "data" may still be null and is passed on as is, while
        // "state" falls back to an empty string.
        EventSettingData data = (EventSettingData) getArguments().getSerializable("data");
        String state = getArguments().getString("state", "");
        mViewModel.setRequestData(data);
        mViewModel.setAbilityState(state);
        // The page type is only set when an ability is present; otherwise the view model keeps
        // whatever page type it had.
        if (data != null && data.getAbility() != null) {
            currentType = data.getAbility();
            mViewModel.setPageType(data.getAbility());
        }
        // The base call runs after the view model already holds the request data, state and page
        // type.
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_event_sub_detection_fragment;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        // Same route as the system back key via onBackForward, so unsaved changes always raise the
        // save prompt.
        mDataBinding.ivBack.setOnClickListener(v -> checkDataChangedGoBack());
        // Passes true here, whereas the refresh in the query-exception dialog passes false.
        mDataBinding.ivRefresh.setOnClickListener(v -> mViewModel.queryRangeData(true));
        mDataBinding.ivSave.setOnClickListener(v -> {
            // A failed pixel check only shows a toast and nothing else runs; this save keeps
            // isBackFinish false, unlike the one from the leave prompt.
            if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                // getLpdEnhance returns a Boolean, so the null check comes first to avoid an
                // unboxing exception; the warning shows only when enhance is on and has changed.
                if (mViewModel.getCurrentChannelData().getLpdEnhance() != null && mViewModel.getCurrentChannelData().getLpdEnhance() && mViewModel.checkLPDEnhanceChanged()) {
                    handleWarmLPDEnhance(false);
                    return;
                }
                save(false);
            } else {
                ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
            }
        });
    }

    private void handleWarmLPDEnhance(boolean isBackFinish) {
        // Needs a non-empty mutex list, since entry 0 is read. If its tips match none of the three
        // modes, no dialog is shown and this call saves nothing.
        if ("ImageMode".equals(mViewModel.getCurrentChannelItem().getMutexArry().get(0).getTips())) {
            // Confirming this warning saves with the given isBackFinish.
            showLPDEnhanceWarnDialog(isBackFinish, StringCodecUtil.getStringByResId(R.string.remote_setting_mutex_image_tips));
        } else if ("ColorMode".equals(mViewModel.getCurrentChannelItem().getMutexArry().get(0).getTips())) {
            showLPDEnhanceWarnDialog(isBackFinish, StringCodecUtil.getStringByResId(R.string.remote_setting_mutex_color_tips));
        } else if ("DayNightMode".equals(mViewModel.getCurrentChannelItem().getMutexArry().get(0).getTips())) {
            showLPDEnhanceWarnDialog(isBackFinish, StringCodecUtil.getStringByResId(R.string.remote_setting_mutex_day_night_tips));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes match those sent from switchPage (1 polygon editor, 2 region page);
        // results for codes 3 and 5 match no case and leave the data unchanged.
        switch (requestCode) {
            case 1:
                if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                    // Edited polygons are turned back into a rule map by merging them with the
                    // current rule info, then stored on the channel data.
                    ArrayList polygons = data.getParcelableArrayListExtra("polygons");
                    mViewModel.getCurrentChannelData().setRuleInfo(Rule2PolygonsConverter.getRuleInfoMap(polygons, mViewModel.getCurrentChannelData().getRuleInfo()));
                }
                break;
            case 2:
                // The region list is applied whenever data comes back, whatever the result code.
                if (data != null) {
                    ArrayList<Integer> ArrayList = data.getIntegerArrayListExtra("BlockRegion");
                    mViewModel.getCurrentChannelData().setRegionSetting(ArrayList);
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity; registering here lets the
        // host send back presses to this fragment.
        mActivity = (DetectionSubSettingActivity) context;
        mActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistered before the reference is dropped so the activity keeps no listener pointing
        // at a detached fragment.
        mActivity.setFragmentBackListener(null);
        mActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // Whether the back press is consumed is decided by BackNavigation for this fragment.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the status bar drawable to this page's toolbar.
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.detectionSettingToolbar);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        // The layout manager is set before the null check, so the list is configured even when no
        // observers get registered.
        mDataBinding.detectionRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        if (mViewModel == null) {
            Logger.log(TAG, "RemoteSettingRecordSettingViewModel is null");
            return;
        }
        // Seeded with the list's current value; later emissions replace the content through
        // setNewData in initUiObserver.
        mAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getRecordSettingParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.detectionRv.setAdapter(mAdapter);

        // Observers are only registered when a view model exists.
        initUiObserver();
    }

    private void initUiObserver() {
        // Save button enablement follows the view model's flag directly.
        mViewModel.getSaveEnable().observe(getViewLifecycleOwner(), aBoolean -> mDataBinding.ivSave.setEnabled(aBoolean));

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException -> {
            // Only a true value opens the dialog; false is ignored.
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getSaveEvent().observe(getViewLifecycleOwner(), apiResponseOperationResult -> {
            // Unfinished results are ignored; a finished failure hands its ApiResponse to
            // ErrorMessages for display.
            if (apiResponseOperationResult.isFinished()) {
                if (apiResponseOperationResult.isSucceeded()) {
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                } else {
                    ApiResponse apiResponse = apiResponseOperationResult.getData();
                    ErrorMessages.showError(requireContext(), apiResponse);
                }
            }
        });

        mViewModel.getRecordSettingParamData().observe(getViewLifecycleOwner(), multiItemEntities -> {
            if (mAdapter != null) {
                // RecyclerView throws if its adapter data is changed while it computes layout, so
                // the update is posted to run after the current pass.
                if (mDataBinding.detectionRv.isComputingLayout()) {
                    mDataBinding.detectionRv.post(() -> mAdapter.setNewData(multiItemEntities));
                } else {
                    mAdapter.setNewData(multiItemEntities);
                }

                // This loop walks the new list directly, so its items get observers even when the
                // adapter update was posted above.
                for (MultiItemEntity item : multiItemEntities) {
                    if (item instanceof SkipItem) {
                        ((SkipItem) item).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem skipItem) {
                                // The skip row's id selects the screen opened by switchPage.
                                switchPage(skipItem.getId());
                            }
                        });
                    } else if (item instanceof SeekBarItem) {
                        ((SeekBarItem) item).getProgress().observe(getViewLifecycleOwner(), progress -> mViewModel.updateSeekBarItem(((SeekBarItem) item).getId(), progress));
                    } else if (item instanceof SpinnerItem) {
                        ((SpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(), checkedPosition -> {
                            // The view model is updated first, then the id is checked for the
                            // local side effects below.
                            int id = ((SpinnerItem) item).getId();
                            mViewModel.updateSpinnerItem(id, checkedPosition);

                            // 32: 规则, 48: 触发模式
                            if (id == 32) {
                                mRuleNum = checkedPosition;
                            }
                            // Looks up the mode string at the chosen position in the range's
                            // select-mode items; choosing "alarm_input" only shows a warning, and
                            // the choice is kept.
                            if (id == 48 && "alarm_input".equals(mViewModel.getCurrentChannelRangeData().getSelectMode().getItems().get(checkedPosition))) {
                                showAlarmInputWarnDialog();
                            }
                        });
                    } else if (item instanceof SwitchItem) {
                        ((SwitchItem) item).getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> {
                            // Forwards the switch value keyed by row id.
                            mViewModel.updateSwitchItemValue(((SwitchItem) item).getId(), aBoolean);
                        });
                    } else if (item instanceof RemoteSettingEditTipsItem) {
                        ((RemoteSettingEditTipsItem) item).getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> {
                            // Forwards the edit-tips row's value keyed by row id.
                            mViewModel.updateEditTipsItemValue(((RemoteSettingEditTipsItem) item).getId(), aBoolean);
                        });
                    }
                }
            }
        });

        // Each checkbox maps its label text back to a string resource id by comparing against
        // getString; a label matching none of the five is not forwarded.
        mViewModel.getMultiTargetTypeData().observe(getViewLifecycleOwner(), fixCheckItems -> {
            for (FixCheckItem fixCheckItem : fixCheckItems) {
                fixCheckItem.getLabelValue().observe(getViewLifecycleOwner(), b -> {
                    String label = fixCheckItem.getLabelText();
                    if (label.equals(getString(R.string.IDS_PEDESTRIAN))) {
                        mViewModel.updateTargetTypeItem(R.string.IDS_PEDESTRIAN, b);
                    } else if (label.equals(getString(R.string.IDS_VEHICLE))) {
                        mViewModel.updateTargetTypeItem(R.string.IDS_VEHICLE, b);
                    } else if (label.equals(getString(R.string.IDS_MOTOR_VEHICLE))) {
                        mViewModel.updateTargetTypeItem(R.string.IDS_MOTOR_VEHICLE, b);
                    } else if (label.equals(getString(R.string.IDS_NON_MOTORIZED_VEHICLE))) {
                        mViewModel.updateTargetTypeItem(R.string.IDS_NON_MOTORIZED_VEHICLE, b);
                    } else if (label.equals(getString(R.string.REMOTE_SETTING_ANIMAL))) {
                        mViewModel.updateTargetTypeItem(R.string.REMOTE_SETTING_ANIMAL, b);
                    }

                    // Keeps at least one target type checked when the range sets a positive
                    // minimum size. Example: with min size 1 and only Pedestrian checked,
                    // unchecking it empties the list, so the box is set back to true. That fires
                    // this observer again with true and re-adds the item.
                    if (mViewModel.getCurrentChannelRangeData().getTargetType() != null &&
                            mViewModel.getCurrentChannelRangeData().getTargetType().getMinSize() != null &&
                            mViewModel.getCurrentChannelRangeData().getTargetType().getMinSize() > 0 &&
                            !b && mViewModel.getTargetTypeItems().isEmpty()) {
                        fixCheckItem.getLabelValue().setValue(true);
                    }
                });
            }
        });
        // Same label-to-resource mapping as the target types, for the three city-street snap
        // modes.
        mViewModel.getMultiSnapModeCityStreetData().observe(getViewLifecycleOwner(), fixCheckItems -> {
            for (FixCheckItem fixCheckItem : fixCheckItems) {
                fixCheckItem.getLabelValue().observe(getViewLifecycleOwner(), b -> {
                    String label = fixCheckItem.getLabelText();
                    if (label.equals(getString(R.string.REMOTE_SETTING_ENTRY))) {
                        mViewModel.updateSnapModeCityStreetItem(R.string.REMOTE_SETTING_ENTRY, b);
                    } else if (label.equals(getString(R.string.IDS_AI_LCD))) {
                        mViewModel.updateSnapModeCityStreetItem(R.string.IDS_AI_LCD, b);
                    } else if (label.equals(getString(R.string.REMOTE_SETTING_EXIT))) {
                        mViewModel.updateSnapModeCityStreetItem(R.string.REMOTE_SETTING_EXIT, b);
                    }

                    // Same rule as the target types: with a positive minimum size, unchecking the
                    // last snap mode re-checks it.
                    if (mViewModel.getCurrentChannelRangeData().getSnapModeCityStreet() != null &&
                            mViewModel.getCurrentChannelRangeData().getSnapModeCityStreet().getMinSize() != null &&
                            mViewModel.getCurrentChannelRangeData().getSnapModeCityStreet().getMinSize() > 0 &&
                            !b && mViewModel.getSnapModeCityStreetItems().isEmpty()) {
                        fixCheckItem.getLabelValue().setValue(true);
                    }
                });
            }
        });
    }

    /**
     * Ids 9, 10, 12 and 51 open a page for a result; any other id does nothing.
     */
    private void switchPage(int id) {
        switch (id) {
            case 9:
                Intent intent1 = new Intent(getActivity(), PolygonsSetActivity.class);
                // Range rule limits, the current rules and the default rectangle are combined by
                // Rule2PolygonsConverter into polygons and canvas bounds for the editor.
                Map<String, RuleInfoRange.RuleNumber> rangeRuleInfo = mViewModel.getCurrentChannelRangeData().getRuleInfo().getItems();

                Map<String, RuleInfo> ruleInfo = mViewModel.getCurrentChannelData().getRuleInfo();
                Bundle bundle = new Bundle();
                bundle.putString("current_channel", mViewModel.getCurrentChannel());
                // mRsDevice comes from the base fragment; its primary key identifies the device to
                // the editor.
                bundle.putLong("device_primary", mRsDevice.getModel().getPrimaryKey());

                Rule2PolygonsConverter ruleInfoConverter = new Rule2PolygonsConverter(ruleInfo, rangeRuleInfo
                        , mViewModel.getDefaultRuleRect());

                bundle.putInt("maxWidth", ruleInfoConverter.getMaxWidth());
                bundle.putInt("maxHeight", ruleInfoConverter.getMaxHeight());

                bundle.putParcelableArrayList("polygons", ruleInfoConverter.getPolygons());
                // The converter's side count is used unless the page is line crossing, which
                // always gets 2.
                int type = ruleInfoConverter.getSideCount();
                if (AiPageTypes.isLineCrossingPage(mViewModel.getPageType())) {
                    type = 2;
                }
                bundle.putInt("side_count", type);
                bundle.putInt("ruleNum", mRuleNum);
                bundle.putString("key_event_page_type", mViewModel.getPageType());
                bundle.putString("key_trigger_mode", mViewModel.getTriggerMode());
                bundle.putInt("key_rule_data_type", mViewModel.getRuleMode());
                bundle.putBoolean("key_alarm_input", mViewModel.getAlarmInput());
                // The default polygon is added only when the view model has one, and as a
                // top-level extra rather than inside the bundle.
                if (mViewModel.getDrawAddBtnData() != null) {
                    intent1.putExtra("default_polygon", mViewModel.getDrawAddBtnData());
                }
                // Everything else travels in one bundle under "zone_data".
                intent1.putExtra("zone_data", bundle);
                // The reply is handled under request code 1 in onActivityResult.
                startActivityForResult(intent1, 1);
                break;
            case 10:
                Intent intent2 = new Intent(getActivity(), RegionSettingActivity.class);
                intent2.putExtra("data", mViewModel.getRegionSettingBundle());
                // The reply is handled under request code 2.
                startActivityForResult(intent2, 2);
                break;
            case 12:
                Intent intent3 = new Intent(getActivity(), TargetTypeFilterActivity.class);
                intent3.putExtra("data", mViewModel.getDetectionTypeExBundle());
                // Uses the detection-type bundle; request code 3.
                startActivityForResult(intent3, 3);
                break;
            case 51:
                Intent intent5 = new Intent(getActivity(), TargetTypeFilterActivity.class);
                intent5.putExtra("data", mViewModel.getRuleDetectionTypeExBundle());
                // Same filter page, fed the rule-level detection-type bundle; request code 5.
                startActivityForResult(intent5, 5);
                break;
        }
    }


    private void showQueryExceptionTipsDialog() {
        // Exit closes the host activity; refresh queries again, passing false.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryRangeData(false);
            }
        });
    }

    private void showTipsDialog() {
        // Shown only when data changed. Save repeats the toolbar checks but with isBackFinish
        // true, while declining closes the page and drops the edits.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // A failed pixel check shows a toast and leaves the page open.
                if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                    if (mViewModel.getCurrentChannelData().getLpdEnhance() != null && mViewModel.getCurrentChannelData().getLpdEnhance() && mViewModel.checkLPDEnhanceChanged()) {
                        handleWarmLPDEnhance(true);
                        return;
                    }
                    save(true);
                } else {
                    ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
                }

            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void save(boolean isBackFinish) {
        // The prompt shows only on a motion-detection page with a non-empty smd list whose first
        // mutual-ability entry has a non-empty ability list. The checks run in this order so each
        // get(0) is reached only after its list is known to be non-empty.
        if (!TextUtils.isEmpty(currentType) && AiPageTypes.isMotionDetectionPage(currentType) && mViewModel.getSmdList().size() > 0 && mViewModel.getMutualAbilities() != null && mViewModel.getMutualAbilities().size() > 0 && mViewModel.getMutualAbilities().get(0) != null && mViewModel.getMutualAbilities().get(0).getAbility() != null && mViewModel.getMutualAbilities().get(0).getAbility().size() > 0) {

            RemoteSettingDialogs.showMutualExclusionTipsDialog(requireActivity(), currentType, mViewModel.getMutualAbilities().get(0).getAbility(), new RemoteSettingDialogs.SaveCallback() {
                @Override
                public void onSave() {
                    // Only confirming saves; declining does nothing, so the page stays open with
                    // the edits still unsaved.
                    mViewModel.saveData(isBackFinish);
                }

                @Override
                public void onUnSave() {
                }
            });
        } else {
            // With no exclusion to report, the save starts at once.
            mViewModel.saveData(isBackFinish);
        }
    }

    /**
     * Not cancelable, so the user must choose. Confirm dismisses and calls saveData directly
     * rather than going through save(); the left Cancel button only dismisses.
     */
    private void showLPDEnhanceWarnDialog(boolean isBackFinish, String message) {
        DialogBuilder builder;
        CustomDialog.MessageDialogBuilder messageBuilder = new CustomDialog.MessageDialogBuilder(getActivity());
        builder = messageBuilder.setTitle(R.string.IDS_WARNING).setMessage(message)
                .setCancelable(false);
        messageBuilder.addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog customDialog, int which) {
                        customDialog.dismiss();
                        mViewModel.saveData(isBackFinish);
                    }
                });
        messageBuilder.setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog customDialog, int which) {
                customDialog.dismiss();
            }
        });
        builder.show();
    }



    /**
     * A single-button, non-cancelable notice; confirming only dismisses it, and the alarm_input
     * choice stays in place.
     */
    private void showAlarmInputWarnDialog() {
        DialogBuilder builder;
        CustomDialog.MessageDialogBuilder messageBuilder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        builder = messageBuilder.setTitle(R.string.IDS_WARNING).setMessage(R.string.remote_setting_alarm_input_warn).setCancelable(false);
        messageBuilder.addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog customDialog, int which) {
                        customDialog.dismiss();
                    }
                });
        builder.show();
    }

    private void checkDataChangedGoBack() {
        // With unsaved changes the save prompt decides what happens next; otherwise the page
        // closes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            // On a motion-detection page that needs a reload, RESULT_OK carrying
            // isRequireLoad=true is set before finishing so the caller can react.
            if (AiPageTypes.isMotionDetectionPage(currentType)) {
                if (mViewModel.isRequireLoad()) {
                    Intent intent = new Intent();
                    intent.putExtra("isRequireLoad", true);
                    requireActivity().setResult(AppCompatActivity.RESULT_OK, intent);
                }
            }
            requireActivity().finish();
        }
    }

    @Override
    public DetectionSubSettingViewModel getViewModel() {
        // The view model comes from the base class helper for this fragment.
        return getFragmentViewModel(DetectionSubSettingViewModel.class);
    }


}
