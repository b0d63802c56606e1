/*
 * Concrete binding for the snapshotdisplay layout: it maps eight view slots, wires four click
 * listeners to the view model and shows or hides the gallery button from the current product
 * config. mapBindings fills an array in which slot 0 is the FrameLayout root, 1 the menu layout, 2
 * to 5 the gallery, share, left and right buttons, 6 the included toolbar and 7 the pager. State
 * changes set bits in mDirtyFlags under a lock and request a rebind, and executeBindings later
 * takes and clears those bits and applies only what they mark. Clicks reach
 * _internalCallbackOnClick with a source id, which reads the view model at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class SnapshotdisplayBindingImpl extends SnapshotdisplayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the eight entries mapBindings fills; slot 1 (the menu layout) hosts
        // the toolbar_layout include, placed into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] { AppResources.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has a plain id rather than a binding tag, so it is found by id and stored in
        // slot 7.
        sViewsWithIds.put(AppResources.id.snapshot_viewpager, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback0;

    public SnapshotdisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnapshotdisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.ViewPagerFixed) bindings[7]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views, so they hold no binding markers.
        this.fileToGallery.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snapshotMenuLayout.setTag(null);
        // Registers the toolbar as a child binding so that its changes can reach onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 3);
        mCallback0 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets visibility and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 makes executeBindings touch views, so a full invalidate sets
                // exactly that bit and forwards the request to the toolbar.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own flag is set or the included toolbar has its own.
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
        // Variable id 30 is the one routed to setViewModel; any other id reports false so callers
        // know it was not accepted.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.file.SnapShotDisPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.file.SnapShotDisPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only marks the model as changed; the listeners read mViewModel at click
            // time, so nothing is rebound for a new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes under the same lifecycle as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only field id 0 of the toolbar counts; returning true tells the base class the change
        // matters and marks bit 0x1.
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
        // Flags are copied and cleared together under the lock, so a change made during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fileToGalleryVisibility = 0;
        boolean enableAddFileToLocal = false;
        AppConfigBase productConfigsCurrentConfigApp = null;

        if ((dirtyFlags & 0x4L) != 0) {

                // read ProductConfigs.currentConfigApp.enableAddFileToLocal()
                productConfigsCurrentConfigApp = ProductConfigs.currentConfig;
                // A null current config leaves enableAddFileToLocal false, which hides the gallery
                // button.
                if (productConfigsCurrentConfigApp != null) {
                    enableAddFileToLocal = productConfigsCurrentConfigApp.enableAddFileToLocal();
                }
            // Records in the local copy which way enableAddFileToLocal went, per the flag mapping
            // at the end of the class.
            if((dirtyFlags & 0x4L) != 0) {
                if(enableAddFileToLocal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a config returning true gives VISIBLE (0); false or no config gives GONE
            // (8).
            fileToGalleryVisibility = ((enableAddFileToLocal) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The visibility and the four listeners are applied only on a full invalidate, so
            // later config changes show up only after invalidateAll.
            this.fileToGallery.setVisibility(fileToGalleryVisibility);
            this.fileToGallery.setOnClickListener(mCallback0);
            this.ivLeft.setOnClickListener(mCallback2);
            this.ivRight.setOnClickListener(mCallback3);
            this.ivShare.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's own pending bindings on every pass, whether or not this binding had
        // dirty bits.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel.shareFile()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareFile();
                }
                break;
            }
            case 3: {
                // viewModel.leftRotate()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.leftRotate();
                }
                break;
            }
            case 4: {
                // viewModel.rightRotate()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.rightRotate();
                }
                break;
            }
            case 1: {
                // viewModel.addFileToGallery()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addFileToGallery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ProductConfigs.currentConfigApp.enableAddFileToLocal() is false
        flag 4 (0x10L): ProductConfigs.currentConfigApp.enableAddFileToLocal() is true
      flag mapping end*/
}
