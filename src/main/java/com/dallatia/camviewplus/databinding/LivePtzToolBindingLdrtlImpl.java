/*
 * Keeps the views of a PTZ tool layout in step with a PtzToolViewModel. The constructor finds the
 * views and creates the fixed click listeners. setViewModel and changes to the observed
 * ObservableBoolean fields set bits in the dirty words, and executeBindings later reads those bits
 * to recompute and apply only the affected drawables, visibilities, listeners and seek-bar range.
 * In mDirtyFlags, bits 0 to 25 belong to the 26 observed fields (bit n for local field id n),
 * 0x4000000 marks a new view model and 0x8000000 a full invalidation. Every read or write of the
 * dirty words happens under the lock on this binding. Taps on the plain buttons return through
 * _internalCallbackOnClick with a fixed source id and go to whichever view model is current at
 * that moment.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;

public class LivePtzToolBindingLdrtlImpl extends LivePtzToolBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array, for views that mapBindings locates by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Cached listener for the auto-cruise check box. It is created once on the first rebind with a
     * non-null view model, then re-pointed through setValue on later rebinds instead of being
     * allocated again.
     */
    private OnClickListenerImpl viewModelClickListener;
    static {
        sIncludes = null;
        // The nine ids below fill slots 48 to 56 of the 57-slot array built by mapBindings. The
        // private constructor reads those slots, for example bindings[50] and bindings[54], and
        // casts each one to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ll_pzt_tool, 48);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.view, 49);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.fl_speedup, 50);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_zoom, 51);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_focus, 52);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_iris, 53);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rl_direct_and_adjust, 54);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_speedup_text, 55);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_speedup, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * zoomContainer, focusContainer and irisContainer are taken from slots 18, 21 and 24 and are
     * held only by this class. executeBindings shows or hides each one together with the buttons
     * and label of the same group.
     */
    @NonNull
    private final android.widget.LinearLayout zoomContainer;
    @NonNull
    private final android.widget.LinearLayout focusContainer;
    @NonNull
    private final android.widget.LinearLayout irisContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener autoFocusListener;
    /**
     * directListener carries source id 1, so a tap on directButton reaches case 1 of
     * _internalCallbackOnClick and calls onDirect. autoFocusListener, declared above, carries id
     * 2.
     */
    @Nullable
    private final android.view.View.OnClickListener directListener;
    /**
     * closeListener has source id 8 and is attached to closeButton; a tap ends in onClose.
     */
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    /**
     * speedupListener has source id 7 and is attached to speedupButton; a tap ends in onSpeedup.
     */
    @Nullable
    private final android.view.View.OnClickListener speedupListener;
    /**
     * automaticCalibrationListener has source id 6 and is attached to automaticCalibrationButton;
     * a tap ends in onAutomaticCalibration.
     */
    @Nullable
    private final android.view.View.OnClickListener automaticCalibrationListener;
    /**
     * adjustListener has source id 5 and is attached to adjustButton; a tap ends in onAdjust.
     */
    @Nullable
    private final android.view.View.OnClickListener adjustListener;
    /**
     * presetListener has source id 4 and is attached to presetButton; a tap ends in onPreset.
     */
    @Nullable
    private final android.view.View.OnClickListener presetListener;
    /**
     * cruiseListener has source id 3 and is attached to cruiseButton; a tap ends in onCruise.
     */
    @Nullable
    private final android.view.View.OnClickListener cruiseListener;

    /**
     * Builds a 57-slot array from the inflated root: tagged views go to their tag index, and the
     * nine views in sViewsWithIds go to slots 48 to 56. It then hands that array to the private
     * constructor.
     */
    public LivePtzToolBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The 26 passed to the superclass matches the local field ids 0 to 25 used by
     * updateRegistration and onFieldChange. The cast arguments must stay in the exact order of the
     * superclass constructor's parameters, because each one lands in a named field such as
     * adjustButton or speedupSeekBar.
     */
    private LivePtzToolBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[50]
            , (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[47]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[42]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[45]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[39]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[40]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[43]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[35]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[33]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[36]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[30]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[22]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[25]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[19]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[23]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[26]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[32]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[31]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[34]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[28]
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
        // mapBindings has already placed each tagged view in its slot, so the tags are cleared
        // here to leave the views' tag property free.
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
        // Slot 0 holds the root RelativeLayout. Like the three containers below, it is kept in a
        // private field of this class and its tag is cleared straight away.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 18, 21 and 24 hold the zoom, focus and iris containers. Their visibility follows
        // isShowZoomView, isShowFocusView and isShowIrisView.
        this.zoomContainer = (android.widget.LinearLayout) bindings[18];
        this.zoomContainer.setTag(null);
        this.focusContainer = (android.widget.LinearLayout) bindings[21];
        this.focusContainer.setTag(null);
        this.irisContainer = (android.widget.LinearLayout) bindings[24];
        this.irisContainer.setTag(null);
        this.cruiseContainer.setTag(null);
        this.presetContainer.setTag(null);
        this.ptzControlContainer.setTag(null);
        this.txtFocusLabel.setTag(null);
        this.txtIrisLabel.setTag(null);
        this.txtZoomLabel.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view later.
        setRootTag(root);
        // listeners
        autoFocusListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Each OnClickListener wraps this binding with a fixed source id that
        // _internalCallbackOnClick switches on. The listeners are attached to their buttons only
        // during a rebind that carries the 0x8000000 bit.
        directListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        closeListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        speedupListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        automaticCalibrationListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        adjustListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        presetListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        cruiseListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Runs last, after every final field above is assigned, because it schedules the first
        // executeBindings pass that reads those fields.
        invalidateAll();
    }

    /**
     * Setting only 0x8000000 is enough for a full pass. Every section mask in executeBindings
     * contains 0xc000000, so each value is recomputed and applied, and this bit alone also gates
     * the fixed click listeners. mDirtyFlags_1 is cleared because executeBindings fills its own
     * copy of that word during the pass.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock as the onChange methods and executeBindings, so a flag set elsewhere
        // cannot be lost between this write and the next snapshot.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work if either dirty word has any bit set; both words are checked under the
     * lock.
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
     * Only variable id 30 is accepted; it is routed to setViewModel. Any other id leaves the
     * binding unchanged and returns false, so the caller can tell that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before the flag is set, so the rebind that follows reads the new
     * object. Bit 0x4000000 is part of every section mask, so all observables are re-registered on
     * the new model, and a null model makes each flag read as false.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells property listeners on this binding that variable 30 changed, then schedules the
        // rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Routes a change reported by a registered ObservableBoolean to the handler for its local
     * field id. Each handler sets bit 1 << id, for example case 12 sets 0x1000. An id outside 0 to
     * 25 returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * Only field id 0 marks the flag, which is the id an ObservableBoolean reports its own change
     * with. Returning true asks the binding to schedule a rebind. Bit 0x1 drives the adjustButton
     * image and adjustContainer visibility.
     */
    private boolean onChangeViewModelViewStatusShowAdjust(androidx.databinding.ObservableBoolean ViewModelViewStatusShowAdjust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the presetButton image and presetContainer visibility, but not
     * presetRecyclerIvContainer.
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
     * Bit 0x4 drives only autoFocusContainer visibility.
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
     * Bit 0x8 switches the leftUpButton drawable between its select and blank forms.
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
     * Bit 0x10 switches the rightDownButton drawable between its select and blank forms.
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
     * Bit 0x20 switches the downButton drawable between its select and blank forms.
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
     * Bit 0x40 drives the visibility of both speedupSeekBar and speedupValueText. This is a
     * different flag from viewStatus.showSpeedup at bit 0x40000.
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
     * Bit 0x80 drives the cruiseButton image and cruiseContainer visibility.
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
     * Bit 0x100 switches the leftDownButton drawable between its select and blank forms.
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
     * Bit 0x200 drives only cruiseIvContainer visibility.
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
     * Bit 0x400 drives the visibility of the eight direction buttons. It also drives the
     * auto-cruise check box, together with isSupportPtzControl.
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
     * Bit 0x800 shows or hides the two zoom buttons, zoomContainer and txtZoomLabel as one group.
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
     * Bit 0x1000 switches the autoCruiseButton background, not its image, between the on and off
     * refresh drawables.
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
     * Bit 0x2000 drives only ptzControlIvContainer visibility.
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
     * Bit 0x4000 switches the rightUpButton drawable between its select and blank forms.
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
     * Bit 0x8000 shows or hides the two focus buttons, focusContainer and txtFocusLabel as one
     * group.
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
     * Bit 0x10000 switches the rightButton drawable between its select and blank forms.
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
     * Bit 0x20000 drives only automaticCalibrationContainer visibility.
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
     * Bit 0x40000 switches only the speedupButton image; the seek bar's visibility comes from bit
     * 0x40.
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
     * Bit 0x80000 shows or hides the two iris buttons, irisContainer and txtIrisLabel as one
     * group.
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
     * Bit 0x100000 switches the upButton drawable between its select and blank forms.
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
     * Bit 0x200000 affects only the check box visibility. It re-enters the isShowPtzControlView
     * block, whose mask 0xc200400 includes this bit, and the direction buttons are left as they
     * are.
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
     * Bit 0x400000 switches the leftButton drawable between its select and blank forms.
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
     * Bit 0x800000 drives only adjustIvContainer visibility.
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
     * Bit 0x1000000 drives presetRecyclerIvContainer, which is why that section's mask is
     * 0xd000000.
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
     * Bit 0x2000000 drives the directButton image and ptzControlContainer visibility; its section
     * mask is 0xe000000.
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
     * Receives taps from the eight fixed listeners built in the constructor, keyed by the id each
     * was created with. mViewModel is read at tap time, so a model set later is reached without
     * re-attaching listeners. With no model set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is directListener on directButton.
            case 1: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDirect();
                }
                break;
            }
            // Id 2 is autoFocusListener on autoFocusButton.
            case 2: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAutoFocus();
                }
                break;
            }
            // Id 3 is cruiseListener on cruiseButton.
            case 3: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCruise();
                }
                break;
            }
            // Id 4 is presetListener on presetButton.
            case 4: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPreset();
                }
                break;
            }
            // Id 5 is adjustListener on adjustButton.
            case 5: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAdjust();
                }
                break;
            }
            // Id 6 is automaticCalibrationListener on automaticCalibrationButton.
            case 6: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAutomaticCalibration();
                }
                break;
            }
            // Id 7 is speedupListener on speedupButton.
            case 7: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSpeedup();
                }
                break;
            }
            // Id 8 is closeListener on closeButton. Like the other cases, it skips the call when
            // no view model is set.
            case 8: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
        }
    }

    /**
     * Runs in two halves. The first computes new values only for sections whose mask meets a dirty
     * bit; the second applies values to views under the same masks. Each compute mask equals its
     * apply mask, for example 0xc100000 for upButton, so the 0 or null placeholders left in
     * skipped branches never reach a view. Change both masks together.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes a snapshot of both words and clears them in one locked step. A change that arrives
        // after this point sets a fresh bit and gets its own later pass, instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so the whole pass works against one model even if setViewModel
        // replaces mViewModel meanwhile.
        PtzToolViewModel viewModel = mViewModel;
        // Left unassigned on purpose: every branch below assigns each local, and the compiler's
        // definite-assignment check catches a path that forgets one.
        // viewModelIsShowPtzControlViewGet is needed after this block by the check-box step.
        boolean viewModelIsShowPtzControlViewGet;
        Drawable upDrawable;
        Drawable presetDrawable;
        int presetVisibility;
        int cruiseIvVisibility;
        Drawable autoCruiseDrawable;
        int ptzControlIvVisibility;
        Drawable speedupDrawable;
        Drawable upLeftDrawable;
        RepeatImageView.RepeatListener viewModelRepeatListener;
        int viewModelSpeedMin;
        Drawable downLeftDrawable;
        Drawable upRightDrawable;
        int automaticCalibrationVisibility;
        int adjustVisibility;
        int cruiseVisibility;
        Drawable cruiseDrawable;
        int speedupVisibility;
        int viewModelSpeedMax;
        int adjustIvVisibility;
        int presetIvVisibility;
        int autoFocusVisibility;
        Drawable downRightDrawable;
        Drawable downDrawable;
        Drawable leftDrawable;
        int ptzControlVisibility;
        Drawable adjustDrawable;
        OnClickListenerImpl checkBoxClickListener;
        Drawable ptzControlDrawable;
        Drawable rightDrawable;
        int focusVisibility;
        int irisVisibility;
        int zoomVisibility;
        int directionVisibility;
        // 0xfffffff covers bits 0 to 27, that is, all 26 field bits plus the two rebind bits. When
        // nothing is dirty, the else branch at the end fills placeholders and no apply block below
        // fires.
        if ((dirtyFlags & 0xfffffffL) != 0L) {
            // values read from viewModel.viewStatus
            if ((dirtyFlags & 0xf843283L) != 0L) {
                // The enclosing mask 0xf843283 is the union of the viewStatus field bits 0, 1, 7,
                // 9, 12, 13, 18, 23, 24 and 25 and the rebind bits, so this block runs only when a
                // viewStatus flag or the model changed. viewStatus itself is read as a plain field
                // and is not observed; a new viewStatus object is noticed only at the next
                // setViewModel or invalidateAll.
                PtzToolViewModel.ViewStatus viewModelViewStatus;
                if (viewModel != null) {
                    viewModelViewStatus = viewModel.viewStatus;
                } else {
                    viewModelViewStatus = null;
                }
                // Bit 0 plus the rebind bits. For example, after setViewModel, dirtyFlags
                // 0x4000000 & 0xc000001 is non-zero, so the adjust values are recomputed.
                long showAdjustDirty = dirtyFlags & 0xc000001L;
                if (showAdjustDirty != 0L) {
                    ObservableBoolean showAdjust;
                    if (viewModelViewStatus != null) {
                        showAdjust = viewModelViewStatus.showAdjust;
                    } else {
                        showAdjust = null;
                    }
                    // Ties the current showAdjust observable to local field id 0, replacing any
                    // earlier one, so its later set() calls reach onFieldChange case 0. Passing
                    // null drops the previous registration.
                    updateRegistration(0, showAdjust);
                    boolean showAdjustGet;
                    if (showAdjust != null) {
                        // A missing viewStatus or field reads as false, which hides
                        // adjustContainer and selects the plain adjustment icon.
                        showAdjustGet = showAdjust.get();
                    } else {
                        showAdjustGet = false;
                    }
                    if (showAdjustDirty != 0L) {
                        dirtyFlags |= showAdjustGet ? -9223363240761753600L : 4611690416473899008L;
                    }
                    // Each drawable is loaded with the button's own context, so it resolves
                    // against that view's theme.
                    adjustDrawable = AppCompatResources.getDrawable(adjustButton.getContext(),
                            showAdjustGet ? AppResources.drawable.ic_adjustment_on : AppResources.drawable.ic_adjustment);
                    // 8 is View.GONE and 0 is View.VISIBLE; a hidden container gives up its layout
                    // space.
                    if (!showAdjustGet) {
                        adjustVisibility = 8;
                    } else {
                        adjustVisibility = 0;
                    }
                } else {
                    // Placeholder only; the apply step for the adjust views uses the same
                    // 0xc000001 mask and is skipped in this case.
                    adjustDrawable = null;
                    adjustVisibility = 0;
                }
                // Bit 1 plus the rebind bits; this drives the preset button and presetContainer,
                // not the recycler container handled further down.
                long showPresetRecyclerDirty = dirtyFlags & 0xc000002L;
                if (showPresetRecyclerDirty != 0L) {
                    ObservableBoolean showPresetRecycler;
                    if (viewModelViewStatus != null) {
                        showPresetRecycler = viewModelViewStatus.showPresetRecycler;
                    } else {
                        showPresetRecycler = null;
                    }
                    // Re-registers id 1 against whichever showPresetRecycler the current
                    // viewStatus holds.
                    updateRegistration(1, showPresetRecycler);
                    boolean showPresetRecyclerGet;
                    if (showPresetRecycler != null) {
                        showPresetRecyclerGet = showPresetRecycler.get();
                    } else {
                        showPresetRecyclerGet = false;
                    }
                    if (showPresetRecyclerDirty != 0L) {
                        long presetFlag;
                        if (showPresetRecyclerGet) {
                            dirtyFlags |= 0x800000000000L;
                            presetFlag = 8388608L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                            presetFlag = 4194304L;
                        }
                        dirtyFlags_1 |= presetFlag;
                    }
                    presetDrawable = AppCompatResources.getDrawable(presetButton.getContext(),
                            showPresetRecyclerGet ? AppResources.drawable.ic_preset_on : AppResources.drawable.ic_preset);
                    if (!showPresetRecyclerGet) {
                        presetVisibility = 8;
                    } else {
                        presetVisibility = 0;
                    }
                } else {
                    presetDrawable = null;
                    presetVisibility = 0;
                }
                // Bit 7 plus the rebind bits; the result sets both the cruiseButton image and
                // cruiseContainer visibility.
                long showCruiseDirty = dirtyFlags & 0xc000080L;
                if (showCruiseDirty != 0L) {
                    ObservableBoolean showCruise;
                    if (viewModelViewStatus != null) {
                        showCruise = viewModelViewStatus.showCruise;
                    } else {
                        showCruise = null;
                    }
                    updateRegistration(7, showCruise);
                    boolean showCruiseGet;
                    if (showCruise != null) {
                        showCruiseGet = showCruise.get();
                    } else {
                        showCruiseGet = false;
                    }
                    if (showCruiseDirty != 0L) {
                        long cruiseFlag;
                        if (showCruiseGet) {
                            dirtyFlags |= 0x8000000000L;
                            cruiseFlag = 2048L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                            cruiseFlag = 1024L;
                        }
                        dirtyFlags_1 |= cruiseFlag;
                    }
                    // Here the true case is tested first, but the mapping is the same as
                    // elsewhere: true is VISIBLE (0) and false is GONE (8).
                    if (showCruiseGet) {
                        cruiseVisibility = 0;
                    } else {
                        cruiseVisibility = 8;
                    }
                    Context context;
                    int drawableId;
                    if (showCruiseGet) {
                        context = cruiseButton.getContext();
                        drawableId = AppResources.drawable.ic_cruise_on;
                    } else {
                        context = cruiseButton.getContext();
                        drawableId = AppResources.drawable.ic_cruise;
                    }
                    cruiseDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    cruiseDrawable = null;
                    cruiseVisibility = 0;
                }
                // Bit 9 plus the rebind bits, for cruiseIvContainer alone.
                long showCruiseIvDirty = dirtyFlags & 0xc000200L;
                if (showCruiseIvDirty != 0L) {
                    ObservableBoolean showCruiseIv;
                    if (viewModelViewStatus != null) {
                        showCruiseIv = viewModelViewStatus.showCruiseIv;
                    } else {
                        showCruiseIv = null;
                    }
                    updateRegistration(9, showCruiseIv);
                    boolean showCruiseIvGet;
                    if (showCruiseIv != null) {
                        showCruiseIvGet = showCruiseIv.get();
                    } else {
                        showCruiseIvGet = false;
                    }
                    if (showCruiseIvDirty != 0L) {
                        dirtyFlags_1 |= showCruiseIvGet ? 131072L : 65536L;
                    }
                    if (!showCruiseIvGet) {
                        cruiseIvVisibility = 8;
                    } else {
                        cruiseIvVisibility = 0;
                    }
                } else {
                    cruiseIvVisibility = 0;
                }
                // Bit 12 plus the rebind bits. autoCruise yields only a background drawable, and
                // the check box's visibility is worked out separately from isShowPtzControlView
                // and isSupportPtzControl.
                long autoCruiseDirty = dirtyFlags & 0xc001000L;
                if (autoCruiseDirty != 0L) {
                    ObservableBoolean autoCruise;
                    if (viewModelViewStatus != null) {
                        autoCruise = viewModelViewStatus.autoCruise;
                    } else {
                        autoCruise = null;
                    }
                    updateRegistration(12, autoCruise);
                    boolean autoCruiseGet;
                    if (autoCruise != null) {
                        autoCruiseGet = autoCruise.get();
                    } else {
                        autoCruiseGet = false;
                    }
                    if (autoCruiseDirty != 0L) {
                        dirtyFlags |= autoCruiseGet ? 144115188075855872L : 72057594037927936L;
                    }
                    Context context;
                    int drawableId;
                    if (autoCruiseGet) {
                        context = autoCruiseButton.getContext();
                        drawableId = AppResources.drawable.ic_ptz_refresh_on;
                    } else {
                        context = autoCruiseButton.getContext();
                        drawableId = AppResources.drawable.ic_ptz_refresh;
                    }
                    autoCruiseDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    autoCruiseDrawable = null;
                }
                // Bit 13 plus the rebind bits, for ptzControlIvContainer alone.
                long showPtzControlIvDirty = dirtyFlags & 0xc002000L;
                if (showPtzControlIvDirty != 0L) {
                    ObservableBoolean showPtzControlIv;
                    if (viewModelViewStatus != null) {
                        showPtzControlIv = viewModelViewStatus.showPtzControlIv;
                    } else {
                        showPtzControlIv = null;
                    }
                    updateRegistration(13, showPtzControlIv);
                    boolean showPtzControlIvGet;
                    if (showPtzControlIv != null) {
                        showPtzControlIvGet = showPtzControlIv.get();
                    } else {
                        showPtzControlIvGet = false;
                    }
                    if (showPtzControlIvDirty != 0L) {
                        dirtyFlags |= showPtzControlIvGet ? 576460752303423488L : 288230376151711744L;
                    }
                    if (!showPtzControlIvGet) {
                        ptzControlIvVisibility = 8;
                    } else {
                        ptzControlIvVisibility = 0;
                    }
                } else {
                    ptzControlIvVisibility = 0;
                }
                // Bit 18 plus the rebind bits. This changes only the speedupButton icon; whether
                // the seek bar shows comes from viewModel.isShowSpeedup.
                long showSpeedupDirty = dirtyFlags & 0xc040000L;
                if (showSpeedupDirty != 0L) {
                    ObservableBoolean showSpeedup;
                    if (viewModelViewStatus != null) {
                        showSpeedup = viewModelViewStatus.showSpeedup;
                    } else {
                        showSpeedup = null;
                    }
                    updateRegistration(18, showSpeedup);
                    boolean showSpeedupGet;
                    if (showSpeedup != null) {
                        showSpeedupGet = showSpeedup.get();
                    } else {
                        showSpeedupGet = false;
                    }
                    if (showSpeedupDirty != 0L) {
                        dirtyFlags |= showSpeedupGet ? 36028797018963968L : 18014398509481984L;
                    }
                    Context context;
                    int drawableId;
                    if (showSpeedupGet) {
                        context = speedupButton.getContext();
                        drawableId = AppResources.drawable.ic_speedup_on;
                    } else {
                        context = speedupButton.getContext();
                        drawableId = AppResources.drawable.ic_speedup;
                    }
                    speedupDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    speedupDrawable = null;
                }
                // Bit 23 plus the rebind bits, for adjustIvContainer alone.
                long showAdjustIvDirty = dirtyFlags & 0xc800000L;
                if (showAdjustIvDirty != 0L) {
                    ObservableBoolean showAdjustIv;
                    if (viewModelViewStatus != null) {
                        showAdjustIv = viewModelViewStatus.showAdjustIv;
                    } else {
                        showAdjustIv = null;
                    }
                    updateRegistration(23, showAdjustIv);
                    boolean showAdjustIvGet;
                    if (showAdjustIv != null) {
                        showAdjustIvGet = showAdjustIv.get();
                    } else {
                        showAdjustIvGet = false;
                    }
                    if (showAdjustIvDirty != 0L) {
                        dirtyFlags_1 |= showAdjustIvGet ? 8192L : 4096L;
                    }
                    if (!showAdjustIvGet) {
                        adjustIvVisibility = 8;
                    } else {
                        adjustIvVisibility = 0;
                    }
                } else {
                    adjustIvVisibility = 0;
                }
                // 0xd000000 is bit 24 plus the two rebind bits. presetRecyclerIvContainer follows this
                // flag, separately from the preset button, which follows showPresetRecycler (bit
                // 0x2).
                long showPresetRecyclerIvDirty = dirtyFlags & 0xd000000L;
                if (showPresetRecyclerIvDirty != 0L) {
                    ObservableBoolean showPresetRecyclerIv;
                    if (viewModelViewStatus != null) {
                        showPresetRecyclerIv = viewModelViewStatus.showPresetRecyclerIv;
                    } else {
                        showPresetRecyclerIv = null;
                    }
                    updateRegistration(24, showPresetRecyclerIv);
                    boolean showPresetRecyclerIvGet;
                    if (showPresetRecyclerIv != null) {
                        showPresetRecyclerIvGet = showPresetRecyclerIv.get();
                    } else {
                        showPresetRecyclerIvGet = false;
                    }
                    if (showPresetRecyclerIvDirty != 0L) {
                        dirtyFlags |= showPresetRecyclerIvGet ? 8589934592L : 4294967296L;
                    }
                    // False removes presetRecyclerIvContainer (8); a missing viewStatus or field counts as
                    // false.
                    if (!showPresetRecyclerIvGet) {
                        presetIvVisibility = 8;
                    } else {
                        presetIvVisibility = 0;
                    }
                } else {
                    presetIvVisibility = 0;
                }
                // Bit 25 plus the rebind bits. The result sets the directButton image and
                // ptzControlContainer visibility.
                long showPtzControlDirty = dirtyFlags & 0xe000000L;
                if (showPtzControlDirty != 0L) {
                    ObservableBoolean showPtzControl;
                    if (viewModelViewStatus != null) {
                        showPtzControl = viewModelViewStatus.showPtzControl;
                    } else {
                        showPtzControl = null;
                    }
                    updateRegistration(25, showPtzControl);
                    boolean showPtzControlGet;
                    if (showPtzControl != null) {
                        showPtzControlGet = showPtzControl.get();
                    } else {
                        showPtzControlGet = false;
                    }
                    if (showPtzControlDirty != 0L) {
                        dirtyFlags |= showPtzControlGet ? 2251801961168896L : 1125900980584448L;
                    }
                    ptzControlDrawable = AppCompatResources.getDrawable(directButton.getContext(),
                            showPtzControlGet ? AppResources.drawable.ic_ptzctrl_on : AppResources.drawable.ic_ptzctrl);
                    // True gives VISIBLE (0) and false gives GONE (8); a null viewStatus or field
                    // lands on false.
                    ptzControlVisibility = showPtzControlGet ? 0 : 8;
                } else {
                    ptzControlDrawable = null;
                    ptzControlVisibility = 0;
                }
            } else {
                // No viewStatus bit is dirty, so placeholders are set. None of them is applied,
                // because every viewStatus apply mask is a subset of 0xf843283.
                ptzControlDrawable = null;
                adjustDrawable = null;
                presetDrawable = null;
                cruiseDrawable = null;
                autoCruiseDrawable = null;
                speedupDrawable = null;
                adjustIvVisibility = 0;
                presetIvVisibility = 0;
                ptzControlVisibility = 0;
                adjustVisibility = 0;
                presetVisibility = 0;
                cruiseVisibility = 0;
                cruiseIvVisibility = 0;
                ptzControlIvVisibility = 0;
            }
            // This flag and those after it are read directly from the view model, not from
            // viewStatus. Bit 2 plus the rebind bits drives autoFocusContainer.
            long isShowAutoFocusDirty = dirtyFlags & 0xc000004L;
            if (isShowAutoFocusDirty != 0L) {
                ObservableBoolean isShowAutoFocus;
                if (viewModel != null) {
                    isShowAutoFocus = viewModel.isShowAutoFocus;
                } else {
                    isShowAutoFocus = null;
                }
                updateRegistration(2, isShowAutoFocus);
                boolean isShowAutoFocusGet;
                if (isShowAutoFocus != null) {
                    isShowAutoFocusGet = isShowAutoFocus.get();
                } else {
                    isShowAutoFocusGet = false;
                }
                if (isShowAutoFocusDirty != 0L) {
                    dirtyFlags |= isShowAutoFocusGet ? 2305843009213693952L : 1152921504606846976L;
                }
                if (!isShowAutoFocusGet) {
                    autoFocusVisibility = 8;
                } else {
                    autoFocusVisibility = 0;
                }
            } else {
                autoFocusVisibility = 0;
            }
            // These values are read as plain fields or getters, not observed, so they refresh only
            // when the model is set or all bindings are invalidated. With a null model the range
            // is 0 to 0 and both listeners are null.
            if ((dirtyFlags & 0xc000000L) != 0L && viewModel != null) {
                viewModelSpeedMin = viewModel.getSpeedMin();
                viewModelSpeedMax = viewModel.getSpeedMax();
                // The cached instance is reused, so the same listener object stays on the check
                // box across rebinds.
                OnClickListenerImpl listenerImpl = viewModelClickListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    viewModelClickListener = listenerImpl;
                }
                // setValue returns null for a null model, so the later setOnClickListener call
                // clears the check box's listener instead of installing one that has nothing to
                // forward to.
                checkBoxClickListener = listenerImpl.setValue(viewModel);
                viewModelRepeatListener = viewModel.repeatListener;
            } else {
                viewModelRepeatListener = null;
                checkBoxClickListener = null;
                viewModelSpeedMin = 0;
                viewModelSpeedMax = 0;
            }
            // Bit 3 plus the rebind bits. True selects select_ptz_left_up and false the blank
            // left-up image; the other direction blocks follow the same pattern.
            long upLeftDirty = dirtyFlags & 0xc000008L;
            if (upLeftDirty != 0L) {
                ObservableBoolean isPtzControlUpLeft;
                if (viewModel != null) {
                    isPtzControlUpLeft = viewModel.isPtzControlUpLeft;
                } else {
                    isPtzControlUpLeft = null;
                }
                updateRegistration(3, isPtzControlUpLeft);
                boolean isPtzControlUpLeftGet;
                if (isPtzControlUpLeft != null) {
                    isPtzControlUpLeftGet = isPtzControlUpLeft.get();
                } else {
                    isPtzControlUpLeftGet = false;
                }
                if (upLeftDirty != 0L) {
                    dirtyFlags |= isPtzControlUpLeftGet ? 562949953421312L : 281474976710656L;
                }
                Context context;
                int drawableId;
                if (isPtzControlUpLeftGet) {
                    context = leftUpButton.getContext();
                    drawableId = AppResources.drawable.select_ptz_left_up;
                } else {
                    context = leftUpButton.getContext();
                    drawableId = AppResources.drawable.ic_ptz_left_up_blank;
                }
                upLeftDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                upLeftDrawable = null;
            }
            // Bit 4 plus the rebind bits, for the rightDownButton drawable.
            long downRightDirty = dirtyFlags & 0xc000010L;
            if (downRightDirty != 0L) {
                ObservableBoolean isPtzControlDownRight;
                if (viewModel != null) {
                    isPtzControlDownRight = viewModel.isPtzControlDownRight;
                } else {
                    isPtzControlDownRight = null;
                }
                updateRegistration(4, isPtzControlDownRight);
                boolean isPtzControlDownRightGet;
                if (isPtzControlDownRight != null) {
                    isPtzControlDownRightGet = isPtzControlDownRight.get();
                } else {
                    isPtzControlDownRightGet = false;
                }
                if (downRightDirty != 0L) {
                    dirtyFlags_1 |= isPtzControlDownRightGet ? 32768L : 16384L;
                }
                Context context;
                int drawableId;
                if (isPtzControlDownRightGet) {
                    context = rightDownButton.getContext();
                    drawableId = AppResources.drawable.select_ptz_right_down;
                } else {
                    context = rightDownButton.getContext();
                    drawableId = AppResources.drawable.ic_ptz_right_down_blank;
                }
                downRightDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                downRightDrawable = null;
            }
            // Bit 5 plus the rebind bits, for the downButton drawable.
            long downDirty = dirtyFlags & 0xc000020L;
            if (downDirty != 0L) {
                ObservableBoolean isPtzControlDown;
                if (viewModel != null) {
                    isPtzControlDown = viewModel.isPtzControlDown;
                } else {
                    isPtzControlDown = null;
                }
                updateRegistration(5, isPtzControlDown);
                boolean isPtzControlDownGet;
                if (isPtzControlDown != null) {
                    isPtzControlDownGet = isPtzControlDown.get();
                } else {
                    isPtzControlDownGet = false;
                }
                if (downDirty != 0L) {
                    dirtyFlags |= isPtzControlDownGet ? 137438953472L : 68719476736L;
                }
                Context context;
                int drawableId;
                if (isPtzControlDownGet) {
                    context = downButton.getContext();
                    drawableId = AppResources.drawable.select_ptz_down;
                } else {
                    context = downButton.getContext();
                    drawableId = AppResources.drawable.ic_ptz_down_blank;
                }
                downDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                downDrawable = null;
            }
            // Bit 6 plus the rebind bits. One visibility value is shared by speedupSeekBar and
            // speedupValueText.
            long isShowSpeedupDirty = dirtyFlags & 0xc000040L;
            if (isShowSpeedupDirty != 0L) {
                ObservableBoolean isShowSpeedup;
                if (viewModel != null) {
                    isShowSpeedup = viewModel.isShowSpeedup;
                } else {
                    isShowSpeedup = null;
                }
                updateRegistration(6, isShowSpeedup);
                boolean isShowSpeedupGet;
                if (isShowSpeedup != null) {
                    isShowSpeedupGet = isShowSpeedup.get();
                } else {
                    isShowSpeedupGet = false;
                }
                if (isShowSpeedupDirty != 0L) {
                    dirtyFlags |= isShowSpeedupGet ? 536870912L : 268435456L;
                }
                if (!isShowSpeedupGet) {
                    speedupVisibility = 8;
                } else {
                    speedupVisibility = 0;
                }
            } else {
                speedupVisibility = 0;
            }
            // Bit 8 plus the rebind bits, for the leftDownButton drawable.
            long downLeftDirty = dirtyFlags & 0xc000100L;
            if (downLeftDirty != 0L) {
                ObservableBoolean isPtzControlDownLeft;
                if (viewModel != null) {
                    isPtzControlDownLeft = viewModel.isPtzControlDownLeft;
                } else {
                    isPtzControlDownLeft = null;
                }
                updateRegistration(8, isPtzControlDownLeft);
                boolean isPtzControlDownLeftGet;
                if (isPtzControlDownLeft != null) {
                    isPtzControlDownLeftGet = isPtzControlDownLeft.get();
                } else {
                    isPtzControlDownLeftGet = false;
                }
                if (downLeftDirty != 0L) {
                    dirtyFlags |= isPtzControlDownLeftGet ? 9007199254740992L : 4503599627370496L;
                }
                Context context;
                int drawableId;
                if (isPtzControlDownLeftGet) {
                    context = leftDownButton.getContext();
                    drawableId = AppResources.drawable.select_ptz_left_down;
                } else {
                    context = leftDownButton.getContext();
                    drawableId = AppResources.drawable.ic_ptz_left_down_blank;
                }
                downLeftDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                downLeftDrawable = null;
            }
            // Mask 0xc200400 covers bit 10 and also bit 21, isSupportPtzControl, so a change to
            // either flag re-reads isShowPtzControlView, which the check-box step needs.
            long showPtzControlViewDirty = dirtyFlags & 0xc200400L;
            if (showPtzControlViewDirty != 0L) {
                ObservableBoolean isShowPtzControlView;
                if (viewModel != null) {
                    isShowPtzControlView = viewModel.isShowPtzControlView;
                } else {
                    isShowPtzControlView = null;
                }
                updateRegistration(10, isShowPtzControlView);
                if (isShowPtzControlView != null) {
                    viewModelIsShowPtzControlViewGet = isShowPtzControlView.get();
                } else {
                    viewModelIsShowPtzControlViewGet = false;
                }
                // Narrower mask without bit 21: the direction buttons react only to
                // isShowPtzControlView and rebinds, not to isSupportPtzControl.
                long directionDirty = dirtyFlags & 0xc000400L;
                if (directionDirty != 0L) {
                    dirtyFlags_1 |= viewModelIsShowPtzControlViewGet ? 32L : 16L;
                }
                if (showPtzControlViewDirty != 0L) {
                    // 0x80 makes the isSupportPtzControl value below be read
                    dirtyFlags_1 |= viewModelIsShowPtzControlViewGet ? 128L : 64L;
                }
                // Example: with isShowPtzControlView false after setViewModel, directionDirty is
                // non-zero and all eight arrows get GONE. When only bit 21 changed, the value
                // stays 0 but is not applied, because the apply mask is 0xc000400.
                if (directionDirty != 0L && !viewModelIsShowPtzControlViewGet) {
                    directionVisibility = 8;
                } else {
                    directionVisibility = 0;
                }
            } else {
                // Both values are reset so the check-box step below sees the control view as
                // hidden when this block is skipped.
                viewModelIsShowPtzControlViewGet = false;
                directionVisibility = 0;
            }
            // Bit 11 plus the rebind bits, for the zoom group.
            long isShowZoomViewDirty = dirtyFlags & 0xc000800L;
            if (isShowZoomViewDirty != 0L) {
                ObservableBoolean isShowZoomView;
                if (viewModel != null) {
                    isShowZoomView = viewModel.isShowZoomView;
                } else {
                    isShowZoomView = null;
                }
                updateRegistration(11, isShowZoomView);
                boolean isShowZoomViewGet;
                if (isShowZoomView != null) {
                    isShowZoomViewGet = isShowZoomView.get();
                } else {
                    isShowZoomViewGet = false;
                }
                if (isShowZoomViewDirty != 0L) {
                    dirtyFlags_1 |= isShowZoomViewGet ? 33554432L : 16777216L;
                }
                if (!isShowZoomViewGet) {
                    zoomVisibility = 8;
                } else {
                    zoomVisibility = 0;
                }
            } else {
                zoomVisibility = 0;
            }
            // Bit 14 plus the rebind bits, for the rightUpButton drawable.
            long upRightDirty = 0xc004000L & dirtyFlags;
            if (upRightDirty != 0L) {
                ObservableBoolean isPtzControlUpRight;
                if (viewModel != null) {
                    isPtzControlUpRight = viewModel.isPtzControlUpRight;
                } else {
                    isPtzControlUpRight = null;
                }
                updateRegistration(14, isPtzControlUpRight);
                boolean isPtzControlUpRightGet;
                if (isPtzControlUpRight != null) {
                    isPtzControlUpRightGet = isPtzControlUpRight.get();
                } else {
                    isPtzControlUpRightGet = false;
                }
                if (upRightDirty != 0L) {
                    dirtyFlags |= isPtzControlUpRightGet ? 2199023255552L : 1099511627776L;
                }
                Context context;
                int drawableId;
                if (isPtzControlUpRightGet) {
                    context = rightUpButton.getContext();
                    drawableId = AppResources.drawable.select_ptz_right_up;
                } else {
                    context = rightUpButton.getContext();
                    drawableId = AppResources.drawable.ic_ptz_right_up_blank;
                }
                upRightDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                upRightDrawable = null;
            }
            // Bit 15 plus the rebind bits, for the focus group.
            long isShowFocusViewDirty = 0xc008000L & dirtyFlags;
            if (isShowFocusViewDirty != 0L) {
                ObservableBoolean isShowFocusView;
                if (viewModel != null) {
                    isShowFocusView = viewModel.isShowFocusView;
                } else {
                    isShowFocusView = null;
                }
                updateRegistration(15, isShowFocusView);
                boolean isShowFocusViewGet;
                if (isShowFocusView != null) {
                    isShowFocusViewGet = isShowFocusView.get();
                } else {
                    isShowFocusViewGet = false;
                }
                if (isShowFocusViewDirty != 0L) {
                    dirtyFlags_1 |= isShowFocusViewGet ? 8L : 4L;
                }
                if (!isShowFocusViewGet) {
                    focusVisibility = 8;
                } else {
                    focusVisibility = 0;
                }
            } else {
                focusVisibility = 0;
            }
            // Bit 16 plus the rebind bits, for the rightButton drawable.
            long rightDirty = 0xc010000L & dirtyFlags;
            if (rightDirty != 0L) {
                ObservableBoolean isPtzControlRight;
                if (viewModel != null) {
                    isPtzControlRight = viewModel.isPtzControlRight;
                } else {
                    isPtzControlRight = null;
                }
                updateRegistration(16, isPtzControlRight);
                boolean isPtzControlRightGet;
                if (isPtzControlRight != null) {
                    isPtzControlRightGet = isPtzControlRight.get();
                } else {
                    isPtzControlRightGet = false;
                }
                if (rightDirty != 0L) {
                    dirtyFlags_1 |= isPtzControlRightGet ? 512L : 256L;
                }
                Context context;
                int drawableId;
                if (isPtzControlRightGet) {
                    context = rightButton.getContext();
                    drawableId = AppResources.drawable.select_ptz_right;
                } else {
                    context = rightButton.getContext();
                    drawableId = AppResources.drawable.ic_ptz_right_blank;
                }
                rightDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                rightDrawable = null;
            }
            // Bit 17 plus the rebind bits, for automaticCalibrationContainer.
            long automaticCalibrationDirty = 0xc020000L & dirtyFlags;
            if (automaticCalibrationDirty != 0L) {
                ObservableBoolean isShowAutomaticCalibration;
                if (viewModel != null) {
                    isShowAutomaticCalibration = viewModel.isShowAutomaticCalibration;
                } else {
                    isShowAutomaticCalibration = null;
                }
                updateRegistration(17, isShowAutomaticCalibration);
                boolean isShowAutomaticCalibrationGet;
                if (isShowAutomaticCalibration != null) {
                    isShowAutomaticCalibrationGet = isShowAutomaticCalibration.get();
                } else {
                    isShowAutomaticCalibrationGet = false;
                }
                if (automaticCalibrationDirty != 0L) {
                    dirtyFlags_1 |= isShowAutomaticCalibrationGet ? 524288L : 262144L;
                }
                if (!isShowAutomaticCalibrationGet) {
                    automaticCalibrationVisibility = 8;
                } else {
                    automaticCalibrationVisibility = 0;
                }
            } else {
                automaticCalibrationVisibility = 0;
            }
            // Bit 19 plus the rebind bits, for the iris group.
            long isShowIrisViewDirty = 0xc080000L & dirtyFlags;
            if (isShowIrisViewDirty != 0L) {
                ObservableBoolean isShowIrisView;
                if (viewModel != null) {
                    isShowIrisView = viewModel.isShowIrisView;
                } else {
                    isShowIrisView = null;
                }
                updateRegistration(19, isShowIrisView);
                boolean isShowIrisViewGet;
                if (isShowIrisView != null) {
                    isShowIrisViewGet = isShowIrisView.get();
                } else {
                    isShowIrisViewGet = false;
                }
                if (isShowIrisViewDirty != 0L) {
                    dirtyFlags |= isShowIrisViewGet ? 34359738368L : 17179869184L;
                }
                if (!isShowIrisViewGet) {
                    irisVisibility = 8;
                } else {
                    irisVisibility = 0;
                }
            } else {
                irisVisibility = 0;
            }
            // Bit 20 plus the rebind bits, for the upButton drawable.
            long upDirty = 0xc100000L & dirtyFlags;
            if (upDirty != 0L) {
                ObservableBoolean isPtzControlUp;
                if (viewModel != null) {
                    isPtzControlUp = viewModel.isPtzControlUp;
                } else {
                    isPtzControlUp = null;
                }
                updateRegistration(20, isPtzControlUp);
                boolean isPtzControlUpGet;
                if (isPtzControlUp != null) {
                    isPtzControlUpGet = isPtzControlUp.get();
                } else {
                    isPtzControlUpGet = false;
                }
                if (upDirty != 0L) {
                    dirtyFlags_1 |= isPtzControlUpGet ? 2L : 1L;
                }
                upDrawable = AppCompatResources.getDrawable(upButton.getContext(),
                        isPtzControlUpGet ? AppResources.drawable.select_ptz_up : AppResources.drawable.ic_ptz_up_blank);
            } else {
                upDrawable = null;
            }
            // Bit 22 plus the rebind bits, for the leftButton drawable.
            long leftDirty = dirtyFlags & 0xc400000L;
            if (leftDirty != 0L) {
                ObservableBoolean isPtzControlLeft;
                if (viewModel != null) {
                    isPtzControlLeft = viewModel.isPtzControlLeft;
                } else {
                    isPtzControlLeft = null;
                }
                updateRegistration(22, isPtzControlLeft);
                boolean isPtzControlLeftGet;
                if (isPtzControlLeft != null) {
                    isPtzControlLeftGet = isPtzControlLeft.get();
                } else {
                    isPtzControlLeftGet = false;
                }
                if (leftDirty != 0L) {
                    dirtyFlags_1 |= isPtzControlLeftGet ? 2097152L : 1048576L;
                }
                Context context;
                int drawableId;
                if (isPtzControlLeftGet) {
                    context = leftButton.getContext();
                    drawableId = AppResources.drawable.select_ptz_left;
                } else {
                    context = leftButton.getContext();
                    drawableId = AppResources.drawable.ic_ptz_left_blank;
                }
                leftDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                leftDrawable = null;
            }
        } else {
            // Nothing in bits 0 to 27 was dirty, so every local gets a placeholder. No apply block
            // matches, and the views keep their current state.
            viewModelRepeatListener = null;
            checkBoxClickListener = null;
            downRightDrawable = null;
            rightDrawable = null;
            upLeftDrawable = null;
            downLeftDrawable = null;
            leftDrawable = null;
            downDrawable = null;
            ptzControlDrawable = null;
            cruiseDrawable = null;
            adjustDrawable = null;
            upRightDrawable = null;
            upDrawable = null;
            presetDrawable = null;
            autoCruiseDrawable = null;
            speedupDrawable = null;
            cruiseIvVisibility = 0;
            automaticCalibrationVisibility = 0;
            adjustIvVisibility = 0;
            autoFocusVisibility = 0;
            focusVisibility = 0;
            viewModelSpeedMax = 0;
            ptzControlIvVisibility = 0;
            viewModelSpeedMin = 0;
            speedupVisibility = 0;
            presetIvVisibility = 0;
            directionVisibility = 0;
            ptzControlVisibility = 0;
            cruiseVisibility = 0;
            adjustVisibility = 0;
            zoomVisibility = 0;
            viewModelIsShowPtzControlViewGet = false;
            presetVisibility = 0;
            irisVisibility = 0;
        }
        // isSupportPtzControl is read, and registered as id 21, only when bit 0x80 was set in
        // dirtyFlags_1. That happens only when isShowPtzControlView was just read as true;
        // otherwise the value stays false without being read.
        boolean viewModelIsSupportPtzControlGet;
        if ((dirtyFlags_1 & 0x80L) != 0L) {
            ObservableBoolean isSupportPtzControl;
            if (viewModel != null) {
                isSupportPtzControl = viewModel.isSupportPtzControl;
            } else {
                isSupportPtzControl = null;
            }
            updateRegistration(21, isSupportPtzControl);
            if (isSupportPtzControl != null) {
                viewModelIsSupportPtzControlGet = isSupportPtzControl.get();
            } else {
                viewModelIsSupportPtzControlGet = false;
            }
        } else {
            viewModelIsSupportPtzControlGet = false;
        }
        // Same mask as the isShowPtzControlView block, so the check box is re-evaluated whenever
        // either of its two input flags or the model changes.
        long checkBoxDirty = dirtyFlags & 0xc200400L;
        int checkBoxVisibility;
        if (checkBoxDirty != 0L) {
            // the check box is only shown when the control view is shown and supported
            if (!viewModelIsShowPtzControlViewGet) {
                // When the control view is hidden, the support flag is forced to false here,
                // whatever value may have been read for it above.
                viewModelIsSupportPtzControlGet = false;
            }
            if (checkBoxDirty != 0L) {
                dirtyFlags |= viewModelIsSupportPtzControlGet ? 35184372088832L : 17592186044416L;
            }
            // 4 is View.INVISIBLE, so a hidden check box keeps its layout space, unlike the GONE
            // used elsewhere. Example: control view shown and support true gives 0; control view
            // shown and support false gives 4.
            checkBoxVisibility = viewModelIsSupportPtzControlGet ? 0 : 4;
        } else {
            checkBoxVisibility = 0;
        }
        // The apply half starts here. Each test below repeats the compute mask of its section, so
        // only views whose inputs changed are touched.
        if ((dirtyFlags & 0xc800000L) != 0L) {
            this.adjustIvContainer.setVisibility(adjustIvVisibility);
        }
        if ((dirtyFlags & 0xc000004L) != 0L) {
            this.autoFocusContainer.setVisibility(autoFocusVisibility);
        }
        if ((0xc020000L & dirtyFlags) != 0L) {
            this.automaticCalibrationContainer.setVisibility(automaticCalibrationVisibility);
        }
        if ((dirtyFlags & 0xc000200L) != 0L) {
            this.cruiseIvContainer.setVisibility(cruiseIvVisibility);
        }
        if ((dirtyFlags & 0xc002000L) != 0L) {
            this.ptzControlIvContainer.setVisibility(ptzControlIvVisibility);
        }
        if ((dirtyFlags & 0xd000000L) != 0L) {
            this.presetRecyclerIvContainer.setVisibility(presetIvVisibility);
        }
        if ((0xc000040L & dirtyFlags) != 0L) {
            this.speedupSeekBar.setVisibility(speedupVisibility);
            this.speedupValueText.setVisibility(speedupVisibility);
        }
        // Runs on model changes and full invalidations. The seek-bar range, the shared repeat
        // listener on each RepeatImageView button and the check-box click listener are all
        // replaced. A null model gives a 0 to 0 range and null listeners.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            app.ui.binding.BindingAdapters.setMax(this.speedupSeekBar, viewModelSpeedMax);
            app.ui.binding.BindingAdapters.setMin(this.speedupSeekBar, viewModelSpeedMin);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.focusNearButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(irisOpenButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(zoomInButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.focusFarButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(irisCloseButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(zoomOutButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(downButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(leftButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(leftDownButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(leftUpButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(focusStartButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(irisStartButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(zoomStartButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(focusEndButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(irisEndButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(zoomEndButton, viewModelRepeatListener);
                    // checkBoxClickListener is either the cached OnClickListenerImpl pointing at
                    // the current model or null, which removes the listener.
                    this.autoCruiseButton.setOnClickListener(checkBoxClickListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(rightButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(rightDownButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(rightUpButton, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(upButton, viewModelRepeatListener);
        }
        // The focus buttons, container and label always share one visibility value.
        if ((0xc008000L & dirtyFlags) != 0L) {
            this.focusNearButton.setVisibility(focusVisibility);
            this.focusFarButton.setVisibility(focusVisibility);
            this.focusContainer.setVisibility(focusVisibility);
            this.txtFocusLabel.setVisibility(focusVisibility);
        }
        if ((0xc080000L & dirtyFlags) != 0L) {
            this.irisOpenButton.setVisibility(irisVisibility);
            this.irisCloseButton.setVisibility(irisVisibility);
            this.irisContainer.setVisibility(irisVisibility);
            this.txtIrisLabel.setVisibility(irisVisibility);
        }
        if ((0xc000800L & dirtyFlags) != 0L) {
            this.zoomInButton.setVisibility(zoomVisibility);
            this.zoomOutButton.setVisibility(zoomVisibility);
            this.zoomContainer.setVisibility(zoomVisibility);
            this.txtZoomLabel.setVisibility(zoomVisibility);
        }
        // Only a full invalidation sets 0x8000000, so the fixed listeners are attached once.
        // setViewModel does not need to re-attach them, because _internalCallbackOnClick reads
        // mViewModel at tap time.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            this.adjustButton.setOnClickListener(this.adjustListener);
            this.autoFocusButton.setOnClickListener(this.autoFocusListener);
            this.automaticCalibrationButton.setOnClickListener(this.automaticCalibrationListener);
            this.closeButton.setOnClickListener(this.closeListener);
            this.cruiseButton.setOnClickListener(this.cruiseListener);
            this.directButton.setOnClickListener(this.directListener);
            this.presetButton.setOnClickListener(this.presetListener);
            this.speedupButton.setOnClickListener(this.speedupListener);
        }
        // The adjust image and adjustContainer visibility come from the same showAdjust read.
        if ((dirtyFlags & 0xc000001L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.adjustButton, adjustDrawable);
            this.adjustContainer.setVisibility(adjustVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.cruiseButton, cruiseDrawable);
            this.cruiseContainer.setVisibility(cruiseVisibility);
        }
        // 0xe000000 is bit 25 plus the rebind bits, matching the showPtzControl section.
        if ((dirtyFlags & 0xe000000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.directButton, ptzControlDrawable);
            this.ptzControlContainer.setVisibility(ptzControlVisibility);
        }
        if ((0xc000020L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.downButton, downDrawable);
        }
        // All eight direction buttons share directionVisibility, which is applied only when bit 10
        // or a rebind bit is set.
        if ((0xc000400L & dirtyFlags) != 0L) {
            this.downButton.setVisibility(directionVisibility);
            this.leftButton.setVisibility(directionVisibility);
            this.leftDownButton.setVisibility(directionVisibility);
            this.leftUpButton.setVisibility(directionVisibility);
            this.rightButton.setVisibility(directionVisibility);
            this.rightDownButton.setVisibility(directionVisibility);
            this.rightUpButton.setVisibility(directionVisibility);
            this.upButton.setVisibility(directionVisibility);
        }
        if ((0xc400000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.leftButton, leftDrawable);
        }
        if ((0xc000100L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.leftDownButton, downLeftDrawable);
        }
        if ((dirtyFlags & 0xc000008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.leftUpButton, upLeftDrawable);
        }
        if ((dirtyFlags & 0xc000002L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.presetButton, presetDrawable);
            this.presetContainer.setVisibility(presetVisibility);
        }
        // autoCruise sets the check box background, not an image drawable.
        if ((dirtyFlags & 0xc001000L) != 0L) {
            ViewBindingAdapter.setBackground(this.autoCruiseButton, autoCruiseDrawable);
        }
        // Applied under 0xc200400, so a change to isSupportPtzControl alone still updates the
        // check box.
        if ((dirtyFlags & 0xc200400L) != 0L) {
            this.autoCruiseButton.setVisibility(checkBoxVisibility);
        }
        if ((0xc010000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rightButton, rightDrawable);
        }
        if ((0xc000010L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rightDownButton, downRightDrawable);
        }
        if ((0xc004000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rightUpButton, upRightDrawable);
        }
        // Only the speedupButton image follows showSpeedup; the seek bar visibility was applied
        // earlier from isShowSpeedup.
        if ((dirtyFlags & 0xc040000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.speedupButton, speedupDrawable);
        }
        // Last step of the pass; bits left in the local copies are dropped when the method
        // returns.
        if ((dirtyFlags & 0xc100000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.upButton, upDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives check-box taps. It is set by setValue on each rebind that carries a
         * rebind bit.
         */
        private com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value;
        /**
         * Stores the model and returns this listener, or null for a null model. executeBindings
         * passes the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the tapped view to onCheckBoxClick on the stored model. It is installed only
         * while setValue returned this listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word, copied and cleared together with mDirtyFlags under the same lock.
     * hasPendingBindings reports work if either word is non-zero. Both words start with every bit
     * set until invalidateAll at the end of the constructor replaces them with 0x8000000 and 0.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
