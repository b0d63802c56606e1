/*
 * Binds a layout whose root is a ConstraintLayout holding an included title layout and a
 * RecyclerView, and pushes a NatSettingPage title into the included binding. The static tables
 * tell mapBindings where the include and the id-tagged view sit in the bindings array, and the
 * constructor then registers the included binding as a child. setTitle, invalidateAll and changes
 * in the child set bits in mDirtyFlags under the object lock, and requestRebind schedules a pass.
 * executeBindings takes and clears those bits, hands the title to the child when bit 0x2 or 0x4 is
 * set, and always runs the child's own bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAlarmIoBindingImpl extends ActivityAlarmIoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title layout and 2 the RecyclerView. The
        // count must match the 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root view at index 0, its binding lands in slot 1, and it is
        // inflated from layout_remote_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.AppResources.layout.layout_remote_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by its id and stored at slot 2, which the private
        // constructor casts back.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlarmIoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmIoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the included binding,
        // handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so its field changes arrive at
        // onFieldChange.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // This runs after mDirtyFlags has taken its all-ones initial value. It replaces that value
        // with just the invalidateAll bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. Bit 0x4 alone
                // already makes executeBindings push the title again.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, cast to NatSettingPage. Any other id returns false and
        // leaves state unchanged, and a value of another type throws ClassCastException.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding. No other field is registered, so
                // any other id yields false.
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        // Only property id 0 of the child sets bit 0x1; any other id returns false without marking
        // anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 records that the title changed, so the next executeBindings passes it to the
            // child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage title = this.mTitle;
        // Mask 0x6 covers bit 0x2 (title set) and bit 0x4 (invalidateAll). A change in the child
        // alone skips the setter: 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbarLayout.setTitleVm(title);
        }
        // This runs whatever the flags are, so the child's pending work is done in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
