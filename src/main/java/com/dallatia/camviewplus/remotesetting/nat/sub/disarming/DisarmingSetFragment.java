/*
 * Displays the disarming setting list and pushes user edits back to the activity-scoped
 * DisarmingViewModel. Once the view exists, it starts a non-forced load and observes the setting
 * list and the save results. Each emitted list is wired item by item, so a change made in a row is
 * written back through setItemData under that item's id. Load and save states drive the host
 * activity's progress dialog. A failed load offers exit or retry, and an empty successful load
 * closes the activity, while navigation rows only post ViewEvents and leave the page switch to
 * DisarmingSetActivity.showView.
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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;

import java.util.List;

public class DisarmingSetFragment extends BaseFragment {
    /**
     * Shared with DisarmingSetActivity, which attaches the repository and reacts to the view
     * events set here.
     */
    private DisarmingViewModel actViewModel;
    private RemoteSettingDisarmingFragmentBinding binding;
    private DisarmingSetAdapter mAdapter;

    @Override
    public String getLogTag() {
        return "DisarmingSetFragment";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.remote_setting_disarming_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        actViewModel = getActivityViewModel(DisarmingViewModel.class);
        // The adapter starts with no data; rows arrive through replaceData in the list observer.
        mAdapter = new DisarmingSetAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);

        // false asks for a non-forced load; the retry dialog and the toolbar refresh pass true.
        actViewModel.loadData(false);

        addObserver();
    }

    private void addObserver() {
        // An unfinished result means loading is in progress and shows the progress dialog; a
        // finished one dismisses it and branches on success.
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), result -> {
            if(result.isFinished()) {
                dismissProgressDialog();
                if(result.isSucceeded()) {
                    // A successful but null or empty list shows a toast and closes the host
                    // activity without binding any rows.
                    if(CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        requireActivity().finish();
                        return;
                    }
                    // Each row type exposes its own LiveData for user input, observed for the
                    // view's lifetime and forwarded with the row id: a spinner sends its checked
                    // position, a channel row its selected keys, any other row its label value.
                    // Observers are attached to the items of every emitted list.
                    for (BaseSettingItem a : result.getData()) {
                        if(a instanceof SpinnerItem) {
                            ((SpinnerItem)a).getCheckedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer position) {
                                    actViewModel.setItemData(a.getId(), position);
                                }
                            });
                        } else if (a instanceof SkipItem) {
                            ((SkipItem)a).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem skipItem) {
                                    // Ids are compared with DisarmingItem ordinals, so only rows
                                    // whose id equals the SCHEDULE or SCHEDULE_LIST ordinal
                                    // navigate; any other skip row does nothing.
                                    if(skipItem.getId() == DisarmingRepository.DisarmingItem.SCHEDULE.ordinal()) {
                                        actViewModel.setViewEvent(new ViewEvent<>("to_schedule_fragment"));
                                    } else if (skipItem.getId() == DisarmingRepository.DisarmingItem.SCHEDULE_LIST.ordinal()) {
                                        actViewModel.setViewEvent(new ViewEvent<>("to_schedule_list_aty"));
                                    }
                                }
                            });
                        } else if (a instanceof RecordChannelItem) {
                            ((RecordChannelItem)a).getSelectChannelKeyEvent().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> strings) {
                                    actViewModel.setItemData(a.getId(), strings);
                                }
                            });
                        } else {
                            a.getLabelValue().observe(getViewLifecycleOwner(), o ->
                                    actViewModel.setItemData(a.getId(), o));
                        }
                    }
                    // The adapter update is posted to the RecyclerView, so it runs later on the
                    // main thread, after every observer above is attached.
                    binding.recyclerView.post(() -> mAdapter.replaceData(result.getData()));
                } else {
                    // On failure the user can exit, which finishes the activity, or retry with a
                    // forced load whose result returns through this same observer.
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

        // Save results follow the load pattern: progress while unfinished, then a success toast or
        // the result's message.
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if(result.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(result.getMessage());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });

    }

    private void showProgressDialog() {
        // Progress dialogs belong to the host activity; under any other host these calls do
        // nothing.
        if (requireActivity() instanceof DisarmingSetActivity) {
            DisarmingSetActivity act = (DisarmingSetActivity)requireActivity();
            act.showProgressDialog();
        }
    }

    private void dismissProgressDialog() {
        if (requireActivity() instanceof DisarmingSetActivity) {
            DisarmingSetActivity act = (DisarmingSetActivity)requireActivity();
            act.dismissProgressDialog();
        }
    }
}
