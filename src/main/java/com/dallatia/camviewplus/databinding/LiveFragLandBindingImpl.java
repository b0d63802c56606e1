/*
 * Binds the landscape live_frag_land layout: a root FrameLayout, a ConstraintLayout and a
 * FrameLayout with ids, and two included layouts held as bottomToolbar and rlDevChannelLayout. A
 * LiveViewModel set here is not written into this layout's own views; executeBindings passes it to
 * both included bindings and then runs their pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into both included bindings, so the children
 * never fall out of step with this binding.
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
 * Binding for the live_frag_land layout: the views with ids and the included layouts are found by
 * mapBindings; each variable set here is handed on to the included layout that takes a value
 * of its type.
 */
public class LiveFragLandBindingImpl extends LiveFragLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 and 4 are the included layouts, and 2 and 3 are the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 places both includes directly under the root; the names, slot indexes and layout
        // ids are paired by position, so live_tool_land_nav goes to slot 1 and dev_channel_layout
        // to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"live_tool_land_nav", "dev_channel_layout"},
            new int[] {1, 4},
            new int[] {AppResources.layout.live_tool_land_nav, AppResources.layout.dev_channel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.constraint, 2);
        sViewsWithIds.put(AppResources.id.frame_live, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LiveFragLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots from sIncludes and sViewsWithIds before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveFragLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.databinding.LiveToolLandNavBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both included bindings as contained in this one, which the data binding
        // library uses to send their rebind requests through this binding.
        setContainedBinding(this.bottomToolbar);
        setContainedBinding(this.rlDevChannelLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated as well, so a full refresh here also rewrites
        // their views.
        bottomToolbar.invalidateAll();
        rlDevChannelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either included binding still has work, even if this binding's own
        // flags are clear.
        if (bottomToolbar.hasPendingBindings()) {
            return true;
        }
        if (rlDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted, for the LiveViewModel; any other id returns false and changes
        // nothing.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // Stored before the flag is set, so the rebind that requestRebind schedules reads this
        // value.
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both included bindings, so they use the same lifecycle as this
        // one.
        bottomToolbar.setLifecycleOwner(lifecycleOwner);
        rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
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
        // Mask 0x3 covers a new view model (0x1) and a full refresh (0x2); for example, right
        // after construction the flags are 0x2, so the current view model, null until one is set,
        // is still pushed to both children.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomToolbar.setViewmodel(this.viewmodel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlDevChannelLayout.setViewmodel(this.viewmodel);
        }
        // Runs the children's pending bindings now, after they have received the view model,
        // rather than leaving them to a later pass of their own.
        executeBindingsOn(bottomToolbar);
        executeBindingsOn(rlDevChannelLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
