/*
 * Drives the three stream-type text views of set_all_stream from a SetAllStreamTypeViewModel. Each
 * view's background follows a checked ObservableBoolean, its text color follows an ObservableInt,
 * and its clicks call back into the viewmodel. The six observable fields are registered under
 * local ids 0–5, and each owns one dirty bit; 0x40 marks a new viewmodel and 0x80 a full
 * invalidate. Change handlers and setViewmodel only set bits and request a rebind, and
 * executeBindings then takes the bits and updates just the affected views. The three click
 * listeners all enter _internalCallbackOnClick, which dispatches on source ids 1–3.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class SetAllStreamBindingImpl extends SetAllStreamBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include or id-lookup tables, the four slots are filled from the layout's bound
        // views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SetAllStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SetAllStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable local fields. In the slots main is 1, sub is 2 and mobile is 3, while the
        // super constructor takes main, mobile, sub; hence the order bindings[1], [3], [2].
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainStreamText.setTag(null);
        this.mobileStreamText.setTag(null);
        this.subStreamText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask executeBindings tests, including the 0x80-only mask that
                // attaches click listeners, so everything is rebound.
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
        // Only variable id 31 is accepted, and it maps to the viewmodel; other ids return false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is part of each per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) but not the
            // listener mask, so a new viewmodel refreshes every color and background without
            // reattaching listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the ids passed to updateRegistration in executeBindings: 0 sub check, 1
        // mobile check, 2 main color, 3 main check, 4 mobile color, 5 sub color.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsCheckSub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIsCheckMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelTextMainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelIsCheckMain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelTextMobileColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelTextSubColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckSub(androidx.databinding.ObservableBoolean ViewmodelIsCheckSub, int fieldId) {
        // fieldId 0 signals a change of the observable's value; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMobile(androidx.databinding.ObservableBoolean ViewmodelIsCheckMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMainColor(androidx.databinding.ObservableInt ViewmodelTextMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is tested only by mask 0xc4, so a main color change recolors
                    // mainStreamText and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMain(androidx.databinding.ObservableBoolean ViewmodelIsCheckMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMobileColor(androidx.databinding.ObservableInt ViewmodelTextMobileColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 belongs only to mask 0xd0, which recolors mobileStreamText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextSubColor(androidx.databinding.ObservableInt ViewmodelTextSubColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 belongs only to mask 0xe0, which recolors subStreamText.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets changes during this pass set fresh bits for
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelIsCheckSub = null;
        int viewmodelTextMainColor = 0;
        boolean viewmodelIsCheckMainGet = false;
        boolean viewmodelIsCheckSubGet = false;
        com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable androidxAppcompatContentResColorsDrawableShapeStreamTypeWhiteBgViewmodelIsCheckSubSubStreamTextSelBgSubStreamTextWhiteBg = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResColorsDrawableShapeStreamTypeSelBgViewmodelIsCheckMainMainStreamTextToolbarMainStreamTextWhiteBg = null;
        int viewmodelTextMobileColor = 0;
        androidx.databinding.ObservableBoolean viewmodelIsCheckMobile = null;
        boolean viewmodelIsCheckMobileGet = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResColorsDrawableShapeStreamTypeSelBgViewmodelIsCheckMobileMobileStreamTextToolbarMobileStreamTextWhiteBg = null;
        int viewmodelTextSubColor = 0;
        androidx.databinding.ObservableBoolean viewmodelIsCheckMain = null;
        androidx.databinding.ObservableInt viewmodelTextMainColorObservable = null;
        androidx.databinding.ObservableInt viewmodelTextMobileColorObservable = null;
        androidx.databinding.ObservableInt viewmodelTextSubColorObservable = null;

        // 0xff covers every bit that handlers and invalidation can set, so all the reads below are
        // skipped when nothing changed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the sub check bit (0x1), a new viewmodel (0x40) or a full invalidate (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isCheckSub
                        viewmodelIsCheckSub = viewmodel.isCheckSub;
                    }
                    // Re-registers local field 0 on the current isCheckSub, or on null, so only
                    // the current viewmodel's flag triggers rebinds.
                    updateRegistration(0, viewmodelIsCheckSub);


                    // If the viewmodel or its field is null the flag stays false, which selects
                    // the white background.
                    if (viewmodelIsCheckSub != null) {
                        // read viewmodel.isCheckSub.get()
                        viewmodelIsCheckSubGet = viewmodelIsCheckSub.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelIsCheckSubGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(subStreamText.getContext(), viewmodelIsCheckSub ? R.drawable.shape_stream_type_sel_bg : R.drawable.shape_stream_type_white_bg)
                    androidxAppcompatContentResColorsDrawableShapeStreamTypeWhiteBgViewmodelIsCheckSubSubStreamTextSelBgSubStreamTextWhiteBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(subStreamText.getContext(), viewmodelIsCheckSubGet ? R.drawable.shape_stream_type_sel_bg : R.drawable.shape_stream_type_white_bg);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isCheckMobile
                        viewmodelIsCheckMobile = viewmodel.isCheckMobile;
                    }
                    // Same pattern for the mobile check under local field 1 and mask 0xc2: true
                    // selects shape_stream_type_sel_bg, false or null the white background.
                    updateRegistration(1, viewmodelIsCheckMobile);


                    if (viewmodelIsCheckMobile != null) {
                        // read viewmodel.isCheckMobile.get()
                        viewmodelIsCheckMobileGet = viewmodelIsCheckMobile.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelIsCheckMobileGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mobileStreamText.getContext(), viewmodelIsCheckMobile ? R.drawable.shape_stream_type_sel_bg : R.drawable.shape_stream_type_white_bg)
                    androidxAppcompatContentResColorsDrawableShapeStreamTypeSelBgViewmodelIsCheckMobileMobileStreamTextToolbarMobileStreamTextWhiteBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mobileStreamText.getContext(), viewmodelIsCheckMobileGet ? R.drawable.shape_stream_type_sel_bg : R.drawable.shape_stream_type_white_bg);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.textMainColor
                        viewmodelTextMainColorObservable = viewmodel.textMainColor;
                    }
                    // Example: with a null viewmodel the observable is null, the color stays 0,
                    // and 0 is what the 0xc4 branch below passes on.
                    updateRegistration(2, viewmodelTextMainColorObservable);


                    if (viewmodelTextMainColorObservable != null) {
                        // read viewmodel.textMainColor.get()
                        viewmodelTextMainColor = viewmodelTextMainColorObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isCheckMain
                        viewmodelIsCheckMain = viewmodel.isCheckMain;
                    }
                    // Local field 3 watches the main check flag, whose changes set 0x8 and reach
                    // this branch through 0xc8.
                    updateRegistration(3, viewmodelIsCheckMain);


                    if (viewmodelIsCheckMain != null) {
                        // read viewmodel.isCheckMain.get()
                        viewmodelIsCheckMainGet = viewmodelIsCheckMain.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewmodelIsCheckMainGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mainStreamText.getContext(), viewmodelIsCheckMain ? R.drawable.shape_stream_type_sel_bg : R.drawable.shape_stream_type_white_bg)
                    androidxAppcompatContentResColorsDrawableShapeStreamTypeSelBgViewmodelIsCheckMainMainStreamTextToolbarMainStreamTextWhiteBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainStreamText.getContext(), viewmodelIsCheckMainGet ? R.drawable.shape_stream_type_sel_bg : R.drawable.shape_stream_type_white_bg);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.textMobileColor
                        viewmodelTextMobileColorObservable = viewmodel.textMobileColor;
                    }
                    // Local field 4 watches the mobile color; with no viewmodel it is left at 0.
                    updateRegistration(4, viewmodelTextMobileColorObservable);


                    if (viewmodelTextMobileColorObservable != null) {
                        // read viewmodel.textMobileColor.get()
                        viewmodelTextMobileColor = viewmodelTextMobileColorObservable.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.textSubColor
                        viewmodelTextSubColorObservable = viewmodel.textSubColor;
                    }
                    // Local field 5 watches the sub color; with no viewmodel it is left at 0.
                    updateRegistration(5, viewmodelTextSubColorObservable);


                    if (viewmodelTextSubColorObservable != null) {
                        // read viewmodel.textSubColor.get()
                        viewmodelTextSubColor = viewmodelTextSubColorObservable.get();
                    }
            }
        }
        // Values are applied only after all reads, and each view property is touched only when its
        // own mask matched; for example a textMobileColor change (0x10) runs only the 0xd0 branch.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainStreamText, androidxAppcompatContentResColorsDrawableShapeStreamTypeSelBgViewmodelIsCheckMainMainStreamTextToolbarMainStreamTextWhiteBg);
        }
        // Listeners are attached only on a full invalidate, such as the constructor's; because the
        // callbacks are final fields, a new viewmodel needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mainStreamText.setOnClickListener(mCallback1);
            // Mobile gets callback 3 and sub gets callback 2, matching the source ids in
            // _internalCallbackOnClick.
            this.mobileStreamText.setOnClickListener(mCallback3);
            this.subStreamText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The int read from textMainColor goes to the project's setTextColor adapter.
            app.ui.binding.BindingAdapters.setTextColor(this.mainStreamText, viewmodelTextMainColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mobileStreamText, androidxAppcompatContentResColorsDrawableShapeStreamTypeSelBgViewmodelIsCheckMobileMobileStreamTextToolbarMobileStreamTextWhiteBg);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            app.ui.binding.BindingAdapters.setTextColor(this.mobileStreamText, viewmodelTextMobileColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subStreamText, androidxAppcompatContentResColorsDrawableShapeStreamTypeWhiteBgViewmodelIsCheckSubSubStreamTextSelBgSubStreamTextWhiteBg);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            app.ui.binding.BindingAdapters.setTextColor(this.subStreamText, viewmodelTextSubColor);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel viewmodel = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Each case copies mViewmodel into a local once, so the null check and the call see the
        // same object; a click while no viewmodel is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                viewmodel = mViewmodel;


                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source id 1 comes from mainStreamText.
                    viewmodel.clickMainStream();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                viewmodel = mViewmodel;


                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source id 2 comes from subStreamText.
                    viewmodel.clickSubStream();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                viewmodel = mViewmodel;


                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source id 3 comes from mobileStreamText.
                    viewmodel.clickMobileStream();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
