/*
 * Shows a device's date, time and daylight-saving settings as a list of editable items held in
 * DateTimeViewModel, and sends every edit back to the view model through setNewData. Tapping a
 * time item opens a DatePickerPopupWindow seeded from one of the view model's calendars, and the
 * picked time comes back as an EventBus event that the view model applies. initListener sets
 * things up in order: the adapter and EventBus registration first, then the LiveData observers,
 * then the toolbar buttons. Back presses from the host activity, the toolbar and the dialogs all
 * pass through the same unsaved-change check before the activity finishes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.databinding.FragmentDateTimeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

import app.datetime.TimeBean;
import app.events.Event;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both the list adapter (child clicks) and the host activity (back presses) call into this
 * fragment through the two implemented interfaces.
 */
public class DateTimeFragment extends BaseRemoteSettingFragment<FragmentDateTimeBinding, DateTimeViewModel> implements BaseQuickAdapter.OnItemChildClickListener, BackListener {
    private static final String TAG = "DateTimeFragment";
    /**
     * Held from onAttach to onDetach; the cast in onAttach fails with ClassCastException if the
     * fragment is attached to any other activity.
     */
    private DateTimeActivity mDateTimeActivity;
    private RemoteSettingMultiAdapter mDateTimeAdapter;
    /**
     * Argument keys read in getIntentData; a missing key reads as false.
     */
    public static final String KEY_SHOW_DATE_AND_TIME_VIEW = "Date and Time";
    public static final String KEY_ONLY_SHOW_DST_VIEW = "Dst";

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        // A system back press runs the same unsaved-change check as the toolbar back button.
        checkDataChangedGoBack();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mDateTimeActivity = (DateTimeActivity) context;
        // Registers this fragment so the activity forwards back presses here; onDetach clears it
        // again.
        mDateTimeActivity.setFragmentBackListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void bindData() {
        // The dialog appears only when the flag is true, so posting false does nothing.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getDateTimeItemList().observe(getViewLifecycleOwner(), entityList -> {
            // RecyclerView throws if its adapter data changes while it is computing layout, so the
            // update is deferred with post until that pass ends.
            if (mDataBinding.remoteSettingDateTimeRv.isComputingLayout()) {
                mDataBinding.remoteSettingDateTimeRv.post(()->{
                    mDateTimeAdapter.setNewData(entityList);
                });
            }else{
                mDateTimeAdapter.setNewData(entityList);
            }
            // Each emitted list hooks observers onto its items, tied to the view lifecycle, so
            // user edits flow straight into the view model.
            for (MultiItemEntity entity : entityList) {
                if (entity instanceof SpinnerItem) {
                    SpinnerItem spinnerItem = (SpinnerItem) entity;
                    // The spinner with id 2 is tracked by position, the others by value
                    if (spinnerItem.getId() == 2) {
                        // Sends the index rather than the text; the last argument 0 means the
                        // whole item, not one of its parts.
                        spinnerItem.getCheckedPosition().observe(getViewLifecycleOwner(), integer -> mViewModel.setNewData(spinnerItem.getId(), integer, 0));
                    } else {
                        spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(spinnerItem.getId(), s, 0));
                    }
                } else if (entity instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) entity;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), b -> mViewModel.setNewData(switchItem.getId(), b, 0));
                } else if (entity instanceof TextThreeSpinnerItem) {
                    TextThreeSpinnerItem threeSpinnerItem = (TextThreeSpinnerItem) entity;
                    // The last argument 1, 2 or 3 tells the view model which of the three spinners
                    // changed.
                    threeSpinnerItem.getCheckedFirstItem().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(threeSpinnerItem.getId(), s, 1));
                    threeSpinnerItem.getCheckedSecondItem().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(threeSpinnerItem.getId(), s, 2));
                    threeSpinnerItem.getCheckedThirdItem().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(threeSpinnerItem.getId(), s, 3));
                } else if (entity instanceof EditTextItem) {
                    EditTextItem editTextItem = (EditTextItem) entity;
                    editTextItem.getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(editTextItem.getId(), s, 0));
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current list, which the observer above replaces on
        // each emission.
        MultiItemEntity entity = mDateTimeAdapter.getData().get(position);
        int iId = view.getId();

        //不同对话框的样式展示不一样
        if (iId == R.id.tv_text) {
            if (entity instanceof TimeTextItem) {
                TimeTextItem textItem = (TimeTextItem) entity;
                // The item is chosen by comparing its label with localized string resources, so a
                // label change in resources changes which branch runs.
                if (textItem.getLabelText().equals(StringUtils.getString(R.string.IDS_SYSTEM_TIME))) {
                    // No time format yet: derive it from whether an AM/PM value is present
                    if (mViewModel.timeFormatCode == 0) {
                        // For example, an empty AM/PM field gives 24 and a value such as "PM"
                        // gives 12. The value is set only while still 0, so DST pickers opened
                        // before this one receive whatever timeFormatCode holds.
                        mViewModel.timeFormatCode = "".equals(mViewModel.amPmField.get()) ? 24 : 12;
                    }
                    // Calendar.MONTH is zero-based and is passed as is. The last argument (0
                    // system, 1 and 2 DST start and end text, 3 and 4 three-spinner start and end)
                    // tags which picker produced the time.
                    PopupWindow pw = new DatePickerPopupWindow(getActivity(),
                            mViewModel.systemCalendar.get(Calendar.YEAR),
                            mViewModel.systemCalendar.get(Calendar.MONTH),
                            mViewModel.systemCalendar.get(Calendar.DAY_OF_MONTH),
                            mViewModel.systemCalendar.get(Calendar.HOUR_OF_DAY),
                            mViewModel.systemCalendar.get(Calendar.MINUTE),
                            mViewModel.systemCalendar.get(Calendar.SECOND),
                            mViewModel.dateFormatIndex,
                            mViewModel.timeFormatCode, 0);
                    popOutShadow(pw);
                    pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else if (textItem.getLabelText().equals(StringUtils.getString(R.string.IDS_START_TIME))) {
                    // Disabled items ignore taps; no picker is shown.
                    if (!textItem.getDisable().getValue()) {
                        PopupWindow pw = new DatePickerPopupWindow(getActivity(),
                                mViewModel.dstStartCalendar.get(Calendar.YEAR),
                                mViewModel.dstStartCalendar.get(Calendar.MONTH),
                                mViewModel.dstStartCalendar.get(Calendar.DAY_OF_MONTH),
                                mViewModel.dstStartCalendar.get(Calendar.HOUR_OF_DAY),
                                mViewModel.dstStartCalendar.get(Calendar.MINUTE),
                                mViewModel.dstStartCalendar.get(Calendar.SECOND),
                                0, mViewModel.timeFormatCode,
                                1);
                        popOutShadow(pw);
                        pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                } else if (textItem.getLabelText().equals(StringUtils.getString(R.string.IDS_END_TIME))) {
                    if (!textItem.getDisable().getValue()) {
                        PopupWindow pw = new DatePickerPopupWindow(getActivity(),
                                mViewModel.dstEndCalendar.get(Calendar.YEAR),
                                mViewModel.dstEndCalendar.get(Calendar.MONTH),
                                mViewModel.dstEndCalendar.get(Calendar.DAY_OF_MONTH),
                                mViewModel.dstEndCalendar.get(Calendar.HOUR_OF_DAY),
                                mViewModel.dstEndCalendar.get(Calendar.MINUTE),
                                mViewModel.dstEndCalendar.get(Calendar.SECOND),
                                0, mViewModel.timeFormatCode,
                                2);
                        popOutShadow(pw);
                        pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        } else if (iId == R.id.content_tv) {
            if (entity instanceof TextThreeSpinnerItem) {
                TextThreeSpinnerItem spinnerItem = (TextThreeSpinnerItem) entity;
                if (!spinnerItem.getDisable().getValue()) {
                    // The three-spinner items are told apart by label id, not by label text as the
                    // TimeTextItem branch is.
                    if (spinnerItem.getLabelId() == R.id.remote_setting_start_time_text_three_spinner_item) {
                        PopupWindow pw = new DatePickerPopupWindow(getActivity(),
                                mViewModel.dstStartCalendar.get(Calendar.YEAR),
                                mViewModel.dstStartCalendar.get(Calendar.MONTH),
                                mViewModel.dstStartCalendar.get(Calendar.DAY_OF_MONTH),
                                mViewModel.dstStartCalendar.get(Calendar.HOUR_OF_DAY),
                                mViewModel.dstStartCalendar.get(Calendar.MINUTE),
                                mViewModel.dstStartCalendar.get(Calendar.SECOND),
                                0, mViewModel.timeFormatCode,
                                3);
                        popOutShadow(pw);
                        pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    } else if (spinnerItem.getLabelId() == R.id.remote_setting_end_time_text_three_spinner_item) {
                        PopupWindow pw = new DatePickerPopupWindow(getActivity(),
                                mViewModel.dstEndCalendar.get(Calendar.YEAR),
                                mViewModel.dstEndCalendar.get(Calendar.MONTH),
                                mViewModel.dstEndCalendar.get(Calendar.DAY_OF_MONTH),
                                mViewModel.dstEndCalendar.get(Calendar.HOUR_OF_DAY),
                                mViewModel.dstEndCalendar.get(Calendar.MINUTE),
                                mViewModel.dstEndCalendar.get(Calendar.SECOND),
                                0, mViewModel.timeFormatCode,
                                4);
                        popOutShadow(pw);
                        pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        }
    }

    /**
     * Dims the whole activity window to 0.7 alpha and shows the mask view while the popup is open.
     * The dismiss listener set here restores alpha 1 and hides the mask, and it replaces any
     * dismiss listener already on the popup.
     */
    public void popOutShadow(PopupWindow popupWindow) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 0.7f;
        window.setAttributes(attributes);
        mDataBinding.viewMask.setVisibility(View.VISIBLE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mDataBinding.viewMask.setVisibility(View.GONE);
                attributes.alpha = 1f;
                window.setAttributes(attributes);
            }
        });
    }

    /**
     * MAIN thread mode makes the view model update on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForEventBus(Event event) {
        // Event type 0 carries a picked time
        if (event.getEventType() == 0) {
            // Only type 0 is handled, and its data is cast straight to TimeBean; events of any
            // other type are ignored.
            TimeBean timeBean = (TimeBean) event.getData();
            mViewModel.processTimeBean(timeBean);
        }
    }

    public void registerEvent() {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // setup calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        // Unregistering a subscriber that is not registered only logs a warning in EventBus; the
        // check skips that call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        // The adapter starts with the list's current value; later emissions replace it through
        // setNewData in bindData.
        mDateTimeAdapter = new RemoteSettingMultiAdapter(mViewModel.getDateTimeItemList().getValue());
        mDateTimeAdapter.setOnItemChildClickListener(this);
        mDataBinding.remoteSettingDateTimeRv.setAdapter(mDateTimeAdapter);
        // Stays registered until onDestroy, so picked times reach the view model for the whole
        // fragment lifetime.
        registerEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the activity's reference so back presses are no longer routed into a detached
        // fragment.
        mDateTimeActivity.setFragmentBackListener(null);
        mDateTimeActivity = null;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // With no arguments the view model's two visibility flags keep their current values.
        if (getArguments() != null) {
            boolean showDateAndTime;
            boolean onlyShowDst;
            showDateAndTime = getArguments().getBoolean(KEY_SHOW_DATE_AND_TIME_VIEW);
            onlyShowDst = getArguments().getBoolean(KEY_ONLY_SHOW_DST_VIEW);
            // Written with setValue, so this must run on the main thread.
            mViewModel.isShowDateTimeView().setValue(showDateAndTime);
            mViewModel.isOnlyShowDstView().setValue(onlyShowDst);
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.dateTimeIvBack.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });

        mDataBinding.dateTimeIvRefresh.setOnClickListener(v -> {
            // Refresh passes true while the retry in the query-exception dialog passes false; that
            // flag's meaning is held in the view model.
            mViewModel.loadData(true);
        });

        // Saves without leaving; unlike back, it skips the change check.
        mDataBinding.dateTimeIvSave.setOnClickListener(v -> mViewModel.saveDateTimeInfo());
    }

    private void checkDataChangedGoBack() {
        // Unsaved changes open the save prompt; with none the activity finishes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onRefresh() {
                // Retries the query that failed instead of leaving the screen.
                mViewModel.loadData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // Saves but does not finish here; whatever follows a save happens in the view
                // model.
                mViewModel.saveDateTimeInfo();
            }

            @Override
            public void onUnSave() {
                // Discards the changes by closing the activity.
                requireActivity().finish();
            }
        });
    }

    @Override
    public DateTimeViewModel getViewModel() {
        // Gets the view model through the base class, which returns the view model for this
        // fragment.
        return getFragmentViewModel(DateTimeViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_date_time;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        // initView must run first because the observers in bindData call setNewData on the adapter
        // it creates.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.dateTimeIvBack);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

}
