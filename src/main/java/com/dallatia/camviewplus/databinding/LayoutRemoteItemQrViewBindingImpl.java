/*
 * Copies a QrCodeItem's content text into the QR view and its label text into the label TextView.
 * Nothing on the item is observed, so setViewmodel and invalidateAll are the only triggers: each
 * sets a dirty bit and requests a rebind, and executeBindings takes and clears the bits under the
 * lock, then reads both strings and writes them out.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LayoutRemoteItemQrViewBindingImpl extends LayoutRemoteItemQrViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries only an id, so mapBindings fills just the root and the two tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LayoutRemoteItemQrViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemQrViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.QRCodeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrCodeView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still passes the 0x3 check in executeBindings, so both views
                // are written on the first pass.
                mDirtyFlags = 0x2L;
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
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // notifyPropertyChanged uses variable id 31, the same id setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem viewmodel = mViewmodel;
        java.lang.String viewmodelContentText = null;

        // Either bit leads to the same full update; there is no per-view mask because both values
        // come from one read of the item.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no item both locals stay null, so the QR view receives null content and the
            // label is cleared.
            if (viewmodel != null) {

                    // read viewmodel.contentText
                    viewmodelContentText = viewmodel.getContentText();
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
            }

            // The strings are read once per pass, so later changes inside the same item stay
            // invisible until it is set again or everything is invalidated.
            this.qrCodeView.setContentText(viewmodelContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
