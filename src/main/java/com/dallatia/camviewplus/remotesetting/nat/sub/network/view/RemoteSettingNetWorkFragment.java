/*
 * Shows a device's network settings as a RecyclerView of editable items taken from the view
 * model's normal item list, sends each edit back into the view model, and saves through it. After
 * onAttach registers the fragment as its host activity's back listener, initListener builds the
 * adapter, subscribes to the view model's LiveData and wires the toolbar. The toolbar back button,
 * the activity's back forwarding and the unsaved-changes dialog all lead through
 * checkDataChangedGoBack. When a Wi-Fi scan succeeds, a Wi-Fi list activity is opened, and the
 * SSID it returns is handed to the view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import ApiModels.ApiResponse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentNetworkBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWifiListActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

import java.util.List;

public class RemoteSettingNetWorkFragment extends BaseRemoteSettingFragment<FragmentNetworkBinding, RemoteSettingNetWorkViewModel> implements BackListener {
    private static final String TAG = "RemoteSettingNetWorkFragment";
    /**
     * Set in onAttach and cleared in onDetach; the cast there means the fragment can only be
     * hosted by RemoteSettingNetworkActivity, or a ClassCastException is thrown.
     */
    private RemoteSettingNetworkActivity mNetworkActivity;

    /**
     * Request code matched in onActivityResult to recognise the Wi-Fi list result.
     */
    private static final int REQUEST_GET_WIFI = 1;
   
    private RemoteSettingMultiAdapter mNormalAdapter;

    /**
     * Finishes the activity straight away only when the view model reports no changes; otherwise
     * the save/discard dialog decides.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void save() {
        // A network card mode change needs an explicit OK before anything is saved; Cancel only
        // dismisses the dialog, so nothing is saved.
        if (mViewModel.isNetCardModeChanged()) {
            DialogBuilder builder = new CustomDialog.MessageDialogBuilder(requireActivity());
            ((CustomDialog.MessageDialogBuilder) builder.setTitle(AppResources.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE))
                    .setMessage(AppResources.string.IDS_NET_CARD_CHANGE_TIPS)
                    .setCancelable(false)
                    .addAction(0, AppResources.string.IDS_OK, 0, (dialog, index) -> {
                        // A non-empty current mode saves general plus wireless info, while a null
                        // or empty mode saves only the base info; the branch below repeats this
                        // choice when no confirmation is needed.
                        if (!TextUtils.isEmpty(mViewModel.getmCurrentMode())) {
                            mViewModel.saveGeneralAndWirelessInfo();
                        } else {
                            mViewModel.saveNetworkBaseInfo();
                        }
                        dialog.dismiss();
                    })
                    .setLeftAction(AppResources.string.IDS_CANCEL, 2, (dialog, index) -> dialog.dismiss());
            builder.show();
        } else if (!TextUtils.isEmpty(mViewModel.getmCurrentMode())) {
            mViewModel.saveGeneralAndWirelessInfo();
        } else {
            mViewModel.saveNetworkBaseInfo();
        }

    }

    /**
     * Walks the items in order, setting loadingState true for each error-free tips item and
     * stopping at the first tips item with error text, which leaves it false. Example: [ok, error,
     * ok] gives true, then false, then stops. Other item types are skipped, so a list with no tips
     * items leaves loadingState unchanged.
     */
    private void setSaveEnable() {
        for (MultiItemEntity entity : mNormalAdapter.getData()) {
            if (entity instanceof DoubleEditTipsItem) {
                if (!TextUtils.isEmpty(((DoubleEditTipsItem) entity).getErrorText().getValue())) {
                    mViewModel.loadingState.setValue(false);
                    break;
                } else {
                    mViewModel.loadingState.setValue(true);
                }
            } else if (entity instanceof RemoteSettingEditTipsItem) {
                if (!TextUtils.isEmpty(((RemoteSettingEditTipsItem) entity).getErrorText().getValue())) {
                    mViewModel.loadingState.setValue(false);
                    break;
                } else {
                    mViewModel.loadingState.setValue(true);
                }
            }

        }
    }

    private void setUpToolBarListener() {
        mDataBinding.ivBack.setOnClickListener(v -> checkDataChangedGoBack());
        // The toolbar refresh passes true, whereas the refresh in the query-exception dialog
        // passes false.
        mDataBinding.ivRefresh.setOnClickListener(v -> mViewModel.getNetworkRangeAndBase(true));
        mDataBinding.btnSave.setOnClickListener(v -> save());
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(getActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.getNetworkRangeAndBase(false);
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                RemoteSettingNetWorkFragment.this.save();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), showException -> {
            // A false value is ignored, so only a true emission opens the dialog.
            if (showException) {
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), normalItemList -> {
            // RecyclerView throws IllegalStateException if its adapter is changed while it is
            // computing a layout, so the update is posted to run after the current pass.
            if (mDataBinding.normalRv.isComputingLayout()) {
            mDataBinding.normalRv.post(() -> mNormalAdapter.setNewData(normalItemList));
            } else {
                mNormalAdapter.setNewData(normalItemList);
            }
            // Each emitted list gets observers on its items' LiveData, bound to the view
            // lifecycle, so every user edit is forwarded into the view model.
            for (MultiItemEntity entity : normalItemList) {
                if (entity instanceof SpinnerItem) {
                    
                    // Spinners with ids 57 and 41 forward their checked position, and all other
                    // spinners forward the checked item, each to a different setNewData overload.
                    if (((SpinnerItem) entity).getId() == 57 || ((SpinnerItem) entity).getId() == 41) {
                        ((SpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                            mViewModel.setNewData((SpinnerItem) entity, position);
                        });
                    } else {
                        ((SpinnerItem) entity).getCheckedItem().observe(getViewLifecycleOwner(), item -> {
                            mViewModel.setNewData((SpinnerItem) entity, item);
                        });
                    }
                } else if (entity instanceof EditTextItem) {
                    ((EditTextItem) entity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                        mViewModel.setNewData((EditTextItem) entity, value);
                    });
                } else if (entity instanceof DoubleEditTipsItem) {
                    ((DoubleEditTipsItem) entity).getEditValueFirst().observe(getViewLifecycleOwner(), value -> {
                        mViewModel.setNewData((DoubleEditTipsItem) entity, value);
                    });
                    ((DoubleEditTipsItem) entity).getEditValueSecond().observe(getViewLifecycleOwner(), value -> {
                        mViewModel.setNewData((DoubleEditTipsItem) entity, value);
                    });
                    ((DoubleEditTipsItem) entity).getErrorText().observe(getViewLifecycleOwner(), value -> {
                        setSaveEnable();
                    });
                } else if (entity instanceof RemoteSettingEditTipsItem) {
                    ((RemoteSettingEditTipsItem) entity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                        mViewModel.setNewData((RemoteSettingEditTipsItem) entity, value);
                    });
                    ((RemoteSettingEditTipsItem) entity).getErrorText().observe(getViewLifecycleOwner(), value -> {
                        setSaveEnable();
                    });
                } else if (entity instanceof SwitchItem) {
                    ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                        mViewModel.setNewData((SwitchItem) entity, value);
                    });
                }
            }
        });
        // Observed with the fragment as owner rather than the view lifecycle, so this observer
        // lasts until the fragment itself is destroyed.
        mViewModel.getSaveErrorLiveData().observe(this, error -> {
            ErrorMessages.showError(requireActivity(), error);
        });
        // Only a true value opens the list; the current wireless info travels under the
        // "wireless_info" key.
        mViewModel.getScanWifiListSuccessfully().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                WirelessInfo wirelessInfo = mViewModel.getWirelessInfo();
                Intent intent = new Intent(getContext(), RemoteSettingWifiListActivity.class);
                intent.putExtra("wireless_info", wirelessInfo);
                startActivityForResult(intent, REQUEST_GET_WIFI);
            }
        });
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // The title argument is optional; a missing or empty title keeps the layout's own text.
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            if (!TextUtils.isEmpty(title)) {
                mDataBinding.tvTitle.setText(title);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.fragment_network;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingNetWorkViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingNetWorkViewModel.class);
    }

    @Override
    public void initListener() {
        // Order matters: initView must create mNormalAdapter before bindData's observers can call
        // setNewData on it or before setSaveEnable reads its data.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.ivBack);
    }

    public void initView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        // Starts from the list's current value, which may still be null before the first load
        // emits.
        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.normalRv.setAdapter(mNormalAdapter);
        mDataBinding.normalRv.addItemDecoration(dividerItemDecoration);

        // The cast assumes the RecyclerView still uses a DefaultItemAnimator; with change
        // animations off, changed items are rebound without the cross-fade.
        DefaultItemAnimator dItemAnimator = (DefaultItemAnimator) mDataBinding.normalRv.getItemAnimator();
        dItemAnimator.setSupportsChangeAnimations(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no data are ignored; if the "ssid" extra is missing,
        // null reaches setNewSsid.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_GET_WIFI) {
                String ssid = data.getStringExtra("ssid");
                mViewModel.setNewSsid(ssid);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mNetworkActivity = (RemoteSettingNetworkActivity) context;
        // Registering lets the activity route back presses to onInterceptBack and onBackForward.
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        // The system back press takes the same unsaved-changes check as the toolbar back button.
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistered before the reference is dropped, so the activity no longer routes back
        // presses to a detached fragment.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }
}
