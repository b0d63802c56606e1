/*
 * Binds the schedule-time home layout, which holds one included toolbar layout. The static tables
 * tell mapBindings which of ten view slots each child fills, and the constructor passes those
 * views to the base class. Each setter, and each change reported by the toolbar binding, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears the mask under
 * the object lock and refreshes only the views whose bits are set, then runs the toolbar's own
 * bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSchedTimeHomeBindingImpl extends FragmentSchedTimeHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 0 is the root ConstraintLayout, which includes
        // layout_remote_title into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.R.layout.layout_remote_title});
        // Slots 3 through 9 are found by resource id; slots 0 and 1 are not listed here, because
        // mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.layout_channel_spinner, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.label_tv, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.multi_spinner, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.time_schedule_tab, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.schedule_rv, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_label, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.iv_next, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSchedTimeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSchedTimeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutCopy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding so that its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.timeScheduleHomeToolbar);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and both masks tested in executeBindings
                // include it, so the next pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        timeScheduleHomeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeScheduleHomeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 26 and 32 are the ids these setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (26 == variableId) {
            setTitleViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        }
        else if (32 == variableId) {
            setVm((com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass hand the title model to the toolbar again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute the copy layout's visibility from
            // checkDataChange.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeScheduleHomeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeScheduleHomeToolbar((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeScheduleHomeToolbar(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding TimeScheduleHomeToolbar, int fieldId) {
        // Only field id 0 marks this binding dirty, with bit 0x1; true asks the base class for a
        // rebind, and false ignores the change.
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
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage titleViewModel = mTitleViewModel;
        com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivityViewModel vm = mVm;
        // Stays false when vm is null, so bindVisibility then receives false.
        boolean vmCheckDataChange = false;

        // 0xc is vm (0x4) plus full refresh (0x8). After setVm alone the mask is 0x4, and 0x4 &
        // 0xc is nonzero, so checkDataChange runs; after setTitleViewModel alone, 0x2 & 0xc is 0
        // and this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    vmCheckDataChange = vm.checkDataChange();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.ui.binding.BindingAdapters.bindVisibility(this.layoutCopy, vmCheckDataChange);
        }
        // 0xa is titleViewModel (0x2) plus full refresh (0x8), so a change to vm alone leaves the
        // toolbar untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.timeScheduleHomeToolbar.setTitleVm(titleViewModel);
        }
        // Runs after setTitleVm, so the title model set above is applied within this same pass.
        executeBindingsOn(timeScheduleHomeToolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeScheduleHomeToolbar
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
