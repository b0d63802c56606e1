/*
 * Extends the shared remote-setting adapter with four row types for AI settings, each holding a
 * nested RecyclerView of check items. Every row is first bound through data binding, with the
 * lifecycle owner attached when there is one, so LiveData values in the layout stay current. The
 * type-specific branch then attaches or refreshes the nested adapter. Two row types edit their
 * children on tap, and one of them also keeps a select-all flag in step. Another toggles a single
 * selected flag from a header view, and that tap can be blocked while an optional updating state
 * holds true.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixMultipleCheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleCheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceCheckboxItem;

import java.util.List;

public class RemoteSettingAIMultiAdapter extends RemoteSettingMultiAdapter {

    private final LifecycleOwner lifecycleOwner;
    /**
     * Null unless the three-argument constructor is used; while it holds TRUE, header taps on
     * multiple-checkbox rows are ignored.
     */
    private MutableLiveData<Boolean> updatingState;

    public RemoteSettingAIMultiAdapter(List<MultiItemEntity> data, LifecycleOwner lifecycleOwner) {
        super(data, lifecycleOwner);
        this.lifecycleOwner = lifecycleOwner;
        addItemType(R.id.remote_setting_multiple_choice_checkbox, R.layout.layout_remote_item_multiple_choice_checkbox_item);
        addItemType(R.id.remote_setting_rv_check_item, R.layout.layout_remote_item_rv_check);
        addItemType(R.id.remote_setting_fix_multiple_checkbox, R.layout.layout_remote_item_fix_multiple_item);
        addItemType(R.id.remote_setting_multiple_checkbox, R.layout.layout_remote_multiple_check_item);
    }

    /**
     * Registers the same item types as the two-argument constructor, then stores the updating
     * state.
     */
    public RemoteSettingAIMultiAdapter(List<MultiItemEntity> data, LifecycleOwner lifecycleOwner, MutableLiveData<Boolean> state) {
        this(data,lifecycleOwner);
        this.updatingState=state;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);

        // The item is pushed into the row's binding and flushed at once, so the views hold current
        // values before the branch below sets up nested lists.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(31, item);
        binding.executePendingBindings();
        if (lifecycleOwner != null) {
            // Without a lifecycle owner, LiveData used in the layout would not refresh the views
            // when it changes.
            binding.setLifecycleOwner(lifecycleOwner);
        }
        if (helper.getItemViewType()==R.id.remote_setting_multiple_choice_checkbox) {
            RecyclerView rv_multiple_choice = helper.getView(R.id.rv_multiple_choice);
            if (rv_multiple_choice.getLayoutManager() == null) {
                // Lays the choices out in a single column.
                rv_multiple_choice.setLayoutManager(new GridLayoutManager(mContext, 1));
            }
            MultipleChoiceCheckboxItem mItem = (MultipleChoiceCheckboxItem) item;
            PolicyItemAdapter adapter = (PolicyItemAdapter)rv_multiple_choice.getAdapter();
            if (adapter == null) {
                adapter = new PolicyItemAdapter(mItem.getLabelValue().getValue(), lifecycleOwner);
                rv_multiple_choice.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(mItem.getLabelValue().getValue());
            }
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (mItem.getLabelValue().getValue()!=null) {
                    CheckSettingItem value = mItem.getLabelValue().getValue().get(position);
                    // A tap toggles the entry only if it has a value and is not disabled.
                    if (value.getLabelValue().getValue()!=null && !value.getDisable().getValue()) {
                        value.getLabelValue().setValue(!value.getLabelValue().getValue());
                        adapter1.notifyItemChanged(position);
                    }
                }
            });
        } else if (helper.getItemViewType()==R.id.remote_setting_rv_check_item) {
            RecyclerView rv_check = helper.getView(R.id.rv_check);
            if (rv_check.getLayoutManager() == null) {
                // Lays the check entries out in two columns.
                rv_check.setLayoutManager(new GridLayoutManager(mContext, 2));
            }

            RvCheckItem mItem = (RvCheckItem) item;
            PolicyItemAdapter adapter = (PolicyItemAdapter)rv_check.getAdapter();
            if (adapter == null) {
                adapter = new PolicyItemAdapter(mItem.getLabelValue().getValue(), lifecycleOwner);
                rv_check.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(mItem.getLabelValue().getValue());
            }
            adapter.setOnItemChildClickListener((adapter12, view, position) -> {
                List<CheckSettingItem> lists = mItem.getLabelValue().getValue();
                if (lists != null) {
                    CheckSettingItem subItem = lists.get(position);
                    if (subItem.getLabelValue().getValue() != null) {
                        subItem.getLabelValue().setValue(!subItem.getLabelValue().getValue());
                    }
                    // The select-all flag becomes true only when every entry is TRUE; e.g. true,
                    // true, false gives false, and an empty list gives true.
                    boolean temSelect = true;
                    for (int i = 0; i < lists.size(); i++) {
                        temSelect = temSelect & Boolean.TRUE.equals(lists.get(i).getLabelValue().getValue());
                    }
                    mItem.getSelected().setValue(temSelect);
                }
            });
            View selectAll = helper.getView(R.id.cb_select);
            // Header tap sets every entry to the opposite of the current select-all flag, then
            // flips the flag; e.g. a false flag turns every entry on and sets the flag true.
            selectAll.setOnClickListener(v->{
                if (mItem!=null && mItem.getSelected()!=null) {
                    boolean selected = mItem.getSelected().getValue();
                    List<CheckSettingItem> lists = mItem.getLabelValue().getValue();
                    // With no entries, the flag is left as it is.
                    if (lists == null || lists.isEmpty()) return;
                    for (int i = 0; i < lists.size(); i++) {
                        CheckSettingItem item1 = lists.get(i);
                        item1.getLabelValue().setValue(!selected);
                    }
                    mItem.getSelected().setValue(!selected);
                }
            });
        } else if (helper.getItemViewType()==R.id.remote_setting_fix_multiple_checkbox) {
            RecyclerView rv_install = helper.getView(R.id.rv_multiple_choice);
            if (rv_install.getLayoutManager() == null) {
                rv_install.setLayoutManager(new GridLayoutManager(mContext, 1));
            }
            FixMultipleCheckboxItem mItem = (FixMultipleCheckboxItem) item;

            // No tap handler is attached for this row type, so its entries are only shown and
            // refreshed here.
            PolicyItemFixAdapter adapter = (PolicyItemFixAdapter) rv_install.getAdapter();
            if (adapter == null) {
                adapter = new PolicyItemFixAdapter(mItem.getLabelValue().getValue(), lifecycleOwner);
                rv_install.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(mItem.getLabelValue().getValue());
            }
        } else if (helper.getItemViewType()==R.id.remote_setting_multiple_checkbox) {
            RecyclerView rv_install = helper.getView(R.id.rv_multiple_choice);
            if (rv_install.getLayoutManager() == null) {
                // Lays the entries out as a vertical list.
                rv_install.setLayoutManager(new LinearLayoutManager(mContext));
            }
            MultipleCheckboxItem mItem = (MultipleCheckboxItem) item;

            PolicyItemFixAdapter adapter = (PolicyItemFixAdapter) rv_install.getAdapter();
            if (adapter == null) {
                adapter = new PolicyItemFixAdapter(mItem.getLabelValue().getValue(), lifecycleOwner);
                rv_install.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(mItem.getLabelValue().getValue());
            }

            View installAll = helper.getView(R.id.ll_select);
            installAll.setOnClickListener(v->{
                if(updatingState != null && Boolean.TRUE.equals(updatingState.getValue())){
                    return;
                }
                if (mItem!=null && mItem.getSelected()!=null) {
                    boolean selected = mItem.getSelected().getValue();

                    //对 ALL MOTION 的点击事件进行过滤
                    if (selected && (mItem.getLabelText().equals(StringUtils.getString(R.string.REMOTESETTING_ALL_MOTION)) || mItem.getLabelText().equals(StringUtils.getString(R.string.remote_setting_ai_motion_by_camera)))){
                        return;
                    }
                    mItem.getSelected().setValue(!selected);
                }
            });
        }
    }
}
