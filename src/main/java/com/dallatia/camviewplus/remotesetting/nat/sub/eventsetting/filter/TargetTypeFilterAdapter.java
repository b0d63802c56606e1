/*
 * Drives an expandable, searchable checklist of detection targets, binding groups and children to
 * their own layouts. loadData keeps a master copy in allData the first time it is called. filter
 * rebuilds the shown rows from that copy, using either all of it or only the groups with matching
 * children; it then expands every group and recomputes two maps from flat row index to group
 * ordinal and to index within the group. The selection helpers read each group's node list, and
 * convert derives each group's three-state checkbox from its children during binding.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class TargetTypeFilterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type ids returned by the two models' getItemType, mapped to their layouts in the
     * constructor.
     */
    public static final int TYPE_CHILD = 16;
    public static final int TYPE_GROUP = 17;
    private List<MultiItemEntity> filteredData = new ArrayList<>();
    /**
     * Master list captured once by loadData; filter always starts from it, never from the rows
     * currently shown.
     */
    private List<MultiItemEntity> allData = new ArrayList<>();
    private SparseIntArray groupPositionMap = new SparseIntArray();
    private SparseIntArray childPositionMap = new SparseIntArray();

    public TargetTypeFilterAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CHILD, R.layout.item_type_filter_child);
        addItemType(TYPE_GROUP, R.layout.item_type_filter_group);
    }

    /**
     * Walks the flat rows in order. For rows [G, C, C, G, C] the group map becomes 0,0,0,1,1 and
     * the child map -1,0,1,-1,0; rows before the first group get group -1.
     */
    private void generatePositionMap() {
        groupPositionMap.clear();
        childPositionMap.clear();
        int groupIndex = -1;
        int childIndex = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) instanceof GroupFilterViewModel) {
                groupIndex++;
                groupPositionMap.put(i, groupIndex);
                childPositionMap.put(i, -1);
                childIndex = 0;
            } else {
                groupPositionMap.put(i, groupIndex);
                childPositionMap.put(i, childIndex);
                childIndex++;
            }
        }
    }

    public void filter(String key) {
        List<GroupFilterViewModel> filterGroupList = new ArrayList<>();
        List<ChildFilterViewModel> filterChildList = new ArrayList<>();
        filteredData.clear();
        // An empty or null key restores every entry of allData.
        if (TextUtils.isEmpty(key)) {
            filteredData.addAll(allData);
            for (MultiItemEntity filterModel : filteredData) {
                if (filterModel instanceof GroupFilterViewModel) {
                    ((GroupFilterViewModel) filterModel).setExpanded(false);
                }
            }
        } else {
            for (int i = 0; i < allData.size(); i++) {
                if (allData.get(i) instanceof GroupFilterViewModel) {
                    List<ChildFilterViewModel> list = new ArrayList<>();
                    filterChildList.clear();
                    GroupFilterViewModel filterModel = (GroupFilterViewModel) allData.get(i);
                    for (int j = 0; j < filterModel.getNode().size(); j++) {
                        ChildFilterViewModel childFilterModel = filterModel.getNode().get(j);
                        // Case-insensitive substring match on the child title; for example, key
                        // "AR" matches a child titled "Car".
                        if (childFilterModel.getTitle().toLowerCase().contains(key.toLowerCase())) {
                            list.add(childFilterModel);
                            filterChildList.add(childFilterModel);
                        }
                    }
                    if (!list.isEmpty()) {
                        // A matching group becomes a new object that holds only the matching
                        // children. Those children are the same instances as in allData, so
                        // checking one in the filtered view also checks it in the master list.
                        GroupFilterViewModel item = new GroupFilterViewModel(filterModel.getKey(), filterModel.getTitle(), filterModel.isCheck());
                        for (int j = 0; j < list.size(); j++) {
                            item.addSubItem(list.get(j));
                        }
                        item.setNode(list);
                        filterGroupList.add(item);
                    }
                }
            }
            // Only group rows go into the list; their children reach the visible rows when
            // expandAll opens each group.
            filteredData.addAll(filterGroupList);
        }
        setNewData(filteredData);
        expandAll();
        // Runs last so the maps index the expanded rows, children included.
        generatePositionMap();
    }

    /**
     * Returns the flat index of the group with the given ordinal, counting only group rows, or -1
     * when there are not that many groups; for rows [G, C, C, G], ordinal 1 gives 3.
     */
    public int findGroupFlatPosition(int groupPosition) {
        int findGroupCount = 0;

        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) instanceof GroupFilterViewModel) {
                if (findGroupCount == groupPosition) {
                    return i;
                } else {
                    findGroupCount++;
                }
            }
        }
        return -1;
    }

    /**
     * SparseIntArray returns 0 for a key it does not hold, so an unmapped position reports group
     * 0.
     */
    public int getGroupPosition(int clickPosition) {
        return groupPositionMap.get(clickPosition);
    }

    /**
     * Collects the keys of checked children from each shown group's node list. Children of
     * collapsed groups therefore count, while a group's own flag is ignored.
     */
    public List<String> getSelectTypes() {
        List<String> selectTypes = new ArrayList<>();

        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) instanceof GroupFilterViewModel) {
                GroupFilterViewModel groupFilterViewModel = (GroupFilterViewModel) getData().get(i);
                for (int j = 0; j < groupFilterViewModel.getNode().size(); j++) {
                    ChildFilterViewModel childFilterViewModel = groupFilterViewModel.getNode().get(j);
                    if (childFilterViewModel.isCheck()) {
                        selectTypes.add(childFilterViewModel.getKey());
                    }
                }
            }
        }
        return selectTypes;
    }

    /**
     * True only when every child in the node lists of the shown groups is checked; when there are
     * no children at all, it also returns true.
     */
    public boolean isAllSelected() {
        List<Boolean> bList = new ArrayList<>();
        boolean isAllSelected = false;

        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) instanceof GroupFilterViewModel) {
                GroupFilterViewModel groupFilterViewModel = (GroupFilterViewModel) getData().get(i);
                for (int j = 0; j < groupFilterViewModel.getNode().size(); j++) {
                    bList.add(groupFilterViewModel.getNode().get(j).isCheck());
                }
            }
        }

        for (Boolean b : bList) {
            if (true != b) {
                return isAllSelected;
            }
        }

        isAllSelected = true;
        return isAllSelected;
    }

    /**
     * The list is stored only while allData is empty, so later calls keep the first list. The
     * position map is rebuilt from the adapter's current rows, not from the list passed in.
     */
    public void loadData(List<MultiItemEntity> list) {
        if (allData.isEmpty()) {
            allData.clear();
            allData.addAll(list);
        }
        generatePositionMap();
    }

    /**
     * Sets the flag on each group, on every child in its node list and on any child row in the
     * flat data, then redraws all rows.
     */
    public void selectAll(boolean isSelectAll) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) instanceof GroupFilterViewModel) {
                GroupFilterViewModel groupFilterViewModel = (GroupFilterViewModel) getData().get(i);
                groupFilterViewModel.setCheck(isSelectAll);
                for (int j = 0; j < groupFilterViewModel.getNode().size(); j++) {
                    groupFilterViewModel.getNode().get(j).setCheck(isSelectAll);
                }
            } else if (getData().get(i) instanceof ChildFilterViewModel) {
                ChildFilterViewModel childFilterViewModel = (ChildFilterViewModel) getData().get(i);
                childFilterViewModel.setCheck(isSelectAll);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        ViewDataBinding dataBinding = DataBindingUtil.bind(helper.itemView);
        // generated binding variable id of the item
        dataBinding.setVariable(30, item);
        // Registers the checkbox and collapse-arrow views for the adapter's item-child click
        // callback.
        helper.addOnClickListener(R.id.iv_group_check, R.id.iv_group_put_away, R.id.iv_child_check, R.id.iv_group_put_away);
        dataBinding.executePendingBindings();
        if (item instanceof GroupFilterViewModel) {
            GroupFilterViewModel groupFilterViewModel = (GroupFilterViewModel) item;
            TextView tvGroupText = helper.getView(R.id.tv_group_text);
            ImageView ivGroupPutAway = helper.getView(R.id.iv_group_put_away);
            ImageView ivGroupCheck = helper.getView(R.id.iv_group_check);

            tvGroupText.setText(groupFilterViewModel.getTitle());
            List<ChildFilterViewModel> node = groupFilterViewModel.getNode();
            // A group without children hides its collapse arrow.
            if (node.size() <= 0) {
                ivGroupPutAway.setVisibility(View.GONE);
            } else {
                ivGroupPutAway.setVisibility(View.VISIBLE);
            }
            // An expanded group shows ic_is_unexpanded and the _top background, while child rows
            // always use the _middle background.
            if (groupFilterViewModel.isExpanded()) {
                ivGroupPutAway.setImageResource(R.drawable.ic_is_unexpanded);
                helper.setBackgroundRes(R.id.group_content, R.drawable.shape_skin_contrast_item_bg_top);
            } else {
                ivGroupPutAway.setImageResource(R.drawable.ic_is_expanded);
                helper.setBackgroundRes(R.id.group_content, R.drawable.shape_skin_contrast_item_bg);
            }
            // With no children, neither the group's checkbox image nor its flag is touched.
            if (node.size() > 0) {
                List<Boolean> bList = new ArrayList<>();
                for (int i = 0; i < node.size(); i++) {
                    bList.add(node.get(i).isCheck());
                }

                // isAllSame stays true only while every child is checked, and the loop stops once
                // both a checked and an unchecked child have been seen. For flags [true, false],
                // isAllSame is false and isAnyChecked is true, so the group shows part-selected
                // and its flag is set false.
                boolean isAllSame = true, isAnyChecked = false;
                for (Boolean b : bList) {
                    if (b) {
                        isAnyChecked = true;
                    } else {
                        isAllSame = false;
                    }
                    if (!isAllSame && isAnyChecked) break;
                }
                if (isAllSame) {
                    groupFilterViewModel.setCheck(true);
                    ivGroupCheck.setImageResource(R.drawable.ic_checkbox_selected);
                } else if (isAnyChecked) {
                    groupFilterViewModel.setCheck(false);
                    ivGroupCheck.setImageResource(R.drawable.ic_checkbox_part_selected);
                } else {
                    groupFilterViewModel.setCheck(false);
                    ivGroupCheck.setImageResource(R.drawable.ic_checkbox_unselected);
                }
            }
        } else if (item instanceof ChildFilterViewModel) {
            ChildFilterViewModel childFilterViewModel = (ChildFilterViewModel) item;
            TextView tvChildText = helper.getView(R.id.tv_child_text);
            ImageView ivCheck = helper.getView(R.id.iv_child_check);
            tvChildText.setText(childFilterViewModel.getTitle());
            if (childFilterViewModel.isCheck()) {
                ivCheck.setImageResource(R.drawable.ic_checkbox_selected);
            } else {
                ivCheck.setImageResource(R.drawable.ic_checkbox_unselected);
            }
            helper.setBackgroundRes(R.id.child_content, R.drawable.shape_skin_contrast_item_bg_middle);
        }
    }

    /**
     * Both the attach and detach overrides only delegate to the base adapter.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
