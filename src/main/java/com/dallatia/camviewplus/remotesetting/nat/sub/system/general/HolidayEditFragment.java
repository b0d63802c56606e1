/*
 * Edits one holiday. A fragment-scoped HolidayEditViewModel takes the HolidayRepository held by
 * the activity's HolidayViewModel, and on each "updateUI" view event the fragment rebuilds the
 * item list and binds each row's LiveData back to view model update calls. Date rows open a
 * DatePickerPopupWindow; the picked date comes back as an EventBus event, and isSelectEndDate
 * records which row opened the picker. Save and back are wired through the toolbar's
 * NatSettingPage, and validation and save results arrive as view events that become toasts.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

import app.datetime.TimeBean;
import app.events.Event;
import app.statusbar.StatusBarUtil;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HolidayEditFragment extends BaseLifecycleFragment<HolidayEditFragmentBinding, HolidayEditViewModel>
        implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set when a date picker is shown and read when its result event arrives; false sends the date
     * to the start row, true to the end row.
     */
    boolean isSelectEndDate = false;
    private static final String TAG = "HolidayEditFragment";
    /**
     * Activity-scoped and shared with HolidayActivity; set in onViewCreated before addObserver,
     * which writes into its loading flag.
     */
    private HolidayViewModel actHolidayViewModel;

    private RemoteSettingMultiAdapter mAdapter;


    private void addBackPressCallback() {
        // Tied to the view lifecycle, so the callback is removed with the view. System back goes
        // straight to the list, without the unsaved-changes prompt that the toolbar back shows.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleOnBack();
            }
        });
    }

    private void addObserver() {
        // Mirrors this fragment's loading state into the activity view model, whose observer in
        // HolidayActivity shows or hides the progress dialog.
        mViewModel.loading.observe(getViewLifecycleOwner(), isShown ->
                actHolidayViewModel.loading.setValue(isShown));
    }

    private void handleOnBack() {
        HolidayViewModel holidayViewModel = getActivityViewModel(HolidayViewModel.class);
        // "holiday_list" is the type that HolidayActivity.showView handles by replacing the
        // content with a new HolidayListFragment.
        holidayViewModel.navigate("holiday_list");
    }

    /**
     * Runs on every "updateUI" event. The list observer made before is replaced, and each list
     * subscribes to its items' LiveData for the view's lifetime.
     */
    private void initData() {
        mViewModel.getItemList().removeObservers(getViewLifecycleOwner());
        mViewModel.generateItemList();
        mViewModel.getItemList().observe(getViewLifecycleOwner(), list -> {
            if (mAdapter != null) {
                // Changing adapter data while RecyclerView computes a layout throws, so the update
                // is posted to run after the current pass.
                if (mDataBinding.recyclerPassword.isComputingLayout()) {
                    mDataBinding.recyclerPassword.post(() -> mAdapter.setNewData(list));
                } else {
                    mAdapter.setNewData(list);
                }
                List<MultiItemEntity> data = list;
                for (MultiItemEntity item : data) {
                    // Items are matched by label text, so a row whose label differs never reaches
                    // the view model; the type spinner's position goes to updateSpinnerItem with
                    // index 3.
                    if (item instanceof SpinnerItem) {
                        ((SpinnerItem) item).getCheckedPosition()
                                .observe(getViewLifecycleOwner(), position -> {
                                    if (((SpinnerItem) item).getLabelText().
                                            equals(getString(R.string.IDS_TYPE))) {
                                        mViewModel.updateSpinnerItem(3, position);
                                    }
                                });
                    } else if (item instanceof RemoteSettingEditTipsItem) {
                        RemoteSettingEditTipsItem temp = (RemoteSettingEditTipsItem) item;
                        temp.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                            if (((RemoteSettingEditTipsItem) item).getLabelText().
                                    equals(getString(R.string.IDS_HOLIDAY_NAME))) {

                                mViewModel.updateRemoteSettingEditTipsItem(s);
                            }

                        });
                        // Redraws the row so its error shows, but skips this during layout;
                        // indexOf gives -1 if the item is no longer in the adapter. Save is
                        // enabled only while the error text is null or empty, and any message
                        // disables it.
                        temp.getErrorText().observe(getViewLifecycleOwner(), s -> {
                            if (!mDataBinding.recyclerPassword.isComputingLayout()) {
                                mAdapter.setData(mAdapter.getData().indexOf(item), item);
                            }
                            if (TextUtils.isEmpty(s)) {
                                mViewModel.getSaveEnable().setValue(true);
                            } else {
                                mViewModel.getSaveEnable().setValue(false);
                            }

                        });
                    } else if (item instanceof TextThreeSpinnerItem) {
                        TextThreeSpinnerItem temp = (TextThreeSpinnerItem) item;
                        // The second argument tells which of the three spinners changed, 1 to 3,
                        // alongside the item id.
                        temp.getCheckedFirstItem().observe(getViewLifecycleOwner(), s -> mViewModel
                                .updateRemoteSettingTextThreeSpinnerItem(temp.getId(), 1, s));
                        temp.getCheckedSecondItem().observe(getViewLifecycleOwner(), s -> mViewModel
                                .updateRemoteSettingTextThreeSpinnerItem(temp.getId(), 2, s));
                        temp.getCheckedThirdItem().observe(getViewLifecycleOwner(), s -> mViewModel
                                .updateRemoteSettingTextThreeSpinnerItem(temp.getId(), 3, s));
                    } else if (item instanceof SwitchItem) {
                        SwitchItem temp = (SwitchItem) item;
                        temp.getLabelValue().observe(getViewLifecycleOwner(), isChecked ->
                                mViewModel.updateRemoteSettingSwitchItem(temp.getId(), isChecked));
                    }
                }
            }

        });

    }

    private void initRecyclerView() {
        // The adapter starts with no data; rows arrive from the item list observer in initData.
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mAdapter.setOnItemChildClickListener(this);
        mDataBinding.recyclerPassword.setAdapter(mAdapter);
    }

    /**
     * Static entry used by the NatSettingPage callbacks to reach the private handleOnBack of the
     * given fragment.
     */
    static void goBack(HolidayEditFragment fragment) {
        fragment.handleOnBack();
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Toolbar model bound into the layout: Save follows the view model's saveEnable LiveData,
        // and back asks whether to save only when isDataChanged reports edits.
        NatSettingPage natSettingPage = new NatSettingPage() {
            @Override
            public LiveData<Boolean> getSaveEnable() {
                return mViewModel.getSaveEnable();
            }

            @Override
            public int getTitleName() {
                return R.string.FACE_GROUP_EDIT_FACELIST_MODEEDIT;
            }

            @Override
            public void onBack() {
                if (mViewModel.isDataChanged()) {
                    // Choosing save only calls saveData and stays on this page; choosing not to
                    // save returns to the list without saving.
                    RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
                        @Override
                        public void onSave() {
                            mViewModel.saveData();
                        }

                        @Override
                        public void onUnSave() {
                            goBack(HolidayEditFragment.this);
                        }
                    });
                } else {
                    goBack(HolidayEditFragment.this);
                }
            }

            @Override
            public void onSave() {
                mViewModel.saveData();
            }
        };
        // The refresh control is disabled on this page.
        natSettingPage.refreshEnable.set(false);
        mDataBinding.setTitle(natSettingPage);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_holiday_edit;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected Class<HolidayEditViewModel> getModelClass() {
        return HolidayEditViewModel.class;
    }

    @Override
    public void onDestroy() {
        // Pairs with registerEvent in onViewCreated; the isRegistered checks on both sides keep a
        // recreated view from registering twice.
        unRegisterEvent();
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on a TimeTextItem's tv_text open a picker, and the row is chosen by comparing
        // its label with the start or end date string.
        MultiItemEntity item = mAdapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.tv_text) {
            if (item instanceof TimeTextItem) {
                BaseSettingItem temp = (TimeTextItem) item;
                if (temp.getLabelText().equals(StringUtils.getString(R.string.IDS_HOLIDAY_STARTDATE))) {
                    // Seeds the picker with the start calendar's year, month and day;
                    // Calendar.MONTH is zero-based, so January is passed as 0.
                    DatePickerPopupWindow datePickerPopupWindow = new DatePickerPopupWindow(getActivity()
                            , mViewModel.startCalendar.get(Calendar.YEAR), mViewModel.startCalendar.get(Calendar.MONTH),
                            mViewModel.startCalendar.get(Calendar.DATE), 0, 0
                            , 0, 0, 0, 5);
                    popOutShadow(datePickerPopupWindow);
                    datePickerPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    // Set after showing; the popup reports its choice later through
                    // receiveMsgForEventBus, which reads this flag.
                    isSelectEndDate = false;
                } else if (temp.getLabelText().equals(StringUtils.getString(R.string.IDS_HOLIDAY_ENDDATE))) {
                    // Same as the start picker but seeded from endCalendar, and with 24 instead of
                    // 0 in the ninth argument.
                    DatePickerPopupWindow datePickerPopupWindow = new DatePickerPopupWindow(getActivity()
                            , mViewModel.endCalendar.get(Calendar.YEAR), mViewModel.endCalendar.get(Calendar.MONTH),
                            mViewModel.endCalendar.get(Calendar.DATE), 0, 0
                            , 0, 0, 24, 5);
                    popOutShadow(datePickerPopupWindow);
                    datePickerPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    isSelectEndDate = true;
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.titleLayout.toolbar);
        // The edit view model receives the repository built by HolidayActivity from the shared
        // view model; actHolidayViewModel must be set before addObserver uses it.
        actHolidayViewModel = getActivityViewModel(HolidayViewModel.class);
        mViewModel.setHolidayRepository(actHolidayViewModel.getHolidayRepository());
        initRecyclerView();
        addBackPressCallback();
        addObserver();
        registerEvent();
    }

    public void popOutShadow(PopupWindow popWindow) {
        // Dims the whole activity window to 70% opacity and shows a mask view while the popup is
        // open; the dismiss listener restores full opacity and hides the mask. Setting it replaces
        // any dismiss listener the popup already had.
        Window window = requireActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;
        window.setAttributes(lp);
        mDataBinding.viewMask.setVisibility(View.VISIBLE);
        popWindow.setOnDismissListener(()->{
            mDataBinding.viewMask.setVisibility(View.GONE);
            lp.alpha = 1f;
            window.setAttributes(lp);
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForEventBus(Event event) {
        // Only event type 0 is handled, and its data must be a TimeBean, since it is cast without
        // a check.
        if (event.getEventType() == 0) {
            TimeBean mBean = (TimeBean) event.getData();
            String month = String.valueOf(mBean.getMonth());
            String day = String.valueOf(mBean.getDay());
            // Builds month/day/year with zero-padded month and day: month 3 and day 7 give
            // "03/07/" followed by the year, while values of 10 or more are used as they are.
            String date = (mBean.getMonth() < 10 ? "0" + month : month) + "/" +
                    (mBean.getDay() < 10 ? "0" + day : day) + "/"
                    + mBean.getYear();
            // Index 4 takes the start date and index 5 the end date, as chosen by isSelectEndDate
            // when the picker opened.
            if (!isSelectEndDate) {
                mViewModel.updateDate(4, date);
            } else {
                mViewModel.updateDate(5, date);
            }
            mViewModel.updateTimeTextItem();
        }
    }

    public void registerEvent() {
        // The check makes repeated calls harmless, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        String type = viewEvent.getType();
        switch (type) {
            case "updateUI":
                initData();
                break;
            case "holiday_name_empty":
                ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                break;
            // These type strings must exactly match the ones the view models emit, including
            // spaces and punctuation.
            case "The start date error!":
                ToastUtils.showShort(R.string.IDS_HOLIDAY_REASON_START_DATE_ERROR);
                break;
            case "The end date error!":
                ToastUtils.showShort(R.string.IDS_HOLIDAY_REASON_END_DATE_ERROR);
                break;
            case "holidays data overlap!":
                ToastUtils.showShort(R.string.IDS_HOLIDAY_REASON_DATA_OVERLAP);
                break;
            case "time_period_error":
                ToastUtils.showShort(R.string.IDS_END_TIME_AFTER_THE_START_TIME);
                break;
            case "saveSuccess":
                // Only a successful save refreshes the view model's copy data; a failed save
                // leaves it as it was.
                mViewModel.updateCopyData();
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                break;
            case "saveFailed":
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                break;
        }
        // Every event, handled or not, is also passed to the base class.
        return super.showView(viewEvent);
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected HolidayEditViewModel getViewModel() {
        // Taken with getFragmentViewModel, while the shared HolidayViewModel comes from
        // getActivityViewModel.
        return getFragmentViewModel(HolidayEditViewModel.class);
    }
}
