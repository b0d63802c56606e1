/*
 * Binds a flat list of mixed setting rows into row layouts chosen by each item's type key, and
 * pushes every item into its row through data binding. Expandable group rows copy their children
 * into a shared list. Switch rows find the group that holds them, reload that list and choose a
 * rounded background from their place in it. Touch toggles on a switch go to the listener set
 * through onCheckedListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import app.settings.ExpandableSettingItem;
import app.settings.ExpandableSupTitleItem;
import app.settings.SupTitleItem;
import app.settings.SwitchSettingItem;

import logging.Logger;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.EventSwitchListener;

import java.util.ArrayList;
import java.util.List;

public class BaseSettingSubContentsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "BaseSettingSubContentsAdapter";
    /**
     * Distinct view-type keys, each paired with its own row layout in the constructor.
     */
    public static final int ITEM_TYPE_HEADER = 0x0010;
    public static final int ITEM_TYPE_ITEM = 0x0011;
    public static final int ITEM_TYPE_SWITCH = 0x0100;
    public static final int ITEM_TYPE_EVENT_HEADER = 0x0101;
    public static final int ITEM_TYPE_SUB_ITEM = 0x0110;

    /**
     * Holds the children of the group bound most recently; a switch row first reloads it with the
     * children of its own expandable parent, then uses it to pick its rounded background.
     */
    List<MultiItemEntity> subItems = new ArrayList<>();

    /**
     * Called without a null check, so it must be set before a switch row can be touched.
     */
    private EventSwitchListener listener;


    public BaseSettingSubContentsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TYPE_HEADER, R.layout.layout_sub_setting_item_header);
        addItemType(ITEM_TYPE_ITEM, R.layout.layout_sub_setting_item);
        addItemType(ITEM_TYPE_SWITCH, R.layout.layout_sub_switch_and_arrow);
        addItemType(ITEM_TYPE_EVENT_HEADER, R.layout.layout_sub_event_item_header);
        addItemType(ITEM_TYPE_SUB_ITEM, R.layout.layout_sub_setting_sub_item);
    }

    public void onCheckedListener(EventSwitchListener listener) {
        this.listener = listener;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Attaches a binding to the recycled row view so the item can be pushed into its layout
        // variable.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // data binding variable id of the item
        binding.setVariable(31, item);

        // Registers the arrow and expand icons as child click targets, so taps on them reach the
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_item_next);
        helper.addOnClickListener(R.id.iv_item_expand_image);

        ConstraintLayout view = helper.getView(R.id.setting_item);
        // Applies the bound values now rather than on the next frame, so the row is current before
        // its background is chosen.
        binding.executePendingBindings();


        // Expandable rows replace subItems with their own children; switch rows look up their own
        // parent group before being shaped against it.
        if (item instanceof ExpandableSettingItem) {
            List<SwitchSettingItem> children = ((ExpandableSettingItem) item).getSubItems();
            subItems.clear();
            subItems.addAll(children);
        } else if (item instanceof ExpandableSupTitleItem) {
            List<SupTitleItem> children = ((ExpandableSupTitleItem) item).getSubItems();
            subItems.clear();
            subItems.addAll(children);
        } else if (item instanceof SwitchSettingItem) {

            SwitchCompat switchCompat = helper.getView(R.id.switchcompat);

            Logger.debug(TAG, "convert: " + switchCompat.isChecked());


            // A fresh listener is set on every bind and replaces the one left on the recycled
            // view, so callbacks carry the item bound now.
            switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Logger.debug(TAG, "onCheckedChanged: " + switchCompat.isChecked() + " b ; " + isChecked + " t : " + (((SwitchSettingItem) item).getState()));

                    // only react to changes made by the user
                    if (buttonView.isPressed())
                        listener.onCheckedChanged(isChecked, item, switchCompat);
                }
            });


            // Takes the first group in the adapter data whose children include this switch. When
            // no group holds it, subItems keeps the list from the last bound group.
            for (MultiItemEntity entity : getData()) {
                if (entity instanceof ExpandableSettingItem
                        && ((ExpandableSettingItem) entity).getSubItems() != null
                        && ((ExpandableSettingItem) entity).getSubItems().contains(item)) {
                    subItems.clear();
                    subItems.addAll(((ExpandableSettingItem) entity).getSubItems());
                    break;
                }
            }

            setBackgroundRadius(view, subItems, item);


        }


    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Picks a shape from the item's index in its group. With three children, index 0 gets the
     * top-rounded shape, index 2 the bottom-rounded one and index 1 the plain one. A list of one
     * or none gets the fully rounded shape. In a list of two or more, an absent item has index -1
     * and gets the plain shape.
     */
    private void setBackgroundRadius(ConstraintLayout view, List<MultiItemEntity> subItems, MultiItemEntity item) {


        if (subItems.size() > 1) {
            if ((subItems.indexOf(item) == 0)) {
                view.setBackgroundResource(R.drawable.shape_adapter_item_top_bg);//设置上圆角
            } else if (subItems.indexOf(item) == (subItems.size() - 1)) {
                view.setBackgroundResource(R.drawable.shape_adapter_item_down_bg);//设置下圆角
            } else {

                view.setBackgroundResource(R.drawable.shape_adapter_item_bg);
            }

        } else {

            view.setBackgroundResource(R.drawable.shape_adapter_item_all_radius_bg);
        }

    }
}
