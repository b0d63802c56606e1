/*
 * Returns true when the list is null or the index is outside 0 to size - 1.
 */
package com.dallatia.camviewplus.utils;

import java.util.List;

public class ListBoundsUtils {
    public static boolean indexOutOfBound(List list, int index) {
        if (list == null
                || index < 0 || index >= list.size()) {
            return true;
        }
        return false;
    }
}
