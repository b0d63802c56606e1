/*
 * Writes an EventItemViewModel's channel name into tvLeft and its date into tvCenter. setData and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings takes the bits and,
 * when either one is present, reads both values and sets both texts. No fields are observed, and
 * onFieldChange always returns false.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.faceintelligence.search.EventItemViewModel;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags of the pending bindings
    private long dirtyFlags = -1;

    public ItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all three views are found by their layout tags: index 0 is the root
        // LinearLayout, 1 is tvLeft and 2 is tvCenter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the view model is never registered, so its own property changes do
        // not reach this binding.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.parent.setTag(null);
        this.tvCenter.setTag(null);
        this.tvLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new data object; executeBindings tests 0x3,
                // so either bit rewrites both texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the "data" variable
        if (6 == variableId) {
            setData((EventItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EventItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 6 is the data variable id, the same as in setVariable, so listeners on this binding see
        // that data changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataChannelName = null;
        String dataDate = null;
        EventItemViewModel data = mData;

        // For example, after setData(null) the flags are 0x1 and 0x1 & 0x3 is nonzero, so the
        // reads are skipped and both TextViews get null text, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.channelName
                    dataChannelName = data.getChannelName();
                    // read data.date
                    dataDate = data.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCenter, dataDate);
            TextViewBindingAdapter.setText(this.tvLeft, dataChannelName);
        }
    }
}
