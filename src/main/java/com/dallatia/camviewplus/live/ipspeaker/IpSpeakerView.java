/*
 * Shows the speaker list panel and turns taps into IpSpeakerEvent posts on the default EventBus.
 * setUpData filters the given speakers and binds them through SpeakerAdapter, creating the adapter
 * on the first call and replacing its data on later calls. The close button, the edit icon and the
 * mic icon each post a distinct event type.
 */
package com.dallatia.camviewplus.live.ipspeaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.api.SpeakerAlarm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IpSpeakerView extends FrameLayout {

    private RecyclerView rvList;

    private SpeakerAdapter speakerAdapter;

    public IpSpeakerView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ip_speaker, this, true);

        View vClose = view.findViewById(R.id.iv_close);
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button only posts an event; this view does not hide itself.
                EventBus.getDefault().post(new IpSpeakerEvent(IpSpeakerEvent.TYPE_CLOSE));
            }
        });
        rvList = view.findViewById(R.id.rv_speaker_list);
    }

    public void setUpData(List<SpeakerAlarm> data) {
        List<SpeakerAlarm> validList = new ArrayList<>();
        for (SpeakerAlarm speakerAlarm : data) {
            // Speakers whose status is exactly "NotConfigured" are dropped; any other status, null
            // included, is kept.
            if (!"NotConfigured".equals(speakerAlarm.getConnectStatus())) {
                validList.add(speakerAlarm);
            }
        }

        // An empty result still reaches the adapter below, so the list ends up empty after the
        // notice.
        if (validList.size() < 1) {
            ToastUtils.showShort(R.string.IDS_NO_SPEAKER_TIPS);
        }

        if (speakerAdapter == null) {
            speakerAdapter = new SpeakerAdapter(validList);
            speakerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_edit) {
                        // Reads from the adapter's current data, so positions match the list after
                        // any replaceData.
                        SpeakerAlarm speakerAlarm = speakerAdapter.getData().get(position);
                        EventBus.getDefault().post(new IpSpeakerEvent(IpSpeakerEvent.TYPE_EDIT, speakerAlarm));
                    } else if (view.getId() == R.id.iv_mic) {
                        SpeakerAlarm speakerAlarm = speakerAdapter.getData().get(position);
                        boolean isOnline = "Online".equals(speakerAlarm.getConnectStatus());
                        // Mic taps on a speaker whose status is not exactly "Online" are ignored,
                        // matching the gray icon SpeakerAdapter draws.
                        if (isOnline) {
                            EventBus.getDefault().post(new IpSpeakerEvent(IpSpeakerEvent.TYPE_MIC, speakerAlarm));
                        }
                    }
                }
            });
            rvList.setAdapter(speakerAdapter);
        } else {
            speakerAdapter.replaceData(validList);
        }
    }
}
