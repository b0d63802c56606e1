/*
 * Orders stream items in ascending order by the integer value of getItem(), taking one value from
 * the other to get the result.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.StreamItemModel;

import java.util.Comparator;

public class StreamItemComparator implements Comparator<StreamItemModel> {
  @Override
  public boolean equals(Object obj) {
    return false;
  }

  @Override
  public int compare(StreamItemModel o1, StreamItemModel o2) {
    int option1 = Integer.valueOf(o1.getItem());
    int option2 = Integer.valueOf(o2.getItem());
    return option1 - option2;
  }
}
