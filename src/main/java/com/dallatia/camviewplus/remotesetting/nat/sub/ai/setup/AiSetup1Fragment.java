/*
 * Hosts the AI setup screen: the API paths and title come in as fragment arguments, the view model
 * loads channel data, and a RecyclerView shows the setting rows. initUiObserver watches the
 * emitted row lists and sends each row's LiveData changes back to the view model, keyed by the
 * row's label text. Toolbar buttons refresh, save or leave the screen, and leaving checks for
 * unsaved changes first. Notice and agreement dialogs guard the enable switch and a checkbox row.
 * Rule zones are edited in PolygonsSetActivity, and its result is merged back into the current
 * channel's rule info.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import ApiModels.ApiResponse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentAiSetup1Binding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;

import app.config.Rule2PolygonsConverter;
import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

import AppLog.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must be an AiSetup1Activity, because onAttach casts the context to it and
 * registers this fragment as its back listener.
 */
public class AiSetup1Fragment extends BaseRemoteSettingFragment<FragmentAiSetup1Binding, AiSetup1ViewModel> implements BackListener, RemoteSettingMultiAdapter.OnItemChildClickTextListener {
    /**
     * Argument keys read in getIntentData; the caller's Bundle must use the same keys.
     */
    private static final String AI_REMOTE_SETTING_TITLE = "AIRemoteSettingTitle";
    private static final String AI_REMOTE_SETTING_RANGE_API = "AIRemoteSettingRangeApi";
    private static final String AI_REMOTE_SETTING_GET_API = "AIRemoteSettingGetApi";
    private static final String AI_REMOTE_SETTING_SET_API = "AIRemoteSettingSetApi";

    private static final String TAG = "AiSetup1Fragment";

    /**
     * Null when no arguments were given, because these are only assigned inside the null check in
     * getIntentData.
     */
    private String mTitle;
    private String mRangeRequestInterface;
    private String mGetRequestInterface;
    private String mSetRequestInterface;
    /**
     * Created in registerUIChangeLiveDataCallBack. It stays null if the view model is missing, and
     * the channel list observer then skips the update.
     */
    private RemoteSettingMultiAdapter mSetupAdapter;
    private AiSetup1Activity mSetupActivity;
    private CustomDialog agreementDialog;
    private CustomDialog switchItemDialog;
    /**
     * The enable switch row seen by the most recent enable observer. The checkbox notice dialog
     * uses it to turn the switch off, and it stays null until that observer has fired.
     */
    private SwitchItem mEnableSwitchItem;
    /**
     * Last position chosen in the rule number spinner. It is sent to PolygonsSetActivity as
     * "ruleNum" and stays 0 until that spinner emits.
     */
    private int mRuleNum = 0;

    @Override
    protected void getIntentData() {
        // The view model must get the three API paths before super.getIntentData() runs, because
        // the base class may start loading with them.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTitle = arguments.getString(AI_REMOTE_SETTING_TITLE);
            mRangeRequestInterface = arguments.getString(AI_REMOTE_SETTING_RANGE_API);
            mGetRequestInterface = arguments.getString(AI_REMOTE_SETTING_GET_API);
            mSetRequestInterface = arguments.getString(AI_REMOTE_SETTING_SET_API);
            mViewModel.setAiSetUp(mRangeRequestInterface, mGetRequestInterface, mSetRequestInterface);
            mViewModel.setTitle(mTitle);
        }
        super.getIntentData();
    }

    @Override
    public AiSetup1ViewModel getViewModel() {
        return getFragmentViewModel(AiSetup1ViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ai_setup1;
    }

    @Override
    public void bindViewModel() {
        // Attaches the badge to the back icon before the view model is bound to the layout.
        initBadge(getActivity(), mDataBinding.setupIvBack);
        mDataBinding.setViewModel(mViewModel);
    }

    private void initUiObserver() {
        // Each of these observers is tied to the view lifecycle, so it stops when the fragment's
        // view is destroyed.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isAppear -> {
            if (isAppear) {
                showQueryExceptionTipsDialog();
            }
        });
        // When no channel supports AI setup, a toast is shown and the whole activity closes, not
        // only this fragment.
        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), isNoChannelSupportAiSet -> {
            if (isNoChannelSupportAiSet) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), list -> {
            if (null == mSetupAdapter) {
                return;
            }
            // Changing adapter data while the RecyclerView is computing layout makes RecyclerView
            // throw, so the update is posted to run after the current layout pass.
            if (mDataBinding.remoteSettingSetupRv.isComputingLayout()) {
                mDataBinding.remoteSettingSetupRv.post(() -> mSetupAdapter.setNewData(list));
            } else {
                mSetupAdapter.setNewData(list);
            }
            // Observers are attached to the items of the emitted list, and again on every
            // emission of the list. They are tied to the view lifecycle, so they are removed when
            // the view is destroyed.
            for (MultiItemEntity item : list) {
                // Rows are matched by comparing their label text with localized strings. A label
                // that matches none of the branches is never sent to the view model.
                if (item instanceof SpinnerItem) {
                    SpinnerItem spinnerItem = (SpinnerItem) item;
                    spinnerItem.getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                        String text = spinnerItem.getLabelText();
                        // The label is read again on every emission, so each row's LiveData maps
                        // its position to the resource id of its label.
                        if (text.equals(getString(R.string.IDS_CHANNEL))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, position);
                        } else if (text.equals(getString(R.string.IDS_TARGET_VALIDITY))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_TARGET_VALIDITY, position);
                        } else if (text.equals(getString(R.string.IDS_SNAP_MODE))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_SNAP_MODE, position);
                        } else if (text.equals(getString(R.string.IDS_APPLY_MODE))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_APPLY_MODE, position);
                        } else if (text.equals(getString(R.string.IDS_SNAP_NUM))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_SNAP_NUM, position);
                        } else if (text.equals(getString(R.string.IDS_DETECTION_MODE))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_DETECTION_MODE, position);
                        } else if (text.equals(getString(R.string.IDS_RULE_KIND))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_RULE_KIND, position);
                        } else if (text.equals(getString(R.string.IDS_RULE_TYPE))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_RULE_TYPE, position);
                        } else if (text.equals(getString(R.string.IDS_DETECTION_RANGE))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_DETECTION_RANGE, position);
                        } else if (text.equals(getString(R.string.IDS_RULE_NUMBER))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_RULE_NUMBER, position);
                            // Saved as well as forwarded, so switchPage can tell the polygon
                            // editor which rule to open.
                            mRuleNum = position;
                        } else if (text.equals(getString(R.string.IDS_DETECTION_TYPE))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_DETECTION_TYPE, position);
                        }
                    });
                } else if (item instanceof SwitchItem) {

                    SwitchItem switchItem = (SwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), isOpen -> {
                        String labelText = switchItem.getLabelText();
                        if (labelText.equals(getString(R.string.IDS_ENABLE))) {
                            // This branch runs only for the enable switch. It remembers the row
                            // and, if the user has not agreed to the agreement, shows a notice
                            // dialog.
                            mEnableSwitchItem = switchItem;
                            mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE, isOpen);
                            // The dialog appears only when the agreement flag is non-null and
                            // false and the current channel's switch is on. A null flag skips the
                            // check completely.
                            if (mViewModel.getPageData().getAgreedToAgreement() != null && !mViewModel.getPageData().getAgreedToAgreement()) {
                                if (!mViewModel.getCurrentChannelData().getSwitchX()) {
                                    return;
                                }
                                // Shows at most one switch notice at a time: a new one opens only
                                // if no dialog exists yet or the last one is no longer showing.
                                if (switchItemDialog != null) {
                                    if (!switchItemDialog.isShowing()) {
                                        showNoticeDialogForSwitchItem(switchItem);
                                    }
                                } else {
                                    showNoticeDialogForSwitchItem(switchItem);
                                }
                            }
                        } else if (labelText.equals(getString(R.string.IDS_DYNAMIC_MARKING))) {
                            mViewModel.updateSwitchItemValue(R.string.IDS_DYNAMIC_MARKING, isOpen);
                        } else if (labelText.equals(getString(R.string.IDS_FACE_ENHANCE))) {
                            mViewModel.updateSwitchItemValue(R.string.IDS_FACE_ENHANCE, isOpen);
                        } else if (labelText.equals(getString(R.string.IDS_SETTINGS_AI_SETUP_FACE_ATTRIBUTE))) {
                            mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_AI_SETUP_FACE_ATTRIBUTE, isOpen);
                        } else if (labelText.equals(getString(R.string.IDS_RULE_ENABLE))) {
                            mViewModel.updateSwitchItemValue(R.string.IDS_RULE_ENABLE, isOpen);
                        } else if (labelText.equals(getString(R.string.IDS_PTZ_TRACKING_LINK))) {
                            mViewModel.updateSwitchItemValue(R.string.IDS_PTZ_TRACKING_LINK, isOpen);
                        }
                    });
                } else if (item instanceof SeekBarItem) {
                    SeekBarItem seekBarItem = (SeekBarItem) item;
                    // Unlike the spinner and switch branches, the label is read once when the
                    // observer is attached, not on each progress change.
                    String labelText = seekBarItem.getLabelText();
                    seekBarItem.getProgress().observe(getViewLifecycleOwner(), progress -> {
                        if (labelText.equals(getString(R.string.IDS_MIN_PIXAL))) {
                            mViewModel.updateSeekBarItem(R.string.IDS_MIN_PIXAL, progress);
                        } else if (labelText.equals(getString(R.string.IDS_MAX_PIXAL))) {
                            mViewModel.updateSeekBarItem(R.string.IDS_MAX_PIXAL, progress);
                        } else if (labelText.equals(getString(R.string.IDS_SNAP_FREQUENCY))) {
                            mViewModel.updateSeekBarItem(R.string.IDS_SNAP_FREQUENCY, progress);
                        } else if (labelText.equals(getString(R.string.IDS_SENSITIVITY))) {
                            mViewModel.updateSeekBarItem(R.string.IDS_SENSITIVITY, progress);
                        } else if (labelText.equals(getString(R.string.IDS_TIME_THRESHOLD))) {
                            mViewModel.updateSeekBarItem(R.string.IDS_TIME_THRESHOLD, progress);
                        } else if (labelText.equals(getString(R.string.IDS_ROLL_RANGE))) {
                            mViewModel.updateSeekBarItem(R.string.IDS_ROLL_RANGE, progress);
                        } else if (labelText.equals(getString(R.string.IDS_PITCH_RANGE))) {
                            mViewModel.updateSeekBarItem(R.string.IDS_PITCH_RANGE, progress);
                        } else if (labelText.equals(getString(R.string.IDS_YAW_RANGE))) {
                            mViewModel.updateSeekBarItem(R.string.IDS_YAW_RANGE, progress);
                        } else if (labelText.equals(getString(R.string.IDS_PICTURE_QUALITY))) {
                            mViewModel.updateSeekBarItem(R.string.IDS_PICTURE_QUALITY, progress);
                        }
                    });
                } else if (item instanceof CheckboxSettingItem) {

                    // Checkbox rows are only observed when the agreement flag is known. When it is
                    // null, changes to the box never reach the view model.
                    if (mViewModel.getPageData().getAgreedToAgreement() != null) {
                        CheckboxSettingItem checkboxSettingItem = (CheckboxSettingItem) item;
                        checkboxSettingItem.getLabelValue().observe(getViewLifecycleOwner(), isCheck -> {
                            // Unchecking the box after the user has agreed asks for confirmation.
                            // The view model is still updated with false right away, and the
                            // dialog's cancel button sets it back to true.
                            if (!isCheck && mViewModel.getPageData().getAgreedToAgreement()) {
                                showNoticeDialogForCheckItem(checkboxSettingItem);
                            }
                            mViewModel.updateCheckItemValue(isCheck);
                            // The checkbox can change other rows, so the whole list is redrawn,
                            // not just this row.
                            mSetupAdapter.notifyDataSetChanged();
                        });
                    }
                } else if (item instanceof SkipItem) {
                    SkipItem skipItem = (SkipItem) item;
                    // This observer is tied to the view lifecycle, so it is removed when the
                    // view is destroyed.
                    skipItem.getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                        @Override
                        public void onChanged(SkipItem skipItem) {
                            // Only the rule row opens another page; clicks on other skip rows are
                            // ignored here.
                            if (skipItem.getLabelText().equals(getString(R.string.IDS_RULE))) {
                                switchPage(R.string.IDS_RULE);
                            }
                        }
                    });
                }
            }
        });
        // Rows of the multiple-choice type list. As with the channel list, new observers are
        // attached on each emission.
        mViewModel.getMultipleChoiceParamData().observe(getViewLifecycleOwner(), list -> {
            for (CheckSettingItem item :
                    list) {
                item.getLabelValue().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isCheck) {
                        String labelValue = item.getLabelText();
                        if (labelValue.equals(getString(R.string.IDS_PEDESTRIAN))) {
                            mViewModel.updateMultipleCheckItemValue(R.string.IDS_PEDESTRIAN, isCheck);
                        } else if (labelValue.equals(getString(R.string.IDS_MOTOR_VEHICLE))) {
                            mViewModel.updateMultipleCheckItemValue(R.string.IDS_MOTOR_VEHICLE, isCheck);
                        } else if (labelValue.equals(getString(R.string.IDS_NON_MOTORIZED_VEHICLE))) {
                            mViewModel.updateMultipleCheckItemValue(R.string.IDS_NON_MOTORIZED_VEHICLE, isCheck);
                        } else if (labelValue.equals(getString(R.string.IDS_BABY_CRYING_SOUND))) {
                            mViewModel.updateMultipleCheckItemValue(R.string.IDS_BABY_CRYING_SOUND, isCheck);
                        } else if (labelValue.equals(getString(R.string.IDS_DOG_BARKING))) {
                            mViewModel.updateMultipleCheckItemValue(R.string.IDS_DOG_BARKING, isCheck);
                        } else if (labelValue.equals(getString(R.string.IDS_GUNSHOT))) {
                            mViewModel.updateMultipleCheckItemValue(R.string.IDS_GUNSHOT, isCheck);
                        } else if (labelValue.equals(getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE))) {
                            mViewModel.updateMultipleCheckItemValue(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE, isCheck);
                        }
                        // This check runs only for the two set paths shown, and only when the
                        // range data has a detection type. It runs after the view model already
                        // holds the new value.
                        if ((mSetRequestInterface.equals("/API/AI/Setup/RSD/Set") || mSetRequestInterface.equals("/API/AI/Setup/PVD/Set")) && mViewModel.getCurrentChannelRangeData().getDetectionType() != null) {
                            Gson gson = new Gson();
                            try {
                                // Gson turns the detection type object into JSON so that its
                                // min_size field can be read as a number.
                                JSONObject jsonObject = new JSONObject(gson.toJson(mViewModel.getCurrentChannelRangeData().getDetectionType()));
                                if (mViewModel.getCurrentChannelRangeData().getDetectionType().toString().contains("min_size")) {
                                    // Keeps one choice selected when a minimum is set. For
                                    // example, if min_size is 1, the box was just unchecked and
                                    // the view model's detection type list is empty, the box is
                                    // set back to true. That emission runs this observer again
                                    // with true.
                                    if (jsonObject.getInt("min_size") > 0 && !isCheck && mViewModel.getDetectionTypeItems().size() <= 0) {
                                        item.getLabelValue().setValue(true);
                                    }
                                }
                            } catch (JSONException e) {
                                // A parse failure is rethrown as an unchecked exception.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
            }
        });
        // Each API response from the view model goes to ErrorMessages, which decides what the user
        // sees.
        mViewModel.getResult().observe(getViewLifecycleOwner(), new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse apiResponse) {
                ErrorMessages.showError(requireActivity(), apiResponse);
            }
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.setupTvTitle.setText(mTitle);
        // The back icon follows the same unsaved-changes check as the system back, through
        // onBackForward.
        mDataBinding.setupIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        mDataBinding.setupIvRefresh.setOnClickListener(v -> {
            // The refresh icon passes true, while the retry in the query-exception dialog passes
            // false.
            mViewModel.querySetupDataRange(true);
        });
        mDataBinding.setupIvSave.setOnClickListener(v -> {
            // A save happens only when the view model confirms the min pixel value against the max
            // pixel value. Otherwise a toast is shown and nothing is sent.
            if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                mViewModel.saveChannelData(false);
            } else {
                ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
            }
        });
    }

    private void switchPage(int pageName) {
        if (pageName == R.string.IDS_RULE) {
            Intent intent = new Intent(getActivity(), PolygonsSetActivity.class);
            // Bundles the current channel's rule data for the polygon editor: the rule range items
            // give the limits and the channel's rule info gives the existing zones.
            Map<String, RuleInfoRange.RuleNumber> ruleInfoRange = mViewModel.getCurrentChannelRangeData().getRuleInfo().getItems();
            Map<String, RuleInfo> ruleInfoListData = mViewModel.getCurrentChannelData().getRuleInfo();
            Bundle extra = new Bundle();
            extra.putString("current_channel", mViewModel.getCurrentChannel());
            extra.putLong("device_primary", mRsDevice.getModel().getPrimaryKey());
            // The converter gets an empty third list. The maximum sizes, polygons and side count
            // come from its output.
            Rule2PolygonsConverter converter = new Rule2PolygonsConverter(ruleInfoListData, ruleInfoRange, Collections.emptyList());
            extra.putInt("maxWidth", converter.getMaxWidth());
            extra.putInt("maxHeight", converter.getMaxHeight());
            extra.putParcelableArrayList("polygons", converter.getPolygons());
            extra.putInt("key_rule_data_type", mViewModel.getRuleMode());
            extra.putInt("side_count", converter.getSideCount());
            extra.putInt("ruleNum", mRuleNum);
            // All values travel in one Bundle under "zone_data", and request code 1 must match the
            // check in onActivityResult.
            intent.putExtra("zone_data", extra);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemChildClickTextClick(View view) {
        showAgreementDialog();
    }

    /**
     * 检查数据是否改变，改变则弹窗提示，否则直接退出页面
     */
    private void checkDataChangedGoBack() {
        // If the view model reports changes, the user chooses between saving and leaving.
        // Otherwise the activity closes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }


    @Override
    public void registerUIChangeLiveDataCallBack() {
        // The layout manager is set before the null check, so the list has one even when no
        // adapter is attached.
        super.registerUIChangeLiveDataCallBack();
        mDataBinding.remoteSettingSetupRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            Logger.e(TAG, "AiSetup1ViewModel is null");
            return;
        }
        // The adapter starts with whatever list the LiveData holds now, which may be null. Later
        // lists come from the observer in initUiObserver.
        mSetupAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(),getViewLifecycleOwner());
        mSetupAdapter.setOnClickTextClickListener(this);
        mDataBinding.remoteSettingSetupRv.setAdapter(mSetupAdapter);
        // initUiObserver must run after the adapter is created, because the observers call
        // mSetupAdapter.
        initUiObserver();
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host of any other type makes this cast throw ClassCastException.
        mSetupActivity = (AiSetup1Activity) context;
        mSetupActivity.setFragmentBackListener(this);
    }

    @Override
    public boolean onInterceptBack() {
        // The decision is left to BackNavigation; when back is not intercepted, the activity calls
        // onBackForward.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the back listener from the activity before the reference is cleared, so the
        // activity no longer calls this fragment.
        mSetupActivity.setFragmentBackListener(null);
        mSetupActivity = null;
    }


    /**
     * Shows the agreement text in a dialog that cannot be cancelled. The only way out is the
     * confirm button, which just closes it and changes no setting.
     */
    private void showAgreementDialog() {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(mSetupActivity);
        View view = LayoutInflater.from(mSetupActivity).inflate(R.layout.layout_show_service_agreement, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.IDS_FACE_ALGORITHM_PROTOCOL_TITLE);
        ((TextView) view.findViewById(R.id.tv_agreement_content)).setText(R.string.IDS_FACE_ALGORITHM_PROTOCOL_CONTENT);
        Button confirmButton = view.findViewById(R.id.confirm_button);
        confirmButton.setText(R.string.ALERT_TITLE_CONFIRM);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is assigned only after builder.show() returns, so the click handler
                // reads the field instead of a local variable.
                if (agreementDialog != null) {
                    agreementDialog.dismiss();
                }
            }
        });
        builder.setDialogWrapper(view).setFixedLandHeight(true).setCancelable(false);
        agreementDialog = builder.show();
    }

    /**
     * The notice has only one button. Confirm sets the enable switch back to false, which runs the
     * enable observer again with the new value.
     */
    private void showNoticeDialogForSwitchItem(SwitchItem item) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mSetupActivity);
        builder.setTitle(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE).setMessage(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_CONTENT)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        item.getLabelValue().setValue(false);
                        dialog.dismiss();
                    }
                });
        // Kept so the enable observer can see whether this notice is still showing.
        switchItemDialog = builder.show();

    }

    /**
     * Confirm turns the enable switch off, if one has been seen, and accepts the unchecked box.
     * Cancel checks the box again. This dialog is not stored, so repeated unchecks can open more
     * than one.
     */
    private void showNoticeDialogForCheckItem(CheckboxSettingItem item) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mSetupActivity);
        builder.setTitle(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE).setMessage(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_CONTENT)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        if (mEnableSwitchItem != null) {
                            mEnableSwitchItem.getLabelValue().setValue(false);
                        }
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        item.getLabelValue().setValue(true);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * A general message dialog that cannot be cancelled and closes with a single confirm button.
     */
    private void showErrorDialog(String title, String content) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mSetupActivity);
        builder.setTitle(title).setMessage(content).setCancelable(false).addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only the polygon editor started by switchPage with request code 1. A cancelled
        // result or null data leaves the rule info as it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            ArrayList polygons = data.getParcelableArrayListExtra("polygons");
            // The returned polygons are turned back into a rule map, using the channel's existing
            // rule info, and that map replaces the current channel's rule info.
            mViewModel.getCurrentChannelData().setRuleInfo(Rule2PolygonsConverter.getRuleInfoMap(polygons, mViewModel.getCurrentChannelData().getRuleInfo()));
        }
    }

    /**
     * 显示退出确认弹窗
     */
    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                /*
                 * 点击确认保存当前的配置
                 */
                if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                    mViewModel.saveChannelData(false);
                } else {
                    ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
                }
            }

            @Override
            public void onUnSave() {
                /*
                 * 点击取消直接退出
                 */
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the activity. Refresh asks for the range data again with false, unlike the
        // toolbar refresh.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.querySetupDataRange(false);
            }
        });
    }

}
