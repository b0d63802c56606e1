/*
 * Shows each channel's name in a pairing list, and rewrites default-style names into Russian
 * labels for one product build when the app language is Russian.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.List;

public class RemoteSettingChannelPairItemAdapter extends BaseQuickAdapter<RSChannel, BaseViewHolder> {
    public RemoteSettingChannelPairItemAdapter(int layoutResId, @Nullable List<RSChannel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RSChannel item) {
        String channelName = item.getModel().getChannelName();
        // The rename runs only when the product configuration check passes, the language is "ru"
        // and the whole name is Channel, CH or IP_CH followed by a number that is not all zeros.
        // For example, "CH03" becomes "К03", "IP_CH2" becomes "IP_К2", and "CH0" is left
        // unchanged.
        if (ProductConfigs.isSatvisionMobileProApp() && "ru".equals(AppUtil.getLanguage()) && RegexUtils.isMatch("^(Channel|CH|IP_CH)(0*[1-9]\\d*)$", channelName)) {
            channelName = channelName.replace("Channel", "Канал ").replace("CH", "К");
        }
        baseViewHolder.setText(R.id.tv_pair_channel, channelName);
    }
}
