/*
 * Binds a RemotePlaybackVideoViewViewModel to a playback overlay. Eleven observable fields on the
 * view model control which buttons, progress bar and labels are visible, the text of two labels
 * and the background of the stream button, and four buttons pass their clicks back into the view
 * model. When a registered observable changes, onFieldChange sets one bit in mDirtyFlags, and the
 * base class asks for a rebind. executeBindings then takes and clears the bits, rereads only the
 * observables whose bits are set (or all of them when the view-model or full-refresh bit is set),
 * and writes the results into the views. Click listeners are attached only on a full refresh,
 * which the constructor starts through invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;

/**
 * Takes six views through the base constructor and keeps four more itself. It implements
 * OnClickCallback so that all four click listeners report to one method, _internalCallbackOnClick,
 * with a source id that tells them apart.
 */
@SuppressWarnings("unchecked")
public class RemoteplaybackvideoviewerBindingImpl extends RemoteplaybackvideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    /**
     * No included layouts and no id-mapped views are declared, so mapBindings locates every view
     * through its binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null. In this file they are only passed to mapBindings in the public
        // constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Its visibility follows currentStatusVisible (slot 1) and its text follows currentStatusText
     * (slot 9).
     */
    @NonNull
    private final android.widget.TextView tvPlayStatus;
    /**
     * Its visibility follows playModeVisible (slot 5) and its text follows playModeText (slot 10).
     */
    @NonNull
    private final android.widget.TextView tvPlayMode;
    /**
     * Its visibility is set from toolsVisible together with videoStart's, so both show and hide as
     * one.
     */
    @NonNull
    private final android.widget.LinearLayout llStartView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener startClickListener;
    /**
     * Each listener wraps this binding with a fixed source id. This one (id 2) goes on
     * playbackResolution and calls playbackChangeStream, and the start listener above it (id 4)
     * goes on videoStart and calls onClickStart.
     */
    @Nullable
    private final android.view.View.OnClickListener streamClickListener;
    /**
     * Id 1 goes on playbackDownloadRecord and calls downloadRecord.
     */
    @Nullable
    private final android.view.View.OnClickListener downloadClickListener;
    /**
     * Id 3 goes on videoFishEye and calls onClickFishEye.
     */
    @Nullable
    private final android.view.View.OnClickListener fishEyeClickListener;

    /**
     * mapBindings walks the inflated tree from root and collects the tagged views into an array of
     * 10 slots, indices 0 to 9, which the private constructor unpacks by index.
     */
    public RemoteplaybackvideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackvideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots and matches localFieldId 0 to 10 in onFieldChange
        // and the updateRegistration calls in executeBindings. The six views are taken from array
        // indices 3, 4, 7, 1, 2 and 9, in the order the base constructor accepts them.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags mapBindings used to locate each view. The same is done for every other
        // view in this block.
        this.playbackDownloadRecord.setTag(null);
        this.playbackResolution.setTag(null);
        // Index 0 is the layout root. The cast throws ClassCastException if the root is not a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlayStatus = (android.widget.TextView) bindings[5];
        this.tvPlayStatus.setTag(null);
        this.tvPlayMode = (android.widget.TextView) bindings[6];
        this.tvPlayMode.setTag(null);
        this.llStartView = (android.widget.LinearLayout) bindings[8];
        this.llStartView.setTag(null);
        this.videoFishEye.setTag(null);
        this.videoProgress.setTag(null);
        this.videoRecording.setTag(null);
        this.videoStart.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        startClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // The source ids only have to match the cases in _internalCallbackOnClick: 1 download, 2
        // stream, 3 fish eye, 4 start.
        streamClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        downloadClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        fishEyeClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are built. It sets only the full-refresh bit 0x1000, and
        // every mask tested in executeBindings contains 0x1000. The first pass therefore reads all
        // eleven observables and attaches these four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Pending bits can be dropped because 0x1000 alone already
        // selects every block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any change or setViewModel call until executeBindings zeroes
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled, the same id setViewModel passes to
        // notifyPropertyChanged. A non-null value of another type throws ClassCastException in the
        // cast. Null passes through and clears the view model.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemotePlaybackVideoViewViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it. With
        // null, the next pass reads every observable as null, so all bound views become GONE and
        // both labels get null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 means the view model itself was replaced. Every per-slot mask (0x1801
            // through 0x1c00) contains it, so all eleven observables are reread and re-registered
            // from the new object. The listener block tests only 0x1000, so listeners are not
            // reattached.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 30 changed, then requests a rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 doubleStreamVisible, 1
        // currentStatusVisible, 2 recordImageVisible, 3 toolsVisible, 4 downloadVisible, 5
        // playModeVisible, 6 fishEyeVisible, 7 mainStreamSelected, 8 progressVisible, 9
        // currentStatusText, 10 playModeText. Each handler sets bit 1 << slot. The casts rely on
        // slots 0 to 8 holding ObservableBoolean and slots 9 and 10 holding
        // ObservableField<String>, as registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPlaybackStream((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlayStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowRecordImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowStartView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowDownloadRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowPlayMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowFishEyeView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsPlaybackHDPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPlayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPlayModeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelIsShowPlaybackStream(androidx.databinding.ObservableBoolean ViewModelIsShowPlaybackStream, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, marks the binding dirty.
        // Returning true lets the base class schedule a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the doubleStreamVisible block (mask 0x1801) and the
                    // playbackResolution visibility update.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayStatus(androidx.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects mask 0x1802, which drives tvPlayStatus visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRecordImageView(androidx.databinding.ObservableBoolean ViewModelShowRecordImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects mask 0x1804, which drives videoRecording visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartView(androidx.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects mask 0x1808, which drives both llStartView and videoStart
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDownloadRecord(androidx.databinding.ObservableBoolean ViewModelIsShowDownloadRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects mask 0x1810, which drives playbackDownloadRecord
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayMode(androidx.databinding.ObservableBoolean ViewModelShowPlayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects mask 0x1820, which drives tvPlayMode visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFishEyeView(androidx.databinding.ObservableBoolean ViewModelShowFishEyeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 selects mask 0x1840, which drives videoFishEye visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaybackHDPlaying(androidx.databinding.ObservableBoolean ViewModelIsPlaybackHDPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 selects mask 0x1880, which drives the playbackResolution
                    // background, not its visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 selects mask 0x1900, which drives videoProgress visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 selects mask 0x1a00, which drives tvPlayStatus text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeString(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayModeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 selects mask 0x1c00, which drives tvPlayMode text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // booleans stay false and map to GONE, and strings stay null.
        androidx.databinding.ObservableBoolean viewModelShowPlayStatus = null;
        boolean viewModelShowPlayStatusGet = false;
        boolean viewModelIsShowPlaybackStreamGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowRecordImageViewViewViewGONEViewVISIBLE = 0;
        boolean viewModelShowRecordImageViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShowRecordImageView = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlaybackStreamViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowPlaybackStream = null;
        boolean viewModelIsShowDownloadRecordGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayStatusViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowStartView = null;
        boolean viewModelShowStartViewGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowStartViewViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayModeViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowPlayMode = null;
        android.graphics.drawable.Drawable androidxappcompatcontentresResDrawableViewModelIsPlaybackHDPlayingViewResSelectorBlueCircleAndroidxAppcompatcontentresResDrawableSelectorBlackCircle = null;
        boolean viewModelIsPlaybackHDPlayingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPlaybackHDPlaying = null;
        java.lang.String viewModelPlayStatusGet_1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDownloadRecordViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowDownloadRecord = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewViewGONEViewVISIBLE = 0;
        boolean viewModelShowPlayModeGet = false;
        boolean viewModelShowProgressGet = false;
        int viewModelShowFishEyeViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowFishEyeView = null;
        boolean viewModelShowFishEyeViewGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlaybackHDPlayingViewResSelectorBlueCircleAndroidxAppcompatcontentresResDrawableSelectorBlackCircle = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayModeString = null;
        java.lang.String viewModelPlayModeStringGet_1 = null;

        // 0x1fff covers bits 0 to 12. If none of them is set, nothing is read, and since every
        // later mask lies within 0x1fff, nothing is applied either.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is full refresh 0x1000 plus view model replaced 0x800 plus slot 0 changed
            // 0x1. For example, after setViewModel only 0x800 is set, 0x800 & 0x1801 is nonzero,
            // and this block runs.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.doubleStreamVisible
                        viewModelIsShowPlaybackStream = viewModel.doubleStreamVisible;
                    }
                    // Re-registering slot 0 moves its change listener to whatever
                    // doubleStreamVisible refers to now, so an old view model's observable no
                    // longer triggers this binding.
                    updateRegistration(0, viewModelIsShowPlaybackStream);


                    if (viewModelIsShowPlaybackStream != null) {
                        // read viewModel.isShowPlaybackStream.get()
                        viewModelIsShowPlaybackStreamGet = viewModelIsShowPlaybackStream.get();
                    }
                // This repeats the enclosing test, so it always passes. It only records in the
                // local bits 0x10000000 or 0x8000000 which value was read. The apply stage below
                // tests none of the bits above 0x1000.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsShowPlaybackStreamGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.isShowPlaybackStream.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlaybackStreamViewViewGONEViewVISIBLE = ((viewModelIsShowPlaybackStreamGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for slot 1: currentStatusVisible is read and turned into VISIBLE or
            // GONE for tvPlayStatus.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentStatusVisible
                        viewModelShowPlayStatus = viewModel.currentStatusVisible;
                    }
                    updateRegistration(1, viewModelShowPlayStatus);


                    if (viewModelShowPlayStatus != null) {
                        // read viewModel.showPlayStatus.get()
                        viewModelShowPlayStatusGet = viewModelShowPlayStatus.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelShowPlayStatusGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.showPlayStatus.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayStatusViewGONEViewVISIBLE = ((viewModelShowPlayStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2: recordImageVisible decides whether videoRecording is shown.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordImageVisible
                        viewModelShowRecordImageView = viewModel.recordImageVisible;
                    }
                    updateRegistration(2, viewModelShowRecordImageView);


                    if (viewModelShowRecordImageView != null) {
                        // read viewModel.showRecordImageView.get()
                        viewModelShowRecordImageViewGet = viewModelShowRecordImageView.get();
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelShowRecordImageViewGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.showRecordImageView.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowRecordImageViewViewViewGONEViewVISIBLE = ((viewModelShowRecordImageViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3: one toolsVisible value later sets the visibility of both llStartView and
            // videoStart.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolsVisible
                        viewModelShowStartView = viewModel.toolsVisible;
                    }
                    updateRegistration(3, viewModelShowStartView);


                    if (viewModelShowStartView != null) {
                        // read viewModel.showStartView.get()
                        viewModelShowStartViewGet = viewModelShowStartView.get();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelShowStartViewGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.showStartView.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowStartViewViewViewGONEViewVISIBLE = ((viewModelShowStartViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 4: downloadVisible decides whether playbackDownloadRecord is shown.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadVisible
                        viewModelIsShowDownloadRecord = viewModel.downloadVisible;
                    }
                    updateRegistration(4, viewModelIsShowDownloadRecord);


                    if (viewModelIsShowDownloadRecord != null) {
                        // read viewModel.isShowDownloadRecord.get()
                        viewModelIsShowDownloadRecordGet = viewModelIsShowDownloadRecord.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelIsShowDownloadRecordGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.isShowDownloadRecord.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDownloadRecordViewViewGONEViewVISIBLE = ((viewModelIsShowDownloadRecordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5: playModeVisible decides whether tvPlayMode is shown.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeVisible
                        viewModelShowPlayMode = viewModel.playModeVisible;
                    }
                    updateRegistration(5, viewModelShowPlayMode);


                    if (viewModelShowPlayMode != null) {
                        // read viewModel.showPlayMode.get()
                        viewModelShowPlayModeGet = viewModelShowPlayMode.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelShowPlayModeGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayModeViewViewGONEViewVISIBLE = ((viewModelShowPlayModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 6: fishEyeVisible decides whether videoFishEye is shown.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fishEyeVisible
                        viewModelShowFishEyeView = viewModel.fishEyeVisible;
                    }
                    updateRegistration(6, viewModelShowFishEyeView);


                    if (viewModelShowFishEyeView != null) {
                        // read viewModel.showFishEyeView.get()
                        viewModelShowFishEyeViewGet = viewModelShowFishEyeView.get();
                    }
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelShowFishEyeViewGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showFishEyeView.get() ? View.VISIBLE : View.GONE
                    viewModelShowFishEyeViewViewVISIBLEViewGONE = ((viewModelShowFishEyeViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 7: mainStreamSelected picks selector_blue_circle when true and
            // selector_black_circle when false. The drawable is loaded with the context of
            // playbackResolution, the view it will back.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainStreamSelected
                        viewModelIsPlaybackHDPlaying = viewModel.mainStreamSelected;
                    }
                    updateRegistration(7, viewModelIsPlaybackHDPlaying);


                    if (viewModelIsPlaybackHDPlaying != null) {
                        // read viewModel.isPlaybackHDPlaying.get()
                        viewModelIsPlaybackHDPlayingGet = viewModelIsPlaybackHDPlaying.get();
                    }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelIsPlaybackHDPlayingGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isPlaybackHDPlaying.get() ? R.drawable.selector_blue_circle : R.drawable.selector_black_circle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlaybackHDPlayingViewResSelectorBlueCircleAndroidxAppcompatcontentresResDrawableSelectorBlackCircle = ((viewModelIsPlaybackHDPlayingGet) ? (com.dallatia.camviewplus.AppResources.drawable.selector_blue_circle) : (com.dallatia.camviewplus.AppResources.drawable.selector_black_circle));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(viewModel.isPlaybackHDPlaying.get() ? R.drawable.selector_blue_circle : R.drawable.selector_black_circle)
                    androidxappcompatcontentresResDrawableViewModelIsPlaybackHDPlayingViewResSelectorBlueCircleAndroidxAppcompatcontentresResDrawableSelectorBlackCircle = androidx.appcompat.content.res.AppCompatResources.getDrawable(playbackResolution.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlaybackHDPlayingViewResSelectorBlueCircleAndroidxAppcompatcontentresResDrawableSelectorBlackCircle);
            }
            // Slot 8: progressVisible decides whether videoProgress is shown.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelShowProgress = viewModel.progressVisible;
                    }
                    updateRegistration(8, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewViewGONEViewVISIBLE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // String slots need no VISIBLE/GONE choice. A null view model or null observable
            // leaves the text null.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentStatusText
                        viewModelPlayStatus = viewModel.currentStatusText;
                    }
                    updateRegistration(9, viewModelPlayStatus);


                    if (viewModelPlayStatus != null) {
                        // read viewModel.playStatus.get()
                        viewModelPlayStatusGet_1 = viewModelPlayStatus.get();
                    }
            }
            // Slot 10 works like slot 9 and feeds tvPlayMode's text.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeText
                        viewModelPlayModeString = viewModel.playModeText;
                    }
                    updateRegistration(10, viewModelPlayModeString);


                    if (viewModelPlayModeString != null) {
                        // read viewModel.playModeString.get()
                        viewModelPlayModeStringGet_1 = viewModelPlayModeString.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {

            // The read stays false when the view model is null, so the background then falls back
            // to the black-circle selector.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playbackResolution, androidxappcompatcontentresResDrawableViewModelIsPlaybackHDPlayingViewResSelectorBlueCircleAndroidxAppcompatcontentresResDrawableSelectorBlackCircle);
        }
        // Listeners are attached only when 0x1000 is set. A view model change alone does not
        // reattach them, and they do not need to be, because each click rereads mViewModel.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.playbackDownloadRecord.setOnClickListener(downloadClickListener);
            this.playbackResolution.setOnClickListener(streamClickListener);
            this.videoFishEye.setOnClickListener(fishEyeClickListener);
            this.videoStart.setOnClickListener(startClickListener);
        }
        // From here on, each view is written only when its slot's mask matched, using the value
        // computed above in the same pass.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.playbackResolution.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPlaybackStreamViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.playbackDownloadRecord.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDownloadRecordViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.videoFishEye.setVisibility(viewModelShowFishEyeViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // tvPlayStatus is written from two slots, visibility on 0x1802 and text on 0x1a00, so
            // a text change alone leaves visibility untouched.
            this.tvPlayStatus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // A null status string reaches the TextView through the adapter and shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayStatus, viewModelPlayStatusGet_1);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayMode, viewModelPlayModeStringGet_1);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.tvPlayMode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayModeViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Both views get the same toolsVisible result.
            this.llStartView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStartViewViewViewGONEViewVISIBLE);
            this.videoStart.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStartViewViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.videoProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.videoRecording.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRecordImageViewViewViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id without a case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click while no view model is set is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from playbackDownloadRecord.
                    viewModel.downloadRecord();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from playbackResolution, whose background separately follows
                    // mainStreamSelected through slot 7.
                    viewModel.playbackChangeStream();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from videoFishEye.
                    viewModel.onClickFishEye();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from videoStart, which shares its visibility with llStartView.
                    viewModel.onClickStart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowPlaybackStream
        flag 1 (0x2L): viewModel.showPlayStatus
        flag 2 (0x4L): viewModel.showRecordImageView
        flag 3 (0x8L): viewModel.showStartView
        flag 4 (0x10L): viewModel.isShowDownloadRecord
        flag 5 (0x20L): viewModel.showPlayMode
        flag 6 (0x40L): viewModel.showFishEyeView
        flag 7 (0x80L): viewModel.isPlaybackHDPlaying
        flag 8 (0x100L): viewModel.showProgress
        flag 9 (0x200L): viewModel.playStatus
        flag 10 (0x400L): viewModel.playModeString
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.showFishEyeView ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showFishEyeView ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showProgress ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showProgress ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showRecordImageView ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.showRecordImageView ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isPlaybackHDPlaying ? R.drawable.selector_blue_circle : R.drawable.selector_black_circle
        flag 20 (0x100000L): viewModel.isPlaybackHDPlaying ? R.drawable.selector_blue_circle : R.drawable.selector_black_circle
        flag 21 (0x200000L): viewModel.showPlayMode ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.showPlayMode ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.showPlayStatus ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.showPlayStatus ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.showStartView ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.showStartView ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.isShowPlaybackStream ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewModel.isShowPlaybackStream ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.isShowDownloadRecord ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.isShowDownloadRecord ? View.VISIBLE : View.GONE
    flag mapping end*/
}
