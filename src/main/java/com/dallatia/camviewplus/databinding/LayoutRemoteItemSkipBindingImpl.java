/*
 * Binds one SkipItem to a clickable row made of a label, a content text and an arrow image. The
 * item, its content ObservableField and two LiveData values each set a bit in mDirtyFlags.
 * executeBindings takes those bits under the lock and updates only the affected parts: the row's
 * enabled state and click listener, the label's text and color, and the content text. The label
 * color is a nested choice: an enabled row uses black, while a disabled row reads the item's
 * selected LiveData and picks black or graybg from it, so that LiveData is read and registered
 * only in passes where the row is disabled. Clicks go through a reused listener object that
 * forwards to the item's onClick.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemSkipBindingImpl extends LayoutRemoteItemSkipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow image has an id but no expression; mapBindings places it at index 3 of the
        // bindings array.
        sViewsWithIds.put(AppResources.id.iv_next, 3);
    }
    // listeners
    private OnClickListenerImpl mViewmodelOnClickAndroidViewViewOnClickListener;

    public LayoutRemoteItemSkipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: the root row at 0, the label at 1, the content text at 2 and the arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSkipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is the selected LiveData, 1 is the content ObservableField, and 2
        // is the Disable LiveData.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.skipItem.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and belongs to every mask below (0x18, 0x1a, 0x1c,
                // 0x1d).
                mDirtyFlags = 0x10L;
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
        // 31 is the variable id for viewmodel; other ids return false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 lies in all four masks, so a new item refreshes every view; the selected-based
            // color is re-read only if the new item is disabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEnabledClick((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelGetContentText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsEnabledClick(MutableLiveData<Boolean> ViewmodelIsEnabledClick, int fieldId) {
        // A selected change sets 0x1, which only the 0x1d mask contains. That pass recomputes
        // Disable and re-reads selected only if the row is disabled. For example, with Disable
        // true and selected turning false, the label becomes graybg.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetContentText(androidx.databinding.ObservableField<String> ViewmodelGetContentText, int fieldId) {
        // A content change sets 0x2, and the 0x1a mask then resets only the content text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(MutableLiveData<Boolean> ViewmodelDisable, int fieldId) {
        // A Disable change sets 0x4, which feeds both the enabled state (0x1c) and the label color
        // (0x1d).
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        java.lang.Boolean viewmodelIsEnabledClickGetValue = null;
        int viewmodelIsEnabledClickTvLabelColorBlackTvLabelColorGraybg = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        boolean viewmodelDisableValue = false;
        int viewmodelDisableValueTvLabelColorBlackTvLabelColorGraybg = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelGetContentText = null;
        java.lang.Boolean viewmodelDisableAndroidxLifecycleLiveDataGetValueViewmodelDisable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem viewmodel = this.viewmodel;
        java.lang.String viewmodelGetContentTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsEnabledClick = null;
        OnClickListenerImpl viewmodelOnClickAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue = false;
        boolean viewmodelIsEnabledClickValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                // The label text and click listener depend only on the item or on a full refresh;
                // with a null item both stay null, which clears the row's listener.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.labelText
                            viewmodelLabelText = viewmodel.getLabelText();

                            // read viewmodel::onClick
                            if (mViewmodelOnClickAndroidViewViewOnClickListener == null) {
                                // The listener object is created once and then reused. setValue
                                // returns it because the item here is non-null.
                                mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewmodelOnClickAndroidViewViewOnClickListener = mViewmodelOnClickAndroidViewViewOnClickListener.setValue(viewmodel);
                        }
                }
                // Slot 1 keeps the content ObservableField observed; a null item registers null,
                // and the content text becomes null.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getContentText()
                            viewmodelGetContentText = viewmodel.getContentText();
                        }
                        updateRegistration(1, viewmodelGetContentText);


                        if (viewmodelGetContentText != null) {
                            // read viewmodel.getContentText().get()
                            viewmodelGetContentTextGet = viewmodelGetContentText.get();
                        }
                }
                // 0x1d covers the item, a full refresh, Disable and selected, all of which can
                // change the label color.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.Disable
                            viewmodelDisable = viewmodel.getDisable();
                        }
                        updateLiveDataRegistration(2, viewmodelDisable);


                        if (viewmodelDisable != null) {
                            // read viewmodel.Disable.getValue()
                            viewmodelDisableAndroidxLifecycleLiveDataGetValueViewmodelDisable = viewmodelDisable.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.Disable.getValue())
                        viewmodelDisableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableAndroidxLifecycleLiveDataGetValueViewmodelDisable);
                    // A disabled row sets 0x40, which triggers the selected read further down; an
                    // enabled row, or a null value, sets 0x20.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(viewmodelDisableValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // The enabled state is the inverse of Disable, so false or null yields an
                    // enabled row.
                    if ((dirtyFlags & 0x1cL) != 0) {

                        // read !viewmodel.Disable.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewmodelDisableValue));
                    }
                }
        }
        // Runs only in a pass that found the row disabled. It reads the item's selected LiveData
        // into slot 0: true gives black, and false or null gives graybg.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isEnabledClick
                    viewmodelIsEnabledClick = viewmodel.selected;
                }
                updateLiveDataRegistration(0, viewmodelIsEnabledClick);


                if (viewmodelIsEnabledClick != null) {
                    // read viewmodel.isEnabledClick.getValue()
                    viewmodelIsEnabledClickGetValue = viewmodelIsEnabledClick.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEnabledClick.getValue())
                viewmodelIsEnabledClickValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEnabledClickGetValue);
            // Records the branch taken: 0x100 for black, 0x80 for graybg.
            if((dirtyFlags & 0x40L) != 0) {
                if(viewmodelIsEnabledClickValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEnabledClick.getValue()) ? @color/black : @color/graybg
                viewmodelIsEnabledClickTvLabelColorBlackTvLabelColorGraybg = ((viewmodelIsEnabledClickValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvLabel, com.dallatia.camviewplus.AppResources.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvLabel, com.dallatia.camviewplus.AppResources.color.graybg)));
        }

        // Final label color: a disabled row takes the selected-based color above, and an enabled
        // row takes black. For example, Disable true with selected false gives graybg, and Disable
        // false gives black whatever selected holds.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewmodel.Disable.getValue() ? (viewmodel.isEnabledClick.getValue() ? @color/black : @color/graybg) : @color/black
                viewmodelDisableValueTvLabelColorBlackTvLabelColorGraybg = ((viewmodelDisableValue) ? (viewmodelIsEnabledClickTvLabelColorBlackTvLabelColorGraybg) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvLabel, com.dallatia.camviewplus.AppResources.color.black)));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            this.skipItem.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener and the label text share the 0x18 mask, so they change together when
            // the item is replaced.
            this.skipItem.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The color int is applied through the app's BindingAdapters.setTextColor.
            app.ui.binding.BindingAdapters.setTextColor(this.tvLabel, viewmodelDisableValueTvLabelColorBlackTvLabelColorGraybg);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The content text is the only view refreshed when the ObservableField alone changes
            // (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, viewmodelGetContentTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem value;
        /**
         * Retargets the same listener at a new item. Returning null for a null item lets the
         * caller leave the row without a listener.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item's onClick; in this binding setValue is only
            // ever called with a non-null item.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isEnabledClick
        flag 1 (0x2L): viewmodel.getContentText()
        flag 2 (0x4L): viewmodel.Disable
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.Disable.getValue() ? viewmodel.isEnabledClick.getValue() ? @color/black : @color/graybg : @color/black
        flag 6 (0x40L): viewmodel.Disable.getValue() ? viewmodel.isEnabledClick.getValue() ? @color/black : @color/graybg : @color/black
        flag 7 (0x80L): viewmodel.isEnabledClick.getValue() ? @color/black : @color/graybg
        flag 8 (0x100L): viewmodel.isEnabledClick.getValue() ? @color/black : @color/graybg
    flag mapping end*/
}
