/*
 * Keeps the face detail item views in step with a FaceSearchResultItemViewModel by recording
 * pending changes as bits in mDirtyFlags and writing only the affected views in the next binding
 * pass. setData and the per-observable change handlers set bits under the object lock and request
 * a rebind. executeBindings then takes and clears the mask, re-attaches listeners to the current
 * observables, reads their values and pushes them into the image, the six text views and the root
 * visibility. Bits 0x1 to 0x80 belong to the eight observables in local slots 0 to 7. Bit 0x100
 * means a new view model and bit 0x200 means a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;

public class LayoutFaceSnapedDetialItemBindingImpl extends LayoutFaceSnapedDetialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no bound value to slots 8 to 12 of the
        // bindings array. Slot 0 holds the root, and slots 1 to 7 hold the views that have their
        // tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_2.id.tv_similarity_text, 8);
        sViewsWithIds.put(R_2.id.tv_group_text, 9);
        sViewsWithIds.put(R_2.id.tv_name_text, 10);
        sViewsWithIds.put(R_2.id.tv_age_text, 11);
        sViewsWithIds.put(R_2.id.line, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutFaceSnapedDetialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 through 12, where 12 is the
        // highest slot used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutFaceSnapedDetialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the local observable slots 0 to 7 handled in onFieldChange. The array indices
        // pick the views; for example, bindings[1] becomes ivImage, bindings[7] becomes tvAge and
        // bindings[12] becomes the guideline.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags on views that were located during mapping, so the tag values are not
        // left on the views.
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAge.setTag(null);
        this.tvChannel.setTag(null);
        this.tvGroup.setTag(null);
        this.tvName.setTag(null);
        this.tvSimilarity.setTag(null);
        this.tvSnapedTime.setTag(null);
        // setRootTag attaches this binding to the root, and invalidateAll makes the first pass
        // write every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Bit 0x200 is part of every mask tested in
            // executeBindings, since each mask is 0x300 plus one field bit, so a single pass
            // re-reads and rewrites all views.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is due. The field starts as all ones, so this returns true
            // even before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the data variable, which tells the caller that this
        // layout has no variable with that id.
        boolean variableSet = true;
        // 6 is the binding variable id of data
        if (6 == variableId) {
            setData((FaceSearchResultItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FaceSearchResultItemViewModel Data) {
        // Bit 0x100 is in every field mask, so a new view model makes the next pass re-read all
        // eight observables and move each listener to the new objects.
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged(6) reports the data change to this binding's own observers, and
        // the rebind request then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot used by updateRegistration in executeBindings. For example,
        // a change to the observable registered in slot 4, observeTvAge, sets bit 0x10. A true
        // result means the binding became dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDataObserveTvSimilarity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataObserveTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeDataObserveTvGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDataObserveTvChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeDataObserveTvAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeDataViewStatusObserveSnapDetailShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeDataObserveTvName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeDataObserveBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataObserveTvSimilarity(androidx.databinding.ObservableField<java.lang.String> DataObserveTvSimilarity, int fieldId) {
        // Field id 0 is the id the library uses for a change of the whole observable, which is
        // what an ObservableField set sends. Any other id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataObserveTvTime(androidx.databinding.ObservableField<java.lang.String> DataObserveTvTime, int fieldId) {
        // Same rule as the handler above, for the time text in slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataObserveTvGroup(androidx.databinding.ObservableField<java.lang.String> DataObserveTvGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataObserveTvChannel(androidx.databinding.ObservableField<java.lang.String> DataObserveTvChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataObserveTvAge(androidx.databinding.ObservableField<java.lang.String> DataObserveTvAge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataViewStatusObserveSnapDetailShow(androidx.databinding.ObservableBoolean DataViewStatusObserveSnapDetailShow, int fieldId) {
        // Slot 5 is the visibility flag reached through data.viewStatus, and a change to it sets
        // bit 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataObserveTvName(androidx.databinding.ObservableField<java.lang.String> DataObserveTvName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataObserveBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> DataObserveBitmap, int fieldId) {
        // Slot 7 is the bitmap, and a change to it sets bit 0x80, which later makes the pass
        // refresh only ivImage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the mask and zeroing it together under the lock means a change arriving
            // during this pass sets new bits and is handled by a later pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserveTvSimilarityGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel data = this.data;
        java.lang.String dataObserveTvTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvGroup = null;
        java.lang.String dataObserveTvChannelGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvChannel = null;
        java.lang.String dataObserveTvAgeGet = null;
        int dataViewStatusSnapDetailShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvTime = null;
        java.lang.String dataObserveTvNameGet = null;
        androidx.databinding.ObservableBoolean dataViewStatusObserveSnapDetailShow = null;
        java.lang.String dataObserveTvGroupGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvSimilarity = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> dataObserveBitmap = null;
        android.graphics.Bitmap dataObserveBitmapGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel.ViewStatus dataViewStatus = null;
        boolean dataViewStatusObserveSnapDetailShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvName = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvAge = null;

        // 0x3ff covers bits 0 to 9, which are all the bits any read block below can test; with
        // none of them set, no observable is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the similarity bit together with the new-data and full-refresh bits. For
            // example, after setData the mask is 0x100, 0x100 & 0x301 is non-zero, and this block
            // runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.observeTvSimilarity
                        dataObserveTvSimilarity = data.observeTvSimilarity;
                    }
                    // Registers slot 0 on the current observable, so a later set() on it reaches
                    // onFieldChange case 0. When data is null the observable is null and the slot
                    // ends up with no listener.
                    updateRegistration(0, dataObserveTvSimilarity);


                    // With no data or no observable, the value stays null and null is passed to
                    // tvSimilarity.
                    if (dataObserveTvSimilarity != null) {
                        // read data.observeTvSimilarity.get()
                        dataObserveTvSimilarityGet = dataObserveTvSimilarity.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (data != null) {
                        // read data.observeTvTime
                        dataObserveTvTime = data.observeTvTime;
                    }
                    updateRegistration(1, dataObserveTvTime);


                    if (dataObserveTvTime != null) {
                        // read data.observeTvTime.get()
                        dataObserveTvTimeGet = dataObserveTvTime.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (data != null) {
                        // read data.observeTvGroup
                        dataObserveTvGroup = data.observeTvGroup;
                    }
                    updateRegistration(2, dataObserveTvGroup);


                    if (dataObserveTvGroup != null) {
                        // read data.observeTvGroup.get()
                        dataObserveTvGroupGet = dataObserveTvGroup.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (data != null) {
                        // read data.observeTvChannel
                        dataObserveTvChannel = data.observeTvChannel;
                    }
                    updateRegistration(3, dataObserveTvChannel);


                    if (dataObserveTvChannel != null) {
                        // read data.observeTvChannel.get()
                        dataObserveTvChannelGet = dataObserveTvChannel.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (data != null) {
                        // read data.observeTvAge
                        dataObserveTvAge = data.observeTvAge;
                    }
                    updateRegistration(4, dataObserveTvAge);


                    if (dataObserveTvAge != null) {
                        // read data.observeTvAge.get()
                        dataObserveTvAgeGet = dataObserveTvAge.get();
                    }
            }
            // Here data and then data.viewStatus must both be non-null to reach the flag. If
            // either is null, the flag reads as false and the root becomes GONE; only a true flag
            // gives VISIBLE.
            if ((dirtyFlags & 0x320L) != 0) {



                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus = data.viewStatus;
                    }


                    if (dataViewStatus != null) {
                        // read data.viewStatus.observeSnapDetailShow
                        dataViewStatusObserveSnapDetailShow = dataViewStatus.observeSnapDetailShow;
                    }
                    // Slot 5 follows the nested observable, so replacing data, and with it a
                    // different viewStatus, moves the listener in the next pass because bit 0x100
                    // is also in mask 0x320.
                    updateRegistration(5, dataViewStatusObserveSnapDetailShow);


                    if (dataViewStatusObserveSnapDetailShow != null) {
                        // read data.viewStatus.observeSnapDetailShow.get()
                        dataViewStatusObserveSnapDetailShowGet = dataViewStatusObserveSnapDetailShow.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(dataViewStatusObserveSnapDetailShowGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.viewStatus.observeSnapDetailShow.get() ? View.VISIBLE : View.GONE
                    dataViewStatusSnapDetailShowViewVISIBLEViewGONE = ((dataViewStatusObserveSnapDetailShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (data != null) {
                        // read data.observeTvName
                        dataObserveTvName = data.observeTvName;
                    }
                    updateRegistration(6, dataObserveTvName);


                    if (dataObserveTvName != null) {
                        // read data.observeTvName.get()
                        dataObserveTvNameGet = dataObserveTvName.get();
                    }
            }
            // 0x380 is the bitmap bit together with the new-data and full-refresh bits. The value
            // read here may be null.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (data != null) {
                        // read data.observeBitmap
                        dataObserveBitmap = data.observeBitmap;
                    }
                    updateRegistration(7, dataObserveBitmap);


                    if (dataObserveBitmap != null) {
                        // read data.observeBitmap.get()
                        dataObserveBitmapGet = dataObserveBitmap.get();
                    }
            }
        }
        // Writes come after all reads, and each write uses the same mask as its read. For example,
        // if only observeTvAge changed, the mask is 0x10 and only tvAge is updated.
        if ((dirtyFlags & 0x380L) != 0) {

            // The bitmap, possibly null, is handed to the application's adapter for ivImage.
            app.ui.binding.BindingAdapters.setImageBitmap(this.ivImage, dataObserveBitmapGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Hiding the root hides the whole item, including views whose text is not rebound in
            // this pass.
            this.rootLayout.setVisibility(dataViewStatusSnapDetailShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, dataObserveTvAgeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, dataObserveTvChannelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, dataObserveTvGroupGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataObserveTvNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimilarity, dataObserveTvSimilarityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnapedTime, dataObserveTvTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observeTvSimilarity
        flag 1 (0x2L): data.observeTvTime
        flag 2 (0x4L): data.observeTvGroup
        flag 3 (0x8L): data.observeTvChannel
        flag 4 (0x10L): data.observeTvAge
        flag 5 (0x20L): data.viewStatus.observeSnapDetailShow
        flag 6 (0x40L): data.observeTvName
        flag 7 (0x80L): data.observeBitmap
        flag 8 (0x100L): data
        flag 9 (0x200L): null
        flag 10 (0x400L): data.viewStatus.observeSnapDetailShow.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.viewStatus.observeSnapDetailShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
