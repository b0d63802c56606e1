/*
 * Shows a screen for editing one camera group: a toolbar with the group name, and a list of every
 * device from DeviceRepostiory that can expand to show its channels, each marked by whether it
 * belongs to the group. The host passes the group through setRsGroup before the view is created.
 * onViewCreated then builds the view model from it, binds that model and the toolbar handler, sets
 * the title and fills the list. A view is produced only when the fragment is attached to a
 * MainActivity, and the back icon returns to the live screen through that activity's navigation
 * callback.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.EditGroupExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ClickHandler;
import com.dallatia.camviewplus.databinding.LiveEditGroupBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.Logger;
import app.callbacks.MainNavigationCallback;
import app.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑分组界面
 */

public class EditGroupFragment extends BaseFragment {
    private final static String TAG = "EditGroupFragment";
    private MainActivity mainActivity;
    /**
     * Same object as mainActivity, cast to the navigation interface; it is set only when the host
     * is a MainActivity.
     */
    private MainNavigationCallback ifragmentCallBack;
    /**
     * Null until initData runs with a group set, and stays null when no group was given.
     */
    private EditGroupViewModel mEditGroupViewModel;
    private ClickHandler mOnToolbarListener;
    private LiveEditGroupBinding mBindingView;
    /**
     * Group being edited; every channel row is checked against it for membership.
     */
    private RSGroup rsGroup;
    private EditGroupExpandableAdapter mExpandAdapter;
    /**
     * Flat list of device and channel rows; it is also the adapter's data, so adapter positions
     * index into it.
     */
    private List<MultiItemEntity> mItemList;
    /**
     * Arguments stay empty; the group is not carried in them but is handed over through
     * setRsGroup.
     */
    public static EditGroupFragment newInstance() {
        Bundle args = new Bundle();
        EditGroupFragment fragment = new EditGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before onViewCreated, because initData and the item list read the group at
     * that point.
     */
    public void setRsGroup(RSGroup rsGroup){
        this.rsGroup = rsGroup;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves both references null, so onCreateView returns no view.
        if (context instanceof MainActivity){
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (MainNavigationCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);
        // Without a MainActivity no layout is inflated; returning null makes the framework skip
        // onViewCreated, so nothing that needs the binding runs.
        if (mainActivity == null){
            Logger.i(TAG, "mainActivity is null");
            return null;
        }
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_edit_group, container, false);
        return mBindingView.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity, so a view created before the next attach comes back null.
        mainActivity = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so the view model exists, or stays null, before it is bound and before
        // changeToolbar decides whether renaming is allowed.
        initData();
        mBindingView.setViewModel(mEditGroupViewModel);
        mBindingView.setClickListener(getOnToolbarListener());
        setUpToolBar(mBindingView.getRoot());
        StatusBarUtil.setTranslucentForActivity(mBindingView.toolbarLayout.toolbar, mainActivity, true);
        initRecycler();
    }

    private void initRecycler() {
        RecyclerView recyclerView = mBindingView.recyclerGroup;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter starts with only the top-level device rows; channel rows are inserted below
        // a device when it is expanded.
        mExpandAdapter = new EditGroupExpandableAdapter(initItemList());
        recyclerView.setAdapter(mExpandAdapter);
        mExpandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the device icon toggle. Position is looked up in mItemList, which
                // holds the rows now shown, so a channel row at that index is filtered out by the
                // instanceof check.
                if (view.getId() == R.id.iv_dev){
                    MultiItemEntity entity = mItemList.get(position);
                    if (entity instanceof GroupDeviceItem){
                        GroupDeviceItem deviceItem = (GroupDeviceItem) entity;
                        if (!deviceItem.isExpanded()){
                            mExpandAdapter.expand(position);
                            // The adapter's expand does not touch the bound ObservableBoolean, so
                            // the flag is set by hand to keep the row's binding in step.
                            deviceItem.expanded.set(true);
                        } else{
                            mExpandAdapter.collapse(position);
                            deviceItem.expanded.set(false);
                        }
                    }
                }
            }
        });
        // With at least one device, the first row opens on entry and its flag is set to match.
        // Position 0 is always a device item here, since nothing has been expanded yet.
        if (DeviceRepostiory.INSTANCE.getList().size() > 0){
            mExpandAdapter.expand(0);
            ((GroupDeviceItem) mItemList.get(0)).expanded.set(true);
        }
    }

    private List<MultiItemEntity> initItemList() {
        // Reuses one list object across calls and clears it each time, so the reference the
        // adapter holds stays valid.
        if (mItemList == null){
            mItemList = new ArrayList<>();
        }
        mItemList.clear();
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (CollectionUtils.isNotEmpty(deviceList)){
            // Each device becomes one top-level row even when it has no channels. For example, two
            // devices with 4 and 0 channels give two rows, the first holding 4 channel children.
            for (RSDevice rsDevice : deviceList){
                GroupDeviceItem groupDeviceItem = new GroupDeviceItem();
                groupDeviceItem.setRsDevice(rsDevice);
                List<RSChannel> channels = rsDevice.getChannelList();
                if (CollectionUtils.isNotEmpty(channels)){
                    for (RSChannel rsChannel : channels){
                        GroupChannelItem groupChannelItem = new GroupChannelItem();
                        groupChannelItem.setChannel(rsChannel);
                        // All channel rows share the same group, so each one computes its favorite
                        // flag from that group's membership.
                        groupChannelItem.setGroup(rsGroup);
                        groupDeviceItem.addSubItem(groupChannelItem);
                    }
                }
                mItemList.add(groupDeviceItem);
            }
        }
        return mItemList;
    }

    private void initData(){
        // With no group the view model stays null, the binding receives null and renaming is never
        // offered.
        if (rsGroup != null)
            mEditGroupViewModel = new EditGroupViewModel(mainActivity, rsGroup);
    }

    private void setUpToolBar(View view) {
        // The title is the group's name, or empty when no group was set.
        if (rsGroup != null)
            changeToolbar(rsGroup.getModel().getGroupName(), R.drawable.ic_back);
        else
            changeToolbar("", R.drawable.ic_back);
    }

    private void changeToolbar(String title, int leftId) {
        mBindingView.toolbarLayout.titleText.setText(title);
        // Renaming is blocked only for the group whose name equals the localized default-group
        // string; any other group may be renamed.
        if (mEditGroupViewModel == null){
            // No group was set, so there is no view model to update.
        } else if (getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP).equals(rsGroup.getModel().getGroupName())){
            mEditGroupViewModel.setChangeNameable(false);
        }else{
            mEditGroupViewModel.setChangeNameable(true);
        }
        // A positive resource id shows the icon, and zero or below hides it; callers here always
        // pass the back icon.
        if (leftId > 0) {
            mBindingView.toolbarLayout.titleMenuIcon.setImageDrawable(getResources().getDrawable(leftId, mainActivity.getTheme()));
            mBindingView.toolbarLayout.titleMenuIcon.setVisibility(View.VISIBLE);
        } else {
            mBindingView.toolbarLayout.titleMenuIcon.setVisibility(View.GONE);
        }
    }

    public ClickHandler getOnToolbarListener(){
        // Created once and reused, so repeated bindings get the same handler.
        if (mOnToolbarListener == null){
            mOnToolbarListener = new ClickHandler() {
                @Override
                public void onClickLeft() {
                    // The left toolbar icon returns to the live screen through the host's
                    // navigation callback.
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            };
        }

        return mOnToolbarListener;
    }
}
