/*
 * Binds a remote playback screen's views to one RemotePlayBackViewModel and sends its button
 * clicks back to that model. Setting the model, or any change reported by one of its observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, reads only the observables whose bits are set, and pushes icons, visibility, text and the
 * model itself to the views and to three included layouts. A full invalidation also attaches the
 * 14 click listeners, and each listener routes its click through a numeric source id to one model
 * method. The dirty-flag word is read and written under a lock on this object, so changes that
 * arrive during a pass are kept for the next one.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Each click listener is built with this object and a source id, and the click comes back through
 * _internalCallbackOnClick with that id.
 */
public class RemoteplaybackFragBindingImpl extends RemoteplaybackFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    /**
     * Describes which layouts are included and the binding slots they occupy, so mapBindings can
     * create their bindings while it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id but get no bound values in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count: slots 0 to 19 are tagged bound views, 20 to 22 are included
        // layouts, and 23 to 31 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The view in slot 0 includes the playback toolbar layout, whose binding lands in slot 20.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_playback"},
            new int[] {20},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout_playback});
        // The view in slot 1 includes the device-channel layout in slot 21 and the record-type
        // layout in slot 22, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {21, 22},
            new int[] {com.dallatia.camviewplus.AppResources.layout.remote_dev_channel_layout, com.dallatia.camviewplus.AppResources.layout.recordtype_layout});
        // Slots 23 to 31 continue directly after the three include slots, so the array built from
        // these tables has no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.frame_remoteplay, 23);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.remoteplayback_playbar, 24);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.fl_calendar, 25);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ll_progress_bar, 26);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.timebar, 27);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ll_opened_canlendar, 28);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.calendar, 29);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.buttom_tool_layout, 30);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.view_mask, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Attached to fast; calls onFast.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to recordType; calls showRecordTypePanel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Attached to playOrPause; calls onPlayOrPause.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to deviceList; calls showDevList.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Attached to snapShoots; calls onSnapshot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Attached to usbBackup; calls onBackUp.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Attached to sound; calls onSound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Attached to ivTimePicker; calls showTimePicker.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Attached to cancelSelect; calls showCalendarPanel, the same method that tvShowTime triggers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to nextFrame; calls onFrame.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to stopAll; calls onClear.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to slow; calls onSlow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to tvShowTime; calls showCalendarPanel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated root once and returns a 32-entry array laid out by sIncludes
     * and sViewsWithIds, which the private constructor then casts into typed fields.
     */
    public RemoteplaybackFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Array indexes must match the slot tables in the static block; a mismatch would put the wrong
     * view type in a field and fail the cast.
     */
    private RemoteplaybackFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed here is the number of local observable ids this binding tracks, matching
        // cases 0 to 19 in onFieldChange.
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[30]
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[22]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[27]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[31]
            );
        // Tags on bound views are cleared once mapping is done, so they no longer mark binding
        // positions.
        this.cancelSelect.setTag(null);
        this.deviceList.setTag(null);
        this.fast.setTag(null);
        this.ivTimePicker.setTag(null);
        this.llLayout.setTag(null);
        this.llShowCanlendar.setTag(null);
        this.lllOpenedCanlendar.setTag(null);
        // The LinearLayout in slot 2 has no public field; this class keeps it only so
        // executeBindings can set its visibility from showTimeLineObservable.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.record.setTag(null);
        this.recordType.setTag(null);
        this.remotePlaybackLayoutContainer.setTag(null);
        // Included bindings are attached as children of this binding rather than tag-cleared like
        // plain views.
        setContainedBinding(this.rlRecordTypeLayout);
        setContainedBinding(this.rlRemoteDevChannelLayout);
        this.slow.setTag(null);
        this.snapShoots.setTag(null);
        this.sound.setTag(null);
        this.stopAll.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.tvOpenedTime.setTag(null);
        this.tvShowTime.setTag(null);
        this.usbBackup.setTag(null);
        // Tags the root so this binding can later be found from its root view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback14 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 14);
        mCallback13 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 13);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Runs last, after every listener exists, because the first pass it schedules attaches
        // them under the full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100000 instead of OR-ing replaces any pending bits; this is enough
                // because every mask tested directly against the flags in executeBindings contains
                // 0x100000, so one full pass recomputes everything. This also replaces the
                // all-ones starting value of mDirtyFlags during construction.
                mDirtyFlags = 0x100000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately so that
        // they rebind fully as well.
        toolbarLayout.invalidateAll();
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        // Schedules executeBindings and does not run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are checked first, under the same lock that setters and change handlers
        // use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any included binding counts as pending for this one, because
        // executeBindings also runs the included bindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 21 is the only variable this layout declares, and the same id is used by
        // notifyPropertyChanged in setPlaybackmodel; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (21 == variableId) {
            setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel) {
        // Registers this binding for changes of the model object itself under local id 0, which
        // onFieldChange sends to onChangePlaybackmodel.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            // Bit 0x1 is part of every model-dependent mask in executeBindings, so a new model
            // makes each observable be read again and re-registered.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // The views are not updated here; they change only when the scheduled executeBindings pass
        // runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so lifecycle-aware values behave the same in them
        // as in this layout.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each handler sets bit 1 << id.
        // For example, id 13 (showTimeLineObservable) sets 0x2000. Ids 10, 12 and 16 belong to the
        // included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelIsCheckRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlaybackmodelShowUsbBackupObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlaybackmodelCalendarDateOfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlaybackmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlaybackmodelIsOnFrame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaybackmodelIsOnSlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePlaybackmodelIsCheckSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePlaybackmodelShowRecordTypeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlaybackmodelIsOnFast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeRlRemoteDevChannelLayout((com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) object, fieldId);
            case 11 :
                return onChangePlaybackmodelShowTimePickerObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) object, fieldId);
            case 13 :
                return onChangePlaybackmodelShowTimeLineObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlaybackmodelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePlaybackmodelShowCalendarObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeRlRecordTypeLayout((com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) object, fieldId);
            case 17 :
                return onChangePlaybackmodelPlaySrcObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangePlaybackmodelIsSyncPlayObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangePlaybackmodelIsCheckPause((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 19 are not this binding's and report no change.
        return false;
    }
    /**
     * Only a change notice with field id 0 marks the model dirty; notices with any other property
     * id are ignored and return false.
     */
    private boolean onChangePlaybackmodel(com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel, int fieldId) {
        // Field id 0 stands for a change to the whole object, which is what the observable
        // wrappers below report when their value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for each observable: a fieldId of 0 sets that observable's own bit and returns
     * true, so a rebind is requested. Here the bit is 0x2 for local id 1.
     */
    private boolean onChangePlaybackmodelIsCheckRecord(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowUsbBackupObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowUsbBackupObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelCalendarDateOfMonth(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowDevListObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsOnFrame(androidx.databinding.ObservableBoolean PlaybackmodelIsOnFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsOnSlow(androidx.databinding.ObservableBoolean PlaybackmodelIsOnSlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckSound(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowRecordTypeObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowRecordTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsOnFast(androidx.databinding.ObservableBoolean PlaybackmodelIsOnFast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits set for included bindings (0x400, 0x1000 and 0x10000) are not in the model mask
     * 0x1eebff, so they trigger a pass without reading any model value again.
     */
    private boolean onChangeRlRemoteDevChannelLayout(com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowTimePickerObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowTimePickerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 sets 0x1000.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowTimeLineObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowTimeLineObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelCalendarDate(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowCalendarObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 sets 0x10000.
     */
    private boolean onChangeRlRecordTypeLayout(com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt follows the same rule: a fieldId of 0 sets 0x20000, which executeBindings
     * tests with mask 0x120001.
     */
    private boolean onChangePlaybackmodelPlaySrcObservable(androidx.databinding.ObservableInt PlaybackmodelPlaySrcObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsSyncPlayObservable(androidx.databinding.ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckPause(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // updated sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all steps of the pass use the same instance even if
        // setPlaybackmodel runs meanwhile.
        RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // These defaults (false, 0, null) apply when the model or an observable is null. Each
        // local is assigned only in the step whose mask equals that of the step that applies it,
        // so an unset default never reaches a view.
        boolean playbackmodelIsOnFrame = false;
        boolean playbackmodelIsSyncPlayObservable = false;
        int timeLineVisibility = 0;
        int recordTypeVisibility = 0;
        int devListVisibility = 0;
        int timePickerVisibility = 0;
        int calendarVisibility = 0;
        int usbBackupVisibility = 0;
        int playSrcResource = 0;
        Drawable fastDrawable = null;
        Drawable timePickerBackground = null;
        Drawable playOrPauseDrawable = null;
        Drawable recordDrawable = null;
        Drawable devListDrawable = null;
        Drawable recordTypeDrawable = null;
        String calendarDateText = null;
        String calendarDateOfMonthText = null;
        Drawable slowDrawable = null;
        AlarmInfoRepostiory playbackmodelAlarmInfoRepostiory = null;
        Drawable soundDrawable = null;
        Drawable frameDrawable = null;
        Drawable nextFrameDrawable = null;

        // 0x1eebff combines every model-derived bit with bit 20, the full-invalidate bit, and
        // leaves out bits 10, 12 and 16 of the included bindings, so a change in an include alone
        // skips all model reads.
        if ((dirtyFlags & 0x1eebffL) != 0) {

            // 0x100003 is full-invalidate (0x100000), model (0x1) and isCheckRecord (0x2). A new
            // model or a toggle of that observable recomputes the record icon.
            if ((dirtyFlags & 0x100003L) != 0) {
                ObservableBoolean isCheckRecord = null;
                boolean checkRecord = false;
                if (playbackmodel != null) {
                    isCheckRecord = playbackmodel.isCheckRecord;
                }
                // Registering again under the same id moves the listener to the current model's
                // observable, or drops it when the model is null.
                updateRegistration(1, isCheckRecord);
                if (isCheckRecord != null) {
                    checkRecord = isCheckRecord.get();
                }
                // The high bits set here record which branch the value took; later in this method
                // only 0x20000000 is read again.
                if((dirtyFlags & 0x100003L) != 0) {
                    if(checkRecord) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // A null model or observable leaves checkRecord false, so the plain record icon is
                // shown.
                recordDrawable = AppCompatResources.getDrawable(record.getContext(), checkRecord ? AppResources.drawable.ic_record_on : AppResources.drawable.ic_record);
            }
            // 0x100005 is full-invalidate, model and showUsbBackupObservable (0x4).
            if ((dirtyFlags & 0x100005L) != 0) {
                ObservableBoolean showUsbBackupObservable = null;
                boolean showUsbBackup = false;
                if (playbackmodel != null) {
                    showUsbBackupObservable = playbackmodel.showUsbBackupObservable;
                }
                updateRegistration(2, showUsbBackupObservable);
                if (showUsbBackupObservable != null) {
                    showUsbBackup = showUsbBackupObservable.get();
                }
                if((dirtyFlags & 0x100005L) != 0) {
                    if(showUsbBackup) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // GONE rather than INVISIBLE, so the hidden backup button takes no space in the
                // layout.
                usbBackupVisibility = showUsbBackup ? View.VISIBLE : View.GONE;
            }
            // 0x100009 is full-invalidate, model and calendarDateOfMonth (0x8). The text stays
            // null when the model or the field is null.
            if ((dirtyFlags & 0x100009L) != 0) {
                ObservableField<String> calendarDateOfMonth = null;
                if (playbackmodel != null) {
                    calendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                }
                updateRegistration(3, calendarDateOfMonth);
                if (calendarDateOfMonth != null) {
                    calendarDateOfMonthText = calendarDateOfMonth.get();
                }
            }
            // One observable drives two outputs here: the device-list icon and the visibility of
            // the included device-channel layout.
            if ((dirtyFlags & 0x100011L) != 0) {
                ObservableBoolean showDevListObservable = null;
                boolean showDevList = false;
                if (playbackmodel != null) {
                    showDevListObservable = playbackmodel.showDevListObservable;
                }
                updateRegistration(4, showDevListObservable);
                if (showDevListObservable != null) {
                    showDevList = showDevListObservable.get();
                }
                if((dirtyFlags & 0x100011L) != 0) {
                    if(showDevList) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // The included layout is hidden with GONE when showDevList is false, which
                // includes a null model.
                devListVisibility = showDevList ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x100011L) != 0) {
                    if(showDevList) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The icon swaps between the on and plain device images on the same flag.
                devListDrawable = AppCompatResources.getDrawable(deviceList.getContext(), showDevList ? AppResources.drawable.ic_device_on : AppResources.drawable.ic_device);
            }
            // Bit 0x40 is isOnSlow; bit 0x20 (isOnFrame) is deliberately not handled here but in
            // the block after the sync-play check.
            if ((dirtyFlags & 0x100041L) != 0) {
                ObservableBoolean isOnSlow = null;
                boolean onSlow = false;
                if (playbackmodel != null) {
                    isOnSlow = playbackmodel.isOnSlow;
                }
                updateRegistration(6, isOnSlow);
                if (isOnSlow != null) {
                    onSlow = isOnSlow.get();
                }
                if((dirtyFlags & 0x100041L) != 0) {
                    if(onSlow) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The slow button shows the rewind icon, with an on variant while slow mode is
                // set.
                slowDrawable = AppCompatResources.getDrawable(slow.getContext(), onSlow ? AppResources.drawable.ic_rewind_on : AppResources.drawable.ic_rewind);
            }
            // 0x100081 is full-invalidate, model and isCheckSound (0x80).
            if ((dirtyFlags & 0x100081L) != 0) {
                ObservableBoolean isCheckSound = null;
                boolean checkSound = false;
                if (playbackmodel != null) {
                    isCheckSound = playbackmodel.isCheckSound;
                }
                updateRegistration(7, isCheckSound);
                if (isCheckSound != null) {
                    checkSound = isCheckSound.get();
                }
                if((dirtyFlags & 0x100081L) != 0) {
                    if(checkSound) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Audio on and audio off use two separate images instead of an on variant.
                soundDrawable = AppCompatResources.getDrawable(sound.getContext(), checkSound ? AppResources.drawable.ic_audioon : AppResources.drawable.ic_audiooff);
            }
            // showRecordTypeObservable drives both the record-type icon and the visibility of the
            // included record-type layout.
            if ((dirtyFlags & 0x100101L) != 0) {
                ObservableBoolean showRecordTypeObservable = null;
                boolean showRecordType = false;
                if (playbackmodel != null) {
                    showRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                }
                updateRegistration(8, showRecordTypeObservable);
                if (showRecordTypeObservable != null) {
                    showRecordType = showRecordTypeObservable.get();
                }
                if((dirtyFlags & 0x100101L) != 0) {
                    if(showRecordType) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // Recomputed together with the icon, so the panel and its button state always
                // change in the same pass.
                recordTypeVisibility = showRecordType ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x100101L) != 0) {
                    if(showRecordType) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                recordTypeDrawable = AppCompatResources.getDrawable(recordType.getContext(), showRecordType ? AppResources.drawable.ic_recordtype_on : AppResources.drawable.ic_recordtype);
            }
            // 0x100201 is full-invalidate, model and isOnFast (0x200).
            if ((dirtyFlags & 0x100201L) != 0) {
                ObservableBoolean isOnFast = null;
                boolean onFast = false;
                if (playbackmodel != null) {
                    isOnFast = playbackmodel.isOnFast;
                }
                updateRegistration(9, isOnFast);
                if (isOnFast != null) {
                    onFast = isOnFast.get();
                }
                if((dirtyFlags & 0x100201L) != 0) {
                    if(onFast) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                fastDrawable = AppCompatResources.getDrawable(fast.getContext(), onFast ? AppResources.drawable.ic_forward_on : AppResources.drawable.ic_forward);
            }
            // showTimePicker sets the picker icon's visibility and, in reverse, the background of
            // llShowCanlendar.
            if ((dirtyFlags & 0x100801L) != 0) {
                ObservableBoolean showTimePickerObservable = null;
                boolean showTimePicker = false;
                if (playbackmodel != null) {
                    showTimePickerObservable = playbackmodel.showTimePickerObservable;
                }
                updateRegistration(11, showTimePickerObservable);
                if (showTimePickerObservable != null) {
                    showTimePicker = showTimePickerObservable.get();
                }
                if((dirtyFlags & 0x100801L) != 0) {
                    if(showTimePicker) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // For example, showTimePicker true gives VISIBLE here and a null background below;
                // false gives GONE and the sharp_button drawable.
                timePickerVisibility = showTimePicker ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x100801L) != 0) {
                    if(showTimePicker) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // the button background is only shown while the time picker is hidden
                timePickerBackground = showTimePicker ? null : AppCompatResources.getDrawable(llShowCanlendar.getContext(), AppResources.drawable.sharp_button);
            }
            // 0x102001 is full-invalidate, model and showTimeLineObservable (0x2000); the result
            // applies to the LinearLayout in slot 2.
            if ((dirtyFlags & 0x102001L) != 0) {
                ObservableBoolean showTimeLineObservable = null;
                boolean showTimeLine = false;
                if (playbackmodel != null) {
                    showTimeLineObservable = playbackmodel.showTimeLineObservable;
                }
                updateRegistration(13, showTimeLineObservable);
                if (showTimeLineObservable != null) {
                    showTimeLine = showTimeLineObservable.get();
                }
                if((dirtyFlags & 0x102001L) != 0) {
                    if(showTimeLine) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                timeLineVisibility = showTimeLine ? View.VISIBLE : View.GONE;
            }
            // alarmInfoRepostiory is a plain field rather than an observable, so it is read again
            // only when the model is set or on a full invalidate, never when only the field
            // changes.
            if ((dirtyFlags & 0x100001L) != 0 && playbackmodel != null) {
                playbackmodelAlarmInfoRepostiory = playbackmodel.alarmInfoRepostiory;
            }
            // 0x104001 is full-invalidate, model and calendarDate (0x4000), the text shown on
            // tvShowTime.
            if ((dirtyFlags & 0x104001L) != 0) {
                ObservableField<String> calendarDate = null;
                if (playbackmodel != null) {
                    calendarDate = playbackmodel.calendarDate;
                }
                updateRegistration(14, calendarDate);
                if (calendarDate != null) {
                    calendarDateText = calendarDate.get();
                }
            }
            // 0x108001 is full-invalidate, model and showCalendarObservable (0x8000).
            if ((dirtyFlags & 0x108001L) != 0) {
                ObservableBoolean showCalendarObservable = null;
                boolean showCalendar = false;
                if (playbackmodel != null) {
                    showCalendarObservable = playbackmodel.showCalendarObservable;
                }
                updateRegistration(15, showCalendarObservable);
                if (showCalendarObservable != null) {
                    showCalendar = showCalendarObservable.get();
                }
                if((dirtyFlags & 0x108001L) != 0) {
                    if(showCalendar) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // Controls lllOpenedCanlendar, which is hidden with GONE when the model is null.
                calendarVisibility = showCalendar ? View.VISIBLE : View.GONE;
            }
            // 0x120001 is full-invalidate, model and playSrcObservable (0x20000).
            if ((dirtyFlags & 0x120001L) != 0) {
                ObservableInt playSrcObservable = null;
                if (playbackmodel != null) {
                    playSrcObservable = playbackmodel.playSrcObservable;
                }
                updateRegistration(17, playSrcObservable);
                if (playSrcObservable != null) {
                    // The int is used as-is as an image resource for stopAll; it stays 0 when the
                    // model or the observable is null.
                    playSrcResource = playSrcObservable.get();
                }
            }
            // 0x140021 also includes bit 0x20 (isOnFrame), so a change in frame state re-reads
            // sync play first and decides whether frame state matters at all.
            if ((dirtyFlags & 0x140021L) != 0) {
                ObservableBoolean isSyncPlayObservable = null;
                if (playbackmodel != null) {
                    isSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                }
                updateRegistration(18, isSyncPlayObservable);
                if (isSyncPlayObservable != null) {
                    playbackmodelIsSyncPlayObservable = isSyncPlayObservable.get();
                }
                if((dirtyFlags & 0x140021L) != 0) {
                    // Sync play on sets 0x40000000; off sets 0x20000000, the only branch bit
                    // tested again below, at the frame block.
                    if(playbackmodelIsSyncPlayObservable) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // 0x180001 is full-invalidate, model and isCheckPause (0x80000).
            if ((dirtyFlags & 0x180001L) != 0) {
                ObservableBoolean isCheckPause = null;
                boolean checkPause = false;
                if (playbackmodel != null) {
                    isCheckPause = playbackmodel.isCheckPause;
                }
                updateRegistration(19, isCheckPause);
                if (isCheckPause != null) {
                    checkPause = isCheckPause.get();
                }
                if((dirtyFlags & 0x180001L) != 0) {
                    if(checkPause) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // The button shows the pause icon while isCheckPause is true and the play icon
                // otherwise.
                playOrPauseDrawable = AppCompatResources.getDrawable(playOrPause.getContext(), checkPause ? AppResources.drawable.ic_pause : AppResources.drawable.ic_play);
            }
        }
        // the frame state is only read while sync play is off
        if ((dirtyFlags & 0x20000000L) != 0) {
            ObservableBoolean isOnFrame = null;
            if (playbackmodel != null) {
                isOnFrame = playbackmodel.isOnFrame;
            }
            // isOnFrame is registered only on this branch, so its listener is only updated while
            // sync play is off.
            updateRegistration(5, isOnFrame);
            if (isOnFrame != null) {
                playbackmodelIsOnFrame = isOnFrame.get();
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(playbackmodelIsOnFrame) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // The context is taken from nextFrame because this drawable ends up on that view.
            frameDrawable = AppCompatResources.getDrawable(nextFrame.getContext(), playbackmodelIsOnFrame ? AppResources.drawable.ic_frame_on : AppResources.drawable.ic_frame);
        }
        // For example, sync play true skips the frame block and gives ic_frame_invalid; sync play
        // false gives ic_frame or ic_frame_on from isOnFrame. frameDrawable is still null only in
        // the branch that does not use it.
        if ((dirtyFlags & 0x140021L) != 0) {
            nextFrameDrawable = playbackmodelIsSyncPlayObservable ? AppCompatResources.getDrawable(nextFrame.getContext(), AppResources.drawable.ic_frame_invalid) : frameDrawable;
        }
        // Listeners are attached only on a full invalidate, which first happens from the
        // constructor, because they never change after that.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.cancelSelect.setOnClickListener(mCallback8);
            this.deviceList.setOnClickListener(mCallback9);
            this.fast.setOnClickListener(mCallback3);
            this.ivTimePicker.setOnClickListener(mCallback7);
            this.nextFrame.setOnClickListener(mCallback1);
            this.playOrPause.setOnClickListener(mCallback4);
            this.record.setOnClickListener(mCallback11);
            this.recordType.setOnClickListener(mCallback12);
            this.slow.setOnClickListener(mCallback2);
            this.snapShoots.setOnClickListener(mCallback10);
            this.sound.setOnClickListener(mCallback13);
            this.stopAll.setOnClickListener(mCallback5);
            this.tvShowTime.setOnClickListener(mCallback6);
            this.usbBackup.setOnClickListener(mCallback14);
        }
        // From here each apply step uses the same mask as the step that computed its values, so a
        // view is touched only when its inputs are dirty.
        if ((dirtyFlags & 0x100011L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.deviceList, devListDrawable);
            this.rlRemoteDevChannelLayout.getRoot().setVisibility(devListVisibility);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fast, fastDrawable);
        }
        // The picker icon and the calendar button background are updated together so they stay in
        // step.
        if ((dirtyFlags & 0x100801L) != 0) {
            this.ivTimePicker.setVisibility(timePickerVisibility);
            ViewBindingAdapter.setBackground(this.llShowCanlendar, timePickerBackground);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            this.lllOpenedCanlendar.setVisibility(calendarVisibility);
        }
        // mboundView2 is the slot-2 layout kept only for this visibility toggle.
        if ((dirtyFlags & 0x102001L) != 0) {
            this.mboundView2.setVisibility(timeLineVisibility);
        }
        // Same mask as the sync-play read, so the frame icon is reapplied whenever sync play,
        // frame state or the model changes.
        if ((dirtyFlags & 0x140021L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.nextFrame, nextFrameDrawable);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playOrPause, playOrPauseDrawable);
        }
        if ((dirtyFlags & 0x100003L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.recordType, recordTypeDrawable);
            this.rlRecordTypeLayout.getRoot().setVisibility(recordTypeVisibility);
        }
        // The included layouts get the model, or null, through their own setters, and so schedule
        // their own rebinds.
        if ((dirtyFlags & 0x100001L) != 0) {
            this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
            this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
            // The toolbar binding gets the repository object taken from the model, not the model
            // itself.
            this.toolbarLayout.setViewModel(playbackmodelAlarmInfoRepostiory);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.slow, slowDrawable);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.sound, soundDrawable);
        }
        // Unlike the other icons, stopAll gets a resource id rather than a Drawable, through a
        // custom adapter.
        if ((dirtyFlags & 0x120001L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.stopAll, playSrcResource);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpenedTime, calendarDateOfMonthText);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            TextViewBindingAdapter.setText(this.tvShowTime, calendarDateText);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            this.usbBackup.setVisibility(usbBackupVisibility);
        }
        // Included bindings run after the model and repository have been pushed to them above, so
        // they show the new values in this same pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener got in the constructor. Each case reads
        // mPlaybackmodel once and does nothing while no model is set.
        switch(sourceId) {
            // Source 1 comes from nextFrame and steps frames through onFrame.
            case 1: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onFrame();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSlow();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onFast();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onClear();
                }
                break;
            }
            // Sources 6 (tvShowTime) and 8 (cancelSelect) both call showCalendarPanel.
            case 6: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showTimePicker();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showDevList();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSnapshot();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onRecord();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSound();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onBackUp();
                }
                break;
            }
            // Ids outside 1 to 14 have no listener in this binding and are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
