/*
 * Lets the user edit up to twelve voice-prompt time slots for a device, each with its own audio
 * clip, and pick which channels and speakers play them. onCreate reads the slot times, audio
 * indices and channel/speaker bitmasks from the launching intent, then asks the view model for the
 * device's audio list. The audio observer pairs that list with the slots to build the adapter
 * rows. Row taps go to onItemChildClick: time edits return through handle(), and playback goes
 * from the view model's URL transform to ExoPlayer. onBackPressed checks for overlapping slots
 * before packing everything back into the activity result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import AppLog.Logger;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.VoicePromptsActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.network.dallatia.api.ApiChannelInfo;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;

import app.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VoicePromptsActivity
    extends BaseRemoteSettingActivity<VoicePromptsActivityBinding, VoicePromptsViewModel>
    implements BaseQuickAdapter.OnItemChildClickListener, CustomDatePicker.ResultHandler {

  /**
   * These extra keys are read from the launching intent in onCreate and written again into the
   * result in onBackPressed, so caller and activity must agree on them.
   */
  public static final String KEY_TIME = "Voice Time";
  public static final String KEY_CHANNEL = "Voice Channel";
  public static final String KEY_AUDIO_INDEX = "Voice Audio";
  public static final String KEY_SPEAKER_CHANNEL = "Voice Speaker Channel";
  private static final String TAG = "VoicePromptsSSSSS";
  /**
   * Caps the rows the add button allows, and is the exact length of the audio and time lists
   * returned in the result.
   */
  private static final int MAX_COUNT = 12;
  private static final int REQ_CHANNEL = 0x77;

  private ArrayList<VoicePromptsTime> timeList;
  /**
   * Bit 0 of element 0 marks the local channel; channel index c sits at bit (c+1)%32 of element
   * (c+1)/32, so index 31 maps to element 1, bit 0.
   */
  private long[] selectChannelList;
  private ArrayList<Integer> audioIndexList;
  private RSDevice rsDevice;
  /**
   * Row most recently touched; handle(), the player callbacks and onStop all act on this row, and
   * it stays -1 until the first tap.
   */
  private int clickPosition = -1;
  private ExoPlayer exoPlayer;
  private CustomDatePicker timePicker;
  /**
   * Only element 0 is read or written; bit k stands for speaker k+1, so speaker 3 is bit 2.
   */
  private long[] selectSpeakerChannelList;

  private void addObserver() {
    mViewModel
        .getAudioLiveData()
        .observe(
            this,
            new Observer<OperationResult<List<String>>>() {
              @Override
              public void onChanged(OperationResult<List<String>> result) {
                if (result.isFinished()) {
                  dismissProgressDialog();
                  if (result.isSucceeded()) {
                    List<String> audioList;
                    if (result.getData() == null) {
                      audioList = new ArrayList<>();
                    } else {
                      audioList = result.getData();
                    }
                    // Index 0 is prepended as the "none" choice; every entry has the form
                    // index_name.
                    audioList.add(0, "0_" + StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_NONE));
                    audioMap = new LinkedHashMap<>();
                    boolean isNone;
                    for (String audio : audioList){
                      // The limit of 2 splits only at the first underscore, so "3_door_bell"
                      // yields key 3 and name "door_bell"; a repeated index overwrites the earlier
                      // name.
                      String[] split = audio.split("_", 2);
                      audioMap.put(Integer.parseInt(split[0]),split[1]);
                    }
                    voicePromptsBeanList = new ArrayList<>();
                    // an entry without audio is only kept when it is the first one
                    for (int i = 0; i < audioIndexList.size(); i++) {
                      // Slots are read by position from both audioIndexList and timeList, so
                      // timeList needs at least as many entries as audioIndexList.
                      isNone = i == 0;
                      int index = audioIndexList.get(i);
                      if (index == 0) {
                        if (!isNone) {
                          continue;
                        }
                        int[] startTime = timeList.get(i).getStartTime();
                        int[] endTime = timeList.get(i).getEndTime();
                        voicePromptsBeanList.add(new VoicePromptsItem(audioMap, startTime, endTime, 0));
                      } else {
                        int[] startTime = timeList.get(i).getStartTime();
                        int[] endTime = timeList.get(i).getEndTime();
                        voicePromptsBeanList.add(new VoicePromptsItem(audioMap, startTime, endTime, index));
                      }
                    }
                    // The adapter is given this same list object, which later add and delete code
                    // mutates in place before calling the notify methods.
                    voicePromptsAdapter.setNewData(voicePromptsBeanList);
                  } else {
                    // On a failed load, the dialog lets the user either leave the screen or run
                    // loadAudioList again, which re-enters this observer.
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(VoicePromptsActivity.this, new RemoteSettingDialogs.QueryCallback() {
                      @Override
                      public void onExit() {
                        finish();
                      }

                      @Override
                      public void onRefresh() {
                        mViewModel.loadAudioList();
                      }
                    });
                  }
                } else {
                  // An unfinished result means the load is still running, so a progress dialog
                  // covers the screen until a finished result dismisses it.
                  showProgressDialog();
                }
              }
            });
    mViewModel
        .getTransformAudioLiveData()
        .observe(
            this,
            new Observer<OperationResult<String>>() {
              @Override
              public void onChanged(OperationResult<String> dataResult) {
                if (dataResult.isFinished()) {
                  dismissProgressDialog();
                  // A successful transform yields a playable URL; any failure clears the playing
                  // flag that the iv_play tap set on the clicked row.
                  if (dataResult.isSucceeded() && dataResult.getData() != null) {
                    playMusic(dataResult.getData());
                  } else {
                    voicePromptsAdapter.setPlaying(clickPosition, false);
                  }
                } else {
                  showProgressDialog();
                }
              }
            });
  }

  /**
   * Pads single digits for the picker's date string: 5 becomes "05" and 12 stays "12".
   */
  private String addZero(int i) {
    return i >= 10 ? String.valueOf(i) : "0" + i;
  }

  private void initView() {
    StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
    // The dp value is converted once and captured by the decoration, which gives every row only an
    // 8dp bottom gap.
    int padding = ConvertUtils.dp2px(8);
    mDataBinding.rvVoice.addItemDecoration(
        new RecyclerView.ItemDecoration() {
          @Override
          public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(0, 0, 0, padding);
          }
        });

    voicePromptsAdapter = new VoicePromptsAdapter(R.layout.item_voice_prompts_list);
    voicePromptsAdapter.setOnItemChildClickListener(this);
    mDataBinding.rvVoice.setAdapter(voicePromptsAdapter);

    mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
    mDataBinding.ivAdd.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Nothing is added until the audio list has produced at least one row. A new row spans
            // the whole day, 00:00:00 to 23:59:59, with audio index 0.
            if (!CollectionUtils.isEmpty(voicePromptsBeanList)) {
              if (voicePromptsBeanList.size() == MAX_COUNT) {
                ToastUtils.showShort(R.string.FACE_GROUP_ADD_MAXCOUNT);
                return;
              }
              voicePromptsBeanList.add(new VoicePromptsItem(audioMap, new int[]{0, 0, 0}, new int[]{23, 59, 59}, 0));
              voicePromptsAdapter.notifyItemInserted(voicePromptsBeanList.size() - 1);
            }
          }
        });
    mDataBinding.ivBack.setOnClickListener(view -> VoicePromptsActivity.this.onBackPressed());
    mDataBinding.ivChannel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The range list is the local channel first, then IPC channels in view-model order, then
        // speakers numbered from 1. The select list holds the entries whose bits are set.
        // SelectActivity returns its choice through onActivityResult under REQ_CHANNEL.
        Intent intent = new Intent(VoicePromptsActivity.this, SelectActivity.class);
        List<Integer> ipcChannelInfo = mViewModel.getIpcChannelInfo();
        ArrayList<String> range = new ArrayList<>();
        range.add(StringUtils.getString(R.string.IDS_LOCAL));
        for (int channelIndex : ipcChannelInfo) {
          range.add(rsDevice.getApiChannelInfoList().get(channelIndex).getChannel());
        }
        List<Integer> speakerRange = mViewModel.getSpeakerInfo();
        String speaker = StringUtils.getString(R.string.IDS_IP_SPEAKER);
        if (speakerRange != null) {
          for (Integer speakerIndex : speakerRange) {
            range.add(speaker + (speakerIndex + 1));
          }
        }

        ArrayList<String> select = new ArrayList<>();

        if ((selectChannelList[0] & 1) == 1) {
          select.add(range.get(0));
        }
        for (int channelIndex : ipcChannelInfo) {
          // The +1 reserves bit 0 for local: channel index 40 gives i=41, so element n=1 and bit
          // m=9.
          int i = channelIndex + 1;
          int m = i % 32;
          int n = i / 32;
          if (((selectChannelList[n] >> m) & 1) == 1) {
            select.add(rsDevice.getApiChannelInfoList().get(channelIndex).getChannel());
          }
        }
        if (selectSpeakerChannelList != null && speakerRange != null) {
          // Speaker selection uses only the first mask element, with bit k meaning speaker k+1.
          long channel = selectSpeakerChannelList[0];
          for (Integer speakerIndex : speakerRange) {
            if (((channel >> speakerIndex) & 1) == 1) {
              select.add(speaker + (speakerIndex + 1));
            }
          }
        } else {
          Logger.warn(TAG, "selectSpeakerChannelList is Null? %s  speakerRange is Null? %s", selectSpeakerChannelList == null, speakerRange == null);
        }

        intent.putExtra("title", StringUtils.getString(R.string.IDS_CHANNEL));
        intent.putStringArrayListExtra("range", range);
        intent.putStringArrayListExtra("select", select);
        startActivityForResult(intent, REQ_CHANNEL);
      }
    });
  }

  /**
   * Each row is checked against every earlier row. It returns true as soon as a start or end is
   * neither left of an earlier row's start nor right of its end, or the row encloses an earlier
   * row. An empty list gives false.
   */
  private boolean isTimeConflict() {

    // Rows are compared in list order, and each row is added here only after passing its checks
    // against every row already kept.
    List<TimeRange> mRangeList = new ArrayList<>();

    for (VoicePromptsItem item : voicePromptsBeanList) {
      if (mRangeList.isEmpty()) {
        mRangeList.add(new TimeRange(new ClockTime(item.getStartTime()), new ClockTime(item.getEndTime())));
      } else {
        TimeRange current = new TimeRange(new ClockTime(item.getStartTime()), new ClockTime(item.getEndTime()));
        //遍历时间段
        for (TimeRange range : mRangeList) {
          //判断起点位置
          if (!(current.startTime.isLeft(range.startTime) || current.startTime.isRight(range.endTime))) {
            return true;
          }
          // 判断终点位置
          if (!(current.endTime.isLeft(range.startTime) || current.endTime.isRight(range.endTime))) {
            return true;
          }
          if (current.startTime.isLeft(range.startTime) && current.endTime.isRight(range.endTime)) {
            return true;
          }
        }
        mRangeList.add(current);
      }
    }
    return false;
  }

  private void playMusic(String url) {
    // The player and its listener are created once and reused. The callbacks read clickPosition
    // when they fire, so they reset whichever row was tapped last.
    if (exoPlayer == null) {
      ExoPlayer.Builder builder = new ExoPlayer.Builder(getApplicationContext());
      exoPlayer = builder.build();
      // With playWhenReady set, prepare() alone is enough to start playback once the media has
      // loaded.
      exoPlayer.setPlayWhenReady(true);
      Player.Listener listener = new Player.Listener() {

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
          showLoadingDialog(isLoading);
        }

        @Override
        public void onPlaybackStateChanged(int state) {
          if (state == Player.STATE_ENDED) {
            voicePromptsAdapter.setPlaying(clickPosition, false);
          }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
          voicePromptsAdapter.setPlaying(clickPosition, false);
          Logger.error(TAG, "onPlayerError " + error + " url " + url);
          ToastUtils.showShort(R.string.ALERT_PLAY_FAILED);
        }

      };
      exoPlayer.addListener(listener);
    }
    // Each call replaces the current media item and prepares again, so a new tap stops the old
    // clip and plays the new one.
    MediaItem mediaItem =
        new MediaItem.Builder()
            .setUri(url)
            .build();
    exoPlayer.setMediaItem(mediaItem);
    exoPlayer.prepare();
  }

  private void showConflictDialog() {
    DialogBuilder<CustomDialog.MessageDialogBuilder> builder =
        new CustomDialog.MessageDialogBuilder(this);
    // OK only closes the notice so the user can fix the slots; Cancel discards the edits by
    // finishing with RESULT_CANCELED.
    builder
        .setTitle(R.string.ALERT_TITLE_NOTICE)
        .setMessage(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS_CONFLICT)
        .setCancelable(false)
        .addAction(
            0,
            R.string.ALERT_TITLE_OK,
            0,
            new CustomDialogAction.ActionListener() {
              @Override
              public void onClick(CustomDialog dialog, int position) {
                dialog.dismiss();
              }
            })
        .setLeftAction(
            R.string.ALERT_TITLE_CANCEL,
            2,
            new CustomDialogAction.ActionListener() {
              @Override
              public void onClick(CustomDialog dialog, int position) {
                dialog.dismiss();
                VoicePromptsActivity.this.setResult(RESULT_CANCELED);
                VoicePromptsActivity.this.finish();
              }
            });
    builder.show();
  }

  private void showDateTimeDialog(int[] time, int requestCode) {
    // The picker is built once and reused; later calls update only the title and request code, and
    // that code comes back to handle() to tell start from end.
    if (timePicker == null) {
      timePicker =
          new CustomDatePicker(
              this,
              TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"),
              StringUtils.getString(R.string.IDS_TIME),
              this,
              "1900-01-01 08:00:00",
              "2100-12-31 23:59:59",
              requestCode);
      timePicker.showSpecificTime(true); // 显示时和分
      timePicker.setCanScrollLoop(true); // 允许循环滚动
      timePicker.onlyShowTime(); // 只允许选择时间
      timePicker.setSupportAnimation(false);
    } else {
      timePicker.updateTitle(StringUtils.getString(R.string.IDS_TIME), requestCode);
    }

    // Only the time part matters because the picker shows only time, so the date is fixed. For
    // example, {7,5,0} gives "2020-06-06 07:05:00".
    String dateString = String.format("2020-06-06 %s:%s:%s", addZero(time[0]), addZero(time[1]), addZero(time[2]));
    timePicker.show(dateString);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.voice_prompts_activity;
  }

  @Override
  protected Class<VoicePromptsViewModel> getModelClass() {
    return VoicePromptsViewModel.class;
  }

  @Override
  public void handle(long timestamp, int resourceId) {
    Calendar instance = Calendar.getInstance();
    instance.setTimeInMillis(timestamp);
    int hour = instance.get(Calendar.HOUR_OF_DAY);
    int min = instance.get(Calendar.MINUTE);
    int second = instance.get(Calendar.SECOND);
    if (resourceId == R.id.start_time) {
      int[] time = voicePromptsBeanList.get(clickPosition).getEndTime();
      ClockTime other = new ClockTime(time[0], time[1], time[2]);
      if (new ClockTime(hour, min, second).isLeft(other)) {
        voicePromptsBeanList.get(clickPosition).setStartTime(hour, min, second);
        voicePromptsAdapter.notifyItemChanged(clickPosition);
      }
    } else if (resourceId == R.id.end_time) {
      int[] time = voicePromptsBeanList.get(clickPosition).getStartTime();
      ClockTime other = new ClockTime(time[0], time[1], time[2]);
      if (new ClockTime(hour, min, second).isRight(other)) {
        voicePromptsBeanList.get(clickPosition).setEndTime(hour, min, second);
        voicePromptsAdapter.notifyItemChanged(clickPosition);
      }
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Turns the names chosen in SelectActivity back into bitmasks, the reverse of the encoding
    // built in the ivChannel click handler.
    if (requestCode == REQ_CHANNEL && resultCode == RESULT_OK && data != null) {
      List<String> channels = new ArrayList<>();
      for (ApiChannelInfo.ChannelInfo item : rsDevice.getApiChannelInfoList()) {
        channels.add(item.getChannel());
      }
      long[] ints = new long[selectChannelList.length];
      long[] speakers = new long[1];
      ArrayList<String> res = data.getStringArrayListExtra("select");
      String speaker = StringUtils.getString(R.string.IDS_IP_SPEAKER);
      for (String s : res) {
        if (s.equals(StringUtils.getString(R.string.IDS_LOCAL))) {
          ints[0] = ints[0] | 1;
        } else {
          // Looks the name up in the full channel list, so the first channel (index 0) becomes
          // indexOf 1, which is element 0, bit 1.
          int indexOf = channels.indexOf(s);
          if (indexOf != -1) {
            indexOf++;
            int group = (int) Math.floor(indexOf / 32f);
            ints[group] = (1L << (indexOf % 32)) | ints[group];
          } else {

            // Speaker entries are matched as the speaker label followed by a number, so label plus
            // "2" sets bit 1.
            Pattern pattern = Pattern.compile(speaker + "(\\d+)");

            Matcher matcher = pattern.matcher(s);
            if (matcher.find()) {
              String group = matcher.group(1);
              speakers[0] = (1L << (Integer.parseInt(group) - 1)) | speakers[0];
            }
          }
        }
      }
      // The channel mask is always replaced. The speaker mask is replaced only if the intent
      // supplied one, so a device without speakers never gains the extra.
      selectChannelList = ints;
      if (selectSpeakerChannelList != null) {
        selectSpeakerChannelList = speakers;
      }
    }
  }

  @Override
  public void onBackPressed() {
    // With no rows, which is also the case before the audio list arrives, the screen closes as
    // cancelled without checking for overlaps.
    if (CollectionUtils.isEmpty(voicePromptsBeanList)) {
      super.onBackPressed();
      this.setResult(RESULT_CANCELED);
      return;
    }
    // Overlapping slots block the exit; the dialog either returns to editing or cancels.
    if (isTimeConflict()) {
      showConflictDialog();
      return;
    }

    Intent data = new Intent();
    ArrayList<Integer> audio = new ArrayList<>();
    ArrayList<VoicePromptsTime> time = new ArrayList<>();
    int size = voicePromptsBeanList.size();

    // The result always holds MAX_COUNT entries: with three rows, nine padding slots follow, each
    // with audio 0 and the full-day range.
    for (int i = 0; i < MAX_COUNT; i++) {
      if (i <= size - 1) {
        VoicePromptsItem item = voicePromptsBeanList.get(i);
        audio.add(item.getAudioIndex());
        VoicePromptsTime voicePromptsTime = new VoicePromptsTime();
        voicePromptsTime.setStartTime(item.getStartTime());
        voicePromptsTime.setEndTime(item.getEndTime());
        time.add(voicePromptsTime);
      } else {
        audio.add(0);
        VoicePromptsTime voicePromptsTime = new VoicePromptsTime();
        voicePromptsTime.setStartTime(new int[]{0, 0, 0});
        voicePromptsTime.setEndTime(new int[]{23, 59, 59});
        time.add(voicePromptsTime);
      }
    }
    data.putIntegerArrayListExtra(KEY_AUDIO_INDEX, audio);
    data.putParcelableArrayListExtra(KEY_TIME, time);
    data.putExtra(KEY_CHANNEL, selectChannelList);
    // The speaker mask is returned only when one was received, which mirrors how it was read in
    // onCreate.
    if (selectSpeakerChannelList != null) {
      data.putExtra(KEY_SPEAKER_CHANNEL, selectSpeakerChannelList);
    }
    setResult(RESULT_OK, data);
    super.onBackPressed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();

    // The device is looked up by primary key. The view model gets its repository only when both
    // the device and its login info exist.
    long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
    rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);

    if (null != rsDevice) {
      ApiLoginInfo apiLoginInfo = rsDevice.getApiLoginInfo();
      if (null != apiLoginInfo){
        mViewModel.setRepository(new VoicePromptsRepository(this, apiLoginInfo));
      }
    }
    // Times and audio indices are paired by position later in the audio observer; the channel and
    // speaker masks follow the bit layout described on their fields.
    timeList = getIntent().getParcelableArrayListExtra(KEY_TIME);
    selectChannelList = getIntent().getLongArrayExtra(KEY_CHANNEL);
    audioIndexList = getIntent().getIntegerArrayListExtra(KEY_AUDIO_INDEX);
    selectSpeakerChannelList = getIntent().getLongArrayExtra(KEY_SPEAKER_CHANNEL);

    mViewModel.loadAudioList();

    initBadge(this, mDataBinding.ivBack);
    addObserver();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the player and drops the reference, so a later playMusic call would build a fresh
    // one.
    if (exoPlayer != null) {
      exoPlayer.stop();
      exoPlayer.release();
      exoPlayer = null;
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Records the row before branching, so the time picker result and the player callbacks act on
    // this row.
    clickPosition = position;
    int id = view.getId();
    if (id == R.id.start_time) {
      showDateTimeDialog(voicePromptsBeanList.get(position).getStartTime(), R.id.start_time);
    } else if (id == R.id.end_time) {
      showDateTimeDialog(voicePromptsBeanList.get(position).getEndTime(), R.id.end_time);
    } else if (id == R.id.iv_delete_item) {
      // The last remaining row cannot be deleted, so deleting rows never empties the list.
      if (voicePromptsBeanList.size() == 1) return;
      // Playback stops before removal, so no row is left marked as playing.
      if (exoPlayer != null && exoPlayer.isPlaying()) {
        exoPlayer.stop();
        voicePromptsAdapter.setPlaying(position, false);
      }
      voicePromptsBeanList.remove(position);
      voicePromptsAdapter.notifyItemRemoved(position);
    } else if (id == R.id.iv_delete_voice) {
      if (exoPlayer != null && exoPlayer.isPlaying()) {
        exoPlayer.stop();
        voicePromptsAdapter.setPlaying(position, false);
      }
      // Index 0 is the "none" entry and is never removed. Other clips are dropped from the row's
      // audio map and removed through the view model, while the row keeps its audio index.
      int audioIndex = voicePromptsBeanList.get(position).getAudioIndex();
      if (audioIndex > 0) {
        voicePromptsBeanList.get(position).getAudioMap().remove(audioIndex);
        mViewModel.removeAudio(audioIndex);
      }
    } else if (id == R.id.iv_play) {
      VoicePromptsItem bean = voicePromptsBeanList.get(position);
      int audioIndex = bean.getAudioIndex();
      // Rows without a clip have nothing to play, so the tap is ignored.
      if (audioIndex == 0) {
        return;
      }
      if (exoPlayer != null && exoPlayer.isPlaying()) {
        exoPlayer.stop();
      }

      // Tapping a playing row stops it. Otherwise the row is flagged as playing and the view model
      // turns the clip into a URL, which the transform observer then plays.
      if (bean.isPlaying()) {
        voicePromptsAdapter.setPlaying(position, false);
        voicePromptsAdapter.notifyItemChanged(position);

      } else {
        // Rebuilds the key in the same index_name form in which the audio list was loaded.
        String audio = audioIndex + "_" + bean.getAudioMap().get(audioIndex);
        voicePromptsAdapter.setPlaying(position, true);
        mViewModel.transformAudioData(audioIndex, audio);
      }
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Leaving the screen stops the clip and clears the playing flag of the last tapped row.
    if (exoPlayer != null) {
      exoPlayer.stop();
      voicePromptsAdapter.setPlaying(clickPosition, false);
    }
  }

  @Override
  protected void bindViewModel() {
  }

  /**
   * Pairs the start and end ClockTime values of one row for isTimeConflict.
   */
  class TimeRange {
    ClockTime startTime;
    ClockTime endTime;

    public TimeRange(ClockTime startTime, ClockTime endTime) {
      this.startTime = startTime;
      this.endTime = endTime;
    }
  }

  /**
   * Stays null until the audio list first loads, which is why the add button and onBackPressed
   * test it with CollectionUtils.isEmpty.
   */
  private List<VoicePromptsItem> voicePromptsBeanList;
  private VoicePromptsAdapter voicePromptsAdapter;
  /**
   * Maps audio index to name in insertion order, with 0 first; every row is built with this map.
   */
  private LinkedHashMap<Integer, String> audioMap;
}
