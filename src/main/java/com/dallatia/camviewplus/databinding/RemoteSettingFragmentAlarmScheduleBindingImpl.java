/*
 * Connects the alarm schedule layout to its binding. A static table maps seventeen view ids to
 * slots. The constructor casts each slot from the array built by mapBindings into the parent's
 * fields, then marks the binding dirty once. No view property depends on the view model, so
 * executeBindings only clears the dirty flags and onFieldChange never reports a change.
 * setVariable accepts only the viewModel variable and passes it to setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;

public class RemoteSettingFragmentAlarmScheduleBindingImpl extends RemoteSettingFragmentAlarmScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are slot indexes in the bindings array. Slot 0 is
        // kept for the root ConstraintLayout, so the highest slot is 17, which is why mapBindings
        // is asked for 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.toolbar_layout, 1);
        sViewsWithIds.put(R_2.id.alarm_schedule_iv_back, 2);
        sViewsWithIds.put(R_2.id.alarm_schedule_toolbar_textview, 3);
        sViewsWithIds.put(R_2.id.alarm_schedule_iv_refresh, 4);
        sViewsWithIds.put(R_2.id.alarm_schedule_iv_save, 5);
        sViewsWithIds.put(R_2.id.alarm_schedule_channel_cl, 6);
        sViewsWithIds.put(R_2.id.guideline1, 7);
        sViewsWithIds.put(R_2.id.alarm_schedule_channel, 8);
        sViewsWithIds.put(R_2.id.alarm_schedule_channel_spinner, 9);
        sViewsWithIds.put(R_2.id.alarm_schedule_tab, 10);
        sViewsWithIds.put(R_2.id.type_switch_layout, 11);
        sViewsWithIds.put(R_2.id.select_type_switch_textview, 12);
        sViewsWithIds.put(R_2.id.select_type_switch, 13);
        sViewsWithIds.put(R_2.id.alarm_schedule, 14);
        sViewsWithIds.put(R_2.id.alarm_schedule_copy, 15);
        sViewsWithIds.put(R_2.id.alarm_schedule_copy_tv, 16);
        sViewsWithIds.put(R_2.id.alarm_schedule_copy_iv, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingFragmentAlarmScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an 18-entry array using the sViewsWithIds
        // table; the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentAlarmScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding registers no observable sources. Arguments are
        // positional, so the casts follow the parent constructor's parameter order rather than
        // slot order; for example, the first view argument is slot 14.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.dallatia.camviewplus.customwidget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Slot 0 is the layout root; its tag is cleared and setRootTag records this binding on the
        // root view so a later bind on that view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the flag with no expression behind it, is set, so even a full
                // invalidation has nothing to write to views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the "viewModel" binding variable
        if (30 == variableId) {
            // The cast throws ClassCastException if another type is passed under id 30; any other
            // id returns false so the caller can tell the variable was not used here.
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel ViewModel) {
        // Stores the view model only: no dirty bit is set and no rebind is requested, since no
        // view expression depends on it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all flags is the whole binding pass, so hasPendingBindings stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
