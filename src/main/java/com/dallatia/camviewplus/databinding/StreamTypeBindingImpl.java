/*
 * Keeps StreamTypeViewModel's observable flags and colors in step with four stream buttons (main,
 * sub, mobile, custom), a recycler and a confirm button, and sends their clicks back to the view
 * model. A 64-bit mDirtyFlags word records what changed: onFieldChange sets one low bit per
 * observable (0x1 to 0x800), setViewmodel sets 0x1000 and invalidateAll sets 0x2000. The base
 * class later runs executeBindings, which takes and clears the flags under the lock, re-reads only
 * the dirty observables, re-registers listeners on them and pushes the results to the views.
 * Clicks go through five OnClickListener instances that call _internalCallbackOnClick with ids 1
 * to 5.
 */
package com.dallatia.camviewplus.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class StreamTypeBindingImpl extends StreamTypeBinding implements OnClickListener.OnClickCallback {

    /**
     * Both are null: this layout includes no other layouts and needs no extra id table, so
     * mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * The root ConstraintLayout, bindings[0]; it is held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One listener per clickable view; the number given at construction is the sourceId that
     * _internalCallbackOnClick switches on (1 main, 2 sub, 3 mobile, 4 custom, 5 confirm).
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2000. Only the low fourteen bits are ever stored here; bits
     * from 0x4000 upward are branch markers that executeBindings adds to its local copy.
     */
    private long mDirtyFlags = -1L;

    public StreamTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views to map; the array comes back indexed 0 root, 1 main, 2 sub, 3
        // mobile, 4 custom, 5 recycler, 6 confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private StreamTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, local field ids 0 to 11, which updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 12
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view, so the views no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.recyclerStream.setTag(null);
        this.confirmButton.setTag(null);
        this.customStreamText.setTag(null);
        this.mainStreamText.setTag(null);
        this.mobileStreamText.setTag(null);
        this.subStreamText.setTag(null);
        // Links the root view to this binding, so a later bind on that view can find it again.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2000 alone is enough because every update mask in executeBindings
            // contains it, so all values are recomputed and the click listeners are attached
            // again.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the viewmodel variable, the same id reported through
        // notifyPropertyChanged; any other id returns false, which tells callers that the variable
        // does not belong to this layout.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.StreamTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.StreamTypeViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized (this) {
            // 0x1000 is part of every field mask, so a new view model makes executeBindings
            // re-read all twelve observables and move each registration onto the new objects.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the viewmodel property changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets the dirty bit 1 << localFieldId; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsShowMain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowCustomBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelTextMobileColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelTextSubColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelIsCheckSub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowSub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelIsCheckMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelTextMainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelIsCheckMain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelIsShowCustomView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelCustomStreamColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewmodelIsShowMobile((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot schedules no rebind.
        return false;
    }
    private boolean onChangeViewmodelIsShowMain(androidx.databinding.ObservableBoolean ViewmodelIsShowMain, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableInt report from
        // set; any other id is ignored and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowCustomBtn(androidx.databinding.ObservableBoolean ViewmodelIsShowCustomBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMobileColor(androidx.databinding.ObservableInt ViewmodelTextMobileColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextSubColor(androidx.databinding.ObservableInt ViewmodelTextSubColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckSub(androidx.databinding.ObservableBoolean ViewmodelIsCheckSub, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowSub(androidx.databinding.ObservableBoolean ViewmodelIsShowSub, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMobile(androidx.databinding.ObservableBoolean ViewmodelIsCheckMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMainColor(androidx.databinding.ObservableInt ViewmodelTextMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMain(androidx.databinding.ObservableBoolean ViewmodelIsCheckMain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowCustomView(androidx.databinding.ObservableBoolean ViewmodelIsShowCustomView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x200 appears in the masks for the recycler, the confirm button and all four
                // stream visibilities, so opening or closing the custom view refreshes each of
                // them.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomStreamColor(androidx.databinding.ObservableInt ViewmodelCustomStreamColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowMobile(androidx.databinding.ObservableBoolean ViewmodelIsShowMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewmodel
        // runs at the same time.
        StreamTypeViewModel viewmodel = this.viewmodel;
        ObservableBoolean viewmodelIsShowCustomView = null;
        boolean isShowMain;
        boolean isShowCustomBtn;
        boolean isShowSub;
        Drawable mobileStreamBackground;
        int textMainColor;
        int recyclerVisibility;
        boolean isShowCustomView;
        boolean isShowMobile;
        Drawable subStreamBackground;
        Drawable mainStreamBackground;
        boolean notIuvsProApp;
        int customStreamColor;
        int textMobileColor;
        int textSubColor;

        // 0x3fff covers all fourteen input bits; if none is set, every value takes its default and
        // none of the masked view updates below fires.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Main visibility depends on isShowMain (0x1) and also on isShowCustomView (0x200),
            // which is why the mask is wider; the same pattern gives the custom button 0x3202, sub
            // 0x3220 and mobile 0x3a00.
            long isShowMainDirty = dirtyFlags & 0x3201L;
            if (isShowMainDirty != 0L) {
                ObservableBoolean viewmodelIsShowMain;
                if (viewmodel != null) {
                    // read viewmodel.isShowMain
                    viewmodelIsShowMain = viewmodel.isShowMain;
                } else {
                    viewmodelIsShowMain = null;
                }
                // Moves the slot 0 change listener onto the current observable and drops any
                // earlier one; passing null only unregisters.
                updateRegistration(0, viewmodelIsShowMain);
                if (viewmodelIsShowMain != null) {
                    isShowMain = viewmodelIsShowMain.get();
                } else {
                    // A missing view model or observable reads as false, which later hides the
                    // main button.
                    isShowMain = false;
                }
                if (isShowMainDirty != 0L) {
                    // Bit 0x2000000000 records that isShowMain is true; it is one of the four bits
                    // that later decide whether isShowCustomView has to be read again.
                    dirtyFlags |= isShowMain ? 0x2000000000L : 0x1000000000L;
                }
            } else {
                isShowMain = false;
            }

            long isShowCustomBtnDirty = dirtyFlags & 0x3202L;
            if (isShowCustomBtnDirty != 0L) {
                ObservableBoolean viewmodelIsShowCustomBtn;
                if (viewmodel != null) {
                    // read viewmodel.isShowCustomBtn
                    viewmodelIsShowCustomBtn = viewmodel.isShowCustomBtn;
                } else {
                    viewmodelIsShowCustomBtn = null;
                }
                updateRegistration(1, viewmodelIsShowCustomBtn);
                if (viewmodelIsShowCustomBtn != null) {
                    isShowCustomBtn = viewmodelIsShowCustomBtn.get();
                } else {
                    isShowCustomBtn = false;
                }
                if (isShowCustomBtnDirty != 0L) {
                    dirtyFlags |= isShowCustomBtn ? 0x80000L : 0x40000L;
                }
            } else {
                isShowCustomBtn = false;
            }

            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableInt viewmodelTextMobileColor;
                if (viewmodel != null) {
                    // read viewmodel.textMobileColor
                    viewmodelTextMobileColor = viewmodel.textMobileColor;
                } else {
                    viewmodelTextMobileColor = null;
                }
                updateRegistration(2, viewmodelTextMobileColor);
                if (viewmodelTextMobileColor != null) {
                    textMobileColor = viewmodelTextMobileColor.get();
                } else {
                    // A missing source gives color 0, which BindingAdapters.setTextColor receives
                    // unchanged.
                    textMobileColor = 0;
                }
            } else {
                textMobileColor = 0;
            }

            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableInt viewmodelTextSubColor;
                if (viewmodel != null) {
                    // read viewmodel.textSubColor
                    viewmodelTextSubColor = viewmodel.textSubColor;
                } else {
                    viewmodelTextSubColor = null;
                }
                updateRegistration(3, viewmodelTextSubColor);
                if (viewmodelTextSubColor != null) {
                    textSubColor = viewmodelTextSubColor.get();
                } else {
                    textSubColor = 0;
                }
            } else {
                textSubColor = 0;
            }

            long isCheckSubDirty = dirtyFlags & 0x3010L;
            if (isCheckSubDirty != 0L) {
                ObservableBoolean viewmodelIsCheckSub;
                if (viewmodel != null) {
                    // read viewmodel.isCheckSub
                    viewmodelIsCheckSub = viewmodel.isCheckSub;
                } else {
                    viewmodelIsCheckSub = null;
                }
                updateRegistration(4, viewmodelIsCheckSub);
                boolean isCheckSub;
                if (viewmodelIsCheckSub != null) {
                    isCheckSub = viewmodelIsCheckSub.get();
                } else {
                    isCheckSub = false;
                }
                if (isCheckSubDirty != 0L) {
                    dirtyFlags |= isCheckSub ? 0x8000000L : 0x4000000L;
                }
                // selected streams get the highlighted background
                subStreamBackground = AppCompatResources.getDrawable(subStreamText.getContext(),
                        isCheckSub ? AppResources.drawable.shape_stream_type_sel_bg : AppResources.drawable.shape_stream_type_white_bg);
            } else {
                // Left null only when 0x3010 is clear, and the background update at the end uses
                // that same mask, so null is never applied.
                subStreamBackground = null;
            }

            long isShowSubDirty = dirtyFlags & 0x3220L;
            if (isShowSubDirty != 0L) {
                ObservableBoolean viewmodelIsShowSub;
                if (viewmodel != null) {
                    // read viewmodel.isShowSub
                    viewmodelIsShowSub = viewmodel.isShowSub;
                } else {
                    viewmodelIsShowSub = null;
                }
                updateRegistration(5, viewmodelIsShowSub);
                if (viewmodelIsShowSub != null) {
                    isShowSub = viewmodelIsShowSub.get();
                } else {
                    isShowSub = false;
                }
                if (isShowSubDirty != 0L) {
                    dirtyFlags |= isShowSub ? 0x80000000L : 0x40000000L;
                }
            } else {
                isShowSub = false;
            }

            long isCheckMobileDirty = dirtyFlags & 0x3040L;
            if (isCheckMobileDirty != 0L) {
                ObservableBoolean viewmodelIsCheckMobile;
                if (viewmodel != null) {
                    // read viewmodel.isCheckMobile
                    viewmodelIsCheckMobile = viewmodel.isCheckMobile;
                } else {
                    viewmodelIsCheckMobile = null;
                }
                updateRegistration(6, viewmodelIsCheckMobile);
                boolean isCheckMobile;
                if (viewmodelIsCheckMobile != null) {
                    isCheckMobile = viewmodelIsCheckMobile.get();
                } else {
                    isCheckMobile = false;
                }
                if (isCheckMobileDirty != 0L) {
                    dirtyFlags |= isCheckMobile ? 0x800000000L : 0x400000000L;
                }
                mobileStreamBackground = AppCompatResources.getDrawable(mobileStreamText.getContext(),
                        isCheckMobile ? AppResources.drawable.shape_stream_type_sel_bg : AppResources.drawable.shape_stream_type_white_bg);
            } else {
                mobileStreamBackground = null;
            }

            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableInt viewmodelTextMainColor;
                if (viewmodel != null) {
                    // read viewmodel.textMainColor
                    viewmodelTextMainColor = viewmodel.textMainColor;
                } else {
                    viewmodelTextMainColor = null;
                }
                updateRegistration(7, viewmodelTextMainColor);
                if (viewmodelTextMainColor != null) {
                    textMainColor = viewmodelTextMainColor.get();
                } else {
                    textMainColor = 0;
                }
            } else {
                textMainColor = 0;
            }

            long isCheckMainDirty = dirtyFlags & 0x3100L;
            if (isCheckMainDirty != 0L) {
                ObservableBoolean viewmodelIsCheckMain;
                if (viewmodel != null) {
                    // read viewmodel.isCheckMain
                    viewmodelIsCheckMain = viewmodel.isCheckMain;
                } else {
                    viewmodelIsCheckMain = null;
                }
                updateRegistration(8, viewmodelIsCheckMain);
                boolean isCheckMain;
                if (viewmodelIsCheckMain != null) {
                    isCheckMain = viewmodelIsCheckMain.get();
                } else {
                    isCheckMain = false;
                }
                if (isCheckMainDirty != 0L) {
                    dirtyFlags |= isCheckMain ? 0x20000000L : 0x10000000L;
                }
                Context context;
                int backgroundRes;
                // Builds the same choice as the sub and mobile backgrounds, but in two steps.
                if (isCheckMain) {
                    context = mainStreamText.getContext();
                    backgroundRes = AppResources.drawable.shape_stream_type_sel_bg;
                } else {
                    context = mainStreamText.getContext();
                    backgroundRes = AppResources.drawable.shape_stream_type_white_bg;
                }
                mainStreamBackground = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                mainStreamBackground = null;
            }

            long isShowCustomViewDirty = dirtyFlags & 0x3200L;
            if (isShowCustomViewDirty != 0L) {
                boolean isIuvsProApp;
                if (viewmodel != null) {
                    // checkIsIuvsProApp is consulted only when 0x200, 0x1000 or 0x2000 is dirty,
                    // so its result is not refreshed on other updates.
                    isIuvsProApp = viewmodel.checkIsIuvsProApp();
                    // read viewmodel.isShowCustomView
                    viewmodelIsShowCustomView = viewmodel.isShowCustomView;
                } else {
                    viewmodelIsShowCustomView = null;
                    isIuvsProApp = false;
                }
                updateRegistration(9, viewmodelIsShowCustomView);
                notIuvsProApp = !isIuvsProApp;
                if (isShowCustomViewDirty != 0L) {
                    dirtyFlags |= !isIuvsProApp ? 0x20000L : 0x10000L;
                }
                if (viewmodelIsShowCustomView != null) {
                    isShowCustomView = viewmodelIsShowCustomView.get();
                } else {
                    isShowCustomView = false;
                }
                if ((dirtyFlags & 0x23200L) != 0L) {
                    if (isShowCustomView) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // The recycler is shown only while the custom view is open; View.GONE removes it
                // from the layout instead of leaving a gap.
                recyclerVisibility = isShowCustomView ? View.VISIBLE : View.GONE;
            } else {
                viewmodelIsShowCustomView = null;
                notIuvsProApp = false;
                isShowCustomView = false;
                // 0 equals View.VISIBLE, but it is never applied, because the recycler and confirm
                // updates use this same 0x3200 mask.
                recyclerVisibility = 0;
            }

            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableInt viewmodelCustomStreamColor;
                if (viewmodel != null) {
                    // read viewmodel.customStreamColor
                    viewmodelCustomStreamColor = viewmodel.customStreamColor;
                } else {
                    viewmodelCustomStreamColor = null;
                }
                updateRegistration(10, viewmodelCustomStreamColor);
                if (viewmodelCustomStreamColor != null) {
                    customStreamColor = viewmodelCustomStreamColor.get();
                } else {
                    customStreamColor = 0;
                }
            } else {
                customStreamColor = 0;
            }

            long isShowMobileDirty = dirtyFlags & 0x3a00L;
            if (isShowMobileDirty != 0L) {
                ObservableBoolean viewmodelIsShowMobile;
                if (viewmodel != null) {
                    // read viewmodel.isShowMobile
                    viewmodelIsShowMobile = viewmodel.isShowMobile;
                } else {
                    viewmodelIsShowMobile = null;
                }
                updateRegistration(11, viewmodelIsShowMobile);
                if (viewmodelIsShowMobile != null) {
                    isShowMobile = viewmodelIsShowMobile.get();
                } else {
                    isShowMobile = false;
                }
                if (isShowMobileDirty != 0L) {
                    dirtyFlags |= isShowMobile ? 0x8000000000L : 0x4000000000L;
                }
            } else {
                isShowMobile = false;
            }
        } else {
            // With nothing dirty, the defaults only give every local a value; no view setter below
            // runs, because each one is masked.
            mainStreamBackground = null;
            mobileStreamBackground = null;
            subStreamBackground = null;
            notIuvsProApp = false;
            isShowMobile = false;
            customStreamColor = 0;
            textMobileColor = 0;
            textSubColor = 0;
            isShowCustomBtn = false;
            isShowMain = false;
            isShowSub = false;
            textMainColor = 0;
            recyclerVisibility = 0;
            isShowCustomView = false;
        }

        // the confirm button is shown only outside the IUVS Pro app and while the custom view is open
        int confirmVisibility = (dirtyFlags & 0x3200L) != 0L ? (notIuvsProApp ? recyclerVisibility : View.GONE) : 0;

        boolean customViewHidden;
        // 0xa080080000 is the union of the true-markers for isShowMobile, isShowMain, isShowSub
        // and isShowCustomBtn. The custom view flag is fetched again only when at least one of
        // those buttons wants to be visible, since otherwise every show-and-hidden test below is
        // false anyway. Example: only isShowMain changed to true (bit 0x1), so the 0x3200 block
        // was skipped and isShowCustomView is still false; this re-read finds the real value
        // before main visibility is decided.
        if ((dirtyFlags & 0xa080080000L) != 0L) {
            if (viewmodel != null) {
                viewmodelIsShowCustomView = viewmodel.isShowCustomView;
            }
            // Registers slot 9 on the same observable again, keeping its listener in place.
            updateRegistration(9, viewmodelIsShowCustomView);
            if (viewmodelIsShowCustomView != null) {
                isShowCustomView = viewmodelIsShowCustomView.get();
            }
            if ((dirtyFlags & 0x23200L) != 0L) {
                if (isShowCustomView) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            customViewHidden = !isShowCustomView;
        } else {
            // False is harmless here: this branch is reached only when each of the four show flags
            // read false or was not dirty, and each dependent result is then GONE or never
            // applied.
            customViewHidden = false;
        }

        long customStreamDirty = dirtyFlags & 0x3202L;
        int customStreamVisibility;
        if (customStreamDirty != 0L) {
            // Example: isShowCustomBtn true with the custom view closed gives VISIBLE; opening the
            // custom view, so that isShowCustomView is true, hides the button.
            boolean showCustomStream = isShowCustomBtn && customViewHidden;
            if (customStreamDirty != 0L) {
                dirtyFlags |= showCustomStream ? 0x8000L : 0x4000L;
            }
            customStreamVisibility = showCustomStream ? View.VISIBLE : View.GONE;
        } else {
            customStreamVisibility = 0;
        }

        long subStreamDirty = dirtyFlags & 0x3220L;
        int subStreamVisibility;
        if (subStreamDirty != 0L) {
            boolean showSubStream = isShowSub && customViewHidden;
            if (subStreamDirty != 0L) {
                dirtyFlags |= showSubStream ? 0x200000000L : 0x100000000L;
            }
            subStreamVisibility = showSubStream ? View.VISIBLE : View.GONE;
        } else {
            subStreamVisibility = 0;
        }

        long mainStreamDirty = dirtyFlags & 0x3201L;
        int mainStreamVisibility;
        if (mainStreamDirty != 0L) {
            boolean showMainStream = isShowMain && customViewHidden;
            if (mainStreamDirty != 0L) {
                dirtyFlags |= showMainStream ? 0x800000L : 0x400000L;
            }
            mainStreamVisibility = showMainStream ? View.VISIBLE : View.GONE;
        } else {
            mainStreamVisibility = 0;
        }

        long mobileStreamDirty = dirtyFlags & 0x3a00L;
        int mobileStreamVisibility;
        if (mobileStreamDirty != 0L) {
            boolean showMobileStream = isShowMobile && customViewHidden;
            if (mobileStreamDirty != 0L) {
                dirtyFlags |= showMobileStream ? 0x2000000L : 0x1000000L;
            }
            mobileStreamVisibility = showMobileStream ? View.VISIBLE : View.GONE;
        } else {
            mobileStreamVisibility = 0;
        }

        // Each setter below runs only when one of its inputs is in dirtyFlags, so properties that
        // did not change are not reassigned.
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.recyclerStream.setVisibility(recyclerVisibility);
            this.confirmButton.setVisibility(confirmVisibility);
        }
        // Listeners are attached only on a full invalidate (0x2000); a new view model needs no
        // rewiring because each click reads this.viewmodel at click time.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.confirmButton.setOnClickListener(mCallback5);
            this.customStreamText.setOnClickListener(mCallback4);
            this.mainStreamText.setOnClickListener(mCallback1);
            this.mobileStreamText.setOnClickListener(mCallback3);
            this.subStreamText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3202L) != 0L) {
            this.customStreamText.setVisibility(customStreamVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            // The raw int from the ObservableInt is passed to the project's
            // BindingAdapters.setTextColor.
            app.ui.binding.BindingAdapters.setTextColor(this.customStreamText, customStreamColor);
        }
        if ((dirtyFlags & 0x3201L) != 0L) {
            this.mainStreamText.setVisibility(mainStreamVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            app.ui.binding.BindingAdapters.setTextColor(this.mainStreamText, textMainColor);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            // ViewBindingAdapter.setBackground applies the selected or plain drawable chosen
            // above.
            ViewBindingAdapter.setBackground(this.mainStreamText, mainStreamBackground);
        }
        if ((dirtyFlags & 0x3a00L) != 0L) {
            this.mobileStreamText.setVisibility(mobileStreamVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            app.ui.binding.BindingAdapters.setTextColor(this.mobileStreamText, textMobileColor);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            ViewBindingAdapter.setBackground(this.mobileStreamText, mobileStreamBackground);
        }
        if ((dirtyFlags & 0x3220L) != 0L) {
            this.subStreamText.setVisibility(subStreamVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            app.ui.binding.BindingAdapters.setTextColor(this.subStreamText, textSubColor);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            ViewBindingAdapter.setBackground(this.subStreamText, subStreamBackground);
        }
    }

    /**
     * One entry point for all five click listeners, where sourceId selects the view model action.
     * Each case copies the field into a local first, so the null check and the call see the same
     * object; with no view model set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clickMainStream();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clickSubStream();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clickMobileStream();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = this.viewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clickCustom();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // The confirm button (id 5) calls save; it is visible only under the rule set
                    // in executeBindings.
                    viewmodel.save();
                }
                break;
            }
        }
    }
}
