/*
 * Keeps a file list row in step with a FileItemViewModel, using the same dirty-bit scheme as the
 * grid item but with two texts. One text joins the device and channel names, and the other shows
 * the creation time as is. Setting the view model, or a change in the observed item data, its
 * selected flag or its creation time, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock and updates only the views
 * behind them. Three tagged listeners route clicks on the cover, the row layout and the selection
 * icon to the view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class FileListItemBindingImpl extends FileListItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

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
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView videoIcon;
    @NonNull
    private final LinearLayout itemLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rowClickListener;
    @Nullable
    private final android.view.View.OnClickListener selectClickListener;
    @Nullable
    private final android.view.View.OnClickListener coverClickListener;

    public FileListItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven mapped views by tag index are 0 root layout, 1 ivCover, 2 videoIcon, 3
        // itemLayout, 4 createTimeText, 5 channelDeviceText and 6 selectedIcon. The constructor's
        // casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private FileListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Three observable slots: 0 the selected flag, 1 the creation time field, 2 the item data.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.ivCover.setTag(null);
        this.selectedIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[2];
        this.videoIcon.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[3];
        this.itemLayout.setTag(null);
        this.channelDeviceText.setTag(null);
        this.createTimeText.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        selectClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        coverClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x20 is enough, because the masks 0x37, 0x35, 0x34 and 0x36 tested
            // in executeBindings all include it.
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
        // Stores the reference only: no bit is set, no rebind is requested, and executeBindings
        // never reads this field.
        this.view = View;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileItemViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized (this) {
            // 0x10 lies in every update mask, so a new view model refreshes the selection icon,
            // the video icon and both texts.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the indices passed to updateRegistration in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelItemDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodelItemDataCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeViewmodelItemDataSelected(androidx.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        // Any other field ID returns false, so a notification for a single named property leaves
        // the row unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
        // 0x4 lies in every update mask, so a whole change of the item data refreshes all bound
        // views.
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
        // Taking and clearing the flags inside one lock means a change reported during the update
        // sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewmodelItemDataChannelName = null;
        int ViewModelItemDataIsVideoFileViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.model.data.FileItemData viewmodelItemData = null;
        androidx.databinding.ObservableBoolean ViewmodelItemDataSelected = null;
        boolean viewmodelItemDataSelected = false;
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = this.viewmodel;
        java.lang.String viewmodelItemDataCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTime = null;
        java.lang.String fileItemViewViewmodelItemDataDeviceNameDash = null;
        java.lang.String viewmodelItemDataDeviceName = null;
        boolean viewmodelItemDataIsVideoFile = false;
        android.graphics.drawable.Drawable selectedIconDrawable = null;
        java.lang.String fileItemViewViewmodelItemDataDeviceNameDashViewmodelItemDataChannelName = null;

        if ((dirtyFlags & 0x37L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
                // Registering slot 2 on each pass points the observer at whatever itemData the
                // view model now returns.
                updateRegistration(2, viewmodelItemData);


                // Example: if only the selected flag changed, the flags are 0x1. 0x1 & 0x35 is
                // nonzero while 0x1 & 0x34 and 0x1 & 0x36 are zero, so only the selection icon
                // drawable is reloaded.
                if ((dirtyFlags & 0x35L) != 0) {


                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.selected
                            ViewmodelItemDataSelected = viewmodelItemData.selected;
                        }
                        updateRegistration(0, ViewmodelItemDataSelected);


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
                        // read AppCompatResources.getDrawable(selectedIcon.getContext(), viewmodelItemDataSelected ? ic_selected : ic_unselected)
                        selectedIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectedIcon.getContext(), viewmodelItemDataSelected ? AppResources.drawable.ic_selected : AppResources.drawable.ic_unselected);
                }


                // Channel name, device name and the video check come from plain getters with no
                // slot of their own, so they are re-read only when the item, the view model or a
                // full rebind is flagged.
                if ((dirtyFlags & 0x34L) != 0) {


                        // The device-channel text has the form deviceName-channelName, so Front
                        // and 1 give Front-1. With no item data both names stay null,
                        // concatenation writes null-null, and the video icon is GONE.
                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.channelName
                            viewmodelItemDataChannelName = viewmodelItemData.getChannelName();
                            // read viewmodel.itemData.deviceName
                            viewmodelItemDataDeviceName = viewmodelItemData.getDeviceName();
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

                        // read (fileItemView.viewmodelItemData.deviceName) + (-)
                        fileItemViewViewmodelItemDataDeviceNameDash = (viewmodelItemDataDeviceName) + ("-");


                        // read ((fileItemView.viewmodelItemData.deviceName) + (-)) + (viewmodelItemData.channelName)
                        fileItemViewViewmodelItemDataDeviceNameDashViewmodelItemDataChannelName = (fileItemViewViewmodelItemDataDeviceNameDash) + (viewmodelItemDataChannelName);


                        // read viewmodel.itemData.isVideoFile() ? View.VISIBLE : View.GONE
                        ViewModelItemDataIsVideoFileViewVISIBLEViewGONE = ((viewmodelItemDataIsVideoFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x36 adds the creation time bit to the item, view model and full-rebind bits.
                // The time string goes to the text view unchanged, so a missing field or value
                // passes null.
                if ((dirtyFlags & 0x36L) != 0) {


                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.createTime
                            ViewmodelItemDataCreateTime = viewmodelItemData.createTime;
                        }
                        // Slot 1 follows the creation time field of the current item, so a later
                        // set on that field ORs in 0x2.
                        updateRegistration(1, ViewmodelItemDataCreateTime);


                        if (ViewmodelItemDataCreateTime != null) {
                            // read viewmodel.itemData.createTime.get()
                            viewmodelItemDataCreateTime = ViewmodelItemDataCreateTime.get();
                        }
                }
        }

        // The three listener objects are final, so they are attached only on a full rebind; the
        // first pass always is one because the constructor calls invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivCover.setOnClickListener(this.coverClickListener);
            this.selectedIcon.setOnClickListener(this.selectClickListener);
            this.itemLayout.setOnClickListener(this.rowClickListener);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectedIcon, selectedIconDrawable);
        }
        // The video icon and the device-channel text share mask 0x34 because both come from the
        // same getter-only block.
        if ((dirtyFlags & 0x34L) != 0) {
            this.videoIcon.setVisibility(ViewModelItemDataIsVideoFileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelDeviceText, fileItemViewViewmodelItemDataDeviceNameDashViewmodelItemDataChannelName);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, viewmodelItemDataCreateTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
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
            case 3: {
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
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.itemData.selected
        0x2L: viewmodel.itemData.createTime
        0x4L: viewmodel.itemData
        0x10L: viewmodel
        0x20L: full rebind
        0x40L / 0x80L: viewmodel.itemData.selected false / true
        0x100L / 0x200L: viewmodel.itemData.isVideoFile false / true
    */
}
