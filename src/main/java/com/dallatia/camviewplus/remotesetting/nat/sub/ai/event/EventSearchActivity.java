/*
 * Hosts the event search flow in one frame container, replacing it with the search, list or detail
 * fragment. onCreate copies the launch extras into the shared EventSearchActViewModel before
 * adding the search fragment, because that fragment reads them when its view is created. It then
 * observes the view model's navigation events to swap fragments, and its loading events to show or
 * hide the progress dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityAiEventSearchBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

public class EventSearchActivity extends BaseRemoteSettingActivity<ActivityAiEventSearchBinding, EventSearchActViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_event_search;
    }

    @Override
    protected Class<EventSearchActViewModel> getModelClass() {
        return EventSearchActViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("event_title");
        // Defaults when the extras are absent: type 1 and key -1.
        int type = getIntent().getIntExtra("event_type",1);
        long deviceKey = getIntent().getLongExtra("DevicePrimaryKey",-1);

        // These values are set before the first fragment is added so that
        // EventSearchFragment.initData finds them.
        mViewModel.title.setValue(title);
        mViewModel.type.setValue(type);
        mViewModel.deviceKey = deviceKey;

        showEventSearchFragment();
        addObserver();
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    protected void bindViewModel() {

    }

    /**
     * Every navigation builds a fresh fragment instance. The screens share no state through the
     * fragment objects, only through the view models and AIEventCache.
     */
    private void showEventSearchFragment() {
        EventSearchFragment instance = new EventSearchFragment();
        FragmentUtils.replace(getSupportFragmentManager(), instance, R.id.frame_layout);
    }

    private void showEventListFragment() {
        EventListFragment instance = new EventListFragment();
        FragmentUtils.replace(getSupportFragmentManager(), instance, R.id.frame_layout);
    }

    private void showEventDetailFragment() {
        EventDetailFragment instance = new EventDetailFragment();
        FragmentUtils.replace(getSupportFragmentManager(), instance, R.id.frame_layout);
    }

    private void addObserver() {
        mViewModel.navigationTarget.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (EventSearchActViewModel.EventRouteNames.SEARCH_ROUTE.equals(s)) {
                    showEventSearchFragment();
                } else if (EventSearchActViewModel.EventRouteNames.LIST_ROUTE.equals(s)) {
                    showEventListFragment();
                } else if (EventSearchActViewModel.EventRouteNames.DETAIL_ROUTE.equals(s)) {
                    showEventDetailFragment();
                }
            }
        });

        // true shows the progress dialog and false hides it. Fragments drive this through
        // sendLoadingEvent.
        mViewModel.loadingState.observe(this,loading -> {
            if (loading) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });

    }
}
