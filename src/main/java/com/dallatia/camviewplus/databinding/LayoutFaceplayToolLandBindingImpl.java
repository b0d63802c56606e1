/*
 * Binds a landscape playback toolbar of eight ImageView buttons inside a ConstraintLayout to a
 * FaceThumbnailsPlayViewModel. Every button gets its own OnClickListener that carries an id from 1
 * to 8, and each click comes back to _internalCallbackOnClick, which calls the matching view model
 * method. Three ObservableBooleans in viewModel.viewStatus pick the images of the audio, record
 * and pause buttons. A change to one of them arrives in onFieldChange, which sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings then reads and clears the bits and redraws
 * only the affected images. mDirtyFlags is written by setters, change callbacks and
 * executeBindings, so every access locks on this.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements OnClickCallback so that all eight listeners share one dispatch method, told apart
 * only by the id each listener was created with.
 */
public class LayoutFaceplayToolLandBindingImpl extends LayoutFaceplayToolLandBinding implements OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public LayoutFaceplayToolLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 sizes the bindings array to the nine views below: indexes 0 to 8, with
        // the ConstraintLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutFaceplayToolLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, which matches the
        // localFieldId cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                );
        // Clears the tag each view carried so the layout could be matched to the bindings array;
        // the views are held in fields from here on.
        this.thumbnailsButton.setTag(null);
        this.audioButton.setTag(null);
        this.fastButton.setTag(null);
        this.frameButton.setTag(null);
        this.pauseButton.setTag(null);
        this.recordButton.setTag(null);
        this.rewindButton.setTag(null);
        this.snapButton.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view, so a later bind lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // The number given to each listener is the sourceId that _internalCallbackOnClick later
        // switches on; see that method for which button uses which number.
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        // Schedules the first full binding pass, which is where the listeners built above are
        // actually attached to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 0x10. It lies inside every mask used in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10), so this one bit forces a full
                // pass over all images and listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a view model change, an observable change or a full pass,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable and the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 lies in all three image masks (0x19, 0x1a, 0x1c), so a new view model
            // re-reads all three booleans and moves the observer registrations to its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 for
        // audio, 1 for record, 2 for pause. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserAudioSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserRecordSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserPause((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserAudioSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserAudioSelected, int fieldId) {
        // ObservableBoolean reports a change of its value with fieldId 0; any other field id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserRecordSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserRecordSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPause(androidx.databinding.ObservableBoolean ViewModelViewStatusObserPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceThumbnailsPlayViewModel viewModel = this.mViewModel;
        Drawable pauseButtonDrawable = null;
        Drawable recordButtonDrawable = null;
        Drawable audioButtonDrawable = null;

        // 0x1f covers flags 0 to 4: any of the three booleans, the view model or a full pass.
        if ((dirtyFlags & 0x1fL) != 0) {

                FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
                // With no view model, every observable below stays null and every value reads
                // false, so the buttons show ic_audiooff, ic_record and ic_pause.
                if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        ObservableBoolean viewModelViewStatusObserAudioSelected = null;
                        boolean viewModelViewStatusObserAudioSelectedGet = false;
                        if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.obserAudioSelected
                                viewModelViewStatusObserAudioSelected = viewModelViewStatus.obserAudioSelected;
                        }
                        // Ties slot 0 to the current audio observable, so its changes come back as
                        // localFieldId 0. Passing a different object, or null, drops the listener
                        // on the old one.
                        updateRegistration(0, viewModelViewStatusObserAudioSelected);

                        if (viewModelViewStatusObserAudioSelected != null) {
                                // read viewModel.viewStatus.obserAudioSelected.get()
                                viewModelViewStatusObserAudioSelectedGet = viewModelViewStatusObserAudioSelected.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelViewStatusObserAudioSelectedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read AppCompatResources.getDrawable(audioButton.getContext(), viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff)
                        audioButtonDrawable = AppCompatResources.getDrawable(audioButton.getContext(), (viewModelViewStatusObserAudioSelectedGet) ? (AppResources.drawable.ic_audioon) : (AppResources.drawable.ic_audiooff));
                }
                // Mask 0x1a is record flag 0x2, view model 0x8 or full pass 0x10. For example,
                // setting obserRecordSelected to true sets 0x2, which passes this test and picks
                // ic_record_on, while 0x2 & 0x19 and 0x2 & 0x1c are both 0, so audio and pause are
                // left alone.
                if ((dirtyFlags & 0x1aL) != 0) {

                        ObservableBoolean viewModelViewStatusObserRecordSelected = null;
                        boolean viewModelViewStatusObserRecordSelectedGet = false;
                        if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.obserRecordSelected
                                viewModelViewStatusObserRecordSelected = viewModelViewStatus.obserRecordSelected;
                        }
                        updateRegistration(1, viewModelViewStatusObserRecordSelected);

                        if (viewModelViewStatusObserRecordSelected != null) {
                                // read viewModel.viewStatus.obserRecordSelected.get()
                                viewModelViewStatusObserRecordSelectedGet = viewModelViewStatusObserRecordSelected.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelViewStatusObserRecordSelectedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read AppCompatResources.getDrawable(recordButton.getContext(), viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record)
                        recordButtonDrawable = AppCompatResources.getDrawable(recordButton.getContext(), (viewModelViewStatusObserRecordSelectedGet) ? (AppResources.drawable.ic_record_on) : (AppResources.drawable.ic_record));
                }
                // Mask 0x1c is pause flag 0x4, view model 0x8 or full pass 0x10. A true value
                // shows ic_play and a false one shows ic_pause.
                if ((dirtyFlags & 0x1cL) != 0) {

                        ObservableBoolean viewModelViewStatusObserPause = null;
                        boolean viewModelViewStatusObserPauseGet = false;
                        if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.obserPause
                                viewModelViewStatusObserPause = viewModelViewStatus.obserPause;
                        }
                        updateRegistration(2, viewModelViewStatusObserPause);

                        if (viewModelViewStatusObserPause != null) {
                                // read viewModel.viewStatus.obserPause.get()
                                viewModelViewStatusObserPauseGet = viewModelViewStatusObserPause.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelViewStatusObserPauseGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read AppCompatResources.getDrawable(pauseButton.getContext(), viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause)
                        pauseButtonDrawable = AppCompatResources.getDrawable(pauseButton.getContext(), (viewModelViewStatusObserPauseGet) ? (AppResources.drawable.ic_play) : (AppResources.drawable.ic_pause));
                }
        }
        // Listeners are attached only on a full pass, because flag 0x10 is set only by
        // invalidateAll. setViewModel does not need to re-attach them, since each click reads
        // mViewModel when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.thumbnailsButton.setOnClickListener(mCallback8);
            this.audioButton.setOnClickListener(mCallback3);
            this.fastButton.setOnClickListener(mCallback6);
            this.frameButton.setOnClickListener(mCallback4);
            this.pauseButton.setOnClickListener(mCallback7);
            this.recordButton.setOnClickListener(mCallback2);
            this.rewindButton.setOnClickListener(mCallback5);
            this.snapButton.setOnClickListener(mCallback1);
        }
        // Each image is applied only when its own mask matched, so a change to one boolean does
        // not reset the other two buttons.
        if ((dirtyFlags & 0x19L) != 0) {

            app.ui.binding.BindingAdapters.setSrc(this.audioButton, audioButtonDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.ui.binding.BindingAdapters.setSrc(this.pauseButton, pauseButtonDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.ui.binding.BindingAdapters.setSrc(this.recordButton, recordButtonDrawable);
        }
    }

    /**
     * Reads mViewModel once into a local, so the null check and the call use the same object even
     * if setViewModel runs in between. A click made while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = this.mViewModel;

        // sourceId values as set up in the constructor and executeBindings: 1 snap, 2 record, 3
        // audio, 4 frame, 5 rewind, 6 fast, 7 pause, 8 thumbnails.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSnapshot()
                    viewModel.onSnapshot();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onRecord()
                    viewModel.onRecord();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSound()
                    viewModel.onSound();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onFrame()
                    viewModel.onFrame();
                }
                break;
            }
            // The rewind button's listener has id 5, so a click on it leads to onSlow.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSlow()
                    viewModel.onSlow();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onFast()
                    viewModel.onFast();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onPlayOrPause()
                    viewModel.onPlayOrPause();
                }
                break;
            }
            // The thumbnails button's listener has id 8, so a click on it leads to onShowPager.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onShowPager()
                    viewModel.onShowPager();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserAudioSelected
        flag 1 (0x2L): viewModel.viewStatus.obserRecordSelected
        flag 2 (0x4L): viewModel.viewStatus.obserPause
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 6 (0x40L): viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 7 (0x80L): viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
        flag 8 (0x100L): viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
        flag 9 (0x200L): viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
        flag 10 (0x400L): viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
    flag mapping end*/
}
