/*
 * Binds the sub-setting fragment layout: the constructor sorts the layout's seven views into
 * slots, passes six of them to the superclass fields and keeps the root ConstraintLayout itself.
 * It then calls invalidateAll, which sets a dirty flag and requests a rebind. The binding accepts
 * one variable, ID 30, which setVariable routes to setViewModel. Because no observable fields are
 * watched, executeBindings only clears mDirtyFlags, so hasPendingBindings reports false after the
 * first pass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingViewModel;

public class RemoteEventSubSettingFragmentBindingImpl extends RemoteEventSubSettingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view ID to its slot in the bindings array, with slot 0 kept for the
        // root; for example, R.id.channel_video goes to slot 5, and that slot is cast to the
        // FrameLayout passed first to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_setting_toolbar, 1);
        sViewsWithIds.put(R.id.record_setting_iv_back, 2);
        sViewsWithIds.put(R.id.record_setting_iv_refresh, 3);
        sViewsWithIds.put(R.id.record_setting_iv_save, 4);
        sViewsWithIds.put(R.id.channel_video, 5);
        sViewsWithIds.put(R.id.remote_setting_record_setting_rv, 6);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteEventSubSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root at slot 0 plus the six IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteEventSubSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it,
                // and the lock serializes this write with the other accesses to the flags.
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
        boolean variableSet = true;
            // Only ID 30 is accepted, and its value is cast to SubSettingViewModel, so an object
            // of another type throws ClassCastException; any other ID leaves the binding unchanged
            // and returns false.
            if (30 == variableId) {
                setViewModel((SubSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable change is tracked
        // and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound from the view model, so clearing the flags is all that ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
}
