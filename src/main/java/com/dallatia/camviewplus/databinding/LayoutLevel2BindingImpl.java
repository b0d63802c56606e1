/*
 * Keeps a check box and a name label in step with a Level2ItemViewModel. Setting the model, or a
 * change in either of its two observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and writes only the views whose
 * bits are set. The bits are 0x1 for obserSelected changed, 0x2 for obserLevelName changed, 0x4
 * for a new model and 0x8 for invalidate-all. A check box click reaches the model's
 * onCheckBoxClick through one listener object that is reused across rebinds.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;

public class LayoutLevel2BindingImpl extends LayoutLevel2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutLevel2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views into the array, which the casts below read as 0 root
        // ConstraintLayout, 1 name TextView, 2 CheckBox; null includes and id tables mean nothing
        // extra is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLevel2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for obserSelected and slot 1 for
        // obserLevelName, the same indices that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        // Once the views are collected their tags are cleared, and the binding is stored on the
        // root through setRootTag.
        this.cbLevel2Check.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel2Name.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits; it lies inside each mask tested in
                // executeBindings (0xd, 0xe, 0xc), so all three view groups are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the "data" variable
        if (6 == variableId) {
            setData((Level2ItemViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Level2ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xe and 0xc, so a new model rewrites every view and
            // moves both observable registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of binding right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(ObservableBoolean DataObserSelected, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole observable, which a set() on the
        // field reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(ObservableField<String> DataObserLevelName, int fieldId) {
        // Same rule as for the selected flag, but it marks bit 0x2, which only the label's mask
        // 0xe picks up.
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
            // Bits are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataObserSelectedGet = false;
        ObservableBoolean dataObserSelected = null;
        Level2ItemViewModel data = mData;
        String dataObserLevelNameGet = null;
        ObservableField<String> dataObserLevelName = null;
        OnClickListenerImpl DataOnCheckBoxClickAndroidViewViewOnClickListener = null;
        Drawable CbLevel2CheckAndroidButtonDrawable = null;

        // 0xf covers the four change bits; the branch bits 0x10 and 0x20 are not set yet at this
        // point.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means the selected flag changed (0x1), the model was replaced (0x4) or
            // everything was invalidated (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.obserSelected;
                    }
                    // Registering the field just read moves the change listener to the current
                    // model's obserSelected; with a null model or field the state falls back to
                    // false.
                    updateRegistration(0, dataObserSelected);

                    if (dataObserSelected != null) {
                        // read data.obserSelected.get()
                        dataObserSelectedGet = dataObserSelected.get();
                    }
                // 0x20 is recorded for the selected branch and 0x10 for the unselected one; e.g.
                // get() returning true sets 0x20 and picks ic_select_on.
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataObserSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (data.obserSelected.get()) ? (@drawable/ic_select_on) : (@drawable/ic_select_off)
                    CbLevel2CheckAndroidButtonDrawable = AppCompatResources.getDrawable(cbLevel2Check.getContext(), dataObserSelectedGet ? AppResources.drawable.ic_select_on : AppResources.drawable.ic_select_off);
            }
            // 0xe means the name changed (0x2), the model was replaced or everything was
            // invalidated; a null model or field leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.obserLevelName;
                    }
                    updateRegistration(1, dataObserLevelName);

                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
            // 0xc leaves out the observable bits because the listener depends only on the model
            // object; a null model leaves the listener null.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (data != null) {
                            // read (data)::onCheckBoxClick
                            DataOnCheckBoxClickAndroidViewViewOnClickListener = (((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data));
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Icon and checked state are written in the same branch, so a selected model shows
            // ic_select_on with the box checked and an unselected one shows ic_select_off
            // unchecked.
            this.cbLevel2Check.setButtonDrawable(CbLevel2CheckAndroidButtonDrawable);
            CompoundButtonBindingAdapter.setChecked(this.cbLevel2Check, dataObserSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here removes any earlier click handler when the model was cleared.
            this.cbLevel2Check.setOnClickListener(DataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text goes through the app's BindingAdapters.setText, which may receive null when
            // there is no model or name.
            app.ui.binding.BindingAdapters.setText(this.tvLevel2Name, dataObserLevelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private Level2ItemViewModel value;
        /**
         * Returning null for a null model makes the binding install no listener rather than one
         * that would call through a null value.
         */
        public OnClickListenerImpl setValue(Level2ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, since setValue only returns
            // this for a non-null model.
            value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
