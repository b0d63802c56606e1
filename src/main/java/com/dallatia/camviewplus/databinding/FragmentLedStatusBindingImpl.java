/*
 * Concrete binding for fragment_led_status that resolves five id-mapped views into the base fields
 * and then keeps only a dirty-flag word. setViewModel just stores the reference, onFieldChange
 * never asks for work and executeBindings only resets the flags. Any update to these views
 * therefore has to go through the public fields directly.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R_2;

public class FragmentLedStatusBindingImpl extends FragmentLedStatusBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R_2.id.toolbar, 1);
    sViewsWithIds.put(R_2.id.led_status_iv_back, 2);
    sViewsWithIds.put(R_2.id.led_status_iv_refresh, 3);
    sViewsWithIds.put(R_2.id.led_status_iv_save, 4);
    sViewsWithIds.put(R_2.id.led_status_rv, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLedStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root at index 0 and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentLedStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observer slots, since this binding watches no LiveData.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag once mapping is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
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
    // Only id 30 is accepted; any other id returns false and sets nothing.
    if (30 == variableId) {
      setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus.LedStatusViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus.LedStatusViewModel ViewModel) {
    // No dirty bit, notification or rebind follows the store, because no view reads the view model
    // here.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observer slots this is never asked to act, and false means no rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags so hasPendingBindings reports false afterwards; no view is written.
      mDirtyFlags = 0;
    }
  }
}
