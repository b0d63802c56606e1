package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.GroupBean;
import java.util.List;

/**
 * Face group operations, done by FaceGroupsApi on new-API devices and by FaceGroupsNormal otherwise.
 */
public interface IFaceGroupsImpl {
    void addGroup(String newGroupName);

    void deleteGroup(List<GroupBean> groupList, int position);

    void getGroupConfig();
}

