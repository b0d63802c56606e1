/*
 * Concrete binding for item_type_filter_child that copies the view model's title into tvChildText.
 * The constructor maps the layout's views into a three-slot array, clears their binding tags, and
 * marks the binding dirty so the first pass writes the text. mDirtyFlags is shared under the
 * instance lock. Bit 0x1 is set when the view model is replaced and 0x2 by invalidateAll.
 * executeBindings takes and clears the flags, then rewrites the text if either bit was set. No
 * observable is registered, so the title is read again only after setViewmodel or invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;

public class ItemTypeFilterChildBindingImpl extends ItemTypeFilterChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the check icon is located by id, at slot 2; mapBindings fills the other slots from the
    // layout's binding tags.
    sViewsWithIds.put(AppResources.id.iv_child_check, 2);
  }

  /**
   * Starting at -1 sets every bit, so the binding counts as pending until invalidateAll narrows
   * the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemTypeFilterChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the slot count: root at 0, title text at 1, check icon at 2, matching the casts
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTypeFilterChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, so they no longer hold binding
    // markers.
    this.childContent.setTag(null);
    this.tvChildText.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass, so the text is filled even if no view model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 31 is the viewmodel variable id, the same value sent to notifyPropertyChanged below. Any
    // other id returns false so the caller can tell the variable belongs to another binding.
    if (31 == variableId) {
      setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter.ChildFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter.ChildFilterViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // OR rather than assignment keeps any pending invalidateAll bit, so a full rebind is not
      // lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter.ChildFilterViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelTitle = null;

    // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 is
    // nonzero, so the text is written; a null view model leaves the title null, which is what gets
    // written.
    if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvChildText, viewmodelTitle);
    }
  }
}
