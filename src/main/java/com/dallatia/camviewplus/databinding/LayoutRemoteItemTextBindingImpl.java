/*
 * Pushes a TextItem's fields into a label view and an editable text view, and writes edits of the
 * text view back into the item's label value. Setting the item, invalidating, or a change in
 * either observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock and refreshes only the views whose inputs changed.
 * Bit 0x1 stands for the disable LiveData, 0x2 for the label value, 0x4 for a new item and 0x8 for
 * a full invalidation. Each refresh block tests a mask that combines these bits.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public class LayoutRemoteItemTextBindingImpl extends LayoutRemoteItemTextBinding {

  /**
   * There are no included layouts and no views located by id, so mapBindings finds all three views
   * through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root ConstraintLayout, slot 0 of the mapped views; it is kept only so its binding tag can be
   * cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Attached to textView on a full invalidation. On each text change it copies the current text
   * into the item's label value, and does nothing when the item or that LiveData is null.
   */
  private InverseBindingListener labelTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getLabelValue(): the edited text is written back into it
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getLabelValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
            // viewmodel
            BaseSettingItem viewmodel = LayoutRemoteItemTextBindingImpl.this.viewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                if (viewmodelLabelValue != null) {
                    // If this binding is observing that LiveData, the write marks bit 0x2, so the
                    // next rebind writes the same text back into textView.
                    viewmodelLabelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = -1L;

  public LayoutRemoteItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps three view slots: 0 is the root layout, 1 is labelView and 2 is textView, as the casts
    // in the next constructor expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutRemoteItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed fields: slot 0 holds the disable LiveData and slot 1 the label
    // value, matching the ids switched on in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags the layout put on these views, leaving the tags free for other code.
    this.labelView.setTag(null);
    this.textView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns it instead of
    // building another.
    setRootTag(root);
    // Sets only bit 0x8, which every refresh mask includes, so the first executeBindings fills all
    // views and attaches the watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True between any change and the next executeBindings, which resets the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the id of the viewmodel variable
    if (31 == variableId) {
      // The cast throws ClassCastException if a caller passes an object under id 31 that is not a
      // TextItem.
      setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem Viewmodel) {
    this.viewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x4 refreshes the label text, background, colours and text, but not the watcher, which
      // stays attached from the first pass.
      mDirtyFlags |= 4L;
    }
    // Tells listeners of this binding's own viewmodel property that it changed; 31 is the same id
    // that setVariable accepts.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the base
    // class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // fieldId 0 means the whole value changed, which is the only signal a LiveData gives;
            // any other id is ignored.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during the pass sets fresh
      // bits and causes another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
    int viewmodelDisableColorTvLabelJavaLangObjectColorBlackViewmodelDisableColorViewmodelViewGetDisableValue = 0;
    java.lang.String viewmodelLabelValueGetValue = null;
    java.lang.String viewmodelLabelText = null;
    android.graphics.drawable.Drawable AppCompatResourcesGetDrawableViewmodelEditableTextViewContextViewmodelEditableDrawableShapeRemoteEditBroderTransparentDrawableShapeRemoteEditBroderDefault = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
    boolean viewmodelEditable = false;
    java.lang.Boolean viewmodelDisableValue = null;
    com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem viewmodel = this.viewmodel;
    int viewmodelDisableLabelViewColor = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xc covers a new item or a full invalidation. The label text and editable come straight
        // from the item, not from a LiveData, so nothing else can change them.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null item the label text stays null and editable stays false, so the
                // default bordered background is chosen.
                if (viewmodel != null) {
                    // read viewmodel.getLabelText()
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read viewmodel.editable
                    viewmodelEditable = viewmodel.editable;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewmodelEditable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), viewmodelEditable ? @drawable/shape_remote_edit_broder_transparent : @drawable/shape_remote_edit_broder_default)
                AppCompatResourcesGetDrawableViewmodelEditableTextViewContextViewmodelEditableDrawableShapeRemoteEditBroderTransparentDrawableShapeRemoteEditBroderDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), viewmodelEditable ? AppResources.drawable.shape_remote_edit_broder_transparent : AppResources.drawable.shape_remote_edit_broder_default);
        }
        // 0xd adds the disable change to 0xc. For example, disable going from false to true sets
        // only bit 0x1, so both views switch from black to graybg while the label text is left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getDisable()
                    viewmodelDisable = viewmodel.getDisable();
                }
                // Registering on every pass moves the slot-0 observer to the current item's
                // disable LiveData, or drops it when that is null, so a replaced item's LiveData
                // no longer causes rebinds.
                updateLiveDataRegistration(0, viewmodelDisable);


                // A null LiveData or a null value both become false after safeUnbox, so an item
                // without a disable state shows in black.
                if (viewmodelDisable != null) {
                    // read viewmodel.getDisable().getValue()
                    viewmodelDisableValue = viewmodelDisable.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // read androidx.databinding.ViewDataBinding.getColorFromResource(textView, disabled ? @color/graybg : @color/black)
                viewmodelDisableColorTvLabelJavaLangObjectColorBlackViewmodelDisableColorViewmodelViewGetDisableValue = androidx.databinding.ViewDataBinding.getColorFromResource(textView, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue ? AppResources.color.graybg : AppResources.color.black);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(labelView, disabled ? @color/graybg : @color/black)
                viewmodelDisableLabelViewColor = androidx.databinding.ViewDataBinding.getColorFromResource(labelView, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue ? AppResources.color.graybg : AppResources.color.black);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getLabelValue()
                    viewmodelLabelValue = viewmodel.getLabelValue();
                }
                // Slot 1 follows the current item's label value, which is the same LiveData the
                // text watcher writes into.
                updateLiveDataRegistration(1, viewmodelLabelValue);


                if (viewmodelLabelValue != null) {
                    // read viewmodel.getLabelValue().getValue()
                    viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        // textView's border depends on editable: transparent when editable, the default border
        // otherwise.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, AppCompatResourcesGetDrawableViewmodelEditableTextViewContextViewmodelEditableDrawableShapeRemoteEditBroderTransparentDrawableShapeRemoteEditBroderDefault);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The resolved colour value, not a resource id, goes to the app's own setTextColor
        // adapter.
        app.ui.binding.BindingAdapters.setTextColor(this.labelView, viewmodelDisableLabelViewColor);
        app.ui.binding.BindingAdapters.setTextColor(this.textView, viewmodelDisableColorTvLabelJavaLangObjectColorBlackViewmodelDisableColorViewmodelViewGetDisableValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null item or a null label value clears textView's text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewmodelLabelValueGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The three null listeners mean only the after-change inverse listener is installed on
        // textView.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelTextWatcher);
    }
  }
}
