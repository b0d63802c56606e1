/*
 * Data for one account-setting row: label, editable content text, a status-returning callback, and
 * an optional switch.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import androidx.appcompat.widget.SwitchCompat

data class AccountSettingItem(val startIntent: () -> Int, val itemName: String, var itemContent: String, val hasSwitch: SwitchCompat?)
