/*
 * Binds the playback-setting screen layout, which has a root LinearLayout, a RecyclerView and an
 * included toolbar layout whose own binding is nested in this one. The public constructor maps the
 * inflated view tree into a three-slot array using the static include and id tables, and the
 * private constructor hands those slots to the base class. Pending work is tracked as bits in one
 * long. invalidateAll, the toolbar change callback and executeBindings set or clear those bits
 * under the instance lock. Each of these also forwards to the nested toolbar binding, so the two
 * stay in step.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPlaybackSettingBindingImpl extends ActivityPlaybackSettingBinding {

    /**
     * Include table sized to the three binding slots: slot 0, the root, contains the
     * toolbar_layout include, which is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        // Views located by id rather than by binding tag; the recycler goes into slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.recycler_config, 2);
    }

    public ActivityPlaybackSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlaybackSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the nested toolbar binding, which
        // onFieldChange routes to onChangeToolbarLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; plain assignment replaces the initial all-ones
                // value and any earlier bits, since everything is redone anyway.
                mDirtyFlags = 0x4L;
        }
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
        // This binding's own bits are checked first, then the nested toolbar binding's, so pending
        // work in either one reports true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id changes nothing and returns false so the
        // caller knows the variable was not set.
        if (16 == variableId) {
            setModel((com.dallatia.camviewplus.playback.PlaybackItemProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.playback.PlaybackItemProvider Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here, and
        // executeBindings reads nothing from it.
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout, int fieldId) {
        // Field id 0 from the nested binding sets bit 0x1 and returns true so a rebind gets
        // scheduled; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding receives the same owner so its own lifecycle-aware bindings
        // follow this screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the work runs, so a change arriving during execution sets
            // fresh bits; the only remaining work is running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
