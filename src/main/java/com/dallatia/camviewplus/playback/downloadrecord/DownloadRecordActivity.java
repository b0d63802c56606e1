/*
 * Lets the user choose a start and end time within a list of recorded video segments passed in
 * through the launching intent, then downloads that span for one device channel through
 * DownloadRecordViewModel. onCreate binds the layout and reads the extras in initData, then wires
 * click listeners and LiveData observers in addObserver. The view model's isDownloading flag gates
 * back navigation, time editing and cancelling. EventBus events of type 0 carry a TimeBean that is
 * handed to the view model, and changes to its start or end time recompute whether the download
 * button is enabled. Leaving the screen during a download stops it and deletes the partial file,
 * and on return a dialog closes the activity.
 */
package com.dallatia.camviewplus.playback.downloadrecord;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.databinding.ActivityDownloadRecordBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;

import app.datetime.TimeBean;

import app.events.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.statusbar.StatusBarUtil;

public class DownloadRecordActivity extends BaseActivity {

    private ActivityDownloadRecordBinding mBindingView;
    private DownloadRecordViewModel mViewModel;

    /**
     * Segments from the intent's "videoInfo" extra, replaced in initData. The download handler and
     * initData read element 0, so the list is expected to hold at least one segment.
     */
    private List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();
    private long deviceId = 0l;
    private int channelNO;
    /**
     * Holds -1 only until initData overwrites it with the "recordType" extra, which is then passed
     * unchanged to startDownload.
     */
    private int mRecordType = -1;
    private List<Long> mRecordTypeEx;
    private List<String> mRecordTypeArr;
    private long devicePrimaryKey;
    /**
     * Formats both selected times into the strings given to startDownload, e.g. 2:05:09 PM on 3
     * March 2024 becomes "2024-03-03 14:05:09".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set in onPause and never cleared, so every later onResume shows the quit dialog, which
     * finishes the activity.
     */
    private boolean isForegroundToBackground = false;


    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_download_record;
    }

    @Override
    public void onBackPressed() {
        // While a download runs, back only opens the confirm dialog; the dialog's confirm action
        // stops the download, deletes the file and finishes.
        if (mViewModel.getIsDownloading().getValue()) {
            showDownloadingDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        mViewModel = new DownloadRecordViewModel();
        mBindingView.setModel(mViewModel);
        mBindingView.setLifecycleOwner(this);
        changeToolbar(getString(AppResources.string.REMOTEPLAYBACK_DOWNLOAD), AppResources.drawable.ic_back, 0);
        initBadge(this, mBindingView.toolbarLayout.ivTitleMenu);
        // Registration comes before initData so the subscriber exists before the view model is set
        // up, and onDestroy undoes it.
        registerEvent();
        initData();
        // Must run after changeToolbar, because setting a new click listener on ivTitleMenu
        // replaces the plain finish listener that changeToolbar installed.
        addObserver();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    @Override
    protected void onPause() {
        isForegroundToBackground = true;
        // A download is not kept across backgrounding: the flags are reset, the transfer stopped
        // and the incomplete file removed before the pause completes.
        if (mViewModel.getIsDownloading().getValue()) {
            mViewModel.getIsDownloading().setValue(false);
            mViewModel.getIsDownEnable().setValue(true);
            mViewModel.stopDownload();
            mViewModel.deleteFile(mViewModel.getFileName());
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForegroundToBackground) {
            showTipDialog();
        }
    }

    /**
     * Gathers every listener and observer; all click handlers first check isDownloading so that
     * times cannot change mid-download.
     */
    private void addObserver() {
        mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.getIsDownloading().getValue()) {
                    showDownloadingDialog();
                } else {
                    finish();
                }
            }
        });
        // The toolbar's right text, set to Cancel in changeToolbar, aborts a running download and
        // also resets the shown percentage to "0%"; it does nothing when idle.
        mBindingView.toolbarLayout.tvTitleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.getIsDownloading().getValue()) {
                    mViewModel.getIsDownloading().setValue(false);
                    mViewModel.getIsDownEnable().setValue(true);
                    mViewModel.getPercent().setValue("0%");
                    mViewModel.stopDownload();
                    mViewModel.deleteFile(mViewModel.getFileName());
                }

            }
        });
        mBindingView.startTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mViewModel.getIsDownloading().getValue()) {
                    ToastUtils.showShort(AppResources.string.IDS_DOWNLOADING_CANNOT_OPERATED);
                    return;
                }
                // Opens the picker seeded with the current start time's fields. The end-time
                // picker below differs only in its source calendar and its final argument.
                PopupWindow popupWindow = new DatePickerPopupWindow(DownloadRecordActivity.this, mViewModel.getStartTimeCalendar().get(Calendar.YEAR), mViewModel.getStartTimeCalendar().get(Calendar.MONTH), mViewModel.getStartTimeCalendar().get(Calendar.DATE),
                        mViewModel.getStartTimeCalendar().get(Calendar.HOUR_OF_DAY), mViewModel.getStartTimeCalendar().get(Calendar.MINUTE), mViewModel.getStartTimeCalendar().get(Calendar.SECOND), 0,24, 3);
                popOutShadow(popupWindow);
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
        mBindingView.endTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mViewModel.getIsDownloading().getValue()) {
                    ToastUtils.showShort(AppResources.string.IDS_DOWNLOADING_CANNOT_OPERATED);
                    return;
                }
                PopupWindow popupWindow = new DatePickerPopupWindow(DownloadRecordActivity.this, mViewModel.getEndTimeCalendar().get(Calendar.YEAR), mViewModel.getEndTimeCalendar().get(Calendar.MONTH), mViewModel.getEndTimeCalendar().get(Calendar.DATE),
                        mViewModel.getEndTimeCalendar().get(Calendar.HOUR_OF_DAY), mViewModel.getEndTimeCalendar().get(Calendar.MINUTE), mViewModel.getEndTimeCalendar().get(Calendar.SECOND), 0,24, 4);
                popOutShadow(popupWindow);
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
        // Finds the segment index to download from. A start before the first segment uses that
        // segment's index; otherwise the first segment whose range contains the start, bounds
        // inclusive, is chosen.
        mBindingView.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long timeIndex;
                long startIndex = mViewModel.getStartTimeCalendar().getTime().getTime();
                if (startIndex >= videoHourOfDayInfoList.get(0).getStartTimeInMillisecond()) {
                    timeIndex = -1;
                    // For example, with segments 10:00–10:30 (index 1) and 11:00–11:30 (index 2),
                    // a start of 11:10 gives 2, while 10:40 matches none and stays -1.
                    for (int i = 0; i < videoHourOfDayInfoList.size(); i++) {
                        if (videoHourOfDayInfoList.get(i).getStartTimeInMillisecond() <= mViewModel.getStartTimeCalendar().getTime().getTime() && mViewModel.getStartTimeCalendar().getTime().getTime() <= videoHourOfDayInfoList.get(i).getEndTimeInMillisecond()) {
                            timeIndex = videoHourOfDayInfoList.get(i).getIndex();
                            break;
                        }
                    }
                } else {
                    // start lies before the first record: use the first record's index
                    timeIndex = videoHourOfDayInfoList.get(0).getIndex();
                }

                // Only a positive index starts the download; -1 from a start that falls in a gap,
                // and also an index of 0, show the no-video toast instead.
                if (timeIndex > 0)
                    mViewModel.startDownload(deviceId,channelNO, sdf.format(mViewModel.getStartTimeCalendar().getTime()), sdf.format(mViewModel.getEndTimeCalendar().getTime()), timeIndex, mRecordType, mRecordTypeEx, mRecordTypeArr);
                else
                    ToastUtils.showShort(AppResources.string.IDS_DOWNLOAD_RECORD_NO_VIDEO);

            }
        });
        // On success, the transfer is stopped before the picture is created from the downloaded
        // file and the file is saved, so both steps see the finished file.
        mViewModel.getIsDownSuccess().observe(this, isDownSuccess -> {
            if (isDownSuccess) {
                mViewModel.stopDownload();
                mViewModel.createPicture(mViewModel.getFileName(), mViewModel.getPictureName());
                mViewModel.save(this,mViewModel.getFileName());
            }
        });
        // Both time observers call the same check, so editing either end re-evaluates the download
        // button.
        mViewModel.getStartTime().observe(this, startTime -> {
            mViewModel.getIsDownEnable().setValue(mViewModel.checkDownloadEnable());
        });
        mViewModel.getEndTime().observe(this, endTime -> {
            mViewModel.getIsDownEnable().setValue(mViewModel.checkDownloadEnable());
        });

    }



    /**
     * rightText is not read; the right title text is always Cancel. With leftIcon of 0 or less the
     * back icon is hidden instead.
     */
    private void changeToolbar(String titleStr, int leftIcon, int rightText) {
        mBindingView.toolbarLayout.tvTitle.setText(titleStr);
        mBindingView.toolbarLayout.tvTitleNext.setText(getString(AppResources.string.IDS_CANCEL));
        mBindingView.toolbarLayout.tvTitleNext.setVisibility(View.VISIBLE);
        if (leftIcon > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(leftIcon, getTheme()));
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());
        } else {
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras is used without a null check, and each cast assumes the launching code put
        // exactly these keys and types.
        videoHourOfDayInfoList = (List<VideoHourOfDayInfo>) bundle.getSerializable("videoInfo");
        deviceId = (long) bundle.get("deviceId");//获取当前id
        channelNO = (int) bundle.get("channelNo");
        mRecordType = (int) bundle.get("recordType");
        mRecordTypeEx = (List<Long>) bundle.get("recordTypeEx");
        mRecordTypeArr = (List<String>) bundle.get("recordTypeArr");
        devicePrimaryKey = (long) bundle.get("devicePrimaryKey");//设备的唯一索引

        // Finds the device by its primary key and then the channel by number; the view model
        // receives this channel object.
        mViewModel.setRsChannel(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey).getChannelByNo(channelNO));

        Date startDate = new Date(videoHourOfDayInfoList.get(0).getStartTimeInMillisecond());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Calendar.MONTH is zero-based, hence the +1: a first segment in March reads 2 and is
        // passed as 3. The day comes from the first segment's start.
        mViewModel.initData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

    }

    private void showDownloadingDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 0);
        // Confirming stops the download, deletes the partial file and finishes; the left Cancel
        // action only dismisses, so the download continues.
        builder.setMessage(AppResources.string.IDS_CANCEL_DOWNLOAD_TIP).setCancelable(false).addAction(0, AppResources.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int position) {
                dialog.dismiss();
                mViewModel.stopDownload();
                mViewModel.deleteFile(mViewModel.getFileName());
                finish();
            }
        }).setLeftAction(AppResources.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int position) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Dims the whole window to alpha 0.7 and shows the mask view. The dismiss listener restores
     * alpha 1 on the same captured layout params, so every popup passed here must be dismissed to
     * undo the dimming.
     */
    public void popOutShadow(PopupWindow popupWindow) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.7f;
        window.setAttributes(layoutParams);
        mBindingView.viewMask.setVisibility(View.VISIBLE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBindingView.viewMask.setVisibility(View.GONE);
                layoutParams.alpha = 1f;
                window.setAttributes(layoutParams);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForEventBus(Event event) {
        // Only events of type 0 are handled, and their data is cast to TimeBean; other types are
        // ignored.
        if (event.getEventType() == 0) {
            TimeBean timeBean = (TimeBean) event.getData();
            mViewModel.processTimeBean(timeBean);
        }
    }

    /**
     * Shown on return from the background. It is not cancelable and has a single confirm action,
     * so the only way out is finishing the activity.
     */
    private void showTipDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setMessage(AppResources.string.IDS_DOWNLOAD_QUIT).setCancelable(false)
                .addAction(0, AppResources.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int position) {
                        dialog.dismiss();
                        DownloadRecordActivity.this.finish();
                    }
                });
        builder.show();
    }

}
