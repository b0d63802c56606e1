/*
 * Keeps one channel row in step with a ChannelItemViewModel: the name text, text colour,
 * background and status icon follow five observables reached through the model, and a tap on the
 * row calls channelClick. Each observable owns one local slot and one dirty bit: 0x1 text colour,
 * 0x2 icon, 0x4 channel, 0x8 channel name and 0x10 selected, with 0x20 for the model and 0x40 for
 * listener setup. Change callbacks and setViewModel set bits under the object lock.
 * executeBindings snapshots them, re-reads only the groups whose mask is hit and updates only the
 * matching views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;

public class NotificationChannelItemBindingImpl extends NotificationChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all three views are placed by the base mapping alone: the root container
     * at slot 0, the status image at 1 and the name text at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public NotificationChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, numbered 0 to 4, back the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.channelLayout.setTag(null);
        this.channelName.setTag(null);
        this.channelStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask checked in executeBindings contains 0x40, so setting only this bit
                // recomputes all views and attaches the click listener.
                mDirtyFlags = 0x40L;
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
        // 30 is the only variable id accepted, for viewModel; other ids return false so the caller
        // can tell nothing was set.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.ChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.ChannelItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask except the listener's, so a new model refreshes all four
            // bound properties without re-attaching the listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 text colour, 1 icon, 2 channel, 3
        // channel name and 4 selected; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColorResource((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIconResource((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 3 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelChannelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColorResource(androidx.databinding.ObservableInt ViewModelTextColorResource, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true to request a rebind; any other
        // field id leaves the flags alone.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResource(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconResource, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        // The RSChannel is itself observed at slot 2, so a whole-object change on it sets 0x4 and
        // causes the name chain below to be re-read.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelSelected(androidx.databinding.ObservableBoolean ViewModelChannelSelected, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.ChannelItemViewModel viewModel = this.viewModel;
        android.content.Context viewModelChannelSelectedGetChannelNameContext = null;
        android.graphics.drawable.Drawable viewModelChannelSelectedGetChannelNameDrawable = null;
        androidx.databinding.ObservableInt viewModelTextColorResource = null;
        int viewModelTextColorResourceGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIconResource = null;
        android.graphics.drawable.Drawable viewModelIconResourceGet = null;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        boolean viewModelChannelSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        androidx.databinding.ObservableBoolean viewModelChannelSelected = null;
        int viewModelChannelSelectedBackgroundResource = 0;

        // 0x7f covers bits 0 to 6, so the reads run when any tracked input or the listener bit is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the listener bit, the model bit and the text colour bit; when none are set,
            // both the colour read and the setTextColor call below are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorResource
                        viewModelTextColorResource = viewModel.textColor;
                    }
                    // Re-registering slot 0 moves the listener to the current ObservableInt; a
                    // null model leaves the colour value at 0.
                    updateRegistration(0, viewModelTextColorResource);


                    if (viewModelTextColorResource != null) {
                        // read viewModel.textColorResource.get()
                        viewModelTextColorResourceGet = viewModelTextColorResource.get();
                    }
            }
            // 0x62 groups the icon with the listener and model bits; a null model or a null
            // observable yields a null drawable.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResource
                        viewModelIconResource = viewModel.drawable;
                    }
                    updateRegistration(1, viewModelIconResource);


                    if (viewModelIconResource != null) {
                        // read viewModel.iconResource.get()
                        viewModelIconResourceGet = viewModelIconResource.get();
                    }
            }
            // 0x6c joins the channel bit 0x4 and its name observable bit 0x8 with 0x40 and 0x20,
            // because a new channel object brings a new name observable that must be registered.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChannel()
                        viewModelChannel = viewModel.getChannel();
                    }
                    updateRegistration(2, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.getChannel().channelNameObservable
                        viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                    }
                    // Slot 3 is re-registered on every pass through this group, so the previous
                    // channel's name observable stops triggering rebinds.
                    updateRegistration(3, viewModelChannelChannelNameObservable);


                    if (viewModelChannelChannelNameObservable != null) {
                        // read viewModel.getChannel().channelNameObservable.get()
                        viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                    }
            }
            // For example, when selected changes, only 0x10 is set: 0x10 & 0x70 is nonzero while
            // the 0x61, 0x62 and 0x6c masks give zero, so only the background is recomputed and
            // re-applied.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelChannelSelected = viewModel.selected;
                    }
                    updateRegistration(4, viewModelChannelSelected);


                    if (viewModelChannelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelChannelSelectedGet = viewModelChannelSelected.get();
                    }
                // A null model or null selected observable leaves the value false, which picks
                // shape_white. The chosen drawable is then loaded through AppCompatResources with
                // the name text's context.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelChannelSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.selected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                    viewModelChannelSelectedBackgroundResource = ((viewModelChannelSelectedGet) ? (AppResources.drawable.shape_channel_sel_bg) : (AppResources.drawable.shape_white));
                    // read channelName.getContext()
                    viewModelChannelSelectedGetChannelNameContext = this.channelName.getContext();


                    // read channelName.getContext().getDrawable(viewModel.selected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white)
                    viewModelChannelSelectedGetChannelNameDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewModelChannelSelectedGetChannelNameContext, viewModelChannelSelectedBackgroundResource);
            }
        }
        // Only the invalidateAll bit attaches the listener, so it is set once per full
        // invalidation rather than on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.channelLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The background goes on the name text view, not on the row container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.channelName, viewModelChannelSelectedGetChannelNameDrawable);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // The value is null when the model, its channel or the name observable is null, which
            // clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, viewModelChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives the raw int from the ObservableInt, which is 0 when the observable or the
            // model is null.
            app.ui.binding.BindingAdapters.setTextColor(this.channelName, viewModelTextColorResourceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null drawable clears the status image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.channelStatus, viewModelIconResourceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.notification.ChannelItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps arriving while no model is set are dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.channelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColorResource
        flag 1 (0x2L): viewModel.iconResource
        flag 2 (0x4L): viewModel.channel
        flag 3 (0x8L): viewModel.channel.channelNameObservable
        flag 4 (0x10L): viewModel.selected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.selected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
        flag 8 (0x100L): viewModel.selected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
    flag mapping end*/
}
