/*
 * Shows the saved devices for remote settings inside MainActivity. onAttach keeps the host when it
 * is a MainActivity, and onDetach drops it. onCreateView inflates the layout and caches the
 * toolbar and list views. onViewCreated then sets the toolbar and, only when a host is present,
 * locks the drawer, creates the device view model and fills the list from the shared device
 * repository. The toolbar's left icon switches the host back to the Live screen.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.adapter.RemoteSettingDevAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.Logger;

import log.AppLog;
import app.statusbar.StatusBarUtil;

public class RemoteSettingFragment extends BaseFragment {
    private static final String TAG = "RemoteSettingFragment";
    /**
     * Shared singleton; its list is handed straight to the adapter.
     */
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

    private MainActivity mainActivity;
    ImageView titleNextImg;
    ImageView titleMenuImg;
    TextView titleBarTv;
    private RemoteSettingLayoutBinding mBindingView;
    RecyclerView mDeviceRecycler;
    private RemoteSettingDevAdapter mDeviceAdapter;
    private RemoteSettingDeviceViewModel mRemoteSettingDeviceViewModel;

    /**
     * An id of 0 or less hides the matching icon. Only the left icon gets a click handler here;
     * the right icon is only shown or hidden.
     */
    private void changeToolbar(String title, @DrawableRes int leftId, @DrawableRes int rightId) {
        titleBarTv.setText(title);
        if (leftId > 0) {
            titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mainActivity, leftId));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLog.log(TAG, "On click remoteSetting call back====>>>");
                    // The click can arrive after onDetach has cleared mainActivity, hence the
                    // check.
                    if (mainActivity != null) {
                        mainActivity.changeFragmentCallback("Live", null);
                    }
                }
            });
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (rightId > 0) {
            titleNextImg.setImageDrawable(ContextCompat.getDrawable(mainActivity, rightId));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between the list and the empty view from the repository's size at the moment of the
     * call.
     */
    private void initDeviceList() {
        if (devRepostiory.getList().size() == 0) {
            mBindingView.recycler.setVisibility(View.GONE);
            // getViewStub returns null once the stub has inflated, so this only touches a stub
            // that has not inflated yet.
            if (mBindingView.layoutEmpty.getViewStub() != null)
            mBindingView.layoutEmpty.getViewStub().setVisibility(View.VISIBLE);
            return;
        }
        mBindingView.recycler.setVisibility(View.VISIBLE);
        if (mBindingView.layoutEmpty.getViewStub() != null)
        mBindingView.layoutEmpty.getViewStub().setVisibility(View.GONE);
        // The adapter gets the repository's list and the view model that onViewCreated creates
        // just before calling this.
        mDeviceAdapter = new RemoteSettingDevAdapter(AppResources.layout.remotesetting_device_item, devRepostiory.getList(), mainActivity,mRemoteSettingDeviceViewModel);
        mDeviceRecycler.setLayoutManager(new LinearLayoutManager(mainActivity));
        // A divider is added on each call; onViewCreated calls this once per created view.
        mDeviceRecycler.addItemDecoration(new RecyclerViewDivider(mainActivity, LinearLayoutManager.VERTICAL));
        mDeviceRecycler.setAdapter(mDeviceAdapter);
        mDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static RemoteSettingFragment newInstance() {
        Bundle args = new Bundle();
        RemoteSettingFragment remoteSettingFragment = new RemoteSettingFragment();
        remoteSettingFragment.setArguments(args);
        return remoteSettingFragment;
    }

    private void setUpToolBar(View view) {
        // The left icon is the back arrow, which changeToolbar wires to return to Live; 0 hides
        // the right icon.
        changeToolbar(getString(AppResources.string.MENU_REMOTE_SETTING), AppResources.drawable.ic_back, 0);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.error(TAG, "onAttach: ");
        // Any other host leaves mainActivity null, which makes onViewCreated skip the list setup.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBindingView = DataBindingUtil.inflate(inflater, AppResources.layout.remote_setting_layout, container, false);
        titleMenuImg = mBindingView.toolbarLayout.ivTitleMenu;
        titleNextImg = mBindingView.toolbarLayout.ivTitleNext;
        titleBarTv = mBindingView.toolbarLayout.tvTitle;
        mDeviceRecycler = mBindingView.recycler;
        return mBindingView.getRoot();
    }

    @Override
    public void onDetach() {
        Logger.error(TAG, "onFragmentDetach: ");
        super.onDetach();
        // Cleared after super so that later clicks and callbacks see null instead of a detached
        // activity.
        mainActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge on the left toolbar icon is refreshed on every resume.
        initBadge(mainActivity, titleMenuImg);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(mBindingView.toolbarLayout.toolbar, mainActivity, true);
        setUpToolBar(mBindingView.getRoot());
        // The toolbar is set before this guard, so without a MainActivity host the title still
        // shows but the device list is not built.
        if (mainActivity == null) {
            Logger.info(TAG, "mainActivity is null");
            return;
        }
        // Drawer swiping is turned off while this screen is set up.
        mainActivity.onDrawerSlideOpenAble(false);
        mRemoteSettingDeviceViewModel = new RemoteSettingDeviceViewModel(mainActivity);
        mBindingView.setViewModel(mRemoteSettingDeviceViewModel);
        initDeviceList();
    }
}
