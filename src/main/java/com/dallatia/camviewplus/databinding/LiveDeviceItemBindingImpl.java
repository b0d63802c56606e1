/*
 * Keeps the views of one live device entry in step with two models: a DeviceItem, for the name,
 * status and action icons, expand arrow and alarm switch, and a DevicePushViewModel, for the
 * push-setting switch and alarm type setting icon. Setters and observable change handlers only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * recomputes just the values whose inputs changed, re-registers the observables it reads and
 * writes the affected views. Clicks return through numbered callbacks to the current DeviceItem,
 * and switch events go through small holder listeners. A disconnected device greys its icons and
 * disables its actions.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.DeviceItem;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.DevicePushViewModel;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

/**
 * Serves as the target of the numbered click and long-click callbacks built in the constructor, so
 * this one object dispatches every button event by its source id.
 */
public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing to merge in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with id rl_dev_arrow at index 13, so mapBindings stores it in
        // bindings[13] and it becomes the FrameLayout passed to the superclass even though no
        // binding expression touches it.
        sViewsWithIds.put(AppResources.id.rl_dev_arrow, 13);
    }
    // listeners
    private OnTouchListenerImpl mNfSettingOnTouchListener;
    /**
     * The listener holders for the DevicePushViewModel are created lazily in executeBindings and
     * then kept, so a later rebind only changes which model they forward to.
     */
    private OnClickListenerImpl mNfSettingOnClickListener;
    private OnCheckedChangeListenerImpl mNfSettingOnCheckedChangeListener;
    /**
     * These are the same lazily created, reused holders, here for the DeviceItem's alarm switch.
     */
    private OnTouchListenerImpl1 mViewModelOnTouchListener;
    private OnCheckedChangeListenerImpl1 mViewModelOnCheckedChangeListener;

    // Callback
    @Nullable
    private final android.view.View.OnClickListener mMoreClickCallback;
    /**
     * This is the only long-press callback. Its id 2 has no case in the click switch, and the
     * long-click handler ignores the id.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mDeviceLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mDisarmingClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mIpSpeakerClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mManualAlarmClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mPushTest1ClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mDeviceClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mPushTest2ClickCallback;

    /**
     * Pending-change bits, guarded by this object's monitor. Bits 0x1 to 0x4000 mark the
     * observables in local slots 0 to 14, with slot n setting 1 << n. 0x8000 marks a new
     * DevicePushViewModel, 0x10000 a new DeviceItem, and 0x20000 a full rebind. The starting value
     * of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the fourteen views of the inflated layout into an array indexed 0 to 13, using
     * sViewsWithIds for the one view found by id, then hands off to the private constructor.
     */
    public LiveDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable registration slots, matching local field ids 0 to 14
        // in onFieldChange. The casts fix which array index becomes which view field, with index 0
        // as the root ConstraintLayout.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so no marker values stay on
        // them.
        this.alarmSettingSwitch.setTag(null);
        this.alarmSwitch.setTag(null);
        this.ivAlarmTypeSetting.setTag(null);
        this.ivDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.ivDisarming.setTag(null);
        this.ivManualAlarm.setTag(null);
        this.ivManualAlarm1.setTag(null);
        this.ivManualAlarm2.setTag(null);
        this.ivMic.setTag(null);
        this.ivMore.setTag(null);
        this.rlDevice.setTag(null);
        this.tvDevice.setTag(null);
        // Links the root view to this binding, so looking up the binding from the root returns
        // this object.
        setRootTag(root);
        // listeners
        mMoreClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mDeviceLongClickCallback = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        mDisarmingClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mIpSpeakerClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mManualAlarmClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mPushTest1ClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mDeviceClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mPushTest2ClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Sets the full-rebind bit and schedules the first pass, so every view is bound once even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20000 appears in every mask that tests a changed
                // input in executeBindings, so this bit alone forces every value to be recomputed
                // and every view to be written.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the -1 starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two variable ids used by this layout are accepted. Any other id returns false,
        // so the caller can tell the variable does not belong here. A wrong object type for either
        // id fails at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setNfSettingVM((com.dallatia.camviewplus.notification.DevicePushViewModel) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.DeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNfSettingVM(@Nullable com.dallatia.camviewplus.notification.DevicePushViewModel NfSettingVM) {
        // The field is written before the dirty bit is set, so the pass requested below already
        // sees the new model.
        this.mNfSettingVM = NfSettingVM;
        synchronized(this) {
            // 0x8000 is in the masks for the push-setting switch, its listeners and the alarm type
            // setting icon, so only those views are rebound.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that variable id 17 changed, before the rebind is
        // requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.DeviceItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is in every DeviceItem mask, from the expand icon through the device name,
            // so a new item rebinds all of its views.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case sets bit 1 << localFieldId. For example, a change in the item's expanded
        // observable arrives as slot 9 and sets 0x200, so the next pass redraws only the ivDev
        // icon. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceLightSirenObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNfSettingVMRsDevicePushOnObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceSupportIpSpeaker((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDeviceManualAlarmObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRsDeviceAlarmSwitchStatusObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRsDeviceManualAlarmTestObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeNfSettingVMRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeNfSettingVMRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 9 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeNfSettingVMIsSupportAlarmSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelRsDeviceMAlarmSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 14 :
                return onChangeViewModelRsDeviceDisarmingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceLightSirenObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceLightSirenObservable, int fieldId) {
        // Only fieldId 0 marks the slot dirty, which is the id the data binding library sends when
        // the observable's value as a whole changes. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDevicePushOnObservable(androidx.databinding.ObservableBoolean NfSettingVMRsDevicePushOnObservable, int fieldId) {
        // Slot 1 is the push-on flag of the push model's device. Bit 0x2 rebinds only the checked
        // state of alarmSettingSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceSupportIpSpeaker(androidx.databinding.ObservableBoolean ViewModelRsDeviceSupportIpSpeaker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceManualAlarmObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceManualAlarmObservable, int fieldId) {
        // Slot 3. Bit 0x8 drives only the visibility of ivManualAlarm, through mask 0x32008.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceAlarmSwitchStatusObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceAlarmSwitchStatusObservable, int fieldId) {
        // Slot 4 is registered only while the item's device is connected. Bit 0x10 re-enters the
        // connection block, which recomputes the connected flag and, for a connected device, the
        // disarming icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceManualAlarmTestObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceManualAlarmTestObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDeviceIsConnected(androidx.databinding.ObservableBoolean NfSettingVMRsDeviceIsConnected, int fieldId) {
        // Slot 7. Bit 0x80 refreshes whether alarmSettingSwitch and ivAlarmTypeSetting take
        // clicks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDevice(com.dallatia.camviewplus.model.data.RSDevice NfSettingVMRsDevice, int fieldId) {
        // Slot 8 is the push model's device object itself. Bit 0x100 makes the pass re-read that
        // device and re-register its push-on and connection observables.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        // Slot 9. Bit 0x200 is the one item input outside mask 0x3787d, so it skips every device
        // read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMIsSupportAlarmSetting(androidx.databinding.ObservableBoolean NfSettingVMIsSupportAlarmSetting, int fieldId) {
        // Slot 10 is registered only while notification settings are shown in live view. Bit 0x400
        // recomputes the visibility of ivAlarmTypeSetting.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceMAlarmSwitch(androidx.databinding.ObservableBoolean ViewModelRsDeviceMAlarmSwitch, int fieldId) {
        // Slot 11. Bit 0x800 updates only the checked state of alarmSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        // Slot 12. Bit 0x1000 recomputes every connection-dependent icon, colour and click state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // Slot 13 is the DeviceItem's device object. Bit 0x2000 is in every device mask, so a
        // change of the device as a whole re-reads every field from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDisarmingObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceDisarmingObservable, int fieldId) {
        // Slot 14. Bit 0x4000 drives only the visibility of ivDisarming.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both model fields are read once, so the whole pass works on one consistent pair even if
        // a setter runs meanwhile.
        DevicePushViewModel nfSettingVM = mNfSettingVM;
        DeviceItem viewModel = mViewModel;

        // whether the notification settings are shown in the live device list
        long nfSettingInLiveFlags = dirtyFlags & 0x28400L;
        boolean showNfSettingInLive;
        // Mask 0x28400 covers a full rebind, a new push model, or the pushEnabled observable. The
        // config is read from the static ProductConfigs.currentConfig on each pass, and a null
        // config counts as not shown.
        if (nfSettingInLiveFlags != 0L) {
            AppConfigBase currentConfig = ProductConfigs.currentConfig;
            if (currentConfig != null) {
                showNfSettingInLive = currentConfig.isShowNfSettingInLive();
            } else {
                showNfSettingInLive = false;
            }
            // Records the outcome as a derived bit: 0x800000 when shown, 0x400000 when not. Only
            // 0x800000 is tested later, to decide whether pushEnabled is read.
            if (nfSettingInLiveFlags != 0L) {
                if (showNfSettingInLive) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            showNfSettingInLive = false;
        }

        OnTouchListenerImpl nfSettingOnTouchListener;
        OnCheckedChangeListenerImpl nfSettingOnCheckedChangeListener;
        OnClickListenerImpl nfSettingOnClickListener;
        boolean nfSettingPushOn;
        boolean nfSettingDeviceConnected;
        // Mask 0x28182 covers everything derived from the push model: its listeners, its device,
        // and the push-on and connection flags. When none of these bits is set, all five values
        // fall back to null or false. The view writes never use those fallbacks, because their
        // masks are subsets of this one.
        if ((dirtyFlags & 0x28182L) != 0L) {
            // Listeners are rebuilt only for a new model or a full rebind. A null model yields
            // null listeners, which removes them from the switch.
            if ((dirtyFlags & 0x28000L) != 0L && nfSettingVM != null) {
                OnTouchListenerImpl touchListener = mNfSettingOnTouchListener;
                if (touchListener == null) {
                    touchListener = new OnTouchListenerImpl();
                    mNfSettingOnTouchListener = touchListener;
                }
                // setValue points the cached holder at the current model and returns the holder,
                // or returns null when the model is null.
                nfSettingOnTouchListener = touchListener.setValue(nfSettingVM);
                OnCheckedChangeListenerImpl checkedChangeListener = mNfSettingOnCheckedChangeListener;
                if (checkedChangeListener == null) {
                    checkedChangeListener = new OnCheckedChangeListenerImpl();
                    mNfSettingOnCheckedChangeListener = checkedChangeListener;
                }
                nfSettingOnCheckedChangeListener = checkedChangeListener.setValue(nfSettingVM);
            } else {
                nfSettingOnTouchListener = null;
                nfSettingOnCheckedChangeListener = null;
            }
            // Mask 0x28180 covers a full rebind, a new model, a new device, or a change in the
            // device's connection flag. Each of these also refreshes the click listener for
            // ivAlarmTypeSetting.
            long alarmTypeSettingFlags = dirtyFlags & 0x28180L;
            if (alarmTypeSettingFlags != 0L && nfSettingVM != null) {
                OnClickListenerImpl clickListener = mNfSettingOnClickListener;
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                    mNfSettingOnClickListener = clickListener;
                }
                nfSettingOnClickListener = clickListener.setValue(nfSettingVM);
            } else {
                nfSettingOnClickListener = null;
            }
            RSDevice nfSettingVMRsDevice;
            if (nfSettingVM != null) {
                nfSettingVMRsDevice = nfSettingVM.device;
            } else {
                nfSettingVMRsDevice = null;
            }
            // Re-registers slot 8 on the current device. The previous device's subscription is
            // dropped, so changes on an old device no longer reach this binding. A null device
            // leaves the slot empty.
            updateRegistration(8, nfSettingVMRsDevice);
            if ((dirtyFlags & 0x28102L) != 0L) {
                ObservableBoolean pushOnObservable;
                if (nfSettingVMRsDevice != null) {
                    pushOnObservable = nfSettingVMRsDevice.pushOnObservable;
                } else {
                    pushOnObservable = null;
                }
                // Moves the slot 1 subscription to this device's push-on observable. A missing
                // device or observable reads as unchecked.
                updateRegistration(1, pushOnObservable);
                if (pushOnObservable != null) {
                    nfSettingPushOn = pushOnObservable.get();
                } else {
                    nfSettingPushOn = false;
                }
            } else {
                nfSettingPushOn = false;
            }
            if (alarmTypeSettingFlags != 0L) {
                ObservableBoolean isConnected;
                if (nfSettingVMRsDevice != null) {
                    isConnected = nfSettingVMRsDevice.isConnected;
                } else {
                    isConnected = null;
                }
                // When the device is absent, the connection flag reads false, which makes both
                // push-setting controls non-clickable below.
                updateRegistration(7, isConnected);
                if (isConnected != null) {
                    nfSettingDeviceConnected = isConnected.get();
                } else {
                    nfSettingDeviceConnected = false;
                }
                if (alarmTypeSettingFlags != 0L) {
                    dirtyFlags |= nfSettingDeviceConnected ? 2147483648L : 1073741824L;
                }
            } else {
                nfSettingDeviceConnected = false;
            }
        } else {
            nfSettingOnClickListener = null;
            nfSettingOnTouchListener = null;
            nfSettingOnCheckedChangeListener = null;
            nfSettingDeviceConnected = false;
            nfSettingPushOn = false;
        }

        boolean manualAlarmVisible;
        Drawable lightSirenDrawable;
        boolean lightSirenVisible;
        boolean ipSpeakerVisible;
        String deviceName;
        int deviceNameColor;
        Drawable pushTest2Drawable;
        Drawable ipSpeakerDrawable;
        boolean disarmingVisible;
        Drawable expandDrawable;
        boolean alarmSwitchChecked;
        OnCheckedChangeListenerImpl1 viewModelOnCheckedChangeListener;
        boolean actionsEnabled;
        boolean deviceConnected;
        Drawable deviceStatusDrawable;
        OnTouchListenerImpl1 viewModelOnTouchListener;
        RSDevice viewModelRsDevice;
        Drawable manualAlarmDrawable;
        Drawable pushTest1Drawable;
        boolean pushTestVisible;
        viewModelBindings: {
            // Mask 0x37a7d covers every DeviceItem input. The labelled blocks let each path leave
            // early while still giving every local a value before the view writes.
            if ((0x37a7dL & dirtyFlags) != 0L) {
                // The expand icon depends only on the expanded observable in slot 9. For example,
                // true selects ic_expanded, while false or a null observable selects ic_collapsed.
                long expandedFlags = dirtyFlags & 0x30200L;
                if (expandedFlags != 0L) {
                    ObservableBoolean expanded;
                    if (viewModel != null) {
                        expanded = viewModel.expanded;
                    } else {
                        expanded = null;
                    }
                    updateRegistration(9, expanded);
                    boolean isExpanded;
                    if (expanded != null) {
                        isExpanded = expanded.get();
                    } else {
                        isExpanded = false;
                    }
                    if (expandedFlags != 0L) {
                        dirtyFlags |= isExpanded ? 35184372088832L : 17592186044416L;
                    }
                    // Loaded with the context of ivDev, so the drawable resolves against that
                    // view's theme.
                    expandDrawable = AppCompatResources.getDrawable(ivDev.getContext(),
                            isExpanded ? AppResources.drawable.ic_expanded : AppResources.drawable.ic_collapsed);
                } else {
                    expandDrawable = null;
                }
                // As with the push model, the switch's touch and checked listeners are rebuilt
                // only for a new item or a full rebind.
                if ((dirtyFlags & 0x30000L) != 0L && viewModel != null) {
                    OnTouchListenerImpl1 touchListener = mViewModelOnTouchListener;
                    if (touchListener == null) {
                        touchListener = new OnTouchListenerImpl1();
                        mViewModelOnTouchListener = touchListener;
                    }
                    viewModelOnTouchListener = touchListener.setValue(viewModel);
                    OnCheckedChangeListenerImpl1 checkedChangeListener = mViewModelOnCheckedChangeListener;
                    if (checkedChangeListener == null) {
                        checkedChangeListener = new OnCheckedChangeListenerImpl1();
                        mViewModelOnCheckedChangeListener = checkedChangeListener;
                    }
                    viewModelOnCheckedChangeListener = checkedChangeListener.setValue(viewModel);
                } else {
                    viewModelOnTouchListener = null;
                    viewModelOnCheckedChangeListener = null;
                }
                // Mask 0x3787d is the item mask without the expanded bit, so a change to expanded
                // alone skips reading the device.
                if ((dirtyFlags & 0x3787dL) != 0L) {
                    if (viewModel != null) {
                        // The device comes from getRsDevice() and is registered in slot 13. Every
                        // observable below is read from this one reference.
                        viewModelRsDevice = viewModel.getRsDevice();
                    } else {
                        viewModelRsDevice = null;
                    }
                    updateRegistration(13, viewModelRsDevice);
                    // Each observable is read only when its own bit, the device bit 0x2000, a
                    // variable bit or the full-rebind bit is set. A null device or observable
                    // becomes false, or null for the name.
                    if ((dirtyFlags & 0x32001L) != 0L) {
                        ObservableBoolean lightSirenObservable;
                        if (viewModelRsDevice != null) {
                            lightSirenObservable = viewModelRsDevice.lightSirenObservable;
                        } else {
                            lightSirenObservable = null;
                        }
                        updateRegistration(0, lightSirenObservable);
                        if (lightSirenObservable != null) {
                            lightSirenVisible = lightSirenObservable.get();
                        } else {
                            lightSirenVisible = false;
                        }
                    } else {
                        lightSirenVisible = false;
                    }
                    if ((dirtyFlags & 0x32004L) != 0L) {
                        ObservableBoolean supportIpSpeaker;
                        if (viewModelRsDevice != null) {
                            supportIpSpeaker = viewModelRsDevice.supportIpSpeaker;
                        } else {
                            supportIpSpeaker = null;
                        }
                        updateRegistration(2, supportIpSpeaker);
                        if (supportIpSpeaker != null) {
                            ipSpeakerVisible = supportIpSpeaker.get();
                        } else {
                            ipSpeakerVisible = false;
                        }
                    } else {
                        ipSpeakerVisible = false;
                    }
                    if ((dirtyFlags & 0x32008L) != 0L) {
                        ObservableBoolean manualAlarmObservable;
                        if (viewModelRsDevice != null) {
                            manualAlarmObservable = viewModelRsDevice.manualAlarmObservable;
                        } else {
                            manualAlarmObservable = null;
                        }
                        updateRegistration(3, manualAlarmObservable);
                        if (manualAlarmObservable != null) {
                            manualAlarmVisible = manualAlarmObservable.get();
                        } else {
                            manualAlarmVisible = false;
                        }
                    } else {
                        manualAlarmVisible = false;
                    }
                    // The name is read into a local and written to tvDevice at the end. A null
                    // observable leaves the name null.
                    if ((dirtyFlags & 0x32020L) != 0L) {
                        ObservableField<String> deviceNameObservable;
                        if (viewModelRsDevice != null) {
                            deviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        } else {
                            deviceNameObservable = null;
                        }
                        updateRegistration(5, deviceNameObservable);
                        if (deviceNameObservable != null) {
                            deviceName = deviceNameObservable.get();
                        } else {
                            deviceName = null;
                        }
                    } else {
                        deviceName = null;
                    }
                    if ((dirtyFlags & 0x32040L) != 0L) {
                        ObservableBoolean manualAlarmTestObservable;
                        if (viewModelRsDevice != null) {
                            manualAlarmTestObservable = viewModelRsDevice.manualAlarmTestObservable;
                        } else {
                            manualAlarmTestObservable = null;
                        }
                        updateRegistration(6, manualAlarmTestObservable);
                        if (manualAlarmTestObservable != null) {
                            pushTestVisible = manualAlarmTestObservable.get();
                        } else {
                            pushTestVisible = false;
                        }
                    } else {
                        pushTestVisible = false;
                    }
                    // The alarm switch's checked state comes from mAlarmSwitch, which is separate
                    // from the alarm switch status observable that chooses the disarming icon.
                    if ((dirtyFlags & 0x32800L) != 0L) {
                        ObservableBoolean mAlarmSwitch;
                        if (viewModelRsDevice != null) {
                            mAlarmSwitch = viewModelRsDevice.mAlarmSwitch;
                        } else {
                            mAlarmSwitch = null;
                        }
                        updateRegistration(11, mAlarmSwitch);
                        if (mAlarmSwitch != null) {
                            alarmSwitchChecked = mAlarmSwitch.get();
                        } else {
                            alarmSwitchChecked = false;
                        }
                    } else {
                        alarmSwitchChecked = false;
                    }
                    connectionBindings: {
                        // Mask 0x33010 adds the status bit 0x10 to the connection inputs, because
                        // the disarming icon depends on both. A change to the status alone reaches
                        // this block only to recompute the connected flag.
                        if ((dirtyFlags & 0x33010L) != 0L) {
                            ObservableBoolean isConnected;
                            if (viewModelRsDevice != null) {
                                isConnected = viewModelRsDevice.isConnected;
                            } else {
                                isConnected = null;
                            }
                            updateRegistration(12, isConnected);
                            if (isConnected != null) {
                                deviceConnected = isConnected.get();
                            } else {
                                deviceConnected = false;
                            }
                            // The connected branch sets a group of derived bits. Among them,
                            // 0x200000000 is tested later so that checkIsSupportAlarmSwitch is
                            // called only for a connected device.
                            if ((dirtyFlags & 0x33000L) != 0L) {
                                dirtyFlags |= deviceConnected ? 11588495474688L : 5794247737344L;
                            }
                            // 0x2000000 marks a connected device, so the status observable is read
                            // and registered below. A disconnected device leaves that observable
                            // alone and gets the grey disarming icon.
                            if ((dirtyFlags & 0x33010L) != 0L) {
                                if (deviceConnected) {
                                    dirtyFlags |= 0x2000000L;
                                } else {
                                    dirtyFlags |= 0x1000000L;
                                }
                            }
                            // Icons and colours are recomputed only when the connection, the
                            // device or a variable changed, not on a change to the status alone.
                            // For example, a disconnected device yields ic_device_offline, the
                            // grey siren, manual alarm, push and speaker icons, and textDisable
                            // for the name.
                            if ((dirtyFlags & 0x33000L) != 0L) {
                                if (deviceConnected) {
                                    lightSirenDrawable = AppCompatResources.getDrawable(ivMore.getContext(),
                                            AppResources.drawable.ic_device_ligth_siren);
                                } else {
                                    lightSirenDrawable = AppCompatResources.getDrawable(ivMore.getContext(),
                                            AppResources.drawable.ic_device_ligth_siren_gray);
                                }
                                deviceStatusDrawable = AppCompatResources.getDrawable(ivDeviceStatus.getContext(),
                                        deviceConnected ? AppResources.drawable.ic_device_online : AppResources.drawable.ic_device_offline);
                                if (deviceConnected) {
                                    manualAlarmDrawable = AppCompatResources.getDrawable(ivManualAlarm.getContext(),
                                            AppResources.drawable.ic_manual_alarm);
                                } else {
                                    manualAlarmDrawable = AppCompatResources.getDrawable(ivManualAlarm.getContext(),
                                            AppResources.drawable.ic_manual_alarm_gray);
                                }
                                if (deviceConnected) {
                                    deviceNameColor = ViewDataBinding.getColorFromResource(tvDevice, AppResources.color.textColor);
                                } else {
                                    deviceNameColor = ViewDataBinding.getColorFromResource(tvDevice, AppResources.color.textDisable);
                                }
                                if (deviceConnected) {
                                    pushTest2Drawable = AppCompatResources.getDrawable(ivManualAlarm2.getContext(),
                                            AppResources.drawable.ic_maual_push2);
                                } else {
                                    pushTest2Drawable = AppCompatResources.getDrawable(ivManualAlarm2.getContext(),
                                            AppResources.drawable.ic_maual_push2_gray);
                                }
                                if (deviceConnected) {
                                    ipSpeakerDrawable = AppCompatResources.getDrawable(ivMic.getContext(),
                                            AppResources.drawable.ic_ip_speaker);
                                } else {
                                    ipSpeakerDrawable = AppCompatResources.getDrawable(ivMic.getContext(),
                                            AppResources.drawable.ic_ip_speaker_gray);
                                }
                                if (deviceConnected) {
                                    pushTest1Drawable = AppCompatResources.getDrawable(ivManualAlarm1.getContext(),
                                            AppResources.drawable.ic_maual_push1);
                                } else {
                                    pushTest1Drawable = AppCompatResources.getDrawable(ivManualAlarm1.getContext(),
                                            AppResources.drawable.ic_maual_push1_gray);
                                }
                                // The same flag decides whether alarmSwitch, ivDisarming,
                                // ivManualAlarm, ivMic and ivMore are clickable, so a disconnected
                                // device ignores taps on them.
                                actionsEnabled = deviceConnected;
                                break connectionBindings;
                            }
                        } else {
                            deviceConnected = false;
                        }
                        // Reached when the connection values were not recomputed. These defaults
                        // are never written to views, because the block that uses them tests the
                        // same 0x33000 mask. deviceConnected keeps any value read above, for the
                        // disarming icon.
                        actionsEnabled = false;
                        deviceStatusDrawable = null;
                        pushTest1Drawable = null;
                        lightSirenDrawable = null;
                        manualAlarmDrawable = null;
                        deviceNameColor = 0;
                        pushTest2Drawable = null;
                        ipSpeakerDrawable = null;
                    }
                    // Disarming visibility depends only on the device and its own observable, so
                    // mask 0x36000 leaves out the connection bits.
                    if ((dirtyFlags & 0x36000L) != 0L) {
                        ObservableBoolean disarmingObservable;
                        if (viewModelRsDevice != null) {
                            disarmingObservable = viewModelRsDevice.disarmingObservable;
                        } else {
                            disarmingObservable = null;
                        }
                        updateRegistration(14, disarmingObservable);
                        if (disarmingObservable != null) {
                            disarmingVisible = disarmingObservable.get();
                        } else {
                            disarmingVisible = false;
                        }
                    } else {
                        disarmingVisible = false;
                    }
                    // Jumps past the defaults below, which serve only the paths that did not read
                    // the device.
                    break viewModelBindings;
                }
                // Reached when only expanded changed. The device-derived values get defaults that
                // their guarded view writes will not apply, while the expand icon and listeners
                // keep what was just computed.
                deviceStatusDrawable = null;
                deviceConnected = false;
                manualAlarmDrawable = null;
                pushTest1Drawable = null;
                viewModelRsDevice = null;
                actionsEnabled = false;
                ipSpeakerVisible = false;
                pushTestVisible = false;
                manualAlarmVisible = false;
                disarmingVisible = false;
            } else {
                // No DeviceItem input changed, so every item-derived value takes a default. Every
                // view write that uses them is guarded by a mask that is not set in this case.
                deviceStatusDrawable = null;
                deviceConnected = false;
                manualAlarmDrawable = null;
                pushTest1Drawable = null;
                viewModelRsDevice = null;
                actionsEnabled = false;
                ipSpeakerVisible = false;
                pushTestVisible = false;
                manualAlarmVisible = false;
                disarmingVisible = false;
                expandDrawable = null;
                viewModelOnCheckedChangeListener = null;
                viewModelOnTouchListener = null;
            }
            // These defaults are shared by the two paths above that skipped the device. The device
            // path jumps past them with break.
            alarmSwitchChecked = false;
            lightSirenDrawable = null;
            lightSirenVisible = false;
            deviceName = null;
            deviceNameColor = 0;
            pushTest2Drawable = null;
            ipSpeakerDrawable = null;
        }

        // For example, with a connected device the connection block set bit 0x200000000, so the
        // value comes from checkIsSupportAlarmSwitch(). For a disconnected device, or with no
        // device, it stays false without calling the device.
        boolean supportAlarmSwitch = (dirtyFlags & 0x200000000L) != 0L && viewModelRsDevice != null ? viewModelRsDevice.checkIsSupportAlarmSwitch() : false;
        // Bit 0x2000000 is present only after the connected branch ran, so the status observable
        // is read and registered in slot 4 only for a connected device.
        long alarmSwitchStatusFlags = dirtyFlags & 0x2000000L;
        Drawable disarmingDrawable;
        if (alarmSwitchStatusFlags != 0L) {
            ObservableBoolean alarmSwitchStatusObservable;
            if (viewModelRsDevice != null) {
                alarmSwitchStatusObservable = viewModelRsDevice.alarmSwitchStatusObservable;
            } else {
                alarmSwitchStatusObservable = null;
            }
            updateRegistration(4, alarmSwitchStatusObservable);
            boolean alarmSwitchStatus;
            if (alarmSwitchStatusObservable != null) {
                alarmSwitchStatus = alarmSwitchStatusObservable.get();
            } else {
                alarmSwitchStatus = false;
            }
            if (alarmSwitchStatusFlags != 0L) {
                dirtyFlags |= alarmSwitchStatus ? 137438953472L : 68719476736L;
            }
            // A true status selects ic_disarming and a false one selects ic_disarming_on. The grey
            // icon below replaces this result whenever the device is disconnected.
            disarmingDrawable = AppCompatResources.getDrawable(ivDisarming.getContext(),
                    alarmSwitchStatus ? AppResources.drawable.ic_disarming : AppResources.drawable.ic_disarming_on);
        } else {
            disarmingDrawable = null;
        }
        boolean alarmTypeSettingVisible;
        // pushEnabled is read and registered in slot 10 only while the settings are shown in live
        // view, as recorded by bit 0x800000.
        if ((dirtyFlags & 0x800000L) != 0L) {
            ObservableBoolean isSupportAlarmSetting;
            if (nfSettingVM != null) {
                isSupportAlarmSetting = nfSettingVM.pushEnabled;
            } else {
                isSupportAlarmSetting = null;
            }
            updateRegistration(10, isSupportAlarmSetting);
            if (isSupportAlarmSetting != null) {
                alarmTypeSettingVisible = isSupportAlarmSetting.get();
            } else {
                alarmTypeSettingVisible = false;
            }
        } else {
            alarmTypeSettingVisible = false;
        }
        long alarmTypeSettingVisibilityFlags = dirtyFlags & 0x28400L;
        // The icon stays hidden whenever the settings are not shown, whatever pushEnabled says.
        // For example, a config whose isShowNfSettingInLive() is false hides ivAlarmTypeSetting
        // even when pushEnabled is true.
        if (alarmTypeSettingVisibilityFlags == 0L || !showNfSettingInLive) {
            alarmTypeSettingVisible = false;
        }
        // The disarming icon is grey for a disconnected device. Otherwise it is the status-based
        // icon chosen above.
        long disarmingDrawableFlags = dirtyFlags & 0x33010L;
        if (disarmingDrawableFlags != 0L) {
            if (!deviceConnected) {
                disarmingDrawable = AppCompatResources.getDrawable(ivDisarming.getContext(), AppResources.drawable.ic_disarming_gray);
            }
        } else {
            disarmingDrawable = null;
        }
        long connectionFlags = dirtyFlags & 0x33000L;
        // For example, a device that is connected and supports the alarm switch makes the switch
        // visible. A connected device without that support, or a disconnected device, hides it.
        boolean alarmSwitchVisible = connectionFlags != 0L ? !deviceConnected ? false : supportAlarmSwitch : false;

        // Only invalidateAll sets 0x20000, so these listeners are attached on the first pass and
        // on any later full rebind. They stay valid across model changes because the callbacks
        // read mViewModel when fired. alarmSettingSwitch visibility follows the config only on
        // such a pass.
        if ((dirtyFlags & 0x20000L) != 0L) {
            app.ui.binding.BindingAdapters.bindVisibility(this.alarmSettingSwitch, showNfSettingInLive);
            this.ivManualAlarm1.setOnClickListener(mPushTest1ClickCallback);
            this.ivManualAlarm2.setOnClickListener(mPushTest2ClickCallback);
            this.rlDevice.setOnClickListener(mDeviceClickCallback);
            this.rlDevice.setOnLongClickListener(mDeviceLongClickCallback);
        }
        if ((dirtyFlags & 0x28102L) != 0L) {
            // Applies the push-on value computed above. It falls back to unchecked when the push
            // model or its device is absent.
            CompoundButtonBindingAdapter.setChecked(this.alarmSettingSwitch, nfSettingPushOn);
        }
        // ViewBindingAdapter.setOnClick sets both the listener and whether the view is clickable.
        // The alarm type icon therefore stops taking clicks while the push model's device is
        // disconnected.
        if ((dirtyFlags & 0x28180L) != 0L) {
            this.alarmSettingSwitch.setClickable(nfSettingDeviceConnected);
            ViewBindingAdapter.setOnClick(this.ivAlarmTypeSetting, nfSettingOnClickListener, nfSettingDeviceConnected);
        }
        // The null third argument passes no inverse binding listener, so user toggles are not
        // written back through this binding. The model's own listener handles them.
        if ((dirtyFlags & 0x28000L) != 0L) {
            this.alarmSettingSwitch.setOnTouchListener(nfSettingOnTouchListener);
            CompoundButtonBindingAdapter.setListeners(this.alarmSettingSwitch, nfSettingOnCheckedChangeListener, null);
        }
        // All connection-dependent writes share mask 0x33000, matching the block that computed
        // their values.
        if (connectionFlags != 0L) {
            app.ui.binding.BindingAdapters.bindVisibility(this.alarmSwitch, alarmSwitchVisible);
            this.alarmSwitch.setClickable(actionsEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, deviceStatusDrawable);
            ViewBindingAdapter.setOnClick(this.ivDisarming, mDisarmingClickCallback, actionsEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.ivManualAlarm, manualAlarmDrawable);
            ViewBindingAdapter.setOnClick(this.ivManualAlarm, mManualAlarmClickCallback, actionsEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.ivManualAlarm1, pushTest1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivManualAlarm2, pushTest2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivMic, ipSpeakerDrawable);
            ViewBindingAdapter.setOnClick(this.ivMic, mIpSpeakerClickCallback, actionsEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.ivMore, lightSirenDrawable);
            ViewBindingAdapter.setOnClick(this.ivMore, mMoreClickCallback, actionsEnabled);
            app.ui.binding.BindingAdapters.setTextColor(this.tvDevice, deviceNameColor);
        }
        if ((dirtyFlags & 0x32800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, alarmSwitchChecked);
        }
        // Attaches the DeviceItem's holders to alarmSwitch. When no item is bound, both are null
        // and any previous listener is removed.
        if ((dirtyFlags & 0x30000L) != 0L) {
            this.alarmSwitch.setOnTouchListener(viewModelOnTouchListener);
            CompoundButtonBindingAdapter.setListeners(this.alarmSwitch, viewModelOnCheckedChangeListener, null);
        }
        if (alarmTypeSettingVisibilityFlags != 0L) {
            // Writes the value decided above, which is false unless the settings are shown and
            // pushEnabled is true.
            app.ui.binding.BindingAdapters.bindVisibility(this.ivAlarmTypeSetting, alarmTypeSettingVisible);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            // Redrawn on a change to expanded or a new item. The icon is null when no item is
            // bound.
            ImageViewBindingAdapter.setImageDrawable(this.ivDev, expandDrawable);
        }
        if ((dirtyFlags & 0x36000L) != 0L) {
            // Visibility follows the device's disarming observable and is independent of the
            // connection state.
            app.ui.binding.BindingAdapters.bindVisibility(this.ivDisarming, disarmingVisible);
        }
        if (disarmingDrawableFlags != 0L) {
            // Uses the same mask as the disarming icon computation, so a change to the status
            // alone still refreshes the icon.
            ImageViewBindingAdapter.setImageDrawable(this.ivDisarming, disarmingDrawable);
        }
        if ((dirtyFlags & 0x32008L) != 0L) {
            // ivManualAlarm is visible only while manualAlarmObservable is true.
            app.ui.binding.BindingAdapters.bindVisibility(this.ivManualAlarm, manualAlarmVisible);
        }
        if ((dirtyFlags & 0x32040L) != 0L) {
            // Both push test icons share one visibility flag, so they always appear and disappear
            // together.
            app.ui.binding.BindingAdapters.bindVisibility(this.ivManualAlarm1, pushTestVisible);
            app.ui.binding.BindingAdapters.bindVisibility(this.ivManualAlarm2, pushTestVisible);
        }
        if ((dirtyFlags & 0x32004L) != 0L) {
            // The IP speaker icon is shown only for a device whose supportIpSpeaker is true.
            app.ui.binding.BindingAdapters.bindVisibility(this.ivMic, ipSpeakerVisible);
        }
        if ((dirtyFlags & 0x32001L) != 0L) {
            // The more button's visibility follows the light siren observable, while its icon and
            // clickability follow the connection.
            app.ui.binding.BindingAdapters.bindVisibility(this.ivMore, lightSirenVisible);
        }
        if ((dirtyFlags & 0x32020L) != 0L) {
            // A null name from an absent device or observable is passed through as is.
            TextViewBindingAdapter.setText(this.tvDevice, deviceName);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.DeviceItem viewModel = mViewModel;



        // mViewModel is read at click time, so taps always go to the item currently bound. With no
        // item bound, a tap does nothing. Source id 2 has no case because it arrives only as a
        // long click.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDeviceClick()
                    viewModel.onDeviceClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onIpSpeaker()
                    viewModel.onIpSpeaker();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.manualPushTest1()
                    viewModel.manualPushTest1();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.manualPushTest2()
                    viewModel.manualPushTest2();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDisarming()
                    viewModel.onDisarming();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onManualAlarm()
                    viewModel.onManualAlarm();
                }
                break;
            }
            // Only the more button passes the clicked view on to the item.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onMore(callbackArg_0)
                    viewModel.onMore(callbackArg_0);
                }
                break;
            }
        }
    }
    // callback impl #2
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.live.DeviceItem viewModel = mViewModel;
        // Returns false when no item is bound, so the long press is not consumed. Otherwise the
        // item's result decides. sourceId is not checked because only one long-click callback
        // exists.
        boolean callbackReturnValue = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.onDeviceLongClick(callbackArg_0)
            callbackReturnValue = viewModel.onDeviceLongClick(callbackArg_0);
        }
        return callbackReturnValue;
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener {
        private com.dallatia.camviewplus.notification.DevicePushViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener. executeBindings
         * installs a holder only after a non-null model has been set in it, which onTouch relies
         * on.
         */
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.DevicePushViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // Forwards the touch on alarmSettingSwitch to the push model, whose result says
            // whether the event was consumed.
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dallatia.camviewplus.notification.DevicePushViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.DevicePushViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on ivAlarmTypeSetting, with the clicked view, to the push model.
            this.value.alarmTypeSetting(arg0); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.dallatia.camviewplus.notification.DevicePushViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.DevicePushViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards state changes of alarmSettingSwitch, with the new checked value, to the
            // push model.
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl1 implements android.view.View.OnTouchListener {
        private com.dallatia.camviewplus.live.DeviceItem value;
        /**
         * Follows the same null-means-no-listener rule, here bound to the DeviceItem for
         * alarmSwitch.
         */
        public OnTouchListenerImpl1 setValue(com.dallatia.camviewplus.live.DeviceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // Forwards the touch on alarmSwitch to the item, which decides whether the event is
            // consumed.
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.dallatia.camviewplus.live.DeviceItem value;
        public OnCheckedChangeListenerImpl1 setValue(com.dallatia.camviewplus.live.DeviceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the new checked state of alarmSwitch to the item.
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
}
