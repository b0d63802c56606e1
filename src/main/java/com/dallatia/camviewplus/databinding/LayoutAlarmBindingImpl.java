/*
 * Keeps an alarm row in step with an RSAlarmInfo whose fields are observables: each one the row
 * shows gets a slot, and a change to it sets a bit in the dirty-flag word. setData and
 * invalidateAll also set bits and request a rebind. executeBindings later takes and clears the
 * bits, then re-reads and re-registers only the observables whose own bit, the data bit or the
 * invalidate-all bit is set, and writes text, text colours and visibility to the matching views.
 * The selected flag picks read or unread colours, the live-and-playback flag shows or hides both
 * play frames, and the strings and the visibility int pass straight through.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;


import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;

public class LayoutAlarmBindingImpl extends LayoutAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and stored in the binding array at
        // slots 7 to 12; slots 0 to 6 are filled from views carrying binding tags, which is why
        // those seven have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.cl_alarm_content, 7);
        sViewsWithIds.put(AppResources.id.guideline1, 8);
        sViewsWithIds.put(AppResources.id.iv_alarm_live, 9);
        sViewsWithIds.put(AppResources.id.iv_alarm_playback, 10);
        sViewsWithIds.put(AppResources.id.rl_alarm_right, 11);
        sViewsWithIds.put(AppResources.id.iv_alarm_deleted, 12);
    }

    public LayoutAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the binding array, one slot for each mapped view, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 in onFieldChange;
        // bindings[0] is the root swipe menu layout.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (EasySwipeMenuLayout) bindings[0]
            , (Guideline) bindings[8]
            , (TextView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags served only to locate these views during mapping, so they are cleared;
        // setRootTag then attaches this binding to the root view.
        this.flPlay.setTag(null);
        this.flPlayback.setTag(null);
        this.easylayoutAlarm.setTag(null);
        this.tvAlarmContent.setTag(null);
        this.tvAlarmContent2.setTag(null);
        this.tvAlarmEventtime.setTag(null);
        this.tvAlarmType.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so every view gets a value even before setData is called:
        // with null data the colours are unread, both frames are GONE, texts are null and the
        // second content line is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 8 alone is enough because every update mask in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row are handled by one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this layout accepts, the same id setData passes to
        // notifyPropertyChanged; any other id returns false so the caller can tell nothing was
        // applied.
        if (6 == variableId) {
            // A value for id 6 that is not an RSAlarmInfo fails this cast.
            setData((RSAlarmInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RSAlarmInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 7 marks the whole data object as replaced, so every observable block in
            // executeBindings re-reads and re-registers against the new object, or drops its
            // registration when Data is null.
            mDirtyFlags |= 0x80L;
        }
        // Notifies property listeners before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each slot maps
        // to one observable and one dirty bit, e.g. slot 3 is obserContentInfo2Visiblity and sets
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserAlarmTimeFormat((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataObserContentInfo2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataObserSeleted((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataObserContentInfo2Visiblity((ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataObserAlarmType((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataObserShowLiveAndPlayback((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataObserContentInfo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserAlarmTimeFormat(ObservableField<String> DataObserAlarmTimeFormat, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone. The six handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo2(ObservableField<String> DataObserContentInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSeleted(ObservableBoolean DataObserSeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo2Visiblity(ObservableInt DataObserContentInfo2Visiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserAlarmType(ObservableField<String> DataObserAlarmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserShowLiveAndPlayback(ObservableBoolean DataObserShowLiveAndPlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo(ObservableField<String> DataObserContentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being written sets fresh bits and is kept for a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataObserAlarmTimeFormatGet = null;
        String dataObserAlarmTypeGet = null;
        boolean colorBinderReadSubTextColorColorBinderUnreadSubTextColor0 = false;
        ObservableBoolean dataObserShowLiveAndPlayback = null;
        int typeTextViewColorReadTextColorTypeTextViewColorUnreadTextColor = 0;
        int eventtimeTextViewColorReadSubTextColorEventtimeTextViewColorUnreadSubTextColor = 0;
        RSAlarmInfo data = mData;
        ObservableField<String> dataObserContentInfo2 = null;
        ObservableBoolean dataObserSeleted = null;
        int dataObserContentInfo2VisiblityGet = 0;
        String dataObserContentInfo2Get = null;
        ObservableField<String> dataObserAlarmTimeFormat = null;
        ObservableField<String> dataObserContentInfo = null;
        int colorBinderReadSubTextColorColorBinderUnreadSubTextColor = 0;
        ObservableInt dataObserContentInfo2Visiblity = null;
        int colorBinderReadSubTextColorColorBinderUnreadSubTextColor1 = 0;
        ObservableField<String> dataObserAlarmType = null;
        boolean dataObserShowLiveAndPlaybackGet = false;
        String dataObserContentInfoGet1 = null;
        int dataObserShowLiveAndPlaybackFlPlayFlPlaybackGONEFlPlayFlPlaybackVISIBLE = 0;
        int flPlayFlPlaybackGONEFlPlayFlPlaybackVISIBLE = 0;

        // 0x1ff covers flags 0 to 8; with none of them set no observable is read, and the view
        // writes below skip as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask joins one observable's bit with the data bit 0x80 and the invalidate-all
            // bit 0x100; e.g. 0x181 runs when the time string changed, when the data object was
            // replaced, or on a full invalidate.
            if ((dirtyFlags & 0x181L) != 0) {
                        // read data.obserAlarmTimeFormat
                        dataObserAlarmTimeFormat = (data) != null ? data.obserAlarmTimeFormat : null;
                        // Moves slot 0's listener to the current observable, so later changes in
                        // the new data object reach onFieldChange; a null observable leaves the
                        // slot with no registration.
                        updateRegistration(0, dataObserAlarmTimeFormat);
                        // read data.obserAlarmTimeFormat.get()
                        dataObserAlarmTimeFormatGet = (dataObserAlarmTimeFormat) != null ? dataObserAlarmTimeFormat.get() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                        // read data.obserContentInfo2
                        dataObserContentInfo2 = (data) != null ? data.obserContentInfo2 : null;
                        updateRegistration(1, dataObserContentInfo2);
                        // read data.obserContentInfo2.get()
                        dataObserContentInfo2Get = (dataObserContentInfo2) != null ? dataObserContentInfo2.get() : null;
            }
            // Null data or a null observable reads as false, so the row falls back to the unread
            // colours.
            if ((dirtyFlags & 0x184L) != 0) {
                        // read data.obserSeleted
                        dataObserSeleted = (data) != null ? data.obserSeleted : null;
                        updateRegistration(2, dataObserSeleted);
                        // read data.obserSeleted.get()
                        colorBinderReadSubTextColorColorBinderUnreadSubTextColor0 = (dataObserSeleted) != null ? dataObserSeleted.get() : false;
                if((dirtyFlags & 0x184L) != 0) {
                    if(colorBinderReadSubTextColorColorBinderUnreadSubTextColor0) {
                            dirtyFlags |= 0x15400L;
                    }
                    else {
                            dirtyFlags |= 0xaa00L;
                    }
                }
                        // read data.obserSeleted.get() ? readSubTextColor : unreadSubTextColor
                        colorBinderReadSubTextColorColorBinderUnreadSubTextColor = getColorFromResource(this.tvAlarmContent, (colorBinderReadSubTextColorColorBinderUnreadSubTextColor0) ? (AppResources.color.readSubTextColor) : (AppResources.color.unreadSubTextColor));
                        // read data.obserSeleted.get() ? readSubTextColor : unreadSubTextColor
                        eventtimeTextViewColorReadSubTextColorEventtimeTextViewColorUnreadSubTextColor = getColorFromResource(this.tvAlarmEventtime, (colorBinderReadSubTextColorColorBinderUnreadSubTextColor0) ? (AppResources.color.readSubTextColor) : (AppResources.color.unreadSubTextColor));
                        // read data.obserSeleted.get() ? readTextColor : unreadTextColor
                        typeTextViewColorReadTextColorTypeTextViewColorUnreadTextColor = (colorBinderReadSubTextColorColorBinderUnreadSubTextColor0) ? getColorFromResource(this.tvAlarmType, AppResources.color.readTextColor) : getColorFromResource(this.tvAlarmType, AppResources.color.unreadTextColor);
                        // read data.obserSeleted.get() ? readSubTextColor : unreadSubTextColor
                        colorBinderReadSubTextColorColorBinderUnreadSubTextColor1 = getColorFromResource(this.tvAlarmContent2, (colorBinderReadSubTextColorColorBinderUnreadSubTextColor0) ? (AppResources.color.readSubTextColor) : (AppResources.color.unreadSubTextColor));
            }
            // Null data or a null observable gives 0, which is View.VISIBLE, so the second content
            // line is shown by default.
            if ((dirtyFlags & 0x188L) != 0) {
                        // read data.obserContentInfo2Visiblity
                        dataObserContentInfo2Visiblity = (data) != null ? data.obserContentInfo2Visiblity : null;
                        updateRegistration(3, dataObserContentInfo2Visiblity);
                        // read data.obserContentInfo2Visiblity.get()
                        dataObserContentInfo2VisiblityGet = (dataObserContentInfo2Visiblity) != null ? dataObserContentInfo2Visiblity.get() : 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                        // read data.obserAlarmType
                        dataObserAlarmType = (data) != null ? data.obserAlarmType : null;
                        updateRegistration(4, dataObserAlarmType);
                        // read data.obserAlarmType.get()
                        dataObserAlarmTypeGet = (dataObserAlarmType) != null ? dataObserAlarmType.get() : null;
            }
            // Both frames get the same value: true shows them, while false, null data or a null
            // observable hides them with GONE, which also removes their space from the layout.
            if ((dirtyFlags & 0x1a0L) != 0) {
                        // read data.obserShowLiveAndPlayback
                        dataObserShowLiveAndPlayback = (data) != null ? data.obserShowLiveAndPlayback : null;
                        updateRegistration(5, dataObserShowLiveAndPlayback);
                        // read data.obserShowLiveAndPlayback.get()
                        dataObserShowLiveAndPlaybackGet = (dataObserShowLiveAndPlayback) != null ? dataObserShowLiveAndPlayback.get() : false;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(dataObserShowLiveAndPlaybackGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                        // read data.obserShowLiveAndPlayback.get() ? View.VISIBLE : View.GONE
                        dataObserShowLiveAndPlaybackFlPlayFlPlaybackGONEFlPlayFlPlaybackVISIBLE = ((dataObserShowLiveAndPlaybackGet) ? (View.VISIBLE) : (View.GONE));
                        // read data.obserShowLiveAndPlayback.get() ? View.VISIBLE : View.GONE
                        flPlayFlPlaybackGONEFlPlayFlPlaybackVISIBLE = ((dataObserShowLiveAndPlaybackGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                        // read data.obserContentInfo
                        dataObserContentInfo = (data) != null ? data.obserContentInfo : null;
                        updateRegistration(6, dataObserContentInfo);
                        // read data.obserContentInfo.get()
                        dataObserContentInfoGet1 = (dataObserContentInfo) != null ? dataObserContentInfo.get() : null;
            }
        }
        // View writes come after all reads, each behind the same mask as its read, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.flPlay.setVisibility(flPlayFlPlaybackGONEFlPlayFlPlaybackVISIBLE);
            this.flPlayback.setVisibility(dataObserShowLiveAndPlaybackFlPlayFlPlaybackGONEFlPlayFlPlaybackVISIBLE);
        }
        // The type text takes the main read or unread colour while content, second content and
        // time take the sub-text variants; e.g. a selected alarm gets readTextColor on the type
        // and readSubTextColor on the other three.
        if ((dirtyFlags & 0x184L) != 0) {
            app.ui.binding.BindingAdapters.setTextColor(this.tvAlarmContent, colorBinderReadSubTextColorColorBinderUnreadSubTextColor);
            app.ui.binding.BindingAdapters.setTextColor(this.tvAlarmContent2, colorBinderReadSubTextColorColorBinderUnreadSubTextColor1);
            app.ui.binding.BindingAdapters.setTextColor(this.tvAlarmEventtime, eventtimeTextViewColorReadSubTextColorEventtimeTextViewColorUnreadSubTextColor);
            app.ui.binding.BindingAdapters.setTextColor(this.tvAlarmType, typeTextViewColorReadTextColorTypeTextViewColorUnreadTextColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Null data or a null observable passes null text to BindingAdapters.setText.
            app.ui.binding.BindingAdapters.setText(this.tvAlarmContent, dataObserContentInfoGet1);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The observable's int goes straight to setVisibility, so it has to hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.tvAlarmContent2.setVisibility(dataObserContentInfo2VisiblityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            app.ui.binding.BindingAdapters.setText(this.tvAlarmContent2, dataObserContentInfo2Get);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            app.ui.binding.BindingAdapters.setText(this.tvAlarmEventtime, dataObserAlarmTimeFormatGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            app.ui.binding.BindingAdapters.setText(this.tvAlarmType, dataObserAlarmTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserAlarmTimeFormat
        flag 1 (0x2L): data.obserContentInfo2
        flag 2 (0x4L): data.obserSeleted
        flag 3 (0x8L): data.obserContentInfo2Visiblity
        flag 4 (0x10L): data.obserAlarmType
        flag 5 (0x20L): data.obserShowLiveAndPlayback
        flag 6 (0x40L): data.obserContentInfo
        flag 7 (0x80L): data
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
