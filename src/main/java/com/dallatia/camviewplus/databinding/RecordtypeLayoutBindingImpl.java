/*
 * Connects a recordtype_layout screen to a RemotePlayBackViewModel, and its only binding is the
 * back button. A click on btnGoback goes through mCallback2 to _internalCallbackOnClick, which
 * calls showRecordTypePanel on the model held at that moment. The model is observed in slot 0 and
 * marked with bit 0x1, while a full invalidate uses bit 0x2. executeBindings acts only on 0x2, so
 * setting or changing the model schedules a pass that updates no view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public class RecordtypeLayoutBindingImpl extends RecordtypeLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.recordtype_list, 2);
        sViewsWithIds.put(AppResources.id.tv_search_title, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Override
    public void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel) {
        updateRegistration(0, Playbackmodel);
        this.playbackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public RecordtypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots in all, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecordtypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the playback model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two tagged views have their tags cleared.
        this.btnGoback.setTag(null);
        this.rlChannelStatus.setTag(null);
        setRootTag(root);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this forces the back-button
                // listener to be attached.
                mDirtyFlags = 0x2L;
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
        // 21: id of the playbackmodel variable
        if (21 == variableId) {
            setPlaybackmodel((RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel playbackmodel, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the model dirty; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Runs on a full invalidate only; the listener reads the model at click time, so a model
        // change needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnGoback.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no model the click is ignored; sourceId is not checked because only one callback
        // exists.
        RemotePlayBackViewModel playbackmodel = this.playbackmodel;
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;



        playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        if (playbackmodelJavaLangObjectNull) {




            playbackmodel.showRecordTypePanel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
