/*
 * Concrete binding for activity_thumbnail that maps the inflated views into five slots, makes the
 * included toolbar binding a child, and tracks pending work in a dirty-flag bit set. A change
 * reported by the toolbar sets bit 0x1, invalidateAll sets the value 4, and executeBindings clears
 * all bits and then runs the toolbar's own pending bindings. Every read and write of the flags
 * happens under the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailListViewModel;

public class ActivityThumbnailBindingImpl extends ActivityThumbnailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains one include, the toolbar layout, whose binding goes into slot 1;
    // the size 5 matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[]{"toolbar_layout"},
            new int[]{1},
            new int[]{AppResources.layout.toolbar_layout});
    // Views with ids take slots 2 to 4, the order in which the constructor reads them back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.top_bar, 2);
    sViewsWithIds.put(AppResources.id.et_search, 3);
    sViewsWithIds.put(AppResources.id.file_list, 4);
  }

  public ActivityThumbnailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, namely the toolbar binding, which
    // onFieldChange watches as local field 0.
    super(bindingComponent, root, 1
        , bindings[3] == null ? null : (EditText) bindings[3]
        , bindings[4] == null ? null : (RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Clears the root view's plain tag; setRootTag below then registers this binding on the root.
    this.rootView.setTag(null);
    // Registers the toolbar as a child binding, so its changes reach onFieldChange and its pending
    // work runs inside this binding's pass.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 4 here
    // and a first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so any earlier bits are dropped; the included binding is
        // invalidated as well.
        mDirtyFlags = 4;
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
    // Pending work in the included toolbar also counts, checked outside this binding's lock.
    if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the only id accepted; any other id returns false so the caller knows the variable is
    // not part of this layout, and a value of another type fails the cast.
    if (31 == variableId) {
      setViewmodel((com.dallatia.camviewplus.playback.thumbnail.ThumbnailListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ThumbnailListViewModel Viewmodel) {
    // Only stores the reference; no flag is set and no rebind is requested here.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle owner.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // Field id 0 means the toolbar binding as a whole changed; returning true tells the base class
    // a rebind is needed.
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
    synchronized(this) {
      // Flags are cleared before the work runs, so a change made during the pass marks the binding
      // dirty again.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(toolbarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
