/*
 * Binds a RecordPlayViewModel to the record playback screen. Its observable fields drive the sound
 * and play/pause icons, the time text, the seek bar's range, position and listeners, and the
 * thumbnail, and six image buttons forward clicks to viewmodel methods. Each observable read is
 * registered under a slot from 0 to 8, and a change in slot n sets bit 1<<n of mDirtyFlags. Bit
 * 0x200 means a full rebind. executeBindings takes and clears these bits, recomputes only the
 * values whose masks they hit, pushes them to the views, and then runs the included toolbar
 * binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

/**
 * Implements the generated click listener's callback interface, so every click callback routes
 * back into _internalCallbackOnClick with its source id.
 */
public class ActivityRecordPlayBindingImpl extends ActivityRecordPlayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout at binding index 0 includes toolbar_layout, whose binding goes into slot
        // 10 of the 15-slot bindings array and becomes toolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {10},
            new int[] {AppResources.layout.toolbar_layout});
        // These views have an id but no binding expression. They are mapped to slots 11 to 14 so
        // the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.frame_record, 11);
        sViewsWithIds.put(AppResources.id.localplayback_playbar, 12);
        sViewsWithIds.put(AppResources.id.frame_thumb, 13);
        sViewsWithIds.put(AppResources.id.bottom_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView captureButton;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The seek-bar listener adapters are created on the first rebind that has a viewmodel and are
     * then reused; only their target viewmodel is swapped.
     */
    private OnProgressChangedImpl progressChangedListener;
    private OnStartTrackingTouchImpl startTrackingListener;
    private OnStopTrackingTouchImpl stopTrackingListener;
    // bit set of the bindings that have to be run again
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.ImageView soundButton;

    /**
     * Maps the inflated hierarchy into a 15-slot array, using the include and id tables above,
     * before delegating to the private constructor.
     */
    public ActivityRecordPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags drops the markers that mapBindings used to find each bound view.
        this.fastForwardButton.setTag(null);
        this.recordPlayLayout.setTag(null);
        this.captureButton = (android.widget.ImageView) bindings[8];
        this.captureButton.setTag(null);
        this.soundButton = (android.widget.ImageView) bindings[9];
        this.soundButton.setTag(null);
        this.nextFrameButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.playSeekBar.setTag(null);
        this.slowButton.setTag(null);
        this.thumbnailImage.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        this.currentTimeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on. The number
        // in a field's name is not its id: mCallback2 above uses 4 (playOrPause) and mCallback4
        // uses 2 (slowPlay).
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because each mask for a
                // viewmodel-driven value contains it, so everything is recomputed and the click
                // listeners are attached.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own dirty bits, so it has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is set or the toolbar has bindings it has not
        // run. The lock pairs with every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id that setViewmodel reports through notifyPropertyChanged. Any other
        // id is ignored, and the false result tells the caller it was not set here.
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
        // Slot 8 observes the viewmodel object itself and replaces any earlier registration, so a
        // change notification from it reaches onChangeViewmodel.
        updateRegistration(8, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x100 is in every viewmodel mask in executeBindings. A new viewmodel, or null,
            // therefore recomputes all bound values and reattaches the seek-bar listeners, but it
            // does not rerun the click wiring, which needs 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration, and each handler sets its
     * matching dirty bit. An unknown slot returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOpenSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelCurrentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelThumbnail((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewmodelVideoViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelIsPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpenSound(androidx.databinding.ObservableBoolean ViewmodelIsOpenSound, int fieldId) {
        // Only fieldId 0 counts as a change; that is the whole-object change an observable field
        // reports. Other property ids return false and set nothing.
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
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelThumbnail(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewmodelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewmodelVideoViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPause(androidx.databinding.ObservableBoolean ViewmodelIsPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, so a notification from the viewmodel itself refreshes every value read from it,
     * just as setViewmodel does.
     */
    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding observes with the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the viewmodel or a field is null: false, 0 and null. A
        // null viewmodel, for example, gives a seek-bar max and progress of 0, null text, and the
        // play and audio-off icons.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelVideoViewModelIsPlaying = false;
        int viewmodelProgressGet = 0;
        com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsOpenSound = null;
        androidx.databinding.ObservableBoolean viewmodelVideoViewModelIsPlaying = null;
        java.lang.String viewmodelCurrentDateGet = null;
        androidx.databinding.ObservableBoolean viewmodelIsPause = null;
        com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel viewmodelVideoViewModel = null;
        int viewmodelProgressMaxGet = 0;
        android.graphics.Bitmap viewmodelThumbnailGet = null;
        boolean viewmodelIsPauseGet = false;
        // true while the video plays and is not paused
        boolean showPauseIcon = false;
        androidx.databinding.ObservableInt viewmodelProgress = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewmodelThumbnail = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentDate = null;
        android.graphics.drawable.Drawable playPauseDrawable = null;
        androidx.databinding.ObservableInt viewmodelProgressMax = null;
        android.graphics.drawable.Drawable soundDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsOpenSound = false;
        OnStartTrackingTouchImpl viewmodelOnStartTrackingTouch = null;
        OnStopTrackingTouchImpl viewmodelOnStopTrackingTouch = null;
        OnProgressChangedImpl viewmodelOnProgressChanged = null;

        // 0x3fb is every viewmodel field bit plus 0x100 and 0x200; it leaves out only the toolbar
        // bit 0x4. If none of these bits is set, no viewmodel value is read.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // 0x3c0 covers the playing flag (0x40), the paused flag (0x80), the viewmodel (0x100)
            // and the full rebind (0x200), which together decide the play/pause icon.
            if ((dirtyFlags & 0x3c0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.videoViewModel
                        viewmodelVideoViewModel = viewmodel.videoViewModel;
                    }


                    if (viewmodelVideoViewModel != null) {
                        // read viewmodel.videoViewModel.playing
                        viewmodelVideoViewModelIsPlaying = viewmodelVideoViewModel.playing;
                    }
                    // The registration runs even when the field is null, so slot 6 is cleared
                    // rather than left observing an old field.
                    updateRegistration(6, viewmodelVideoViewModelIsPlaying);


                    if (viewmodelVideoViewModelIsPlaying != null) {
                        // read viewmodel.videoViewModel.isPlaying.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelVideoViewModelIsPlaying = viewmodelVideoViewModelIsPlaying.get();
                    }
                // Sets a branch bit in the local copy of the flags only. It sets 0x2000 when the
                // video is playing, which later lets the paused flag be read, and 0x1000
                // otherwise.
                if((dirtyFlags & 0x3c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelVideoViewModelIsPlaying) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The seek-bar listeners depend only on which viewmodel is bound, so they are rebuilt
            // only on 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {

                    // With a null viewmodel this block is skipped, and all three listener locals
                    // stay null.
                    if (viewmodel != null) {
                        // read (Viewmodel)::onStopTrackingTouch
                        stopTrackingListener = (stopTrackingListener == null) ? new OnStopTrackingTouchImpl() : stopTrackingListener;
                        viewmodelOnStopTrackingTouch = stopTrackingListener.setValue(viewmodel);
                        // read (Viewmodel)::onStartTrackingTouch
                        startTrackingListener = (startTrackingListener == null) ? new OnStartTrackingTouchImpl() : startTrackingListener;
                        viewmodelOnStartTrackingTouch = startTrackingListener.setValue(viewmodel);
                        // read (Viewmodel)::onProgressChanged
                        progressChangedListener = (progressChangedListener == null) ? new OnProgressChangedImpl() : progressChangedListener;
                        viewmodelOnProgressChanged = progressChangedListener.setValue(viewmodel);
                    }
            }

            // soundOn (slot 0) chooses between the audio-on and audio-off drawables; for example,
            // true gives ic_audioon.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.soundOn
                        viewmodelIsOpenSound = viewmodel.soundOn;
                    }
                    updateRegistration(0, viewmodelIsOpenSound);


                    if (viewmodelIsOpenSound != null) {
                        // read viewmodel.isOpenSound.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelIsOpenSound = viewmodelIsOpenSound.get();
                    }
                // Records which sound branch was taken, in the local copy of the flags only.
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsOpenSound) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsOpenSound) {
                                soundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(soundButton.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_audioon);
                    }
                    else {
                                soundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(soundButton.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_audiooff);
                    }
                }
            }
            // maxProgress (slot 1) becomes the seek bar's max; a null field leaves it at 0.
            if ((dirtyFlags & 0x302L) != 0) {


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
            // timeText (slot 3) supplies the current-time label.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.timeText
                        viewmodelCurrentDate = viewmodel.timeText;
                    }
                    updateRegistration(3, viewmodelCurrentDate);


                    if (viewmodelCurrentDate != null) {
                        // read viewmodel.currentDate.get()
                        viewmodelCurrentDateGet = viewmodelCurrentDate.get();
                    }
            }
            // progress (slot 4) becomes the seek bar's position.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.progress;
                    }
                    updateRegistration(4, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgressGet = viewmodelProgress.get();
                    }
            }
            // thumbnail (slot 5) is a bitmap that is passed to the viewmodel's static thumbnail
            // setter.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.thumbnail
                        viewmodelThumbnail = viewmodel.thumbnail;
                    }
                    updateRegistration(5, viewmodelThumbnail);


                    if (viewmodelThumbnail != null) {
                        // read viewmodel.thumbnail.get()
                        viewmodelThumbnailGet = viewmodelThumbnail.get();
                    }
            }
        }
        // The paused flag is read and observed in slot 7 only when playing was true in this pass.
        // Otherwise it is neither read nor registered again.
        if ((dirtyFlags & 0x2000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.paused
                        viewmodelIsPause = viewmodel.paused;
                    }
                    updateRegistration(7, viewmodelIsPause);


                    if (viewmodelIsPause != null) {
                        // read viewmodel.isPause.get()
                        viewmodelIsPauseGet = viewmodelIsPause.get();
                    }

                    // The pause icon is shown only while the video is not paused.
                    showPauseIcon = !viewmodelIsPauseGet;
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

                // A false playing flag overrides the paused value. For example, playing=true with
                // paused=false gives ic_pause, while playing=true with paused=true, or
                // playing=false, gives ic_play.
                if(!androidxDatabindingViewDataBindingSafeUnboxViewmodelVideoViewModelIsPlaying) {
                        showPauseIcon = false;
                }
                // These are branch bits for the icon choice, again set only in the local copy.
                if((dirtyFlags & 0x3c0L) != 0) {
                    if(showPauseIcon) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }



                    if (showPauseIcon) {
                                playPauseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseButton.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_pause);
                    } else {
                                playPauseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseButton.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_play);
                    }
        }
        // Click listeners are attached only on a full rebind. They read mViewmodel at click time,
        // so a later viewmodel change needs no rewiring.
        if ((dirtyFlags & 0x200L) != 0) {

            this.fastForwardButton.setOnClickListener(mCallback5);
            this.captureButton.setOnClickListener(mCallback3);
            this.soundButton.setOnClickListener(mCallback6);
            this.nextFrameButton.setOnClickListener(mCallback1);
            this.playPauseButton.setOnClickListener(mCallback2);
            this.slowButton.setOnClickListener(mCallback4);
        }
        // Each view is written only when its mask matches, so changes to unrelated fields leave it
        // untouched.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.soundButton, soundDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeText, viewmodelCurrentDateGet);
        }
        // Uses the same mask that computed playPauseDrawable above, so the icon is set only in a
        // pass that chose it.
        if ((dirtyFlags & 0x3c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseButton, playPauseDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A null maxProgress field sets the max to 0.
            this.playSeekBar.setMax(viewmodelProgressMaxGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.playSeekBar, viewmodelProgressGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The last argument, the inverse-binding listener, is null because progress is bound
            // one way only. The three listeners are null when no viewmodel is bound.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.playSeekBar, viewmodelOnStartTrackingTouch, viewmodelOnStopTrackingTouch, viewmodelOnProgressChanged, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Receives a null bitmap when the viewmodel or its thumbnail field is null.
            com.dallatia.camviewplus.file.RecordPlayViewModel.setImageViewThumbnail(this.thumbnailImage, viewmodelThumbnailGet);
        }
        // Runs the included toolbar's pending bindings after this layout's own views have been
        // updated.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch {
        /**
         * The viewmodel that the seek-bar event is forwarded to. It is replaced on every rebind
         * whose flags hit 0x300.
         */
        private RecordPlayViewModel value;
        public OnStartTrackingTouchImpl setValue(RecordPlayViewModel value) {
            this.value = value;
            // Returns null for a null viewmodel, so the result can be passed straight to the
            // adapter to mean no listener.
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) {
            // Relies on setValue having received a non-null viewmodel; only then does
            // executeBindings give this object to the seek bar.
            this.value.onStartTrackingTouch(arg0);
        }
    }
    /**
     * Uses the same pattern as above, for the stop-tracking event.
     */
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
        private RecordPlayViewModel value;
        public OnStopTrackingTouchImpl setValue(RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) {
            this.value.onStopTrackingTouch(arg0);
        }
    }
    /**
     * Uses the same pattern, for progress changes; the boolean argument is passed through
     * unchanged.
     */
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        private RecordPlayViewModel value;
        public OnProgressChangedImpl setValue(RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            this.value.onProgressChanged(arg0, arg1, arg2);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Each case reads mViewmodel
        // at click time and does nothing when it is null.
        switch(sourceId) {
            // Id 1 is wired to nextFrameButton.
            case 1: {
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;

                if (viewmodel != null) {
                    // read viewmodel::singleFramePlay
                    viewmodel.singleFramePlay();
                }
            }
            break;
            // Id 4 is wired to playPauseButton.
            case 4: {
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;

                if (viewmodel != null) {
                    // read viewmodel::playOrPause
                    viewmodel.playOrPause();
                }
            }
            break;
            // Id 5 is wired to captureButton.
            case 5: {
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;

                if (viewmodel != null) {
                    // read viewmodel::capture
                    viewmodel.capture();
                }
            }
            break;
            // Id 2 is wired to slowButton.
            case 2: {
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;

                if (viewmodel != null) {
                    // read viewmodel::slowPlay
                    viewmodel.slowPlay();
                }
            }
            break;
            // Id 6 is wired to soundButton.
            case 6: {
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;

                if (viewmodel != null) {
                    // read viewmodel::soundOpenOrClose
                    viewmodel.soundOpenOrClose();
                }
            }
            break;
            // Id 3 is wired to fastForwardButton.
            case 3: {
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;

                if (viewmodel != null) {
                    // read viewmodel::fastPlay
                    viewmodel.fastPlay();
                }
            }
            break;
        }
    }
}
