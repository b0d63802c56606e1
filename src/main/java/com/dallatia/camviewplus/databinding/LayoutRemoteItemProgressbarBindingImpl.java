/*
 * Binds a ProgressBarItem view model onto a row holding a label, a LinearProgressIndicator and
 * min, max and ratio text views. Six observable properties of the item each own one bit of
 * mDirtyFlags, bit 0x40 marks a newly set view model and bit 0x80 marks a full invalidation.
 * Change callbacks and setViewmodel only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the object lock, re-reads only the properties whose blocks the
 * bits select, moves the observers onto them, and then writes the values into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemProgressbarBindingImpl extends LayoutRemoteItemProgressbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        // The layout with this id has no binding expression but still gets slot 6 of the bindings
        // array, so it can be handed to the superclass as a view field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.multi_seekbar_layout, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80; bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public LayoutRemoteItemProgressbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are the
        // tagged views, and slot 6 is the id-only layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemProgressbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, matching localFieldId cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags the layout used to locate these views are cleared so the views' own tags are
        // free once binding has been set up.
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.maxText.setTag(null);
        this.minText.setTag(null);
        this.ratioText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even when no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x80 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // 31 is the same id setViewmodel passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so a new item, or null, forces all
            // properties to be re-read and the observers to be moved onto the new item's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, and slot N sets bit 1<<N; for example slot 4 (progressMin)
        // sets 0x10. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgressMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelProgressRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgress, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the bit. Returning true lets the base
        // class schedule a rebind; any other fieldId returns false and leaves the views untouched.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMax, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewmodelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewmodelProgressText, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMin, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewmodelProgressRatio(androidx.databinding.ObservableField<java.lang.String> ViewmodelProgressRatio, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgress = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgressMax = null;
        java.lang.String viewmodelLabelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProgressText = null;
        java.lang.String viewmodelProgressText1 = null;
        boolean viewmodelDisableBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        int viewmodelDisableViewViewColor = 0;
        int viewmodelProgress2 = 0;
        int viewmodelProgressMax2 = 0;
        int viewmodelDisable1Drawable = 0;
        float viewmodelDisableDrawable = 0.0f;
        int viewmodelProgressMin2 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgressMin = null;
        java.lang.String viewmodelProgressRatio1 = null;
        java.lang.String viewmodelProgressMinToStringViewmodelPr = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProgressRatio = null;

        // 0xff covers all eight bits, so nothing runs when no bit is set.
        if ((dirtyFlags & 0xff) != 0) {

            // Each block runs when its own bit, 0x40 or 0x80 is set. For example, a progress
            // change alone leaves dirtyFlags at 0x1, which matches only 0xc1, so only progress is
            // re-read and only setProgress runs.
            if ((dirtyFlags & 0xc1) != 0) {



                    // read viewmodel.progress
                    viewmodelProgress = viewmodel != null ? viewmodel.getProgress() : null;

                    // Re-registering slot 0 moves the observer onto the current LiveData, or drops
                    // it when the item or its progress is null; safeUnbox then turns a null value
                    // into 0.
                    updateLiveDataRegistration(0, viewmodelProgress);


                    // read safeUnbox(viewmodel.progress.getValue())
                    viewmodelProgress2 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgress != null ? viewmodelProgress.getValue() : null);
            }
            // labelText is read as a plain value with no observer, so it refreshes only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0) != 0) {



                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel != null ? viewmodel.getLabelText() : null;
            }
            if ((dirtyFlags & 0xc2) != 0) {



                    // read viewmodel.progressMax
                    viewmodelProgressMax = viewmodel != null ? viewmodel.getProgressMax() : null;

                    updateLiveDataRegistration(1, viewmodelProgressMax);


                    // read safeUnbox(viewmodel.progressMax.getValue())
                    viewmodelProgressMax2 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgressMax != null ? viewmodelProgressMax.getValue() : null);
            }
            if ((dirtyFlags & 0xc4) != 0) {



                    // read viewmodel.progressText
                    viewmodelProgressText = viewmodel != null ? viewmodel.getProgressText() : null;

                    // ObservableField uses updateRegistration instead of the LiveData variant; a
                    // null field yields a null string.
                    updateRegistration(2, viewmodelProgressText);


                    // read viewmodel.progressText.get()
                    viewmodelProgressText1 = viewmodelProgressText != null ? viewmodelProgressText.get() : null;
            }
            // A null disable value counts as false, so a missing item gets the enabled look: black
            // label, textColor ratio text, bar alpha 1.0. When the value is true, both texts turn
            // graybg and the alpha drops to 0.3. Colors are resolved through the ratioText and
            // labelText views.
            if ((dirtyFlags & 0xc8) != 0) {



                    // read viewmodel.disable
                    viewmodelDisable = viewmodel != null ? viewmodel.getDisable() : null;

                    updateLiveDataRegistration(3, viewmodelDisable);


                    // read safeUnbox(viewmodel.disable.getValue())
                    viewmodelDisableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                if((dirtyFlags & 0xc8) != 0) {
                    if(viewmodelDisableBoolean) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }


                    // read safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/textColor
                    viewmodelDisableViewViewColor = viewmodelDisableBoolean ? getColorFromResource(ratioText, AppResources.color.graybg) : getColorFromResource(ratioText, AppResources.color.textColor);
                    // read (safeUnbox(viewmodel.disable.getValue())) ? (0.3f) : (1.0f)
                    viewmodelDisableDrawable = (viewmodelDisableBoolean) ? (0.3f) : (1.0f);
                    // read safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    viewmodelDisable1Drawable = viewmodelDisableBoolean ? getColorFromResource(labelText, AppResources.color.graybg) : getColorFromResource(labelText, AppResources.color.black);
            }
            if ((dirtyFlags & 0xd0) != 0) {



                    // read viewmodel.progressMin
                    viewmodelProgressMin = viewmodel != null ? viewmodel.getProgressMin() : null;

                    // The minimum also feeds minText through String.valueOf; a null value unboxes
                    // to 0 and shows "0".
                    updateLiveDataRegistration(4, viewmodelProgressMin);


                    // read safeUnbox(viewmodel.progressMin.getValue())
                    viewmodelProgressMin2 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgressMin != null ? viewmodelProgressMin.getValue() : null);
                    // read String.valueOf(safeUnbox(viewmodel.progressMin.getValue()))
                    viewmodelProgressMinToStringViewmodelPr = java.lang.String.valueOf(viewmodelProgressMin2);
            }
            if ((dirtyFlags & 0xe0) != 0) {



                    // read viewmodel.progressRatio
                    viewmodelProgressRatio = viewmodel != null ? viewmodel.getProgressRatio() : null;

                    updateRegistration(5, viewmodelProgressRatio);


                    // read viewmodel.progressRatio.get()
                    viewmodelProgressRatio1 = viewmodelProgressRatio != null ? viewmodelProgressRatio.get() : null;
            }
            // The writes come after all the reads and use the same masks, so a view is touched
            // only when its source was re-read in this pass.
            if ((dirtyFlags & 0xc0) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
            }
            if ((dirtyFlags & 0xc8) != 0) {

                app.ui.binding.BindingAdapters.setTextColor(this.labelText, viewmodelDisable1Drawable);
                app.ui.binding.BindingAdapters.setTextColor(this.ratioText, viewmodelDisableViewViewColor);
                // The alpha is applied only on SDK 11 and above.
                if(getBuildSdkInt() >= 11) {

                    progressBar.setAlpha(viewmodelDisableDrawable);
                }
            }
            // The bounds are written before the progress value below, so the indicator clamps
            // progress against the new max and min rather than stale ones. For example, raising
            // max from 50 to 100 in the same pass as progress 80 keeps 80.
            if ((dirtyFlags & 0xc2) != 0) {

                this.progressBar.setMax(viewmodelProgressMax2);
            }
            // Below SDK 26 the indicator keeps its existing minimum, while minText still shows the
            // model's value.
            if ((dirtyFlags & 0xd0) != 0) {

                // setMin needs API 26
                if(getBuildSdkInt() >= 26) {

                    this.progressBar.setMin(viewmodelProgressMin2);
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, viewmodelProgressMinToStringViewmodelPr);
            }
            if ((dirtyFlags & 0xc1) != 0) {

                this.progressBar.setProgress(viewmodelProgress2);
            }
            if ((dirtyFlags & 0xe0) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratioText, viewmodelProgressRatio1);
            }
            // maxText shows the progressText string, not the number from progressMax.
            if ((dirtyFlags & 0xc4) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText, viewmodelProgressText1);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.progress
        flag 1 (0x2L): viewmodel.progressMax
        flag 2 (0x4L): viewmodel.progressText
        flag 3 (0x8L): viewmodel.disable
        flag 4 (0x10L): viewmodel.progressMin
        flag 5 (0x20L): viewmodel.progressRatio
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
