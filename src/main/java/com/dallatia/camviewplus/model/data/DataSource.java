package com.dallatia.camviewplus.model.data;

import java.util.List;

/**
 * A repository that holds its items in memory as a list.
 */
public interface DataSource<T> {

    List<T> getList();

    void setList(List<T> list);
}
