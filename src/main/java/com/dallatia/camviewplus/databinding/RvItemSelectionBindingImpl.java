/*
 * Shows a SelectionItemViewModel's content string in a row's TextView and makes a tap anywhere on
 * the row's ConstraintLayout call the model. setData, the single observable content field (through
 * onFieldChange) and invalidateAll each record a bit in dirtyFlags and then request a rebind.
 * executeBindings takes and clears the mask, re-reads content when any bit is set, and attaches
 * the click listener only on a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class RvItemSelectionBindingImpl extends RvItemSelectionBinding implements OnClickListener.OnClickCallback {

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

    public RvItemSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sparseIntArray));
    }
    private RvItemSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single registration slot 0 used for data.content.
        super(bindingComponent, root, 1
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Marks everything dirty through invalidateAll, so the first pass sets both the text and
        // the row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside the 0x7 mask, so both the text
                // branch and the listener branch run.
                dirtyFlags = 0x4L;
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
        // Accepts only variable id 6, which setData also passes to notifyPropertyChanged; other
        // ids return false.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // Example: a new model sets 0x2. 0x2 & 0x7 is nonzero, so content is re-read and
            // re-registered; 0x2 & 0x4 is zero, so the listener is left as it is.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.String> DataContent, int fieldId) {
        // A content change arrives with fieldId 0 and sets 0x1; any other fieldId is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataContent = null;
        com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel data = this.data;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (data != null) {
                        // read data.content
                        dataContent = data.content;
                    }
                    // Registering even a null field replaces whatever slot 0 held before; in that
                    // case the text falls back to null.
                    updateRegistration(0, dataContent);


                    if (dataContent != null) {
                        // read data.content.get()
                        dataContentGet = dataContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click target is the whole row layout rather than the TextView. It is bound only
            // once because the listener does not depend on the model.
            this.constraintLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel data = this.data;



        dataJavaLangObjectNull = (data) != (null);
        // this.data is read once into a local; a click with no model set is ignored.
        if (dataJavaLangObjectNull) {



            data.onItemClick();
        }
    }
    // dirtyFlag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.content
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
