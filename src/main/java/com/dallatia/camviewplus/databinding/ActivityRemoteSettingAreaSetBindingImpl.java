/*
 * Turns taps on the select-all and clear-all text views into calls on the current
 * AreaSetViewModel. The constructor looks up eight views, creates two click listeners tagged with
 * source ids, and marks a full rebind. The first executeBindings attaches those listeners. Each
 * tap lands in _internalCallbackOnClick, which reads the model at that moment. mDirtyFlags is
 * guarded by synchronized blocks and carries one bit for a changed model and one for a full
 * rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class ActivityRemoteSettingAreaSetBindingImpl extends ActivityRemoteSettingAreaSetBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without binding expressions are listed. tvSelectAll and tvClearAll reach
        // slots 1 and 2 through tags in the layout, so all eight slots are filled.
        sViewsWithIds.put(AppResources.id.toolbar, 3);
        sViewsWithIds.put(AppResources.id.iv_back, 4);
        sViewsWithIds.put(AppResources.id.tv_title, 5);
        sViewsWithIds.put(AppResources.id.vv_preview, 6);
        sViewsWithIds.put(AppResources.id.areaset_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityRemoteSettingAreaSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingAreaSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.AreaSetView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the binding tags that mapBindings used to find these two views.
        this.tvClearAll.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // mCallback1 carries source id 2 and this listener carries source id 1, and the id picks
        // the branch in _internalCallbackOnClick. For example, tvSelectAll gets mCallback2 and so
        // ends in selectAll, while tvClearAll ends in clearAll.
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Must come after both listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the bit executeBindings tests before attaching
                // listeners.
                mDirtyFlags = 0x2L;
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
        // variable id of viewmodel
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.AreaSetViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller setting variables by id can see that it was
            // not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.AreaSetViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Sets bit 0x1, not 0x2, so the listeners are not attached again. They need no update,
            // because the click handler reads the viewmodel field at tap time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a change made during this pass
            // sets bits again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so the listeners are attached
        // once. A later setViewmodel leaves only 0x1, which fails this test and attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSelectAll.setOnClickListener(mCallback2);
            this.tvClearAll.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback2 on tvSelectAll and id 2 from mCallback1 on tvClearAll.
        // Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.remotesetting.AreaSetViewModel viewmodel = this.viewmodel;
                // A tap before any model is set is ignored.
                if (viewmodel != null) {
                    viewmodel.selectAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.remotesetting.AreaSetViewModel viewmodel = this.viewmodel;
                if (viewmodel != null) {
                    // Reached only from the clear-all view's listener, mCallback1.
                    viewmodel.clearAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
