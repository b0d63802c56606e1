/*
 * Pushes a NotificationState into one notification tab: the label goes into tvEvent's text, the
 * selected flag into tvEvent's background and text color, and the count into tvEventCount's text
 * and visibility. setData and the three observable callbacks only set bits in dirtyFlags, and a
 * rebind is then requested. executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs changed. Bit 0x1 is the label, 0x2 selected, 0x4 count, 0x8 a new data
 * object and 0x10 a full invalidation. Each view group checks its own bit together with 0x8 and
 * 0x10.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;


import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.NotificationState;

public class NotificationTabItemBindingImpl extends NotificationTabItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x10. Later changes to it are made under
     * synchronized(this).
     */
    private long dirtyFlags = -1l;

    @NonNull
    private final ConstraintLayout rootLayout;

    public NotificationTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by their binding tags: the root and the two text views.
        // No id lookup map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private NotificationTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags used to locate views are cleared once the views are held in fields.
        // invalidateAll then schedules the first full bind.
        this.rootLayout.setTag(null);
        this.tvEvent.setTag(null);
        this.tvEventCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same variable id that setData announces through notifyPropertyChanged. Any
        // other id returns false, so the caller knows this layout has no such variable.
        if (6 == variableId) {
            setData((NotificationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable NotificationState Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read label, selected and count from the new object
            // and re-register their listeners.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the label,
        // 1 selected, 2 count. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserveTypeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataObserveSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataObserveCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveTypeName(ObservableField<String> DataObserveTypeName, int fieldId) {
        // fieldId 0 means the observable's whole value changed, which is what a set call on the
        // field reports. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveSelected(ObservableBoolean DataObserveSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveCount(ObservableInt DataObserveCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change reported while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataObserveTypeNameGet = null;
        int tvEventAndroidColorWhiteTvEventAndroidColorItemTextColor = 0;
        String dataObserveCountJavaLangStringValueOf = null;
        ObservableField<String> dataObserveTypeName = null;
        ObservableBoolean dataObserveSelected = null;
        ObservableInt dataObserveCountObservable = null;
        NotificationState data = this.data;
        boolean dataObserveSelectedGet = false;
        Drawable dataObserveSelectedGetTvEventAndroidDrawableShapeNotificationBtnSelBgTvEventAndroidDrawableShapeNotificationBtnBg = null;
        int dataObserveCount = 0;
        boolean dataObserveCountHasNo = false;
        int dataObserveCountHasNoViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        dataObserveTypeName = data.label;
                    }
                    // Points listener slot 0 at the current label field, or clears it when data or
                    // the field is null. A replaced data object then no longer triggers rebinds
                    // here.
                    updateRegistration(0, dataObserveTypeName);

                    if (dataObserveTypeName != null) {
                        dataObserveTypeNameGet = dataObserveTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        dataObserveSelected = data.selected;
                    }
                    // Same re-registration for slot 1. A null field leaves selected false, which
                    // gives the unselected background and color.
                    updateRegistration(1, dataObserveSelected);

                    if (dataObserveSelected != null) {
                        dataObserveSelectedGet = dataObserveSelected.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(dataObserveSelectedGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // selected tabs use the highlighted background and white text
                    dataObserveSelectedGetTvEventAndroidDrawableShapeNotificationBtnSelBgTvEventAndroidDrawableShapeNotificationBtnBg = AppCompatResources.getDrawable(tvEvent.getContext(), dataObserveSelectedGet ? AppResources.drawable.shape_notification_btn_sel_bg : AppResources.drawable.shape_notification_btn_bg);

                    // getColorFromResource resolves the color against tvEvent's context. Example:
                    // selected true gives the white color, and false gives item_text_color.
                    tvEventAndroidColorWhiteTvEventAndroidColorItemTextColor = getColorFromResource(tvEvent, dataObserveSelectedGet ? com.obrora.uikit.R.color.white : AppResources.color.item_text_color);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        dataObserveCountObservable = data.count;
                    }
                    updateRegistration(2, dataObserveCountObservable);

                    if (dataObserveCountObservable != null) {
                        dataObserveCount = dataObserveCountObservable.get();
                    }


                    // With null data the count stays 0, so the badge text becomes "0", though the
                    // view is hidden below.
                    dataObserveCountJavaLangStringValueOf = String.valueOf(dataObserveCount);


                    // the count badge is hidden when there is nothing to show
                    dataObserveCountHasNo = (dataObserveCount) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataObserveCountHasNo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // Example: count 0 gives text "0" with GONE, and count 3 gives "3" with
                    // VISIBLE.
                    dataObserveCountHasNoViewGONEViewVISIBLE = dataObserveCountHasNo ? View.GONE : View.VISIBLE;
            }
        }
        // Views are written only after all values are computed. Each block repeats its group's
        // mask, so a change to only the count (flags 0x4) leaves tvEvent untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.tvEvent, dataObserveSelectedGetTvEventAndroidDrawableShapeNotificationBtnSelBgTvEventAndroidDrawableShapeNotificationBtnBg);
            app.ui.binding.BindingAdapters.setTextColor(this.tvEvent, tvEventAndroidColorWhiteTvEventAndroidColorItemTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvEvent, dataObserveTypeNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvEventCount, dataObserveCountJavaLangStringValueOf);
            this.tvEventCount.setVisibility(dataObserveCountHasNoViewGONEViewVISIBLE);
        }
    }
}
