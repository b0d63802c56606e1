/*
 * Binds each setting entry into one text-label row layout, showing its icon and label and always
 * showing the next arrow.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import app.settings.SettingItem;
import app.settings.TextSettingItem;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

public class SettingMainContentsAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public SettingMainContentsAdapter(@Nullable List<MultiItemEntity> data) {
        super(R.layout.layout_setting_item_text_label, data);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {

        // Every item must be a TextSettingItem, or this cast throws ClassCastException.
        SettingItem settingItem = (TextSettingItem) item;


        helper.setImageResource(R.id.iv_item_image, settingItem.getIcon());
        helper.setText(R.id.tv_setting_item_label, settingItem.getLabelText());


        // The arrow is shown on every row; no item state decides it.
        helper.setVisible(R.id.iv_item_next, true);
    }


}
