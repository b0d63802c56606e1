/*
 * Implements the schedule time edit binding. The constructor maps eighteen slots from the inflated
 * hierarchy, passes the views and the included title binding to the parent class, and registers
 * that title binding as a contained child. A long of dirty bits, guarded by the instance lock,
 * records what changed: 0x1 for a change reported by the title binding, 0x2 for a new title view
 * model and 0x4 for a full invalidation. executeBindings takes the bits, pushes the view model
 * into the title bar when 0x2 or 0x4 was set, and then runs the title bar's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the child, so parent and
 * child stay in step.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSchedTimeEditBindingImpl extends FragmentSchedTimeEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, layout_remote_title, whose binding goes to slot
        // 1. The views in sViewsWithIds take slots 2 to 17, which gives the 18 entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.AppResources.layout.layout_remote_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_activation_time, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.schedule_time_cl, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_from, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_from_time, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.time_divider, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_to, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_to_time, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_repeat, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.week_cl, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_sun, 11);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_mon, 12);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_tue, 13);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_wed, 14);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_thu, 15);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_fri, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_sat, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSchedTimeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private FragmentSchedTimeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title binding is field 0, and its changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding with this one, so its changes can be reported here as local
        // field 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the title bar.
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
        // Pending work in the title bar counts as pending here, even when this binding's own bits
        // are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 26 is the only one accepted, and it is also the ID notified in
        // setTitleViewModel; any other ID returns false.
        if (26 == variableId) {
            setTitleViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage TitleViewModel) {
        this.titleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x2 is set under the lock before the rebind is requested, so the next
            // executeBindings sees the change. notifyPropertyChanged(26) then informs observers of
            // this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so whatever it binds follows the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field IDs are ignored.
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
            // Copying and clearing the bits under the lock means a change that arrives while
            // bindings run sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage titleViewModel = this.titleViewModel;
        // The mask 0x6 covers 0x2 and 0x4 but not 0x1. After construction the flags are 0x4, and
        // 0x4 & 0x6 = 0x4, so the title bar receives the view model even while it is still null. A
        // lone 0x1 gives 0x1 & 0x6 = 0, which skips this call.
        if ((dirtyFlags & 0x6L) != 0) {
                toolbarLayout.setTitleVm(titleViewModel);
        }
        // The child's bindings run on every pass, whichever bits were set.
        executeBindingsOn(toolbarLayout);
    }
}
