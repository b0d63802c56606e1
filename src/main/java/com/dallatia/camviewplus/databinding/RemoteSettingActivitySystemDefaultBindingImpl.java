/*
 * Keeps the system default-load screen in sync with its three variables. Each setter stores a
 * variable, sets its bit in mDirtyFlags and requests a rebind. Observed fields set their own bits
 * through onFieldChange: these are the included toolbar binding and a LiveData<Boolean> read from
 * the state. executeBindings takes and clears the flags under the lock, then applies only the
 * updates whose mask overlaps them: selection state to the icon and text, the click listener to
 * the select-all row, and the title model to the toolbar. Invalidation, pending checks and the
 * lifecycle owner are passed on to the toolbar binding as well.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultViewModel;

public class RemoteSettingActivitySystemDefaultBindingImpl extends RemoteSettingActivitySystemDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The included layout_remote_title on the root is stored at index 4 and the
        // two id-only views at 5 and 6. Slots 1 to 3 hold tagged views whose tags the constructor
        // clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {4},
            new int[] {R_2.layout.layout_remote_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.divider, 5);
        sViewsWithIds.put(R_2.id.rv_selections, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingActivitySystemDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteSettingActivitySystemDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the toolbar binding and index 1 is the state's LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.selectionIcon.setTag(null);
        this.selectAllLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its changes reach
        // onChangeToolbarLayout.
        setContainedBinding(this.toolbarLayout);
        this.selectionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so a full invalidation
                // reapplies each view update once.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts, because executeBindingsOn runs it as
        // part of this binding's pass.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 27 and 4 are the values the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (24 == variableId) {
            setState((LoadDefaultViewModel) variable);
        }
        else if (27 == variableId) {
            setTitleVm((NatSettingPage) variable);
        }
        else if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable LoadDefaultViewModel State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x4 is inside mask 0x26, so a new state makes the next pass re-read its LiveData
            // and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTitleVm(@Nullable NatSettingPage TitleVm) {
        this.titleVm = TitleVm;
        synchronized(this) {
            // Bit 0x8 only falls in mask 0x28, which pushes the model to the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x10 only falls in mask 0x30, which resets the select-all row's listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to setContainedBinding or updateLiveDataRegistration.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
            case 1 :
                return onChangeStateAllSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings. The rebind it triggers
                    // still lets executeBindingsOn refresh the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAllSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is inside mask 0x26, so a new LiveData value re-reads the selection
                    // flag.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe its own LiveData.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultViewModel state = this.state;
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage titleVm = this.titleVm;
        android.view.View.OnClickListener click = this.click;
        // Stays false when state or its LiveData is null, so both views show as unselected.
        boolean stateIsChecked = false;

        if ((dirtyFlags & 0x26L) != 0) {
            LiveData<java.lang.Boolean> stateStateAllSelected = null;
            if (state != null) {
                stateStateAllSelected = state.loading;
            }
            // Registering under index 1 moves the observer to the current state's LiveData, or
            // drops it when that is null.
            updateLiveDataRegistration(1, stateStateAllSelected);
            // read safeUnbox(state.stateAllSelected.getValue())
            stateIsChecked = ViewDataBinding.safeUnbox(stateStateAllSelected != null ? stateStateAllSelected.getValue() : null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setSelected(this.selectionIcon, stateIsChecked);
            BindingAdapters.setSelected(this.selectionText, stateIsChecked);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null click value clears the row's listener.
            this.selectAllLayout.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbarLayout.setTitleVm(titleVm);
        }
        // Runs after setTitleVm, so the toolbar binds the new model in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): state.stateAllSelected
        flag 2 (0x4L): state
        flag 3 (0x8L): titleVm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
