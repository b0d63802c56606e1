/*
 * Binds one setting row whose root ConstraintLayout holds a label TextView and a Button, and keeps
 * both in step with the view model passed to setViewmodel. The label shows getLabelText(), which
 * is read once per view model. The button shows the value of the getLabelValue() LiveData, which
 * stays observed as local field 0. Edits to the button text flow back through labelListener into
 * that same LiveData, so the button acts as a two-way field. Every change only sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later consumes those bits and touches only
 * the views whose inputs changed.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class LayoutRemoteItemNotClickableButtonBindingImpl extends LayoutRemoteItemNotClickableButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener labelListener = new InverseBindingListener() {
        // Runs whenever the text watcher attached in executeBindings reports an edit, and copies
        // the button's current text into getLabelValue(). It does nothing when the view model or
        // its LiveData is null. The write comes back as a LiveData change that sets flag 0x1 and
        // rebinds the button text. TextViewBindingAdapter.setText skips text equal to what is
        // already shown, which stops this round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getLabelValue()
            //         is viewmodel.getLabelValue().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(button);
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getLabelValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
            // viewmodel.getLabelValue() != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    viewmodelLabelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutRemoteItemNotClickableButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns three views: index 0 is the root
        // ConstraintLayout, 1 the label TextView and 2 the Button, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemNotClickableButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; here that is only the getLabelValue()
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags that mapBindings used to locate each view.
        this.button.setTag(null);
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The all-ones field initializer has already run at this point, so invalidateAll leaves
        // the flags at exactly 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 lies inside the masks 0x7, 0x6 and 0x4,
                // so the next pass rebinds both texts and re-attaches the text watcher.
                mDirtyFlags = 0x4L;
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
        // Only variable id 31 is accepted, the same id that setViewmodel announces. A value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x2 falls inside masks 0x7 and 0x6, so both texts are reread from the new view
            // model. It is not inside 0x4, so the text watcher stays as attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the getLabelValue() LiveData registered in executeBindings;
                // returning true makes the base class schedule a rebind.
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        // Only fieldId 0 marks the value dirty. Flag 0x1 is matched by mask 0x7 alone, so only the
        // button text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        java.lang.String viewmodelLabelValueGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getLabelText()
                    viewmodelLabelText = viewmodel.getLabelText();
                }
            }

                if (viewmodel != null) {
                    // read viewmodel.getLabelValue()
                    viewmodelLabelValue = viewmodel.getLabelValue();
                }
            // Called even with null, so replacing or clearing the view model drops the earlier
            // LiveData observation and this row stops following the old value.
            updateLiveDataRegistration(0, viewmodelLabelValue);


            if (viewmodelLabelValue != null) {
                // read viewmodel.getLabelValue().getValue()
                viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the LiveData changes to a new string, giving flags 0x1. Because 0x1 & 0x7
            // is nonzero, the button gets the new text; 0x1 & 0x6 and 0x1 & 0x4 are zero, so the
            // label and the watcher are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when flag 0x4 is set, which only invalidateAll does, so the watcher is
            // installed once per full invalidation rather than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.button, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.labelValue
        0x2L: viewmodel
        0x4L: initial binding
    flag mapping end*/
}
