/*
 * Concrete binding for activity_remote_setting_ai_video_view that only looks up views and binds no
 * data. The constructor fetches eight slots through mapBindings: the root plus seven ids. It
 * passes the seven views to the superclass, clears the root's tag, records itself on the root and
 * schedules a rebind. The synchronized mDirtyFlags word is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class ActivityRemoteSettingAiVideoViewBindingImpl extends ActivityRemoteSettingAiVideoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are indices into the array mapBindings returns. Slot 0 is the LinearLayout
        // root, which is why the array length is 8 for seven ids. Renumbering here means changing
        // the casts in the private constructor to match.
        sViewsWithIds.put(AppResources.id.toolbar, 1);
        sViewsWithIds.put(AppResources.id.iv_back, 2);
        sViewsWithIds.put(AppResources.id.tv_title, 3);
        sViewsWithIds.put(AppResources.id.iv_add, 4);
        sViewsWithIds.put(AppResources.id.iv_delete, 5);
        sViewsWithIds.put(AppResources.id.vv_preview, 6);
        sViewsWithIds.put(AppResources.id.polygon_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemoteSettingAiVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingAiVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, iv_add sits in slot 4, so bindings[4] becomes the ivAdd argument, although
        // ivAdd is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.dallatia.camviewplus.customwidget.polygon.PolygonView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because a single pending bit covers a full
                // rebind here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads any value, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
