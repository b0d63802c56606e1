/*
 * Keeps the device-channel panel's views in step with a LiveViewModel. Each observable it reads is
 * registered under a local field id from 0 to 7. A change reported to onFieldChange sets the
 * matching bit in dirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, recomputes only the values whose masks overlap them, and applies each value to its view
 * under the same mask. Bit 0x100 marks a full rebind and bit 0x80 a new view model, so both appear
 * in each mask that tests a view-model field, and the four clickable views share one callback told
 * apart by source id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

/**
 * Implements OnClickCallback so that the generated listeners built in the constructor call back
 * into _internalCallbackOnClick.
 */
public class DevChannelLayoutBindingImpl extends DevChannelLayoutBinding implements OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    // views
    @NonNull
    private final android.widget.ImageView deviceStatusImage;

    /**
     * Bitmask of stale inputs: bits 0x1 to 0x80 follow local field ids 0 to 7 as 1 << id, and
     * 0x100 means rebind everything. The starting value -1 is replaced by invalidateAll in the
     * constructor. It is always read and written under synchronized(this), because observable
     * callbacks write it while executeBindings reads it.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener closeAllListener;
    @Nullable
    private final android.view.View.OnClickListener playbackListener;
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    @Nullable
    private final android.view.View.OnClickListener aiListener;

    static {
        includedLayouts = null;
        // Layout ids of views that carry no binding tag, placed in slots 8 and 9 of the bindings
        // array; mapBindings finds slots 0 to 7 through their binding tags.
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(com.dallatia.camviewplus.AppResources.id.ll_dev_status, 8);
        sparseIds.put(com.dallatia.camviewplus.AppResources.id.recycler, 9);
    }


    public DevChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per view collected from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseIds));
    }

    private DevChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count and matches registration ids 0 to 7. The casts rely on slot
        // numbers, so each view must arrive in the slot it is cast from here.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags removes the binding tags that mapBindings used to locate each view.
        this.closeButton.setTag(null);
        this.faceIntelligenceButton.setTag(null);
        this.playbackButton.setTag(null);
        this.deviceStatusImage = (android.widget.ImageView) bindings[5];
        this.deviceStatusImage.setTag(null);
        this.refreshLayout.setTag("close egg");
        this.devLayout.setTag(null);
        this.devChannelLayout.setTag(null);
        this.selectedDevText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        closeAllListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        playbackListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        closeListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        aiListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-rebind bit set, so the first executeBindings also wires the
        // listeners and reads the product config.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x100 alone already selects every branch in
                // executeBindings.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is handled; any other id changes nothing and returns false so the
        // caller knows the variable was not set.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // Registers the model as field 7, so a later whole-object change on it sets 0x80 through
        // onChangeViewmodel.
        updateRegistration(7, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs the bit in so that changes already pending stay pending.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each case casts to the type
        // registered under that id. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsCheckSplit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusIsShowFaceView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsLand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelMVideoViewModel((androidx.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsBasconApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelMVideoViewModelMSelectedChannelDevChName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckSplit(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsCheckSplit, int fieldId) {
        // Only field id 0, the whole-object change that set() on an ObservableBoolean or
        // ObservableField reports, marks the bit; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowFaceView(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowFaceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsLand(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsLand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMVideoViewModel(androidx.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel> ViewmodelMVideoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDevListObservable(androidx.databinding.ObservableBoolean ViewmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsBasconApp(androidx.databinding.ObservableBoolean ViewmodelIsBasconApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMVideoViewModelMSelectedChannelDevChName(androidx.databinding.ObservableField<java.lang.String> ViewmodelMVideoViewModelMSelectedChannelDevChName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns every view-model branch, which re-reads and re-registers all the nested
     * observables.
     */
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveViewModel viewModel = mViewmodel;
        // Visibility ints default to 0, which is View.VISIBLE.
        int closeAllVisibility = 0;
        LiveViewModel.BottomToolbarState viewStatus = null;
        int devChannelVisibility = 0;
        int closeVisibility = 0;
        int playbackVisibility = 0;
        String selectedDevChName = null;
        int refreshVisibility = 0;
        boolean basconApp = false;
        boolean hideFaceIntelligence = false;
        int faceIntelligenceVisibility = 0;

        // 0x100 is only set on a full rebind (invalidateAll)
        if ((dirtyFlags & 0x100L) != 0) {
            // The product config is read only on a full rebind; with no config present, the
            // close-all image gets GONE.
            AppConfigBase config = ProductConfigs.currentConfig;
            boolean closeAllLiveChannel = false;
            if (config != null) {
                closeAllLiveChannel = config.isCloseAllLiveChannel();
            }
            // Bits 0x200 and above go only into the local copy and last for this pass; of them,
            // only 0x80000 and 0x20000 are tested later.
            dirtyFlags |= closeAllLiveChannel ? 0x1000000L : 0x800000L;
            closeAllVisibility = closeAllLiveChannel ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x185 is 0x100 | 0x80 | 0x4 | 0x1: the toolbar state is read only when the split
            // flag, the landscape flag, the model or a full rebind is dirty.
            if ((dirtyFlags & 0x185L) != 0) {
                if (viewModel != null) {
                    viewStatus = viewModel.bottomToolbarState;
                }

                if ((dirtyFlags & 0x181L) != 0) {
                    ObservableBoolean isCheckSplit = null;
                    if (viewStatus != null) {
                        isCheckSplit = viewStatus.isCheckSplit;
                    }
                    // Registering on every pass moves the listener to the current isCheckSplit
                    // object, or drops it when the chain yields null.
                    updateRegistration(0, isCheckSplit);
                    boolean checkSplit = false;
                    if (isCheckSplit != null) {
                        checkSplit = isCheckSplit.get();
                    }
                    dirtyFlags |= checkSplit ? 0x400000L : 0x200000L;
                    // A checked split hides the channel layout; a null chain counts as unchecked
                    // and shows it.
                    devChannelVisibility = checkSplit ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x184L) != 0) {
                    ObservableBoolean isLand = null;
                    if (viewStatus != null) {
                        isLand = viewStatus.isLandscape;
                    }
                    updateRegistration(2, isLand);
                    boolean land = false;
                    if (isLand != null) {
                        land = isLand.get();
                    }
                    // Landscape shows close and hides playback, and portrait does the reverse, so
                    // exactly one of the two buttons is visible.
                    dirtyFlags |= land ? 0x11000L : 0x8800L;
                    closeVisibility = land ? View.VISIBLE : View.GONE;
                    playbackVisibility = land ? View.GONE : View.VISIBLE;
                }
            }

            // 0x1c8 covers the current video view field (0x8), its channel name (0x40), the model
            // and a full rebind; a null link anywhere in the chain leaves the text null.
            if ((dirtyFlags & 0x1c8L) != 0) {
                ObservableField<LiveVideoViewViewModel> videoViewModelField = null;
                if (viewModel != null) {
                    videoViewModelField = viewModel.currentVideoView;
                }
                updateRegistration(3, videoViewModelField);
                LiveVideoViewViewModel videoViewModel = null;
                if (videoViewModelField != null) {
                    videoViewModel = videoViewModelField.get();
                }
                ObservableField<String> devChNameField = null;
                if (videoViewModel != null) {
                    devChNameField = videoViewModel.channelName;
                }
                updateRegistration(6, devChNameField);
                if (devChNameField != null) {
                    selectedDevChName = devChNameField.get();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                ObservableBoolean showDevListObservable = null;
                if (viewModel != null) {
                    showDevListObservable = viewModel.showDevListObservable;
                }
                updateRegistration(4, showDevListObservable);
                boolean showDevList = false;
                if (showDevListObservable != null) {
                    showDevList = showDevListObservable.get();
                }
                dirtyFlags |= showDevList ? 0x400L : 0x200L;
                // Showing the device list hides the refresh layout, and a null observable counts
                // as false.
                refreshVisibility = showDevList ? View.GONE : View.VISIBLE;
            }

            // 0x1a2 includes the face-view bit 0x2, so a change to either isBascom or
            // faceViewVisible re-evaluates whether the AI button is hidden.
            if ((dirtyFlags & 0x1a2L) != 0) {
                ObservableBoolean isBasconApp = null;
                if (viewModel != null) {
                    isBasconApp = viewModel.isBascom;
                }
                updateRegistration(5, isBasconApp);
                if (isBasconApp != null) {
                    basconApp = isBasconApp.get();
                }
                dirtyFlags |= basconApp ? 0x100000L : 0x80000L;
            }
        }

        // the AI button is hidden for the Bascon app or the HomeSafeView app
        if ((dirtyFlags & 0x80000L) != 0) {
            // Reached only when basconApp is false, because 0x80000 is set only on that branch.
            hideFaceIntelligence = ProductConfigs.isHomeSafeViewApp();
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            if (basconApp) {
                hideFaceIntelligence = true;
            }
            // Example: basconApp false and isHomeSafeViewApp false give 0x20000, so
            // faceViewVisible is read next. basconApp true gives hide true and 0x40000, so
            // faceViewVisible is not read.
            dirtyFlags |= hideFaceIntelligence ? 0x40000L : 0x20000L;
        } else {
            // These values go unused, because the button's setVisibility below is skipped under
            // the same mask.
            hideFaceIntelligence = false;
        }

        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // The toolbar state is read again here, because the earlier read ran only when
                // 0x185 was dirty.
                viewStatus = viewModel.bottomToolbarState;
            }
            ObservableBoolean isShowFaceView = null;
            if (viewStatus != null) {
                isShowFaceView = viewStatus.faceViewVisible;
            }
            // Field 1 is registered only on this path, when the AI button is not forced hidden.
            updateRegistration(1, isShowFaceView);
            boolean showFaceView = false;
            if (isShowFaceView != null) {
                showFaceView = isShowFaceView.get();
            }
            dirtyFlags |= showFaceView ? 0x4000L : 0x2000L;
            faceIntelligenceVisibility = showFaceView ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x1a2L) != 0) {
            // Hiding wins over faceViewVisible; on that path the visibility still holds its
            // default of 0 until it is set to GONE here.
            if (hideFaceIntelligence) {
                faceIntelligenceVisibility = View.GONE;
            }
        } else {
            faceIntelligenceVisibility = 0;
        }

        // Listeners and the close-all image are applied only on a full rebind, since they depend
        // on nothing observable.
        if ((dirtyFlags & 0x100L) != 0) {
            this.closeButton.setOnClickListener(closeListener);
            this.faceIntelligenceButton.setOnClickListener(aiListener);
            this.playbackButton.setOnClickListener(playbackListener);
            this.deviceStatusImage.setOnClickListener(closeAllListener);
            this.deviceStatusImage.setVisibility(closeAllVisibility);
        }
        // Each view is updated under the same mask that computed its value, so untouched inputs
        // leave their views alone.
        if ((dirtyFlags & 0x184L) != 0) {
            this.closeButton.setVisibility(closeVisibility);
            this.playbackButton.setVisibility(playbackVisibility);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            this.faceIntelligenceButton.setVisibility(faceIntelligenceVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.devChannelLayout.setVisibility(devChannelVisibility);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // The binding adapter skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.selectedDevText, selectedDevChName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.live.LiveViewModel viewModel = mViewmodel;
        // Each id comes from one listener built in the constructor. An unknown id, or a null view
        // model, makes the click do nothing.
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.intent2RemotePlayBack();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onAI();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.closeAllChannel();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.onClickClose();
                }
                break;
        }
    }
}
