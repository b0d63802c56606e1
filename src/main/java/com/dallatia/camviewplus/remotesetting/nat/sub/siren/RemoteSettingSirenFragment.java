/*
 * Shows one channel's siren settings as a RecyclerView of mixed item types whose list comes from
 * RemoteSettingSirenViewModel. The cloud flag from the arguments reaches the view model first.
 * Then registerUIChangeLiveDataCallBack builds the adapter and the observers. Each new list
 * emission replaces the adapter data and observes every item's LiveData, forwarding edits to the
 * view model by item id. Skip items open the schedule editor, the siren schedule hub or parameter
 * copy. Editor and copy results return through the two launchers registered in onAttach. Back from
 * the toolbar or the host activity checks for unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentSirenBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

import ApiModels.ApiResponse;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingSirenFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentSirenBinding, RemoteSettingSirenViewModel> implements BackListener {

  private static final String TAG = "RemoteSettingSirenFragment";
  /**
   * Extra and argument key shared with RemoteSettingSirenActivity for the cloud-page flag.
   */
  public static final String NAME_IS_CLOUD_PAGE = "is_cloud_page";
  private RemoteSettingSirenActivity mSirenActivity;
  private RemoteSettingMultiAdapter mSirenAdapter;
  private ActivityResultLauncher<Intent> schedResultLauncher, copyResultLauncher;

  @Override
  public RemoteSettingSirenViewModel getViewModel() {
    return getFragmentViewModel(RemoteSettingSirenViewModel.class);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.remote_setting_fragment_siren;
  }

  @Override
  public void bindViewModel() {
    mDataBinding.setViewModel(mViewModel);
    initBadge(getActivity(), mDataBinding.sirenIvBack);
  }

  @Override
  protected void getIntentData() {
    // The flag is set before the base implementation runs, so anything it does afterwards already
    // sees it.
    boolean isCloudPage = getArguments().getBoolean(NAME_IS_CLOUD_PAGE, false);
    mViewModel.setCloudPage(isCloudPage);
    super.getIntentData();
  }

  @Override
  public void initListener() {
    setUpToolBarListener();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the fragment is attached to any other host activity.
    mSirenActivity = (RemoteSettingSirenActivity) context;
    // Launchers are registered in onAttach because AndroidX requires registration before the
    // fragment is started. Only a RESULT_OK reply with non-null data that holds a schedule list
    // replaces the view model's schedule.
    schedResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      if (result.getResultCode() == Activity.RESULT_OK) {
        Intent intent = result.getData();
        if (intent == null) {
          return;
        }
        SchedTimeChannelData channelData = (SchedTimeChannelData) intent.getSerializableExtra("data_from_external");
        if (channelData != null && channelData.scheduleList != null) {
          mViewModel.updateSchedTimeData(channelData.scheduleList);
        }
      }
    });
    // The copy screen returns the target channels and the source channel, which are handed to the
    // view model to copy parameters.
    copyResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      if (result.getResultCode() == Activity.RESULT_OK) {
        Intent intent = result.getData();
        if (intent == null) {
          return;
        }
        ArrayList<String> channels = intent.getStringArrayListExtra("Channels");
        String currentChannel = intent.getStringExtra("CurrentChannel");
        mViewModel.copyChannelAiParams(currentChannel, channels);
      }
    });
    // After this call, activity back presses reach onBackForward.
    mSirenActivity.setFragmentBackListener(this);
  }

  @Override
  public void onBackForward() {
    checkDataChangedGoBack();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Unregisters both launchers and clears the listener and activity reference so the host is not
    // held after detach.
    schedResultLauncher.unregister();
    copyResultLauncher.unregister();
    mSirenActivity.setFragmentBackListener(null);
    mSirenActivity = null;
  }

  @Override
  public boolean onInterceptBack() {
    return BackNavigation.isBackInterceptedBy(this);
  }

  @Override
  public void registerUIChangeLiveDataCallBack() {
    super.registerUIChangeLiveDataCallBack();
    // The layout manager is set even when the view model is missing, before the early return.
    mDataBinding.remoteSettingSirenRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    if (mViewModel == null) {
      Logger.warn(TAG, "RemoteSettingSirenViewModel is null");
      return;
    }
    // The adapter is seeded with the list's current value; later emissions arrive through the
    // observer in initUiObserver.
    mSirenAdapter = new RemoteSettingMultiAdapter(mViewModel.getSirenParamData().getValue(), getViewLifecycleOwner());
    mDataBinding.remoteSettingSirenRv.setAdapter(mSirenAdapter);
    initUiObserver();
  }

  private void initUiObserver() {
    mViewModel.getSaveEnable().observe(getViewLifecycleOwner(), b -> mDataBinding.sirenIvSave.setEnabled(b));
    mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), b -> {
      if (b) {
        showQueryExceptionTipsDialog();
      }
    });
    mViewModel.getNoChannelSupportSiren().observe(getViewLifecycleOwner(), b -> {
      if (b) {
        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
        requireActivity().finish();
      }
    });
    // Events that are not yet finished are ignored. On failure, the event data is cast to
    // ApiResponse and shown through ErrorMessages.
    mViewModel.getSaveEvent().observe(getViewLifecycleOwner(), c -> {
      if (!c.isFinished()) {
        return;
      }
      if (c.isSucceeded()) {
        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
        return;
      }
      ApiResponse apiResponse = (ApiResponse) c.getData();
      ErrorMessages.showError(requireContext(), apiResponse);
    });
    mViewModel.getSirenParamData().observe(getViewLifecycleOwner(), list -> {
      if (mSirenAdapter != null) {
        // RecyclerView throws if its adapter data changes during a layout pass, so the update is
        // posted to run after the current pass.
        if (mDataBinding.remoteSettingSirenRv.isComputingLayout()) {
          mDataBinding.remoteSettingSirenRv.post(() -> mSirenAdapter.setNewData(list));
        } else {
          mSirenAdapter.setNewData(list);
        }
        // Each emission brings new item objects, and each gets its own observer, scoped to the
        // view lifecycle. A spinner change, for example, reaches updateSpinnerItem as its id and
        // new position.
        for (MultiItemEntity item : list) {
          if (item instanceof SpinnerItem) {
            ((SpinnerItem) item).getCheckedPosition()
              .observe(getViewLifecycleOwner(), checkedPosition -> {
                int spinnerId = ((SpinnerItem) item).getId();
                mViewModel.updateSpinnerItem(spinnerId, checkedPosition);
              });
          } else if (item instanceof SwitchItem) {
            ((SwitchItem) item).getLabelValue()
              .observe(getViewLifecycleOwner(), switchChecked -> {
                mViewModel.updateSwitchItemValue(((SwitchItem) item).getId(), switchChecked);
              });
          } else if (item instanceof SeekBarItem) {
            ((SeekBarItem) item).getProgress()
              .observe(getViewLifecycleOwner(), progress -> {
                int id = ((SeekBarItem) item).getId();
                mViewModel.updateSeekBarItemValue(id, progress);
              });
          } else if (item instanceof SkipItem) {
            ((SkipItem) item).getClickListener()
              .observe(getViewLifecycleOwner(), itemId -> {
                int type = ((SkipItem) item).getId();
                // The skip item's id is treated as an ordinal of SirenItemType to pick the action.
                switch (RemoteSettingSirenViewModel.SirenItemType.fromOrdinal(type)) {
                  case SCHEDULE_LIST:
                    SchedTimeRange range = mViewModel.getCurrentChannelRange().getItems().getScheduleList();
                    // The schedule list is copied into a new ArrayList so the editor receives its
                    // own list, sent along with the channel's allowed range.
                    ArrayList<SchedTimeData> dataArrayList = new ArrayList<>(mViewModel.getCurrentChannelData().getScheduleList());
                    SchedTimeChannelData data = new SchedTimeChannelData();
                    data.scheduleList = dataArrayList;
                    Intent intent = new Intent(requireActivity(), SchedTimeActivity.class);
                    intent.putExtra("data_from_external", data);
                    intent.putExtra("range_from_external", range);
                    schedResultLauncher.launch(intent);
                    break;
                  case SUPPORT_SIREN_SCHEDULE_HUB:
                    // The hub is started without a result launcher, so nothing here reacts when it
                    // closes.
                    Intent siren = new Intent(mSirenActivity, RemoteSettingSirenScheduleActivity.class);
                    siren.putExtra("FragmentKey", "Siren");
                    siren.putExtra("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                    siren.putExtra("select_channel", mViewModel.getChannelName());
                    mSirenActivity.startActivity(siren);
                    break;
                  case COPY:
                    Intent copy = new Intent(getActivity(), ParameterCopyActivity.class);
                    copy.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
                    // The raw ArrayList cast lets the list go in as a Serializable extra.
                    copy.putExtra("Channels", (ArrayList) mViewModel.getSupportCopyChannels());
                    copy.putExtra("NotSchedule", true);
                    copyResultLauncher.launch(copy);
                    break;
                  default:
                    break;
                }
              });
          }
        }
      }
    });
  }

  @Override
  public String getLogTag() {
    return TAG;
  }

  private void setUpToolBarListener() {
    mDataBinding.sirenIvBack.setOnClickListener(v -> checkDataChangedGoBack());
    mDataBinding.sirenIvRefresh.setOnClickListener(v -> mViewModel.queryPageData(true));
    // Toolbar save passes false, while the save chosen in the unsaved-changes dialog passes true.
    mDataBinding.sirenIvSave.setOnClickListener(v -> mViewModel.saveSirenData(false));
  }

  /**
   * Shared by the toolbar back button and activity back presses: unsaved changes trigger a prompt,
   * otherwise the activity finishes at once.
   */
  private void checkDataChangedGoBack() {
    // if data changed show a dialog
    if (mViewModel.checkSirenDataChanged()) {
      showTipsDialog();
    } else {
      requireActivity().finish();
    }
  }

  private void showTipsDialog() {
    // Choosing save leaves the screen open and hands off to the view model; choosing not to save
    // finishes without saving.
    RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
      @Override
      public void onSave() {
        mViewModel.saveSirenData(true);
      }

      @Override
      public void onUnSave() {
        requireActivity().finish();
      }
    });
  }

  private void showQueryExceptionTipsDialog() {
    // Exit finishes the activity; refresh queries again, passing false where the toolbar refresh
    // passes true.
    RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
      @Override
      public void onExit() {
        requireActivity().finish();
      }

      @Override
      public void onRefresh() {
        mViewModel.queryPageData(false);
      }
    });
  }

}
