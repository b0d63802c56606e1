/*
 * Binds one thumbnail row (an image, a highlight layer and two text labels) to a
 * ThumbnailItemViewModel and sends clicks on the image back to it. Setting the view model,
 * invalidating, or a change in one of four observables on its item data each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock. It reads the item data again, re-registers listeners on the observables it touches, and
 * updates only the views whose bits were set. Clicks reach _internalCallbackOnClick through the
 * shared listener created in the constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;

/**
 * Also serves as the callback target for the click listener, which forwards each click here with
 * its source id.
 */
public class ThumbnailItemBindingImpl extends ThumbnailItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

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
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.view.View layerView;
    @NonNull
    private final android.widget.TextView timeSizeView;
    @NonNull
    private final android.widget.TextView timeView;
    /**
     * Created once with source id 1 and attached to thumbnailImage on a full invalidation; it
     * holds no view model reference, so swapping view models needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ThumbnailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views in layout order; the private constructor reads index 0
        // as the root FrameLayout, 1 as the image, 2 as the layer, 3 and 4 as the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThumbnailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observable that executeBindings registers with
        // updateRegistration (slots 0 to 3).
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        this.thumbnailImage.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.layerView = (android.view.View) bindings[2];
        this.layerView.setTag(null);
        this.timeSizeView = (android.widget.TextView) bindings[3];
        this.timeSizeView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs after clickListener is assigned, so the first binding pass, which sees bit 0x20,
        // has a listener to attach to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is inside every mask tested in
                // executeBindings, so the next pass rebinds every view and re-attaches the click
                // listener.
                mDirtyFlags = 0x20L;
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
        // Only the id that setViewmodel also notifies is accepted; any other id leaves the binding
        // unchanged and returns false so the caller can try elsewhere.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in each of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model
            // refreshes all four data-driven views on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        // Schedules the pass rather than binding at once, so several setter calls before the next
        // frame collapse into one executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number passed to updateRegistration: 0 for selected, 1 for
        // duration, 2 for startTime and 3 for image; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataTimeSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItemDataTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelItemDataImage((androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem.ImageSource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataIsPlaying(androidx.databinding.ObservableBoolean ViewmodelItemDataIsPlaying, int fieldId) {
        // Only fieldId 0 (a whole-value change of the observable) marks the bit; any other field
        // id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataTimeSize(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataTimeSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataImage(androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem.ImageSource> ViewmodelItemDataImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that lands while views are
            // being set marks fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelItemDataTimeSizeGet = null;
        java.lang.String viewmodelItemDataTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelItemDataTimeSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelItemDataTime = null;
        int viewmodelItemDataIsPlayingViewLayerViewDefaultLayerViewSelectedViewLayerSelectedViewLayerDefault = 0;
        androidx.databinding.ObservableBoolean viewmodelItemDataIsPlaying = null;
        boolean viewmodelItemDataIsPlayingGet = false;
        androidx.databinding.ObservableField<com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem.ImageSource> viewmodelItemDataImage = null;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = this.viewmodel;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem.ImageSource viewmodelItemDataImageGet = null;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem viewmodelItemData = null;

        // 0x3f covers bits 0 to 5; with a null view model every read below stays null or false, so
        // texts are set to null, loadImage gets null and the layer gets the default color.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }

            // Mask 0x31 is selected (0x1), view model (0x10) or full invalidate (0x20); a change
            // to duration alone (0x2) skips this block and the background keeps its color.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.isPlaying
                        viewmodelItemDataIsPlaying = viewmodelItemData.selected;
                    }
                    // Re-registering moves slot 0's listener to the current observable, so the
                    // listener follows a swapped item; passing null drops the earlier one.
                    updateRegistration(0, viewmodelItemDataIsPlaying);


                if (viewmodelItemDataIsPlaying != null) {
                    // read viewmodel.itemData.isPlaying.get()
                    viewmodelItemDataIsPlayingGet = viewmodelItemDataIsPlaying.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodelItemDataIsPlayingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // the layer is highlighted while this item is playing
                viewmodelItemDataIsPlayingViewLayerViewDefaultLayerViewSelectedViewLayerSelectedViewLayerDefault = getColorFromResource(this.layerView, viewmodelItemDataIsPlayingGet ? AppResources.color.image_layer_selected : AppResources.color.image_layer_default);
            }
            // Example: duration.set(...) raises bit 0x2; 0x2 & 0x32 is non-zero, so only the
            // timeSizeView text is re-read and re-set.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.timeSize
                        viewmodelItemDataTimeSize = viewmodelItemData.duration;
                    }
                    updateRegistration(1, viewmodelItemDataTimeSize);


                if (viewmodelItemDataTimeSize != null) {
                    // read viewmodel.itemData.timeSize.get()
                    viewmodelItemDataTimeSizeGet = viewmodelItemDataTimeSize.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.time
                        viewmodelItemDataTime = viewmodelItemData.startTime;
                    }
                    updateRegistration(2, viewmodelItemDataTime);


                if (viewmodelItemDataTime != null) {
                    // read viewmodel.itemData.time.get()
                    viewmodelItemDataTimeGet = viewmodelItemDataTime.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.image
                        viewmodelItemDataImage = viewmodelItemData.image;
                    }
                    updateRegistration(3, viewmodelItemDataImage);


                if (viewmodelItemDataImage != null) {
                    // read viewmodel.itemData.image.get()
                    viewmodelItemDataImageGet = viewmodelItemDataImage.get();
                }
            }
        }
        // Attaching the listener does not depend on any data, so it runs only when bit 0x20 from
        // invalidateAll is present.
        if ((dirtyFlags & 0x20L) != 0) {

            this.thumbnailImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Called with the image observable's current value, which may be null when there is no
            // view model, item data or image.
            com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel.loadImage(this.thumbnailImage, viewmodelItemDataImageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The color chosen above is wrapped in a drawable and replaces the layer's whole
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layerView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewmodelItemDataIsPlayingViewLayerViewDefaultLayerViewSelectedViewLayerSelectedViewLayerDefault));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSizeView, viewmodelItemDataTimeSizeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewmodelItemDataTimeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = this.viewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.itemData.isPlaying
        flag 1 (0x2L): viewmodel.itemData.timeSize
        flag 2 (0x4L): viewmodel.itemData.time
        flag 3 (0x8L): viewmodel.itemData.image
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.itemData.isPlaying.get() ? image_layer_selected : image_layer_default
        flag 7 (0x80L): viewmodel.itemData.isPlaying.get() ? image_layer_selected : image_layer_default
    flag mapping end*/
}
