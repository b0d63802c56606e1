/*
 * Binds the ROI area layout to a RoiAreaViewModel. It shows the view model's channel name in
 * tvTitle and sends clicks on tvSelectAll to the view model's delete(). Work is tracked as bits in
 * mDirtyFlags: setViewmodel sets 0x4, invalidateAll sets 0x8, and onFieldChange sets 0x1 or 0x2
 * when the observed channel or its name field reports a change. Each of these requests a rebind.
 * executeBindings later takes and clears the flags, walks viewmodel → rsChannel →
 * channelNameObservable, re-registers listeners on the two observables and pushes the string into
 * the title. Every read and write of the flags happens while holding the binding's own lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Besides binding, this class is the click callback target: the OnClickListener built in the
 * constructor forwards clicks to _internalCallbackOnClick.
 */
public class ActivityRoiAreaSettingBindingImpl extends ActivityRoiAreaSettingBinding  implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id map places views found by id in binding-array
        // slots 3 to 6, while slots 0 to 2 hold the views handled by setTag in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_back, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.vv_preview, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.video_cover_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public ActivityRoiAreaSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has seven slots, indices 0 to 6, so the highest slot used by the id
        // map, 6, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRoiAreaSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the two cases in onFieldChange: 0 for the
        // channel and 1 for its name field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView) bindings[6]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views now sit in fields, so the tags used to find them during mapping are cleared.
        this.mboundView0.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Setting the full-refresh flag makes the first executeBindings fill the title and install
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x8 alone is enough because both masks tested
                // in executeBindings, 0xf and 0x8, contain it.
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
        // Only variable id 31, the same id notified in setViewmodel, is accepted; any other id
        // returns false and changes nothing.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi.RoiAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi.RoiAreaViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xf, so the next pass re-reads the whole channel chain and
            // rebinds the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRsChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 1 :
                return onChangeViewmodelRsChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRsChannel(com.dallatia.camviewplus.model.data.RSChannel ViewmodelRsChannel, int fieldId) {
        // Only a notification with field id 0 marks the channel dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRsChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewmodelRsChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new name set on the observable arrives as field 0 and sets 0x2.
                    // The next pass reads the new string into the title and leaves the click
                    // listener alone, because 0x8 is not set.
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing the flags in one locked step means a change reported while
            // bindings run sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi.RoiAreaViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRsChannelChannelNameObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelRsChannelChannelNameObservable = null;
        com.dallatia.camviewplus.model.data.RSChannel viewmodelRsChannel = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.rsChannel
                    viewmodelRsChannel = viewmodel.getRsChannel();
                }
                // This moves the field-0 listener to the current channel. When the view model is
                // null, null is passed, so nothing is observed in that slot.
                updateRegistration(0, viewmodelRsChannel);

                if (viewmodelRsChannel != null) {
                    // read viewmodel.rsChannel.channelNameObservable
                    viewmodelRsChannelChannelNameObservable = viewmodelRsChannel.channelNameObservable;
                }
                updateRegistration(1, viewmodelRsChannelChannelNameObservable);

                // If any link in the chain is null, the string stays null and the title is set to
                // null.
                if (viewmodelRsChannelChannelNameObservable != null) {
                    // read viewmodel.rsChannel.channelNameObservable.get()
                    viewmodelRsChannelChannelNameObservableGet = viewmodelRsChannelChannelNameObservable.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener does not depend on the view model, so it is attached only on a full
            // invalidation.
            this.tvSelectAll.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelRsChannelChannelNameObservableGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi.RoiAreaViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // sourceId is not checked, since the only callback created uses id 1; with no view model
        // set, a click does nothing.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.delete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.rsChannel
        flag 1 (0x2L): viewmodel.rsChannel.channelNameObservable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
