/*
 * Shows one list of local settings in a RecyclerView and saves the chosen entry with PrefsHelper.
 * The "localConfigType" argument picks the setting: 0 writes "configMaxSizeStreamType", 1 writes
 * "configVideoAspectRatio", and 2 writes "configLaunch" plus a group or device id. initData must
 * supply the list before onActivityCreated builds the adapter from it, and the host must be a
 * LocalConfigActivity. Each onResume reads the saved index back, falling back to
 * ProductConfigs.currentConfig, and updateData marks the matching model. A click opens a parent's
 * children through the ConfigChangeListener, saves a child's value and goes back, or saves a plain
 * item's index.
 */
package com.dallatia.camviewplus.local.config;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.LocalConfigAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.List;

public class LocalConfigFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "LocalConfigFragment";
    private RecyclerView mRvConfig;
    private List<LocalConfigItemModel> mConfigList;
    private LocalConfigAdapter adapter;
    private int index = 0;
    /**
     * Setting kind from the "localConfigType" argument. It is assigned only in onResume, so until
     * then it is 0 and clicks and updateData behave as for the stream-type list.
     */
    private int mViewType;
    /**
     * Set in onAttach and cleared in onDetach; it is the Context for every PrefsHelper call, and
     * onBackPressed is called on it after a child is picked.
     */
    private LocalConfigActivity activity;
    /**
     * Called without a null check, so setChangeFragInterface must run before any parent row with
     * children is clicked.
     */
    private ConfigChangeListener mConfigInterface;

    /**
     * The adapter wraps the same list that updateData and the click handler edit in place, so
     * notifyDataSetChanged is enough to redraw their changes.
     */
    private void initRvConfig() {
        adapter = new LocalConfigAdapter(AppResources.layout.item_local_config, mConfigList);
        DividerItemDecoration mDivider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(getResources().getDrawable(AppResources.drawable.shape_line, getContext().getTheme()));
        mRvConfig.addItemDecoration(mDivider);
        mRvConfig.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvConfig.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * isChild marks a list of a parent's children; with isChild true and type 1 or 2, onResume
     * leaves the selection as the models hold it.
     */
    public static LocalConfigFragment newInstance(int configItemView, boolean isChild) {
        Bundle args = new Bundle();
        args.putInt("localConfigType", configItemView);
        args.putBoolean("localConfigIsChild", isChild);
        LocalConfigFragment fragment = new LocalConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set the status of the configuration item after click
     */
    private void updateData(int position) {
        // position is compared with each model's getIndex(), not its place in the list. Type 1 has
        // no case of its own and falls to default, which selects only the item whose index
        // matches.
        switch (mViewType) {
            case 2:
                // Both flags are declared once for the whole loop, bSelected for the matching item
                // and isSelected for the rest. After any parent in a branch has a selected child,
                // later parents in that branch skip the first-child fallback.
                boolean bSelected = true;
                boolean isSelected = true;
                for (LocalConfigItemModel config : mConfigList) {
                    if (config.getIndex() == position) {
                        config.setIsSelect(true);
                        if (config.isParent.get())
                            for (LocalConfigItemModel configItemModel : config.getmChildItemModel()) {
                                if (configItemModel.getIsSelect()) {
                                    bSelected = false;
                                    config.setTitleValue(configItemModel.getTitle().get());
                                } else if (config.getmChildItemModel().size() > 0 && bSelected) {
                                    config.setTitleValue(config.getmChildItemModel().get(0).getTitle().get());
                                }
                            }
                    } else {
                        config.setIsSelect(false);
                        if (config.isParent.get())
                            for (LocalConfigItemModel configItemModel : config.getmChildItemModel()) {
                                if (configItemModel.getIsSelect()) {
                                    isSelected = false;
                                    config.setTitleValue(configItemModel.getTitle().get());
                                } else if (config.getmChildItemModel().size() > 0 && isSelected) {
                                    config.setTitleValue(config.getmChildItemModel().get(0).getTitle().get());
                                }
                            }
                    }
                }
                break;
            default:
                for (LocalConfigItemModel config : mConfigList) {
                    if (config.getIndex() == position) {
                        config.setIsSelect(true);
                    } else {
                        config.setIsSelect(false);
                    }
                }
                break;
            // Here position may also match a child's index. A non-matching parent is cleared and
            // its title emptied, then re-selected with that child's title if one of its children
            // has the index. Example: position 3 matching child "C" of parent P leaves P selected
            // and titled "C".
            case 0:
                for (LocalConfigItemModel config : mConfigList) {
                    if (config.getIndex() == position) {
                        config.setIsSelect(true);
                    } else {
                        if (config.isParent.get()) {
                            config.setIsSelect(false);
                            config.setTitleValue("");
                            for (LocalConfigItemModel configItemModel : config.getmChildItemModel()) {
                                if (configItemModel.getIndex() == position) {
                                    configItemModel.setIsSelect(true);
                                    config.setIsSelect(true);
                                    config.setTitleValue(configItemModel.title.get());
                                } else {
                                    configItemModel.setIsSelect(false);
                                }
                            }
                        } else {
                            config.setIsSelect(false);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Keeps the caller's reference, so the selection flags and titles set here show up in the
     * caller's list.
     */
    public void initData(List<LocalConfigItemModel> mConfigList) {
        this.mConfigList = mConfigList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRvConfig();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other Activity.
        activity = (LocalConfigActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(AppResources.layout.frag_local_config, container, false);
        mRvConfig = view.findViewById(AppResources.id.rv_config);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LocalConfigItemModel itemModel;
        if (mConfigList != null && mConfigList.size() > 0 && position >= 0) {
            itemModel = mConfigList.get(position);
            // A parent whose child list is empty ends the click with no change.
            if (itemModel.isParent.get()) {
                List<LocalConfigItemModel> childConfig = itemModel.getmChildItemModel();
                if (childConfig.size() > 0) {
                    // noChildSelected stays true only when no child is selected yet.
                    boolean noChildSelected = true;
                    for (LocalConfigItemModel configItemModel : childConfig) {
                        if (configItemModel.getIsSelect()) {
                            noChildSelected = false;
                            break;
                        }
                    }
                    if (mViewType == 2) {
                        PrefsHelper.setInt(activity, "configLaunch", itemModel.getIndex());
                    }
                    // With no child selected, the first child is selected and saved, so the stored
                    // value matches what the child list shows. The clicked parent's index picks
                    // the key: 1 saves a group id, 2 a device id.
                    if (noChildSelected) {
                        if (mViewType == 0) {
                            childConfig.get(0).setIsSelect(true);
                            PrefsHelper.setInt(activity, "configMaxSizeStreamType", 0);
                        } else if (mViewType == 2) {
                            childConfig.get(0).setIsSelect(true);
                            if (itemModel.getIndex() == 1) {
                                // The child's getValue() must hold a Long, or the cast throws.
                                PrefsHelper.setLong(activity, "configLaunchGroupId", (Long) childConfig.get(0).getValue());
                            } else if (itemModel.getIndex() == 2) {
                                PrefsHelper.setLong(activity, "configLaunchDeviceId", (Long) childConfig.get(0).getValue());
                            }
                        }
                    }
                    // Runs whether or not a child was just auto-selected, so the opened child list
                    // always has one entry marked when it was empty of selections.
                    mConfigInterface.changeFragment(childConfig, true);
                }
            } else if (itemModel.getIsChild()) {
                if (mViewType == 0) {
                    updateData(itemModel.getIndex());
                    PrefsHelper.setInt(activity, "configMaxSizeStreamType", itemModel.getIndex());
                } else if (mViewType == 2) {
                    // A parent index other than 1 or 2 saves nothing, yet the list still closes
                    // below.
                    if (itemModel.getParentIndex() == 1) {
                        for (LocalConfigItemModel configItem : mConfigList) {
                            configItem.setIsSelect(false);
                        }
                        itemModel.setIsSelect(true);
                        PrefsHelper.setLong(activity, "configLaunchGroupId", (Long) itemModel.getValue());
                    } else if (itemModel.getParentIndex() == 2) {
                        for (LocalConfigItemModel configItem : mConfigList) {
                            configItem.setIsSelect(false);
                        }
                        itemModel.setIsSelect(true);
                        PrefsHelper.setLong(activity, "configLaunchDeviceId", (Long) itemModel.getValue());
                    }
                }
                adapter.notifyDataSetChanged();
                // Closes this list once the value is saved; the parent row's title is refreshed
                // when that list's onResume next runs updateData.
                activity.onBackPressed();
            } else {
                // Selection changes first and the adapter redraws, then the index is saved under
                // this type's key; a type outside 0 to 2 only changes the selection.
                updateData(itemModel.getIndex());
                adapter.notifyDataSetChanged();
                switch (mViewType) {
                    case 1:
                        PrefsHelper.setInt(activity, "configVideoAspectRatio", itemModel.getIndex());
                        break;
                    case 0:
                        PrefsHelper.setInt(activity, "configMaxSizeStreamType", itemModel.getIndex());
                        break;
                    case 2:
                        PrefsHelper.setInt(activity, "configLaunch", itemModel.getIndex());
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        Log.e(TAG, "onResume: ");
        // The arguments are read here, so mViewType is valid only once the fragment has resumed.
        mViewType = getArguments().getInt("localConfigType");
        boolean isChild = getArguments().getBoolean("localConfigIsChild", false);
        if (mConfigList != null) {
            // Stream-type lists always restore the saved index; for types 1 and 2 only the top
            // list does, and child lists keep whatever their models already hold.
            if (mViewType == 0 || !isChild) {
                switch (mViewType) {
                    case 1:
                        index = PrefsHelper.getInt(activity, "configVideoAspectRatio", ProductConfigs.currentConfig.getDefaultVideoSize());
                        break;
                    case 0:
                        index = PrefsHelper.getInt(activity, "configMaxSizeStreamType", ProductConfigs.currentConfig.getDefaultStreamTypeInFullWindow());
                        break;
                    case 2:
                        index = PrefsHelper.getInt(activity, "configLaunch", ProductConfigs.currentConfig.getDefaultLaunchType());
                        break;
                }
                // For a type outside 0 to 2, index keeps its previous value, which starts at 0.
                updateData(index);
                adapter.notifyDataSetChanged();
            }

        }
        super.onResume();
    }

    public void setChangeFragInterface(ConfigChangeListener configInterface) {
        this.mConfigInterface = configInterface;
    }
}
