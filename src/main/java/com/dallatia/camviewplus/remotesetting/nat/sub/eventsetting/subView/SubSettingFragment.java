/*
 * Hosts one event sub-setting page. It reads an EventSettingData and a state string from the
 * fragment arguments into SubSettingViewModel, shows the view model's row list in a RecyclerView,
 * and binds each row's LiveData back to view model update calls. Several groups of check items
 * keep at least one choice selected, and a shared isUpdatingState flag stops the motion
 * target-type handlers from re-entering each other while they set values. Toolbar buttons refresh,
 * save or leave; saving checks pixel bounds and may warn about face enhancement or mutual
 * exclusion before saveData runs. Row clicks open region, filter and polygon editors, whose
 * results come back through onActivityResult into the current channel data.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.polygon.Polygon;
import com.dallatia.camviewplus.databinding.RemoteEventSubSettingFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.TargetTypeFilterActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;

import app.config.Rule2PolygonsConverter;
import logger.AppLog;
import app.statusbar.StatusBarUtil;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Must be attached to a SubSettingActivity. It registers with that activity as the back listener,
 * so hardware back goes through the same unsaved-change check as the toolbar back button.
 */
public class SubSettingFragment extends BaseRemoteSettingFragment<RemoteEventSubSettingFragmentBinding, SubSettingViewModel> implements BackListener {

    private static final String TAG = "SubSettingFragment";
    /**
     * Request code for the rule drawing editor opened from item id 9. The region, filter and
     * detection area editors use the literal codes 2, 3, 5 and 6, and onActivityResult matches on
     * both the constant and the literals.
     */
    private static final int REQ_RECORD_PARAM_COPY = 1;
    /**
     * Set in onAttach and cleared in onDetach, so it is only valid while the fragment is attached.
     */
    private SubSettingActivity mRecordSettingActivity;
    /**
     * Created in registerUIChangeLiveDataCallBack. It stays null if the view model is missing, and
     * then the row list observer does nothing.
     */
    private RemoteSettingMultiAdapter mRecordSettingAdapter;
    /**
     * Last value of the rule number spinner (item id 32). It is sent to the polygon editor as
     * ruleNum, and it is forced to 0 when a face detection page uses Line trigger mode.
     */
    private int mRuleNum = 0;
    /**
     * Ability string of the page, copied from the arguments. It stays empty when the data has no
     * ability, and then save goes straight to saveData.
     */
    private String currentType = "";

    /**
     * With unsaved changes it shows the save tips dialog and stays on the page. Otherwise it
     * finishes the activity; on motion detection pages where the view model asks for a reload, it
     * first sets RESULT_OK with isRequireLoad true so the caller can reload.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            // The reload extra is only set on this no-changes path. Leaving through the
            // unsaved-changes dialog's no-save choice finishes without setting a result.
            if (AiPageTypes.isMotionDetectionPage(currentType) && mViewModel.isRequireLoad()) {
                Intent intent = new Intent();
                intent.putExtra("isRequireLoad", true);
                requireActivity().setResult(Activity.RESULT_OK, intent);
            }
            requireActivity().finish();
        }
    }

    /**
     * Registers every observer on the view lifecycle owner, so all of them stop with the view. It
     * must run after the adapter exists, because the row list observer skips its work while
     * mRecordSettingAdapter is null.
     */
    private void initUiObserver() {
        // A true value opens the exit-or-refresh dialog; false is ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), expression -> {
            if (expression) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getSaveEvent().observe(getViewLifecycleOwner(), result -> {
            // Only finished results react, so an unfinished result shows nothing. On failure the
            // result data is handed to ErrorMessages for display.
            if (result.isFinished()) {
                if (result.isSucceeded()) {
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                } else {
                    ErrorMessages.showError(requireContext(), result.getData());
                }
            }
        });

        mViewModel.getRecordSettingParamData().observe(getViewLifecycleOwner(), multiItemEntities -> {
            if (mRecordSettingAdapter != null) {

                // RecyclerView rejects adapter changes while it computes layout, so in that case
                // the update is posted to run after the current layout pass.
                if (mDataBinding.remoteSettingRecordSettingRv.isComputingLayout()) {
                    mDataBinding.remoteSettingRecordSettingRv.post(() -> mRecordSettingAdapter.setNewData(multiItemEntities));
                } else {
                    mRecordSettingAdapter.setNewData(multiItemEntities);
                }
                // Binds each row's LiveData to the view model by item id. The loop runs over the
                // new rows, even when the adapter update is posted.
                for (MultiItemEntity itemEntity : multiItemEntities) {
                    // SkipItem clicks open a sub-page through switchPage. Each of the other listed
                    // row types pushes its new value into the view model under its item id. Rows
                    // of any other type get no observer.
                    if (itemEntity instanceof SkipItem) {
                        ((SkipItem) itemEntity).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem click) {
                                switchPage(click.getId());
                            }
                        });
                    } else if (itemEntity instanceof SeekBarItem) {
                        ((SeekBarItem) itemEntity).getProgress().observe(getViewLifecycleOwner(), value ->
                                mViewModel.updateSeekBarItem(((SeekBarItem) itemEntity).getId(), value));

                    } else if (itemEntity instanceof SpinnerItem) {
                        ((SpinnerItem) itemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), value -> {
                            int curId = ((SpinnerItem) itemEntity).getId();
                            mViewModel.updateSpinnerItem(curId, value);
                            // rule number spinner
                            if (curId == 32) {
                                mRuleNum = value;
                            }
                            // select mode spinner
                            if (curId == 48) {
                                // Maps the chosen position to the select mode item string. Picking
                                // the alarm_input entry shows a one-button warning, but the value
                                // has already been stored by updateSpinnerItem.
                                String item = mViewModel.getCurrentChannelRangeData().getSelectMode().getItems().get(value);
                                if ("alarm_input".equals(item)) {
                                    showAlarmInputWarnDialog();
                                }
                            }
                        });
                    } else if (itemEntity instanceof SwitchItem) {
                        ((SwitchItem) itemEntity).getLabelValue().observe(getViewLifecycleOwner(), value ->
                                mViewModel.updateSwitchItemValue(((SwitchItem) itemEntity).getId(), value));
                    } else if (itemEntity instanceof RemoteSettingEditTipsItem) {
                        ((RemoteSettingEditTipsItem) itemEntity).getLabelValue().observe(getViewLifecycleOwner(), value ->
                                mViewModel.updateEditTipsItemValue(((RemoteSettingEditTipsItem) itemEntity).getId(), value));
                    }
                }
            }
        });

        // Each target type toggle is passed to the view model through the string resource whose
        // text matches the label. A label that matches none of the five is not forwarded, but it
        // still goes through the minimum check below.
        mViewModel.getMultiTargetTypeData().observe(getViewLifecycleOwner(), checkItemList -> {
            for (FixCheckItem item : checkItemList) {
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    String labelText = item.getLabelText();
                    if (labelText.equals(getString(R.string.IDS_PEDESTRIAN))) {
                        mViewModel.updateTargetTypeItem(R.string.IDS_PEDESTRIAN, value);
                    } else if (labelText.equals(getString(R.string.IDS_VEHICLE))) {
                        mViewModel.updateTargetTypeItem(R.string.IDS_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.IDS_MOTOR_VEHICLE))) {
                        mViewModel.updateTargetTypeItem(R.string.IDS_MOTOR_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.IDS_NON_MOTORIZED_VEHICLE))) {
                        mViewModel.updateTargetTypeItem(R.string.IDS_NON_MOTORIZED_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.REMOTE_SETTING_ANIMAL))) {
                        mViewModel.updateTargetTypeItem(R.string.REMOTE_SETTING_ANIMAL, value);
                    }
                    // Keeps at least one target type chosen when the range has a positive minSize.
                    // Example: minSize is 1 and only pedestrian is checked. Unchecking it leaves
                    // getTargetTypeItems empty, so the label is set back to true; this runs the
                    // observer again with true, which calls updateTargetTypeItem for pedestrian
                    // with true.
                    if (mViewModel.getCurrentChannelRangeData().getTargetType() != null &&
                            mViewModel.getCurrentChannelRangeData().getTargetType().getMinSize() != null &&
                            mViewModel.getCurrentChannelRangeData().getTargetType().getMinSize() > 0 &&
                            !value && mViewModel.getTargetTypeItems().isEmpty()) {
                        item.getLabelValue().setValue(true);
                    }
                });
            }
        });
        // Motion target type items share isUpdatingState with the two selection-state observers
        // below. The early return drops changes made while another handler is setting values, so
        // those changes are not forwarded to the view model a second time.
        mViewModel.getMultiMotionTargetTypeData().observe(getViewLifecycleOwner(), checkItemList -> {
            for (FixCheckItem item : checkItemList) {
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    if (Boolean.TRUE.equals(mViewModel.getIsUpdatingState().getValue())) {
                        return;
                    }

                    String labelText = item.getLabelText();
                    if (labelText.equals(getString(R.string.IDS_PEDESTRIAN))) {
                        mViewModel.updateMotionTargetTypeItem(R.string.IDS_PEDESTRIAN, value);
                    } else if (labelText.equals(getString(R.string.IDS_VEHICLE))) {
                        mViewModel.updateMotionTargetTypeItem(R.string.IDS_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.IDS_MOTOR_VEHICLE))) {
                        mViewModel.updateMotionTargetTypeItem(R.string.IDS_MOTOR_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.IDS_NON_MOTORIZED_VEHICLE))) {
                        mViewModel.updateMotionTargetTypeItem(R.string.IDS_NON_MOTORIZED_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.REMOTE_SETTING_ANIMAL))) {
                        mViewModel.updateMotionTargetTypeItem(R.string.REMOTE_SETTING_ANIMAL, value);
                    }
                    // Unlike the other groups, this test only needs a non-null minSize, not a
                    // positive one, and it applies only while the all-type option is unselected.
                    // The flag is raised around the re-check, so the re-fired observer returns
                    // early and updateMotionTargetTypeItem is not called for it. The finally block
                    // lowers the flag even if setValue throws.
                    if (mViewModel.getCurrentChannelRangeData().getTargetType() != null &&
                            mViewModel.getCurrentChannelRangeData().getTargetType().getMinSize() != null &&
                            !value && mViewModel.getAllMotionTargetTypeLiveData().getValue() != null &&
                            Boolean.FALSE.equals(mViewModel.getAllMotionTargetTypeLiveData().getValue().getSelected().getValue())) {
                        mViewModel.getIsUpdatingState().setValue(true);
                        try {
                            if (mViewModel.getTargetTypeItems().isEmpty()) {
                                item.getLabelValue().setValue(true);
                            }
                        } finally {
                            mViewModel.getIsUpdatingState().setValue(false);
                        }
                    }
                });
            }
        });
        // Watches the selected flag of the motion target type item. Selecting it clears the
        // partial state, unselects the all-type option and selects every target type item in the
        // view model. Unselecting it while all-type is also unselected calls
        // updateMotionTargetTypeStatus(true, false) and also selects every item.
        mViewModel.getMotionTargetTypeLiveData().observe(getViewLifecycleOwner(), item -> item.getSelected().observe(getViewLifecycleOwner(), selected -> {
            if (Boolean.TRUE.equals(mViewModel.getIsUpdatingState().getValue())) {
                return;
            }

            mViewModel.getIsUpdatingState().setValue(true);

            try {
                if (selected) {
                    mViewModel.getMotionTargetTypeItem().getPartSelected().setValue(false);

                    mViewModel.updateAllMotionTargetTypeStatus(false);

                    mViewModel.selectAllTargetTypeItems();
                } else if (mViewModel.getAllMotionTargetTypeLiveData().getValue() != null &&
                        Boolean.FALSE.equals(mViewModel.getAllMotionTargetTypeLiveData().getValue().getSelected().getValue())) {
                    mViewModel.updateMotionTargetTypeStatus(true, false);

                    mViewModel.selectAllTargetTypeItems();
                }
                // Runs after either branch, and also when neither applied: every check item is set
                // to checked. The flag is up at this point, so the check item observers return
                // early and do not forward these changes.
                List<FixCheckItem> checkItemList = mViewModel.getMotionTargetTypeItem().getLabelValue().getValue();
                for (int i = 0; i < checkItemList.size(); i++) {
                    FixCheckItem fixCheckItem = checkItemList.get(i);
                    fixCheckItem.getLabelValue().setValue(true);
                }
            } finally {
                mViewModel.getIsUpdatingState().setValue(false);
            }
        }));

        // Watches the all-type option. Selecting it unchecks every motion target type check item,
        // calls updateMotionTargetTypeStatus(false, false) and clears the view model's item list.
        // Unselecting it changes nothing beyond raising and lowering the flag.
        mViewModel.getAllMotionTargetTypeLiveData().observe(getViewLifecycleOwner(), item -> item.getSelected().observe(getViewLifecycleOwner(), selected -> {
            if (Boolean.TRUE.equals(mViewModel.getIsUpdatingState().getValue())) {
                return;
            }

            mViewModel.getIsUpdatingState().setValue(true);

            try {
                if (selected) {
                    List<FixCheckItem> checkItemList = mViewModel.getMotionTargetTypeItem().getLabelValue().getValue();
                    for (int i = 0; i < checkItemList.size(); i++) {
                        FixCheckItem fixCheckItem = checkItemList.get(i);
                        fixCheckItem.getLabelValue().setValue(false);
                    }

                    mViewModel.updateMotionTargetTypeStatus(false, false);

                    mViewModel.clearTargetTypeItems();
                }
            } finally {
                mViewModel.getIsUpdatingState().setValue(false);
            }
        }));

        // Snap mode items forward three labels. As with target types, a positive minSize re-checks
        // the last item when it is unchecked, so at least one stays selected.
        mViewModel.getMultiSnapModeCityStreetData().observe(getViewLifecycleOwner(), checkItemList -> {
            for (FixCheckItem item : checkItemList) {
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    String labelText = item.getLabelText();
                    if (labelText.equals(getString(R.string.REMOTE_SETTING_ENTRY))) {
                        mViewModel.updateSnapModeCityStreetItem(R.string.REMOTE_SETTING_ENTRY, value);
                    } else if (labelText.equals(getString(R.string.IDS_AI_LCD))) {
                        mViewModel.updateSnapModeCityStreetItem(R.string.IDS_AI_LCD, value);
                    } else if (labelText.equals(getString(R.string.REMOTE_SETTING_EXIT))) {
                        mViewModel.updateSnapModeCityStreetItem(R.string.REMOTE_SETTING_EXIT, value);
                    }
                    if (mViewModel.getCurrentChannelRangeData().getSnapModeCityStreet() != null &&
                            mViewModel.getCurrentChannelRangeData().getSnapModeCityStreet().getMinSize() != null &&
                            mViewModel.getCurrentChannelRangeData().getSnapModeCityStreet().getMinSize() > 0 &&
                            !value && mViewModel.getSnapModeCityStreetItems().isEmpty()) {
                        item.getLabelValue().setValue(true);
                    }
                });
            }
        });

        // Ten detection type labels are compared in order and the first equal one is forwarded;
        // unmatched labels are not forwarded.
        mViewModel.getMultiDetectionTypeData().observe(getViewLifecycleOwner(), checkItemList -> {
            for (FixCheckItem item : checkItemList) {
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    String labelText = item.getLabelText();
                    if (labelText.equals(getString(R.string.IDS_PEDESTRIAN))) {
                        mViewModel.updateDetectionTypeItem(R.string.IDS_PEDESTRIAN, value);
                    } else if (labelText.equals(getString(R.string.IDS_VEHICLE))) {
                        mViewModel.updateDetectionTypeItem(R.string.IDS_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.IDS_MOTOR_VEHICLE))) {
                        mViewModel.updateDetectionTypeItem(R.string.IDS_MOTOR_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.IDS_NON_MOTORIZED_VEHICLE))) {
                        mViewModel.updateDetectionTypeItem(R.string.IDS_NON_MOTORIZED_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.REMOTE_SETTING_ANIMAL))) {
                        mViewModel.updateDetectionTypeItem(R.string.REMOTE_SETTING_ANIMAL, value);
                    } else if (labelText.equals(getString(R.string.IDS_BABY_CRYING_SOUND))) {
                        mViewModel.updateDetectionTypeItem(R.string.IDS_BABY_CRYING_SOUND, value);
                    } else if (labelText.equals(getString(R.string.IDS_DOG_BARKING))) {
                        mViewModel.updateDetectionTypeItem(R.string.IDS_DOG_BARKING, value);
                    } else if (labelText.equals(getString(R.string.IDS_GUNSHOT))) {
                        mViewModel.updateDetectionTypeItem(R.string.IDS_GUNSHOT, value);
                    } else if (labelText.equals(getString(R.string.REMOTESETTING_EVENT_FIRE))) {
                        mViewModel.updateDetectionTypeItem(R.string.REMOTESETTING_EVENT_FIRE, value);
                    } else if (labelText.equals(getString(R.string.REMOTESETTING_EVENT_SMOKE))) {
                        mViewModel.updateDetectionTypeItem(R.string.REMOTESETTING_EVENT_SMOKE, value);
                    }
                    // With a positive minSize, unchecking the last detection type re-checks it, so
                    // the view model's detection type list does not end up empty.
                    if (mViewModel.getCurrentChannelRangeData().getDetectionType() != null &&
                            mViewModel.getCurrentChannelRangeData().getDetectionType().getMinSize() != null &&
                            mViewModel.getCurrentChannelRangeData().getDetectionType().getMinSize() > 0 &&
                            !value && mViewModel.getDetectionTypeItems().isEmpty()) {
                        item.getLabelValue().setValue(true);
                    }
                });
            }
        });

        // Rule detection types use the same ten labels, but their limit comes from
        // getRuleDetectionTypeRange rather than from the channel range data.
        mViewModel.getMultiRuleDetectionTypeData().observe(getViewLifecycleOwner(), checkItemList -> {
            for (FixCheckItem item : checkItemList) {
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    String labelText = item.getLabelText();
                    if (labelText.equals(getString(R.string.IDS_PEDESTRIAN))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.IDS_PEDESTRIAN, value);
                    } else if (labelText.equals(getString(R.string.IDS_VEHICLE))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.IDS_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.IDS_MOTOR_VEHICLE))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.IDS_MOTOR_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.IDS_NON_MOTORIZED_VEHICLE))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.IDS_NON_MOTORIZED_VEHICLE, value);
                    } else if (labelText.equals(getString(R.string.REMOTE_SETTING_ANIMAL))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.REMOTE_SETTING_ANIMAL, value);
                    } else if (labelText.equals(getString(R.string.IDS_BABY_CRYING_SOUND))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.IDS_BABY_CRYING_SOUND, value);
                    } else if (labelText.equals(getString(R.string.IDS_DOG_BARKING))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.IDS_DOG_BARKING, value);
                    } else if (labelText.equals(getString(R.string.IDS_GUNSHOT))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.IDS_GUNSHOT, value);
                    } else if (labelText.equals(getString(R.string.REMOTESETTING_EVENT_FIRE))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.REMOTESETTING_EVENT_FIRE, value);
                    } else if (labelText.equals(getString(R.string.REMOTESETTING_EVENT_SMOKE))) {
                        mViewModel.updateRuleDetectionTypeItem(R.string.REMOTESETTING_EVENT_SMOKE, value);
                    }
                    if (mViewModel.getRuleDetectionTypeRange() != null &&
                            mViewModel.getRuleDetectionTypeRange().getMinSize() != null &&
                            mViewModel.getRuleDetectionTypeRange().getMinSize() > 0 &&
                            !value && mViewModel.getRuleDetectionTypeItems().isEmpty()) {
                        item.getLabelValue().setValue(true);
                    }
                });
            }
        });

    }

    private void save(boolean isForceSave) {
        // Only motion detection pages that pass the CollectionUtils.isNotEmpty check on the SMD list and have a
        // non-empty first mutual-ability list get the mutual-exclusion prompt. Every other path
        // saves at once.
        if (!TextUtils.isEmpty(currentType) && AiPageTypes.isMotionDetectionPage(currentType) && CollectionUtils.isNotEmpty(mViewModel.getSmdList())) {
            if (CollectionUtils.isNotEmpty(mViewModel.getMutualAbilities()) && mViewModel.getMutualAbilities().get(0) != null
                    && mViewModel.getMutualAbilities().get(0).getAbility() != null
                    && mViewModel.getMutualAbilities().get(0).getAbility().size() > 0) {
                // Lists the abilities of the first mutual-ability entry. Only onSave calls
                // saveData; onUnSave leaves the page open with nothing saved.
                RemoteSettingDialogs.showMutualExclusionTipsDialog(requireActivity(), currentType,
                        mViewModel.getMutualAbilities().get(0).getAbility(), new RemoteSettingDialogs.SaveCallback() {
                            @Override
                            public void onSave() {
                                mViewModel.saveData(isForceSave);
                            }

                            @Override
                            public void onUnSave() {

                            }
                        });
            } else {
                mViewModel.saveData(isForceSave);
            }
        } else {
            mViewModel.saveData(isForceSave);
        }
    }

    private void setUpToolBarListener() {
        // Uses the same unsaved-change check as the hardware back path through onBackForward.
        mDataBinding.recordSettingIvBack.setOnClickListener(v -> checkDataChangedGoBack());

        // Refresh re-queries the range data with true; the query-exception dialog's refresh passes
        // false.
        mDataBinding.recordSettingIvRefresh.setOnClickListener(v -> mViewModel.queryRangeData(true));

        mDataBinding.recordSettingIvSave.setOnClickListener(v -> {
            // Saving runs only when the min pixel value is below the max; otherwise a toast is
            // shown and nothing is sent. When face enhancement is on and has changed, the warning
            // dialog calls save only after the user confirms.
            if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                if (mViewModel.getCurrentChannelData().getFaceEnhance() != null && mViewModel.getCurrentChannelData().getFaceEnhance()
                        && mViewModel.checkFaceEnhanceChanged()) {
                    showFaceEnhanceWarnDialog(false);
                } else {
                    save(false);
                }
            } else {
                ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
            }
        });
    }

    private void showAlarmInputWarnDialog() {
        // A non-cancelable dialog whose single confirm action only dismisses it.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        builder.setTitle(R.string.IDS_WARNING)
                .setMessage(R.string.remote_setting_alarm_input_warn)
                .setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                dialog.dismiss();
                            }
                        });

        builder.show();
    }

    @Override
    public void bindViewModel() {
        // Gives the layout's data binding access to the view model.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void getIntentData() {
        // Requires arguments holding a serializable EventSettingData under the key data; a missing
        // state defaults to an empty string. The view model gets its request data, state and page
        // type before super.getIntentData runs.
        EventSettingData eventSettingData = (EventSettingData) getArguments().getSerializable("data");
        String state = getArguments().getString("state", "");
        mViewModel.setRequestData(eventSettingData);
        mViewModel.setAbilityState(state);
        // A null ability leaves currentType empty and the page type unset.
        if (eventSettingData.getAbility() != null) {
            currentType = eventSettingData.getAbility();
            mViewModel.setPageType(eventSettingData.getAbility());
        }
        super.getIntentData();
    }

    /**
     * isForceSave is passed through unchanged, so after confirming, the toolbar path keeps false
     * and the unsaved-changes path keeps true. Cancel only dismisses.
     */
    private void showFaceEnhanceWarnDialog(boolean isForceSave) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.IDS_WARNING)
                .setMessage(R.string.remote_setting_mutex_face_tips).setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                dialog.dismiss();
                                save(isForceSave);
                            }
                        })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit finishes the activity, and refresh re-queries the range data with false.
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
        // Saving here runs the same pixel and face enhancement checks as the toolbar, but with
        // isForceSave true. Choosing not to save finishes the activity and drops the edits.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                    if (mViewModel.getCurrentChannelData().getFaceEnhance() != null && mViewModel.getCurrentChannelData().getFaceEnhance()
                            && mViewModel.checkFaceEnhanceChanged()) {
                        showFaceEnhanceWarnDialog(true);
                    } else {
                        save(true);
                    }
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

    /**
     * Opens the editor for a clicked SkipItem id. Each case uses its own request code, which
     * onActivityResult reads back; unknown ids do nothing.
     */
    private void switchPage(int id) {

        switch (id) {
            case 10: // region setting
                Intent regionIntent = new Intent(getActivity(), RegionSettingActivity.class);
                regionIntent.putExtra("data", mViewModel.getRegionSettingBundle());
                startActivityForResult(regionIntent, 2);
                break;
            case 12: // detection type filter
                Intent filterIntent = new Intent(getActivity(), TargetTypeFilterActivity.class);
                filterIntent.putExtra("data", mViewModel.getDetectionTypeExBundle());
                startActivityForResult(filterIntent, 3);
                break;
            case 9: // rule drawing
                Intent polygonsIntent = new Intent(getActivity(), PolygonsSetActivity.class);
                // The converter turns the channel's rule info map, the range's rule number items
                // and the default rule rect into polygons plus the canvas width and height for the
                // editor.
                Map<String, RuleInfoRange.RuleNumber> items = mViewModel.getCurrentChannelRangeData().getRuleInfo().getItems();
                Map<String, RuleInfo> ruleInfoMap = mViewModel.getCurrentChannelData().getRuleInfo();
                Bundle polygonsBundle = new Bundle();
                polygonsBundle.putString("current_channel", mViewModel.getCurrentChannel());
                polygonsBundle.putLong("device_primary", mRsDevice.getModel().getPrimaryKey());
                Rule2PolygonsConverter converter = new Rule2PolygonsConverter(ruleInfoMap, items, mViewModel.getDefaultRuleRect());
                polygonsBundle.putInt("maxWidth", converter.getMaxWidth());
                polygonsBundle.putInt("maxHeight", converter.getMaxHeight());
                polygonsBundle.putParcelableArrayList("polygons", converter.getPolygons());
                int sideCount = converter.getSideCount();
                boolean isRemoteSettingLineCrossing = AiPageTypes.isLineCrossingPage(mViewModel.getPageType());
                boolean useLinePoint = AiPageTypes.isFaceDetectionPage(mViewModel.getPageType()) && "Line".equals(mViewModel.getTriggerMode());
                // Line crossing pages, and face detection pages in Line trigger mode, get two
                // sides, that is a line; other pages use the converter's side count. Example: a
                // face detection page with trigger mode Line sends side_count 2 and ruleNum 0, and
                // mRuleNum stays 0 until the rule number spinner changes again.
                polygonsBundle.putInt("side_count", isRemoteSettingLineCrossing || useLinePoint ? 2 : sideCount);
                if (useLinePoint) {
                    mRuleNum = 0;
                }
                polygonsBundle.putInt("ruleNum", mRuleNum);

                polygonsBundle.putString("key_event_page_type", mViewModel.getPageType());
                polygonsBundle.putString("key_trigger_mode", mViewModel.getTriggerMode());
                polygonsBundle.putInt("key_rule_data_type", mViewModel.getRuleMode());

                polygonsIntent.putExtra("zone_data", polygonsBundle);
                // default_polygon is added only when the view model has draw add button data.
                if (mViewModel.getDrawAddBtnData() != null) {
                    polygonsIntent.putExtra("default_polygon", mViewModel.getDrawAddBtnData());
                }
                startActivityForResult(polygonsIntent, REQ_RECORD_PARAM_COPY);
                break;
            case 51: // rule detection type filter
                Intent ruleFilterIntent = new Intent(getActivity(), TargetTypeFilterActivity.class);
                ruleFilterIntent.putExtra("data", mViewModel.getRuleDetectionTypeExBundle());
                startActivityForResult(ruleFilterIntent, 5);
                break;
            case 68: // detection area
                Intent intent = new Intent(getActivity(), PolygonsSetActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("current_channel", mViewModel.getCurrentChannel());
                bundle.putLong("device_primary", mRsDevice.getModel().getPrimaryKey());
                // The array is read as width at index 0 and height at index 1.
                int[] polygonsWH = mViewModel.getPolygonsWH();
                bundle.putInt("maxWidth", polygonsWH[0]);
                bundle.putInt("maxHeight", polygonsWH[1]);
                bundle.putParcelableArrayList("polygons", mViewModel.getPolygons());
                // The detection area is edited as a six-sided polygon, with the support intersect
                // flag set.
                bundle.putInt("side_count", 6);
                bundle.putBoolean("support intersect", true);
                intent.putExtra("zone_data", bundle);
                startActivityForResult(intent, 6);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_event_sub_setting_fragment;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Applies each editor's result to the view model by request code; the codes match those
        // used in switchPage.
        switch (requestCode) {
            case REQ_RECORD_PARAM_COPY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<Polygon> polygons = data.getParcelableArrayListExtra("polygons");
                    // getRuleInfoMap builds a map from the edited polygons and the existing rule
                    // info map, and that map replaces the channel's rule info.
                    mViewModel.getCurrentChannelData().setRuleInfo(
                            Rule2PolygonsConverter.getRuleInfoMap(polygons, mViewModel.getCurrentChannelData().getRuleInfo()));
                }
                break;
            case 2:
                // The region result is applied whenever data is present, without checking the
                // result code, unlike the other cases.
                if (data != null) {
                    ArrayList<Integer> list = data.getIntegerArrayListExtra("BlockRegion");
                    mViewModel.getCurrentChannelData().setRegionSetting(list);
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> list = data.getStringArrayListExtra(TargetTypeFilterActivity.KEY_SELECT_TYPE);
                    mViewModel.getCurrentChannelData().setDetectionTypeEx(list);
                }
                break;
            case 5:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> list = data.getStringArrayListExtra(TargetTypeFilterActivity.KEY_SELECT_TYPE);
                    // The rule detection filter result goes through a view model setter, not
                    // through the channel data.
                    mViewModel.setRuleDetectionTypeEx(list);
                }
                break;
            case 6:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<Polygon> polygons = data.getParcelableArrayListExtra("polygons");
                    List<EventSettingConfigRequest.ChannelInfoBean.Point> points = new ArrayList<>();
                    // Only the first returned polygon is used. Each coordinate is rounded by
                    // adding 0.5 and truncating, so 12.5 becomes 13 and 12.4 becomes 12.
                    for (PointF point : polygons.get(0).getPoints()) {
                        points.add(new EventSettingConfigRequest.ChannelInfoBean.Point((int) (point.x + 0.5f), (int) (point.y + 0.5f)));
                    }
                    mViewModel.setDetectArea(points);
                }
            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casting the context means that attaching to any activity other than SubSettingActivity
        // throws ClassCastException.
        mRecordSettingActivity = (SubSettingActivity) context;
        mRecordSettingActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared before the reference is dropped, so the activity does not call
        // back into a detached fragment.
        mRecordSettingActivity.setFragmentBackListener(null);
        mRecordSettingActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // Leaves the intercept decision to BackNavigation for this fragment.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the status bar drawable to the toolbar once the view, and so the binding,
        // exists.
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.recordSettingToolbar);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        mDataBinding.remoteSettingRecordSettingRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // With no view model it logs and returns before creating the adapter or any observer,
        // which leaves the list empty.
        if (mViewModel == null) {
            AppLog.log(TAG, "RemoteSettingRecordSettingViewModel is null");
            return;
        }

        mRecordSettingAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getRecordSettingParamData().getValue(),
                getViewLifecycleOwner(), mViewModel.getIsUpdatingState());
        mDataBinding.remoteSettingRecordSettingRv.setAdapter(mRecordSettingAdapter);

        initUiObserver();
    }

    @Override
    public SubSettingViewModel getViewModel() {
        return getFragmentViewModel(SubSettingViewModel.class);
    }

}
