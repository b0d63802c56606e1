/*
 * Callback for a switch toggle in an event list, giving the new checked state, its list item and
 * the switch widget.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface EventSwitchListener {

     void onCheckedChanged(boolean checked, MultiItemEntity item, SwitchCompat switchCompat);
}
