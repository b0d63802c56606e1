/*
 * Concrete binding for the notification-setting screen. The constructor maps four slots, wires the
 * included toolbar binding and the empty-state stub to this binding, and schedules a first pass.
 * setViewModel and onFieldChange set dirty bits and request a rebind. executeBindings clears the
 * bits, then runs the toolbar's binding and, once the stub has been inflated, the stub's binding.
 * executeBindings never reads the view model, so it is only stored and announced.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.NotificationViewModel2;

/**
 * No expressions: holds the view model and runs the included toolbar's and the inflated empty
 * stub's bindings. Dirty bits: 0x1 toolbar, 0x2 view model, 0x4 full invalidation.
 */
public class ActivityNotificationsettingBindingImpl extends ActivityNotificationsettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 root, 1 the included toolbar_layout, 2 the list, 3 the empty-state stub.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Entry 0 is the root view that holds the toolbar_layout include, and that include's binding
    // goes into slot 1.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {AppResources.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.alarmsetting_recycler, 2);
    sViewsWithIds.put(AppResources.id.layout_empty, 3);
  }
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityNotificationsettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityNotificationsettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: 0 is the toolbar binding.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , new ViewStubProxy((ViewStub) bindings[3])
        , (ToolbarLayoutBinding) bindings[1]
        );
    // Links the stub proxy to this binding so that, when the stub inflates, its layout gets a
    // binding that executeBindings can reach through getBinding.
    this.layoutEmpty.setContainingBinding(this);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the toolbar binding as a child so that its rebind requests are routed through this
    // binding.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x4 alone. The toolbar is invalidated as well because it
        // keeps its own flags.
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
    // Pending work in the toolbar also counts as pending for this screen.
    return toolbarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 30 is also the id that setViewModel announces. Any other id returns false and leaves
    // everything unchanged.
    if (30 == variableId) {
      setViewModel((NotificationViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationViewModel2 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // ORs into the flags so that bits set earlier are kept until the next executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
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
    // Setting 0x1 and returning true asks for a rebind.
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
      // Clears every bit before the children run, so a change made while they run sets bits again
      // and causes another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    // getBinding stays null until the stub has been inflated.
    if (layoutEmpty.getBinding() != null) {
      executeBindingsOn(layoutEmpty.getBinding());
    }
  }
}
