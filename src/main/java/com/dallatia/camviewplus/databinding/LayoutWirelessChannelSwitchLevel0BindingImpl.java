/*
 * Implements the level-0 row binding. tvLevel0Name and tvLevel0Detail show the two ObservableField
 * strings of the bound data, and ivLevel0 shows one of two icons chosen by isExpanded(). Every
 * change source sets a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose bits are set.
 * The two observable fields are registered as local fields 0 and 1, so their later changes arrive
 * through onFieldChange and refresh only their own text.
 */
package com.dallatia.camviewplus.databinding;

import app.channel.ChannelSwitchLevel0Data;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;

public class LayoutWirelessChannelSwitchLevel0BindingImpl extends LayoutWirelessChannelSwitchLevel0Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutWirelessChannelSwitchLevel0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array, in the order the next
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWirelessChannelSwitchLevel0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching ids 0 and 1 used by updateRegistration.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.clLevel0Parent.setTag(null);
        this.ivLevel0.setTag(null);
        this.tvLevel0Detail.setTag(null);
        this.tvLevel0Name.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the all-invalid bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in every mask used in executeBindings, so
                // earlier pending bits would add nothing.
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
        // 6 is the generated id of the "data" variable
        if (6 == variableId) {
            setData((ChannelSwitchLevel0Data) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChannelSwitchLevel0Data Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so new data refreshes the icon and both
            // texts and re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the name field, 1 for the
        // detail field. Returning true marks the binding dirty so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataObserLevelDetailName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(ObservableField<String> DataObserLevelName, int fieldId) {
        // ObservableField reports a new value with field id 0, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0xd, so only the name text is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelDetailName(ObservableField<String> DataObserLevelDetailName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xe, so only the detail text is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while binding runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelSwitchLevel0Data data = this.data;
        Drawable dataIsExpandedJavaLangObjectNullIvLevel0AndroidAttrSrcDataIsExpandedDrawableIcIsUnexpandedDrawableIcIsExpanded = null;
        ObservableField<String> DataObserLevelName = null;
        String dataObserLevelNameGet = null;
        String dataObserLevelDetailNameGet = null;
        ObservableField<String> DataObserLevelDetailName = null;
        boolean dataIsExpanded = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means new data or a full invalidation. With null data dataIsExpanded stays
            // false; false selects ic_is_expanded and true selects ic_is_unexpanded.
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.isExpanded()
                    dataIsExpanded = data.isExpanded();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataIsExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read data.isExpanded() ? @drawable/ic_is_unexpanded : @drawable/ic_is_expanded
                dataIsExpandedJavaLangObjectNullIvLevel0AndroidAttrSrcDataIsExpandedDrawableIcIsUnexpandedDrawableIcIsExpanded = AppCompatResources.getDrawable(ivLevel0.getContext(), (dataIsExpanded) ? AppResources.drawable.ic_is_unexpanded : AppResources.drawable.ic_is_expanded);
            }
            // 0xd means a name change, new data or a full invalidation; a name-only change (0x1)
            // passes here but fails 0xc and 0xe.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.obserLevelName
                    DataObserLevelName = data.obserLevelName;
                }
                // Registering even null drops any listener left on slot 0, so the field of
                // previously bound data stops triggering rebinds.
                updateRegistration(0, DataObserLevelName);

                if (DataObserLevelName != null) {
                    // read data.obserLevelName.get()
                    dataObserLevelNameGet = DataObserLevelName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // read data.obserLevelDetailName
                    DataObserLevelDetailName = data.obserLevelDetailName;
                }
                updateRegistration(1, DataObserLevelDetailName);

                if (DataObserLevelDetailName != null) {
                    // read data.obserLevelDetailName.get()
                    dataObserLevelDetailNameGet = DataObserLevelDetailName.get();
                }
            }
        }
        // Each view is written under the same mask that computed its value, so views whose inputs
        // did not change are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLevel0, dataIsExpandedJavaLangObjectNullIvLevel0AndroidAttrSrcDataIsExpandedDrawableIcIsUnexpandedDrawableIcIsExpanded);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel0Detail, dataObserLevelDetailNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel0Name, dataObserLevelNameGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserLevelName
        flag 1 (0x2L): data.obserLevelDetailName
        flag 2 (0x4L): data
        flag 3 (0x8L): all bindings invalidated
        flag 4 (0x10L): data.isExpanded() is false
        flag 5 (0x20L): data.isExpanded() is true
    flag mapping end*/
}
