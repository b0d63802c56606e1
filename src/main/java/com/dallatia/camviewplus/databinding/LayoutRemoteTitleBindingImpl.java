/*
 * Drives the title bar from a NatSettingPage and routes its three icon clicks back to that page.
 * Four observables are watched through local field slots 0 to 3: the saveEnable LiveData,
 * titleResId, backEnable and refreshEnable. Each sets its own bit in mDirtyFlags, while setTitleVm
 * sets bit 4 and invalidateAll sets bit 5. executeBindings takes and clears those bits, then
 * re-reads and re-registers only the observables whose masks overlap. It then applies visibility,
 * the save icon's drawable and clickability, and the title. Click listeners carry source ids 1 to
 * 3, which _internalCallbackOnClick maps to onBack, onRefresh or onSave.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutRemoteTitleBindingImpl extends LayoutRemoteTitleBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar container and the badge view are mapped by id. The other five views,
        // including the Toolbar at index 0, are found through binding tags, giving seven entries.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.remote_setting_toolbar, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.badge_view, 6);
    }
    /**
     * Each of these listeners wraps this binding with a fixed source id (refresh 2, save 3, back
     * 1) that _internalCallbackOnClick switches on. All three are created once, in the
     * constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    // Dirty flags of the bound expressions
    private long mDirtyFlags = -1L;

    public LayoutRemoteTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observable the title bar reads; the root view is the
        // Toolbar itself (bindings[0]).
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.backIcon.setTag(null);
        this.refreshIcon.setTag(null);
        this.saveIcon.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The listeners must be assigned before the first executeBindings pass, because that pass
        // attaches them.
        refreshClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        saveClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        backClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) lies inside every mask used below (0x31, 0x32, 0x34, 0x38, 0x20). A
                // full invalidation therefore refreshes everything, and it is the only case that
                // attaches the back and refresh listeners.
                mDirtyFlags = 0x20L;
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
        // 27 identifies the titleVm variable; any other id returns false.
        if (27 == variableId) {
            setTitleVm((com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVm(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage TitleVm) {
        this.titleVm = TitleVm;
        synchronized(this) {
            // Bit 4 (0x10) is in masks 0x31, 0x32, 0x34 and 0x38, so a new page refreshes every
            // value-driven view but does not re-attach click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration or updateRegistration
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVmSaveEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleVmTitleNameObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleVmShowSaveBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleVmShowRefreshBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleVmSaveEnable(androidx.lifecycle.LiveData<java.lang.Boolean> TitleVmSaveEnable, int fieldId) {
        // Only field id 0, a whole-value change, marks the binding dirty; returning true asks the
        // base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmTitleNameObservable(androidx.databinding.ObservableInt TitleVmTitleNameObservable, int fieldId) {
        // For an ObservableInt or ObservableBoolean, field id 0 is reported when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowSaveBtn(androidx.databinding.ObservableBoolean TitleVmShowSaveBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowRefreshBtn(androidx.databinding.ObservableBoolean TitleVmShowRefreshBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        int androidViewViewSelectedTitleVmSaveEnableGetValueAndroidViewViewSelectedTitleVmSaveEnableGetValueDrawableTitleVmSaveEnableAndroidGraphicsDrawableTitleVmSaveEnableAndroidGraphicsDrawableOld = 0;
        int titleVmTitleNameObservableGet = 0;
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage titleVm = this.titleVm;
        java.lang.Boolean titleVmSaveEnableGetValue = null;
        android.graphics.drawable.Drawable androidViewViewSelectedTitleVmSaveEnableGetValueAndroidViewViewSelectedTitleVmSaveEnableGetValueDrawableTitleVmSaveEnableAndroidGraphicsDrawableTitleVmSaveEnableAndroidGraphicsDrawable = null;
        androidx.databinding.ObservableInt titleVmTitleNameObservable = null;
        boolean titleVmShowRefreshBtnGet = false;
        boolean titleVmShowSaveBtnGet = false;
        androidx.databinding.ObservableBoolean titleVmShowSaveBtn = null;
        boolean titleVmSaveEnableGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> titleVmSaveEnable = null;
        androidx.databinding.ObservableBoolean titleVmShowRefreshBtn = null;

        // 0x3f covers bits 0 to 5; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: saveEnable posting true gives dirtyFlags 0x1. Only this read block runs,
            // and below only the save icon's drawable and click state are reapplied.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (titleVm != null) {
                        // read titleVm.saveEnable
                        titleVmSaveEnable = titleVm.getSaveEnable();
                    }
                    // Registering even a null LiveData drops the observer on the previous page's
                    // saveEnable.
                    updateLiveDataRegistration(0, titleVmSaveEnable);


                    if (titleVmSaveEnable != null) {
                        // read titleVm.saveEnable.getValue()
                        titleVmSaveEnableGetValue = titleVmSaveEnable.getValue();
                    }

                    // A null page, a null LiveData or a null value all count as false, which
                    // selects the disabled drawable.
                    titleVmSaveEnableGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(titleVmSaveEnableGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(titleVmSaveEnableGetValueSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                    // read titleVmSaveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                    androidViewViewSelectedTitleVmSaveEnableGetValueAndroidViewViewSelectedTitleVmSaveEnableGetValueDrawableTitleVmSaveEnableAndroidGraphicsDrawableTitleVmSaveEnableAndroidGraphicsDrawableOld = ((titleVmSaveEnableGetValueSafeUnbox) ? (com.dallatia.camviewplus.AppResources.drawable.ic_remote_setting_save) : (com.dallatia.camviewplus.AppResources.drawable.ic_remote_setting_save_disable));
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(saveIcon.getContext(), titleVmSaveEnableGetValue ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable)
                    androidViewViewSelectedTitleVmSaveEnableGetValueAndroidViewViewSelectedTitleVmSaveEnableGetValueDrawableTitleVmSaveEnableAndroidGraphicsDrawableTitleVmSaveEnableAndroidGraphicsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(saveIcon.getContext(), androidViewViewSelectedTitleVmSaveEnableGetValueAndroidViewViewSelectedTitleVmSaveEnableGetValueDrawableTitleVmSaveEnableAndroidGraphicsDrawableTitleVmSaveEnableAndroidGraphicsDrawableOld);
            }
            // The title comes from the page's titleResId ObservableInt. A null page leaves the
            // value at 0, and that int is passed straight to titleView.setText.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (titleVm != null) {
                        // read titleVm.titleNameObservable
                        titleVmTitleNameObservable = titleVm.titleResId;
                    }
                    // Slot 1 follows titleResId, so assigning a new value re-runs only the 0x32
                    // path.
                    updateRegistration(1, titleVmTitleNameObservable);


                    if (titleVmTitleNameObservable != null) {
                        // read titleVm.titleNameObservable.get()
                        titleVmTitleNameObservableGet = titleVmTitleNameObservable.get();
                    }
            }
            // Slot 2 watches the page's backEnable, and its value is applied below to the save
            // icon's visibility.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (titleVm != null) {
                        // read titleVm.backEnable
                        titleVmShowSaveBtn = titleVm.backEnable;
                    }
                    updateRegistration(2, titleVmShowSaveBtn);


                    if (titleVmShowSaveBtn != null) {
                        // read titleVm.backEnable.get()
                        titleVmShowSaveBtnGet = titleVmShowSaveBtn.get();
                    }
            }
            // Slot 3 watches refreshEnable, which decides the refresh icon's visibility.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (titleVm != null) {
                        // read titleVm.refreshEnable
                        titleVmShowRefreshBtn = titleVm.refreshEnable;
                    }
                    updateRegistration(3, titleVmShowRefreshBtn);


                    if (titleVmShowRefreshBtn != null) {
                        // read titleVm.refreshEnable.get()
                        titleVmShowRefreshBtnGet = titleVmShowRefreshBtn.get();
                    }
            }
        }
        // Reached only on a full invalidation. These two listeners stay attached across page
        // changes and read this.titleVm when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backIcon.setOnClickListener(backClickListener);
            this.refreshIcon.setOnClickListener(refreshClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs when the page or refreshEnable changes (0x38); a null page passes false.
            app.ui.binding.BindingAdapters.bindVisibility(this.refreshIcon, titleVmShowRefreshBtnGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveIcon, androidViewViewSelectedTitleVmSaveEnableGetValueAndroidViewViewSelectedTitleVmSaveEnableGetValueDrawableTitleVmSaveEnableAndroidGraphicsDrawableTitleVmSaveEnableAndroidGraphicsDrawable);
            // setOnClick attaches saveClickListener and sets clickability from the same saveEnable
            // value. A disabled save icon therefore shows the disabled drawable and does not
            // respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.saveIcon, saveClickListener, titleVmSaveEnableGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs when the page or backEnable changes (0x34).
            app.ui.binding.BindingAdapters.bindVisibility(this.saveIcon, titleVmShowSaveBtnGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when the page or titleResId changes (0x32).
            this.titleView.setText(titleVmTitleNameObservableGet);
        }
    }
    /**
     * Reads titleVm at click time, so a page set after binding still receives clicks, and a click
     * with no page set is dropped. sourceId is the id given to each listener in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // titleVm != null
        boolean titleVmJavaLangObjectNull = false;
        // titleVm
        com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage titleVm = null;



        switch(sourceId) {
            // Source 1 belongs to backClickListener.
            case 1: {
                // titleVm
                titleVm = this.titleVm;
                // titleVm != null
                titleVmJavaLangObjectNull = (titleVm) != (null);
                if (titleVmJavaLangObjectNull) {



                    titleVm.onBack();
                }
                break;
            }
            // Source 2 belongs to refreshClickListener.
            case 2: {
                // titleVm
                titleVm = this.titleVm;
                // titleVm != null
                titleVmJavaLangObjectNull = (titleVm) != (null);
                if (titleVmJavaLangObjectNull) {



                    titleVm.onRefresh();
                }
                break;
            }
            // Source 3 belongs to saveClickListener, which fires only while saveEnable is true,
            // because clickability follows that value.
            case 3: {
                // titleVm
                titleVm = this.titleVm;
                // titleVm != null
                titleVmJavaLangObjectNull = (titleVm) != (null);
                if (titleVmJavaLangObjectNull) {



                    titleVm.onSave();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleVm.saveEnable
        flag 1 (0x2L): titleVm.titleNameObservable
        flag 2 (0x4L): titleVm.backEnable
        flag 3 (0x8L): titleVm.refreshEnable
        flag 4 (0x10L): titleVm
        flag 5 (0x20L): null
        flag 6 (0x40L): titleVm.saveEnable.getValue() is false
        flag 7 (0x80L): titleVm.saveEnable.getValue() is true
    flag mapping end*/
}
