/*
 * Binds one toolbar item's view model to a single status ImageView inside a ConstraintLayout root.
 * setData stores the model and marks it dirty, and changes in the model's view status arrive
 * through onFieldChange, which sets one bit per observable. executeBindings later takes and clears
 * those bits under the lock, reads the current values and pushes the selected state and the image
 * resource to the image view. Each pass re-registers the observables it reads, so a replaced view
 * status is watched in place of the old one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFaceintelligenceToolbarBindingImpl extends LayoutFaceintelligenceToolbarBinding  {


    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views; the two
     * views are found through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    @NonNull
    private final android.widget.ImageView statusImage;

    public LayoutFaceintelligenceToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is how many views mapBindings collects; the array is read at indices 0 and 1
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFaceintelligenceToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the count of observed fields: registration slots 0 and 1, which
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.toolbarLayout.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[1] ;
        this.statusImage.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, so the image shows the model's state once a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x8. 0x8
                // is inside both masks 0xd and 0xe in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes both the selected state and
            // the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; unknown
        // slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserImage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserSelected(androidx.databinding.ObservableBoolean DataViewStatusObserSelected, int fieldId) {
        // Only fieldId 0 marks the observable dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserImage(androidx.databinding.ObservableInt DataViewStatusObserImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel data = mData;
        int dataViewStatusObserImageGet = 0;
        boolean dataViewStatusObserSelectedGet = false;
        androidx.databinding.ObservableBoolean dataViewStatusObserSelected = null;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableInt dataViewStatusObserImage = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With no model, dataViewStatus stays null, both observables stay null, and the
                // image gets false and resource 0.
                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }


                // Example: only obserSelected changed, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero
                // and 0x1 & 0xe is zero, so only setSelected runs.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserSelected
                            dataViewStatusObserSelected = dataViewStatus.obserSelected;
                        }
                        // Registering again, even with null, drops the listener on any observable
                        // this slot watched before.
                        updateRegistration(0, dataViewStatusObserSelected);


                        if (dataViewStatusObserSelected != null) {
                            // read data.viewStatus.obserSelected.get()
                            dataViewStatusObserSelectedGet = dataViewStatusObserSelected.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserImage
                            dataViewStatusObserImage = dataViewStatus.obserImage;
                        }
                        updateRegistration(1, dataViewStatusObserImage);


                        if (dataViewStatusObserImage != null) {
                            // read data.viewStatus.obserImage.get()
                            dataViewStatusObserImageGet = dataViewStatusObserImage.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.statusImage.setSelected(dataViewStatusObserSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When there is no model or no obserImage, 0 is passed on as the resource id.
            app.ui.binding.BindingAdapters.setImageViewResource(this.statusImage, dataViewStatusObserImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserSelected
        flag 1 (0x2L): data.viewStatus.obserImage
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
