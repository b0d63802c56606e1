/*
 * Fills a label and a content text, including the content's visibility and both views' colours,
 * from a TextThreeSpinnerItem. It refreshes them when the item is replaced or when one of the
 * item's three observed values changes. Bits in mDirtyFlags record what changed: 0x1 content text,
 * 0x2 disable, 0x4 hideTextView, 0x8 a new item and 0x10 a full invalidation. executeBindings
 * reads and clears the bits under the lock, then updates only the views whose mask matches. The
 * three spinners are located by id and handed to the base class, but receive no values from this
 * class.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemTextThreeSpinnerBindingImpl extends LayoutRemoteItemTextThreeSpinnerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The spinners carry ids rather than binding tags, so mapBindings finds them by id and stores
    // them at indexes 3, 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.first_spinner, 3);
    sViewsWithIds.put(AppResources.id.second_spinner, 4);
    sViewsWithIds.put(AppResources.id.third_spinner, 5);
  }

  /**
   * Root LinearLayout at index 0, kept only so its binding tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits are set, so the binding counts as pending until invalidateAll replaces the value with
   * 0x10.
   */
  private long mDirtyFlags = -1L;

  public LayoutRemoteItemTextThreeSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 labelView, 2 contentView, and 3 to 5 the spinners.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutRemoteItemTextThreeSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields: slot 0 the content text ObservableField, slot 1 the disable LiveData and
    // slot 2 hideTextView. The base constructor takes contentView, index 2, before labelView,
    // index 1.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[3]
        , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[4]
        , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // Only the tagged views are cleared; the spinners were found by id and their tags are left
    // alone.
    this.contentView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings, so this one bit refreshes every
        // bound view.
        mDirtyFlags = 0x10L;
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
    // 31 is the id of the viewmodel variable
    if (31 == variableId) {
      // Throws ClassCastException for an object that is not a TextThreeSpinnerItem.
      setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem Viewmodel) {
    this.viewmodel = Viewmodel;
    synchronized(this) {
      // 0x8 also appears in every mask, so a new item refreshes all four outputs.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds an androidx Observable rather than a LiveData, but both report their changes
    // through this method in the same way.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelGetContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodelMHideTextView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelGetContentText(androidx.databinding.ObservableField<java.lang.String> ViewmodelGetContentText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // fieldId 0 means the whole value changed; any other property id is ignored, as are
            // the other two handlers' non-zero ids.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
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
  private boolean onChangeViewmodelMHideTextView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMHideTextView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and resets the bits atomically, so changes made during this pass schedule a further
    // rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelMHideTextView = null;
    java.lang.CharSequence viewmodelGetContentTextGet = null;
    int viewmodelDisableColorTvLabelJavaLangObjectColorBlackViewmodelDisableColorViewmodelViewGetDisableValue = 0;
    java.lang.String viewmodelLabelText = null;
    java.lang.Boolean viewmodelMHideTextViewValue = null;
    androidx.databinding.ObservableField<java.lang.String> viewmodelGetContentText = null;
    java.lang.Boolean viewmodelDisableValue = null;
    com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem viewmodel = this.viewmodel;
    int viewmodelDisableLabelViewColor = 0;
    int viewmodelMHideTextViewViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMHideTextViewValue = false;

    if ((dirtyFlags & 0x1fL) != 0) {



        // The label text depends only on which item is set.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getLabelText()
                    viewmodelLabelText = viewmodel.getLabelText();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getContentText()
                    viewmodelGetContentText = viewmodel.getContentText();
                }
                // Uses updateRegistration rather than the LiveData variant because getContentText
                // returns an ObservableField. Passing null drops the slot-0 listener.
                updateRegistration(0, viewmodelGetContentText);


                if (viewmodelGetContentText != null) {
                    // read viewmodel.getContentText().get()
                    viewmodelGetContentTextGet = viewmodelGetContentText.get();
                }
        }
        // For example, a disable value of true resolves both colours from graybg, while false or
        // null resolves them from black.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getDisable()
                    viewmodelDisable = viewmodel.getDisable();
                }
                updateLiveDataRegistration(1, viewmodelDisable);


                if (viewmodelDisable != null) {
                    // read viewmodel.getDisable().getValue()
                    viewmodelDisableValue = viewmodelDisable.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }
                // read androidx.databinding.ViewDataBinding.getColorFromResource(contentView, disabled ? @color/graybg : @color/black)
                viewmodelDisableColorTvLabelJavaLangObjectColorBlackViewmodelDisableColorViewmodelViewGetDisableValue = androidx.databinding.ViewDataBinding.getColorFromResource(contentView, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue ? AppResources.color.graybg : AppResources.color.black);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(labelView, disabled ? @color/graybg : @color/black)
                viewmodelDisableLabelViewColor = androidx.databinding.ViewDataBinding.getColorFromResource(labelView, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue ? AppResources.color.graybg : AppResources.color.black);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hideTextView
                    viewmodelMHideTextView = viewmodel.hideTextView;
                }
                // hideTextView is read as a field on each pass, so slot 2 follows whatever
                // LiveData that field holds at that moment.
                updateLiveDataRegistration(2, viewmodelMHideTextView);


                // A true value gives View.GONE, and false or null gives View.VISIBLE. GONE also
                // frees the view's space in the LinearLayout.
                if (viewmodelMHideTextView != null) {
                    // read viewmodel.hideTextView.getValue()
                    viewmodelMHideTextViewValue = viewmodelMHideTextView.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hideTextView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelMHideTextViewValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMHideTextViewValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMHideTextViewValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hideTextView.getValue()) ? View.GONE : View.VISIBLE
                viewmodelMHideTextViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelMHideTextViewValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

        // A null item or a null content text clears contentView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewmodelGetContentTextGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Only contentView is hidden; labelView stays visible.
        this.contentView.setVisibility(viewmodelMHideTextViewViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        app.ui.binding.BindingAdapters.setTextColor(this.contentView, viewmodelDisableColorTvLabelJavaLangObjectColorBlackViewmodelDisableColorViewmodelViewGetDisableValue);
        app.ui.binding.BindingAdapters.setTextColor(this.labelView, viewmodelDisableLabelViewColor);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // labelView gets null text when no item is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
    }
  }
}
