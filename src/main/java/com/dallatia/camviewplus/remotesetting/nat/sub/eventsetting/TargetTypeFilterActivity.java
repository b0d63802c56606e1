/*
 * Shows a searchable, two-level checklist of detection target types grouped by category, and
 * returns the types the user ticks. The launching intent supplies a bundle under the extra name
 * data, holding the already chosen type names and a DetailItems that lists every available type.
 * getData turns these into group nodes whose children start checked when their name is in the
 * chosen list. TargetTypeFilterAdapter holds the shown rows: the activity forwards row clicks to
 * it for expanding, collapsing and toggling, then refreshes the list and sets the select-all icon
 * from the adapter's isAllSelected. Confirming returns the adapter's selected names under
 * KEY_SELECT_TYPE with RESULT_OK, or keeps the screen open with a toast when none is selected.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityTargetTypeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter.ChildFilterViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter.GroupFilterViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter.TargetTypeFilterAdapter;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.DetectionTypeExBean.DetailItems;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

/**
 * The model type TargetTypeFilterModel holds nothing, so all selection state lives in the row
 * models held by mAdapter; the activity is its own row and child-view click listener.
 */
public class TargetTypeFilterActivity extends BaseRemoteSettingActivity<ActivityTargetTypeBinding, TargetTypeFilterModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Used twice: to read the preselected type names from the incoming bundle, and to return the
     * selected names in the result intent, so callers read the result with the same constant.
     */
    public static String KEY_SELECT_TYPE = "KEY_SELECT_TYPE";
    /**
     * Key of the serializable DetailItems in the incoming bundle, which lists every offered type
     * split into categories.
     */
    public static String KEY_ALL_TYPE = "KEY_ALL_TYPE";

    /**
     * Built once in initView; the click handlers and the select-all icon all read selection
     * through it.
     */
    protected TargetTypeFilterAdapter mAdapter;
    /**
     * Root list of group nodes, set by getData; it stays null when either bundle extra is absent.
     */
    private List<MultiItemEntity> data;
    /**
     * Both fields point to this activity; onCreate sets them before initView registers them on the
     * adapter.
     */
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;
    private BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener;

    @Override
    protected void bindViewModel() {
        // Gives the binding this activity's lifecycle so bound observable values update while the
        // screen is active.
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_target_type;
    }

    @Override
    protected Class<TargetTypeFilterModel> getModelClass() {
        return TargetTypeFilterModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shape drawable, resolved with the current theme, as the status bar background.
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Assigned before initView because initView passes these fields to the adapter; in the
        // other order the adapter would receive null listeners.
        mItemClickListener = this;
        mItemChildClickListener = this;
        initView();
    }

    /**
     * Wires the title, confirm button, list, select-all box and search field; it relies on the
     * listener fields already being set.
     */
    public void initView() {
        mDataBinding.titleBar.titleText.setText(R.string.IDS_DETECTIONG_TARGET);
        mDataBinding.titleBar.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's currently checked child names; an empty list blocks confirmation
                // and the screen stays open.
                List<String> typeList = mAdapter.getSelectTypes();
                if (typeList.isEmpty()) {
                    ToastUtils.showShort(R.string.IDS_SELECT_LEAST_ONE_TYPE);
                } else {
                    Intent intent = new Intent();
                    // The cast requires getSelectTypes to return an ArrayList, the only list type
                    // putStringArrayListExtra accepts.
                    intent.putStringArrayListExtra(KEY_SELECT_TYPE, (ArrayList<String>) typeList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // getData both fills the data field and returns it, so loadData on the next line receives
        // the same list the constructor got.
        mAdapter = new TargetTypeFilterAdapter(getData());
        mAdapter.loadData(data);

        // Groups open fully first, then the select-all icon is set from the initial check states
        // so it matches the preselection as soon as the screen opens.
        mAdapter.expandAll();
        updateAllSelectStatus();

        mAdapter.setOnItemClickListener(mItemClickListener);
        mAdapter.setOnItemChildClickListener(mItemChildClickListener);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the full refreshes after each toggle redraw rows without
        // animation.
        mDataBinding.recyclerView.setItemAnimator(null);
        mDataBinding.recyclerView.setAdapter(mAdapter);

        mDataBinding.selectAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inverse of the adapter's aggregate selection is the target for every item;
                // the icon is then recomputed from the adapter.
                mAdapter.selectAll(!mAdapter.isAllSelected());
                updateAllSelectStatus();
            }
        });

        mDataBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every change of the query text; which rows match is decided inside the
                // adapter.
                mAdapter.filter(newText);
                return false;
            }
        });
    }

    /**
     * Shows the adapter's aggregate selection by swapping the select-all box's drawable rather
     * than its checked state; it is called after every change to the selection.
     */
    private void updateAllSelectStatus() {
        if (mAdapter.isAllSelected()) {
            mDataBinding.selectAllCheck.setButtonDrawable(com.obrora.uikit.R.drawable.ic_checkbox_selected);
        } else {
            mDataBinding.selectAllCheck.setButtonDrawable(com.obrora.uikit.R.drawable.ic_checkbox_unselected);
        }
    }

    private List<MultiItemEntity> getData() {
        // The launching intent must carry a bundle under the extra name data.
        Bundle bundle = getIntent().getBundleExtra("data");
        List<String> selectTypeList = bundle.getStringArrayList(KEY_SELECT_TYPE);
        DetailItems allTypeList = (DetailItems) bundle.getSerializable(KEY_ALL_TYPE);
        // The tree is built only when both extras are present; otherwise the data field keeps its
        // previous value, which is null on the first call.
        if (selectTypeList != null&&allTypeList!=null) {
            data = generateNodeList(selectTypeList, allTypeList);
        }
        return data;
    }

    /**
     * Each non-empty category becomes one group, in a fixed order from pedestrian_and_vehicle to
     * others, and an empty category is left out. For example, with animals empty and two other
     * categories filled, the result holds two groups and skips animals. Only group nodes go into
     * the returned list, and children are reached through their group. Every category getter must
     * return a non-null list, since isEmpty is called on each.
     */
    private List<MultiItemEntity> generateNodeList(List<String> selectList, DetailItems allTypeList) {
        List<MultiItemEntity> nodeList = new ArrayList<>();
        List<GroupFilterViewModel> groupList = new ArrayList<>();
        if (!allTypeList.getPedestrianAndVehicle().isEmpty()) {
            GroupFilterViewModel groupFilterViewModel = getGroupItem(selectList, allTypeList.getPedestrianAndVehicle(), "pedestrian_and_vehicle");
            groupList.add(groupFilterViewModel);
        }
        if (!allTypeList.getAnimals().isEmpty()) {
            GroupFilterViewModel groupFilterViewModel = getGroupItem(selectList, allTypeList.getAnimals(), "animals");
            groupList.add(groupFilterViewModel);
        }
        if (!allTypeList.getPublicFacilities().isEmpty()) {
            GroupFilterViewModel groupFilterViewModel = getGroupItem(selectList, allTypeList.getPublicFacilities(), "public_facilities");
            groupList.add(groupFilterViewModel);
        }
        if (!allTypeList.getVehiclesTransportation().isEmpty()) {
            GroupFilterViewModel groupFilterViewModel = getGroupItem(selectList, allTypeList.getVehiclesTransportation(), "vehicles_transportation");
            groupList.add(groupFilterViewModel);
        }

        if (!allTypeList.getSportsEquipment().isEmpty()) {
            GroupFilterViewModel groupFilterViewModel = getGroupItem(selectList, allTypeList.getSportsEquipment(), "sports_equipment");
            groupList.add(groupFilterViewModel);
        }
        if (!allTypeList.getKitchenUtensils().isEmpty()) {
            GroupFilterViewModel groupFilterViewModel = getGroupItem(selectList, allTypeList.getKitchenUtensils(), "kitchen_utensils");
            groupList.add(groupFilterViewModel);
        }
        if (!allTypeList.getOthers().isEmpty()) {
            GroupFilterViewModel groupFilterViewModel = getGroupItem(selectList, allTypeList.getOthers(), "others");
            groupList.add(groupFilterViewModel);
        }
        nodeList.addAll(groupList);
        return nodeList;
    }

    /**
     * Builds one group labelled by its localized title that starts unchecked; each child starts
     * checked only when its name is in selectList. For example, a selectList of Car and Dog with
     * children Person and Car gives Person unchecked and Car checked.
     */
    private GroupFilterViewModel getGroupItem(List<String> selectList, List<String> child, String title) {
        List<ChildFilterViewModel> node = new ArrayList<>();
        List<ChildFilterViewModel> list = new ArrayList<>();

        GroupFilterViewModel entity = new GroupFilterViewModel(title, getMultiTypeString(title), false);

        for (String string : child) {
            // contains compares with equals, so repeated names in selectList change nothing and a
            // name absent from child is ignored.
            boolean check = selectList.contains(string);
            ChildFilterViewModel childItem = new ChildFilterViewModel(string, getMultiTypeString(string), check);
            list.add(childItem);
            // The same child objects are added both as sub items and to the node list set below,
            // so toggling through getNode in onItemChildClick changes the same instances the
            // adapter shows.
            entity.addSubItem(childItem);
            node.add(childItem);
        }
        entity.setNode(node);
        return entity;
    }

    // Maps a group key or detection type to its localized label; unknown keys are returned unchanged.
    private String getMultiTypeString(String string) {
        String name = string;
        // Matching is exact and case-sensitive, so "Traffic Light" is translated while "traffic
        // light" falls through and is returned as is.
        switch (string) {
            // Group keys, matching the titles that generateNodeList passes to getGroupItem.
            case "pedestrian_and_vehicle":
                name = StringUtils.getString(R.string.IDS_PEDESTRIAN_AND_VEHICLE);
                break;
            case "animals":
                name = StringUtils.getString(R.string.IDS_ANIMALS);
                break;
            case "public_facilities":
                name = StringUtils.getString(R.string.IDS_PUBLIC_FACILITIES);
                break;
            case "vehicles_transportation":
                name = StringUtils.getString(R.string.IDS_VEHICLES_TRANSPORTATION);
                break;

            case "sports_equipment":
                name = StringUtils.getString(R.string.IDS_SPORTS_EQUIPMENT);
                break;
            case "kitchen_utensils":
                name = StringUtils.getString(R.string.IDS_KITCHEN_UTENSILS);
                break;
            case "others":
                name = StringUtils.getString(R.string.IDS_OTHERS);
                break;

            // Detection type names as they appear in the DetailItems lists; Person takes the
            // pedestrian label.
            case "Person":
                name = StringUtils.getString(R.string.IDS_PEDESTRIAN);
                break;
            case "Bicycle":
                name = StringUtils.getString(R.string.IDS_BICYCLE);
                break;
            case "Car":
                name = StringUtils.getString(R.string.IDS_CAR);
                break;
            case "Motorcycle":
                name = StringUtils.getString(R.string.IDS_MOTORCYCLE);
                break;
            case "Airplane":
                name = StringUtils.getString(R.string.IDS_AIRPLANE);
                break;
            case "Bus":
                name = StringUtils.getString(R.string.IDS_BUS);
                break;
            case "Train":
                name = StringUtils.getString(R.string.IDS_TRAIN);
                break;
            case "Truck":
                name = StringUtils.getString(R.string.IDS_TRUCK);
                break;
            case "Boat":
                name = StringUtils.getString(R.string.IDS_BOAT);
                break;

            case "Traffic Light":
                name = StringUtils.getString(R.string.IDS_TRAFFIC_LIGHT);
                break;
            case "Fire Hydrant":
                name = StringUtils.getString(R.string.IDS_FIRE_HYDRANT);
                break;
            case "Stop Sign":
                name = StringUtils.getString(R.string.IDS_STOP_SIGN);
                break;
            case "Parking Meter":
                name = StringUtils.getString(R.string.IDS_PARKING_METER);
                break;
            case "Bench":
                name = StringUtils.getString(R.string.IDS_BENCH);
                break;

            case "Bird":
                name = StringUtils.getString(R.string.IDS_BIRD);
                break;
            case "Cat":
                name = StringUtils.getString(R.string.IDS_CAT);
                break;
            case "Dog":
                name = StringUtils.getString(R.string.IDS_DOG);
                break;
            case "Horse":
                name = StringUtils.getString(R.string.IDS_HORSE);
                break;
            case "Sheep":
                name = StringUtils.getString(R.string.IDS_SHEEP);
                break;
            case "Cow":
                name = StringUtils.getString(R.string.IDS_COW);
                break;
            case "Elephant":
                name = StringUtils.getString(R.string.IDS_ELEPHANT);
                break;
            case "Bear":
                name = StringUtils.getString(R.string.IDS_BEAR);
                break;
            case "Zebra":
                name = StringUtils.getString(R.string.IDS_ZEBRA);
                break;
            case "Giraffe":
                name = StringUtils.getString(R.string.IDS_GIRAFFE);
                break;

            case "Backpack":
                name = StringUtils.getString(R.string.IDS_BACKPACK);
                break;
            case "Umbrella":
                name = StringUtils.getString(R.string.IDS_UMBRELLA);
                break;
            case "Handbag":
                name = StringUtils.getString(R.string.IDS_HANDBAG);
                break;
            case "Tie":
                name = StringUtils.getString(R.string.IDS_TIE);
                break;
            case "Suitcase":
                name = StringUtils.getString(R.string.IDS_SUITCASE);
                break;
            case "Frisbee":
                name = StringUtils.getString(R.string.IDS_FRISBEE);
                break;
            case "Skis":
                name = StringUtils.getString(R.string.IDS_SKIS);
                break;
            case "Snowboard":
                name = StringUtils.getString(R.string.IDS_SNOWBOARD);
                break;
            case "Sports Ball":
                name = StringUtils.getString(R.string.IDS_SPORTS_BALL);
                break;
            case "Kite":
                name = StringUtils.getString(R.string.IDS_KITE);
                break;
            case "Baseball Bat":
                name = StringUtils.getString(R.string.IDS_BASEBALL_BAT);
                break;
            case "Baseball Glove":
                name = StringUtils.getString(R.string.IDS_BASEBALL_GLOVE);
                break;
            case "Skateboard":
                name = StringUtils.getString(R.string.IDS_SKATEBOARD);
                break;
            case "Surfboard":
                name = StringUtils.getString(R.string.IDS_SURFBOARD);
                break;
            case "Tennis Racket":
                name = StringUtils.getString(R.string.IDS_TENNIS_RACKET);
                break;

            case "Bottle":
                name = StringUtils.getString(R.string.IDS_BOTTLE);
                break;
            case "Wine Glass":
                name = StringUtils.getString(R.string.IDS_WINE_GLASS);
                break;
            case "Cup":
                name = StringUtils.getString(R.string.IDS_CUP);
                break;
            case "Fork":
                name = StringUtils.getString(R.string.IDS_FORK);
                break;
            case "Knife":
                name = StringUtils.getString(R.string.IDS_KNIFE);
                break;
            case "Spoon":
                name = StringUtils.getString(R.string.IDS_SPOON);
                break;
            case "Bowl":
                name = StringUtils.getString(R.string.IDS_BOWL);
                break;

            case "Banana":
                name = StringUtils.getString(R.string.IDS_BANANA);
                break;
            case "Apple":
                name = StringUtils.getString(R.string.IDS_APPLE);
                break;
            case "Sandwich":
                name = StringUtils.getString(R.string.IDS_SANDWICH);
                break;
            case "Orange":
                name = StringUtils.getString(R.string.IDS_ORANGE);
                break;
            case "Broccoli":
                name = StringUtils.getString(R.string.IDS_BROCCOLI);
                break;
            case "Carrot":
                name = StringUtils.getString(R.string.IDS_CARROT);
                break;
            case "Hot Dog":
                name = StringUtils.getString(R.string.IDS_HOT_DOG);
                break;
            case "Pizza":
                name = StringUtils.getString(R.string.IDS_PIZZA);
                break;
            case "Donut":
                name = StringUtils.getString(R.string.IDS_DONUT);
                break;
            case "Cake":
                name = StringUtils.getString(R.string.IDS_CAKE);
                break;

            case "Chair":
                name = StringUtils.getString(R.string.IDS_CHAIR);
                break;
            case "Couch":
                name = StringUtils.getString(R.string.IDS_COUCH);
                break;
            case "Potted Plant":
                name = StringUtils.getString(R.string.IDS_POTTED_PLANT);
                break;
            case "Bed":
                name = StringUtils.getString(R.string.IDS_BED);
                break;
            case "Dining Table":
                name = StringUtils.getString(R.string.IDS_DINING_TABLE);
                break;
            case "Toilet":
                name = StringUtils.getString(R.string.IDS_TOILET);
                break;

            case "TV":
                name = StringUtils.getString(R.string.IDS_TV);
                break;
            case "Laptop":
                name = StringUtils.getString(R.string.IDS_LAPTOP);
                break;
            case "Mouse":
                name = StringUtils.getString(R.string.IDS_MOUSE);
                break;
            case "Remote":
                name = StringUtils.getString(R.string.IDS_REMOTE);
                break;
            case "Keyboard":
                name = StringUtils.getString(R.string.IDS_KEYBOARD);
                break;
            case "Cell Phone":
                name = StringUtils.getString(R.string.IDS_CELL_PHONE);
                break;
            case "Microwave":
                name = StringUtils.getString(R.string.IDS_MICROWAVE);
                break;
            case "Oven":
                name = StringUtils.getString(R.string.IDS_OVEN);
                break;
            case "Toaster":
                name = StringUtils.getString(R.string.IDS_TOASTER);
                break;
            case "Sink":
                name = StringUtils.getString(R.string.IDS_SINK);
                break;
            case "Refrigerator":
                name = StringUtils.getString(R.string.IDS_REFRIGERATOR);
                break;

            case "Book":
                name = StringUtils.getString(R.string.IDS_BOOK);
                break;
            case "Clock":
                name = StringUtils.getString(R.string.IDS_CLOCK);
                break;
            case "Vase":
                name = StringUtils.getString(R.string.IDS_VASE);
                break;
            case "Scissors":
                name = StringUtils.getString(R.string.IDS_SCISSORS);
                break;
            case "Teddy Bear":
                name = StringUtils.getString(R.string.IDS_TEDDY_BEAR);
                break;
            case "Hair Drier":
                name = StringUtils.getString(R.string.IDS_HAIR_DRIER);
                break;
            case "Toothbrush":
                name = StringUtils.getString(R.string.IDS_TOOTHBRUSH);
                break;
        }
        return name;
    }


    /**
     * Handles taps on views inside a row. On a group, the put-away icon toggles expansion and the
     * check icon flips the group and all its children together. On a child, any click routed here
     * flips that child. Both selection paths then refresh the list and the select-all icon.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof GroupFilterViewModel) {

            GroupFilterViewModel node = (GroupFilterViewModel) item;
            if (view.getId() == R.id.iv_group_put_away) {
                // The node's own flag chooses the direction, and node.expanded is set after the
                // adapter call so the flag matches the adapter's state.
                boolean isExpanded = node.isExpanded();
                if (position != RecyclerView.NO_POSITION) {
                    if (isExpanded) {
                        mAdapter.collapse(position, false);
                        node.expanded.set(false);
                    } else {
                        mAdapter.expand(position, true);
                        node.expanded.set(true);
                    }
                }
                // Runs in every put-away case, including when the position is NO_POSITION and
                // nothing was toggled.
                mAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.iv_group_check) {
                // Toggling a group applies the same check state to all of its children
                boolean isCheck = !node.isCheck();
                node.setCheck(isCheck);
                for (MultiItemEntity childEntity : node.getNode()) {
                    ((ChildFilterViewModel) childEntity).setCheck(isCheck);
                }
                mAdapter.notifyDataSetChanged();
                updateAllSelectStatus();
            }
        } else if (item instanceof ChildFilterViewModel) {
            ChildFilterViewModel listViewModel = (ChildFilterViewModel) item;
            // The flip happens before the view id check, so a click on any child view registered
            // for child clicks toggles the child.
            listViewModel.setCheck(!listViewModel.isCheck());
            if (view.getId() == R.id.iv_child_check || view.getId() == R.id.tv_child_text) {
                mAdapter.getGroupPosition(position);
                mAdapter.findGroupFlatPosition(position);
            }
            mAdapter.notifyDataSetChanged();
            // Ticking the last unchecked child can turn the select-all icon to selected here, and
            // unticking any child can turn it back.
            updateAllSelectStatus();
        }
    }

    /**
     * A tap anywhere on a group row toggles expansion the same way as its put-away icon; child
     * rows do nothing here because their checks are handled in onItemChildClick.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof GroupFilterViewModel) {
            GroupFilterViewModel node = (GroupFilterViewModel) item;
            boolean isExpanded = node.isExpanded();
            if (position != RecyclerView.NO_POSITION) {
                if (isExpanded) {
                    mAdapter.collapse(position, false);
                    node.expanded.set(false);
                } else {
                    mAdapter.expand(position, true);
                    node.expanded.set(true);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
