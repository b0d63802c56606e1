/*
 * Drives the face alarm setting layout from FaceAlarmSettingViewModel, showing or hiding the alarm
 * setting container according to the model's showSelectionView ObservableBoolean. setViewModel and
 * invalidateAll set dirty bits and ask for a rebind. executeBindings then reads the boolean,
 * registers a listener on it as local field 0, and sets the container to VISIBLE or GONE. Later
 * changes to that boolean arrive in onFieldChange, which raises bit 0x1; bit 0x2 marks the view
 * model and 0x4 a full invalidation.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FacealarmsettingBindingImpl extends FacealarmsettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no id entry, so mapBindings finds it by tag at slot 1; the toolbar and
        // recycler take slots 2 and 3, giving four slots with the root at 0.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.facealarmsetting_recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FacealarmsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacealarmsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing showSelectionView.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[2]
            );
        this.alarmsettingContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel ViewModel) {
        // Setting the model, even to null, raises 0x2 so the next executeBindings rereads
        // showSelectionView from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 30 is the same id that setVariable routes here.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSelectionView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectionView(androidx.databinding.ObservableBoolean ViewModelShowSelectionView, int fieldId) {
        // Only a change reported with fieldId 0 marks bit 0x1 and returns true; other ids are
        // reported as not handled.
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
            // Flags are copied and reset inside the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowSelectionViewInt0 = false;
        int viewModelShowSelectionViewInt01 = 0;
        androidx.databinding.ObservableBoolean viewModelShowSelectionView = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three source bits, so any of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showSelectionView
                    viewModelShowSelectionView = viewModel.showSelectionView;
                }
                // Registering on every pass moves the listener from a previous model's boolean to
                // the current one.
                updateRegistration(0, viewModelShowSelectionView);


                // With no model or no boolean the value stays false, so the container is hidden.
                if (viewModelShowSelectionView != null) {
                    // read viewModel.showSelectionView.get()
                    viewModelShowSelectionViewInt0 = viewModelShowSelectionView.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowSelectionViewInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: the model's showSelectionView is true, so setViewModel raises 0x2, the
                // value read is true and the container becomes VISIBLE; setting the boolean to
                // false later raises 0x1 and the container becomes GONE.
                if(viewModelShowSelectionViewInt0) {
                    viewModelShowSelectionViewInt01 = android.view.View.VISIBLE;
                }
                else {
                    viewModelShowSelectionViewInt01 = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.alarmsettingContainer.setVisibility(viewModelShowSelectionViewInt01);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
