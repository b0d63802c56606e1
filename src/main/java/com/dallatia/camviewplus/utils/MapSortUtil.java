/*
 * Returns a key-ordered copy of a channel map by copying it into a TreeMap that sorts Integer keys
 * in ascending numeric order. The input map is never modified.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MapSortUtil {

  public static Map<Integer, RSChannel> sortMapByKey(final Map<Integer, RSChannel> map) {
    if (map == null || map.isEmpty()) {
      // The empty result is immutable, so callers must not try to put entries into it.
      return Collections.emptyMap();
    }

    Map<Integer, RSChannel> treeMap = new TreeMap<>(new IntegerKeyComparator());
    treeMap.putAll(map);
    return treeMap;
  }

  public static class IntegerKeyComparator implements Comparator<Integer> {
    @Override
    public int compare(final Integer o1, final Integer o2) {
      // A null key throws NullPointerException here, so the input map must not contain null keys.
      return o1.compareTo(o2);
    }
  }

}
