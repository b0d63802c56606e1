/*
 * Binds a pairing-detail screen to a RemoteSettingChannelPairViewModel: it shows the version and
 * channel name, toggles two groups of views on one boolean, and switches the pair and unpair texts
 * on another. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates just the views
 * whose bits are set. Each observable read from the view model is registered under its own local
 * index from 1 to 4, and the included toolbar binding uses index 0, so onFieldChange maps each
 * index to one bit. Clicks on the pair text come back through _internalCallbackOnClick.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairViewModel;

public class ActivityRemoteSettingPairChannelDetailBindingImpl extends ActivityRemoteSettingPairChannelDetailBinding implements OnClickListener.OnClickCallback {

    /**
     * Describes the single included toolbar layout: it sits inside the root view (slot 0) and
     * takes slot 9 of the 12-slot binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag: the version text goes to slot 10 and the
     * recycler to slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Click listener for the pair text. It is built once in the constructor and attached only on a
     * full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_channel_pair"},
                new int[]{9}, new int[]{com.dallatia.camviewplus.AppResources.layout.toolbar_layout_channel_pair});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_version, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rv_pair_channel_detail, 11);
    }

    /**
     * Bit set of pending work: 0x1 toolbar, 0x2 version, 0x4 the visibility flag, 0x8 the paired
     * flag, 0x10 channel name, 0x20 a new view model, and 0x40 everything. It is read and written
     * only inside synchronized (this).
     */
    private long mDirtyFlags = -1;

    public ActivityRemoteSettingPairChannelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 12 slots, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityRemoteSettingPairChannelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many local observable indices (0 to 4) this binding uses;
        // it must match the cases handled in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        this.clChannelName.setTag(null);
        this.clVersion.setTag(null);
        this.etChannelName.setTag(null);
        this.etVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties the included toolbar binding to this one, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to toolbarLayout.
        setContainedBinding(this.toolbarLayout);
        this.tvChannelName.setTag(null);
        this.tvPairChannel.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. That method does not
        // check it, since this is the only callback.
        mCallback2 = new OnClickListener(this, 1);
        // Leaves 0x40 set, so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is inside every mask tested in
            // executeBindings, so older bits add nothing.
            mDirtyFlags = 0x40L;
        }
        // Resets the toolbar's state too, since this binding drives its rebind through
        // executeBindingsOn.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if it has any bit set here or the included toolbar still has
            // work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the only variable accepted. Any other id leaves state untouched and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (30 == variableId) {
            setViewModel((RemoteSettingChannelPairViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingChannelPairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every view-model mask (0x62, 0x64, 0x68, 0x70), so a new view model,
            // or null, re-reads all four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both bindings the same owner, so the toolbar observes with the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index comes from the updateRegistration calls in executeBindings (1 to 4) or from
        // the toolbar slot 0; unknown indices return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding) object, fieldId);
            case 1:
                return onChangeViewModelVersion((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsShowWirelessChannelInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsPair((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelChannelName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, and any other id is ignored. The same rule
        // holds for the four view-model handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowWirelessChannelInfo(androidx.databinding.ObservableBoolean ViewModelIsShowWirelessChannelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPair(androidx.databinding.ObservableBoolean ViewModelIsPair, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannelName(androidx.databinding.ObservableField<String> ViewModelChannelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChannelNameGet = null;
        java.lang.String viewModelChannelNameGet2 = null;
        java.lang.String viewModelVersionGet = null;
        com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        androidx.databinding.ObservableBoolean viewModelIsShowWirelessChannelInfo = null;
        boolean viewModelIsShowWirelessChannelInfoGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPair = null;
        int viewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE = 0;
        boolean viewModelIsPairGet = false;
        int viewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE = 0;

        // 0x7e is every bit except 0x1, so a toolbar-only change skips all reads here and only
        // reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: if only the version changes, dirtyFlags is 0x2. 0x2 & 0x62 is nonzero while
            // 0x64, 0x68 and 0x70 all miss, so only etVersion is written below.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                // Registers even when the value is null. This drops any listener on a previous
                // view model's field and ties the current field to index 1, so its changes come
                // back through onChangeViewModelVersion.
                updateRegistration(1, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // The value is read from the view model's showPostRecording field, even though the
                // local and the callback are named for wireless channel info.
                if (viewModel != null) {
                    // read viewModel.isShowWirelessChannelInfo
                    viewModelIsShowWirelessChannelInfo = viewModel.showPostRecording;
                }
                updateRegistration(2, viewModelIsShowWirelessChannelInfo);


                if (viewModelIsShowWirelessChannelInfo != null) {
                    // read viewModel.isShowWirelessChannelInfo.get()
                    viewModelIsShowWirelessChannelInfoGet = viewModelIsShowWirelessChannelInfo.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsShowWirelessChannelInfoGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isShowWirelessChannelInfo.get() ? View.VISIBLE : View.GONE
                viewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE = ((viewModelIsShowWirelessChannelInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isShowWirelessChannelInfo.get() ? View.GONE : View.VISIBLE
                viewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE = ((viewModelIsShowWirelessChannelInfoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPair
                    viewModelIsPair = viewModel.isPaired;
                }
                updateRegistration(3, viewModelIsPair);


                if (viewModelIsPair != null) {
                    // read viewModel.isPair.get()
                    viewModelIsPairGet = viewModelIsPair.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsPairGet) {
                        dirtyFlags |= 0x5000L;

                    } else {
                        dirtyFlags |= 0x2800L;

                    }
                }
            }
            // The same channel-name string feeds both the edit hint and the text view below; a
            // null field or view model gives null for both.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.channelName
                    viewModelChannelName = viewModel.channelName;
                }
                updateRegistration(4, viewModelChannelName);


                if (viewModelChannelName != null) {
                    // read viewModel.channelName.get()
                    viewModelChannelNameGet2 = viewModelChannelName.get();
                }
                // read viewModel.channelName.get()
                viewModelChannelNameGet = viewModelChannelNameGet2;
            }
        }
        // The mask matches the read block above, so etVersion is written only in a pass that has
        // just read the value.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVersion, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.etChannelName.setHint(viewModelChannelNameGet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, viewModelChannelNameGet);
        }
        // The callback object never changes, so it is attached only on a full invalidation (0x40)
        // and not when the view model is swapped.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvPairChannel.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The two groups are inverses: when the flag is true the name and version rows show
            // and mboundView6 and mboundView7 hide, and when it is false the reverse. A null view
            // model leaves the flag false.
            this.clChannelName.setVisibility(viewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE);
            this.clVersion.setVisibility(viewModelIsShowWirelessChannelInfoViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsShowWirelessChannelInfoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // When paired is true, the unpair instruction and unpair button text show. When it is
            // false, including with a null view model, the pair versions show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ((viewModelIsPairGet) ? this.mboundView7.getResources().getString(com.dallatia.camviewplus.AppResources.string.BASESTATION_UNPAIR_INSTRUCTIONS) : this.mboundView7.getResources().getString(com.dallatia.camviewplus.AppResources.string.BASESTATION_PAIR_INSTRUCTIONS)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPairChannel, ((viewModelIsPairGet) ? this.tvPairChannel.getResources().getString(com.dallatia.camviewplus.AppResources.string.LIVE_WIRELESS_UNPAIR) : this.tvPairChannel.getResources().getString(com.dallatia.camviewplus.AppResources.string.LIVE_WIRELESS_PAIR)));
        }
        // Runs the included toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Without a view model the click is dropped silently; the clicked view is not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPairClick();
        }
    }

}
