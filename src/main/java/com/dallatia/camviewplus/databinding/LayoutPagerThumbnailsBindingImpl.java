/*
 * Keeps a thumbnail card in step with a FaceThumbnailsPagerViewModel. One image view shows a
 * bitmap and two text views show time and channel strings. A play image view calls onPlay when
 * clicked, and it shares one visibility with both texts. Setters and observable change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the values whose bits are set. Each observable it reads is
 * registered in a local field slot from 0 to 3, and onFieldChange maps a change in that slot back
 * to its bit, so the next pass rereads just that value.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutPagerThumbnailsBindingImpl extends LayoutPagerThumbnailsBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    /**
     * Both lookup tables are null: the layout has no included layouts and no views looked up by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The play image: its click listener is mCallback1, and its visibility follows observeShowPlay
     * together with both text views.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the obserTime string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the obserChannel string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;
    /**
     * Collects the five views of the inflated layout, bindings slots 0 to 4, into an array for the
     * private constructor; the count must be the highest index used there plus one.
     */
    public LayoutPagerThumbnailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPagerThumbnailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot for each observable that onFieldChange
        // handles, and hands the card in slot 0 to the base class as itemParent.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the tag on each view once the view is held in a field.
        this.itemParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Until this call mDirtyFlags is -1, so every bit reads as dirty; invalidateAll narrows it
        // to bit 5, which causes a full pass and is also the only bit that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough for a full pass, because every mask in executeBindings
                // includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change not yet bound, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 belongs to this layout; any other id returns false and the object is
        // ignored.
        if (20 == variableId) {
            setPagerViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel PagerViewModel) {
        this.mPagerViewModel = PagerViewModel;
        synchronized(this) {
            // Bit 4 makes the next pass reread all four values from the new model and re-register
            // every observable slot, which replaces the old model's observables in those slots.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 20 changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // observeShowPlay, 1 obserChannel, 2 obserTime, 3 obserBitmap. A true return makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePagerViewModelViewStatusObserveShowPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePagerViewModelObserChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePagerViewModelObserTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePagerViewModelObserBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerViewModelViewStatusObserveShowPlay(androidx.databinding.ObservableBoolean PagerViewModelViewStatusObserveShowPlay, int fieldId) {
        // Observable fields report a newly set value with field id 0; any other id leaves the
        // flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserChannel(androidx.databinding.ObservableField<java.lang.String> PagerViewModelObserChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 is matched by the channel mask 0x32, so only the channel text is
                    // rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserTime(androidx.databinding.ObservableField<java.lang.String> PagerViewModelObserTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 is matched by the time mask 0x34, so only the time text is rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> PagerViewModelObserBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 is matched by the bitmap mask 0x38, so only the image is rebound.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false and keeps that value when the model, or any object
        // along a chain, is null.
        int pagerViewModelViewStatusPlayVisibility = 0;
        androidx.databinding.ObservableField<android.graphics.Bitmap> pagerViewModelObserBitmap = null;
        java.lang.String pagerViewModelObserTimeGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        boolean pagerViewModelViewStatusObserveShowPlayGet = false;
        androidx.databinding.ObservableBoolean pagerViewModelViewStatusObserveShowPlay = null;
        androidx.databinding.ObservableField<java.lang.String> pagerViewModelObserChannel = null;
        java.lang.String pagerViewModelObserChannelGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel.ViewStatus pagerViewModelViewStatus = null;
        androidx.databinding.ObservableField<java.lang.String> pagerViewModelObserTime = null;
        android.graphics.Bitmap pagerViewModelObserBitmapGet = null;

        // 0x3f covers bits 0 to 5, so any input change enters this block; viewStatus is read once
        // here for the visibility step.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (pagerViewModel != null) {
                // read pagerViewModel.viewStatus
                pagerViewModelViewStatus = pagerViewModel.viewStatus;
            }
        // Visibility depends on observeShowPlay, on the model being replaced, or on a full pass
        // (bits 0, 4, 5). Example: observeShowPlay set to true gives 0x1, 0x1 & 0x31 is nonzero,
        // get() returns true, and all three views become VISIBLE; a null viewStatus yields false
        // and GONE.
        if ((dirtyFlags & 0x31L) != 0) {

                if (pagerViewModelViewStatus != null) {
                    // read pagerViewModel.viewStatus.observeShowPlay
                    pagerViewModelViewStatusObserveShowPlay = pagerViewModelViewStatus.observeShowPlay;
                }
                // Registering even a null value drops any listener left in slot 0 from an earlier
                // model.
                updateRegistration(0, pagerViewModelViewStatusObserveShowPlay);


                if (pagerViewModelViewStatusObserveShowPlay != null) {
                    // read pagerViewModel.viewStatus.observeShowPlay.get()
                    pagerViewModelViewStatusObserveShowPlayGet = pagerViewModelViewStatusObserveShowPlay.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(pagerViewModelViewStatusObserveShowPlayGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read pagerViewModel.viewStatus.observeShowPlay.get() ? View.VISIBLE : View.GONE
                pagerViewModelViewStatusPlayVisibility = ((pagerViewModelViewStatusObserveShowPlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bits 1, 4 or 5 reread the channel string for the fourth view.
        if ((dirtyFlags & 0x32L) != 0) {

                if (pagerViewModel != null) {
                    // read pagerViewModel.obserChannel
                    pagerViewModelObserChannel = pagerViewModel.obserChannel;
                }
                // Registering even a null value drops the slot 1 listener left from an earlier
                // model.
                updateRegistration(1, pagerViewModelObserChannel);


                if (pagerViewModelObserChannel != null) {
                    // read pagerViewModel.obserChannel.get()
                    pagerViewModelObserChannelGet = pagerViewModelObserChannel.get();
                }
        }
        // Bits 2, 4 or 5 reread the time string for the third view.
        if ((dirtyFlags & 0x34L) != 0) {

                if (pagerViewModel != null) {
                    // read pagerViewModel.obserTime
                    pagerViewModelObserTime = pagerViewModel.obserTime;
                }
                updateRegistration(2, pagerViewModelObserTime);


                if (pagerViewModelObserTime != null) {
                    // read pagerViewModel.obserTime.get()
                    pagerViewModelObserTimeGet = pagerViewModelObserTime.get();
                }
        }
        // Bits 3, 4 or 5 reread the bitmap. Example: a new bitmap on obserBitmap gives 0x8, which
        // fails 0x31, 0x32 and 0x34, so the text and visibility steps are skipped.
        if ((dirtyFlags & 0x38L) != 0) {

                if (pagerViewModel != null) {
                    // read pagerViewModel.obserBitmap
                    pagerViewModelObserBitmap = pagerViewModel.obserBitmap;
                }
                updateRegistration(3, pagerViewModelObserBitmap);


                if (pagerViewModelObserBitmap != null) {
                    // read pagerViewModel.obserBitmap.get()
                    pagerViewModelObserBitmapGet = pagerViewModelObserBitmap.get();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The bitmap, which may be null, goes to the app's own adapter.
            app.ui.binding.BindingAdapters.setImageBitmap(this.mboundView1, pagerViewModelObserBitmapGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener depends on no model value, so it is set only on a full pass; the
            // callback reads mPagerViewModel when the click happens.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // One computed value drives all three views, so they show and hide together.
            this.mboundView2.setVisibility(pagerViewModelViewStatusPlayVisibility);
            this.mboundView3.setVisibility(pagerViewModelViewStatusPlayVisibility);
            this.mboundView4.setVisibility(pagerViewModelViewStatusPlayVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pagerViewModelObserTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pagerViewModelObserChannelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so a click after setPagerViewModel(null) does nothing,
        // and a click after a swap goes to the new model.
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        // pagerViewModel != null
        boolean pagerViewModelJavaLangObjectNull = false;



        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {




            pagerViewModel.onPlay();
        }
    }
    /* flag mapping
        flag 0 (0x1L): pagerViewModel.viewStatus.observeShowPlay
        flag 1 (0x2L): pagerViewModel.obserChannel
        flag 2 (0x4L): pagerViewModel.obserTime
        flag 3 (0x8L): pagerViewModel.obserBitmap
        flag 4 (0x10L): pagerViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): pagerViewModel.viewStatus.observeShowPlay.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): pagerViewModel.viewStatus.observeShowPlay.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
