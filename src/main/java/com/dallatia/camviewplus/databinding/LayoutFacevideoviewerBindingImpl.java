/*
 * Binds a face-video viewer layout to a FaceVideoViewerViewModel, keeping six views in step with
 * the view model's observable fields. The constructor takes views from mapBindings, and
 * invalidateAll then schedules a first full pass. Changes to the view model's observables arrive
 * through onFieldChange, which sets one bit of mDirtyFlags per observable; setViewModel and
 * invalidateAll set wider bits. executeBindings later takes and clears those bits under the lock,
 * re-reads only the affected values, moves its observer registrations and pushes visibility, text
 * and background into the views. Clicks on the resolution view travel through mCallback1 to
 * _internalCallbackOnClick, which calls onChangeStream on whatever view model is current at click
 * time.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements the generated click Listener so that mCallback1 can forward clicks back into
 * _internalCallbackOnClick, tagged with its source id.
 */
public class LayoutFacevideoviewerBindingImpl extends LayoutFacevideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only view table;
     * only the six tagged views are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views at binding indices 0, 3, 4 and 5 are kept here; indices 1 and 2 go to the superclass
     * as progressBar and resolution.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor with source id 1, and attached to resolution only on a pass
     * that carries the full-rebind bit 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits 0 to 7 track the observables, bit 8 (0x100) the viewModel variable and bit 9 (0x200) a
     * full rebind. Every read and write happens inside synchronized(this). The starting value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public LayoutFacevideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of bound views, so bindings holds indices 0 to 5, which the private
        // constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacevideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of observer slots, matching local field ids 0 to 7 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing each tag after mapBindings has read it leaves the views without binding tags;
        // setRootTag then ties this binding to the root view.
        this.progressBar.setTag(null);
        this.resolution.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called last, so the first pass finds every view field assigned and mCallback1 already
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because every mask in executeBindings includes
                // 0x200, so this one bit makes every read and every view update run on the next
                // pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including bits set by setViewModel or
            // onFieldChange that no executeBindings pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the viewModel variable; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not handled.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel ViewModel) {
        // The field is set before the flag, so the pass triggered by requestRebind reads the new
        // model. Bit 0x100 appears in every observable mask, so all eight registrations move to
        // the new model's observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that property id 30, the viewModel variable, changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to bit 1 << n; for
        // example a change on obserPlayStatues in slot 3 sets 0x8. A true result is what lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatesObserVisibiltyResolution((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatesObserVisibiltyRecording((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatesObserVisibiltyProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObserPlayStatues((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObserPlayMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatesObserVisibiltyPlayModel((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatesObserVisibiltyPlayStates((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelObserHDPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyResolution(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyResolution, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt reports, marks the bit; any
        // other id returns false and leaves mDirtyFlags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyRecording(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyProgress(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPlayStatues(androidx.databinding.ObservableField<java.lang.String> ViewModelObserPlayStatues, int fieldId) {
        // Same rule for the String field: only fieldId 0 sets 0x8, so only the text of mboundView4
        // is refreshed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPlayMode(androidx.databinding.ObservableField<java.lang.String> ViewModelObserPlayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyPlayModel(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyPlayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyPlayStates(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyPlayStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserHDPlaying(androidx.databinding.ObservableBoolean ViewModelObserHDPlaying, int fieldId) {
        // Sets 0x80, which drives both the drawable choice and the background update of resolution
        // in executeBindings.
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
        // Locals start at 0, null and false; when the view model or an observable is null those
        // defaults reach the views, so visibility becomes 0 (View.VISIBLE), text becomes null and
        // HD is treated as false.
        long dirtyFlags = 0;
        int viewModelViewStatesObserVisibiltyResolutionGet = 0;
        int viewModelViewStatesObserVisibiltyRecordingGet = 0;
        int viewModelViewStatesObserVisibiltyProgressGet = 0;
        java.lang.String viewModelObserPlayStatuesGet = null;
        java.lang.String viewModelObserPlayModeGet = null;
        int viewModelViewStatesObserVisibiltyPlayModelGet = 0;
        int viewModelViewStatesObserVisibiltyPlayStatesGet = 0;
        // The field is read once into a local so a concurrent setViewModel cannot swap the model
        // partway through this pass.
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel viewModel = this.viewModel;
        boolean viewModelObserHDPlayingGet = false;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyResolution = null;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyRecording = null;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserPlayStatues = null;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyPlayModel = null;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyPlayStates = null;
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel.ViewStates viewModelViewStates = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserPlayMode = null;
        android.graphics.drawable.Drawable resolutionAndroidDrawableSelectorBlueCircleResolutionAndroidDrawableSelectorBlackCircle = null;
        androidx.databinding.ObservableBoolean viewModelObserHDPlaying = null;

        // Taking and zeroing the flags under the lock means a change arriving during the pass sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3ff covers bits 0 to 9, every source bit onFieldChange, setViewModel or invalidateAll
        // can set.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // 0x367 is bits 0, 1, 2, 5 and 6 plus 0x300: the five observables that hang off
                // viewStates. viewStates is fetched only when one of them, the model or a full
                // rebind is pending.
                if ((dirtyFlags & 0x367L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewStates
                            viewModelViewStates = viewModel.viewStates;
                        }
                }
                // 0x301 is slot 0 plus the viewModel and full-rebind bits; a change on any other
                // observable skips this block.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModelViewStates != null) {
                            // read viewModel.viewStates.obserVisibiltyResolution
                            viewModelViewStatesObserVisibiltyResolution = viewModelViewStates.obserVisibiltyResolution;
                        }
                        // Moves the slot 0 observer to the current observable, or drops it when
                        // the value is null, so later changes keep arriving at onFieldChange with
                        // the slot number the flag table expects.
                        updateRegistration(0, viewModelViewStatesObserVisibiltyResolution);


                        if (viewModelViewStatesObserVisibiltyResolution != null) {
                            // read viewModel.viewStates.obserVisibiltyResolution.get()
                            viewModelViewStatesObserVisibiltyResolutionGet = viewModelViewStatesObserVisibiltyResolution.get();
                        }
                }
                // Same pattern for slot 1: bit 0x2 plus 0x300, feeding only mboundView3's
                // visibility.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModelViewStates != null) {
                            // read viewModel.viewStates.obserVisibiltyRecording
                            viewModelViewStatesObserVisibiltyRecording = viewModelViewStates.obserVisibiltyRecording;
                        }
                        updateRegistration(1, viewModelViewStatesObserVisibiltyRecording);


                        if (viewModelViewStatesObserVisibiltyRecording != null) {
                            // read viewModel.viewStates.obserVisibiltyRecording.get()
                            viewModelViewStatesObserVisibiltyRecordingGet = viewModelViewStatesObserVisibiltyRecording.get();
                        }
                }
                // Slot 2, bit 0x4, feeds progressBar's visibility below.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModelViewStates != null) {
                            // read viewModel.viewStates.obserVisibiltyProgress
                            viewModelViewStatesObserVisibiltyProgress = viewModelViewStates.obserVisibiltyProgress;
                        }
                        updateRegistration(2, viewModelViewStatesObserVisibiltyProgress);


                        if (viewModelViewStatesObserVisibiltyProgress != null) {
                            // read viewModel.viewStates.obserVisibiltyProgress.get()
                            viewModelViewStatesObserVisibiltyProgressGet = viewModelViewStatesObserVisibiltyProgress.get();
                        }
                }
                // Slot 5, bit 0x20, feeds mboundView5's visibility.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModelViewStates != null) {
                            // read viewModel.viewStates.obserVisibiltyPlayModel
                            viewModelViewStatesObserVisibiltyPlayModel = viewModelViewStates.obserVisibiltyPlayModel;
                        }
                        updateRegistration(5, viewModelViewStatesObserVisibiltyPlayModel);


                        if (viewModelViewStatesObserVisibiltyPlayModel != null) {
                            // read viewModel.viewStates.obserVisibiltyPlayModel.get()
                            viewModelViewStatesObserVisibiltyPlayModelGet = viewModelViewStatesObserVisibiltyPlayModel.get();
                        }
                }
                // Slot 6, bit 0x40, feeds mboundView4's visibility.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModelViewStates != null) {
                            // read viewModel.viewStates.obserVisibiltyPlayStates
                            viewModelViewStatesObserVisibiltyPlayStates = viewModelViewStates.obserVisibiltyPlayStates;
                        }
                        updateRegistration(6, viewModelViewStatesObserVisibiltyPlayStates);


                        if (viewModelViewStatesObserVisibiltyPlayStates != null) {
                            // read viewModel.viewStates.obserVisibiltyPlayStates.get()
                            viewModelViewStatesObserVisibiltyPlayStatesGet = viewModelViewStatesObserVisibiltyPlayStates.get();
                        }
                }
                // obserPlayStatues sits directly on the view model, so this block checks viewModel
                // rather than viewStates; slot 3, bit 0x8.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obserPlayStatues
                            viewModelObserPlayStatues = viewModel.obserPlayStatues;
                        }
                        updateRegistration(3, viewModelObserPlayStatues);


                        if (viewModelObserPlayStatues != null) {
                            // read viewModel.obserPlayStatues.get()
                            viewModelObserPlayStatuesGet = viewModelObserPlayStatues.get();
                        }
                }
                // Slot 4, bit 0x10; the String read here becomes mboundView5's text.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obserPlayMode
                            viewModelObserPlayMode = viewModel.obserPlayMode;
                        }
                        updateRegistration(4, viewModelObserPlayMode);


                        if (viewModelObserPlayMode != null) {
                            // read viewModel.obserPlayMode.get()
                            viewModelObserPlayModeGet = viewModelObserPlayMode.get();
                        }
                }
                // Slot 7, bit 0x80. The drawable is loaded with resolution's context: true selects
                // selector_blue_circle, while false or a null observable selects
                // selector_black_circle.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obserHDPlaying
                            viewModelObserHDPlaying = viewModel.obserHDPlaying;
                        }
                        updateRegistration(7, viewModelObserHDPlaying);


                        if (viewModelObserHDPlaying != null) {
                            // read viewModel.obserHDPlaying.get()
                            viewModelObserHDPlayingGet = viewModelObserHDPlaying.get();
                        }
                        if((dirtyFlags & 0x380L) != 0) {
                            if(viewModelObserHDPlayingGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // read viewModel.obserHDPlaying.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                        resolutionAndroidDrawableSelectorBlueCircleResolutionAndroidDrawableSelectorBlackCircle = viewModelObserHDPlayingGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(resolution.getContext(), com.dallatia.camviewplus.AppResources.drawable.selector_blue_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(resolution.getContext(), com.dallatia.camviewplus.AppResources.drawable.selector_black_circle);
                }
        }
        // Each view update uses the same mask as the read that fed it. For example, a change to
        // obserPlayMode sets only 0x10, so just the 309 read and the mboundView5 text update run.
        if ((dirtyFlags & 0x304L) != 0) {

            // The int is passed straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE values.
            this.progressBar.setVisibility(viewModelViewStatesObserVisibiltyProgressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Passing through ViewBindingAdapter.setBackground applies the drawable chosen above,
            // blue or black selector, as resolution's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.resolution, resolutionAndroidDrawableSelectorBlueCircleResolutionAndroidDrawableSelectorBlackCircle);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full rebind, not on a model change; this works because the
            // callback reads this.viewModel at click time rather than keeping a model of its own.
            this.resolution.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.resolution.setVisibility(viewModelViewStatesObserVisibiltyResolutionGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView3.setVisibility(viewModelViewStatesObserVisibiltyRecordingGet);
        }
        // mboundView4 takes its text from obserPlayStatues and its visibility from viewStates
        // under separate bits, so either can change without touching the other.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObserPlayStatuesGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView4.setVisibility(viewModelViewStatesObserVisibiltyPlayStatesGet);
        }
        // mboundView5 follows the same split: text from obserPlayMode under 0x10, visibility from
        // viewStates under 0x20.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPlayModeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView5.setVisibility(viewModelViewStatesObserVisibiltyPlayModelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback. Reading the model into
        // a local means a click while no model is set does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Forwards the click on resolution to the view model; the view itself changes only
            // later, through the observables and the next executeBindings pass.
            viewModel.onChangeStream();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStates.obserVisibiltyResolution
        flag 1 (0x2L): viewModel.viewStates.obserVisibiltyRecording
        flag 2 (0x4L): viewModel.viewStates.obserVisibiltyProgress
        flag 3 (0x8L): viewModel.obserPlayStatues
        flag 4 (0x10L): viewModel.obserPlayMode
        flag 5 (0x20L): viewModel.viewStates.obserVisibiltyPlayModel
        flag 6 (0x40L): viewModel.viewStates.obserVisibiltyPlayStates
        flag 7 (0x80L): viewModel.obserHDPlaying
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.obserHDPlaying.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
        flag 11 (0x800L): viewModel.obserHDPlaying.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
    flag mapping end*/
}
