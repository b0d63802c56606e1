/*
 * Binds a face-intelligence row to a FaceIntelligenceItemViewModel and forwards clicks on the row
 * to that model. The row is a ConstraintLayout holding a left icon, a text and a right arrow.
 * Values come from plain getters, not observables, so the views change only when setData or
 * invalidateAll schedules a new pass. setData marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings refreshes the icons and text for either bit, and sets the click listener only
 * for 0x2, because the listener object never changes.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFaceintelligenceBindingImpl extends LayoutFaceintelligenceBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    /**
     * No includes and no id-only views, so the four slots of the bindings array hold only the root
     * and the three bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutFaceintelligenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFaceintelligenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange always returns false.
        // Slots 3, 1 and 2 become arrowRight, icon and text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.arrowRight.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The listener is created before this first pass, which is where it is set on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is accepted, as the model via setData; other ids return false.
        boolean variableSet = true;
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataRightIconRes = 0;
        int dataLeftIconRes = 0;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel data = mData;
        int dataTextId = 0;

        // 0x3 means either a new model or a full invalidate. With a null model, both icon ids and
        // the text id stay 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.rightIconRes
                    dataRightIconRes = data.getRightIconRes();
                    // read data.leftIconRes
                    dataLeftIconRes = data.getLeftIconRes();
                    // read data.textId
                    dataTextId = data.getTextId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.binding.BindingAdapters.setSrc(this.arrowRight, dataRightIconRes);
            app.ui.binding.BindingAdapters.setSrc(this.icon, dataLeftIconRes);
            app.ui.binding.BindingAdapters.setText(this.text, dataTextId);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback reads mData at click time, so it needs attaching only on invalidate,
            // not on every setData.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impl for #callback1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel data = mData;


        // mData is copied into a local first, so another thread calling setData(null) between the
        // check and the call cannot cause a NullPointerException. A click with no model does
        // nothing.
        boolean variableDataIsNotNull = data != null;

        if (variableDataIsNotNull) {

            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
