/*
 * Concrete binding for the email schedule fragment layout. It finds thirteen views through a
 * static id-to-slot table, hands them to the base class, and keeps its own reference only to the
 * root. The view model setter just stores the value, and executeBindings only clears the dirty
 * flag. After construction, this class writes nothing to any view.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel;

public class RemoteSettingEmailScheduleFragmentBindingImpl extends RemoteSettingEmailScheduleFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, so the ids
        // use slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar_layout, 1);
        sViewsWithIds.put(AppResources.id.email_schedule_iv_back, 2);
        sViewsWithIds.put(AppResources.id.email_schedule_iv_refresh, 3);
        sViewsWithIds.put(AppResources.id.email_schedule_iv_save, 4);
        sViewsWithIds.put(AppResources.id.email_schedule_channel_cl, 5);
        sViewsWithIds.put(AppResources.id.guideline1, 6);
        sViewsWithIds.put(AppResources.id.email_schedule_channel, 7);
        sViewsWithIds.put(AppResources.id.email_schedule_channel_spinner, 8);
        sViewsWithIds.put(AppResources.id.email_schedule_tab, 9);
        sViewsWithIds.put(AppResources.id.email_schedule, 10);
        sViewsWithIds.put(AppResources.id.parameter_copy, 11);
        sViewsWithIds.put(AppResources.id.iv_item_next, 12);
        sViewsWithIds.put(AppResources.id.tv_setting_item_label, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RemoteSettingEmailScheduleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 slots: the root plus the 13 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RemoteSettingEmailScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the table, so for example slot 10 is the schedule view and slot 1 the
        // toolbar. The arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0, (ScrollSchedulesView) bindings[10], (TextView) bindings[7],
                (ConstraintLayout) bindings[5], (RSSpinner) bindings[8], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (TabLayout) bindings[9], (Guideline) bindings[6],
                (ImageView) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1],
                (TextView) bindings[13]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the root view's tag so that the tag used while mapping does not stay on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidate; any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the variable id for the view model; any other id returns false.
        if (30 == variableId) {
            setViewModel((RemoteSettingEmailScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingEmailScheduleViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no property change is notified and no
        // rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
