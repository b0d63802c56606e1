/*
 * Keeps the calendar panel in step with a NotificationViewModel: the date text follows the model's
 * monthDate observable string, and the cancel button calls closeCalendar on tap. One long of dirty
 * bits, guarded by the object lock, records what changed: 0x1 for the observed string, 0x2 for the
 * model and 0x4 for the one-time listener setup. Setters and observable callbacks set bits and
 * request a rebind. executeBindings then moves the observable registration and pushes the current
 * text into the view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;

public class NotificationCalendarLayoutBindingImpl extends NotificationCalendarLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The container and the calendar are found by id at slots 3 and 4; the root, cancel button
        // and text occupy slots 0 to 2 without id entries.
        sViewsWithIds.put(AppResources.id.ll_calendar, 3);
        sViewsWithIds.put(AppResources.id.calendar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public NotificationCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for the monthDate observable registration.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        // The root RelativeLayout is kept only here, since the parent class exposes no field for
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Leaves just 0x4 set; because 0x4 is inside the 0x7 mask, the first pass also reads and
        // shows the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone makes executeBindings re-read monthDate from the new model and register on
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserverCalendarDateOfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserverCalendarDateOfMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelObserverCalendarDateOfMonth, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1 and returns true so a rebind is scheduled;
        // other field ids are ignored.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.dallatia.camviewplus.notification.NotificationViewModel viewModel = this.viewModel;
        java.lang.String viewModelObserverCalendarDateOfMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserverCalendarDateOfMonth = null;

        // Any of the three bits reloads the text; for example, a model swap sets 0x2, and 0x2 &
        // 0x7 is nonzero, so the new model's observable is read and registered.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.monthDate
                    viewModelObserverCalendarDateOfMonth = viewModel.monthDate;
                }
                // Registering slot 0 with the new value drops the listener on the old observable;
                // with a null model the registration is cleared and the text below becomes null.
                updateRegistration(0, viewModelObserverCalendarDateOfMonth);


                if (viewModelObserverCalendarDateOfMonth != null) {
                    // read viewModel.observerCalendarDateOfMonth.get()
                    viewModelObserverCalendarDateOfMonthGet = viewModelObserverCalendarDateOfMonth.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on the same mask as the read above, so the shown text always matches the
            // registered observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelObserverCalendarDateOfMonthGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.notification.NotificationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps with no model set are ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.closeCalendar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observerCalendarDateOfMonth
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
