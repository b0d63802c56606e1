/*
 * Binds one PTZ preset-point row to a PtzPresetPointModel and a PresetItemViewModel. Five
 * observable fields of the model drive the row. indexName sets pointText, and isClickAble enables
 * the delete and set-point buttons and changes their icons. isSelect shows or hides the add and
 * set-point buttons, and together with isShowDeleteButton it decides whether the delete button
 * shows. isItemTextSelect picks pointText's color and background. Changes only set bits in
 * mDirtyFlags; executeBindings takes those bits, recomputes only the groups they select, and then
 * applies the results to the views. Clicks on the three buttons and on pointText, and long clicks
 * on pointText, reach the view model through a source id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPtzPresetBindingImpl extends ItemPtzPresetBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback, com.dallatia.camviewplus.generated.callback.OnLongClickListener.OnLongClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_page has an id but no expressions, so it is only placed in slot 5, which the
        // constructor casts to the ImageView pageImage.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_page, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemPtzPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, read through the base constructor's parameter order: 0 is the
        // root, 1 deleteButton, 2 addPointButton, 3 setPointButton, 4 pointText and 5 pageImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPtzPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local ids 0 to 4, one for each model field that
        // onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.addPointButton.setTag(null);
        this.deleteButton.setTag(null);
        this.setPointButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 5);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Marks the first pass, which attaches every listener and computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that executeBindings tests except the lone 0x80000 check.
                // That bit is set inside the pass itself when isSelect is true.
                mDirtyFlags = 0x80L;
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
        // Uses the same two variable ids as setModel and setViewmodel report through
        // notifyPropertyChanged. Any other id returns false.
        if (16 == variableId) {
            setModel((com.dallatia.camviewplus.model.PtzPresetPointModel) variable);
        }
        else if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.PtzPresetPointModel Model) {
        // Bit 0x20 is in the 0xa1, 0xa4, 0xaa and 0xb0 masks, so a new model recomputes every
        // model-driven group and re-registers all the fields it reads.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel Viewmodel) {
        // Bit 0x40 is outside the 0xbf outer mask and every inner mask, so a new view model
        // updates no views. The click handlers simply read mViewmodel when they fire.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is indexName, 1
        // isShowDeleteButton, 2 isClickAble, 3 isSelect and 4 isItemTextSelect. Each handler sets
        // the matching bit from 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndexName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsShowDeleteButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsClickAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelIsItemTextSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndexName(androidx.databinding.ObservableField<java.lang.String> ModelIndexName, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the row dirty. Any other id returns false
        // without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowDeleteButton(androidx.databinding.ObservableBoolean ModelIsShowDeleteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsClickAble(androidx.databinding.ObservableBoolean ModelIsClickAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelect(androidx.databinding.ObservableBoolean ModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsItemTextSelect(androidx.databinding.ObservableBoolean ModelIsItemTextSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock lets changes that arrive during this
        // pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsSelectViewVISIBLEViewGONE = 0;
        boolean modelIsItemTextSelectGet = false;
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
        int modelIsShowDeleteButtonViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelIsItemTextSelect = null;
        boolean modelIsSelectGet = false;
        java.lang.String pointTextandroidTextModelIndexNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelIndexName = null;
        boolean modelIsClickAbleGet = false;
        android.graphics.drawable.Drawable deleteButtonAndroidSrcModelIsClickAbleDeleteButtonAndroidSrcModelIsClickAbleBooleanTrueViewAndroidDrawableSelectDeleteDeviceViewAndroidDrawableIcDeletedeviceInvalidInt1 = null;
        android.graphics.drawable.Drawable colorDrawableItemTextSelected2131166110Color2131166110ViewAndroidDrawableShapeChannelSelBgViewAndroidDrawableShapeWhite = null;
        androidx.databinding.ObservableBoolean modelIsShowDeleteButton = null;
        android.graphics.drawable.Drawable setPointButtonAndroidSrcModelIsClickAbleSetPointButtonAndroidSrcModelIsClickAbleBooleanTrueViewAndroidDrawableSelectJumpViewAndroidDrawableIcJumpInvalidInt1 = null;
        androidx.databinding.ObservableBoolean modelIsClickAble = null;
        boolean modelIsShowDeleteButtonGet = false;
        androidx.databinding.ObservableBoolean modelIsSelect = null;
        int pointTextColorInt1ColorResourceItemTextSelectedInt1ColorResourceItemTextColor = 0;

        // 0xbf covers the first pass, a new model and any of the five field bits. The view-model
        // bit 0x40 on its own skips this whole block.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x1. A null model or null indexName leaves the text null.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.indexName
                        modelIndexName = model.indexName;
                    }
                    // Registering even with a null field drops the watch on the previous model's
                    // indexName.
                    updateRegistration(0, modelIndexName);


                    if (modelIndexName != null) {
                        // read model.indexName.get()
                        pointTextandroidTextModelIndexNameGet = modelIndexName.get();
                    }
            }
            // 0xa4 = 0x80 | 0x20 | 0x4. When isClickAble is false, or the model or field is null,
            // both buttons get their invalid icons and are disabled in the 0xa4 apply step.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.isClickAble
                        modelIsClickAble = model.isClickAble;
                    }
                    updateRegistration(2, modelIsClickAble);


                    if (modelIsClickAble != null) {
                        // read model.isClickAble.get()
                        modelIsClickAbleGet = modelIsClickAble.get();
                    }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(modelIsClickAbleGet) {
                            dirtyFlags |= 0x208000L;
                    }
                    else {
                            dirtyFlags |= 0x104000L;
                    }
                }
                // read model.isClickAble ? @drawable/select_delete_device : @drawable/ic_deletedevice_invalid
                deleteButtonAndroidSrcModelIsClickAbleDeleteButtonAndroidSrcModelIsClickAbleBooleanTrueViewAndroidDrawableSelectDeleteDeviceViewAndroidDrawableIcDeletedeviceInvalidInt1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(deleteButton.getContext(), modelIsClickAbleGet ? com.dallatia.camviewplus.AppResources.drawable.select_delete_device : com.dallatia.camviewplus.AppResources.drawable.ic_deletedevice_invalid);
                // read model.isClickAble ? @drawable/select_jump : @drawable/ic_jump_invalid
                setPointButtonAndroidSrcModelIsClickAbleSetPointButtonAndroidSrcModelIsClickAbleBooleanTrueViewAndroidDrawableSelectJumpViewAndroidDrawableIcJumpInvalidInt1 = modelIsClickAbleGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(setPointButton.getContext(), com.dallatia.camviewplus.AppResources.drawable.select_jump) : androidx.appcompat.content.res.AppCompatResources.getDrawable(setPointButton.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_jump_invalid)
                ;
            }
            // 0xaa also includes 0x2, the isShowDeleteButton bit, because that field only matters
            // through isSelect. For example, a change to isShowDeleteButton sets 0x2 and isSelect
            // is re-read here, but 0x2 & 0xa8 is zero, so the visibility of the add and set-point
            // buttons is not applied again.
            if ((dirtyFlags & 0xaaL) != 0) {

                    if (model != null) {
                        // read model.isSelect
                        modelIsSelect = model.isSelect;
                    }
                    updateRegistration(3, modelIsSelect);


                    if (modelIsSelect != null) {
                        // read model.isSelect.get()
                        modelIsSelectGet = modelIsSelect.get();
                    }
                // The narrower 0xa8 mask leaves out 0x2 to match the apply step that sets the
                // visibility of the add and set-point buttons.
                if((dirtyFlags & 0xa8L) != 0) {
                    if(modelIsSelectGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaaL) != 0) {
                    if(modelIsSelectGet) {
                            // Setting 0x80000 when isSelect is true is what makes the next block
                            // read isShowDeleteButton. When isSelect is false, that field is not
                            // read and its registration is not updated in this pass.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read model.isSelect ? View.VISIBLE : View.GONE
                modelIsSelectViewVISIBLEViewGONE = ((modelIsSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb0 = 0x80 | 0x20 | 0x10. True gives the white color and shape_channel_sel_bg;
            // false or null gives item_text_color and shape_white.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.isItemTextSelect
                        modelIsItemTextSelect = model.isItemTextSelect;
                    }
                    updateRegistration(4, modelIsItemTextSelect);


                    if (modelIsItemTextSelect != null) {
                        // read model.isItemTextSelect.get()
                        modelIsItemTextSelectGet = modelIsItemTextSelect.get();
                    }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(modelIsItemTextSelectGet) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }
                // read model.isItemTextSelect ? @color/white : @color/item_text_color
                pointTextColorInt1ColorResourceItemTextSelectedInt1ColorResourceItemTextColor = ((modelIsItemTextSelectGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(pointText, com.obrora.uikit.R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(pointText, com.dallatia.camviewplus.AppResources.color.item_text_color)));
                // read model.isItemTextSelect ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                colorDrawableItemTextSelected2131166110Color2131166110ViewAndroidDrawableShapeChannelSelBgViewAndroidDrawableShapeWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(pointText.getContext(), modelIsItemTextSelectGet ? com.dallatia.camviewplus.AppResources.drawable.shape_channel_sel_bg : com.dallatia.camviewplus.AppResources.drawable.shape_white);
            }
        }
        // Reached only when the isSelect branch above set 0x80000 in this pass's local copy of the
        // flags.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (model != null) {
                    // read model.isShowDeleteButton
                    modelIsShowDeleteButton = model.isShowDeleteButton;
                }
                updateRegistration(1, modelIsShowDeleteButton);


                if (modelIsShowDeleteButton != null) {
                    // read model.isShowDeleteButton.get()
                    modelIsShowDeleteButtonGet = modelIsShowDeleteButton.get();
                }
        }
        // The delete button is visible only when isSelect and isShowDeleteButton are both true.
        // For example, isSelect false with isShowDeleteButton true gives false, so the button is
        // GONE.
        if ((dirtyFlags & 0xaaL) != 0) {
            // read (model.isSelect) ? (model.isShowDeleteButton) : (false)
            modelIsShowDeleteButtonGet = ((modelIsSelectGet) ? (modelIsShowDeleteButtonGet) : (false));
            if((dirtyFlags & 0xaaL) != 0) {
                if(modelIsShowDeleteButtonGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read (model.isSelect) ? (model.isShowDeleteButton) : (false) ? View.VISIBLE : View.GONE
            modelIsShowDeleteButtonViewVISIBLEViewGONE = ((modelIsShowDeleteButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on the first pass. They read the variables when they fire,
        // so later setters need no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.addPointButton.setOnClickListener(mCallback6);
            this.deleteButton.setOnClickListener(mCallback7);
            this.setPointButton.setOnClickListener(mCallback8);
            this.pointText.setOnClickListener(mCallback5);
            this.pointText.setOnLongClickListener(mCallback9);
        }
        // The add and set-point buttons share the visibility computed from isSelect.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.addPointButton.setVisibility(modelIsSelectViewVISIBLEViewGONE);
            this.setPointButton.setVisibility(modelIsSelectViewVISIBLEViewGONE);
        }
        // The enabled state and the icon change together, so a disabled button always shows its
        // invalid drawable.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.deleteButton.setEnabled(modelIsClickAbleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deleteButton, deleteButtonAndroidSrcModelIsClickAbleDeleteButtonAndroidSrcModelIsClickAbleBooleanTrueViewAndroidDrawableSelectDeleteDeviceViewAndroidDrawableIcDeletedeviceInvalidInt1);
            this.setPointButton.setEnabled(modelIsClickAbleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.setPointButton, setPointButtonAndroidSrcModelIsClickAbleSetPointButtonAndroidSrcModelIsClickAbleBooleanTrueViewAndroidDrawableSelectJumpViewAndroidDrawableIcJumpInvalidInt1);
        }
        // Applies the combined isSelect and isShowDeleteButton result, which is independent of the
        // isSelect-only visibility used above.
        if ((dirtyFlags & 0xaaL) != 0) {

            this.deleteButton.setVisibility(modelIsShowDeleteButtonViewVISIBLEViewGONE);
        }
        // The background drawable and text color both come from isItemTextSelect. The color goes
        // through the app's own BindingAdapters.setTextColor.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pointText, colorDrawableItemTextSelected2131166110Color2131166110ViewAndroidDrawableShapeChannelSelBgViewAndroidDrawableShapeWhite);
            app.ui.binding.BindingAdapters.setTextColor(this.pointText, pointTextColorInt1ColorResourceItemTextSelectedInt1ColorResourceItemTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, pointTextandroidTextModelIndexNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel and mViewmodel when the click happens, so it sees the latest
        // setters even before executeBindings runs. A null view model makes the click a no-op.
        switch(sourceId) {
            case 1: {
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPointClear(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPointSet(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPointCall(callbackArg_0, model);
                }
                break;
            }
            case 4: {
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because pointText's long-click listener is the only one. This
        // returns the view model's result, or false when the view model is null, which leaves the
        // long click unconsumed.
        com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
        // viewmodel.onPresetModelLongClick(view, model)
        boolean viewmodelOnPresetModelLongClickViewModel = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodelOnPresetModelLongClickViewModel = viewmodel.onPresetModelLongClick(callbackArg_0, model);
        }
        return viewmodelOnPresetModelLongClickViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.indexName
        flag 1 (0x2L): model.isShowDeleteButton
        flag 2 (0x4L): model.isClickAble
        flag 3 (0x8L): model.isSelect
        flag 4 (0x10L): model.isItemTextSelect
        flag 5 (0x20L): model
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
        flags 8, 9 (0x100L, 0x200L): model.isSelect ? View.VISIBLE : View.GONE
        flags 10 - 13 (0x400L - 0x2000L): model.isItemTextSelect text color and background
        flags 14, 15, 20, 21 (0x4000L, 0x8000L, 0x100000L, 0x200000L): model.isClickAble drawables
        flags 16, 17 (0x10000L, 0x20000L): (model.isSelect) ? (model.isShowDeleteButton) : (false) ? View.VISIBLE : View.GONE
        flags 18, 19 (0x40000L, 0x80000L): (model.isSelect) ? (model.isShowDeleteButton) : (false)
    flag mapping end*/
}
