/*
 * Connects the video cover setting layout to its viewmodel: the title shows the channel name from
 * the viewmodel's rsChannel, and taps on the select-all and clear-all text views are routed to the
 * viewmodel. Every state change sets bits in mDirtyFlags under the object lock and then calls
 * requestRebind. executeBindings later takes and clears all bits in one step, re-registers
 * observers on the channel and its name field, and applies only the updates the bits call for.
 * Taps come through two click listeners that call _internalCallbackOnClick with ids 1 and 2.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRemoteSettingVideoCoverSetBindingImpl extends ActivityRemoteSettingVideoCoverSetBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed view id its slot in the bindings array. Slots 4 to 7 are filled this
        // way, slot 0 holds the root, and slots 1 to 3 hold the three text views that carry
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_back, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.vv_preview, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.video_cover_view, 7);
    }
    /**
     * Root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener built with id 2 and attached to tvClearAll; it leads to save.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener built with id 1 and attached to tvSelectAll; it leads to delete.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRemoteSettingVideoCoverSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root in slot 0, three tagged text views in
        // slots 1 to 3, and four id-mapped views in slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingVideoCoverSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are slot 0 for rsChannel and slot 1 for its
        // channelNameObservable. They match the cases in onFieldChange and the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView) bindings[7]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags were only needed so mapBindings could find these views; they are cleared once
        // the lookup is done.
        this.tvClearAll.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Forces a first pass, which attaches the listeners and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It is the only flag that guards the listener setup, and it also
                // falls inside the 0xf mask that drives the title, so this one value triggers all
                // the work. Assigning the value instead of OR-ing it drops other pending bits, and
                // no work is lost because 0x8 already covers everything.
                mDirtyFlags = 0x8L;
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
        // 31 is the viewmodel's variable id, the same id passed to notifyPropertyChanged. Any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.VideoCoverSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.VideoCoverSetViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 (0x4) lies in the 0xf mask, so the title is read again. It lies outside 0x8,
            // so the listeners are left alone; they read the viewmodel only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRsChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 1 :
                return onChangeViewmodelRsChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRsChannel(com.dallatia.camviewplus.model.data.RSChannel ViewmodelRsChannel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data binding id for "all properties changed". Only that id sets the
            // channel's dirty bit; any other property change is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelRsChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewmodelRsChannelChannelNameObservable, int fieldId) {
        switch (fieldId) {
            // Any change to the name field's value arrives as fieldId 0 and sets flag 1 (0x2).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.VideoCoverSetViewModel viewmodel = this.viewmodel;
        java.lang.String viewmodelRsChannelChannelNameObservableGet = null;
        // 0xf covers all four flags, so a change at any level (the viewmodel, the channel, the
        // name field, or a full invalidation) walks the whole chain again.
        if ((dirtyFlags & 0xfL) != 0) {
                com.dallatia.camviewplus.model.data.RSChannel viewmodelRsChannel = null;
                if (viewmodel != null) {
                    // read viewmodel.rsChannel
                    viewmodelRsChannel = viewmodel.getRsChannel();
                }
                // Moves slot 0's observer onto the current channel, or drops it when the channel
                // is null. After that, changes to a previous channel no longer fire.
                updateRegistration(0, viewmodelRsChannel);

                androidx.databinding.ObservableField<java.lang.String> viewmodelRsChannelChannelNameObservable = null;
                if (viewmodelRsChannel != null) {
                    // read viewmodel.rsChannel.channelNameObservable
                    viewmodelRsChannelChannelNameObservable = viewmodelRsChannel.channelNameObservable;
                }
                updateRegistration(1, viewmodelRsChannelChannelNameObservable);

                // A null at any step in the chain leaves the title text null.
                if (viewmodelRsChannelChannelNameObservable != null) {
                    // read viewmodel.rsChannel.channelNameObservable.get()
                    viewmodelRsChannelChannelNameObservableGet = viewmodelRsChannelChannelNameObservable.get();
                }
        }
        // Only a full invalidation attaches the listeners. For example, after setViewmodel the
        // flags are 0x4: 0x4 & 0xf is non-zero, so the title is read again, while 0x4 & 0x8 is
        // zero, so the listeners are skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvClearAll.setOnClickListener(mCallback2);
            this.tvSelectAll.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelRsChannelChannelNameObservableGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.remotesetting.VideoCoverSetViewModel viewmodel = this.viewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.delete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.remotesetting.VideoCoverSetViewModel viewmodel = this.viewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.save();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so any state before the constructor runs counts as pending.
     * invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.rsChannel
        flag 1 (0x2L): viewmodel.rsChannel.channelNameObservable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
