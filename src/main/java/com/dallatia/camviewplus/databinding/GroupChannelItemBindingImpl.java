/*
 * Keeps one channel row's views in step with a GroupChannelItem view model: the channel name text,
 * a favourite icon that switches between on and off drawables, a fixed online status icon, and a
 * row click forwarded to the view model's onFavoriteClick. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the instance lock and refreshes only the views whose bit masks are hit. Each pass
 * re-registers listeners on the channel, its name field and the favourite boolean, so the
 * listeners follow whichever objects the view model holds at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class GroupChannelItemBindingImpl extends GroupChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GroupChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the local field ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.deviceCheckBox.setTag(null);
        this.deviceStatusIcon.setTag(null);
        this.channelLayout.setTag(null);
        this.channelName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x10 alone. Every mask in executeBindings
        // includes that bit, so the first pass sets all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 30, the id setViewModel announces, is accepted. Other ids return false, and a
        // value of another type fails the cast.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.GroupChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.GroupChannelItem ViewModel) {
        // The view model object itself is not registered for changes, so pointing it at another
        // channel or favourite field shows up only on a later rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in both 0x1d and 0x1a, so a new view model refreshes both the name
            // and the favourite icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings: 0 is the
        // channel, 1 the favourite boolean and 2 the name field. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        // Only field id 0, a whole-object change, sets the bit; any other property id reported by
        // the channel returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits inside the lock, so a change that lands during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        com.dallatia.camviewplus.live.group.GroupChannelItem viewModel = mViewModel;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        androidx.databinding.ObservableBoolean viewModelIsFavorite = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        android.graphics.drawable.Drawable viewModelChannelFavoriteDrawableFavoriteGroupOnViewModelCh = null;
        boolean viewModelChannelFavoriteBoolean0 = false;

        // 0x1d is flags 0, 2, 3 and 4 (0x1 + 0x4 + 0x8 + 0x10). A favourite toggle alone gives
        // 0x2, and 0x2 & 0x1d is 0, so the name is left alone.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.channel
                    viewModelChannel = viewModel.getChannel();
                }
            // Moves slot 0's listener onto the current channel, or drops it when that is null, so
            // a channel the view model no longer holds stops triggering rebinds.
            updateRegistration(0, viewModelChannel);


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModelChannel != null) {
                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                    }
                updateRegistration(2, viewModelChannelChannelNameObservable);


                if ((dirtyFlags & 0x1dL) != 0) {

                        // With no view model, channel or name field the string stays null, and
                        // null is what setText receives.
                        if (viewModelChannelChannelNameObservable != null) {
                            // read viewModel.channel.channelNameObservable.get()
                            viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                        }
                }
            }
        }
        // 0x1a is flags 1, 3 and 4 (0x2 + 0x8 + 0x10). A toggle, a new view model or invalidateAll
        // redraws the icon; a name edit does not.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.favorite;
                }
            updateRegistration(1, viewModelIsFavorite);


            if ((dirtyFlags & 0x1aL) != 0) {

                    // A missing view model or favourite field leaves the value false, which picks
                    // the off drawable.
                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelChannelFavoriteBoolean0 = viewModelIsFavorite.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelChannelFavoriteBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.isFavorite.get() ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceCheckBox.getContext(), AppResources.drawable.ic_favor_group_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceCheckBox.getContext(), AppResources.drawable.ic_favor_group_off)
                viewModelChannelFavoriteDrawableFavoriteGroupOnViewModelCh = viewModelChannelFavoriteBoolean0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceCheckBox.getContext(), AppResources.drawable.ic_favor_group_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceCheckBox.getContext(), AppResources.drawable.ic_favor_group_off);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceCheckBox, viewModelChannelFavoriteDrawableFavoriteGroupOnViewModelCh);
        }
        // Only the first pass or invalidateAll reaches here: the status icon does not depend on
        // the view model, and the listener needs attaching only once.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceStatusIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceStatusIcon.getContext(), AppResources.drawable.ic_channel_online));
            this.channelLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, viewModelChannelChannelNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens, so the click reaches whichever view model is
        // bound then; with none bound the click is ignored. sourceId goes unchecked because this
        // binding has just one click callback.
        com.dallatia.camviewplus.live.group.GroupChannelItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFavoriteClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channel
        flag 1 (0x2L): viewModel.isFavorite
        flag 2 (0x4L): viewModel.channel.channelNameObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
