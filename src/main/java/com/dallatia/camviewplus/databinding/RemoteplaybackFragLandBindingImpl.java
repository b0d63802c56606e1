/*
 * Binds the landscape remote-playback screen to a RemotePlayBackViewModel. It watches sixteen
 * observable slots: the model, its ObservableBoolean and ObservableField members, and two included
 * layout bindings. Each slot owns one bit of mDirtyFlags, and a rebind recomputes only the icons,
 * texts and visibilities whose bits are set. setPlaybackmodel sets bit 0x1, which every mask in
 * executeBindings contains, so the model and all its members are read again and re-registered.
 * executeBindings snapshots the bits, computes the new values, applies each one under the same
 * mask it was computed with, and then runs the two included bindings. Clicks on twelve views
 * arrive as numbered callbacks and reach model methods only while a model is set.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public class RemoteplaybackFragLandBindingImpl extends RemoteplaybackFragLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under binding slot 1, the container RelativeLayout:
     * remote_dev_channel_layout goes to slot 18 and recordtype_layout to slot 19, out of 27 slots
     * in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression are found by id and stored in slots 20 to 26.
     * The private constructor casts them out of those slots into the base-class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor, or the slot indexes used below would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {18, 19},
            new int[] {com.dallatia.camviewplus.R.layout.remote_dev_channel_layout,
                com.dallatia.camviewplus.R.layout.recordtype_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_remoteplay, 20);
        sViewsWithIds.put(R.id.ll_opened_canlendar, 21);
        sViewsWithIds.put(R.id.calendar, 22);
        sViewsWithIds.put(R.id.ll_calendar_and_progressbar, 23);
        sViewsWithIds.put(R.id.ll_progress_bar, 24);
        sViewsWithIds.put(R.id.timebar, 25);
        sViewsWithIds.put(R.id.ll_remoteplay_tool, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bound views without an id are reachable only through these fields, so executeBindings uses
     * them to attach listeners and drawables. Slot 0 is the root, mboundView6 is a LinearLayout,
     * and mboundView11 to mboundView17 are ImageViews.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Each click listener is created once in the constructor with a source id that
     * _internalCallbackOnClick switches on. Because the fields are final and never replaced, they
     * need attaching only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Walks the inflated root once with mapBindings and fills a 27-element array: slot 0 is the
     * root, slots 1 to 19 hold bound views and includes, and slots 20 to 26 hold the views found
     * through sViewsWithIds.
     */
    public RemoteplaybackFragLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the base class with their types. 16 is the number of observable
     * slots and matches localFieldId 0 to 15 in onFieldChange. A cast throws ClassCastException if
     * the layout puts a different view type at one of these slots.
     */
    private RemoteplaybackFragLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[5]
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[19]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view was found during mapping; its tag is cleared now that the reference is
        // stored in a field.
        this.buttomToolLayout.setTag(null);
        this.cancelSelect.setTag(null);
        this.ivDeviceLand.setTag(null);
        this.llRightOpenedCanlendar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.record.setTag(null);
        this.remotePlaybackLayoutContainer.setTag(null);
        // Marks the two included bindings as contained by this one. Their pending work is then run
        // from executeBindings through executeBindingsOn, after this binding has passed them the
        // model.
        setContainedBinding(this.rlRecordTypeLayout);
        setContainedBinding(this.rlRemoteDevChannelLayout);
        this.snapShoots.setTag(null);
        this.tvOpenedTime.setTag(null);
        this.tvShowTime.setTag(null);
        // Attaches this binding to the root view so it can later be recovered from that view.
        setRootTag(root);
        // listeners
        mCallback31 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Source ids here must agree with the case labels in _internalCallbackOnClick and with the
        // views the listeners are attached to. For example, mCallback28 carries 11, is attached to
        // mboundView16, and its case calls onPlayOrPause.
        mCallback28 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        mCallback34 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback32 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        mCallback35 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback33 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback27 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // The field initializer left mDirtyFlags at all ones. invalidateAll replaces that with
        // 0x10000, so the first executeBindings runs every branch and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x10000 rather than ORing it in. Every mask tested in executeBindings includes
     * 0x10000, so that bit alone forces each view to be recomputed, and any other pending bits add
     * nothing. Both included bindings are invalidated too, and a rebind is then scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or either included binding has
     * pending bindings. The lock guards only the read of mDirtyFlags; the included bindings are
     * queried outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 21, the same id setPlaybackmodel reports through
     * notifyPropertyChanged. Any other id returns false, so the caller knows nothing was applied.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) ties the model to slot 0, so the model's whole-object change
     * notifications reach onChangePlaybackmodel. Passing null is allowed, and the next pass then
     * uses the fallbacks: every icon shows its off variant, both texts become null, and the bottom
     * tool, record-type layout, calendar and container all become GONE.
     */
    @Override
    public void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel) {
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Hands the same owner to both included bindings after the base class stores it, so nested
     * observation follows one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each handler sets that slot's bit.
     * Returning true tells the caller that a rebind is needed; an unknown slot returns false and
     * changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelIsOnFast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRlRemoteDevChannelLayout((com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) object, fieldId);
            case 3 :
                return onChangePlaybackmodelIsCheckRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaybackmodelCalendarDateOfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlaybackmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaybackmodelIsShowFishEye((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePlaybackmodelShowBottomToolLayoutObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePlaybackmodelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePlaybackmodelShowCalendarObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeRlRecordTypeLayout((com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) object, fieldId);
            case 11 :
                return onChangePlaybackmodelIsOnSlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePlaybackmodelIsCheckSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePlaybackmodelShowRecordTypeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlaybackmodelIsSyncPlayObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangePlaybackmodelIsCheckPause((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only fieldId 0, a change of the whole object. Notifications for other field ids
     * return false and schedule no rebind. Bit 0x1 is part of every mask, so a whole-model change
     * recomputes every view value.
     */
    private boolean onChangePlaybackmodel(com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the fast-forward icon through mask 0x10003. The handlers below follow
     * the same pattern: each slot owns one bit, and that bit combined with 0x1 and 0x10000 forms
     * its mask in executeBindings.
     */
    private boolean onChangePlaybackmodelIsOnFast(androidx.databinding.ObservableBoolean PlaybackmodelIsOnFast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to the included channel layout. It is left out of mask 0x1fbfb and out of
     * every apply mask, so a change inside that binding alone recomputes nothing here; the
     * executeBindingsOn call at the end handles it.
     */
    private boolean onChangeRlRemoteDevChannelLayout(com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the record icon through mask 0x10009.
     */
    private boolean onChangePlaybackmodelIsCheckRecord(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of tvOpenedTime through mask 0x10011.
     */
    private boolean onChangePlaybackmodelCalendarDateOfMonth(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the device icon through mask 0x10021 and also feeds the container visibility
     * through mask 0x12261.
     */
    private boolean onChangePlaybackmodelShowDevListObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 has no block of its own. It enters only through mask 0x12261, where the fish-eye
     * flag is read while the container visibility is worked out.
     */
    private boolean onChangePlaybackmodelIsShowFishEye(androidx.databinding.ObservableBoolean PlaybackmodelIsShowFishEye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of buttomToolLayout through mask 0x10081.
     */
    private boolean onChangePlaybackmodelShowBottomToolLayoutObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowBottomToolLayoutObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the text of tvShowTime through mask 0x10101.
     */
    private boolean onChangePlaybackmodelCalendarDate(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both llRightOpenedCanlendar, through mask 0x10201, and the container,
     * through mask 0x12261.
     */
    private boolean onChangePlaybackmodelShowCalendarObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to the included record-type layout. Like 0x4, it appears in no mask here,
     * so the included binding's own pass is what handles its changes.
     */
    private boolean onChangeRlRecordTypeLayout(com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the rewind icon through mask 0x10801.
     */
    private boolean onChangePlaybackmodelIsOnSlow(androidx.databinding.ObservableBoolean PlaybackmodelIsOnSlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the sound icon through mask 0x11001.
     */
    private boolean onChangePlaybackmodelIsCheckSound(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the visibility of the record-type root through mask 0x12001 and also feeds
     * the container through mask 0x12261.
     */
    private boolean onChangePlaybackmodelShowRecordTypeObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowRecordTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the frame icon through mask 0x14001.
     */
    private boolean onChangePlaybackmodelIsSyncPlayObservable(androidx.databinding.ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the play/pause icon through mask 0x18001.
     */
    private boolean onChangePlaybackmodelIsCheckPause(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes a value for each group whose bits are set, then it
     * applies each value only if the same mask matched. A group whose mask did not match keeps a
     * placeholder that is never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and zeroing them in one synchronized step means a change that arrives
        // during binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPlaybackmodel is read once, so every branch of this pass works with the same model even
        // if setPlaybackmodel runs meanwhile.
        RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // Starts as 0, which is View.VISIBLE, and can only be turned to GONE below. It is written
        // to the container only when mask 0x12261 matched.
        int remotePlaybackLayoutVisibility = 0;
        Drawable slowDrawable;
        Drawable frameDrawable;
        String calendarDateGet;
        boolean showRecordTypeGet;
        int calendarVisibility;
        boolean calendarHidden;
        int bottomToolVisibility;
        Drawable recordDrawable;
        boolean showDevListGet;
        Drawable deviceDrawable;
        Drawable pauseDrawable;
        Drawable soundDrawable;
        Drawable fastDrawable;
        String calendarDateOfMonthGet;
        ObservableBoolean showRecordTypeObservable;
        int recordTypeVisibility;
        ObservableBoolean showDevListObservable;

        // 0x1fbfb covers 0x10000 and every slot bit except 0x4 and 0x400. When only an included
        // binding changed, this whole block is skipped and every local takes its default in the
        // else branch.
        if ((dirtyFlags & 0x1fbfbL) != 0) {
            // Each slot repeats one pattern. The observable is fetched from the model (null when
            // there is none) and re-registered on its slot, then read with false or null as the
            // fallback. For example, with no model isOnFastGet stays false and mboundView15 gets
            // ic_forward.
            if ((dirtyFlags & 0x10003L) != 0) {
                ObservableBoolean isOnFast = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isOnFast
                    isOnFast = playbackmodel.isOnFast;
                }
                // Registering on every pass keeps the slot pointed at the member of whichever
                // model is current, so only that object's changes set bit 0x2.
                updateRegistration(1, isOnFast);
                boolean isOnFastGet = false;
                if (isOnFast != null) {
                    isOnFastGet = isOnFast.get();
                }
                if ((dirtyFlags & 0x10003L) != 0) {
                    if (isOnFastGet) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The drawable is resolved with the target view's own context, and a true flag
                // picks the "on" variant.
                fastDrawable = AppCompatResources.getDrawable(mboundView15.getContext(),
                        isOnFastGet ? R.drawable.ic_forward_on : R.drawable.ic_forward);
            } else {
                fastDrawable = null;
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                ObservableBoolean isCheckRecord = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isCheckRecord
                    isCheckRecord = playbackmodel.isCheckRecord;
                }
                updateRegistration(3, isCheckRecord);
                boolean isCheckRecordGet = false;
                if (isCheckRecord != null) {
                    isCheckRecordGet = isCheckRecord.get();
                }
                if ((dirtyFlags & 0x10009L) != 0) {
                    if (isCheckRecordGet) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // For example, isCheckRecord true gives ic_record_on on the record view, and false
                // or no model gives ic_record.
                recordDrawable = AppCompatResources.getDrawable(record.getContext(),
                        isCheckRecordGet ? R.drawable.ic_record_on : R.drawable.ic_record);
            } else {
                recordDrawable = null;
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                ObservableField<String> calendarDateOfMonth = null;
                if (playbackmodel != null) {
                    // read playbackmodel.calendarDateOfMonth
                    calendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                }
                updateRegistration(4, calendarDateOfMonth);
                // A missing model or field leaves the text null, and that null is passed on to
                // tvOpenedTime.
                if (calendarDateOfMonth != null) {
                    calendarDateOfMonthGet = calendarDateOfMonth.get();
                } else {
                    calendarDateOfMonthGet = null;
                }
            } else {
                calendarDateOfMonthGet = null;
            }
            // showDevListObservable and showDevListGet are declared outside this block because the
            // container check further down may read them again when this block was skipped.
            if ((dirtyFlags & 0x10021L) != 0) {
                if (playbackmodel != null) {
                    // read playbackmodel.showDevListObservable
                    showDevListObservable = playbackmodel.showDevListObservable;
                } else {
                    showDevListObservable = null;
                }
                updateRegistration(5, showDevListObservable);
                if (showDevListObservable != null) {
                    showDevListGet = showDevListObservable.get();
                } else {
                    showDevListGet = false;
                }
                if ((dirtyFlags & 0x10021L) != 0) {
                    if (showDevListGet) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                deviceDrawable = AppCompatResources.getDrawable(ivDeviceLand.getContext(),
                        showDevListGet ? R.drawable.ic_device_on : R.drawable.ic_device);
            } else {
                deviceDrawable = null;
                showDevListObservable = null;
                showDevListGet = false;
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                ObservableBoolean showBottomToolLayoutObservable = null;
                if (playbackmodel != null) {
                    // read playbackmodel.showBottomToolLayoutObservable
                    showBottomToolLayoutObservable = playbackmodel.showBottomToolLayoutObservable;
                }
                updateRegistration(7, showBottomToolLayoutObservable);
                boolean showBottomToolLayoutGet = false;
                if (showBottomToolLayoutObservable != null) {
                    showBottomToolLayoutGet = showBottomToolLayoutObservable.get();
                }
                if ((dirtyFlags & 0x10081L) != 0) {
                    if (showBottomToolLayoutGet) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // For example, showBottomToolLayout false gives GONE, which hides
                // buttomToolLayout.
                bottomToolVisibility = showBottomToolLayoutGet ? View.VISIBLE : View.GONE;
            } else {
                // 0 is a placeholder only: the setter uses the same mask 0x10081 that chose this
                // branch, so the value is never applied.
                bottomToolVisibility = 0;
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                ObservableField<String> calendarDate = null;
                if (playbackmodel != null) {
                    // read playbackmodel.calendarDate
                    calendarDate = playbackmodel.calendarDate;
                }
                updateRegistration(8, calendarDate);
                if (calendarDate != null) {
                    calendarDateGet = calendarDate.get();
                } else {
                    calendarDateGet = null;
                }
            } else {
                calendarDateGet = null;
            }
            // Runs for a change of the calendar, record-type, fish-eye or device-list flag, a new
            // model, or a full rebind, because all of these feed the container visibility as well.
            if ((dirtyFlags & 0x12261L) != 0) {
                ObservableBoolean showCalendarObservable = null;
                if (playbackmodel != null) {
                    // read playbackmodel.showCalendarObservable
                    showCalendarObservable = playbackmodel.showCalendarObservable;
                }
                updateRegistration(9, showCalendarObservable);
                boolean showCalendarGet = false;
                if (showCalendarObservable != null) {
                    showCalendarGet = showCalendarObservable.get();
                }
                if ((dirtyFlags & 0x10201L) != 0) {
                    if (showCalendarGet) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // calendarHidden is kept for the container check. Bit 0x100000 marks the hidden
                // case, so the record-type and fish-eye values are read below only when their
                // answer can matter.
                calendarHidden = !showCalendarGet;
                if ((dirtyFlags & 0x12261L) != 0) {
                    if (!showCalendarGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // For example, when only showDevList changed (0x20), mask 0x12261 matches but
                // 0x10201 does not, so calendarVisibility falls to VISIBLE. That value is not
                // applied, because the calendar setter is guarded by 0x10201.
                if ((dirtyFlags & 0x10201L) != 0 && !showCalendarGet) {
                    calendarVisibility = View.GONE;
                } else {
                    calendarVisibility = View.VISIBLE;
                }
            } else {
                calendarVisibility = 0;
                calendarHidden = false;
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                ObservableBoolean isOnSlow = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isOnSlow
                    isOnSlow = playbackmodel.isOnSlow;
                }
                updateRegistration(11, isOnSlow);
                boolean isOnSlowGet = false;
                if (isOnSlow != null) {
                    isOnSlowGet = isOnSlow.get();
                }
                if ((dirtyFlags & 0x10801L) != 0) {
                    if (isOnSlowGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // isOnSlow true gives ic_rewind_on on mboundView14, and false gives ic_rewind.
                slowDrawable = AppCompatResources.getDrawable(mboundView14.getContext(),
                        isOnSlowGet ? R.drawable.ic_rewind_on : R.drawable.ic_rewind);
            } else {
                slowDrawable = null;
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                ObservableBoolean isCheckSound = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isCheckSound
                    isCheckSound = playbackmodel.isCheckSound;
                }
                updateRegistration(12, isCheckSound);
                boolean isCheckSoundGet = false;
                if (isCheckSound != null) {
                    isCheckSoundGet = isCheckSound.get();
                }
                if ((dirtyFlags & 0x11001L) != 0) {
                    if (isCheckSoundGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // isCheckSound true gives ic_audioon on mboundView12, and false gives ic_audiooff.
                soundDrawable = AppCompatResources.getDrawable(mboundView12.getContext(),
                        isCheckSoundGet ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            } else {
                soundDrawable = null;
            }
            // Must run after the calendar block, because the 0x100000 test inside it depends on
            // the bit that block may have just set in this pass.
            if ((dirtyFlags & 0x12001L) != 0) {
                if (playbackmodel != null) {
                    // read playbackmodel.showRecordTypeObservable
                    showRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                } else {
                    showRecordTypeObservable = null;
                }
                updateRegistration(13, showRecordTypeObservable);
                if (showRecordTypeObservable != null) {
                    showRecordTypeGet = showRecordTypeObservable.get();
                } else {
                    showRecordTypeGet = false;
                }
                // While the calendar is hidden, a false record-type flag sets 0x20000, and that
                // bit is what later triggers the fish-eye read.
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (showRecordTypeGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x12001L) != 0) {
                    if (showRecordTypeGet) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // The result is applied to the root view of the included record-type layout, not
                // to a view of this layout.
                recordTypeVisibility = showRecordTypeGet ? View.VISIBLE : View.GONE;
            } else {
                showRecordTypeObservable = null;
                showRecordTypeGet = false;
                recordTypeVisibility = 0;
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                ObservableBoolean isSyncPlayObservable = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isSyncPlayObservable
                    isSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                }
                updateRegistration(14, isSyncPlayObservable);
                boolean isSyncPlayGet = false;
                if (isSyncPlayObservable != null) {
                    isSyncPlayGet = isSyncPlayObservable.get();
                }
                if ((dirtyFlags & 0x14001L) != 0) {
                    if (isSyncPlayGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // isSyncPlay true gives ic_frame_invalid on mboundView13, and false gives
                // ic_frame.
                frameDrawable = AppCompatResources.getDrawable(mboundView13.getContext(),
                        isSyncPlayGet ? R.drawable.ic_frame_invalid : R.drawable.ic_frame);
            } else {
                frameDrawable = null;
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableBoolean isCheckPause = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isCheckPause
                    isCheckPause = playbackmodel.isCheckPause;
                }
                updateRegistration(15, isCheckPause);
                boolean isCheckPauseGet = false;
                if (isCheckPause != null) {
                    isCheckPauseGet = isCheckPause.get();
                }
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (isCheckPauseGet) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // isCheckPause true shows ic_pause on mboundView16, and false shows ic_play.
                pauseDrawable = AppCompatResources.getDrawable(mboundView16.getContext(),
                        isCheckPauseGet ? R.drawable.ic_pause : R.drawable.ic_play);
            } else {
                pauseDrawable = null;
            }
        } else {
            // Nothing watched here changed, only the included bindings, so every value gets a
            // default. None of them is applied, because every apply mask below fails too.
            soundDrawable = null;
            frameDrawable = null;
            slowDrawable = null;
            pauseDrawable = null;
            fastDrawable = null;
            deviceDrawable = null;
            recordDrawable = null;
            calendarDateOfMonthGet = null;
            showDevListObservable = null;
            calendarDateGet = null;
            showRecordTypeObservable = null;
            recordTypeVisibility = 0;
            bottomToolVisibility = 0;
            calendarVisibility = 0;
            calendarHidden = false;
            showRecordTypeGet = false;
            showDevListGet = false;
        }
        // 0x100000: the calendar is hidden
        if ((dirtyFlags & 0x100000L) != 0) {
            // Reached whenever the calendar is hidden, even if the record-type block was skipped.
            // If only showCalendar changed (0x200), showRecordTypeGet still holds its false
            // default and has to be read here.
            if (playbackmodel != null) {
                // read playbackmodel.showRecordTypeObservable
                showRecordTypeObservable = playbackmodel.showRecordTypeObservable;
            }
            updateRegistration(13, showRecordTypeObservable);
            if (showRecordTypeObservable != null) {
                showRecordTypeGet = showRecordTypeObservable.get();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (showRecordTypeGet) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                if (showRecordTypeGet) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        boolean recordTypeOrFishEye;
        // 0x20000 means the calendar is hidden and the record-type panel is off. Only then is the
        // fish-eye flag read, since a shown record-type panel already decides the outcome.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableBoolean isShowFishEye = null;
            if (playbackmodel != null) {
                // read playbackmodel.isShowFishEye
                isShowFishEye = playbackmodel.isShowFishEye;
            }
            updateRegistration(6, isShowFishEye);
            if (isShowFishEye != null) {
                recordTypeOrFishEye = isShowFishEye.get();
            } else {
                recordTypeOrFishEye = false;
            }
        } else {
            recordTypeOrFishEye = false;
        }
        // While the calendar is hidden, recordTypeOrFishEye ends as showRecordType OR
        // isShowFishEye; otherwise it is false. For example, record type off and fish eye on gives
        // true.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (showRecordTypeGet) {
                recordTypeOrFishEye = true;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (recordTypeOrFishEye) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            recordTypeOrFishEye = false;
        }
        // 0x8000000000: neither the record type panel nor the fish eye is shown
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // Re-reads the device-list flag for the case where its own block was skipped. For
            // example, a change of only the fish-eye flag (0x40) leaves showDevListGet at its
            // false default until this point.
            if (playbackmodel != null) {
                // read playbackmodel.showDevListObservable
                showDevListObservable = playbackmodel.showDevListObservable;
            }
            updateRegistration(5, showDevListObservable);
            if (showDevListObservable != null) {
                showDevListGet = showDevListObservable.get();
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                if (showDevListGet) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // panelShown becomes true only while the calendar is hidden and at least one of the device
        // list, record type or fish eye is on.
        boolean panelShown;
        if ((dirtyFlags & 0x100000L) != 0) {
            panelShown = showDevListGet || recordTypeOrFishEye;
        } else {
            panelShown = false;
        }
        // the container is visible only while the calendar is hidden and some panel is shown
        if ((dirtyFlags & 0x12261L) != 0) {
            // For example, with the calendar hidden and the device list on, panelShown is true and
            // the container stays VISIBLE. Once the calendar is shown, panelShown is forced false
            // and the container goes GONE.
            if (!calendarHidden) {
                panelShown = false;
            }
            if ((dirtyFlags & 0x12261L) != 0) {
                if (panelShown) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if (!panelShown) {
                remotePlaybackLayoutVisibility = View.GONE;
            }
        }
        // Each setter is guarded by the same mask that computed its value, so a view is touched
        // only when one of its inputs changed or on a full rebind.
        if ((dirtyFlags & 0x10081L) != 0) {
            this.buttomToolLayout.setVisibility(bottomToolVisibility);
        }
        // Listeners are attached only on a full rebind, since they are final and identical on
        // every pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.cancelSelect.setOnClickListener(mCallback29);
            this.ivDeviceLand.setOnClickListener(mCallback31);
            this.mboundView11.setOnClickListener(mCallback32);
            this.mboundView12.setOnClickListener(mCallback35);
            this.mboundView13.setOnClickListener(mCallback36);
            this.mboundView14.setOnClickListener(mCallback37);
            this.mboundView15.setOnClickListener(mCallback34);
            this.mboundView16.setOnClickListener(mCallback28);
            this.mboundView17.setOnClickListener(mCallback38);
            this.mboundView6.setOnClickListener(mCallback30);
            this.record.setOnClickListener(mCallback27);
            this.snapShoots.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceLand, deviceDrawable);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.llRightOpenedCanlendar.setVisibility(calendarVisibility);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, soundDrawable);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, frameDrawable);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, slowDrawable);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, fastDrawable);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, pauseDrawable);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
        }
        if ((dirtyFlags & 0x12261L) != 0) {
            // Uses the 0x12261 mask so the container follows the calendar, device-list,
            // record-type and fish-eye flags together.
            this.remotePlaybackLayoutContainer.setVisibility(remotePlaybackLayoutVisibility);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            // The visibility is set on the included layout's root view because the binding itself
            // is not a View.
            this.rlRecordTypeLayout.getRoot().setVisibility(recordTypeVisibility);
        }
        // Both included bindings receive the same model. Because bit 0x1 is in this mask, a null
        // model is passed on to them too.
        if ((dirtyFlags & 0x10001L) != 0) {
                this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
                this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpenedTime, calendarDateOfMonthGet);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.tvShowTime, calendarDateGet);
        }
        // Runs the included bindings' pending work after they were given the model above, so they
        // bind against the current model in the same pass.
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 cancelSelect, 2 mboundView6, 3 ivDeviceLand, 4
        // snapShoots, 5 record, 6 mboundView11, 7 mboundView12, 8 mboundView13, 9
        // mboundView14, 10 mboundView15, 11 mboundView16, 12 mboundView17. Every case does nothing
        // while no model is set.
        switch(sourceId) {
            // mPlaybackmodel is read into a local once, so the null check and the call use the
            // same reference even if setPlaybackmodel runs on another thread in between.
            case 1: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // mboundView6 calls showCalendarPanel, so it acts exactly like cancelSelect.
            case 2: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // The ivDeviceLand icon is chosen from showDevListObservable, so the visible state
            // follows the model rather than this click.
            case 3: {
                // localize variables for thread safety
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.showDevList();
                }
                break;
            }
            // snapShoots has no bound icon; the click only forwards to the model.
            case 4: {
                // localize variables for thread safety
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.onSnapshot();
                }
                break;
            }
            // After onRecord, the record icon changes only if the model updates isCheckRecord,
            // which sets bit 0x8.
            case 5: {
                // localize variables for thread safety
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.onRecord();
                }
                break;
            }
            // mboundView11 opens the record-type panel; its visibility is bound through
            // showRecordTypeObservable, not here.
            case 6: {
                // localize variables for thread safety
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            // The mboundView12 icon follows isCheckSound, so onSound shows a change only by
            // updating that flag.
            case 7: {
                // localize variables for thread safety
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.onSound();
                }
                break;
            }
            // The mboundView13 icon follows isSyncPlayObservable rather than any state kept in
            // this handler.
            case 8: {
                // localize variables for thread safety
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.onFrame();
                }
                break;
            }
            // The mboundView14 icon follows isOnSlow, which sets bit 0x800 when it changes.
            case 9: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.onSlow();
                }
                break;
            }
            // The mboundView15 icon follows isOnFast, which sets bit 0x2 when it changes.
            case 10: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.onFast();
                }
                break;
            }
            // The mboundView16 icon follows isCheckPause: ic_pause while it is true, ic_play
            // otherwise.
            case 11: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            // mboundView17 has no bound icon, so onClear is the only effect of this click.
            case 12: {
                // localize variables for thread safety
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {




                    playbackmodel.onClear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
