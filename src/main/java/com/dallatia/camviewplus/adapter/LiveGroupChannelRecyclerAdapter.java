/*
 * Shows RSGroup entries in a data-bound list, and each row gets its own
 * LiveChannelGroupItemViewModel that holds the context, this adapter and the group callback.
 * getItemView inflates each row through data binding and stores the binding in a keyed tag on the
 * row's root view, and the view holder's getBinding reads it back when convert runs. remove takes
 * a group out of both the list and the GroupRepository singleton, then refreshes the footer of the
 * GroupChannelView passed to setGroupChannelView, so that setter must be called before remove is.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.live.group.GroupItemCallback;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.List;

public class LiveGroupChannelRecyclerAdapter extends BaseQuickAdapter<RSGroup, LiveGroupChannelRecyclerAdapter.LiveChannelGroupViewHolder> {

    private Context context;

    private GroupChannelView groupChannelView;
    private GroupItemCallback groupItemInterface;
    /**
     * The shared repository instance; remove deletes groups from it as well as from the adapter's
     * list.
     */
    private GroupRepository repository = GroupRepository.INSTANCE;

    public LiveGroupChannelRecyclerAdapter(int layoutResId, List<RSGroup> data, Context context, GroupItemCallback groupItemInterface) {
        super(layoutResId, data);
        this.context = context;
        this.groupItemInterface = groupItemInterface;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null when the layout is not a data-binding layout; the
        // fallback then builds a plain view with no binding in its tag.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The tag key comes from the library's resources, and getBinding in the view holder reads
        // the same key.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }


    public static class LiveChannelGroupViewHolder extends BaseViewHolder {

        public LiveChannelGroupViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }


    public void remove(RSGroup rsGroup) {
        // indexOf goes by equals; when the group is absent (-1), neither the list nor the
        // repository changes, but the footer is still refreshed below.
        int pos = getData().indexOf(rsGroup);
        if (pos != -1) {
            // The list shrinks before notifyItemRemoved, so the RecyclerView sees data that
            // already matches when it animates that single row away.
            getData().remove(pos);
            repository.deleteGroup(rsGroup);
            notifyItemRemoved(pos);
        }
        groupChannelView.setRecyclerViewFooter();
    }

    public void setGroupChannelView(GroupChannelView groupChannelView) {
        this.groupChannelView = groupChannelView;
    }

    @Override
    protected void convert(LiveChannelGroupViewHolder helper, RSGroup channelGroup) {
        ViewDataBinding binding = helper.getBinding();
        // Only the row at adapter position 0 hides the right view. Both branches set visibility
        // because recycled rows may carry the other state.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(com.dallatia.camviewplus.R.id.right).setVisibility(View.GONE);
        } else {
            helper.getView(com.dallatia.camviewplus.R.id.right).setVisibility(View.VISIBLE);
        }
        // A new view model is created on every bind, so no state carries over between rebinds of
        // the same group.
        LiveChannelGroupItemViewModel channelGroupModel = new LiveChannelGroupItemViewModel(context, this, groupItemInterface);
        channelGroupModel.setGroup(channelGroup);
        binding.setVariable(30, channelGroupModel);

        binding.executePendingBindings();

    }

}
