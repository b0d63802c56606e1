/*
 * Connects a ScheduleTabViewModel to the tab view of its layout: the subTypeLabel LiveData becomes
 * the view's text and the tabBackGroundColor LiveData becomes its shape color. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears the bits under the object lock and refreshes just the parts whose mask matches.
 * The bits are 0x1 for a label change, 0x2 for a color change, 0x4 for a replaced view model and
 * 0x8 for full invalidation. The two LiveData objects are observed through local field slots 0 and
 * 1 and are registered again on each pass that reads them.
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
 * Binding for the remote_setting_ai_schedules_tab_view layout: the views with ids and the included layouts are found by
 * mapBindings; each variable set here is handed on to the included layout that takes a value
 * of its type.
 */
public class RemoteSettingAiSchedulesTabViewBindingImpl extends RemoteSettingAiSchedulesTabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab view lands at index 1 of the mapBindings array; index 0 holds the root
        // FrameLayout.
        sViewsWithIds.put(AppResources.id.tab_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RemoteSettingAiSchedulesTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RemoteSettingAiSchedulesTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable slots, one for each LiveData read in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag marks the root so the binding can be found
        // from its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set, replacing the all-ones initial value, so the first pass
        // binds both label and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only this variable id is accepted, and setViewModel notifies the same id. Any other id
        // returns false and changes nothing.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model refreshes label and color together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true lets the base class schedule a rebind. Any field id other than 0, or a slot
     * other than 0 or 1, leaves the flags alone and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is viewModel.subTypeLabel, slot 1 viewModel.tabBackGroundColor
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    // Slot 0 raises 0x1 and slot 1 raises 0x2, so only the matching part of the
                    // view is refreshed.
                    mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubTypeLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabBackGroundColor = null;
        java.lang.String viewModelSubTypeLabelGetValue = null;
        int viewModelTabBackGroundColorGetValue = 0;

        // 0xd is 0x1 | 0x4 | 0x8. Example: after only the label LiveData fires, flags are 0x1; 0x1
        // & 0xd is nonzero but 0x1 & 0xe is zero, so only the text is reset.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.subTypeLabel
                    viewModelSubTypeLabel = viewModel.subTypeLabel;
                }
                // Runs even when the view model is null, passing null so the slot stops observing
                // the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelSubTypeLabel);
                if (viewModelSubTypeLabel != null) {
                    viewModelSubTypeLabelGetValue = viewModelSubTypeLabel.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabBackGroundColor
                    viewModelTabBackGroundColor = viewModel.tabBackGroundColor;
                }
                updateLiveDataRegistration(1, viewModelTabBackGroundColor);
                if (viewModelTabBackGroundColor != null) {
                    // safeUnbox turns a null color value into 0, so a LiveData with no value yet
                    // gives shape color 0.
                    viewModelTabBackGroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabBackGroundColor.getValue());
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tabView.setShapeColor(viewModelTabBackGroundColorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passing the SchedulesTabView to this adapter requires it to be a TextView; a null
            // label value is handed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabView, viewModelSubTypeLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
