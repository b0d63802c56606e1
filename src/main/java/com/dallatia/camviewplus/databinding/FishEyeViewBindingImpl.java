/*
 * Keeps a fish-eye control panel layout in step with a FishEyeViewModel and passes its button taps
 * back to that model. setViewModel and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. onFieldChange raises one bit per observable of the model or its viewStatus whenever that
 * observable reports a change. executeBindings then takes and clears the bits, re-reads only the
 * values whose bits are set, and applies drawables, image resources and visibility to the matching
 * views. Thirteen click listeners, each built around this binding with a distinct id from 1 to 13,
 * lead to _internalCallbackOnClick, whose switch calls one model method per id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements OnClickCallback so the listeners built in the constructor, which are given this
 * object, can report taps to _internalCallbackOnClick.
 */
public class FishEyeViewBindingImpl extends FishEyeViewBinding implements OnClickListener.OnClickCallback {

    /**
     * Null, so mapBindings has no included layouts to resolve here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by a binding tag. The single entry sends
     * constraint_fish_tool to slot 16 of the array that mapBindings fills, and the private
     * constructor passes that slot on as its third ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.constraint_fish_tool, 16);
    }
    /**
     * Pending work as a bit set. Bits 0x1 to 0x20000 belong to the eighteen observables, with bit
     * = 1 << local field id (id 6, isCheckWall, is 0x40); 0x40000 marks a newly set view model and
     * 0x80000 a full invalidation. The starting value -1 has every bit set but lasts only until
     * the constructor's invalidateAll overwrites it with 0x80000. Every method that reads or
     * writes it does so inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // click listeners, one per callback id
    @Nullable
    private final android.view.View.OnClickListener ceilClickListener;
    /**
     * Built with id 7 and attached to ivWall on a full invalidation; a tap calls onWall on
     * whichever view model is set at that moment.
     */
    @Nullable
    private final android.view.View.OnClickListener wallClickListener;
    /**
     * Id 4, attached to ivClose, the only button here with no image or visibility binding; a tap
     * calls onClose.
     */
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    /**
     * Id 5, attached to ivDesktop; a tap calls onDeskTop, while the icon itself follows
     * isCheckDesktop.
     */
    @Nullable
    private final android.view.View.OnClickListener desktopClickListener;
    /**
     * Id 2, attached to ivAutoCruise; a tap calls onAutoCruise, and the icon switches with
     * isCheckAutoCruise.
     */
    @Nullable
    private final android.view.View.OnClickListener autoCruiseClickListener;
    /**
     * Id 10, attached to ivCylinder; a tap calls onCylinder, and the view's icon and visibility
     * follow isCheckCylinder and isShowCylinder.
     */
    @Nullable
    private final android.view.View.OnClickListener cylinderClickListener;
    /**
     * Id 3, attached to ivInitial, whose image comes from initSrc; a tap calls onInital.
     */
    @Nullable
    private final android.view.View.OnClickListener initialClickListener;
    /**
     * Id 8, attached to ivTilt; a tap calls onTilt, and the icon follows isCheckTilt.
     */
    @Nullable
    private final android.view.View.OnClickListener tiltClickListener;
    /**
     * Id 12, attached to iv2way; a tap calls on2Way, and isCheck2Way and isShow2Way drive its icon
     * and visibility.
     */
    @Nullable
    private final android.view.View.OnClickListener twoWayClickListener;
    /**
     * Id 11, attached to ivFlat; a tap calls onFlat, and isCheckFlat and isShowFlat drive its icon
     * and visibility.
     */
    @Nullable
    private final android.view.View.OnClickListener flatClickListener;
    /**
     * Id 1, attached to ivFish, whose image comes from fishSrc; a tap calls onFish.
     */
    @Nullable
    private final android.view.View.OnClickListener fishClickListener;
    /**
     * Id 13, attached to iv4way; a tap calls on4Way, and isCheck4Way and isShow4Way drive its icon
     * and visibility.
     */
    @Nullable
    private final android.view.View.OnClickListener fourWayClickListener;
    /**
     * Id 9, attached to ivInitFish; a tap calls onInitFish, and isCheckInitFish and isShowInitFish
     * drive its icon and visibility.
     */
    @Nullable
    private final android.view.View.OnClickListener initFishClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 17-element array, indices 0 to 16: tagged
     * views go in by their tag number, and constraint_fish_tool from sViewsWithIds goes in at 16.
     * The private constructor then casts these and hands them on.
     */
    public FishEyeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 given to super is the count of local observable field ids, 0 to 17, used by
     * updateRegistration and onFieldChange. Adding an observable means this count, a new case in
     * onFieldChange and a new dirty bit must all grow together.
     */
    private FishEyeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // mapBindings has already located these sixteen views, so the tags that marked them are
        // reset to null; bindings[16], found by id, gets no reset here.
        this.constraintDisplay.setTag(null);
        this.constraintFishEye.setTag(null);
        this.constraintInstall.setTag(null);
        this.iv2way.setTag(null);
        this.iv4way.setTag(null);
        this.ivAutoCruise.setTag(null);
        this.ivCeil.setTag(null);
        this.ivClose.setTag(null);
        this.ivCylinder.setTag(null);
        this.ivDesktop.setTag(null);
        this.ivFish.setTag(null);
        this.ivFlat.setTag(null);
        this.ivInitFish.setTag(null);
        this.ivInitial.setTag(null);
        this.ivTilt.setTag(null);
        this.ivWall.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        ceilClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Like ceilClickListener above with id 6, each listener wraps this binding and a distinct
        // id that must match a case in _internalCallbackOnClick. A mismatched id would send a tap
        // to the wrong model method or to none.
        wallClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        closeClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        desktopClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        autoCruiseClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        cylinderClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        initialClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        tiltClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        twoWayClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        flatClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        fishClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        fourWayClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 13);
        initFishClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        // Makes the first executeBindings a full pass. Every group is refreshed, and because only
        // 0x80000 triggers the listener step, this is what attaches the listeners.
        invalidateAll();
    }

    /**
     * Marks everything stale and asks for a rebind, which forces a complete refresh that includes
     * reattaching the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x80000 is part of every group mask in
                // executeBindings, so bits already pending add nothing.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work. Any set bit, whether from invalidateAll,
     * setViewModel or onFieldChange, counts until the next pass clears it.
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
     * Accepts only variable id 30, the viewModel variable; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            // The cast throws ClassCastException for an object that is not a FishEyeViewModel.
            // Null passes and leaves the views at their defaults on the next pass.
            setViewModel((com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel ViewModel) {
        // Stored before the flag is raised, so the pass that the flag triggers sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40000 is in every group mask but not in the listener check. All observables are
            // re-read and re-registered against the new model, while the listeners stay as they
            // are because they read mViewModel only when tapped.
            mDirtyFlags |= 0x40000L;
        }
        // Tells anyone observing this binding that variable 30 changed, then requests the pass
        // that applies it.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave to updateRegistration, 0 to 17, and it
     * picks the handler for that observable. Ids 3 and 11 are cast to ObservableInt and the rest
     * to ObservableBoolean. A true return makes the base class request a rebind; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusIsShow2Way((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusIsCheckInitFish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusIsCheck4Way((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInitSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatusIsShowFish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatusIsShowFlat((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatusIsCheckWall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelViewStatusIsShow4Way((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelViewStatusIsCheckCylinder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusIsCheck2Way((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelViewStatusIsCheckAutoCruise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelFishSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelViewStatusIsShowInitFish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelViewStatusIsShowCylinder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelViewStatusIsCheckDesktop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelViewStatusIsCheckCeil((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelViewStatusIsCheckTilt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelViewStatusIsCheckFlat((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableBoolean and ObservableInt report from
     * set. It raises bit 0x1 for isShow2Way and returns true, and any other fieldId is ignored.
     * The seventeen handlers below repeat this with bit 1 << localFieldId.
     */
    private boolean onChangeViewModelViewStatusIsShow2Way(androidx.databinding.ObservableBoolean ViewModelViewStatusIsShow2Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 1, isCheckInitFish: bit 0x2, read back to choose the ivInitFish icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckInitFish(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheckInitFish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, isCheck4Way: bit 0x4, which selects the iv4way icon.
     */
    private boolean onChangeViewModelViewStatusIsCheck4Way(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheck4Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, initSrc on the model itself: bit 0x8, which is outside the 0xff7f7 mask, so viewStatus
     * is not re-read for it.
     */
    private boolean onChangeViewModelInitSrc(androidx.databinding.ObservableInt ViewModelInitSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, isShowFish: bit 0x10, which drives constraintDisplay and constraintInstall together.
     */
    private boolean onChangeViewModelViewStatusIsShowFish(androidx.databinding.ObservableBoolean ViewModelViewStatusIsShowFish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, isShowFlat: bit 0x20, for ivFlat visibility.
     */
    private boolean onChangeViewModelViewStatusIsShowFlat(androidx.databinding.ObservableBoolean ViewModelViewStatusIsShowFlat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, isCheckWall: bit 0x40, for the ivWall icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckWall(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheckWall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, isShow4Way: bit 0x80, for iv4way visibility.
     */
    private boolean onChangeViewModelViewStatusIsShow4Way(androidx.databinding.ObservableBoolean ViewModelViewStatusIsShow4Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, isCheckCylinder: bit 0x100, for the ivCylinder icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckCylinder(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheckCylinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, isCheck2Way: bit 0x200, for the iv2way icon.
     */
    private boolean onChangeViewModelViewStatusIsCheck2Way(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheck2Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, isCheckAutoCruise: bit 0x400, for the ivAutoCruise icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckAutoCruise(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheckAutoCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, fishSrc on the model itself: bit 0x800, also outside the 0xff7f7 mask, for the ivFish
     * image.
     */
    private boolean onChangeViewModelFishSrc(androidx.databinding.ObservableInt ViewModelFishSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, isShowInitFish: bit 0x1000, for ivInitFish visibility.
     */
    private boolean onChangeViewModelViewStatusIsShowInitFish(androidx.databinding.ObservableBoolean ViewModelViewStatusIsShowInitFish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, isShowCylinder: bit 0x2000, for ivCylinder visibility.
     */
    private boolean onChangeViewModelViewStatusIsShowCylinder(androidx.databinding.ObservableBoolean ViewModelViewStatusIsShowCylinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, isCheckDesktop: bit 0x4000, for the ivDesktop icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckDesktop(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheckDesktop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, isCheckCeil: bit 0x8000, for the ivCeil icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckCeil(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheckCeil, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, isCheckTilt: bit 0x10000, for the ivTilt icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckTilt(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheckTilt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, isCheckFlat: bit 0x20000, for the ivFlat icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckFlat(androidx.databinding.ObservableBoolean ViewModelViewStatusIsCheckFlat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every value whose group mask matches the dirty bits, then
     * it applies them to views under the same masks, so a view is touched only when something it
     * depends on changed. Example: setViewModel alone gives 0x40000, which matches all eighteen
     * groups but not the 0x80000 listener check.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step and the work is done on the copy. A
        // change that arrives mid-pass therefore sets a fresh bit in mDirtyFlags and leads to
        // another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single model even if setViewModel runs
        // concurrently.
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
        // Every local starts at a default: null observables, false booleans, 0 ints and null
        // drawables. When the model, its viewStatus or an observable is null, the default flows
        // through, so a flag reads as false (GONE, or the plain icon) and an image resource as 0.
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel.ViewStatus viewModelViewStatus = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsShow2Way = null;
        boolean viewModelViewStatusIsShow2WayGet = false;
        int viewModelViewStatusIsShow2WayViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheckInitFish = null;
        boolean viewModelViewStatusIsCheckInitFishGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckInitFishDrawableIcInitialOnDrawableIcInitial = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheck4Way = null;
        boolean viewModelViewStatusIsCheck4WayGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheck4WayDrawableIcSplitOnDrawableIcSplit = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsShowFish = null;
        boolean viewModelViewStatusIsShowFishGet = false;
        int viewModelViewStatusIsShowFishViewVISIBLEViewGONE = 0;
        int viewModelViewStatusIsShowFishViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsShowFlat = null;
        boolean viewModelViewStatusIsShowFlatGet = false;
        int viewModelViewStatusIsShowFlatViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheckWall = null;
        boolean viewModelViewStatusIsCheckWallGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckWallDrawableIcWallOnDrawableIcWall = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsShow4Way = null;
        boolean viewModelViewStatusIsShow4WayGet = false;
        int viewModelViewStatusIsShow4WayViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheckCylinder = null;
        boolean viewModelViewStatusIsCheckCylinderGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckCylinderDrawableIcCylinderOnDrawableIcCylinder = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheck2Way = null;
        boolean viewModelViewStatusIsCheck2WayGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheck2WayDrawableIc2WayOnDrawableIc2Way = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheckAutoCruise = null;
        boolean viewModelViewStatusIsCheckAutoCruiseGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckAutoCruiseDrawableIcAutocruiseOnDrawableIcAutocruise = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsShowInitFish = null;
        boolean viewModelViewStatusIsShowInitFishGet = false;
        int viewModelViewStatusIsShowInitFishViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsShowCylinder = null;
        boolean viewModelViewStatusIsShowCylinderGet = false;
        int viewModelViewStatusIsShowCylinderViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheckDesktop = null;
        boolean viewModelViewStatusIsCheckDesktopGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckDesktopDrawableIcDesktopOnDrawableIcDesktop = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheckCeil = null;
        boolean viewModelViewStatusIsCheckCeilGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckCeilDrawableIcCeilOnDrawableIcCeil = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheckTilt = null;
        boolean viewModelViewStatusIsCheckTiltGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckTiltDrawableIcTiltOnDrawableIcTilt = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusIsCheckFlat = null;
        boolean viewModelViewStatusIsCheckFlatGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckFlatDrawableIcFlattenedOnDrawableIcFlattened = null;
        androidx.databinding.ObservableInt viewModelInitSrc = null;
        int viewModelInitSrcGet = 0;
        androidx.databinding.ObservableInt viewModelFishSrc = null;
        int viewModelFishSrcGet = 0;

        // 0xfffff covers all twenty tracked bits. With none set, nothing is read, and no setter
        // below runs either, since each setter mask lies inside it.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xff7f7 is every tracked bit except 0x8 (initSrc) and 0x800 (fishSrc), which live on
            // the model rather than on viewStatus. Example: dirty 0x800 alone skips this block,
            // and only the fishSrc read further down runs.
            if ((dirtyFlags & 0xff7f7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                // Each group mask is 0xc0000 plus one observable's bit, so the group runs when
                // that observable changed, a model was set or everything was invalidated. Example:
                // dirty 0x40 from isCheckWall runs only the 0xc0040 group and, below, only the
                // ivWall setter.
                if ((dirtyFlags & 0xc0001L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShow2Way
                            viewModelViewStatusIsShow2Way = viewModelViewStatus.isShow2Way;
                        }
                        // Ties local field id 0 to this observable so its later changes reach
                        // onFieldChange case 0. When a new model brings a different observable,
                        // the registration follows it.
                        updateRegistration(0, viewModelViewStatusIsShow2Way);


                        if (viewModelViewStatusIsShow2Way != null) {
                            // read viewModel.viewStatus.isShow2Way.get()
                            viewModelViewStatusIsShow2WayGet = viewModelViewStatusIsShow2Way.get();
                        }
                    // Raises a bit above the twenty tracked ones, in the local copy only,
                    // recording which branch the value took; mDirtyFlags itself is not changed.
                    // Each later group does the same with its own pair of bits.
                    if((dirtyFlags & 0xc0001L) != 0) {
                        if(viewModelViewStatusIsShow2WayGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        // read viewModel.viewStatus.isShow2Way.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShow2WayViewVISIBLEViewGONE = ((viewModelViewStatusIsShow2WayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isCheckInitFish chooses between ic_initial_on and ic_initial for ivInitFish;
                // AppCompatResources loads the drawable through that view's own context.
                if ((dirtyFlags & 0xc0002L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckInitFish
                            viewModelViewStatusIsCheckInitFish = viewModelViewStatus.isCheckInitFish;
                        }
                        updateRegistration(1, viewModelViewStatusIsCheckInitFish);


                        if (viewModelViewStatusIsCheckInitFish != null) {
                            // read viewModel.viewStatus.isCheckInitFish.get()
                            viewModelViewStatusIsCheckInitFishGet = viewModelViewStatusIsCheckInitFish.get();
                        }
                    if((dirtyFlags & 0xc0002L) != 0) {
                        if(viewModelViewStatusIsCheckInitFishGet) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheckInitFish.get() ? @drawable/ic_initial_on : @drawable/ic_initial
                        viewModelViewStatusIsCheckInitFishDrawableIcInitialOnDrawableIcInitial = ((viewModelViewStatusIsCheckInitFishGet) ? (AppCompatResources.getDrawable(this.ivInitFish.getContext(), AppResources.drawable.ic_initial_on)) : (AppCompatResources.getDrawable(this.ivInitFish.getContext(), AppResources.drawable.ic_initial)));
                }
                // Same pattern for isCheck4Way, choosing ic_split_on or ic_split for iv4way.
                if ((dirtyFlags & 0xc0004L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheck4Way
                            viewModelViewStatusIsCheck4Way = viewModelViewStatus.isCheck4Way;
                        }
                        updateRegistration(2, viewModelViewStatusIsCheck4Way);


                        if (viewModelViewStatusIsCheck4Way != null) {
                            // read viewModel.viewStatus.isCheck4Way.get()
                            viewModelViewStatusIsCheck4WayGet = viewModelViewStatusIsCheck4Way.get();
                        }
                    if((dirtyFlags & 0xc0004L) != 0) {
                        if(viewModelViewStatusIsCheck4WayGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheck4Way.get() ? @drawable/ic_split_on : @drawable/ic_split
                        viewModelViewStatusIsCheck4WayDrawableIcSplitOnDrawableIcSplit = ((viewModelViewStatusIsCheck4WayGet) ? (AppCompatResources.getDrawable(this.iv4way.getContext(), AppResources.drawable.ic_split_on)) : (AppCompatResources.getDrawable(this.iv4way.getContext(), AppResources.drawable.ic_split)));
                }
                // isShowFish yields two opposite visibilities: true gives VISIBLE for
                // constraintInstall and GONE for constraintDisplay, and false gives the reverse.
                // Both are applied under the same mask, so exactly one of the two shows after each
                // pass.
                if ((dirtyFlags & 0xc0010L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShowFish
                            viewModelViewStatusIsShowFish = viewModelViewStatus.isShowFish;
                        }
                        updateRegistration(4, viewModelViewStatusIsShowFish);


                        if (viewModelViewStatusIsShowFish != null) {
                            // read viewModel.viewStatus.isShowFish.get()
                            viewModelViewStatusIsShowFishGet = viewModelViewStatusIsShowFish.get();
                        }
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(viewModelViewStatusIsShowFishGet) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                        // read viewModel.viewStatus.isShowFish.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShowFishViewVISIBLEViewGONE = ((viewModelViewStatusIsShowFishGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The second pair of high bits is chosen on the negated value, matching the
                    // inverted GONE/VISIBLE result that follows.
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(!viewModelViewStatusIsShowFishGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        // read viewModel.viewStatus.isShowFish.get() ? View.GONE : View.VISIBLE
                        viewModelViewStatusIsShowFishViewGONEViewVISIBLE = ((viewModelViewStatusIsShowFishGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // isShowFlat turns into VISIBLE or GONE for ivFlat.
                if ((dirtyFlags & 0xc0020L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShowFlat
                            viewModelViewStatusIsShowFlat = viewModelViewStatus.isShowFlat;
                        }
                        updateRegistration(5, viewModelViewStatusIsShowFlat);


                        if (viewModelViewStatusIsShowFlat != null) {
                            // read viewModel.viewStatus.isShowFlat.get()
                            viewModelViewStatusIsShowFlatGet = viewModelViewStatusIsShowFlat.get();
                        }
                    if((dirtyFlags & 0xc0020L) != 0) {
                        if(viewModelViewStatusIsShowFlatGet) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                        // read viewModel.viewStatus.isShowFlat.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShowFlatViewVISIBLEViewGONE = ((viewModelViewStatusIsShowFlatGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isCheckWall picks ic_wall_on or ic_wall for ivWall.
                if ((dirtyFlags & 0xc0040L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckWall
                            viewModelViewStatusIsCheckWall = viewModelViewStatus.isCheckWall;
                        }
                        updateRegistration(6, viewModelViewStatusIsCheckWall);


                        if (viewModelViewStatusIsCheckWall != null) {
                            // read viewModel.viewStatus.isCheckWall.get()
                            viewModelViewStatusIsCheckWallGet = viewModelViewStatusIsCheckWall.get();
                        }
                    if((dirtyFlags & 0xc0040L) != 0) {
                        if(viewModelViewStatusIsCheckWallGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheckWall.get() ? @drawable/ic_wall_on : @drawable/ic_wall
                        viewModelViewStatusIsCheckWallDrawableIcWallOnDrawableIcWall = ((viewModelViewStatusIsCheckWallGet) ? (AppCompatResources.getDrawable(this.ivWall.getContext(), AppResources.drawable.ic_wall_on)) : (AppCompatResources.getDrawable(this.ivWall.getContext(), AppResources.drawable.ic_wall)));
                }
                // isShow4Way turns into VISIBLE or GONE for iv4way.
                if ((dirtyFlags & 0xc0080L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShow4Way
                            viewModelViewStatusIsShow4Way = viewModelViewStatus.isShow4Way;
                        }
                        updateRegistration(7, viewModelViewStatusIsShow4Way);


                        if (viewModelViewStatusIsShow4Way != null) {
                            // read viewModel.viewStatus.isShow4Way.get()
                            viewModelViewStatusIsShow4WayGet = viewModelViewStatusIsShow4Way.get();
                        }
                    if((dirtyFlags & 0xc0080L) != 0) {
                        if(viewModelViewStatusIsShow4WayGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                        // read viewModel.viewStatus.isShow4Way.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShow4WayViewVISIBLEViewGONE = ((viewModelViewStatusIsShow4WayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isCheckCylinder picks ic_cylinder_on or ic_cylinder for ivCylinder.
                if ((dirtyFlags & 0xc0100L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckCylinder
                            viewModelViewStatusIsCheckCylinder = viewModelViewStatus.isCheckCylinder;
                        }
                        updateRegistration(8, viewModelViewStatusIsCheckCylinder);


                        if (viewModelViewStatusIsCheckCylinder != null) {
                            // read viewModel.viewStatus.isCheckCylinder.get()
                            viewModelViewStatusIsCheckCylinderGet = viewModelViewStatusIsCheckCylinder.get();
                        }
                    if((dirtyFlags & 0xc0100L) != 0) {
                        if(viewModelViewStatusIsCheckCylinderGet) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheckCylinder.get() ? @drawable/ic_cylinder_on : @drawable/ic_cylinder
                        viewModelViewStatusIsCheckCylinderDrawableIcCylinderOnDrawableIcCylinder = ((viewModelViewStatusIsCheckCylinderGet) ? (AppCompatResources.getDrawable(this.ivCylinder.getContext(), AppResources.drawable.ic_cylinder_on)) : (AppCompatResources.getDrawable(this.ivCylinder.getContext(), AppResources.drawable.ic_cylinder)));
                }
                // isCheck2Way picks ic_2way_on or ic_2way for iv2way.
                if ((dirtyFlags & 0xc0200L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheck2Way
                            viewModelViewStatusIsCheck2Way = viewModelViewStatus.isCheck2Way;
                        }
                        updateRegistration(9, viewModelViewStatusIsCheck2Way);


                        if (viewModelViewStatusIsCheck2Way != null) {
                            // read viewModel.viewStatus.isCheck2Way.get()
                            viewModelViewStatusIsCheck2WayGet = viewModelViewStatusIsCheck2Way.get();
                        }
                    if((dirtyFlags & 0xc0200L) != 0) {
                        if(viewModelViewStatusIsCheck2WayGet) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheck2Way.get() ? @drawable/ic_2way_on : @drawable/ic_2way
                        viewModelViewStatusIsCheck2WayDrawableIc2WayOnDrawableIc2Way = ((viewModelViewStatusIsCheck2WayGet) ? (AppCompatResources.getDrawable(this.iv2way.getContext(), AppResources.drawable.ic_2way_on)) : (AppCompatResources.getDrawable(this.iv2way.getContext(), AppResources.drawable.ic_2way)));
                }
                // isCheckAutoCruise picks ic_autocruise_on or ic_autocruise for ivAutoCruise.
                if ((dirtyFlags & 0xc0400L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckAutoCruise
                            viewModelViewStatusIsCheckAutoCruise = viewModelViewStatus.isCheckAutoCruise;
                        }
                        updateRegistration(10, viewModelViewStatusIsCheckAutoCruise);


                        if (viewModelViewStatusIsCheckAutoCruise != null) {
                            // read viewModel.viewStatus.isCheckAutoCruise.get()
                            viewModelViewStatusIsCheckAutoCruiseGet = viewModelViewStatusIsCheckAutoCruise.get();
                        }
                    if((dirtyFlags & 0xc0400L) != 0) {
                        if(viewModelViewStatusIsCheckAutoCruiseGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheckAutoCruise.get() ? @drawable/ic_autocruise_on : @drawable/ic_autocruise
                        viewModelViewStatusIsCheckAutoCruiseDrawableIcAutocruiseOnDrawableIcAutocruise = ((viewModelViewStatusIsCheckAutoCruiseGet) ? (AppCompatResources.getDrawable(this.ivAutoCruise.getContext(), AppResources.drawable.ic_autocruise_on)) : (AppCompatResources.getDrawable(this.ivAutoCruise.getContext(), AppResources.drawable.ic_autocruise)));
                }
                // isShowInitFish turns into VISIBLE or GONE for ivInitFish.
                if ((dirtyFlags & 0xc1000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShowInitFish
                            viewModelViewStatusIsShowInitFish = viewModelViewStatus.isShowInitFish;
                        }
                        updateRegistration(12, viewModelViewStatusIsShowInitFish);


                        if (viewModelViewStatusIsShowInitFish != null) {
                            // read viewModel.viewStatus.isShowInitFish.get()
                            viewModelViewStatusIsShowInitFishGet = viewModelViewStatusIsShowInitFish.get();
                        }
                    if((dirtyFlags & 0xc1000L) != 0) {
                        if(viewModelViewStatusIsShowInitFishGet) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                        // read viewModel.viewStatus.isShowInitFish.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShowInitFishViewVISIBLEViewGONE = ((viewModelViewStatusIsShowInitFishGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isShowCylinder turns into VISIBLE or GONE for ivCylinder.
                if ((dirtyFlags & 0xc2000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShowCylinder
                            viewModelViewStatusIsShowCylinder = viewModelViewStatus.isShowCylinder;
                        }
                        updateRegistration(13, viewModelViewStatusIsShowCylinder);


                        if (viewModelViewStatusIsShowCylinder != null) {
                            // read viewModel.viewStatus.isShowCylinder.get()
                            viewModelViewStatusIsShowCylinderGet = viewModelViewStatusIsShowCylinder.get();
                        }
                    if((dirtyFlags & 0xc2000L) != 0) {
                        if(viewModelViewStatusIsShowCylinderGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                        // read viewModel.viewStatus.isShowCylinder.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShowCylinderViewVISIBLEViewGONE = ((viewModelViewStatusIsShowCylinderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isCheckDesktop picks ic_desktop_on or ic_desktop for ivDesktop.
                if ((dirtyFlags & 0xc4000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckDesktop
                            viewModelViewStatusIsCheckDesktop = viewModelViewStatus.isCheckDesktop;
                        }
                        updateRegistration(14, viewModelViewStatusIsCheckDesktop);


                        if (viewModelViewStatusIsCheckDesktop != null) {
                            // read viewModel.viewStatus.isCheckDesktop.get()
                            viewModelViewStatusIsCheckDesktopGet = viewModelViewStatusIsCheckDesktop.get();
                        }
                    if((dirtyFlags & 0xc4000L) != 0) {
                        if(viewModelViewStatusIsCheckDesktopGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheckDesktop.get() ? @drawable/ic_desktop_on : @drawable/ic_desktop
                        viewModelViewStatusIsCheckDesktopDrawableIcDesktopOnDrawableIcDesktop = ((viewModelViewStatusIsCheckDesktopGet) ? (AppCompatResources.getDrawable(this.ivDesktop.getContext(), AppResources.drawable.ic_desktop_on)) : (AppCompatResources.getDrawable(this.ivDesktop.getContext(), AppResources.drawable.ic_desktop)));
                }
                // isCheckCeil picks ic_ceil_on or ic_ceil for ivCeil.
                if ((dirtyFlags & 0xc8000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckCeil
                            viewModelViewStatusIsCheckCeil = viewModelViewStatus.isCheckCeil;
                        }
                        updateRegistration(15, viewModelViewStatusIsCheckCeil);


                        if (viewModelViewStatusIsCheckCeil != null) {
                            // read viewModel.viewStatus.isCheckCeil.get()
                            viewModelViewStatusIsCheckCeilGet = viewModelViewStatusIsCheckCeil.get();
                        }
                    if((dirtyFlags & 0xc8000L) != 0) {
                        if(viewModelViewStatusIsCheckCeilGet) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheckCeil.get() ? @drawable/ic_ceil_on : @drawable/ic_ceil
                        viewModelViewStatusIsCheckCeilDrawableIcCeilOnDrawableIcCeil = ((viewModelViewStatusIsCheckCeilGet) ? (AppCompatResources.getDrawable(this.ivCeil.getContext(), AppResources.drawable.ic_ceil_on)) : (AppCompatResources.getDrawable(this.ivCeil.getContext(), AppResources.drawable.ic_ceil)));
                }
                // 0xd0000 is 0xc0000 plus 0x10000, the isCheckTilt bit, so it follows the same
                // rule as the masks above; it picks ic_tilt_on or ic_tilt for ivTilt.
                if ((dirtyFlags & 0xd0000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckTilt
                            viewModelViewStatusIsCheckTilt = viewModelViewStatus.isCheckTilt;
                        }
                        updateRegistration(16, viewModelViewStatusIsCheckTilt);


                        if (viewModelViewStatusIsCheckTilt != null) {
                            // read viewModel.viewStatus.isCheckTilt.get()
                            viewModelViewStatusIsCheckTiltGet = viewModelViewStatusIsCheckTilt.get();
                        }
                    if((dirtyFlags & 0xd0000L) != 0) {
                        if(viewModelViewStatusIsCheckTiltGet) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheckTilt.get() ? @drawable/ic_tilt_on : @drawable/ic_tilt
                        viewModelViewStatusIsCheckTiltDrawableIcTiltOnDrawableIcTilt = ((viewModelViewStatusIsCheckTiltGet) ? (AppCompatResources.getDrawable(this.ivTilt.getContext(), AppResources.drawable.ic_tilt_on)) : (AppCompatResources.getDrawable(this.ivTilt.getContext(), AppResources.drawable.ic_tilt)));
                }
                // 0xe0000 is 0xc0000 plus 0x20000, the isCheckFlat bit; it picks ic_flattened_on
                // or ic_flattened for ivFlat.
                if ((dirtyFlags & 0xe0000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckFlat
                            viewModelViewStatusIsCheckFlat = viewModelViewStatus.isCheckFlat;
                        }
                        updateRegistration(17, viewModelViewStatusIsCheckFlat);


                        if (viewModelViewStatusIsCheckFlat != null) {
                            // read viewModel.viewStatus.isCheckFlat.get()
                            viewModelViewStatusIsCheckFlatGet = viewModelViewStatusIsCheckFlat.get();
                        }
                    if((dirtyFlags & 0xe0000L) != 0) {
                        if(viewModelViewStatusIsCheckFlatGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                        // read viewModel.viewStatus.isCheckFlat.get() ? @drawable/ic_flattened_on : @drawable/ic_flattened
                        viewModelViewStatusIsCheckFlatDrawableIcFlattenedOnDrawableIcFlattened = ((viewModelViewStatusIsCheckFlatGet) ? (AppCompatResources.getDrawable(this.ivFlat.getContext(), AppResources.drawable.ic_flattened_on)) : (AppCompatResources.getDrawable(this.ivFlat.getContext(), AppResources.drawable.ic_flattened)));
                }
            }
            // initSrc is read straight from the model, independent of viewStatus, and registered
            // as local field id 3; its int is handed to ivInitial below.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initSrc
                        viewModelInitSrc = viewModel.initSrc;
                    }
                    updateRegistration(3, viewModelInitSrc);


                    if (viewModelInitSrc != null) {
                        // read viewModel.initSrc.get()
                        viewModelInitSrcGet = viewModelInitSrc.get();
                    }
            }
            // fishSrc works the same way under id 11 and feeds ivFish.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fishSrc
                        viewModelFishSrc = viewModel.fishSrc;
                    }
                    updateRegistration(11, viewModelFishSrc);


                    if (viewModelFishSrc != null) {
                        // read viewModel.fishSrc.get()
                        viewModelFishSrcGet = viewModelFishSrc.get();
                    }
            }
        }
        // Apply phase: each setter runs under the same mask as the value it uses. Values left at
        // their defaults because their group was skipped are therefore never written to a view.
        if ((dirtyFlags & 0xc0010L) != 0) {

            // The opposite values from the isShowFish group keep constraintDisplay and
            // constraintInstall from showing at once.
            this.constraintDisplay.setVisibility(viewModelViewStatusIsShowFishViewGONEViewVISIBLE);
            this.constraintInstall.setVisibility(viewModelViewStatusIsShowFishViewVISIBLEViewGONE);
        }
        // iv2way gets its icon from isCheck2Way here and its visibility from isShow2Way further
        // down. The two are tracked by separate bits, so one can change without the other being
        // rewritten.
        if ((dirtyFlags & 0xc0200L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iv2way, viewModelViewStatusIsCheck2WayDrawableIc2WayOnDrawableIc2Way);
        }
        // Only a full invalidation attaches the listeners. That is enough because they are final
        // and look up mViewModel when tapped, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.iv2way.setOnClickListener(twoWayClickListener);
            this.iv4way.setOnClickListener(fourWayClickListener);
            this.ivAutoCruise.setOnClickListener(autoCruiseClickListener);
            this.ivCeil.setOnClickListener(ceilClickListener);
            this.ivClose.setOnClickListener(closeClickListener);
            this.ivCylinder.setOnClickListener(cylinderClickListener);
            this.ivDesktop.setOnClickListener(desktopClickListener);
            this.ivFish.setOnClickListener(fishClickListener);
            this.ivFlat.setOnClickListener(flatClickListener);
            this.ivInitFish.setOnClickListener(initFishClickListener);
            this.ivInitial.setOnClickListener(initialClickListener);
            this.ivTilt.setOnClickListener(tiltClickListener);
            this.ivWall.setOnClickListener(wallClickListener);
        }
        // Visibility from isShow2Way; GONE also takes the view out of layout, unlike INVISIBLE.
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.iv2way.setVisibility(viewModelViewStatusIsShow2WayViewVISIBLEViewGONE);
        }
        // The split icon for iv4way, from isCheck4Way.
        if ((dirtyFlags & 0xc0004L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iv4way, viewModelViewStatusIsCheck4WayDrawableIcSplitOnDrawableIcSplit);
        }
        // iv4way visibility from isShow4Way, independent of its icon.
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.iv4way.setVisibility(viewModelViewStatusIsShow4WayViewVISIBLEViewGONE);
        }
        // Only the icon of ivAutoCruise is bound; its visibility is not set here.
        if ((dirtyFlags & 0xc0400L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivAutoCruise, viewModelViewStatusIsCheckAutoCruiseDrawableIcAutocruiseOnDrawableIcAutocruise);
        }
        // ivCeil icon only; its visibility is not set here.
        if ((dirtyFlags & 0xc8000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCeil, viewModelViewStatusIsCheckCeilDrawableIcCeilOnDrawableIcCeil);
        }
        // ivCylinder icon from isCheckCylinder.
        if ((dirtyFlags & 0xc0100L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCylinder, viewModelViewStatusIsCheckCylinderDrawableIcCylinderOnDrawableIcCylinder);
        }
        // ivCylinder visibility from isShowCylinder, under its own bit 0x2000.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.ivCylinder.setVisibility(viewModelViewStatusIsShowCylinderViewVISIBLEViewGONE);
        }
        // ivDesktop icon only.
        if ((dirtyFlags & 0xc4000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDesktop, viewModelViewStatusIsCheckDesktopDrawableIcDesktopOnDrawableIcDesktop);
        }
        // ivFish receives the int from fishSrc through BindingAdapters.setImageViewResource; with
        // no model or no fishSrc, the value passed is 0.
        if ((dirtyFlags & 0xc0800L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.ivFish, viewModelFishSrcGet);
        }
        // ivFlat icon, under the same 0xe0000 mask as the group that computed it.
        if ((dirtyFlags & 0xe0000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivFlat, viewModelViewStatusIsCheckFlatDrawableIcFlattenedOnDrawableIcFlattened);
        }
        // ivFlat visibility from isShowFlat, bit 0x20.
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.ivFlat.setVisibility(viewModelViewStatusIsShowFlatViewVISIBLEViewGONE);
        }
        // ivInitFish icon from isCheckInitFish, bit 0x2.
        if ((dirtyFlags & 0xc0002L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivInitFish, viewModelViewStatusIsCheckInitFishDrawableIcInitialOnDrawableIcInitial);
        }
        // ivInitFish visibility from isShowInitFish, bit 0x1000.
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.ivInitFish.setVisibility(viewModelViewStatusIsShowInitFishViewVISIBLEViewGONE);
        }
        // ivInitial takes the int from initSrc the same way, again 0 when the model or initSrc is
        // null.
        if ((dirtyFlags & 0xc0008L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.ivInitial, viewModelInitSrcGet);
        }
        // ivTilt icon, under the 0xd0000 mask of the tilt group above.
        if ((dirtyFlags & 0xd0000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivTilt, viewModelViewStatusIsCheckTiltDrawableIcTiltOnDrawableIcTilt);
        }
        // ivWall icon under 0xc0040; for example, a lone isCheckWall change ends here as the only
        // view update of the pass.
        if ((dirtyFlags & 0xc0040L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivWall, viewModelViewStatusIsCheckWallDrawableIcWallOnDrawableIcWall);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the tapped view's listener was built with, 1 to 13; an id with no
        // case does nothing. Each case copies mViewModel into a local so the null check and the
        // call use the same reference, and with no model set the tap is dropped.
        switch(sourceId) {
            // Id 6 comes from ivCeil.
            case 6: {
                // viewModel.onCeil()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The null test turns a tap before any setViewModel, or after setViewModel(null),
                // into a no-op instead of a NullPointerException.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCeil();
                }
                break;
            }
            // Id 7 comes from ivWall.
            case 7: {
                // viewModel.onWall()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWall();
                }
                break;
            }
            // Id 4 comes from ivClose.
            case 4: {
                // viewModel.onClose()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClose();
                }
                break;
            }
            // Id 5 comes from ivDesktop.
            case 5: {
                // viewModel.onDeskTop()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeskTop();
                }
                break;
            }
            // Id 2 comes from ivAutoCruise.
            case 2: {
                // viewModel.onAutoCruise()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAutoCruise();
                }
                break;
            }
            // Id 10 comes from ivCylinder.
            case 10: {
                // viewModel.onCylinder()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCylinder();
                }
                break;
            }
            // Id 3 comes from ivInitial.
            case 3: {
                // viewModel.onInital()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInital();
                }
                break;
            }
            // Id 8 comes from ivTilt.
            case 8: {
                // viewModel.onTilt()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTilt();
                }
                break;
            }
            // Id 12 comes from iv2way.
            case 12: {
                // viewModel.on2Way()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.on2Way();
                }
                break;
            }
            // Id 11 comes from ivFlat.
            case 11: {
                // viewModel.onFlat()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFlat();
                }
                break;
            }
            // Id 1 comes from ivFish. The locals are declared in the other order here, with the
            // same effect.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onFish()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFish();
                }
                break;
            }
            // Id 13 comes from iv4way.
            case 13: {
                // viewModel.on4Way()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.on4Way();
                }
                break;
            }
            // Id 9 comes from ivInitFish.
            case 9: {
                // viewModel.onInitFish()
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInitFish();
                }
                break;
            }
        }
    }
}
