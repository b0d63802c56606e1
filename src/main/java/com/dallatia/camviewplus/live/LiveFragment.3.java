package com.dallatia.camviewplus.live;

import android.Manifest;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import binding.ViewModelBinding;
import callback.PermissionResultListener;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkType;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppMetaUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.IpSpeakerInfo;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj;
import com.dallatia.network.dallatia.function.PtzRequests;
import com.dallatia.network.dallatia.util.JsonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import java.util.ArrayList;
import java.util.List;
import logging.Logger;
import org.json.JSONArray;
import org.json.JSONObject;
import permission.PermissionRequester;
import request.ApiRequest;

/** Live preview fragment. */
public class LiveFragment extends BaseFragment
    implements TimerUtils.TimerCallback, CastChannelListener, FlingListener, LoadInterface {

  private List<MultiItemEntity> mLiveDeviceItems;
  private LiveDeviceExpandableAdapter mAdapter;
  private MainActivity mainActivity;

  @ViewModelBinding LiveViewModel mLiveViewModel;
  @ViewModelBinding TalkViewModel mTalkViewModel;
  @ViewModelBinding PtzToolViewModel mPtzToolViewModel;

  private void createPtzToolView() {
    // Expects currentVideoView to hold a view bound to a channel; a null there throws before any
    // request is made.
    RSDevice rsDevice =
        mLiveViewModel.currentVideoView.get().getRsChannel().getmDevice();
    // New-API devices report their PTZ capabilities, which are queried first. Other devices get
    // every control enabled and speed bounds from the product config.
    if (rsDevice.isNewApi()) {
      // Every path on this branch ends in dismissLoading, in onError or in onComplete.
      showLoading();
      RSChannel rsChannel = mLiveViewModel.currentVideoView.get().getRsChannel();
      RSDevice rsDevice1 = rsChannel.getmDevice();
      ChannelRequestBean channelRequestBean = new ChannelRequestBean();
      channelRequestBean.setChannel(rsChannel.getChannelApiInfo().getChannel());
      ApiRequest<ChannelRequestBean> apiRequest = new ApiRequest<>();
      apiRequest.setData(channelRequestBean);

      ApiLoginInfo apiLoginInfo = rsDevice1.getApiLoginInfo();
      // zip waits for both the range and the parameter response before applying. A failure of
      // either request skips apply and goes to onError.
      io.reactivex.Observable.zip(
              PtzRequests.getPtzRange(getContext(), apiRequest, apiLoginInfo),
              PtzRequests.getPtzParameter(getContext(), apiRequest, apiLoginInfo),
              new BiFunction<String, String, String>() {
                @Override
                public String apply(String s, String s2) throws Exception {
                  JSONObject rangeJson = new JSONObject(s);
                  JSONObject parameterJson = new JSONObject(s2);
                  // If either result is not "success", no flag changes here, yet "success" is
                  // still returned, so onComplete only dismisses the loading view.
                  if ("success".equals(rangeJson.get("result"))
                      && "success".equals(parameterJson.get("result"))) {
                    JSONObject rangeRecordJson = rangeJson.getJSONObject("data");
                    JSONObject parameterRecordJson = parameterJson.getJSONObject("data");

                    // Each capability check searches the raw range text s, so a key found anywhere
                    // in the response counts as present; the following getJSONObject on "data"
                    // then throws if the key is not directly under it, and zip sends that to
                    // onError.
                    if (s.contains("ptz_direction_control")) {
                      mPtzToolViewModel.isShowPtzControlView.set(true);
                      String ptzControl =
                          rangeRecordJson.getJSONObject("ptz_direction_control").toString();
                      if (ptzControl.contains("Ptz_Cmd_CircleCenter")) {
                        mPtzToolViewModel.isSupportPtzControl.set(true);
                      } else {
                        mPtzToolViewModel.isSupportPtzControl.set(false);
                      }
                      if (ptzControl.contains("Ptz_Cmd_Up")) {
                        mPtzToolViewModel.isPtzControlUp.set(true);
                      } else {
                        mPtzToolViewModel.isPtzControlUp.set(false);
                      }
                      if (ptzControl.contains("Ptz_Cmd_Down")) {
                        mPtzToolViewModel.isPtzControlDown.set(true);
                      } else {
                        mPtzToolViewModel.isPtzControlDown.set(false);
                      }
                      if (ptzControl.contains("Ptz_Cmd_Left")) {
                        mPtzToolViewModel.isPtzControlLeft.set(true);
                      } else {
                        mPtzToolViewModel.isPtzControlLeft.set(false);
                      }
                      if (ptzControl.contains("Ptz_Cmd_Right")) {
                        mPtzToolViewModel.isPtzControlRight.set(true);
                      } else {
                        mPtzToolViewModel.isPtzControlRight.set(false);
                      }
                      if (ptzControl.contains("Ptz_Cmd_UpLeft")) {
                        mPtzToolViewModel.isPtzControlUpLeft.set(true);
                      } else {
                        mPtzToolViewModel.isPtzControlUpLeft.set(false);
                      }
                      if (ptzControl.contains("Ptz_Cmd_UpRight")) {
                        mPtzToolViewModel.isPtzControlUpRight.set(true);
                      } else {
                        mPtzToolViewModel.isPtzControlUpRight.set(false);
                      }
                      if (ptzControl.contains("Ptz_Cmd_DownLeft")) {
                        mPtzToolViewModel.isPtzControlDownLeft.set(true);
                      } else {
                        mPtzToolViewModel.isPtzControlDownLeft.set(false);
                      }
                      if (ptzControl.contains("Ptz_Cmd_DownRight")) {
                        mPtzToolViewModel.isPtzControlDownRight.set(true);
                      } else {
                        mPtzToolViewModel.isPtzControlDownRight.set(false);
                      }
                    } else {
                      mPtzToolViewModel.isShowPtzControlView.set(false);
                    }
                    // "disable" defaults to false, so a present focus object without that field
                    // shows the view. The zoom and iris blocks below follow the same rule.
                    if (s.contains("focus_minus_add")) {
                      boolean focusDisable =
                          rangeRecordJson.getJSONObject("focus_minus_add").optBoolean("disable", false);
                      if (focusDisable) {
                        mPtzToolViewModel.isShowFocusView.set(false);
                      } else {
                        mPtzToolViewModel.isShowFocusView.set(true);
                      }
                    } else {
                      mPtzToolViewModel.isShowFocusView.set(false);
                    }
                    if (s.contains("zoom_minus_add")) {
                      boolean zoomDisable =
                          rangeRecordJson.getJSONObject("zoom_minus_add").optBoolean("disable", false);
                      if (zoomDisable) {
                        mPtzToolViewModel.isShowZoomView.set(false);
                      } else {
                        mPtzToolViewModel.isShowZoomView.set(true);
                      }
                    } else {
                      mPtzToolViewModel.isShowZoomView.set(false);
                    }
                    if (s.contains("iris_minus_add")) {
                      boolean irisDisable =
                          rangeRecordJson.getJSONObject("iris_minus_add").optBoolean("disable", false);
                      if (irisDisable) {
                        mPtzToolViewModel.isShowIrisView.set(false);
                      } else {
                        mPtzToolViewModel.isShowIrisView.set(true);
                      }
                    } else {
                      mPtzToolViewModel.isShowIrisView.set(false);
                    }

                    // For the product flagged by isBascomApp(), auto focus stays hidden whatever
                    // the device reports.
                    if (ProductConfigs.isBascomApp()) {
                      mPtzToolViewModel.isShowAutoFocus.set(false);
                    } else {
                      if (s.contains("quick_use")) {
                        String quickUse = rangeRecordJson.getJSONObject("quick_use").toString();
                        if (quickUse.contains("Ptz_QuickUse_AutoFocus")) {
                          mPtzToolViewModel.isShowAutoFocus.set(true);
                        }
                      } else {
                        mPtzToolViewModel.isShowAutoFocus.set(false);
                      }
                    }

                    // Automatic calibration needs the command in the range. An explicit
                    // support_autoCalibration boolean decides it; without that key, only IPC
                    // devices show it. getBoolean throws if the value is not a boolean.
                    if (s.contains("Ptz_Cmd_AutoCalibration")) {
                      if (s.contains("support_autoCalibration")) {
                        boolean autoCalibration =
                            rangeRecordJson.getBoolean("support_autoCalibration");
                        if (autoCalibration) {
                          mPtzToolViewModel.isShowAutomaticCalibration.set(true);
                        } else {
                          mPtzToolViewModel.isShowAutomaticCalibration.set(false);
                        }
                      } else {
                        if (rsDevice1.isIpc()) {
                          mPtzToolViewModel.isShowAutomaticCalibration.set(true);
                        } else {
                          mPtzToolViewModel.isShowAutomaticCalibration.set(false);
                        }
                      }
                    } else {
                      mPtzToolViewModel.isShowAutomaticCalibration.set(false);
                    }
                    if (s.contains("preset_point_cruise_btn")) {
                      mPtzToolViewModel.isShowCruise.set(true);
                    } else {
                      mPtzToolViewModel.isShowCruise.set(false);
                    }
                    if (s.contains("speed")) {
                      // The "speed" substring may match elsewhere in the text, so a missing or
                      // non-object speed entry also hides the speed control.
                      JSONObject speedJson = rangeRecordJson.optJSONObject("speed");
                      if (speedJson != null) {
                        int speedMin = speedJson.getInt("min");
                        int speedMax = speedJson.getInt("max");
                        mPtzToolViewModel.setSpeedMin(speedMin);
                        mPtzToolViewModel.setSpeedMax(speedMax);
                        SharedPreferences sharedPreferences =
                            getSharedPreferences2(LiveFragment.this);
                        // The step comes from the saved "speedup" preference, 5 when it was never
                        // stored.
                        int speedup = sharedPreferences.getInt("speedup", 5);
                        mPtzToolViewModel.setSpeed(speedup);
                        mPtzToolViewModel.isShowSpeedup.set(true);
                      } else {
                        mPtzToolViewModel.isShowSpeedup.set(false);
                      }
                    } else {
                      mPtzToolViewModel.isShowSpeedup.set(false);
                    }
                    // Cloud devices are always treated as new ball-head cameras, whatever
                    // ptz_version says.
                    if (mLiveViewModel.currentVideoView.get().getRsChannel().getmDevice().isCloudDevice()) {
                      mPtzToolViewModel.isNewBallHeadCamera = true;
                    } else {
                      if (s.contains("ptz_version")) {
                        // Only the string values "1.0", "2.0" and "3.0" are matched. A numeric
                        // JSON value would not equal these strings.
                        if ("1.0".equals(rangeRecordJson.get("ptz_version"))
                            || "2.0".equals(rangeRecordJson.get("ptz_version"))
                            || "3.0".equals(rangeRecordJson.get("ptz_version"))) {
                          mPtzToolViewModel.isNewBallHeadCamera = true;
                        }
                      } else {
                        mPtzToolViewModel.isNewBallHeadCamera = false;
                      }
                    }
                    if (s.contains("advanced_mode")) {
                      JSONObject advancedMode =
                          rangeRecordJson.optJSONObject("advanced_mode");
                      String advJson = advancedMode.getJSONArray("items").toString();
                      if (advJson.contains("Mode_Preset_Point")) {
                        mPtzToolViewModel.isShowPresetRecycler.set(true);
                      } else {
                        mPtzToolViewModel.isShowPresetRecycler.set(false);
                      }
                    } else {
                      mPtzToolViewModel.isShowPresetRecycler.set(false);
                    }
                    if (s.contains("preset_point_obj")) {
                      JSONArray items =
                          rangeRecordJson
                              .getJSONObject("preset_point_obj")
                              .getJSONArray("items");
                      // setPresetPointNameLength is called once for each item that has a name
                      // object, in array order.
                      for (int i = 0; i < items.length(); i++) {
                        if (items.getJSONObject(i).optJSONObject("name") != null) {
                          JSONObject valName_ = items.getJSONObject(i).getJSONObject("name");
                          int min_len = valName_.getInt("min_len");
                          int max_len = valName_.getInt("max_len");
                          mPtzToolViewModel.setPresetPointNameLength(min_len, max_len);
                        }
                      }
                    }

                    List<Integer> presetValues = new ArrayList<>();
                    List<PresetPointObj> presetPointObjList = new ArrayList<>();
                    // Three layouts follow. Named presets in preset_point_obj give the full
                    // ball-head control. A bare numeric preset_point list gives presets without
                    // names. With neither, the layout is direction-only or adjust-only, depending
                    // on the range response.
                    if (s2.contains("preset_point_obj")) {
                      JSONArray presetPointJsonArray =
                          parameterRecordJson.optJSONArray("preset_point");
                      if (presetPointJsonArray != null) {
                        presetValues =
                            JsonUtils.getGson()
                                .fromJson(
                                    String.valueOf(presetPointJsonArray),
                                    new TypeToken<List<Integer>>() {}.getType());
                      }
                      // Every item must carry a boolean "add" or getBoolean throws. An empty or
                      // missing name leaves setName uncalled.
                      JSONArray presetArray = parameterRecordJson.getJSONArray("preset_point_obj");
                      for (int i = 0; i < presetArray.length(); i++) {
                        PresetPointObj presetPointObj = new PresetPointObj();
                        boolean add = presetArray.getJSONObject(i).getBoolean("add");
                        presetPointObj.setAdd(add);
                        String name = presetArray.getJSONObject(i).optString("name");
                        if (name.length() != 0) {
                          presetPointObj.setName(name);
                        }
                        presetPointObjList.add(presetPointObj);
                      }
                      showPtzToolViewFor(LiveFragment.this, presetValues, presetPointObjList);
                      // This config hides cruise even when the range offered
                      // preset_point_cruise_btn.
                      if (ProductConfigs.currentConfig.isOnlyShowPtzAdjust()) {
                        mPtzToolViewModel.isShowCruise.set(false);
                        mPtzToolViewModel.onlyShowAdjust();
                      } else {
                        mPtzToolViewModel.showBallHeadCameraControl();
                      }
                    } else if (s2.contains("preset_point")
                        && parameterRecordJson.optJSONArray("preset_point") != null) {
                      List<Integer> presetPointList = JsonUtils.getGson()
                          .fromJson(String.valueOf(parameterRecordJson
                                  .getJSONArray("preset_point")),
                              new TypeToken<List<Integer>>() {
                              }.getType());
                      showPtzToolViewFor(LiveFragment.this, presetPointList, null);
                      if (ProductConfigs.currentConfig.isOnlyShowPtzAdjust()) {
                        mPtzToolViewModel.isShowCruise.set(false);
                        mPtzToolViewModel.onlyShowAdjust();
                      } else {
                        mPtzToolViewModel.showBallHeadCameraControl();
                      }
                    } else {
                      if (s.contains("ptz_direction_control")) {
                        mPtzToolViewModel.showOnlyDirectionControl();
                        showPtzToolViewFor(LiveFragment.this, null, null);
                      } else {
                        // Adjust-only when any of these keys appears. If none does, no tool view
                        // is shown, though loading is still dismissed.
                        if (s.contains("zoom_slider")
                            || s.contains("cruise_state")
                            || s.contains("current_cruise_mode")
                            || s.contains("iris_minus_add")
                            || s.contains("zoom_minus_add")
                            || s.contains("focus_minus_add")) {
                          showPtzToolViewFor(LiveFragment.this, null, null);
                          mPtzToolViewModel.onlyShowAdjust();
                        }
                      }
                    }
                  }
                  // The returned value is ignored by onNext; only completion or error matters.
                  return "success";
                }
              })
          .subscribe(
              new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onNext(String o) {}

                @Override
                public void onError(Throwable e) {
                  Logger.e("LiveFragment", "Throwable " + String.valueOf(e));
                  ToastUtils.P(AppResources.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
                  dismissLoading();
                }

                @Override
                public void onComplete() {
                  dismissLoading();
                }
              });
    } else {
      // Speed limits come from ProductConfigs because no range can be queried for these devices.
      mPtzToolViewModel.setSpeedMin(ProductConfigs.currentConfig.getPtzMinSpeed());
      mPtzToolViewModel.setSpeedMax(ProductConfigs.currentConfig.getPtzMaxSpeed());
      mPtzToolViewModel.isShowPtzControlView.set(true);
      mPtzToolViewModel.isShowFocusView.set(true);
      mPtzToolViewModel.isShowZoomView.set(true);
      mPtzToolViewModel.isShowIrisView.set(true);
      mPtzToolViewModel.isShowCruise.set(true);
      mPtzToolViewModel.isShowSpeedup.set(true);
      mPtzToolViewModel.isNewBallHeadCamera = false;
      mPtzToolViewModel.isSupportPtzControl.set(true);
      mPtzToolViewModel.isPtzControlUp.set(true);
      mPtzToolViewModel.isPtzControlDown.set(true);
      mPtzToolViewModel.isPtzControlLeft.set(true);
      mPtzToolViewModel.isPtzControlRight.set(true);
      mPtzToolViewModel.isPtzControlUpLeft.set(true);
      mPtzToolViewModel.isPtzControlUpRight.set(true);
      mPtzToolViewModel.isPtzControlDownLeft.set(true);
      mPtzToolViewModel.isPtzControlDownRight.set(true);
      mPtzToolViewModel.isShowPresetRecycler.set(true);
      if (ProductConfigs.currentConfig.isOnlyShowPtzAdjust()) {
        mPtzToolViewModel.isShowCruise.set(false);
        mPtzToolViewModel.onlyShowAdjust();
      } else {
        mPtzToolViewModel.showBallHeadCameraControl();
      }
      showPtzToolView(null, null);
    }
  }

  // Lets code outside this class close the running talk session.
  static void tryCloseTalkFor(LiveFragment fragment) {
    fragment.tryCloseTalk();
  }

  private void doTalkWithPermissionCheck(RSDevice rsDevice) {
    // RECORD_AUDIO must be granted before any talk mode starts.
    PermissionRequester.init(this)
        .permissions(Manifest.permission.RECORD_AUDIO)
        .request(
            new PermissionResultListener() {
              @Override
              public void onResult(
                  boolean allGranted,
                  @NonNull List<String> grantedList,
                  @NonNull List<String> deniedList) {
                if (allGranted) {
                  switch (getTalkType(LiveFragment.this)) {
                    // Device talk sets the device and the current video view, then calls
                    // doDeviceTalk before startTalk.
                    case DEVICE:
                      mTalkViewModel.setRsDevice(rsDevice);
                      mTalkViewModel.setLiveVideoViewViewModel(
                          mLiveViewModel.currentVideoView.get());
                      mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);
                      showTalkViewFor(LiveFragment.this);
                      mLiveViewModel.doDeviceTalk();
                      mTalkViewModel.startTalk(getTalkType(LiveFragment.this));
                      break;
                    // Channel talk uses the current video view's channel and sets no device.
                    case CHANNEL:
                      mTalkViewModel.setLiveVideoViewViewModel(
                          mLiveViewModel.currentVideoView.get());
                      mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);
                      showTalkViewFor(LiveFragment.this);
                      mTalkViewModel.startTalk(getTalkType(LiveFragment.this));
                      break;
                    case IP_SPEAKER:
                      // IP-speaker talk runs only when both the speaker device and its alarm info
                      // exist. Otherwise nothing opens and no talk starts.
                      if (getCurIpSpeakerDevice(LiveFragment.this) != null) {
                        IpSpeakerInfo speakerAlarm = getSpeakerAlarm(LiveFragment.this);
                        if (speakerAlarm != null) {
                          mTalkViewModel.setRsDevice(getCurIpSpeakerDevice(LiveFragment.this));
                          List<RSChannel> rsChannelList = new ArrayList<>();
                          // Each bound channel name is matched to the first speaker-device channel
                          // with the same API channel. Names with no match are skipped, and the
                          // play order follows the binding list.
                          for (String channel : speakerAlarm.getBindingChannel()) {
                            for (RSChannel rsChannel :
                                getCurIpSpeakerDevice(LiveFragment.this).getChannelList()) {
                              if (channel.equals(rsChannel.getChannelApiInfo().getChannel())) {
                                rsChannelList.add(rsChannel);
                                break;
                              }
                            }
                          }
                          // Playback is switched only when at least one bound channel matched.
                          if (!rsChannelList.isEmpty()) {
                            mLiveViewModel.playByChannels(rsChannelList);
                            getLiveGridAdapter(LiveFragment.this).setShowView();
                          }
                          if (mLiveViewModel.currentVideoView.get() != null) {
                            mLiveViewModel.currentVideoView.get().hideAllTools();
                          }
                          mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);
                          showTalkViewFor(LiveFragment.this);
                          TalkType talkType = getTalkType(LiveFragment.this);
                          int index = getSpeakerAlarm(LiveFragment.this).getSpeakerTalkIndex();
                          String speakerDevName = getSpeakerAlarm(LiveFragment.this).getSpeakerDevName();
                          mTalkViewModel.startTalk(talkType, index, speakerDevName);
                        }
                      }
                      break;
                    default:
                      // Any TalkType outside these three is treated as a programming error.
                      throw new IllegalStateException(
                          "Unexpected value: " + getTalkType(LiveFragment.this));
                  }
                } else {
                  ToastUtils.P(AppResources.string.AUTHORITY_NOTICE_MICROPHONE_CONTENT);
                  // On denial the talk view is closed for DEVICE and IP_SPEAKER, but not for
                  // CHANNEL.
                  if (getTalkType(LiveFragment.this) != TalkType.CHANNEL)
                    callCloseView(LiveFragment.this);
                }
              }
            });
  }

  // Lets code outside this class refresh the alarm setting.
  static void updateAlarmSettingFor(LiveFragment fragment) {
    fragment.updateAlarmSetting();
  }

  /**
   * Masks the part before the first '@'. Three characters are kept when it is longer than 3,
   * otherwise one. A 6-character name becomes its first 3 characters plus "****@" and the domain;
   * a 3-character name keeps 1.
   */
  public static String emailHide(String emailAddress) {
    // Expects at least one '@'; with none, emailSplit[1] throws ArrayIndexOutOfBoundsException.
    String[] emailSplit = emailAddress.split("@");
    String name = emailSplit[0];
    int startLen = 3;
    if (name.length() <= startLen) {
      startLen = 1;
    }
    return name.substring(0, startLen) + "****" + "@" + emailSplit[1];
  }

  private void evaluateAppScore() {
    int newVersionCode = AppMetaUtils.getMetaIntValue(mainActivity, "SCORE_VERSION_CODE");
    int oldVersionCode = PrefsHelper.getInt(mainActivity, "evaluateVersionCode", 0);
    // The dialog runs only when the manifest's SCORE_VERSION_CODE is above the stored
    // evaluateVersionCode, which reads 0 when never saved.
    if (newVersionCode > oldVersionCode) {
      // A missing installDate reads 0, so the 14-day check passes at once. 1209600000 ms is 14 ×
      // 24 × 3600 × 1000.
      long installDate = PrefsHelper.getLong(mainActivity, "installDate", 0L);
      // Ask for a rating only 14 days after installation.
      if (System.currentTimeMillis() > installDate + 1209600000L) {
        showEvaluateDialog(newVersionCode);
      }
    }
  }

  /**
   * Auto-expands only when exactly one device exists and it is connected.
   */
  private void expandItem0() {
    if (DeviceRepostiory.INSTANCE.getList().size() == 1) {
      // Assumes item 0 is the DeviceItem for repository device 0; the cast throws otherwise.
      DeviceItem deviceItem = (DeviceItem) mLiveDeviceItems.get(0);
      RSDevice rsDevice = (RSDevice) DeviceRepostiory.INSTANCE.getList().get(0);
      if (rsDevice.isConnected.get()) {
        // Expanding happens before the item is marked connected.
        mAdapter.expand(0);
        deviceItem.observableConnected.set(true);
      }
    }
  }
}
