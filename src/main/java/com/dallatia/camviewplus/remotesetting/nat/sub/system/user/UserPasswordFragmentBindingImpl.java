/*
 * Concrete binding for the password layout. Views found in the inflated layout are mapped into
 * three slots: root ConstraintLayout at 0, the included title binding at 1, and the RecyclerView
 * at 2. Pending work is tracked as bits in dirtyFlags: 0x1 for a toolbar field change, 0x2 for a
 * new title, and 0x8 for invalidate-all. executeBindings pushes the title into the toolbar only
 * when bit 0x2 or 0x8 is set. setViewModel only stores its value and never triggers a rebind.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public class UserPasswordFragmentBindingImpl extends UserPasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the three slots; the root at index 0 includes layout_remote_title into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_remote_title"}, new int[]{1}, new int[]{AppResources.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView with id recycler_password goes into slot 2.
        sViewsWithIds.put(AppResources.id.recycler_password, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long dirtyFlags = -1;

    public UserPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the toolbar binding, observed as field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (LayoutRemoteTitleBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so its pending work counts toward this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8 only, which the 0xa mask in executeBindings still
            // matches.
            dirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or the included toolbar has dirty bits.
            if (dirtyFlags != 0) {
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
        // Variable id 25 is the title and 30 the view model; any other id returns false and sets
        // nothing.
        if (25 == variableId) {
            setTitle((NatSettingPage) variable);
        } else if (30 == variableId) {
            setViewModel((UserPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable NatSettingPage Title) {
        this.title = Title;
        synchronized (this) {
            // Marks the title dirty, notifies id 25 listeners and schedules a rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable UserPasswordViewModel ViewModel) {
        // No dirty bit or rebind follows, and executeBindings never reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; executeBindings does not test that bit alone, but the
        // toolbar still runs its own bindings on every pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes made during this pass stay
            // set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NatSettingPage title = this.title;
        // Mask 0xa is 0x2 or 0x8. After setTitle the flags are 0x2, 0x2 & 0xa = 0x2, so the title
        // is pushed. After only a toolbar change the flags are 0x1, 0x1 & 0xa = 0, so it is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarLayout.setTitleVm(title);
        }
        // The toolbar's bindings run on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar so its LiveData bindings follow
        // the same lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
