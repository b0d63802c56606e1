/*
 * Concrete binding for the schedule layout. It maps the root and seventeen views with ids into an
 * eighteen-slot array, passes them to the superclass in its parameter order, and tracks pending
 * work in one dirty-flag word. Construction invalidates the binding and requests a rebind.
 * executeBindings only clears the flags, and setViewModel stores the model without scheduling an
 * update, so the views are never written from the model here.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent.IntelligentScheduleViewModel;

public class FragmentIntelligentScheduleBindingImpl extends FragmentIntelligentScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets a fixed slot in the bindings array. Slot 0 is the root, so the slots
        // run from 1 to 17 with no gaps.
        sViewsWithIds.put(AppResources.id.toolbar_layout, 1);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_iv_back, 2);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_toolbar_textview, 3);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_iv_refresh, 4);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_iv_save, 5);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_channel_cl, 6);
        sViewsWithIds.put(AppResources.id.guideline1, 7);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_channel, 8);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_channel_spinner, 9);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_tab, 10);
        sViewsWithIds.put(AppResources.id.type_switch_layout, 11);
        sViewsWithIds.put(AppResources.id.select_type_switch_textview, 12);
        sViewsWithIds.put(AppResources.id.select_type_switch, 13);
        sViewsWithIds.put(AppResources.id.intelligent_schedule, 14);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_copy, 15);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_copy_tv, 16);
        sViewsWithIds.put(AppResources.id.intelligent_schedule_copy_iv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIntelligentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18: the root at index 0 plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentIntelligentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Slots are picked out of layout order to fit the
        // superclass parameters. For example, guideline1 is slot 7 but comes first, and the
        // toolbar layout at slot 1 comes second to last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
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
            , (com.dallatia.camviewplus.customwidget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not the all-ones starting value. Either value is non-zero,
                // so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled, and the cast throws ClassCastException for a
        // non-IntelligentScheduleViewModel. Any other id returns false and leaves the binding
        // unchanged.
        if (30 == variableId) {
            setViewModel((IntelligentScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntelligentScheduleViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing to any view; that is the whole of a rebind for this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
