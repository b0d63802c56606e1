/*
 * Binds the download-record screen to a DownloadRecordViewModel: the download button, the progress
 * row and its text, the start and end time labels, plus an included toolbar binding. Each observed
 * LiveData has its own slot and its own bit in mDirtyFlags. When a value changes, onFieldChange
 * sets that bit. executeBindings then takes a snapshot of the flags and clears them, rereads only
 * the model values whose bit masks match, and pushes those values to the views. Setting a new
 * model, or calling invalidateAll, sets a bit that every mask includes, so all bound views are
 * refreshed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDownloadRecordBindingImpl extends ActivityDownloadRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 11 equals the size of the bindings array. The include is declared under the
        // view at index 0, which is the root layout, and its ToolbarLayoutBinding is stored at
        // index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                , new String[] {"toolbar_layout"}
                , new int[] {6}
                , new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        // These views have ids but no bound expressions. They get indexes 7 to 10 after the bound
        // views (0 to 5) and the include (6), so the private constructor can hand them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.start_time_ll, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.end_time_ll, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.note_tv, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.view_mask, 10);
    }

    // bit flags marking which bound values need to be rebound
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills an 11-slot array by tag, include and id.
     * The private constructor then reads that array by index.
     */
    public ActivityDownloadRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, and it must match onFieldChange cases 0 to 5.
        // The casts must line up with both the superclass parameter order and the indexes set
        // above, or a ClassCastException is thrown here.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, so a later bind over the
        // same tree does not match them again.
        this.downloadBtn.setTag(null);
        this.downloadProgressLl.setTag(null);
        this.downloadProgressTv.setTag(null);
        this.endTimeTv.setTag(null);
        this.llPlaySetting.setTag(null);
        this.startTimeTv.setTag(null);
        // Registers the include as a child binding. Its own changes then reach this binding
        // through slot 0, and it rebinds with this one.
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding, so a later lookup of the root view returns this
        // instance.
        setRootTag(root);
        // Without this call no bit in the masks would be set, and the first executeBindings would
        // leave the views unbound. The initial value of -1 is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 alone matches all five model masks, so any single
                // bits already pending are not needed.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a LiveData change, setModel or invalidateAll means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the model variable. Any other id returns false so the caller
        // knows it was not taken, and a value of the wrong type fails the cast in setModel.
        if (16 == variableId) {
            setModel((com.dallatia.camviewplus.playback.downloadrecord.DownloadRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.playback.downloadrecord.DownloadRecordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of every model mask (0xc2 to 0xe0), so a new model, or null, causes
            // every LiveData to be reread and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property 16, which lets anything listening on this binding see that the model
        // was replaced.
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it inline, so several setters in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include must get the same owner. Otherwise its LiveData would not be observed.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot index matches the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is the toolbar, then 1 isDownEnable, 2 percent, 3 startTime, 4
        // endTime, 5 isDownloading. An unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeModelIsDownEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPercent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelIsDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed. Only that case sets bit 0x1 and returns
     * true, which asks for a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the LiveData value changes. That bit matches only mask 0xc2, so only the
     * download button is rebound.
     */
    private boolean onChangeModelIsDownEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsDownEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which matches only 0xc4: the progress text.
     */
    private boolean onChangeModelPercent(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which matches only 0xc8: the start time label.
     */
    private boolean onChangeModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which matches only 0xd0: the end time label.
     */
    private boolean onChangeModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which matches only 0xe0: the visibility of the progress row.
     */
    private boolean onChangeModelIsDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStartTimeGetValue = null;
        com.dallatia.camviewplus.playback.downloadrecord.DownloadRecordViewModel model = mModel;
        boolean modelIsDownloadingBoolean1 = false;
        java.lang.String modelEndTimeGetValue = null;
        int modelIsDownloadingBoolean1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsDownEnable = null;
        android.graphics.drawable.Drawable downloadBtnAndroidDrawableShapeDevSaveDownloadBtnAndroidDrawableShapeDevSaveDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPercent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsDownloading = null;
        java.lang.Boolean modelIsDownEnableGetValue = null;
        java.lang.String modelPercentGetValue = null;
        boolean modelIsDownEnableBoolean1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelStartTime = null;
        java.lang.Boolean modelIsDownloadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEndTime = null;

        // 0xfe is every bit except the toolbar's 0x1. A toolbar-only change skips all model reads
        // and only runs the include at the end.
        if ((dirtyFlags & 0xfeL) != 0) {

            // 0xc2 is invalidateAll, setModel or isDownEnable. For example, flags 0x2 give 0x2 &
            // 0xc2 = 0x2, so this block runs, while 0x2 & 0xc4 = 0, so percent is not reread.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.isDownEnable
                        modelIsDownEnable = model.getIsDownEnable();
                    }
                    // Moves the observer in slot 1 to the current LiveData. Passing null drops the
                    // old one, so a previous model no longer triggers rebinds.
                    updateLiveDataRegistration(1, modelIsDownEnable);


                    if (modelIsDownEnable != null) {
                        // read model.isDownEnable.getValue()
                        modelIsDownEnableGetValue = modelIsDownEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDownEnable.getValue())
                    modelIsDownEnableBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsDownEnableGetValue);
                // Bits 0x800 and 0x400 only record which branch of the boolean was taken, in the
                // local copy. No mask used below tests them.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelIsDownEnableBoolean1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDownEnable.getValue()) ? @drawable/shape_dev_save : @drawable/shape_dev_save_disable
                    downloadBtnAndroidDrawableShapeDevSaveDownloadBtnAndroidDrawableShapeDevSaveDisable = modelIsDownEnableBoolean1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(downloadBtn.getContext(), com.dallatia.camviewplus.AppResources.drawable.shape_dev_save) : androidx.appcompat.content.res.AppCompatResources.getDrawable(downloadBtn.getContext(), com.dallatia.camviewplus.AppResources.drawable.shape_dev_save_disable);
            }

            // Reread and re-observe percent when 0x4, 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (model != null) {
                        // read model.percent
                        modelPercent = model.getPercent();
                    }
                    updateLiveDataRegistration(2, modelPercent);


                    if (modelPercent != null) {
                        // read model.percent.getValue()
                        modelPercentGetValue = modelPercent.getValue();
                    }
            }

            // Same rule for startTime, with bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (model != null) {
                        // read model.startTime
                        modelStartTime = model.getStartTime();
                    }
                    updateLiveDataRegistration(3, modelStartTime);


                    if (modelStartTime != null) {
                        // read model.startTime.getValue()
                        modelStartTimeGetValue = modelStartTime.getValue();
                    }
            }

            // Same rule for endTime, with bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (model != null) {
                        // read model.endTime
                        modelEndTime = model.getEndTime();
                    }
                    updateLiveDataRegistration(4, modelEndTime);


                    if (modelEndTime != null) {
                        // read model.endTime.getValue()
                        modelEndTimeGetValue = modelEndTime.getValue();
                    }
            }
            // Same rule for isDownloading, with bit 0x20. safeUnbox turns a null model or a null
            // value into false, which hides the progress row.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (model != null) {
                        // read model.isDownloading
                        modelIsDownloading = model.getIsDownloading();
                    }
                    updateLiveDataRegistration(5, modelIsDownloading);


                    if (modelIsDownloading != null) {
                        // read model.isDownloading.getValue()
                        modelIsDownloadingGetValue = modelIsDownloading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDownloading.getValue())
                    modelIsDownloadingBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsDownloadingGetValue);
                // 0x200 and 0x100 are branch markers like 0x800 and 0x400 above, and nothing below
                // reads them.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelIsDownloadingBoolean1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDownloading.getValue()) ? View.VISIBLE : View.GONE
                    modelIsDownloadingBoolean1ViewVISIBLEViewGONE = ((modelIsDownloadingBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Every view is written under the same mask that computed its value. The default locals
        // (false, null, 0) are therefore never pushed when their mask did not match.
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no model, or a null value, the button gets the disabled drawable and
            // setEnabled(false), because safeUnbox gave false.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadBtn, downloadBtnAndroidDrawableShapeDevSaveDownloadBtnAndroidDrawableShapeDevSaveDisable);
            this.downloadBtn.setEnabled(modelIsDownEnableBoolean1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // View.GONE removes the row from layout, not just from sight.
            this.downloadProgressLl.setVisibility(modelIsDownloadingBoolean1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null percent value is passed through to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadProgressTv, modelPercentGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTv, modelEndTimeGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTv, modelStartTimeGetValue);
        }
        // Runs whatever the included toolbar has pending, even when no model bit was set.
        executeBindingsOn(toolbarLayout);
    }
}
