/*
 * Binds each SpeakerAlarm to an item row: the name text, plus status and mic icons that show their
 * active form only when the status is exactly "Online" and the off or gray form otherwise.
 */
package com.dallatia.camviewplus.live.ipspeaker;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.api.SpeakerAlarm;

import java.util.List;

public class SpeakerAdapter extends BaseQuickAdapter<SpeakerAlarm, BaseViewHolder> {

    public SpeakerAdapter(@Nullable List<SpeakerAlarm> data) {
        super(R.layout.item_ip_speaker, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpeakerAlarm item) {
        boolean isOnline = "Online".equals(item.getConnectStatus());
        helper.setText(R.id.tv_name, item.getSpeakerDevName());
        helper.setImageResource(R.id.iv_status, isOnline ? R.drawable.ic_ip_audioon : R.drawable.ic_ip_audiooff);
        final ImageView mic = helper.getView(R.id.iv_mic);
        mic.setImageResource(isOnline ? R.drawable.ic_mic : R.drawable.ic_mic_gray);

        // Registers the edit and mic icons for child clicks, which the listener in IpSpeakerView
        // handles.
        helper.addOnClickListener(R.id.iv_edit, R.id.iv_mic);
    }
}
