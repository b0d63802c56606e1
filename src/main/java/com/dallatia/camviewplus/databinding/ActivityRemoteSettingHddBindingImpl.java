/*
 * Concrete binding for the HDD settings screen. It slots the located views into the base fields,
 * holds two click listeners and attaches them to the save and refresh icons on the first full
 * rebind. A click then reaches _internalCallbackOnClick, which calls saveData or refresh on
 * whichever view model is current at that moment. setViewModel, invalidateAll and executeBindings
 * share the mDirtyFlags bits, which are set, read and cleared under the binding's own lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class ActivityRemoteSettingHddBindingImpl extends ActivityRemoteSettingHddBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without a binding expression are listed here; slots 1 and 2, the save and
        // refresh icons, are filled without this table, and slot 0 is the root.
        sViewsWithIds.put(AppResources.id.toolbar, 3);
        sViewsWithIds.put(AppResources.id.iv_back, 4);
        sViewsWithIds.put(AppResources.id.tv_title, 5);
        sViewsWithIds.put(AppResources.id.layout_rewrite, 6);
        sViewsWithIds.put(AppResources.id.group_esata_record, 7);
        sViewsWithIds.put(AppResources.id.tv_rewrite, 8);
        sViewsWithIds.put(AppResources.id.hdd_spinner, 9);
        sViewsWithIds.put(AppResources.id.tv_esata_record, 10);
        sViewsWithIds.put(AppResources.id.switch_esata_record, 11);
        sViewsWithIds.put(AppResources.id.switchcompat, 12);
        sViewsWithIds.put(AppResources.id.rv_hdd, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private  long mDirtyFlags = -1L;

    public ActivityRemoteSettingHddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the two clickable icons and the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingHddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout set on the two icons and the root once they have been
        // located.
        this.ivRefresh.setTag(null);
        this.ivSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries a source id. mCallback3 holds 2 and is attached to ivRefresh, and
        // mCallback2 holds 1 and is attached to ivSave, matching the cases in the click handler.
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is what makes the next executeBindings
                // attach the listeners.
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
        // 30 is the variable id this binding accepts for the view model. Any other id changes
        // nothing and returns false, and a value of the wrong type throws at the cast.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.device.HddSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.device.HddSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises bit 0x1 and schedules a rebind; executeBindings reads no view model values,
            // so this change alone updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind, and the click handler reads mViewModel when the
        // click arrives, so swapping the view model needs no rewiring. For example, flags of 0x1
        // alone skip this block, while 0x2 or 0x3 run it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivRefresh.setOnClickListener(mCallback3);
            this.ivSave.setOnClickListener(mCallback2);
        }
    }

    // sourceId 1 is the save button, 2 the refresh button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull;
        com.dallatia.camviewplus.remotesetting.nat.sub.device.HddSettingsViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // A click that arrives before any view model is set, or after it has been set to
                // null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveData();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refresh();
                }
                break;
            }
        }
    }
}
