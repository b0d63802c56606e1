/*
 * Concrete binding for the AI event row: it observes six LiveData fields of AiEventItemData
 * (plate, showPlate, time, channel, content and bitmap) and copies their current values into the
 * row's views. Each LiveData has its own registration slot and dirty bit, so a change in one
 * re-applies only the views that depend on it. Replacing the data item or calling invalidateAll
 * sets a bit that every mask includes. setData, onFieldChange and invalidateAll all set bits and
 * request a rebind. executeBindings clears the mask under the lock before reading values and
 * updating views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class LayoutRemoteItemAiEventBindingImpl extends LayoutRemoteItemAiEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutRemoteItemAiEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views: 0 parent, 1 image, 2 channel, 3 plate, 4
        // content, 5 time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemAiEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed LiveData. Content comes from index 4 and plate from
        // index 3, following the layout's numbering rather than argument order. Both are
        // TextViews, so swapping them would not fail a cast but would put each text in the wrong
        // view.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to mark these views for mapping; itemParent is also the
        // root handed to setRootTag.
        this.itemParent.setTag(null);
        this.itemImage.setTag(null);
        this.channelText.setTag(null);
        this.contentText.setTag(null);
        this.plateText.setTag(null);
        this.snapedTimeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 plate, 0x2 showPlate, 0x4 time, 0x8 channel, 0x10 content, 0x20
                // bitmap, 0x40 data replaced, 0x80 full refresh.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the id setData notifies; other ids return false.
        if (6 == variableId) {
            setData((aievent.AiEventItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable aievent.AiEventItemData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the binding, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 plate, 1 showPlate,
        // 2 time, 3 channel, 4 content, 5 bitmap. Each handler sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservePlate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserveShowPlate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataObserveTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataObserveChannel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataObserveContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataObserveBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObservePlate(androidx.lifecycle.MutableLiveData<java.lang.String> DataObservePlate, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bit and returns true so the base class
        // schedules a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveShowPlate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataObserveShowPlate, int fieldId) {
        // Bit 0x2 makes the next pass re-apply only the plate visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataObserveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveChannel(androidx.lifecycle.MutableLiveData<java.lang.String> DataObserveChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataObserveContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> DataObserveBitmap, int fieldId) {
        // Bit 0x20 makes the next pass re-apply only the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any change arriving during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataObserveShowPlateViewAndroidVisibilityGoneDataObserveShowPlateViewVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> dataObservePlate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataObserveShowPlate = null;
        aievent.AiEventItemData data = this.data;
        androidx.lifecycle.LiveData<java.lang.String> dataObserveTime = null;
        java.lang.String dataObservePlateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataObserveChannel = null;
        java.lang.String dataObserveTimeGetValue = null;
        java.lang.String dataObserveChannelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataObserveContent = null;
        java.lang.String dataObserveContentGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> dataObserveBitmap = null;
        android.graphics.Bitmap dataObserveBitmapGetValue = null;
        boolean dataObserveShowPlateGetValue = false;

        // 0xff is every input bit; an empty mask reads nothing and touches no view.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask below is one field's bit plus 0x40 and 0x80. For example, a content change
            // sets 0x10: 0x10 & 0xc1 is zero but 0x10 & 0xd0 is nonzero, so only content is
            // re-read and only contentText is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.observePlate
                        dataObservePlate = data.observePlate;
                    }
                    // Registering the current item's LiveData, or null when there is no item,
                    // moves the observer off any earlier item so its changes no longer reach this
                    // row.
                    updateLiveDataRegistration(0, dataObservePlate);


                    // With no item or no LiveData the value stays null, and the plate text is set
                    // to null.
                    if (dataObservePlate != null) {
                        // read data.observePlate.getValue()
                        dataObservePlateGetValue = dataObservePlate.getValue();
                    }
            }
            // safeUnbox turns a missing item, missing LiveData or unset value into false, so the
            // plate view is hidden with GONE and takes no space.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.observeShowPlate
                        dataObserveShowPlate = data.observeShowPlate;
                    }
                    updateLiveDataRegistration(1, dataObserveShowPlate);


                    // read safeUnbox(data.observeShowPlate.getValue())
                    dataObserveShowPlateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataObserveShowPlate != null ? dataObserveShowPlate.getValue() : null);
                // Records the branch in the local copy: 0x100 when showPlate is true, 0x200
                // otherwise. These bits sit above the eight input bits.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(dataObserveShowPlateGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read data.observeShowPlate.getValue() ? View.VISIBLE : View.GONE
                    dataObserveShowPlateViewAndroidVisibilityGoneDataObserveShowPlateViewVISIBLEViewVISIBLE = ((dataObserveShowPlateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.observeTime
                        dataObserveTime = data.observeTime;
                    }
                    updateLiveDataRegistration(2, dataObserveTime);


                    if (dataObserveTime != null) {
                        // read data.observeTime.getValue()
                        dataObserveTimeGetValue = dataObserveTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.observeChannel
                        dataObserveChannel = data.observeChannel;
                    }
                    updateLiveDataRegistration(3, dataObserveChannel);


                    if (dataObserveChannel != null) {
                        // read data.observeChannel.getValue()
                        dataObserveChannelGetValue = dataObserveChannel.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.observeContent
                        dataObserveContent = data.observeContent;
                    }
                    updateLiveDataRegistration(4, dataObserveContent);


                    if (dataObserveContent != null) {
                        // read data.observeContent.getValue()
                        dataObserveContentGetValue = dataObserveContent.getValue();
                    }
            }
            // The bitmap is read like the strings; a null value is passed on to setImageBitmap
            // unchanged.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (data != null) {
                        // read data.observeBitmap
                        dataObserveBitmap = data.observeBitmap;
                    }
                    updateLiveDataRegistration(5, dataObserveBitmap);


                    if (dataObserveBitmap != null) {
                        // read data.observeBitmap.getValue()
                        dataObserveBitmapGetValue = dataObserveBitmap.getValue();
                    }
            }
        }
        // Views are updated only after all reads. Each update uses the same mask as its read, so
        // no view is set from a local that was not read on this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            app.ui.binding.BindingAdapters.setImageBitmap(this.itemImage, dataObserveBitmapGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelText, dataObserveChannelGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataObserveContentGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, dataObservePlateGetValue);
        }
        // plateText gets both its text under 0xc1 and its visibility under 0xc2; a showPlate
        // change alone leaves the text untouched.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.plateText.setVisibility(dataObserveShowPlateViewAndroidVisibilityGoneDataObserveShowPlateViewVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snapedTimeText, dataObserveTimeGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
