/*
 * Binds a live-video layout to a LiveVideoViewViewModel. It keeps 32 observable fields of the view
 * model in step with the visibility, background, image, text and clickability of the layout's
 * views, and routes fourteen click listeners back to view-model methods. Observable changes,
 * setViewModel and invalidateAll only set bits in a dirty-flag word under the object lock and then
 * request a rebind. executeBindings later takes a snapshot of those bits and clears them, re-reads
 * and re-registers only the observables whose bits are set, and applies the results to the views.
 * Bit n, for n from 0 to 31, stands for local field id n; bit 32 stands for a new view model and
 * bit 33 for a full rebind. Clicks arrive in _internalCallbackOnClick, which reads the current
 * view model at click time and does nothing while it is null.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

/**
 * Implements OnClickListener.Listener so that each OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class LivevideoviewerBindingImpl extends LivevideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is what mapBindings receives for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions. iv_cover goes to binding-array slot 22
     * and layout_top_function to slot 23, after the tagged views in slots 0 to 21. That is why
     * mapBindings is asked for 24 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_cover, 22);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.layout_top_function, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status text view. Its text comes from viewModel.statusText and its visibility from
     * statusShown, under two separate dirty bits.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * FrameLayout whose visibility always matches videoStart's, both taken from coverVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    /**
     * FrameLayout whose visibility always matches privacyClose's, both taken from privacyShown.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackLight;
    /**
     * Like mCallbackLight above, each listener field holds an OnClickListener built with a
     * distinct source id. That id selects the case in _internalCallbackOnClick that forwards the
     * click to the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackRbLight;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCast;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTalk;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAlert;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFishEye;
    @Nullable
    private final android.view.View.OnClickListener mCallbackPanorama;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClosePrivacyMode;
    @Nullable
    private final android.view.View.OnClickListener mCallbackStreamStatus;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFling;
    @Nullable
    private final android.view.View.OnClickListener mCallbackPtz;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSelvaZa;
    @Nullable
    private final android.view.View.OnClickListener mCallbackStart;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOpenPrivacyMode;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 24-slot array with the
     * tagged views and the two id-only views, and the private constructor then casts each slot
     * into a field.
     */
    public LivevideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LivevideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 passed up is the number of local observable ids, matching cases 0 to 31 in
        // onFieldChange. The array indices cast below must line up with the positions mapBindings
        // assigned, so a wrong index fails here with a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 32
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            );
        // Each bound view's tag is reset to null now that mapBindings has placed the view in the
        // array.
        this.channelCastBtn.setTag(null);
        this.channelFlingBtn.setTag(null);
        this.ivSleep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.panoramaBtn.setTag(null);
        this.privacyClose.setTag(null);
        this.privacyProtection.setTag(null);
        this.videoAlert.setTag(null);
        this.videoSelvaZa.setTag(null);
        this.videoFishEye.setTag(null);
        this.videoLight.setTag(null);
        this.videoProgress.setTag(null);
        this.videoPtz.setTag(null);
        this.videoRblight.setTag(null);
        this.videoRecording.setTag(null);
        this.videoResolution.setTag(null);
        this.videoStart.setTag(null);
        this.videoTalk.setTag(null);
        this.videoTalkOn.setTag(null);
        // setRootTag attaches this binding to the root view so that the binding can later be
        // looked up from that view.
        setRootTag(root);
        // listeners
        mCallbackLight = new OnClickListener(this, 10);
        // Source ids 1 to 14 are each used once. A new button needs a new id here and a matching
        // case in _internalCallbackOnClick; without the case, its clicks fall through the switch
        // and do nothing.
        mCallbackRbLight = new OnClickListener(this, 11);
        mCallbackCast = new OnClickListener(this, 4);
        mCallbackTalk = new OnClickListener(this, 7);
        mCallbackAlert = new OnClickListener(this, 9);
        mCallbackFishEye = new OnClickListener(this, 8);
        mCallbackPanorama = new OnClickListener(this, 2);
        mCallbackClosePrivacyMode = new OnClickListener(this, 14);
        mCallbackStreamStatus = new OnClickListener(this, 5);
        mCallbackFling = new OnClickListener(this, 3);
        mCallbackPtz = new OnClickListener(this, 6);
        mCallbackSelvaZa = new OnClickListener(this, 12);
        mCallbackStart = new OnClickListener(this, 13);
        mCallbackOpenPrivacyMode = new OnClickListener(this, 1);
        // Sets bit 33 so the first executeBindings reads every observable and also attaches the
        // plain click listeners, which are set only under that bit.
        invalidateAll();
    }

    /**
     * Overwrites both dirty words instead of OR-ing into them. Bit 33 by itself makes every
     * observable block and every apply step run, because each of their masks includes 0x200000000,
     * so no other bit is needed. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true while either dirty word has any bit set. That lasts from a change notification
     * or setter call until executeBindings takes its snapshot and zeroes both words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 30. Any other id returns false and leaves all state unchanged. A
     * value of the wrong type for id 30 fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before setting bit 32, so the next pass reads the new model. Every
     * observable block mask contains bit 32, so all 32 fields are re-read from the new model and
     * each updateRegistration call moves its listener to the new model's field. With null, every
     * value falls back to false, 0 or null, so visibility-bound views become GONE.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveVideoViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // notifyPropertyChanged(30) tells observers of this binding that its viewModel variable
        // changed. The rebind request that follows lets the views catch up.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id that executeBindings passed to updateRegistration. The cast
     * in each case must match the type registered under that id: ids 2, 6, 15, 21 and 25 are
     * ObservableInt, 16 is ObservableField<String>, and the rest are ObservableBoolean. An unknown
     * id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPtzImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCastConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSrcSelvaZa((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObservableSelvaZaEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowPanorama((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelObservableChannelTalkClickEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSrcRbLight((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelShowAlertView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsFlingConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowPrivacyModeStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowPrivacyMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowFlingView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelShowSelvaZa((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelShowTalkView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelSrcLight((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelPlayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelShowRbLightView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelShowResolutionImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelShowPlayStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelShowRecordImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelSrcAlert((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelShowSleepCapture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelObservableRbLightClickEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelShowCastView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelSrcVideoTalk((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelShowLightView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModelShowStartView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelShowFishEyeView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeViewModelIsShowTalkIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelObservableAlertClickEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeViewModelObservableFloodLightClickEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what an observable reports when its whole value changes. Only then does this
     * handler set bit 0x1 (local id 0, ptzVisible) and return true, which asks for a rebind; any
     * other field id is ignored. Every handler below has the same shape and sets bit 1 <<
     * localFieldId.
     */
    private boolean onChangeViewModelShowPtzImageView(androidx.databinding.ObservableBoolean ViewModelShowPtzImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2, castConnected. This bit is in the cast mask, so a connection change
     * also re-runs the castVisible block, and that block decides whether castConnected is read at
     * all.
     */
    private boolean onChangeViewModelIsCastConnected(androidx.databinding.ObservableBoolean ViewModelIsCastConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4, selvaZaIcon: the image int handed on for videoSelvaZa.
     */
    private boolean onChangeViewModelSrcSelvaZa(androidx.databinding.ObservableInt ViewModelSrcSelvaZa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8, selvaZaEnabled: videoSelvaZa's clickability.
     */
    private boolean onChangeViewModelObservableSelvaZaEnable(androidx.databinding.ObservableBoolean ViewModelObservableSelvaZaEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10, panoramaVisible: panoramaBtn's visibility and background.
     */
    private boolean onChangeViewModelShowPanorama(androidx.databinding.ObservableBoolean ViewModelShowPanorama, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20, channelTalkEnabled: videoTalk's clickability.
     */
    private boolean onChangeViewModelObservableChannelTalkClickEnable(androidx.databinding.ObservableBoolean ViewModelObservableChannelTalkClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40, rbLightIcon: the image int for videoRblight.
     */
    private boolean onChangeViewModelSrcRbLight(androidx.databinding.ObservableInt ViewModelSrcRbLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80, alertVisible: videoAlert's visibility and background.
     */
    private boolean onChangeViewModelShowAlertView(androidx.databinding.ObservableBoolean ViewModelShowAlertView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100, flingConnected. It shares the fling mask 0x300000900 with
     * flingVisible (bit 0x800), so a change to either one recomputes channelFlingBtn's visibility.
     */
    private boolean onChangeViewModelIsFlingConnected(androidx.databinding.ObservableBoolean ViewModelIsFlingConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200, privacyShown: the visibility of privacyClose and mboundView19.
     */
    private boolean onChangeViewModelShowPrivacyModeStatus(androidx.databinding.ObservableBoolean ViewModelShowPrivacyModeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400, privacyModeVisible: privacyProtection's visibility and background.
     */
    private boolean onChangeViewModelShowPrivacyMode(androidx.databinding.ObservableBoolean ViewModelShowPrivacyMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800, flingVisible: it decides whether flingConnected is read.
     */
    private boolean onChangeViewModelShowFlingView(androidx.databinding.ObservableBoolean ViewModelShowFlingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000, progressShown: videoProgress's visibility.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000, selvaZaVisible: videoSelvaZa's visibility.
     */
    private boolean onChangeViewModelShowSelvaZa(androidx.databinding.ObservableBoolean ViewModelShowSelvaZa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000, talkVisible: videoTalk's visibility and background.
     */
    private boolean onChangeViewModelShowTalkView(androidx.databinding.ObservableBoolean ViewModelShowTalkView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000, flashlightIcon: the image int for videoLight.
     */
    private boolean onChangeViewModelSrcLight(androidx.databinding.ObservableInt ViewModelSrcLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, bit 0x10000, statusText. This is the only ObservableField<String>; it supplies
     * mboundView12's text.
     */
    private boolean onChangeViewModelPlayStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000, redBlueVisible: videoRblight's visibility.
     */
    private boolean onChangeViewModelShowRbLightView(androidx.databinding.ObservableBoolean ViewModelShowRbLightView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, bit 0x40000, zeroChannelVisible: videoResolution's visibility and background.
     */
    private boolean onChangeViewModelShowResolutionImageView(androidx.databinding.ObservableBoolean ViewModelShowResolutionImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, bit 0x80000, statusShown: mboundView12's visibility.
     */
    private boolean onChangeViewModelShowPlayStatus(androidx.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, bit 0x100000, recordImageShown: videoRecording's visibility.
     */
    private boolean onChangeViewModelShowRecordImageView(androidx.databinding.ObservableBoolean ViewModelShowRecordImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, bit 0x200000, alertIcon: the image int for videoAlert.
     */
    private boolean onChangeViewModelSrcAlert(androidx.databinding.ObservableInt ViewModelSrcAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, bit 0x400000, sleepShown: ivSleep's visibility.
     */
    private boolean onChangeViewModelShowSleepCapture(androidx.databinding.ObservableBoolean ViewModelShowSleepCapture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, bit 0x800000, rbLightEnabled: videoRblight's clickability.
     */
    private boolean onChangeViewModelObservableRbLightClickEnable(androidx.databinding.ObservableBoolean ViewModelObservableRbLightClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, bit 0x1000000, castVisible: it decides whether castConnected is read.
     */
    private boolean onChangeViewModelShowCastView(androidx.databinding.ObservableBoolean ViewModelShowCastView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25, bit 0x2000000, talkIcon: the image int for videoTalk.
     */
    private boolean onChangeViewModelSrcVideoTalk(androidx.databinding.ObservableInt ViewModelSrcVideoTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, bit 0x4000000, floodLightVisible: videoLight's visibility and background.
     */
    private boolean onChangeViewModelShowLightView(androidx.databinding.ObservableBoolean ViewModelShowLightView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27, bit 0x8000000, coverVisible: the visibility of videoStart and mboundView17.
     */
    private boolean onChangeViewModelShowStartView(androidx.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, bit 0x10000000, fishEyeVisible: videoFishEye's visibility and background.
     */
    private boolean onChangeViewModelShowFishEyeView(androidx.databinding.ObservableBoolean ViewModelShowFishEyeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29, bit 0x20000000, talking: the flag passed to bindVisibility for videoTalkOn.
     */
    private boolean onChangeViewModelIsShowTalkIcon(androidx.databinding.ObservableBoolean ViewModelIsShowTalkIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30, bit 0x40000000, alertEnabled: videoAlert's clickability.
     */
    private boolean onChangeViewModelObservableAlertClickEnable(androidx.databinding.ObservableBoolean ViewModelObservableAlertClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31, bit 0x80000000, floodLightEnabled: videoLight's clickability. This is the
     * highest observable bit; bits 32 and 33 of the same word already mean a new view model and a
     * full rebind.
     */
    private boolean onChangeViewModelObservableFloodLightClickEnable(androidx.databinding.ObservableBoolean ViewModelObservableFloodLightClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies both dirty words and zeroes them under the lock before doing any work. A change that
     * arrives while this pass runs therefore sets fresh bits and triggers another pass instead of
     * being lost. Each apply step at the end uses the same mask as the block that filled its
     * values, so a view is touched only when its source was re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local so every block in this pass works from the same view model, even
        // if setViewModel runs during the pass.
        LiveVideoViewViewModel viewModel = mViewModel;
        boolean viewModelShowFlingViewGet = false;
        boolean viewModelShowCastViewGet = false;
        int videoPtzVisibility = 0;
        Drawable videoPtzBackground = null;
        int viewModelSrcSelvaZaGet = 0;
        boolean viewModelObservableSelvaZaEnableGet = false;
        boolean viewModelObservableChannelTalkClickEnableGet = false;
        int videoFishEyeVisibility = 0;
        int viewModelSrcRbLightGet = 0;
        int privacyCloseVisibility = 0;
        Drawable privacyProtectionBackground = null;
        int videoProgressVisibility = 0;
        int videoSelvaZaVisibility = 0;
        Drawable videoTalkBackground = null;
        int viewModelSrcLightGet = 0;
        String viewModelPlayStatusGet = null;
        int videoTalkVisibility = 0;
        int videoRblightVisibility = 0;
        Drawable videoResolutionBackground = null;
        int videoResolutionVisibility = 0;
        int videoRecordingVisibility = 0;
        boolean viewModelObservableRbLightClickEnableGet = false;
        int viewModelSrcVideoTalkGet = 0;
        Drawable videoLightBackground = null;
        int videoLightVisibility = 0;
        int videoStartVisibility = 0;
        Drawable videoFishEyeBackground = null;
        boolean viewModelIsShowTalkIconGet = false;
        boolean viewModelObservableFloodLightClickEnableGet = false;
        boolean viewModelObservableAlertClickEnableGet = false;
        Drawable panoramaBtnBackground = null;
        int panoramaBtnVisibility = 0;
        int privacyProtectionVisibility = 0;
        int playStatusVisibility = 0;
        int ivSleepVisibility = 0;
        int viewModelSrcAlertGet = 0;
        int videoAlertVisibility = 0;
        Drawable videoAlertBackground = null;

        // 0x3ffffffffL covers bits 0 to 33. When none of them is set, no observable is read, and
        // every apply step is skipped too because each apply mask needs one of these bits.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {

            // Example: ptzVisible.set(true) sets bit 0x1, and this block re-reads the value to
            // give videoPtz VISIBLE with selector_black_circle. A false value, or a null view
            // model, gives GONE with selector_blue_circle. Every visibility block below uses the
            // same rule: true gives VISIBLE and false gives GONE.
            if ((dirtyFlags & 0x300000001L) != 0) {
                ObservableBoolean viewModelShowPtzImageView = null;
                if (viewModel != null) {
                    // read viewModel.showPtzImageView
                    viewModelShowPtzImageView = viewModel.ptzVisible;
                }
                // Registering under id 0 routes later changes of this observable to case 0 of
                // onFieldChange. With null, that id is left without an observable.
                updateRegistration(0, viewModelShowPtzImageView);
                boolean viewModelShowPtzImageViewGet = false;
                if (viewModelShowPtzImageView != null) {
                    viewModelShowPtzImageViewGet = viewModelShowPtzImageView.get();
                }
                dirtyFlags |= viewModelShowPtzImageViewGet ? 0x2000000000L : 0x1000000000L;
                videoPtzVisibility = viewModelShowPtzImageViewGet ? View.VISIBLE : View.GONE;
                dirtyFlags_1 |= viewModelShowPtzImageViewGet ? 0x400L : 0x800L;
                // read viewModel.showPtzImageView ? selector_black_circle : selector_blue_circle
                videoPtzBackground = AppCompatResources.getDrawable(videoPtz.getContext(),
                        viewModelShowPtzImageViewGet ? AppResources.drawable.selector_black_circle : AppResources.drawable.selector_blue_circle);
            }
            // Only the image resource int is read here. It stays 0 when the view model or the
            // field is null.
            if ((dirtyFlags & 0x300000004L) != 0) {
                ObservableInt viewModelSrcSelvaZa = null;
                if (viewModel != null) {
                    // read viewModel.srcSelvaZa
                    viewModelSrcSelvaZa = viewModel.selvaZaIcon;
                }
                updateRegistration(2, viewModelSrcSelvaZa);
                if (viewModelSrcSelvaZa != null) {
                    viewModelSrcSelvaZaGet = viewModelSrcSelvaZa.get();
                }
            }
            // Clickability for videoSelvaZa. It stays false when there is no view model.
            if ((dirtyFlags & 0x300000008L) != 0) {
                ObservableBoolean viewModelObservableSelvaZaEnable = null;
                if (viewModel != null) {
                    // read viewModel.observableSelvaZaEnable
                    viewModelObservableSelvaZaEnable = viewModel.selvaZaEnabled;
                }
                updateRegistration(3, viewModelObservableSelvaZaEnable);
                if (viewModelObservableSelvaZaEnable != null) {
                    viewModelObservableSelvaZaEnableGet = viewModelObservableSelvaZaEnable.get();
                }
            }
            // panoramaVisible drives both the visibility and the background drawable of
            // panoramaBtn.
            if ((dirtyFlags & 0x300000010L) != 0) {
                ObservableBoolean viewModelShowPanorama = null;
                if (viewModel != null) {
                    // read viewModel.showPanorama
                    viewModelShowPanorama = viewModel.panoramaVisible;
                }
                updateRegistration(4, viewModelShowPanorama);
                boolean viewModelShowPanoramaGet = false;
                if (viewModelShowPanorama != null) {
                    viewModelShowPanoramaGet = viewModelShowPanorama.get();
                }
                dirtyFlags_1 |= viewModelShowPanoramaGet ? 0x2000000L : 0x1000000L;
                panoramaBtnVisibility = viewModelShowPanoramaGet ? View.VISIBLE : View.GONE;
                dirtyFlags |= viewModelShowPanoramaGet ? 0x1000000000000000L : 0x2000000000000000L;
                // read viewModel.showPanorama ? selector_black_circle : selector_blue_circle
                panoramaBtnBackground = AppCompatResources.getDrawable(panoramaBtn.getContext(),
                        viewModelShowPanoramaGet ? AppResources.drawable.selector_black_circle : AppResources.drawable.selector_blue_circle);
            }
            // Clickability for videoTalk. It stays false when there is no view model.
            if ((dirtyFlags & 0x300000020L) != 0) {
                ObservableBoolean viewModelObservableChannelTalkClickEnable = null;
                if (viewModel != null) {
                    // read viewModel.observableChannelTalkClickEnable
                    viewModelObservableChannelTalkClickEnable = viewModel.channelTalkEnabled;
                }
                updateRegistration(5, viewModelObservableChannelTalkClickEnable);
                if (viewModelObservableChannelTalkClickEnable != null) {
                    viewModelObservableChannelTalkClickEnableGet = viewModelObservableChannelTalkClickEnable.get();
                }
            }
            // Image int for videoRblight. It stays 0 when there is no view model.
            if ((dirtyFlags & 0x300000040L) != 0) {
                ObservableInt viewModelSrcRbLight = null;
                if (viewModel != null) {
                    // read viewModel.srcRbLight
                    viewModelSrcRbLight = viewModel.rbLightIcon;
                }
                updateRegistration(6, viewModelSrcRbLight);
                if (viewModelSrcRbLight != null) {
                    viewModelSrcRbLightGet = viewModelSrcRbLight.get();
                }
            }
            // alertVisible drives both videoAlert's visibility and its choice between the two
            // circle selectors.
            if ((dirtyFlags & 0x300000080L) != 0) {
                ObservableBoolean viewModelShowAlertView = null;
                if (viewModel != null) {
                    // read viewModel.showAlertView
                    viewModelShowAlertView = viewModel.alertVisible;
                }
                updateRegistration(7, viewModelShowAlertView);
                boolean viewModelShowAlertViewGet = false;
                if (viewModelShowAlertView != null) {
                    viewModelShowAlertViewGet = viewModelShowAlertView.get();
                }
                dirtyFlags |= viewModelShowAlertViewGet ? 0x800000000000000L : 0x400000000000000L;
                videoAlertVisibility = viewModelShowAlertViewGet ? View.VISIBLE : View.GONE;
                dirtyFlags |= viewModelShowAlertViewGet ? 0x1000000000000L : 0x2000000000000L;
                // read viewModel.showAlertView ? selector_black_circle : selector_blue_circle
                videoAlertBackground = AppCompatResources.getDrawable(videoAlert.getContext(),
                        viewModelShowAlertViewGet ? AppResources.drawable.selector_black_circle : AppResources.drawable.selector_blue_circle);
            }
            // privacyShown sets one visibility value that is shared by privacyClose and
            // mboundView19. No background is chosen here.
            if ((dirtyFlags & 0x300000200L) != 0) {
                ObservableBoolean viewModelShowPrivacyModeStatus = null;
                if (viewModel != null) {
                    // read viewModel.showPrivacyModeStatus
                    viewModelShowPrivacyModeStatus = viewModel.privacyShown;
                }
                updateRegistration(9, viewModelShowPrivacyModeStatus);
                boolean viewModelShowPrivacyModeStatusGet = false;
                if (viewModelShowPrivacyModeStatus != null) {
                    viewModelShowPrivacyModeStatusGet = viewModelShowPrivacyModeStatus.get();
                }
                dirtyFlags_1 |= viewModelShowPrivacyModeStatusGet ? 0x2000L : 0x1000L;
                privacyCloseVisibility = viewModelShowPrivacyModeStatusGet ? View.VISIBLE : View.GONE;
            }
            // privacyModeVisible drives privacyProtection's visibility and background.
            if ((dirtyFlags & 0x300000400L) != 0) {
                ObservableBoolean viewModelShowPrivacyMode = null;
                if (viewModel != null) {
                    // read viewModel.showPrivacyMode
                    viewModelShowPrivacyMode = viewModel.privacyModeVisible;
                }
                updateRegistration(10, viewModelShowPrivacyMode);
                boolean viewModelShowPrivacyModeGet = false;
                if (viewModelShowPrivacyMode != null) {
                    viewModelShowPrivacyModeGet = viewModelShowPrivacyMode.get();
                }
                dirtyFlags |= viewModelShowPrivacyModeGet ? 0x200000000000000L : 0x100000000000000L;
                privacyProtectionVisibility = viewModelShowPrivacyModeGet ? View.VISIBLE : View.GONE;
                dirtyFlags_1 |= viewModelShowPrivacyModeGet ? 0x1L : 0x2L;
                // read viewModel.showPrivacyMode ? selector_black_circle : selector_blue_circle
                privacyProtectionBackground = AppCompatResources.getDrawable(privacyProtection.getContext(),
                        viewModelShowPrivacyModeGet ? AppResources.drawable.selector_black_circle : AppResources.drawable.selector_blue_circle);
            }
            // Runs when flingVisible (0x800) or flingConnected (0x100) changes. Its boolean is
            // kept in an outer local because the fling button's visibility is computed after all
            // the blocks finish.
            if ((dirtyFlags & 0x300000900L) != 0) {
                ObservableBoolean viewModelShowFlingView = null;
                if (viewModel != null) {
                    // read viewModel.showFlingView
                    viewModelShowFlingView = viewModel.flingVisible;
                }
                updateRegistration(11, viewModelShowFlingView);
                if (viewModelShowFlingView != null) {
                    viewModelShowFlingViewGet = viewModelShowFlingView.get();
                }
                // the fling connection state is only read while the fling view is shown
                dirtyFlags |= viewModelShowFlingViewGet ? 0x8000000000000000L : 0x4000000000000000L;
            }
            // progressShown drives videoProgress's visibility alone.
            if ((dirtyFlags & 0x300001000L) != 0) {
                ObservableBoolean viewModelShowProgress = null;
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.progressShown;
                }
                updateRegistration(12, viewModelShowProgress);
                boolean viewModelShowProgressGet = false;
                if (viewModelShowProgress != null) {
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
                dirtyFlags |= viewModelShowProgressGet ? 0x80000000000000L : 0x40000000000000L;
                videoProgressVisibility = viewModelShowProgressGet ? View.VISIBLE : View.GONE;
            }
            // selvaZaVisible drives only visibility. The image and clickability of the same button
            // come from two other blocks.
            if ((dirtyFlags & 0x300002000L) != 0) {
                ObservableBoolean viewModelShowSelvaZa = null;
                if (viewModel != null) {
                    // read viewModel.showSelvaZa
                    viewModelShowSelvaZa = viewModel.selvaZaVisible;
                }
                updateRegistration(13, viewModelShowSelvaZa);
                boolean viewModelShowSelvaZaGet = false;
                if (viewModelShowSelvaZa != null) {
                    viewModelShowSelvaZaGet = viewModelShowSelvaZa.get();
                }
                dirtyFlags_1 |= viewModelShowSelvaZaGet ? 0x20000L : 0x10000L;
                videoSelvaZaVisibility = viewModelShowSelvaZaGet ? View.VISIBLE : View.GONE;
            }
            // talkVisible drives videoTalk's visibility and background.
            if ((dirtyFlags & 0x300004000L) != 0) {
                ObservableBoolean viewModelShowTalkView = null;
                if (viewModel != null) {
                    // read viewModel.showTalkView
                    viewModelShowTalkView = viewModel.talkVisible;
                }
                updateRegistration(14, viewModelShowTalkView);
                boolean viewModelShowTalkViewGet = false;
                if (viewModelShowTalkView != null) {
                    viewModelShowTalkViewGet = viewModelShowTalkView.get();
                }
                dirtyFlags |= viewModelShowTalkViewGet ? 0x800000000000L : 0x400000000000L;
                videoTalkVisibility = viewModelShowTalkViewGet ? View.VISIBLE : View.GONE;
                dirtyFlags |= viewModelShowTalkViewGet ? 0x4000000000000L : 0x8000000000000L;
                // read viewModel.showTalkView ? selector_black_circle : selector_blue_circle
                videoTalkBackground = AppCompatResources.getDrawable(videoTalk.getContext(),
                        viewModelShowTalkViewGet ? AppResources.drawable.selector_black_circle : AppResources.drawable.selector_blue_circle);
            }
            // Image int for videoLight, read from flashlightIcon.
            if ((dirtyFlags & 0x300008000L) != 0) {
                ObservableInt viewModelSrcLight = null;
                if (viewModel != null) {
                    // read viewModel.srcLight
                    viewModelSrcLight = viewModel.flashlightIcon;
                }
                updateRegistration(15, viewModelSrcLight);
                if (viewModelSrcLight != null) {
                    viewModelSrcLightGet = viewModelSrcLight.get();
                }
            }
            // A null field or null view model leaves the string null, and that null is what the
            // status TextView receives.
            if ((dirtyFlags & 0x300010000L) != 0) {
                ObservableField<String> viewModelPlayStatus = null;
                if (viewModel != null) {
                    // read viewModel.playStatus
                    viewModelPlayStatus = viewModel.statusText;
                }
                updateRegistration(16, viewModelPlayStatus);
                if (viewModelPlayStatus != null) {
                    viewModelPlayStatusGet = viewModelPlayStatus.get();
                }
            }
            // redBlueVisible drives videoRblight's visibility. That button has no bound
            // background.
            if ((dirtyFlags & 0x300020000L) != 0) {
                ObservableBoolean viewModelShowRbLightView = null;
                if (viewModel != null) {
                    // read viewModel.showRbLightView
                    viewModelShowRbLightView = viewModel.redBlueVisible;
                }
                updateRegistration(17, viewModelShowRbLightView);
                boolean viewModelShowRbLightViewGet = false;
                if (viewModelShowRbLightView != null) {
                    viewModelShowRbLightViewGet = viewModelShowRbLightView.get();
                }
                dirtyFlags |= viewModelShowRbLightViewGet ? 0x80000000000L : 0x40000000000L;
                videoRblightVisibility = viewModelShowRbLightViewGet ? View.VISIBLE : View.GONE;
            }
            // zeroChannelVisible drives videoResolution's visibility and background.
            if ((dirtyFlags & 0x300040000L) != 0) {
                ObservableBoolean viewModelShowResolutionImageView = null;
                if (viewModel != null) {
                    // read viewModel.showResolutionImageView
                    viewModelShowResolutionImageView = viewModel.zeroChannelVisible;
                }
                updateRegistration(18, viewModelShowResolutionImageView);
                boolean viewModelShowResolutionImageViewGet = false;
                if (viewModelShowResolutionImageView != null) {
                    viewModelShowResolutionImageViewGet = viewModelShowResolutionImageView.get();
                }
                dirtyFlags |= viewModelShowResolutionImageViewGet ? 0x20000000000000L : 0x10000000000000L;
                videoResolutionVisibility = viewModelShowResolutionImageViewGet ? View.VISIBLE : View.GONE;
                dirtyFlags_1 |= viewModelShowResolutionImageViewGet ? 0x400000L : 0x800000L;
                // read viewModel.showResolutionImageView ? selector_black_circle : selector_blue_circle
                videoResolutionBackground = AppCompatResources.getDrawable(videoResolution.getContext(),
                        viewModelShowResolutionImageViewGet ? AppResources.drawable.selector_black_circle : AppResources.drawable.selector_blue_circle);
            }
            // statusShown drives only the status TextView's visibility, independent of its text.
            if ((dirtyFlags & 0x300080000L) != 0) {
                ObservableBoolean viewModelShowPlayStatus = null;
                if (viewModel != null) {
                    // read viewModel.showPlayStatus
                    viewModelShowPlayStatus = viewModel.statusShown;
                }
                updateRegistration(19, viewModelShowPlayStatus);
                boolean viewModelShowPlayStatusGet = false;
                if (viewModelShowPlayStatus != null) {
                    viewModelShowPlayStatusGet = viewModelShowPlayStatus.get();
                }
                dirtyFlags |= viewModelShowPlayStatusGet ? 0x200000000000L : 0x100000000000L;
                playStatusVisibility = viewModelShowPlayStatusGet ? View.VISIBLE : View.GONE;
            }
            // recordImageShown drives videoRecording's visibility.
            if ((dirtyFlags & 0x300100000L) != 0) {
                ObservableBoolean viewModelShowRecordImageView = null;
                if (viewModel != null) {
                    // read viewModel.showRecordImageView
                    viewModelShowRecordImageView = viewModel.recordImageShown;
                }
                updateRegistration(20, viewModelShowRecordImageView);
                boolean viewModelShowRecordImageViewGet = false;
                if (viewModelShowRecordImageView != null) {
                    viewModelShowRecordImageViewGet = viewModelShowRecordImageView.get();
                }
                dirtyFlags_1 |= viewModelShowRecordImageViewGet ? 0x200L : 0x100L;
                videoRecordingVisibility = viewModelShowRecordImageViewGet ? View.VISIBLE : View.GONE;
            }
            // Image int for videoAlert, read from alertIcon.
            if ((dirtyFlags & 0x300200000L) != 0) {
                ObservableInt viewModelSrcAlert = null;
                if (viewModel != null) {
                    // read viewModel.srcAlert
                    viewModelSrcAlert = viewModel.alertIcon;
                }
                updateRegistration(21, viewModelSrcAlert);
                if (viewModelSrcAlert != null) {
                    viewModelSrcAlertGet = viewModelSrcAlert.get();
                }
            }
            // sleepShown drives ivSleep's visibility.
            if ((dirtyFlags & 0x300400000L) != 0) {
                ObservableBoolean viewModelShowSleepCapture = null;
                if (viewModel != null) {
                    // read viewModel.showSleepCapture
                    viewModelShowSleepCapture = viewModel.sleepShown;
                }
                updateRegistration(22, viewModelShowSleepCapture);
                boolean viewModelShowSleepCaptureGet = false;
                if (viewModelShowSleepCapture != null) {
                    viewModelShowSleepCaptureGet = viewModelShowSleepCapture.get();
                }
                dirtyFlags |= viewModelShowSleepCaptureGet ? 0x20000000000L : 0x10000000000L;
                ivSleepVisibility = viewModelShowSleepCaptureGet ? View.VISIBLE : View.GONE;
            }
            // Clickability for videoRblight, read from rbLightEnabled.
            if ((dirtyFlags & 0x300800000L) != 0) {
                ObservableBoolean viewModelObservableRbLightClickEnable = null;
                if (viewModel != null) {
                    // read viewModel.observableRbLightClickEnable
                    viewModelObservableRbLightClickEnable = viewModel.rbLightEnabled;
                }
                updateRegistration(23, viewModelObservableRbLightClickEnable);
                if (viewModelObservableRbLightClickEnable != null) {
                    viewModelObservableRbLightClickEnableGet = viewModelObservableRbLightClickEnable.get();
                }
            }
            // Runs when castVisible (0x1000000) or castConnected (0x2) changes. castConnected
            // itself is read further down, and only if this block found the cast view shown.
            if ((dirtyFlags & 0x301000002L) != 0) {
                ObservableBoolean viewModelShowCastView = null;
                if (viewModel != null) {
                    // read viewModel.showCastView
                    viewModelShowCastView = viewModel.castVisible;
                }
                updateRegistration(24, viewModelShowCastView);
                if (viewModelShowCastView != null) {
                    viewModelShowCastViewGet = viewModelShowCastView.get();
                }
                // the cast connection state is only read while the cast view is shown
                dirtyFlags_1 |= viewModelShowCastViewGet ? 0x8000L : 0x4000L;
            }
            // Image int for videoTalk, read from talkIcon.
            if ((dirtyFlags & 0x302000000L) != 0) {
                ObservableInt viewModelSrcVideoTalk = null;
                if (viewModel != null) {
                    // read viewModel.srcVideoTalk
                    viewModelSrcVideoTalk = viewModel.talkIcon;
                }
                updateRegistration(25, viewModelSrcVideoTalk);
                if (viewModelSrcVideoTalk != null) {
                    viewModelSrcVideoTalkGet = viewModelSrcVideoTalk.get();
                }
            }
            // floodLightVisible drives videoLight's visibility and background.
            if ((dirtyFlags & 0x304000000L) != 0) {
                ObservableBoolean viewModelShowLightView = null;
                if (viewModel != null) {
                    // read viewModel.showLightView
                    viewModelShowLightView = viewModel.floodLightVisible;
                }
                updateRegistration(26, viewModelShowLightView);
                boolean viewModelShowLightViewGet = false;
                if (viewModelShowLightView != null) {
                    viewModelShowLightViewGet = viewModelShowLightView.get();
                }
                dirtyFlags_1 |= viewModelShowLightViewGet ? 0x80000L : 0x40000L;
                videoLightVisibility = viewModelShowLightViewGet ? View.VISIBLE : View.GONE;
                dirtyFlags_1 |= viewModelShowLightViewGet ? 0x4L : 0x8L;
                // read viewModel.showLightView ? selector_black_circle : selector_blue_circle
                videoLightBackground = AppCompatResources.getDrawable(videoLight.getContext(),
                        viewModelShowLightViewGet ? AppResources.drawable.selector_black_circle : AppResources.drawable.selector_blue_circle);
            }
            // coverVisible sets one visibility value that is shared by videoStart and
            // mboundView17.
            if ((dirtyFlags & 0x308000000L) != 0) {
                ObservableBoolean viewModelShowStartView = null;
                if (viewModel != null) {
                    // read viewModel.showStartView
                    viewModelShowStartView = viewModel.coverVisible;
                }
                updateRegistration(27, viewModelShowStartView);
                boolean viewModelShowStartViewGet = false;
                if (viewModelShowStartView != null) {
                    viewModelShowStartViewGet = viewModelShowStartView.get();
                }
                dirtyFlags_1 |= viewModelShowStartViewGet ? 0x20L : 0x10L;
                videoStartVisibility = viewModelShowStartViewGet ? View.VISIBLE : View.GONE;
            }
            // fishEyeVisible drives videoFishEye's visibility and background.
            if ((dirtyFlags & 0x310000000L) != 0) {
                ObservableBoolean viewModelShowFishEyeView = null;
                if (viewModel != null) {
                    // read viewModel.showFishEyeView
                    viewModelShowFishEyeView = viewModel.fishEyeVisible;
                }
                updateRegistration(28, viewModelShowFishEyeView);
                boolean viewModelShowFishEyeViewGet = false;
                if (viewModelShowFishEyeView != null) {
                    viewModelShowFishEyeViewGet = viewModelShowFishEyeView.get();
                }
                dirtyFlags_1 |= viewModelShowFishEyeViewGet ? 0x80L : 0x40L;
                videoFishEyeVisibility = viewModelShowFishEyeViewGet ? View.VISIBLE : View.GONE;
                dirtyFlags |= viewModelShowFishEyeViewGet ? 0x400000000L : 0x800000000L;
                // read viewModel.showFishEyeView ? selector_black_circle : selector_blue_circle
                videoFishEyeBackground = AppCompatResources.getDrawable(videoFishEye.getContext(),
                        viewModelShowFishEyeViewGet ? AppResources.drawable.selector_black_circle : AppResources.drawable.selector_blue_circle);
            }
            // talking is read as a raw boolean and passed to bindVisibility, not turned into
            // VISIBLE or GONE here.
            if ((dirtyFlags & 0x320000000L) != 0) {
                ObservableBoolean viewModelIsShowTalkIcon = null;
                if (viewModel != null) {
                    // read viewModel.isShowTalkIcon
                    viewModelIsShowTalkIcon = viewModel.talking;
                }
                updateRegistration(29, viewModelIsShowTalkIcon);
                if (viewModelIsShowTalkIcon != null) {
                    viewModelIsShowTalkIconGet = viewModelIsShowTalkIcon.get();
                }
            }
            // Clickability for videoAlert, read from alertEnabled.
            if ((dirtyFlags & 0x340000000L) != 0) {
                ObservableBoolean viewModelObservableAlertClickEnable = null;
                if (viewModel != null) {
                    // read viewModel.observableAlertClickEnable
                    viewModelObservableAlertClickEnable = viewModel.alertEnabled;
                }
                updateRegistration(30, viewModelObservableAlertClickEnable);
                if (viewModelObservableAlertClickEnable != null) {
                    viewModelObservableAlertClickEnableGet = viewModelObservableAlertClickEnable.get();
                }
            }
            // Clickability for videoLight, read from floodLightEnabled.
            if ((dirtyFlags & 0x380000000L) != 0) {
                ObservableBoolean viewModelObservableFloodLightClickEnable = null;
                if (viewModel != null) {
                    // read viewModel.observableFloodLightClickEnable
                    viewModelObservableFloodLightClickEnable = viewModel.floodLightEnabled;
                }
                updateRegistration(31, viewModelObservableFloodLightClickEnable);
                if (viewModelObservableFloodLightClickEnable != null) {
                    viewModelObservableFloodLightClickEnableGet = viewModelObservableFloodLightClickEnable.get();
                }
            }
        }

        // castConnected is read and registered under id 1 only when the cast block set
        // dirtyFlags_1 bit 0x8000, which happens only when castVisible is true. While the cast
        // view is hidden, the value stays false and this registration is not renewed; the button
        // ends up GONE in that case whatever the connection state is.
        boolean viewModelIsCastConnectedGet = false;
        if ((dirtyFlags_1 & 0x8000L) != 0) {
            ObservableBoolean viewModelIsCastConnected = null;
            if (viewModel != null) {
                // read viewModel.isCastConnected
                viewModelIsCastConnected = viewModel.castConnected;
            }
            updateRegistration(1, viewModelIsCastConnected);
            if (viewModelIsCastConnected != null) {
                viewModelIsCastConnectedGet = viewModelIsCastConnected.get();
            }
        }
        // flingConnected is read and registered under id 8 only when the fling block set the top
        // bit 0x8000000000000000, which happens only when flingVisible is true. Otherwise it stays
        // false, and the fling button is GONE.
        boolean viewModelIsFlingConnectedGet = false;
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            ObservableBoolean viewModelIsFlingConnected = null;
            if (viewModel != null) {
                // read viewModel.isFlingConnected
                viewModelIsFlingConnected = viewModel.flingConnected;
            }
            updateRegistration(8, viewModelIsFlingConnected);
            if (viewModelIsFlingConnected != null) {
                viewModelIsFlingConnectedGet = viewModelIsFlingConnected.get();
            }
        }

        // read viewModel.showFlingView && viewModel.isFlingConnected ? View.VISIBLE : View.GONE
        int channelFlingBtnVisibility = ((dirtyFlags & 0x300000900L) != 0
                && !(viewModelShowFlingViewGet && viewModelIsFlingConnectedGet)) ? View.GONE : View.VISIBLE;
        // Starts at GONE and becomes VISIBLE only when the cast mask is dirty and castVisible and
        // castConnected are both true. Example: shown but not connected gives GONE; shown and
        // connected gives VISIBLE. The VISIBLE in the else branch is never applied, because
        // setVisibility runs under the same mask.
        int channelCastBtnVisibility = View.GONE;
        if ((dirtyFlags & 0x301000002L) != 0) {
            // read viewModel.showCastView && viewModel.isCastConnected
            boolean viewModelShowCastViewViewModelIsCastConnected = viewModelShowCastViewGet && viewModelIsCastConnectedGet;
            dirtyFlags |= viewModelShowCastViewViewModelIsCastConnected ? 0x8000000000L : 0x4000000000L;
            if (viewModelShowCastViewViewModelIsCastConnected) {
                channelCastBtnVisibility = View.VISIBLE;
            }
        }
        else {
            channelCastBtnVisibility = View.VISIBLE;
        }

        // Plain listeners are attached only under bit 33, not on a view-model change. Each
        // listener looks up mViewModel when clicked, so it needs no rebinding when the model is
        // replaced. These nine buttons have no bound enable flag.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.channelCastBtn.setOnClickListener(mCallbackCast);
            this.channelFlingBtn.setOnClickListener(mCallbackFling);
            this.panoramaBtn.setOnClickListener(mCallbackPanorama);
            this.privacyClose.setOnClickListener(mCallbackClosePrivacyMode);
            this.privacyProtection.setOnClickListener(mCallbackOpenPrivacyMode);
            this.videoFishEye.setOnClickListener(mCallbackFishEye);
            this.videoPtz.setOnClickListener(mCallbackPtz);
            this.videoResolution.setOnClickListener(mCallbackStreamStatus);
            this.videoStart.setOnClickListener(mCallbackStart);
        }
        if ((dirtyFlags & 0x301000002L) != 0) {
            this.channelCastBtn.setVisibility(channelCastBtnVisibility);
        }
        // channelFlingBtnVisibility is GONE unless flingVisible and flingConnected are both true.
        // It falls back to VISIBLE only when the fling mask is clear, and then this setVisibility
        // does not run.
        if ((dirtyFlags & 0x300000900L) != 0) {
            this.channelFlingBtn.setVisibility(channelFlingBtnVisibility);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            this.ivSleep.setVisibility(ivSleepVisibility);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            // The status TextView's text and visibility have separate masks, so a text change
            // leaves its visibility alone and the reverse.
            TextViewBindingAdapter.setText(this.mboundView12, viewModelPlayStatusGet);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            this.mboundView12.setVisibility(playStatusVisibility);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            // videoStart and mboundView17 take the same value, so both are shown or hidden
            // together.
            this.mboundView17.setVisibility(videoStartVisibility);
            this.videoStart.setVisibility(videoStartVisibility);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            // privacyClose and mboundView19 take the same value, so both are shown or hidden
            // together.
            this.mboundView19.setVisibility(privacyCloseVisibility);
            this.privacyClose.setVisibility(privacyCloseVisibility);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            // Background and visibility both come from panoramaVisible and are applied together
            // under one bit.
            ViewBindingAdapter.setBackground(this.panoramaBtn, panoramaBtnBackground);
            this.panoramaBtn.setVisibility(panoramaBtnVisibility);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            ViewBindingAdapter.setBackground(this.privacyProtection, privacyProtectionBackground);
            this.privacyProtection.setVisibility(privacyProtectionVisibility);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            // videoAlert gets four separate bindings: background and visibility from alertVisible,
            // image from alertIcon, and listener with clickability from alertEnabled. Each one
            // updates only when its own bit, or bit 32 or 33, is set.
            ViewBindingAdapter.setBackground(this.videoAlert, videoAlertBackground);
            this.videoAlert.setVisibility(videoAlertVisibility);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            // The int read from alertIcon is handed to BindingAdapters.setImageViewResource. It is
            // 0 when there is no view model.
            app.ui.binding.BindingAdapters.setImageViewResource(this.videoAlert, viewModelSrcAlertGet);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            // setOnClick attaches mCallbackAlert and sets clickability from alertEnabled. Unlike
            // the plain listeners, this one is re-attached whenever alertEnabled or the view model
            // changes.
            ViewBindingAdapter.setOnClick(this.videoAlert, mCallbackAlert, viewModelObservableAlertClickEnableGet);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            this.videoSelvaZa.setVisibility(videoSelvaZaVisibility);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            // The image comes from srcSelvaZa. Visibility and clickability are bound separately,
            // from showSelvaZa and observableSelvaZaEnable.
            app.ui.binding.BindingAdapters.setImageViewResource(this.videoSelvaZa, viewModelSrcSelvaZaGet);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            // The baby mode button's clickability follows observableSelvaZaEnable. It is false
            // when there is no view model.
            ViewBindingAdapter.setOnClick(this.videoSelvaZa, mCallbackSelvaZa, viewModelObservableSelvaZaEnableGet);
        }
        // fishEyeVisible supplies both values; the click listener for this button is attached
        // among the plain listeners.
        if ((dirtyFlags & 0x310000000L) != 0) {
            ViewBindingAdapter.setBackground(this.videoFishEye, videoFishEyeBackground);
            this.videoFishEye.setVisibility(videoFishEyeVisibility);
        }
        // videoLight has the same four-way split as videoAlert: floodLightVisible for background
        // and visibility, flashlightIcon for the image, and floodLightEnabled for the click.
        if ((dirtyFlags & 0x304000000L) != 0) {
            ViewBindingAdapter.setBackground(this.videoLight, videoLightBackground);
            this.videoLight.setVisibility(videoLightVisibility);
        }
        if ((dirtyFlags & 0x300008000L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.videoLight, viewModelSrcLightGet);
        }
        if ((dirtyFlags & 0x380000000L) != 0) {
            // mCallbackLight is attached together with clickability from floodLightEnabled.
            // Without a view model the flag is false.
            ViewBindingAdapter.setOnClick(this.videoLight, mCallbackLight, viewModelObservableFloodLightClickEnableGet);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            // progressShown is this view's only binding.
            this.videoProgress.setVisibility(videoProgressVisibility);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            // Both values come from ptzVisible. The click listener for videoPtz is attached among
            // the plain listeners.
            ViewBindingAdapter.setBackground(this.videoPtz, videoPtzBackground);
            this.videoPtz.setVisibility(videoPtzVisibility);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            // videoRblight's visibility, image and clickability come from redBlueVisible,
            // rbLightIcon and rbLightEnabled. It has no bound background.
            this.videoRblight.setVisibility(videoRblightVisibility);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.videoRblight, viewModelSrcRbLightGet);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            // mCallbackRbLight is attached with clickability from rbLightEnabled.
            ViewBindingAdapter.setOnClick(this.videoRblight, mCallbackRbLight, viewModelObservableRbLightClickEnableGet);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            // recordImageShown is this view's only binding.
            this.videoRecording.setVisibility(videoRecordingVisibility);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            // zeroChannelVisible supplies background and visibility. The click for videoResolution
            // goes to onClickStreamStatus through the plain listener.
            ViewBindingAdapter.setBackground(this.videoResolution, videoResolutionBackground);
            this.videoResolution.setVisibility(videoResolutionVisibility);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            // videoTalk takes its background and visibility from talkVisible, its image from
            // talkIcon and its click from channelTalkEnabled.
            ViewBindingAdapter.setBackground(this.videoTalk, videoTalkBackground);
            this.videoTalk.setVisibility(videoTalkVisibility);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.videoTalk, viewModelSrcVideoTalkGet);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            // mCallbackTalk is attached with clickability from channelTalkEnabled.
            ViewBindingAdapter.setOnClick(this.videoTalk, mCallbackTalk, viewModelObservableChannelTalkClickEnableGet);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {
            // videoTalkOn's visibility goes through BindingAdapters.bindVisibility with the
            // talking flag, not through a VISIBLE or GONE value computed here.
            app.ui.binding.BindingAdapters.bindVisibility(this.videoTalkOn, viewModelIsShowTalkIconGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by each OnClickListener with its source id. Every case reads mViewModel into a
        // local and calls one view-model method only if that local is non-null, so clicks before
        // setViewModel, or after it is set to null, are ignored. The clicked view argument is not
        // used, and an id with no case does nothing.
        switch(sourceId) {
            // Id 10 comes from mCallbackLight on videoLight, which is clickable only while
            // floodLightEnabled is true.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickLight();
                }
                break;
            }
            // Id 7 comes from mCallbackTalk on videoTalk, which is clickable only while
            // channelTalkEnabled is true.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickTalk();
                }
                break;
            }
            // Id 8 comes from mCallbackFishEye on videoFishEye.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickFishEye();
                }
                break;
            }
            // Id 14 comes from mCallbackClosePrivacyMode on privacyClose.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClosePrivacyMode();
                }
                break;
            }
            // Id 2 comes from mCallbackPanorama on panoramaBtn.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickPanorama();
                }
                break;
            }
            // Id 5 comes from mCallbackStreamStatus, which is attached to videoResolution.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickStreamStatus();
                }
                break;
            }
            // Id 1 comes from mCallbackOpenPrivacyMode on privacyProtection.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOpenPrivacyMode();
                }
                break;
            }
            // Id 11 comes from mCallbackRbLight on videoRblight, which is clickable only while
            // rbLightEnabled is true.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRbLight();
                }
                break;
            }
            // Id 3 comes from mCallbackFling on channelFlingBtn. That button is GONE unless
            // flingVisible and flingConnected are both true.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFling();
                }
                break;
            }
            // Id 13 comes from mCallbackStart on videoStart.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickStart();
                }
                break;
            }
            // Id 4 comes from mCallbackCast on channelCastBtn. That button is GONE unless
            // castVisible and castConnected are both true.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCast();
                }
                break;
            }
            // Id 9 comes from mCallbackAlert on videoAlert, which is clickable only while
            // alertEnabled is true.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAlert();
                }
                break;
            }
            // Id 6 comes from mCallbackPtz on videoPtz.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPtz();
                }
                break;
            }
            // Id 12 comes from mCallbackSelvaZa on videoSelvaZa, which is clickable only while
            // selvaZaEnabled is true.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSelvaZa();
                }
                break;
            }
        }
    }

    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * In mDirtyFlags, bits 0 to 31 are observable ids, bit 32 is a new view model and bit 33 is a
     * full rebind. Both words are guarded by synchronized(this) wherever they are read or written.
     * invalidateAll at the end of the constructor overwrites these all-ones starting values.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
