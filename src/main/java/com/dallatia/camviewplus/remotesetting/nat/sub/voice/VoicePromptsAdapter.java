/*
 * Binds each VoicePromptsItem to a list row. Each row gets a spinner that picks an audio clip from
 * the item's audio map, start and end TimeViews showing zero-padded times, and a play icon that
 * reflects the item's playing flag. Taps on the time views, both delete icons and the play icon
 * are registered as child clicks, so the host screen handles them; the adapter itself does nothing
 * on those taps. A spinner selection writes the chosen map key straight back into the item, and
 * setPlaying marks at most one row as playing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.TimeView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;

import java.util.ArrayList;
import java.util.List;

public class VoicePromptsAdapter extends BaseQuickAdapter<VoicePromptsItem, BaseViewHolder> {

    public VoicePromptsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VoicePromptsAdapter(@Nullable List<VoicePromptsItem> data) {
        super(data);
    }

    public VoicePromptsAdapter(int layoutResId, @Nullable List<VoicePromptsItem> data) {
        super(layoutResId, data);
    }

    /**
     * Both time arrays must hold at least three elements, {hour, minute, second}, because indexes
     * 0 to 2 are read directly.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VoicePromptsItem bean) {

        bindSpinner(helper.getView(R.id.spinner_voice_type), bean);

        TimeView sv = helper.getView(R.id.start_time);
        int[] startTime = bean.getStartTime();
        sv.setTime(addZero(startTime[0]), addZero(startTime[1]), addZero(startTime[2]));

        TimeView ev = helper.getView(R.id.end_time);
        int[] endTime = bean.getEndTime();
        ev.setTime(addZero(endTime[0]), addZero(endTime[1]), addZero(endTime[2]));

        helper.setImageResource(R.id.iv_play, (bean.isPlaying() ? R.drawable.ic_playing_voice : R.drawable.ic_play_voice));

        // These views only report taps through BaseQuickAdapter's item child click callback;
        // whatever happens on a tap is decided by whoever set that listener.
        helper.addOnClickListener(R.id.start_time,
                R.id.end_time,
                R.id.iv_delete_item,
                R.id.iv_delete_voice,
                R.id.iv_play);
    }

    /**
     * Values below 10 get a leading zero, so 5 becomes "05" while 12 stays "12", giving the
     * two-digit fields the TimeView shows.
     */
    private String addZero(int num) {
        if (num < 10) {
            return "0" + num;
        }

        return String.valueOf(num);
    }

    /**
     * With isPlaying true, only the row at position is flagged and the rest are cleared, so a
     * position outside the list clears every row; with false, every row is cleared whatever
     * position is. notifyDataSetChanged then rebinds all rows so each play icon updates.
     */
    public void setPlaying(int position, boolean isPlaying) {
        if (isPlaying) {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setPlaying(position == i);
            }
        } else {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setPlaying(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * A fresh ChannelSpinnerAdapter and fresh listeners are made on every bind, so a recycled row
     * never keeps a previous item's labels or writes into a previous item.
     */
    private void bindSpinner(RSSpinner spinner, VoicePromptsItem voicePromptsBean) {
        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        spinner.setAdapter(spinnerAdapter);

        List<SelectableLabel> selectableLabels = new ArrayList<>();

        // Values and keys come from the same LinkedHashMap in insertion order, so index i in one
        // list matches index i in the other; spinner positions rely on this.
        List<String> values = new ArrayList<>(voicePromptsBean.getAudioMap().values());

        List<Integer> keys = new ArrayList<>(voicePromptsBean.getAudioMap().keySet());
        // Finds where the stored key sits: for a map {3:"a", 7:"b"} with audioIndex 7, indexOf
        // gives 1, so the second label is shown selected.
        int position = keys.indexOf(voicePromptsBean.getAudioIndex());
        // An audioIndex missing from the map falls back to the first entry for display only; the
        // item's stored audioIndex is left unchanged here.
        if (position == -1) {
            position = 0;
        }

        for (int i = 0; i < values.size(); i++) {
            selectableLabels.add(new SelectableLabel(values.get(i), i == position));
        }

        spinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);

        spinner.setSelection(position);

        spinnerAdapter.setNewData(selectableLabels);
        spinnerAdapter.notifyDataSetChanged();

        // Swaps the border to the selected background while the dropdown is open and back to
        // normal when it closes.
        spinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner openedSpinner) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner closedSpinner) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerAdapter.setCurSelect(position);
                voicePromptsBean.setAudioIndex(keys.get(position));
                spinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
