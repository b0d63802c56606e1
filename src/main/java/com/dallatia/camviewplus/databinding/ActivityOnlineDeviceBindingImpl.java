/*
 * Concrete binding for the online-device screen. The constructor maps seven slots, hands the views
 * and the toolbar binding to the base class, registers the toolbar as a child and schedules a
 * first pass. setOnlinemodel and onFieldChange set dirty bits and request a rebind.
 * executeBindings clears the bits and runs only the toolbar's binding. The model is stored and
 * announced but is never read here.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;

/**
 * No expressions: holds the onlinemodel variable and runs the included toolbar's bindings. Dirty
 * bits: 0x1 toolbar, 0x2 onlinemodel, 0x4 full invalidation.
 */
public class ActivityOnlineDeviceBindingImpl extends ActivityOnlineDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 root, 1 the included toolbar_layout, 2 to 6 id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Entry 0 is the root view holding the toolbar_layout include, and that include's binding
    // fills slot 1.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {AppResources.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.layout_searching, 2);
    sViewsWithIds.put(AppResources.id.online_recycview, 3);
    sViewsWithIds.put(AppResources.id.layout_fun, 4);
    sViewsWithIds.put(AppResources.id.btn_scan, 5);
    sViewsWithIds.put(AppResources.id.btn_add, 6);
  }
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityOnlineDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 covers slots 0 to 6: the root, the toolbar include and the five views listed in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * The base constructor takes views in a different order from the slots: btnAdd is slot 6,
   * btnScan 5, layoutFun 4, layoutSearching 2, onlineRecycview 3 and the toolbar 1.
   */
  private ActivityOnlineDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: 0 is the toolbar binding.
    super(bindingComponent, root, 1
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (ToolbarLayoutBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the toolbar binding a child of this one so that its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone marks full invalidation. The toolbar is invalidated too because it keeps its
        // own flags.
        mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending toolbar pass also counts as pending here.
    return toolbarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 19 is the id that setOnlinemodel announces. Any other id returns false and changes
    // nothing.
    if (19 == variableId) {
      setOnlinemodel((OnlineSearchModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnlinemodel(@Nullable OnlineSearchModel onlinemodel) {
    this.mOnlinemodel = onlinemodel;
    synchronized(this) {
      // ORs the bit in, so other pending bits survive until executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar binding, and property id 0 means all of its properties changed.
    // Setting 0x1 and returning true requests a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all bits first, so a change made while the toolbar runs is recorded for the next
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
  }
}
