/*
 * Shows the alarm-linkage settings list and writes each user edit back into the view model it
 * shares with its host activity. onViewCreated gets that view model, asks it to load, and observes
 * two results. The settings list drives a progress dialog, the adapter contents and a subscription
 * on each item; the save result drives a toast or an error message. Tapping the alarm-output
 * switch opens MultipleSelectionActivity. The selection it returns comes back through
 * onActivityResult to the repository's updateAlarmOut.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import AppLog.Logger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentAlarmLinkageBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.multselection.MultipleSelectionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;

import java.util.ArrayList;

public class EventAlarmLinkageFragment extends BaseFragment {

    private static final String TAG = "EventAlarmLinkageFragment";
    /**
     * These request codes tell apart the two kinds of result that onActivityResult can receive.
     */
    private static final int REQUEST_AREA_SETTING_DATA = 1;
    private static final int REQUEST_IO_ALARM_OUT = 2;

    private RemoteSettingMultiAdapter adapter;
    private EventAlarmLinkageViewModel actViewModel;
    private FragmentAlarmLinkageBinding binding;

    @Override
    public String getLogTag() {
        return "EventAlarmLinkageFragment";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_AREA_SETTING_DATA: {
                if (resultCode == Activity.RESULT_OK) {
                    EventAlarmLinkageRepository repository = (EventAlarmLinkageRepository)actViewModel.getRepository();

                    ImageControlBean.ChannelInfo info =
                            (ImageControlBean.ChannelInfo)data.getSerializableExtra("AreaSettingData");

                    for (int i = 0; i < info.getRuleInfo().size(); i++) {
                        // Do nothing
                    }
                }
                break;
            }
            // Unlike the area branch, this branch does not check resultCode. Any non-null data
            // carrying a "PAGE_BACK_DATA" list is passed to the repository.
            case REQUEST_IO_ALARM_OUT: {
                EventAlarmLinkageRepository repository = (EventAlarmLinkageRepository)actViewModel.getRepository();
                if (data != null) {
                    repository.updateAlarmOut(data.getStringArrayListExtra("PAGE_BACK_DATA"));
                }
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_alarm_linkage,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity-scoped view model is shared with the activity, so the title's save and
        // refresh act on the same data shown here.
        actViewModel = getActivityViewModel(EventAlarmLinkageViewModel.class);

        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        // The load passes false here, while the title's refresh and the retry dialog pass true.
        actViewModel.loadData(false);

        addObserver();
        initView();
    }

    private void initView() {
        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);
    }

    private void addObserver() {
        // An unfinished result shows the progress dialog. A finished one hides it, then either
        // fills the list or offers exit and retry.
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // replaceData is posted to the RecyclerView's queue, so the adapter changes
                    // after this callback returns rather than during it.
                    binding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                        }
                    });
                    // An empty or null list means the device offers none of these settings, so the
                    // user sees a toast and the screen closes.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        requireActivity().finish();
                        return;
                    }
                    // Every item gets an observer tied to the view lifecycle, and each change is
                    // sent to setItemData using the item's id. The observers are removed when the
                    // view is destroyed.
                    for (final BaseSettingItem item : result.getData()) {
                        if (item instanceof SwitchItem) {
                            ((SwitchItem)item).getLabelValue().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    // The switch's new boolean state is stored under the item's
                                    // id.
                                    actViewModel.setItemData(item.getId(), aBoolean);
                                }
                            });

                            ((SwitchItem)item).getClickValue().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    Logger.log(TAG, "AlarmOut rangeList is :" + actViewModel.getAlarmOutRangeList());
                                    Logger.log(TAG, "AlarmOut selectList is :" + actViewModel.getAlarmOut());
                                    // The picker opens only when both the available outputs and
                                    // the current selection are known. The casts below need both
                                    // lists to be ArrayList instances.
                                    if (actViewModel.getAlarmOutRangeList() != null && actViewModel.getAlarmOut() != null) {
                                        Intent intent = new Intent(requireContext(), MultipleSelectionActivity.class);
                                        intent.putStringArrayListExtra("RANGE_LIST", (ArrayList<String>)actViewModel.getAlarmOutRangeList());
                                        intent.putStringArrayListExtra("SELECT_LIST", (ArrayList<String>)actViewModel.getAlarmOut());
                                        intent.putExtra("PAGE_TITLE", getString(R.string.IDS_ALARM_OUT));
                                        // The selection made there comes back as "PAGE_BACK_DATA"
                                        // in the REQUEST_IO_ALARM_OUT branch of onActivityResult.
                                        startActivityForResult(intent, REQUEST_IO_ALARM_OUT);
                                    }
                                }
                            });
                        } else if (item instanceof SpinnerItem) {
                            ((SpinnerItem)item).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                                String value = ((SpinnerItem)item).getItems().get(position);
                                // Item 6 stores the chosen index and every other spinner stores
                                // the chosen text. For items ["A","B"] with position 1, id 6
                                // receives 1 and any other id receives "B".
                                if (item.getId() == 6) {
                                    actViewModel.setItemData(item.getId(), position);
                                } else {
                                    actViewModel.setItemData(item.getId(), value);
                                }
                            });
                        } else {
                            // Items that are neither switches nor spinners send their label value
                            // through unchanged.
                            item.getLabelValue().observe(getViewLifecycleOwner(), string -> {
                                actViewModel.setItemData(item.getId(), string);
                            });
                        }
                    }
                } else {
                    // A failed load offers two choices: exit closes the activity, and refresh
                    // retries with loadData(true).
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(),
                            new RemoteSettingDialogs.QueryCallback() {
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

        // The save outcome shows a success toast, or passes the result's data to
        // ErrorMessages.showError.
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                } else {
                    ErrorMessages.showError(requireActivity(), result.getData());
                }
            } else {
                showProgressDialog();
            }
        });
    }

    private void showProgressDialog() {
        // The progress dialog belongs to the host activity. Under any other host this and
        // dismissProgressDialog do nothing.
        if (requireActivity() instanceof EventAlarmLinkageActivity) {
            ((EventAlarmLinkageActivity)requireActivity()).showProgressDialog();
        }
    }

    private void dismissProgressDialog() {
        if (requireActivity() instanceof EventAlarmLinkageActivity) {
            ((EventAlarmLinkageActivity)requireActivity()).dismissProgressDialog();
        }
    }

    /**
     * Builds a dialog that cannot be cancelled and has one button. That button closes the dialog
     * and reloads with loadData(false).
     */
    private void showErrorDialog(@StringRes int title, String content, @StringRes int strConfirm) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder =
                new CustomDialog.MessageDialogBuilder(requireActivity());
        builder.setTitle(title).setMessage(content).setCancelable(false)
                .addAction(0, strConfirm, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(@NonNull CustomDialog dialog, int which) {
                                dialog.dismiss();
                                actViewModel.loadData(false);
                            }
                        });
        builder.show();
    }
}
