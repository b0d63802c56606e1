/*
 * Shows the license-plate AI settings of a channel as a RecyclerView list that the view model
 * supplies as LiveData, and passes each item's edits back to the view model, keyed by string
 * resource id. The toolbar handles three actions: back checks for unsaved changes, refresh
 * re-queries with page type "ChannelConfig", and save first checks that the minimum pixel value is
 * below the maximum. Tapping a time row opens a date picker, and EventBus events of type 0 hand a
 * TimeBean to the view model. The rule row opens PolygonsSetActivity, and its result is converted
 * back into rule info. onAttach must run before the view callbacks because it provides the host
 * activity. registerUIChangeLiveDataCallBack builds the adapter before the observers that use it.
 * onDestroy and onDetach undo the EventBus registration and the back-listener link.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.databinding.FragmentLicensePlateBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.RemoteSettingAiRequestBean;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements item-child clicks for the time rows, and BackListener so the host activity can route
 * system back presses here.
 */
public class LicensePlateFragment extends BaseRemoteSettingFragment<FragmentLicensePlateBinding, LicensePlateViewModel>
        implements BaseQuickAdapter.OnItemChildClickListener, BackListener {
    private static final String TAG = "LicensePlateFragment";
    /**
     * Set in onAttach and cleared in onDetach. It is the context for the custom dialogs and the
     * holder of this fragment's back listener.
     */
    private LicensePlateActivity mLicensePlateActivity;
    /**
     * Stays null until registerUIChangeLiveDataCallBack runs with a view model. The data observer
     * checks for null before using it.
     */
    private RemoteSettingMultiAdapter mSetupAdapter;

    @Override
    public LicensePlateViewModel getViewModel() {
        return getFragmentViewModel(LicensePlateViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_license_plate;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the list has one even when setup
        // stops early.
        mDataBinding.licensePlateRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            Logger.e(TAG, "LicensePlateViewModel is null");
            return;
        }
        // Seeded with the current list. Each later emission replaces it through the channel data
        // observer in initUiObserver.
        mSetupAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());
        mSetupAdapter.setOnItemChildClickListener(this);
        mDataBinding.licensePlateRv.setAdapter(mSetupAdapter);
        // The adapter must exist before this call, or the data observer skips every emission.
        initUiObserver();
        registerEvent();
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }


    @Override
    public void bindViewModel() {
        // 初始化徽标
        initBadge(getActivity(), mDataBinding.licensePlateIvBack);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a LicensePlateActivity.
        mLicensePlateActivity = (LicensePlateActivity) context;
        mLicensePlateActivity.setFragmentBackListener(this);
    }

    private void setUpToolBarListener() {
        mDataBinding.licensePlateIvBack.setOnClickListener(view -> {
            checkDataChangedGoBack();
        });

        // Same request as the query-exception dialog's refresh, except that the first argument
        // here is true and there it is false.
        mDataBinding.licensePlateIvRefresh.setOnClickListener(view -> {
            RemoteSettingAiRequestBean bean = new RemoteSettingAiRequestBean();
            bean.setPageType("ChannelConfig");
            mViewModel.queryDataRange(true, bean);
        });

        mDataBinding.licensePlateIvSave.setOnClickListener(view -> {
            // Nothing is sent unless the minimum pixel is below the maximum. Otherwise only a
            // toast is shown.
            if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                mViewModel.saveChannelData(false);
            } else {
                ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes the adapter's current data, which the channel data observer
        // replaces on each emission.
        MultiItemEntity item = mSetupAdapter.getData().get(position);
        if (view.getId() == R.id.tv_text) {
            if (item instanceof TimeTextItem) {
                TimeTextItem textItem = (TimeTextItem) item;
                // Start and end rows are told apart only by comparing the label with the localized
                // string. A label that matches neither opens no picker.
                if (textItem.getLabelText().equals(StringUtils.getString(R.string.IDS_START_TIME))) {
                    if (!textItem.getDisable().getValue()) {
                        // The picker is seeded field by field from startCalendar. Calendar.MONTH
                        // is zero-based (January is 0) and is passed as is. The last argument is 3
                        // here and 4 for the end picker.
                        PopupWindow popupWindow = new DatePickerPopupWindow(getActivity(), mViewModel.startCalendar.get(Calendar.YEAR),
                                mViewModel.startCalendar.get(Calendar.MONTH), mViewModel.startCalendar.get(Calendar.DAY_OF_MONTH),
                                mViewModel.startCalendar.get(Calendar.HOUR_OF_DAY), mViewModel.startCalendar.get(Calendar.MINUTE),
                                mViewModel.startCalendar.get(Calendar.SECOND), 0, 24,
                                3);
                        // Called before showAtLocation, so the window is dimmed while the picker
                        // is visible and restored by the dismiss listener.
                        popOutShadow(popupWindow);
                        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                } else if (textItem.getLabelText().equals(StringUtils.getString(R.string.IDS_END_TIME))) {
                    if (!textItem.getDisable().getValue()) {
                        PopupWindow popupWindow = new DatePickerPopupWindow(
                                getActivity(), mViewModel.endCalendar.get(Calendar.YEAR),
                                mViewModel.endCalendar.get(Calendar.MONTH), mViewModel.endCalendar.get(Calendar.DAY_OF_MONTH),
                                mViewModel.endCalendar.get(Calendar.HOUR_OF_DAY), mViewModel.endCalendar.get(Calendar.MINUTE),
                                mViewModel.endCalendar.get(Calendar.SECOND), 0, 24,
                                4);
                        popOutShadow(popupWindow);
                        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        }
    }

    protected void showDialog() {
        // Builds a one-button activation-tips dialog that only dismisses itself. Unlike
        // showErrorDialog, this uses the two-argument builder with 1.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mLicensePlateActivity, 1);
        builder.setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(R.string.IDS_ACTIVATION_TIPS)
                .addAction(0, R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showErrorDialog(String title, String content) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mLicensePlateActivity);
        // Not cancelable, so the user can close it only with the confirm action.
        builder.setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void checkDataChangedGoBack() {
        // If the data has changed, the save/discard dialog decides the outcome. Otherwise the
        // activity closes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void initUiObserver() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isAppear -> {
            // Only a true value opens the exit/refresh dialog.
            if (isAppear) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), noChannelSupportAiSet -> {
            if (noChannelSupportAiSet) {
                // Closes the screen and shows a toast when no channel supports AI setup.
                requireActivity().finish();
                // 无可用的设备
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            }
        });

        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), data -> {
            if (mSetupAdapter != null) {
                // RecyclerView throws IllegalStateException if notified of changes during a layout
                // pass, so in that case the swap is posted to run after the pass.
                if (mDataBinding.licensePlateRv.isComputingLayout()) {
                    mDataBinding.licensePlateRv.post(() -> mSetupAdapter.setNewData(data));
                } else {
                    mSetupAdapter.setNewData(data);
                }

                // Each emission attaches fresh observers to every item's LiveData, bound to the
                // view lifecycle. LiveData delivers a value it already holds once the owner is
                // active, so the update calls also run for initial values.
                for (MultiItemEntity multiItemEntity : data) {
                    if (multiItemEntity instanceof SpinnerItem) {
                        ((SpinnerItem) multiItemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), checkedPosition -> {
                            // Maps the localized label back to its resource id. A label matching
                            // none of the listed strings is ignored.
                            String labelText = ((SpinnerItem) multiItemEntity).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, checkedPosition);
                            } else if (labelText.equals(getString(R.string.IDS_DETECTION_TYPE))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_DETECTION_TYPE, checkedPosition);
                            } else if (labelText.equals(getString(R.string.IDS_SNAP_MODE))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SNAP_MODE, checkedPosition);
                            } else if (labelText.equals(getString(R.string.IDS_SNAP_NUM))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SNAP_NUM, checkedPosition);
                            } else if (labelText.equals(getString(R.string.IDS_DETECTION_MODE))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_DETECTION_MODE, checkedPosition);
                            } else if (labelText.equals(getString(R.string.IDS_DETECTION_RANGE))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_DETECTION_RANGE, checkedPosition);
                            } else if (labelText.equals(getString(R.string.IDS_RULE_NUMBER))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_RULE_NUMBER, checkedPosition);
                            } else if (labelText.equals(getString(R.string.IDS_RULE_TYPE))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_RULE_TYPE, checkedPosition);
                            } else if (labelText.equals(getString(R.string.IDS_LICENSE_PLATE_DETECT))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_LICENSE_PLATE_DETECT, checkedPosition);
                            }
                        });
                    } else if (multiItemEntity instanceof SwitchItem) {
                        ((SwitchItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), labelValue -> {
                            // Switch labels that match none of the four listed strings are
                            // ignored.
                            String labelText = ((SwitchItem) multiItemEntity).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_ENABLE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE, labelValue);
                            } else if (labelText.equals(getString(R.string.IDS_LICENSE_PLATE_ENHANCE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_LICENSE_PLATE_ENHANCE, labelValue);
                            } else if (labelText.equals(getString(R.string.IDS_DYNAMIC_MARKING))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_DYNAMIC_MARKING, labelValue);
                            } else if (labelText.equals(getString(R.string.IDS_RULE_ENABLE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_RULE_ENABLE, labelValue);
                            }
                        });
                    } else if (multiItemEntity instanceof SeekBarItem) {
                        ((SeekBarItem) multiItemEntity).getProgress().observe(getViewLifecycleOwner(), progress -> {
                            // The minimum and maximum pixel values set here are the ones checked
                            // before every save.
                            String labelText = ((SeekBarItem) multiItemEntity).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_DAY_TIME_LEVEL))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_DAY_TIME_LEVEL, progress);
                            } else if (labelText.equals(getString(R.string.IDS_NIGHT_TIME_LEVEL))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_NIGHT_TIME_LEVEL, progress);
                            } else if (labelText.equals(getString(R.string.IDS_SENSITIVITY))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_SENSITIVITY, progress);
                            } else if (labelText.equals(getString(R.string.IDS_SNAP_FREQUENCY))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_SNAP_FREQUENCY, progress);
                            } else if (labelText.equals(getString(R.string.IDS_MIN_PIXAL))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_MIN_PIXAL, progress);
                            } else if (labelText.equals(getString(R.string.IDS_MAX_PIXAL))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_MAX_PIXAL, progress);
                            } else if (labelText.equals(getString(R.string.IDS_ALARM_NUMBER))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_ALARM_NUMBER, progress);
                            }
                        });
                    } else if (multiItemEntity instanceof SkipItem) {
                        ((SkipItem) multiItemEntity).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem value) {
                                // Only the skip item labelled with the rule string opens another
                                // page.
                                if (value.getLabelText().equals(getString(R.string.IDS_RULE))) {
                                    switchPage(R.string.IDS_RULE);
                                }
                            }
                        });
                    }
                }
            }
        });

        // Every result the view model posts goes to ErrorMessages on the hosting activity.
        mViewModel.getResult().observe(getViewLifecycleOwner(), result -> ErrorMessages.showError(requireActivity(), result));

        mViewModel.getIsShowExposureMutexDialog().observe(getViewLifecycleOwner(), showDialog -> {
            if (showDialog) {
                showExposureMutexDialog();
            }
        });
    }

    private void showExposureMutexDialog() {
        // Lists each mutex channel followed by a comma, then the tip. For example, channels [2, 5]
        // give "2,5," followed by the tip text.
        StringBuilder msg = new StringBuilder();
        if (mViewModel.getExposureMutexChannels() != null) {
            for (int i = 0; i < mViewModel.getExposureMutexChannels().size(); i++) {
                msg.append(mViewModel.getExposureMutexChannels().get(i)).append(",");
            }
        }
        msg.append(StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_MUTEX_TIP));

        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mLicensePlateActivity, 1);
        builder.setTitle(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE)
                .setMessage(msg)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {

            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Same request as the toolbar refresh, but with false as the first argument.
                RemoteSettingAiRequestBean bean = new RemoteSettingAiRequestBean();
                bean.setPageType("ChannelConfig");
                mViewModel.queryDataRange(false, bean);
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Same check as the save button, so saving from the back dialog also rejects a
                // minimum pixel that is not below the maximum.
                if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                    mViewModel.saveChannelData(false);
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

    private void switchPage(int itemCode) {
        // Only the rule item code is handled, and any other code does nothing.
        if (itemCode == R.string.IDS_RULE) {
            Intent intent = new Intent(getActivity(), PolygonsSetActivity.class);
            // The converter combines the channel's rule-number ranges with its current rules and
            // an empty third list. It produces the canvas bounds, side count and polygons passed
            // under "zone_data".
            Map<String, RuleInfoRange.RuleNumber> items = mViewModel.getCurrentChannelRangeData().getRuleInfo().getItems();
            Map<String, RuleInfo> ruleInfo = mViewModel.getCurrentChannelData().getRuleInfo();
            Bundle bundle = new Bundle();
            bundle.putString("current_channel", mViewModel.getCurrentChannel());
            // mRsDevice is inherited from BaseRemoteSettingFragment.
            bundle.putLong("device_primary", mRsDevice.getModel().getPrimaryKey());
            Rule2PolygonsConverter polygonsConverter = new Rule2PolygonsConverter(ruleInfo, items, Collections.emptyList());
            bundle.putInt("maxWidth", polygonsConverter.getMaxWidth());
            bundle.putInt("maxHeight", polygonsConverter.getMaxHeight());
            bundle.putInt("side_count", polygonsConverter.getSideCount());
            bundle.putParcelableArrayList("polygons", polygonsConverter.getPolygons());
            intent.putExtra("zone_data", bundle);
            // Request code 1 is the one onActivityResult accepts.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancel, another request code or a missing intent leaves the rule info untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList polygons = data.getParcelableArrayListExtra("polygons");
            // The returned polygons are merged with the existing rule map, and the result replaces
            // the current channel's rule info.
            Map<String, RuleInfo> ruleInfo = Rule2PolygonsConverter.getRuleInfoMap(polygons, mViewModel.getCurrentChannelData().getRuleInfo());
            mViewModel.getCurrentChannelData().setRuleInfo(ruleInfo);
        }
    }

    @Override
    public boolean onInterceptBack() {
        // Delegates the decision to BackNavigation for this fragment.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        // System back follows the same unsaved-changes check as the toolbar back icon.
        checkDataChangedGoBack();
    }

    // 弹出对话框显示背景半透明
    private void popOutShadow(PopupWindow window) {
        Activity activity = getActivity();
        // Alpha 0.7 dims the whole activity window, and viewMask covers the fragment's content.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        mDataBinding.viewMask.setVisibility(View.VISIBLE);
        // Replaces any dismiss listener already set on the window. On dismiss it hides the mask
        // and sets the alpha back to 1.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mDataBinding.viewMask.setVisibility(View.GONE);
                WindowManager.LayoutParams restoreLp = activity.getWindow().getAttributes();
                restoreLp.alpha = 1f;
                activity.getWindow().setAttributes(restoreLp);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForEventBus(Event event) {
        // Other event types are ignored. For type 0, the payload must be a TimeBean or the cast
        // throws.
        if (event.getEventType() == 0) {
            TimeBean localTime = (TimeBean) event.getData();
            mViewModel.processTimeBean(localTime);
        }
    }

    public void registerEvent() {
        // EventBus throws if the same subscriber registers twice, so the check makes repeated
        // setup calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with registerEvent in registerUIChangeLiveDataCallBack.
        unRegisterEvent();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches the back listener before dropping the reference, so the activity stops
        // forwarding back presses to this fragment.
        mLicensePlateActivity.setFragmentBackListener(null);
        mLicensePlateActivity = null;
    }
}
