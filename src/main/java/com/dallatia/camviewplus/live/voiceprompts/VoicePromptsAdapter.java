/*
 * Binds each prompt item to a row, showing its name and choosing the selected or plain background.
 * It also registers the row container for child clicks, which the view handles.
 */
package com.dallatia.camviewplus.live.voiceprompts;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

public class VoicePromptsAdapter extends BaseQuickAdapter<VoicePromptItem, BaseViewHolder> {

    public VoicePromptsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final VoicePromptItem item) {
        // addOnClickListener sends taps on the container to the adapter's item child click
        // listener, not to the item click listener.
        helper.setText(R.id.item_tv_voice, item.getAudioName()).addOnClickListener(R.id.item_voice_cl);
        // Both branches set the background, so a recycled row never keeps the highlight of a
        // previous item.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.item_tv_voice, R.drawable.shape_channel_sel_bg);
        } else {
            helper.setBackgroundRes(R.id.item_tv_voice, R.drawable.shape_help);
        }
    }
}
