/*
 * Fills in the help screen binding by mapping the inflated view tree into slots and copying the
 * model's observable title into the title text view on each rebind. Changed inputs are tracked in
 * a bit mask guarded by the instance lock. Setting the model, or a change in the observed title
 * field, sets a dirty bit and schedules a rebind. executeBindings then takes and clears the mask
 * in one step and re-reads the title, re-registering the observer on whatever title field the
 * current model holds.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.HelpItemModel;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id go to slots 2 to 5; slot 0 is the root and slot 1, the title text, is
    // located by its binding tag, which is why mapBindings is asked for 6 slots.
    sViewsWithIds.put(AppResources.id.show_help, 2);
    sViewsWithIds.put(AppResources.id.ll_title_goback, 3);
    sViewsWithIds.put(AppResources.id.iv_title_goback, 4);
    sViewsWithIds.put(AppResources.id.rv_imageview_wall, 5);
  }
  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observer slot, slot 0, used for the model's
    // title field.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[3]
        , (RecyclerView) bindings[5]
        , (Toolbar) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvShowHelp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means everything is stale; together with 0x1 (title value changed) and 0x2
        // (model replaced) it makes up the 0x7 mask that executeBindings checks.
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
      // Only variable id 10 is accepted; any other id returns false, so the caller knows nothing
      // was stored.
      if (10 == variableId) {
        setHelpitemmodel((HelpItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHelpitemmodel(@Nullable HelpItemModel Helpitemmodel) {
    this.helpItemModel = Helpitemmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Uses the same id 10 as setVariable, so listeners on this binding see the model property
    // change.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHelpitemmodelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHelpitemmodelTitle(ObservableField<String> HelpitemmodelTitle, int fieldId) {
    // Only a whole-field change (id 0) marks the title dirty; any other id returns false and
    // schedules nothing.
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
    String helpitemmodelTitleGet = null;
    ObservableField<String> helpitemmodelTitle = null;
    HelpItemModel helpitemmodel = this.helpItemModel;

    // Any of the three bits triggers a full refresh; for example, after setHelpitemmodel the mask
    // holds 0x2, so the title is read again and the text is updated.
    if ((dirtyFlags & 0x7L) != 0) {

        if (helpitemmodel != null) {
          // read helpitemmodel.title
          helpitemmodelTitle = helpitemmodel.getTitle();
        }
        // This runs even when the title field is null, so the observer on a previous model's title
        // is dropped and later changes to that field no longer mark this binding dirty.
        updateRegistration(0, helpitemmodelTitle);

        if (helpitemmodelTitle != null) {
          // read helpitemmodel.title.get()
          helpitemmodelTitleGet = helpitemmodelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no model or no title field, the text is set from null.
      TextViewBindingAdapter.setText(this.tvShowHelp, helpitemmodelTitleGet);
    }
  }
}
