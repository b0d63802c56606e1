/*
 * Loads a device's general settings along with their allowed ranges, turns them into a list of
 * typed setting rows, tracks edits and sends them back to the device. getGeneralRangeAndParameter
 * fetches the range first and keeps it, then fetches the values. primaryData holds the working
 * values changed through setNewData, and secondaryData holds a deep copy of the last loaded or
 * saved state, which checkDataChanged compares against. Building rows, setNewData,
 * getMenuTimeoutIndex and saveGeneralParameter all dereference rangeBean or primaryData, so they
 * need a successful load first. Progress, results and failures reach the view through
 * loadingEvent, refreshEvent, appearQueryException and itemList.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import android.app.Application;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralRangeResponseBean;
import com.dallatia.network.dallatia.function.RemoteSettingApi2;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import log.AppLog;

import java.util.ArrayList;
import java.util.List;

public class GeneralViewModel extends BaseRemoteSettingViewModel<GeneralGetResponseBean> {

  private static final String TAG = "GeneralViewModel";
  public GeneralViewModel(@NonNull Application application) {
    super(application);
  }

  private MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();
  /**
   * Kept across loads and replaced only when a range response carries data.
   */
  private GeneralRangeResponseBean rangeBean;
  /**
   * Cleared and refilled on each build; the menu timeout row is given this same list object.
   */
  private List<String> menuTimeoutLabels = new ArrayList<>();

  public MutableLiveData<List<MultiItemEntity>> getGeneralItemList() {
    return itemList;
  }

  @Override
  public void initData() {
    getGeneralRangeAndParameter(false);
  }

  public void getGeneralRangeAndParameter(boolean isRefresh) {
    // With no device, nothing is requested and no event fires.
    if (rsDevice != null) {
      loadingEvent.setValue(true);
      RemoteSettingApi2.getGeneralRange(context, rsDevice.getApiLoginInfo())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext(baseResponseBean -> {
            // A range response without data keeps the earlier range, and onNext then checks
            // whether any range is available.
            if (baseResponseBean.getData() != null) {
              rangeBean = baseResponseBean.getData();
            }
          })
          .observeOn(Schedulers.io())
          .flatMap(commonRangeAttrResponseBean -> RemoteSettingApi2.getGeneral(context, rsDevice.getApiLoginInfo()))
          .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<GeneralGetResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<GeneralGetResponseBean> baseResponseBean) {
              // Values and range must both be present for rows to be built; on success the loading
              // indicator is hidden later, in onComplete.
              if (baseResponseBean.getResult() != null && baseResponseBean.getData() != null && rangeBean != null) {
                if (baseResponseBean.getData() != null) {
                  primaryData = baseResponseBean.getData();
                  // The deep copy becomes the baseline, so later edits to primaryData do not
                  // change it.
                  secondaryData = DeepCopyUtils.copy(primaryData);
                  populateItems(GeneralViewModel.this, primaryData);
                  if (isRefresh) {
                    refreshEvent.setValue(true);
                  }
                } else {
                  if (isRefresh) {
                    refreshEvent.setValue(false);
                  } else {
                    appearQueryException.setValue(true);
                  }
                }
              } else {
                loadingEvent.setValue(false);

                // A failed refresh reports only through refreshEvent and keeps the current rows; a
                // failed first load raises appearQueryException instead.
                if (isRefresh) {
                  refreshEvent.setValue(false);
                  return;
                }

                appearQueryException.setValue(true);
              }
            }

            @Override
            public void onError(Throwable e) {
              loadingEvent.setValue(false);
              if (isRefresh) {
                refreshEvent.setValue(false);
                return;
              }

              appearQueryException.setValue(true);
            }

            @Override
            public void onComplete() {
              // Hides the loading indicator after the stream finishes normally.
              loadingEvent.setValue(false);
            }
          });
    }
  }

  public boolean checkDataChanged() {
    // Uses the bean's equals to decide whether there are unsaved edits.
    return !primaryData.equals(secondaryData);
  }

  static void populateItems(GeneralViewModel viewModel, GeneralGetResponseBean generalData) {
    viewModel.buildEmailMultipleItems(generalData);
  }

  /**
   * Each row is added only when its range part is present, and for some rows the value as well, so
   * the rows shown depend on what the device reports; their order is fixed.
   */
  private void buildEmailMultipleItems(GeneralGetResponseBean generalData) {
    List<MultiItemEntity> items = new ArrayList<>();

    if (rangeBean.getDeviceName() != null) {
      RemoteSettingEditTipsItem deviceNameItem = new RemoteSettingEditTipsItem(ItemId.deviceName, StringUtils.getString(R.string.IDS_DEVICENAME));
      deviceNameItem.setInputMinLength(rangeBean.getDeviceName().getMinLen());
      deviceNameItem.setInputMaxLength(rangeBean.getDeviceName().getMaxLen());
      deviceNameItem.setRegexType(22);
      deviceNameItem.getLabelValue().setValue(generalData.getDeviceName());
      items.add(deviceNameItem);
    }

    if (rangeBean.getMenuTimeouts() != null &&
        rangeBean.getMenuTimeouts().getMenuTimeoutsItems() != null &&
        generalData.getMenuTimeouts() != null) {

      menuTimeoutLabels.clear();
      SpinnerItem menuTimeoutItem = new SpinnerItem(ItemId.menuTimeout, StringUtils.getString(R.string.IDS_SETTINGS_SYS_GENERAL_MENU_TIMEOUT));
      List<Integer> menuTimeoutList = rangeBean.getMenuTimeouts().getMenuTimeoutsItems();

      // Labels follow the range order. For example, 0 gives the Off label, 30 gives "30" with the
      // seconds label, and 300 gives 300/60 = 5 with the minutes label; 90 gives 1 minute because
      // integer division drops the remainder.
      for (Integer time : menuTimeoutList) {
        if (time == 0) {
          menuTimeoutLabels.add(StringUtils.getString(R.string.IDS_OFF));
        } else if (time < 60) {
          menuTimeoutLabels.add(String.format("%d %s", time, StringUtils.getString(R.string.IDS_SECOND)));
        } else {
          int minute = time / 60;
          menuTimeoutLabels.add(String.format("%d %s", minute, StringUtils.getString(R.string.IDS_MINUTE)));
        }
      }

      menuTimeoutItem.setItems(menuTimeoutLabels);
      // The selected position is the index of the current value in the range list, or -1 when the
      // value is not in it.
      menuTimeoutItem.getCheckedPosition().setValue(menuTimeoutList.indexOf(generalData.getMenuTimeouts()));
      items.add(menuTimeoutItem);
    }

    if (rangeBean.getSessionTimeout() != null) {
      RemoteSettingEditTipsItem webSessionTimeout = new RemoteSettingEditTipsItem(ItemId.sessionTimeout, getString(R.string.IDS_SETTINGS_SYS_GENERAL_WEB_SESSION_TIMEOUT));
      webSessionTimeout.getLabelValue().setValue(String.valueOf(generalData.getSessionTimeout()));
      webSessionTimeout.setMin(rangeBean.getSessionTimeout().getMin());
      webSessionTimeout.setMax(rangeBean.getSessionTimeout().getMax());
      webSessionTimeout.setInputType(InputType.TYPE_CLASS_NUMBER);
      webSessionTimeout.setRegexType(12);
      items.add(webSessionTimeout);
    }

    if (rangeBean.getPreviewSessionTimeout() != null && generalData.getPreviewSessionTimeout() != null) {
      SwitchItem previewSessionTimeoutItem = new SwitchItem(ItemId.previewSessionTimeout, StringUtils.getString(R.string.IDS_SETTINGS_SYS_GENERAL_PREVIEW_PLAYBACK_SESSION_TIMEOUT));
      previewSessionTimeoutItem.getLabelValue().setValue(generalData.getPreviewSessionTimeout());
      previewSessionTimeoutItem.getIsNeedIncreased().setValue(true);
      items.add(previewSessionTimeoutItem);
    }

    if (rangeBean.getAudioSettings() != null && generalData.getAudioSettings() != null) {
      SeekBarItem audioItem = new SeekBarItem(ItemId.audio, getString(R.string.IDS_AUDIO_SETTING));
      // The arguments are the range minimum and maximum, then the current value.
      audioItem.setSeekParams(rangeBean.getAudioSettings().getMin(), rangeBean.getAudioSettings().getMax(), generalData.getAudioSettings());
      items.add(audioItem);
    }

    // postValue delivers the list to the fragment's observer later, on the main thread.
    itemList.postValue(items);
  }

  public void saveGeneralParameter() {
    // For example, with a range of 5 to 60, an emptied field is stored as 0, so only a toast
    // appears and no request is sent.
    if (rangeBean.getSessionTimeout() != null && primaryData.getSessionTimeout() != null) {
      if (rangeBean.getSessionTimeout().getMin().intValue() > primaryData.getSessionTimeout().intValue()
              || primaryData.getSessionTimeout().intValue() > rangeBean.getSessionTimeout().getMax().intValue()) {
        ToastUtils.showShort(R.string.IDS_SETTINGS_ERROR_VALUE_TOAST);
        return;
      }
    }

    // The loading indicator is hidden again in onError or onComplete.
    loadingEvent.setValue(true);
    RemoteSettingApi2.setGeneralParameter(context, primaryData, rsDevice.getApiLoginInfo())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiResponse<EmptyData>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ApiResponse<EmptyData> genericBeanBaseResponseBean) {
            // Only the "success" result moves the baseline, so checkDataChanged returns false
            // after it.
            if ("success".equals(genericBeanBaseResponseBean.getResult())) {
              secondaryData = DeepCopyUtils.copy(primaryData);
              ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
              // Other results show the message for the error code and leave the baseline alone, so
              // leaving still asks about saving.
              ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(genericBeanBaseResponseBean.getErrorCode()));
            }
          }

          @Override
          public void onError(Throwable e) {
            // A transport error hides the loading indicator without showing any message.
            loadingEvent.setValue(false);
          }

          @Override
          public void onComplete() {
            loadingEvent.setValue(false);
          }
        });
  }

  public int getMenuTimeoutIndex() {
    // The index of the stored value in the range list, which the fragment uses to undo a cancelled
    // Off choice.
    return rangeBean.getMenuTimeouts().getMenuTimeoutsItems().indexOf(primaryData.getMenuTimeouts());
  }

  /**
   * The runtime type of newValue must match the row: String for the device name, Integer for the
   * position, Integer for audio, Boolean for the switch; a mismatch throws ClassCastException.
   * Unknown ids change nothing.
   */
  public void setNewData(int itemId, Object newValue) {
    switch (itemId) {
      case ItemId.deviceName:
        primaryData.setDeviceName((String) newValue);
        break;

      case ItemId.menuTimeout:
        // The new value is a position in the range's menu timeout list.
        Integer positionObs = (Integer) newValue;
        // For example, with range values [0, 30, 300], position 2 stores 300; a position outside
        // the list throws.
        Integer currentSelectTime = rangeBean.getMenuTimeouts().getMenuTimeoutsItems().get(positionObs);
        primaryData.setMenuTimeouts(currentSelectTime);
        break;

      case ItemId.audio:
        primaryData.setAudioSettings((Integer) newValue);
        break;

      case ItemId.previewSessionTimeout:
        primaryData.setPreviewSessionTimeout((Boolean) newValue);
        break;

      case ItemId.sessionTimeout:
        // For example, empty text stores 0, "45" stores 45, and "abc" stores 0 and writes a log
        // entry.
        if (StringUtils.isEmpty(String.valueOf(newValue))) {
          primaryData.setSessionTimeout(0);
        } else {
          // An unparsable value is stored as 0.
          int sessionTimeout = 0;
          try {
            sessionTimeout = Integer.parseInt(String.valueOf(newValue));
          } catch (NumberFormatException e) {
            AppLog.e(TAG, "web session timeout parseInt" + e.getMessage());
          }
          primaryData.setSessionTimeout(sessionTimeout);
        }
        break;
    }
  }

  /**
   * Links each row to the field that setNewData writes; all five values are distinct.
   */
  public interface ItemId {
    int deviceName = 1;
    int menuTimeout = 2;
    int sessionTimeout = 3;
    int previewSessionTimeout = 4;
    int audio = 5;
  }
}
