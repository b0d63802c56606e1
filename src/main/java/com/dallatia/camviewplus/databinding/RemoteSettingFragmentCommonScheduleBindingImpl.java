/*
 * Concrete binding for the common schedule layout. It maps each view that has an id into a slot of
 * a bindings array, passes those views to the parent constructor, and keeps one dirty flag that
 * only records whether a rebind was requested. The binding has no variables and no observed
 * fields, so setVariable, onFieldChange and executeBindings push nothing into the views.
 * executeBindings only clears the flag, which makes hasPendingBindings return false after the
 * first pass. Flag reads and writes are synchronized on the instance so that a rebind request and
 * the binding pass see a consistent value.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;

public class RemoteSettingFragmentCommonScheduleBindingImpl extends RemoteSettingFragmentCommonScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 index the array that mapBindings fills. Slot 0 is the root view and needs
        // no entry, which is why the array size passed in the constructor is 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.schedule_channel_cl, 1);
        sViewsWithIds.put(AppResources.id.guideline1, 2);
        sViewsWithIds.put(AppResources.id.schedule_channel, 3);
        sViewsWithIds.put(AppResources.id.schedule_channel_spinner, 4);
        sViewsWithIds.put(AppResources.id.cl_type, 5);
        sViewsWithIds.put(AppResources.id.tv_type, 6);
        sViewsWithIds.put(AppResources.id.iv_select_type, 7);
        sViewsWithIds.put(AppResources.id.tv_select_type, 8);
        sViewsWithIds.put(AppResources.id.iv_unselect_type, 9);
        sViewsWithIds.put(AppResources.id.tv_unselect_type, 10);
        sViewsWithIds.put(AppResources.id.schedule_view, 11);
        sViewsWithIds.put(AppResources.id.layout_copy, 12);
        sViewsWithIds.put(AppResources.id.alarm_schedule_copy_tv, 13);
        sViewsWithIds.put(AppResources.id.alarm_schedule_copy_iv, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RemoteSettingFragmentCommonScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen id entries; mapBindings walks the tree under root
        // and stores each view at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentCommonScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. The casts read the slots set in
        // the static block: for example, slot 14 holds alarm_schedule_copy_iv, which is the first
        // view argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (Guideline) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RSSpinner) bindings[4]
            , (ScrollSchedulesView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout during mapping; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id even though nothing is stored, so every set is reported as
            // accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; this binding writes no values into its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
