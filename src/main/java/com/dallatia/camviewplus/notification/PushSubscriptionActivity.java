/*
 * Screen for one device's push-notification settings. It reads the device's primary key from the
 * launching Intent, builds a view model for that key, shows the view model's expandable list, and
 * calls doSave from the toolbar's save button. When the view model publishes subscription data,
 * the observer decides whether to show an interval on/off switch and a minute-by-minute interval
 * spinner, based on the device's API and ability flags. Spinner choices are written back into the
 * view model's notification bean in minutes.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.statusbar.StatusBarUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.ArrayList;
import java.util.List;

public class PushSubscriptionActivity extends BaseFaceActivity {
    private ActivityPushsubscriptionBinding mViewBinding;
    private PushSubscriptionViewModel mViewModel;
    /**
     * Stays -1 when the Intent has no extras, and is passed to the view model as is.
     */
    private long mDevPrimaryKey = -1;
    /**
     * Looked up from the key in operationIntent; the observer reads it on every data update.
     */
    private RSDevice rsDevice;

    /**
     * Language code compared with AppUtil.getLanguage() to pick smaller toolbar text.
     */
    private final static String GERMAN                                   = "de";
    /**
     * Spinner position of the chosen interval, that is, the minutes minus the range minimum.
     */
    private int index = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pushsubscription;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Pads the content view's bottom by the navigation bar inset so the last controls sit
        // above the bar; the top and side padding are set to zero.
        ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(android.R.id.content), (v, insets) -> {
            v.setPadding(0,
                    0,
                    0,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
            return insets;
        });
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        // Must run before the view model and the observer are set up, since both use
        // mDevPrimaryKey and rsDevice, which it fills in.
        operationIntent();
        setUpToolBar();
        mViewModel = new PushSubscriptionViewModel(this,mDevPrimaryKey,this);
        mViewBinding.setViewModel(mViewModel);
        // The list uses the view model's adapter, so this must come after the view model is built.
        initRecyclerView();
        addObserver();
        initBadge(this,mViewBinding.toolbarLayout.ivTitleMenu);
    }

    private void addObserver () {
        mViewModel.getPushSubscribeBean().observe(this, pushSubscribeBean -> {
            // Nothing is shown unless the data carries an interval range and the device uses the
            // new API. The current interval is then copied into the notification bean before any
            // visibility choice.
            if (pushSubscribeBean.getNotificationIntervalTimeRangeBean() != null && rsDevice.isNewApi()) {
                mViewModel.getNotificationBean().notificationInterval = pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationInterval;
                // Only an explicit false takes the newer path with the switch; null or true fall
                // through to the older check below.
                if (rsDevice.getDeviceAbility().isHideNewNotificationInterval() != null && !rsDevice.getDeviceAbility().isHideNewNotificationInterval()) {

                    // The switch and its label appear only when the device reports a switch value,
                    // and that value also seeds the bean.
                    if (pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalSwitch != null) {
                        mViewBinding.intervalTimeSwitchTv.setVisibility(View.VISIBLE);
                        mViewBinding.intervalTimeSwitch.setVisibility(View.VISIBLE);
                        mViewBinding.intervalTimeSwitch.setChecked(pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalSwitch);
                        mViewModel.getNotificationBean().notificationIntervalSwitch = pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalSwitch;
                    }

                    if (pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationInterval != null) {
                        mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                        mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                        mViewBinding.notificationLine.setVisibility(View.VISIBLE);
                        initSpinner(pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalMin, pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalMax, pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationInterval);
                    }
                } else {
                    // Older path: no switch, only the spinner, and only when the device does not
                    // hide the interval.
                    if (!rsDevice.getDeviceAbility().isHideNotificationInterval() && pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationInterval != null) {
                        mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                        mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                        mViewBinding.notificationLine.setVisibility(View.VISIBLE);
                        initSpinner(pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalMin, pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationIntervalMax, pushSubscribeBean.getNotificationIntervalTimeRangeBean().notificationInterval);
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem,getTheme()));
        mViewBinding.pushsubscriptionRecycer.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.pushsubscriptionRecycer.addItemDecoration(dividerItemDecoration);
        mViewBinding.pushsubscriptionRecycer.setAdapter(mViewModel.expandAdapter);
    }

    /**
     * Builds one label per whole minute from min to max inclusive and marks the current one.
     * Example: min 1, max 5 and current 3 give labels "1 min" to "5 min", with index 2 selected.
     */
    private void initSpinner(int min, int max, int notificationInterval) {
        mViewBinding.intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        List<SelectableLabel> selectableLabels = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            selectableLabels.add(new SelectableLabel(i + " min",notificationInterval == i));
        }
        // This index is valid only when notificationInterval lies within min to max.
        index = (notificationInterval - min);

        spinnerAdapter.setNewData(selectableLabels);
        mViewBinding.intervalTimeSpinner.setAdapter(spinnerAdapter);
        mViewBinding.intervalTimeSpinner.setSelection(index);
        spinnerAdapter.notifyDataSetChanged();
        // Swaps the border drawable while the dropdown is open, and back when it closes.
        mViewBinding.intervalTimeSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                getViewBinding(PushSubscriptionActivity.this).intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                getViewBinding(PushSubscriptionActivity.this).intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        // A position maps back to minutes by adding min, the inverse of the index above; for
        // example, position 2 with min 1 stores 3 minutes in the bean.
        mViewBinding.intervalTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerAdapter.setCurSelect(position);
                spinnerAdapter.notifyDataSetChanged();
                setIndex(PushSubscriptionActivity.this, position);
                getViewModel(PushSubscriptionActivity.this).getNotificationBean().notificationInterval = (position + min);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Without an Intent or extras, the key stays -1 and rsDevice stays null. If extras exist but
     * lack "primaryKey", Bundle.getLong returns 0, which is then used for the lookup.
     */
    private void operationIntent() {
        Intent mIntent = getIntent();
        if(mIntent != null){
            Bundle extras = mIntent.getExtras();
            if(extras !=null){
                mDevPrimaryKey = extras.getLong("primaryKey");
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDevPrimaryKey);
            }
        }
    }

    /**
     * The left icon closes the screen without saving; the right text button saves through the view
     * model.
     */
    private void setUpToolBar() {
       mViewBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.toolbarLayout.ivTitleMenu.setOnClickListener((v)->{
            finish();
        });
        mViewBinding.toolbarLayout.tvTitle.setText(R.string.NOTIFICATIONS_PUSH_SETTING_TITLE);
        mViewBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);

        mViewBinding.toolbarLayout.tvTitleNext.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.toolbarLayout.tvTitleNext.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.tvTitleNext.setOnClickListener((v)->{
            mViewModel.doSave();
        });

        // German strings get smaller title and save-button text sizes.
        if (AppUtil.getLanguage().equals(GERMAN)) {
            mViewBinding.toolbarLayout.tvTitle.setTextSize(20);
            mViewBinding.toolbarLayout.tvTitleNext.setTextSize(14);
        }
    }

    @Override
    protected long setDialogShowDelay() {
        // Gives the base activity 15000 ms as its dialog show delay.
        return 15000L;
    }

    /**
     * These static accessors let the anonymous spinner listeners reach the activity's fields
     * through an explicit activity reference.
     */
    static void setIndex(PushSubscriptionActivity activity, int position) {
        activity.index = position;
    }

    static ActivityPushsubscriptionBinding getViewBinding(PushSubscriptionActivity activity) {
        return activity.mViewBinding;
    }

    static PushSubscriptionViewModel getViewModel(PushSubscriptionActivity mActivity) {
        return mActivity.mViewModel;
    }
}
