/*
 * Concrete binding for the AI schedule layout. It maps the layout's views into an index table and
 * hands them to the abstract base, but binds no expressions. The static id table fixes each view's
 * slot, and the private constructor casts those slots to their field types. The dirty-flag methods
 * keep the usual rebind cycle working even though executeBindings only clears the flags.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;

public class FragmentAiScheduleBindingImpl extends FragmentAiScheduleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * take slots 1 to 18.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.id.toolbar_layout, 1);
    sViewsWithIds.put(AppResources.id.ai_schedule_iv_back, 2);
    sViewsWithIds.put(AppResources.id.ai_schedule_toolbar_textview, 3);
    sViewsWithIds.put(AppResources.id.ai_schedule_iv_refresh, 4);
    sViewsWithIds.put(AppResources.id.ai_schedule_iv_save, 5);
    sViewsWithIds.put(AppResources.id.ai_schedule_channel_cl, 6);
    sViewsWithIds.put(AppResources.id.guideline1, 7);
    sViewsWithIds.put(AppResources.id.ai_schedule_channel, 8);
    sViewsWithIds.put(AppResources.id.ai_schedule_channel_spinner, 9);
    sViewsWithIds.put(AppResources.id.ai_schedule_tab, 10);
    sViewsWithIds.put(AppResources.id.type_switch_layout, 11);
    sViewsWithIds.put(AppResources.id.select_type_switch_textview, 12);
    sViewsWithIds.put(AppResources.id.select_type_switch, 13);
    sViewsWithIds.put(AppResources.id.ai_schedule, 14);
    sViewsWithIds.put(AppResources.id.ai_schedule_copy, 15);
    sViewsWithIds.put(AppResources.id.ai_schedule_copy_tv, 16);
    sViewsWithIds.put(AppResources.id.ai_schedule_copy_iv, 17);
    sViewsWithIds.put(AppResources.id.guide_frag_container, 18);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAiScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size: the root at slot 0 plus the 18 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentAiScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, as nothing here is observed. Each argument is a slot from sViewsWithIds
    // cast to the base field's type; for example, slot 14 is ai_schedule and becomes aiSchedule.
    super(bindingComponent, root, 0
        , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollMutexTypeSchedulesView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (com.dallatia.camviewplus.customwidget.SwitchCompat) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        );
    // The root sits in slot 0. Its tag is cleared here, and setRootTag then links this binding to
    // the root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets a dirty bit so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets; any non-zero value makes hasPendingBindings report
        // true.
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
    // Only variable id 30 is accepted, and it is routed to setViewModel. Any other id returns
    // false, so the caller knows the variable was not handled.
    if (30 == variableId) {
      setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleViewModel ViewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind; executeBindings writes
    // nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings report false once the pass has
      // run.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
