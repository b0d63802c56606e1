/*
 * Binds a SelectionItemViewModel to one swipeable list row made of a checkbox, two icons, a centre
 * text, a right-hand menu and the root swipe layout. Calling setData, or any change to one of the
 * ten observables it reads, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the flags and clears them, re-reads only the observables whose bits are set,
 * re-registers them under local field ids 0 to 9, and writes the values into the views. The
 * checkbox is two-way: an inverse listener writes the user's toggle back into the view model's
 * checked observable. mDirtyFlags is the state every method shares, and every access to it
 * synchronizes on this.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;

public class LayoutSelectionitemBindingImpl extends LayoutSelectionitemBinding  {

    /**
     * No included layouts exist, so mapBindings receives null and resolves every view itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no tag are given fixed slots 6 to 11 in the bindings array, and the
     * private constructor casts them from those slots; the tagged views take slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.contentview, 6);
        sViewsWithIds.put(AppResources.id.guideline_vertical_marginleft_12, 7);
        sViewsWithIds.put(AppResources.id.guideline_vertical_marginright_12, 8);
        sViewsWithIds.put(AppResources.id.guideline_vertical_percent_1, 9);
        sViewsWithIds.put(AppResources.id.guideline_vertical_percent_9, 10);
        sViewsWithIds.put(AppResources.id.swip_delete, 11);
    }
    // views
    @NonNull
    private final EasySwipeMenuLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 12-slot array, indices 0 to 11, which the private
     * constructor unpacks into typed fields.
     */
    public LayoutSelectionitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSelectionitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable slots this binding can register, matching
        // local field ids 0 to 9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to find the bound views are cleared once each view has
        // been captured into a field.
        this.checkboxRightIcon.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        // The root EasySwipeMenuLayout sits at slot 0 and has no field in the base class, so it is
        // kept here because executeBindings calls setCanLeftSwipe on it.
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.tvCenterContent.setTag(null);
        // Links the root view to this binding before the first bind is requested.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // checkbox listeners.
        invalidateAll();
    }

    /**
     * Setting flag 11 alone triggers a full rebind, because every mask tested in executeBindings
     * includes 0x800; for example, 0xc01 is 0x800, 0x400 and 0x1 combined. This assignment also
     * replaces the field's all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to consume it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the same id that setData notifies, is accepted; any other id leaves
        // the binding untouched and returns false.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is assigned before the flag is set, so the rebind that follows reads the new view
     * model.
     */
    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 10 (0x400) appears in every data-dependent mask, so a new view model causes all
            // ten observables to be re-read and re-registered. It is not in the 0x800 listener
            // mask, so the checkbox listeners are not reinstalled.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, and each slot n
     * maps to one observable and its dirty bit 1 << n; for example, slot 4 maps to 0x10. Unknown
     * slots return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            case 8 :
                return onChangeDataViewStatusObserVisiblitySwipDeleted((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDataViewStatusObserCanLeftSwip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to field id 0, the id that plain Observable types report
     * for a whole-value change. It ORs in its own bit and returns true so the base class schedules
     * a rebind; any other field id is ignored.
     */
    private boolean onChangeDataObserTvCenterContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvRightIconRes(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvLeftIconRes(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the checked state, which the inverse listener also writes, so a user toggle ends
     * up here too.
     */
    private boolean onChangeDataViewStatusObserCheckboxRightChecked(androidx.databinding.ObservableBoolean ViewStatusObserCheckboxRightChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCheckboxRightIconVisiblity(androidx.databinding.ObservableInt ViewStatusObserCheckboxRightIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvRightIconVisiblity(androidx.databinding.ObservableInt ViewStatusObserIvRightIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvLeftIconVisiblity(androidx.databinding.ObservableInt ViewStatusObserIvLeftIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserTvCenterContentVisiblity(androidx.databinding.ObservableInt ViewStatusObserTvCenterContentVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds rightMenu's visibility through the 0xd00 mask.
     */
    private boolean onChangeDataViewStatusObserVisiblitySwipDeleted(androidx.databinding.ObservableInt ViewStatusObserVisiblitySwipDeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the root layout's canLeftSwipe through the 0xe00 mask.
     */
    private boolean onChangeDataViewStatusObserCanLeftSwip(androidx.databinding.ObservableBoolean ViewStatusObserCanLeftSwip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it reads values under the masks first, then writes to the views under
     * the same masks, so each view is touched only when its source, the view model or the whole
     * binding was invalidated.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, and if data, viewStatus or an observable is null
        // that default reaches the view. For example, visibility 0 is View.VISIBLE, the text stays
        // null and the checkbox stays unchecked.
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataObserTvCenterContent = null;
        androidx.databinding.ObservableInt dataViewStatusObserIvRightIconVisiblity = null;
        int dataViewStatusObserIvLeftIconVisiblityGetValue = 0;
        int dataObserIvRightIconGetValue = 0;
        androidx.databinding.ObservableBoolean dataViewStatusObserCheckboxRightChecked = null;
        int dataObserIvLeftIconGetValue = 0;
        int dataViewStatusObserIvRightIconVisiblityGetValue = 0;
        androidx.databinding.ObservableInt dataViewStatusObserCheckboxRightIconVisiblity = null;
        boolean dataViewStatusObserCheckboxRightCheckedGetValue = false;
        androidx.databinding.ObservableInt dataObserIvRightIconRes = null;
        androidx.databinding.ObservableInt dataObserIvLeftIconRes = null;
        android.graphics.drawable.Drawable dataViewStatusObserCheckboxRightCheckedAppCompatResourcesGetDrawableCheckboxRightIconGetContextDataViewStatusObserCheckboxRightCheckedGetValueIcSelectOnIcSelectOff = null;
        int dataViewStatusObserCheckboxRightIconVisiblityGetValue = 0;
        androidx.databinding.ObservableBoolean dataViewStatusObserCanLeftSwip = null;
        boolean dataViewStatusObserCanLeftSwipGetValue = false;
        android.text.SpannableStringBuilder dataObserTvCenterContentGet = null;
        int dataViewStatusObserVisiblitySwipDeletedGetValue = 0;
        int dataViewStatusObserTvCenterContentVisiblityGetValue = 0;
        androidx.databinding.ObservableInt dataViewStatusObserIvLeftIconVisiblity = null;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblitySwipDeleted = null;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel.ViewStatus dataViewStatus = null;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data = mData;
        androidx.databinding.ObservableInt dataViewStatusObserTvCenterContentVisiblity = null;

        // 0xfff covers flags 0 to 11; flags 12 and 13 are only ever set later inside this method.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 combines the text observable (0x1), a new view model (0x400) and
            // invalidate-all (0x800). So the text is re-read when any of those three changes.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (data != null) {
                        // read data.obserTvCenterContent
                        dataObserTvCenterContent = data.obserTvCenterContent;
                    }
                    // Called even when the observable is null, so slot 0 always follows the
                    // current view model's field and stops listening to one that was replaced.
                    updateRegistration(0, dataObserTvCenterContent);


                    if (dataObserTvCenterContent != null) {
                        // read data.obserTvCenterContent.get()
                        dataObserTvCenterContentGet = dataObserTvCenterContent.get();
                    }
            }
            // 0xc02 gates the right icon resource the same way, using bit 0x2.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (data != null) {
                        // read data.obserIvRightIconRes
                        dataObserIvRightIconRes = data.obserIvRightIconRes;
                    }
                    updateRegistration(1, dataObserIvRightIconRes);


                    if (dataObserIvRightIconRes != null) {
                        // read data.obserIvRightIconRes.get()
                        dataObserIvRightIconGetValue = dataObserIvRightIconRes.get();
                    }
            }
            // 0xc04 gates the left icon resource using bit 0x4.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (data != null) {
                        // read data.obserIvLeftIconRes
                        dataObserIvLeftIconRes = data.obserIvLeftIconRes;
                    }
                    updateRegistration(2, dataObserIvLeftIconRes);


                    if (dataObserIvLeftIconRes != null) {
                        // read data.obserIvLeftIconRes.get()
                        dataObserIvLeftIconGetValue = dataObserIvLeftIconRes.get();
                    }
            }
            // 0xff8 covers flags 3 to 11, which is every value that lives under data.viewStatus,
            // so viewStatus is fetched once here for all the checks below.
            if ((dirtyFlags & 0xff8L) != 0) {

                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus = data.viewStatus;
                    }


                    // A checked value of true selects ic_select_on and false selects
                    // ic_select_off, loaded through AppCompatResources with the checkbox's
                    // context. With no data the default false gives ic_select_off.
                    if ((dirtyFlags & 0xc08L) != 0) {

                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserCheckboxRightChecked
                                dataViewStatusObserCheckboxRightChecked = dataViewStatus.obserCheckboxRightChecked;
                            }
                            updateRegistration(3, dataViewStatusObserCheckboxRightChecked);


                            if (dataViewStatusObserCheckboxRightChecked != null) {
                                // read data.viewStatus.obserCheckboxRightChecked.get()
                                dataViewStatusObserCheckboxRightCheckedGetValue = dataViewStatusObserCheckboxRightChecked.get();
                            }
                        if((dirtyFlags & 0xc08L) != 0) {
                            if(dataViewStatusObserCheckboxRightCheckedGetValue) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                            // read AppCompatResources.getDrawable(checkboxRightIcon.getContext(), data.viewStatus.obserCheckboxRightChecked.get() ? @drawable/ic_select_on : @drawable/ic_select_off)
                            dataViewStatusObserCheckboxRightCheckedAppCompatResourcesGetDrawableCheckboxRightIconGetContextDataViewStatusObserCheckboxRightCheckedGetValueIcSelectOnIcSelectOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkboxRightIcon.getContext(), dataViewStatusObserCheckboxRightCheckedGetValue ? AppResources.drawable.ic_select_on : AppResources.drawable.ic_select_off);
                    }
                    // Each ObservableInt visibility below is read and passed straight to
                    // setVisibility, so it must hold a View visibility constant.
                    if ((dirtyFlags & 0xc10L) != 0) {

                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserCheckboxRightIconVisiblity
                                dataViewStatusObserCheckboxRightIconVisiblity = dataViewStatus.obserCheckboxRightIconVisiblity;
                            }
                            updateRegistration(4, dataViewStatusObserCheckboxRightIconVisiblity);


                            if (dataViewStatusObserCheckboxRightIconVisiblity != null) {
                                // read data.viewStatus.obserCheckboxRightIconVisiblity.get()
                                dataViewStatusObserCheckboxRightIconVisiblityGetValue = dataViewStatusObserCheckboxRightIconVisiblity.get();
                            }
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {

                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserIvRightIconVisiblity
                                dataViewStatusObserIvRightIconVisiblity = dataViewStatus.obserIvRightIconVisiblity;
                            }
                            updateRegistration(5, dataViewStatusObserIvRightIconVisiblity);


                            if (dataViewStatusObserIvRightIconVisiblity != null) {
                                // read data.viewStatus.obserIvRightIconVisiblity.get()
                                dataViewStatusObserIvRightIconVisiblityGetValue = dataViewStatusObserIvRightIconVisiblity.get();
                            }
                    }
                    if ((dirtyFlags & 0xc40L) != 0) {

                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserIvLeftIconVisiblity
                                dataViewStatusObserIvLeftIconVisiblity = dataViewStatus.obserIvLeftIconVisiblity;
                            }
                            updateRegistration(6, dataViewStatusObserIvLeftIconVisiblity);


                            if (dataViewStatusObserIvLeftIconVisiblity != null) {
                                // read data.viewStatus.obserIvLeftIconVisiblity.get()
                                dataViewStatusObserIvLeftIconVisiblityGetValue = dataViewStatusObserIvLeftIconVisiblity.get();
                            }
                    }
                    if ((dirtyFlags & 0xc80L) != 0) {

                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserTvCenterContentVisiblity
                                dataViewStatusObserTvCenterContentVisiblity = dataViewStatus.obserTvCenterContentVisiblity;
                            }
                            updateRegistration(7, dataViewStatusObserTvCenterContentVisiblity);


                            if (dataViewStatusObserTvCenterContentVisiblity != null) {
                                // read data.viewStatus.obserTvCenterContentVisiblity.get()
                                dataViewStatusObserTvCenterContentVisiblityGetValue = dataViewStatusObserTvCenterContentVisiblity.get();
                            }
                    }
                    // 0xd00 is 0x100, 0x400 and 0x800 combined; the high hex digit becomes d
                    // rather than c because bit 8 lies in the same nibble as the data and
                    // invalidate bits.
                    if ((dirtyFlags & 0xd00L) != 0) {

                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserVisiblitySwipDeleted
                                dataViewStatusObserVisiblitySwipDeleted = dataViewStatus.obserVisiblitySwipDeleted;
                            }
                            updateRegistration(8, dataViewStatusObserVisiblitySwipDeleted);


                            if (dataViewStatusObserVisiblitySwipDeleted != null) {
                                // read data.viewStatus.obserVisiblitySwipDeleted.get()
                                dataViewStatusObserVisiblitySwipDeletedGetValue = dataViewStatusObserVisiblitySwipDeleted.get();
                            }
                    }
                    // 0xe00 is 0x200, 0x400 and 0x800 combined, gating the swipe permission.
                    if ((dirtyFlags & 0xe00L) != 0) {

                            if (dataViewStatus != null) {
                                // read data.viewStatus.obserCanLeftSwip
                                dataViewStatusObserCanLeftSwip = dataViewStatus.obserCanLeftSwip;
                            }
                            updateRegistration(9, dataViewStatusObserCanLeftSwip);


                            if (dataViewStatusObserCanLeftSwip != null) {
                                // read data.viewStatus.obserCanLeftSwip.get()
                                dataViewStatusObserCanLeftSwipGetValue = dataViewStatusObserCanLeftSwip.get();
                            }
                    }
            }
        }
        // The button drawable is set before the checked state so that both reflect the same
        // snapshot.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.checkboxRightIcon.setButtonDrawable(dataViewStatusObserCheckboxRightCheckedAppCompatResourcesGetDrawableCheckboxRightIconGetContextDataViewStatusObserCheckboxRightCheckedGetValueIcSelectOnIcSelectOff);
            // The CompoundButton adapter skips setChecked when the state already matches, so
            // writing back a value that the inverse listener just produced does not cause a toggle
            // loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRightIcon, dataViewStatusObserCheckboxRightCheckedGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.checkboxRightIcon.setVisibility(dataViewStatusObserCheckboxRightIconVisiblityGetValue);
        }
        // Only invalidate-all carries 0x800 without other bits, so the checked listener is
        // installed on the first full bind and not on later data changes.
        if ((dirtyFlags & 0x800L) != 0) {

            // A null OnCheckedChangeListener is passed and inverseCheckedListener is the only
            // listener attached here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxRightIcon, (android.widget.CompoundButton.OnCheckedChangeListener)null, inverseCheckedListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.ivLeftIcon, dataObserIvLeftIconGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.ivLeftIcon.setVisibility(dataViewStatusObserIvLeftIconVisiblityGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.ivRightIcon, dataObserIvRightIconGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.ivRightIcon.setVisibility(dataViewStatusObserIvRightIconVisiblityGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // With no data or viewStatus this passes false to setCanLeftSwipe on the root swipe
            // layout.
            this.mboundView0.setCanLeftSwipe(dataViewStatusObserCanLeftSwipGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The swipe-delete visibility value controls the whole rightMenu container.
            this.rightMenu.setVisibility(dataViewStatusObserVisiblitySwipDeletedGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.tvCenterContent.setVisibility(dataViewStatusObserTvCenterContentVisiblityGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The text is the observable's current SpannableStringBuilder, or null when data or
            // the field is missing.
            app.ui.binding.BindingAdapters.setText(this.tvCenterContent, dataObserTvCenterContentGet);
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
        flag 8 (0x100L): data.viewStatus.obserVisiblitySwipDeleted
        flag 9 (0x200L): data.viewStatus.obserCanLeftSwip
        flag 10 (0x400L): data
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): data.viewStatus.obserCheckboxRightChecked.get() is false (@drawable/ic_select_off)
        flag 13 (0x2000L): data.viewStatus.obserCheckboxRightChecked.get() is true (@drawable/ic_select_on)
    */
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseCheckedListener = new InverseBindingListener() {
        // Copies the checkbox state into data.viewStatus.obserCheckboxRightChecked. If any link in
        // that chain is null, the user's toggle is dropped silently.
        @Override
        public void onChange() {
            // Inverse of Data.viewStatus.obserCheckboxRightChecked
            //         is Data.viewStatus.obserCheckboxRightChecked.set((boolean) checked)
            boolean checked = checkboxRightIcon.isChecked();
            boolean dataViewStatusJavaLangObjectNull = false;
            // Data
            com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data = mData;
            // Data.viewStatus
            com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel.ViewStatus dataViewStatus = null;
            // Data.viewStatus.obserCheckboxRightChecked
            androidx.databinding.ObservableBoolean dataViewStatusObserCheckboxRightChecked = null;



            // The same boolean is reused, first to test data and then to test viewStatus.
            dataViewStatusJavaLangObjectNull = (data) != (null);
            if (dataViewStatusJavaLangObjectNull) {


                dataViewStatus = data.viewStatus;

                dataViewStatusJavaLangObjectNull = (dataViewStatus) != (null);
                if (dataViewStatusJavaLangObjectNull) {


                    dataViewStatusObserCheckboxRightChecked = dataViewStatus.obserCheckboxRightChecked;
                    if (dataViewStatusObserCheckboxRightChecked != null) {
                        // ObservableBoolean.set notifies only when the value differs, and a change
                        // raises slot 3 and a rebind that redraws the select icon.
                        dataViewStatusObserCheckboxRightChecked.set(((boolean) (checked)));
                    }
                }
            }
        }
    };
}
