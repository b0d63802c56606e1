/*
 * Concrete binding that draws a PlaybackGroupItem on a group header row: the label shows its
 * subtitle, the all-select check box follows observableSelected, and the expand image's visibility
 * follows isExpandable while its icon follows the expanded flag. Three observables are registered
 * as local fields 0, 1 and 2, with dirty bits 0x1, 0x2 and 0x4; 0x8 marks a replaced view model
 * and 0x10 a full invalidate. Each view is guarded by a mask made of its own input bit plus 0x8
 * and 0x10: label 0x18, visibility 0x19, check box 0x1a, and expand icon 0x1c. Toggling one
 * observable therefore refreshes only the views that read it. The same masks guard both the
 * compute phase and the apply phase of executeBindings.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.PlaybackGroupItem;

public class LayoutRecordTypeItemHeaderBindingImpl extends LayoutRecordTypeItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The spacer is located by id and fills slot 4 of the bindings array; slots 1 to 3 are the
        // check box, label and expand image cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.recycle_item_space, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutRecordTypeItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRecordTypeItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked: isExpandable, observableSelected and expanded.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cbAllSelect.setTag(null);
        this.ivItemExpandImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingHeaderItemLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings, so assigning it alone forces
                // all views to update.
                mDirtyFlags = 0x10L;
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
        // Only variable id 31 belongs to this layout; any other id returns false.
        if (31 == variableId) {
            setViewmodel((PlaybackGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PlaybackGroupItem Viewmodel) {
        // Storing the item before setting bit 0x8 makes sure the next rebind reads the new item.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is isExpandable, 1
        // is observableSelected, 2 is expanded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsExpandable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsExpandable(androidx.databinding.ObservableBoolean ViewmodelIsExpandable, int fieldId) {
        // A fieldId of 0 means the whole observable changed; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObservableSelected(androidx.databinding.ObservableBoolean ViewmodelObservableSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMExpanded(androidx.databinding.ObservableBoolean ViewmodelMExpanded, int fieldId) {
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
        // The bits are copied and cleared under the lock; changes that arrive mid-pass set new
        // bits and cause another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewmodelIsExpandable = null;
        boolean viewmodelIsExpandableGet = false;
        int ivItemExpandImageViewVISIBLEGONE = 0;
        boolean viewmodelObservableSelectedGet = false;
        Drawable mExpandedViewmodelMExpandedGetDrawableIvItemExpandImageAndroidContentContextAppCompatResourcesGetDrawableIvItemExpandImageContextDrawableIc_expandedDrawableIc_collapsed = null;
        boolean mExpandedViewmodelMExpandedGet = false;
        Drawable viewmodelObservableSelectedGetDrawableCbAllSelectAndroidContentContextAppCompatResourcesGetDrawableCbAllSelectContextDrawableIc_selectedDrawableIc_unselected = null;
        java.lang.String viewmodelSubTitle = null;
        ObservableBoolean viewmodelObservableSelected = null;
        ObservableBoolean mExpanded = null;
        PlaybackGroupItem viewmodel = mViewmodel;

        // 0x1f is the union of all five bits; with none set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The subtitle has no observable of its own, so it is read only for a new view model
            // or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0 && viewmodel != null) {
                // read viewmodel.subTitle
                viewmodelSubTitle = viewmodel.getSubTitle();
            }

            // Example: if only isExpandable toggles, the flags are 0x1. Only this 0x19 branch
            // passes, since 0x1 & 0x1a and 0x1 & 0x1c are both 0, so only the image's visibility
            // is recomputed and applied.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isExpandable
                    viewmodelIsExpandable = viewmodel.getIsExpandable();
                }
                updateRegistration(0, viewmodelIsExpandable);

                if (viewmodelIsExpandable != null) {
                    // read viewmodel.isExpandable.get()
                    viewmodelIsExpandableGet = viewmodelIsExpandable.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelIsExpandableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewmodel.isExpandable.get() ? View.VISIBLE : View.GONE
                ivItemExpandImageViewVISIBLEGONE = viewmodelIsExpandableGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.observableSelected
                    viewmodelObservableSelected = viewmodel.getObservableSelected();
                }
                // Slot 1 re-targets the listener to the current item's observableSelected, or
                // drops it when there is none.
                updateRegistration(1, viewmodelObservableSelected);

                if (viewmodelObservableSelected != null) {
                    // read viewmodel.observableSelected.get()
                    viewmodelObservableSelectedGet = viewmodelObservableSelected.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelObservableSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The icon and the checked state applied below both come from this one boolean, so
                // they cannot disagree.
                if(viewmodelObservableSelectedGet) {
                        viewmodelObservableSelectedGetDrawableCbAllSelectAndroidContentContextAppCompatResourcesGetDrawableCbAllSelectContextDrawableIc_selectedDrawableIc_unselected = AppCompatResources.getDrawable(cbAllSelect.getContext(), AppResources.drawable.ic_selected);
                }
                else {
                        viewmodelObservableSelectedGetDrawableCbAllSelectAndroidContentContextAppCompatResourcesGetDrawableCbAllSelectContextDrawableIc_selectedDrawableIc_unselected = AppCompatResources.getDrawable(cbAllSelect.getContext(), AppResources.drawable.ic_unselected);
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.mExpanded
                    mExpanded = viewmodel.expanded;
                }
                updateRegistration(2, mExpanded);

                if (mExpanded != null) {
                    // read viewmodel.mExpanded.get()
                    mExpandedViewmodelMExpandedGet = mExpanded.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(mExpandedViewmodelMExpandedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // true shows the expanded icon and false the collapsed one; a null view model
                // shows collapsed.
                if(mExpandedViewmodelMExpandedGet) {
                        mExpandedViewmodelMExpandedGetDrawableIvItemExpandImageAndroidContentContextAppCompatResourcesGetDrawableIvItemExpandImageContextDrawableIc_expandedDrawableIc_collapsed = AppCompatResources.getDrawable(ivItemExpandImage.getContext(), AppResources.drawable.ic_expanded);
                }
                else {
                        mExpandedViewmodelMExpandedGetDrawableIvItemExpandImageAndroidContentContextAppCompatResourcesGetDrawableIvItemExpandImageContextDrawableIc_expandedDrawableIc_collapsed = AppCompatResources.getDrawable(ivItemExpandImage.getContext(), AppResources.drawable.ic_collapsed);
                }
            }
        }
        // Each apply guard repeats the mask of its compute block, so a view is written only when
        // its value was computed in this pass; otherwise the local variable would still hold its
        // default.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.cbAllSelect.setButtonDrawable(viewmodelObservableSelectedGetDrawableCbAllSelectAndroidContentContextAppCompatResourcesGetDrawableCbAllSelectContextDrawableIc_selectedDrawableIc_unselected);
            CompoundButtonBindingAdapter.setChecked(this.cbAllSelect, viewmodelObservableSelectedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility and the image icon use separate guards, so a change to expanded updates
            // the icon without touching visibility.
            this.ivItemExpandImage.setVisibility(ivItemExpandImageViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivItemExpandImage, mExpandedViewmodelMExpandedGetDrawableIvItemExpandImageAndroidContentContextAppCompatResourcesGetDrawableIvItemExpandImageContextDrawableIc_expandedDrawableIc_collapsed);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only for a new view model or a full invalidate, matching the subtitle read
            // above.
            TextViewBindingAdapter.setText(this.tvSettingHeaderItemLabel, viewmodelSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
