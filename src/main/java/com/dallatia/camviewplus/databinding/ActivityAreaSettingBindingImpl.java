/*
 * Binds activity_area_setting. The title TextView shows the channel name held by the view model's
 * RSChannel, and a click on tvSelectAll calls the view model's delete. executeBindings reads
 * viewmodel.getRsChannel() and its channelNameObservable and registers each one as an observed
 * field, so a change to either sets a dirty bit and triggers another pass. Clicks go through one
 * callback object, created in the constructor with source id 1, which calls back into
 * _internalCallbackOnClick. mDirtyFlags is guarded by the object lock and carries four bits:
 * rsChannel, its name field, the view model itself and full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.AreaSettingViewModel;

public class ActivityAreaSettingBindingImpl extends ActivityAreaSettingBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every view is located within this layout's own tree.
        sIncludes = null;
        // Views with ids take slots 3 to 6. Slots 1 and 2 hold the two bound TextViews, whose tags
        // the constructor clears, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_back, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.vv_preview, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.video_cover_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAreaSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two bound TextViews and the four id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAreaSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: field 0 is the RSChannel and field 1 its
        // channelNameObservable.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (VideoCoverSetView) bindings[6]
            , (RemoteSettingVideoView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find the bound views during mapping are cleared once the views are cast
        // and stored.
        this.tvSelectAll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 exists, so the first pass (bit 0x8) can attach it to
        // tvSelectAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. Because the 0xf mask in executeBindings includes it, a full
                // invalidation rereads the channel name as well as reattaching the click listener.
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
        // Only variable id 31 is accepted, cast to AreaSettingViewModel; any other id returns
        // false.
        if (31 == variableId) {
            setViewmodel((AreaSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 1 match the updateRegistration calls in executeBindings. Each handler
        // sets its bit only for property id 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRsChannel((RSChannel) object, fieldId);
            case 1 :
                return onChangeViewmodelRsChannelChannelNameObservable((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRsChannel(RSChannel ViewmodelRsChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRsChannelChannelNameObservable(ObservableField<java.lang.String> ViewmodelRsChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable AreaSettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, which the 0xf mask turns into a full reread of the
            // channel and its name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaSettingViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRsChannelChannelNameObservableGet = null;
        ObservableField<java.lang.String> viewmodelRsChannelChannelNameObservable = null;
        RSChannel viewmodelRsChannel = null;

        // Mask 0xf means any of the four bits rereads the chain. For example, a name change sets
        // 0x2, and 0x2 & 0xf != 0, so the title is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewmodel.rsChannel
                    viewmodelRsChannel = (viewmodel != null) ? viewmodel.getRsChannel() : null;
                    // Registering even a null channel replaces any earlier registration at slot 0,
                    // so a channel that has been swapped out stops triggering passes.
                    updateRegistration(0, viewmodelRsChannel);
                    // read viewmodel.rsChannel.channelNameObservable
                    viewmodelRsChannelChannelNameObservable = (viewmodelRsChannel != null) ? viewmodelRsChannel.channelNameObservable : null;
                    // The same applies to slot 1: the name field is watched again whenever the
                    // channel or the view model changes.
                    updateRegistration(1, viewmodelRsChannelChannelNameObservable);


                    // A null view model, channel or name field leaves the string null, and that
                    // null is what gets passed to setText.
                    if (viewmodelRsChannelChannelNameObservable != null) {
                        // read viewmodel.rsChannel.channelNameObservable.get()
                        viewmodelRsChannelChannelNameObservableGet = viewmodelRsChannelChannelNameObservable.get();
                    }
        }
        // The listener is set only on full invalidation, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvSelectAll.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelRsChannelChannelNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AreaSettingViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel was read once into a local, so the null check and the call see the same
        // model. With no model set, the click does nothing, and the source id is not consulted
        // because 1 is the only source.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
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
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
