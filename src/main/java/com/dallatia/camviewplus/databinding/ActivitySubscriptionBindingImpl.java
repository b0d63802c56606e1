/*
 * Binds the subscription screen's interval switch to its view model and keeps the included toolbar
 * binding in step. The switch's checked state is observed: a change reaches onFieldChange, which
 * sets a dirty bit so executeBindings re-reads the value and pushes it to the switch. Replacing
 * the view model also rebuilds the switch listener around the new one. Flags are taken and cleared
 * under the binding's lock, and each pass ends by running the toolbar's pending bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel;

/**
 * Binds the interval switch: checked from viewModel.switchChecked, changes to
 * viewModel.onSwitchChange. Dirty bits: 0x1 toolbar, 0x2 switchChecked, 0x4 view model, 0x8 full
 * invalidation.
 */
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 root, 1 the bound switch, 2 the included toolbar_layout, 3 to 7 id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_layout"},
        new int[] {2},
        new int[] {AppResources.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.interval_time_switch_tv, 3);
    sViewsWithIds.put(AppResources.id.interval_time_tv, 4);
    sViewsWithIds.put(AppResources.id.interval_time_spinner, 5);
    sViewsWithIds.put(AppResources.id.notification_line, 6);
    sViewsWithIds.put(AppResources.id.notification_type_setting_recycler, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Kept between passes so a new view model reuses this one listener object instead of creating
   * another.
   */
  private OnCheckedChangeListenerImpl mViewModelOnSwitchChangeListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which still
   * passes both masks checked in executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 the toolbar binding, 1 viewModel.switchChecked.
    super(bindingComponent, root, 2
        , (RSSpinner) bindings[5]
        , (SwitchCompat) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[6]
        , (RecyclerView) bindings[7]
        , (ToolbarLayoutBinding) bindings[2]
        );
    // Clearing the switch's tag, like the root's, drops the tag used to locate it while mapping.
    this.intervalTimeSwitch.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding's pass.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both masks used in executeBindings (0xe and 0xc), so a full invalidation
        // sets the checked state and the listener again.
        mDirtyFlags = 0x8L;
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
    // Work pending in the toolbar counts because executeBindings runs it too.
    return toolbarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 is the same id setViewModel passes to notifyPropertyChanged.
    if (30 == variableId) {
      setViewModel((NotificationSubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationSubscriptionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 lies inside both 0xe and 0xc, so a new view model refreshes the checked state and
      // replaces the listener.
      mDirtyFlags |= 0x4L;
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
    // Field id 0 means the whole observed object changed, which is the only change this method
    // acts on; any other field id returns false before a bit is set.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      // Example: local field 1 (the checked value) sets 0x2, which only passes the 0xe mask and
      // refreshes the checked state; local field 0 sets 0x1, which passes neither mask and so just
      // leads to a pass that reruns the toolbar.
      mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
    }
    // Returning true tells the base class a rebind is needed.
    return localFieldId == 0 || localFieldId == 1;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationSubscriptionViewModel viewModel = this.mViewModel;
    ObservableBoolean viewModelSwitchChecked = null;
    boolean viewModelSwitchCheckedGet = false;
    OnCheckedChangeListenerImpl listener = null;

    // 0xe is 0x2 | 0x4 | 0x8: the checked value changed, the view model was replaced, or
    // everything was invalidated.
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        viewModelSwitchChecked = viewModel.switchChecked;
      }
      // Points local field 1 at the current switchChecked, or drops the old registration when it
      // is null, so later changes to it reach onFieldChange.
      updateRegistration(1, viewModelSwitchChecked);
      if (viewModelSwitchChecked != null) {
        // With no view model or no observable, the value stays false and the switch is shown
        // unchecked.
        viewModelSwitchCheckedGet = viewModelSwitchChecked.get();
      }
      // 0xc is 0x4 | 0x8, so a change to the checked value alone keeps the old listener; with a
      // null view model the listener stays null.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        listener = ((mViewModelOnSwitchChangeListener == null) ? (mViewModelOnSwitchChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnSwitchChangeListener).setValue(viewModel);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.intervalTimeSwitch, viewModelSwitchCheckedGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // With null as the third argument the adapter sets listener directly as the checked-change
      // listener, so a null listener removes any earlier one.
      CompoundButtonBindingAdapter.setListeners(this.intervalTimeSwitch, listener, null);
    }
    // The toolbar's bindings run last, after this binding's own views.
    executeBindingsOn(toolbarLayout);
  }

  /**
   * Forwards switch changes to whichever view model was last passed to setValue.
   */
  public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
    private NotificationSubscriptionViewModel value;
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
      // executeBindings installs this listener only after setValue was given a non-null view
      // model, so value is set when this runs.
      value.onSwitchChange(arg0, arg1);
    }
    public OnCheckedChangeListenerImpl setValue(NotificationSubscriptionViewModel value) {
      this.value = value;
      // Returning null for a null value lets the caller install no listener at all.
      return value == null ? null : this;
    }
  }
}
