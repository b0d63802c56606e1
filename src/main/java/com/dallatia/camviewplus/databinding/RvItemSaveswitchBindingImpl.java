/*
 * Keeps a row's TextView and SwitchCompat in step with a SaveSwitchItemViewModel and sends switch
 * clicks back to it. A 64-bit dirtyFlags mask records what changed: setData, change callbacks from
 * the two observable fields and invalidateAll each set bits, then request a rebind.
 * executeBindings takes and clears the mask, re-reads only the affected values and pushes them
 * into the views. The two fields are tracked through updateRegistration slots 0 and 1, whose
 * change events come back through onFieldChange.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class RvItemSaveswitchBindingImpl extends RvItemSaveswitchBinding implements OnClickListener.OnClickCallback {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.TextView textView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public RvItemSaveswitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array; the private constructor
        // reads index 0 as the root ConstraintLayout, index 1 as the TextView and index 2 as the
        // switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseIntArray));
    }
    private RvItemSaveswitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count; it must match the two registration slots used in
        // executeBindings, 0 for switchField and 1 for contentField.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.switchCompat.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Marks everything dirty before the constructor returns, so the first executeBindings sets
        // the text, the checked state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside every mask tested in executeBindings
                // (0xf, 0xd, 0xe and 0x8), so this bit alone forces a full rebind.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 6, the same id setData passes to notifyPropertyChanged; any
        // other id returns false and leaves the binding untouched.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model re-reads and re-registers both
            // fields. It does not reattach the click listener; only 0x8 does that.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSwitchField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataContentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSwitchField(androidx.databinding.ObservableBoolean DataSwitchField, int fieldId) {
        // Only fieldId 0, which an observable reports for a whole-value change, marks the switch
        // dirty. Returning true tells the base class that a rebind is needed; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContentField(androidx.databinding.ObservableField<java.lang.String> DataContentField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives while the
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataContentFieldGet = null;
        boolean dataSwitchFieldGet = false;
        androidx.databinding.ObservableBoolean dataSwitchField = null;
        androidx.databinding.ObservableField<java.lang.String> dataContentField = null;
        com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel data = this.data;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only the switch field changed, the mask is 0x1. 0x1 & 0xd is nonzero and
            // 0x1 & 0xe is zero, so only the checked state is read and set, and the text is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.switchField
                        dataSwitchField = data.switchField;
                    }
                    // Runs even when the model or its field is null, so whatever slot 0 held
                    // before is replaced. A null field leaves dataSwitchFieldGet at false, which
                    // unchecks the switch.
                    updateRegistration(0, dataSwitchField);


                    if (dataSwitchField != null) {
                        // read data.switchField.get()
                        dataSwitchFieldGet = dataSwitchField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (data != null) {
                        // read data.contentField
                        dataContentField = data.contentField;
                    }
                    updateRegistration(1, dataContentField);


                    // With no model, or a null contentField, dataContentFieldGet stays null and
                    // that null is passed to the text adapter.
                    if (dataContentField != null) {
                        // read data.contentField.get()
                        dataContentFieldGet = dataContentField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataContentFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, dataSwitchFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full-invalidate pass, because the same listener object serves every
            // model.
            this.switchCompat.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel data = this.data;



        dataJavaLangObjectNull = (data) != (null);
        // this.data is read once into a local, so the null check and the call use the same model;
        // a click with no model set does nothing.
        if (dataJavaLangObjectNull) {



            data.onSwitchCompatClick();
        }
    }
    // dirtyFlag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.switchField
        flag 1 (0x2L): data.contentField
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
