/*
 * Binds a swipeable list row to a TextViewType1ItemViewModel. Nine observable fields under
 * data.viewStatus drive the text, gravity, image and visibility of the row's views. A click on the
 * content area calls the model's onItemClick, and edits in the centre text view flow back into
 * viewStatus.tvCenterTextContent. Every change becomes a bit in mDirtyFlags: setData sets one, an
 * observable sets one through onFieldChange, and invalidateAll sets one. requestRebind later runs
 * executeBindings, which takes and clears the bits, re-reads only the affected fields and writes
 * only the affected views. Bits 0x1 to 0x100 belong to local fields 0 to 8, 0x200 to the data
 * variable and 0x400 to a full rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click Listener interface so the shared click callback can call back
 * into this binding with its source id.
 */
public class LayoutTextviewtype1BindingImpl extends LayoutTextviewtype1Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, because the layout includes no other layouts and lists no
        // id-only views, so mapBindings fills all seven view slots from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvRightContenttvCenterTextContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of tvRightContent changes, once executeBindings has installed it
        // through setTextWatcher. It reads the current text as a String and stores it in
        // data.viewStatus.tvCenterTextContent. A null data, viewStatus or observable makes it a
        // no-op, so typing before setData changes no model.
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.tvCenterTextContent
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRightContent);
            // localize variables for thread safety
            // data
            com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel data = mData;
            // data.viewStatus
            com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel.ViewStatus dataViewStatus = null;

            if ((data) != (null)) {
                dataViewStatus = data.viewStatus;

                if ((dataViewStatus) != (null) && (dataViewStatus.tvCenterTextContent) != (null)) {
                    // Setting the observable fires onFieldChange for slot 3, once that slot is
                    // registered, which marks 0x8 and schedules a rebind, so the value written
                    // here comes back through executeBindings.
                    dataViewStatus.tvCenterTextContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns seven views in slot order, with slot 0 the root
     * EasySwipeMenuLayout; the private constructor below unpacks them.
     */
    public LayoutTextviewtype1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTextviewtype1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, ids 0 to 8, used by onFieldChange and
        // updateRegistration. The casts fix each slot's type: 1 LinearLayout, 2 and 3 TextView, 4
        // and 6 ImageView, 5 RelativeLayout. A layout whose views differ fails here with a
        // ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing each tag removes the binding marker mapBindings read, leaving the views' tags
        // free for other use.
        this.contentView.setTag(null);
        this.tvLeftType.setTag(null);
        this.tvRight.setTag(null);
        this.tvRightContent.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.swipDelete.setTag(null);
        // Ties this binding to the root view so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x400 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask executeBindings tests, so this one bit re-reads all
                // nine fields and rewrites every view. It is also the only bit that installs the
                // click listener and the text watcher.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; the result stays true until
        // executeBindings has taken and cleared them.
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
        // 6 is the variable id for data, the same id setData announces through
        // notifyPropertyChanged; any other id returns false to show it is not a variable of this
        // layout.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Each field mask is 0x600 plus the field's own bit, so a new model forces all nine
            // fields to be read again and re-registered from its viewStatus.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that the data property changed before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and the two
        // must match: 0 itemVisibility, 1 tvLeftTextContent, 2 tvLeftVisibility, 3
        // tvCenterTextContent, 4 rightMenuViewVisibility, 5 ivRightImage, 6 tvCenterVisibility, 7
        // tvCenterGravity, 8 ivRightVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusItemVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataViewStatusTvCenterTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusRightMenuViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataViewStatusIvRightImage((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDataViewStatusTvCenterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataViewStatusTvCenterGravity((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeDataViewStatusIvRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeDataViewStatusItemVisibility(androidx.databinding.ObservableInt DataViewStatusItemVisibility, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt or ObservableField sends. Only that
        // change sets the field's bit, 1 shifted left by its slot, and returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(androidx.databinding.ObservableInt DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvCenterTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvCenterTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(androidx.databinding.ObservableInt DataViewStatusRightMenuViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightImage(androidx.databinding.ObservableInt DataViewStatusIvRightImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvCenterVisibility(androidx.databinding.ObservableInt DataViewStatusTvCenterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvCenterGravity(androidx.databinding.ObservableInt DataViewStatusTvCenterGravity, int fieldId) {
        // Slot 7 sets 0x80, which only the 0x680 mask tests, so a gravity change rewrites the
        // gravity of tvRightContent and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightVisibility(androidx.databinding.ObservableInt DataViewStatusIvRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.viewStatus.ivRightImage
        androidx.databinding.ObservableInt dataViewStatusIvRightImage = null;
        // data.viewStatus.tvCenterTextContent.get()
        java.lang.String dataViewStatusTvCenterTextContentGet = null;
        // data.viewStatus.rightMenuViewVisibility
        androidx.databinding.ObservableInt dataViewStatusRightMenuViewVisibility = null;
        // data.viewStatus.tvLeftTextContent
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        // data.viewStatus.tvLeftVisibility
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        // data.viewStatus.tvLeftVisibility.get()
        int dataViewStatusTvLeftVisibilityGet = 0;
        // data.viewStatus.tvCenterTextContent
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvCenterTextContent = null;
        // data.viewStatus.ivRightVisibility
        androidx.databinding.ObservableInt dataViewStatusIvRightVisibility = null;
        // data.viewStatus.itemVisibility
        androidx.databinding.ObservableInt dataViewStatusItemVisibility = null;
        // data.viewStatus.itemVisibility.get()
        int dataViewStatusItemVisibilityGet = 0;
        // data.viewStatus
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel.ViewStatus dataViewStatus = null;
        // data.viewStatus.rightMenuViewVisibility.get()
        int dataViewStatusRightMenuViewVisibilityGet = 0;
        // data
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel data = mData;
        // data.viewStatus.ivRightVisibility.get()
        int dataViewStatusIvRightVisibilityGet1 = 0;
        // data.viewStatus.tvLeftTextContent.get()
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        // data.viewStatus.tvCenterVisibility.get()
        int dataViewStatusTvCenterVisibilityGet = 0;
        // data.viewStatus.tvCenterVisibility
        androidx.databinding.ObservableInt dataViewStatusTvCenterVisibility = null;
        // data.viewStatus.tvCenterGravity
        androidx.databinding.ObservableInt dataViewStatusTvCenterGravity = null;
        // data.viewStatus.tvCenterGravity.get()
        int dataViewStatusTvCenterGravityGet = 0;
        // data.viewStatus.ivRightImage.get()
        int dataViewStatusIvRightImageGet = 0;

        // 0x7ff covers all eleven bits, so with none set no field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // With data null, dataViewStatus stays null and so does every observable below, and
            // each value keeps its default: 0 for ints, null for strings. Visibility 0 is
            // View.VISIBLE, so a row with no data shows every view.
            if (data != null) {
                // read data.viewStatus
                dataViewStatus = data.viewStatus;
            }
            // Mask 0x601 combines 0x400 (full rebind), 0x200 (new data) and 0x1 (this field's own
            // change); each later block uses its own bit the same way. For example, a change to
            // ivRightVisibility sets 0x100, which matches only 0x700, so only tvRight's visibility
            // is read and written.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.itemVisibility
                        dataViewStatusItemVisibility = dataViewStatus.itemVisibility;
                    }
                    // Moves slot 0's listener onto the current observable, dropping the one from
                    // the old model after new data arrives, or removes it when the observable is
                    // null.
                    updateRegistration(0, dataViewStatusItemVisibility);

                    if (dataViewStatusItemVisibility != null) {
                        // read data.viewStatus.itemVisibility.get()
                        dataViewStatusItemVisibilityGet = dataViewStatusItemVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                    updateRegistration(1, dataViewStatusTvLeftTextContent);

                    if (dataViewStatusTvLeftTextContent != null) {
                        // read data.viewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                    updateRegistration(2, dataViewStatusTvLeftVisibility);

                    if (dataViewStatusTvLeftVisibility != null) {
                        // read data.viewStatus.tvLeftVisibility.get()
                        dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvCenterTextContent
                        dataViewStatusTvCenterTextContent = dataViewStatus.tvCenterTextContent;
                    }
                    updateRegistration(3, dataViewStatusTvCenterTextContent);

                    if (dataViewStatusTvCenterTextContent != null) {
                        // read data.viewStatus.tvCenterTextContent.get()
                        dataViewStatusTvCenterTextContentGet = dataViewStatusTvCenterTextContent.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.rightMenuViewVisibility
                        dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                    }
                    updateRegistration(4, dataViewStatusRightMenuViewVisibility);

                    if (dataViewStatusRightMenuViewVisibility != null) {
                        // read data.viewStatus.rightMenuViewVisibility.get()
                        dataViewStatusRightMenuViewVisibilityGet = dataViewStatusRightMenuViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.ivRightImage
                        dataViewStatusIvRightImage = dataViewStatus.ivRightImage;
                    }
                    updateRegistration(5, dataViewStatusIvRightImage);

                    if (dataViewStatusIvRightImage != null) {
                        // read data.viewStatus.ivRightImage.get()
                        dataViewStatusIvRightImageGet = dataViewStatusIvRightImage.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvCenterVisibility
                        dataViewStatusTvCenterVisibility = dataViewStatus.tvCenterVisibility;
                    }
                    updateRegistration(6, dataViewStatusTvCenterVisibility);

                    if (dataViewStatusTvCenterVisibility != null) {
                        // read data.viewStatus.tvCenterVisibility.get()
                        dataViewStatusTvCenterVisibilityGet = dataViewStatusTvCenterVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvCenterGravity
                        dataViewStatusTvCenterGravity = dataViewStatus.tvCenterGravity;
                    }
                    updateRegistration(7, dataViewStatusTvCenterGravity);

                    if (dataViewStatusTvCenterGravity != null) {
                        // read data.viewStatus.tvCenterGravity.get()
                        dataViewStatusTvCenterGravityGet = dataViewStatusTvCenterGravity.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.ivRightVisibility
                        dataViewStatusIvRightVisibility = dataViewStatus.ivRightVisibility;
                    }
                    updateRegistration(8, dataViewStatusIvRightVisibility);

                    if (dataViewStatusIvRightVisibility != null) {
                        // read data.viewStatus.ivRightVisibility.get()
                        dataViewStatusIvRightVisibilityGet1 = dataViewStatusIvRightVisibility.get();
                    }
            }
        }
        // Only a full rebind sets 0x400, so the click listener and text watcher are installed once
        // per invalidateAll, not on every field change. The watcher gets only the inverse
        // listener, with no before, on or after callbacks.
        if ((dirtyFlags & 0x400L) != 0) {

            this.contentView.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRightContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRightContenttvCenterTextContentAttrChanged);
        }
        // Item visibility applies to the content view, the root swipe layout and the right menu
        // together.
        if ((dirtyFlags & 0x601L) != 0) {

            this.contentView.setVisibility(dataViewStatusItemVisibilityGet);
            this.mboundView0.setVisibility(dataViewStatusItemVisibilityGet);
            this.rightMenu.setVisibility(dataViewStatusItemVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.tvLeftType.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            app.ui.binding.BindingAdapters.setText(this.tvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.tvRight.setVisibility(dataViewStatusIvRightVisibilityGet1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            app.ui.binding.BindingAdapters.setSrc(this.tvRight, dataViewStatusIvRightImageGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.tvRightContent.setGravity(dataViewStatusTvCenterGravityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The library adapter skips the set when the text already matches, so a value echoed
            // back from the inverse listener does not reset the text being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightContent, dataViewStatusTvCenterTextContentGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.tvRightContent.setVisibility(dataViewStatusTvCenterVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.swipDelete.setVisibility(dataViewStatusRightMenuViewVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel data = mData;

        // sourceId is not checked because mCallback2, id 1, is the only callback; with no data the
        // click does nothing.
        if ((data) != (null)) {
            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
