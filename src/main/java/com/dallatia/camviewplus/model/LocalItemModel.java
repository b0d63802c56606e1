/*
 * List-row model for local settings, read by a multi-type adapter that picks each row's layout
 * from getItemType. Switch rows persist their state: a touch on the switch arms a flag through
 * onSwitchTouch, and the following onSwitchChange, when armed, matches the row title against
 * string resources to choose which preference key receives the new value.
 */
package com.dallatia.camviewplus.model;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.EventMessage;
import com.dallatia.camviewplus.utils.PrefsHelper;

import org.greenrobot.eventbus.EventBus;

public class LocalItemModel implements MultiItemEntity {

    ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isOpenSwitch = new ObservableBoolean(false);
    private int showType;
    /**
     * Armed by onSwitchTouch and cleared by onSwitchChange, so checked-state changes made without
     * a touch, such as setting isOpenSwitch from code, write no preference.
     */
    private Boolean isTouched = false;

    public LocalItemModel(String title, int showType) {
        this.title.set(title);
        this.showType = showType;
    }

    @Override
    public int getItemType() {
        return showType;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public void onSwitchChange(CompoundButton button, boolean isChecked) {
        // only react to changes started by a touch on the switch
        if (isTouched) {
            // Cleared before the title is matched, so a row whose title matches none of the
            // settings still uses up the touch and stores nothing.
            isTouched = false;
            if (Utils.getApp().getString(R.string.LOCALSETTING_LOCKED_SCREEN)
                    .equals(title.get())) {
                isOpenSwitch.set(isChecked);
                PrefsHelper.setBoolean(button.getContext(), "configLockScreen", isChecked);
                // The lock-screen setting is the only one that also broadcasts the change on the
                // default EventBus, carrying the new checked state.
                EventBus.getDefault().post(new EventMessage(256, Boolean.valueOf(isChecked)));
            } else if (Utils.getApp().getString(R.string.ids_clean_cache)
                    .equals(title.get())) {
                isOpenSwitch.set(isChecked);
                PrefsHelper.setBoolean(button.getContext(), "configClearCache", isChecked);
            } else if (Utils.getApp().getString(R.string.PLAYBACK_SYNC_PLAY)
                    .equals(title.get())) {
                isOpenSwitch.set(isChecked);
                PrefsHelper.setBoolean(button.getContext(), "configSyncPlay", isChecked);
            } else if (Utils.getApp().getString(R.string.LOCALSETTING_HARDWARE_DECODE)
                    .equals(title.get())) {
                isOpenSwitch.set(isChecked);
                PrefsHelper.setBoolean(button.getContext(), "configHardwareDecode", isChecked);
            }
        }
    }

    public boolean onSwitchTouch(View view, MotionEvent event) {
        isTouched = true;
        // Returning false leaves the touch unconsumed, so the switch still handles it and toggles,
        // which fires onSwitchChange.
        return false;
    }
}
