/*
 * Binds one PTZ cruise row to a PtzCuriseModel and a CruiseItemViewModel. The model's indexName
 * string fills cruiseText, and the view model's isOpenCruise flag picks the start button's icon.
 * The two buttons pass clicks to the view model along with the current model. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes the bits, resets them to zero under the lock, and re-reads only the sources whose
 * bits are set. The constructor maps the views, builds both click listeners and calls
 * invalidateAll, so the first pass also attaches the listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPtzCuriseBindingImpl extends ItemPtzCuriseBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding expressions, so it is only placed in slot 4 of
        // the bindings array, the slot the constructor casts to Guideline.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemPtzCuriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 5 slots. Slot 0 is the root
        // ConstraintLayout, slot 4 is the guideline from sViewsWithIds, and the slots between hold
        // the two buttons and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPtzCuriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots this binding can watch: local id 0 for
        // model.indexName and local id 1 for viewmodel.isOpenCruise, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags of the mapped views removes the layout markers that mapBindings used
        // to find them.
        this.startButton.setTag(null);
        this.stopButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cruiseText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback6, later set on startButton) and source id 2 (mCallback5, on
        // stopButton) are the values that _internalCallbackOnClick switches on.
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets only bit 0x10, and every mask in executeBindings includes that bit.
        // The first pass therefore computes the text, the icon and the listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x10 on its own already
                // selects every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, that is, between a setter or field change
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two this layout declares, so generic callers can
        // tell the variable was not accepted.
        if (16 == variableId) {
            setModel((com.dallatia.camviewplus.model.PtzCuriseModel) variable);
        }
        else if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.PtzCuriseModel Model) {
        // Sets bit 0x4, which falls in the 0x15 mask, so the next pass re-reads and re-registers
        // indexName on the new model. A null model clears the text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel Viewmodel) {
        // Sets bit 0x8, which falls in the 0x1a mask, so the next pass re-reads isOpenCruise from
        // the new view model and picks the icon again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot given to
        // updateRegistration, and returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndexName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsOpenCruise((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndexName(androidx.databinding.ObservableField<java.lang.String> ModelIndexName, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when its value is set. Any
        // other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpenCruise(androidx.databinding.ObservableBoolean ViewmodelIsOpenCruise, int fieldId) {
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
        // Copying the flags and clearing them under the lock means that setters running during
        // this pass mark bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
        com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel = mViewmodel;
        java.lang.String cruiseTextandroidTextModelIndexNameGet = null;
        android.graphics.drawable.Drawable startButtonAndroidSrcViewmodelIsOpenCruiseViewAndroidDrawableIcPreviewViewAndroidDrawableIcPreviewOn = null;
        boolean viewmodelIsOpenCruiseGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelIndexName = null;
        androidx.databinding.ObservableBoolean viewmodelIsOpenCruise = null;

        // 0x15 = 0x10 | 0x4 | 0x1, meaning the first pass, a new model, or a change inside
        // model.indexName. For example, setModel sets 0x4, and 0x4 & 0x15 is nonzero, so the text
        // is recomputed.
        if ((dirtyFlags & 0x15L) != 0) {



                if (model != null) {
                    // read model.indexName
                    modelIndexName = model.indexName;
                }
                // Registering even when modelIndexName is null drops the watch on the previous
                // model's field, so that field no longer dirties this row.
                updateRegistration(0, modelIndexName);


                if (modelIndexName != null) {
                    // read model.indexName.get()
                    cruiseTextandroidTextModelIndexNameGet = modelIndexName.get();
                }
        }
        // 0x1a = 0x10 | 0x8 | 0x2, meaning the first pass, a new view model, or a change to
        // isOpenCruise. A null view model or null field counts as false and picks ic_preview.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isOpenCruise
                    viewmodelIsOpenCruise = viewmodel.isOpenCruise;
                }
                updateRegistration(1, viewmodelIsOpenCruise);


                if (viewmodelIsOpenCruise != null) {
                    // read viewmodel.isOpenCruise.get()
                    viewmodelIsOpenCruiseGet = viewmodelIsOpenCruise.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelIsOpenCruiseGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewmodel.isOpenCruise ? @drawable/ic_preview_on : @drawable/ic_preview
            startButtonAndroidSrcViewmodelIsOpenCruiseViewAndroidDrawableIcPreviewViewAndroidDrawableIcPreviewOn = androidx.appcompat.content.res.AppCompatResources.getDrawable(startButton.getContext(), viewmodelIsOpenCruiseGet ? com.dallatia.camviewplus.AppResources.drawable.ic_preview_on : com.dallatia.camviewplus.AppResources.drawable.ic_preview);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.startButton, startButtonAndroidSrcViewmodelIsOpenCruiseViewAndroidDrawableIcPreviewViewAndroidDrawableIcPreviewOn);
        }
        // Listeners are attached only on the first pass. They read mModel and mViewmodel when
        // clicked, so later setters need no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.startButton.setOnClickListener(mCallback6);
            this.stopButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cruiseText, cruiseTextandroidTextModelIndexNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel and mViewmodel when the click happens and passes the clicked view
        // and the model. While the view model is null, a click does nothing.
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
                com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.startCruise(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
                com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.stopCruise(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.indexName
        flag 1 (0x2L): viewmodel.isOpenCruise
        flag 2 (0x4L): model
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.isOpenCruise ? @drawable/ic_preview_on : @drawable/ic_preview
        flag 6 (0x40L): viewmodel.isOpenCruise ? @drawable/ic_preview_on : @drawable/ic_preview
    flag mapping end*/
}
