/*
 * Keeps a help row's TextView in step with its item model's observable title. Setting a model or
 * changing the title sets dirty bits and asks for a rebind. executeBindings then takes and clears
 * the bits, listens on whichever title field the current model has, and copies its value into the
 * text. Dirty bits are read and written under the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HelpItemBindingImpl extends HelpItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views bound by id, so only tagged views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HelpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout, 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HelpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers left on the views by the layout.
        this.helpTab.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced by 0x4 here, which still forces the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 10 is handled; other ids return false.
        if (10 == variableId) {
            setHelpitemmodel((com.dallatia.camviewplus.help.HelpItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpitemmodel(@Nullable com.dallatia.camviewplus.help.HelpItemModel Helpitemmodel) {
        this.mHelpitemmodel = Helpitemmodel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id, 10, that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpitemmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpitemmodelTitle(androidx.databinding.ObservableField<java.lang.String> HelpitemmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Runs when the registered title field changes; bit 0x1 makes the next rebind
                    // read it again.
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
            // Copying and clearing under the lock means changes that arrive during the bind set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxHelpitemmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> helpitemmodelTitle = null;
        com.dallatia.camviewplus.help.HelpItemModel helpitemmodel = mHelpitemmodel;

        // 0x7 covers all three bits, so any change reruns the block: a new model sets 0x2, and 0x2
        // & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (helpitemmodel != null) {
                    // read helpitemmodel.title
                    helpitemmodelTitle = helpitemmodel.getTitle();
                }
                // Listens on the current title field and drops any earlier one; with a null model
                // or title nothing is registered and the text becomes null.
                updateRegistration(0, helpitemmodelTitle);


                if (helpitemmodelTitle != null) {
                    // read helpitemmodel.title.get()
                    androidXDatabindingViewDataBindingSafeUnboxHelpitemmodelTitleGet = helpitemmodelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, androidXDatabindingViewDataBindingSafeUnboxHelpitemmodelTitleGet);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpitemmodel.title
        flag 1 (0x2L): helpitemmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
