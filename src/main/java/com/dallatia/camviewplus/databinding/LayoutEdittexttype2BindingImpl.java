/*
 * Keeps a swipeable list row's left label, center edit field and right menu in step with an
 * EditTextType2ItemViewModel and its observable ViewStatus fields. A change in one of those
 * observables arrives through onFieldChange, which sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes the flags and clears them, re-reads only the fields whose
 * bits are set, moves its listener registrations onto those observables and pushes the values into
 * the views. Text the user types flows back into etCenterTextContent through an inverse listener,
 * and a click on the content area calls onItemClick on the model. mDirtyFlags is the shared state,
 * and every read and write of it holds the lock on this.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dallatia.camviewplus.AppResources;

public class LayoutEdittexttype2BindingImpl extends LayoutEdittexttype2Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The swip_delete view has no binding expression, so it is mapped by id into slot 5 of the
        // bindings array instead of being found through a binding tag.
        sViewsWithIds.put(AppResources.id.swip_delete, 5);
    }
    // views
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener rightContentEditandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit field's current string and writes it into
        // data.viewStatus.etCenterTextContent. If the model, its ViewStatus or that field is null,
        // the typed text is dropped without an error. executeBindings attaches this listener only
        // when the 0x80 bit is set.
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.etCenterTextContent
            //         is data.viewStatus.etCenterTextContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rightContentEdit);
            // data.viewStatus
            com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel.ViewStatus dataViewStatus = null;
            // data
            com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel data = mData;
            // data.viewStatus != null
            boolean dataViewStatusJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.viewStatus.etCenterTextContent
            androidx.databinding.ObservableField<java.lang.String> dataViewStatusEtCenterTextContent = null;
            // data.viewStatus.etCenterTextContent != null
            boolean dataViewStatusEtCenterTextContentJavaLangObjectNull = false;



            // Each link in the chain is checked before it is dereferenced, so a row without a
            // model cannot throw here.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataViewStatus = data.viewStatus;

                dataViewStatusJavaLangObjectNull = (dataViewStatus) != (null);
                if (dataViewStatusJavaLangObjectNull) {


                    dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;

                    dataViewStatusEtCenterTextContentJavaLangObjectNull = (dataViewStatusEtCenterTextContent) != (null);
                    if (dataViewStatusEtCenterTextContentJavaLangObjectNull) {




                        // Setting the field notifies this binding through slot 2, which sets bit
                        // 0x4. The next pass then writes the same string back into
                        // rightContentEdit.
                        dataViewStatusEtCenterTextContent.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 6 views. The private constructor
     * reads slot 0 as the root EasySwipeMenuLayout, 1 as contentView, 2 as leftTypeText, 3 as
     * rightContentEdit, 4 as rightMenu and 5 as the swipe-delete ImageView.
     */
    public LayoutEdittexttype2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEdittexttype2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 given to the base class is the number of observable slots. It must match the six
        // localFieldIds, 0 to 5, that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses. setRootTag then links the root view back to this binding.
        this.contentView.setTag(null);
        this.leftTypeText.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightContentEdit.setTag(null);
        this.rightMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80 so that the first executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Every mask in executeBindings includes 0x80, so this
     * bit alone re-runs every block, and any bits it overwrites are covered anyway. It also
     * replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variableId 6 is accepted, the same id that setData passes to notifyPropertyChanged. Any
     * other id returns false so the caller knows the variable is not on this layout. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x40 is set. Every per-field mask includes 0x40, so the next
     * pass re-reads all ViewStatus fields from the new model and moves the registrations off the
     * old model's observables. Bit 0x80 is not set here, so the listeners are not attached again.
     */
    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration used: 0 left text, 1 left visibility, 2
     * center text, 3 right menu visibility, 4 input filters, 5 center visibility. When this
     * returns true, the base class requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataViewStatusEtCenterTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusRightMenuViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataViewStatusEtCenterInputFilters((androidx.databinding.ObservableField<android.text.InputFilter[]>) object, fieldId);
            case 5 :
                return onChangeDataViewStatusEtCenterVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observable, marks its bit. Any other fieldId is
     * ignored and returns false, so no rebind follows. The five handlers below follow the same
     * pattern.
     */
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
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
    private boolean onChangeDataViewStatusEtCenterTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusEtCenterTextContent, int fieldId) {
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
    /**
     * Bit 0x10 is shared by the filter read block and the setFilters call through mask 0xd0.
     */
    private boolean onChangeDataViewStatusEtCenterInputFilters(androidx.databinding.ObservableField<android.text.InputFilter[]> DataViewStatusEtCenterInputFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterVisibility(androidx.databinding.ObservableInt DataViewStatusEtCenterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during this pass sets
     * a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        java.lang.String dataViewStatusEtCenterTextContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        int dataViewStatusTvLeftVisibilityGet = 0;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        androidx.databinding.ObservableInt dataViewStatusEtCenterVisibility = null;
        androidx.databinding.ObservableField<android.text.InputFilter[]> dataViewStatusEtCenterInputFilters = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusEtCenterTextContent = null;
        android.text.InputFilter[] dataViewStatusEtCenterInputFiltersGet = null;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel data = mData;
        androidx.databinding.ObservableInt dataViewStatusRightMenuViewVisibility = null;
        int dataViewStatusEtCenterVisibilityGet = 0;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel.ViewStatus dataViewStatus = null;
        int dataViewStatusRightMenuViewVisibilityGet = 0;

        // 0xff covers every bit, so ViewStatus is read whenever anything is dirty. It stays null
        // if the model is null.
        if ((dirtyFlags & 0xffL) != 0) {

                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }
        }
        // Mask 0xc1 is flag 0 plus data (0x40) plus full refresh (0x80). For example, dirty 0x40
        // gives 0x40 & 0xc1 = 0x40, so the left text is re-read, while dirty 0x4 gives 0, so this
        // block is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (dataViewStatus != null) {
                    // read data.viewStatus.tvLeftTextContent
                    dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                }
            // Registering null in a slot removes the listener from the previous observable. With
            // no ViewStatus, later steps write null text and visibility 0, which is View.VISIBLE.
            updateRegistration(0, dataViewStatusTvLeftTextContent);


            if (dataViewStatusTvLeftTextContent != null) {
                // read data.viewStatus.tvLeftTextContent.get()
                dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
            }
        }
        // 0xc2 re-reads the left label's visibility on flag 1, on a new model or on a full
        // refresh.
        if ((dirtyFlags & 0xc2L) != 0) {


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
        // 0xe0 covers flag 5 (center visibility) together with 0x40 and 0x80.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (dataViewStatus != null) {
                    // read data.viewStatus.etCenterVisibility
                    dataViewStatusEtCenterVisibility = dataViewStatus.etCenterVisibility;
                }
            updateRegistration(5, dataViewStatusEtCenterVisibility);


            if (dataViewStatusEtCenterVisibility != null) {
                // read data.viewStatus.etCenterVisibility.get()
                dataViewStatusEtCenterVisibilityGet = dataViewStatusEtCenterVisibility.get();
            }
        }
        // 0xd0 covers flag 4 (input filters) together with 0x40 and 0x80.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (dataViewStatus != null) {
                    // read data.viewStatus.etCenterInputFilters
                    dataViewStatusEtCenterInputFilters = dataViewStatus.etCenterInputFilters;
                }
            updateRegistration(4, dataViewStatusEtCenterInputFilters);


            if (dataViewStatusEtCenterInputFilters != null) {
                // read data.viewStatus.etCenterInputFilters.get()
                dataViewStatusEtCenterInputFiltersGet = dataViewStatusEtCenterInputFilters.get();
            }
        }
        // 0xc4 covers flag 2 (center text), the field the inverse listener also writes.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (dataViewStatus != null) {
                    // read data.viewStatus.etCenterTextContent
                    dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;
                }
            updateRegistration(2, dataViewStatusEtCenterTextContent);


            if (dataViewStatusEtCenterTextContent != null) {
                // read data.viewStatus.etCenterTextContent.get()
                dataViewStatusEtCenterTextContentGet = dataViewStatusEtCenterTextContent.get();
            }
        }
        // 0xc8 covers flag 3 (right menu visibility).
        if ((dirtyFlags & 0xc8L) != 0) {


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
        // Runs only on a full refresh, so the click listener and the text watcher that feeds
        // rightContentEditandroidTextAttrChanged are attached once rather than on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.contentView.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rightContentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rightContentEditandroidTextAttrChanged);
        }
        // The filters are applied before the text in the same pass, so the new text is set with
        // the current filters already in place.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rightContentEdit.setFilters(dataViewStatusEtCenterInputFiltersGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightContentEdit, dataViewStatusEtCenterTextContentGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.rightContentEdit.setVisibility(dataViewStatusEtCenterVisibilityGet);
        }
        // The left label gets its text and its visibility from separate masks, so a change in one
        // does not rewrite the other.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTypeText, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.leftTypeText.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.rightMenu.setVisibility(dataViewStatusRightMenuViewVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Only one callback exists, so sourceId is not checked. A click while no model is set does
        // nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {





            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.tvLeftVisibility
        flag 2 (0x4L): data.viewStatus.etCenterTextContent
        flag 3 (0x8L): data.viewStatus.rightMenuViewVisibility
        flag 4 (0x10L): data.viewStatus.etCenterInputFilters
        flag 5 (0x20L): data.viewStatus.etCenterVisibility
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
