/*
 * Shows the list of voice prompts in a panel and lets the user pick one. The constructor inflates
 * the bound layout, registers on the default EventBus, sets up the adapter and only then asks the
 * view model to load. That order means a subscriber and an adapter are ready when the list reply
 * arrives. The view model answers through VoicePromptEvent posts, which this view turns into list
 * rows or short toasts. A tap highlights the row and passes its audio index back to the view
 * model. Registration lasts until unRegisterEventBus is called.
 */
package com.dallatia.camviewplus.live.voiceprompts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LiveVoicePromptsToolBinding;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoicePromptsView extends FrameLayout {

    private static final String TAG = "VoicePromptsView";
    /**
     * Separator between the numeric index and the name in each list entry.
     */
    private static final String STR_SPLIT = "_";

    private final LiveVoicePromptsToolBinding mBinding;
    private final Context mContext;
    private final VoicePromptsViewModel mViewModel;
    private VoicePromptsAdapter mAdapter;

    public VoicePromptsView(@NonNull Context context, VoicePromptsViewModel viewModel) {
        super(context);
        this.mContext = context;
        this.mViewModel = viewModel;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_voice_prompts_tool, this, true);
        mBinding.setViewModel(viewModel);
        // Registration must come before initData: EventBus does not hold ordinary events for later
        // subscribers, so a reply posted earlier would be lost.
        registerEventBus();
        initAdapter();
        viewModel.initData(context);
    }

    private void initAdapter() {
        mBinding.voicePromptsList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new VoicePromptsAdapter(R.layout.item_live_voiceprompts);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_voice_cl) {
                    List<VoicePromptItem> list = mAdapter.getData();
                    // Marks exactly the tapped row. For example, with three rows and position 1,
                    // rows 0 and 2 become unselected and row 1 selected. The full refresh then
                    // redraws every background.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(position == i);
                    }
                    mAdapter.notifyDataSetChanged();

                    VoicePromptItem itemQuality = mAdapter.getData().get(position);
                    // Sends the device-side index parsed from the entry, not the list position, so
                    // entries skipped during parsing do not shift the choice.
                    mViewModel.setData(itemQuality.getAudioIndex());
                }
            }
        });
        mBinding.voicePromptsList.setAdapter(mAdapter);
    }

    /**
     * Runs on the main thread whatever thread posted the event, which is what allows the adapter
     * and toast calls below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VoicePromptEvent event) {
        // Only the list, error and set-success types are acted on here. Loading, loading-done and
        // close events pass through with no effect.
        switch (event.getEventType()) {
            case VoicePromptEvent.TYPE_AUDIO_LIST:
                VoicePromptsRange.AudioList audioList = (VoicePromptsRange.AudioList) event.getObject();
                List<VoicePromptItem> list = new ArrayList<>();
                for (int i = 0; i < audioList.getItems().size(); i++) {
                    String item = (String) audioList.getItems().get(i);
                    if (!TextUtils.isEmpty(item)) {
                        // The limit of 2 splits only at the first underscore. For example,
                        // "3_Door_bell" gives index 3 and name "Door_bell", while "chime" yields
                        // one part and is skipped. The text before the underscore must be an
                        // integer for parseInt.
                        String[] split = item.split(STR_SPLIT, 2);
                        if (split.length == 2) {
                            int audioIndex = Integer.parseInt(split[0]);
                            String audioName = split[1];
                            VoicePromptItem voicePromptItem = new VoicePromptItem();
                            voicePromptItem.setAudioName(audioName);
                            voicePromptItem.setAudioIndex(audioIndex);
                            list.add(voicePromptItem);
                        }
                    }
                }
                Logger.d(TAG, "audio list size is ----->>> " + list.size());

                // Replaces the whole list, so any earlier selection is dropped and every new row
                // starts unselected.
                mAdapter.setNewData(list);
                break;
            case VoicePromptEvent.TYPE_ERROR:
                ToastUtils.showShort(R.string.err_operation_failed);
                break;
            case VoicePromptEvent.TYPE_SET_SUCCESS:
                ToastUtils.showShort(R.string.IDS_POST_TEST_OK);
                break;
        }
    }

    public void registerEventBus() {
        // The isRegistered checks turn repeated calls into no-ops; without them, EventBus throws
        // on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
