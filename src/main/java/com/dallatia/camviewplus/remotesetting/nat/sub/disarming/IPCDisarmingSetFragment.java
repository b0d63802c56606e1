/*
 * Shows the disarming settings as a RecyclerView list, driven by the IPCDisarmingViewModel it
 * shares with IPCDisarmingSetActivity. Once its view exists it asks for a non-forced load and
 * observes two results: the settings list and the save outcome. For each loaded item it links the
 * item's LiveData back to the view model. Skip items post navigation events, and other items push
 * edited values through setItemData. Progress dialogs are handled by the host activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingDisarmingFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.DisarmingSetAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;

import java.util.List;

public class IPCDisarmingSetFragment extends BaseFragment {
    private RemoteSettingDisarmingFragmentBinding binding;
    private IPCDisarmingViewModel actViewModel;
    private DisarmingSetAdapter mAdapter;

    @Override
    public String getLogTag() {
        return "IPCDisarmingSetFragment";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.remote_setting_disarming_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity-scoped instance, so events posted here reach the activity's showView and
        // the toolbar's save and refresh act on the same data.
        actViewModel = getActivityViewModel(IPCDisarmingViewModel.class);
        // Starts with no data; it is filled only after a successful load.
        mAdapter = new DisarmingSetAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        // The load starts before the observers are attached; a value already set is still
        // delivered, because LiveData gives a new active observer the latest value.
        actViewModel.loadData(false);
        addObserver();
    }

    private void addObserver() {
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), settings -> {
            // A result that is not finished means loading is in progress, so the progress dialog
            // is shown instead.
            if (settings.isFinished()) {
                dismissProgressDialog();
                if (settings.isSucceeded()) {
                    // A successful but empty list means the device supports none of these
                    // settings, so a toast is shown and the screen closes.
                    if (CollectionUtils.isEmpty(settings.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        requireActivity().finish();
                        return;
                    }
                    // Every item observer is bound to the view lifecycle, so it is dropped
                    // together with the view.
                    for (BaseSettingItem item : settings.getData()) {
                        if (item instanceof SkipItem) {
                            ((SkipItem) item).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem skipItem) {
                                    // Skip items are matched by id against ItemKey ordinals:
                                    // SCHEDULE opens the schedule editor inside this activity, and
                                    // SCHEDULE_LIST opens the separate schedule list activity.
                                    if (skipItem.getId() == IPCDisarmingRepository.ItemKey.SCHEDULE.ordinal()) {
                                        actViewModel.setViewEvent(new ViewEvent<>("to_schedule_fragment"));
                                    }else if(skipItem.getId() == IPCDisarmingRepository.ItemKey.SCHEDULE_LIST.ordinal()){
                                        actViewModel.setViewEvent(new ViewEvent<>("to_schedule_list_aty"));
                                    }
                                }
                            });
                        } else if (item instanceof RecordChannelItem) {
                            ((RecordChannelItem) item).getSelectChannelKeyEvent().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> channelKeys) {
                                    // Channel items report the list of selected channel keys under
                                    // the item's id.
                                    actViewModel.setItemData(item.getId(), channelKeys);
                                }
                            });
                        } else {
                            // Any other item reports its changed label value under its id.
                            item.getLabelValue().observe(getViewLifecycleOwner(), o -> actViewModel.setItemData(item.getId(), o));
                        }

                    }
                    // The list is replaced in a runnable posted to the RecyclerView, not directly
                    // inside the observer.
                    binding.recyclerView.post(() -> mAdapter.replaceData(settings.getData()));
                } else {
                    // On a failed load the dialog offers a choice: leave the screen, or reload
                    // with a forced refresh.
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


        // Save results show progress while running, then a success toast, or the result's message
        // on failure.
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> apiResponseOperationResult) {
                if (apiResponseOperationResult.isFinished()) {
                    dismissProgressDialog();
                    if(apiResponseOperationResult.isSucceeded()){
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    }else {
                        ToastUtils.showShort(apiResponseOperationResult.getMessage());
                    }

                } else {
                    showProgressDialog();
                }
            }
        });
    }

    private void dismissProgressDialog() {
        // Acts only when hosted by IPCDisarmingSetActivity; under any other host the progress
        // calls do nothing.
        if (requireActivity() instanceof IPCDisarmingSetActivity) {
            ((IPCDisarmingSetActivity) requireActivity()).dismissProgressDialog();
        }
    }

    private void showProgressDialog() {
        if (requireActivity() instanceof IPCDisarmingSetActivity) {
            ((IPCDisarmingSetActivity) requireActivity()).showProgressDialog();
        }
    }
}
