/*
 * Concrete record setting binding: a static table maps five view ids to slots 1 through 5 of the
 * array that mapBindings fills from the inflated tree, with slot 0 holding the root
 * ConstraintLayout, and the private constructor casts those slots into the parent's final fields.
 * One mDirtyFlags field, guarded by synchronizing on the instance, tracks rebinds. invalidateAll
 * sets it non-zero and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. Since executeBindings only resets the flags, no view is updated from the stored view
 * model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingViewModel;

public class RemoteSettingFragmentRecordSettingBindingImpl extends RemoteSettingFragmentRecordSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_2.id.toolbar_layout, 1);
        sViewsWithIds.put(R_2.id.record_setting_iv_back, 2);
        sViewsWithIds.put(R_2.id.record_setting_iv_refresh, 3);
        sViewsWithIds.put(R_2.id.record_setting_iv_save, 4);
        sViewsWithIds.put(R_2.id.remote_setting_record_setting_rv, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public RemoteSettingFragmentRecordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots are needed: the root at 0 plus the five ids registered above, so adding an id
        // to the table means raising this count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentRecordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which watches no fields. Slot 1,
        // toolbar_layout, is passed last because the parent's parameters follow its field order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame lead to a single rebind.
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
        // 30 is the binding variable id of viewModel
        if (30 == variableId) {
            setViewModel((RemoteSettingRecordSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingRecordSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
