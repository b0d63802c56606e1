/*
 * Binds a USB backup status screen to a UsbBackupStatusPresenter. The presenter's status text, the
 * device's backupProcess string and a busy flag drive two text views, a button and a progress bar.
 * A change sets bits in mDirtyFlags, through setViewModel, invalidateAll or an observable callback
 * routed by onFieldChange. executeBindings then clears those bits in one pass, re-registers the
 * observers and writes the values into the views. A button click goes through mCallback6 to
 * _internalCallbackOnClick, which calls onCancel. The included toolbar binding is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.UsbBackupStatusPresenter;

/**
 * Implementing the click Listener lets the click object built in the constructor call back into
 * _internalCallbackOnClick on this instance.
 */
public class UsbbackupUpdateLayoutBindingImpl extends UsbbackupUpdateLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the six views that mapBindings collects. The toolbar layout is included
        // under the root (index 0) and lands at bindings[5].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_wireless_channel_switch"},
            new int[] {5},
            new int[] {AppResources.layout.toolbar_layout_wireless_channel_switch});
        // With no extra ids, only the views tagged for binding expressions, plus the include, are
        // looked up.
        sViewsWithIds = null;
    }
    // Dirty bits: 0x1 toolbarLayout, 0x2 RSDevice.backupProcess, 0x4 backupStatusText,
    // 0x8 RSDevice, 0x10 isBackUpDoing, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Assigned once in the constructor with source id 1. It is attached to the button only on a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public UsbbackupUpdateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array indexed by the views' binding
        // tags. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UsbbackupUpdateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots. It matches local field ids 0 to 4 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags used to locate these views leaves setTag free for other code.
        this.backupProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The first executeBindings then sees the full-rebind bit, writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x7e,
                // 0x64, 0x6a, 0x70, 0x40) contains 0x40, so every branch runs.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated as well, so its views are also rewritten on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30, the viewModel, is accepted. Any other id returns false so the caller knows
        // it was not handled, and the value is dropped.
        if (30 == variableId) {
            setViewModel((UsbBackupStatusPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UsbBackupStatusPresenter ViewModel) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new presenter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 toolbar, 1 backupProcess, 2
        // statusText, 3 RSDevice, 4 busy. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRSDeviceBackupProcess((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackupStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRSDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 4 :
                return onChangeViewModelIsBackUpDoing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, which stands for the whole object changing, sets a bit.
        // Property-specific ids return false and cause no rebind. The other handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRSDeviceBackupProcess(androidx.databinding.ObservableField<java.lang.String> ViewModelRSDeviceBackupProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackupStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelBackupStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRSDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRSDevice, int fieldId) {
        // Bit 0x8 makes executeBindings fetch the RSDevice again and move slot 1 onto that
        // device's backupProcess field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBackUpDoing(androidx.databinding.ObservableBoolean ViewModelIsBackUpDoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsbBackupStatusPresenter viewModel = mViewModel;
        ObservableBoolean viewModelIsBackUpDoing = null;
        java.lang.String viewModelBackupStatusTextGet = null;
        java.lang.String viewModelRSDeviceBackupProcessGet = null;
        int viewModelIsBackUpDoingViewGONEViewVISIBLE = 0;
        int viewModelIsBackUpDoingViewVISIBLEViewGONE = 0;

        // 0x7e is every bit except the toolbar's 0x1. A toolbar-only change skips all presenter
        // reads.
        if ((dirtyFlags & 0x7eL) != 0) {

            // 0x64 = statusText 0x4 + viewModel 0x20 + full rebind 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelBackupStatusText = null;
                if (viewModel != null) {
                    // read viewModel.backupStatusText
                    viewModelBackupStatusText = viewModel.statusText;
                }
                // Moves observer slot 2 to the current statusText field, or clears it when null,
                // so a replaced presenter's field stops triggering rebinds.
                updateRegistration(2, viewModelBackupStatusText);

                if (viewModelBackupStatusText != null) {
                    // read viewModel.backupStatusText.get()
                    viewModelBackupStatusTextGet = viewModelBackupStatusText.get();
                }
            }
            // 0x6a = backupProcess 0x2 + RSDevice 0x8 + viewModel 0x20 + full rebind 0x40.
            if ((dirtyFlags & 0x6aL) != 0) {
                RSDevice viewModelRSDevice = null;
                if (viewModel != null) {
                    // read viewModel.getRSDevice()
                    viewModelRSDevice = viewModel.getRSDevice();
                }
                // Slot 3 watches the device object itself. Slot 1 then follows whichever device is
                // current.
                updateRegistration(3, viewModelRSDevice);

                ObservableField<String> viewModelRSDeviceBackupProcess = null;
                if (viewModelRSDevice != null) {
                    // read viewModel.getRSDevice().backupProcess
                    viewModelRSDeviceBackupProcess = viewModelRSDevice.backupProcess;
                }
                updateRegistration(1, viewModelRSDeviceBackupProcess);

                if (viewModelRSDeviceBackupProcess != null) {
                    // read viewModel.getRSDevice().backupProcess.get()
                    viewModelRSDeviceBackupProcessGet = viewModelRSDeviceBackupProcess.get();
                }
            }
            // 0x70 = busy 0x10 + viewModel 0x20 + full rebind 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBackUpDoing
                    viewModelIsBackUpDoing = viewModel.busy;
                }
                updateRegistration(4, viewModelIsBackUpDoing);

                boolean viewModelIsBackUpDoingGet = false;
                // A missing presenter or busy field reads as false. The status text then shows,
                // and the button and both progress views hide.
                if (viewModelIsBackUpDoing != null) {
                    // read viewModel.isBackUpDoing.get()
                    viewModelIsBackUpDoingGet = viewModelIsBackUpDoing.get();
                }

                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsBackUpDoingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isBackUpDoing.get() ? View.GONE : View.VISIBLE
                    viewModelIsBackUpDoingViewGONEViewVISIBLE = ((viewModelIsBackUpDoingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isBackUpDoing.get() ? View.VISIBLE : View.GONE
                    viewModelIsBackUpDoingViewVISIBLEViewGONE = ((viewModelIsBackUpDoingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null status string is passed through to setText, so a missing presenter or field
        // empties mboundView2.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBackupStatusTextGet);
        }
        // Example: busy true gives mboundView2 GONE, while mboundView4, progressBar and
        // backupProgress become VISIBLE. Busy false reverses all four.
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView2.setVisibility(viewModelIsBackUpDoingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsBackUpDoingViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewModelIsBackUpDoingViewVISIBLEViewGONE);
            this.backupProgress.setVisibility(viewModelIsBackUpDoingViewVISIBLEViewGONE);
        }
        // The click object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView4.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // The text becomes null when the presenter, its device or the device's backupProcess
            // is null.
            TextViewBindingAdapter.setText(this.backupProgress, viewModelRSDeviceBackupProcessGet);
        }
        // The included toolbar's pending bindings run in the same pass as this binding's.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        UsbBackupStatusPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCancel();
        }
    }
}
