/*
 * Concrete container binding that forwards the title variable into the included title-layout
 * binding. setTitle stores the page, sets dirty bit 0x2 and requests a rebind. executeBindings
 * then copies the title into toolbarLayout.setTitleVm when bit 0x2 or 0x4 is set, and runs the
 * included binding on every pass. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to toolbarLayout too, so the include is refreshed, reported as pending and given a
 * lifecycle owner together with its parent.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public class RemoteSettingFragmentContainerBindingImpl extends RemoteSettingFragmentContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the binding of the included
        // layout_remote_title, and 2 is the frame layout. The include is declared under the root
        // (index 0) and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {AppResources.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.frame_layout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RemoteSettingFragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches the three slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0, which setContainedBinding below fills
        // with toolbarLayout so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x6 mask, so setTitleVm runs
                // even if the title was never set.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so it also redoes all of its own bindings.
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
        // A pending pass in the include counts as pending here, even when this binding's flags are
        // clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setTitle((NatSettingPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable NatSettingPage Title) {
        // The field is written before the flag, so a pass that sees bit 0x2 also reads the new
        // mTitle.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows that owner's
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        // Field id 0 is a change of the included binding as a whole. Bit 0x1 is set, but the 0x6
        // mask in executeBindings ignores it, so this change only leads to executeBindingsOn on
        // the include.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        NatSettingPage title = mTitle;

        // Example: after setTitle, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so setTitleVm runs.
        // After only a toolbar change, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the call is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbarLayout.setTitleVm(title);
        }
        // Runs the include's pending bindings on every pass, after its title is set, so the new
        // title is applied within the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
