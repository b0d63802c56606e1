/*
 * Shows a device's push settings as a list of editable rows and saves or discards the user's
 * edits. The view model supplies an item list, and the fragment loads it into a multi-type
 * adapter. For each item, the fragment observes the item's own LiveData, sends every edit back to
 * the view model, and turns error texts into the save button's enabled state. Back presses, from
 * the host activity or the toolbar, go through a check for unsaved changes before the activity
 * finishes. initListener builds the adapter before bindData starts observing, because the
 * observers use that adapter.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentManualpushBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingManualPushActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import java.util.List;

/**
 * Registers itself with the host activity as its back listener in onAttach and removes itself in
 * onDetach.
 */
public class RemoteSettingManualPushFragment extends BaseRemoteSettingFragment<FragmentManualpushBinding, RemoteSettingManualPushViewModel> implements BackListener {
    private static final String TAG = "RemoteSettingManualPushFragment";
    /**
     * Created in initView and seeded with the view model's current item list; later list emissions
     * replace its data.
     */
    private RemoteSettingMultiAdapter mNormalAdapter;
    /**
     * Held only between onAttach and onDetach; it is null outside that window.
     */
    private RemoteSettingManualPushActivity mNetworkActivity;
    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    /**
     * Any unsaved change shows the save prompt, whose callbacks either save or finish. With no
     * changes the activity finishes at once.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        mNetworkActivity = (RemoteSettingManualPushActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener first keeps the activity from calling back into a detached
        // fragment.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_manualpush;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.ivBack);
    }

    public void bindData() {
        // The dialog appears only for a true value; its refresh and exit choices are handled in
        // showQueryExceptionTipsDialog.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), items -> {
            // The list cannot be changed while the RecyclerView is computing its layout, so defer the update
            if (mDataBinding.normalRv.isComputingLayout()) {
                mDataBinding.normalRv.post(() -> mNormalAdapter.setNewData(items));
            } else {
                mNormalAdapter.setNewData(items);
            }

            // Each emission of the list registers new observers on its items, all tied to the view
            // lifecycle. Every observed edit is passed to setNewData with its item, which is how
            // the view model learns what changed.
            for (MultiItemEntity item : items) {
                if (item instanceof SpinnerItem) {
                    SpinnerItem spinnerItem = (SpinnerItem) item;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(spinnerItem, value));
                } else if (item instanceof EditTextItem) {
                    EditTextItem editTextItem = (EditTextItem) item;
                    editTextItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(editTextItem, value));
                } else if (item instanceof DoubleEditTipsItem) {
                    DoubleEditTipsItem doubleEditTipsItem = (DoubleEditTipsItem) item;
                    doubleEditTipsItem.getEditValueFirst().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(doubleEditTipsItem, value));
                    doubleEditTipsItem.getEditValueSecond().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(doubleEditTipsItem, value));
                    // A change in error text rebinds that row by replacing it at its adapter index
                    // so the message shows. The rebind is skipped while a layout pass is running.
                    // The save state is recomputed in both cases.
                    doubleEditTipsItem.getErrorText().observe(getViewLifecycleOwner(), value -> {
                        if (!mDataBinding.normalRv.isComputingLayout()) {
                            mNormalAdapter.setData(mNormalAdapter.getData().indexOf(item), doubleEditTipsItem);
                        }
                        setSaveEnable();
                    });
                } else if (item instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) item;
                    tipsItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(tipsItem, value));
                    tipsItem.getErrorText().observe(getViewLifecycleOwner(), value -> {
                                setSaveEnable();
                            }
                    );
                } else if (item instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(switchItem, value));
                }
            }
        });
    }

    /**
     * Walks the adapter rows in order, and only tips-type rows affect the result. Each row without
     * an error sets save to enabled, and the first row with an error sets it to disabled and stops
     * the walk. For example, rows [ok, error, ok] give true, then false, then stop, so the final
     * value is false. A list with no tips-type rows leaves saveEnabled unchanged.
     */
    private void setSaveEnable() {
        for (MultiItemEntity item : mNormalAdapter.getData()) {
            if (item instanceof DoubleEditTipsItem) {
                DoubleEditTipsItem editTipsItem = (DoubleEditTipsItem) item;
                if (!TextUtils.isEmpty(editTipsItem.getErrorText().getValue())) {
                    mViewModel.saveEnabled.setValue(false);
                    return;
                } else {
                    mViewModel.saveEnabled.setValue(true);
                }
            } else if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;
                if (!TextUtils.isEmpty(editTipsItem.getErrorText().getValue())) {
                    mViewModel.saveEnabled.setValue(false);
                    break;
                } else {
                    mViewModel.saveEnabled.setValue(true);
                }
            }
        }
    }

    @Override
    public void initListener() {
        // initView must run before bindData, because the list observer may fire at once with the
        // current value and calls into mNormalAdapter.
        initView();
        bindData();
        setUpToolBarListener();
    }

    private void setUpToolBarListener() {
        mDataBinding.ivBack.setOnClickListener(v -> checkDataChangedGoBack());

        // Reloads through the same view model call the query-exception dialog uses, but passes
        // true here where the dialog passes false.
        mDataBinding.ivRefresh.setOnClickListener(view -> mViewModel.getNetworkRangeAndBase(true));

        mDataBinding.ivSave.setOnClickListener(view -> mViewModel.saveNetworkBaseInfo());
    }

    public void initView() {
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        // When the drawable cannot be loaded, the decoration keeps its default divider.
        if (drawable != null) decoration.setDrawable(drawable);
        mDataBinding.normalRv.addItemDecoration(decoration);

        // The raw List cast lets the view model's item list be handed to the adapter's
        // constructor.
        mNormalAdapter = new RemoteSettingMultiAdapter((List) mViewModel.getNormalItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.normalRv.setAdapter(mNormalAdapter);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mDataBinding.normalRv.getItemAnimator();
        // Turning off change animations keeps the setData rebinds from error-text updates from
        // animating. The cast assumes the RecyclerView still uses its default animator.
        itemAnimator.setSupportsChangeAnimations(false);
    }

    private void showQueryExceptionTipsDialog() {
        // Refresh retries the query and leaves the user on this screen; exit closes the whole
        // activity.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(getActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onRefresh() {
                mViewModel.getNetworkRangeAndBase(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void showTipsDialog() {
        // Save hands off to the view model; declining discards the edits by finishing the
        // activity.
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
    public RemoteSettingManualPushViewModel getViewModel() {
        // Gets the view model through the base class helper, scoped as that helper defines.
        return getFragmentViewModel(RemoteSettingManualPushViewModel.class);
    }
}
