/*
 * Binds one SingleChannelItem to a row that holds a label TextView and a RecyclerView, and keeps
 * the label's text, color and visibility in step with the item. Setting the item, or a change in
 * either of its two observed LiveData values, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then re-applies only
 * the view properties whose bits are set. The RecyclerView is handed to the superclass but
 * receives no bound values here. The LiveData registrations are remade on every pass, so replacing
 * the item moves observation to the new item's values.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemSingleChannelBindingImpl extends LayoutRemoteItemSingleChannelBinding {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding expression; mapBindings puts it at index 2 of
        // the bindings array, which is the index the private constructor casts.
        sViewsWithIds.put(AppResources.id.rv_rec_channel, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemSingleChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree for 3 views (root at 0, label at 1, RecyclerView at 2) and
        // passes the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSingleChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: slot 0 holds the hide-title LiveData and
        // slot 1 holds Disable, matching the ids switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the marker tags on the bound views; setRootTag then attaches this binding to the
        // root view.
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views reflect the state even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask tested in executeBindings (0xc, 0xd
                // and 0xe) contains it, so all three view updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those left from the initial all-ones value, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id for viewmodel; any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SingleChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SingleChannelItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks (0xc, 0xd, 0xe), so a new item refreshes the text,
            // the color and the visibility.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsHideTitle((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsHideTitle(MutableLiveData<Boolean> ViewmodelIsHideTitle, int fieldId) {
        // Only fieldId 0 counts as a change and marks bit 0x1. Other ids return false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(MutableLiveData<Boolean> ViewmodelDisable, int fieldId) {
        // Same rule for Disable, which marks bit 0x2; the 0xe mask picks that bit up for the text
        // color.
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsHideTitle = null;
        int viewmodelIsHideTitleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        int viewmodelDisableLabelTextAndroidColorGrayBgLabelTextAndroidColorBlack = 0;
        boolean viewmodelDisableValue = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SingleChannelItem viewmodel = this.viewmodel;
        java.lang.Boolean viewmodelDisableAndroidxLifecycleLiveDataGetValueViewmodelDisable = null;
        java.lang.Boolean viewmodelIsHideTitleAndroidxLifecycleLiveDataGetValueViewmodelIsHideTitle = null;
        boolean viewmodelIsHideTitleBoolean = false;

        // 0xf covers bits 0 to 3, the direct inputs; the derived bits 0x10 to 0x80 are only set
        // inside this block.
        if ((dirtyFlags & 0xfL) != 0) {



                // The text depends only on the item (0x4) or on a full refresh (0x8); a null item
                // leaves the text null.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.labelText
                            viewmodelLabelText = viewmodel.getLabelText();
                        }
                }
                // 0xd means the item changed, a full refresh was requested, or the hide-title
                // value changed (0x1).
                if ((dirtyFlags & 0xdL) != 0) {

                        // The hide-title value comes from the item's selected LiveData. With no
                        // item, null is registered in slot 0, so the previous item's LiveData is
                        // no longer observed.
                        if (viewmodel != null) {
                            // read viewmodel.isHideTitle
                            viewmodelIsHideTitle = viewmodel.selected;
                        }
                        updateLiveDataRegistration(0, viewmodelIsHideTitle);


                        // A null LiveData or a null value unboxes to false, so the label defaults
                        // to visible.
                        if (viewmodelIsHideTitle != null) {
                            // read viewmodel.isHideTitle.getValue()
                            viewmodelIsHideTitleAndroidxLifecycleLiveDataGetValueViewmodelIsHideTitle = viewmodelIsHideTitle.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isHideTitle.getValue())
                        viewmodelIsHideTitleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsHideTitleAndroidxLifecycleLiveDataGetValueViewmodelIsHideTitle);
                    // Records which branch of the visibility choice was taken: bit 0x20 when
                    // hidden, 0x10 when shown.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewmodelIsHideTitleBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isHideTitle.getValue()) ? View.GONE : View.VISIBLE
                        viewmodelIsHideTitleViewVISIBLEViewGONE = ((viewmodelIsHideTitleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xe means the item changed, a full refresh was requested, or Disable changed
                // (0x2).
                if ((dirtyFlags & 0xeL) != 0) {

                        // Registering in slot 1 routes later Disable changes to
                        // onChangeViewmodelDisable.
                        if (viewmodel != null) {
                            // read viewmodel.Disable
                            viewmodelDisable = viewmodel.getDisable();
                        }
                        updateLiveDataRegistration(1, viewmodelDisable);


                        if (viewmodelDisable != null) {
                            // read viewmodel.Disable.getValue()
                            viewmodelDisableAndroidxLifecycleLiveDataGetValueViewmodelDisable = viewmodelDisable.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.Disable.getValue())
                        viewmodelDisableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableAndroidxLifecycleLiveDataGetValueViewmodelDisable);
                    // Disabled sets 0x80 and resolves graybg; enabled or null (null unboxes to
                    // false) sets 0x40 and resolves black. Both colors are resolved through
                    // labelText's resources.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewmodelDisableValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.Disable.getValue()) ? @color/graybg : @color/black
                        viewmodelDisableLabelTextAndroidColorGrayBgLabelTextAndroidColorBlack = ((viewmodelDisableValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(labelText, com.dallatia.camviewplus.AppResources.color.graybg)) : (androidx.databinding.ViewDataBinding.getColorFromResource(labelText, com.dallatia.camviewplus.AppResources.color.black)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each property is written only when its own mask matched, so a Disable change alone
            // (0x2) recolors the label without resetting its text or visibility.
            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The resolved color int is applied through the app's BindingAdapters.setTextColor.
            app.ui.binding.BindingAdapters.setTextColor(this.labelText, viewmodelDisableLabelTextAndroidColorGrayBgLabelTextAndroidColorBlack);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, selected true gives GONE, while selected false or null gives VISIBLE.
            this.labelText.setVisibility(viewmodelIsHideTitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isHideTitle
        flag 1 (0x2L): viewmodel.Disable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.isHideTitle.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewmodel.isHideTitle.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.Disable.getValue() ? @color/graybg : @color/black
        flag 7 (0x80L): viewmodel.Disable.getValue() ? @color/graybg : @color/black
    flag mapping end*/
}
