/*
 * Shows and edits a device's port settings in two lists: a summary list of port services and a
 * detail list for the selected service. Each list item holds its value in LiveData. The fragment
 * observes every item and passes each change to the view model through setPortNewData, and edits
 * to range-limited port fields also set the view model's save-enable flag. Clicking a summary
 * entry records it as the current port service and builds its detail items. Back first clears that
 * selection; with nothing selected it shows a save prompt or finishes the activity. The host must
 * be a RemoteSettingNetworkActivity, which holds this fragment as its back listener from attach to
 * detach.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.FragmentPortBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingSimpleItemAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.camviewplus.utils.TimerUtils;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import AppLog.Logger;

import java.util.List;

public class RemoteSettingPortFragment extends BaseRemoteSettingFragment<FragmentPortBinding, RemoteSettingPortViewModel> implements BackListener {

    private static final String TAG = "RemoteSettingPortFragment";

    /**
     * Adapter for the summary list; allPortsInRange reads its current data, so it must exist
     * before any edit-tips observer fires.
     */
    private RemoteSettingSimpleItemAdapter mPortSimpleAdapter;
    private RemoteSettingMultiAdapter mPortDetailAdapter;
    /**
     * Host activity, set in onAttach and set to null in onDetach, so it is only usable while the
     * fragment is attached.
     */
    private RemoteSettingNetworkActivity mNetworkActivity;

    /**
     * Back works on two levels: a non-empty current port service means a service is selected, so
     * back only clears it; with nothing selected, unsaved changes show the save prompt and
     * otherwise the activity finishes.
     */
    private void checkDataChangedGoBack() {
        if (TextUtils.isEmpty(mViewModel.getCurrentPortService().getValue())) {
            if (mViewModel.checkDataChanged()) {
                showTipsDialog();
            } else {
                requireActivity().finish();
            }
        } else {
            mViewModel.getCurrentPortService().setValue("");
        }

    }

    private void setUpToolBarListener() {
        mDataBinding.networkPortIvBack.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });
        // Refresh passes true, while the retry dialog and item clicks pass false; the flag's
        // effect is decided inside the view model.
        mDataBinding.networkPortIvRefresh.setOnClickListener(v -> mViewModel.getNetworkRangeAndBase(true));
        mDataBinding.networkPortIvSave.setOnClickListener(v -> {
            mViewModel.saveNetworkBaseInfo();
        });
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the whole activity, and Refresh queries the range and base data again
        // without leaving.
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

    /**
     * Shown only from the back path when checkDataChanged reports edits; declining the save
     * finishes the activity without saving.
     */
    private void showTipsDialog() {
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
    public int getLayoutResId() {
        return AppResources.layout.fragment_port;
    }

    @Override
    public RemoteSettingPortViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingPortViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public void initListener() {
        // Order matters: initView creates the adapters that the observers registered in bindData
        // call setNewData on, so swapping these calls would dereference null adapters.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.networkPortIvBack);
    }

    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean){
                showQueryExceptionTipsDialog();
            }
        });
        // Whenever the summary list is replaced, new observers are attached to the new items'
        // LiveData, scoped to the view lifecycle so they end when the view is destroyed.
        mViewModel.getPortSimpleItems().observe(getViewLifecycleOwner(), subItems -> {
            mPortSimpleAdapter.setNewData(subItems);
            for (MultiItemEntity item : mPortSimpleAdapter.getData()) {
                if (item instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setPortNewData(switchItem.getId(), value));
                } else if (item instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;
                    editTipsItem.getLabelValue().observe(getViewLifecycleOwner(), value -> {

                        // Empty text is ignored completely, so neither the save flag nor the view
                        // model's stored value changes while a field is cleared.
                        if (value.isEmpty()){
                            return;
                        }

                        // Text that is not a number becomes 0, for example "80a" gives 0, so it
                        // fails the range check unless the item's minimum is 0 or less.
                        int port;
                        try {
                            port = Integer.parseInt(value);
                        } catch (NumberFormatException e) {
                            port = 0;
                            Logger.e(TAG, "parseInt: " + e.getMessage());
                        }

                        // Saving is only allowed while every port lies within its item's range
                        if (port < editTipsItem.getMin() || port > editTipsItem.getMax()){
                            // In range, the flag is still set from all fields: with two fields
                            // limited to 1–65535, one holding "70000", typing "80" in the other
                            // keeps saving disabled.
                            mViewModel.getSaveEnable().setValue(false);
                        }else {
                            mViewModel.getSaveEnable().setValue(allPortsInRange());
                        }

                        // The value is stored even when out of range; only the save-enable flag
                        // reflects whether it is valid.
                        mViewModel.setPortNewData(editTipsItem.getId(), value);
                    });
                }
            }
        });
        mViewModel.getPortDetailItems().observe(getViewLifecycleOwner(), items -> {
            mPortDetailAdapter.setNewData(items);
            for (MultiItemEntity item : mPortDetailAdapter.getData()) {
                if (item instanceof EditTextItem) {
                    EditTextItem editTextItem = (EditTextItem) item;
                    editTextItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setPortNewData(editTextItem.getId(), value));
                } else if (item instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setPortNewData(switchItem.getId(), value));
                } else if (item instanceof SpinnerItem) {
                    SpinnerItem spinnerItem = (SpinnerItem) item;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(),
                            value -> {
                                mViewModel.setPortNewData(spinnerItem.getId(), value);
                            });
                }
            }
        });
        // Observed with the fragment itself as owner rather than the view lifecycle, unlike the
        // other observers here.
        mViewModel.getSaveErrorLiveData().observe(this, error -> {
            ErrorMessages.showError(requireActivity(), error);
        });
        // After a refresh, move the cursor of the focused field to the end of its text
        mViewModel.getmRefreshSuccess().observe(getViewLifecycleOwner(), aBoolean -> TimerUtils.time(50L, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                // The timer is scheduled for every emission, but only a true value moves the
                // cursor, and only when the focused view is an EditText.
                if (aBoolean) {
                    View currentFocus = requireActivity().getCurrentFocus();
                    if (currentFocus instanceof EditText) {
                        EditText editText = (EditText) currentFocus;
                        editText.setSelection(editText.getText().length());
                    }
                }
            }
        }));
    }

    /**
     * Returns false at the first edit-tips item whose non-empty text lies outside [min, max], with
     * unparseable text counted as 0 as in the observer; empty fields are skipped, and a list with
     * no such items gives true.
     */
    private boolean allPortsInRange() {
        for (MultiItemEntity item : mPortSimpleAdapter.getData()) {
            if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) item;
                String text = tipsItem.getLabelValue().getValue();
                if (TextUtils.isEmpty(text)) {
                    continue;
                }
                int port;
                try {
                    port = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    port = 0;
                }
                if (port < tipsItem.getMin() || port > tipsItem.getMax()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void initView() {
        // The divider is added to the summary list only; the detail list gets none, and without
        // the drawable the default divider is used.
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        mDataBinding.simpleRv.addItemDecoration(divider);
        // Adapters start with the view model's current values, which may be null before the first
        // emission; the observers later replace the data with setNewData.
        mPortSimpleAdapter = new RemoteSettingSimpleItemAdapter(mViewModel.getPortSimpleItems().getValue());
        mPortDetailAdapter = new RemoteSettingMultiAdapter(mViewModel.getPortDetailItems().getValue(), getViewLifecycleOwner());
        mDataBinding.simpleRv.setAdapter(mPortSimpleAdapter);
        mDataBinding.detailRv.setAdapter(mPortDetailAdapter);
        mPortSimpleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every click triggers a query with false before the item type is checked, so clicks
            // on items that are not SubItems also refresh.
            mViewModel.getNetworkRangeAndBase(false);
            if (mViewModel.getPortSimpleItems().getValue().get(position) instanceof SubItem) {
                String text = ((SubItem) mViewModel.getPortSimpleItems().getValue().get(position)).getLabelText();
                // Setting a non-empty service name is what makes the next back press clear the
                // selection instead of leaving the screen.
                mViewModel.getCurrentPortService().setValue(text);
                mViewModel.buildPortDetailItems();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mNetworkActivity = (RemoteSettingNetworkActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is removed before the reference is dropped, so the activity does not keep
        // calling a detached fragment.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // Whether this fragment takes the back press is decided by BackNavigation, not by any
        // state kept in this class.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
