/*
 * Shows a device's wireless settings as a RecyclerView of editable items and passes edits to
 * RemoteSettingWirelessViewModel. initListener builds the list first, then subscribes to the view
 * model's LiveData for the item list, a query-failure flag and a Wi-Fi scan flag. Each item's own
 * LiveData feeds edits back through setNewData, and the items' error texts set the save state.
 * Back presses from the toolbar or from the hosting RemoteSettingWirelessActivity both go through
 * a changed-data check. A chosen SSID comes back from RemoteSettingWifiListActivity through
 * onActivityResult.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentWirelessBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWifiListActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWirelessActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingWirelessViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.List;

public class RemoteSettingWirelessFragment extends BaseRemoteSettingFragment<FragmentWirelessBinding, RemoteSettingWirelessViewModel> implements BackListener {

    private static final String TAG = "RemoteSettingWirelessFragment";
    /**
     * Request code that links the Wi-Fi list launch to its result in onActivityResult.
     */
    private static final int REQUEST_GET_WIFI = 1;
    private RemoteSettingWirelessActivity mWirelessActivity;
    private RemoteSettingMultiAdapter mWirelessAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wireless;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public void initListener() {
        // initView must run before bindData, because the item-list observer calls setNewData on
        // mWirelessAdapter, which initView creates.
        initView();

        bindData();

        setUpToolBarListener();

        initBadge(getActivity(), mDataBinding.wirelessIvBack);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public RemoteSettingWirelessViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingWirelessViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    private void checkDataChangedGoBack() {
        // With unsaved changes, a dialog lets the user save or discard; otherwise the host
        // activity closes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.wirelessIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        // Refresh passes true to getWirelessRange, while the retry from the query-failure dialog
        // passes false.
        mDataBinding.wirelessIvRefresh.setOnClickListener(v -> mViewModel.getWirelessRange(true));
        mDataBinding.wirelessIvSave.setOnClickListener(v -> mViewModel.saveWirelessInfo());
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(
                requireActivity(),
                new RemoteSettingDialogs.SaveCallback() {
                    @Override
                    public void onSave() {
                        // Choosing save does not finish the activity here; only the discard choice
                        // does.
                        mViewModel.saveWirelessInfo();
                    }

                    @Override
                    public void onUnSave() {
                        requireActivity().finish();
                    }
                });
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(
                getActivity(),
                new RemoteSettingDialogs.QueryCallback() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.getWirelessRange(false);
                    }
                });
    }

    // Saving is disabled as soon as any edit item shows an error text.
    private void setSaveEnable() {
        // mViewModel.loading ends false if any RemoteSettingEditTipsItem has a non-empty error. It
        // ends true if there is at least one such item and none has an error, and it stays
        // unchanged when the list has none. Other item types are not checked. Example: items
        // [valid, errored] set true, then false, then return.
        for (MultiItemEntity multiItemEntity : mWirelessAdapter.getData()) {
            if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) multiItemEntity;
                if(!TextUtils.isEmpty(item.getErrorText().getValue())) {
                    mViewModel.loading.setValue(false);
                    return;
                }
                mViewModel.loading.setValue(true);
            }
        }
    }

    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        // Item observers use the view lifecycle owner, so they are removed when the fragment's
        // view is destroyed.
        mViewModel.getItemList().observe(getViewLifecycleOwner(), items -> {
            // The adapter must not be updated while the RecyclerView is computing its layout.
            if (mDataBinding.wirelessRv.isComputingLayout()) {
                mDataBinding.wirelessRv.post(() -> mWirelessAdapter.setNewData(items));
            } else {
                mWirelessAdapter.setNewData(items);
            }

            // Each item type exposes its value through a different LiveData. Because the branches
            // are checked in order, an item matching RemoteSettingEditTipsItem never reaches a
            // later branch.
            for (MultiItemEntity multiItemEntity : items) {
                if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) multiItemEntity;
                    item.getLabelValue().observe(getViewLifecycleOwner(), str -> mViewModel.setNewData(item, str));
                    // A change in any error text re-runs the save check over the whole list.
                    item.getErrorText().observe(getViewLifecycleOwner(), str -> setSaveEnable());
                } else if (multiItemEntity instanceof SwitchItem) {
                    SwitchItem item = (SwitchItem) multiItemEntity;
                    item.getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> mViewModel.setNewData(item, aBoolean));
                } else if (multiItemEntity instanceof SpinnerItem) {
                    SpinnerItem item = (SpinnerItem) multiItemEntity;
                    item.getCheckedItem().observe(getViewLifecycleOwner(), str -> mViewModel.setNewData(item, str));
                } else if (multiItemEntity instanceof UserPasswordNotNullTipItem) {
                    UserPasswordNotNullTipItem item = (UserPasswordNotNullTipItem) multiItemEntity;
                    item.getLabelValue().observe(getViewLifecycleOwner(), str -> mViewModel.setNewData(item, str));
                    item.getErrorText().observe(getViewLifecycleOwner(), str -> setSaveEnable());
                }
            }
        });

        // Passes the current WirelessInfo to the list screen under "wireless_info"; the chosen
        // SSID comes back under REQUEST_GET_WIFI.
        mViewModel.getScanWifiListSuccessfully().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                WirelessInfo wirelessInfo = mViewModel.getWirelessInfo();
                Intent intent = new Intent(getContext(), RemoteSettingWifiListActivity.class);
                intent.putExtra("wireless_info", wirelessInfo);
                startActivityForResult(intent, REQUEST_GET_WIFI);
            }
        });
    }

    public void initView() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        // With a null drawable, the decoration keeps its default divider.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }

        // The adapter starts from whatever value the view model's item list holds at this moment;
        // later emissions arrive through the observer in bindData.
        mWirelessAdapter = new RemoteSettingMultiAdapter((List) mViewModel.getItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.wirelessRv.setAdapter(mWirelessAdapter);
        mDataBinding.wirelessRv.addItemDecoration(itemDecoration);
        ((DefaultItemAnimator) mDataBinding.wirelessRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type. The fragment then registers itself as the activity's back listener.
        mWirelessActivity = (RemoteSettingWirelessActivity) context;
        mWirelessActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is set to null before the reference is dropped, so the activity no longer
        // gets this fragment as its back listener after detachment.
        mWirelessActivity.setFragmentBackListener(null);
        mWirelessActivity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, missing data and other request codes are ignored. A missing "ssid"
        // extra reaches setNewSsid as null.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_GET_WIFI) {
            String newSsid = data.getStringExtra("ssid");
            mViewModel.setNewSsid(newSsid);
        }
    }

    @Override
    public boolean onInterceptBack() {
        // BackNavigation decides whether this fragment takes over the back press.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        // A back press forwarded by the activity gets the same unsaved-changes check as the
        // toolbar back button.
        checkDataChangedGoBack();
    }

}
