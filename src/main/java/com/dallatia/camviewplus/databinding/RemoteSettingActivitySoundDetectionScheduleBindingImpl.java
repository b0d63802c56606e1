/*
 * Binds the sound detection schedule screen's layout, which has no bound variables or observed
 * fields, so this binding mainly hands out typed view references. A static table maps nine view
 * ids to slots 1 to 9 of the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The private constructor casts those slots and passes them to the base class.
 * The dirty-flag methods keep the usual invalidate, pending and execute cycle, but executeBindings
 * only clears the flag.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;

public class RemoteSettingActivitySoundDetectionScheduleBindingImpl extends RemoteSettingActivitySoundDetectionScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the index where mapBindings stores that view. The constructor below
        // casts from those same indices, so the table and the casts must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.toolbar_layout, 1);
        sViewsWithIds.put(R_2.id.sound_detection_schedule_iv_back, 2);
        sViewsWithIds.put(R_2.id.sound_detection_schedule_channel_cl, 3);
        sViewsWithIds.put(R_2.id.guideline1, 4);
        sViewsWithIds.put(R_2.id.sound_detection_schedule_channel, 5);
        sViewsWithIds.put(R_2.id.sound_detection_schedule_channel_spinner, 6);
        sViewsWithIds.put(R_2.id.tab_layout, 7);
        sViewsWithIds.put(R_2.id.sound_detection_schedule, 8);
        sViewsWithIds.put(R_2.id.guide_frag_container, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingActivitySoundDetectionScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RemoteSettingActivitySoundDetectionScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound on this screen.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is only needed while mapping. Clearing it and then tagging the
        // root with this binding lets DataBindingUtil find the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. While it is set, hasPendingBindings reports true until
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
            // There are no variables to store, so every id, known or not, comes back as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
