/*
 * Concrete binding for the file screen. It maps a 12-slot view array and keeps private references
 * to the grid, list, select-all, share and delete icons. Clicks on those five icons go through
 * numbered callbacks into _internalCallbackOnClick, which calls FileViewModel methods when a view
 * model is set. Setting click or viewmodel, or a change in the view model's selectAll or
 * linearMode observables, sets dirty bits and asks for a rebind. executeBindings copies and clears
 * the bits, then recomputes only what they affect. Afterwards it runs pending bindings on the
 * toolbar include, and on the empty-state stub once that stub is inflated.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.file.FileViewModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class FileFragBindingImpl extends FileFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: root 0, search field 1, grid 2, list 3, select-all 4, save 5, share 6,
        // delete 7, toolbar include 8 (declared inside the root), top bar 9, file list 10, empty
        // stub 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {AppResources.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.top_bar, 9);
        sViewsWithIds.put(AppResources.id.file_list, 10);
        sViewsWithIds.put(AppResources.id.layout_empty, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivGridMode;
    @NonNull
    private final android.widget.ImageView ivListMode;
    @NonNull
    private final android.widget.ImageView ivSelectAll;
    @NonNull
    private final android.widget.ImageView ivShare;
    @NonNull
    private final android.widget.ImageView ivDelete;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener selectAllClickCallback;
    @Nullable
    private final android.view.View.OnClickListener gridClickCallback;
    @Nullable
    private final android.view.View.OnClickListener deleteClickCallback;
    @Nullable
    private final android.view.View.OnClickListener linearClickCallback;
    @Nullable
    private final android.view.View.OnClickListener shareClickCallback;
    // listeners
    private OnClickListenerImpl mClickKtxBindViewmodelOnClickAndroidViewViewOnClickListener;
    private OnTextChangedImpl mViewmodelOnTextChangedAndroidWidgetTextViewBindingAdapterOnTextChanged;

    public FileFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FileFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 toolbar include, 1 viewmodel.selectAll, 2 viewmodel.linearMode,
        // 3 viewmodel itself.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , new ViewStubProxy((android.view.ViewStub) bindings[11])
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.etSearch.setTag(null);
        this.ivSaveImg.setTag(null);
        // Ties the stub proxy to this binding, so that a binding created when the stub is inflated
        // is linked to this one.
        this.layoutEmpty.setContainingBinding(this);
        this.ivGridMode = (android.widget.ImageView) bindings[2];
        this.ivGridMode.setTag(null);
        this.ivListMode = (android.widget.ImageView) bindings[3];
        this.ivListMode.setTag(null);
        this.ivSelectAll = (android.widget.ImageView) bindings[4];
        this.ivSelectAll.setTag(null);
        this.ivShare = (android.widget.ImageView) bindings[6];
        this.ivShare.setTag(null);
        this.ivDelete = (android.widget.ImageView) bindings[7];
        this.ivDelete.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Source ids are grid 1, list 2, select-all 3, share 4, delete 5. They must match the case
        // labels in _internalCallbackOnClick, or clicks reach the wrong view model method.
        selectAllClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        gridClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        deleteClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        linearClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        shareClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Only this bit sets the save icon's visibility and
                // attaches the five icon callbacks. It also falls inside every view model mask, so
                // all derived values are recomputed.
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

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
        // 4: click, 31: viewmodel
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x10 is covered only by the 0x30 mask, so changing click rebinds just the save
            // icon's listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable FileViewModel Viewmodel) {
        // Moves slot 3's observation from the previous view model to the new one before storing
        // it. A null argument just stops observing.
        updateRegistration(3, Viewmodel);
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must match
        // the slots used in setViewmodel and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLinearRv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.FileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSelectAll(ObservableBoolean ViewmodelIsSelectAll, int fieldId) {
        // Field id 0 means the whole value changed. Setting bit 0x2 makes the next pass redraw the
        // select-all icon through the 0x2a mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLinearRv(ObservableBoolean ViewmodelIsLinearRv, int fieldId) {
        // Bit 0x4 lies in the 0x2c mask, so a linearMode change redraws both the grid and list
        // icons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(FileViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies in the 0x2e, 0x2a, 0x28 and 0x2c masks, so a change to the view
                    // model recomputes every value derived from it.
                    mDirtyFlags |= 0x8L;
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
        android.view.View.OnClickListener click = this.click;
        com.dallatia.camviewplus.file.FileViewModel viewmodel = this.viewmodel;
        int ivSaveImgVisibility = 0;
        OnClickListenerImpl clickOnClickListener = null;
        Drawable ivSelectAllDrawable = null;
        OnTextChangedImpl viewmodelOnTextChanged = null;
        AlarmInfoRepostiory viewmodelAlarmInfoRepository = null;
        Drawable ivListModeDrawable = null;
        Drawable ivGridModeDrawable = null;

        // The product config is read only on a full refresh. A later change to
        // ProductConfigs.currentConfig shows up only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            // read ProductConfigs.currentConfig
            AppConfigBase currentConfig = ProductConfigs.currentConfig;
            boolean currentConfigEnableAddFileToLocal = false;
            // With no current config, the flag stays false and the save icon becomes GONE.
            if (currentConfig != null) {
                currentConfigEnableAddFileToLocal = currentConfig.enableAddFileToLocal();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (currentConfigEnableAddFileToLocal) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // enableAddFileToLocal() ? View.VISIBLE : View.GONE
            ivSaveImgVisibility = currentConfigEnableAddFileToLocal ? View.VISIBLE : View.GONE;
        }
        // Mask 0x30 means click changed or a full refresh. When click is null, the listener stays
        // null, so setOnClickListener below clears any earlier listener.
        if ((dirtyFlags & 0x30L) != 0 && click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickKtxBindViewmodelOnClickAndroidViewViewOnClickListener == null) ? (mClickKtxBindViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickKtxBindViewmodelOnClickAndroidViewViewOnClickListener).setValue(click);
        }
        // 0x2e is 0x2 | 0x4 | 0x8 | 0x20, meaning the selectAll, linearMode, view model or
        // full-refresh bit is set.
        if ((dirtyFlags & 0x2eL) != 0) {
            // 0x2a is 0x2 | 0x8 | 0x20, meaning the select-all value or the view model changed, or
            // this is a full refresh.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean viewmodelIsSelectAll = null;
                if (viewmodel != null) {
                    // read viewmodel.selectAll
                    viewmodelIsSelectAll = viewmodel.selectAll;
                }
                // Re-registers slot 1 on the current view model's selectAll. This way a replaced
                // view model's observable is watched, and a null one stops the watching.
                updateRegistration(1, viewmodelIsSelectAll);
                boolean viewmodelIsSelectAllGet = false;
                // A missing view model or observable counts as false, so the plain select-all
                // drawable is used.
                if (viewmodelIsSelectAll != null) {
                    // read viewmodel.isSelectAll.get()
                    viewmodelIsSelectAllGet = viewmodelIsSelectAll.get();
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewmodelIsSelectAllGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                ivSelectAllDrawable = AppCompatResources.getDrawable(ivSelectAll.getContext(),
                        viewmodelIsSelectAllGet ? AppResources.drawable.ic_select_all_file_on : AppResources.drawable.ic_select_all_file);
            }
            // Mask 0x28 is the view model or full refresh only. When viewmodel is null, both
            // values stay null, so the text watcher is removed and the toolbar gets a null
            // repository.
            if ((dirtyFlags & 0x28L) != 0 && viewmodel != null) {
                // read viewmodel::onTextChanged
                viewmodelOnTextChanged = ((mViewmodelOnTextChangedAndroidWidgetTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnTextChangedAndroidWidgetTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewmodelOnTextChangedAndroidWidgetTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
                // read viewmodel.alarmInfoRepository
                viewmodelAlarmInfoRepository = viewmodel.alarmInfoRepository;
            }
            // 0x2c is 0x4 | 0x8 | 0x20. Slot 2 is re-registered on the current linearMode for the
            // same reason as slot 1.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean viewmodelIsLinearRv = null;
                if (viewmodel != null) {
                    // read viewmodel.linearMode
                    viewmodelIsLinearRv = viewmodel.linearMode;
                }
                updateRegistration(2, viewmodelIsLinearRv);
                boolean viewmodelIsLinearRvGet = false;
                if (viewmodelIsLinearRv != null) {
                    // read viewmodel.isLinearRv.get()
                    viewmodelIsLinearRvGet = viewmodelIsLinearRv.get();
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewmodelIsLinearRvGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Exactly one of the two mode icons is highlighted. For example, linearMode false
                // gives ic_gridmode_on for grid and ic_listmode for list, and true gives the
                // reverse.
                ivListModeDrawable = AppCompatResources.getDrawable(ivListMode.getContext(),
                        viewmodelIsLinearRvGet ? AppResources.drawable.ic_listmode_on : AppResources.drawable.ic_listmode);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (!viewmodelIsLinearRvGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                ivGridModeDrawable = AppCompatResources.getDrawable(ivGridMode.getContext(),
                        !viewmodelIsLinearRvGet ? AppResources.drawable.ic_gridmode_on : AppResources.drawable.ic_gridmode);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Passes null for the before, after and inverse hooks, so only on-text-changed is
            // forwarded to the view model.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)viewmodelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.toolbarLayout.setViewModel(viewmodelAlarmInfoRepository);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Wraps the bound click listener. This is separate from the numbered callbacks used by
            // the other five icons.
            this.ivSaveImg.setOnClickListener(clickOnClickListener);
        }
        // The numbered callbacks read viewmodel at click time, so they only need attaching once
        // per full refresh, not on every view model change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivSaveImg.setVisibility(ivSaveImgVisibility);
            this.ivGridMode.setOnClickListener(gridClickCallback);
            this.ivListMode.setOnClickListener(linearClickCallback);
            this.ivSelectAll.setOnClickListener(selectAllClickCallback);
            this.ivShare.setOnClickListener(shareClickCallback);
            this.ivDelete.setOnClickListener(deleteClickCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivGridMode, ivGridModeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivListMode, ivListModeDrawable);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelectAll, ivSelectAllDrawable);
        }
        // The toolbar include always runs its pending bindings. The empty stub runs them only
        // after it has been inflated and has a binding.
        executeBindingsOn(toolbarLayout);
        if (layoutEmpty.getBinding() != null) {
            executeBindingsOn(layoutEmpty.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private FileViewModel value;
        /**
         * Returns null for a null view model, so the caller passes no watcher instead of one whose
         * onTextChanged would dereference null.
         */
        public OnTextChangedImpl setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards all four arguments unchanged to the view model it currently holds.
            this.value.onTextChanged(s, start, before, count); 
        }
	}
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null target lets executeBindings clear the save icon's listener
         * instead of installing a wrapper that forwards nowhere.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor. Every case does
        // nothing when no view model is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.FileViewModel viewModel = viewmodel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectAllClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.FileViewModel viewModel = viewmodel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gridIvClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.FileViewModel viewModel = viewmodel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteSelect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.FileViewModel viewModel = viewmodel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.linearIvClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.FileViewModel viewModel = viewmodel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewmodel.isSelectAll
        flag 2 (0x4L): viewmodel.isLinearRv
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): enableAddFileToLocal() false
        flag 7 (0x80L): enableAddFileToLocal() true
        flag 8 (0x100L): viewmodel.isSelectAll.get() false
        flag 9 (0x200L): viewmodel.isSelectAll.get() true
        flag 10 (0x400L): viewmodel.isLinearRv.get() false
        flag 11 (0x800L): viewmodel.isLinearRv.get() true
        flag 12 (0x1000L): !viewmodel.isLinearRv.get() false
        flag 13 (0x2000L): !viewmodel.isLinearRv.get() true
    flag mapping end*/
}
