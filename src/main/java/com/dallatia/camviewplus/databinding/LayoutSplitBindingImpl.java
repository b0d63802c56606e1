/*
 * Connects the split-mode layout to a SplitViewModel. Twelve image buttons, a portrait set and a
 * landscape set for 1, 4, 6, 8, 9 and 16 views, show an on or off icon from the view model's
 * viewStatus flags, and two containers swap visibility with its isLand flag. Seven
 * ObservableBoolean fields are registered in local slots 0 to 6. A change in slot n ORs bit 1<<n
 * into dirtyFlags, setViewmodel ORs 0x80 and invalidateAll sets 0x100, and each of these asks the
 * base class for a rebind. executeBindings then takes and clears those bits, re-reads only the
 * flags whose bits are set, and writes drawables, visibility and, on a 0x100 pass, click
 * listeners. Clicks return through _internalCallbackOnClick, which maps each listener's source id
 * to a window mode for changeWindowMode.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements OnClickCallback so that all twelve OnClickListener instances built in the constructor
 * call back into this one object, told apart only by the integer source id each was created with.
 */
public class LayoutSplitBindingImpl extends LayoutSplitBinding implements OnClickListener.OnClickCallback {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts whose bindings need
     * resolving.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps views that carry no binding tag, found by resource id, to array slots 15 to 34. Tagged
     * views take slots 0 to 14, with the root at 0, which is why mapBindings is asked for 35
     * slots.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Example: the view with id ll_split_1 lands in slot 15, and the constructor casts
        // bindings[15] to LinearLayout and hands it to the base class.
        viewIndexMap.put(AppResources.id.ll_split_1, 15);
        viewIndexMap.put(AppResources.id.layout_split_1, 16);
        viewIndexMap.put(AppResources.id.layout_split_4, 17);
        viewIndexMap.put(AppResources.id.layout_split_9, 18);
        viewIndexMap.put(AppResources.id.layout_split_16, 19);
        viewIndexMap.put(AppResources.id.ll_split_2, 20);
        viewIndexMap.put(AppResources.id.view1, 21);
        viewIndexMap.put(AppResources.id.layout_split_6, 22);
        viewIndexMap.put(AppResources.id.layout_split_8, 23);
        viewIndexMap.put(AppResources.id.view3, 24);
        viewIndexMap.put(AppResources.id.ll_split_land1, 25);
        viewIndexMap.put(AppResources.id.layout_split_1_land, 26);
        viewIndexMap.put(AppResources.id.layout_split_4_land, 27);
        viewIndexMap.put(AppResources.id.layout_split_9_land, 28);
        viewIndexMap.put(AppResources.id.layout_split_16_land, 29);
        viewIndexMap.put(AppResources.id.ll_split_land2, 30);
        viewIndexMap.put(AppResources.id.view5, 31);
        viewIndexMap.put(AppResources.id.layout_split_6_land, 32);
        viewIndexMap.put(AppResources.id.layout_split_8_land, 33);
        viewIndexMap.put(AppResources.id.view6, 34);
    }

    /**
     * Bit layout: 0x1 to 0x40 are the seven observed flags in local slot order (isSplit1,
     * isSplit6, isLand, isSplit8, isSplit4, isSplit9, isSplit16), 0x80 marks a new view model and
     * 0x100 forces a full pass that also attaches listeners. The field starts at -1, but the
     * constructor's invalidateAll replaces it with 0x100 before any pass can run. Every access is
     * guarded by synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * Each listener is built once in the constructor with a fixed source id. The number in the
     * field name is that id, not the window mode it selects; source 2, for instance, selects mode
     * 4.
     */
    @Nullable
    private final View.OnClickListener modeListenerSource1;
    @Nullable
    private final View.OnClickListener modeListenerSource9;
    @Nullable
    private final View.OnClickListener modeListenerSource2;
    @Nullable
    private final View.OnClickListener modeListenerSource7;
    @Nullable
    private final View.OnClickListener modeListenerSource11;
    @Nullable
    private final View.OnClickListener modeListenerSource8;
    @Nullable
    private final View.OnClickListener modeListenerSource12;
    @Nullable
    private final View.OnClickListener modeListenerSource5;
    @Nullable
    private final View.OnClickListener modeListenerSource6;
    @Nullable
    private final View.OnClickListener modeListenerSource10;
    @Nullable
    private final View.OnClickListener modeListenerSource3;
    @Nullable
    private final View.OnClickListener modeListenerSource4;
    /**
     * Taken from binding slot 0 in the constructor. It is the only view this class keeps itself
     * rather than passing it to the base class constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 35-slot array, placing tagged
        // views by their tag index and the views listed in viewIndexMap by their id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includedLayouts, viewIndexMap));
    }

    private LayoutSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots (0 to 6) used by updateRegistration and
        // onFieldChange. The view arguments after it must stay in this exact order, because
        // changing an index here rewires which view a base class field refers to.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[30]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[34]
        );
        // Clears the binding tags that mapBindings used to locate these fourteen views, the twelve
        // buttons and both containers, so those tag values do not remain on the views after
        // binding.
        this.split1Button.setTag(null);
        this.split16Button.setTag(null);
        this.split16LandButton.setTag(null);
        this.split1LandButton.setTag(null);
        this.split4Button.setTag(null);
        this.split4LandButton.setTag(null);
        this.split6Button.setTag(null);
        this.split6LandButton.setTag(null);
        this.split8Button.setTag(null);
        this.split8LandButton.setTag(null);
        this.split9Button.setTag(null);
        this.split9LandButton.setTag(null);
        this.splitContainer.setTag(null);
        this.landSplitContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        modeListenerSource1 = new OnClickListener(this, 1);
        // Source ids 1 to 6 are later given to the portrait buttons and 7 to 12 to the landscape
        // ones. The pairing with buttons happens in executeBindings under bit 0x100, and the
        // mapping from id to mode happens in _internalCallbackOnClick.
        modeListenerSource9 = new OnClickListener(this, 9);
        modeListenerSource2 = new OnClickListener(this, 2);
        modeListenerSource7 = new OnClickListener(this, 7);
        modeListenerSource11 = new OnClickListener(this, 11);
        modeListenerSource8 = new OnClickListener(this, 8);
        modeListenerSource12 = new OnClickListener(this, 12);
        modeListenerSource5 = new OnClickListener(this, 5);
        modeListenerSource6 = new OnClickListener(this, 6);
        modeListenerSource10 = new OnClickListener(this, 10);
        modeListenerSource3 = new OnClickListener(this, 3);
        modeListenerSource4 = new OnClickListener(this, 4);
        // Must come after the listener fields are assigned, because the pass it schedules carries
        // bit 0x100 and attaches those listeners to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 is part of every mask that executeBindings tests
            // (0x1ff and each 0x18n or 0x1an or 0x1cn block), so this one bit alone triggers every
            // read and every write, and any bits already pending are covered by it.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including 0x80 from setViewmodel, means a pass is still owed.
            // executeBindings sets the field back to 0 as soon as it starts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31: binding id of the "viewmodel" variable
        if (31 == variableId) {
            setViewmodel((SplitViewModel) variable);
        }
        else {
            // Any other id reports false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x80, which every mask in executeBindings includes. As a result, all seven
     * observables are re-read and re-registered on the new view model. Bit 0x100 is not set, so
     * click listeners are not reattached, and they keep reading this.mViewmodel when a click
     * arrives.
     */
    @Override
    public void setViewmodel(@Nullable SplitViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself, under the same id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must stay in step with those calls: 0 isSplit1, 1 isSplit6, 2 isLand, 3
        // isSplit8, 4 isSplit4, 5 isSplit9, 6 isSplit16. Each cast relies on its slot only ever
        // holding an ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsSplit1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusIsSplit6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsLand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsSplit8((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsSplit4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsSplit9((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusIsSplit16((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 6 reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsSplit1(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit1, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableBoolean sends when its value is
        // set. Any other id is ignored, and the method returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 1 << localFieldId: slot 0 gives 0x1, which executeBindings matches with
                    // mask 0x181 to redraw both one-view buttons.
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which the 0x182 block matches to redraw both six-view buttons.
     */
    private boolean onChangeViewmodelViewStatusIsSplit6(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which the 0x184 block matches to recompute the visibility of both
     * containers.
     */
    private boolean onChangeViewmodelViewStatusIsLand(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsLand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which the 0x188 block matches to redraw both eight-view buttons.
     */
    private boolean onChangeViewmodelViewStatusIsSplit8(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds isSplit4 rather than isSplit8, because slot order follows registration order
     * and not split size. Here the bit is 0x10 and the mask is 0x190.
     */
    private boolean onChangeViewmodelViewStatusIsSplit4(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which the 0x1a0 block matches to redraw both nine-view buttons.
     */
    private boolean onChangeViewmodelViewStatusIsSplit9(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which the 0x1c0 block matches to redraw both sixteen-view buttons.
     */
    private boolean onChangeViewmodelViewStatusIsSplit16(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit16, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source ids come in pairs, so that a portrait button and its landscape twin request the same
     * mode: 1 and 7 give 1, 2 and 8 give 4, 3 and 9 give 9, 4 and 10 give 16, 5 and 11 give 6, and
     * 6 and 12 give 8. An id outside 1 to 12 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch(sourceId) {
            // Portrait one-view button. The model is copied into a local before the null test, so
            // the test and the call use the same reference even if setViewmodel runs in between.
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeWindowMode(1);
                }
                break;
            }
            case 9: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeWindowMode(9);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Source 2, the portrait four-view button, requests mode 4. From here on, the
                    // source id and the mode number differ.
                    viewmodel.changeWindowMode(4);
                }
                break;
            }
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Source 7 is the landscape one-view button and requests the same mode 1 as
                    // source 1.
                    viewmodel.changeWindowMode(1);
                }
                break;
            }
            case 11: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeWindowMode(6);
                }
                break;
            }
            case 8: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeWindowMode(4);
                }
                break;
            }
            case 12: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeWindowMode(8);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeWindowMode(6);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeWindowMode(8);
                }
                break;
            }
            case 10: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Source 10, the landscape sixteen-view button, matches source 4 with mode 16.
                    viewmodel.changeWindowMode(16);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeWindowMode(9);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                SplitViewModel viewmodel = this.mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeWindowMode(16);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the field under the lock. A flag that changes while this
        // pass is running sets a fresh bit in the field and causes another pass, instead of being
        // wiped out when this pass finishes.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start as false or null. A missing view model, viewStatus or observable
        // therefore yields off icons and a false isLand, which shows the portrait container.
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit1SplitDrawableSplitLandButton1 = null;
        boolean viewmodelViewStatusIsSplit6 = false;
        boolean viewmodelViewStatusIsLand = false;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit1SplitDrawableSplitButton1 = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit16SplitDrawableSplit16Button = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelViewStatusIsLandViewLandSplitContainerAndroidViewViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelViewStatusIsLandViewSplitContainerAndroidViewViewVISIBLEViewGONE = 0;
        boolean viewmodelViewStatusIsSplit16 = false;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit6SplitLandDrawableSplitLandButton6 = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit6SplitDrawableSplitButton6 = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit4SplitDrawableSplit4Button = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit8SplitLandDrawableSplitLandButton8 = null;
        boolean viewmodelViewStatusIsSplit8 = false;
        boolean viewmodelViewStatusIsSplit1 = false;
        boolean viewmodelViewStatusIsSplit9 = false;
        boolean viewmodelViewStatusIsSplit4 = false;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit8SplitDrawableSplit8Button = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit16SplitLandDrawableSplitLandButton16 = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit9SplitDrawableSplit9Button = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit4SplitLandDrawableSplitLandButton4 = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit9SplitLandDrawableSplitLandButton9 = null;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsSplit1Observable = null;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsSplit6Observable = null;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsLandObservable = null;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsSplit8Observable = null;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsSplit4Observable = null;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsSplit9Observable = null;
        androidx.databinding.ObservableBoolean viewmodelViewStatusIsSplit16Observable = null;

        // Read once into a local, so the whole pass works against a single view model instance.
        com.dallatia.camviewplus.customwidget.split.SplitViewModel viewmodel = this.mViewmodel;
        com.dallatia.camviewplus.customwidget.split.SplitViewModel.ViewStatus viewmodelViewStatus = null;

        // 0x1ff covers every bit that onFieldChange, setViewmodel and invalidateAll can set, so a
        // pass with none of them reads and writes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


                    // viewStatus is not observed itself; only the seven flags inside it are
                    // registered. This read happens only when a dirty bit brings the pass here.
                    if (viewmodel != null) {
                        // read viewmodel.viewStatus
                        viewmodelViewStatus = viewmodel.viewStatus;
                    }


                    // Mask 0x181 is this flag's own bit 0x1 plus 0x80 (new model) and 0x100 (full
                    // pass). Example: isSplit1 becomes true, so bit 0x1 is set and 0x181 matches.
                    // split1Button and split1LandButton then get ic_split1_on, while the other six
                    // blocks, whose masks lack 0x1, are skipped.
                    if ((dirtyFlags & 0x181L) != 0) {

                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.isSplit1
                                viewmodelViewStatusIsSplit1Observable = viewmodelViewStatus.isSplit1;
                            }
                            // Registering slot 0 attaches this binding's listener to the current
                            // observable and detaches it from whatever slot 0 held before. Passing
                            // null only detaches, which is how a cleared view model stops sending
                            // updates.
                            updateRegistration(0, viewmodelViewStatusIsSplit1Observable);

                            // A null observable leaves the flag false, so both one-view buttons
                            // show ic_split1.
                            if (viewmodelViewStatusIsSplit1Observable != null) {
                                // read viewmodel.viewStatus.isSplit1.get()
                                viewmodelViewStatusIsSplit1 = viewmodelViewStatusIsSplit1Observable.get();
                            }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(viewmodelViewStatusIsSplit1) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read viewmodel.viewStatus.isSplit1 ? @drawable/ic_split1_on : @drawable/ic_split1
                        viewmodelViewStatusIsSplit1SplitDrawableSplitButton1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(split1Button.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit1) ? com.dallatia.camviewplus.AppResources.drawable.ic_split1_on : com.dallatia.camviewplus.AppResources.drawable.ic_split1);
                        // read viewmodel.viewStatus.isSplit1 ? @drawable/ic_split1_on : @drawable/ic_split1
                        viewmodelViewStatusIsSplit1SplitDrawableSplitLandButton1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(split1LandButton.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit1) ? com.dallatia.camviewplus.AppResources.drawable.ic_split1_on : com.dallatia.camviewplus.AppResources.drawable.ic_split1);
                    }
                    // Same pattern for isSplit6 in slot 1 with mask 0x182. Each drawable is loaded
                    // through the context of the button it is meant for.
                    if ((dirtyFlags & 0x182L) != 0) {

                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.isSplit6
                                viewmodelViewStatusIsSplit6Observable = viewmodelViewStatus.isSplit6;
                            }
                            updateRegistration(1, viewmodelViewStatusIsSplit6Observable);

                            if (viewmodelViewStatusIsSplit6Observable != null) {
                                // read viewmodel.viewStatus.isSplit6.get()
                                viewmodelViewStatusIsSplit6 = viewmodelViewStatusIsSplit6Observable.get();
                            }
                        if((dirtyFlags & 0x182L) != 0) {
                            if(viewmodelViewStatusIsSplit6) {
                                    dirtyFlags |= 0x400000000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }


                        // read viewmodel.viewStatus.isSplit6 ? @drawable/ic_split6_on : @drawable/ic_split6
                        viewmodelViewStatusIsSplit6SplitLandDrawableSplitLandButton6 = androidx.appcompat.content.res.AppCompatResources.getDrawable(split6LandButton.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit6) ? com.dallatia.camviewplus.AppResources.drawable.ic_split6_on : com.dallatia.camviewplus.AppResources.drawable.ic_split6);
                        // read viewmodel.viewStatus.isSplit6 ? @drawable/ic_split6_on : @drawable/ic_split6
                        viewmodelViewStatusIsSplit6SplitDrawableSplitButton6 = androidx.appcompat.content.res.AppCompatResources.getDrawable(split6Button.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit6) ? com.dallatia.camviewplus.AppResources.drawable.ic_split6_on : com.dallatia.camviewplus.AppResources.drawable.ic_split6);
                    }
                    // The isLand block (slot 2, mask 0x184) computes two opposite visibilities.
                    // True gives splitContainer GONE and landSplitContainer VISIBLE, false gives
                    // the reverse, so exactly one container shows. The local whose name mentions
                    // LandSplitContainer is the one applied to splitContainer.
                    if ((dirtyFlags & 0x184L) != 0) {

                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.isLand
                                viewmodelViewStatusIsLandObservable = viewmodelViewStatus.isLand;
                            }
                            // Slot 2 here must match case 2 in onFieldChange, or changes to isLand
                            // would redraw the wrong views.
                            updateRegistration(2, viewmodelViewStatusIsLandObservable);

                            if (viewmodelViewStatusIsLandObservable != null) {
                                // read viewmodel.viewStatus.isLand.get()
                                viewmodelViewStatusIsLand = viewmodelViewStatusIsLandObservable.get();
                            }
                        if((dirtyFlags & 0x184L) != 0) {
                            if(viewmodelViewStatusIsLand) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        if((dirtyFlags & 0x184L) != 0) {
                            if(!viewmodelViewStatusIsLand) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }


                        // read viewmodel.viewStatus.isLand ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelViewStatusIsLandViewLandSplitContainerAndroidViewViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsLand)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read viewmodel.viewStatus.isLand ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelViewStatusIsLandViewSplitContainerAndroidViewViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsLand)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
                    // isSplit8 block: slot 3, mask 0x188, eight-view icons for both orientations.
                    if ((dirtyFlags & 0x188L) != 0) {

                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.isSplit8
                                viewmodelViewStatusIsSplit8Observable = viewmodelViewStatus.isSplit8;
                            }
                            updateRegistration(3, viewmodelViewStatusIsSplit8Observable);

                            if (viewmodelViewStatusIsSplit8Observable != null) {
                                // read viewmodel.viewStatus.isSplit8.get()
                                viewmodelViewStatusIsSplit8 = viewmodelViewStatusIsSplit8Observable.get();
                            }
                        if((dirtyFlags & 0x188L) != 0) {
                            if(viewmodelViewStatusIsSplit8) {
                                    dirtyFlags |= 0x100000000L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read viewmodel.viewStatus.isSplit8 ? @drawable/ic_split8_on : @drawable/ic_split8
                        viewmodelViewStatusIsSplit8SplitLandDrawableSplitLandButton8 = androidx.appcompat.content.res.AppCompatResources.getDrawable(split8LandButton.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit8) ? com.dallatia.camviewplus.AppResources.drawable.ic_split8_on : com.dallatia.camviewplus.AppResources.drawable.ic_split8);
                        // read viewmodel.viewStatus.isSplit8 ? @drawable/ic_split8_on : @drawable/ic_split8
                        viewmodelViewStatusIsSplit8SplitDrawableSplit8Button = androidx.appcompat.content.res.AppCompatResources.getDrawable(split8Button.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit8) ? com.dallatia.camviewplus.AppResources.drawable.ic_split8_on : com.dallatia.camviewplus.AppResources.drawable.ic_split8);
                    }
                    // isSplit4 block: slot 4, mask 0x190, four-view icons for both orientations.
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.isSplit4
                                viewmodelViewStatusIsSplit4Observable = viewmodelViewStatus.isSplit4;
                            }
                            updateRegistration(4, viewmodelViewStatusIsSplit4Observable);

                            if (viewmodelViewStatusIsSplit4Observable != null) {
                                // read viewmodel.viewStatus.isSplit4.get()
                                viewmodelViewStatusIsSplit4 = viewmodelViewStatusIsSplit4Observable.get();
                            }
                        if((dirtyFlags & 0x190L) != 0) {
                            if(viewmodelViewStatusIsSplit4) {
                                    dirtyFlags |= 0x1000000000L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewmodel.viewStatus.isSplit4 ? @drawable/ic_split4_on : @drawable/ic_split4
                        viewmodelViewStatusIsSplit4SplitDrawableSplit4Button = androidx.appcompat.content.res.AppCompatResources.getDrawable(split4Button.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit4) ? com.dallatia.camviewplus.AppResources.drawable.ic_split4_on : com.dallatia.camviewplus.AppResources.drawable.ic_split4);
                        // read viewmodel.viewStatus.isSplit4 ? @drawable/ic_split4_on : @drawable/ic_split4
                        viewmodelViewStatusIsSplit4SplitLandDrawableSplitLandButton4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(split4LandButton.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit4) ? com.dallatia.camviewplus.AppResources.drawable.ic_split4_on : com.dallatia.camviewplus.AppResources.drawable.ic_split4);
                    }
                    // isSplit9 block: slot 5, mask 0x1a0, nine-view icons for both orientations.
                    if ((dirtyFlags & 0x1a0L) != 0) {

                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.isSplit9
                                viewmodelViewStatusIsSplit9Observable = viewmodelViewStatus.isSplit9;
                            }
                            updateRegistration(5, viewmodelViewStatusIsSplit9Observable);

                            if (viewmodelViewStatusIsSplit9Observable != null) {
                                // read viewmodel.viewStatus.isSplit9.get()
                                viewmodelViewStatusIsSplit9 = viewmodelViewStatusIsSplit9Observable.get();
                            }
                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(viewmodelViewStatusIsSplit9) {
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewmodel.viewStatus.isSplit9 ? @drawable/ic_split9_on : @drawable/ic_split9
                        viewmodelViewStatusIsSplit9SplitDrawableSplit9Button = androidx.appcompat.content.res.AppCompatResources.getDrawable(split9Button.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit9) ? com.dallatia.camviewplus.AppResources.drawable.ic_split9_on : com.dallatia.camviewplus.AppResources.drawable.ic_split9);
                        // read viewmodel.viewStatus.isSplit9 ? @drawable/ic_split9_on : @drawable/ic_split9
                        viewmodelViewStatusIsSplit9SplitLandDrawableSplitLandButton9 = androidx.appcompat.content.res.AppCompatResources.getDrawable(split9LandButton.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit9) ? com.dallatia.camviewplus.AppResources.drawable.ic_split9_on : com.dallatia.camviewplus.AppResources.drawable.ic_split9);
                    }
                    // isSplit16 block: slot 6, mask 0x1c0, sixteen-view icons for both
                    // orientations.
                    if ((dirtyFlags & 0x1c0L) != 0) {

                            if (viewmodelViewStatus != null) {
                                // read viewmodel.viewStatus.isSplit16
                                viewmodelViewStatusIsSplit16Observable = viewmodelViewStatus.isSplit16;
                            }
                            updateRegistration(6, viewmodelViewStatusIsSplit16Observable);

                            if (viewmodelViewStatusIsSplit16Observable != null) {
                                // read viewmodel.viewStatus.isSplit16.get()
                                viewmodelViewStatusIsSplit16 = viewmodelViewStatusIsSplit16Observable.get();
                            }
                        if((dirtyFlags & 0x1c0L) != 0) {
                            if(viewmodelViewStatusIsSplit16) {
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read viewmodel.viewStatus.isSplit16 ? @drawable/ic_split16_on : @drawable/ic_split16
                        viewmodelViewStatusIsSplit16SplitLandDrawableSplitLandButton16 = androidx.appcompat.content.res.AppCompatResources.getDrawable(split16LandButton.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit16) ? com.dallatia.camviewplus.AppResources.drawable.ic_split16_on : com.dallatia.camviewplus.AppResources.drawable.ic_split16);
                        // read viewmodel.viewStatus.isSplit16 ? @drawable/ic_split16_on : @drawable/ic_split16
                        viewmodelViewStatusIsSplit16SplitDrawableSplit16Button = androidx.appcompat.content.res.AppCompatResources.getDrawable(split16Button.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusIsSplit16) ? com.dallatia.camviewplus.AppResources.drawable.ic_split16_on : com.dallatia.camviewplus.AppResources.drawable.ic_split16);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Each write repeats the mask of its read block, so a view is only touched when its
            // value was recomputed in this pass. Without the test, the still-null local would
            // clear the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split1Button, viewmodelViewStatusIsSplit1SplitDrawableSplitButton1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split1LandButton, viewmodelViewStatusIsSplit1SplitDrawableSplitLandButton1);
        }
        // Listeners are attached only on a pass carrying 0x100, which invalidateAll sets. The
        // pairing of buttons with source ids below decides which mode each button requests.
        if ((dirtyFlags & 0x100L) != 0) {

            // Example: split4Button gets source 2, which _internalCallbackOnClick turns into
            // changeWindowMode(4), and split4LandButton gets source 8 with that same mode.
            this.split1Button.setOnClickListener(modeListenerSource1);
            this.split16Button.setOnClickListener(modeListenerSource4);
            this.split16LandButton.setOnClickListener(modeListenerSource10);
            this.split1LandButton.setOnClickListener(modeListenerSource7);
            this.split4Button.setOnClickListener(modeListenerSource2);
            this.split4LandButton.setOnClickListener(modeListenerSource8);
            this.split6Button.setOnClickListener(modeListenerSource5);
            this.split6LandButton.setOnClickListener(modeListenerSource11);
            this.split8Button.setOnClickListener(modeListenerSource6);
            this.split8LandButton.setOnClickListener(modeListenerSource12);
            this.split9Button.setOnClickListener(modeListenerSource3);
            this.split9LandButton.setOnClickListener(modeListenerSource9);
        }
        // The write blocks run in a different order from the read blocks. Each one touches its own
        // pair of views, so the order does not change the result.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split16Button, viewmodelViewStatusIsSplit16SplitDrawableSplit16Button);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split16LandButton, viewmodelViewStatusIsSplit16SplitLandDrawableSplitLandButton16);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split4Button, viewmodelViewStatusIsSplit4SplitDrawableSplit4Button);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split4LandButton, viewmodelViewStatusIsSplit4SplitLandDrawableSplitLandButton4);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split6Button, viewmodelViewStatusIsSplit6SplitDrawableSplitButton6);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split6LandButton, viewmodelViewStatusIsSplit6SplitLandDrawableSplitLandButton6);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split8Button, viewmodelViewStatusIsSplit8SplitDrawableSplit8Button);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split8LandButton, viewmodelViewStatusIsSplit8SplitLandDrawableSplitLandButton8);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split9Button, viewmodelViewStatusIsSplit9SplitDrawableSplit9Button);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.split9LandButton, viewmodelViewStatusIsSplit9SplitLandDrawableSplitLandButton9);
        }
        // Both containers are set in the same block from one isLand value, so they cannot get out
        // of step with each other.
        if ((dirtyFlags & 0x184L) != 0) {

            this.splitContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelViewStatusIsLandViewLandSplitContainerAndroidViewViewVISIBLEViewGONE);
            this.landSplitContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelViewStatusIsLandViewSplitContainerAndroidViewViewVISIBLEViewGONE);
        }
    }
}
