/*
 * Connects the toolbar layout to its data. The title text follows the view model's groupName
 * field. A click on the menu area calls the ClickHandler's onClickLeft. A long press on the title
 * area calls the view model's editGroupName and returns its result. Unlike the list rows, the view
 * model itself is registered as an observable, so a whole-object change it reports marks the title
 * for refresh. Setters and callbacks set bits in mDirtyFlags, and executeBindings reads and clears
 * them under the lock, touching only the views whose masks match.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class GroupchannelToolbarLayoutBindingImpl extends GroupchannelToolbarLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback, com.dallatia.camviewplus.generated.callback.OnLongClickListener.OnLongClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and stored at array slots 4 to
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 4);
        sViewsWithIds.put(AppResources.id.iv_title_menu, 5);
        sViewsWithIds.put(AppResources.id.iv_title, 6);
        sViewsWithIds.put(AppResources.id.fl_title_next, 7);
        sViewsWithIds.put(AppResources.id.iv_title_next, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GroupchannelToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views in total: slots 0 to 3 from binding tags and 4 to 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GroupchannelToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the groupName field and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.titleMenuLayout.setTag(null);
        this.titleLayout.setTag(null);
        // The AppBarLayout root is kept privately because no public field exposes it.
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x8 alone, which every mask includes, so the
        // first pass sets the title and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable 5 is the click handler and 30 the view model; any other id returns false.
        if (5 == variableId) {
            setClickListener((com.dallatia.camviewplus.base.ClickHandler) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dallatia.camviewplus.base.ClickHandler ClickListener) {
        // The handler is read when the click happens, and its bit 0x4 is in neither 0xb nor 0x8,
        // so setting it triggers no view update; only the stored reference matters.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel) {
        // Registers the new view model in slot 1 before storing it, so a whole-object change it
        // reports sets 0x2 and groupName is read again. Passing null removes the listener from the
        // old view model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel, int fieldId) {
        // Only field id 0 is handled; if the view model reports a single property id, this returns
        // false and the title is not refreshed.
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupNameGet = null;
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;

        // 0xb covers flags 0, 1 and 3 (0x1 + 0x2 + 0x8): a groupName change, a view model change
        // or a full invalidation. A click-handler change alone gives 0x4 and skips all of this.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.groupName;
                }
            // Moves slot 0 to the current groupName field, so editing that field sets 0x1; a null
            // field drops the listener.
            updateRegistration(0, viewModelGroupName);


            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.get()
                        viewModelGroupNameGet = viewModelGroupName.get();
                    }
            }
        }
        // Listeners are attached once, on the initial pass or after invalidateAll, because they
        // look up their targets at event time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleMenuLayout.setOnClickListener(mCallback1);
            this.titleLayout.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGroupNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no handler bound the click is ignored. sourceId is not checked because only one
        // click callback exists.
        com.dallatia.camviewplus.base.ClickHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClickLeft();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Returns false when no view model is bound, so the long press is reported as not
        // consumed. Otherwise, editGroupName's result becomes the consumed flag.
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.editGroupName(callbackArg_0)
        boolean viewModelEditGroupNameCallbackArg_0 = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelEditGroupNameCallbackArg_0 = viewModel.editGroupName(callbackArg_0);
        }
        return viewModelEditGroupNameCallbackArg_0;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
