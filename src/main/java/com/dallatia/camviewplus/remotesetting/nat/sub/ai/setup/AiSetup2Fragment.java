/*
 * Shows and edits one device channel's AI detection settings as a list of setting rows. The title
 * and the range, get and set API names come from the fragment arguments and are handed to
 * AiSetup2ViewModel, whose published item list fills a RecyclerView through
 * RemoteSettingAIMultiAdapter. Each time that list is published, the fragment observes every row's
 * LiveData and forwards user changes to the view model, keyed by the row's label resource. Time
 * rows open date pickers, and time values come back over EventBus. The rule and parameter-copy
 * rows launch other activities whose results are merged back in onActivityResult. Leaving first
 * offers to save if the view model reports changed data.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.databinding.FragmentAiSetup2Binding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;
import app.config.Rule2PolygonsConverter;
import app.datetime.TimeBean;
import app.events.Event;
import log.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import static com.dallatia.camviewplus.AppResources.string.*;

public class AiSetup2Fragment extends BaseRemoteSettingFragment<FragmentAiSetup2Binding, AiSetup2ViewModel> implements BaseQuickAdapter.OnItemChildClickListener, BackListener {

    private final static String TAG = "AiSetup2Fragment";
    private String mTitle;
    /**
     * Host activity, set in onAttach and cleared in onDetach; it is non-null only while the
     * fragment is attached.
     */
    private AiSetup2Activity mAiSetup2Activity;
    /**
     * Position last chosen in the rule-number spinner, sent as "ruleNum" to the polygon editor; it
     * stays 0 until that spinner emits.
     */
    private int mRuleNum = 0;
    /**
     * Created in registerUIChangeLiveDataCallBack; the list observer and onItemChildClick both
     * read its data, so row positions match the last list pushed into it.
     */
    private RemoteSettingMultiAdapter mSetupAdapter;
    /**
     * API names read from the fragment arguments; the set name is used again when rule polygons
     * come back from the editor.
     */
    private String mRangeRequestInterface, mGetRequestInterface, mSetRequestInterface;
    /**
     * Request codes that let onActivityResult tell the polygon editor's result from the
     * parameter-copy result.
     */
    private static final int REQUEST_CODE_RULE = 1;
    private static final int REQUEST_CODE_COPY = 2;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    protected void getIntentData() {
        // Without arguments the title and API names stay null and the view model is never given
        // them.
        if (getArguments() != null){
            mTitle = getArguments().getString("AIRemoteSettingTitle");
            mRangeRequestInterface = getArguments().getString("AIRemoteSettingRangeApi");
            mGetRequestInterface = getArguments().getString("AIRemoteSettingGetApi");
            mSetRequestInterface = getArguments().getString("AIRemoteSettingSetApi");
            // The view model is configured before super.getIntentData() runs, so any base-class
            // work triggered there already sees the API names.
            mViewModel.setAiSetUp(mRangeRequestInterface,mGetRequestInterface,mSetRequestInterface);
            mViewModel.setTitle(mTitle);
        }
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.fragment_ai_setup2;
    }

    @Override
    public void bindViewModel() {
        initBadge(getActivity(), mDataBinding.aiSetupIvBack);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the list has one even when setup
        // stops early.
        mDataBinding.aiSetupRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            Logger.log(TAG, "AiSetup2ViewModel is null");
            return;
        }
        // The adapter starts with the list's current value; later emissions replace it through the
        // observer in initUiObserver.
        mSetupAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());
        mSetupAdapter.setOnItemChildClickListener(this);
        mDataBinding.aiSetupRv.setAdapter(mSetupAdapter);
        // Observers are set up after the adapter exists, because the list observer pushes data
        // into mSetupAdapter.
        initUiObserver();
        registerEvent();
        setUpAiChannelParamsCopyListener();
    }

    private void initUiObserver() {
        // A true emission opens the exit-or-retry dialog; false is ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            if (appear) {
                showQueryExceptionTipsDialog();
            }
        });
        // When no channel supports AI settings, a toast is shown and the host activity closes.
        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), noSupport -> {
            if (noSupport) {
                ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), support -> {
            mDataBinding.aiChannelCopy.setVisibility(support ? View.VISIBLE : View.GONE);
        });

        // Runs on every publication of the row list. It replaces the adapter data and then
        // attaches a value observer to each row. Observers are tied to the view lifecycle, so they
        // are removed when the view is destroyed.
        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), baseSettingItems -> {
            if (mSetupAdapter != null) {
                // RecyclerView throws if its adapter data changes while it is computing layout, so
                // in that case the update is posted to run after the current pass.
                if(mDataBinding.aiSetupRv.isComputingLayout()) {
                    mDataBinding.aiSetupRv.post(() -> {
                        mSetupAdapter.setNewData(baseSettingItems);
                    });
                }else {
                    mSetupAdapter.setNewData(baseSettingItems);
                }

                // Rows are routed by their displayed label compared with localized strings. A row
                // whose label matches none of the listed resources is observed but forwards
                // nothing.
                for (MultiItemEntity multiItemEntity : baseSettingItems) {
                    if (multiItemEntity instanceof SpinnerItem) {
                        ((SpinnerItem) multiItemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                            String label = ((SpinnerItem) multiItemEntity).getLabelText();
                            if (label.equals(getString(IDS_CHANNEL))) {
                                mViewModel.updateSpinnerItem(IDS_CHANNEL, position);
                            } else if (label.equals(getString(IDS_SENSITIVITY))) {
                                mViewModel.updateSpinnerItem(IDS_SENSITIVITY, position);
                            } else if (label.equals(getString(IDS_TARGET_VALIDITY))) {
                                mViewModel.updateSpinnerItem(IDS_TARGET_VALIDITY, position);
                            } else if (label.equals(getString(IDS_RULE_NUMBER))) {
                                // The rule number is also kept locally because switchPage needs it
                                // when launching the polygon editor.
                                mRuleNum = position;
                                mViewModel.updateSpinnerItem(IDS_RULE_NUMBER, position);
                            } else if (label.equals(getString(IDS_RULE_TYPE))) {
                                mViewModel.updateSpinnerItem(IDS_RULE_TYPE, position);
                            } else if (label.equals(getString(IDS_TYPE))) {
                                mViewModel.updateSpinnerItem(IDS_TYPE, position);
                            } else if (label.equals(getString(IDS_DETECTION_RANGE))) {
                                mViewModel.updateSpinnerItem(IDS_DETECTION_RANGE, position);
                            } else if (label.equals(getString(IDS_DETECTION_TYPE))) {
                                mViewModel.updateSpinnerItem(IDS_DETECTION_TYPE, position);
                            } else if (label.equals(getString(IDS_SNAP_NUM))) {
                                mViewModel.updateSpinnerItem(IDS_SNAP_NUM, position);
                            } else if (label.equals(getString(IDS_SNAP_MODE))) {
                                mViewModel.updateSpinnerItem(IDS_SNAP_MODE, position);
                            } else if (label.equals(getString(IDS_DETECTION_MODE))) {
                                mViewModel.updateSpinnerItem(IDS_DETECTION_MODE, position);
                            } else if (label.equals(getString(IDS_LEVEL))) {
                                mViewModel.updateSpinnerItem(IDS_LEVEL, position);
                            }
                        });
                    } else if (multiItemEntity instanceof SwitchItem) {
                        ((SwitchItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> {
                            // Only the four listed switch labels reach the view model.
                            String label = ((SwitchItem) multiItemEntity).getLabelText();
                            if (label.equals(getString(IDS_ENABLE))) {
                                mViewModel.updateSwitchItemValue(IDS_ENABLE, aBoolean);
                            } else if (label.equals(getString(IDS_DYNAMIC_MARKING))) {
                                mViewModel.updateSwitchItemValue(IDS_DYNAMIC_MARKING, aBoolean);
                            } else if (label.equals(getString(IDS_RULE_ENABLE))) {
                                mViewModel.updateSwitchItemValue(IDS_RULE_ENABLE, aBoolean);
                            } else if (label.equals(getString(IDS_PTZ_TRACKING_LINK))) {
                                mViewModel.updateSwitchItemValue(IDS_PTZ_TRACKING_LINK, aBoolean);
                            }
                        });
                    } else if (multiItemEntity instanceof SeekBarItem) {
                        ((SeekBarItem) multiItemEntity).getProgress().observe(getViewLifecycleOwner(), progress -> {
                            // IDS_SENSITIVITY appears both here and among the spinners; the row's
                            // class decides which update method receives it.
                            String label = ((SeekBarItem) multiItemEntity).getLabelText();
                            if (label.equals(getString(IDS_ALARM_NUMBER))) {
                                mViewModel.updateSeekBarItem(IDS_ALARM_NUMBER, progress);
                            } else if (label.equals(getString(IDS_MIN_PIXAL))) {
                                mViewModel.updateSeekBarItem(IDS_MIN_PIXAL, progress);
                            } else if (label.equals(getString(IDS_MAX_PIXAL))) {
                                mViewModel.updateSeekBarItem(IDS_MAX_PIXAL, progress);
                            } else if (label.equals(getString(IDS_MAX_DETECTION_NUMBER))) {
                                mViewModel.updateSeekBarItem(IDS_MAX_DETECTION_NUMBER, progress);
                            } else if (label.equals(getString(IDS_MAX_PRO_TIME))) {
                                mViewModel.updateSeekBarItem(IDS_MAX_PRO_TIME, progress);
                            } else if (label.equals(getString(IDS_SENSITIVITY))) {
                                mViewModel.updateSeekBarItem(IDS_SENSITIVITY, progress);
                            } else if (label.equals(getString(IDS_SNAP_FREQUENCY))) {
                                mViewModel.updateSeekBarItem(IDS_SNAP_FREQUENCY, progress);
                            }
                        });
                    } else if (multiItemEntity instanceof SkipItem) {
                        ((SkipItem) multiItemEntity).getClickListener().observe(getViewLifecycleOwner(), skipItem -> {
                            // The label is read from the emitted item rather than the captured
                            // row, and only the rule and parameter-copy rows lead to another
                            // screen.
                            String label = skipItem.getLabelText();
                            if (label.equals(getString(IDS_RULE))) {
                                switchPage(IDS_RULE);
                            } else if (label.equals(getString(IDS_SETTINGS_PARAMETER_COPY))) {
                                switchPage(IDS_SETTINGS_PARAMETER_COPY);
                            }
                        });
                    } else if (multiItemEntity instanceof SwitchTimeItem) {
                        ((SwitchTimeItem) multiItemEntity).getChecked().observe(getViewLifecycleOwner(), isChecked -> {
                            // Only the auto-reset row is forwarded; its checked state goes to
                            // updateSwitchTimeItemValue.
                            if (((SwitchTimeItem) multiItemEntity).getLabelText().equals(getString(IDS_AUTO_RESET))) {
                                mViewModel.updateSwitchTimeItemValue(IDS_AUTO_RESET, isChecked);
                            }
                        });
                    }
                }
            }
        });

        // The multiple-choice list gets its own observer. Each check row forwards its value keyed
        // by one of four target-type labels, and other labels are ignored.
        mViewModel.getMultipleChoiceParamData().observe(getViewLifecycleOwner(), baseSettingItems -> {
            for (CheckSettingItem item : baseSettingItems) {
                item.getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> {
                    String label = item.getLabelText();
                    if (label.equals(getString(IDS_PEDESTRIAN))) {
                        mViewModel.updateMultipleCheckItemValue(IDS_PEDESTRIAN, aBoolean);
                    } else if (label.equals(getString(IDS_VEHICLE))) {
                        mViewModel.updateMultipleCheckItemValue(IDS_VEHICLE, aBoolean);
                    } else if (label.equals(getString(IDS_MOTOR_VEHICLE))) {
                        mViewModel.updateMultipleCheckItemValue(IDS_MOTOR_VEHICLE, aBoolean);
                    } else if (label.equals(getString(IDS_NON_MOTORIZED_VEHICLE))) {
                        mViewModel.updateMultipleCheckItemValue(IDS_NON_MOTORIZED_VEHICLE, aBoolean);
                    }
                });
            }
        });

        // Every API response the view model publishes is passed to ErrorMessages.showError, which
        // decides what to show.
        mViewModel.getResult().observe(getViewLifecycleOwner(), apiResponse -> {
            ErrorMessages.showError(requireActivity(), apiResponse);
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up in the adapter's current data by the clicked position.
        MultiItemEntity data = mSetupAdapter.getData().get(position);
        // Only clicks on the tv_text child view open a picker; other child clicks do nothing.
        if (view.getId() == AppResources.id.tv_text) {
            if (data instanceof TimeTextItem) {
                TimeTextItem timeTextItem = (TimeTextItem) data;
                if (timeTextItem.getLabelText().equals(StringUtils.getString(AppResources.string.IDS_START_TIME))) {
                    // A row whose disable flag is true opens nothing.
                    if (!timeTextItem.getDisable().getValue()) {
                        // The picker is seeded from the view model's start calendar fields;
                        // Calendar.MONTH is zero-based, so January is passed as 0.
                        PopupWindow popupWindow = new DatePickerPopupWindow(getActivity(), mViewModel.startCalendar.get(Calendar.YEAR),
                                mViewModel.startCalendar.get(Calendar.MONTH), mViewModel.startCalendar.get(Calendar.DAY_OF_MONTH),
                                mViewModel.startCalendar.get(Calendar.HOUR_OF_DAY), mViewModel.startCalendar.get(Calendar.MINUTE),
                                mViewModel.startCalendar.get(Calendar.SECOND), 0, 24, 3);
                        // The dimming is applied before the popup shows; it is undone by the
                        // dismiss listener installed in popOutShadow.
                        popOutShadow(popupWindow);
                        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                } else if (timeTextItem.getLabelText().equals(StringUtils.getString(AppResources.string.IDS_END_TIME))) {
                    if (!timeTextItem.getDisable().getValue()) {
                        PopupWindow popupWindow = new DatePickerPopupWindow(getActivity(), mViewModel.endCalendar.get(Calendar.YEAR), mViewModel.endCalendar.get(Calendar.MONTH),
                                mViewModel.endCalendar.get(Calendar.DAY_OF_MONTH), mViewModel.endCalendar.get(Calendar.HOUR_OF_DAY), mViewModel.endCalendar.get(Calendar.MINUTE), mViewModel.endCalendar.get(Calendar.SECOND), 0, 24, 4);
                        popOutShadow(popupWindow);
                        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }

            } else if (data instanceof SwitchTimeItem) {
                SwitchTimeItem switchTimeItem = (SwitchTimeItem) data;
                if (switchTimeItem.getLabelText().equals(StringUtils.getString(AppResources.string.IDS_AUTO_RESET))) {
                    if (! switchTimeItem.getDisable().getValue()) {
                        // The auto-reset picker is seeded from autoResetCalendar in the same way
                        // as the start and end pickers, with its own trailing argument.
                        PopupWindow popupWindow = new DatePickerPopupWindow(getActivity(), mViewModel.autoResetCalendar.get(Calendar.YEAR),
                                mViewModel.autoResetCalendar.get(Calendar.MONTH),
                                mViewModel.autoResetCalendar.get(Calendar.DAY_OF_MONTH),
                                mViewModel.autoResetCalendar.get(Calendar.HOUR_OF_DAY),
                                mViewModel.autoResetCalendar.get(Calendar.MINUTE),
                                mViewModel.autoResetCalendar.get(Calendar.SECOND),
                                0, 24, 6);
                        popOutShadow(popupWindow);
                        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        }
    }

    /**
     * Dims the whole activity window to alpha 0.7 and shows the mask view while the popup is open.
     * This replaces any dismiss listener the popup already had.
     */
    public void popOutShadow(PopupWindow window) {

        Window localWindow = getActivity().getWindow();
        WindowManager.LayoutParams params = localWindow.getAttributes();
        // The alpha from before dimming is captured so dismissal restores that value rather than
        // assuming 1.0.
        final float originalAlpha = params.alpha;
        params.alpha = 0.7f;
        localWindow.setAttributes(params);
        mDataBinding.viewMask.setVisibility(View.VISIBLE);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams restoreParams = localWindow.getAttributes();
                restoreParams.alpha = originalAlpha;
                localWindow.setAttributes(restoreParams);
                mDataBinding.viewMask.setVisibility(View.GONE);
            }
        });
    }

    /**
     * EventBus delivers on the main thread, so the view model can be updated directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForEventBus(Event event) {
        // Only events of type 0 are handled; their data is cast to TimeBean, so any other payload
        // under that type would throw ClassCastException.
        if (event.getEventType() == 0) {
            TimeBean timeBean = (TimeBean) event.getData();
            mViewModel.processTimeBean(timeBean);
        }
    }

    private void checkDataChangedGoBack() {
        // Shared by the toolbar back icon and onBackForward. Unchanged data closes the activity at
        // once; changed data opens the save prompt.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void setUpAiChannelParamsCopyListener() {
        // Launches the same copy screen, with the same extras, as the parameter-copy row in
        // switchPage.
        mDataBinding.aiChannelCopy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // The cast selects Intent.putExtra(String, Serializable), since there is no overload
            // for a plain List; it throws ClassCastException if the view model returns another
            // List type.
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            intent.putExtra("NotSchedule", true);
            startActivityForResult(intent, REQUEST_CODE_COPY);
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.aiSetupTvTitle.setText(mTitle);
        mDataBinding.aiSetupIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        mDataBinding.aiSetupIvRefresh.setOnClickListener(v -> {
            // The toolbar refresh re-queries the setup range with true, while the query-error
            // dialog's refresh passes false.
            mViewModel.querySetupDataRange(true);
        });

        mDataBinding.aiSetupIvSave.setOnClickListener(v -> {
            // Saving happens only when checkMinPixelIsSmallerThanMaxPixel returns true; otherwise
            // the pixel error toast is shown and nothing is sent.
            if(mViewModel.checkMinPixelIsSmallerThanMaxPixel()){
                mViewModel.saveChannelData(false);
            }else{
                ToastUtils.showShort(IDS_PIXEL_ERROR_MESSAGE);
            }
        });
    }

    private void showErrorDialog(String title, String content) {
        // The dialog is built on the host activity field, so it can only be shown while the
        // fragment is attached. It cannot be cancelled, and its single confirm action just
        // dismisses it.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mAiSetup2Activity);
        builder.setTitle(title).setMessage(content).setCancelable(false)
                .addAction(0, IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the host activity; refresh queries the setup range again.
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

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Saving from the prompt applies the same pixel check as the toolbar save button.
                if(mViewModel.checkMinPixelIsSmallerThanMaxPixel()){
                    mViewModel.saveChannelData(false);
                }else{
                    ToastUtils.showShort(IDS_PIXEL_ERROR_MESSAGE);
                }
            }

            @Override
            public void onUnSave() {
                // Choosing not to save closes the activity and discards the edits.
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be AiSetup2Activity; any other host throws
        // ClassCastException. The fragment then registers itself to receive back presses.
        mAiSetup2Activity = (AiSetup2Activity) context;
        mAiSetup2Activity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The back listener is cleared before the activity reference is dropped, so the activity
        // no longer calls into a detached fragment.
        mAiSetup2Activity.setFragmentBackListener(null);
        mAiSetup2Activity = null;
    }

    @Override
    public AiSetup2ViewModel getViewModel() {
        // The view model comes from the base class's getFragmentViewModel for AiSetup2ViewModel.
        return getFragmentViewModel(AiSetup2ViewModel.class);
    }


    @Override
    public boolean onInterceptBack() {
        // Whether the back press is intercepted is decided by BackNavigation for this fragment.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        // When a back press is passed on to this fragment, it runs the same unsaved-changes check
        // as the toolbar back icon.
        checkDataChangedGoBack();
    }

    private void switchPage(int btnId) {
        // The argument is a string resource id from the skip-row observer, compared against the
        // two resources it can send.
        if (btnId == IDS_RULE) {
            Intent intent = new Intent(getActivity(), PolygonsSetActivity.class);
            // The editor input combines the current channel's rule range items with its current
            // rule info map.
            Map<String, RuleInfoRange.RuleNumber> items = mViewModel.getCurrentChannelRangeData().getRuleInfo().getItems();
            Map<String, RuleInfo> mRuleInfos = mViewModel.getCurrentChannelData().getRuleInfo();
            Bundle bundle = new Bundle();
            bundle.putString("current_channel", mViewModel.getCurrentChannel());
            bundle.putLong("device_primary", mRsDevice.getModel().getPrimaryKey());
            // The converter is built from the rule info, the range items and an empty list. It
            // supplies the canvas size, side count and polygon list written into the bundle.
            Rule2PolygonsConverter converter = new Rule2PolygonsConverter(mRuleInfos, items, Collections.emptyList());
            bundle.putInt("maxWidth", converter.getMaxWidth());
            bundle.putInt("maxHeight", converter.getMaxHeight());
            bundle.putInt("side_count", converter.getSideCount());
            bundle.putInt("ruleNum" ,mRuleNum);
            bundle.putParcelableArrayList("polygons", converter.getPolygons());
            bundle.putInt("key_rule_data_type",mViewModel.getRuleMode());
            // All editor input is nested in one bundle under "zone_data" rather than set as
            // separate intent extras.
            intent.putExtra("zone_data", bundle);
            startActivityForResult(intent, REQUEST_CODE_RULE);
        } else if (btnId == IDS_SETTINGS_PARAMETER_COPY) {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            intent.putExtra("NotSchedule", true);
            startActivityForResult(intent, REQUEST_CODE_COPY);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy matches registerEvent, which is called each time the view's
        // callbacks are set up.
        super.onDestroy();
        unRegisterEvent();
    }

    public void registerEvent() {
        // EventBus throws if a subscriber registers twice, so registration runs only when this
        // fragment is not already registered.
        boolean register = EventBus.getDefault().isRegistered(this);
        if (!register) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        // Checking first keeps unregister from running for a fragment that was never registered,
        // for example when setup stopped early.
        boolean register = EventBus.getDefault().isRegistered(this);
        if (register) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results are told apart by request code. A cancelled result or missing data leaves the
        // view model unchanged.
        switch (requestCode) {
            case REQUEST_CODE_RULE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The edited polygons come back as an untyped parcelable list under the same
                    // "polygons" key used when launching the editor.
                    ArrayList pls = data.getParcelableArrayListExtra("polygons");
                    // The static API model is set before the conversion call, so the converter
                    // holds this fragment's set interface when it builds the rule map.
                    Rule2PolygonsConverter.setApiModel(mSetRequestInterface);
                    // The new rule map is built from the returned polygons and the channel's
                    // existing rule info, and replaces the rule info on the current channel data.
                    mViewModel.getCurrentChannelData().setRuleInfo(Rule2PolygonsConverter.getRuleInfoMap(pls, mViewModel.getCurrentChannelData().getRuleInfo()));
                }
                break;
            case REQUEST_CODE_COPY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> copyChannelList = data.getStringArrayListExtra("Channels");
                    String currentSelect = data.getStringExtra("CurrentChannel");
                    // The selected source channel and target channel list from the copy screen go
                    // to copyChannelAiParams.
                    mViewModel.copyChannelAiParams(currentSelect, copyChannelList);
                }
                break;
            default:
                break;
        }
    }
}
