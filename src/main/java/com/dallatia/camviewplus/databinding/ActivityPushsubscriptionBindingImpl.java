/*
 * Binds the push-subscription screen. The interval-time switch's checked state comes from the view
 * model's observable boolean, and the switch's check changes go back to the view model through a
 * reusable listener. The binding of the included toolbar is nested here. Four dirty bits track
 * what changed: 0x1 the toolbar binding, 0x2 the observable, 0x4 the view model and 0x8 a full
 * invalidate. setViewModel and the field-change callbacks set bits; executeBindings snapshots and
 * clears them under the lock, updates only the parts those bits cover, then runs the toolbar's
 * bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPushsubscriptionBindingImpl extends ActivityPushsubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root in 0, the switch in 1 (found by binding tag, not by id),
        // the toolbar include in 2, and the id-mapped views in 3 through 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.interval_time_switch_tv, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.interval_time_tv, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.interval_time_spinner, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.notification_line, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.pushsubscription_recycer, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached listener kept across rebinds; executeBindings re-points it at the current view model
     * instead of creating a new one.
     */
    private OnCheckedChangeListenerImpl mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ActivityPushsubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPushsubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field id 0 to the nested toolbar binding and field id 1
        // to the observable boolean registered in executeBindings; onFieldChange dispatches on
        // these ids.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // The switch and the root hold binding tags used during mapping; those tags are cleared
        // once the views are captured.
        this.intervalTimeSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used by executeBindings, 0xe and 0xc, so a full
                // invalidate refreshes the checked state and the listener.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.PushSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.PushSubscriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read both the observable and the listener;
            // notifyPropertyChanged(30) tells observers of this binding that the view model
            // property changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                // Id 1 is registered only by updateRegistration(1, ...) in executeBindings, which
                // passes an ObservableBoolean, so this cast matches.
                return onChangeViewModelPushIntervalTimeSwitchOnObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushIntervalTimeSwitchOnObservable(androidx.databinding.ObservableBoolean ViewModelPushIntervalTimeSwitchOnObservable, int fieldId) {
        // Only field id 0 from the observable sets bit 0x2 and returns true; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear under the lock, so a change made while binding sets fresh bits and
        // leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.PushSubscriptionViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelPushIntervalTimeSwitchOnObservable = null;
        // Defaults for a null view model or observable: the switch ends up unchecked and a null
        // listener is installed.
        boolean viewModelPushIntervalTimeSwitchOnObservableGet = false;
        OnCheckedChangeListenerImpl viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pushIntervalTimeSwitchOnObservable
                    viewModelPushIntervalTimeSwitchOnObservable = viewModel.pushIntervalTimeSwitchOnObservable;
                }
                // Registering under field id 1 moves the change subscription to the current
                // observable, including when that observable is null.
                updateRegistration(1, viewModelPushIntervalTimeSwitchOnObservable);

                if (viewModelPushIntervalTimeSwitchOnObservable != null) {
                    // read viewModel.pushIntervalTimeSwitchOnObservable.get()
                    viewModelPushIntervalTimeSwitchOnObservableGet = viewModelPushIntervalTimeSwitchOnObservable.get();
                }
            // The listener depends only on the view model, so it is rebuilt only when bit 0x4 or
            // 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener
                        viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: the observable flips to true, so the flags are 0x2; 0x2 & 0xe is nonzero,
            // so the switch is set checked, while 0x2 & 0xc is 0, so the listener is left as it
            // is.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.intervalTimeSwitch, viewModelPushIntervalTimeSwitchOnObservableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // No inverse-binding listener is passed, so the switch state reaches the view model
            // only through onSwitchChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.intervalTimeSwitch, viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        }
        // Runs the nested toolbar's pending bindings after this binding's own updates.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Listener that forwards each check change, with the button and its new state, to the view
     * model's onSwitchChange.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.PushSubscriptionViewModel value;
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // rather than this when it is given null.
            value.onSwitchChange(arg0, arg1);
        }
        /**
         * Returns this so the call can be chained in executeBindings, or null for a null model so
         * that no listener is installed.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.PushSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
