/*
 * Copies three values from a SwitchSettingItem (state, title and icon) onto the switch, the label
 * and the icon view. A long of dirty bits records what changed: 0x1 for a new model and 0x2 for a
 * full invalidation. executeBindings takes and clears those bits under the object lock and then
 * writes the views. The binding registers no observers on the model, so its getters are re-read
 * only after another setViewmodel or invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import app.settings.SwitchSettingItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutSubSwitchAndArrowBindingImpl extends LayoutSubSwitchAndArrowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow image and the spacer are found by resource id at slots 4 and 5. Slots 0 to 3
        // hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.iv_item_next, 4);
        sViewsWithIds.put(AppResources.id.recycle_item_space, 5);
    }

    public LayoutSubSwitchAndArrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, one slot per view, which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSubSwitchAndArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.settingItem.setTag(null);
        this.switchCompat.setTag(null);
        this.settingItemLabel.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value with 0x2, so the first rebind writes the views
        // even with no model set, leaving them at false, null and icon 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1 bit. That is harmless
                // because the 0x3 mask covers both bits.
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
        // 31 is the only variable id this binding accepts; any other id returns false to tell the
        // caller the value was not taken.
        if (31 == variableId) {
            setViewmodel((SwitchSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SwitchSettingItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a setViewmodel arriving
            // after this point sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        boolean viewmodelState = false;
        String viewmodelTitle = null;
        int viewmodelIcon = 0;
        SwitchSettingItem viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.state
                    viewmodelState = viewmodel.getState();
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                    // read viewmodel.icon
                    viewmodelIcon = viewmodel.getIcon();
                }
        }
        // For example, after setViewmodel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // all three views are rewritten; no path writes only some of them.
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.icon, viewmodelIcon);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, viewmodelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingItemLabel, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
