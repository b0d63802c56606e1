/*
 * Connects a channel-status layout to a RemotePlayBackViewModel. The back button asks the model to
 * show its device list. The visibility of the RelativeLayout root follows showDevListObservable. A
 * TextView shows the channel name, read through mVideoViewModel. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits,
 * re-reads only the affected chains of observables and writes the results to the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteDevChannelLayoutBindingImpl extends RemoteDevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 5 of the bindings array. Slots 0 to 2 are views located by
        // their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ll_dev_status, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.expand_list, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.recycler_play, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RemoteDevChannelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemoteDevChannelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches cases 0 to 3 in onFieldChange. Each
        // bindings index is cast to the view type of its field, so an index change in
        // sViewsWithIds must also be made here.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ExpandableListView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views.
        this.btnGoback.setTag(null);
        this.rlChannelStatus.setTag(null);
        this.tvSelDev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10. That bit is inside the 0x13 and 0x1e masks, so the first
        // executeBindings attaches the listener and also computes visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 is the full-refresh bit that every mask in
        // executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 21 is the only variable this layout accepts. Any other id returns false and changes
        // nothing.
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
        // Registers the model as observable slot 1, so its change notifications reach
        // onChangePlaybackmodel and no longer come from any previous model.
        updateRegistration(1, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x13 and 0x1e masks. A new model therefore refreshes
            // visibility and text, but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 2 :
                return onChangePlaybackmodelMVideoViewModelMSelectedChannelDevChName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlaybackmodelMVideoViewModel((androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowDevListObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableBoolean reports, sets bit 0x1.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodel(com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelMVideoViewModelMSelectedChannelDevChName(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelMVideoViewModelMSelectedChannelDevChName, int fieldId) {
        // Bit 0x4 is only in the 0x1e mask, so a changed channel name refreshes tvSelDev alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelMVideoViewModel(androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel> PlaybackmodelMVideoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps any change that arrives during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playbackmodelShowDevListVisibility = 0;
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        java.lang.String playbackmodelMVideoViewModelMSelectedChannelDevChName = null;
        com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel playbackmodelMVideoViewModelGet = null;
        boolean playbackmodelShowDevListInt0 = false;
        androidx.databinding.ObservableBoolean playbackmodelShowDevListObservable = null;
        androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel> playbackmodelMVideoViewModel1 = null;
        androidx.databinding.ObservableField<java.lang.String> playbackmodelMVideoViewModelMSelectedChannelDevChName1 = null;

        // 0x1f is the union of all input bits. If none is set, every read and view update below is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (playbackmodel != null) {
                        // read playbackmodel.showDevListObservable
                        playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                    }
                    // Also called when the observable is null, so slot 0 stops listening to an
                    // observable from a previous model.
                    updateRegistration(0, playbackmodelShowDevListObservable);


                    if (playbackmodelShowDevListObservable != null) {
                        // read playbackmodel.showDevListObservable.get()
                        playbackmodelShowDevListInt0 = playbackmodelShowDevListObservable.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    // The branch bits are set only in the local copy. Example: a null model leaves
                    // the flag false, sets 0x20 and gives GONE. A true value sets 0x40 and gives
                    // VISIBLE.
                    if(playbackmodelShowDevListInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read playbackmodel.showDevListObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowDevListVisibility = ((playbackmodelShowDevListInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Each level of the chain is read again, because a change higher up replaces the
            // objects below it.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (playbackmodel != null) {
                    // read playbackmodel.mVideoViewModel
                    playbackmodelMVideoViewModel1 = playbackmodel.mVideoViewModel;
                }
                updateRegistration(3, playbackmodelMVideoViewModel1);


                if (playbackmodelMVideoViewModel1 != null) {
                    // read playbackmodel.mVideoViewModel.get()
                    playbackmodelMVideoViewModelGet = playbackmodelMVideoViewModel1.get();
                }


                if (playbackmodelMVideoViewModelGet != null) {
                    // read playbackmodel.mVideoViewModel.get().mSelectedChannelDevChName
                    playbackmodelMVideoViewModelMSelectedChannelDevChName1 = playbackmodelMVideoViewModelGet.channelName;
                }
                // Slot 2 is re-registered each pass on the current name field, so a field on an
                // earlier video view model no longer triggers rebinds.
                updateRegistration(2, playbackmodelMVideoViewModelMSelectedChannelDevChName1);


                if (playbackmodelMVideoViewModelMSelectedChannelDevChName1 != null) {
                    // read playbackmodel.mVideoViewModel.get().mSelectedChannelDevChName.get()
                    playbackmodelMVideoViewModelMSelectedChannelDevChName = playbackmodelMVideoViewModelMSelectedChannelDevChName1.get();
                }
            }
        }
        // Only a full refresh attaches the listener, since mCallback1 is final and does not depend
        // on the model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnGoback.setOnClickListener(mCallback1);
        }
        // The same mask gates both computing and applying, so the default of 0 is never written
        // when the flag is unchanged.
        if ((dirtyFlags & 0x13L) != 0) {

            this.rlChannelStatus.setVisibility(playbackmodelShowDevListVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelDev, playbackmodelMVideoViewModelMSelectedChannelDevChName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playbackmodel
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;



        // The model was copied into a local first, so a concurrent setPlaybackmodel cannot swap it
        // between this check and the call.
        playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        // A click before any model is set does nothing. sourceId is not checked because
        // mCallback1, created with id 1, is the only listener routed here.
        if (playbackmodelJavaLangObjectNull) {


            playbackmodel.showDevList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
