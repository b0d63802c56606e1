/*
 * Binds one settings row, a label TextView and an editable TextView inside a ConstraintLayout, to
 * a TimeTextItem view model. Setting the view model, a change to its observable label value, or a
 * change to its disable LiveData each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the view properties that
 * depend on them. The edit text is two-way: a text watcher installed on a full invalidation writes
 * typed text back into the view model's observable label value.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public class LayoutRemoteItemTimeTextBindingImpl extends LayoutRemoteItemTimeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no ID-only views, so mapBindings fills its array only
        // with the three views this binding uses.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutRemoteItemTimeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root layout, 1 the label view and 2 the
        // text view, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemTimeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots: slot 0 for the observable label value and
        // slot 1 for the disable LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with a full binding pass, which also installs the text watcher; this replaces the
        // all-ones initial value of mDirtyFlags with only the invalidate-all bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask tested in executeBindings includes it,
                // so the next pass rewrites every bound property and attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the viewmodel variable; any other id is left unset and reported with
        // false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 marks a new view model; it is part of the 0xd, 0xc and 0xe masks, so a swap
            // refreshes label text, background, colours, enabled state and edit text, but does not
            // reattach the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; the return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableLabelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableLabelValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservableLabelValue, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Only fieldId 0 marks bit 0x2 dirty; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelObservableLabelValue = null;
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        boolean viewmodelDisableGetValue = false;
        boolean viewmodelHasBackground = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelObservableLabelValueGet = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem viewmodel = this.viewmodel;
        android.graphics.drawable.Drawable viewmodelHasBackgroundInviewmodelAppCompatResourcesGetDrawableTextViewGetContextAppResourcesDrawableShapeRemoteEditBroderDefaultAndroidDrawableNull = null;
        int viewmodelDisableGetValueBooleanCoercedToColorGray = 0;
        int viewmodelDisableGetValueBooleanCoercedToColorBlack = 0;
        java.lang.Boolean viewmodelDisableGetValueBooleanValueOfViewmodelDisableGetValueNot = null;
        boolean viewmodelDisableGetValueNot = false;

        // 0xd is 0x1 | 0x4 | 0x8: the edit text is reread when the label value changes, the view
        // model changes or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.observableLabelValue
                    viewmodelObservableLabelValueGet = viewmodel.getObservableLabelValue();
                }
                // Moves listener slot 0 to the current observable field so its later changes reach
                // onFieldChange; with a null view model or field the slot gets null and the text
                // becomes null.
                updateRegistration(0, viewmodelObservableLabelValueGet);


                if (viewmodelObservableLabelValueGet != null) {
                    // read viewmodel.observableLabelValue.get()
                    viewmodelObservableLabelValue = viewmodelObservableLabelValueGet.get();
                }
        }
        // 0xc is 0x4 | 0x8: label text and background depend only on plain view model properties,
        // so a change flagged only by 0x1 or 0x2 leaves them alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the label text stays null and hasBackground false, so the
                // background below is cleared to null.
                if (viewmodel != null) {
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read viewmodel.hasBackground
                    viewmodelHasBackground = viewmodel.hasBackground;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewmodelHasBackground) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.hasBackground ? AppCompatResources.getDrawable(textView.getContext(), AppResources.drawable.shape_remote_edit_broder_default) : null
                viewmodelHasBackgroundInviewmodelAppCompatResourcesGetDrawableTextViewGetContextAppResourcesDrawableShapeRemoteEditBroderDefaultAndroidDrawableNull = viewmodelHasBackground ? androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), AppResources.drawable.shape_remote_edit_broder_default) : null;
        }
        // 0xe is 0x2 | 0x4 | 0x8: colours and the enabled state follow the disable LiveData and
        // the view model.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
            // Slot 1 observes the disable LiveData, so a new value sets bit 0x2 through
            // onFieldChange.
            updateLiveDataRegistration(1, viewmodelDisable);


                // A null LiveData or a null value both unbox to false, giving black text and an
                // enabled text view; disable true gives graybg on both views and a disabled text
                // view.
                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = safeUnbox(viewmodelDisable.getValue());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewmodelDisableGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewmodel.disable.getValue() ** true: gray ** false:black
                viewmodelDisableGetValueBooleanCoercedToColorGray = safeUnbox(viewmodelDisableGetValue) ? getColorFromResource(textView, AppResources.color.graybg)
                : getColorFromResource(textView, AppResources.color.black);
                // read viewmodel.disable.getValue() ** true: gray ** false:black
                viewmodelDisableGetValueBooleanCoercedToColorBlack = safeUnbox(viewmodelDisableGetValue) ? getColorFromResource(labelView, AppResources.color.graybg)
                : getColorFromResource(labelView, AppResources.color.black);
                // read !viewmodel.disable.getValue()
                viewmodelDisableGetValueBooleanValueOfViewmodelDisableGetValueNot = !viewmodelDisableGetValue;
            // The Boolean was just boxed from a primitive, so this only unboxes the negation; the
            // text view ends up enabled exactly when disable is false.
            if (viewmodelDisableGetValueBooleanValueOfViewmodelDisableGetValueNot != null) {
                // read !viewmodel.disable.getValue()
                viewmodelDisableGetValueNot = viewmodelDisableGetValueBooleanValueOfViewmodelDisableGetValueNot.booleanValue();
            }
        }

        // Views are written only after all values are read, each block guarded by the same mask
        // used when reading.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, viewmodelHasBackgroundInviewmodelAppCompatResourcesGetDrawableTextViewGetContextAppResourcesDrawableShapeRemoteEditBroderDefaultAndroidDrawableNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // labelView gets the colour resolved from labelView and textView the one resolved from
            // textView; each is graybg when disabled and black otherwise.
            app.ui.binding.BindingAdapters.setTextColor(this.labelView, viewmodelDisableGetValueBooleanCoercedToColorBlack);
            app.ui.binding.BindingAdapters.setTextColor(this.textView, viewmodelDisableGetValueBooleanCoercedToColorGray);
            this.textView.setEnabled(viewmodelDisableGetValueNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after the user types, the listener sets the field, bit 0x1 is marked, and
            // this line writes the same text back; TextViewBindingAdapter.setText skips unchanged
            // text, so the edit is not disturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewmodelObservableLabelValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll, so the watcher is attached only on full
            // invalidations; its AfterTextChanged callback is labelTextListener, which makes the
            // text two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelTextListener);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener labelTextListener = new InverseBindingListener() {
        // Copies the current text of textView into viewmodel.observableLabelValue; the view model
        // is read at call time, so it follows the latest setViewmodel, and if it or its field is
        // null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.observableLabelValue.get()
            //         is viewmodel.observableLabelValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            BaseSettingItem viewmodel = LayoutRemoteItemTimeTextBindingImpl.this.viewmodel;
            // viewmodel.observableLabelValue
            androidx.databinding.ObservableField<java.lang.String> viewmodelObservableLabelValue = null;
            // viewmodel.observableLabelValue != null
            boolean viewmodelObservableLabelValueJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelObservableLabelValue = viewmodel.getObservableLabelValue();

                viewmodelObservableLabelValueJavaLangObjectNull = (viewmodelObservableLabelValue) != (null);
                if (viewmodelObservableLabelValueJavaLangObjectNull) {




                    viewmodelObservableLabelValue.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
