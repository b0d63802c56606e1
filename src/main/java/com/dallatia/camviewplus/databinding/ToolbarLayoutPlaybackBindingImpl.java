/*
 * The concrete binding for the playback toolbar. It maps eleven named views plus the root into a
 * twelve-slot array and passes the named views to the superclass. It stores the view model but
 * binds no expressions. So setViewModel neither sets a dirty bit nor requests a rebind, and
 * executeBindings only clears mDirtyFlags. The only bit it sets is 0x2, for a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public class ToolbarLayoutPlaybackBindingImpl extends ToolbarLayoutPlaybackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 11; slot 0 is left for the root AppBarLayout read in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.toolbar, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.fl_title_menu, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.iv_title_menu, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.ll_title, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.tv_title, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.fl_title_next, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.tv_title_next, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.iv_title_next, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.fl_title_sub_next, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.tv_title_sub_next, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.iv_title_sub_next, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarRoot;

    public ToolbarLayoutPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus eleven for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.appBarRoot = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.appBarRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass; that pass only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the viewModel variable id; any other id is rejected with false.
        if (30 == variableId) {
            setViewModel((AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlarmInfoRepostiory ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, so a new view
        // model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
