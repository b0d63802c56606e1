/*
 * Lets the user edit push notification settings for one device, chosen by the "primaryKey" extra,
 * and save them from the toolbar. onCreate looks the device up, builds
 * NotificationSubscriptionViewModel with it, binds that view model into the layout and attaches
 * its adapter to the RecyclerView. Two LiveData observers follow the view model. One shows or
 * hides a progress dialog; the other reads a query reply and decides whether the interval spinner
 * and interval switch are shown and which values they start with. A choice in the spinner is
 * written back into the view model's notification bean as minutes, and the Save button calls
 * doSave.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBinding;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class NotificationSubscriptionActivity extends DialogBaseActivity {

    private ActivitySubscriptionBinding mViewBinding;
    private NotificationSubscriptionViewModel mViewModel;
    /**
     * A shared repository of stored push query results; the interval observer reads this device's
     * stored interval and switch state from it when the reply lacks them.
     */
    private static DallaTiaPushQueryResultRepository rsRepository = DallaTiaPushQueryResultRepository.INSTANCE;
    /**
     * Set by operationIntent; stays null when the Intent has no extras.
     */
    private RSDevice rsDevice;
    /**
     * Spinner position of the selected interval, that is the interval in minutes minus the list
     * minimum.
     */
    private int index = 0;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_subscription;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets barInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(0, 0, 0, barInset.bottom);
                return insets;
            }
        });
        StatusBarUtil.setDrawable(NotificationSubscriptionActivity.this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        // Must run before the view model is built, because the view model receives rsDevice.
        operationIntent();
        setUpToolBar();
        mViewModel = new NotificationSubscriptionViewModel(NotificationSubscriptionActivity.this, rsDevice);
        // 30 is the data binding id of the view model variable
        mViewBinding.setVariable(30, mViewModel);
        initRecyclerView();
        addObserver();
        initBadge(this, mViewBinding.toolbarLayout.ivTitleMenu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model is resumed after the superclass, each time the screen returns to the
        // foreground.
        mViewModel.onResume();
    }

    private void initRecyclerView() {
        mViewBinding.notificationTypeSettingRecycler.setAdapter(mViewModel.adapter);
        mViewBinding.notificationTypeSettingRecycler.setLayoutManager(new LinearLayoutManager(NotificationSubscriptionActivity.this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(NotificationSubscriptionActivity.this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line_expanditem, getTheme()));
        mViewBinding.notificationTypeSettingRecycler.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they receive updates only while it
     * is started and are removed when it is destroyed.
     */
    private void addObserver() {
        mViewModel.loadingEvent.observe(this, event -> {
            String showHint = event.getType();

            // Events are matched by exact type string; any other type is ignored.
            if ("show progressDialog".equals(showHint)) {
                showProgressDialog();
            } else if ("dismiss progressDialog".equals(showHint)) {
                dismissProgressDialog();
            }
        });

        mViewModel.getQueryBaseBean().observe(this, queryBaseBean -> {
            // Nothing is changed unless the reply carries a default interval and the device uses
            // the new API; otherwise the spinner, its label and the line keep their layout
            // visibility.
            if (queryBaseBean.data.defaultBean.notificationInterval == null || !rsDevice.isNewApi()) return;
            // A null or true isHideNewNotificationInterval selects the older layout. There, only
            // the spinner is shown, and only when the device does not hide the notification
            // interval; the switch is never made visible in this branch.
            if (rsDevice.getDeviceAbility().isHideNewNotificationInterval() == null || rsDevice.getDeviceAbility().isHideNewNotificationInterval()) {
                if (!rsDevice.getDeviceAbility().isHideNotificationInterval()) {
                    mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                    mViewBinding.notificationLine.setVisibility(View.VISIBLE);
                    // The starting value is chosen in this order: the interval in the reply, then
                    // the interval stored for this device, then the default.
                    if (queryBaseBean.data.notification != null && queryBaseBean.data.notification.notificationInterval != null) {
                        initSpinner(queryBaseBean.data.defaultBean.notificationIntervalMin, queryBaseBean.data.defaultBean.notificationIntervalMax, queryBaseBean.data.notification.notificationInterval);
                    } else {
                        // Without a notification interval in the reply, the interval stored locally
                        // for this device is used instead, or else the default interval.
                        DallaTiaPushQueryResultModel deviceByPrimaryKey = rsRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
                        initSpinner(queryBaseBean.data.defaultBean.notificationIntervalMin, queryBaseBean.data.defaultBean.notificationIntervalMax, deviceByPrimaryKey.getPushIntervalTime() != null ? deviceByPrimaryKey.getPushIntervalTime() : queryBaseBean.data.defaultBean.notificationInterval);
                    }
                }
            } else {
                // In the newer layout, the switch and the spinner are each shown only when the
                // reply's default section has a value for them.
                if (queryBaseBean.data.defaultBean.notificationIntervalSwitch != null) {
                    mViewBinding.intervalTimeSwitchTv.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeSwitch.setVisibility(View.VISIBLE);
                }
                if (queryBaseBean.data.defaultBean.notificationInterval != null) {
                    mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                    mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                    mViewBinding.notificationLine.setVisibility(View.VISIBLE);
                }
                // The spinner value follows the same order as above. The switch takes the reply's
                // value, then the stored state, then the default, and is left unchanged if none of
                // these exist.
                if (queryBaseBean.data.notification != null && queryBaseBean.data.notification.notificationInterval != null) {
                    initSpinner(queryBaseBean.data.defaultBean.notificationIntervalMin, queryBaseBean.data.defaultBean.notificationIntervalMax, queryBaseBean.data.notification.notificationInterval);
                    if (queryBaseBean.data.notification.notificationIntervalSwitch != null) {
                        mViewBinding.intervalTimeSwitch.setChecked((Boolean) queryBaseBean.data.notification.notificationIntervalSwitch);
                    }
                } else {
                    DallaTiaPushQueryResultModel deviceByPrimaryKey = rsRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
                    if (deviceByPrimaryKey.getPushIntervalTime() != null) {
                        initSpinner(queryBaseBean.data.defaultBean.notificationIntervalMin, queryBaseBean.data.defaultBean.notificationIntervalMax, deviceByPrimaryKey.getPushIntervalTime());
                    } else {
                        initSpinner(queryBaseBean.data.defaultBean.notificationIntervalMin, queryBaseBean.data.defaultBean.notificationIntervalMax, queryBaseBean.data.defaultBean.notificationInterval);
                    }
                    if (deviceByPrimaryKey.getPushIntervalTimeIsOn() != null) {
                        mViewBinding.intervalTimeSwitch.setChecked(deviceByPrimaryKey.getPushIntervalTimeIsOn());
                    } else {
                        if (queryBaseBean.data.defaultBean.notificationIntervalSwitch != null) {
                            mViewBinding.intervalTimeSwitch.setChecked((Boolean) queryBaseBean.data.defaultBean.notificationIntervalSwitch);
                        }
                    }
                }
            }
        });

    }

    /**
     * Fills the spinner with one "N min" entry per minute from min to max inclusive and preselects
     * select. For example, min 1, max 10 and select 5 give ten entries, with index 5 - 1 = 4
     * selected.
     */
    private void initSpinner(int min, int max, int select) {
        mViewBinding.intervalTimeSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_default);
        ChannelSpinnerAdapter channelSpinnerAdapter = new ChannelSpinnerAdapter(AppResources.layout.remote_setting_spinner_channel, AppResources.layout.remote_setting_spinner_channel_list);
        // A per-device flag kept in shared preferences under the push ID plus "_interval_compat";
        // it reads as false when never written.
        boolean interval_compat = PrefsHelper.getBoolean(this, rsDevice.getModel().getPushID() + "_interval_compat", false);
        // When the range is 0 to 30, the value is 1 and the flag is unset, the value is reset to
        // 0. The first entry, "0 min", is then marked and selected instead of "1 min".
        if (min == 0 && max == 30 && select == 1 && !interval_compat) {
            index = 0;
            select = 0;
        }
        List<SelectableLabel> items = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            items.add(new SelectableLabel(i + " min",select == i));
        }
        channelSpinnerAdapter.setNewData(items);
        mViewBinding.intervalTimeSpinner.setAdapter(channelSpinnerAdapter);
        // Converts minutes to a list position. This requires select to lie within min..max for the
        // position to fall inside the list.
        index = select - min;
        mViewBinding.intervalTimeSpinner.setSelection(index);
        channelSpinnerAdapter.notifyDataSetChanged();
        // Swaps the spinner border to the selected look while its list is open and to the normal
        // look once it closes; until then it keeps the default border set at the top of this
        // method.
        mViewBinding.intervalTimeSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mViewBinding.intervalTimeSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mViewBinding.intervalTimeSpinner.setBackgroundResource(AppResources.drawable.spinner_border_bg_normal);

            }
        });
        mViewBinding.intervalTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Marks the picked entry in the adapter and stores the interval as position plus
                // min. For example, position 4 with min 1 writes 5 minutes into the view model's
                // notification bean.
                channelSpinnerAdapter.setCurSelect(position);
                channelSpinnerAdapter.notifyDataSetChanged();
                index = position;
                mViewModel.getNotificationBean().notificationInterval = index + min;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Reads the device's primary key from the Intent extras and looks the device up in
     * DeviceRepostiory; Bundle.getLong returns 0 when the key is absent.
     */
    private void operationIntent() {
        final Intent intent = this.getIntent();
        if (null != intent) {
            final Bundle bundle = intent.getExtras();
            if (null != bundle) {
                final long primaryKey = bundle.getLong("primaryKey");
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
            }
        }
    }


    private void setUpToolBar() {
        mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(AppResources.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());
        mViewBinding.toolbarLayout.tvTitle.setText(getResources().getString(AppResources.string.NOTIFICATIONS_PUSH_SETTING_TITLE));
        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.tvTitleNext.setText(AppResources.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.toolbarLayout.tvTitleNext.setVisibility(View.VISIBLE);
        // Save calls the view model's doSave; by then the spinner has already written its choice
        // into the view model's notification bean.
        mViewBinding.toolbarLayout.tvTitleNext.setOnClickListener(v -> {
            mViewModel.doSave();
        });
    }
}
