/*
 * Concrete binding for the event-setting screen that keeps the included title layout in step with
 * the title page. The constructor maps the tree into five slots, registers the title layout as a
 * contained binding and invalidates everything. setTitle and changes reported by the title layout
 * set bits in one dirty long under this object's lock. executeBindings takes and clears those bits
 * and pushes the page into the title layout only when the title bit or the full-invalidate bit is
 * set. It then always runs the title layout's own bindings, and lifecycle owner and invalidation
 * are passed on to that layout too.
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

public class EventSettingActivityBindingImpl extends EventSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included title layout at 1, and the three views with ids
        // at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root (index 0) and fills slot 1 with a nested binding rather
        // than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {AppResources.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.label_tv, 2);
        sViewsWithIds.put(AppResources.id.multi_spinner, 3);
        sViewsWithIds.put(AppResources.id.recycler_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, id 0, which onFieldChange maps to the title layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested title binding to this one as its container.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped flags and marks a full refresh; executeBindings
                // tests it through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The nested layout keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the nested layout counts too, because executeBindings runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25, the same id setTitle announces, is accepted; any other id returns false and
        // changes nothing.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Sets flag 1 so the next executeBindings pushes the new page into the title layout.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding's title property that it changed, before the rebind is
        // requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeTitleLayout(LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        // Only field id 0 counts as a change of the nested layout; it sets flag 0, which the 0x6
        // mask in executeBindings does not include, so on its own it leads to no setTitleVm call.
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
            // Copying and then zeroing under the lock means a setTitle arriving during the work
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage title = mTitle;
        // After the constructor's invalidateAll the flags are 0x4, and 0x4 & 0x6 is 4, so the
        // page, possibly null, is pushed; a title-layout change alone gives 0x1 & 0x6 = 0 and
        // skips this.
        if ((dirtyFlags & 0x6L) != 0) {
                titleLayout.setTitleVm(title);
        }
        // Runs on every pass, so the nested layout binds its own pending changes even when the
        // title was not pushed.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
    flag mapping end*/
}
