/*
 * Binds one face-group selection row to a FaceGroupSelectionItemViewModel: a left icon, a centre
 * text, a right icon and a right checkbox inside a swipe-menu root. setData stores the model and
 * schedules a binding pass. executeBindings then reads the model's observable fields and those of
 * its viewStatus, registers each one under a local id 0–7, and pushes the values to the views.
 * When a registered observable changes, onFieldChange sets only that field's dirty bit, so the
 * next pass refreshes only the matching views. mDirtyFlags is the state shared by setters, change
 * callbacks and the binding pass, and after construction every update to it is made under
 * synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dallatia.camviewplus.AppResources;

/**
 * Concrete row binding: the abstract parent holds the view fields and mData, and this class fills
 * them and keeps them in step with the model.
 */
public class LayoutFacegroupselectionitemBindingImpl extends LayoutFacegroupselectionitemBinding {

    /**
     * No included layouts are bound in this row, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 5–9 in the bindings array, after
     * the five bound views in slots 0–4; mapBindings uses this table to place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.contentview, 5);
        sViewsWithIds.put(AppResources.id.guideline_vertical_marginleft_12, 6);
        sViewsWithIds.put(AppResources.id.guideline_vertical_marginright_12, 7);
        sViewsWithIds.put(AppResources.id.guideline_vertical_percent_1, 8);
        sViewsWithIds.put(AppResources.id.guideline_vertical_percent_9, 9);
    }
    /**
     * Root swipe-menu layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 10-slot array (five bound views plus five id-only
     * views) before the private constructor reads it by index.
     */
    public LayoutFacegroupselectionitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFacegroupselectionitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding may register, matching local field
        // ids 0–7 in executeBindings and onFieldChange. Views are cast by slot index, so this
        // order must match the layout's binding indices.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views, so those view tags do not keep
        // the lookup markers.
        this.checkboxRightIcon.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCenterContent.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets bit 0x200 and schedules the first pass. Every section mask in executeBindings
        // includes 0x200, so all views are filled once even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 alone is enough, because each mask tested in
        // executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits set by observable callbacks that have not
        // been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 6 is the only one accepted, and it is routed to setData. Any other id leaves
        // the binding unchanged and returns false so the caller can tell it was not applied. A
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel Data) {
        // Stores the model, then sets bit 0x100, which every section mask includes, so the whole
        // row is reread. It then notifies property 6 and schedules a rebind. Null is allowed: the
        // next pass unregisters the old observables and resets the views to their defaults.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId changes; ids 0–7 are the
        // registrations made in executeBindings. True means a bit was marked and a rebind is
        // needed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserTvCenterContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeDataObserIvRightIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataObserIvLeftIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataViewStatusObserCheckboxRightChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataViewStatusObserCheckboxRightIconVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataViewStatusObserIvRightIconVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDataViewStatusObserIvLeftIconVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataViewStatusObserTvCenterContentVisiblity((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserTvCenterContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataObserTvCenterContent, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other id returns false and
        // causes no rebind. The seven handlers below follow the same pattern, each owning one bit
        // from 0x2 up to 0x80.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataObserIvRightIconRes(androidx.databinding.ObservableInt DataObserIvRightIconRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataObserIvLeftIconRes(androidx.databinding.ObservableInt DataObserIvLeftIconRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCheckboxRightChecked(androidx.databinding.ObservableBoolean DataViewStatusObserCheckboxRightChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCheckboxRightIconVisiblity(androidx.databinding.ObservableInt DataViewStatusObserCheckboxRightIconVisiblity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvRightIconVisiblity(androidx.databinding.ObservableInt DataViewStatusObserIvRightIconVisiblity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvLeftIconVisiblity(androidx.databinding.ObservableInt DataViewStatusObserIvLeftIconVisiblity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserTvCenterContentVisiblity(androidx.databinding.ObservableInt DataViewStatusObserTvCenterContentVisiblity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock. A change that arrives mid-pass
        // therefore sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: resource id 0, visibility 0
        // (View.VISIBLE), unchecked, and null text.
        int dataObserIvRightIconRes = 0;
        android.text.SpannableStringBuilder androidTextStringBuilderDataObserTvCenterContent = null;
        android.graphics.drawable.Drawable dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidButtonDrawable = null;
        int dataObserIvLeftIconRes = 0;
        int dataViewStatusObserIvRightIconVisiblityInt0VisibleDataViewStatusObserIvRightIconVisiblityInt1VisibleGone = 0;
        boolean dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidChecked = false;
        int dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidIcSelectOnIcSelectOff = 0;
        int dataViewStatusObserTvCenterContentVisiblityInt0VisibleTvCenterContentAndroidVisibilityVisibleGone = 0;
        int dataViewStatusObserIvLeftIconVisiblityInt0VisibleIvLeftIconAndroidVisibilityVisibleGone = 0;
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataObserTvCenterContent = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel data = mData;
        androidx.databinding.ObservableInt DataObserIvRightIconRes = null;
        androidx.databinding.ObservableInt DataObserIvLeftIconRes = null;
        int dataViewStatusObserCheckboxRightCheckedCheckboxRightIconVisiblityInt0VisibleGone = 0;
        androidx.databinding.ObservableBoolean DataViewStatusObserCheckboxRightChecked = null;
        androidx.databinding.ObservableInt DataViewStatusObserCheckboxRightIconVisiblity = null;
        androidx.databinding.ObservableInt DataViewStatusObserIvRightIconVisiblity = null;
        androidx.databinding.ObservableInt DataViewStatusObserIvLeftIconVisiblity = null;
        androidx.databinding.ObservableInt DataViewStatusObserTvCenterContentVisiblity = null;


        // 0x3ff covers bits 0–9, so a pass with no bit set touches nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is bit 0 (the text field changed) plus 0x100 and 0x200. For example, if
            // the text observable fires, onFieldChange sets 0x1, and of all the sections only this
            // one and the final setText block run.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (data != null) {
                        // read data.obserTvCenterContent
                        DataObserTvCenterContent = data.obserTvCenterContent;
                    }
                    // Registering under slot 0 listens to the current field and drops the one
                    // registered before if the model changed. With null it only unregisters.
                    updateRegistration(0, DataObserTvCenterContent);


                    if (DataObserTvCenterContent != null) {
                        // read data.obserTvCenterContent.get()
                        androidTextStringBuilderDataObserTvCenterContent = DataObserTvCenterContent.get();
                    }
            }
            // Right icon resource uses bit 0x2 and slot 1; the left icon below uses bit 0x4 and
            // slot 2, with the same read, register and get steps.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (data != null) {
                        // read data.obserIvRightIconRes
                        DataObserIvRightIconRes = data.obserIvRightIconRes;
                    }
                    updateRegistration(1, DataObserIvRightIconRes);


                    if (DataObserIvRightIconRes != null) {
                        // read data.obserIvRightIconRes.get()
                        dataObserIvRightIconRes = DataObserIvRightIconRes.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (data != null) {
                        // read data.obserIvLeftIconRes
                        DataObserIvLeftIconRes = data.obserIvLeftIconRes;
                    }
                    updateRegistration(2, DataObserIvLeftIconRes);


                    if (DataObserIvLeftIconRes != null) {
                        // read data.obserIvLeftIconRes.get()
                        dataObserIvLeftIconRes = DataObserIvLeftIconRes.get();
                    }
            }

            // 0x3f8 is bits 3–9, so viewStatus is read only when one of its five observables
            // changed or the whole row is rebound. A null viewStatus leaves all five values at
            // their defaults.
            if ((dirtyFlags & 0x3f8L) != 0) {


                    // viewStatus itself is not registered, so putting a different viewStatus
                    // object on the same model is picked up only after setData or invalidateAll.
                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus = data.viewStatus;
                    }


                    // Example: checked turns true, so bit 0x8 is set. This section then picks
                    // ic_select_on, resolves it with the checkbox's own context, and the 0x308
                    // block near the end applies both the drawable and the checked state.
                    if ((dirtyFlags & 0x308L) != 0) {


                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserCheckboxRightChecked
                                DataViewStatusObserCheckboxRightChecked = dataViewStatus.obserCheckboxRightChecked;
                            }
                            updateRegistration(3, DataViewStatusObserCheckboxRightChecked);


                            if (DataViewStatusObserCheckboxRightChecked != null) {
                                // read data.viewStatus.obserCheckboxRightChecked.get()
                                dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidChecked = DataViewStatusObserCheckboxRightChecked.get();
                            }
                        if((dirtyFlags & 0x308L) != 0) {
                            if(dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidChecked) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read data.viewStatus.obserCheckboxRightChecked.get() ? ic_select_on : ic_select_off
                        dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidIcSelectOnIcSelectOff = ((dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidChecked) ? (com.dallatia.camviewplus.AppResources.drawable.ic_select_on) : (com.dallatia.camviewplus.AppResources.drawable.ic_select_off));
                        // read AppCompatResources.getDrawable(checkboxRightIcon.getContext(), data.viewStatus.obserCheckboxRightChecked.get()? ic_select_on : ic_select_off)
                        dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkboxRightIcon.getContext(), dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidIcSelectOnIcSelectOff);
                    }

                    // The remaining viewStatus sections repeat the read, register and get steps
                    // with slots 4–7 and bits 0x10–0x80.
                    if ((dirtyFlags & 0x310L) != 0) {


                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserCheckboxRightIconVisiblity
                                DataViewStatusObserCheckboxRightIconVisiblity = dataViewStatus.obserCheckboxRightIconVisiblity;
                            }
                            updateRegistration(4, DataViewStatusObserCheckboxRightIconVisiblity);


                            if (DataViewStatusObserCheckboxRightIconVisiblity != null) {
                                // read data.viewStatus.obserCheckboxRightIconVisiblity.get()
                                dataViewStatusObserCheckboxRightCheckedCheckboxRightIconVisiblityInt0VisibleGone = DataViewStatusObserCheckboxRightIconVisiblity.get();
                            }
                    }

                    if ((dirtyFlags & 0x320L) != 0) {


                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserIvRightIconVisiblity
                                DataViewStatusObserIvRightIconVisiblity = dataViewStatus.obserIvRightIconVisiblity;
                            }
                            updateRegistration(5, DataViewStatusObserIvRightIconVisiblity);


                            if (DataViewStatusObserIvRightIconVisiblity != null) {
                                // read data.viewStatus.obserIvRightIconVisiblity.get()
                                dataViewStatusObserIvRightIconVisiblityInt0VisibleDataViewStatusObserIvRightIconVisiblityInt1VisibleGone = DataViewStatusObserIvRightIconVisiblity.get();
                            }
                    }

                    if ((dirtyFlags & 0x340L) != 0) {


                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserIvLeftIconVisiblity
                                DataViewStatusObserIvLeftIconVisiblity = dataViewStatus.obserIvLeftIconVisiblity;
                            }
                            updateRegistration(6, DataViewStatusObserIvLeftIconVisiblity);


                            if (DataViewStatusObserIvLeftIconVisiblity != null) {
                                // read data.viewStatus.obserIvLeftIconVisiblity.get()
                                dataViewStatusObserIvLeftIconVisiblityInt0VisibleIvLeftIconAndroidVisibilityVisibleGone = DataViewStatusObserIvLeftIconVisiblity.get();
                            }
                    }

                    if ((dirtyFlags & 0x380L) != 0) {


                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserTvCenterContentVisiblity
                                DataViewStatusObserTvCenterContentVisiblity = dataViewStatus.obserTvCenterContentVisiblity;
                            }
                            updateRegistration(7, DataViewStatusObserTvCenterContentVisiblity);


                            if (DataViewStatusObserTvCenterContentVisiblity != null) {
                                // read data.viewStatus.obserTvCenterContentVisiblity.get()
                                dataViewStatusObserTvCenterContentVisiblityInt0VisibleTvCenterContentAndroidVisibilityVisibleGone = DataViewStatusObserTvCenterContentVisiblity.get();
                            }
                    }
            }
        }
        // Each view is written only when its section's bit is set, so a change to one field leaves
        // the other views untouched.
        if ((dirtyFlags & 0x308L) != 0) {

            this.checkboxRightIcon.setButtonDrawable(dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidButtonDrawable);
                CompoundButtonBindingAdapter.setChecked(this.checkboxRightIcon, dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidChecked);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Visibility ints go to setVisibility unchanged, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE. A null model gives 0, which is VISIBLE.
            this.checkboxRightIcon.setVisibility(dataViewStatusObserCheckboxRightCheckedCheckboxRightIconVisiblityInt0VisibleGone);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The resource id is passed to the adapter as is; with a null model or field it is 0.
            app.ui.binding.BindingAdapters.setImageViewResource(this.ivLeftIcon, dataObserIvLeftIconRes);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.ivLeftIcon.setVisibility(dataViewStatusObserIvLeftIconVisiblityInt0VisibleIvLeftIconAndroidVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Same as the left icon: bit 0x2 selects this write, and a missing model passes 0.
            app.ui.binding.BindingAdapters.setImageViewResource(this.ivRightIcon, dataObserIvRightIconRes);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.ivRightIcon.setVisibility(dataViewStatusObserIvRightIconVisiblityInt0VisibleDataViewStatusObserIvRightIconVisiblityInt1VisibleGone);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvCenterContent.setVisibility(dataViewStatusObserTvCenterContentVisiblityInt0VisibleTvCenterContentAndroidVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // With a null model or field, null is passed to the adapter.
                app.ui.binding.BindingAdapters.setText(this.tvCenterContent, androidTextStringBuilderDataObserTvCenterContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserTvCenterContent
        flag 1 (0x2L): data.obserIvRightIconRes
        flag 2 (0x4L): data.obserIvLeftIconRes
        flag 3 (0x8L): data.viewStatus.obserCheckboxRightChecked
        flag 4 (0x10L): data.viewStatus.obserCheckboxRightIconVisiblity
        flag 5 (0x20L): data.viewStatus.obserIvRightIconVisiblity
        flag 6 (0x40L): data.viewStatus.obserIvLeftIconVisiblity
        flag 7 (0x80L): data.viewStatus.obserTvCenterContentVisiblity
        flag 8 (0x100L): data
        flag 9 (0x200L): null
    flag mapping end*/
}
