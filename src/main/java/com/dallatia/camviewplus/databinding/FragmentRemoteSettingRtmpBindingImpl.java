/*
 * Binds the RTMP remote-setting screen layout. The constructor maps the inflated hierarchy into
 * seven slots, hands the six tagged child views to the parent binding and keeps the root scroll
 * view for itself. Dirty state lives in one long guarded by the instance lock: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it. The view model can be set
 * directly or through setVariable, but no binding expression here reads it, so setting it updates
 * nothing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRemoteSettingRtmpBindingImpl extends FragmentRemoteSettingRtmpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these six
        // entries fill slots 1 to 6, which is why mapBindings is sized 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar_layout, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.network_rtmp_iv_back, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.network_rtmp_iv_refresh, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.network_rtmp_iv_save, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rtmp_rv, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tip_tv, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the value to the single 0x2 bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRemoteSettingRtmpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private FragmentRemoteSettingRtmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Only variable ID 30 is accepted, and a value of the wrong type throws ClassCastException
        // in the cast. Any other ID returns false, so the caller knows this layout has no such
        // variable.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingRTMPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingRTMPViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
