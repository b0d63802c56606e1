/*
 * Binds the cloud remote-setting screen to a RemoteSettingCloudViewModel. Two observable booleans
 * on the view model decide whether the activate text and the save image are enabled, and the save
 * image's drawable follows the save state. Changes set bits in mDirtyFlags and request a rebind,
 * and executeBindings applies only what those bits cover. Clicks on the activate text, refresh
 * image and save image all come back through _internalCallbackOnClick, which picks the view-model
 * call by the listener's source id.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel;

public class ActivityRemoteSettingCloudBindingImpl extends ActivityRemoteSettingCloudBinding implements OnClickListener.OnClickCallback {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // toolbar, iv_back, tv_title and recycler_view go to slots 4 to 7; slots 1 to 3 and the
        // root at 0 are not in this map, so mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 4);
        sViewsWithIds.put(AppResources.id.iv_back, 5);
        sViewsWithIds.put(AppResources.id.tv_title, 6);
        sViewsWithIds.put(AppResources.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener activateClickListener;
    @Nullable
    private final View.OnClickListener refreshClickListener;
    @Nullable
    private final View.OnClickListener saveClickListener;
    /**
     * Dirty bits: 0x1 valid, 0x2 refreshing, 0x4 view model replaced, 0x8 full invalidation. 0x10
     * and 0x20 are only added to the local copy in executeBindings. The -1 start value is replaced
     * by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityRemoteSettingCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRemoteSettingCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for valid and 1 for refreshing, matching
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[6]
                );
        // Clears the binding tags on the three tagged views and on the root.
        this.activateText.setTag(null);
        this.refreshImage.setTag(null);
        this.saveImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        activateClickListener = new OnClickListener(this, 3);
        refreshClickListener = new OnClickListener(this, 1);
        saveClickListener = new OnClickListener(this, 2);
        // Schedules the first bind, which also attaches the click listeners, because only 0x8 does
        // that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three apply masks (0xd, 0xe and 0x8), so this one bit rebinds
                // everything, including the click listeners.
                mDirtyFlags = 0x8L;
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
        // There is no included binding, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the same id that setViewModel notifies with; other ids return false.
        if (30 == variableId) {
            setViewModel((RemoteSettingCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingCloudViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 reruns both view-model blocks, reading valid and refreshing from the new object
            // again, but it leaves the click listeners alone because they depend only on 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the valid observable and slot 1 the refreshing one, as registered in
        // executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSaveEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSaveEnable(androidx.databinding.ObservableBoolean ViewModelMSaveEnable, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and asks for nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBtnEnable(androidx.databinding.ObservableBoolean ViewModelMBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change that arrives during the bind is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelMSaveEnable = null;
        Drawable viewModelMSaveEnableGetSaveImageContextGetDrawableViewModelMSaveEnableGetSaveImageContextGetDrawableRemoteSettingSaveDisableRemoteSettingSave = null;
        boolean viewModelMSaveEnableBoolean = false;
        RemoteSettingCloudViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelMBtnEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMBtnEnable = false;

        // 0xf covers all four input bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1. For example, valid.set(false) gives 0x1, so only this block
            // runs, and the save image is disabled and shows ic_remote_setting_save_disable.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSaveEnable
                        viewModelMSaveEnable = viewModel.valid;
                    }
                    // Moves slot 0's listener to the current valid observable, or drops it when no
                    // view model is set.
                    updateRegistration(0, viewModelMSaveEnable);


                    if (viewModelMSaveEnable != null) {
                        // read viewModel.mSaveEnable.get()
                        viewModelMSaveEnableBoolean = viewModelMSaveEnable.get();
                    }
                // Records 0x20 for true or 0x10 for false in the local copy. The drawable is then
                // loaded from the save image's context, and a missing view model gets the disabled
                // drawable.
                if ((dirtyFlags & 0xdL) != 0) {
                    // mark which branch of the save-enable condition was taken
                    dirtyFlags |= viewModelMSaveEnableBoolean ? 0x20L : 0x10L;
                }
                    // read viewModel.mSaveEnable.get() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                    viewModelMSaveEnableGetSaveImageContextGetDrawableViewModelMSaveEnableGetSaveImageContextGetDrawableRemoteSettingSaveDisableRemoteSettingSave = AppCompatResources.getDrawable(this.saveImage.getContext(),
                            viewModelMSaveEnableBoolean ? AppResources.drawable.ic_remote_setting_save : AppResources.drawable.ic_remote_setting_save_disable);
            }
            // 0xe is 0x8|0x4|0x2, so a change to refreshing alone skips the save work.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mBtnEnable
                    viewModelMBtnEnable = viewModel.refreshing;
                }
                updateRegistration(1, viewModelMBtnEnable);


                if (viewModelMBtnEnable != null) {
                    // read viewModel.mBtnEnable.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMBtnEnable = viewModelMBtnEnable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The activate text is enabled exactly when refreshing holds true; with no view model
            // it is disabled.
            this.activateText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelMBtnEnable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These listeners never change, so they are set only on a full invalidation and not on
            // each new view model.
            this.activateText.setOnClickListener(activateClickListener);
            this.refreshImage.setOnClickListener(refreshClickListener);
            this.saveImage.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The enabled state and the drawable come from the same value, so the save image shows
            // the disabled drawable whenever it is disabled.
            this.saveImage.setEnabled(viewModelMSaveEnableBoolean);
            ImageViewBindingAdapter.setImageDrawable(this.saveImage, viewModelMSaveEnableGetSaveImageContextGetDrawableViewModelMSaveEnableGetSaveImageContextGetDrawableRemoteSettingSaveDisableRemoteSettingSave);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the view model into a local before the null check, so the value that
        // was checked is the one called; with no view model a click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.activateCloud();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveData();
                }
                break;
            }
        }
    }
}
