/*
 * Binds a swipeable list row to a SwitchType1ItemViewModel through five observable fields in the
 * model's viewStatus: label text, label visibility, switch checked state, switch visibility and
 * right menu visibility. Each observable is registered in its own slot, 0 to 4. When a value is
 * set on one, onFieldChange ORs that slot's dirty bit and the library schedules executeBindings. A
 * new model sets 0x20 and invalidateAll sets 0x40, and executeBindings updates only the views
 * whose bits are set. Taps on the content area and on the switch go through two numbered click
 * callbacks to the current model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutSwitchtype1BindingImpl extends LayoutSwitchtype1Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the delete image is found by resource id, at slot 5. Slots 0 to 4 are the tagged
        // views that the constructor clears.
        sViewsWithIds.put(AppResources.id.swip_delete, 5);
    }
    // views
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback carries a source id, 1 here and 2 for mCallback4, which
     * _internalCallbackOnClick switches on to choose the model handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutSwitchtype1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSwitchtype1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots that updateRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.contentView.setTag(null);
        this.tvLeftType.setTag(null);
        // The root swipe menu layout sits at slot 0. It is kept privately because the base class
        // has no field for it.
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.swipeSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 falls inside every mask in executeBindings, so the next pass re-reads
                // all five observables and also attaches the click listeners.
                mDirtyFlags = 0x40L;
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
        // 6 is the only variable id accepted here; other ids return false.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 lies in every per-view mask, so a new model refreshes all bound views and
            // re-registers the observables. It is not in the 0x40 check, so the click listeners
            // are not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the label text, 1 the label
        // visibility, 2 the switch check, 3 the right menu visibility and 4 the switch visibility.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataViewStatusSwitchRighCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataViewStatusRightMenuViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataViewStatusSwitchRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Each slot handler marks its bit only for fieldId 0. Any other field id returns false,
        // and the view is left as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(androidx.databinding.ObservableInt DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusSwitchRighCheck(androidx.databinding.ObservableBoolean DataViewStatusSwitchRighCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(androidx.databinding.ObservableInt DataViewStatusRightMenuViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusSwitchRightVisibility(androidx.databinding.ObservableInt DataViewStatusSwitchRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        boolean dataViewStatusSwitchRighCheckGet = false;
        int dataViewStatusTvLeftVisibilityGet = 0;
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        androidx.databinding.ObservableInt dataViewStatusSwitchRightVisibility = null;
        int dataViewStatusSwitchRightVisibilityGet = 0;
        int dataViewStatusRightMenuViewVisibilityGet = 0;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel data = mData;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        androidx.databinding.ObservableBoolean dataViewStatusSwitchRighCheck = null;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableInt dataViewStatusRightMenuViewVisibility = null;

        // 0x7f is the union of all seven bits, so any pending change enters this block. A null
        // model leaves dataViewStatus null and every value at its default.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }

                // For example, a new string on tvLeftTextContent gives dirtyFlags 0x1. 0x1 & 0x61
                // is nonzero while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only the label
                // text is re-read and rewritten.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                    // This is called even when the observable is null, so the slot drops its
                    // listener on a previous model's observable and changes there stop dirtying
                    // this binding.
                    updateRegistration(0, dataViewStatusTvLeftTextContent);

                    if (dataViewStatusTvLeftTextContent != null) {
                        // read data.viewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                    updateRegistration(1, dataViewStatusTvLeftVisibility);

                    if (dataViewStatusTvLeftVisibility != null) {
                        // read data.viewStatus.tvLeftVisibility.get()
                        dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (dataViewStatus != null) {
                        // read data.viewStatus.switchRighCheck
                        dataViewStatusSwitchRighCheck = dataViewStatus.switchRighCheck;
                    }
                    updateRegistration(2, dataViewStatusSwitchRighCheck);

                    if (dataViewStatusSwitchRighCheck != null) {
                        // read data.viewStatus.switchRighCheck.get()
                        dataViewStatusSwitchRighCheckGet = dataViewStatusSwitchRighCheck.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (dataViewStatus != null) {
                        // read data.viewStatus.rightMenuViewVisibility
                        dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                    }
                    updateRegistration(3, dataViewStatusRightMenuViewVisibility);

                    if (dataViewStatusRightMenuViewVisibility != null) {
                        // read data.viewStatus.rightMenuViewVisibility.get()
                        dataViewStatusRightMenuViewVisibilityGet = dataViewStatusRightMenuViewVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (dataViewStatus != null) {
                        // read data.viewStatus.switchRightVisibility
                        dataViewStatusSwitchRightVisibility = dataViewStatus.switchRightVisibility;
                    }
                    updateRegistration(4, dataViewStatusSwitchRightVisibility);

                    if (dataViewStatusSwitchRightVisibility != null) {
                        // read data.viewStatus.switchRightVisibility.get()
                        dataViewStatusSwitchRightVisibilityGet = dataViewStatusSwitchRightVisibility.get();
                    }
                }
        }
        // Only invalidateAll sets 0x40, so listeners are attached on the first pass and after each
        // full invalidation. The handler reads mData at click time, so a model change needs no
        // reattach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.contentView.setOnClickListener(mCallback3);
            this.swipeSwitch.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With no model or status the value is 0, which is View.VISIBLE, so the label shows
            // instead of hiding.
            this.tvLeftType.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.rightMenu.setVisibility(dataViewStatusRightMenuViewVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swipeSwitch, dataViewStatusSwitchRighCheckGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.swipeSwitch.setVisibility(dataViewStatusSwitchRightVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // A tap applies to whichever model is bound at that moment. A tap with no model set does
        // nothing.
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel data = mData;



        switch(sourceId) {
            // Source id 1 comes from mCallback3 on contentView and 2 from mCallback4 on
            // swipeSwitch.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onItemClick();
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onSwitchCompatClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.tvLeftVisibility
        flag 2 (0x4L): data.viewStatus.switchRighCheck
        flag 3 (0x8L): data.viewStatus.rightMenuViewVisibility
        flag 4 (0x10L): data.viewStatus.switchRightVisibility
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
