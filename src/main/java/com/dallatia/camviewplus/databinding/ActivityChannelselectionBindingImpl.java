/*
 * Concrete binding for the channel selection screen, whose view-side work is keeping the included
 * toolbar_layout binding in step. The constructor registers that binding as a contained binding.
 * invalidateAll and setLifecycleOwner are forwarded to it, hasPendingBindings also asks it, and
 * executeBindings flushes it. Dirty bits record a full invalidation (4) or a change reported by
 * the toolbar binding (1). setViewModel stores the model without touching those bits, and
 * executeBindings does not read it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionViewModel;

public class ActivityChannelselectionBindingImpl extends ActivityChannelselectionBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set at first, and the constructor's invalidateAll overwrites it with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityChannelselectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the included toolbar binding at 1, and the recycler, found
        // by id, at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityChannelselectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves one slot for observing the included toolbar binding.
        super(bindingComponent, root, 1, (RecyclerView)bindings[2], (ToolbarLayoutBinding)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Registers the include so its changes arrive at onFieldChange as local field 0.
        this.setContainedBinding(this.toolbarLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 4 and drops bit 1, then invalidates the toolbar too so both rebind in one
            // pass.
            this.mDirtyFlags = 4L;
        }

        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no local bits pending, the answer comes from the included toolbar alone.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id accepted. Other ids return false, and a value of the wrong
        // type fails the cast.
        if (30 == variableId) {
            this.setViewModel((ChannelSelectionViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelSelectionViewModel ViewModel) {
        // Only the field is written; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeToolbarLayout((ToolbarLayoutBinding)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Field 0 from the toolbar binding sets bit 1 and reports the change as handled. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being inspected, leaving only the toolbar's own
            // bindings to run.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbarLayout);
    }

    static {
        sIncludes = new IncludedLayouts(3);
        // Slot 0 holds one include, toolbar_layout, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{AppResources.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored in slot 2.
        sViewsWithIds.put(AppResources.id.channelselection_recycler, 2);
    }
}
