/*
 * Keeps one channel row's views in step with a PlaybackChannelItem. A bit mask of dirty flags
 * records which inputs changed, and executeBindings later re-reads only those inputs and writes
 * them into the name text, its background and color, and the icon. setViewModel, invalidateAll and
 * observable callbacks routed through onFieldChange only set bits and request a rebind. The view
 * writes happen in one executeBindings pass that takes and clears the mask. Each observable read
 * in that pass is registered under a slot from 0 to 4, which is how its later changes come back as
 * onFieldChange calls, and clicks on the row layout reach the view model's channelClicked.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding is its own click callback: the listener built in the constructor calls back into
 * _internalCallbackOnClick.
 */
public class RemoteplaybackChannelItemBindingImpl extends RemoteplaybackChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id alone, all three views reach the
        // bindings array by index from mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built once per binding and attached to the row layout only on passes where the full-refresh
     * bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public RemoteplaybackChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views into an array whose index order (0 layout, 1 icon, 2 name) is what the
        // private constructor casts against.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the observable slots 0 to 4 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to fill the array; the root is then
        // given this binding so it can be found from that view.
        this.channelLayout.setTag(null);
        this.channelName.setTag(null);
        this.channelIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first pass reads every input and attaches the
        // click listener; this also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already meets every group mask in
                // executeBindings (0x61, 0x62, 0x6c, 0x70).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including a pending full refresh, has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.PlaybackChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.PlaybackChannelItem ViewModel) {
        // Bit 0x20 is in every group mask, so the next pass rereads all five inputs from the new
        // object; with null the row gets null text and background and 0 for color and icon.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one bit: 0
        // text color 0x1, 1 icon 0x2, 2 channel 0x4, 3 name 0x8, 4 background 0x10; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColorResource((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 3 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextBgResource((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColorResource(androidx.databinding.ObservableInt ViewModelTextColorResource, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other property id returns false and requests
        // nothing. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResource(androidx.databinding.ObservableInt ViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        // A change to the channel sets 0x4, which lies inside 0x6c, so the name observable is read
        // again from the channel and slot 3 is re-registered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBgResource(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBgResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when the view model or an observable is null: null text and drawable, 0 for
        // color and icon.
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        androidx.databinding.ObservableInt viewModelTextColorResource = null;
        androidx.databinding.ObservableInt viewModelIconResource = null;
        int viewModelTextColorResourceGet = 0;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBgResource = null;
        android.graphics.drawable.Drawable viewModelTextBgResourceGet = null;
        int viewModelIconResourceGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        com.dallatia.camviewplus.playback.PlaybackChannelItem viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Each group mask is its own input bit plus 0x20 and 0x40. Example: a text color
            // change alone sets 0x1, and 0x1 & 0x61 is non-zero while 0x1 & 0x62, 0x6c and 0x70
            // are zero, so only the color is read and setTextColor runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColorResource = viewModel.textColor;
                    }
                    // Called even when the value is null, so slot 0 follows whatever object the
                    // view model holds in this pass.
                    updateRegistration(0, viewModelTextColorResource);


                    if (viewModelTextColorResource != null) {
                        // read viewModel.textColorResource.get()
                        viewModelTextColorResourceGet = viewModelTextColorResource.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconResource = viewModel.iconRes;
                    }
                    updateRegistration(1, viewModelIconResource);


                    if (viewModelIconResource != null) {
                        // read viewModel.iconResource.get()
                        viewModelIconResourceGet = viewModelIconResource.get();
                    }
            }
            // 0x6c joins the channel bit 0x4 and the name bit 0x8, because the channel must be
            // read to reach its name observable; either change re-reads both and registers slots 2
            // and 3.
            if ((dirtyFlags & 0x6cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    updateRegistration(2, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                    }
                    updateRegistration(3, viewModelChannelChannelNameObservable);


                    if (viewModelChannelChannelNameObservable != null) {
                        // read viewModel.channel.channelNameObservable.get()
                        viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundDrawable
                        viewModelTextBgResource = viewModel.backgroundDrawable;
                    }
                    updateRegistration(4, viewModelTextBgResource);


                    if (viewModelTextBgResource != null) {
                        // read viewModel.textBgResource.get()
                        viewModelTextBgResourceGet = viewModelTextBgResource.get();
                    }
            }
        }
        // The listener is attached only on a full refresh; it reads mViewModel at click time, so a
        // replaced view model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.channelLayout.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.channelName, viewModelTextBgResourceGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, viewModelChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            app.ui.binding.BindingAdapters.setTextColor(this.channelName, viewModelTextColorResourceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            app.ui.binding.BindingAdapters.setImageViewResource(this.channelIcon, viewModelIconResourceGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.playback.PlaybackChannelItem viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.channelClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColorResource
        flag 1 (0x2L): viewModel.iconResource
        flag 2 (0x4L): viewModel.channel
        flag 3 (0x8L): viewModel.channel.channelNameObservable
        flag 4 (0x10L): viewModel.textBgResource
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
