/*
 * Concrete binding for fragment_ai_setup2 that finds its ten id views and hands them, along with a
 * FrameLayout root, to the parent constructor. It accepts one variable, an AiSetup2ViewModel.
 * Setting the view model stores it, sets dirty bit 0x1, notifies property id 30 and asks for a
 * rebind. executeBindings reads no part of the model; it takes the dirty bits and clears them, so
 * hasPendingBindings reports true from any setter or invalidateAll until that pass runs.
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
 * Binding for the fragment_ai_setup2 layout: the views with ids and the included layouts are found by
 * mapBindings; each variable set here is handed on to the included layout that takes a value
 * of its type.
 */
public class FragmentAiSetup2BindingImpl extends FragmentAiSetup2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array, and the slot numbers must match the
        // indexes cast in the private constructor; for example, ai_setup_rv is slot 7 and is cast
        // to RecyclerView.
        sViewsWithIds.put(AppResources.id.ai_channel_copy, 1);
        sViewsWithIds.put(AppResources.id.ai_channel_copy_iv, 2);
        sViewsWithIds.put(AppResources.id.ai_channel_copy_tv, 3);
        sViewsWithIds.put(AppResources.id.ai_setup_iv_back, 4);
        sViewsWithIds.put(AppResources.id.ai_setup_iv_refresh, 5);
        sViewsWithIds.put(AppResources.id.ai_setup_iv_save, 6);
        sViewsWithIds.put(AppResources.id.ai_setup_rv, 7);
        sViewsWithIds.put(AppResources.id.ai_setup_tv_title, 8);
        sViewsWithIds.put(AppResources.id.toolbar_layout, 9);
        sViewsWithIds.put(AppResources.id.view_mask, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAiSetup2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed: the root in slot 0 plus the ten ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAiSetup2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in, which drops any bits already set;
                // setViewModel uses the other bit, 0x1.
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
        // 30 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the model unchanged and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2ViewModel ViewModel) {
        // Stores the model before setting the dirty bit, so the pass that follows sees the new
        // value; null is accepted.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Asks for the pending pass rather than running executeBindings here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only passes the owner on to ViewDataBinding.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, and any bit a setter sets after this
        // block stays set, which keeps hasPendingBindings true.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
