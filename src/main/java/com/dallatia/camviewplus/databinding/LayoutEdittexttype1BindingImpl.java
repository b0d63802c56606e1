/*
 * Keeps an edit-text list row in step with the observable fields of an
 * EditTextType1ItemViewModel's viewStatus. The row has a left label, an editable center field, a
 * right text, a right icon and a swipe-revealed right menu. setData and the per-field change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads and re-registers each flagged observable, and pushes
 * only the flagged values into the views. Text typed into the center field flows back through
 * etCenterInverseListener into viewStatus.etCenterTextContent, whose change then marks bit 0x4 for
 * the next pass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;

/**
 * Unchecked warnings are silenced because onFieldChange casts plain Object arguments to
 * parameterized ObservableField types.
 */
@SuppressWarnings("unchecked")
public class LayoutEdittexttype1BindingImpl extends LayoutEdittexttype1Binding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions; they are located by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the content view id to binding slot 6 and the delete icon id to slot 7; the private
        // constructor casts those slots to LinearLayout and ImageView, so these indexes must stay
        // in step with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.contentview, 6);
        sViewsWithIds.put(AppResources.id.swip_delete, 7);
    }
    // views
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCenterInverseListener = new InverseBindingListener() {
        // Copies the edit text's current string into data.viewStatus.etCenterTextContent, checking
        // data, viewStatus and the field in turn. If any of them is null, the typed text is
        // dropped without error.
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.etCenterTextContent.get()
            //         is data.viewStatus.etCenterTextContent.set((java.lang.String) textContent)
            java.lang.String textContent = TextViewBindingAdapter.getTextString(rightContentEdit);
            // data.viewStatus
            EditTextType1ItemViewModel.ViewStatus dataViewStatus = null;
            // data.viewStatus.etCenterTextContent
            androidx.databinding.ObservableField<java.lang.String> dataViewStatusEtCenterTextContent = null;
            // data
            EditTextType1ItemViewModel data = LayoutEdittexttype1BindingImpl.this.data;
            // data.viewStatus != null
            boolean dataViewStatusJavaLangObjectNull = false;
            // data.viewStatus.etCenterTextContent != null
            boolean dataViewStatusEtCenterTextContentJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // Each null check guards only the next dereference; for example, with data set but
            // viewStatus null, the method stops here after the second check and nothing is
            // written.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataViewStatus = data.viewStatus;

                dataViewStatusJavaLangObjectNull = (dataViewStatus) != (null);
                if (dataViewStatusJavaLangObjectNull) {


                    dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;

                    dataViewStatusEtCenterTextContentJavaLangObjectNull = (dataViewStatusEtCenterTextContent) != (null);
                    if (dataViewStatusEtCenterTextContentJavaLangObjectNull) {

                        // Writing the field notifies its slot-2 listener, which sets bit 0x4; the
                        // following setText in executeBindings then meets the same string.
                        dataViewStatusEtCenterTextContent.set(((java.lang.String) (textContent)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an 8-slot array: slot 0 is the root swipe layout,
     * slots 1 to 5 are the tagged views and slots 6 and 7 come from sViewsWithIds.
     */
    public LayoutEdittexttype1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEdittexttype1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can register, matching local field ids
        // 0 to 10 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // The tags only served to find these views while mapping; they are cleared so the views
        // carry no tag afterwards.
        this.rightContentEdit.setTag(null);
        this.rightIcon.setTag(null);
        this.leftTypeText.setTag(null);
        this.rightText.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules a first full pass so every view gets its value and the text watcher is
        // attached.
        invalidateAll();
    }

    /**
     * Sets only bit 12 (0x1000), yet every mask in executeBindings includes that bit, so one full
     * pass follows; e.g. 0x1000 & 0x1801 = 0x1000, which is nonzero. Bit 12 is also the only bit
     * that installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits, which loses nothing because 0x1000
                // already selects every block.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is left, that is between a change and the executeBindings
     * pass that clears the bits.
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
     * Accepts only variable id 6, which is routed to setData; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set, so the pass that bit triggers reads the new
     * model.
     */
    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel data) {
        this.data = data;
        synchronized(this) {
            // Bit 11 (0x800) is part of every per-field mask, so a new model makes every
            // observable be re-read and re-registered, not just the changed ones.
            mDirtyFlags |= 0x800L;
        }
        // Tells property listeners of this binding that the bindable data property with id 6
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, so case n
     * handles the observable registered in slot n. Returning true asks for a rebind, and unknown
     * slots return false.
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
                return onChangeDataViewStatusIvRightImage((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDataViewStatusTvRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataViewStatusEtCenterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeDataViewStatusTvRightTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataViewStatusIvRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeDataViewStatusEtCenterInputType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableInt report changes to their own value with field id 0; any
     * other id returns false, so no rebind is scheduled.
     */
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the block that re-reads tvLeftTextContent and sets
                    // leftTypeText's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(androidx.databinding.ObservableInt DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the leftTypeText visibility read and write.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusEtCenterTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects only the etCenterTextContent read and the setText on
                    // rightContentEdit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(androidx.databinding.ObservableInt DataViewStatusRightMenuViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects only the rightMenu visibility block.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterInputFilters(androidx.databinding.ObservableField<android.text.InputFilter[]> DataViewStatusEtCenterInputFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects only the input filter read and setFilters call.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightImage(androidx.databinding.ObservableInt DataViewStatusIvRightImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects only the right icon image block.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightVisibility(androidx.databinding.ObservableInt DataViewStatusTvRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 selects only the rightText visibility block.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterVisibility(androidx.databinding.ObservableInt DataViewStatusEtCenterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 selects only the rightContentEdit visibility block.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvRightTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 selects only the rightText text block.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightVisibility(androidx.databinding.ObservableInt DataViewStatusIvRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 selects only the rightIcon visibility block.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterInputType(androidx.databinding.ObservableInt DataViewStatusEtCenterInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 selects only the input type block.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads first and then writes: all flagged observables are read into locals, then only the
     * views whose bits are set are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the callbacks use, so a change that
        // arrives during the pass sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel data = this.data;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusEtCenterTextContent = null;
        androidx.databinding.ObservableInt dataViewStatusRightMenuViewVisibility = null;
        androidx.databinding.ObservableField<android.text.InputFilter[]> dataViewStatusEtCenterInputFilters = null;
        androidx.databinding.ObservableInt dataViewStatusIvRightImage = null;
        androidx.databinding.ObservableInt dataViewStatusTvRightVisibility = null;
        androidx.databinding.ObservableInt dataViewStatusEtCenterVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvRightTextContent = null;
        androidx.databinding.ObservableInt dataViewStatusIvRightVisibility = null;
        androidx.databinding.ObservableInt dataViewStatusEtCenterInputType = null;
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        int dataViewStatusTvLeftVisibilityGet = 0;
        java.lang.String dataViewStatusEtCenterTextContentGet = null;
        int dataViewStatusRightMenuViewVisibilityGet = 0;
        android.text.InputFilter[] dataViewStatusEtCenterInputFiltersGet = null;
        int dataViewStatusIvRightImageGet = 0;
        int dataViewStatusTvRightVisibilityGet = 0;
        int dataViewStatusEtCenterVisibilityGet = 0;
        java.lang.String dataViewStatusTvRightTextContentGet = null;
        int dataViewStatusIvRightVisibilityGet = 0;
        int dataViewStatusEtCenterInputTypeGet = 0;


        // 0x1fff covers bits 0 to 12, so with no dirty bit nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // With null data, viewStatus stays null, so every observable below is null and each
            // value falls back to null or 0.
            if (data != null) {
                dataViewStatus = data.viewStatus;
            }

            // Example: if only tvLeftTextContent changed, dirtyFlags is 0x1 and 0x1 & 0x1801 is
            // nonzero, so this block runs, while 0x1 & 0x1802 is 0 and the next block is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                }
                // Moves slot 0's listener onto the current observable, or drops it when null, so a
                // field replaced on a new model no longer triggers this binding.
                updateRegistration(0, dataViewStatusTvLeftTextContent);
                if (dataViewStatusTvLeftTextContent != null) {
                    dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                }
                updateRegistration(1, dataViewStatusTvLeftVisibility);
                // A missing field leaves 0 here, which is View.VISIBLE, so leftTypeText is shown.
                if (dataViewStatusTvLeftVisibility != null) {
                    dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;
                }
                updateRegistration(2, dataViewStatusEtCenterTextContent);
                if (dataViewStatusEtCenterTextContent != null) {
                    dataViewStatusEtCenterTextContentGet = dataViewStatusEtCenterTextContent.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                }
                updateRegistration(3, dataViewStatusRightMenuViewVisibility);
                if (dataViewStatusRightMenuViewVisibility != null) {
                    dataViewStatusRightMenuViewVisibilityGet = dataViewStatusRightMenuViewVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusEtCenterInputFilters = dataViewStatus.etCenterInputFilters;
                }
                // Slot 4 must match case 4 in onFieldChange; each updateRegistration index pairs
                // with one onFieldChange case in the same way.
                updateRegistration(4, dataViewStatusEtCenterInputFilters);
                if (dataViewStatusEtCenterInputFilters != null) {
                    dataViewStatusEtCenterInputFiltersGet = dataViewStatusEtCenterInputFilters.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusIvRightImage = dataViewStatus.ivRightImage;
                }
                updateRegistration(5, dataViewStatusIvRightImage);
                if (dataViewStatusIvRightImage != null) {
                    dataViewStatusIvRightImageGet = dataViewStatusIvRightImage.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusTvRightVisibility = dataViewStatus.tvRightVisibility;
                }
                updateRegistration(6, dataViewStatusTvRightVisibility);
                if (dataViewStatusTvRightVisibility != null) {
                    dataViewStatusTvRightVisibilityGet = dataViewStatusTvRightVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusEtCenterVisibility = dataViewStatus.etCenterVisibility;
                }
                updateRegistration(7, dataViewStatusEtCenterVisibility);
                if (dataViewStatusEtCenterVisibility != null) {
                    dataViewStatusEtCenterVisibilityGet = dataViewStatusEtCenterVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusTvRightTextContent = dataViewStatus.tvRightTextContent;
                }
                updateRegistration(8, dataViewStatusTvRightTextContent);
                if (dataViewStatusTvRightTextContent != null) {
                    dataViewStatusTvRightTextContentGet = dataViewStatusTvRightTextContent.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusIvRightVisibility = dataViewStatus.ivRightVisibility;
                }
                updateRegistration(9, dataViewStatusIvRightVisibility);
                if (dataViewStatusIvRightVisibility != null) {
                    dataViewStatusIvRightVisibilityGet = dataViewStatusIvRightVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (dataViewStatus != null) {
                    dataViewStatusEtCenterInputType = dataViewStatus.etCenterInputType;
                }
                updateRegistration(10, dataViewStatusEtCenterInputType);
                if (dataViewStatusEtCenterInputType != null) {
                    dataViewStatusEtCenterInputTypeGet = dataViewStatusEtCenterInputType.get();
                }
            }
        }
        // View writes start here, after every flagged value has been read.
        if ((dirtyFlags & 0x1810L) != 0) {

            // Filters are set before the text below, so that text passes through the current
            // filters.
            this.rightContentEdit.setFilters(dataViewStatusEtCenterInputFiltersGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.rightContentEdit.setInputType(dataViewStatusEtCenterInputTypeGet);
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // the write-back from etCenterInverseListener does not reset the edit text.
            TextViewBindingAdapter.setText(this.rightContentEdit, dataViewStatusEtCenterTextContentGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.rightContentEdit.setVisibility(dataViewStatusEtCenterVisibilityGet);
        }
        // Only bit 12 reaches this block, so the watcher is attached in the first pass and on each
        // invalidateAll, not on setData.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.rightContentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCenterInverseListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // An image value of 0, from a missing field, is passed through unchanged.
            app.ui.binding.BindingAdapters.setImageViewResource(this.rightIcon, dataViewStatusIvRightImageGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.rightIcon.setVisibility(dataViewStatusIvRightVisibilityGet);
        }
        // With dirtyFlags 0x1, only this text block among the writes runs.
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.leftTypeText, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.leftTypeText.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.rightText, dataViewStatusTvRightTextContentGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.rightText.setVisibility(dataViewStatusTvRightVisibilityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The right menu's visibility follows rightMenuViewVisibility, defaulting to 0 when
            // that field is missing.
            this.rightMenu.setVisibility(dataViewStatusRightMenuViewVisibilityGet);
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
        flag 5 (0x20L): data.viewStatus.ivRightImage
        flag 6 (0x40L): data.viewStatus.tvRightVisibility
        flag 7 (0x80L): data.viewStatus.etCenterVisibility
        flag 8 (0x100L): data.viewStatus.tvRightTextContent
        flag 9 (0x200L): data.viewStatus.ivRightVisibility
        flag 10 (0x400L): data.viewStatus.etCenterInputType
        flag 11 (0x800L): data
        flag 12 (0x1000L): null
    flag mapping end*/
}
