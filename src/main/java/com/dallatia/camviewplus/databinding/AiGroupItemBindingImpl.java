/*
 * Keeps a group row's name label in step with its model. setGroupItemModel stores an AiTextHolder
 * and schedules a rebind. executeBindings then reads the model's showText field, registers it for
 * observation and copies its current string into tvGroupName. Later changes to that observable
 * field reach onFieldChange, which raises a dirty bit so the text is refreshed on the next pass.
 * Three bits share mDirtyFlags under the instance lock: bit 0 is the observed text, bit 1 the
 * model, bit 2 a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an AI group row: tvGroupName follows the model's showText.
 */
public class AiGroupItemBindingImpl extends AiGroupItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The name label is stored at binding index 1.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_group_name, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AiGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AiGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the showText observable that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) asks for a full rebind. The assignment clears the text and model
                // bits, which that pass covers anyway.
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
        // 9 is the id that setGroupItemModel passes to notifyPropertyChanged. A non-null object
        // that is not an AiTextHolder fails the cast.
        if (9 == variableId) {
            setGroupItemModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AiTextHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupItemModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AiTextHolder GroupItemModel) {
        this.mGroupItemModel = GroupItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupItemModelShowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupItemModelShowText(androidx.databinding.ObservableField<java.lang.String> GroupItemModelShowText, int fieldId) {
        // ObservableField.set notifies with field id 0. Any other id is not about the string
        // value, so the flags are left alone.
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
        // The model is read once into a local, so the whole pass works from one value.
        com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AiTextHolder groupItemModel = mGroupItemModel;
        androidx.databinding.ObservableField<java.lang.String> groupItemModelShowText = null;
        java.lang.String groupItemModelShowTextGet = null;

        // 0x7 covers all three bits, so a new model, a new text value or a full invalidation each
        // causes the text to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (groupItemModel != null) {
                    // read groupItemModel.getShowText()
                    groupItemModelShowText = groupItemModel.getShowText();
                }
                // Registration runs even when the field is null, which drops the watch on a
                // previous model's field. For example, setting a null model unregisters the old
                // text and leaves the label empty.
                updateRegistration(0, groupItemModelShowText);
                if (groupItemModelShowText != null) {
                    // If the model or its field is null, the text stays null and the adapter
                    // writes that to the label.
                    groupItemModelShowTextGet = groupItemModelShowText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, groupItemModelShowTextGet);
        }
    }
    /**
     * Starts with every bit set, so the row counts as pending until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupItemModel.getShowText()
        flag 1 (0x2L): groupItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
