/*
 * Keeps the policy channel row in sync with its PolicyChannelItem. It binds the item's labelText
 * to the main label and its selected LiveData to the selected state of cbSelect. Setting the model
 * sets bit 0x2, a selected change sets 0x1, and a full refresh sets 0x4 in mDirtyFlags.
 * executeBindings snapshots and clears those bits under the binding's lock, then updates only the
 * affected views. The section labels and both RecyclerViews are located and handed to the base
 * class but not written to here.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemPolicyChannelBindingImpl extends LayoutRemoteItemPolicyChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than marked for binding. The numbers are their
        // positions in the bindings array, after the root (0), cbSelect (1) and labelTv (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.label_tv_channel, 3);
        sViewsWithIds.put(AppResources.id.rv_channel, 4);
        sViewsWithIds.put(AppResources.id.label_tv_ipchannel, 5);
        sViewsWithIds.put(AppResources.id.rv_channel_ip, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;
    public LayoutRemoteItemPolicyChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 entries: the root plus the six views of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPolicyChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for selected. Indices 4 and 5 appear swapped because the base
        // constructor takes labelTvIpchannel before rvChannel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Only the bound views and the root have their tags cleared here.
        this.cbSelect.setTag(null);
        this.labelTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 lies in both 0x6 (label) and 0x7 (selection), so the
                // first pass writes both views.
                mDirtyFlags = 0x4L;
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
        // Only id 31 is accepted and cast to PolicyChannelItem, where a wrong type throws
        // ClassCastException. Any other id returns false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new model refreshes the label and the selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. A value change there (fieldId 0) sets 0x1, which
        // only the 0x7 mask includes, so only cbSelect is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelected(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem viewmodel = mViewmodel;
        LiveData<java.lang.Boolean> viewmodelSelected = null;
        java.lang.Boolean viewmodelSelectedGetValue = null;
        boolean viewmodelSelectedValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // labelText is a plain property, re-read only on a new model or a full refresh.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.labelText
                            viewmodelLabelText = viewmodel.getLabelText();
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.selected
                        viewmodelSelected = viewmodel.getSelected();
                    }
                    // Moves the observer to the current model's selected LiveData, or drops it
                    // when the model or LiveData is null.
                    updateLiveDataRegistration(0, viewmodelSelected);


                    if (viewmodelSelected != null) {
                        // read viewmodel.selected.getValue()
                        viewmodelSelectedGetValue = viewmodelSelected.getValue();
                    }
                    // A null value, a null LiveData or a null model all unbox to false, leaving
                    // the image unselected.
                    viewmodelSelectedValue = ViewDataBinding.safeUnbox(viewmodelSelectedGetValue);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.cbSelect.setSelected(viewmodelSelectedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
    }
}
