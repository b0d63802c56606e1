/*
 * Resolves views for voice_prompts_activity without binding any expressions: it maps the root plus
 * eight id-tagged children into a nine-slot array and hands them to the parent constructor. With
 * no variables and no observables, the dirty-flag cycle only records that a pass is pending.
 * invalidateAll sets flag 0, and executeBindings clears it without touching any view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VoicePromptsActivityBindingImpl extends VoicePromptsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the indices the private constructor reads; for
        // example, iv_back goes to slot 2, which is passed as the ivBack argument.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar_layout, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_back, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_title, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_save, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rv_voice, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.bottom_layout, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_add, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_channel, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VoicePromptsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 and the eight ids above in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoicePromptsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable registration slots, since nothing in this layout watches an observable.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll()
    flag mapping end*/
}
