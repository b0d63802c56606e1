/*
 * Concrete binding for the IPC format layout. Every view is located through the id table, and the
 * root ConstraintLayout is kept separately. No expression reads data, so a rebind only clears the
 * dirty flag. The view model is stored but never pushed to any view, so it serves only as the
 * value that getViewModel returns.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class ActivityRemoteSettingIpcFormatBindingImpl extends ActivityRemoteSettingIpcFormatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All eight views that have ids go through this table into slots 1 to 8, and slot 0 is the
        // root.
        sViewsWithIds.put(AppResources.id.toolbar, 1);
        sViewsWithIds.put(AppResources.id.iv_back, 2);
        sViewsWithIds.put(AppResources.id.tv_title, 3);
        sViewsWithIds.put(AppResources.id.iv_refresh, 4);
        sViewsWithIds.put(AppResources.id.layout_rewrite, 5);
        sViewsWithIds.put(AppResources.id.tv_rewrite, 6);
        sViewsWithIds.put(AppResources.id.ipc_format_spinner, 7);
        sViewsWithIds.put(AppResources.id.rv_hdd, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityRemoteSettingIpcFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingIpcFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        boolean variableSet = true;
        // 30 is the id accepted for the view model. Other ids return false, and a value that is
        // not an HddFormatViewModel throws at the cast.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.device.HddFormatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.device.HddFormatViewModel ViewModel) {
        // No dirty bit, property notification or rebind follows, because nothing in
        // executeBindings depends on the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole rebind, since there are no listeners
            // or values to apply.
            mDirtyFlags = 0;
        }
    }
}
