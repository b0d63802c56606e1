/*
 * Concrete binding that maps the holiday edit layout into four slots: 0 is the root
 * ConstraintLayout, 1 the included title binding, 2 the recycler and 3 the mask. It then pushes
 * only the title page into the included title layout. Construction calls invalidateAll, which sets
 * dirty bit 0x8 and requests a rebind. setTitle sets bit 0x2. executeBindings copies and clears
 * the bits under a lock and calls setTitleVm when bit 0x2 or 0x8 is set. setViewModel only stores
 * the value and marks nothing dirty.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class HolidayEditFragmentBindingImpl extends HolidayEditFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 equals the slot count passed to mapBindings, and the include under the
        // root (index 0) fills slot 1 with layout_remote_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[]{"layout_remote_title"}
            , new int[]{1}
            , new int[]{R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 must match the casts on bindings[2] and bindings[3] in the private
        // constructor.
        sViewsWithIds.put(R.id.recycler_password, 2);
        sViewsWithIds.put(R.id.view_mask, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HolidayEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolidayEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included title binding, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Forces the first pass to push the title even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits; 0x8 falls inside
                // executeBindings' 0xa mask, so a full invalidate still pushes the title.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers waiting on this binding also
        // wait for the title layout.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 routes to setTitle and id 30 to setViewModel; any other id leaves the object
        // untouched and returns false.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 25 matches the id that setVariable routes to setTitle.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayEditViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title layout the same lifecycle owner so its own observers run on the
        // same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        // Any change in the included binding (fieldId 0) sets bit 0x1 and returns true, which asks
        // the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass set
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage title = this.title;
        // Example: after setTitle the flags are 0x2, and 0x2 & 0xa is nonzero, so the title is
        // pushed; with only 0x1 set, 0x1 & 0xa is 0 and setTitleVm is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitleVm(title);
        }
        // Runs the included layout's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    FlagMapEnd*/
}
