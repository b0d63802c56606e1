/*
 * Binds a FaceThumbnailsItemViewModel to a face thumbnail item layout made of a card, an image, a
 * text view, a frame and a check box. A new model passed to setData, or a change reported by one
 * of its observables through onFieldChange, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits, re-registers listeners on the model's
 * current observables, and updates only the views whose bits are set. mDirtyFlags is the one piece
 * of shared state, and every read or write of it happens under synchronized(this). Bits: 0x1 text,
 * 0x2 text-view visibility, 0x4 check-box visibility, 0x8 check state, 0x10 bitmap, 0x20 model,
 * 0x40 everything.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutFacethumbnailsitemBindingImpl extends LayoutFacethumbnailsitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Starts with every bit set; the constructor then replaces this with 0x40 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutFacethumbnailsitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array indexed 0 to 4, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutFacethumbnailsitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the count of observable slots, 0 to 4, that updateRegistration and
        // onFieldChange use; bindings[4], [0] and [1] become checkBox, contentView and thumbnail.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tags the binding layout placed on each view once the view has been captured.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.checkBox.setTag(null);
        this.contentView.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings and already selects all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change, including the initial invalidateAll, has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the layout's data variable; any other id returns false to show the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new model, or null, refreshes all views and
            // moves all listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text, 1 text-view visibility, 2
        // check-box visibility, 3 check state, 4 bitmap.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserVisiblityTextView((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataViewStatusObserVisiblityCheckBox((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataObserCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataObserBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserText(androidx.databinding.ObservableField<java.lang.String> DataObserText, int fieldId) {
        // fieldId 0 means the observable's whole value changed; a true return makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityTextView(androidx.databinding.ObservableInt DataViewStatusObserVisiblityTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityCheckBox(androidx.databinding.ObservableInt DataViewStatusObserVisiblityCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserCheck(androidx.databinding.ObservableBoolean DataObserCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> DataObserBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that a change arriving while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataViewStatusObserVisiblityTextViewGetValue = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxDataObserCheckCheckBoxDrawableGetContextCheckBoxAppResourcesDrawableIcSelectedCheckBoxAppResourcesDrawableIcUnselected = null;
        java.lang.String dataObserTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserText = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel data = mData;
        boolean dataObserCheckGet = false;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblityTextView = null;
        android.graphics.Bitmap dataObserBitmapGet = null;
        androidx.databinding.ObservableBoolean dataObserCheck = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> dataObserBitmap = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel.ViewStatus dataViewStatus = null;
        int dataViewStatusObserVisiblityCheckBoxGetValue = 0;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblityCheckBox = null;

        // 0x7f covers all seven bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is text, model and all; for example, a text change alone gives 0x1 & 0x61 =
            // 0x1, so only this block and the text update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.obserText
                        dataObserText = data.obserText;
                    }
                    // Moves slot 0's listener onto the current model's field, so a model that has
                    // been replaced stops triggering rebinds; a null field just drops the
                    // listener.
                    updateRegistration(0, dataObserText);


                    // With no model or no field the text stays null.
                    if (dataObserText != null) {
                        // read data.obserText.get()
                        dataObserTextGet = dataObserText.get();
                    }
            }
            // 0x68 is check state, model and all.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.obserCheck
                        dataObserCheck = data.obserCheck;
                    }
                    updateRegistration(3, dataObserCheck);


                    if (dataObserCheck != null) {
                        // read data.obserCheck.get()
                        dataObserCheckGet = dataObserCheck.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(dataObserCheckGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read data.obserCheck.get() ? AppResources.drawable.ic_selected : AppResources.drawable.ic_unselected
                    androidxDatabindingViewDataBindingSafeUnboxDataObserCheckCheckBoxDrawableGetContextCheckBoxAppResourcesDrawableIcSelectedCheckBoxAppResourcesDrawableIcUnselected = AppCompatResources.getDrawable(checkBox.getContext(), ((dataObserCheckGet) ? (AppResources.drawable.ic_selected) : (AppResources.drawable.ic_unselected)));
            }
            // 0x70 is bitmap, model and all; a missing field leaves the bitmap null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.obserBitmap
                        dataObserBitmap = data.obserBitmap;
                    }
                    updateRegistration(4, dataObserBitmap);


                    if (dataObserBitmap != null) {
                        // read data.obserBitmap.get()
                        dataObserBitmapGet = dataObserBitmap.get();
                    }
            }
            // 0x66 joins both visibility bits with 0x20 and 0x40, so viewStatus is read once for
            // either visibility.
            if ((dirtyFlags & 0x66L) != 0) {



                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus = data.viewStatus;
                    }

                if ((dirtyFlags & 0x62L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserVisiblityTextView
                            dataViewStatusObserVisiblityTextView = dataViewStatus.obserVisiblityTextView;
                        }
                    // The listener is registered even when the value is null, which clears slot 1.
                    updateRegistration(1, dataViewStatusObserVisiblityTextView);


                        // Without a viewStatus the visibility stays 0, which is View.VISIBLE.
                        if (dataViewStatusObserVisiblityTextView != null) {
                            // read data.viewStatus.obserVisiblityTextView.get()
                            dataViewStatusObserVisiblityTextViewGetValue = dataViewStatusObserVisiblityTextView.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserVisiblityCheckBox
                            dataViewStatusObserVisiblityCheckBox = dataViewStatus.obserVisiblityCheckBox;
                        }
                    // Same registration rule as slot 1, for slot 2.
                    updateRegistration(2, dataViewStatusObserVisiblityCheckBox);


                        if (dataViewStatusObserVisiblityCheckBox != null) {
                            // read data.viewStatus.obserVisiblityCheckBox.get()
                            dataViewStatusObserVisiblityCheckBoxGetValue = dataViewStatusObserVisiblityCheckBox.get();
                        }
                }
            }
        }
        // Each view update is guarded by the same mask as its read, so it only uses values this
        // pass computed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setVisibility(dataViewStatusObserVisiblityTextViewGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataObserTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The frame and the check box both take the check-box visibility value.
            this.mboundView3.setVisibility(dataViewStatusObserVisiblityCheckBoxGetValue);
            this.checkBox.setVisibility(dataViewStatusObserVisiblityCheckBoxGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The button icon is swapped between ic_selected and ic_unselected to match the check
            // state, and is set before the checked state itself.
            this.checkBox.setButtonDrawable(androidxDatabindingViewDataBindingSafeUnboxDataObserCheckCheckBoxDrawableGetContextCheckBoxAppResourcesDrawableIcSelectedCheckBoxAppResourcesDrawableIcUnselected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserCheckGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The bitmap may be null here when there is no model or field, and it is passed on to
            // the project's binding adapter unchanged.
            app.ui.binding.BindingAdapters.setImageBitmap(this.thumbnail, dataObserBitmapGet);
        }
    }
}
