/*
 * Keeps one face list row in step with its FaceListItemViewModel: caption text, thumbnail bitmap,
 * check state and two visibility values. Each observable has a slot and a dirty bit; onFieldChange
 * sets the bit, and executeBindings reads the bits and updates only the matching views. Clicks on
 * the content area and on the checkbox go through the OnClickListener callback class with source
 * ids 1 and 2 into _internalCallbackOnClick, which calls the current model. Listeners are attached
 * only when the invalidate-all bit is present, and in this class that bit is set only in
 * invalidateAll and by the all-ones initial flags.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutFacelistitemBindingImpl extends LayoutFacelistitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.FrameLayout checkBoxContainer;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener checkBoxClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public LayoutFacelistitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: index 0 is the card root, 1 the content layout, 2 the
        // text, 3 the thumbnail, 4 the checkbox container and 5 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacelistitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed fields, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.contentLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0] ;
        this.cardView.setTag(null);
        this.checkBoxContainer = (android.widget.FrameLayout) bindings[4] ;
        this.checkBoxContainer.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        checkBoxClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        itemClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the bind it schedules carries 0x40,
        // which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment to 0x40 alone. Every mask in executeBindings contains
                // 0x40, so all views refresh and the click listeners are attached again.
                mDirtyFlags = 0x40L;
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
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 lies in every field mask (0x61, 0x62, 0x64, 0x68, 0x70) but not in 0x40 alone,
            // so a new model refreshes all values without setting the listeners again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are numbered by the updateRegistration calls in executeBindings, not by the order
        // of the fields in the model.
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
        // As in each handler below, only fieldId 0 sets the bit; any other id returns false, so no
        // rebind is asked for.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives during this
            // pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel data = mData;
        java.lang.String dataObserTextGet = null;
        int dataViewStatusObserVisiblityCheckBoxGet = 0;
        android.graphics.Bitmap dataObserBitmapGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> dataObserBitmap = null;
        boolean dataObserCheckGet = false;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblityTextView = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableBoolean dataObserCheck = null;
        int dataViewStatusObserVisiblityTextViewGet = 0;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableDataObserCheckGetIcSelectedIcUnselected = null;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblityCheckBox = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserText = null;

        if ((dirtyFlags & 0x7fL) != 0) {



                // With no model, every observable below stays null. Each slot is then
                // unregistered, and the views get null text, a null bitmap, false and visibility
                // 0.
                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }


                // Each mask is the field's own bit plus 0x20 and 0x40. Example: 0x62 = 0x2 | 0x20
                // | 0x40, so the text visibility is read again when that observable changes, when
                // the model is replaced or on invalidateAll.
                if ((dirtyFlags & 0x62L) != 0) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserVisiblityTextView
                            dataViewStatusObserVisiblityTextView = dataViewStatus.obserVisiblityTextView;
                        }
                        // Registering again, even with null, moves the slot's listener to the
                        // current observable and drops the old one.
                        updateRegistration(1, dataViewStatusObserVisiblityTextView);


                        if (dataViewStatusObserVisiblityTextView != null) {
                            // read data.viewStatus.obserVisiblityTextView.get()
                            dataViewStatusObserVisiblityTextViewGet = dataViewStatusObserVisiblityTextView.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserVisiblityCheckBox
                            dataViewStatusObserVisiblityCheckBox = dataViewStatus.obserVisiblityCheckBox;
                        }
                        updateRegistration(2, dataViewStatusObserVisiblityCheckBox);


                        if (dataViewStatusObserVisiblityCheckBox != null) {
                            // read data.viewStatus.obserVisiblityCheckBox.get()
                            dataViewStatusObserVisiblityCheckBoxGet = dataViewStatusObserVisiblityCheckBox.get();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {


                        if (data != null) {
                            // read data.obserText
                            dataObserText = data.obserText;
                        }
                        updateRegistration(0, dataObserText);


                        if (dataObserText != null) {
                            // read data.obserText.get()
                            dataObserTextGet = dataObserText.get();
                        }
                }
                // Example: only obserCheck changed, so dirtyFlags is 0x8. 0x8 & 0x68 is nonzero,
                // while 0x8 & 0x61, 0x62, 0x64 and 0x70 are all zero, so only the checkbox
                // drawable and checked state are updated.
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
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(context, dataObserCheckGet ? R.drawable.ic_selected :R.drawable.ic_unselected)
                        androidxAppCompatResourcesGetDrawableDataObserCheckGetIcSelectedIcUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), dataObserCheckGet ? AppResources.drawable.ic_selected :AppResources.drawable.ic_unselected);
                }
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
        }
        // Listeners depend only on the invalidate bit, so a plain setData does not set them again;
        // they read mData when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkBox.setOnClickListener(checkBoxClickListener);
            this.contentLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The button drawable and the checked state always change together, so the icon
            // matches the state passed to setChecked.
            this.checkBox.setButtonDrawable(androidxAppCompatResourcesGetDrawableDataObserCheckGetIcSelectedIcUnselected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserCheckGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The model's int goes straight to setVisibility on both the checkbox and its
            // container. With no model it is 0, which is View.VISIBLE, so both stay shown.
            this.checkBox.setVisibility(dataViewStatusObserVisiblityCheckBoxGet);
            this.checkBoxContainer.setVisibility(dataViewStatusObserVisiblityCheckBoxGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Without a model or bitmap, null is what the adapter receives.
            app.ui.binding.BindingAdapters.setImageBitmap(this.thumbnail, dataObserBitmapGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Without a model or text observable, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataObserTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // As with the checkbox, a missing model leaves 0, View.VISIBLE, so the text stays
            // shown.
            this.textView.setVisibility(dataViewStatusObserVisiblityTextViewGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the two listeners built in the constructor; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // mData is read once into a local, so a concurrent setData cannot turn it null
                // between this check and the call; a click with no model does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // The checkbox click is routed to the model here, and the checked state shown on
                // screen is updated only when obserCheck later changes.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onCheckBoxClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserText
        flag 1 (0x2L): data.viewStatus.obserVisiblityTextView
        flag 2 (0x4L): data.viewStatus.obserVisiblityCheckBox
        flag 3 (0x8L): data.obserCheck
        flag 4 (0x10L): data.obserBitmap
        flag 5 (0x20L): data
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): data.obserCheck.get() ? @drawable/ic_selected : @drawable/ic_unselected
        flag 8 (0x100L): data.obserCheck.get() ? @drawable/ic_selected : @drawable/ic_unselected
    flag mapping end*/
}
