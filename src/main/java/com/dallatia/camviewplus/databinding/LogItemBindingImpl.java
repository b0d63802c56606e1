/*
 * Concrete binding for log_item. It sets aboutText to LogItem.getFileName applied to the current
 * value of the item's observable fileName field. That field is registered in local slot 0, so a
 * change to it sets flag 0x1 and triggers a rebind. Swapping the item sets 0x2 and invalidating
 * sets 0x4. executeBindings treats all three flags alike: it re-reads the field, re-registers it
 * and resets the text.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogItemBindingImpl extends LogItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-mapped views, mapBindings locates both views through the
        // layout's tags alone.
        sViewsWithIds = null;
    }

    public LogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout (logTab) and 1 is aboutText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observable string field of the current item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.aboutText.setTag(null);
        this.logTab.setTag(null);
        setRootTag(root);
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
        // Only id 15, the same id setLogItemModel passes to notifyPropertyChanged, is accepted.
        // Other ids return false.
        if (15 == variableId) {
            setLogItemModel((com.dallatia.camviewplus.about.LogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogItemModel(@Nullable com.dallatia.camviewplus.about.LogItem LogItemModel) {
        this.logItemModel = LogItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogItemModelText(androidx.databinding.ObservableField<java.lang.String> LogItemModelText, int fieldId) {
        // Field id 0 sets flag 0x1 and returns true, which makes the library request a rebind.
        // Other ids leave the flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logItemModelTextGet = null;
        java.lang.String logItemModelTextFileName = null;
        androidx.databinding.ObservableField<java.lang.String> logItemModelText = null;
        com.dallatia.camviewplus.about.LogItem logItemModel = this.logItemModel;

        // The mask 0x7 covers all three flags. For example, after a model swap the flags are 0x2,
        // and 0x2 & 0x7 is 2, which is non-zero, so the whole value is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (logItemModel != null) {
                    // read logItemModel.fileName
                    logItemModelText = logItemModel.fileName;
                }
                // Runs even when the field is null. The slot's previous registration is dropped,
                // so a recycled row stops reacting to the old item's field.
                updateRegistration(0, logItemModelText);


                if (logItemModelText != null) {
                    // read logItemModel.text.get()
                    logItemModelTextGet = logItemModelText.get();
                }


                // read LogItem.getFileName(logItemModel.text.get())
                logItemModelTextFileName = com.dallatia.camviewplus.about.LogItem.getFileName(logItemModelTextGet);
        }
        // Uses the same mask as the read step, so every pass that recomputes the value also writes
        // it to aboutText.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, logItemModelTextFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logItemModel.text
        flag 1 (0x2L): logItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
