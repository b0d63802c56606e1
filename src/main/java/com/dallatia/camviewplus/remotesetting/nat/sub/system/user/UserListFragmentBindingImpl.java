/*
 * Concrete binding for the user-list layout. The constructor maps three view slots and passes the
 * RecyclerView and the included toolbarLayout binding to the abstract parent. setTitle and changes
 * in toolbarLayout set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and hands the title object to toolbarLayout before running its pending work.
 * Invalidation, pending checks and the lifecycle owner are also passed on to toolbarLayout.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public class UserListFragmentBindingImpl extends UserListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, which invalidateAll in the constructor immediately replaces with
     * 0x8. setTitle adds 0x2, and a toolbarLayout change adds 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are three binding slots: 0 is the root ConstraintLayout, 1 the included title
        // layout, and 2 the RecyclerView looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_remote_title"}, new int[]{1}, new int[]{AppResources.layout.layout_remote_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.recycler_view, 2);
    }

    public UserListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included toolbarLayout binding, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes toolbarLayout a child binding, so its field changes reach onFieldChange.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Queues the first pass, so the title (null if never set) reaches the toolbar without any
        // setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x8, which the 0xa mask in executeBindings still
            // matches, so the title is pushed again.
            mDirtyFlags = 0x8L;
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
        // Still pending while the included toolbar binding has unprocessed work, even if this
        // binding's own flags are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25 and 30 route to setTitle and setViewModel; any other id returns false.
        if (25 == variableId) {
            setTitle((NatSettingPage) variable);
        } else if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserListViewModel ViewModel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void setTitle(@Nullable NatSettingPage Title) {
        this.title = Title;
        synchronized (this) {
            // Setting 0x2 makes the next executeBindings push the new title, because 0x2 & 0xa is
            // non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner for any LiveData it observes.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Any change reported with field id 0 sets 0x1 and returns true so a rebind is
                    // scheduled; other ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a bit set by a concurrent setter
        // waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NatSettingPage title = this.title;

        // Example: after setTitle, flags are 0x2 and 0x2 & 0xa = 0x2, so the title is sent. With
        // flags of 0x1 alone, 0x1 & 0xa = 0 and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarLayout.setTitleVm(title);
        }
        // toolbarLayout's own bindings run every pass, whether or not the title was re-sent.
        executeBindingsOn(toolbarLayout);
    }
}
