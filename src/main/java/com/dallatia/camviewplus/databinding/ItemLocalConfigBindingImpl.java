/*
 * Drives the config item row from a LocalConfigItemModel. The title ObservableField sets
 * configText's text, isSelect picks configText's background and text colour, titleValue fills
 * configValue, and the sub-item row shows only for a non-child whose isParent ObservableBoolean is
 * true. setModel and the two observed fields each set their own dirty bit and request a rebind;
 * executeBindings takes the bits under the lock and recomputes only the views whose masks match.
 * Bits 0x4 (model) and 0x8 (invalidate all) fall in every mask, while a title change touches only
 * the title text and an isParent change touches only the sub-item visibility.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.dallatia.camviewplus.AppResources;

public class ItemLocalConfigBindingImpl extends ItemLocalConfigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has an id but no binding tag, so it is found by id and placed in slot 4; the
        // other four views come through their binding tags.
        sViewsWithIds.put(AppResources.id.iv_config_arrow, 4);
    }

    public ItemLocalConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocalConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes model.title and slot 1 observes model.isParent. The
        // casts take bindings[0] as the root RelativeLayout and bindings[4] as the arrow.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears binding tags from the bound views; the arrow, which is found by id, is not
        // touched.
        this.configHaveSub.setTag(null);
        this.tabLayout.setTag(null);
        this.configText.setTag(null);
        this.configValue.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside masks 0xf, 0xe, 0xc and 0xd, so the first executeBindings sets
                // every bound view.
                mDirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setModel((com.dallatia.camviewplus.model.LocalConfigItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.LocalConfigItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is also inside every mask, so a new model refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the title and slot 1 to isParent; other slots are ignored by returning
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsParent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsParent(androidx.databinding.ObservableBoolean ModelIsParent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean modelIsChild = false;
        boolean modelIsSelect = false;
        boolean notChild = false;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        boolean modelIsParentGet = false;
        boolean showHaveSub = false;
        com.dallatia.camviewplus.model.LocalConfigItemModel model = mModel;
        java.lang.String modelTitleValue = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableBoolean modelIsParent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe also includes the isParent bit 0x2, so isChild is re-read whenever the sub-item
            // visibility has to be recomputed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isChild
                        modelIsChild = model.getIsChild();
                    }


                // read !model.isChild
                notChild = !modelIsChild;
                // Bit 0x20 records that isParent must be read below; for a child it stays clear,
                // so isParent is neither read nor registered.
                if((dirtyFlags & 0xeL) != 0) {
                    if(notChild) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // titleValue and isSelect are plain getters that are not observed, so only a new model
            // or invalidateAll refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.titleValue
                        modelTitleValue = model.getTitleValue();
                        // read model.isSelect
                        modelIsSelect = model.getIsSelect();
                    }

                if((dirtyFlags & 0xcL) != 0) {
                    if(modelIsSelect) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xd leaves out the isParent bit, so an isParent change does not re-read the title.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
        }

        // Worked case: an isParent change alone gives dirtyFlags 0x2. Since 0x2 & 0xe is nonzero,
        // isChild is re-read, and for a non-child 0x20 is added, so this block reads isParent; the
        // 0xc and 0xd blocks are skipped.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.isParent
                    modelIsParent = model.isParent;
                }
                // Registering slot 1 here means a later isParent change calls
                // onChangeModelIsParent and sets bit 0x2.
                updateRegistration(1, modelIsParent);


                if (modelIsParent != null) {
                    // read model.isParent.get()
                    modelIsParentGet = modelIsParent.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the sub-item arrow shows only for a parent that is not a child
            if(notChild) {
                    showHaveSub = modelIsParentGet;
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(showHaveSub) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Uses GONE rather than INVISIBLE, so a hidden sub-item row takes no space.
            this.configHaveSub.setVisibility((showHaveSub) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.configText, modelIsSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(configText.getContext(), AppResources.drawable.shape_channel_sel_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(configText.getContext(), AppResources.drawable.shape_white));
            app.ui.binding.BindingAdapters.setTextColor(this.configText, modelIsSelect ? getColorFromResource(configText, AppResources.color.textColorInColorView) : getColorFromResource(configText, AppResources.color.textColor));
            // configValue is updated under the same 0xc mask as the selection styling, because
            // titleValue only changes with a new model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configValue, modelTitleValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or a null title field gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configText, modelTitleGet);
        }
    }
    // dirty flag: 0x1 model.title, 0x2 model.isParent, 0x4 model, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
