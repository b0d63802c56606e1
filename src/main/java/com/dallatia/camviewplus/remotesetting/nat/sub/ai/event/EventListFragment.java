/*
 * Lists AI events from EventListViewModel in a paged RecyclerView and opens face playback for a
 * tapped event. onViewCreated loads data for the type held by the activity's
 * EventSearchActViewModel, then builds the adapter, toolbar, observers and back handling. itemList
 * replaces the adapter's data, resultList appends pages requested by loadMore, and a false hasMore
 * ends paging. A tap stores the playback info and the whole list in AIEventCache before
 * FaceThumbnailsPlayActivity is started.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.RSLoadMoreView;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.databinding.FragmentAiEventListBinding;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayActivity;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.DateTimeParts;

import aievent.AiEventItemData;

import app.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class EventListFragment extends BaseLifecycleFragment<FragmentAiEventListBinding, EventListViewModel> {

    private static final String TAG = "EventListFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Only clicks on the item's parent view open the event. The position is used as an index into
     * the view model's data list.
     */
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == AppResources.id.cl_item_parent) {
                doOnItemClick(position);
            }
        }
    };

    public BaseRecyclerQuickAdapter<AiEventItemData> mAdapter;

    @Override
    protected int getLayoutResId() {
        return AppResources.layout.fragment_ai_event_list;
    }

    @Override
    protected void bindViewModel() {
        // Attaches the badge to the back icon.
        initBadge(getActivity(), mDataBinding.setupIvBack);

        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Applies the bindings at once instead of waiting for the next frame.
        mDataBinding.executePendingBindings();
    }

    @Override
    protected Class<EventListViewModel> getModelClass() {
        return EventListViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        initToolbar();
        // Observers must be added after initView, because every observer uses mAdapter.
        addObserver();
        addBackPressCallback();
    }

    private void addBackPressCallback() {
        // The callback is tied to the view lifecycle, so it is removed with the view. While
        // active, it replaces the default back action with navigation to the search screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleOnBack();
            }
        });
    }

    private void addObserver() {
        mViewModel.itemList.observe(getViewLifecycleOwner(), new Observer<List<AiEventItemData>>() {
            @Override
            public void onChanged(List<AiEventItemData> aiEventItemData) {
                // An empty or null first page leaves whatever the adapter already shows.
                if (CollectionUtils.isNotEmpty(aiEventItemData)) {
                    mAdapter.setNewData(aiEventItemData);
                }
            }
        });

        mViewModel.resultList.observe(getViewLifecycleOwner(), new Observer<List<AiEventItemData>>() {
            @Override
            public void onChanged(List<AiEventItemData> aiEventItemData) {
                if (CollectionUtils.isNotEmpty(aiEventItemData)) {
                    mAdapter.addData(aiEventItemData);
                }
                // Called even for an empty page, so the load-more footer always leaves its loading
                // state.
                mAdapter.loadMoreComplete();
            }
        });

        mViewModel.hasMore.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                if (!hasMore) {
                    // The true argument hides the no-more-data footer instead of showing it.
                    mAdapter.loadMoreEnd(true);
                }
            }
        });
    }

    private void doOnItemClick(int position) {
        // The adapter position indexes getDataList, so that list must stay in the same order as
        // the adapter's items.
        AiEventItemData data = mViewModel.getDataList().get(position);
        AIEventCache eventCache = AIEventCache.INSTANCE;
        // The channel is looked up by the event's channel number on the cached device.
        RSChannel channel = eventCache.getDevice().getChannelByNo(data.getChannelNo());

        String startTime = data.getStartTime();
        String endTime = data.getEndTime();
        // The event's start and end become the file start and end strings for playback. The raw
        // startTime is also passed to FacePlaybackInfo.
        String fileStartTime = DateTimeParts.beginTimeStringFromDateTimeString(startTime);
        String fileEndTime = DateTimeParts.endTimeStringFromDateTimeString(endTime);
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        List<Long> times = new ArrayList<>();
        times.add(0L);

        FacePlaybackInfo info = new FacePlaybackInfo(channel, fileStartTime, fileEndTime, streamType, Integer.MAX_VALUE, times, startTime);
        eventCache.setCurrentPlaybackInfo(info);
        // The whole list is cached together with the clicked position, which is passed as an extra
        // below.
        eventCache.setCacheEventItemList(mViewModel.getDataList());

        Intent intent = new Intent(requireActivity(), FaceThumbnailsPlayActivity.class);

        intent.putExtra("requestCode", 2049);
        intent.putExtra("position", position);
        // Started with startActivity, so no result comes back to this fragment.
        startActivity(intent);
    }

    private void handleOnBack() {
        // Both the back button and the system back go through the activity's view model to reach
        // the search screen.
        EventSearchActViewModel viewModel = getActivityViewModel(EventSearchActViewModel.class);
        viewModel.navigateEventSearch();
    }

    private void initData() {
        EventSearchActViewModel viewModel = getActivityViewModel(EventSearchActViewModel.class);
        // The activity's type must be set before this view is created, because unboxing a null
        // value throws.
        int type = viewModel.type.getValue();
        mViewModel.initData(type);
    }

    private void initToolbar() {
        StatusBarUtil.setDrawable(requireActivity(), mDataBinding.toolbar);

        mDataBinding.setupIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleOnBack();
            }
        });

        mDataBinding.setupTvTitle.setText(AppResources.string.INTELLIGENCE_TITLE_EVENT_LIST);
    }

    private void initView() {
        mAdapter = new BaseRecyclerQuickAdapter<>(requireContext(), AppResources.layout.layout_remote_item_ai_event, -1, null);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
        // Adds a vertical divider of 16 in the spliteSecond colour between items.
        mDataBinding.eventRecycler.addItemDecoration(new RecyclerViewDivider(requireActivity(), LinearLayoutManager.VERTICAL, 16, ContextCompat.getColor(requireActivity(), AppResources.color.spliteSecond)));
        mAdapter.setLoadMoreView(new RSLoadMoreView());
        // Scrolling to the end calls loadMore. The page it loads comes back through resultList,
        // where it is appended and loadMoreComplete is called.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mViewModel.loadMore();
            }
        }, mDataBinding.eventRecycler);
        mDataBinding.eventRecycler.setAdapter(mAdapter);
    }
}
