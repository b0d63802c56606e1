/*
 * Enum of four device kinds. getEntries returns a Kotlin EnumEntries list built once from
 * values(), so it follows declaration order.
 */
package com.dallatia.camviewplus.serverlist.scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeviceType {
    NORMAL_DEVICE,
    CARD_DEVICE,
    STATION_DEVICE,
    CLOUD_DEVICE;

    private static final EnumEntries<DeviceType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeviceType> getEntries() {
        return entries;
    }
}
