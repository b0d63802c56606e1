/*
 * Binds a pan-tilt-zoom tool panel to a PtzToolViewModel. The constructor resolves 57 view slots
 * from the inflated layout, creates eight fixed click callbacks and schedules a full rebind.
 * Twenty-six ObservableBoolean fields, read from the view model and from its viewStatus object,
 * are watched in local slots 0 to 25. A change in one of them reaches onFieldChange, which ORs one
 * bit into mDirtyFlags. executeBindings later takes and clears those bits under the lock,
 * recomputes only the drawables and visibilities whose bits are set, re-registers the observables
 * it read, and writes the results to the views. Clicks flow the other way, through
 * _internalCallbackOnClick or OnClickListenerImpl, into whichever view model is current at click
 * time.
 */
package com.dallatia.camviewplus.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;

/**
 * Implements OnClickCallback so that one method, _internalCallbackOnClick, receives every click
 * from the eight callback objects built in the constructor. Each callback carries its own source
 * id, and the switch in that method dispatches on it.
 */
public class LivePtzToolBindingImpl extends LivePtzToolBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression.
     * mapBindings places these views at slots 48 to 56 of the array it returns, after the tagged
     * views in slots 0 to 47.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table, mapBindings only has to resolve tagged views and the ids listed
        // in sViewsWithIds below.
        sIncludes = null;
        // The slot numbers put in this table must stay unique and below the 57 passed to
        // mapBindings. Otherwise a view would land on another view's slot or outside the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_pzt_tool, 48);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.view, 49);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.fl_speedup, 50);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_zoom, 51);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_focus, 52);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_iris, 53);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.rl_direct_and_adjust, 54);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_speedup_text, 55);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_speedup, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Holds the zoom row container. It is hidden or shown together with the zoom buttons and label
     * by isShowZoomView.
     */
    @NonNull
    private final android.widget.LinearLayout mZoomLayout;
    /**
     * Holds the focus row container. It follows isShowFocusView together with the focus buttons
     * and label.
     */
    @NonNull
    private final android.widget.LinearLayout mFocusLayout;
    /**
     * Holds the iris row container. It follows isShowIrisView together with the iris buttons and
     * label.
     */
    @NonNull
    private final android.widget.LinearLayout mIrisLayout;
    /**
     * Callback with source id 6. It is attached to automaticCalibrationButton and ends in
     * viewModel.onAutomaticCalibration().
     */
    @Nullable
    private final android.view.View.OnClickListener mAutomaticCalibrationCallback;
    /**
     * Callback with source id 7. It is attached to speedupButton and ends in
     * viewModel.onSpeedup().
     */
    @Nullable
    private final android.view.View.OnClickListener mSpeedupCallback;
    /**
     * Callback with source id 4. It is attached to presetButton and ends in viewModel.onPreset().
     */
    @Nullable
    private final android.view.View.OnClickListener mPresetCallback;
    /**
     * Callback with source id 5. It is attached to adjustButton and ends in viewModel.onAdjust().
     */
    @Nullable
    private final android.view.View.OnClickListener mAdjustCallback;
    /**
     * Callback with source id 2. It is attached to autoFocusButton and ends in
     * viewModel.onAutoFocus().
     */
    @Nullable
    private final android.view.View.OnClickListener mAutoFocusCallback;
    /**
     * Callback with source id 3. It is attached to cruiseButton and ends in viewModel.onCruise().
     */
    @Nullable
    private final android.view.View.OnClickListener mCruiseCallback;
    /**
     * Callback with source id 8. It is attached to closeButton and ends in viewModel.onClose().
     */
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;
    /**
     * Callback with source id 1. It is attached to directButton and ends in viewModel.onDirect().
     */
    @Nullable
    private final android.view.View.OnClickListener mDirectCallback;
    // listeners
    private OnClickListenerImpl mViewModelOnCheckBoxClickAndroidViewViewOnClickListener;

    /**
     * Public entry point. It maps the root's view tree into a 57-slot array, indices 0 to 56, and
     * hands that array to the private constructor, which casts each slot to its view type.
     */
    public LivePtzToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts below must match the parameter order of the LivePtzToolBinding
     * constructor. A swapped index would hand one view to another view's field and fail at the
     * cast or at bind time.
     */
    private LivePtzToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 tells the base class how many observable slots to allocate for
        // updateRegistration. That matches localFieldId 0 to 25 in onFieldChange.
        super(bindingComponent, root, 26
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[50]
            , (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[47]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[40]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[43]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[37]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[42]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[45]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[35]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[31]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[34]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[28]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[22]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[25]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[19]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[23]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[26]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[32]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[33]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[36]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[49]
            );
        // Clears the tag each mapped view carried, which mapBindings used to find its slot. After
        // this the tags are free for other use and these views are not matched again.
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
        // The root and the three row layouts are held only by this class. Their slots are 0, 18,
        // 21 and 24, and they are cleared of tags in the same way.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mZoomLayout = (android.widget.LinearLayout) bindings[18];
        this.mZoomLayout.setTag(null);
        this.mFocusLayout = (android.widget.LinearLayout) bindings[21];
        this.mFocusLayout.setTag(null);
        this.mIrisLayout = (android.widget.LinearLayout) bindings[24];
        this.mIrisLayout.setTag(null);
        this.cruiseContainer.setTag(null);
        this.presetContainer.setTag(null);
        this.ptzControlContainer.setTag(null);
        this.txtFocusLabel.setTag(null);
        this.txtIrisLabel.setTag(null);
        this.txtZoomLabel.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // the view.
        setRootTag(root);
        // listeners
        mAutomaticCalibrationCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Each callback stores this object and a fixed source id. A click on the view it is
        // attached to comes back through _internalCallbackOnClick with that id, so the ids here
        // must match the cases in that switch.
        mSpeedupCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mPresetCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mAdjustCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mAutoFocusCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCruiseCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCloseCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mDirectCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit and schedules a rebind, so the first executeBindings pass
        // fills every view.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. Bit 0x8000000 is part of every mask that executeBindings tests,
     * so setting it alone makes the next pass recompute and write every value. It is also the only
     * bit that attaches the eight fixed click callbacks.
     */
    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. Any finer-grained bits that are pending are dropped,
        // because the full-refresh bit already covers them.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                mDirtyFlags1 = 0x0L;
        }
        // Schedules executeBindings instead of running it now. Several invalidations before the
        // next frame therefore merge into one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unconsumed, meaning executeBindings has not yet
     * run since the last change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework. Variable id 30 is the view model, and any
     * other id is refused with false so the caller can tell that the variable is unknown to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(30, model) routes to setViewModel(model) and returns true.
        // setVariable(5, x) changes nothing and returns false.
        if (30 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 30.
            setViewModel((com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and sets bit 0x4000000. That bit is in every per-field mask, so the
     * next pass re-reads and re-registers every observable from the new model. A null model is
     * accepted and results in every flag reading false.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel ViewModel) {
        // Assigned before the dirty bit is set. When the rebind runs, executeBindings therefore
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Notifies listeners of this binding, such as a parent binding that observes it, that
        // variable 30 changed.
        notifyPropertyChanged(30);
        // Asks for a rebind. This is where the dirty bit set above gets consumed.
        super.requestRebind();
    }

    /**
     * Entry point for changes from the registered observables. localFieldId is the slot given to
     * updateRegistration in executeBindings. Each case maps one slot to a handler that marks the
     * matching dirty bit, and a true result tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must agree with the first argument of each updateRegistration call.
        // For example, slot 12 is registered with viewStatus.autoCruise at that call and handled
        // by onChangeViewModelViewStatusAutoCruise here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusShowAdjust((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusShowPresetRecycler((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowAutoFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPtzControlUpLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsPtzControlDownRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPtzControlDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowSpeedup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelViewStatusShowCruise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsPtzControlDownLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusShowCruiseIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowPtzControlView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowZoomView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelViewStatusAutoCruise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelViewStatusShowPtzControlIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsPtzControlUpRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowFocusView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsPtzControlRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowAutomaticCalibration((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelViewStatusShowSpeedup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelIsShowIrisView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelIsPtzControlUp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelIsSupportPtzControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelIsPtzControlLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelViewStatusShowAdjustIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelViewStatusShowPresetRecyclerIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelViewStatusShowPtzControl((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0, viewStatus.showAdjust. fieldId 0 means the observable's whole value changed, which
     * is how ObservableBoolean.set reports itself. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelViewStatusShowAdjust(androidx.databinding.ObservableBoolean ViewModelViewStatusShowAdjust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1. Together with the two full-refresh bits it forms mask 0xc000001,
                    // which recomputes the adjust icon and adjustContainer visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewStatus.showPresetRecycler. It sets bit 0x2, which drives presetButton's drawable
     * and presetContainer visibility.
     */
    private boolean onChangeViewModelViewStatusShowPresetRecycler(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, isShowAutoFocus on the view model itself. It sets bit 0x4, which drives
     * autoFocusContainer visibility.
     */
    private boolean onChangeViewModelIsShowAutoFocus(androidx.databinding.ObservableBoolean ViewModelIsShowAutoFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, isPtzControlUpLeft. It sets bit 0x8, which picks the drawable for leftUpButton.
     */
    private boolean onChangeViewModelIsPtzControlUpLeft(androidx.databinding.ObservableBoolean ViewModelIsPtzControlUpLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, isPtzControlDownRight. It sets bit 0x10 for rightDownButton's drawable.
     */
    private boolean onChangeViewModelIsPtzControlDownRight(androidx.databinding.ObservableBoolean ViewModelIsPtzControlDownRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, isPtzControlDown. It sets bit 0x20 for downButton's drawable.
     */
    private boolean onChangeViewModelIsPtzControlDown(androidx.databinding.ObservableBoolean ViewModelIsPtzControlDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, isShowSpeedup. It sets bit 0x40, which shows or hides both the speed seek bar and
     * its value text.
     */
    private boolean onChangeViewModelIsShowSpeedup(androidx.databinding.ObservableBoolean ViewModelIsShowSpeedup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewStatus.showCruise. It sets bit 0x80 for cruiseButton's drawable and
     * cruiseContainer visibility.
     */
    private boolean onChangeViewModelViewStatusShowCruise(androidx.databinding.ObservableBoolean ViewModelViewStatusShowCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, isPtzControlDownLeft. It sets bit 0x100 for leftDownButton's drawable.
     */
    private boolean onChangeViewModelIsPtzControlDownLeft(androidx.databinding.ObservableBoolean ViewModelIsPtzControlDownLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewStatus.showCruiseIv. It sets bit 0x200 for cruiseIvContainer visibility.
     */
    private boolean onChangeViewModelViewStatusShowCruiseIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowCruiseIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, isShowPtzControlView. Its bit 0x400 appears both in the directional buttons'
     * visibility mask 0xc000400 and in 0xc200400. That second mask also re-reads
     * isSupportPtzControl, because the auto cruise check box depends on both values.
     */
    private boolean onChangeViewModelIsShowPtzControlView(androidx.databinding.ObservableBoolean ViewModelIsShowPtzControlView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, isShowZoomView. It sets bit 0x800 for the zoom buttons, the zoom row and its label.
     */
    private boolean onChangeViewModelIsShowZoomView(androidx.databinding.ObservableBoolean ViewModelIsShowZoomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, viewStatus.autoCruise. It sets bit 0x1000, which picks the background drawable of
     * the auto cruise check box.
     */
    private boolean onChangeViewModelViewStatusAutoCruise(androidx.databinding.ObservableBoolean ViewModelViewStatusAutoCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, viewStatus.showPtzControlIv. It sets bit 0x2000 for ptzControlIvContainer
     * visibility.
     */
    private boolean onChangeViewModelViewStatusShowPtzControlIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPtzControlIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, isPtzControlUpRight. It sets bit 0x4000 for rightUpButton's drawable.
     */
    private boolean onChangeViewModelIsPtzControlUpRight(androidx.databinding.ObservableBoolean ViewModelIsPtzControlUpRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, isShowFocusView. It sets bit 0x8000 for the focus buttons, the focus row and its
     * label.
     */
    private boolean onChangeViewModelIsShowFocusView(androidx.databinding.ObservableBoolean ViewModelIsShowFocusView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, isPtzControlRight. It sets bit 0x10000 for rightButton's drawable.
     */
    private boolean onChangeViewModelIsPtzControlRight(androidx.databinding.ObservableBoolean ViewModelIsPtzControlRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, isShowAutomaticCalibration. It sets bit 0x20000 for automaticCalibrationContainer
     * visibility.
     */
    private boolean onChangeViewModelIsShowAutomaticCalibration(androidx.databinding.ObservableBoolean ViewModelIsShowAutomaticCalibration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, viewStatus.showSpeedup. It sets bit 0x40000, which picks speedupButton's drawable.
     * The seek bar's visibility comes from slot 6 instead.
     */
    private boolean onChangeViewModelViewStatusShowSpeedup(androidx.databinding.ObservableBoolean ViewModelViewStatusShowSpeedup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, isShowIrisView. It sets bit 0x80000 for the iris buttons, the iris row and its
     * label.
     */
    private boolean onChangeViewModelIsShowIrisView(androidx.databinding.ObservableBoolean ViewModelIsShowIrisView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, isPtzControlUp. It sets bit 0x100000 for upButton's drawable.
     */
    private boolean onChangeViewModelIsPtzControlUp(androidx.databinding.ObservableBoolean ViewModelIsPtzControlUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, isSupportPtzControl. It sets bit 0x200000, which only feeds the auto cruise check
     * box visibility through mask 0xc200400.
     */
    private boolean onChangeViewModelIsSupportPtzControl(androidx.databinding.ObservableBoolean ViewModelIsSupportPtzControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, isPtzControlLeft. It sets bit 0x400000 for leftButton's drawable.
     */
    private boolean onChangeViewModelIsPtzControlLeft(androidx.databinding.ObservableBoolean ViewModelIsPtzControlLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, viewStatus.showAdjustIv. It sets bit 0x800000 for adjustIvContainer visibility.
     */
    private boolean onChangeViewModelViewStatusShowAdjustIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowAdjustIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, viewStatus.showPresetRecyclerIv. It sets bit 0x1000000, giving mask 0xd000000 for
     * presetRecyclerIvContainer visibility.
     */
    private boolean onChangeViewModelViewStatusShowPresetRecyclerIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecyclerIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, viewStatus.showPtzControl. It sets bit 0x2000000, giving mask 0xe000000 for
     * directButton's drawable and ptzControlContainer visibility.
     */
    private boolean onChangeViewModelViewStatusShowPtzControl(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPtzControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears the dirty bits, recomputes every value whose
     * mask intersects the snapshot, and re-registers the observables it reads. It then writes to
     * the views only under the same masks, so untouched views keep their current state. Bits 26
     * (setViewModel) and 27 (invalidateAll) are in every per-field mask, so either one refreshes
     * everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared atomically. A change that arrives while this pass is
        // running sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags1 = 0;
        }
        // Read once into a local, so every value in this pass comes from the same model even if
        // setViewModel runs on another thread meanwhile.
        PtzToolViewModel viewModel = mViewModel;
        // Only this drawable starts as null. The block that computes it, at the end of the dirty
        // branch, has no else arm, so without this initializer the variable could reach its use
        // unassigned.
        Drawable leftDrawable = null;
        int viewModelSpeedMax;
        boolean viewModelIsShowPtzControlViewValue;
        boolean viewModelIsSupportPtzControlValue;
        Drawable adjustDrawable;
        Drawable presetDrawable;
        Drawable cruiseDrawable;
        int adjustIvVisibility;
        int speedupVisibility;
        Drawable leftUpDrawable;
        Drawable autoCruiseDrawable;
        Drawable speedupDrawable;
        int presetRecyclerIvVisibility;
        Drawable ptzControlDrawable;
        int autoFocusVisibility;
        Drawable rightDownDrawable;
        int ptzControlVisibility;
        Drawable downDrawable;
        Drawable leftDownDrawable;
        Drawable rightUpDrawable;
        Drawable rightDrawable;
        int automaticCalibrationVisibility;
        Drawable upDrawable;
        int adjustVisibility;
        int presetRecyclerVisibility;
        int cruiseVisibility;
        int cruiseIvVisibility;
        int ptzControlIvVisibility;
        RepeatImageView.RepeatListener viewModelRepeatListener;
        int viewModelSpeedMin;
        ObservableBoolean viewModelIsShowPtzControlView;
        OnClickListenerImpl viewModelOnCheckBoxClickAndroidViewViewOnClickListener;
        int focusViewVisibility;
        int irisViewVisibility;
        int zoomViewVisibility;
        int ptzControlViewVisibility;

        // 0xfffffff covers bits 0 to 27, meaning every observable slot plus both full-refresh
        // bits. If none of them is set, the else branch at the end zeroes all locals and the
        // writes below are skipped by their own masks.
        if ((dirtyFlags & 0xfffffffL) != 0) {
            // 0xf843283 combines bits 0, 1, 7, 9, 12, 13, 18, 23, 24 and 25, which are exactly the
            // slots read through viewModel.viewStatus, with the two full-refresh bits. viewStatus
            // is therefore only fetched when at least one of those values needs recomputing.
            if ((dirtyFlags & 0xf843283L) != 0) {
                PtzToolViewModel.ViewStatus viewModelViewStatus;
                // A null model yields a null viewStatus, which makes every viewStatus flag below
                // read as false.
                if (viewModel != null) {
                    viewModelViewStatus = viewModel.viewStatus;
                } else {
                    viewModelViewStatus = null;
                }

                // Mask 0xc000001 is slot 0 plus the two full-refresh bits. Example: after
                // viewStatus.showAdjust.set(true), only bit 0x1 is dirty, so this block runs while
                // most blocks outside the viewStatus group skip.
                long showAdjustDirty = dirtyFlags & 0xc000001L;
                if (showAdjustDirty != 0) {
                    ObservableBoolean viewModelViewStatusShowAdjust;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowAdjust = viewModelViewStatus.showAdjust;
                    } else {
                        viewModelViewStatusShowAdjust = null;
                    }
                    // Points slot 0 at the current observable. When the model or viewStatus is
                    // replaced, the listener moves to the new object, so the old one no longer
                    // triggers rebinds. Passing null removes the registration.
                    updateRegistration(0, viewModelViewStatusShowAdjust);
                    boolean showAdjust;
                    if (viewModelViewStatusShowAdjust != null) {
                        // A missing observable counts as false, which gives the off icon and GONE.
                        showAdjust = viewModelViewStatusShowAdjust.get();
                    } else {
                        showAdjust = false;
                    }
                    if (showAdjustDirty != 0) {
                        dirtyFlags |= showAdjust ? -9223363240761753600L : 4611690416473899008L;
                    }
                    // The icon is chosen from two drawable resources by the flag. It uses the
                    // button's own Context so theme attributes in the drawable resolve against the
                    // view.
                    adjustDrawable = AppCompatResources.getDrawable(adjustButton.getContext(), showAdjust ? com.dallatia.camviewplus.R.drawable.ic_adjustment_on : com.dallatia.camviewplus.R.drawable.ic_adjustment);
                    // GONE rather than INVISIBLE, so a hidden adjust container takes no layout
                    // space.
                    adjustVisibility = showAdjust ? View.VISIBLE : View.GONE;
                } else {
                    adjustDrawable = null;
                    adjustVisibility = 0;
                }

                // Same pattern for slot 1. A true value gives the on preset icon and a visible
                // presetContainer.
                long showPresetRecyclerDirty = dirtyFlags & 0xc000002L;
                if (showPresetRecyclerDirty != 0) {
                    ObservableBoolean viewModelViewStatusShowPresetRecycler;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowPresetRecycler = viewModelViewStatus.showPresetRecycler;
                    } else {
                        viewModelViewStatusShowPresetRecycler = null;
                    }
                    updateRegistration(1, viewModelViewStatusShowPresetRecycler);
                    boolean showPresetRecycler;
                    if (viewModelViewStatusShowPresetRecycler != null) {
                        showPresetRecycler = viewModelViewStatusShowPresetRecycler.get();
                    } else {
                        showPresetRecycler = false;
                    }
                    if (showPresetRecyclerDirty != 0) {
                        dirtyFlags |= showPresetRecycler ? 35184372088832L : 17592186044416L;
                    }
                    presetDrawable = AppCompatResources.getDrawable(presetButton.getContext(), showPresetRecycler ? com.dallatia.camviewplus.R.drawable.ic_preset_on : com.dallatia.camviewplus.R.drawable.ic_preset);
                    presetRecyclerVisibility = showPresetRecycler ? View.VISIBLE : View.GONE;
                } else {
                    presetDrawable = null;
                    presetRecyclerVisibility = 0;
                }

                // Slot 7 mask. The computed drawable and visibility are written to cruiseButton
                // and cruiseContainer further down under the same mask.
                long showCruiseDirty = dirtyFlags & 0xc000080L;
                if (showCruiseDirty != 0) {
                    ObservableBoolean viewModelViewStatusShowCruise;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowCruise = viewModelViewStatus.showCruise;
                    } else {
                        viewModelViewStatusShowCruise = null;
                    }
                    updateRegistration(7, viewModelViewStatusShowCruise);
                    boolean showCruise;
                    if (viewModelViewStatusShowCruise != null) {
                        showCruise = viewModelViewStatusShowCruise.get();
                    } else {
                        showCruise = false;
                    }
                    if (showCruiseDirty != 0) {
                        dirtyFlags |= showCruise ? 549755813888L : 274877906944L;
                    }
                    cruiseVisibility = showCruise ? View.VISIBLE : View.GONE;
                    Context context = cruiseButton.getContext();
                    int drawableId = showCruise ? com.dallatia.camviewplus.R.drawable.ic_cruise_on : com.dallatia.camviewplus.R.drawable.ic_cruise;
                    cruiseDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    cruiseDrawable = null;
                    cruiseVisibility = 0;
                }

                // Slot 9 only controls a visibility, so no drawable is computed here.
                if ((dirtyFlags & 0xc000200L) != 0) {
                    ObservableBoolean viewModelViewStatusShowCruiseIv;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowCruiseIv = viewModelViewStatus.showCruiseIv;
                    } else {
                        viewModelViewStatusShowCruiseIv = null;
                    }
                    updateRegistration(9, viewModelViewStatusShowCruiseIv);
                    boolean showCruiseIv = viewModelViewStatusShowCruiseIv != null && viewModelViewStatusShowCruiseIv.get();
                    cruiseIvVisibility = showCruiseIv ? View.VISIBLE : View.GONE;
                } else {
                    cruiseIvVisibility = 0;
                }

                // Slot 12 chooses the check box background between the two refresh drawables. Its
                // visibility is handled separately, from slots 10 and 21.
                long autoCruiseDirty = dirtyFlags & 0xc001000L;
                if (autoCruiseDirty != 0) {
                    ObservableBoolean viewModelViewStatusAutoCruise;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusAutoCruise = viewModelViewStatus.autoCruise;
                    } else {
                        viewModelViewStatusAutoCruise = null;
                    }
                    updateRegistration(12, viewModelViewStatusAutoCruise);
                    boolean autoCruise;
                    if (viewModelViewStatusAutoCruise != null) {
                        autoCruise = viewModelViewStatusAutoCruise.get();
                    } else {
                        autoCruise = false;
                    }
                    if (autoCruiseDirty != 0) {
                        dirtyFlags |= autoCruise ? 144115188075855872L : 72057594037927936L;
                    }
                    Context context = autoCruiseButton.getContext();
                    int drawableId = autoCruise ? com.dallatia.camviewplus.R.drawable.ic_ptz_refresh_on : com.dallatia.camviewplus.R.drawable.ic_ptz_refresh;
                    autoCruiseDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    autoCruiseDrawable = null;
                }

                // Slot 13 drives only ptzControlIvContainer visibility.
                long showPtzControlIvDirty = dirtyFlags & 0xc002000L;
                if (showPtzControlIvDirty != 0) {
                    ObservableBoolean viewModelViewStatusShowPtzControlIv;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowPtzControlIv = viewModelViewStatus.showPtzControlIv;
                    } else {
                        viewModelViewStatusShowPtzControlIv = null;
                    }
                    updateRegistration(13, viewModelViewStatusShowPtzControlIv);
                    boolean showPtzControlIv;
                    if (viewModelViewStatusShowPtzControlIv != null) {
                        showPtzControlIv = viewModelViewStatusShowPtzControlIv.get();
                    } else {
                        showPtzControlIv = false;
                    }
                    if (showPtzControlIvDirty != 0) {
                        dirtyFlags |= showPtzControlIv ? 576460752303423488L : 288230376151711744L;
                    }
                    ptzControlIvVisibility = showPtzControlIv ? View.VISIBLE : View.GONE;
                } else {
                    ptzControlIvVisibility = 0;
                }

                // Slot 18 picks the speedup button icon. The seek bar and value text visibility
                // come from isShowSpeedup, slot 6, further down.
                long showSpeedupDirty = dirtyFlags & 0xc040000L;
                if (showSpeedupDirty != 0) {
                    ObservableBoolean viewModelViewStatusShowSpeedup;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowSpeedup = viewModelViewStatus.showSpeedup;
                    } else {
                        viewModelViewStatusShowSpeedup = null;
                    }
                    updateRegistration(18, viewModelViewStatusShowSpeedup);
                    boolean showSpeedup;
                    if (viewModelViewStatusShowSpeedup != null) {
                        showSpeedup = viewModelViewStatusShowSpeedup.get();
                    } else {
                        showSpeedup = false;
                    }
                    if (showSpeedupDirty != 0) {
                        dirtyFlags |= showSpeedup ? 9007199254740992L : 4503599627370496L;
                    }
                    Context context = speedupButton.getContext();
                    int drawableId = showSpeedup ? com.dallatia.camviewplus.R.drawable.ic_speedup_on : com.dallatia.camviewplus.R.drawable.ic_speedup;
                    speedupDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    speedupDrawable = null;
                }

                // Slot 23 drives only adjustIvContainer visibility.
                if ((dirtyFlags & 0xc800000L) != 0) {
                    ObservableBoolean viewModelViewStatusShowAdjustIv;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowAdjustIv = viewModelViewStatus.showAdjustIv;
                    } else {
                        viewModelViewStatusShowAdjustIv = null;
                    }
                    updateRegistration(23, viewModelViewStatusShowAdjustIv);
                    boolean showAdjustIv = viewModelViewStatusShowAdjustIv != null && viewModelViewStatusShowAdjustIv.get();
                    adjustIvVisibility = showAdjustIv ? View.VISIBLE : View.GONE;
                } else {
                    adjustIvVisibility = 0;
                }

                // Mask 0xd000000 is slot 24 plus the two full-refresh bits.
                long showPresetRecyclerIvDirty = dirtyFlags & 0xd000000L;
                if (showPresetRecyclerIvDirty != 0) {
                    ObservableBoolean viewModelViewStatusShowPresetRecyclerIv;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowPresetRecyclerIv = viewModelViewStatus.showPresetRecyclerIv;
                    } else {
                        viewModelViewStatusShowPresetRecyclerIv = null;
                    }
                    updateRegistration(24, viewModelViewStatusShowPresetRecyclerIv);
                    boolean showPresetRecyclerIv;
                    if (viewModelViewStatusShowPresetRecyclerIv != null) {
                        showPresetRecyclerIv = viewModelViewStatusShowPresetRecyclerIv.get();
                    } else {
                        showPresetRecyclerIv = false;
                    }
                    if (showPresetRecyclerIvDirty != 0) {
                        dirtyFlags |= showPresetRecyclerIv ? 8589934592L : 4294967296L;
                    }
                    presetRecyclerIvVisibility = showPresetRecyclerIv ? View.VISIBLE : View.GONE;
                } else {
                    presetRecyclerIvVisibility = 0;
                }

                // Mask 0xe000000 is slot 25 plus the two full-refresh bits. The result sets
                // directButton's icon and ptzControlContainer visibility.
                long showPtzControlDirty = dirtyFlags & 0xe000000L;
                if (showPtzControlDirty != 0) {
                    ObservableBoolean viewModelViewStatusShowPtzControl;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowPtzControl = viewModelViewStatus.showPtzControl;
                    } else {
                        viewModelViewStatusShowPtzControl = null;
                    }
                    updateRegistration(25, viewModelViewStatusShowPtzControl);
                    boolean showPtzControl;
                    if (viewModelViewStatusShowPtzControl != null) {
                        showPtzControl = viewModelViewStatusShowPtzControl.get();
                    } else {
                        showPtzControl = false;
                    }
                    if (showPtzControlDirty != 0) {
                        dirtyFlags |= showPtzControl ? 562952100904960L : 281476050452480L;
                    }
                    ptzControlDrawable = AppCompatResources.getDrawable(directButton.getContext(), showPtzControl ? com.dallatia.camviewplus.R.drawable.ic_ptzctrl_on : com.dallatia.camviewplus.R.drawable.ic_ptzctrl);
                    ptzControlVisibility = showPtzControl ? View.VISIBLE : View.GONE;
                } else {
                    ptzControlDrawable = null;
                    ptzControlVisibility = 0;
                }
            } else {
                // When no viewStatus slot is dirty these values are not written to any view. The
                // zero defaults only satisfy definite assignment.
                ptzControlDrawable = null;
                adjustDrawable = null;
                presetDrawable = null;
                cruiseDrawable = null;
                autoCruiseDrawable = null;
                speedupDrawable = null;
                presetRecyclerIvVisibility = 0;
                ptzControlVisibility = 0;
                adjustVisibility = 0;
                presetRecyclerVisibility = 0;
                cruiseVisibility = 0;
                cruiseIvVisibility = 0;
                adjustIvVisibility = 0;
                ptzControlIvVisibility = 0;
            }

            // From here on the flags are read straight from the view model, not from viewStatus. A
            // null model again makes each of them false.
            long isShowAutoFocusDirty = dirtyFlags & 0xc000004L;
            if (isShowAutoFocusDirty != 0) {
                ObservableBoolean viewModelIsShowAutoFocus;
                if (viewModel != null) {
                    viewModelIsShowAutoFocus = viewModel.isShowAutoFocus;
                } else {
                    viewModelIsShowAutoFocus = null;
                }
                updateRegistration(2, viewModelIsShowAutoFocus);
                boolean isShowAutoFocus;
                if (viewModelIsShowAutoFocus != null) {
                    isShowAutoFocus = viewModelIsShowAutoFocus.get();
                } else {
                    isShowAutoFocus = false;
                }
                if (isShowAutoFocusDirty != 0) {
                    dirtyFlags |= isShowAutoFocus ? 2305843009213693952L : 1152921504606846976L;
                }
                autoFocusVisibility = isShowAutoFocus ? View.VISIBLE : View.GONE;
            } else {
                autoFocusVisibility = 0;
            }

            // Speed range, repeat listener and check box listener are re-read only on setViewModel
            // or invalidateAll. They are not observed, so a later change to getSpeedMin or
            // getSpeedMax stays unseen until one of those calls.
            if ((dirtyFlags & 0xc000000L) != 0 && viewModel != null) {
                viewModelSpeedMin = viewModel.getSpeedMin();
                viewModelSpeedMax = viewModel.getSpeedMax();
                // One OnClickListenerImpl is created lazily and reused across passes. Only the
                // model it forwards to is replaced.
                OnClickListenerImpl listenerImpl = mViewModelOnCheckBoxClickAndroidViewViewOnClickListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    mViewModelOnCheckBoxClickAndroidViewViewOnClickListener = listenerImpl;
                }
                // setValue returns this for a non-null model, so the check box gets a listener
                // bound to the current model.
                viewModelOnCheckBoxClickAndroidViewViewOnClickListener = listenerImpl.setValue(viewModel);
                // The same RepeatListener instance is later handed to all the press-and-hold
                // RepeatImageViews.
                viewModelRepeatListener = viewModel.repeatListener;
            } else {
                // With a null model, null listeners and a 0 to 0 speed range are written to the
                // views under the 0xc000000 mask below.
                viewModelRepeatListener = null;
                viewModelOnCheckBoxClickAndroidViewViewOnClickListener = null;
                viewModelSpeedMin = 0;
                viewModelSpeedMax = 0;
            }

            // Slot 3. When the flag is true, leftUpButton gets the select_ptz_left_up drawable,
            // otherwise its blank counterpart. The other seven directional buttons follow the same
            // scheme.
            long isPtzControlUpLeftDirty = dirtyFlags & 0xc000008L;
            if (isPtzControlUpLeftDirty != 0) {
                ObservableBoolean viewModelIsPtzControlUpLeft;
                if (viewModel != null) {
                    viewModelIsPtzControlUpLeft = viewModel.isPtzControlUpLeft;
                } else {
                    viewModelIsPtzControlUpLeft = null;
                }
                updateRegistration(3, viewModelIsPtzControlUpLeft);
                boolean isPtzControlUpLeft;
                if (viewModelIsPtzControlUpLeft != null) {
                    isPtzControlUpLeft = viewModelIsPtzControlUpLeft.get();
                } else {
                    isPtzControlUpLeft = false;
                }
                if (isPtzControlUpLeftDirty != 0) {
                    dirtyFlags |= isPtzControlUpLeft ? 140737488355328L : 70368744177664L;
                }
                Context context = leftUpButton.getContext();
                int drawableId = isPtzControlUpLeft ? com.dallatia.camviewplus.R.drawable.select_ptz_left_up : com.dallatia.camviewplus.R.drawable.ic_ptz_left_up_blank;
                leftUpDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                leftUpDrawable = null;
            }

            // Slot 4 builds rightDownButton's drawable directly from the flag, in the same two-way
            // choice as the other directions.
            if ((dirtyFlags & 0xc000010L) != 0) {
                ObservableBoolean viewModelIsPtzControlDownRight;
                if (viewModel != null) {
                    viewModelIsPtzControlDownRight = viewModel.isPtzControlDownRight;
                } else {
                    viewModelIsPtzControlDownRight = null;
                }
                updateRegistration(4, viewModelIsPtzControlDownRight);
                boolean isPtzControlDownRight = viewModelIsPtzControlDownRight != null && viewModelIsPtzControlDownRight.get();
                rightDownDrawable = isPtzControlDownRight
                        ? AppCompatResources.getDrawable(rightDownButton.getContext(), com.dallatia.camviewplus.R.drawable.select_ptz_right_down)
                        : AppCompatResources.getDrawable(rightDownButton.getContext(), com.dallatia.camviewplus.R.drawable.ic_ptz_right_down_blank);
            } else {
                rightDownDrawable = null;
            }

            // Slot 5 sets the down button's drawable.
            long isPtzControlDownDirty = dirtyFlags & 0xc000020L;
            if (isPtzControlDownDirty != 0) {
                ObservableBoolean viewModelIsPtzControlDown;
                if (viewModel != null) {
                    viewModelIsPtzControlDown = viewModel.isPtzControlDown;
                } else {
                    viewModelIsPtzControlDown = null;
                }
                updateRegistration(5, viewModelIsPtzControlDown);
                boolean isPtzControlDown;
                if (viewModelIsPtzControlDown != null) {
                    isPtzControlDown = viewModelIsPtzControlDown.get();
                } else {
                    isPtzControlDown = false;
                }
                if (isPtzControlDownDirty != 0) {
                    dirtyFlags |= isPtzControlDown ? 137438953472L : 68719476736L;
                }
                Context context = downButton.getContext();
                int drawableId = isPtzControlDown ? com.dallatia.camviewplus.R.drawable.select_ptz_down : com.dallatia.camviewplus.R.drawable.ic_ptz_down_blank;
                downDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                downDrawable = null;
            }

            // Slot 6. The visibility computed here is applied to both speedupSeekBar and
            // speedupValueText, so the two appear and disappear together.
            long isShowSpeedupDirty = dirtyFlags & 0xc000040L;
            if (isShowSpeedupDirty != 0) {
                ObservableBoolean viewModelIsShowSpeedup;
                if (viewModel != null) {
                    viewModelIsShowSpeedup = viewModel.isShowSpeedup;
                } else {
                    viewModelIsShowSpeedup = null;
                }
                updateRegistration(6, viewModelIsShowSpeedup);
                boolean isShowSpeedup;
                if (viewModelIsShowSpeedup != null) {
                    isShowSpeedup = viewModelIsShowSpeedup.get();
                } else {
                    isShowSpeedup = false;
                }
                if (isShowSpeedupDirty != 0) {
                    dirtyFlags |= isShowSpeedup ? 536870912L : 268435456L;
                }
                speedupVisibility = isShowSpeedup ? View.VISIBLE : View.GONE;
            } else {
                speedupVisibility = 0;
            }

            // Slot 8 sets the left-down button's drawable.
            long isPtzControlDownLeftDirty = dirtyFlags & 0xc000100L;
            if (isPtzControlDownLeftDirty != 0) {
                ObservableBoolean viewModelIsPtzControlDownLeft;
                if (viewModel != null) {
                    viewModelIsPtzControlDownLeft = viewModel.isPtzControlDownLeft;
                } else {
                    viewModelIsPtzControlDownLeft = null;
                }
                updateRegistration(8, viewModelIsPtzControlDownLeft);
                boolean isPtzControlDownLeft;
                if (viewModelIsPtzControlDownLeft != null) {
                    isPtzControlDownLeft = viewModelIsPtzControlDownLeft.get();
                } else {
                    isPtzControlDownLeft = false;
                }
                if (isPtzControlDownLeftDirty != 0) {
                    dirtyFlags |= isPtzControlDownLeft ? 2251799813685248L : 1125899906842624L;
                }
                Context context = leftDownButton.getContext();
                int drawableId = isPtzControlDownLeft ? com.dallatia.camviewplus.R.drawable.select_ptz_left_down : com.dallatia.camviewplus.R.drawable.ic_ptz_left_down_blank;
                leftDownDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                leftDownDrawable = null;
            }

            // Slot 10. The observable and its value are kept in outer-scope variables because the
            // auto cruise visibility after this branch needs the value, and the bit-55 block may
            // re-read it.
            if ((dirtyFlags & 0xc000400L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowPtzControlView = viewModel.isShowPtzControlView;
                } else {
                    viewModelIsShowPtzControlView = null;
                }
                updateRegistration(10, viewModelIsShowPtzControlView);
                if (viewModelIsShowPtzControlView != null) {
                    viewModelIsShowPtzControlViewValue = viewModelIsShowPtzControlView.get();
                } else {
                    viewModelIsShowPtzControlViewValue = false;
                }
                ptzControlViewVisibility = viewModelIsShowPtzControlViewValue ? View.VISIBLE : View.GONE;
            } else {
                // When slot 10 is not dirty, the value stays false here. The bit-55 block below
                // may then fill it from the model.
                viewModelIsShowPtzControlView = null;
                viewModelIsShowPtzControlViewValue = false;
                ptzControlViewVisibility = 0;
            }

            // Slot 11 visibility is applied to the zoom buttons, the zoom row and its label.
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableBoolean viewModelIsShowZoomView;
                if (viewModel != null) {
                    viewModelIsShowZoomView = viewModel.isShowZoomView;
                } else {
                    viewModelIsShowZoomView = null;
                }
                updateRegistration(11, viewModelIsShowZoomView);
                boolean isShowZoomView = viewModelIsShowZoomView != null && viewModelIsShowZoomView.get();
                zoomViewVisibility = isShowZoomView ? View.VISIBLE : View.GONE;
            } else {
                zoomViewVisibility = 0;
            }

            // Slot 14 sets the right-up button's drawable.
            long isPtzControlUpRightDirty = dirtyFlags & 0xc004000L;
            if (isPtzControlUpRightDirty != 0) {
                ObservableBoolean viewModelIsPtzControlUpRight;
                if (viewModel != null) {
                    viewModelIsPtzControlUpRight = viewModel.isPtzControlUpRight;
                } else {
                    viewModelIsPtzControlUpRight = null;
                }
                updateRegistration(14, viewModelIsPtzControlUpRight);
                boolean isPtzControlUpRight;
                if (viewModelIsPtzControlUpRight != null) {
                    isPtzControlUpRight = viewModelIsPtzControlUpRight.get();
                } else {
                    isPtzControlUpRight = false;
                }
                if (isPtzControlUpRightDirty != 0) {
                    dirtyFlags |= isPtzControlUpRight ? 2199023255552L : 1099511627776L;
                }
                Context context = rightUpButton.getContext();
                int drawableId = isPtzControlUpRight ? com.dallatia.camviewplus.R.drawable.select_ptz_right_up : com.dallatia.camviewplus.R.drawable.ic_ptz_right_up_blank;
                rightUpDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                rightUpDrawable = null;
            }

            // Slot 15 visibility is applied to the focus buttons, the focus row and its label.
            if ((dirtyFlags & 0xc008000L) != 0) {
                ObservableBoolean viewModelIsShowFocusView;
                if (viewModel != null) {
                    viewModelIsShowFocusView = viewModel.isShowFocusView;
                } else {
                    viewModelIsShowFocusView = null;
                }
                updateRegistration(15, viewModelIsShowFocusView);
                boolean isShowFocusView = viewModelIsShowFocusView != null && viewModelIsShowFocusView.get();
                focusViewVisibility = isShowFocusView ? View.VISIBLE : View.GONE;
            } else {
                focusViewVisibility = 0;
            }

            // Slot 16 sets the right button's drawable.
            if ((dirtyFlags & 0xc010000L) != 0) {
                ObservableBoolean viewModelIsPtzControlRight;
                if (viewModel != null) {
                    viewModelIsPtzControlRight = viewModel.isPtzControlRight;
                } else {
                    viewModelIsPtzControlRight = null;
                }
                updateRegistration(16, viewModelIsPtzControlRight);
                boolean isPtzControlRight = viewModelIsPtzControlRight != null && viewModelIsPtzControlRight.get();
                Context context = rightButton.getContext();
                int drawableId = isPtzControlRight ? com.dallatia.camviewplus.R.drawable.select_ptz_right : com.dallatia.camviewplus.R.drawable.ic_ptz_right_blank;
                rightDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                rightDrawable = null;
            }

            // Slot 17 controls automaticCalibrationContainer visibility.
            if ((dirtyFlags & 0xc020000L) != 0) {
                ObservableBoolean viewModelIsShowAutomaticCalibration;
                if (viewModel != null) {
                    viewModelIsShowAutomaticCalibration = viewModel.isShowAutomaticCalibration;
                } else {
                    viewModelIsShowAutomaticCalibration = null;
                }
                updateRegistration(17, viewModelIsShowAutomaticCalibration);
                boolean isShowAutomaticCalibration = viewModelIsShowAutomaticCalibration != null && viewModelIsShowAutomaticCalibration.get();
                automaticCalibrationVisibility = isShowAutomaticCalibration ? View.VISIBLE : View.GONE;
            } else {
                automaticCalibrationVisibility = 0;
            }

            // Slot 19 visibility is applied to the iris buttons, the iris row and its label.
            long isShowIrisViewDirty = dirtyFlags & 0xc080000L;
            if (isShowIrisViewDirty != 0) {
                ObservableBoolean viewModelIsShowIrisView;
                if (viewModel != null) {
                    viewModelIsShowIrisView = viewModel.isShowIrisView;
                } else {
                    viewModelIsShowIrisView = null;
                }
                updateRegistration(19, viewModelIsShowIrisView);
                boolean isShowIrisView;
                if (viewModelIsShowIrisView != null) {
                    isShowIrisView = viewModelIsShowIrisView.get();
                } else {
                    isShowIrisView = false;
                }
                if (isShowIrisViewDirty != 0) {
                    dirtyFlags |= isShowIrisView ? 34359738368L : 17179869184L;
                }
                irisViewVisibility = isShowIrisView ? View.VISIBLE : View.GONE;
            } else {
                irisViewVisibility = 0;
            }

            // Slot 20 sets the up button's drawable.
            if ((dirtyFlags & 0xc100000L) != 0) {
                ObservableBoolean viewModelIsPtzControlUp;
                if (viewModel != null) {
                    viewModelIsPtzControlUp = viewModel.isPtzControlUp;
                } else {
                    viewModelIsPtzControlUp = null;
                }
                updateRegistration(20, viewModelIsPtzControlUp);
                boolean isPtzControlUp = viewModelIsPtzControlUp != null && viewModelIsPtzControlUp.get();
                Context context = upButton.getContext();
                int drawableId = isPtzControlUp ? com.dallatia.camviewplus.R.drawable.select_ptz_up : com.dallatia.camviewplus.R.drawable.ic_ptz_up_blank;
                upDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                upDrawable = null;
            }

            // Mask 0xc200400 also includes slot 10's bit 0x400. isSupportPtzControl is therefore
            // re-read whenever isShowPtzControlView changes, so both inputs of the check box
            // visibility are current.
            long isSupportPtzControlDirty = dirtyFlags & 0xc200400L;
            if (isSupportPtzControlDirty != 0) {
                ObservableBoolean viewModelIsSupportPtzControl;
                if (viewModel != null) {
                    viewModelIsSupportPtzControl = viewModel.isSupportPtzControl;
                } else {
                    viewModelIsSupportPtzControl = null;
                }
                updateRegistration(21, viewModelIsSupportPtzControl);
                // The value stays in the outer scope because it is consumed after this branch,
                // when the check box visibility is computed.
                if (viewModelIsSupportPtzControl != null) {
                    viewModelIsSupportPtzControlValue = viewModelIsSupportPtzControl.get();
                } else {
                    viewModelIsSupportPtzControlValue = false;
                }
                if (isSupportPtzControlDirty != 0) {
                    dirtyFlags |= viewModelIsSupportPtzControlValue ? 36028797018963968L : 18014398509481984L;
                }
            } else {
                viewModelIsSupportPtzControlValue = false;
            }

            // Slot 22 sets the left button's drawable. leftDrawable keeps its null initializer
            // when this block is skipped, and it is then not written because the mask at its write
            // is the same.
            if ((dirtyFlags & 0xc400000L) != 0) {
                ObservableBoolean viewModelIsPtzControlLeft;
                if (viewModel != null) {
                    viewModelIsPtzControlLeft = viewModel.isPtzControlLeft;
                } else {
                    viewModelIsPtzControlLeft = null;
                }
                updateRegistration(22, viewModelIsPtzControlLeft);
                boolean isPtzControlLeft = viewModelIsPtzControlLeft != null && viewModelIsPtzControlLeft.get();
                Context context = leftButton.getContext();
                int drawableId = isPtzControlLeft ? com.dallatia.camviewplus.R.drawable.select_ptz_left : com.dallatia.camviewplus.R.drawable.ic_ptz_left_blank;
                leftDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
        } else {
            // Nothing observable is dirty, so every local is zeroed only to be definitely
            // assigned. No write below runs, because each one is guarded by a mask inside
            // 0xfffffff.
            viewModelOnCheckBoxClickAndroidViewViewOnClickListener = null;
            viewModelRepeatListener = null;
            viewModelIsShowPtzControlView = null;
            adjustDrawable = null;
            cruiseDrawable = null;
            ptzControlDrawable = null;
            downDrawable = null;
            leftDrawable = null;
            leftDownDrawable = null;
            leftUpDrawable = null;
            presetDrawable = null;
            autoCruiseDrawable = null;
            rightDrawable = null;
            rightDownDrawable = null;
            rightUpDrawable = null;
            speedupDrawable = null;
            upDrawable = null;
            viewModelIsSupportPtzControlValue = false;
            automaticCalibrationVisibility = 0;
            autoFocusVisibility = 0;
            presetRecyclerIvVisibility = 0;
            speedupVisibility = 0;
            viewModelSpeedMin = 0;
            ptzControlIvVisibility = 0;
            adjustIvVisibility = 0;
            cruiseIvVisibility = 0;
            viewModelSpeedMax = 0;
            presetRecyclerVisibility = 0;
            ptzControlVisibility = 0;
            cruiseVisibility = 0;
            adjustVisibility = 0;
            zoomViewVisibility = 0;
            focusViewVisibility = 0;
            viewModelIsShowPtzControlViewValue = false;
            irisViewVisibility = 0;
            ptzControlViewVisibility = 0;
        }
        // this flag is set above when PTZ control is supported
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            // Only slot 21 may have been dirty, in which case the slot-10 block was skipped and
            // the view value is still false. Re-reading it here lets the AND below use the real
            // current value.
            if (viewModel != null) {
                viewModelIsShowPtzControlView = viewModel.isShowPtzControlView;
            }
            // Keeps slot 10 registered to the current model's observable even on a pass where slot
            // 10 itself was not dirty.
            updateRegistration(10, viewModelIsShowPtzControlView);
            if (viewModelIsShowPtzControlView != null) {
                viewModelIsShowPtzControlViewValue = viewModelIsShowPtzControlView.get();
            }
        }
        // the auto cruise check box is shown only when PTZ control is supported and the control view is shown
        long autoCruiseVisibilityDirty = dirtyFlags & 0xc200400L;
        // INVISIBLE rather than GONE, so the check box keeps its layout space when hidden.
        // Example: support true and control view false gives INVISIBLE, and both true gives
        // VISIBLE.
        int autoCruiseVisibility = autoCruiseVisibilityDirty != 0
                ? ((viewModelIsSupportPtzControlValue && viewModelIsShowPtzControlViewValue) ? View.VISIBLE : View.INVISIBLE)
                : 0;
        // Each write below uses the same mask as the computation of its value. A view is only
        // touched on a pass where that value was actually recomputed.
        if ((dirtyFlags & 0xc800000L) != 0) {
            this.adjustIvContainer.setVisibility(adjustIvVisibility);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            this.autoFocusContainer.setVisibility(autoFocusVisibility);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            this.automaticCalibrationContainer.setVisibility(automaticCalibrationVisibility);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            this.cruiseIvContainer.setVisibility(cruiseIvVisibility);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            this.ptzControlIvContainer.setVisibility(ptzControlIvVisibility);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.presetRecyclerIvContainer.setVisibility(presetRecyclerIvVisibility);
        }
        // Both speed views share one visibility, from isShowSpeedup.
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.speedupSeekBar.setVisibility(speedupVisibility);
            this.speedupValueText.setVisibility(speedupVisibility);
        }
        // Runs only on setViewModel or invalidateAll. It pushes the speed range and listeners
        // taken from the current model, or nulls and zeros when there is none.
        if ((dirtyFlags & 0xc000000L) != 0) {
            // The maximum is set before the minimum. The BindingAdapters are not shown, so their
            // handling of a minimum above the current maximum is unknown here.
            app.ui.binding.BindingAdapters.setMax(this.speedupSeekBar, viewModelSpeedMax);
            app.ui.binding.BindingAdapters.setMin(this.speedupSeekBar, viewModelSpeedMin);
            // Every press-and-hold button gets the model's shared RepeatListener through the
            // static PtzToolViewModel.setRepeatListener. That covers the eight directional buttons
            // and the start, end, in/out, near/far and open/close buttons of the zoom, focus and
            // iris rows.
            PtzToolViewModel.setRepeatListener(this.focusNearButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.irisOpenButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomInButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.focusFarButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.irisCloseButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomOutButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.downButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.leftButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.leftDownButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.leftUpButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.focusStartButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.irisStartButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomStartButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.focusEndButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.irisEndButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomEndButton, viewModelRepeatListener);
            // The auto cruise check box gets OnClickListenerImpl, which calls onCheckBoxClick on
            // the model. With no model this sets a null listener.
            this.autoCruiseButton.setOnClickListener(viewModelOnCheckBoxClickAndroidViewViewOnClickListener);
            PtzToolViewModel.setRepeatListener(this.rightButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rightDownButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rightUpButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.upButton, viewModelRepeatListener);
        }
        // Focus row visibility is applied to both buttons, the row layout and the label in one
        // place, so they never disagree.
        if ((dirtyFlags & 0xc008000L) != 0) {
            this.focusNearButton.setVisibility(focusViewVisibility);
            this.focusFarButton.setVisibility(focusViewVisibility);
            this.mFocusLayout.setVisibility(focusViewVisibility);
            this.txtFocusLabel.setVisibility(focusViewVisibility);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            this.irisOpenButton.setVisibility(irisViewVisibility);
            this.irisCloseButton.setVisibility(irisViewVisibility);
            this.mIrisLayout.setVisibility(irisViewVisibility);
            this.txtIrisLabel.setVisibility(irisViewVisibility);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            this.zoomInButton.setVisibility(zoomViewVisibility);
            this.zoomOutButton.setVisibility(zoomViewVisibility);
            this.mZoomLayout.setVisibility(zoomViewVisibility);
            this.txtZoomLabel.setVisibility(zoomViewVisibility);
        }
        // Only the full-refresh bit attaches these eight listeners. They are never replaced,
        // because each one looks up mViewModel at click time, so setViewModel alone needs no
        // re-attach.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.adjustButton.setOnClickListener(mAdjustCallback);
            this.autoFocusButton.setOnClickListener(mAutoFocusCallback);
            this.automaticCalibrationButton.setOnClickListener(mAutomaticCalibrationCallback);
            this.closeButton.setOnClickListener(mCloseCallback);
            this.cruiseButton.setOnClickListener(mCruiseCallback);
            this.directButton.setOnClickListener(mDirectCallback);
            this.presetButton.setOnClickListener(mPresetCallback);
            this.speedupButton.setOnClickListener(mSpeedupCallback);
        }
        // Icon and container visibility for adjust change together under slot 0's mask.
        if ((dirtyFlags & 0xc000001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.adjustButton, adjustDrawable);
            this.adjustContainer.setVisibility(adjustVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cruiseButton, cruiseDrawable);
            this.cruiseContainer.setVisibility(cruiseVisibility);
        }
        // Mask 0xe000000 matches the one used to compute the direct button's icon and
        // ptzControlContainer visibility.
        if ((dirtyFlags & 0xe000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.directButton, ptzControlDrawable);
            this.ptzControlContainer.setVisibility(ptzControlVisibility);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.downButton, downDrawable);
        }
        // One visibility, from isShowPtzControlView, shows or hides all eight directional buttons
        // together.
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
            ImageViewBindingAdapter.setImageDrawable(this.leftButton, leftDrawable);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftDownButton, leftDownDrawable);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftUpButton, leftUpDrawable);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.presetButton, presetDrawable);
            this.presetContainer.setVisibility(presetRecyclerVisibility);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // The auto cruise state is shown through the check box background rather than an image
            // drawable.
            ViewBindingAdapter.setBackground(this.autoCruiseButton, autoCruiseDrawable);
        }
        // Uses the mask saved before the write phase. This visibility is applied only when slot
        // 10, slot 21 or a full refresh was dirty.
        if (autoCruiseVisibilityDirty != 0) {
            this.autoCruiseButton.setVisibility(autoCruiseVisibility);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightButton, rightDrawable);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightDownButton, rightDownDrawable);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightUpButton, rightUpDrawable);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.speedupButton, speedupDrawable);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.upButton, upDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when each callback was built in the constructor. The
        // model is read at click time, and a click made while no model is set does nothing.
        switch (sourceId) {
            // Source id 1 comes from directButton.
            case 1: {
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDirect();
                }
                break;
            }
            case 2: {
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAutoFocus();
                }
                break;
            }
            case 3: {
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCruise();
                }
                break;
            }
            case 4: {
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPreset();
                }
                break;
            }
            case 5: {
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAdjust();
                }
                break;
            }
            case 6: {
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAutomaticCalibration();
                }
                break;
            }
            case 7: {
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSpeedup();
                }
                break;
            }
            // Source id 8 comes from closeButton.
            case 8: {
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClose();
                }
                break;
            }
            // Ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
    /**
     * Forwards the check box click to the model's onCheckBoxClick, passing the clicked view. One
     * instance is cached by the binding and re-pointed on each model change.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value;
        /**
         * Returns this for a non-null model and null otherwise. The caller can therefore assign
         * the result straight to the view, which clears the listener when the model is absent.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only installs this listener when
            // setValue returned this for a non-null model.
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of dirty bits. invalidateAll and executeBindings only set it to zero, and
     * hasPendingBindings only reads it, so every bit that changes what executeBindings writes
     * lives in mDirtyFlags.
     */
    private  long mDirtyFlags1 = 0xffffffffffffffffL;
}
