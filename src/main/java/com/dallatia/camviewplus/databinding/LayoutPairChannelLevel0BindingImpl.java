/*
 * Shows a ChannelSwitchLevel0Data in the level 0 row: its observable name and detail strings go to
 * two text views, and isExpanded picks the ic_expanded or ic_collapsed icon. setData and the two
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The strings
 * are watched through local field slots 0 and 1, but isExpanded is a plain method call, so the
 * icon is refreshed only when setData or invalidateAll runs again.
 */
package com.dallatia.camviewplus.databinding;

import app.channel.ChannelSwitchLevel0Data;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPairChannelLevel0BindingImpl extends LayoutPairChannelLevel0Binding  {

    /**
     * Both tables are null: no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;
    public LayoutPairChannelLevel0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views, bindings slots 0 to 3, for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPairChannelLevel0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots match the two observables. bindings[3] is the icon, [2] the
        // detail text and [1] the name text, ordered to fit the base constructor's arguments.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.parentLayout.setTag(null);
        this.levelIcon.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with bit 3, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies in every mask of executeBindings, so it forces a full pass.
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
        // Variable id 6 is the data variable; any other id returns false and is ignored.
        if (6 == variableId) {
            setData((ChannelSwitchLevel0Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChannelSwitchLevel0Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 2 makes the icon and both texts recompute from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is obserLevelName and slot 1 is obserLevelDetailName, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserLevelDetailName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Only field id 0, which observable fields use for a newly set value, marks the name bit;
        // the true return makes a rebind follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelDetailName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelDetailName, int fieldId) {
        // Marks bit 1, so only the detail text rebinds.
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
        // Takes and clears the flags in one locked step, so a change made during the pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataIsExpandedLevelIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableLevelIconContextDataIsExpandedIcExpandedIcCollapsed = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelDetailName = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        java.lang.String dataObserLevelNameGet = null;
        ChannelSwitchLevel0Data data = mData;
        java.lang.String dataObserLevelDetailNameGet1 = null;
        boolean dataIsExpanded = false;

        // 0xf covers bits 0 to 3, so any input change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

        // The icon recomputes only on a data change or a full pass (0xc). Example: setData with
        // isExpanded true gives 0x4, 0x4 & 0xc is nonzero, and ic_expanded is loaded; null data
        // leaves dataIsExpanded false and shows ic_collapsed.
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


            // read data.isExpanded() ? @drawable/ic_expanded : @drawable/ic_collapsed
            dataIsExpandedLevelIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableLevelIconContextDataIsExpandedIcExpandedIcCollapsed = ((dataIsExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(levelIcon.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_expanded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(levelIcon.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_collapsed)));
        }
        // The name text updates on bits 0, 2 or 3. Example: obserLevelName.set gives 0x1, which
        // fails 0xc and 0xe, so neither the icon nor the detail text is touched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.obserLevelName
                    dataObserLevelName = data.obserLevelName;
                }
                // Registering the current observable, even null, in slot 0 also drops the one from
                // a replaced data object.
                updateRegistration(0, dataObserLevelName);


                if (dataObserLevelName != null) {
                    // read data.obserLevelName.get()
                    dataObserLevelNameGet = dataObserLevelName.get();
                }
        }
        // The detail text updates on bits 1, 2 or 3.
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.obserLevelDetailName
                    dataObserLevelDetailName = data.obserLevelDetailName;
                }
                // Registering in slot 1 replaces any listener on the previous data object's detail
                // field.
                updateRegistration(1, dataObserLevelDetailName);


                if (dataObserLevelDetailName != null) {
                    // read data.obserLevelDetailName.get()
                    dataObserLevelDetailNameGet1 = dataObserLevelDetailName.get();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The drawable is fetched through AppCompatResources with the icon's own context each
            // time this step runs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.levelIcon, dataIsExpandedLevelIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableLevelIconContextDataIsExpandedIcExpandedIcCollapsed);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null data object or null field passes a null string to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, dataObserLevelDetailNameGet1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataObserLevelNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.obserLevelName
        flag 1 (0x2L): data.obserLevelDetailName
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.isExpanded() ? @drawable/ic_expanded : @drawable/ic_collapsed
        flag 5 (0x20L): data.isExpanded() ? @drawable/ic_expanded : @drawable/ic_collapsed
    flag mapping end*/
}
