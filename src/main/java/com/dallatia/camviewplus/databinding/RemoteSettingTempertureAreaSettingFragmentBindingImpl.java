/*
 * Binds a layout whose linear root holds a preview video view, a polygon view, two image views and
 * two recycler views, and hands each one to the superclass as a typed field. No values are bound
 * into these views. The dirty-flag cycle only records that a pass is pending: the constructor sets
 * the single flag, and executeBindings clears it without touching any view.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.polygon.TempertureAreSettingPolygonView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public class RemoteSettingTempertureAreaSettingFragmentBindingImpl extends RemoteSettingTempertureAreaSettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 through 6, and the 7 passed to mapBindings is the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.vv_preview, 1);
        sViewsWithIds.put(AppResources.id.polygon_view, 2);
        sViewsWithIds.put(AppResources.id.iv_add_rule, 3);
        sViewsWithIds.put(AppResources.id.iv_delete_rule, 4);
        sViewsWithIds.put(AppResources.id.recycler_view_item, 5);
        sViewsWithIds.put(AppResources.id.recycler_view_detail, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RemoteSettingTempertureAreaSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot numbers fixed in sViewsWithIds. The local field count of 0
     * means no observable is tracked by this binding.
     */
    private RemoteSettingTempertureAreaSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TempertureAreSettingPolygonView) bindings[2]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (RemoteSettingVideoView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag from the root view once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here. Setting it makes hasPendingBindings report true until
                // the next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // No variable is stored here, and the method returns true for whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a binding pass only resets the flags, which ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
