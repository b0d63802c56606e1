/*
 * Binds a landscape tool bar of ten image buttons inside a LinearLayout to a LiveViewModel. Icons,
 * drawables and visibility come from observable fields on the view model and on its
 * bottomToolbarState, and each click is forwarded to one view-model method. Watched observables
 * report changes to onFieldChange, which sets one bit per watched slot in mDirtyFlags;
 * setViewmodel sets the view-model bit and invalidateAll sets the full-refresh bit.
 * executeBindings takes and clears those bits under the instance lock, recomputes only the values
 * whose mask meets them, and writes those values to the views. The flag mapping comment at the end
 * names what each bit stands for.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Implements OnClickCallback so that the ten listener objects built in the constructor call back
 * into _internalCallbackOnClick, each with its own source id, instead of holding their own click
 * logic.
 */
public class LiveToolLandNavBindingImpl extends LiveToolLandNavBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is found by id alone; all eleven views are collected by their binding
     * tags into the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView imageRemotePlayback;
    /**
     * Taken from bindings index 4; its icon follows splitIcon (slot 1) and its clicks go to
     * mCallback4.
     */
    @NonNull
    private final ImageView imageSplit;
    /**
     * Taken from bindings index 5; its icon follows audioIcon (slot 6) and its visibility follows
     * splitEnabled (slot 0).
     */
    @NonNull
    private final ImageView imageSound;
    /**
     * Taken from bindings index 7; its icon follows talkIcon (slot 11) and its visibility follows
     * deviceEnabled (slot 3).
     */
    @NonNull
    private final ImageView imageTalk;
    /**
     * Taken from bindings index 9; only its visibility is bound, from favoriteVisible (slot 4),
     * and its clicks go to mCallback9.
     */
    @NonNull
    private final ImageView imageGroup;
    /**
     * Built with source id 7 and attached to imageTalk, so a click reaches viewmodel.onDeviceTalk.
     * The digit in each mCallback name equals the id passed to its constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Id 1, attached to imageDevice; a click runs viewmodel.onDevice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Id 9, attached to imageGroup; a click runs viewmodel.onFavor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Id 2, attached to imageCapture; a click runs viewmodel.onCapture.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Id 10, attached to imageRemotePlayback; a click runs viewmodel.intent2RemotePlayBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Id 6, attached to imageOrientation, the one button with no bound icon or visibility; a click
     * runs viewmodel.onChangeOrientation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Id 3, attached to imageRecord; a click runs viewmodel.onRecord.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Id 8, attached to imageProportion; a click runs viewmodel.onProportion.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Id 4, attached to imageSplit; a click runs viewmodel.onSplit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Id 5, attached to imageSound; a click runs viewmodel.onSound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // pending change bits, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 11-slot array with the tagged views, indexed by
     * tag number. Index 0 is the LinearLayout root. The array is handed to the private
     * constructor, which casts each slot to its view type.
     */
    public LiveToolLandNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already collected views, so all view lookup happens once, before any field is set.
     */
    private LiveToolLandNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots (0 to 13) the base class keeps listeners for,
        // matching the cases in onFieldChange. The views at indexes 1, 6, 8, 3, 2 and 0 are passed
        // to the superclass in that order.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags on each view now that the view is held in a field, so the tag no
        // longer carries the layout's marker.
        this.imageDevice.setTag(null);
        this.imageOrientation.setTag(null);
        this.imageProportion.setTag(null);
        this.imageRecord.setTag(null);
        this.imageCapture.setTag(null);
        this.layoutToolNav.setTag(null);
        this.imageRemotePlayback = (android.widget.ImageView) bindings[10];
        this.imageRemotePlayback.setTag(null);
        this.imageSplit = (android.widget.ImageView) bindings[4];
        this.imageSplit.setTag(null);
        this.imageSound = (android.widget.ImageView) bindings[5];
        this.imageSound.setTag(null);
        this.imageTalk = (android.widget.ImageView) bindings[7];
        this.imageTalk.setTag(null);
        this.imageGroup = (android.widget.ImageView) bindings[9];
        this.imageGroup.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id returned to _internalCallbackOnClick; ids 1 to 10
        // each match exactly one case there, and an id with no case would make clicks do nothing.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Must come after the listener fields are set, because the pass it schedules attaches
        // those listener objects to the views. If it ran earlier, the views would receive null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the initial -1 with bit 14 alone. Bit 14 lies inside
        // every mask in executeBindings, so the next pass recomputes every value and also attaches
        // the click listeners. Example: 0x4000 & 0x5001 is 0x4000, which is non-zero, so the
        // splitEnabled block runs.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the view-model bit alone after setViewmodel; the flags
            // are read under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id for viewmodel, the same id this class passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller can tell the variable was not accepted.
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
        // Slot 12 watches the view model object itself. Registering a new object moves the
        // listener off the previous one, so a replaced view model stops triggering rebinds.
        updateRegistration(12, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 12 (0x1000) is part of every value mask but not of the listener-only check on
            // 0x4000. A new view model therefore recomputes every icon, drawable and visibility
            // but does not reattach listeners, which read mViewmodel at click time anyway.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the viewmodel variable (id 31) changed, before the
        // rebind runs.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 12 is the view model; 8 and
        // 10 are fields read directly from it; 0 to 7, 9, 11 and 13 are fields of
        // bottomToolbarState. Each handler sets bit 1 << slot, for example slot 5 sets 0x20, and
        // returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsShowSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusSplitSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsCheckDeviceList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsShowTalk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsShowGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusSnapSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusSoundSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelViewStatusRecordSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelIsShowProportionBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelViewStatusIsShowPlayback((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelIsFullWindowProportion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewmodelViewStatusTalkSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
            case 13 :
                return onChangeViewmodelViewStatusIsCheckPlayback((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot with no case leaves the flags unchanged and returns false, so no rebind is
        // requested.
        return false;
    }
    /**
     * Slot 0 is registered on bottomToolbarState.splitEnabled. Only fieldId 0, the id an
     * observable reports for a change to its whole value, sets bit 0x1; any other id returns false
     * and is ignored. Bit 0x1 feeds mask 0x5001, which sets imageSound's visibility.
     */
    private boolean onChangeViewmodelViewStatusIsShowSound(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered on splitIcon. Bit 0x2 reruns the 0x5002 block, which hands the new
     * resource id to imageSplit.
     */
    private boolean onChangeViewmodelViewStatusSplitSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSplitSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on deviceListOpen. Bit 0x4 reruns the 0x5004 block, which picks
     * imageDevice's drawable.
     */
    private boolean onChangeViewmodelViewStatusIsCheckDeviceList(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsCheckDeviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered on deviceEnabled. Bit 0x8 reruns the 0x5008 block, which sets
     * imageTalk's visibility.
     */
    private boolean onChangeViewmodelViewStatusIsShowTalk(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered on favoriteVisible. Bit 0x10 reruns the 0x5010 block, which sets
     * imageGroup's visibility.
     */
    private boolean onChangeViewmodelViewStatusIsShowGroup(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on snapIcon. Bit 0x20 reruns the 0x5020 block, which gives imageCapture
     * its icon.
     */
    private boolean onChangeViewmodelViewStatusSnapSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSnapSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered on audioIcon. Bit 0x40 reruns the 0x5040 block, which gives imageSound
     * its icon.
     */
    private boolean onChangeViewmodelViewStatusSoundSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSoundSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered on recordIcon. Bit 0x80 reruns the 0x5080 block, which gives
     * imageRecord its icon.
     */
    private boolean onChangeViewmodelViewStatusRecordSrc(androidx.databinding.ObservableInt ViewmodelViewStatusRecordSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered on viewmodel.isSupportVideoProportion. Bit 0x100 lies outside mask
     * 0x7aff, so only the 0x5100 block runs and bottomToolbarState is not reread. That block sets
     * imageProportion's visibility.
     */
    private boolean onChangeViewmodelIsShowProportionBtn(androidx.databinding.ObservableBoolean ViewmodelIsShowProportionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered on recordEnabled. Bit 0x200 reruns the 0x5200 block, which sets
     * imageRemotePlayback's visibility.
     */
    private boolean onChangeViewmodelViewStatusIsShowPlayback(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowPlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered on viewmodel.isPictureProportion. Like bit 0x100, bit 0x400 lies
     * outside 0x7aff, and it reruns only the 0x5400 block, which picks imageProportion's drawable.
     */
    private boolean onChangeViewmodelIsFullWindowProportion(androidx.databinding.ObservableBoolean ViewmodelIsFullWindowProportion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered on talkIcon. Bit 0x800 reruns the 0x5800 block, which gives imageTalk
     * its icon.
     */
    private boolean onChangeViewmodelViewStatusTalkSrc(androidx.databinding.ObservableInt ViewmodelViewStatusTalkSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the view model itself. Bit 0x1000 is in every value mask, so a whole-object
     * change reported by the view model rereads bottomToolbarState and recomputes every bound
     * value.
     */
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is registered on castEnabled. Bit 0x2000 falls in mask 0x7000 (bits 12 to 14), which
     * picks imageRemotePlayback's drawable.
     */
    private boolean onChangeViewmodelViewStatusIsCheckPlayback(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsCheckPlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewmodel runs meanwhile.
        // When it is null every local below keeps its default: false becomes View.GONE, icon ids
        // stay 0, and the drawable choices take their false branch.
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        LiveViewModel.BottomToolbarState viewmodelBottomToolbarState = null;
        androidx.databinding.ObservableBoolean viewmodelBottomToolbarStateSplitEnabled = null;
        boolean viewmodelBottomToolbarStateSplitEnabledGet = false;
        int viewmodelBottomToolbarStateSplitEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewmodelBottomToolbarStateSplitIcon = null;
        int viewmodelBottomToolbarStateSplitIconGet = 0;
        androidx.databinding.ObservableBoolean viewmodelBottomToolbarStateDeviceListOpen = null;
        boolean viewmodelBottomToolbarStateDeviceListOpenGet = false;
        Drawable viewmodelBottomToolbarStateDeviceListOpenGetAndroidDrawableIcDeviceOnViewmodelBottomToolbarStateDeviceListOpenGetAndroidDrawableIcDevice = null;
        androidx.databinding.ObservableBoolean viewmodelBottomToolbarStateDeviceEnabled = null;
        boolean viewmodelBottomToolbarStateDeviceEnabledGet = false;
        int viewmodelBottomToolbarStateDeviceEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelBottomToolbarStateFavoriteVisible = null;
        boolean viewmodelBottomToolbarStateFavoriteVisibleGet = false;
        int viewmodelBottomToolbarStateFavoriteVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewmodelBottomToolbarStateSnapIcon = null;
        int viewmodelBottomToolbarStateSnapIconGet = 0;
        androidx.databinding.ObservableInt viewmodelBottomToolbarStateAudioIcon = null;
        int viewmodelBottomToolbarStateAudioIconGet = 0;
        androidx.databinding.ObservableInt viewmodelBottomToolbarStateRecordIcon = null;
        int viewmodelBottomToolbarStateRecordIconGet = 0;
        androidx.databinding.ObservableBoolean viewmodelBottomToolbarStateRecordEnabled = null;
        boolean viewmodelBottomToolbarStateRecordEnabledGet = false;
        int viewmodelBottomToolbarStateRecordEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewmodelBottomToolbarStateTalkIcon = null;
        int viewmodelBottomToolbarStateTalkIconGet = 0;
        androidx.databinding.ObservableBoolean viewmodelBottomToolbarStateCastEnabled = null;
        boolean viewmodelBottomToolbarStateCastEnabledGet = false;
        Drawable viewmodelBottomToolbarStateCastEnabledGetAndroidDrawableIcRemoteplaybackOnViewmodelBottomToolbarStateCastEnabledGetAndroidDrawableIcRemoteplayback = null;
        androidx.databinding.ObservableBoolean viewmodelIsShowProportionBtn = null;
        boolean viewmodelIsShowProportionBtnGet = false;
        int viewmodelIsShowProportionBtnViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsFullWindowProportion = null;
        boolean viewmodelIsFullWindowProportionGet = false;
        Drawable viewmodelIsFullWindowProportionGetAndroidDrawableIcFullWindowViewmodelIsFullWindowProportionGetAndroidDrawableIcOriginalScale = null;

        // 0x7fff covers bits 0 to 14, that is, every slot bit plus the full-refresh bit; with none
        // of them set, no value is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x7aff is 0x7fff without bits 8 and 10, the two fields read straight from the view
            // model. Example: dirty 0x100 gives 0x100 & 0x7aff = 0, so bottomToolbarState is not
            // touched.
            if ((dirtyFlags & 0x7affL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.bottomToolbarState
                        viewmodelBottomToolbarState = viewmodel.bottomToolbarState;
                    }


                    // Each block's mask is its own slot bit plus 0x1000 (new view model) plus
                    // 0x4000 (full refresh), so it runs when its observable, the view model, or
                    // everything changed.
                    if ((dirtyFlags & 0x5001L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.splitEnabled
                            viewmodelBottomToolbarStateSplitEnabled = viewmodelBottomToolbarState.splitEnabled;
                        }
                        // Runs even when the field is null: registering null drops the listener
                        // left in slot 0, so an observable from a replaced bottomToolbarState
                        // stops triggering rebinds.
                        updateRegistration(0, viewmodelBottomToolbarStateSplitEnabled);


                        // A missing observable leaves the value false, so the bound view becomes
                        // View.GONE rather than keeping its previous state.
                        if (viewmodelBottomToolbarStateSplitEnabled != null) {
                            // read viewmodel.bottomToolbarState.splitEnabled.get()
                            viewmodelBottomToolbarStateSplitEnabledGet = viewmodelBottomToolbarStateSplitEnabled.get();
                        }
                        if((dirtyFlags & 0x5001L)!= 0) {
                            if(viewmodelBottomToolbarStateSplitEnabledGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read viewmodel.bottomToolbarState.splitEnabled.get() ? View.VISIBLE : View.GONE
                        viewmodelBottomToolbarStateSplitEnabledViewVISIBLEViewGONE = (viewmodelBottomToolbarStateSplitEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }

                    // A missing splitIcon leaves the resource id at 0, and that 0 is still passed
                    // to imageSplit in the apply stage.
                    if ((dirtyFlags & 0x5002L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.splitIcon
                            viewmodelBottomToolbarStateSplitIcon = viewmodelBottomToolbarState.splitIcon;
                        }
                        updateRegistration(1, viewmodelBottomToolbarStateSplitIcon);


                        if (viewmodelBottomToolbarStateSplitIcon != null) {
                            // read viewmodel.bottomToolbarState.splitIcon.get()
                            viewmodelBottomToolbarStateSplitIconGet = viewmodelBottomToolbarStateSplitIcon.get();
                        }
                    }

                    // The drawable is resolved with imageDevice's own context, so its theme
                    // applies; a true deviceListOpen selects ic_device_on, and false or missing
                    // selects ic_device.
                    if ((dirtyFlags & 0x5004L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.deviceListOpen
                            viewmodelBottomToolbarStateDeviceListOpen = viewmodelBottomToolbarState.deviceListOpen;
                        }
                        updateRegistration(2, viewmodelBottomToolbarStateDeviceListOpen);


                        if (viewmodelBottomToolbarStateDeviceListOpen != null) {
                            // read viewmodel.bottomToolbarState.deviceListOpen.get()
                            viewmodelBottomToolbarStateDeviceListOpenGet = viewmodelBottomToolbarStateDeviceListOpen.get();
                        }
                        if((dirtyFlags & 0x5004L)!= 0) {
                            if(viewmodelBottomToolbarStateDeviceListOpenGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read viewmodel.bottomToolbarState.deviceListOpen.get() ? @drawable/ic_device_on : @drawable/ic_device
                        viewmodelBottomToolbarStateDeviceListOpenGetAndroidDrawableIcDeviceOnViewmodelBottomToolbarStateDeviceListOpenGetAndroidDrawableIcDevice = AppCompatResources.getDrawable(this.imageDevice.getContext(), (viewmodelBottomToolbarStateDeviceListOpenGet) ? (AppResources.drawable.ic_device_on) : (AppResources.drawable.ic_device));
                    }

                    // deviceEnabled drives imageTalk's visibility, not imageDevice's; false or
                    // missing gives View.GONE.
                    if ((dirtyFlags & 0x5008L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.deviceEnabled
                            viewmodelBottomToolbarStateDeviceEnabled = viewmodelBottomToolbarState.deviceEnabled;
                        }
                        updateRegistration(3, viewmodelBottomToolbarStateDeviceEnabled);


                        if (viewmodelBottomToolbarStateDeviceEnabled != null) {
                            // read viewmodel.bottomToolbarState.deviceEnabled.get()
                            viewmodelBottomToolbarStateDeviceEnabledGet = viewmodelBottomToolbarStateDeviceEnabled.get();
                        }
                        if((dirtyFlags & 0x5008L)!= 0) {
                            if(viewmodelBottomToolbarStateDeviceEnabledGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read viewmodel.bottomToolbarState.deviceEnabled.get() ? View.VISIBLE : View.GONE
                        viewmodelBottomToolbarStateDeviceEnabledViewVISIBLEViewGONE = (viewmodelBottomToolbarStateDeviceEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }

                    // favoriteVisible is the only bound value for imageGroup; false or missing
                    // hides it with View.GONE.
                    if ((dirtyFlags & 0x5010L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.favoriteVisible
                            viewmodelBottomToolbarStateFavoriteVisible = viewmodelBottomToolbarState.favoriteVisible;
                        }
                        updateRegistration(4, viewmodelBottomToolbarStateFavoriteVisible);


                        if (viewmodelBottomToolbarStateFavoriteVisible != null) {
                            // read viewmodel.bottomToolbarState.favoriteVisible.get()
                            viewmodelBottomToolbarStateFavoriteVisibleGet = viewmodelBottomToolbarStateFavoriteVisible.get();
                        }
                        if((dirtyFlags & 0x5010L)!= 0) {
                            if(viewmodelBottomToolbarStateFavoriteVisibleGet) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }


                        // read viewmodel.bottomToolbarState.favoriteVisible.get() ? View.VISIBLE : View.GONE
                        viewmodelBottomToolbarStateFavoriteVisibleViewVISIBLEViewGONE = (viewmodelBottomToolbarStateFavoriteVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }

                    // snapIcon is read as a raw resource id for imageCapture, 0 when absent.
                    if ((dirtyFlags & 0x5020L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.snapIcon
                            viewmodelBottomToolbarStateSnapIcon = viewmodelBottomToolbarState.snapIcon;
                        }
                        updateRegistration(5, viewmodelBottomToolbarStateSnapIcon);


                        if (viewmodelBottomToolbarStateSnapIcon != null) {
                            // read viewmodel.bottomToolbarState.snapIcon.get()
                            viewmodelBottomToolbarStateSnapIconGet = viewmodelBottomToolbarStateSnapIcon.get();
                        }
                    }

                    // audioIcon feeds imageSound's icon, while imageSound's visibility comes from
                    // the 0x5001 block.
                    if ((dirtyFlags & 0x5040L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.audioIcon
                            viewmodelBottomToolbarStateAudioIcon = viewmodelBottomToolbarState.audioIcon;
                        }
                        updateRegistration(6, viewmodelBottomToolbarStateAudioIcon);


                        if (viewmodelBottomToolbarStateAudioIcon != null) {
                            // read viewmodel.bottomToolbarState.audioIcon.get()
                            viewmodelBottomToolbarStateAudioIconGet = viewmodelBottomToolbarStateAudioIcon.get();
                        }
                    }

                    // recordIcon feeds imageRecord, the button whose clicks call onRecord.
                    if ((dirtyFlags & 0x5080L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.recordIcon
                            viewmodelBottomToolbarStateRecordIcon = viewmodelBottomToolbarState.recordIcon;
                        }
                        updateRegistration(7, viewmodelBottomToolbarStateRecordIcon);


                        if (viewmodelBottomToolbarStateRecordIcon != null) {
                            // read viewmodel.bottomToolbarState.recordIcon.get()
                            viewmodelBottomToolbarStateRecordIconGet = viewmodelBottomToolbarStateRecordIcon.get();
                        }
                    }

                    // Uses bit 0x200 (slot 9), because slot 8 belongs to isSupportVideoProportion;
                    // the result sets imageRemotePlayback's visibility.
                    if ((dirtyFlags & 0x5200L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.recordEnabled
                            viewmodelBottomToolbarStateRecordEnabled = viewmodelBottomToolbarState.recordEnabled;
                        }
                        updateRegistration(9, viewmodelBottomToolbarStateRecordEnabled);


                        if (viewmodelBottomToolbarStateRecordEnabled != null) {
                            // read viewmodel.bottomToolbarState.recordEnabled.get()
                            viewmodelBottomToolbarStateRecordEnabledGet = viewmodelBottomToolbarStateRecordEnabled.get();
                        }
                        if((dirtyFlags & 0x5200L)!= 0) {
                            if(viewmodelBottomToolbarStateRecordEnabledGet) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }


                        // read viewmodel.bottomToolbarState.recordEnabled.get() ? View.VISIBLE : View.GONE
                        viewmodelBottomToolbarStateRecordEnabledViewVISIBLEViewGONE = (viewmodelBottomToolbarStateRecordEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }

                    // talkIcon uses bit 0x800 (slot 11), because slot 10 belongs to
                    // isPictureProportion.
                    if ((dirtyFlags & 0x5800L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.talkIcon
                            viewmodelBottomToolbarStateTalkIcon = viewmodelBottomToolbarState.talkIcon;
                        }
                        updateRegistration(11, viewmodelBottomToolbarStateTalkIcon);


                        if (viewmodelBottomToolbarStateTalkIcon != null) {
                            // read viewmodel.bottomToolbarState.talkIcon.get()
                            viewmodelBottomToolbarStateTalkIconGet = viewmodelBottomToolbarStateTalkIcon.get();
                        }
                    }

                    // 0x7000 is bit 13 plus the view-model and full-refresh bits; a true
                    // castEnabled selects ic_remoteplayback_on, otherwise ic_remoteplayback,
                    // resolved with imageRemotePlayback's context.
                    if ((dirtyFlags & 0x7000L) != 0) {
                        if (viewmodelBottomToolbarState != null) {
                            // read viewmodel.bottomToolbarState.castEnabled
                            viewmodelBottomToolbarStateCastEnabled = viewmodelBottomToolbarState.castEnabled;
                        }
                        updateRegistration(13, viewmodelBottomToolbarStateCastEnabled);


                        if (viewmodelBottomToolbarStateCastEnabled != null) {
                            // read viewmodel.bottomToolbarState.castEnabled.get()
                            viewmodelBottomToolbarStateCastEnabledGet = viewmodelBottomToolbarStateCastEnabled.get();
                        }
                        if((dirtyFlags & 0x7000L)!= 0) {
                            if(viewmodelBottomToolbarStateCastEnabledGet) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }


                        // read viewmodel.bottomToolbarState.castEnabled.get() ? @drawable/ic_remoteplayback_on : @drawable/ic_remoteplayback
                        viewmodelBottomToolbarStateCastEnabledGetAndroidDrawableIcRemoteplaybackOnViewmodelBottomToolbarStateCastEnabledGetAndroidDrawableIcRemoteplayback = AppCompatResources.getDrawable(this.imageRemotePlayback.getContext(), (viewmodelBottomToolbarStateCastEnabledGet) ? (AppResources.drawable.ic_remoteplayback_on) : (AppResources.drawable.ic_remoteplayback));
                    }
            }


            // Reads isSupportVideoProportion directly from the view model, outside the
            // bottomToolbarState branch, and watches it in slot 8; false or missing hides
            // imageProportion.
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowProportionBtn
                        viewmodelIsShowProportionBtn = viewmodel.isSupportVideoProportion;
                    }
                    updateRegistration(8, viewmodelIsShowProportionBtn);


                    if (viewmodelIsShowProportionBtn != null) {
                        // read viewmodel.isShowProportionBtn.get()
                        viewmodelIsShowProportionBtnGet = viewmodelIsShowProportionBtn.get();
                    }
                    if((dirtyFlags & 0x5100L)!= 0) {
                        if(viewmodelIsShowProportionBtnGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read viewmodel.isShowProportionBtn.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowProportionBtnViewVISIBLEViewGONE = (viewmodelIsShowProportionBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }


            // Reads isPictureProportion directly from the view model and watches it in slot 10;
            // true selects ic_full_window, false or missing selects ic_original_scale.
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isFullWindowProportion
                        viewmodelIsFullWindowProportion = viewmodel.isPictureProportion;
                    }
                    updateRegistration(10, viewmodelIsFullWindowProportion);


                    if (viewmodelIsFullWindowProportion != null) {
                        // read viewmodel.isFullWindowProportion.get()
                        viewmodelIsFullWindowProportionGet = viewmodelIsFullWindowProportion.get();
                    }
                    if((dirtyFlags & 0x5400L)!= 0) {
                        if(viewmodelIsFullWindowProportionGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read viewmodel.isFullWindowProportion.get() ? @drawable/ic_full_window : @drawable/ic_original_scale
                    viewmodelIsFullWindowProportionGetAndroidDrawableIcFullWindowViewmodelIsFullWindowProportionGetAndroidDrawableIcOriginalScale = AppCompatResources.getDrawable(this.imageProportion.getContext(), (viewmodelIsFullWindowProportionGet) ? (AppResources.drawable.ic_full_window) : (AppResources.drawable.ic_original_scale));
            }
        }
        // Only a full refresh attaches listeners. They call into this binding, and the view model
        // is looked up at click time, so a later setViewmodel needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.imageDevice.setOnClickListener(mCallback1);
            this.imageOrientation.setOnClickListener(mCallback6);
            this.imageProportion.setOnClickListener(mCallback8);
            this.imageRecord.setOnClickListener(mCallback3);
            this.imageCapture.setOnClickListener(mCallback2);
            this.imageRemotePlayback.setOnClickListener(mCallback10);
            this.imageSplit.setOnClickListener(mCallback4);
            this.imageSound.setOnClickListener(mCallback5);
            this.imageTalk.setOnClickListener(mCallback7);
            this.imageGroup.setOnClickListener(mCallback9);
        }
        // Every apply check repeats the mask of the block that computed its value, so a view is
        // only written with a value computed in this same pass, never with an unset default.
        if ((dirtyFlags & 0x5004L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageDevice, viewmodelBottomToolbarStateDeviceListOpenGetAndroidDrawableIcDeviceOnViewmodelBottomToolbarStateDeviceListOpenGetAndroidDrawableIcDevice);
        }
        // imageProportion takes its drawable from slot 10 and, in the next check, its visibility
        // from slot 8, so either change alone updates only its own property.
        if ((dirtyFlags & 0x5400L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageProportion, viewmodelIsFullWindowProportionGetAndroidDrawableIcFullWindowViewmodelIsFullWindowProportionGetAndroidDrawableIcOriginalScale);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            this.imageProportion.setVisibility(viewmodelIsShowProportionBtnViewVISIBLEViewGONE);
        }
        // Resource ids go through the app's BindingAdapters.setImageViewResource, whereas the
        // chosen drawables use the library ImageViewBindingAdapter.
        if ((dirtyFlags & 0x5080L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.imageRecord, viewmodelBottomToolbarStateRecordIconGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.imageCapture, viewmodelBottomToolbarStateSnapIconGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageRemotePlayback, viewmodelBottomToolbarStateCastEnabledGetAndroidDrawableIcRemoteplaybackOnViewmodelBottomToolbarStateCastEnabledGetAndroidDrawableIcRemoteplayback);
        }
        // imageRemotePlayback's visibility follows recordEnabled, while its drawable (set just
        // above) follows castEnabled.
        if ((dirtyFlags & 0x5200L) != 0) {

            this.imageRemotePlayback.setVisibility(viewmodelBottomToolbarStateRecordEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.imageSplit, viewmodelBottomToolbarStateSplitIconGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.imageSound, viewmodelBottomToolbarStateAudioIconGet);
        }
        // imageSound's visibility follows splitEnabled, while its icon, set just above, follows
        // audioIcon.
        if ((dirtyFlags & 0x5001L) != 0) {

            this.imageSound.setVisibility(viewmodelBottomToolbarStateSplitEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.imageTalk, viewmodelBottomToolbarStateTalkIconGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // imageTalk's visibility follows deviceEnabled; its icon, set just above, follows
            // talkIcon.
            this.imageTalk.setVisibility(viewmodelBottomToolbarStateDeviceEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            // favoriteVisible is applied last, and imageGroup gets no icon from the view model.
            this.imageGroup.setVisibility(viewmodelBottomToolbarStateFavoriteVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an id with no case
        // does nothing. Every case follows the same steps: read mViewmodel now, skip if null,
        // otherwise call one view-model method.
        switch(sourceId) {
            // Id 7 comes from imageTalk.
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                // Reading mViewmodel at click time means a click after setViewmodel reaches the
                // new view model; with no view model set, the click is dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onDeviceTalk();
                }
                break;
            }
            // Id 1 comes from imageDevice.
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onDevice();
                }
                break;
            }
            // Id 9 comes from imageGroup.
            case 9: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onFavor();
                }
                break;
            }
            // Id 2 comes from imageCapture.
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onCapture();
                }
                break;
            }
            // Id 10 comes from imageRemotePlayback.
            case 10: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.intent2RemotePlayBack();
                }
                break;
            }
            // Id 6 comes from imageOrientation.
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onChangeOrientation();
                }
                break;
            }
            // Id 3 comes from imageRecord.
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onRecord();
                }
                break;
            }
            // Id 8 comes from imageProportion.
            case 8: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onProportion();
                }
                break;
            }
            // Id 4 comes from imageSplit.
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSplit();
                }
                break;
            }
            // Id 5 comes from imageSound.
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSound();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.bottomToolbarState.splitEnabled
        flag 1 (0x2L): viewmodel.bottomToolbarState.splitIcon
        flag 2 (0x4L): viewmodel.bottomToolbarState.deviceListOpen
        flag 3 (0x8L): viewmodel.bottomToolbarState.deviceEnabled
        flag 4 (0x10L): viewmodel.bottomToolbarState.favoriteVisible
        flag 5 (0x20L): viewmodel.bottomToolbarState.snapIcon
        flag 6 (0x40L): viewmodel.bottomToolbarState.audioIcon
        flag 7 (0x80L): viewmodel.bottomToolbarState.recordIcon
        flag 8 (0x100L): viewmodel.isShowProportionBtn
        flag 9 (0x200L): viewmodel.bottomToolbarState.recordEnabled
        flag 10 (0x400L): viewmodel.isFullWindowProportion
        flag 11 (0x800L): viewmodel.bottomToolbarState.talkIcon
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): viewmodel.bottomToolbarState.castEnabled
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewmodel.bottomToolbarState.deviceListOpen.get() ? @drawable/ic_device_on : @drawable/ic_device
        flag 16 (0x10000L): viewmodel.bottomToolbarState.deviceListOpen.get() ? @drawable/ic_device_on : @drawable/ic_device
        flag 17 (0x20000L): viewmodel.bottomToolbarState.splitEnabled.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewmodel.bottomToolbarState.splitEnabled.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewmodel.bottomToolbarState.deviceEnabled.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewmodel.bottomToolbarState.deviceEnabled.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewmodel.isShowProportionBtn.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewmodel.isShowProportionBtn.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewmodel.bottomToolbarState.castEnabled.get() ? @drawable/ic_remoteplayback_on : @drawable/ic_remoteplayback
        flag 24 (0x1000000L): viewmodel.bottomToolbarState.castEnabled.get() ? @drawable/ic_remoteplayback_on : @drawable/ic_remoteplayback
        flag 25 (0x2000000L): viewmodel.isFullWindowProportion.get() ? @drawable/ic_full_window : @drawable/ic_original_scale
        flag 26 (0x4000000L): viewmodel.isFullWindowProportion.get() ? @drawable/ic_full_window : @drawable/ic_original_scale
        flag 27 (0x8000000L): viewmodel.bottomToolbarState.recordEnabled.get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewmodel.bottomToolbarState.recordEnabled.get() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewmodel.bottomToolbarState.favoriteVisible.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewmodel.bottomToolbarState.favoriteVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
