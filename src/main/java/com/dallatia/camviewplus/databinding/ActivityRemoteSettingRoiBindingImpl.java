/*
 * Concrete ROI binding that forwards its title variable to the included title bar. setTitle stores
 * the value, sets bit 0x2 and requests a rebind. executeBindings then hands the title to
 * toolbarLayout.setTitleVm and always runs the toolbar's own pending bindings. The bits are 0x1
 * for a toolbar change, 0x2 for the title and 0x4 for a full invalidation, all guarded by the
 * object's lock.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRemoteSettingRoiBindingImpl extends ActivityRemoteSettingRoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title layout is included in the root (slot 0) at slot 1, and the recycler found by
        // id is slot 2, giving three slots.
        sIncludes.setIncludes(0, new String[]{"layout_remote_title"},
                new int[]{1}, new int[]{com.dallatia.camviewplus.AppResources.layout.layout_remote_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.recycler_view, 2);
    }

    private long mDirtyFlags = -1;

    public ActivityRemoteSettingRoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRemoteSettingRoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0: the included toolbar binding handled in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding, so invalidation, pending checks and the lifecycle owner are
        // forwarded to it.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the mask 0x6, so a full pass pushes the title to the toolbar; the
            // title is null until set.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the only accepted variable. A value that is not a NatSettingPage fails the
        // cast.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        // Bit 0x1 makes hasPendingBindings true and schedules a pass, but no view of this binding
        // depends on it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing together under the lock means a concurrent setTitle is not lost:
            // it sets 0x2 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage title = this.title;
        // Example: after setTitle, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the title is
        // pushed. A toolbar-only change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarLayout.setTitleVm(title);
        }
        // Always runs, so the toolbar applies the title it just received in the same pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding's observers tied to the same owner as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
