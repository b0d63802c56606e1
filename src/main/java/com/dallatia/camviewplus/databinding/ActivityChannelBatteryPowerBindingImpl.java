/*
 * Concrete binding for the battery power screen that keeps the included title bar in step with a
 * NatSettingPage title. A long of dirty bits records what changed: 0x1 when the included binding
 * reports field 0, 0x2 when setTitle runs, and 0x4 for a full invalidation. requestRebind
 * schedules executeBindings, which takes and clears the bits under the lock. It passes the title
 * to the toolbar only when 0x2 or 0x4 is set, then runs the toolbar's own pending bindings.
 * Lifecycle owner and invalidation are forwarded to the included binding.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.AppResources;

public class ActivityChannelBatteryPowerBindingImpl extends ActivityChannelBatteryPowerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, holds one include, layout_remote_title, and its binding is stored in slot
    // 1. The size 3 matches the three slots passed to mapBindings.
    sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {AppResources.layout.layout_remote_title});
    sViewsWithIds = new SparseIntArray();
    // The recycler view is found by its id and stored in slot 2.
    sViewsWithIds.put(AppResources.id.recycler_view, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityChannelBatteryPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityChannelBatteryPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 leaves one slot for observing the included toolbar binding, which
    // onFieldChange handles as field 0.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the include so its changes reach onFieldChange and it takes part in this binding's
    // passes.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    // Marks everything dirty so the first pass pushes the title into the toolbar, even when the
    // title is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough: executeBindings tests 0x6, so a full invalidation rebinds the title
        // just as setTitle would.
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
    // Pending work can also sit in the included title bar, which executeBindings flushes as well.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25 is the id this binding also reports from setTitle. Any other id returns false and stores
    // nothing, and a value of the wrong type fails the cast.
    if (25 == variableId) {
      setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage Title) {
    // The field is written before the dirty bit is set. That way, executeBindings, which reads
    // mTitle after taking the bits, sees the new value.
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
    // Field 0 sets bit 0x1. That bit alone does not re-run setTitleVm, since executeBindings tests
    // 0x6.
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
      // The bits are copied and cleared together under the lock, so a setTitle arriving mid-pass
      // is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage title = mTitle;
    // Example: dirtyFlags 0x1 gives 0x1 & 0x6 = 0 and skips the call, while 0x2 or 0x4 gives a
    // non-zero result and passes title, possibly null.
    if ((dirtyFlags & 0x6L) != 0) {
        this.toolbarLayout.setTitleVm(title);
    }
    // Runs after setTitleVm so the toolbar's own bindings see the new title in the same pass.
    executeBindingsOn(toolbarLayout);
  }
}
