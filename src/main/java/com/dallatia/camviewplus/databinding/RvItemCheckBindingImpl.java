/*
 * Binds one checkable row to a CheckItemViewModel: data.content fills the text view,
 * data.checkField picks the check box's on or off drawable and its checked state, and taps on the
 * row or the check box call the view model. setData and the two observable handlers only set bits
 * and request a rebind. executeBindings then consumes the bits and updates only the views whose
 * masks they touch.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class RvItemCheckBindingImpl extends RvItemCheckBinding implements OnClickListener.OnClickCallback {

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
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final CheckBox checkBox;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * mapBindings collects 3 tagged views (root, text and check box), while the base class gets a
     * local field count of 2: one slot for checkField and one for content.
     */
    public RvItemCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // Sets only 0x8, so the first pass attaches the listeners. With data still null, that pass
        // shows the off drawable, an unchecked box and no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // Only id 6 is recognized, and it is cast to CheckItemViewModel. Any other id leaves the
        // binding unchanged and returns false.
        if (6 == variableId) {
            setData((CheckItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The data object itself is not registered, so later updates come only from its checkField and
     * content observables. Bit 0x4 makes the next pass re-read both of them.
     */
    @Override
    public void setData(@Nullable CheckItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is checkField and slot 1 is content, matching the updateRegistration calls below.
     * Only whole-object notifications (fieldId 0) mark a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCheckField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCheckField(ObservableBoolean DataCheckField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContent(ObservableField<String> DataContent, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean dataCheckField = null;
        boolean dataCheckField1 = false;
        CheckItemViewModel data = this.data;
        ObservableField<String> dataContent = null;
        String dataContentGet = null;
        Drawable dataCheckFieldCheckBoxDrawable = null;

        // 0xf covers every input bit, so this block is skipped only when nothing relevant is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full rebind, data or checkField. For example, a checkField change alone (0x1)
            // redraws the box but leaves the text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.checkField
                        dataCheckField = data.checkField;
                    }
                    // Registration runs even with a null field, which drops the listener from a
                    // previous data object's checkField.
                    updateRegistration(0, dataCheckField);


                    if (dataCheckField != null) {
                        // read data.checkField.get()
                        dataCheckField1 = dataCheckField.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataCheckField1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read data.checkField.get() ? @drawable/ic_select_on : @drawable/ic_select_off
                    dataCheckFieldCheckBoxDrawable = AppCompatResources.getDrawable(checkBox.getContext(), dataCheckField1 ? AppResources.drawable.ic_select_on : AppResources.drawable.ic_select_off);
            }
            // 0xe is full rebind, data or content, so a content change alone (0x2) resets only the
            // text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.content
                        dataContent = data.content;
                    }
                    updateRegistration(1, dataContent);


                    if (dataContent != null) {
                        // read data.content.get()
                        dataContentGet = dataContent.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind and then remain for the life of the
        // binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
            this.checkBox.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable and the checked state come from the same checkField value read above,
            // so after each pass they agree with the model.
            this.checkBox.setButtonDrawable(dataCheckFieldCheckBoxDrawable);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, dataCheckField1);
        }
    }
    /**
     * Each case reads the data field once and skips the call when no data is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // both the row and the check box forward to the same item click
        switch(sourceId) {
            case 1: {
                CheckItemViewModel data = this.data;
                if (data != null) {
                    data.onItemClick();
                }
                break;
            }
            case 2: {
                CheckItemViewModel data = this.data;
                if (data != null) {
                    data.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-1 track the observed fields, bit 2 the data variable, bit 3 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
