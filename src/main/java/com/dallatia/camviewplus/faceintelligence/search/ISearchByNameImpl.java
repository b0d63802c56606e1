package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.network.dallatia.bean.ai.GroupBean;
import java.util.List;

/**
 * Search-by-name operations, done by SearchByNameApi on new-API devices and by SearchByNameNormal otherwise.
 */
public interface ISearchByNameImpl {
    void getAddedFaces(int count);

    void getGroupConfig();

    void searchAddedFaces(List<GroupBean> groupBeanList);
}

