/*
 * Enumerates NONE and four edges, caching them once as a Kotlin EnumEntries list built from
 * values() for getEntries.
 */
package com.module.utils;

import annotations.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Edges: NONE, LEFT, TOP, RIGHT, BOTTOM
 */
public enum Edge {  NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM;

    private static final EnumEntries<Edge> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<Edge> getEntries() {
        return ENTRIES;
    }
}
