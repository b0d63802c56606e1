/*
 * Runs the event area rule screen: it loads one device's settings, lists them in two recycler
 * views, and draws the selected rule's shape (point, line or rectangle) on a polygon overlay above
 * a live channel preview. onViewCreated builds the adapters, starts a load and registers
 * observers. The load observer stores the response in data, selectedRules and selectChannel, draws
 * the saved shape, starts playback and wires each setting item so its edits go back through
 * setItemData. getSelectedIdInfo reads that shared state, and the add, delete, switch and
 * rule-choice handlers keep the add button enabled only while no shape is drawn.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.config.AreaPolygonMapper;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.databinding.RemoteSettingTempertureAreaSettingFragmentBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.DisarmingSetAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAreaResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventAreaSettingFragment extends BaseFragment {

    private RemoteSettingTempertureAreaSettingFragmentBinding binding;
    /**
     * Used only for the delayed playback start posted in onResume, and onStop clears all of its
     * pending messages.
     */
    private final Handler handler = new Handler();

    /**
     * Holds the first two setting items; detailAdapter holds the rest (see initRecycler).
     */
    private DisarmingSetAdapter mItemAdapter;
    private RemoteSettingMultiAdapter detailAdapter;

    private EventAreaSettingViewModel actViewModel = null;
    /**
     * Replaced from the repository after each successful load. getSelectedIdInfo reads it without
     * a null check, which holds only because selectedRules leaves -1 in the same step that sets
     * data.
     */
    private EventAreaResponse data;
    /**
     * Channel label, used both as the key into data.getChannelInfo() and as the "CHn" text that
     * playVideoView parses.
     */
    private String selectChannel;
    private RemoteSettingVideoView videoView;
    /**
     * Id of the selected rule; -1 means no rule is selected, and on a load it marks the first pass
     * that draws the saved shape.
     */
    private int selectedRules = -1;
    /**
     * Edit items that currently show error text; saving is re-enabled only when this set becomes
     * empty again.
     */
    private Set<RemoteSettingEditTipsItem> hasErrorTextItem = new HashSet<>();

    /**
     * Updated as a side effect of getSelectedIdInfo whenever a match is found, so it can be stale
     * if the last lookup matched nothing.
     */
    RuleInfo ruleInfo = null;
    /**
     * Set from the rule spinner text: 1 for point, 2 for line, 4 for anything else.
     */
    int selectedRuleType = 1;
    /**
     * Channel last passed to playVideoView; starting as "" lets equals be called on it without a
     * null check.
     */
    String curPlayChannel = "";


    @Override
    public String getLogTag() {
        return "EventAreaSettingFragment";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.remote_setting_temperture_area_setting_fragment, container, false);



        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every later load, save and item update goes through this shared view model and its
        // repository.
        actViewModel = getActivityViewModel(EventAreaSettingViewModel.class);

        // Both adapters start empty and are filled by initRecycler once the first load succeeds.
        mItemAdapter = new DisarmingSetAdapter(null);
        binding.recyclerViewItem.setAdapter(mItemAdapter);

        detailAdapter = new RemoteSettingAIMultiAdapter(null, getViewLifecycleOwner());
        binding.recyclerViewDetail.setAdapter(detailAdapter);
        videoView = binding.vvPreview;

        // The load starts before the observers are registered. LiveData hands its current value to
        // a newly registered observer, so a result that arrives early is still delivered.
        actViewModel.loadData(false);
        addObserver();
        // Does nothing until data holds the selected channel. It draws only when the rule switch
        // is on and a rule is selected: the saved shape if createPointList returns points,
        // otherwise a default with 4 points for Rect, 2 for Line and 1 for any other type.
        binding.ivAddRule.setOnClickListener(view1 -> {
            if (data == null || data.getChannelInfo() == null || data.getChannelInfo().get(selectChannel) == null) {
                return;
            }
            // The lookup also refreshes ruleInfo, so the check below and createPointList read the
            // selected rule's info.
            EventAreaResponse.ChannelBean.IdInfo selectedIdInfo = getSelectedIdInfo();
            // 开关打开且有规则
            if (selectedIdInfo != null && ruleInfo != null && selectedIdInfo.isIdswitch() && selectedRules != -1) {

                List<PointF> list = createPointList(ruleInfo);
                if (list.size() > 0) {
                    binding.polygonView.addPolygonViewByParameter(list);
                } else {
                    // 没有已保存的区域时，按规则类型添加默认图形
                    if ("Rect".equals(ruleInfo.getRuleType())) {
                        binding.polygonView.addPolygonView(4);
                    } else if ("Line".equals(ruleInfo.getRuleType())) {
                        binding.polygonView.addPolygonView(2);
                    } else {
                        binding.polygonView.addPolygonView(1);
                    }

                }
                // The button disables itself after drawing, so at most one shape is added until
                // delete or the switch enables it again.
                view1.setEnabled(false);
                binding.ivAddRule.setAlpha(0.3f);

            }
        });
        // 添加按钮默认不可用
        binding.ivAddRule.setEnabled(false);
        binding.ivAddRule.setAlpha(0.3f);

        // Replaces the selected rule's RuleInfo with an empty form of its type: point (-1,-1), or
        // a line or rectangle of all zeros. These are exactly the values createPointList treats as
        // no shape, so a later redraw draws nothing and adding is allowed again. An unknown type
        // gets a RuleInfo with no type set.
        binding.ivDeleteRule.setOnClickListener(view1 -> {
            EventAreaResponse.ChannelBean.IdInfo selectedIdInfo = getSelectedIdInfo();
            if (selectedIdInfo != null && selectedRules != -1) {
                String ruleType = selectedIdInfo.getRuleInfo().getRuleType();
                RuleInfo info = new RuleInfo();
                if ("Point".equals(ruleType)) {
                    // 如果是点位规则
                    info.setRuleType("Point");
                    RuleInfo.RulePoint point = new RuleInfo.RulePoint();
                    point.setX(-1);
                    point.setY(-1);
                    info.setRulePoint(point);
                } else if ("Line".equals(ruleType)) {
                    // 如果是线规则
                    info.setRuleType("Line");
                    RuleInfo.RuleLine line = new RuleInfo.RuleLine();
                    line.setX1(0);
                    line.setY1(0);
                    line.setX2(0);
                    line.setY2(0);
                    info.setRuleLine(line);
                } else if ("Rect".equals(ruleType)) {
                    // 如果是矩形规则
                    info.setRuleType("Rect");
                    RuleInfo.RuleRect rect = new RuleInfo.RuleRect();
                    rect.setTop(0);
                    rect.setLeft(0);
                    rect.setWidth(0);
                    rect.setHeight(0);
                    info.setRuleRect(rect);
                }
                // The change is made on the IdInfo object inside data, so the cleared rule is what
                // any later redraw reads.
                selectedIdInfo.setRuleInfo(info);

                binding.polygonView.deletePolygonView();

                binding.ivAddRule.setEnabled(true);
                binding.ivAddRule.setAlpha(1.0f);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 100 ms delayed start runs only once the first load has set a channel; onStop removes
        // it if it has not run.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(selectChannel != null) {
                    playVideoView(selectChannel, true);
                }
            }
        }, 100);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the delayed start from onResume if it has not run yet, so playback cannot begin
        // after the fragment stops.
        handler.removeCallbacksAndMessages(null);
        if(binding.vvPreview != null && binding.vvPreview.getVideoViewModel() != null){
            binding.vvPreview.getVideoViewModel().stopPlay();
        }
    }

    /**
     * A null or empty channel only stops playback. Otherwise the number after "CH" is made
     * zero-based, the channel is looked up by the device's primary key, set on the preview and
     * started if isPlay is true. Input without "CH" or with a non-numeric suffix throws inside the
     * try and is caught, so nothing plays.
     */
    private void playVideoView(String channel, boolean isPlay) {
        if (channel == null || "".equals(channel)) {
            if (binding.vvPreview != null && binding.vvPreview.getVideoViewModel() != null) {
                binding.vvPreview.getVideoViewModel().stopPlay();
            }
            return;
        }
        if (!curPlayChannel.equals(channel)) {
            curPlayChannel = channel;
        }
        if (curPlayChannel == null || "".equals(curPlayChannel)) {
            return;
        }
        try {
            // Example: "CH3" splits into "" and "3", giving channelNo 3 - 1 = 2.
            int channelNo = Integer.valueOf(curPlayChannel.split("CH")[1]) - 1;
            EventAreaSettingRepository repository = (EventAreaSettingRepository) actViewModel.getRepository();
            if (repository != null && repository.device3 != null && repository.device3.getModel() != null) {
                RSChannel rsChannel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(repository.device3.getModel().getPrimaryKey(), channelNo);
                if (rsChannel != null && binding.vvPreview != null) {
                    binding.vvPreview.getVideoViewModel().setRsChannel(rsChannel);
                    if (isPlay) {
                        binding.vvPreview.getVideoViewModel().startPlay();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addObserver() {
        // While the result is unfinished, a progress dialog shows. On success the screen is
        // rebuilt from the repository; on failure a dialog offers to exit or retry with
        // loadData(true).
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), result -> {
            if(result.isFinished()) {
                dismissProgressDialog();
                if(result.isSucceeded()) {
                    // 绑定列表数据
                    initRecycler(result.getData());
                    EventAreaSettingRepository repository = (EventAreaSettingRepository) actViewModel.getRepository();
                    data = repository.getData();
                    repository.getRangeData();
                    AreaPolygonMapper mapper = new AreaPolygonMapper(repository.getPageDate(), repository.getPageDateRange());

                    binding.polygonView.setIntersect(true);
                    binding.polygonView.initData(mapper.getPolygons(), 704, 576);



                    // Only the first pass that finds a selected rule draws its saved shape here
                    // and disables add. Later loads, such as the reload after a save, only refresh
                    // the selection. If the repository still reports -1, the next load takes this
                    // branch again.
                    if (selectedRules == -1) {
                        selectedRules = repository.getSelectedRules();
                        selectChannel = repository.getSelectedChannelName();
                        if (selectedRules != -1) {
                            EventAreaResponse.ChannelBean.IdInfo selectedIdInfo = getSelectedIdInfo();
                            List<PointF> list = createPointList(selectedIdInfo != null ? selectedIdInfo.getRuleInfo():null);
                            if (list.size() > 0) {
                                binding.polygonView.addPolygonViewByParameter(list);
                                binding.ivAddRule.setEnabled(false);
                                binding.ivAddRule.setAlpha(0.3f);
                            }
                        }
                    } else {
                        selectedRules = repository.getSelectedRules();
                        selectChannel = repository.getSelectedChannelName();
                    }
                    // Playback starts before the empty-list check below, so an unsupported device
                    // starts its preview and then the activity finishes.
                    playVideoView(selectChannel, true);
                    // Hands the polygon view to the repository after the saved shape has been
                    // drawn on it.
                    repository.setRuleArea(binding.polygonView);



                    // An empty item list means the device does not support this setting: a toast
                    // is shown and the activity closes.
                    if(CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        // 如果设备不支持
                        requireActivity().finish();
                        return;
                    }

                    // Each item is wired by its runtime type, and the first matching branch wins.
                    // Any type not listed falls to the last branch, which only forwards value
                    // changes to setItemData.
                    for(BaseSettingItem<?> a : result.getData()) {
                        if(a instanceof SpinnerItem) {
                            SpinnerItem b = (SpinnerItem) a;
                            // Spinners are told apart by comparing their label with the localized
                            // channel and rule strings. A spinner with another label is still
                            // observed below, but it only forwards its value.
                            if (b.getLabelText().equals(getString(R.string.IDS_CHANNEL))) {
                                String selectChannel = this.selectChannel;
                                if (selectChannel != null) {
                                    playVideoView(selectChannel, true);
                                }
                            } else if (b.getLabelText().equals(getString(R.string.IDS_RULE))) {
                                String s = b.getItems().get(b.getCheckedPosition().getValue());
                                if (getString(R.string.IDS_POINT).equals(s)) {
                                    selectedRuleType = 1;
                                } else if (getString(R.string.IDS_LINE).equals(s)) {
                                    selectedRuleType = 2;
                                } else {
                                    selectedRuleType = 4;
                                }
                            }
                            // 监听通道和规则的选择
                            b.getCheckedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    actViewModel.setItemData(a.getId(),a);
                                    if(b.getLabelText().equals(getString(R.string.IDS_CHANNEL))){
                                        // 切换通道时停止播放
                                        playVideoView("", false);
                                        String s = b.getItems().get(integer);
                                        if (s != null) {
                                            playVideoView(s, true);
                                        }
                                    } else if (b.getLabelText().equals(getString(R.string.IDS_RULE))) {

                                        String s = b.getItems().get(integer);
                                        if (getString(R.string.IDS_POINT).equals(s)) {
                                            selectedRuleType = 1;
                                        } else if (getString(R.string.IDS_LINE).equals(s)) {
                                            selectedRuleType = 2;
                                        } else {
                                            selectedRuleType = 4;
                                        }

                                    }
                                }
                            });
                        } else if(a instanceof RecordChannelItem) {
                            // The presence of this item enables saving. Each chosen value is
                            // parsed as the rule id, so a non-numeric value throws
                            // NumberFormatException here.
                            actViewModel.getSaveEnable().setValue(Boolean.TRUE);
                            ((RecordChannelItem) a).getCheckedItem().observe(getViewLifecycleOwner(), s -> {
                                actViewModel.setItemData(a.getId(), s);
                                selectedRules = Integer.valueOf(s);
                                // 画出对应的规则
                                drawAreaSetting();
                            });
                        } else if(a instanceof  SwitchItem) {
                            ((SwitchItem) a).getLabelValue().observe(getViewLifecycleOwner(), b -> {
                                actViewModel.setItemData(a.getId(), a);
                                if (b) {
                                    binding.ivAddRule.setEnabled(true);
                                    binding.ivAddRule.setAlpha(1.0f);
                                    drawAreaSetting();
                                } else {
                                    binding.polygonView.deletePolygonView();
                                    binding.ivAddRule.setEnabled(false);
                                    binding.ivAddRule.setAlpha(0.3f);
                                }
                            });
                        } else if(a instanceof DoubleButtonSettingItem) {
                            ((DoubleButtonSettingItem) a).getLabelValue().observe(getViewLifecycleOwner(), s -> {
                                actViewModel.setItemData(a.getId(), a);
                                // A value of "-" clears the overlay; any other value is only
                                // forwarded.
                                if("-".equals(s)) {
                                    binding.polygonView.deletePolygonView();
                                }
                            });
                        }
                        // 编辑框的校验
                        else if(a instanceof RemoteSettingEditTipsItem) {
                            RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) a;
                            // Reads the item's current error text instead of the emitted value.
                            // Save is turned back on only when the last item with an error clears
                            // it.
                            item.getErrorText().observe(getViewLifecycleOwner(), s -> {
                                if(TextUtils.isEmpty(item.getErrorText().getValue())) {
                                    hasErrorTextItem.remove(item);
                                    if(hasErrorTextItem.isEmpty()) {
                                        actViewModel.getSaveEnable().setValue(Boolean.TRUE);
                                    }
                                } else {
                                    hasErrorTextItem.add(item);
                                    actViewModel.getSaveEnable().setValue(Boolean.FALSE);
                                }
                            });

                            // Edit items forward their value changes here too, because this branch
                            // takes the place of the generic branch below.
                            item.getLabelValue().observe(getViewLifecycleOwner(), s -> actViewModel.setItemData(a.getId(), a));
                        } else {
                            a.getLabelValue().observe(getViewLifecycleOwner(), o -> actViewModel.setItemData(a.getId(), a));
                        }
                    }


                } else {
                    // 如果数据拿失败就提示
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
                        @Override
                        public void onExit() {
                            requireActivity().finish();
                        }

                        @Override
                        public void onRefresh() {
                            actViewModel.loadData(true);
                        }
                    });
                }
            } else {
                showProgressDialog();
            }
        });

        // 保存结果
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            // On success, shows a toast and reloads with true, so the screen reflects what the
            // device saved. On failure, shows the result's message.
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> result) {
                if(result.isFinished()) {
                    dismissProgressDialog();
                    if(result.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        actViewModel.loadData(true);
                    } else {
                        ToastUtils.showShort(result.getMessage());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }


    /**
     * 绑定列表数据
     */
    private void initRecycler(List<BaseSettingItem<?>> data) {
        // With more than two items, the first two go to the top list and the rest to the detail
        // list; for example, 5 items become 0–1 on top and 2–4 in the detail list. The sub-lists
        // are views backed by data. With two or fewer items, all go on top, the detail list is
        // cleared and add is disabled. Null input changes nothing. The updates are posted, so they
        // run after this call returns.
        if (data != null) {
            if (data.size() > 2) {
                List<BaseSettingItem<?>> list = data.subList(0, 2);
                List<BaseSettingItem<?>> listDetail = data.subList(2, data.size());
                // 前两项放入上方列表，其余放入详细列表
                binding.recyclerViewItem.post(() -> mItemAdapter.replaceData(list));
                binding.recyclerViewDetail.post(() -> detailAdapter.replaceData(listDetail));
            } else {
                binding.recyclerViewItem.post(() -> mItemAdapter.replaceData(data));
                List<BaseSettingItem<?>> listDetail = new ArrayList<>();
                binding.recyclerViewDetail.post(() -> detailAdapter.replaceData(listDetail));
                binding.ivAddRule.setEnabled(false);
                binding.ivAddRule.setAlpha(0.3f);
            }
        }
    }

    /**
     * Both progress helpers do nothing unless the host is an EventAreaSettingActivity.
     */
    private void dismissProgressDialog() {
        if(requireActivity() instanceof EventAreaSettingActivity) {
            ((EventAreaSettingActivity) requireActivity()).dismissProgressDialog();
        }
    }

    private void showProgressDialog() {
        if(requireActivity() instanceof EventAreaSettingActivity) {
            ((EventAreaSettingActivity) requireActivity()).showProgressDialog();
        }
    }

    /**
     * Turns a saved rule into overlay points and returns an empty list when there is nothing to
     * draw: a null rule, a null shape, or the empty form written by delete. Any type other than
     * Rect or Line is read as a point. Example: a rectangle with left 10, top 20, width 100 and
     * height 50 gives (10,20), (110,20), (110,70) and (10,70), clockwise from the top-left.
     */
    private List<PointF> createPointList(RuleInfo ruleInfo) {
        List<PointF> list = new ArrayList<>();
        if (ruleInfo == null) {
            return list;
        }
        String ruleType = ruleInfo.getRuleType();
        // 按规则类型生成点位
        if ("Rect".equals(ruleType)) {
            RuleInfo.RuleRect ruleRect = ruleInfo.getRuleRect();
            if (ruleRect != null &&
                    ruleRect.getLeft() == 0 &&
                    ruleRect.getTop() == 0 &&
                    ruleRect.getWidth() == 0 &&
                    ruleRect.getHeight() == 0) {
                return list;
            } else if (ruleRect == null) {
                return list;
            }
            // 矩形四个顶点
            list.add(new PointF(ruleRect.getLeft(), ruleRect.getTop()));
            list.add(new PointF(ruleRect.getLeft() + ruleRect.getWidth(), ruleRect.getTop()));
            list.add(new PointF(ruleRect.getLeft() + ruleRect.getWidth(), ruleRect.getTop() + ruleRect.getHeight()));
            list.add(new PointF(ruleRect.getLeft(), ruleRect.getTop() + ruleRect.getHeight()));
        } else if ("Line".equals(ruleType)) {
            RuleInfo.RuleLine ruleLine = ruleInfo.getRuleLine();
            if (ruleLine != null && ruleLine.getX1() == 0 &&
                    ruleLine.getY1() == 0 &&
                    ruleLine.getY2() == 0 &&
                    ruleLine.getX2() == 0) {
                return list;
            } else if (ruleLine == null) {
                return list;
            }
            list.add(new PointF(ruleLine.getX1(), ruleLine.getY1()));
            list.add(new PointF(ruleLine.getX2(), ruleLine.getY2()));
        } else {
            RuleInfo.RulePoint point = ruleInfo.getRulePoint();
            if (point != null && point.getX() == -1 &&
                    point.getY() == -1) {
                return list;
            } else if (point == null) {
                return list;
            }
            list.add(new PointF(point.getX(), point.getY()));
        }
        return list;
    }

    /**
     * Always clears the overlay first, then draws the selected rule's saved shape. Add is disabled
     * only when something was drawn; otherwise its state is left as it was.
     */
    private void drawAreaSetting() {
        binding.polygonView.deletePolygonView();
        if (selectedRules == -1) {
            return;
        }
        EventAreaResponse.ChannelBean.IdInfo selectedIdInfo = getSelectedIdInfo();
        List<PointF> list = createPointList(selectedIdInfo != null ? selectedIdInfo.getRuleInfo():null);
        if (list.size() > 0) {
            binding.polygonView.addPolygonViewByParameter(list);
            binding.ivAddRule.setEnabled(false);
            binding.ivAddRule.setAlpha(0.3f);
        }
    }

    /**
     * Scans the selected channel's entries for the first id equal to selectedRules and returns
     * null when the selection is -1 or nothing matches. When selectedRules is not -1, data and the
     * selectChannel entry must be non-null, or this throws.
     */
    private EventAreaResponse.ChannelBean.IdInfo getSelectedIdInfo() {
        if (selectedRules == -1) {
            return null;
        }
        EventAreaResponse.ChannelBean.IdInfo idInfo = null;
        for (EventAreaResponse.ChannelBean.IdInfo info : data.getChannelInfo().get(selectChannel).getIdinfo()) {
            if (info.getId() == selectedRules) {
                idInfo = info;
                ruleInfo = idInfo.getRuleInfo();
                break;
            }
        }
        return idInfo;
    }
}
