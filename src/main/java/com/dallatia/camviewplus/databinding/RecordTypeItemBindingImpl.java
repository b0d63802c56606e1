/*
 * Keeps one record-type row in sync with a RecordTypeItemViewModel. The row's text comes from the
 * model's title field, and its background and text color come from the model's checked flag.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and refreshes just the views whose inputs changed. Slots
 * 0 (checked), 1 (title) and 2 (the model) are watched, and a full invalidate adds bit 0x8. Clicks
 * on the row reach _internalCallbackOnClick through mCallback1 and are passed on to the current
 * model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallatia.camviewplus.AppResources;

public class RecordTypeItemBindingImpl extends RecordTypeItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only through the binding tags in the
     * layout, with no included layouts and no extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached to llItem on the first full bind; it calls back
     * into this binding, which looks up the model only when a click happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RecordTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are collected: slot 0 is the LinearLayout root and slot 1 the TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecordTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches registration slots 0 to 2 used by updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llItem.setTag(null);
        this.tvRecordType.setTag(null);
        setRootTag(root);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings runs every branch, including attaching the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside every mask tested in executeBindings
                // (0xd, 0xe and 0x8), so this one bit forces a complete refresh.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 30: id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel) {
        // Moves the slot-2 listener from the previous model to the new one, or drops it for null,
        // so later notifications from the model arrive as localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes text, background and
            // color together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class request a rebind, while false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRecordTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean sends from set; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordTypeString(androidx.databinding.ObservableField<java.lang.String> ViewModelRecordTypeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification from the model (fieldId 0) marks it dirty; changes to
        // its individual bindable properties are not tracked here.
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
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectedGet = false;
        com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelRecordTypeString = null;
        int colorViewModelIsSeltrueColortextColorcolortextColorInColorView = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecordTypeString1 = null;
        android.graphics.drawable.Drawable drawableViewModelIsSelectedGetContextGetResourcesGetDrawableAppResourcesdrawableshapeChannelSelBgDrawableViewModelIsSelectedGetContextGetResourcesGetDrawableAppResourcesdrawableshapeWhite = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd means checked, model or full invalidate; a title-only change (0x2)
                // gives 0x2 & 0xd = 0 and leaves background and color untouched.
                if((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.checked;
                    }
                    // Registers slot 0 on the current model's checked observable, or clears it
                    // when there is no model, so the listener follows whichever model is set.
                    updateRegistration(0, viewModelIsSelected);

                    // With no model or no checked observable the flag stays false, and the row
                    // gets the unselected color and background.
                    if(viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.isSelected ? @color/textColorInColorView : @color/textColor
                    colorViewModelIsSeltrueColortextColorcolortextColorInColorView = viewModelIsSelectedGet ? getColorFromResource(tvRecordType, AppResources.color.textColorInColorView) : getColorFromResource(tvRecordType, AppResources.color.textColor);
                    // read viewModel.isSelected ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                    drawableViewModelIsSelectedGetContextGetResourcesGetDrawableAppResourcesdrawableshapeChannelSelBgDrawableViewModelIsSelectedGetContextGetResourcesGetDrawableAppResourcesdrawableshapeWhite = viewModelIsSelectedGet ? AppCompatResources.getDrawable(tvRecordType.getContext(), AppResources.drawable.shape_channel_sel_bg) : AppCompatResources.getDrawable(tvRecordType.getContext(), AppResources.drawable.shape_white);
                }
        }
        // Mask 0xe means title, model or full invalidate; a checked-only change (0x1) gives 0x1 &
        // 0xe = 0 and skips reading the title.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.recordTypeString
                    viewModelRecordTypeString1 = viewModel.title;
                }
                updateRegistration(1, viewModelRecordTypeString1);


                if (viewModelRecordTypeString1 != null) {
                    // read viewModel.recordTypeString.get()
                    viewModelRecordTypeString = viewModelRecordTypeString1.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidate. mCallback1 reads this.mViewModel at click time, so
            // swapping the model needs no new listener.
            this.llItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordType, viewModelRecordTypeString);
        }
        // Background and text color are applied together from the same flag value computed above,
        // so the two always agree for a row.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRecordType, drawableViewModelIsSelectedGetContextGetResourcesGetDrawableAppResourcesdrawableshapeChannelSelBgDrawableViewModelIsSelectedGetContextGetResourcesGetDrawableAppResourcesdrawableshapeWhite);
            app.ui.binding.BindingAdapters.setTextColor(this.tvRecordType, colorViewModelIsSeltrueColortextColorcolortextColorInColorView);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so the listener set once still reaches a model swapped
        // in later, and with no model the click does nothing; sourceId is not checked because this
        // layout has a single callback.
        com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel.recordTypeString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L, 0x20L, 0x40L, 0x80L): branches of viewModel.isSelected
    flag mapping end*/
}
