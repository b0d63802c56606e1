/*
 * Keeps a channel policy list item's views in step with a ChannelPolicyItemModel. The left and
 * right text views show the text and visibility held in the model's viewStatus observables, and a
 * click on the root layout is passed to the model's onItemClick. setData, invalidateAll and
 * onFieldChange record what changed as bits in mDirtyFlags, and each asks the data binding
 * framework for a rebind. executeBindings later takes and clears those bits under the object lock.
 * It then re-reads only the values whose bits are set, re-registers the observables it read, and
 * writes the results to the views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements the click callback interface so that mCallback1, created with source id 1, routes
 * clicks on the root layout back into _internalCallbackOnClick.
 */
public class LayoutChannelpolicyitemBindingImpl extends LayoutChannelpolicyitemBinding implements OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_collapsed is the only view located by id, and it lands in binding slot 3. No
        // expression targets it, so executeBindings never writes to it.
        sViewsWithIds.put(AppResources.id.iv_collapsed, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutChannelpolicyitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array. Slot 0 is the root, slots 1 and 2 are the two text
        // views, and slot 3 is the ImageView named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutChannelpolicyitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable local ids, 0 to 3, that onFieldChange can
        // receive. The casts fail if the views in those slots have other types.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.itemParent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The first pass then binds everything, because the bit invalidateAll sets is part of
        // every section mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value instead of ORing into it. 0x20
                // alone is enough, since 0x31, 0x32, 0x34, 0x38 and 0x20 all contain it, so every
                // text, visibility and listener section runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener-setup bit.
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
            setData((com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel) variable);
        }
        else {
            // Any id other than 6 is reported with false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel Data) {
        // The new model is not compared with the old one, so setting the same model again still
        // re-reads every observable.
        this.policyItem = Data;
        synchronized(this) {
            // Bit 0x10 is in all four section masks, so a new model re-reads viewStatus and each
            // observable it holds. The listener-setup bit 0x20 is not set here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the slots that executeBindings registers with updateRegistration.
        // Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataViewStatusTvRightTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusTvRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Only fieldId 0, which an observable reports when its value is replaced, marks bit 0x1.
        // Returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(androidx.databinding.ObservableInt DataViewStatusTvLeftVisibility, int fieldId) {
        // Bit 0x2 is matched only by mask 0x32, so a visibility change reapplies only tvLeft's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvRightTextContent, int fieldId) {
        // Bit 0x4 is matched only by mask 0x34, so only tvRight's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightVisibility(androidx.databinding.ObservableInt DataViewStatusTvRightVisibility, int fieldId) {
        // Bit 0x8 is matched only by mask 0x38, so only tvRight's visibility is reapplied.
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
        // Reading and clearing happen in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data, viewStatus or an observable is null: the text becomes
        // null and the visibility becomes 0, which is View.VISIBLE.
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        int dataViewStatusTvLeftVisibilityGet = 0;
        java.lang.String dataViewStatusTvRightTextContentGet = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel.ViewStatus dataViewStatus = null;
        int dataViewStatusTvRightVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvRightTextContent = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel data = policyItem;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        androidx.databinding.ObservableInt dataViewStatusTvRightVisibility = null;

        // 0x3f covers all six bits, so any pending change enters this block and reads viewStatus
        // afresh.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }


                // Mask 0x31 combines the left-text bit with the data and listener-setup bits. For
                // example, a change to tvLeftTextContent alone gives dirtyFlags 0x1. That passes
                // here (0x1 & 0x31) but fails 0x32, 0x34 and 0x38, so only tvLeft's text is
                // rewritten.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftTextContent
                            dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                        }
                        // Registering under local id 0 routes later changes of this observable to
                        // onFieldChange case 0. The call runs even when the observable is null, so
                        // the registration follows the current viewStatus after a model swap.
                        updateRegistration(0, dataViewStatusTvLeftTextContent);


                        if (dataViewStatusTvLeftTextContent != null) {
                            // read data.viewStatus.tvLeftTextContent.get()
                            dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftVisibility
                            dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                        }
                        updateRegistration(1, dataViewStatusTvLeftVisibility);


                        if (dataViewStatusTvLeftVisibility != null) {
                            // read data.viewStatus.tvLeftVisibility.get()
                            dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvRightTextContent
                            dataViewStatusTvRightTextContent = dataViewStatus.tvRightTextContent;
                        }
                        updateRegistration(2, dataViewStatusTvRightTextContent);


                        if (dataViewStatusTvRightTextContent != null) {
                            // read data.viewStatus.tvRightTextContent.get()
                            dataViewStatusTvRightTextContentGet = dataViewStatusTvRightTextContent.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvRightVisibility
                            dataViewStatusTvRightVisibility = dataViewStatus.tvRightVisibility;
                        }
                        // The local ids 0 to 3 used in these four sections must stay matched to
                        // the cases in onFieldChange; otherwise a change would mark the wrong view
                        // dirty.
                        updateRegistration(3, dataViewStatusTvRightVisibility);


                        if (dataViewStatusTvRightVisibility != null) {
                            // read data.viewStatus.tvRightVisibility.get()
                            dataViewStatusTvRightVisibilityGet = dataViewStatusTvRightVisibility.get();
                        }
                }
        }
        // Only invalidateAll sets 0x20, so the single listener object is attached on a full
        // invalidation and not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemParent.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter leaves the view alone when the text it already shows equals the new
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The raw int goes straight to setVisibility, so the observable must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.tvLeft.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, dataViewStatusTvRightTextContentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvRight.setVisibility(dataViewStatusTvRightVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel data = policyItem;



        // policyItem is read once into a local. A click while no model is set does nothing, and
        // sourceId is not checked because mCallback1 is the only callback.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onItemClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.tvLeftVisibility
        flag 2 (0x4L): data.viewStatus.tvRightTextContent
        flag 3 (0x8L): data.viewStatus.tvRightVisibility
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
