/*
 * Shows two observable strings from an AboutViewModel and forwards lifecycle, invalidation and
 * rebinding to the nested toolbar binding. Setting the model marks flag 0x8. A change to its
 * versionText or sdkVersionText field arrives through onFieldChange and marks 0x2 or 0x4.
 * executeBindings then re-registers listeners on the current ObservableField objects and pushes
 * their strings into tvVersionInfo and the TextView in slot 5. Each pass ends by running the
 * toolbar's own pending bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the about screen: a root LinearLayout, the included toolbar, the logo, the list, and the
 * version and SDK version texts, which follow the model's versionText and sdkVersionText.
 */
public class AboutFragBindingImpl extends AboutFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the toolbar_layout include sits directly under the root (slot 0), and
        // its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo and the list get slots 2 and 3; slots 4 and 5 are not listed here, so
        // mapBindings finds those bound texts by their binding tags.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_about_logo, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.about_recyc_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AboutFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, toolbar include, logo, list and the two bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AboutFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching onFieldChange cases 0–2: the toolbar, versionText and
        // sdkVersionText.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Both bound TextViews carry binding tags that mapBindings used; clearing them frees the
        // tag slot.
        this.tvVersionInfo.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and lies in both text masks (0x10 & 0x1a = 0x10,
                // 0x10 & 0x1c = 0x10), so the next pass rebinds both texts.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind also refreshes the toolbar.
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
        // Pending child bindings count as pending here as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the aboutmodel variable; it is the same id that setAboutmodel announces. A value
        // of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setAboutmodel((com.dallatia.camviewplus.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutmodel(@Nullable com.dallatia.camviewplus.about.AboutViewModel Aboutmodel) {
        this.mAboutmodel = Aboutmodel;
        synchronized(this) {
            // 0x8 lies in both masks (0x8 & 0x1a = 0x8, 0x8 & 0x1c = 0x8), so a new model re-reads
            // and re-registers both fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's own property observers that the aboutmodel property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its lifecycle-aware bindings follow this screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration in executeBindings: 1 for
        // versionText and 2 for sdkVersionText.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAboutmodelVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAboutmodelSdkVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (field id 0) marks the toolbar dirty; any other id is ignored
        // and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutmodelVersionText(androidx.databinding.ObservableField<java.lang.String> AboutmodelVersionText, int fieldId) {
        // ObservableField.set notifies with field id 0, so each set() of versionText lands here.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0x1a (0x2 & 0x1c = 0), so a version-text change leaves
                    // the SDK text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutmodelSdkVersionText(androidx.databinding.ObservableField<java.lang.String> AboutmodelSdkVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x1c (0x4 & 0x1a = 0), so only the SDK text rebinds.
                    mDirtyFlags |= 0x4L;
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
        // Reads the model field once, so every read in this pass sees the same model even if
        // setAboutmodel runs meanwhile.
        com.dallatia.camviewplus.about.AboutViewModel aboutmodel = mAboutmodel;
        androidx.databinding.ObservableField<java.lang.String> aboutmodelVersionText = null;
        androidx.databinding.ObservableField<java.lang.String> aboutmodelSdkVersionText = null;
        java.lang.String aboutmodelVersionTextGet = null;
        java.lang.String aboutmodelSdkVersionTextGet = null;

        // Mask 0x1a covers bits 1, 3 and 4: a versionText change, a new model or a full
        // invalidate. The toolbar bit 0x1 is in neither text mask.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (aboutmodel != null) {
                    // read aboutmodel.versionText
                    aboutmodelVersionText = aboutmodel.versionText;
                }
                // Runs even when the model is null, so the listener on a previous model's field is
                // replaced or removed.
                updateRegistration(1, aboutmodelVersionText);
                if (aboutmodelVersionText != null) {
                    // The string stays null when the model or its field is null, and the TextView
                    // is then given null.
                    aboutmodelVersionTextGet = aboutmodelVersionText.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (aboutmodel != null) {
                    // read aboutmodel.sdkVersionText
                    aboutmodelSdkVersionText = aboutmodel.sdkVersionText;
                }
                updateRegistration(2, aboutmodelSdkVersionText);
                if (aboutmodelSdkVersionText != null) {
                    aboutmodelSdkVersionTextGet = aboutmodelSdkVersionText.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter leaves the view alone when the text content has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionInfo, aboutmodelVersionTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, aboutmodelSdkVersionTextGet);
        }
        // Runs the toolbar's pending bindings after this layout's own, in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * All bits set before the constructor's invalidateAll; that call replaces them with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): aboutmodel.versionText
        flag 2 (0x4L): aboutmodel.sdkVersionText
        flag 3 (0x8L): aboutmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
