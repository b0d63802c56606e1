/*
 * Shows a remote device's PPPoE network settings as a RecyclerView list of editable rows and
 * passes edits back to RemoteSettingPppoeViewModel. initListener builds the list first, then
 * bindData subscribes to the view model's item list. Each time a new list is published, the
 * adapter is refreshed and every row's LiveData is observed, so edits flow back through
 * setNewData. Error-text changes recompute the view model's switchState flag. Back presses from
 * the toolbar and from the host activity, which arrive through BackListener, both go through
 * checkDataChangedGoBack. That method either finishes the activity or asks whether to save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import ApiModels.ApiResponse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentPppoeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem;
import com.dallatia.camviewplus.utils.ErrorMessages;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

public class RemoteSettingPppoeFragment extends BaseRemoteSettingFragment<FragmentPppoeBinding, RemoteSettingPppoeViewModel> implements BackListener {

    private final static String TAG = "RemoteSettingPppoeFragment";

    /**
     * Created in initView over the view model's current list. bindData's observers and
     * setSaveEnable read it, so initView must run before them.
     */
    private RemoteSettingMultiAdapter mNormalAdapter;


    /**
     * Host activity captured in onAttach so this fragment can register as its back listener, and
     * cleared again in onDetach.
     */
    private RemoteSettingPppoeActivity mNetworkActivity;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pppoe;
    }

    @Override
    public RemoteSettingPppoeViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingPppoeViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        // Order matters here: the observers added by bindData call into mNormalAdapter, which
        // initView creates.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.networkNormalIvBack);
    }


    /**
     * Sets up the item list and its adapter.
     */
    public void initView() {
        //Builds the list divider decoration
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL);
        // getDrawable can return null when the resource cannot be loaded; in that case the
        // decoration keeps its default divider.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }

        // The adapter starts with whatever list the view model holds right now; later lists arrive
        // through the observer in bindData.
        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.normalRv.setAdapter(mNormalAdapter);
        mDataBinding.normalRv.addItemDecoration(decoration);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mDataBinding.normalRv.getItemAnimator();
        // Turning off change animations makes a single-row setData refresh rebind in place instead
        // of cross-fading, so error text updates without flicker. The cast assumes the
        // RecyclerView still uses a DefaultItemAnimator.
        itemAnimator.setSupportsChangeAnimations(false);
    }

    public void bindData() {
        // A true value means the settings query failed; false values are ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            if (appear)
                showQueryExceptionTipsDialog();
        });

        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), multiItemEntities -> {
            // RecyclerView throws if its adapter is changed while it computes a layout, so in that
            // case the new list is applied on a later message-loop pass.
            if (mDataBinding.normalRv.isComputingLayout()) {
                mDataBinding.normalRv.post(() -> mNormalAdapter.setNewData(multiItemEntities));
            } else {
                mNormalAdapter.setNewData(multiItemEntities);
            }

            // Each row type exposes different LiveData, and every change is passed back together
            // with the item itself so the view model knows which field changed.
            for (MultiItemEntity entity : multiItemEntities) {
                if (entity instanceof SpinnerItem) {
                    SpinnerItem item = (SpinnerItem) entity;
                    item.getCheckedItem().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(item, s);
                    });
                } else if (entity instanceof EditTextItem) {
                    EditTextItem item = (EditTextItem) entity;
                    item.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(item, s);
                    });
                } else if (entity instanceof DoubleEditTipsItem) {
                    DoubleEditTipsItem item = (DoubleEditTipsItem) entity;
                    // Both edit fields of the row report through the same setNewData(item, value)
                    // call.
                    item.getEditValueFirst().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(item, s);
                    });
                    item.getEditValueSecond().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(item, s);
                    });
                    item.getErrorText().observe(getViewLifecycleOwner(), s -> {
                        // Rebinding the row makes its new error text visible. During a layout pass
                        // that refresh is skipped, but setSaveEnable still runs.
                        if (!mDataBinding.normalRv.isComputingLayout()) {
                            mNormalAdapter.setData(mNormalAdapter.getData().indexOf(entity), item);
                        }
                        setSaveEnable();
                    });
                } else if (entity instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) entity;
                    item.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(item, s);
                    });
                    // Only the save state is recomputed here; unlike the double-field row, this
                    // row is not rebound.
                    item.getErrorText().observe(getViewLifecycleOwner(), s -> {
                        setSaveEnable();
                    });
                } else if (entity instanceof SwitchItem) {
                    SwitchItem item = (SwitchItem) entity;
                    item.getLabelValue().observe(getViewLifecycleOwner(), isChecked -> {
                        mViewModel.setNewData(item, isChecked);
                    });
                }
            }

            // The password tip item is held by the view model outside the adapter list, so it is
            // wired up separately here on every list update.
            mViewModel.getUserPasswordNotNullTipItem().getLabelValue().observe(getViewLifecycleOwner(), s -> {
                mViewModel.setNewData(mViewModel.getUserPasswordNotNullTipItem(), s);
            });
            mViewModel.getUserPasswordNotNullTipItem().getErrorText().observe(getViewLifecycleOwner(), s -> {
                setSaveEnable();
            });
        });

        // Save failures are shown as a message built from the ApiResponse. This observer is tied
        // to the fragment's own lifecycle rather than the view's.
        mViewModel.getSaveErrorLiveData().observe(this, (ApiResponse response) -> ErrorMessages.showError(requireActivity(), response));
    }

    /**
     * Scans the adapter rows in order. The first DoubleEditTipsItem, RemoteSettingEditTipsItem or
     * UserPasswordTipItem with non-empty error text sets switchState to false and stops the scan.
     * Each error-free one sets it to true. Example: rows [ok, error, ok] give true, then false,
     * then return. With no errors the flag ends true, and with no such rows it is left unchanged.
     */
    private void setSaveEnable() {
        for (MultiItemEntity entity : mNormalAdapter.getData()) {
            if (entity instanceof DoubleEditTipsItem) {
                DoubleEditTipsItem item = (DoubleEditTipsItem) entity;
                if (!TextUtils.isEmpty(item.getErrorText().getValue())) {
                    mViewModel.switchState.setValue(false);
                    return;
                } else {
                    mViewModel.switchState.setValue(true);
                }
            } else if (entity instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) entity;
                if (!TextUtils.isEmpty(item.getErrorText().getValue())) {
                    mViewModel.switchState.setValue(false);
                    return;
                } else {
                    mViewModel.switchState.setValue(true);
                }
            } else if (entity instanceof UserPasswordTipItem) {
                UserPasswordTipItem item = (UserPasswordTipItem) entity;
                if (!TextUtils.isEmpty(item.getErrorText().getValue())) {
                    mViewModel.switchState.setValue(false);
                    return;
                } else {
                    mViewModel.switchState.setValue(true);
                }
            }
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.networkNormalIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        // Re-queries the settings with true; the query-exception dialog calls the same method with
        // false.
        mDataBinding.networkNormalIvRefresh.setOnClickListener(v -> mViewModel.getNetworkRangeAndBase(true));
        mDataBinding.networkNormalIvSave.setOnClickListener(v -> mViewModel.saveNetworkBaseInfo());
    }

    // Check whether the data has been modified when exiting the page To determine whether to pop up the window confirmation change
    private void checkDataChangedGoBack() {
        // Both the toolbar back button and the host's back press (onBackForward) reach this check.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showQueryExceptionTipsDialog() {
        // The dialog offers two choices: leave the screen, or retry the query.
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
        // onSave starts the same save as the toolbar button; onUnSave discards edits by finishing
        // the activity.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveNetworkBaseInfo();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be RemoteSettingPppoeActivity; any other host throws
        // ClassCastException.
        mNetworkActivity = (RemoteSettingPppoeActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before dropping the reference stops the activity from calling back into a
        // detached fragment.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // BackNavigation decides whether this fragment takes the back press.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }
}
