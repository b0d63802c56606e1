/*
 * Binds the smart-home content screen's view model to its views. The view model's mainStream flag
 * colors the main and sub buttons, bindEnabled shows or hides the bind-related views, userName
 * fills the email text, and five buttons send their clicks to view-model actions. A change reaches
 * the binding through onFieldChange or setViewModel, which set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and refreshes only the blocks whose
 * mask matches. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmarthomeContentBindingImpl extends ActivitySmarthomeContentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped array has eleven slots; the root at slot 0 includes toolbar_layout, whose
        // binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        // Views that have ids but no expressions get fixed slots 9 and 10, so mapBindings can
        // still hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_smarthome_content, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.frame_bind, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These listeners are built once in the constructor and never replaced; each one carries a
     * source id from 1 to 5 that picks a case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks root once and fills an 11-element array from the layout's binding tags and
     * from sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivitySmarthomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySmarthomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding watches: 0 the toolbar include, 1
        // mainStream, 2 bindEnabled and 3 userName. This numbering must match both onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tag that the layout left on each bound view; the root gets this
        // binding as its tag through setRootTag instead.
        this.mainButton.setTag(null);
        this.settingButton.setTag(null);
        this.subButton.setTag(null);
        // Makes the toolbar binding a child of this one, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailTextView.setTag(null);
        this.emailView.setTag(null);
        this.bindView.setTag(null);
        this.unbindView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // The field initializer has already run by this point, so this call replaces the all-ones
        // starting flags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    /**
     * 0x20 is the full-refresh bit. It falls inside every read mask (0x32, 0x34, 0x38) and is the
     * only bit that wires the click listeners, so the next pass rebuilds everything. The toolbar
     * is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit of this binding is set or while the toolbar still has a
     * pass queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x10 is set, so the pass that requestRebind schedules
     * reads the new instance. Bit 0x10 re-reads and re-registers all three observables but leaves
     * the click listeners alone.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the toolbar binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable changes; localFieldId is the slot it was registered under.
     * The bits are 0x1 toolbar, 0x2 mainStream, 0x4 bindEnabled, 0x8 userName and 0x10 view model.
     * A true result lets the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckedMain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsBind((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBindEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its bit only for fieldId 0, the id an observable reports when its
     * whole value changes; any other field id is ignored and no rebind follows.
     */
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckedMain(androidx.databinding.ObservableBoolean ViewModelIsCheckedMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBind(androidx.databinding.ObservableBoolean ViewModelIsBind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelBindEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A change that arrives during
     * the pass then sets a fresh bit and gets its own pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at false, 0 or null. With a null view model the buttons take the
        // unchecked colors, bindView shows, the bound-state views hide and the email text is
        // cleared.
        androidx.databinding.ObservableBoolean viewModelIsCheckedMain = null;
        int colorFromResourceMainTextColor = 0;
        androidx.databinding.ObservableBoolean viewModelIsBind = null;
        int colorFromResourceMainBg = 0;
        int viewBindVISIBLEViewBindGONE = 0;
        java.lang.String viewModelBindEmailGet = null;
        int viewBindGONEViewBindVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBindEmail = null;
        int colorFromResourceSubButtonBlack = 0;
        int colorFromResourceSubButtonBg = 0;
        com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel viewModel = mViewModel;
        boolean viewModelIsCheckedMainGet = false;
        boolean viewModelIsBindGet = false;

        // 0x3e is 0x2|0x4|0x8|0x10|0x20, which covers every bit except the toolbar's 0x1.
        if ((dirtyFlags & 0x3eL) != 0) {


                // 0x32 combines mainStream 0x2, view model 0x10 and full refresh 0x20.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCheckedMain
                        viewModelIsCheckedMain = viewModel.mainStream;
                    }
                    // Re-registers slot 1 on the current observable and drops the previous one;
                    // passing null only unregisters.
                    updateRegistration(1, viewModelIsCheckedMain);

                    if (viewModelIsCheckedMain != null) {
                        // read viewModel.isCheckedMain.get()
                        viewModelIsCheckedMainGet = viewModelIsCheckedMain.get();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsCheckedMainGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // When true, the main button gets white text on bind_bg and the sub button
                    // black text on color_gray. When false the two styles swap, so only one button
                    // looks selected.
                    colorFromResourceMainTextColor = viewModelIsCheckedMainGet ? androidx.databinding.ViewDataBinding.getColorFromResource(mainButton, com.obrora.uikit.R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(mainButton, com.dallatia.camviewplus.AppResources.color.black);
                    colorFromResourceMainBg = viewModelIsCheckedMainGet ? androidx.databinding.ViewDataBinding.getColorFromResource(mainButton, com.dallatia.camviewplus.AppResources.color.bind_bg) : androidx.databinding.ViewDataBinding.getColorFromResource(mainButton, com.dallatia.camviewplus.AppResources.color.color_gray);
                    colorFromResourceSubButtonBlack = viewModelIsCheckedMainGet ? androidx.databinding.ViewDataBinding.getColorFromResource(subButton, com.dallatia.camviewplus.AppResources.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(subButton, com.obrora.uikit.R.color.white);
                    colorFromResourceSubButtonBg = androidx.databinding.ViewDataBinding.getColorFromResource(subButton, viewModelIsCheckedMainGet ? com.dallatia.camviewplus.AppResources.color.color_gray : com.dallatia.camviewplus.AppResources.color.bind_bg);
                }
        }
        // 0x34 is bindEnabled 0x4 | 0x10 | 0x20. For example, if only bindEnabled flips, the flags
        // are 0x4, so this block and the visibility block run while the color block (0x32) and the
        // text block (0x38) are skipped.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBind
                    viewModelIsBind = viewModel.bindEnabled;
                }

                updateRegistration(2, viewModelIsBind);


                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsBind != null) {
                        // read viewModel.isBind.get()
                        viewModelIsBindGet = viewModelIsBind.get();
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsBindGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // True shows settingButton, emailTextView, emailView and unbindView and hides
                    // bindView; false does the reverse.
                    viewBindVISIBLEViewBindGONE = viewModelIsBindGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewBindGONEViewBindVISIBLE = viewModelIsBindGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // 0x38 is userName 0x8 | 0x10 | 0x20; a change to bindEnabled alone leaves the email text
        // untouched.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bindEmail
                    viewModelBindEmail = viewModel.userName;
                }

                updateRegistration(3, viewModelBindEmail);


                if (viewModelBindEmail != null) {
                    // read viewModel.bindEmail.get()
                    viewModelBindEmailGet = viewModelBindEmail.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            app.ui.binding.BindingAdapters.setTextColor(this.mainButton, colorFromResourceMainTextColor);
            // Converters wraps each background color into a drawable before it is set on the
            // button.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainButton, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceMainBg));
            app.ui.binding.BindingAdapters.setTextColor(this.subButton, colorFromResourceSubButtonBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subButton, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceSubButtonBg));
        }
        // Listeners change only on a full refresh. They read mViewModel at click time, so swapping
        // the view model needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mainButton.setOnClickListener(mCallback3);
            this.settingButton.setOnClickListener(mCallback5);
            this.subButton.setOnClickListener(mCallback4);
            this.bindView.setOnClickListener(mCallback6);
            this.unbindView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.settingButton.setVisibility(viewBindVISIBLEViewBindGONE);
            this.emailTextView.setVisibility(viewBindVISIBLEViewBindGONE);
            this.emailView.setVisibility(viewBindVISIBLEViewBindGONE);
            this.bindView.setVisibility(viewBindGONEViewBindVISIBLE);
            this.unbindView.setVisibility(viewBindVISIBLEViewBindGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, viewModelBindEmailGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own updates.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 main button calls onCheckMainStream, 2 sub button onCheckSubStream, 3 setting button
        // save, 4 bindView bind, 5 unbindView unBind; each case does nothing while no view model
        // is set.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckMainStream();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckSubStream();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.save();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.bind();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.unBind();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
