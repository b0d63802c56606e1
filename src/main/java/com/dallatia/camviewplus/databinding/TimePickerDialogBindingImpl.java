/*
 * Concrete binding for time_picker_dialog: maps the root and eleven child views by id and
 * otherwise does nothing at bind time. With no variables or observables, setVariable ignores its
 * input, onFieldChange never reports a change and executeBindings only clears the single dirty
 * bit. That bit, set by invalidateAll, is what hasPendingBindings reports until the first pass
 * runs.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimePickerDialogBindingImpl extends TimePickerDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array, 1 to 11; index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.time_picker_title, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.picker_cl, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.hour_wheel, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.picker_divider, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.minute_wheel, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.picker_divider2, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.second_wheel, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ll_dialog, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_cancel, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_divider, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TimePickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are needed: the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the views follow the parent constructor's
        // parameter order, not their indices, e.g. btnCancel comes from index 9 and
        // timePickerTitle from index 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[10]
            , (com.dallatia.camviewplus.customwidget.wheelview.WheelView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dallatia.camviewplus.customwidget.wheelview.WheelView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.dallatia.camviewplus.customwidget.wheelview.WheelView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the root's tag after mapping avoids leaving the layout tag on the view;
        // setRootTag then marks it as owned by this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only records that a pass is due; executeBindings does no view work when
                // it runs.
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
        // The layout declares no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
