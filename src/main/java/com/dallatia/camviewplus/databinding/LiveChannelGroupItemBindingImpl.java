/*
 * Binds a LiveChannelGroupItemViewModel to a swipeable group row: the label shows the group's
 * channel-count text, and taps on the label, edit icon and a third text view, plus a long press on
 * the label, call view-model methods. Changes come in through three observable registrations,
 * namely the view model (local id 2), its group (1) and the group's count field (0), each setting
 * a dirty bit. executeBindings takes a copy of the bits, clears them, re-walks view model to group
 * to count text and re-registers each level. Listeners are built once and route back through the
 * two _internalCallback methods by source id, reading mViewModel at the time of the click.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;

public class LiveChannelGroupItemBindingImpl extends LiveChannelGroupItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The content and right views are not tagged, so they are found by id and placed in slots
        // 4 and 5 of the bindings array.
        sViewsWithIds.put(AppResources.id.content, 4);
        sViewsWithIds.put(AppResources.id.right, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public LiveChannelGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 swipe-menu root, 1 group label, 2 edit icon, 3 extra text view, 4 content,
        // 5 right panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveChannelGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observables: the count field, the group and the view model.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivEdit.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeMenu.setTag(null);
        this.tvLiveGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        mCallback6 = new OnLongClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xf masks and is the only bit that attaches listeners, so a
                // full invalidate redoes the label text and the listeners.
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
        // Any id other than 30 is refused with false.
        if (30 == variableId) {
            setViewModel((LiveChannelGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveChannelGroupItemViewModel ViewModel) {
        // Registering the model itself at local id 2 means its own whole-object change
        // notifications mark bit 0x4 through onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupGroupChannelCountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGroup((com.dallatia.camviewplus.model.data.RSGroup) object, fieldId);
            case 2 :
                return onChangeViewModel((LiveChannelGroupItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupGroupChannelCountObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupGroupChannelCountObservable, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-object change id, and sets the bit for
        // its level: count 0x1, group 0x2, model 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup(com.dallatia.camviewplus.model.data.RSGroup ViewModelGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LiveChannelGroupItemViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupGroupChannelCountObservableGet = null;
        com.dallatia.camviewplus.model.data.RSGroup viewModelGroup = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupGroupChannelCountObservable = null;
        com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel viewModel = mViewModel;

        // Any of the four bits re-reads the whole chain, since the count text depends on both the
        // model and its group.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.group
                    viewModelGroup = viewModel.getGroup();
                }
                // If the model now returns a different group, registration 1 moves to it; a null
                // model or group clears it, and the label ends up with no text.
                updateRegistration(1, viewModelGroup);


                if (viewModelGroup != null) {
                    // read viewModel.group.groupChannelCountObservable
                    viewModelGroupGroupChannelCountObservable = viewModelGroup.groupChannelCountObservable;
                }
                // Re-registers the count field so later changes to it set bit 0x1.
                updateRegistration(0, viewModelGroupGroupChannelCountObservable);


                if (viewModelGroupGroupChannelCountObservable != null) {
                    // read viewModel.group.groupChannelCountObservable.get()
                    viewModelGroupGroupChannelCountObservableGet = viewModelGroupGroupChannelCountObservable.get();
                }
        }
        // Listeners need no model data, so only the catch-all bit attaches them, at the first bind
        // and on invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivEdit.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback5);
            this.tvLiveGroup.setOnClickListener(mCallback8);
            this.tvLiveGroup.setOnLongClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The label shows the channel-count text taken from the group, not a separate name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveGroup, viewModelGroupGroupChannelCountObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel viewModel = mViewModel;



        // Each case checks the model at click time, so a click before setViewModel or after it is
        // cleared does nothing. Long-press id 2 is not handled here.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteGroup();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editGroupClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGroupClick();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Value of viewModel.editGroupName(view)
        boolean viewModelEditGroupNameViewViewModelBooleanNotNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel viewModel = mViewModel;
        // viewModel.editGroupName(view)
        boolean viewModelEditGroupName = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Returns editGroupName's result as the long-click result; with no model it returns false,
        // so the press is not consumed.
        if (viewModelJavaLangObjectNull) {


            viewModelEditGroupName = viewModel.editGroupName(callbackArg_0);
        }
        viewModelEditGroupNameViewViewModelBooleanNotNull = viewModelEditGroupName;
        return viewModelEditGroupNameViewViewModelBooleanNotNull;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.group.groupChannelCountObservable
        flag 1 (0x2L): viewModel.group
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
