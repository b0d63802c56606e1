/*
 * Concrete binding for toolbar_layout_cast with two jobs. It shows obserUnselectedCount of the
 * AlarmInfoRepostiory in unselectedCountText, and it forwards taps on four frames to the current
 * CastToolbarHandler. The constructor creates four OnClickListener wrappers with source ids 1 to
 * 4, passing this object as their OnClickCallback. They are attached to the frames only on a full
 * invalidation, and _internalCallbackOnClick receives the id on each tap. The count text follows a
 * dirty-flag cycle: setters and change notices set bits in mDirtyFlags, and executeBindings
 * consumes them.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class ToolbarLayoutCastBindingImpl extends ToolbarLayoutCastBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 13 are views found by id. Slots 0 to 5 (the root, the four clickable frames
        // and the count text) carry bindings and are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.iv_title_menu, 6);
        sViewsWithIds.put(AppResources.id.iv_stream, 7);
        sViewsWithIds.put(AppResources.id.ll_title, 8);
        sViewsWithIds.put(AppResources.id.tv_title, 9);
        sViewsWithIds.put(AppResources.id.fl_cast, 10);
        sViewsWithIds.put(AppResources.id.iv_force_preview, 11);
        sViewsWithIds.put(AppResources.id.tv_title_next, 12);
        sViewsWithIds.put(AppResources.id.iv_title_next, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView unselectedCountText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener streamClickCallback;
    @Nullable
    private final android.view.View.OnClickListener moreClickCallback;
    @Nullable
    private final android.view.View.OnClickListener forcePreviewClickCallback;
    @Nullable
    private final android.view.View.OnClickListener menuClickCallback;

    public ToolbarLayoutCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: indices 0 through 13, with 13 being the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for obserUnselectedCount. Index order must match the
        // layout; for example, bindings[1] is flTitleMenu, bindings[5] is flTitleNext and
        // bindings[3] is the count text.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that let mapBindings find these bound frames.
        this.flForcePreview.setTag(null);
        this.flStream.setTag(null);
        this.flTitleMenu.setTag(null);
        this.flTitleNext.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unselectedCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.unselectedCountText.setTag(null);
        setRootTag(root);
        // listeners
        streamClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // The source ids tie each wrapper to one case in _internalCallbackOnClick: 1 menu, 2
        // stream, 3 force preview, 4 more. Changing an id here without changing the switch sends
        // taps to the wrong handler method.
        moreClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        forcePreviewClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        menuClickCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs after the wrappers exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches click listeners, and it is also inside mask
                // 0xd. A full invalidation therefore redoes both the listeners and the text.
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
        // Accepts two ids: 5 for the click handler and 30 for the view model. Any other id returns
        // false.
        if (5 == variableId) {
            setClickListener((com.dallatia.camviewplus.live.CastToolbarHandler) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dallatia.camviewplus.live.CastToolbarHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 lies outside every mask that executeBindings tests, so the rebind this
            // triggers changes no views. The new handler takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the count text is recomputed while the listeners are left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // 0 is the id ObservableInt reports for a value change. Returning true makes the base
        // class request a rebind.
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
            // Copies and clears the flags under the lock, so a change during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        int viewModelObserUnselectedCountGet = 0;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String unselectedCountString = null;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;
        java.lang.String viewModelObserUnselectedCountGetJavaLangString = null;

        // 0xd is the sum of count changed (0x1), model replaced (0x4) and full invalidation (0x8).
        // A handler change (0x2) alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // read ViewModel == null
            viewModelJavaLangObjectNull = (viewModel) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Only with a model present is the count read and formatted. For example, 7 becomes "7",
        // and a null ObservableInt gives "0".
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }

                // Moves the watch to the current counter. A later value change on a previous
                // model's counter then no longer triggers a rebind here.
                updateRegistration(0, viewModelObserUnselectedCount);


                if (viewModelObserUnselectedCount != null) {
                    // read ViewModel.obserUnselectedCount.get()
                    viewModelObserUnselectedCountGet = viewModelObserUnselectedCount.get();
                }


                // read String.valueOf(ViewModel.obserUnselectedCount.get())
                viewModelObserUnselectedCountGetJavaLangString = java.lang.String.valueOf(viewModelObserUnselectedCountGet);
        }
        // No model gives empty text rather than "0".
        if ((dirtyFlags & 0xdL) != 0) {
            // read ViewModel == null ? "" : String.valueOf(ViewModel.obserUnselectedCount.get())
            unselectedCountString = viewModelJavaLangObjectNull ? "" : viewModelObserUnselectedCountGetJavaLangString;
        }
        // Since the wrapper objects never change, attaching them on a full invalidation is all the
        // listeners need.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flForcePreview.setOnClickListener(forcePreviewClickCallback);
            this.flStream.setOnClickListener(streamClickCallback);
            this.flTitleMenu.setOnClickListener(menuClickCallback);
            this.flTitleNext.setOnClickListener(moreClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unselectedCountText, unselectedCountString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each wrapper was built with; for example, a tap on flTitleNext
        // carries 4 and calls onClickMore. With no handler set, the tap is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.dallatia.camviewplus.live.CastToolbarHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // True when a handler is set, so the handler call below runs only then.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickStream();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dallatia.camviewplus.live.CastToolbarHandler clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickMore();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.dallatia.camviewplus.live.CastToolbarHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickForcePreview();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dallatia.camviewplus.live.CastToolbarHandler clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.obserUnselectedCount
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModel == null ? "" : String.valueOf(...), ViewModel present
        flag 5 (0x20L): ViewModel == null ? "" : String.valueOf(...), ViewModel missing
    flag mapping end*/
}
