/*
 * Drives the motion alarm screen. The constructor pulls the root ConstraintLayout, the recycler
 * and the included title binding out of the inflated tree, and makes the title a contained
 * binding. A title page set through setTitle or setVariable is pushed into the toolbar with
 * setTitleVm on the next executeBindings. The toolbar's own bindings then run in the same pass.
 * mDirtyFlags uses bit 0 for the title and bit 1 for a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the alarm_motion_setting_activity layout: the views with ids and the included layouts are found by
 * mapBindings; each variable set here is handed on to the included layout that takes a value
 * of its type.
 */
public class AlarmMotionSettingActivityBindingImpl extends AlarmMotionSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title layout is included under the root at index 0 and lands at binding index 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {2},
            new int[] {AppResources.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id and stored at binding index 1.
        sViewsWithIds.put(AppResources.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlarmMotionSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlarmMotionSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the title is a plain variable, not an observed field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 asks for a full pass, and the assignment drops any pending title bit
                // because that pass re-sends the title anyway.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is cleared too, so its views refresh along with this screen.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass keeps the whole screen reported as pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id that setTitle announces. Other ids return false, and a non-null value of
        // the wrong type fails the cast.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under id 25 before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is given the same lifecycle owner as the screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the push. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2 is non-zero, so setTitleVm runs again with mTitle, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarLayout.setTitleVm(this.mTitle);
        }
        // Because the title was set just above, this call already binds the new page instead of
        // leaving it for a later pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
