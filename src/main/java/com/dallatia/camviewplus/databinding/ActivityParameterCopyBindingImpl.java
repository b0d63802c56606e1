/*
 * Concrete binding for activity_parameter_copy: it locates its twelve views once through
 * mapBindings and passes them to the parent constructor. Pending work is tracked in one dirty-flag
 * word. No variables or observable fields are applied, so executeBindings only clears that word
 * and a rebind leaves the views as they are.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;

public class ActivityParameterCopyBindingImpl extends ActivityParameterCopyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each layout id to its slot in the array mapBindings fills. Slot 0 is kept for the root
     * ConstraintLayout; slots 1 to 11 are registered in the static block at the end.
     */
    @Nullable
    private static final SparseIntArray idIndexMap = (new SparseIntArray());
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ActivityParameterCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must reach the highest slot used (11) plus one, or the casts in the private
        // constructor read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, idIndexMap));
    }

    private ActivityParameterCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows idIndexMap: bindings[2] is iv_back and becomes backImage, and
        // bindings[1] is toolbar_layout. Changing one side without the other hands the parent a
        // view of the wrong type, and the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[4], (ImageView)bindings[9], (TextView)bindings[6], (ConstraintLayout)bindings[5], (LinearLayout)bindings[8], (RecyclerView)bindings[11], (RSSpinner)bindings[7], (ConstraintLayout)bindings[1], (TextView)bindings[10], (TextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag now that mapBindings has read it; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Overwrites the initial -1 with 1 and requests a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        idIndexMap.put(AppResources.id.toolbar_layout, 1);
        idIndexMap.put(AppResources.id.iv_back, 2);
        idIndexMap.put(AppResources.id.tv_title, 3);
        idIndexMap.put(AppResources.id.iv_save, 4);
        idIndexMap.put(AppResources.id.layout_channel_select, 5);
        idIndexMap.put(AppResources.id.label_tv, 6);
        idIndexMap.put(AppResources.id.spinner, 7);
        idIndexMap.put(AppResources.id.layout_select_all, 8);
        idIndexMap.put(AppResources.id.iv_selection, 9);
        idIndexMap.put(AppResources.id.tv_selection, 10);
        idIndexMap.put(AppResources.id.rv_selections, 11);
    }
}
