/*
 * Keeps one level-1 push-setting row in step with its view model: the check box shows whether the
 * entry is selected and the text view shows its level name. The constructor finds the views and
 * asks for a full rebind; setData and changes to either watched observable only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views whose bits are set. mDirtyFlags is shared by these paths, so every read
 * and write of it happens under synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

/**
 * Binds one Level1JsonPushItemViewModel to three views: the root ConstraintLayout, the name
 * TextView and the CheckBox. Dirty bits: 0x1 means obserSelected changed, 0x2 means obserLevelName
 * changed, 0x4 means data was replaced, and 0x8 means a full rebind.
 */
public class LayoutJsonpushLevel1BindingImpl extends LayoutJsonpushLevel1Binding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // the row and its check box carry the ids the adapter registers clicks on
        sViewsWithIds.put(AppResources.id.cl_level1_parent, 0);
        sViewsWithIds.put(AppResources.id.cb_level1_check, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutJsonpushLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: slot 0 is the root layout, 1 the name text and 2
        // the check box, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutJsonpushLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is how many observables this binding can watch: local field 0 is obserSelected and 1
        // is obserLevelName, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are found, their tags are cleared.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Starting from a full rebind means the first pass fills both views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits. 0x8 lies in both the 0xd and 0xe
                // masks, so the next pass refreshes the check box and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit for either observable, for data or for a full rebind counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the data variable; other ids return false and change nothing.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model refreshes both views and re-registers
            // both observables on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
        // Only field id 0 marks the row dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and brings another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel data = this.data;
        java.lang.String dataObserLevelNameGet = null;
        boolean dataObserSelectedGet = false;
        androidx.databinding.ObservableBoolean dataObserSelected = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        android.graphics.drawable.Drawable dataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOnDataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOff = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers obserSelected, data and full rebind. For example, toggling the
                // selection alone sets 0x1: 0x1 & 0xd is 1, so the check box is redone, while 0x1
                // & 0xe is 0, so the text is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.obserSelected
                            dataObserSelected = data.obserSelected;
                        }
                        // Moves the listener from the previous obserSelected to the current one;
                        // with null data it registers null, so no selection observable is watched.
                        updateRegistration(0, dataObserSelected);

                        if (dataObserSelected != null) {
                            // read data.obserSelected.get()
                            dataObserSelectedGet = dataObserSelected.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dataObserSelectedGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read data.obserSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
                        dataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOnDataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOff = dataObserSelectedGet ? AppCompatResources.getDrawable(checkBox.getContext(), AppResources.drawable.ic_select_on) : AppCompatResources.getDrawable(checkBox.getContext(), AppResources.drawable.ic_select_off);
                }
                // 0xe covers obserLevelName, data and full rebind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            // read data.obserLevelName
                            dataObserLevelName = data.obserLevelName;
                        }
                        // This switches watching to the current obserLevelName, or to none when
                        // data is null.
                        updateRegistration(1, dataObserLevelName);

                        if (dataObserLevelName != null) {
                            // read data.obserLevelName.get()
                            dataObserLevelNameGet = dataObserLevelName.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When data or obserSelected is null, dataObserSelectedGet stays false, so the row
            // shows ic_select_off and is unchecked.
            this.checkBox.setButtonDrawable(dataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOnDataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOff);
            // This adapter calls setChecked only when the state differs, which avoids firing the
            // check listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The name is null when data or obserLevelName is null, and it is passed on unchanged.
            app.ui.binding.BindingAdapters.setText(this.nameText, dataObserLevelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserSelected
        flag 1 (0x2L): data.obserLevelName
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): !data.obserSelected.get()
        flag 5 (0x20L): data.obserSelected.get()
    flag mapping end*/
}
