/*
 * Keeps the album file item views in step with an AlbumFileItemViewModel. setData and changes to
 * the model's three observables (thumb path, checkbox visibility, checked state) only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and reads only the
 * fields whose own bit, the model bit or the invalidate-all bit is set. It then re-registers
 * listeners on those observables and writes the values to the views. Reads and writes of the dirty
 * bits happen under the instance lock, and view updates happen outside it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;

public class LayoutAlbumfileitemBindingImpl extends LayoutAlbumfileitemBinding {

    /**
     * Both are null, so mapBindings finds views only by their binding tags, with no included
     * layouts and no id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The thumbnail image has no field in the base class and is reached only through bindings[1].
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * A bit set of pending updates, laid out in the flag mapping at the end. The initial -1 lasts
     * only until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutAlbumfileitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns three views indexed by their tags: 0 is the root
        // ConstraintLayout, 1 the ImageView and 2 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAlbumfileitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observable slots. It matches registration ids 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the lookup tags now that each view is kept in a field.
        this.albumfileitemCheckbox.setTag(null);
        this.itemParent.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first executeBindings read every field, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies in every mask tested in executeBindings,
                // so all three views are refreshed.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including one set by a field change that has
            // not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "data" variable
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AlbumFileItemViewModel Data) {
        this.albumFileItem = Data;
        synchronized(this) {
            // 0x8 is the whole-model bit and lies in all three masks. A new model therefore makes
            // executeBindings re-read every observable and move the listeners to that model's
            // fields.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the thumb path, 1 the
        // checkbox visibility and 2 the checked state. Returning true marks the binding dirty so
        // the base class schedules a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserThumbPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserVisiblityCheckBox((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataObserCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 returns false and leaves the flags unchanged. Bit 0x1 is tested
     * only by the thumb-path mask 0x19.
     */
    private boolean onChangeDataObserThumbPath(androidx.databinding.ObservableField<java.lang.String> DataObserThumbPath, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the visibility mask 0x1a covers.
     */
    private boolean onChangeDataViewStatusObserVisiblityCheckBox(androidx.databinding.ObservableInt DataViewStatusObserVisiblityCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the checked-state mask 0x1c covers.
     */
    private boolean onChangeDataObserCheck(androidx.databinding.ObservableBoolean DataObserCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change arriving while the views
        // update sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: no thumb path, visibility 0
        // (View.VISIBLE) and unchecked.
        java.lang.String dataObserThumbPathGet = null;
        int dataViewStatusObserVisiblityCheckBoxGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObserThumbPath = null;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel data = albumFileItem;
        androidx.databinding.ObservableBoolean dataObserCheck = null;
        boolean dataObserCheckGet = false;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblityCheckBox = null;

        // 0x1f covers every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is the invalidate-all, model and thumb-path bits. Flags of only 0x4 give
                // 0x4 & 0x19 = 0, so this read is skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read data.obserThumbPath
                        dataObserThumbPath = (data != null) ? data.obserThumbPath : null;
                        // Re-registering slot 0 moves the listener to the current field. With a
                        // null model the field is null, so nothing stays observed in this slot.
                        updateRegistration(0, dataObserThumbPath);

                        // read data.obserThumbPath.get()
                        dataObserThumbPathGet = (dataObserThumbPath != null) ? dataObserThumbPath.get() : null;
                }
                // 0x1a is the invalidate-all, model and visibility bits.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read data.viewStatus
                        dataViewStatus = (data != null) ? data.viewStatus : null;

                        if ((dirtyFlags & 0x1aL) != 0) {

                                        // read data.viewStatus.obserVisiblityCheckBox
                                        dataViewStatusObserVisiblityCheckBox = (dataViewStatus != null) ? dataViewStatus.obserVisiblityCheckBox : null;
                                        updateRegistration(1, dataViewStatusObserVisiblityCheckBox);


                                        // read data.viewStatus.obserVisiblityCheckBox.get()
                                        dataViewStatusObserVisiblityCheckBoxGet = (dataViewStatusObserVisiblityCheckBox != null) ? dataViewStatusObserVisiblityCheckBox.get() : 0;
                        }
                }
                // 0x1c is the invalidate-all, model and checked-state bits. For example, flags of
                // 0x4 set by onChangeDataObserCheck reach only this branch and the setChecked call
                // below.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read data.obserCheck
                        dataObserCheck = (data != null) ? data.obserCheck : null;
                        updateRegistration(2, dataObserCheck);


                        // read data.obserCheck.get()
                        dataObserCheckGet = (dataObserCheck != null) ? dataObserCheck.get() : false;
                }
        }
        // The view writes use the same masks as the reads, so each view is touched only when its
        // value was just read.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.albumfileitemCheckbox, dataObserCheckGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ObservableInt value is used directly as a View visibility constant, so the model
            // must hold VISIBLE, INVISIBLE or GONE.
            this.albumfileitemCheckbox.setVisibility(dataViewStatusObserVisiblityCheckBoxGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the project's image binding adapter the thumbnail path, or null when the model
            // or its field is null.
            app.ui.binding.BindingAdapters.setSrc(this.mboundView1, dataObserThumbPathGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.obserThumbPath
        flag 1 (0x2L): data.viewStatus.obserVisiblityCheckBox
        flag 2 (0x4L): data.obserCheck
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
