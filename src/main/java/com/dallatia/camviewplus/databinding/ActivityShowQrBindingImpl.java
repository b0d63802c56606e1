/*
 * Keeps the QR-sharing screen's views in step with an AppShareHelper view model. The constructor
 * maps the inflated tree into views, binds the plain toolbar include, creates the long-press
 * callback and marks everything dirty. Setting the view model, or a change in one of its three
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * those bits, re-reads only the affected fields and pushes them into the QR image and the two text
 * views. Long presses on the QR image come back through _internalCallbackOnLongClick to the view
 * model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.about.AppShareHelper;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;

public class ActivityShowQrBindingImpl extends ActivityShowQrBinding implements OnLongClickListener.OnLongClickCallback {

    /**
     * Include table sized to the seven-slot bindings array; it records that the root (index 0)
     * contains toolbar_layout_no_bind at slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have no binding expression fixed slots in the bindings array: the toolbar
     * at 4 and the two guidelines at 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The toolbar is a plain included layout, found by its id and bound with its view binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout_no_bind"},
            new int[] {4},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout_no_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar_layout, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.guideline_1, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.guideline_2, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;

    /**
     * Bit set of pending rebinds, one bit per source in the flag mapping below, always read and
     * written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills seven slots (0 root, 1 to 3 tagged views, 4 toolbar, 5
     * and 6 guidelines) before the private constructor takes the views from them.
     */
    public ActivityShowQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityShowQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for the view model's observable fields; the toolbar view
        // binding is created only when its view was found.
        super(bindingComponent, root, 3,
                (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (bindings[4] != null) ? com.dallatia.camviewplus.databinding.ToolbarLayoutNoBindBinding.bind((android.view.View) bindings[4]) : null
        );
        this.aboutIvQr.setTag(null);
        this.aboutTvSharePicTips.setTag(null);
        this.aboutTvVersionInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnLongClickListener(this, 1);
        // Runs last, so the first pass finds the listener and every view in place; 0x10 alone is
        // enough because every mask in executeBindings includes it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 0x10 already lies in all four masks and forces
            // every view to be rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((AppShareHelper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppShareHelper ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in the masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // fields but does not re-attach the listener, which only 0x10 does.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration in executeBindings: 0
        // titleText, 1 qrImage, 2 infoText. The result tells the base class whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMShareTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMQrBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 2:
                return onChangeViewModelMVersionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShareTips(androidx.databinding.ObservableField<java.lang.String> ViewModelMShareTips, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports on set; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMQrBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelMQrBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVersionInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMVersionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMShareTipsGet = null;
        com.dallatia.camviewplus.about.AppShareHelper viewModel = mViewModel;
        java.lang.String viewModelMVersionInfoGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelMQrBitmap = null;
        android.graphics.Bitmap viewModelMQrBitmapGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMShareTips = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVersionInfo = null;

        // Example: qrImage changes and leaves 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0 while 0x2 &
        // 0x1a is 0x2, so only the bitmap is read and only the image view is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mShareTips
                    viewModelMShareTips = viewModel.titleText;
                }
                // Points slot 0 at the current titleText field so its later changes reach
                // onFieldChange(0, ...); with no view model the field stays null and the text view
                // gets null.
                updateRegistration(0, viewModelMShareTips);


                if (viewModelMShareTips != null) {
                    // read viewModel.mShareTips.get()
                    viewModelMShareTipsGet = viewModelMShareTips.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mQrBitmap
                    viewModelMQrBitmap = viewModel.qrImage;
                }
                updateRegistration(1, viewModelMQrBitmap);


                if (viewModelMQrBitmap != null) {
                    // read viewModel.mQrBitmap.get()
                    viewModelMQrBitmapGet = viewModelMQrBitmap.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mVersionInfo
                    viewModelMVersionInfo = viewModel.infoText;
                }
                updateRegistration(2, viewModelMVersionInfo);


                if (viewModelMVersionInfo != null) {
                    // read viewModel.mVersionInfo.get()
                    viewModelMVersionInfoGet = viewModelMVersionInfo.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.aboutIvQr.setOnLongClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.ui.binding.BindingAdapters.setImageBitmap(this.aboutIvQr, viewModelMQrBitmapGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutTvSharePicTips, viewModelMShareTipsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutTvVersionInfo, viewModelMVersionInfoGet);
        }
    }

    /**
     * sourceId is not checked because this layout has one callback, id 1. Returns the view model's
     * answer, or false when no view model is set, so the long press is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.about.AppShareHelper viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            return viewModel.onQrCodeLongClicked(callbackArg_0);
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mShareTips
        flag 1 (0x2L): viewModel.mQrBitmap
        flag 2 (0x4L): viewModel.mVersionInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
