/*
 * Binds a two-field edit row (label, two edit texts and a tips line) to a DoubleEditTipsItem
 * viewmodel, in both directions. Observed LiveData changes and viewmodel swaps set bits in
 * mDirtyFlags and request a rebind. executeBindings later pushes onto the views only the parts
 * tied to the bits that are set. The disable value drives the enabled state, text colours and
 * border drawables of both fields together. Text typed into either field flows back through the
 * two InverseBindingListeners into the matching LiveData, which in turn marks its own bit dirty.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

public class LayoutRemoteItemEditDoubleBindingImpl extends LayoutRemoteItemEditDoubleBinding {

    /**
     * There are no included layouts and no views reached only by id, so mapBindings resolves all
     * five views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1-0x8: observed fields of the viewmodel, 0x10: viewmodel, 0x20: full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root view sits at binding index 0 and is kept here because the parent class has no field
     * for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutRemoteItemEditDoubleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, and 1 to 4 are the label, first field, second field and
        // tips views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutRemoteItemEditDoubleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            );
        // mapBindings needed these tags only to find the views, so they are cleared once the views
        // are captured.
        this.firstEditText.setTag(null);
        this.labelTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondEditText.setTag(null);
        this.tipsTextView.setTag(null);
        setRootTag(root);
        // Starts the first bind; without it no viewmodel value would reach the views until
        // something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 is part of every mask tested in
                // executeBindings, so this bit alone re-pushes every value and attaches both text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setViewmodel reports to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleEditTipsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleEditTipsItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of every value mask in executeBindings. A new viewmodel therefore
            // re-reads and re-registers all four LiveData values, replacing any observation of the
            // old ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // dirty bit (slot 0 to 0x1, up to slot 3 to 0x8). An unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditValueSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEditValueFirst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditValueSecond(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditValueSecond, int fieldId) {
        // fieldId 0 reports a change of the whole observable; returning true makes the base class
        // schedule executeBindings, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEditValueFirst(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditValueFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelErrorText, int fieldId) {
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
        // Reading and clearing the flags under the lock means a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoubleEditTipsItem viewmodel = this.viewmodel;
        String editValueSecondValue;
        String editValueFirstValue;
        int labelTextColor;
        int secondEditTextColor;
        int firstEditTextColor;
        Drawable firstEditTextBackground;
        boolean editEnabled;
        int editValueFirstLength;
        String labelText;
        String errorTextValue;
        Drawable secondEditTextBackground;
        RemoteSettingEditTipsItem.TipsAfterTextChanged afterTextChanged;

        // 0x3f covers all six known bits; when none is set, every local keeps its default and no
        // view below is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines this field's bit, the viewmodel bit and the full-rebind bit. For
            // example, when only the second LiveData changes, just 0x1 is set, so only this read
            // and the second field's setText run.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> editValueSecond = viewmodel != null ? viewmodel.getEditValueSecond() : null;
                // Re-registering slot 0 with the current LiveData moves observation away from any
                // earlier instance. A null viewmodel or getter passes null, which leaves the slot
                // without an observer.
                updateLiveDataRegistration(0, editValueSecond);
                editValueSecondValue = editValueSecond != null ? editValueSecond.getValue() : null;
            } else {
                editValueSecondValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> editValueFirst = viewmodel != null ? viewmodel.getEditValueFirst() : null;
                updateLiveDataRegistration(1, editValueFirst);
                editValueFirstValue = editValueFirst != null ? editValueFirst.getValue() : null;
                // Null text gives length 0, so the cursor set further down goes to the start of an
                // empty field.
                editValueFirstLength = editValueFirstValue != null ? editValueFirstValue.length() : 0;
            } else {
                editValueFirstValue = null;
                editValueFirstLength = 0;
            }
            // The label text and the after-text callback come from plain getters and are not
            // observed; they are re-read only when the viewmodel is replaced or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0 && viewmodel != null) {
                labelText = viewmodel.getLabelText();
                afterTextChanged = viewmodel.getAfterTextChanged();
            } else {
                labelText = null;
                afterTextChanged = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> errorText = viewmodel != null ? viewmodel.getErrorText() : null;
                updateLiveDataRegistration(2, errorText);
                errorTextValue = errorText != null ? errorText.getValue() : null;
            } else {
                errorTextValue = null;
            }
            long disableFlags = dirtyFlags & 0x38L;
            if (disableFlags != 0) {
                LiveData<Boolean> disable = viewmodel != null ? viewmodel.getDisable() : null;
                updateLiveDataRegistration(3, disable);
                // safeUnbox turns a missing viewmodel, a missing LiveData or a null value into
                // false. Such a row shows as enabled, with black text and the default border.
                boolean disabled = ViewDataBinding.safeUnbox(disable != null ? disable.getValue() : null);
                if (disableFlags != 0) {
                    dirtyFlags |= disabled ? 43648L : 21824L;
                }
                // Disabled rows use the disable border and the graybg colour, and enabled rows use
                // the default border and black; the choice applies to the label and both fields
                // alike.
                secondEditTextBackground = AppCompatResources.getDrawable(secondEditText.getContext(),
                        disabled ? AppResources.drawable.shape_remote_edit_broder_disable
                        : AppResources.drawable.shape_remote_edit_broder_default);
                labelTextColor = ViewDataBinding.getColorFromResource(labelTextView,
                        disabled ? AppResources.color.graybg : AppResources.color.black);
                secondEditTextColor = ViewDataBinding.getColorFromResource(secondEditText,
                        disabled ? AppResources.color.graybg : AppResources.color.black);
                firstEditTextBackground = disabled
                        ? AppCompatResources.getDrawable(firstEditText.getContext(), AppResources.drawable.shape_remote_edit_broder_disable)
                        : AppCompatResources.getDrawable(firstEditText.getContext(), AppResources.drawable.shape_remote_edit_broder_default);
                firstEditTextColor = ViewDataBinding.getColorFromResource(firstEditText,
                        disabled ? AppResources.color.graybg : AppResources.color.black);
                editEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!disabled));
            } else {
                editEnabled = false;
                firstEditTextColor = 0;
                labelTextColor = 0;
                secondEditTextColor = 0;
                firstEditTextBackground = null;
                secondEditTextBackground = null;
            }
        } else {
            editEnabled = false;
            labelText = null;
            firstEditTextColor = 0;
            editValueSecondValue = null;
            editValueFirstLength = 0;
            afterTextChanged = null;
            secondEditTextBackground = null;
            labelTextColor = 0;
            secondEditTextColor = 0;
            firstEditTextBackground = null;
            editValueFirstValue = null;
            errorTextValue = null;
        }
        // Setting the text and then moving the cursor to its length leaves the caret after the
        // last character. A value pushed from the viewmodel therefore does not put the cursor at
        // the start.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, editValueFirstValue);
            this.firstEditText.setSelection(editValueFirstLength);
        }
        // The borders, enabled state and colours of both fields change together whenever disable,
        // the viewmodel or a full rebind is dirty.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.firstEditText, firstEditTextBackground);
            this.firstEditText.setEnabled(editEnabled);
            BindingAdapters.setTextColor(this.firstEditText, firstEditTextColor);
            BindingAdapters.setTextColor(this.labelTextView, labelTextColor);
            ViewBindingAdapter.setBackground(this.secondEditText, secondEditTextBackground);
            this.secondEditText.setEnabled(editEnabled);
            BindingAdapters.setTextColor(this.secondEditText, secondEditTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // This watcher carries the viewmodel's afterTextChanged callback as well as the
            // inverse listener, so it is reattached whenever the viewmodel changes. The second
            // field's watcher holds only its listener and is attached once, on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, afterTextChanged
            , editValueFirstListener);
            TextViewBindingAdapter.setText(this.labelTextView, labelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, editValueSecondValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , editValueSecondListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The error value goes to the tips view, and a null value is passed through unchanged.
            TextViewBindingAdapter.setText(this.tipsTextView, errorTextValue);
        }
    }
    // Writes the edited text back into viewmodel.editValueFirst
    private InverseBindingListener editValueFirstListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the viewmodel or its LiveData is null, the typed text is not stored. setValue
            // needs the main thread, which is where text watcher callbacks arrive. The stored
            // value sets bit 0x2, and the next bind sends the same text back, which
            // TextViewBindingAdapter.setText leaves alone when the content is unchanged.
            String callbackArg0 = TextViewBindingAdapter.getTextString(firstEditText);
            DoubleEditTipsItem viewmodel = LayoutRemoteItemEditDoubleBindingImpl.this.viewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelEditValueFirst = viewmodel.getEditValueFirst();
                if (viewmodelEditValueFirst != null) {
                    viewmodelEditValueFirst.setValue(callbackArg0);
                }
            }
        }
    };
    // Writes the edited text back into viewmodel.editValueSecond
    private InverseBindingListener editValueSecondListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works the same way as the first listener but reads the second field, and a stored
            // value sets bit 0x1.
            String callbackArg0 = TextViewBindingAdapter.getTextString(secondEditText);
            DoubleEditTipsItem viewmodel = LayoutRemoteItemEditDoubleBindingImpl.this.viewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelEditValueSecond = viewmodel.getEditValueSecond();
                if (viewmodelEditValueSecond != null) {
                    viewmodelEditValueSecond.setValue(callbackArg0);
                }
            }
        }
    };
}
