/*
 * Keeps the device upgrade screen in step with an FtpUpgradeViewModel. It looks up the layout's
 * views once, subscribes to the view model's observable fields, and rewrites text, visibility and
 * click state when they change. Each change handler only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits and re-reads just the expressions whose mask they
 * hit, registering the current observable in its slot before reading it. A new view model or
 * invalidateAll sets a bit present in every mask, so everything is re-read and re-subscribed. A
 * tap on btUpgrads comes back through _internalCallbackOnClick, which calls upgradeDevice on the
 * current view model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;

public class ActivityRemoteSettingDeviceUpgradBindingImpl extends ActivityRemoteSettingDeviceUpgradBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 of the bindings array are the views found by these ids, while slots 0 to 6
        // hold the root and the bound views, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 7);
        sViewsWithIds.put(AppResources.id.iv_back, 8);
        sViewsWithIds.put(AppResources.id.tv_title, 9);
        sViewsWithIds.put(AppResources.id.device_rv, 10);
        sViewsWithIds.put(AppResources.id.divider, 11);
        sViewsWithIds.put(AppResources.id.channel_rv, 12);
        sViewsWithIds.put(AppResources.id.rv_upgrade_channel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group deviceGroup;
    @NonNull
    private final android.widget.TextView deviceNewVersionTv;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityRemoteSettingDeviceUpgradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingDeviceUpgradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each case 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views now that mapBindings has read them.
        this.btUpgrads.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.deviceGroup.setTag(null);
        this.deviceNewVersionTv = (android.widget.TextView) bindings[6];
        this.deviceNewVersionTv.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvUpgradeProgress.setTag(null);
        this.tvUpgradeStatues.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x80, the bit every mask in executeBindings includes, so the first pass reads every
        // expression and subscribes to every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row are applied in one pass.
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
        // 31 is the same id setViewmodel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.FtpUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.FtpUpgradeViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 marks the view model itself as replaced; since every mask includes it, the next
            // pass re-reads all fields of the new model and moves each registration off the old
            // model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 statusText, 1
        // deviceName, 2 isHasDeviceNewVersion, 3 hasNewVersion, 4 the RSDevice, 5 progressText;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUpgradeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDevName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelRsDeviceIsHasDeviceNewVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelUpgradeClickAble((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 5 :
                return onChangeViewmodelUpgradeProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUpgradeStatus(androidx.databinding.ObservableField<java.lang.String> ViewmodelUpgradeStatus, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableBoolean sends when its value is set,
        // and any other id is ignored; each handler sets its own bit, 0x1 here and 0x2, 0x4, 0x8,
        // 0x10 and 0x20 in the ones below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDevName(androidx.databinding.ObservableField<java.lang.String> ViewmodelDevName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRsDeviceIsHasDeviceNewVersion(androidx.databinding.ObservableBoolean ViewmodelRsDeviceIsHasDeviceNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUpgradeClickAble(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelUpgradeClickAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewmodelRsDevice, int fieldId) {
        // For the RSDevice only a whole-object change counts; a change reported for one of its
        // properties returns false, though its isHasDeviceNewVersion field is watched on its own
        // in slot 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUpgradeProgress(androidx.databinding.ObservableField<java.lang.String> ViewmodelUpgradeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelUpgradeStatus = null;
        java.lang.String viewmodelUpgradeStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDevName = null;
        java.lang.String viewmodelDevNameGet = null;
        int viewmodelRsDeviceIsHasDeviceNewVersionViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelUpgradeClickAble = null;
        int viewmodelRsDeviceIsHasDeviceNewVersionViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.model.data.RSDevice viewmodelRsDevice = null;
        boolean viewmodelUpgradeClickAbleGet = false;
        androidx.databinding.ObservableBoolean viewmodelRsDeviceIsHasDeviceNewVersion = null;
        boolean viewmodelRsDeviceIsHasDeviceNewVersionGet = false;
        com.dallatia.camviewplus.remotesetting.FtpUpgradeViewModel viewmodel = this.viewmodel;
        java.lang.String viewmodelUpgradeProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUpgradeProgress = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 full refresh, 0x40 new view model and 0x1 statusText. Example:
            // statusText.set(...) leads to onFieldChange(0, ..., 0), mDirtyFlags becomes 0x1, and
            // only this block and the setText on tvUpgradeStatues run, because 0x1 is in no other
            // mask.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.upgradeStatus
                        viewmodelUpgradeStatus = viewmodel.statusText;
                    }
                    // Registering even a null value drops the listener on whatever observable held
                    // slot 0 before, so a cleared view model stops driving this text, which is
                    // then set to null.
                    updateRegistration(0, viewmodelUpgradeStatus);


                    if (viewmodelUpgradeStatus != null) {
                        // read viewmodel.upgradeStatus.get()
                        viewmodelUpgradeStatusGet = viewmodelUpgradeStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.devName
                        viewmodelDevName = viewmodel.deviceName;
                    }
                    updateRegistration(1, viewmodelDevName);


                    if (viewmodelDevName != null) {
                        // read viewmodel.devName.get()
                        viewmodelDevNameGet = viewmodelDevName.get();
                    }
            }
            // The click state of btUpgrads comes from the view model's hasNewVersion Boolean;
            // safeUnbox below turns a null Boolean into false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.upgradeClickAble
                        viewmodelUpgradeClickAble = viewmodel.hasNewVersion;
                    }
                    updateRegistration(3, viewmodelUpgradeClickAble);


                    if (viewmodelUpgradeClickAble != null) {
                        // read viewmodel.upgradeClickAble.get()
                        viewmodelUpgradeClickAbleGet = safeUnbox(viewmodelUpgradeClickAble.get());
                    }
            }
            // 0xd4 combines 0x80, 0x40, 0x10 for the RSDevice and 0x4 for its
            // isHasDeviceNewVersion flag; the device is registered in slot 4 before its flag is
            // read, so a replaced device makes this re-read the flag from the new object and move
            // slot 2 onto it.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.rsDevice
                        viewmodelRsDevice = viewmodel.getRsDevice();
                    }
                    updateRegistration(4, viewmodelRsDevice);


                    if (viewmodelRsDevice != null) {
                        // read viewmodel.rsDevice.isHasDeviceNewVersion
                        viewmodelRsDeviceIsHasDeviceNewVersion = viewmodelRsDevice.isHasDeviceNewVersion;
                    }
                    updateRegistration(2, viewmodelRsDeviceIsHasDeviceNewVersion);


                    // With no view model, device or flag the value stays false, which leaves
                    // deviceGroup GONE and deviceNewVersionTv VISIBLE.
                    if (viewmodelRsDeviceIsHasDeviceNewVersion != null) {
                        // read viewmodel.rsDevice.isHasDeviceNewVersion.get()
                        viewmodelRsDeviceIsHasDeviceNewVersionGet = viewmodelRsDeviceIsHasDeviceNewVersion.get();
                    }
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewmodelRsDeviceIsHasDeviceNewVersionGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.rsDevice.isHasDeviceNewVersion.get() ? View.GONE : View.VISIBLE
                    viewmodelRsDeviceIsHasDeviceNewVersionViewGONEViewVISIBLE = ((viewmodelRsDeviceIsHasDeviceNewVersionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.rsDevice.isHasDeviceNewVersion.get() ? View.VISIBLE : View.GONE
                    viewmodelRsDeviceIsHasDeviceNewVersionViewVISIBLEViewGONE = ((viewmodelRsDeviceIsHasDeviceNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is 0x80, 0x40 and 0x20 for progressText, which fills tvUpgradeProgress.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.upgradeProgress
                        viewmodelUpgradeProgress = viewmodel.progressText;
                    }
                    updateRegistration(5, viewmodelUpgradeProgress);


                    if (viewmodelUpgradeProgress != null) {
                        // read viewmodel.upgradeProgress.get()
                        viewmodelUpgradeProgressGet = viewmodelUpgradeProgress.get();
                    }
            }
        }
        // ViewBindingAdapter.setOnClick attaches mCallback1 and sets clickable from hasNewVersion;
        // a false or null value keeps the listener but makes btUpgrads not clickable.
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapter.setOnClick(this.btUpgrads, mCallback1, viewmodelUpgradeClickAbleGet);
        }
        // The two views trade places: when the device reports a new version, deviceGroup is
        // VISIBLE and deviceNewVersionTv is GONE, otherwise the reverse.
        if ((dirtyFlags & 0xd4L) != 0) {

            this.deviceGroup.setVisibility(viewmodelRsDeviceIsHasDeviceNewVersionViewVISIBLEViewGONE);


            this.deviceNewVersionTv.setVisibility(viewmodelRsDeviceIsHasDeviceNewVersionViewGONEViewVISIBLE);
        }
        // Each text view is written only when its own bit, 0x40 or 0x80 is set, so a progress
        // update does not rewrite the status or the device name.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewmodelDevNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeProgress, viewmodelUpgradeProgressGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeStatues, viewmodelUpgradeStatusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.remotesetting.FtpUpgradeViewModel viewmodel = this.viewmodel;



        // A tap with no view model set does nothing; sourceId is not checked because mCallback1,
        // id 1, is the only callback this binding creates.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.upgradeDevice();
        }
    }
    // dirty flag: one bit per bound expression still waiting to be rebound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
