/*
 * Concrete binding for the channel policy screen. mapBindings fills three slots: the root layout
 * at 0, and, found by view id, the toolbar at 1 and the recycler view at 2. No variable or
 * observed field is tied to a view here. setViewModel only stores the model, and executeBindings
 * just clears the dirty bits without touching any view.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyViewModel;

public class ActivityChannelpolicyBindingImpl extends ActivityChannelpolicyBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(AppResources.id.toolbar, 1);
        sViewsWithIds.put(AppResources.id.channelpolicy_recyclerview, 2);
    }

    public ActivityChannelpolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityChannelpolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (RSToolbar)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation. It only keeps hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id accepted. Other ids return false without storing anything,
        // and a value of the wrong type fails the cast.
        if (30 == variableId) {
            this.setViewModel((ChannelPolicyViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelPolicyViewModel ViewModel) {
        // Only the field changes: no dirty bit, notification or rebind follows. A later
        // getViewModel sees the new model, but this call refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        // Every id falls through to false because no local field is registered.
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the dirty bits before they are cleared, so a pass does no more than
            // empty them.
            this.mDirtyFlags = 0L;
        }
    }
}
