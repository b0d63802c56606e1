/*
 * Keeps a channel selection list item in step with a ChannelSelectionItemModel. One text view
 * shows the text and visibility from the model's viewStatus tvLeft observables, and a click on the
 * root layout calls the model's onItemClick. setData, invalidateAll and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the marked values, refreshes the observable registrations and writes the view.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class LayoutChannelselectionitemBindingImpl extends LayoutChannelselectionitemBinding implements OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; both views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView tvContent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutChannelselectionitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: 0 is the root layout and 1 is the text view, which this class keeps
        // privately rather than exposing through the base type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChannelselectionitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable local ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemParent.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every section mask (0xf, 0xd, 0xe and 0x8), so a full invalidation
                // rewrites the text, the visibility and the click listener.
                mDirtyFlags = 0x8L;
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
        // 6 is the id of the "data" variable
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel) variable);
        }
        else {
            // Any id other than 6 returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads text and visibility but
            // does not re-attach the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered in executeBindings; any other id schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Mask 0xd picks that up, so only the text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(androidx.databinding.ObservableInt DataViewStatusTvLeftVisibility, int fieldId) {
        // Bit 0x2 is matched by 0xe alone, so a visibility change reapplies only setVisibility.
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
        // Taking and clearing the bits under the lock lets a change made during binding queue
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When data, viewStatus or an observable is missing, the view gets null text and
        // visibility 0, which is View.VISIBLE.
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        int dataViewStatusTvLeftVisibilityGet = 0;
        com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel data = this.data;
        com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }


                // For example, a new model sets 0x4. Since 0x4 & 0xd is nonzero, the text
                // observable is read and registered.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftTextContent
                            dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                        }
                        // This runs even for null so the registration tracks the current
                        // viewStatus. Id 0 must match onFieldChange case 0.
                        updateRegistration(0, dataViewStatusTvLeftTextContent);


                        if (dataViewStatusTvLeftTextContent != null) {
                            // read data.viewStatus.tvLeftTextContent.get()
                            dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftVisibility
                            dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                        }
                        // Id 1 must match onFieldChange case 1.
                        updateRegistration(1, dataViewStatusTvLeftVisibility);


                        if (dataViewStatusTvLeftVisibility != null) {
                            // read data.viewStatus.tvLeftVisibility.get()
                            dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                        }
                }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on a full invalidation only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemParent.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The model's left text content feeds the single tvContent view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvContent.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel data = this.data;



        // A click with no model set does nothing. sourceId is ignored because mCallback1 is the
        // only callback.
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
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
