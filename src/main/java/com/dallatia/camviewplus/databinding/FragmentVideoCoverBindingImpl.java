/*
 * Implements the video-cover binding with no expressions to evaluate. It maps the layout's views
 * into the fields and keeps a dirty-flag word that invalidateAll sets and executeBindings clears.
 * setViewModel only stores the reference, so assigning a model causes no rebind or view update.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel;

public class FragmentVideoCoverBindingImpl extends FragmentVideoCoverBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // fields
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R_2.id.toolbar, 1);
        sViewsWithIds.put(R_2.id.iv_back, 2);
        sViewsWithIds.put(R_2.id.iv_refresh, 3);
        sViewsWithIds.put(R_2.id.iv_save, 4);
        sViewsWithIds.put(R_2.id.recycler_view, 5);
    }

    public FragmentVideoCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentVideoCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[1]);
        // All bits start set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets; it only marks that a pass is pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 30 is accepted, and any other ID returns false.
        if (30 != variableId) {
            return false;
        }
        setViewModel((VideoCoverViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable VideoCoverViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
