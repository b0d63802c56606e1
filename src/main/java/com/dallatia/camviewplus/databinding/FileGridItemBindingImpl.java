/*
 * Keeps the file grid item views in step with a FileItemViewModel. Setting the view model, or a
 * change in one of three observed values (the item data, its selected flag and its detail time
 * text), ORs a bit into dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views that depend on them. Clicks on the cover and on the
 * selection image reach _internalCallbackOnClick through listener objects tagged with source IDs 1
 * and 2, which forward to the current view model. dirtyFlags is read and written under the
 * instance lock because setters, observer callbacks and executeBindings all touch it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class FileGridItemBindingImpl extends FileGridItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    /**
     * Both stay null, so mapBindings finds only the views tagged for binding in this layout, with
     * no included layouts and no extra views looked up by ID.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView videoIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener selectClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public FileGridItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views in tag order: 0 the root FrameLayout, 1
        // ivCover, 2 selectImage, 3 fileMessage, 4 videoIcon. The private constructor's casts rely
        // on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private FileGridItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Three is the number of observable slots that updateRegistration and onFieldChange use: 0
        // the selected flag, 1 the detail time text, 2 the item data.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // ties the root back to this binding.
        this.ivCover.setTag(null);
        this.selectImage.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[4];
        this.videoIcon.setTag(null);
        this.fileMessage.setTag(null);
        setRootTag(root);
        // listeners
        selectClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        itemClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x20 alone is enough because every
            // mask tested in executeBindings (0x37, 0x35, 0x36, 0x34) contains it, so the first
            // pass sets listeners and all content.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 29 = view, 31 = viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other ID returns false, telling the caller this layout has no such variable.
        if (29 == variableId) {
            setView((android.view.View) variable);
        } else if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.FileItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.view = View;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileItemViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x10 falls in every update mask, so a new view model refreshes the selection
            // image, the video icon and the message text.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a slot outside
        // 0 to 2 is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelItemDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodelItemDataCreateTimeDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeViewmodelItemDataSelected(androidx.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        // Any other field ID returns false, so a notification for a single named property triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataCreateTimeDetail(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTimeDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
        // 0x4 lies in all four masks, so a whole change of the item data refreshes every view that
        // depends on the item.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views update sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelItemDataIsVideoFileViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelItemDataDeviceName = null;
        androidx.databinding.ObservableBoolean ViewmodelItemDataSelected = null;
        boolean viewmodelItemDataSelected = false;
        java.lang.String viewmodelItemDataCreateTimeDetail = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTimeDetail = null;
        java.lang.String fileItemViewViewmodelItemDataDeviceNameDash = null;
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = this.viewmodel;
        boolean viewmodelItemDataIsVideoFile = false;
        android.graphics.drawable.Drawable selectImageDrawable = null;
        java.lang.String viewmodelItemDataChannelNo = null;
        java.lang.String fileItemViewViewmodelItemDataDeviceNameDashViewmodelItemDataChannelNo = null;
        java.lang.String viewmodelItemDataChannelNoViewmodelItemDataCreateTimeDetail = null;
        java.lang.String viewmodelItemDataChannelNoViewmodelItemDataCreateTimeDetailParen = null;
        java.lang.String viewmodelItemDataChannelNoViewmodelItemDataCreateTimeDetailParenChannelNoParen = null;
        com.dallatia.camviewplus.model.data.FileItemData viewmodelItemData = null;

        // 0x37 is the union of 0x1, 0x2, 0x4, 0x10 and 0x20; with none of these set, nothing below
        // reads the view model or writes a view.
        if ((dirtyFlags & 0x37L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
                // Registering slot 2 on every pass through this block makes the observer follow
                // whatever itemData the view model now returns.
                updateRegistration(2, viewmodelItemData);


                // 0x35 covers the selected flag, the item, the view model and a full rebind.
                // Example: when only the selected flag flips, the flags are 0x1. 0x1 & 0x35 is
                // nonzero, but 0x1 & 0x36 and 0x1 & 0x34 are zero, so only the selection image is
                // redrawn.
                if ((dirtyFlags & 0x35L) != 0) {


                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.selected
                            ViewmodelItemDataSelected = viewmodelItemData.selected;
                        }
                        updateRegistration(0, ViewmodelItemDataSelected);


                        // With no item data or no selected field the flag stays false, and the
                        // unselected drawable is shown.
                        if (ViewmodelItemDataSelected != null) {
                            // read viewmodel.itemData.selected.get()
                            viewmodelItemDataSelected = ViewmodelItemDataSelected.get();
                        }
                    if((dirtyFlags & 0x35L) != 0) {
                        if(viewmodelItemDataSelected) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read AppCompatResources.getDrawable(selectImage.getContext(), viewmodelItemDataSelected ? ic_selected : ic_unselected)
                        selectImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectImage.getContext(), viewmodelItemDataSelected ? AppResources.drawable.ic_selected : AppResources.drawable.ic_unselected);
                }


                // 0x36 covers the detail time text, the item, the view model and a full rebind.
                // Device name and channel number come from plain getters with no slot of their
                // own, so a change in them alone sets no bit.
                if ((dirtyFlags & 0x36L) != 0) {


                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.deviceName
                            viewmodelItemDataDeviceName = viewmodelItemData.getDeviceName();
                            // read viewmodel.itemData.createTimeDetail
                            ViewmodelItemDataCreateTimeDetail = viewmodelItemData.createTimeDetail;
                            // read viewmodel.itemData.channelNo
                            viewmodelItemDataChannelNo = viewmodelItemData.getChannelNo();
                        }
                        updateRegistration(1, ViewmodelItemDataCreateTimeDetail);


                        // The text built below has the form
                        // deviceName-channelNo(createTimeDetail), so Door, 2 and 10:05 give
                        // Door-2(10:05). String concatenation writes any null part as the word
                        // null.
                        if (ViewmodelItemDataCreateTimeDetail != null) {
                            // read viewmodel.itemData.createTimeDetail.get()
                            viewmodelItemDataCreateTimeDetail = ViewmodelItemDataCreateTimeDetail.get();
                        }


                        // read (fileItemView.viewmodelItemData.deviceName) + (-)
                        fileItemViewViewmodelItemDataDeviceNameDash = (viewmodelItemDataDeviceName) + ("-");


                        // read ((fileItemView.viewmodelItemData.deviceName) + (-)) + (viewmodelItemData.channelNo)
                        fileItemViewViewmodelItemDataDeviceNameDashViewmodelItemDataChannelNo = (fileItemViewViewmodelItemDataDeviceNameDash) + (viewmodelItemDataChannelNo);


                        // read (((fileItemView.viewmodelItemData.deviceName) + (-)) + (viewmodelItemData.channelNo)) + (()
                        viewmodelItemDataChannelNoViewmodelItemDataCreateTimeDetail = (fileItemViewViewmodelItemDataDeviceNameDashViewmodelItemDataChannelNo) + ("(");


                        // read ((((fileItemView.viewmodelItemData.deviceName) + (-)) + (viewmodelItemData.channelNo)) + (()) + (viewmodelItemData.createTimeDetail)
                        viewmodelItemDataChannelNoViewmodelItemDataCreateTimeDetailParen = (viewmodelItemDataChannelNoViewmodelItemDataCreateTimeDetail) + (viewmodelItemDataCreateTimeDetail);


                        // read (((((fileItemView.viewmodelItemData.deviceName) + (-)) + (viewmodelItemData.channelNo)) + (()) + (viewmodelItemData.createTimeDetail)) + ())
                        viewmodelItemDataChannelNoViewmodelItemDataCreateTimeDetailParenChannelNoParen = (viewmodelItemDataChannelNoViewmodelItemDataCreateTimeDetailParen) + (")");
                }


                // 0x34 holds only the item, view model and full-rebind bits, because isVideoFile
                // is a plain getter. The icon is VISIBLE for a video file and GONE otherwise,
                // including when there is no item data.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.isVideoFile
                            viewmodelItemDataIsVideoFile = viewmodelItemData.isVideoFile();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewmodelItemDataIsVideoFile) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read viewmodel.itemData.isVideoFile() ? View.VISIBLE : View.GONE
                        ViewModelItemDataIsVideoFileViewVISIBLEViewGONE = ((viewmodelItemDataIsVideoFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The listener objects never change, so they are attached only on a full rebind, which the
        // constructor's invalidateAll ensures for the first pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivCover.setOnClickListener(this.itemClickListener);
            this.selectImage.setOnClickListener(this.selectClickListener);
        }
        // Each view update repeats the mask used to compute its value, so a view is touched only
        // when a value it depends on was recomputed.
        if ((dirtyFlags & 0x35L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectImage, selectImageDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.videoIcon.setVisibility(ViewModelItemDataIsVideoFileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileMessage, viewmodelItemDataChannelNoViewmodelItemDataCreateTimeDetailParenChannelNoParen);
        }
    }

    /**
     * Runs for ivCover (1) and selectImage (2). The view model is read once into a local, and a
     * null view model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // viewmodel.onItemClicked()
                com.dallatia.camviewplus.file.FileItemViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onItemClicked();
                }
                break;
            }
            case 2: {
                // viewmodel.onSelectClicked()
                com.dallatia.camviewplus.file.FileItemViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSelectClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.itemData.selected
        0x2L: viewmodel.itemData.createTimeDetail
        0x4L: viewmodel.itemData
        0x10L: viewmodel
        0x20L: full rebind
        0x40L / 0x80L: viewmodel.itemData.selected false / true
        0x100L / 0x200L: viewmodel.itemData.isVideoFile false / true
    */
}
