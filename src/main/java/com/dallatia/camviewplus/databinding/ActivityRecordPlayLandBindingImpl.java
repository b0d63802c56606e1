/*
 * Binds a RecordPlayViewModel to the landscape recording-playback screen. It updates the
 * play/pause and sound icons, the bottom bar's visibility, the seek bar's range and position, and
 * the time label. It also forwards six button clicks and the seek bar's touch and progress events
 * back to the view model. Each observable the view model exposes is registered under a local slot
 * from 0 to 7, and a change in slot n sets bit 1<<n in mDirtyFlags, while 0x100 marks a full
 * rebind. setViewmodel or an observable change requests a rebind, and executeBindings then takes
 * and clears the flags and refreshes only the views whose masks share a bit with them.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding has one variable, the view model. It also receives the shared click listener's
 * callbacks, each carrying the source id given at construction, so _internalCallbackOnClick can
 * choose the view model action for that button.
 */
public class ActivityRecordPlayLandBindingImpl extends ActivityRecordPlayLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed in slots 10 to 12 of the bindings
     * array; slots 0 to 9 hold the views with expressions, and the constructor casts each slot to
     * its widget type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.frame_record, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ll_play_control, 11);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.bottom_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * These two image views are held here rather than passed to the superclass; mboundView9 shows
     * the sound on/off icon, and both get click callbacks in the full-rebind block of
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Seek bar listener adapters are created on the first bind with a non-null view model and
     * reused afterwards; later binds only swap the view model they forward to.
     */
    private com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl.OnStartTrackingTouchImpl mViewmodelOnStartTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStartTrackingTouch;
    private com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl.OnProgressChangedImpl mViewmodelOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnProgressChanged;
    private com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl.OnStopTrackingTouchImpl mViewmodelOnStopTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStopTrackingTouch;

    public ActivityRecordPlayLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, which the private
        // constructor then unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPlayLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching cases 0 to 7 in onFieldChange;
        // the remaining arguments are the views the superclass exposes as fields.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once captured, since the tag only served to locate the
        // view while mapBindings ran.
        this.bottomLayout.setTag(null);
        this.fast.setTag(null);
        this.llRecordPlay.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.sbPlay.setTag(null);
        this.slow.setTag(null);
        this.tvPlayCurrentTime.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Source ids map to buttons as follows: 1 nextFrame to singleFramePlay, 2 slow to
        // slowPlay, 3 fast to fastPlay, 4 playOrPause to playOrPause, 5 mboundView8 to capture, 6
        // mboundView9 to soundOpenOrClose. The field names do not match these ids.
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100, so the first
        // executeBindings runs every block, including the one that attaches click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x100 is part of every mask
                // tested on the incoming flags (0x1ff, 0x1d0, 0x181 and the rest), so a full
                // rebind covers every narrower bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by an observable change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is the only variable accepted; any other id returns false so the caller
        // knows it was not handled.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel) {
        // Registers the view model itself as observable slot 7, so its own change notifications
        // reach onChangeViewmodel through onFieldChange.
        updateRegistration(7, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every view-model-dependent mask, so replacing the view model refreshes
            // all views except the click listeners, which read mViewmodel only at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        // requestRebind schedules executeBindings instead of binding immediately, so several
        // changes in quick succession can be handled in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 sound, 1 max
        // progress, 2 time text, 3 progress, 4 playing, 5 layout visibility, 6 paused, 7 the view
        // model; each handler below sets bit 1<<slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOpenSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelCurrentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelVideoViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowPlayLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelIsPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) object, fieldId);
        }
        // An unknown slot marks nothing and does not cause a rebind.
        return false;
    }
    private boolean onChangeViewmodelIsOpenSound(androidx.databinding.ObservableBoolean ViewmodelIsOpenSound, int fieldId) {
        // Only fieldId 0, the whole-object notification that an ObservableBoolean sends when set,
        // marks the slot dirty; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(androidx.databinding.ObservableInt ViewmodelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewmodelVideoViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowPlayLayout(androidx.databinding.ObservableBoolean ViewmodelIsShowPlayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPause(androidx.databinding.ObservableBoolean ViewmodelIsPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel, int fieldId) {
        // For the view model itself, only a notify-all (fieldId 0) marks it dirty; its individual
        // observable fields reach this binding through their own slots instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are updating sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelVideoViewModelIsPlaying = false;
        androidx.databinding.ObservableBoolean viewmodelIsOpenSound = null;
        boolean viewmodelIsOpenSoundGet = false;
        androidx.databinding.ObservableInt viewmodelProgressMax = null;
        int viewmodelProgressMaxGet = 0;
        android.graphics.drawable.Drawable playOrPauseDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentDate = null;
        java.lang.String viewmodelCurrentDateGet = null;
        android.graphics.drawable.Drawable soundDrawable = null;
        androidx.databinding.ObservableBoolean viewmodelIsPause = null;
        boolean viewmodelIsPauseGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsShowPlayLayout = null;
        boolean viewmodelIsShowPlayLayoutGet = false;
        int viewmodelIsShowPlayLayoutViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt viewmodelProgress = null;
        int viewmodelProgressGet = 0;
        com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl.OnStartTrackingTouchImpl viewmodelOnStartTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStartTrackingTouch = null;
        com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl.OnProgressChangedImpl viewmodelOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnProgressChanged = null;
        com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl.OnStopTrackingTouchImpl viewmodelOnStopTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStopTrackingTouch = null;
        // true while the video is playing and not paused
        boolean showPauseIcon = false;

        // 0x1ff is the union of all nine incoming bits, 0x1 through 0x100; if none is set, every
        // read below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1d0 combines full rebind 0x100, view model 0x80, paused 0x40 and playing 0x10,
            // because the play/pause icon depends on both booleans, so a change in either re-reads
            // playing.
            if ((dirtyFlags & 0x1d0L) != 0) {
                    com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel viewmodelVideoViewModel = null;
                    androidx.databinding.ObservableBoolean viewmodelVideoViewModelIsPlayingObservable = null;
                    if (viewmodel != null) {
                        // read viewmodel.videoViewModel
                        viewmodelVideoViewModel = viewmodel.videoViewModel;
                    }
                    if (viewmodelVideoViewModel != null) {
                        // read viewmodel.videoViewModel.playing
                        viewmodelVideoViewModelIsPlayingObservable = viewmodelVideoViewModel.playing;
                    }
                    // Registering slot 4 on every pass ties the listener to the current playing
                    // observable, so a replaced videoViewModel is still tracked.
                    updateRegistration(4, viewmodelVideoViewModelIsPlayingObservable);


                    if (viewmodelVideoViewModelIsPlayingObservable != null) {
                        // read viewmodel.videoViewModel.isPlaying.get()
                        viewmodelVideoViewModelIsPlaying = viewmodelVideoViewModelIsPlayingObservable.get();
                    }
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(viewmodelVideoViewModelIsPlaying) {
                            // Bit 0x4000 records that the video is playing; it is the only path
                            // that reads paused below, so paused is neither read nor registered
                            // while not playing.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.soundOn
                        viewmodelIsOpenSound = viewmodel.soundOn;
                    }
                    updateRegistration(0, viewmodelIsOpenSound);


                    if (viewmodelIsOpenSound != null) {
                        // read viewmodel.isOpenSound.get()
                        viewmodelIsOpenSoundGet = viewmodelIsOpenSound.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelIsOpenSoundGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // Example: soundOn true gives ic_audioon on mboundView9. False, or a missing
                    // observable, gives ic_audiooff, because viewmodelIsOpenSoundGet starts as
                    // false.
                    if (viewmodelIsOpenSoundGet) {
                        soundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_audioon);
                    }
                    else {
                        soundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_audiooff);
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.maxProgress
                        viewmodelProgressMax = viewmodel.maxProgress;
                    }
                    updateRegistration(1, viewmodelProgressMax);


                    if (viewmodelProgressMax != null) {
                        // read viewmodel.progressMax.get()
                        viewmodelProgressMaxGet = viewmodelProgressMax.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timeText
                        viewmodelCurrentDate = viewmodel.timeText;
                    }
                    updateRegistration(2, viewmodelCurrentDate);


                    if (viewmodelCurrentDate != null) {
                        // read viewmodel.currentDate.get()
                        viewmodelCurrentDateGet = viewmodelCurrentDate.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.progress;
                    }
                    updateRegistration(3, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgressGet = viewmodelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.layoutVisible
                        viewmodelIsShowPlayLayout = viewmodel.layoutVisible;
                    }
                    updateRegistration(5, viewmodelIsShowPlayLayout);


                    if (viewmodelIsShowPlayLayout != null) {
                        // read viewmodel.isShowPlayLayout.get()
                        viewmodelIsShowPlayLayoutGet = viewmodelIsShowPlayLayout.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelIsShowPlayLayoutGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewmodel.isShowPlayLayout.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsShowPlayLayoutViewVISIBLEViewINVISIBLE = ((viewmodelIsShowPlayLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The seek listener adapters depend only on which view model is bound (0x80) or on a
            // full rebind; with a null view model all three stay null, so
            // setOnSeekBarChangeListener receives only nulls.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel::onStartTrackingTouch
                        viewmodelOnStartTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStartTrackingTouch = (((mViewmodelOnStartTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStartTrackingTouch == null) ? (mViewmodelOnStartTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStartTrackingTouch = new com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl.OnStartTrackingTouchImpl()) : mViewmodelOnStartTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStartTrackingTouch).setValue(viewmodel));
                        // read viewmodel::onProgressChanged
                        viewmodelOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnProgressChanged = (((mViewmodelOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnProgressChanged == null) ? (mViewmodelOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnProgressChanged = new com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl.OnProgressChangedImpl()) : mViewmodelOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnProgressChanged).setValue(viewmodel));
                        // read viewmodel::onStopTrackingTouch
                        viewmodelOnStopTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStopTrackingTouch = (((mViewmodelOnStopTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStopTrackingTouch == null) ? (mViewmodelOnStopTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStopTrackingTouch = new com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl.OnStopTrackingTouchImpl()) : mViewmodelOnStopTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStopTrackingTouch).setValue(viewmodel));
                    }
            }
        }
        // Reached only when playing was true above. Example: playing true and paused true gives
        // showPauseIcon false.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.paused
                    viewmodelIsPause = viewmodel.paused;
                }
                updateRegistration(6, viewmodelIsPause);


                if (viewmodelIsPause != null) {
                    // read viewmodel.isPause.get()
                    viewmodelIsPauseGet = viewmodelIsPause.get();
                }
                // read !viewmodel.isPause.get()
                showPauseIcon = !viewmodelIsPauseGet;
        }
        // Trace: playing true and paused false gives ic_pause; playing true and paused true gives
        // ic_play; playing false gives ic_play whatever paused holds, because showPauseIcon is
        // forced to false.
        if ((dirtyFlags & 0x1d0L) != 0) {

                if (!viewmodelVideoViewModelIsPlaying) {
                        showPauseIcon = false;
                }
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(showPauseIcon) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if (showPauseIcon) {
                    playOrPauseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playOrPause.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_pause);
                }
                else {
                    playOrPauseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playOrPause.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_play);
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.bottomLayout.setVisibility(viewmodelIsShowPlayLayoutViewVISIBLEViewINVISIBLE);
        }
        // Click listeners are attached only on a full rebind, because each callback reads
        // mViewmodel when clicked, so swapping view models needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fast.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.nextFrame.setOnClickListener(mCallback2);
            this.playOrPause.setOnClickListener(mCallback4);
            this.slow.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, soundDrawable);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playOrPause, playOrPauseDrawable);
        }
        // When both are dirty, the max is set before the progress because SeekBar clamps progress
        // to the current max. Example: with old max 100, new max 500 and progress 300, the reverse
        // order would clamp progress to 100.
        if ((dirtyFlags & 0x182L) != 0) {

            this.sbPlay.setMax(viewmodelProgressMaxGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbPlay, viewmodelProgressGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // No inverse listener is passed, so user drags are not written back into progress; the
            // view model learns of them only through onProgressChanged.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbPlay, viewmodelOnStartTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStartTrackingTouch, viewmodelOnStopTrackingTouchAndroidWidgetSeekBarAndroidWidgetSeekBarOnStopTrackingTouch, viewmodelOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCurrentTime, viewmodelCurrentDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id not listed falls through and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewmodel.fastPlay()
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // With no view model bound, the click is dropped silently; the same check guards
                // every case.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.fastPlay();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel.singleFramePlay()
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.singleFramePlay();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel.capture()
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.capture();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel.playOrPause()
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.playOrPause();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel.slowPlay()
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.slowPlay();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel.soundOpenOrClose()
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.soundOpenOrClose();
                }
                break;
            }
        }
    }
    /**
     * setValue returns null for a null view model, so the adapter gets no listener rather than one
     * that would forward to null; otherwise it returns this same reused instance.
     */
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch {
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStartTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) {
            this.value.onStartTrackingTouch(arg0);
        }
    }
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnProgressChangedImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            this.value.onProgressChanged(seekBar, progress, fromUser);
        }
    }
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStopTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) {
            this.value.onStopTrackingTouch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
