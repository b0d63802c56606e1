/*
 * Keeps one face-search result row in step with a FaceSearchResultItemViewModel. Three text views
 * show its time, channel and similarity strings, and the root LinearLayout is hidden when the view
 * status asks for snap detail. Each change source sets a bit in mDirtyFlags under the object lock
 * and then asks for a rebind: setData sets the data bit, invalidateAll sets the full-refresh bit,
 * and onFieldChange sets the bit of the observable that fired. executeBindings later takes and
 * clears those bits in one locked step. It touches only the views whose bits are set and
 * re-registers each observable it reads, so later changes come back through onFieldChange.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose observable slots 0 to 3 line up with the onFieldChange cases and with the
 * low four bits of mDirtyFlags.
 */
public class LayoutFaceSnapedItemBindingImpl extends LayoutFaceSnapedItemBinding  {

    /**
     * Both lookup tables stay null: the layout includes no other layouts and has no view found by
     * id alone, so mapBindings locates all four views through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutFaceSnapedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views indexed by their binding tag;
        // that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFaceSnapedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observable slots handled by onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The lookup tags are cleared once the views are captured, and setRootTag links the root
        // view back to this binding.
        this.parent.setTag(null);
        this.tvCenter.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x38, 0x34), so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new data object, an observable or a full refresh, means
            // executeBindings still has work to do.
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
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel Data) {
        // The reference is stored before bit 0x10 is set, so a rebind that sees the bit reads the
        // new object; notifyPropertyChanged(6) tells this binding's own listeners that data
        // changed.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 similarity, 1
        // channel, 2 time, 3 snap-detail flag; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserveTvSimilarity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserveTvChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataObserveTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusObserveSnapDetailShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveTvSimilarity(androidx.databinding.ObservableField<java.lang.String> DataObserveTvSimilarity, int fieldId) {
        // Only property id 0, which these observables report when their value is set, marks bit
        // 0x1; other ids return false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveTvChannel(androidx.databinding.ObservableField<java.lang.String> DataObserveTvChannel, int fieldId) {
        // Same rule as the similarity handler, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveTvTime(androidx.databinding.ObservableField<java.lang.String> DataObserveTvTime, int fieldId) {
        // Same rule, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserveSnapDetailShow(androidx.databinding.ObservableBoolean DataViewStatusObserveSnapDetailShow, int fieldId) {
        // Same rule for the snap-detail boolean, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied to a local and cleared under the lock, so a change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel data = this.data;
        java.lang.String dataObserveTvSimilarityGet = null;
        int ViewStatusObserveSnapDetailShowViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvSimilarity = null;
        java.lang.String dataObserveTvTimeGet = null;
        java.lang.String dataObserveTvChannelGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvChannel = null;
        androidx.databinding.ObservableBoolean dataViewStatusObserveSnapDetailShow = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTvTime = null;

        // 0x3f covers bits 0 to 5, so any pending change leads into the reads below; from here on
        // only the local copy of the flags is tested.
        if ((dirtyFlags & 0x3fL) != 0) {



                // With data or its viewStatus null the matching observables stay null, so the text
                // views receive null and the row stays VISIBLE.
                if (data != null) {
                    // read data.observeTvSimilarity
                    dataObserveTvSimilarity = data.observeTvSimilarity;
                    // read data.observeTvChannel
                    dataObserveTvChannel = data.observeTvChannel;
                    // read data.viewStatus
                    com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel.ViewStatus dataViewStatus = data.viewStatus;


                    if (dataViewStatus != null) {
                        // read data.viewStatus.observeSnapDetailShow
                        dataViewStatusObserveSnapDetailShow = dataViewStatus.observeSnapDetailShow;
                    }
                    // read data.observeTvTime
                    dataObserveTvTime = data.observeTvTime;
                }


                // Each block runs when its own observable fired, data was replaced (0x10) or all
                // was invalidated (0x20). For example, a channel change leaves only 0x2, which
                // fails 0x31 (0x1|0x10|0x20) and passes 0x32, so only the channel is read and only
                // tvLeft is set.
                if ((dirtyFlags & 0x31L) != 0) {
                        // Registering the current observable in slot 0 routes its later changes to
                        // onChangeDataObserveTvSimilarity.
                        updateRegistration(0, dataObserveTvSimilarity);

                        if (dataObserveTvSimilarity != null) {
                            // read data.observeTvSimilarity.get()
                            dataObserveTvSimilarityGet = dataObserveTvSimilarity.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        updateRegistration(1, dataObserveTvChannel);

                        if (dataObserveTvChannel != null) {
                            // read data.observeTvChannel.get()
                            dataObserveTvChannelGet = dataObserveTvChannel.get();
                        }
                }
                // A true snap-detail flag hides the whole row with GONE; false or a missing
                // observable shows it with VISIBLE.
                if ((dirtyFlags & 0x38L) != 0) {
                        boolean dataViewStatusObserveSnapDetailShowGet = false;
                        updateRegistration(3, dataViewStatusObserveSnapDetailShow);

                        if (dataViewStatusObserveSnapDetailShow != null) {
                            // read data.viewStatus.observeSnapDetailShow.get()
                            dataViewStatusObserveSnapDetailShowGet = dataViewStatusObserveSnapDetailShow.get();
                        }
                        if((dirtyFlags & 0x38L) != 0) {
                            if(dataViewStatusObserveSnapDetailShowGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read data.viewStatus.observeSnapDetailShow.get() ? View.GONE : View.VISIBLE
                        ViewStatusObserveSnapDetailShowViewGONEViewVISIBLE = ((dataViewStatusObserveSnapDetailShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, dataObserveTvTime);

                        if (dataObserveTvTime != null) {
                            // read data.observeTvTime.get()
                            dataObserveTvTimeGet = dataObserveTvTime.get();
                        }
                }
        }
        // The view writes repeat the read masks, so a view is written only in a pass that just
        // computed its value; otherwise the locals would still hold their defaults.
        if ((dirtyFlags & 0x38L) != 0) {

            this.parent.setVisibility(ViewStatusObserveSnapDetailShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvCenter shows the time, tvLeft the channel and tvRight the similarity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenter, dataObserveTvTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, dataObserveTvChannelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, dataObserveTvSimilarityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observeTvSimilarity
        flag 1 (0x2L): data.observeTvChannel
        flag 2 (0x4L): data.observeTvTime
        flag 3 (0x8L): data.viewStatus.observeSnapDetailShow
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): data.viewStatus.observeSnapDetailShow.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): data.viewStatus.observeSnapDetailShow.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
