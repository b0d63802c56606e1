/*
 * Keeps the notification alarm type row in step with a NotificationAlarmTypeItemViewModel. The
 * view model is registered as observable slot 1 and its disabled ObservableBoolean as slot 0.
 * Setters and observer callbacks set dirty bits: 0x1 when disabled changes, 0x2 when the view
 * model is set or changes, and 0x4 on a full invalidation. executeBindings consumes these bits to
 * restyle and relabel recordTypeText. Row clicks go through one listener built in the constructor,
 * which forwards to whatever view model is current at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class NotificationAlarmTypeItemBindingImpl extends NotificationAlarmTypeItemBinding implements OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Every bit is set at construction, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once with source id 1 and this binding as the callback target, so it keeps working
     * when the view model is replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback0;

    public NotificationAlarmTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views: index 0 is the root row layout and index 1 its text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private NotificationAlarmTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.recordTypeLayout.setTag(null);
        this.recordTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass (bit 0x4) can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that attaches the click listener, and it is part of the 0x7 and
            // 0x6 masks too, so a full pass rewrites everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is handled; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel ViewModel) {
        // Slot 1 is now registered on the new view model, so changes it reports mark this binding
        // dirty through onFieldChange.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the disabled observable registered in executeBindings and slot 1 is the view
        // model itself. Each handler reacts only to fieldId 0 and returns true to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModel_isSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel ViewModel, int fieldId) {
        // A whole-object change on the view model sets 0x2, the same bit as a new view model, so
        // the alarm type string is read again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelDisabled = null;
        boolean viewModelDisabledBoolean0 = false;
        java.lang.String viewModelAlarmTypeString = null;
        int colorColorView = 0;
        com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelDisabledDrawable = null;

        // Any dirty bit re-reads viewModel.disabled and registers it as slot 0, which points the
        // listener at the current view model's observable. A null view model or field leaves
        // disabled false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.disabled
                    viewModelDisabled = viewModel.disabled;
                }
                updateRegistration(0, viewModelDisabled);


                if (viewModelDisabled != null) {
                        // read viewModel.disabled.get()
                        viewModelDisabledBoolean0 = viewModelDisabled.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDisabledBoolean0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                    if(viewModelDisabledBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read viewModel.disabled.get() ? @color/textColorInColorView : @color/textColor
                        colorColorView = ViewDataBinding.getColorFromResource(recordTypeText, viewModelDisabledBoolean0 ? AppResources.color.textColorInColorView : AppResources.color.textColor);

                        // read viewModel.disabled.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                        viewModelDisabledDrawable = AppCompatResources.getDrawable(recordTypeText.getContext(), viewModelDisabledBoolean0 ? AppResources.drawable.shape_channel_sel_bg : AppResources.drawable.shape_white);
                // The label depends only on the view model object, so a disabled-only change (0x1)
                // skips getAlarmTypeString; a null view model leaves the text null.
                if((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAlarmTypeString()
                        viewModelAlarmTypeString = viewModel.getAlarmTypeString();
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener does not depend on view-model state, so it is attached only on a full
            // invalidation.
            this.recordTypeLayout.setOnClickListener(mCallback0);
        }
        // Background and text colour are always written together, from the same disabled value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recordTypeText, viewModelDisabledDrawable);
            app.ui.binding.BindingAdapters.setTextColor(this.recordTypeText, colorColorView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTypeText, viewModelAlarmTypeString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, so a click before setViewModel, or after
        // it is set to null, does nothing. sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClicked();
        }
    }
}
