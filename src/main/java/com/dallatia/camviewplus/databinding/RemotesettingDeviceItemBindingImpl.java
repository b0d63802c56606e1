/*
 * Binds one device row of the remote-setting list to a RemoteSettingDeviceItemViewModel: the
 * device name and address fill two text views, the connection state picks the status icon and both
 * text colours, a version flag combined with a product check shows or hides a fourth view, and a
 * row tap calls the view model. Setters and field-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * re-reads just the values whose masks they hit. Observables are watched through five local slots,
 * 0 to 4, which onFieldChange maps back to bits 0x1 through 0x10.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

/**
 * Implements OnClickCallback so that the OnClickListener built in the constructor can route taps
 * back into _internalCallbackOnClick along with its source id.
 */
public class RemotesettingDeviceItemBindingImpl extends RemotesettingDeviceItemBinding implements OnClickListener.OnClickCallback {

    /**
     * Both tables are null because this layout has no included layouts and no id-only views, so
     * mapBindings fills the bindings array from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView4;
    /**
     * Created once in the constructor, but attached to rlChannel only during a full rebind (bit
     * 0x40).
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and returns an array of 5 views indexed by their binding
     * tag, and the private constructor then casts that array position by position.
     */
    public RemotesettingDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemotesettingDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 must cover slots 0 to 4, which updateRegistration and
        // onFieldChange use. Array positions 1, 0, 3 and 2 become ivDeviceStatus, rlChannel,
        // tvAddress and tvChannel in the base class.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags were needed only so mapBindings could place each view in the array, so they are
        // cleared once mapping is done.
        this.ivDeviceStatus.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlChannel.setTag(null);
        this.tvAddress.setTag(null);
        this.tvChannel.setTag(null);
        // Stores this binding on the root view so that a later DataBindingUtil lookup of the view
        // returns it rather than binding again.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces a full first pass: the click listener gets attached and every value is read, even
        // while no view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in. Every mask tested in executeBindings
     * includes 0x40, so one pass redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change notification or setter until the executeBindings pass that
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 22 goes to setProduct and 30 to setViewModel, each through a cast
     * that throws ClassCastException for the wrong type. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setProduct((ProductConfigs) variable);
        }
        else if (30 == variableId) {
            setViewModel((RemoteSettingDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no flag and requests no rebind.
     */
    @Override
    public void setProduct(@Nullable ProductConfigs Product) {
        this.mProduct = Product;
    }
    /**
     * Moves slot 4's listener to the new view model, releasing the old one, then marks bit 0x10. A
     * null view model is accepted and produces empty texts, the offline icon, disabled colours and
     * a hidden version view.
     */
    @Override
    public void setViewModel(@Nullable RemoteSettingDeviceItemViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id, 30, that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in a slot fires. The slot number picks the handler, and
     * a true result tells the base class that a rebind is needed. The slot numbers must match the
     * first argument of each updateRegistration call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRsDeviceIsHasDeviceNewVersion((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceIsConnected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDevice((RSDevice) object, fieldId);
            case 4 :
                return onChangeViewModel((RemoteSettingDeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id carried by a whole-object change, which is
     * what ObservableField and ObservableBoolean send on set. A notification naming a specific
     * property returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(ObservableField<String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsHasDeviceNewVersion(ObservableBoolean ViewModelRsDeviceIsHasDeviceNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on RSDevice sets 0x8, which re-reads the name, version, connection
     * state and address, because each of their masks includes 0x8.
     */
    private boolean onChangeViewModelRsDevice(RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RemoteSettingDeviceItemViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value below comes from the same view model even if
        // setViewModel runs meanwhile.
        RemoteSettingDeviceItemViewModel viewModel = mViewModel;
        String viewModelRsDeviceDeviceNameObservableGet = null;
        boolean viewModelRsDeviceIsHasDeviceNewVersionGet = false;
        int tvChannelTextColor = 0;
        int tvAddressTextColor = 0;
        String viewModelRsDeviceModelAddress = null;
        Drawable ivDeviceStatusDrawable = null;
        boolean showNewVersion = false;
        int mboundView4Visibility = 0;

        // 0x5f is the union of bits 0x1 to 0x10 plus 0x40, so any change enters here. For example,
        // a name change alone gives 0x1: it passes this test and 0x59, but skips the address,
        // version and connection blocks.
        if ((dirtyFlags & 0x5fL) != 0) {

                // read viewModel.rsDevice
                RSDevice viewModelRsDevice = viewModel != null ? viewModel.getRsDevice() : null;
                // Re-registering slot 3 on each pass moves the listener whenever the view model
                // now holds a different RSDevice, and drops it when there is none.
                updateRegistration(3, viewModelRsDevice);

            // The address comes from a plain getModel().getAddress() chain with no observable of
            // its own. It therefore refreshes only when the view model, the RSDevice or a full
            // rebind is dirty (0x58).
            if ((dirtyFlags & 0x58L) != 0) {

                    // read viewModel.rsDevice.model.address
                    DeviceModel viewModelRsDeviceModel = viewModelRsDevice != null ? viewModelRsDevice.getModel() : null;
                    viewModelRsDeviceModelAddress = viewModelRsDeviceModel != null ? viewModelRsDeviceModel.getAddress() : null;
            }
            if ((dirtyFlags & 0x59L) != 0) {

                    // read viewModel.rsDevice.deviceNameObservable
                    ObservableField<String> viewModelRsDeviceDeviceNameObservable = viewModelRsDevice != null ? viewModelRsDevice.deviceNameObservable : null;
                    updateRegistration(0, viewModelRsDeviceDeviceNameObservable);

                    // read viewModel.rsDevice.deviceNameObservable.get()
                    viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable != null ? viewModelRsDeviceDeviceNameObservable.get() : null;
            }
            if ((dirtyFlags & 0x5aL) != 0) {

                    // read viewModel.rsDevice.isHasDeviceNewVersion
                    ObservableBoolean viewModelRsDeviceIsHasDeviceNewVersion = viewModelRsDevice != null ? viewModelRsDevice.isHasDeviceNewVersion : null;
                    updateRegistration(1, viewModelRsDeviceIsHasDeviceNewVersion);

                    // read viewModel.rsDevice.isHasDeviceNewVersion.get()
                    viewModelRsDeviceIsHasDeviceNewVersionGet = viewModelRsDeviceIsHasDeviceNewVersion != null ? viewModelRsDeviceIsHasDeviceNewVersion.get() : false;
                // 0x100 marks that a new version was reported and is the only path that runs the
                // product check below; 0x80 marks that none was reported.
                if((dirtyFlags & 0x5aL) != 0) {
                    if(viewModelRsDeviceIsHasDeviceNewVersionGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // One boolean drives three outputs: the online or offline icon, tvChannel in textColor
            // or textDisable, and tvAddress in textDetail or textDisable. With no RSDevice it
            // defaults to false, so the row appears offline.
            if ((dirtyFlags & 0x5cL) != 0) {

                    // read viewModel.rsDevice.isConnected
                    ObservableBoolean viewModelRsDeviceIsConnected = viewModelRsDevice != null ? viewModelRsDevice.isConnected : null;
                    updateRegistration(2, viewModelRsDeviceIsConnected);

                    // read viewModel.rsDevice.isConnected.get()
                    boolean viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected != null ? viewModelRsDeviceIsConnected.get() : false;
                if((dirtyFlags & 0x5cL) != 0) {
                    if(viewModelRsDeviceIsConnectedGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.rsDevice.isConnected ? @drawable/ic_device_online : @drawable/ic_device_offline
                    ivDeviceStatusDrawable = AppCompatResources.getDrawable(ivDeviceStatus.getContext(), viewModelRsDeviceIsConnectedGet ? AppResources.drawable.ic_device_online : AppResources.drawable.ic_device_offline);

                    // read viewModel.rsDevice.isConnected ? @color/textColor : @color/textDisable
                    tvChannelTextColor = ViewDataBinding.getColorFromResource(tvChannel, viewModelRsDeviceIsConnectedGet ? AppResources.color.textColor : AppResources.color.textDisable);

                    // read viewModel.rsDevice.isConnected ? @color/textDetail : @color/textDisable
                    tvAddressTextColor = ViewDataBinding.getColorFromResource(tvAddress, viewModelRsDeviceIsConnectedGet ? AppResources.color.textDetail : AppResources.color.textDisable);
            }
        }

        // The product check is called only when a new version was reported; otherwise
        // showNewVersion stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read !isBascomApp()
                showNewVersion = !ProductConfigs.isBascomApp();
        }

        // Both conditions must hold. A new version on a product whose check returns false gives
        // showNewVersion true and visibility 0 (View.VISIBLE); every other case gives 8
        // (View.GONE).
        if ((dirtyFlags & 0x5aL) != 0) {

                // read viewModel.rsDevice.isHasDeviceNewVersion.get() ? !isBascomApp() : false
                showNewVersion = viewModelRsDeviceIsHasDeviceNewVersionGet ? showNewVersion : false;
            if((dirtyFlags & 0x5aL) != 0) {
                if(showNewVersion) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                mboundView4Visibility = showNewVersion ? 0 : 8;
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value, so defaults left by skipped blocks never reach a view.
        if ((dirtyFlags & 0x5cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, ivDeviceStatusDrawable);
            app.ui.binding.BindingAdapters.setTextColor(this.tvAddress, tvAddressTextColor);
            app.ui.binding.BindingAdapters.setTextColor(this.tvChannel, tvChannelTextColor);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            app.ui.binding.BindingAdapters.setVisibility(this.mboundView4, mboundView4Visibility);
        }
        // The listener is attached only on a full rebind, and later passes leave it in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rlChannel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, viewModelRsDeviceModelAddress);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            TextViewBindingAdapter.setText(this.tvChannel, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    /**
     * sourceId is not checked because this layout has a single callback, id 1. A tap while no view
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        RemoteSettingDeviceItemViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDeviceItemClicked();
        }
    }

    // dirty flag: bits 0-4 track the observed fields, bit 6 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
