/*
 * Lets the user view and edit the temperature-measurement rule shape for each channel, drawn over
 * a live video preview. onViewCreated sets up the adapters and buttons, asks the view model to
 * load, and then calls addObserver. On each successful load, addObserver fills both lists,
 * rebuilds the polygon overlay from repository data, and subscribes to every setting item so that
 * edits go back through setItemData and redraw the selected rule. The fields data, selectChannel
 * and selectedRules together pick the rule that getSelectedIdInfo returns, and only a successful
 * load sets them. Playback follows the channel spinner: onResume restarts the last channel after
 * 100 ms, and onStop cancels that start and stops the video.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo.RuleLine;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo.RulePoint;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo.RuleRect;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesResponse;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesResponse.ChannelBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesResponse.ChannelBean.IdInfo;
import app.config.AreaPolygonMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 测温规则设置界面
 */
public class TempertureAreaSettingFragment extends BaseFragment {

    private TempertureAreaSettingViewModel actViewModel;
    private RemoteSettingTempertureAreaSettingFragmentBinding binding;
    /**
     * Used only for the delayed playback start posted in onResume; onStop removes everything
     * pending on it.
     */
    private final Handler handler = new Handler();

    private DisarmingSetAdapter mItemAdapter;
    private RemoteSettingMultiAdapter detailAdapter;
    private RemoteSettingVideoView videoView;
    /**
     * Rule tree taken from the repository on each successful load; it is null until then, which
     * the button handlers check before using it.
     */
    private TempertureRulesResponse data;

    /**
     * Key into data's channel map; playVideoView expects a name with a 1-based number after "CH".
     */
    private String selectChannel;
    /**
     * Id of the selected rule; -1 means no load has succeeded yet, and addObserver uses that to
     * draw the saved shape only on the first load.
     */
    private int selectedRules = -1;
    /**
     * Set as a side effect of getSelectedIdInfo to the matched rule's info; the add button reads
     * it right after that call.
     */
    RuleInfo ruleInfo = null;
    /**
     * Code from the rule spinner: "point" text gives 1, "line" text gives 2, any other entry gives
     * 4.
     */
    int selectedRuleType = 1;

    /**
     * Registers the load and save observers, so actViewModel and binding must already be set.
     * Every successful load registers a new set of observers on the freshly loaded items.
     */
    private void addObserver() {
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), resource -> {
            if (resource.isFinished()) {
                dismissProgressDialog();
                if (resource.isSucceeded()) {
                    initRecycler(resource.getData());
                    TempertureAreaSettingRepository repository = (TempertureAreaSettingRepository) actViewModel.getRepository();
                    data = repository.getData();
                    repository.getRangeData();
                    AreaPolygonMapper areaPolygonMapper = new AreaPolygonMapper(repository.getPageDate(), repository.getPageDateRange());
                    binding.polygonView.setIntersect(true);
                    // The overlay uses a fixed 704 by 576 coordinate space, the same space as the
                    // rule coordinates that createPointList turns into vertices.
                    binding.polygonView.initData(areaPolygonMapper.getPolygons(), 704, 576);
                    // On the first load the saved shape is drawn and adding is disabled, because a
                    // rule holds one shape. Later reloads only refresh the selection and leave the
                    // current overlay as it is.
                    if (selectedRules == -1) {
                        selectedRules = repository.getSelectedRules();
                        selectChannel = repository.getSelectedChannelName();
                        List<PointF> pointFS = createPointList(getSelectedIdInfo() != null ? getSelectedIdInfo().getRuleInfo() : null);
                        if (pointFS.size() > 0) {
                            binding.polygonView.addPolygonViewByParameter(pointFS);
                            binding.ivAddRule.setEnabled(false);
                            binding.ivAddRule.setAlpha(0.3f);
                        }
                    } else {
                        selectedRules = repository.getSelectedRules();
                        selectChannel = repository.getSelectedChannelName();
                    }
                    repository.setRuleArea(binding.polygonView);
                    // An empty item list is treated as a device without this feature, so the
                    // activity closes; by this point the overlay has already been set up.
                    if (CollectionUtils.isEmpty(resource.getData())) {
                        ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                        requireActivity().finish();
                        return;
                    }
                    // Each item type gets its own observer, and every branch first writes the item
                    // back through setItemData so the view model holds the current edit.
                    for (BaseSettingItem item : resource.getData()) {
                        if (item instanceof SpinnerItem) {
                            SpinnerItem spinnerItem = (SpinnerItem) item;
                            if (spinnerItem.getLabelText().equals(getString(AppResources.string.IDS_CHANNEL))) {
                                playVideoView(selectChannel, true);
                            } else if (spinnerItem.getLabelText().equals(getString(AppResources.string.IDS_RULE))) {
                                // Reads the rule spinner's current position once so
                                // selectedRuleType is right before any change, using the same
                                // mapping as the observer below.
                                String s = spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue());
                                if (getString(AppResources.string.IDS_POINT).equals(s)) {
                                    selectedRuleType = 1;
                                } else if (getString(AppResources.string.IDS_LINE).equals(s)) {
                                    selectedRuleType = 2;
                                } else {
                                    selectedRuleType = 4;
                                }
                            }
                            // LiveData passes an existing value to a new observer once the owner
                            // is active, so this also runs for the position already selected.
                            spinnerItem.getCheckedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    actViewModel.setItemData(item.getId(), item);
                                    if (spinnerItem.getLabelText().equals(getString(AppResources.string.IDS_CHANNEL))) {
                                        // 如果是通道的ComboBox的话,就切换视频画面
                                        playVideoView("", false);
                                        // The call with an empty name stops the old stream and
                                        // clears curPlayChannel before the newly chosen channel
                                        // starts.
                                        playVideoView(spinnerItem.getItems().get(integer), true);
                                    } else if (spinnerItem.getLabelText().equals(getString(AppResources.string.IDS_RULE))) {
                                        String s = spinnerItem.getItems().get(integer);
                                        if (getString(AppResources.string.IDS_POINT).equals(s)) {
                                            selectedRuleType = 1;
                                        } else if (getString(AppResources.string.IDS_LINE).equals(s)) {
                                            selectedRuleType = 2;
                                        } else {
                                            selectedRuleType = 4;
                                        }
                                    }
                                }
                            });
                        } else if (item instanceof RecordChannelItem) {
                            ((RecordChannelItem) item).getCheckedItem().observe(getViewLifecycleOwner(), checkedItem -> {
                                actViewModel.setItemData(item.getId(), checkedItem);
                                // The checked value is the rule id as text, for example "2"
                                // selects rule 2; Integer.valueOf throws on non-numeric text. The
                                // overlay is then redrawn for that rule.
                                selectedRules = Integer.valueOf(checkedItem);
                                drawAreaSetting();
                            });
                        } else if (item instanceof SwitchItem) {
                            SwitchItem switchItem = (SwitchItem) item;
                            switchItem.getLabelValue().observe(getViewLifecycleOwner(), checked -> {
                                actViewModel.setItemData(item.getId(), item);
                                // Turning the switch on enables adding and redraws the saved
                                // shape, and drawAreaSetting disables adding again if a shape
                                // exists. Turning it off clears the overlay and blocks adding.
                                if (checked) {
                                    binding.ivAddRule.setEnabled(true);
                                    binding.ivAddRule.setAlpha(1f);
                                    drawAreaSetting();
                                } else {
                                    binding.polygonView.deletePolygonView();
                                    binding.ivAddRule.setEnabled(false);
                                    binding.ivAddRule.setAlpha(0.3f);
                                }
                            });
                        } else if (item instanceof DoubleButtonSettingItem) {
                            DoubleButtonSettingItem doubleButtonSettingItem = (DoubleButtonSettingItem) item;
                            doubleButtonSettingItem.getLabelValue().observe(getViewLifecycleOwner(), labelText -> {
                                actViewModel.setItemData(item.getId(), item);
                                // A value of "-" clears the drawn shape from the overlay.
                                if ("-".equals(labelText)) {
                                    binding.polygonView.deletePolygonView();
                                }
                            });
                        } else {
                            item.getLabelValue().observe(getViewLifecycleOwner(), labelText -> actViewModel.setItemData(item.getId(), item));
                        }
                    }
                } else {
                    // When loading fails, the dialog lets the user exit, which finishes the
                    // activity, or retry with loadData(true).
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

        // Save results show progress while pending, then a success toast or the failure message.
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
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
     * Turns a rule into overlay vertices, and an empty list means no shape is stored. Callers use
     * that to decide between drawing the shape and enabling the add button. A null rule, a missing
     * sub-object, an all-zero rectangle or line, or a point at (-1,-1) gives an empty list; these
     * are the same markers the delete button writes. Example: Rect with left 10, top 20, width 100
     * and height 50 gives (10,20), (110,20), (110,70), (10,70). Any type other than Rect or Line
     * is read as a point.
     */
    private List<PointF> createPointList(RuleInfo ruleInfo) {
        List<PointF> pointFS = new ArrayList<>();
        if (ruleInfo != null) {
            final String ruleType = ruleInfo.getRuleType();
            if ("Rect".equals(ruleType)) {
                RuleRect ruleRect = ruleInfo.getRuleRect();
                if (ruleRect == null || (ruleRect.getLeft().intValue() == 0 && ruleRect.getTop().intValue() == 0 && ruleRect.getWidth().intValue() == 0 && ruleRect.getHeight().intValue() == 0)) {
                } else {
                    pointFS.add(new PointF(ruleRect.getLeft().intValue(), ruleRect.getTop().intValue()));
                    pointFS.add(new PointF(ruleRect.getLeft().intValue() + ruleRect.getWidth().intValue(), ruleRect.getTop().intValue()));
                    pointFS.add(new PointF(ruleRect.getLeft().intValue() + ruleRect.getWidth().intValue(), ruleRect.getTop().intValue() + ruleRect.getHeight().intValue()));
                    pointFS.add(new PointF(ruleRect.getLeft().intValue(), ruleRect.getTop().intValue() + ruleRect.getHeight().intValue()));
                }
            } else if ("Line".equals(ruleType)) {
                RuleLine ruleLine = ruleInfo.getRuleLine();
                if (ruleLine == null || (ruleLine.getX1() == 0 && ruleLine.getY1() == 0 && ruleLine.getY2() == 0 && ruleLine.getX2() == 0)) {
                } else {
                    pointFS.add(new PointF(ruleLine.getX1().intValue(), ruleLine.getY1().intValue()));
                    pointFS.add(new PointF(ruleLine.getX2().intValue(), ruleLine.getY2().intValue()));
                }
            } else{
                RulePoint rulePoint = ruleInfo.getRulePoint();
                if (rulePoint == null || (rulePoint.getX().intValue() == -1 && rulePoint.getY().intValue() == -1)) {
                } else {
                    pointFS.add(new PointF(rulePoint.getX(), rulePoint.getY().intValue()));
                }
            }
        }
        return pointFS;
    }

    /**
     * Only forwards when the host is TempertureAreaSettingActivity; requireActivity throws if the
     * fragment is detached.
     */
    private void dismissProgressDialog() {
        if (this.requireActivity() instanceof TempertureAreaSettingActivity) {
            ((TempertureAreaSettingActivity) this.requireActivity()).dismissProgressDialog();
        }
    }

    /**
     * Clears the overlay and redraws the selected rule's stored shape. If the rule has no shape,
     * the add button keeps whatever state it had.
     */
    private void drawAreaSetting() {
        binding.polygonView.deletePolygonView();
        List<PointF> pointFlist = createPointList(getSelectedIdInfo() != null ? getSelectedIdInfo().getRuleInfo() : null);
        if (pointFlist.size() > 0) {
            binding.polygonView.addPolygonViewByParameter(pointFlist);
            binding.ivAddRule.setEnabled(false);
            binding.ivAddRule.setAlpha(0.3f);
        }
    }

    /**
     * Finds the rule in the selected channel whose id equals selectedRules and caches its info in
     * ruleInfo; it returns null when no id matches. data and the channel entry must exist, which
     * the button handlers check before calling.
     */
    private TempertureRulesResponse.ChannelBean.IdInfo getSelectedIdInfo() {
        ChannelBean channelBean = data.getChannelInfo().get(selectChannel);
        for (IdInfo idInfo : channelBean.getIdinfo()) {
            if (idInfo.getId().intValue() == selectedRules) {
                ruleInfo = idInfo.getRuleInfo();
                return idInfo;
            }
        }
        return null;
    }

    /**
     * The first three items go to the top list and the rest to the detail list; for example, 7
     * items split into 0–2 and 3–6. With three or fewer items, a non-empty detail list is emptied
     * and adding is disabled. Adapter updates are posted to each RecyclerView's queue and run
     * later.
     */
    private void initRecycler(List<BaseSettingItem<?>> dataList) {
        if (dataList != null) {
            if (dataList.size() > 3) {
                final List<BaseSettingItem<?>> subItems = dataList.subList(0, 3);
                final List<BaseSettingItem<?>> subDetails = dataList.subList(3, dataList.size());
                // subList returns views backed by dataList, so the posted updates see that list as
                // it is when they run.
                binding.recyclerViewItem.post(() -> mItemAdapter.replaceData(subItems));
                binding.recyclerViewDetail.post(() -> detailAdapter.replaceData(subDetails));
            } else {
                binding.recyclerViewItem.post(() -> mItemAdapter.replaceData(dataList));
                if (detailAdapter.getData().size() > 0) {
                    List<BaseSettingItem> items = new ArrayList<>();
                    binding.recyclerViewDetail.post(() -> {
                        detailAdapter.replaceData(items);
                    });
                }
                binding.ivAddRule.setEnabled(false);
                binding.ivAddRule.setAlpha(0.3f);
            }
        }
    }

    @Override
    public String getLogTag() {
        return "TempertureAreaSettingFragment";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Every other method uses binding, so none of them may run before this.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), AppResources.layout.remote_setting_temperture_area_setting_fragment, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actViewModel = getActivityViewModel(TempertureAreaSettingViewModel.class);
        mItemAdapter = new DisarmingSetAdapter(null);
        binding.recyclerViewItem.setAdapter(mItemAdapter);
        detailAdapter = new RemoteSettingAIMultiAdapter(null, getViewLifecycleOwner());
        binding.recyclerViewDetail.setAdapter(detailAdapter);
        videoView = binding.vvPreview;
        // Loading starts before the observers exist; LiveData keeps its latest value and still
        // delivers it once addObserver subscribes.
        actViewModel.loadData(false);

        addObserver();
        // Adds a shape only to an enabled rule (isIdswitch) whose info was found. A stored shape
        // is redrawn; otherwise a blank polygon with 4, 2 or 1 vertices is added for Rect, Line or
        // any other type. The button then disables itself so the rule gets one shape.
        binding.ivAddRule.setOnClickListener(view1 -> {
            TempertureRulesResponse data1 = data;
            if (data1 != null && data1.getChannelInfo() != null && data.getChannelInfo().get(selectChannel) != null) {
                IdInfo selectedIdInfo = getSelectedIdInfo();
                if (selectedIdInfo == null || ruleInfo == null || !selectedIdInfo.isIdswitch()) {
                    return;
                }

                List<PointF> pointFlist = createPointList(ruleInfo);
                if (pointFlist.size() > 0) {
                    binding.polygonView.addPolygonViewByParameter(pointFlist);
                } else {
                    if ("Rect".equals(ruleInfo.getRuleType())) {
                        binding.polygonView.addPolygonView(4);
                    } else if ("Line".equals(ruleInfo.getRuleType())) {
                        binding.polygonView.addPolygonView(2);
                    } else {
                        binding.polygonView.addPolygonView(1);
                    }
                }

                view1.setEnabled(false);
                binding.ivAddRule.setAlpha(0.3f);
            }
        });
        // Starts disabled; a load, the switch or delete enables it only when the selected rule has
        // no shape.
        binding.ivAddRule.setEnabled(false);
        binding.ivAddRule.setAlpha(0.3f);

        // Replaces the selected rule's info with the empty marker for its type that
        // createPointList reads as no shape: a point at (-1,-1), or a line or rect with all zeros.
        // Any other type gets a RuleInfo with no fields set. It then clears the overlay and
        // re-enables adding.
        binding.ivDeleteRule.setOnClickListener(view12 -> {
            if (data == null || data.getChannelInfo() == null || data.getChannelInfo().get(selectChannel) == null) {
                return;
            }
            IdInfo selectedIdInfo = getSelectedIdInfo();
            if (selectedIdInfo == null || selectedIdInfo.getRuleInfo() == null) {
                return;
            }

            String ruleType = selectedIdInfo.getRuleInfo().getRuleType();
            RuleInfo ruleInfo = new RuleInfo();
            if ("Point".equals(ruleType)) {
                ruleInfo.setRuleType("Point");
                RulePoint rulePoint = new RulePoint();
                rulePoint.setX(-1);
                rulePoint.setY(-1);
                ruleInfo.setRulePoint(rulePoint);
            } else if ("Line".equals(ruleType)) {
                ruleInfo.setRuleType("Line");
                RuleLine ruleLine = new RuleLine();
                ruleLine.setX1(0);
                ruleLine.setY1(0);
                ruleLine.setX2(0);
                ruleLine.setY2(0);
                ruleInfo.setRuleLine(ruleLine);
            } else if ("Rect".equals(ruleType)) {
                ruleInfo.setRuleType("Rect");
                RuleRect ruleRect = new RuleRect();
                ruleRect.setTop(0);
                ruleRect.setLeft(0);
                ruleRect.setWidth(0);
                ruleRect.setHeight(0);
                ruleInfo.setRuleRect(ruleRect);
            }
            selectedIdInfo.setRuleInfo(ruleInfo);
            binding.polygonView.deletePolygonView();
            binding.ivAddRule.setEnabled(true);
            binding.ivAddRule.setAlpha(1f);
        });
    }

    /**
     * Name of the channel most recently asked to play, or "" after a stop; onResume replays it.
     */
    String curPlayChannel = "";

    /**
     * Stores the name, and for "" it only stops playback. Otherwise it treats the number after
     * "CH" as 1-based, so "CH3" gives index 2. It then looks up that channel for the repository's
     * device, binds it to the preview, and starts it only when play is true. A name without "CH"
     * throws ArrayIndexOutOfBoundsException.
     */
    private void playVideoView(String channelname, boolean play) {
        if (!curPlayChannel.equals(channelname)) {
            curPlayChannel = channelname;
        }

        if ("".equals(channelname)) {
            binding.vvPreview.getVideoViewModel().stopPlay();
            return;
        }

        int chIndex = Integer.valueOf(curPlayChannel.split("CH")[1]) - 1;

        TempertureAreaSettingRepository opt = (TempertureAreaSettingRepository) actViewModel.getRepository();
        RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(opt.device2.getModel().getPrimaryKey(), chIndex);

        if (channel != null && binding.vvPreview != null) {
            binding.vvPreview.getVideoViewModel().setRsChannel(channel);
            if (play) {
                binding.vvPreview.getVideoViewModel().startPlay();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the last channel 100 ms after resume. onStop stops it, or removes the start.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Before a channel is chosen, curPlayChannel is "", so this call only stops
                // playback.
                playVideoView(curPlayChannel, true);
            }
        }, 100l);
    }

    private void showProgressDialog() {
        if (this.requireActivity() instanceof TempertureAreaSettingActivity) {
            ((TempertureAreaSettingActivity) this.requireActivity()).showProgressDialog();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing null removes every pending post, so a start queued by onResume cannot fire after
        // the stop.
        handler.removeCallbacksAndMessages(null);
        binding.vvPreview.getVideoViewModel().stopPlay();
    }
}
