/*
 * Binds a PtzToolViewModel to a camera pan-tilt-zoom tool panel, turning the view model's
 * ObservableBoolean flags, speed range and listeners into drawables, visibilities and click
 * handlers on 57 mapped views. Each observed flag owns one bit of mDirtyFlags: onFieldChange sets
 * that bit when the flag changes, setViewModel sets bit 26, and invalidateAll sets bit 27, each
 * followed by a rebind request. executeBindings takes and clears the bits under the lock,
 * recomputes only the sections whose masks they hit, and re-registers each observable it reads so
 * later changes come back through onFieldChange. Eight button clicks reach the current view model
 * through _internalCallbackOnClick; the auto-cruise checkbox uses OnClickListenerImpl.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implementing OnClickCallback lets each OnClickListener built in the constructor hold this
 * binding plus a numeric id, so all eight panel buttons funnel into the single
 * _internalCallbackOnClick switch instead of needing one listener class per button.
 */
public class LivePtzToolBindingSw550dpPortImpl extends LivePtzToolBinding implements OnClickListener.OnClickCallback {

    /**
     * No included sub-layouts are bound, so mapBindings receives null here and treats every view
     * in the tree as belonging directly to this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here carry no binding tag and are found by their resource id instead; each
        // id maps to a fixed slot in the bindings array, e.g. fl_speedup goes to slot 50, which
        // the private constructor then casts to FrameLayout. Slots 48 to 56 are exactly these nine
        // views, while slots 0 to 47 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.ll_pzt_tool, 48);
        sViewsWithIds.put(AppResources.id.view, 49);
        sViewsWithIds.put(AppResources.id.fl_speedup, 50);
        sViewsWithIds.put(AppResources.id.tv_zoom, 51);
        sViewsWithIds.put(AppResources.id.tv_focus, 52);
        sViewsWithIds.put(AppResources.id.tv_iris, 53);
        sViewsWithIds.put(AppResources.id.rl_direct_and_adjust, 54);
        sViewsWithIds.put(AppResources.id.tv_speedup_text, 55);
        sViewsWithIds.put(AppResources.id.tv_speedup, 56);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These three rows have no public field; executeBindings hides or shows them together with
     * their controls, mboundView1 with the zoom controls, mboundView2 with focus and mboundView3
     * with iris.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelAutoCruiseAndroidViewViewOnClickListener;
    /**
     * Each of these final callbacks wraps this binding with a fixed source id (direct 1, auto
     * focus 2, cruise 3, preset 4, adjust 5, automatic calibration 6, speedup 7, close 8). They
     * read mViewModel only at click time, so they are attached once under bit 27 and do not need
     * replacing when the view model changes.
     */
    @Nullable
    private final View.OnClickListener mCallbackAdjust;
    @Nullable
    private final View.OnClickListener mCallbackClose;
    @Nullable
    private final View.OnClickListener mCallbackAutomaticCalibration;
    @Nullable
    private final View.OnClickListener mCallbackCruise;
    @Nullable
    private final View.OnClickListener mCallbackAutoFocus;
    @Nullable
    private final View.OnClickListener mCallbackPreset;
    @Nullable
    private final View.OnClickListener mCallbackDirect;
    @Nullable
    private final View.OnClickListener mCallbackSpeedup;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Bits 0 to 25 of mDirtyFlags mark one observed ObservableBoolean each (local field id n sets
     * bit 1 << n), bit 26 marks a new view model and bit 27 marks a full invalidation. Both words
     * start at -1 only until the constructor's invalidateAll overwrites them; mDirtyFlags2 is
     * cleared alongside mDirtyFlags and checked in hasPendingBindings.
     */
    private long mDirtyFlags2 = -1L;

    /**
     * Entry point used when inflating: mapBindings walks the root view once and fills a 57-slot
     * array, placing tagged views in their tag slots and id-listed views in the slots from
     * sViewsWithIds, before the private constructor takes over.
     */
    public LivePtzToolBindingSw550dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot of the bindings array to the view type the superclass expects; the argument
     * order must match the superclass constructor's parameter order exactly, since a mismatch
     * would either fail the cast or wire a field to the wrong view.
     */
    private LivePtzToolBindingSw550dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 tells the base class how many local observable slots to reserve, matching the ids
        // 0 to 25 that executeBindings passes to updateRegistration and that onFieldChange
        // switches on.
        super(bindingComponent, root, 26
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[50]
            , (IndicatorSeekBar) bindings[47]
            , (RepeatImageView) bindings[40]
            , (RepeatImageView) bindings[43]
            , (RepeatImageView) bindings[37]
            , (RepeatImageView) bindings[42]
            , (RepeatImageView) bindings[45]
            , (RepeatImageView) bindings[39]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (RepeatImageView) bindings[35]
            , (RepeatImageView) bindings[31]
            , (RepeatImageView) bindings[34]
            , (RepeatImageView) bindings[28]
            , (RepeatImageView) bindings[22]
            , (RepeatImageView) bindings[25]
            , (RepeatImageView) bindings[19]
            , (RepeatImageView) bindings[23]
            , (RepeatImageView) bindings[26]
            , (RepeatImageView) bindings[20]
            , (ImageView) bindings[8]
            , (CheckBox) bindings[32]
            , (RepeatImageView) bindings[33]
            , (RepeatImageView) bindings[36]
            , (RepeatImageView) bindings[30]
            , (ImageView) bindings[13]
            , (RepeatImageView) bindings[29]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[46]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[15]
            , (RelativeLayout) bindings[54]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[41]
            , (TextView) bindings[44]
            , (TextView) bindings[38]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[56]
            , (TextView) bindings[55]
            , (TextView) bindings[51]
            , (View) bindings[49]
            );
        // Clearing the tag removes the marker mapBindings used to locate each view; the same
        // clearing follows for every tagged view, including the unnamed root and row layouts
        // assigned below.
        this.adjustIvContainer.setTag(null);
        this.autoFocusContainer.setTag(null);
        this.automaticCalibrationContainer.setTag(null);
        this.cruiseIvContainer.setTag(null);
        this.ptzControlIvContainer.setTag(null);
        this.presetRecyclerIvContainer.setTag(null);
        this.speedupSeekBar.setTag(null);
        this.focusNearButton.setTag(null);
        this.irisOpenButton.setTag(null);
        this.zoomInButton.setTag(null);
        this.focusFarButton.setTag(null);
        this.irisCloseButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.adjustButton.setTag(null);
        this.autoFocusButton.setTag(null);
        this.automaticCalibrationButton.setTag(null);
        this.closeButton.setTag(null);
        this.cruiseButton.setTag(null);
        this.directButton.setTag(null);
        this.downButton.setTag(null);
        this.leftButton.setTag(null);
        this.leftDownButton.setTag(null);
        this.leftUpButton.setTag(null);
        this.focusStartButton.setTag(null);
        this.irisStartButton.setTag(null);
        this.zoomStartButton.setTag(null);
        this.focusEndButton.setTag(null);
        this.irisEndButton.setTag(null);
        this.zoomEndButton.setTag(null);
        this.presetButton.setTag(null);
        this.autoCruiseButton.setTag(null);
        this.rightButton.setTag(null);
        this.rightDownButton.setTag(null);
        this.rightUpButton.setTag(null);
        this.speedupButton.setTag(null);
        this.upButton.setTag(null);
        this.adjustContainer.setTag(null);
        this.speedupValueText.setTag(null);
        // The root RelativeLayout sits in slot 0 and the three unnamed rows in slots 18, 21 and
        // 24; none of them has a superclass field, so this class keeps them itself for the
        // visibility updates in executeBindings.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[18];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[21];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[24];
        this.mboundView3.setTag(null);
        this.cruiseContainer.setTag(null);
        this.presetContainer.setTag(null);
        this.ptzControlContainer.setTag(null);
        this.txtFocusLabel.setTag(null);
        this.txtIrisLabel.setTag(null);
        this.txtZoomLabel.setTag(null);
        // Attaches this binding to the root view so the data binding library can later find the
        // binding from the view it was inflated for.
        setRootTag(root);
        // listeners
        mCallbackAdjust = new OnClickListener(this, 5);
        // The ids given here are the case labels in _internalCallbackOnClick, so changing an id
        // without changing the matching case would route a button to another view model action.
        mCallbackClose = new OnClickListener(this, 8);
        mCallbackAutomaticCalibration = new OnClickListener(this, 6);
        mCallbackCruise = new OnClickListener(this, 3);
        mCallbackAutoFocus = new OnClickListener(this, 2);
        mCallbackPreset = new OnClickListener(this, 4);
        mCallbackDirect = new OnClickListener(this, 1);
        mCallbackSpeedup = new OnClickListener(this, 7);
        // invalidateAll runs last so every final field above, including the click callbacks, is
        // assigned before the first executeBindings can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with bit 27 alone. Every
                // section mask in executeBindings includes 0xc000000 (bits 26 and 27), so this one
                // bit forces every section to recompute, and it is also the only bit that wires
                // the eight click callbacks at the 0x8000000 gate.
                mDirtyFlags = 0x8000000L;
                mDirtyFlags2 = 0x0L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations or field changes arriving together are merged into one pass through the
        // flag bits.
        requestRebind();
    }

    /**
     * Reports true while either flag word holds any bit, meaning a change has been recorded but
     * executeBindings has not yet consumed it; the check runs under the same lock that
     * executeBindings uses to read and clear the words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one this layout accepts; any other id leaves the binding
        // unchanged and returns false so the caller can tell the variable does not belong here.
        if (30 == variableId) {
            setViewModel((PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PtzToolViewModel ViewModel) {
        // The field is written before taking the lock, and executeBindings reads it once into a
        // local, so a pass already running keeps working with the view model it started with.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 26 is part of every section mask, so replacing the view model, including setting
            // it to null, recomputes every drawable, visibility and listener from the new object
            // on the next pass.
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that property 30 changed, then requests the rebind so
        // the new view model's values reach the views.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so each case
     * here corresponds to exactly one ObservableBoolean read there; returning true asks the base
     * class to schedule a rebind, and an unknown slot returns false at the end.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusShowAdjust((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusShowPresetRecycler((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowAutoFocus((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPtzControlUpLeft((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsPtzControlDownRight((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPtzControlDown((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowSpeedup((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelViewStatusShowCruise((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsPtzControlDownLeft((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusShowCruiseIv((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowPtzControlView((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowZoomView((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelViewStatusAutoCruise((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelViewStatusShowPtzControlIv((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsPtzControlUpRight((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowFocusView((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsPtzControlRight((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowAutomaticCalibration((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelViewStatusShowSpeedup((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelIsShowIrisView((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelIsPtzControlUp((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelIsSupportPtzControl((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelIsPtzControlLeft((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelViewStatusShowAdjustIv((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelViewStatusShowPresetRecyclerIv((ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelViewStatusShowPtzControl((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its value being set with fieldId 0, so only that id marks the
     * bit; the bit equals 1 << localFieldId, here slot 0 giving 0x1. Each handler below repeats
     * this pattern with its own slot, and the lock keeps the OR from racing with executeBindings
     * clearing the flags.
     */
    private boolean onChangeViewModelViewStatusShowAdjust(ObservableBoolean ViewModelViewStatusShowAdjust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowPresetRecycler(ObservableBoolean ViewModelViewStatusShowPresetRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAutoFocus(ObservableBoolean ViewModelIsShowAutoFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPtzControlUpLeft(ObservableBoolean ViewModelIsPtzControlUpLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPtzControlDownRight(ObservableBoolean ViewModelIsPtzControlDownRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPtzControlDown(ObservableBoolean ViewModelIsPtzControlDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSpeedup(ObservableBoolean ViewModelIsShowSpeedup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowCruise(ObservableBoolean ViewModelViewStatusShowCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPtzControlDownLeft(ObservableBoolean ViewModelIsPtzControlDownLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowCruiseIv(ObservableBoolean ViewModelViewStatusShowCruiseIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which sits in both the direction-button mask 0xc000400 and the
     * auto-cruise mask 0xc200400, so this one flag changes eight button visibilities and the
     * auto-cruise checkbox.
     */
    private boolean onChangeViewModelIsShowPtzControlView(ObservableBoolean ViewModelIsShowPtzControlView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowZoomView(ObservableBoolean ViewModelIsShowZoomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusAutoCruise(ObservableBoolean ViewModelViewStatusAutoCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowPtzControlIv(ObservableBoolean ViewModelViewStatusShowPtzControlIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPtzControlUpRight(ObservableBoolean ViewModelIsPtzControlUpRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFocusView(ObservableBoolean ViewModelIsShowFocusView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPtzControlRight(ObservableBoolean ViewModelIsPtzControlRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case of the slot-to-bit rule: slot 17 gives 1 << 17 = 0x20000, the bit that the
     * automatic calibration mask 0xc020000 in executeBindings tests.
     */
    private boolean onChangeViewModelIsShowAutomaticCalibration(ObservableBoolean ViewModelIsShowAutomaticCalibration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowSpeedup(ObservableBoolean ViewModelViewStatusShowSpeedup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowIrisView(ObservableBoolean ViewModelIsShowIrisView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPtzControlUp(ObservableBoolean ViewModelIsPtzControlUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 0x200000; only the auto-cruise mask 0xc200400 contains it, so a change here
     * affects the auto-cruise checkbox visibility and nothing else.
     */
    private boolean onChangeViewModelIsSupportPtzControl(ObservableBoolean ViewModelIsSupportPtzControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPtzControlLeft(ObservableBoolean ViewModelIsPtzControlLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowAdjustIv(ObservableBoolean ViewModelViewStatusShowAdjustIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowPresetRecyclerIv(ObservableBoolean ViewModelViewStatusShowPresetRecyclerIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowPtzControl(ObservableBoolean ViewModelViewStatusShowPtzControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: copies and clears the dirty bits, computes every value whose section
     * mask the copy intersects, then applies those values to the views under the same masks, so a
     * value computed in one half is never written unless the matching section ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives while this pass
        // is computing sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
        }
        // Reading mViewModel once keeps the whole pass on one object even if setViewModel runs
        // concurrently; a null view model makes every observable below null, so every flag reads
        // false.
        PtzToolViewModel viewModel = mViewModel;
        Drawable ptzLeftDrawable = null;
        int speedMax;
        boolean showPtzControlView;
        boolean supportPtzControl;
        Drawable adjustDrawable;
        Drawable presetDrawable;
        Drawable cruiseDrawable;
        int adjustIconVisibility;
        int speedupVisibility;
        Drawable ptzLeftUpDrawable;
        Drawable autoCruiseBackground;
        Drawable speedupDrawable;
        int presetIconVisibility;
        Drawable ptzControlDrawable;
        int autoFocusVisibility;
        Drawable ptzRightDownDrawable;
        int ptzControlLayoutVisibility;
        Drawable ptzDownDrawable;
        Drawable ptzLeftDownDrawable;
        Drawable ptzRightUpDrawable;
        Drawable ptzRightDrawable;
        int automaticCalibrationVisibility;
        Drawable ptzUpDrawable;
        int adjustLayoutVisibility;
        int presetRecyclerVisibility;
        int cruiseRecyclerVisibility;
        int cruiseIconVisibility;
        int ptzControlIconVisibility;
        RepeatImageView.RepeatListener repeatListener;
        int speedMin;
        ObservableBoolean viewModelIsShowPtzControlView;
        OnClickListenerImpl checkBoxClickListener;
        int focusVisibility;
        int irisVisibility;
        int zoomVisibility;
        int ptzControlViewVisibility;

        // 0xfffffff covers bits 0 to 27, every bit that can be set, so this outer test only fails
        // on a pass with nothing recorded, in which case the final else gives every value a
        // default.
        if ((dirtyFlags & 0xfffffffL) != 0) {
                // The mask is the OR of bits 26 and 27 with the ten viewStatus slots (0, 1, 7, 9,
                // 12, 13, 18, 23, 24, 25), so viewModel.viewStatus is only read when one of its
                // own flags changed or everything is being recomputed.
                if ((dirtyFlags & 0xf843283L) != 0) {
                        PtzToolViewModel.ViewStatus viewModelViewStatus = null;
                        if (viewModel != null) {
                            // read viewModel.viewStatus
                            viewModelViewStatus = viewModel.viewStatus;
                        }

                        // Runs for a showAdjust change (bit 0x1), a new view model (0x4000000) or
                        // a full invalidation (0x8000000); 0xc000001 is exactly these three bits
                        // ORed together, and the apply step uses the same mask.
                        if ((dirtyFlags & 0xc000001L) != 0) {
                                ObservableBoolean viewModelViewStatusShowAdjust = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.showAdjust
                                    viewModelViewStatusShowAdjust = viewModelViewStatus.showAdjust;
                                }
                                // Points slot 0 at whichever showAdjust object viewStatus
                                // currently holds, or at nothing when it is null, so later sets of
                                // that object reach onChangeViewModelViewStatusShowAdjust.
                                updateRegistration(0, viewModelViewStatusShowAdjust);
                                boolean showAdjust = false;
                                if (viewModelViewStatusShowAdjust != null) {
                                    showAdjust = viewModelViewStatusShowAdjust.get();
                                }
                                // The high bits ORed into the local copy here and in the sections
                                // below record which branch a value took; only bit
                                // 0x80000000000000L from the supportPtzControl section is tested
                                // later in this method.
                                if (showAdjust) {
                                        dirtyFlags |= 0x8000080000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000040000000000L;
                                }
                                // true gives the ic_adjustment_on icon and false gives
                                // ic_adjustment, each resolved against the button's own context;
                                // the same flag shows or removes the adjust container at the apply
                                // step.
                                adjustDrawable = AppCompatResources.getDrawable(adjustButton.getContext(), showAdjust ? AppResources.drawable.ic_adjustment_on : AppResources.drawable.ic_adjustment);
                                adjustLayoutVisibility = showAdjust ? View.VISIBLE : View.GONE;
                        }
                        else {
                                // These defaults are never written to a view, because the apply
                                // step for the adjust button and container uses the same mask that
                                // skipped this section.
                                adjustDrawable = null;
                                adjustLayoutVisibility = 0;
                        }

                        // showPresetRecycler drives both the preset button icon (ic_preset_on or
                        // ic_preset) and the preset container's visibility, VISIBLE for true and
                        // GONE for false.
                        if ((dirtyFlags & 0xc000002L) != 0) {
                                ObservableBoolean viewModelViewStatusShowPresetRecycler = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.showPresetRecycler
                                    viewModelViewStatusShowPresetRecycler = viewModelViewStatus.showPresetRecycler;
                                }
                                updateRegistration(1, viewModelViewStatusShowPresetRecycler);
                                boolean showPresetRecycler = false;
                                if (viewModelViewStatusShowPresetRecycler != null) {
                                    showPresetRecycler = viewModelViewStatusShowPresetRecycler.get();
                                }
                                if (showPresetRecycler) {
                                        dirtyFlags |= 0x200000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000000L;
                                }
                                presetDrawable = AppCompatResources.getDrawable(presetButton.getContext(), showPresetRecycler ? AppResources.drawable.ic_preset_on : AppResources.drawable.ic_preset);
                                presetRecyclerVisibility = showPresetRecycler ? View.VISIBLE : View.GONE;
                        }
                        else {
                                presetDrawable = null;
                                presetRecyclerVisibility = 0;
                        }

                        // showCruise drives the cruise button icon and whether the cruise
                        // container is VISIBLE or GONE; a null viewStatus reads as false, giving
                        // the plain icon and a GONE container.
                        if ((dirtyFlags & 0xc000080L) != 0) {
                                ObservableBoolean viewModelViewStatusShowCruise = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.showCruise
                                    viewModelViewStatusShowCruise = viewModelViewStatus.showCruise;
                                }
                                updateRegistration(7, viewModelViewStatusShowCruise);
                                boolean showCruise = false;
                                if (viewModelViewStatusShowCruise != null) {
                                    showCruise = viewModelViewStatusShowCruise.get();
                                }
                                if (showCruise) {
                                        dirtyFlags |= 0x8000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000000L;
                                }
                                cruiseRecyclerVisibility = showCruise ? View.VISIBLE : View.GONE;
                                cruiseDrawable = AppCompatResources.getDrawable(cruiseButton.getContext(), showCruise ? AppResources.drawable.ic_cruise_on : AppResources.drawable.ic_cruise);
                        }
                        else {
                                cruiseDrawable = null;
                                cruiseRecyclerVisibility = 0;
                        }

                        // showCruiseIv only sets the visibility of the cruise icon container and
                        // picks no drawable, so the null-or-false case collapses straight to GONE
                        // in one condition.
                        if ((dirtyFlags & 0xc000200L) != 0) {
                                ObservableBoolean viewModelViewStatusShowCruiseIv = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.showCruiseIv
                                    viewModelViewStatusShowCruiseIv = viewModelViewStatus.showCruiseIv;
                                }
                                updateRegistration(9, viewModelViewStatusShowCruiseIv);
                                if (viewModelViewStatusShowCruiseIv != null && viewModelViewStatusShowCruiseIv.get()) {
                                        cruiseIconVisibility = View.VISIBLE;
                                }
                                else {
                                        cruiseIconVisibility = View.GONE;
                                }
                        }
                        else {
                                cruiseIconVisibility = 0;
                        }

                        // autoCruise chooses the auto-cruise checkbox's background, not an image,
                        // between ic_ptz_refresh_on and ic_ptz_refresh; the checkbox's visibility
                        // comes from a different pair of flags further down.
                        if ((dirtyFlags & 0xc001000L) != 0) {
                                ObservableBoolean viewModelViewStatusAutoCruise = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.autoCruise
                                    viewModelViewStatusAutoCruise = viewModelViewStatus.autoCruise;
                                }
                                updateRegistration(12, viewModelViewStatusAutoCruise);
                                boolean autoCruise = false;
                                if (viewModelViewStatusAutoCruise != null) {
                                    autoCruise = viewModelViewStatusAutoCruise.get();
                                }
                                if (autoCruise) {
                                        dirtyFlags |= 0x200000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000000000L;
                                }
                                autoCruiseBackground = AppCompatResources.getDrawable(autoCruiseButton.getContext(), autoCruise ? AppResources.drawable.ic_ptz_refresh_on : AppResources.drawable.ic_ptz_refresh);
                        }
                        else {
                                autoCruiseBackground = null;
                        }

                        // showPtzControlIv only decides whether the PTZ-control icon container is
                        // VISIBLE or GONE; the direct button's drawable comes from showPtzControl
                        // instead.
                        if ((dirtyFlags & 0xc002000L) != 0) {
                                ObservableBoolean viewModelViewStatusShowPtzControlIv = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.showPtzControlIv
                                    viewModelViewStatusShowPtzControlIv = viewModelViewStatus.showPtzControlIv;
                                }
                                updateRegistration(13, viewModelViewStatusShowPtzControlIv);
                                boolean showPtzControlIv = false;
                                if (viewModelViewStatusShowPtzControlIv != null) {
                                    showPtzControlIv = viewModelViewStatusShowPtzControlIv.get();
                                }
                                if (showPtzControlIv) {
                                        dirtyFlags |= 0x800000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000000000000L;
                                }
                                ptzControlIconVisibility = showPtzControlIv ? View.VISIBLE : View.GONE;
                        }
                        else {
                                ptzControlIconVisibility = 0;
                        }

                        // viewStatus.showSpeedup only picks the speedup button icon; whether the
                        // seek bar and speed value text appear is decided separately by
                        // viewModel.isShowSpeedup.
                        if ((dirtyFlags & 0xc040000L) != 0) {
                                ObservableBoolean viewModelViewStatusShowSpeedup = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.showSpeedup
                                    viewModelViewStatusShowSpeedup = viewModelViewStatus.showSpeedup;
                                }
                                updateRegistration(18, viewModelViewStatusShowSpeedup);
                                boolean showSpeedup = false;
                                if (viewModelViewStatusShowSpeedup != null) {
                                    showSpeedup = viewModelViewStatusShowSpeedup.get();
                                }
                                if (showSpeedup) {
                                        dirtyFlags |= 0x20000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000000000000L;
                                }
                                speedupDrawable = AppCompatResources.getDrawable(speedupButton.getContext(), showSpeedup ? AppResources.drawable.ic_speedup_on : AppResources.drawable.ic_speedup);
                        }
                        else {
                                speedupDrawable = null;
                        }

                        // showAdjustIv sets the visibility of the adjust icon container only,
                        // apart from showAdjust, which controls the adjust button image and the
                        // adjust layout.
                        if ((dirtyFlags & 0xc800000L) != 0) {
                                ObservableBoolean viewModelViewStatusShowAdjustIv = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.showAdjustIv
                                    viewModelViewStatusShowAdjustIv = viewModelViewStatus.showAdjustIv;
                                }
                                updateRegistration(23, viewModelViewStatusShowAdjustIv);
                                if (viewModelViewStatusShowAdjustIv != null && viewModelViewStatusShowAdjustIv.get()) {
                                        adjustIconVisibility = View.VISIBLE;
                                }
                                else {
                                        adjustIconVisibility = View.GONE;
                                }
                        }
                        else {
                                adjustIconVisibility = 0;
                        }

                        // 0xd000000 is bit 24 for showPresetRecyclerIv plus bits 26 and 27, and
                        // the preset icon container's visibility is applied under the same mask.
                        if ((dirtyFlags & 0xd000000L) != 0) {
                                ObservableBoolean viewModelViewStatusShowPresetRecyclerIv = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.showPresetRecyclerIv
                                    viewModelViewStatusShowPresetRecyclerIv = viewModelViewStatus.showPresetRecyclerIv;
                                }
                                updateRegistration(24, viewModelViewStatusShowPresetRecyclerIv);
                                boolean showPresetRecyclerIv = false;
                                if (viewModelViewStatusShowPresetRecyclerIv != null) {
                                    showPresetRecyclerIv = viewModelViewStatusShowPresetRecyclerIv.get();
                                }
                                if (showPresetRecyclerIv) {
                                        dirtyFlags |= 0x200000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000L;
                                }
                                presetIconVisibility = showPresetRecyclerIv ? View.VISIBLE : View.GONE;
                        }
                        else {
                                presetIconVisibility = 0;
                        }

                        // 0xe000000 is bit 25 for showPtzControl plus bits 26 and 27; the flag
                        // picks ic_ptzctrl_on or ic_ptzctrl for the direct button and shows or
                        // hides the PTZ control container.
                        if ((dirtyFlags & 0xe000000L) != 0) {
                                ObservableBoolean viewModelViewStatusShowPtzControl = null;
                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.showPtzControl
                                    viewModelViewStatusShowPtzControl = viewModelViewStatus.showPtzControl;
                                }
                                updateRegistration(25, viewModelViewStatusShowPtzControl);
                                boolean showPtzControl = false;
                                if (viewModelViewStatusShowPtzControl != null) {
                                    showPtzControl = viewModelViewStatusShowPtzControl.get();
                                }
                                if (showPtzControl) {
                                        dirtyFlags |= 0x2000080000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000040000000L;
                                }
                                ptzControlDrawable = AppCompatResources.getDrawable(directButton.getContext(), showPtzControl ? AppResources.drawable.ic_ptzctrl_on : AppResources.drawable.ic_ptzctrl);
                                ptzControlLayoutVisibility = showPtzControl ? View.VISIBLE : View.GONE;
                        }
                        else {
                                ptzControlDrawable = null;
                                ptzControlLayoutVisibility = 0;
                        }
                }
                else {
                        ptzControlDrawable = null;
                        adjustDrawable = null;
                        presetDrawable = null;
                        cruiseDrawable = null;
                        autoCruiseBackground = null;
                        speedupDrawable = null;
                        presetIconVisibility = 0;
                        ptzControlLayoutVisibility = 0;
                        adjustLayoutVisibility = 0;
                        presetRecyclerVisibility = 0;
                        cruiseRecyclerVisibility = 0;
                        cruiseIconVisibility = 0;
                        adjustIconVisibility = 0;
                        ptzControlIconVisibility = 0;
                }

                // isShowAutoFocus is read from the view model itself, not from viewStatus, and
                // only sets whether the auto-focus container is VISIBLE or GONE.
                if ((dirtyFlags & 0xc000004L) != 0) {
                        ObservableBoolean viewModelIsShowAutoFocus = null;
                        if (viewModel != null) {
                            // read viewModel.isShowAutoFocus
                            viewModelIsShowAutoFocus = viewModel.isShowAutoFocus;
                        }
                        updateRegistration(2, viewModelIsShowAutoFocus);
                        boolean showAutoFocus = false;
                        if (viewModelIsShowAutoFocus != null) {
                            showAutoFocus = viewModelIsShowAutoFocus.get();
                        }
                        if (showAutoFocus) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        autoFocusVisibility = showAutoFocus ? View.VISIBLE : View.GONE;
                }
                else {
                        autoFocusVisibility = 0;
                }

                // The speed range and both listeners are refreshed only for a new view model or a
                // full invalidation, and only when the model exists; with a null model the else
                // branch sends 0 to both seek bar bounds and null listeners to every button.
                if ((dirtyFlags & 0xc000000L) != 0 && viewModel != null) {
                        // read viewModel.speedMin and viewModel.speedMax
                        speedMin = viewModel.getSpeedMin();
                        speedMax = viewModel.getSpeedMax();
                        // A single OnClickListenerImpl is kept across passes and retargeted with
                        // setValue, so changing the view model reuses the same object rather than
                        // allocating a new listener each time.
                        OnClickListenerImpl listenerImpl = mViewModelAutoCruiseAndroidViewViewOnClickListener;
                        if (listenerImpl == null) {
                                listenerImpl = new OnClickListenerImpl();
                                mViewModelAutoCruiseAndroidViewViewOnClickListener = listenerImpl;
                        }
                        // setValue returns null for a null model, though the enclosing condition
                        // already excludes that case; the returned instance is what the
                        // auto-cruise checkbox receives.
                        checkBoxClickListener = listenerImpl.setValue(viewModel);
                        // read viewModel.repeatListener
                        repeatListener = viewModel.repeatListener;
                }
                else {
                        repeatListener = null;
                        checkBoxClickListener = null;
                        speedMin = 0;
                        speedMax = 0;
                }

                // Each diagonal and straight direction section follows this shape: a true flag
                // picks the select_ptz resource for that direction and false or null picks the
                // matching blank icon, applied under the same mask further down.
                if ((dirtyFlags & 0xc000008L) != 0) {
                        ObservableBoolean viewModelIsPtzControlUpLeft = null;
                        if (viewModel != null) {
                            // read viewModel.isPtzControlUpLeft
                            viewModelIsPtzControlUpLeft = viewModel.isPtzControlUpLeft;
                        }
                        updateRegistration(3, viewModelIsPtzControlUpLeft);
                        boolean ptzControlUpLeft = false;
                        if (viewModelIsPtzControlUpLeft != null) {
                            ptzControlUpLeft = viewModelIsPtzControlUpLeft.get();
                        }
                        if (ptzControlUpLeft) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                        ptzLeftUpDrawable = AppCompatResources.getDrawable(leftUpButton.getContext(), ptzControlUpLeft ? AppResources.drawable.select_ptz_left_up : AppResources.drawable.ic_ptz_left_up_blank);
                }
                else {
                        ptzLeftUpDrawable = null;
                }

                // Same choice as the other directions, written as two separate getDrawable calls:
                // select_ptz_right_down when the flag is true, ic_ptz_right_down_blank when it is
                // false or missing.
                if ((dirtyFlags & 0xc000010L) != 0) {
                        ObservableBoolean viewModelIsPtzControlDownRight = null;
                        if (viewModel != null) {
                            // read viewModel.isPtzControlDownRight
                            viewModelIsPtzControlDownRight = viewModel.isPtzControlDownRight;
                        }
                        updateRegistration(4, viewModelIsPtzControlDownRight);
                        if (viewModelIsPtzControlDownRight != null && viewModelIsPtzControlDownRight.get()) {
                                ptzRightDownDrawable = AppCompatResources.getDrawable(rightDownButton.getContext(), AppResources.drawable.select_ptz_right_down);
                        }
                        else {
                                ptzRightDownDrawable = AppCompatResources.getDrawable(rightDownButton.getContext(), AppResources.drawable.ic_ptz_right_down_blank);
                        }
                }
                else {
                        ptzRightDownDrawable = null;
                }

                if ((dirtyFlags & 0xc000020L) != 0) {
                        ObservableBoolean viewModelIsPtzControlDown = null;
                        if (viewModel != null) {
                            // read viewModel.isPtzControlDown
                            viewModelIsPtzControlDown = viewModel.isPtzControlDown;
                        }
                        updateRegistration(5, viewModelIsPtzControlDown);
                        boolean ptzControlDown = false;
                        if (viewModelIsPtzControlDown != null) {
                            ptzControlDown = viewModelIsPtzControlDown.get();
                        }
                        if (ptzControlDown) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                        ptzDownDrawable = AppCompatResources.getDrawable(downButton.getContext(), ptzControlDown ? AppResources.drawable.select_ptz_down : AppResources.drawable.ic_ptz_down_blank);
                }
                else {
                        ptzDownDrawable = null;
                }

                // isShowSpeedup decides the visibility of both the speedup seek bar and the speed
                // value text, which are always set to the same value together.
                if ((dirtyFlags & 0xc000040L) != 0) {
                        ObservableBoolean viewModelIsShowSpeedup = null;
                        if (viewModel != null) {
                            // read viewModel.isShowSpeedup
                            viewModelIsShowSpeedup = viewModel.isShowSpeedup;
                        }
                        updateRegistration(6, viewModelIsShowSpeedup);
                        boolean showSpeedupView = false;
                        if (viewModelIsShowSpeedup != null) {
                            showSpeedupView = viewModelIsShowSpeedup.get();
                        }
                        if (showSpeedupView) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                        speedupVisibility = showSpeedupView ? View.VISIBLE : View.GONE;
                }
                else {
                        speedupVisibility = 0;
                }

                if ((dirtyFlags & 0xc000100L) != 0) {
                        ObservableBoolean viewModelIsPtzControlDownLeft = null;
                        if (viewModel != null) {
                            // read viewModel.isPtzControlDownLeft
                            viewModelIsPtzControlDownLeft = viewModel.isPtzControlDownLeft;
                        }
                        updateRegistration(8, viewModelIsPtzControlDownLeft);
                        boolean ptzControlDownLeft = false;
                        if (viewModelIsPtzControlDownLeft != null) {
                            ptzControlDownLeft = viewModelIsPtzControlDownLeft.get();
                        }
                        if (ptzControlDownLeft) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        ptzLeftDownDrawable = AppCompatResources.getDrawable(leftDownButton.getContext(), ptzControlDownLeft ? AppResources.drawable.select_ptz_left_down : AppResources.drawable.ic_ptz_left_down_blank);
                }
                else {
                        ptzLeftDownDrawable = null;
                }

                // These variables are declared in the outer scope because the auto-cruise rule
                // below needs showPtzControlView; the computed visibility also applies to all
                // eight direction buttons at once.
                if ((dirtyFlags & 0xc000400L) != 0) {
                        viewModelIsShowPtzControlView = null;
                        if (viewModel != null) {
                            // read viewModel.isShowPtzControlView
                            viewModelIsShowPtzControlView = viewModel.isShowPtzControlView;
                        }
                        updateRegistration(10, viewModelIsShowPtzControlView);
                        showPtzControlView = false;
                        if (viewModelIsShowPtzControlView != null) {
                            showPtzControlView = viewModelIsShowPtzControlView.get();
                        }
                        ptzControlViewVisibility = showPtzControlView ? View.VISIBLE : View.GONE;
                }
                else {
                        viewModelIsShowPtzControlView = null;
                        showPtzControlView = false;
                        ptzControlViewVisibility = 0;
                }

                // isShowZoomView gives one visibility shared by the zoom in and out buttons, their
                // row layout and the zoom label.
                if ((dirtyFlags & 0xc000800L) != 0) {
                        ObservableBoolean viewModelIsShowZoomView = null;
                        if (viewModel != null) {
                            // read viewModel.isShowZoomView
                            viewModelIsShowZoomView = viewModel.isShowZoomView;
                        }
                        updateRegistration(11, viewModelIsShowZoomView);
                        if (viewModelIsShowZoomView != null && viewModelIsShowZoomView.get()) {
                                zoomVisibility = View.VISIBLE;
                        }
                        else {
                                zoomVisibility = View.GONE;
                        }
                }
                else {
                        zoomVisibility = 0;
                }

                if ((dirtyFlags & 0xc004000L) != 0) {
                        ObservableBoolean viewModelIsPtzControlUpRight = null;
                        if (viewModel != null) {
                            // read viewModel.isPtzControlUpRight
                            viewModelIsPtzControlUpRight = viewModel.isPtzControlUpRight;
                        }
                        updateRegistration(14, viewModelIsPtzControlUpRight);
                        boolean ptzControlUpRight = false;
                        if (viewModelIsPtzControlUpRight != null) {
                            ptzControlUpRight = viewModelIsPtzControlUpRight.get();
                        }
                        if (ptzControlUpRight) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                        ptzRightUpDrawable = AppCompatResources.getDrawable(rightUpButton.getContext(), ptzControlUpRight ? AppResources.drawable.select_ptz_right_up : AppResources.drawable.ic_ptz_right_up_blank);
                }
                else {
                        ptzRightUpDrawable = null;
                }

                // isShowFocusView gives one visibility shared by the focus near and far buttons,
                // their row layout and the focus label.
                if ((dirtyFlags & 0xc008000L) != 0) {
                        ObservableBoolean viewModelIsShowFocusView = null;
                        if (viewModel != null) {
                            // read viewModel.isShowFocusView
                            viewModelIsShowFocusView = viewModel.isShowFocusView;
                        }
                        updateRegistration(15, viewModelIsShowFocusView);
                        if (viewModelIsShowFocusView != null && viewModelIsShowFocusView.get()) {
                                focusVisibility = View.VISIBLE;
                        }
                        else {
                                focusVisibility = View.GONE;
                        }
                }
                else {
                        focusVisibility = 0;
                }

                // A true flag shows select_ptz_right and false or null shows ic_ptz_right_blank;
                // the boolean is folded into one expression without recording a branch bit.
                if ((dirtyFlags & 0xc010000L) != 0) {
                        ObservableBoolean viewModelIsPtzControlRight = null;
                        if (viewModel != null) {
                            // read viewModel.isPtzControlRight
                            viewModelIsPtzControlRight = viewModel.isPtzControlRight;
                        }
                        updateRegistration(16, viewModelIsPtzControlRight);
                        boolean ptzControlRight = viewModelIsPtzControlRight != null && viewModelIsPtzControlRight.get();
                        ptzRightDrawable = AppCompatResources.getDrawable(rightButton.getContext(), ptzControlRight ? AppResources.drawable.select_ptz_right : AppResources.drawable.ic_ptz_right_blank);
                }
                else {
                        ptzRightDrawable = null;
                }

                // isShowAutomaticCalibration only shows or hides the automatic calibration
                // container; its button's click callback is attached separately at the bit 27
                // gate.
                if ((dirtyFlags & 0xc020000L) != 0) {
                        ObservableBoolean viewModelIsShowAutomaticCalibration = null;
                        if (viewModel != null) {
                            // read viewModel.isShowAutomaticCalibration
                            viewModelIsShowAutomaticCalibration = viewModel.isShowAutomaticCalibration;
                        }
                        updateRegistration(17, viewModelIsShowAutomaticCalibration);
                        if (viewModelIsShowAutomaticCalibration != null && viewModelIsShowAutomaticCalibration.get()) {
                                automaticCalibrationVisibility = View.VISIBLE;
                        }
                        else {
                                automaticCalibrationVisibility = View.GONE;
                        }
                }
                else {
                        automaticCalibrationVisibility = 0;
                }

                // isShowIrisView gives one visibility shared by the iris open and close buttons,
                // their row layout and the iris label.
                if ((dirtyFlags & 0xc080000L) != 0) {
                        ObservableBoolean viewModelIsShowIrisView = null;
                        if (viewModel != null) {
                            // read viewModel.isShowIrisView
                            viewModelIsShowIrisView = viewModel.isShowIrisView;
                        }
                        updateRegistration(19, viewModelIsShowIrisView);
                        boolean showIrisView = false;
                        if (viewModelIsShowIrisView != null) {
                            showIrisView = viewModelIsShowIrisView.get();
                        }
                        if (showIrisView) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                        irisVisibility = showIrisView ? View.VISIBLE : View.GONE;
                }
                else {
                        irisVisibility = 0;
                }

                if ((dirtyFlags & 0xc100000L) != 0) {
                        ObservableBoolean viewModelIsPtzControlUp = null;
                        if (viewModel != null) {
                            // read viewModel.isPtzControlUp
                            viewModelIsPtzControlUp = viewModel.isPtzControlUp;
                        }
                        updateRegistration(20, viewModelIsPtzControlUp);
                        boolean ptzControlUp = viewModelIsPtzControlUp != null && viewModelIsPtzControlUp.get();
                        ptzUpDrawable = AppCompatResources.getDrawable(upButton.getContext(), ptzControlUp ? AppResources.drawable.select_ptz_up : AppResources.drawable.ic_ptz_up_blank);
                }
                else {
                        ptzUpDrawable = null;
                }

                // The mask adds bit 10 (isShowPtzControlView) to bit 21, so supportPtzControl is
                // re-read whenever either input of the auto-cruise visibility changes; true
                // records bit 0x80000000000000L for the check after this block.
                if ((dirtyFlags & 0xc200400L) != 0) {
                        ObservableBoolean viewModelIsSupportPtzControl = null;
                        if (viewModel != null) {
                            // read viewModel.isSupportPtzControl
                            viewModelIsSupportPtzControl = viewModel.isSupportPtzControl;
                        }
                        updateRegistration(21, viewModelIsSupportPtzControl);
                        supportPtzControl = false;
                        if (viewModelIsSupportPtzControl != null) {
                            supportPtzControl = viewModelIsSupportPtzControl.get();
                        }
                        if (supportPtzControl) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                }
                else {
                        supportPtzControl = false;
                }

                // This section has no else branch because ptzLeftDrawable already starts as null,
                // and the left button's drawable is only applied under this same mask.
                if ((dirtyFlags & 0xc400000L) != 0) {
                        ObservableBoolean viewModelIsPtzControlLeft = null;
                        if (viewModel != null) {
                            // read viewModel.isPtzControlLeft
                            viewModelIsPtzControlLeft = viewModel.isPtzControlLeft;
                        }
                        updateRegistration(22, viewModelIsPtzControlLeft);
                        boolean ptzControlLeft = viewModelIsPtzControlLeft != null && viewModelIsPtzControlLeft.get();
                        ptzLeftDrawable = AppCompatResources.getDrawable(leftButton.getContext(), ptzControlLeft ? AppResources.drawable.select_ptz_left : AppResources.drawable.ic_ptz_left_blank);
                }
        }
        else {
                checkBoxClickListener = null;
                repeatListener = null;
                viewModelIsShowPtzControlView = null;
                adjustDrawable = null;
                cruiseDrawable = null;
                ptzControlDrawable = null;
                ptzDownDrawable = null;
                ptzLeftDrawable = null;
                ptzLeftDownDrawable = null;
                ptzLeftUpDrawable = null;
                presetDrawable = null;
                autoCruiseBackground = null;
                ptzRightDrawable = null;
                ptzRightDownDrawable = null;
                ptzRightUpDrawable = null;
                speedupDrawable = null;
                ptzUpDrawable = null;
                supportPtzControl = false;
                automaticCalibrationVisibility = 0;
                autoFocusVisibility = 0;
                presetIconVisibility = 0;
                speedupVisibility = 0;
                speedMin = 0;
                ptzControlIconVisibility = 0;
                adjustIconVisibility = 0;
                cruiseIconVisibility = 0;
                speedMax = 0;
                presetRecyclerVisibility = 0;
                ptzControlLayoutVisibility = 0;
                cruiseRecyclerVisibility = 0;
                adjustLayoutVisibility = 0;
                zoomVisibility = 0;
                focusVisibility = 0;
                showPtzControlView = false;
                irisVisibility = 0;
                ptzControlViewVisibility = 0;
        }
        // isShowPtzControlView is also needed when isSupportPtzControl is true
        if ((dirtyFlags & 0x80000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowPtzControlView = viewModel.isShowPtzControlView;
                }
                updateRegistration(10, viewModelIsShowPtzControlView);
                if (viewModelIsShowPtzControlView != null) {
                    showPtzControlView = viewModelIsShowPtzControlView.get();
                }
        }
        // The same mask as the supportPtzControl section, so the auto-cruise visibility is only
        // computed, and later applied, when supportPtzControl was freshly read in this pass.
        long supportPtzControlFlags = dirtyFlags & 0xc200400L;
        int autoCruiseVisibility = 0;
        if (supportPtzControlFlags != 0) {
                // Both flags must be true for VISIBLE; for example support true with the control
                // view false gives INVISIBLE, which unlike GONE keeps the checkbox's space in the
                // layout. When support is false the missing re-read above does not matter, as the
                // result is INVISIBLE anyway.
                autoCruiseVisibility = (supportPtzControl && showPtzControlView) ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xc800000L) != 0) {
            this.adjustIvContainer.setVisibility(adjustIconVisibility);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            this.autoFocusContainer.setVisibility(autoFocusVisibility);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            this.automaticCalibrationContainer.setVisibility(automaticCalibrationVisibility);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            this.cruiseIvContainer.setVisibility(cruiseIconVisibility);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            this.ptzControlIvContainer.setVisibility(ptzControlIconVisibility);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.presetRecyclerIvContainer.setVisibility(presetIconVisibility);
        }
        // The seek bar and the value text share one visibility, so a change to isShowSpeedup shows
        // or hides them as a pair.
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.speedupSeekBar.setVisibility(speedupVisibility);
            this.speedupValueText.setVisibility(speedupVisibility);
        }
        if ((dirtyFlags & 0xc000000L) != 0) {
            // With a null view model both bounds become 0; the maximum is set before the minimum
            // in every pass.
            app.ui.binding.BindingAdapters.setMax(this.speedupSeekBar, speedMax);
            app.ui.binding.BindingAdapters.setMin(this.speedupSeekBar, speedMin);
            // Sixteen focus, iris, zoom and direction repeat buttons all receive the same
            // repeatListener through the view model's static helper, and a null listener is passed
            // straight through when there is no view model.
            PtzToolViewModel.setRepeatListener(this.focusNearButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.irisOpenButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomInButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.focusFarButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.irisCloseButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomOutButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.downButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.leftButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.leftDownButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.leftUpButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.focusStartButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.irisStartButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomStartButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.focusEndButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.irisEndButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomEndButton, repeatListener);
            // The auto-cruise checkbox gets the shared OnClickListenerImpl, which calls
            // onCheckBoxClick on the view model; with no view model it receives null.
            this.autoCruiseButton.setOnClickListener(checkBoxClickListener);
            PtzToolViewModel.setRepeatListener(this.rightButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.rightDownButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.rightUpButton, repeatListener);
            PtzToolViewModel.setRepeatListener(this.upButton, repeatListener);
        }
        // Focus visibility is written to the two buttons, the row layout and the label in one
        // block, keeping the focus group consistent.
        if ((dirtyFlags & 0xc008000L) != 0) {
            this.focusNearButton.setVisibility(focusVisibility);
            this.focusFarButton.setVisibility(focusVisibility);
            this.mboundView2.setVisibility(focusVisibility);
            this.txtFocusLabel.setVisibility(focusVisibility);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            this.irisOpenButton.setVisibility(irisVisibility);
            this.irisCloseButton.setVisibility(irisVisibility);
            this.mboundView3.setVisibility(irisVisibility);
            this.txtIrisLabel.setVisibility(irisVisibility);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            this.zoomInButton.setVisibility(zoomVisibility);
            this.zoomOutButton.setVisibility(zoomVisibility);
            this.mboundView1.setVisibility(zoomVisibility);
            this.txtZoomLabel.setVisibility(zoomVisibility);
        }
        // Only bit 27 wires these callbacks, and the constructor's invalidateAll sets it, so they
        // are attached on the first pass; a later setViewModel sets only bit 26 and leaves them in
        // place.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.adjustButton.setOnClickListener(mCallbackAdjust);
            this.autoFocusButton.setOnClickListener(mCallbackAutoFocus);
            this.automaticCalibrationButton.setOnClickListener(mCallbackAutomaticCalibration);
            this.closeButton.setOnClickListener(mCallbackClose);
            this.cruiseButton.setOnClickListener(mCallbackCruise);
            this.directButton.setOnClickListener(mCallbackDirect);
            this.presetButton.setOnClickListener(mCallbackPreset);
            this.speedupButton.setOnClickListener(mCallbackSpeedup);
        }
        // The adjust button's image and the adjust container's visibility both come from
        // viewStatus.showAdjust and are applied together.
        if ((dirtyFlags & 0xc000001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.adjustButton, adjustDrawable);
            this.adjustContainer.setVisibility(adjustLayoutVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cruiseButton, cruiseDrawable);
            this.cruiseContainer.setVisibility(cruiseRecyclerVisibility);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.directButton, ptzControlDrawable);
            this.ptzControlContainer.setVisibility(ptzControlLayoutVisibility);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.downButton, ptzDownDrawable);
        }
        // One visibility from isShowPtzControlView is written to all eight direction buttons; each
        // button's drawable is set in its own block below.
        if ((dirtyFlags & 0xc000400L) != 0) {
            this.downButton.setVisibility(ptzControlViewVisibility);
            this.leftButton.setVisibility(ptzControlViewVisibility);
            this.leftDownButton.setVisibility(ptzControlViewVisibility);
            this.leftUpButton.setVisibility(ptzControlViewVisibility);
            this.rightButton.setVisibility(ptzControlViewVisibility);
            this.rightDownButton.setVisibility(ptzControlViewVisibility);
            this.rightUpButton.setVisibility(ptzControlViewVisibility);
            this.upButton.setVisibility(ptzControlViewVisibility);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftButton, ptzLeftDrawable);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftDownButton, ptzLeftDownDrawable);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftUpButton, ptzLeftUpDrawable);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.presetButton, presetDrawable);
            this.presetContainer.setVisibility(presetRecyclerVisibility);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // Applied as a background rather than an image source, matching the checkbox's
            // autoCruise background choice computed above.
            ViewBindingAdapter.setBackground(this.autoCruiseButton, autoCruiseBackground);
        }
        // Uses the saved mask result rather than a fresh test, so the checkbox visibility is only
        // written in a pass where supportPtzControl was actually recomputed.
        if (supportPtzControlFlags != 0) {
            this.autoCruiseButton.setVisibility(autoCruiseVisibility);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightButton, ptzRightDrawable);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightDownButton, ptzRightDownDrawable);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightUpButton, ptzRightUpDrawable);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.speedupButton, speedupDrawable);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.upButton, ptzUpDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; each case reads
        // mViewModel at click time and does nothing when it is null, so a click arriving before
        // setViewModel or after clearing it is dropped.
        switch(sourceId) {
            case 1: {
                PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDirect();
                }
                break;
            }
            case 2: {
                PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAutoFocus();
                }
                break;
            }
            case 3: {
                PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCruise();
                }
                break;
            }
            case 4: {
                PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPreset();
                }
                break;
            }
            case 5: {
                PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAdjust();
                }
                break;
            }
            case 6: {
                PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAutomaticCalibration();
                }
                break;
            }
            case 7: {
                PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSpeedup();
                }
                break;
            }
            // Id 8 is the close button; like every case it calls exactly one view model method and
            // nothing on the binding itself.
            case 8: {
                PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClose();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model for the auto-cruise checkbox; executeBindings reuses one instance
         * and calls setValue whenever the view model changes.
         */
        private PtzToolViewModel value;
        public OnClickListenerImpl setValue(PtzToolViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, so the button ends up with no listener rather than one pointing
            // at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The instance reaches the checkbox only through setValue with a non-null model, and
            // any later setValue happens in a pass that attaches the listener again at the same
            // gate, so value is the model in place when the listener was last attached.
            this.value.onCheckBoxClick(arg0);
        }
    }
}
