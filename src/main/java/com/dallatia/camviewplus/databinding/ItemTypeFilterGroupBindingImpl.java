/*
 * Concrete binding for item_type_filter_group. It shows the view model's title in tvGroupText and
 * picks the expand or collapse icon for ivGroupPutAway from the model's observable expanded flag.
 * The flag is registered as local field 0, so toggling it calls onFieldChange, sets dirty bit 0x1
 * and requests a rebind without the view model being replaced. Bit 0x2 marks a new view model and
 * 0x4 comes from invalidateAll. executeBindings takes these bits under the instance lock and
 * rewrites only the views they concern.
 */
package com.dallatia.camviewplus.databinding;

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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter.GroupFilterViewModel;

public class ItemTypeFilterGroupBindingImpl extends ItemTypeFilterGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the check icon is found by id, at slot 3; mapBindings takes the other slots from
    // binding tags.
    sViewsWithIds.put(AppResources.id.iv_group_check, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemTypeFilterGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the slot count: root 0, title 1, put-away icon 2, check icon 3, matching the
    // constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTypeFilterGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 gives the base class one slot, index 0, for listening to the expanded
    // ObservableBoolean.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.groupContent.setTag(null);
    this.ivGroupPutAway.setTag(null);
    this.tvGroupText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so a full
        // invalidation rewrites the icon and the title.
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
    if (31 == variableId) {
      setViewmodel((GroupFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable GroupFilterViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // A new view model sets 0x2, which refreshes the title and also re-registers the expanded
      // listener on the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the expanded flag, is registered, so any other index reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelMExpanded((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelMExpanded(ObservableBoolean ViewmodelMExpanded, int fieldId) {
    // Field id 0 is the whole-object change that an ObservableBoolean reports when its value is
    // set; returning true lets the base class schedule a rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelTitle = null;
    GroupFilterViewModel viewmodel = mViewmodel;
    Drawable viewmodelMExpandedBooleanViewHolder1Drawable = null;
    boolean viewmodelMExpandedGet = false;
    ObservableBoolean viewmodelMExpanded = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // The title is reread only for 0x2 or 0x4; when only the expanded flag changed (0x1), the
        // text view is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
        }

                if (viewmodel != null) {
                    // read viewmodel.mExpanded
                    viewmodelMExpanded = viewmodel.expanded;
                }
            // Moves the listener in slot 0 to the current model's expanded field, or drops it when
            // there is none, so an old model's flag stops triggering rebinds.
            updateRegistration(0, viewmodelMExpanded);

                if (viewmodelMExpanded != null) {
                    // read viewmodel.mExpanded.get()
                    viewmodelMExpandedGet = viewmodelMExpanded.get();
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewmodelMExpandedGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // read viewmodel.mExpanded.get() ? @drawable/ic_is_unexpanded : @drawable/ic_is_expanded
            viewmodelMExpandedBooleanViewHolder1Drawable = AppCompatResources.getDrawable(ivGroupPutAway.getContext(), viewmodelMExpandedGet ? AppResources.drawable.ic_is_unexpanded : AppResources.drawable.ic_is_expanded);
    }
    // Example: expanded true gives ic_is_unexpanded, while false or a null view model gives
    // ic_is_expanded. Any of the three bits refreshes the icon.
    if ((dirtyFlags & 0x7L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivGroupPutAway, viewmodelMExpandedBooleanViewHolder1Drawable);
    }
    // Mask 0x6 skips the title when only the expanded flag (0x1) changed.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvGroupText, viewmodelTitle);
    }
  }
}
