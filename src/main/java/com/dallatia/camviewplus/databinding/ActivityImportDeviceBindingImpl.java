/*
 * Fills in the device import binding by mapping the layout into four slots, including an included
 * toolbar binding, and by observing both the toolbar binding and the import model. On each rebind
 * it sets the import button's text and enabled state from the model's selection count. Dirty state
 * is a bit mask held under the instance lock: setters and observer callbacks set bits and request
 * a rebind, and executeBindings takes and clears the mask, recomputes the button, then runs the
 * toolbar's pending bindings. Invalidation, pending-binding checks and lifecycle owner changes are
 * passed on to the nested toolbar binding so that both stay in step.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.serverlist.ImportDeviceModel;

public class ActivityImportDeviceBindingImpl extends ActivityImportDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // At slot 0 (the root) the layout includes toolbar_layout, whose binding is stored in slot 2.
    // Slot 1, the button, is found by its tag, and slot 3, the list, is found by id.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {2},
        new int[] {AppResources.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.import_device_recycview, 3);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityImportDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityImportDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observer slots are reserved: 0 for the toolbar binding and 1 for the import model,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (Button) bindings[1]
        , (RecyclerView) bindings[3]
        , (ToolbarLayoutBinding) bindings[2]
        );
    this.btnImportDevice.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks everything stale; 0x1 is a toolbar change, 0x2 a new or wholly changed
        // model, and 0x4 the model property with id 23.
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
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (30 == variableId) {
        setViewModel((ImportDeviceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImportDeviceModel viewModel) {
    // Registering before storing moves the observer from the old model to the new one, so only the
    // current model's changes reach slot 1 of onFieldChange.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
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
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((ImportDeviceModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ImportDeviceModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 23) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    int viewModelSelectCount = 0;
    boolean viewModelSelectCountNotZero = false;
    String btnImportDeviceAndroidStringSERVERLISTBUTTONIMPORTViewModelSelectCount = null;
    ImportDeviceModel viewModel = this.viewModel;

    // The 0xe mask leaves out 0x1, so a toolbar change on its own does not recompute the button.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.getSelectCount()
          viewModelSelectCount = viewModel.getSelectCount();
        }
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelSelectCount > 0) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

        // The count is passed as the format argument. For example, with 3 selected the text is
        // formatted with 3 and the button is enabled, while a null model gives 0 and a disabled
        // button.
        btnImportDeviceAndroidStringSERVERLISTBUTTONIMPORTViewModelSelectCount = btnImportDevice.getResources().getString(AppResources.string.SERVERLIST_BUTTON_IMPORT, viewModelSelectCount);
        // the import button is enabled only while at least one device is selected
        viewModelSelectCountNotZero = (viewModelSelectCount > 0);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.btnImportDevice.setEnabled(viewModelSelectCountNotZero);
      TextViewBindingAdapter.setText(this.btnImportDevice, btnImportDeviceAndroidStringSERVERLISTBUTTONIMPORTViewModelSelectCount);
    }
    // Runs after this binding's own views are updated, so the included toolbar applies its pending
    // changes in the same pass.
    executeBindingsOn(toolbarLayout);
  }
}
