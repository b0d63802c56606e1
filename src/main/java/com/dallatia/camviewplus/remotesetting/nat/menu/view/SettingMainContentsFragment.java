/*
 * Shows the top-level list of remote-setting categories for one device and sends each tapped
 * category to its sub-page through the navigation graph. On attach it keeps the host as a toolbar
 * callback if the host implements one. Once the view exists, it fetches the view model, sets the
 * title, builds the list and looks up the device by primary key. The list is fed from the view
 * model's LiveData. When the page is opened from the live view, it skips the menu and jumps
 * straight to a sub-page.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.TextSettingItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentSettingContentsBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.SettingToolbarCallback;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.SettingMainContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.MainContentsViewModel;
import com.dallatia.camviewplus.utils.NavigationUtils;

import java.util.List;

public class SettingMainContentsFragment extends BaseSettingFragment implements BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = "SettingMainContentsFragment";
    /**
     * Assigned in onCreateView; initRecyclerView reads its list view, so it can only run after
     * inflation.
     */
    private FragmentSettingContentsBinding mDataBinding;
    private SettingMainContentsAdapter mSettingAdapter;
    private MainContentsViewModel mViewModel;
    /**
     * Non-null only while attached to a host that implements SettingToolbarCallback. onDetach
     * clears it, which is why each use checks for null.
     */
    private SettingToolbarCallback mToolBarCallback;
    /**
     * Looked up in onViewCreated and used only there to pick the live-view shortcut. It stays null
     * if the repository has no device for the key.
     */
    private RSDevice mRSDevice;

    private void initRecyclerView() {
        RecyclerView recyclerView = mDataBinding.list;
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            Drawable divider = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
            dividerItemDecoration.setDrawable(divider);
            recyclerView.addItemDecoration(dividerItemDecoration);

            // Without a view model no adapter is created and the list stays empty, so
            // onViewCreated assigns mViewModel before calling this method.
            if (mViewModel != null) {
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed, so a recreated view gets no callbacks from the old one. Each later
                // emission replaces the adapter's whole data set.
                mViewModel.getSettingItemList().observe(getViewLifecycleOwner(), multiItemEntities -> {
                    if (mSettingAdapter != null) {
                        mSettingAdapter.setNewData(multiItemEntities);
                    }
                });
                // The adapter is seeded with the current LiveData value so rows appear without
                // waiting for an emission. The raw List cast drops the element type.
                mSettingAdapter = new SettingMainContentsAdapter((List) mViewModel.getSettingItemList().getValue());
                mSettingAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(mSettingAdapter);
            }
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SettingToolbarCallback) {
            mToolBarCallback = (SettingToolbarCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_contents, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mToolBarCallback = null;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes straight into the adapter's data list. Only TextSettingItem rows
        // navigate, keyed by the string resource id stored as their id.
        MultiItemEntity data = (MultiItemEntity) adapter.getData().get(position);
        if (data instanceof TextSettingItem) {
            int id = ((TextSettingItem) data).getId();
            if (id == R.string.IDS_SETTINGS_CONTENT_CHANNEL) {
                NavigationUtils.navigate(this, R.id.action_contents_to_channel);
            } else if (id == R.string.IDS_SETTINGS_Common_Settings) {
                NavigationUtils.navigate(this, R.id.action_contents_to_channel);
            } else if (id == R.string.IDS_SETTINGS_CONTENT_RECORD) {
                NavigationUtils.navigate(this, R.id.action_contents_to_record);
            } else if (id == R.string.IDS_SETTINGS_CONTENT_ALARM) {
                NavigationUtils.navigate(this, R.id.action_contents_to_alarm);
            } else if (id == R.string.IDS_SETTINGS_CONTENT_EVENT) {
                NavigationUtils.navigate(this, R.id.action_contents_to_event);
            } else if (id == R.string.IDS_SETTINGS_CONTENT_NETWORK) {
                NavigationUtils.navigate(this, R.id.action_contents_to_network);
            } else if (id == R.string.IDS_SETTINGS_CONTENT_STORAGE || id == R.string.IDS_SETTINGS_CONTENT_DEVICE) {
                NavigationUtils.navigate(this, R.id.action_contents_to_device);
            } else if (id == R.string.IDS_SETTINGS_CONTENT_SYSTEM) {
                NavigationUtils.navigate(this, R.id.action_contents_to_system);
            } else if (id == R.string.IDS_SETTINGS_CONTENT_AI) {
                NavigationUtils.navigate(this, R.id.action_contents_to_ai);
            } else if (id == R.string.PLAYBACK_TOOLBAR_THERMAL) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isThermal", true);
                NavigationUtils.navigate(this, R.id.action_contents_to_ai, bundle);
            } else if (id == R.string.IDS_SETTINGS_MORE_SETTING) {
                NavigationUtils.navigate(this, R.id.action_contents_to_more_setting);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before initRecyclerView, which builds the adapter from this view model's
        // setting list.
        mViewModel = getFragmentViewModel(MainContentsViewModel.class);
        if (mToolBarCallback != null) {
            mToolBarCallback.changeTitle(getString(R.string.REMOTESETTING_TITLE));
        }
        initRecyclerView();
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getDevicePrimaryKey());
        // Arriving from the live view bypasses the menu. Doorbell devices go to the event page,
        // and any other device, or a key with no stored device, goes to the AI page.
        if (isFromLive()) {
            if (mRSDevice != null && mRSDevice.isDoorbellDevice()) {
                NavigationUtils.navigate(this, R.id.action_contents_to_event);
            } else {
                NavigationUtils.navigate(this, R.id.action_contents_to_ai);
            }
        }
    }
}
