/*
 * Concrete binding for the siren schedule screen. The constructor maps the inflated tree into an
 * 18-slot array, passes the 17 named views to the superclass, clears the root's tag, and requests
 * an initial pass. setViewModel only stores the model: it sets no dirty bit, sends no change
 * notification and schedules no rebind. No observable fields are registered here, and
 * executeBindings only clears the dirty flags without touching any view. Callers therefore drive
 * every view through the exposed fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R_2;

public class RemoteSettingFragmentSirenScheduleBindingImpl extends RemoteSettingFragmentSirenScheduleBinding {

    /**
     * There are no included layouts. Slots 1 through 17 are assigned by view id, and slot 0 is
     * left for the root, which is located through its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.toolbar_layout, 1);
        sViewsWithIds.put(R_2.id.alarm_schedule_iv_back, 2);
        sViewsWithIds.put(R_2.id.alarm_schedule_toolbar_textview, 3);
        sViewsWithIds.put(R_2.id.alarm_schedule_iv_refresh, 4);
        sViewsWithIds.put(R_2.id.alarm_schedule_iv_save, 5);
        sViewsWithIds.put(R_2.id.siren_schedule_channel_cl, 6);
        sViewsWithIds.put(R_2.id.guideline1, 7);
        sViewsWithIds.put(R_2.id.alarm_schedule_channel, 8);
        sViewsWithIds.put(R_2.id.alarm_schedule_channel_spinner, 9);
        sViewsWithIds.put(R_2.id.alarm_schedule_tab, 10);
        sViewsWithIds.put(R_2.id.type_switch_layout, 11);
        sViewsWithIds.put(R_2.id.select_type_switch_textview, 12);
        sViewsWithIds.put(R_2.id.select_type_switch, 13);
        sViewsWithIds.put(R_2.id.siren_schedule, 14);
        sViewsWithIds.put(R_2.id.siren_schedule_copy, 15);
        sViewsWithIds.put(R_2.id.alarm_schedule_copy_tv, 16);
        sViewsWithIds.put(R_2.id.alarm_schedule_copy_iv, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RemoteSettingFragmentSirenScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover index 0 (the root) plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentSirenScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding tracks no LiveData or observable fields.
        // Each cast's slot number must match the index that sViewsWithIds assigns to the same
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[9]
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
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's binding tag is cleared. None of the other mapped views carries a tag
        // that needs clearing.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules a pass, even though that pass updates no
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all marker. Because the value is assigned rather than
                // ORed in, it is the only bit pending afterwards.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is routed to setViewModel. Any other id returns false and changes
        // nothing.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenScheduleViewModel ViewModel) {
        // The model is stored without notifying listeners or requesting a rebind, so getViewModel
        // reflects it immediately but no view is updated.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change reports false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll uses, so
            // hasPendingBindings reports false after a pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2
     * straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
