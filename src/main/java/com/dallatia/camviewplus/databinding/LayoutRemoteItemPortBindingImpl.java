/*
 * Keeps one row's widgets in step with a PortItem in both directions: a label, two port edit texts
 * and a checkbox. From item to view, executeBindings registers observers on the item's LiveData in
 * slots 0 to 4. A change there, or a new item, sets bits in mDirtyFlags, and those bits select
 * which widgets the next pass rewrites. From view to item, three InverseBindingListener lambdas,
 * attached on a full invalidation, copy the checkbox state and the two texts back into the item's
 * LiveData. Each disable flag also picks the matching edit text's background and enabled state.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem;

public class LayoutRemoteItemPortBindingImpl extends LayoutRemoteItemPortBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = () -> {
        // Runs when the checked state changes, and writes the new state into the item's isChecked
        // LiveData. this.viewmodel is read at call time, so the listener follows later
        // setViewmodel calls. With no item or no LiveData, the value is dropped.
        boolean checked = checkBox.isChecked();
        PortItem viewmodel = this.viewmodel;
        if (viewmodel != null) {
            MutableLiveData<Boolean> isChecked = viewmodel.getIsChecked();
            if (isChecked != null) {
                isChecked.setValue(checked);
            }
        }
    };
    private InverseBindingListener internalPortListener = () -> {
        // Same inverse path for the first edit text; getTextString gives its current text as a
        // String, which goes into internalPort.
        String portText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
        PortItem viewmodel = this.viewmodel;
        if (viewmodel != null) {
            MutableLiveData<String> internalPort = viewmodel.getInternalPort();
            if (internalPort != null) {
                internalPort.setValue(portText);
            }
        }
    };
    private InverseBindingListener externalPortListener = () -> {
        // Mirror of the listener above for the second edit text, writing into externalPort.
        String portText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
        PortItem viewmodel = this.viewmodel;
        if (viewmodel != null) {
            MutableLiveData<String> externalPort = viewmodel.getExternalPort();
            if (externalPort != null) {
                externalPort.setValue(portText);
            }
        }
    };


    public LayoutRemoteItemPortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: slot 0 is the root layout, 1 the label, 2 the first edit text, 3
        // the second edit text and 4 the checkbox. This matches the casts in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutRemoteItemPortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 reserves observer slots 0 to 4, which are used by
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
        );
        // Clears the tags the views carried once they have been mapped; setRootTag then ties the
        // root view to this binding.
        this.checkBox.setTag(null);
        this.firstEditText.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondEditText.setTag(null);
        setRootTag(root);
        // Sets flag 0x40 and schedules the first bind, which attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x40 lies inside every mask tested in executeBindings
            // (0x61, 0x62, 0x60, 0x64, 0x68, 0x70), so this one bit makes the next pass re-read
            // all values and reattach the listeners.
            mDirtyFlags = 0x40L;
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
        // Only variable id 31 is applied; any other id returns false so the caller knows the
        // binding did not take it.
        if (31 == variableId) {
            setViewmodel((PortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PortItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every per-value mask but not in 0x40. So the next pass re-reads every
            // value and moves the observers to the new item's LiveData, but leaves the listeners
            // as they are. The listeners reach the new item through this.viewmodel anyway.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that id 31 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Each case
        // ORs that slot's bit (slot n gives 1 << n, so slot 3 gives 0x8) into mDirtyFlags and
        // returns true to ask for a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelExternalPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsInternalPortDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelInternalPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsExternalPortDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelExternalPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelExternalPort, int fieldId) {
        // Only fieldId 0 marks the flag; any other id leaves the flags alone and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsInternalPortDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsInternalPortDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInternalPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelInternalPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsExternalPortDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsExternalPortDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags under the lock. A change arriving while this
            // pass runs then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelExternalPortGetValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem viewmodel = this.viewmodel;
        java.lang.Boolean viewmodelIsInternalPortDisableGetValue = null;
        boolean viewmodelIsInternalPortDisableInternalPortEditTextAndroidBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelExternalPort = null;
        android.graphics.drawable.Drawable viewmodelIsInternalPortDisableInternalPortEditTextAndroidDrawableSharedRemotePortBroder1SViewmodelIsInternalPortDisableInternalPortEditTextAndroidDrawableSharedRemotePortBroder1N = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsInternalPortDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelInternalPort = null;
        boolean viewmodelIsInternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsInternalPortDisableGetValue = false;
        java.lang.String viewmodelInternalPortGetValue = null;
        boolean viewmodelIsCheckedAndroidDatabindingViewBindingSafeUnboxViewmodelIsCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsChecked = null;
        java.lang.Boolean viewmodelIsCheckedGetValue = null;
        android.graphics.drawable.Drawable viewmodelIsExternalPortDisableExternalPortEditTextAndroidDrawableSharedRemotePortBroder2SViewmodelIsExternalPortDisableExternalPortEditTextAndroidDrawableSharedRemotePortBroder2N = null;
        boolean viewmodelIsExternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsExternalPortDisableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsExternalPortDisable = null;
        java.lang.Boolean viewmodelIsExternalPortDisableGetValue = null;
        java.lang.String viewmodelLabelText = null;
        boolean viewmodelIsExternalPortDisableExternalPortEditTextAndroidBooleanFalse = false;

        // 0x7f covers flags 0 to 6, and values are read only when one of them is set. Example: a
        // change in isChecked sets only 0x8. That matches 0x68 and no other per-value mask, so
        // only the checkbox is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means the externalPort LiveData changed (0x1), a new item was set (0x20) or
            // everything was invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.externalPort
                        viewmodelExternalPort = viewmodel.getExternalPort();
                    }
                    // Moves slot 0 onto whichever LiveData is current and drops the old one. A
                    // null item or null LiveData leaves slot 0 unobserved and the text null.
                    updateLiveDataRegistration(0, viewmodelExternalPort);


                    if (viewmodelExternalPort != null) {
                        // read viewmodel.externalPort.getValue()
                        viewmodelExternalPortGetValue = viewmodelExternalPort.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isInternalPortDisable
                        viewmodelIsInternalPortDisable = viewmodel.getIsInternalPortDisable();
                    }
                    updateLiveDataRegistration(1, viewmodelIsInternalPortDisable);


                    if (viewmodelIsInternalPortDisable != null) {
                        // read viewmodel.isInternalPortDisable.getValue()
                        viewmodelIsInternalPortDisableGetValue = viewmodelIsInternalPortDisable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isInternalPortDisable.getValue())
                    viewmodelIsInternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsInternalPortDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsInternalPortDisableGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelIsInternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsInternalPortDisableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // safeUnbox turns a null Boolean into false, so a missing or unset
                    // isInternalPortDisable counts as not disabled. The edit text is enabled
                    // exactly when the flag is false.
                    viewmodelIsInternalPortDisableInternalPortEditTextAndroidBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsInternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsInternalPortDisableGetValue);
                    // Example: isInternalPortDisable holding true gives
                    // shape_remote_port_broder1_s and enabled false. Holding false or null gives
                    // shape_remote_port_broder1_n and enabled true.
                    if(viewmodelIsInternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsInternalPortDisableGetValue) {
                            viewmodelIsInternalPortDisableInternalPortEditTextAndroidDrawableSharedRemotePortBroder1SViewmodelIsInternalPortDisableInternalPortEditTextAndroidDrawableSharedRemotePortBroder1N = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstEditText.getContext(), com.dallatia.camviewplus.AppResources.drawable.shape_remote_port_broder1_s);
                    }
                    else {
                            viewmodelIsInternalPortDisableInternalPortEditTextAndroidDrawableSharedRemotePortBroder1SViewmodelIsInternalPortDisableInternalPortEditTextAndroidDrawableSharedRemotePortBroder1N = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstEditText.getContext(), com.dallatia.camviewplus.AppResources.drawable.shape_remote_port_broder1_n);
                    }
            }
            // labelText comes from a plain getter and is not observed. It changes on screen only
            // when a new item is set or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.internalPort
                        viewmodelInternalPort = viewmodel.getInternalPort();
                    }
                    // Slot 2 observes internalPort; the value read here is written to the first
                    // edit text further down.
                    updateLiveDataRegistration(2, viewmodelInternalPort);


                    if (viewmodelInternalPort != null) {
                        // read viewmodel.internalPort.getValue()
                        viewmodelInternalPortGetValue = viewmodelInternalPort.getValue();
                    }
            }
            // 0x68 pairs the isChecked LiveData bit with the new-item and full-invalidation bits.
            // A null value unboxes to false, so the checkbox then shows unchecked.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isChecked
                        viewmodelIsChecked = viewmodel.getIsChecked();
                    }
                    updateLiveDataRegistration(3, viewmodelIsChecked);


                    if (viewmodelIsChecked != null) {
                        // read viewmodel.isChecked.getValue()
                        viewmodelIsCheckedGetValue = viewmodelIsChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isChecked.getValue())
                    viewmodelIsCheckedAndroidDatabindingViewBindingSafeUnboxViewmodelIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsCheckedGetValue);
            }
            // Same pattern as the internal-port block, but on slot 4, the second edit text and the
            // broder2 shapes.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isExternalPortDisable
                        viewmodelIsExternalPortDisable = viewmodel.getIsExternalPortDisable();
                    }
                    updateLiveDataRegistration(4, viewmodelIsExternalPortDisable);


                    if (viewmodelIsExternalPortDisable != null) {
                        // read viewmodel.isExternalPortDisable.getValue()
                        viewmodelIsExternalPortDisableGetValue = viewmodelIsExternalPortDisable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isExternalPortDisable.getValue())
                    viewmodelIsExternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsExternalPortDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsExternalPortDisableGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelIsExternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsExternalPortDisableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    viewmodelIsExternalPortDisableExternalPortEditTextAndroidBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsExternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsExternalPortDisableGetValue);
                    if(viewmodelIsExternalPortDisableAndroidDatabindingViewBindingSafeUnboxViewmodelIsExternalPortDisableGetValue) {
                            viewmodelIsExternalPortDisableExternalPortEditTextAndroidDrawableSharedRemotePortBroder2SViewmodelIsExternalPortDisableExternalPortEditTextAndroidDrawableSharedRemotePortBroder2N = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondEditText.getContext(), com.dallatia.camviewplus.AppResources.drawable.shape_remote_port_broder2_s);
                    }
                    else {
                            viewmodelIsExternalPortDisableExternalPortEditTextAndroidDrawableSharedRemotePortBroder2SViewmodelIsExternalPortDisableExternalPortEditTextAndroidDrawableSharedRemotePortBroder2N = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondEditText.getContext(), com.dallatia.camviewplus.AppResources.drawable.shape_remote_port_broder2_n);
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Gets false when there is no item or no value, as unboxed above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewmodelIsCheckedAndroidDatabindingViewBindingSafeUnboxViewmodelIsCheckedGetValue);
        }
        // Listeners are attached only on a full invalidation. Because they read the item at call
        // time, replacing the item needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            // Only the after-text-changed hook is used, through the inverse listener that copies
            // the text into internalPort.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, internalPortListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, externalPortListener);
        }
        // Background and enabled state come from the same disable flag and are written together,
        // so they never disagree.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstEditText, viewmodelIsInternalPortDisableInternalPortEditTextAndroidDrawableSharedRemotePortBroder1SViewmodelIsInternalPortDisableInternalPortEditTextAndroidDrawableSharedRemotePortBroder1N);
            this.firstEditText.setEnabled(viewmodelIsInternalPortDisableInternalPortEditTextAndroidBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Writing the text fires the text watcher, which writes the same string back to
            // internalPort and triggers another pass. TextViewBindingAdapter.setText leaves the
            // view alone when the text already matches, so that round trip stops after one turn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewmodelInternalPortGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The label is one-way only; nothing copies edits on it back to the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Same round-trip guard as the first edit text, here with externalPort.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewmodelExternalPortGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondEditText, viewmodelIsExternalPortDisableExternalPortEditTextAndroidDrawableSharedRemotePortBroder2SViewmodelIsExternalPortDisableExternalPortEditTextAndroidDrawableSharedRemotePortBroder2N);
            // Enabled is the negation of isExternalPortDisable, with null treated as false, so the
            // field is editable unless the flag is true.
            this.secondEditText.setEnabled(viewmodelIsExternalPortDisableExternalPortEditTextAndroidBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.externalPort
        flag 1 (0x2L): viewmodel.isInternalPortDisable
        flag 2 (0x4L): viewmodel.internalPort
        flag 3 (0x8L): viewmodel.isChecked
        flag 4 (0x10L): viewmodel.isExternalPortDisable
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewmodel.isInternalPortDisable.getValue()) is false
        flag 8 (0x100L): safeUnbox(viewmodel.isInternalPortDisable.getValue()) is true
        flag 9 (0x200L): safeUnbox(viewmodel.isExternalPortDisable.getValue()) is false
        flag 10 (0x400L): safeUnbox(viewmodel.isExternalPortDisable.getValue()) is true
    flag mapping end*/
}
