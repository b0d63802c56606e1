/*
 * Search form screen. It gets the title, type and device from the activity's view model, hands
 * them to its own EventSearchViewModel, and shows that model's items in a multi-type list. Taps on
 * date or time cells open a picker popup that writes the chosen value into the start or end
 * Calendar of the view model and updates the row label. The save button runs the search. Loading
 * flags and search completion go back through EventSearchActViewModel, so the activity shows
 * progress and switches to the list fragment.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.datetime.TimeBean;
import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.databinding.FragmentAiEventSearchBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem;

import java.util.Calendar;
import java.util.List;

public class EventSearchFragment extends BaseLifecycleFragment<FragmentAiEventSearchBinding, EventSearchViewModel> {

    private static final String TAG = "EventSearchFragment";

    private RemoteSettingAIMultiAdapter mAdapter;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ai_event_search;
    }

    @Override
    protected Class<EventSearchViewModel> getModelClass() {
        return EventSearchViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        initBadge(getActivity(), mDataBinding.setupIvBack);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        mDataBinding.executePendingBindings();
    }

    /**
     * The order matters: initData fills the view model before initView builds the adapter from its
     * items, and the observers are attached before loadData so its dataReady and loading events
     * are caught.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        initToolbar();
        addObserver();
        addBackPressCallback();
        mViewModel.loadData();
    }

    private void initData() {
        EventSearchActViewModel initViewModel = getActivityViewModel(EventSearchActViewModel.class);
        String title = initViewModel.title.getValue();
        // Unboxes the type the activity set in onCreate before this fragment was added.
        int type = initViewModel.type.getValue();
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(initViewModel.deviceKey);
        mViewModel.rangeLabel.setValue(title);
        mViewModel.initData(type,device);
    }

    private void initView() {
        // The adapter starts from the view model's items list. Later dataReady events hand it the
        // same list again to refresh the rows.
        mAdapter = new RemoteSettingAIMultiAdapter(mViewModel.items,getViewLifecycleOwner());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = mAdapter.getData().get(position);
                int viewId = view.getId();
                // item id 18 is the start date/time, 19 the end date/time
                if (viewId == R.id.tv_date) {
                    if (item instanceof DateTimeTextItem) {
                        DateTimeTextItem dateTimeItem = (DateTimeTextItem) item;
                        if (dateTimeItem.getId() == 18) {
                            showDatePopup(view,true,dateTimeItem);
                        } else if (dateTimeItem.getId() == 19) {
                            showDatePopup(view,false,dateTimeItem);
                        }
                    }
                } else if (viewId == R.id.tv_time) {
                    if (item instanceof DateTimeTextItem) {
                        DateTimeTextItem dateTimeItem = (DateTimeTextItem) item;
                        if (dateTimeItem.getId() == 18) {
                            showTimePopup(view,true,dateTimeItem);
                        } else if (dateTimeItem.getId() == 19) {
                            showTimePopup(view,false,dateTimeItem);
                        }
                    }
                }
            }
        });
        mDataBinding.remoteSettingSetupRv.setAdapter(mAdapter);
    }

    /**
     * Chooses the start or end date Calendar of the view model and opens the picker on its current
     * values. The callback writes only year, month and day back into that same object, so the hour
     * fields come from the separate startTime and endTime calendars.
     */
    private void showDatePopup(View view,boolean isStart,DateTimeTextItem itemData) {
        Calendar calendar;
        if (isStart)
            calendar = mViewModel.startDate;
        else
            calendar = mViewModel.endDate;
        DatePickerPopupWindow datePickerPopupWindow = new DatePickerPopupWindow(getActivity(),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                1,24,5);

       // Aliases the chosen Calendar for the callback. The callback changes the view model's
       // calendar in place rather than a copy.
       Calendar target = calendar;
        datePickerPopupWindow.setOnResultCallback(new DatePickerPopupWindow.OnResultCallback() {
            @Override
            public void handle(TimeBean timeBean) {
                target.set(Calendar.YEAR,timeBean.getYear());
                // The picker's month is 1-based while Calendar's is 0-based: a picked month 3 is
                // stored as 2, which is Calendar.MARCH.
                target.set(Calendar.MONTH,timeBean.getMonth() - 1);
                target.set(Calendar.DAY_OF_MONTH,timeBean.getDay());
                String text = mViewModel.dateFormat.format(target.getTime());
                // The date label is updated through the LiveData from getLabelValue, while the
                // time popup below uses getObservableLabelValue, so the two rows bind differently.
                itemData.getLabelValue().setValue(text);
            }
        });
        popOutShadow(datePickerPopupWindow);
        datePickerPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void showTimePopup(View view,boolean isStart,DateTimeTextItem itemData) {
        Calendar calendar;
        if (isStart)
            calendar = mViewModel.startTime;
        else
            calendar = mViewModel.endTime;
        DatePickerPopupWindow datePickerPopupWindow = new DatePickerPopupWindow(getActivity(),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                0,24,3);

        Calendar target = calendar;
        datePickerPopupWindow.setOnResultCallback(new DatePickerPopupWindow.OnResultCallback() {
            @Override
            public void handle(TimeBean timeBean) {
                // Only the time-of-day fields are written; the date fields of this calendar keep
                // their values.
                target.set(Calendar.HOUR_OF_DAY,timeBean.getHour());
                target.set(Calendar.MINUTE,timeBean.getMinute());
                target.set(Calendar.SECOND,timeBean.getSecond());
                String text = mViewModel.timeFormat.format(target.getTime());
                itemData.getObservableLabelValue().set(text);
            }
        });
        popOutShadow(datePickerPopupWindow);
        datePickerPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void initToolbar() {
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.toolbar);
        mDataBinding.setupIvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the save button within 500 ms of the last accepted one are dropped, so
                // one press starts only one search.
                if (DebouncingUtils.isValid(view, 500L)) {
                    mViewModel.doSearch();
                }
            }
        });

        mDataBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh reloads the form data and has no debounce.
                mViewModel.loadData();
            }
        });

        mDataBinding.setupIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viw) {
                // The toolbar back button and the system back press share handleOnBack.
                handleOnBack();
            }
        });
    }

    private void addObserver() {
        List<CheckSettingItem> settingCheckItems = mViewModel.getSettingCheckItems();
        for (CheckSettingItem checkSettingItem : settingCheckItems) {
            checkSettingItem.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                int id = checkSettingItem.getId();
            });
        }

        // Only a true value refreshes the adapter; false is ignored.
        mViewModel.dataReady.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataReady) {
                if (dataReady) {
                    mAdapter.setNewData(mViewModel.items);
                }
            }
        });

        // Forwards the loading flag to the activity view model so the activity's dialog reflects
        // it. Null values are skipped.
        mViewModel.loading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading != null) {
                    EventSearchActViewModel parentVM = getActivityViewModel(EventSearchActViewModel.class);
                    parentVM.sendLoadingEvent(loading);
                }
            }
        });

        // Any resultReady value, true or false, sends the activity to the list route.
        mViewModel.resultReady.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                EventSearchActViewModel parentVM = getActivityViewModel(EventSearchActViewModel.class);
                parentVM.navigateEventList();
            }
        });
    }

    private void addBackPressCallback() {
        // Registered with the view lifecycle owner, so the callback is removed when this
        // fragment's view is destroyed and the next fragment's handling takes over.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleOnBack();
            }
        });
    }

    private void handleOnBack() {
        // Finishes the whole activity rather than stepping back through fragments. This clears
        // EventSearchActViewModel and so AIEventCache.
        requireActivity().finish();
    }

    /**
     * Dims the activity window to 70% opacity while the popup is shown, and restores full opacity
     * when it is dismissed. The dismiss handler checks that the activity and window still exist,
     * since dismissal can come after the activity is gone.
     */
    public void popOutShadow(PopupWindow pop) {
        // shadow
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                if (getActivity().getWindow() == null) return;
                final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                if (getActivity().getWindow() != null)
                    getActivity().getWindow().setAttributes(lp);
            }
        });
    }
}
