/*
 * Concrete record schedule binding: a static table maps fourteen view ids to slots 1 through 14 of
 * the array that mapBindings fills from the inflated tree, with slot 0 holding the root
 * ConstraintLayout, and the private constructor casts those slots into the parent's final fields.
 * The single mDirtyFlags field, guarded by synchronizing on the instance, carries all rebind
 * state. invalidateAll makes it non-zero and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it. The view model is stored on request, but executeBindings writes
 * nothing to the views.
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
import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordScheduleViewModel;

public class RemoteSettingFragmentRecordScheduleBindingImpl extends RemoteSettingFragmentRecordScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_2.id.toolbar_layout, 1);
        sViewsWithIds.put(R_2.id.record_schedule_iv_back, 2);
        sViewsWithIds.put(R_2.id.tv_title, 3);
        sViewsWithIds.put(R_2.id.record_schedule_iv_refresh, 4);
        sViewsWithIds.put(R_2.id.record_schedule_iv_save, 5);
        sViewsWithIds.put(R_2.id.record_schedule_channel_cl, 6);
        sViewsWithIds.put(R_2.id.guideline1, 7);
        sViewsWithIds.put(R_2.id.record_schedule_channel, 8);
        sViewsWithIds.put(R_2.id.record_schedule_channel_spinner, 9);
        sViewsWithIds.put(R_2.id.record_schedule_tab, 10);
        sViewsWithIds.put(R_2.id.record_schedule, 11);
        sViewsWithIds.put(R_2.id.record_schedule_copy, 12);
        sViewsWithIds.put(R_2.id.record_schedule_copy_tv, 13);
        sViewsWithIds.put(R_2.id.record_schedule_copy_iv, 14);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public RemoteSettingFragmentRecordScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fifteen slots are needed: the root at 0 plus the fourteen registered ids, so any id
        // added to the table must raise this count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentRecordScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of sequence because the parent takes views in name order. The first
        // argument is slot 7 (guideline1) and the last is slot 3 (tv_title).
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (ScrollSchedulesView) bindings[11]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (RSSpinner) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[14]
            , (TextView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TabLayout) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (MarqueeTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so the
        // binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 30 is accepted. Any other id returns false, so the caller learns that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 30 is the binding variable id of viewModel
        if (30 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setViewModel((RemoteSettingRecordScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingRecordScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
