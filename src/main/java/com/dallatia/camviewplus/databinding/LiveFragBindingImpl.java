/*
 * Binds the live screen layout to a LiveViewModel and a CastToolbarHandler. It turns observable
 * view-model state into icon resources, visibility and account text, and routes eight tap targets
 * back into those two objects. Each setter or observable change ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose masks match. Bit 0x1000 marks a full invalidate and is part of every mask,
 * so the first pass after construction sets everything, including click listeners and the
 * config-driven account and logo visibility. The two included layouts share lifecycle owner,
 * invalidation and pending state with this binding and are flushed at the end of each pass.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.CastToolbarHandler;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

/**
 * Implementing OnClickCallback lets the eight OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their own source id, so one switch handles every
 * tap.
 */
public class LiveFragBindingImpl extends LiveFragBinding implements OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-two binding slots: 0 to 11 are views that carry binding expressions, 12
        // and 13 are the included layouts, and 14 to 21 are views reached only by id. Slot 0, the
        // root, hosts both includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_cast", "dev_channel_layout"},
            new int[] {12, 13},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout_cast,
                com.dallatia.camviewplus.AppResources.layout.dev_channel_layout});
        // Views listed here have no expressions. mapBindings stores each one in the slot given, so
        // frame_live lands in slot 14, which the private constructor then casts to a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.frame_live, 14);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.bottom_toolbar, 15);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.guide_line1, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.fl_account, 17);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_avatar, 18);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_right, 19);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.line, 20);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.nav_list, 21);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCaptureListener;
    /**
     * Each listener field is final and built once in the constructor with a fixed source id (sound
     * is 5). Because it looks up the current view model only when tapped, it never has to be
     * re-created.
     */
    @Nullable
    private final android.view.View.OnClickListener mSoundListener;
    @Nullable
    private final android.view.View.OnClickListener mRecordListener;
    @Nullable
    private final android.view.View.OnClickListener mOrientationListener;
    @Nullable
    private final android.view.View.OnClickListener mDeviceTalkListener;
    @Nullable
    private final android.view.View.OnClickListener mSplitListener;
    @Nullable
    private final android.view.View.OnClickListener mAccountListener;
    @Nullable
    private final android.view.View.OnClickListener mRemoteSettingListener;

    /**
     * mapBindings walks the inflated tree once and returns the 22-slot array that the private
     * constructor casts into the base-class fields.
     */
    public LiveFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LiveFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids, 0 to 10, that updateRegistration uses and
        // onFieldChange switches on. Slot indexes must agree with sIncludes and sViewsWithIds: for
        // example, slot 15 is bottom_toolbar and slot 13 is the dev channel include.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.ListView) bindings[21]
            , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[13]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags that mapBindings matched on. setRootTag afterwards records this
        // binding on the root view.
        this.accountLayout.setTag(null);
        this.menuLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.logoImage.setTag(null);
        this.alarmImage.setTag(null);
        this.orientationImage.setTag(null);
        this.recordImage.setTag(null);
        this.snapshotImage.setTag(null);
        this.soundImage.setTag(null);
        this.splitImage.setTag(null);
        this.talkImage.setTag(null);
        // Makes each included binding report to this one as its container.
        setContainedBinding(this.devChannelLayout);
        setContainedBinding(this.toolbarLayout);
        this.accountText.setTag(null);
        setRootTag(root);
        // listeners
        mCaptureListener = new OnClickListener(this, 1);
        // Together with the capture listener above, these carry source ids 1 to 8. Those ids must
        // match the cases in _internalCallbackOnClick; swapping two numbers would swap the actions
        // two buttons fire.
        mSoundListener = new OnClickListener(this, 5);
        mRecordListener = new OnClickListener(this, 2);
        mOrientationListener = new OnClickListener(this, 6);
        mDeviceTalkListener = new OnClickListener(this, 7);
        mSplitListener = new OnClickListener(this, 3);
        mAccountListener = new OnClickListener(this, 8);
        mRemoteSettingListener = new OnClickListener(this, 4);
        // Runs after the listeners exist, because the full-invalidate pass is the only place they
        // are attached to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is in every mask in executeBindings, so it
                // covers any earlier bits and also replaces the all-ones start value of the field.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated as well, so a full rebind also redraws the toolbar
        // and dev channel layouts.
        toolbarLayout.invalidateAll();
        devChannelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then either include. Any one of them pending
            // makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (devChannelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 31 are the ids the two setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setClickListener((com.dallatia.camviewplus.live.CastToolbarHandler) variable);
        }
        else if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dallatia.camviewplus.live.CastToolbarHandler ClickListener) {
        // The handler is not observed. Bit 0x800 only makes the next pass hand it to the toolbar
        // include (mask 0x1800); the account tap reads the field at tap time and needs no rebind.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the variable with id 5 changed; requestRebind then
        // schedules a pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // Registering under local id 10 moves the listener from any previous view model to this
        // one, or drops it when null. A whole-object change on the view model then arrives through
        // onChangeViewmodel.
        updateRegistration(10, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x400 is part of every view-model mask, so the next pass re-reads and re-registers
            // every observable under the view model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the owner to both includes ties their lifecycle-aware observers to the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        devChannelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets bit 1 << id: id 0
        // sets 0x1, id 5 sets 0x20 and id 10 sets 0x400. An id outside 0 to 10 returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRlDevChannelLayout((com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusSplitSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowNavMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsShowAlarm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelObserveAccountEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusSnapSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelViewStatusSoundSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelViewStatusRecordSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewmodelViewStatusTalkSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlDevChannelLayout(com.dallatia.camviewplus.databinding.DevChannelLayoutBinding RlDevChannelLayout, int fieldId) {
        // Field id 0 is the library's whole-object id, which is what an observable field's set
        // reports. Every handler here accepts only that id; any other returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests 0x1 on its own. The bit keeps
                    // hasPendingBindings true, and the pass it triggers always reaches
                    // executeBindingsOn for the includes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSplitSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSplitSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new split icon value sets 0x2. In executeBindings only the 0x1402
                    // block reads it, and only splitImage is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowNavMenu(androidx.databinding.ObservableBoolean ViewmodelIsShowNavMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowAlarm(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObserveAccountEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelObserveAccountEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSnapSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSnapSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x1 for the dev channel include, 0x40 is tested by no mask. The pass it
                    // triggers still runs executeBindingsOn(toolbarLayout).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSoundSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSoundSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusRecordSrc(androidx.databinding.ObservableInt ViewmodelViewStatusRecordSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusTalkSrc(androidx.databinding.ObservableInt ViewmodelViewStatusTalkSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
        // Sets the same 0x400 bit as setViewmodel, so a whole-object change on the view model
        // refreshes every value read from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives while views are
        // updating sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once, so every read in this pass sees the same objects even if
        // a setter runs meanwhile.
        CastToolbarHandler clickListener = mClickListener;
        LiveViewModel viewmodel = mViewmodel;
        // When the view model or one of its fields is null, the branches below fall back to false
        // (alarm and menu GONE), 0 for each icon resource and null for the account text.
        boolean configsIsAccountEnabled = false;
        boolean logoImageAndConfigsIsAccountEnabled = false;
        java.lang.String viewmodelObserveAccountEmailGet = null;
        int viewmodelViewStatusSplitSrcGet = 0;
        int alarmImageVisibility = 0;
        int viewmodelViewStatusSnapSrcGet = 0;
        int viewmodelViewStatusSoundSrcGet = 0;
        int viewmodelViewStatusRecordSrcGet = 0;
        int viewmodelViewStatusTalkSrcGet = 0;
        int menuLayoutVisibility = 0;
        AlarmInfoRepostiory viewmodelAlarmInfoRepository = null;

        // The config is read only on a full invalidate and is not observed. A later change to
        // ProductConfigs.currentConfig shows up only after invalidateAll. A null config hides the
        // account area and shows the logo.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read configs.enableUserAccount()
                AppConfigBase currentConfig = ProductConfigs.currentConfig;
                if (currentConfig != null) {
                    configsIsAccountEnabled = currentConfig.enableUserAccount();
                }
                // read !(configs.enableUserAccount())
                logoImageAndConfigsIsAccountEnabled = !(configsIsAccountEnabled);
        }

        // 0x17be holds the full-invalidate bit, the view-model bit and every view-model observable
        // bit from 0x2 to 0x200 except 0x40. A change to only 0x1, 0x40 or 0x800 therefore skips
        // all view-model reads.
        if ((dirtyFlags & 0x17beL) != 0) {

            // 0x17aa narrows this to the six values held under viewmodel.bottomToolbarState: split, alarm,
            // snap, sound, record and talk, plus 0x1000 and 0x400.
            if ((dirtyFlags & 0x17aaL) != 0) {

                    // read viewmodel.bottomToolbarState
                    LiveViewModel.BottomToolbarState viewmodelViewStatus = null;
                    // bottomToolbarState is a plain field, not registered. Replacing it on the
                    // view model shows up only after setViewmodel, a whole-object change on the
                    // view model, or invalidateAll.
                    if (viewmodel != null) {
                        viewmodelViewStatus = viewmodel.bottomToolbarState;
                    }

                // Example: after a split change the flags are 0x2, so only this block runs; after
                // setViewmodel the flags hold 0x400, so all six blocks run.
                if ((dirtyFlags & 0x1402L) != 0) {
                        // read viewmodel.bottomToolbarState.splitSrc
                        ObservableInt viewmodelViewStatusSplitSrc = null;
                        if (viewmodelViewStatus != null) {
                            viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitIcon;
                        }
                        // Registering before reading keeps the listener on the current
                        // ObservableInt. A null state or field drops the old registration and
                        // leaves the icon value at 0.
                        updateRegistration(1, viewmodelViewStatusSplitSrc);
                        if (viewmodelViewStatusSplitSrc != null) {
                            viewmodelViewStatusSplitSrcGet = viewmodelViewStatusSplitSrc.get();
                        }
                }
                if ((dirtyFlags & 0x1408L) != 0) {
                        // read viewmodel.bottomToolbarState.isShowAlarm
                        ObservableBoolean viewmodelViewStatusIsShowAlarm = null;
                        if (viewmodelViewStatus != null) {
                            viewmodelViewStatusIsShowAlarm = viewmodelViewStatus.alarmIcon;
                        }
                        // Id 3 listens to alarmIcon. Its boolean chooses alarmImage's visibility:
                        // true gives VISIBLE, while false or a null field gives GONE.
                        updateRegistration(3, viewmodelViewStatusIsShowAlarm);
                        boolean viewmodelViewStatusIsShowAlarmGet = false;
                        if (viewmodelViewStatusIsShowAlarm != null) {
                            viewmodelViewStatusIsShowAlarmGet = viewmodelViewStatusIsShowAlarm.get();
                        }
                        if ((dirtyFlags & 0x1408L) != 0) {
                            if (viewmodelViewStatusIsShowAlarmGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // read viewmodel.bottomToolbarState.isShowAlarm.get() ? View.VISIBLE : View.GONE
                        alarmImageVisibility = viewmodelViewStatusIsShowAlarmGet ? View.VISIBLE : View.GONE;
                }
                // snapIcon, audioIcon, recordIcon and talkIcon follow the same pattern under ids
                // 5, 7, 8 and 9. Each is read only when its own bit, 0x400 or 0x1000 is set.
                if ((dirtyFlags & 0x1420L) != 0) {
                        // read viewmodel.bottomToolbarState.snapSrc
                        ObservableInt viewmodelViewStatusSnapSrc = null;
                        if (viewmodelViewStatus != null) {
                            viewmodelViewStatusSnapSrc = viewmodelViewStatus.snapIcon;
                        }
                        updateRegistration(5, viewmodelViewStatusSnapSrc);
                        if (viewmodelViewStatusSnapSrc != null) {
                            viewmodelViewStatusSnapSrcGet = viewmodelViewStatusSnapSrc.get();
                        }
                }
                if ((dirtyFlags & 0x1480L) != 0) {
                        // read viewmodel.bottomToolbarState.soundSrc
                        ObservableInt viewmodelViewStatusSoundSrc = null;
                        if (viewmodelViewStatus != null) {
                            viewmodelViewStatusSoundSrc = viewmodelViewStatus.audioIcon;
                        }
                        updateRegistration(7, viewmodelViewStatusSoundSrc);
                        if (viewmodelViewStatusSoundSrc != null) {
                            viewmodelViewStatusSoundSrcGet = viewmodelViewStatusSoundSrc.get();
                        }
                }
                if ((dirtyFlags & 0x1500L) != 0) {
                        // read viewmodel.bottomToolbarState.recordSrc
                        ObservableInt viewmodelViewStatusRecordSrc = null;
                        if (viewmodelViewStatus != null) {
                            viewmodelViewStatusRecordSrc = viewmodelViewStatus.recordIcon;
                        }
                        updateRegistration(8, viewmodelViewStatusRecordSrc);
                        if (viewmodelViewStatusRecordSrc != null) {
                            viewmodelViewStatusRecordSrcGet = viewmodelViewStatusRecordSrc.get();
                        }
                }
                if ((dirtyFlags & 0x1600L) != 0) {
                        // read viewmodel.bottomToolbarState.talkSrc
                        ObservableInt viewmodelViewStatusTalkSrc = null;
                        if (viewmodelViewStatus != null) {
                            viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkIcon;
                        }
                        updateRegistration(9, viewmodelViewStatusTalkSrc);
                        if (viewmodelViewStatusTalkSrc != null) {
                            viewmodelViewStatusTalkSrcGet = viewmodelViewStatusTalkSrc.get();
                        }
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                    // read viewmodel.isShowNavMenu
                    ObservableBoolean viewmodelIsShowNavMenu = null;
                    if (viewmodel != null) {
                        viewmodelIsShowNavMenu = viewmodel.menuPending;
                    }
                    // Id 2 listens to menuPending. True makes menuLayout VISIBLE; false or a null
                    // field makes it GONE.
                    updateRegistration(2, viewmodelIsShowNavMenu);
                    boolean viewmodelIsShowNavMenuGet = false;
                    if (viewmodelIsShowNavMenu != null) {
                        viewmodelIsShowNavMenuGet = viewmodelIsShowNavMenu.get();
                    }
                    if ((dirtyFlags & 0x1404L) != 0) {
                        if (viewmodelIsShowNavMenuGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewmodel.isShowNavMenu.get() ? View.VISIBLE : View.GONE
                    menuLayoutVisibility = viewmodelIsShowNavMenuGet ? View.VISIBLE : View.GONE;
            }
            // alarmInfoRepository is read but never observed. The toolbar include gets a new one
            // only when the view model is set again, changes as a whole, or everything is
            // invalidated.
            if ((dirtyFlags & 0x1400L) != 0 && viewmodel != null) {
                    // read viewmodel.alarmInfoRepository
                    viewmodelAlarmInfoRepository = viewmodel.alarmInfoRepository;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                    // read viewmodel.observeAccountEmail
                    ObservableField<java.lang.String> viewmodelObserveAccountEmail = null;
                    if (viewmodel != null) {
                        viewmodelObserveAccountEmail = viewmodel.accountStatusText;
                    }
                    // Id 4 listens to accountStatusText. A null view model or field leaves null as
                    // the text passed to accountText.
                    updateRegistration(4, viewmodelObserveAccountEmail);
                    if (viewmodelObserveAccountEmail != null) {
                        viewmodelObserveAccountEmailGet = viewmodelObserveAccountEmail.get();
                    }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners and config-based visibility are applied only on a full invalidate. The
            // listeners never change and read the view model at tap time, so a new view model
            // needs no re-attach. The logo uses the negation of the account flag, so with the
            // feature on the account area shows and the logo hides.
            this.accountLayout.setOnClickListener(mAccountListener);
            app.ui.binding.BindingAdapters.bindVisibility(this.accountLayout, configsIsAccountEnabled);
            app.ui.binding.BindingAdapters.bindVisibility(this.logoImage, logoImageAndConfigsIsAccountEnabled);
            this.alarmImage.setOnClickListener(mRemoteSettingListener);
            this.orientationImage.setOnClickListener(mOrientationListener);
            this.recordImage.setOnClickListener(mRecordListener);
            this.snapshotImage.setOnClickListener(mCaptureListener);
            this.soundImage.setOnClickListener(mSoundListener);
            this.splitImage.setOnClickListener(mSplitListener);
            this.talkImage.setOnClickListener(mDeviceTalkListener);
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its input could have changed, and 0x1000 touches them all.
        if ((dirtyFlags & 0x1404L) != 0) {
            this.menuLayout.setVisibility(menuLayoutVisibility);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.alarmImage.setVisibility(alarmImageVisibility);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.recordImage, viewmodelViewStatusRecordSrcGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.snapshotImage, viewmodelViewStatusSnapSrcGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.soundImage, viewmodelViewStatusSoundSrcGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.splitImage, viewmodelViewStatusSplitSrcGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.talkImage, viewmodelViewStatusTalkSrcGet);
        }
        // The dev channel include gets the whole view model and the toolbar include gets the alarm
        // repository. Both are set before executeBindingsOn below, so the includes bind the new
        // values in this same pass.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.devChannelLayout.setViewmodel(viewmodel);
            this.toolbarLayout.setViewModel(viewmodelAlarmInfoRepository);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.toolbarLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.accountText, viewmodelObserveAccountEmailGet);
        }
        // Runs the includes' pending bindings now, after their variables were set above, instead
        // of waiting for a separate pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(devChannelLayout);
    }
    /**
     * Called by the constructor's listeners with their source id. Ids 1 to 7 call the view model:
     * capture, record, split, remote setting, sound, orientation, talk. Id 8 calls the handler's
     * account action. A null target, or an id outside 1 to 8, makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        // clickListener
        com.dallatia.camviewplus.live.CastToolbarHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull2 = false;



        // Each case uses the local copies taken above, so the target is whatever object is bound
        // at the moment of the tap.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull2 = (viewmodel) != (null);
                if(viewmodelJavaLangObjectNull2) {
                    viewmodel.onCapture();
                }
                break; }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if(viewmodelJavaLangObjectNull1) {
                    viewmodel.onRecord();
                }
                break; }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if(viewmodelJavaLangObjectNull) {
                    viewmodel.onSplit();
                }
                break; }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if(viewmodelJavaLangObjectNull) {
                    viewmodel.remoteSetting();
                }
                break; }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if(viewmodelJavaLangObjectNull) {
                    viewmodel.onSound();
                }
                break; }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if(viewmodelJavaLangObjectNull) {
                    viewmodel.onChangeOrientation();
                }
                break; }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if(viewmodelJavaLangObjectNull) {
                    viewmodel.onDeviceTalk();
                }
                break; }
            case 8: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if(clickListenerJavaLangObjectNull) {
                    clickListener.onClickAccount();
                }
                break; }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
