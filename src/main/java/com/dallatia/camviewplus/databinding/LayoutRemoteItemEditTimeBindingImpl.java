/*
 * Binds a time entry row (a label plus hour and minute fields inside a bordered container) to an
 * EditTimeItem viewmodel. Changes to the observed hour, minute, disable and hide-label values, or
 * a new viewmodel, set bits in mDirtyFlags and request a rebind. executeBindings then applies only
 * the parts those bits cover. The disable value toggles the container border, the enabled state of
 * both fields and all text colours together. Typed hours and minutes go back into the viewmodel's
 * LiveData through two InverseBindingListeners.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;

public class LayoutRemoteItemEditTimeBindingImpl extends LayoutRemoteItemEditTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.id.tv_separator_colon, 5);
    }

    // 0x1-0x8: observed fields of the viewmodel, 0x10: viewmodel, 0x20: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutRemoteItemEditTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the label, 2 the container, 3 the hour field, 4 the minute
        // field and 5 the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutRemoteItemEditTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3 below. The views follow the parent
        // constructor's order, not slot order.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // The separator's tag is left alone because it was located by id rather than by a binding
        // tag.
        this.editLayout.setTag(null);
        this.hourEditText.setTag(null);
        this.minuteEditText.setTag(null);
        this.labelTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested in executeBindings, so this one bit refreshes
                // every view and attaches both watchers.
                mDirtyFlags = 0x20L;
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
        // 31 matches the id reported by setViewmodel; any other id changes nothing and returns
        // false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in every value mask, so a new viewmodel re-reads and re-registers all four
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds an ObservableField rather than LiveData, but it reports through this same
        // method and maps to bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditMinuteValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsHideLabelText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelEditHourValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditMinuteValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditMinuteValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsHideLabelText(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsHideLabelText, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the bit and asks for a rebind; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEditHourValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditHourValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing under the lock lets a change that arrives during binding set a new bit and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditTimeItem viewmodel = this.viewmodel;
        String editMinuteValue;
        int labelVisibility;
        String labelText;
        String editHourValue;
        Drawable editLayoutBackground;
        int labelTextColor;
        int hourEditTextColor;
        int minuteEditTextColor;
        boolean editEnabled;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: typing into the minute field stores a new value, which sets only 0x1; 0x31
            // then matches, so this read and the minute setText run and nothing else.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewmodelEditMinuteValue = viewmodel != null ? viewmodel.getEditMinuteValue() : null;
                updateLiveDataRegistration(0, viewmodelEditMinuteValue);
                editMinuteValue = viewmodelEditMinuteValue != null ? viewmodelEditMinuteValue.getValue() : null;
            } else {
                editMinuteValue = null;
            }
            long hideLabelFlags = dirtyFlags & 0x32L;
            if (hideLabelFlags != 0) {
                ObservableField<Boolean> viewmodelIsHideLabelText = viewmodel != null ? viewmodel.isHideLabelText() : null;
                // updateRegistration is the ObservableField counterpart of
                // updateLiveDataRegistration and likewise drops the slot's observer when given
                // null.
                updateRegistration(1, viewmodelIsHideLabelText);
                boolean hideLabel = ViewDataBinding.safeUnbox(viewmodelIsHideLabelText != null ? viewmodelIsHideLabelText.get() : null);
                if (hideLabelFlags != 0) {
                    dirtyFlags |= hideLabel ? 2048L : 1024L;
                }
                // INVISIBLE keeps the label's space, so the fields do not shift when it hides. A
                // null or missing flag unboxes to false, so the label shows.
                labelVisibility = hideLabel ? View.INVISIBLE : View.VISIBLE;
            } else {
                labelVisibility = 0;
            }
            // The label text is not observed and is re-read only when the viewmodel is replaced or
            // on a full rebind.
            labelText = (dirtyFlags & 0x30L) != 0 && viewmodel != null ? viewmodel.getLabelText() : null;
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> viewmodelEditHourValue = viewmodel != null ? viewmodel.getEditHourValue() : null;
                updateLiveDataRegistration(2, viewmodelEditHourValue);
                editHourValue = viewmodelEditHourValue != null ? viewmodelEditHourValue.getValue() : null;
            } else {
                editHourValue = null;
            }
            long disableFlags = dirtyFlags & 0x38L;
            if (disableFlags != 0) {
                LiveData<Boolean> viewmodelDisable = viewmodel != null ? viewmodel.getDisable() : null;
                updateLiveDataRegistration(3, viewmodelDisable);
                // A missing viewmodel, LiveData or value counts as false, giving enabled fields,
                // black text and the default border.
                boolean disabled = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                if (disableFlags != 0) {
                    dirtyFlags |= disabled ? 41600L : 20800L;
                }
                // The border goes on the shared container rather than on each field.
                editLayoutBackground = AppCompatResources.getDrawable(editLayout.getContext(),
                        disabled ? AppResources.drawable.shape_remote_edit_broder_disable
                        : AppResources.drawable.shape_remote_edit_broder_default);
                labelTextColor = disabled ? ViewDataBinding.getColorFromResource(labelTextView, AppResources.color.graybg)
                        : ViewDataBinding.getColorFromResource(labelTextView, AppResources.color.black);
                hourEditTextColor = disabled ? ViewDataBinding.getColorFromResource(hourEditText, AppResources.color.graybg)
                        : ViewDataBinding.getColorFromResource(hourEditText, AppResources.color.black);
                minuteEditTextColor = ViewDataBinding.getColorFromResource(minuteEditText,
                        disabled ? AppResources.color.graybg : AppResources.color.black);
                editEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!disabled));
            } else {
                editEnabled = false;
                labelTextColor = 0;
                hourEditTextColor = 0;
                minuteEditTextColor = 0;
                editLayoutBackground = null;
            }
        } else {
            editMinuteValue = null;
            editEnabled = false;
            labelTextColor = 0;
            hourEditTextColor = 0;
            minuteEditTextColor = 0;
            editHourValue = null;
            editLayoutBackground = null;
            labelVisibility = 0;
            labelText = null;
        }
        // The border, enabled state and colours change together whenever disable, the viewmodel or
        // a full rebind is dirty.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.editLayout, editLayoutBackground);
            this.hourEditText.setEnabled(editEnabled);
            BindingAdapters.setTextColor(this.hourEditText, hourEditTextColor);
            this.minuteEditText.setEnabled(editEnabled);
            BindingAdapters.setTextColor(this.minuteEditText, minuteEditTextColor);
            BindingAdapters.setTextColor(this.labelTextView, labelTextColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // Unlike the minute field's case, nothing here moves the cursor after the text is
                // set.
                TextViewBindingAdapter.setText(this.hourEditText, editHourValue);
        }
        // Both watchers hold only inverse listeners and no viewmodel callbacks, so they are
        // attached just once, on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.hourEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , hourValueListener);
            TextViewBindingAdapter.setTextWatcher(this.minuteEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , minuteValueListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                TextViewBindingAdapter.setText(this.minuteEditText, editMinuteValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                TextViewBindingAdapter.setText(this.labelTextView, labelText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Applied only when the hide flag, the viewmodel or a full rebind is dirty, so the
                // default of 0 above is never pushed on its own.
                this.labelTextView.setVisibility(labelVisibility);
        }
    }
    // Writes the edited text back into viewmodel.editHourValue
    private InverseBindingListener hourValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the viewmodel or its hour LiveData is null, the typed text is dropped. Otherwise
            // setValue runs on the main thread, sets bit 0x4 and causes a rebind that sends back
            // the same text.
            String callbackArg0 = TextViewBindingAdapter.getTextString(hourEditText);
            EditTimeItem viewmodel = LayoutRemoteItemEditTimeBindingImpl.this.viewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelEditHourValue = viewmodel.getEditHourValue();
                if (viewmodelEditHourValue != null) {
                    viewmodelEditHourValue.setValue(callbackArg0);
                }
            }
        }
    };
    // Writes the edited text back into viewmodel.editMinuteValue
    private InverseBindingListener minuteValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works the same way as the hour listener but reads the minute field, and a stored
            // value sets bit 0x1.
            String callbackArg0 = TextViewBindingAdapter.getTextString(minuteEditText);
            EditTimeItem viewmodel = LayoutRemoteItemEditTimeBindingImpl.this.viewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelEditMinuteValue = viewmodel.getEditMinuteValue();
                if (viewmodelEditMinuteValue != null) {
                    viewmodelEditMinuteValue.setValue(callbackArg0);
                }
            }
        }
    };
}
