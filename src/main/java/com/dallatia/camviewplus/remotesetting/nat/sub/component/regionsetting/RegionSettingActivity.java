/*
 * Lets the user mark grid blocks over a channel's live preview and returns the marks as a flat 0/1
 * integer list. The caller passes a "data" bundle holding a device key and channel number, which
 * are used to look up the channel for the preview, the current block array and the grid's column
 * and row counts. initData reads the bundle, initView turns array entries into (x, y) points for
 * the region view, and finish turns the view's selected points back into an array of ARRAY_SIZE
 * entries, sets it as the result and closes. Playback starts shortly after onResume and stops in
 * onStop.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityRegionSettingBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public class RegionSettingActivity extends BaseActivity {
    /**
     * Key of the Bundle extra that carries all the keys below.
     */
    public static final String DATA_KEY = "data";

    /* 设备key 参照 DeviceRepostiory 所用类型 */
    public static final String DEVICE_KEY = "deviceKey";

    /* 通道号 */
    public static final String CHANNEL_NO = "ChannelNo";

    /* 分区块区域  */
    public static final String BLOCK_REGION_KEY = "BlockRegion";

    /* 分区块列数 */
    public static final String MB_COL_KEY = "MbCol";

    /* 分区块行数 */
    public static final String MB_ROW_KEY = "MbRow";


    private RemoteSettingActivityRegionSettingBinding mDataBinding;
    private RemoteSettingVideoViewViewModel mVideoViewModel;

    private final DeviceRepostiory mDeviceDeviceRepository = DeviceRepostiory.INSTANCE;
    private RSChannel mRsChannel;
    private int[] mBlockRegion;
    private int mCol;
    private int mRow;
    /**
     * Number of grid cells, mCol * mRow; only the first mTotal entries of the block array map to
     * cells.
     */
    private int mTotal;
    /**
     * Length of the returned block array, whatever the grid size.
     */
    private static final int ARRAY_SIZE = 1600;

    /**
     * Kept as a field so that onStop can cancel a start that is still pending.
     */
    private final Runnable mStartPlayRunnable = new Runnable() {
        @Override
        public void run() {
            mVideoViewModel.startPlay();
        }
    };

    /**
     * The result is built on every close, including the back icon. It is written into the incoming
     * intent, so the caller gets the original extras back along with the block list.
     */
    @Override
    public void finish() {
        HashSet<Point> selectRectArray = mDataBinding.regionSetView.getSelectRect();
        Intent intent = getIntent();
        List<Integer> integerList = arrayToList(culBlockRegion(selectRectArray));
        intent.putIntegerArrayListExtra(BLOCK_REGION_KEY, (ArrayList<Integer>) integerList);

        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_activity_region_setting;
    }

    /**
     * If the bundle is missing, mBlockRegion stays null and mCol, mRow and mTotal stay 0, so
     * initView marks no cells. If the bundle is present, it must hold the block list, because
     * listToIntArray calls size() on it.
     */
    public void initData() {
        // 获取传递过来的数据
        Bundle bundleExtra = getIntent().getBundleExtra(DATA_KEY);
        if (bundleExtra != null) {
            long deviceKey = bundleExtra.getLong(DEVICE_KEY);
            int channelNo = bundleExtra.getInt(CHANNEL_NO);
            mRsChannel = mDeviceDeviceRepository.getChannelByDeviceAndChannelNo(deviceKey, channelNo);
            // The list must hold at least ARRAY_SIZE entries, because culSelectPoints reads the
            // first mTotal entries and culBlockRegion copies the rest up to ARRAY_SIZE.
            mBlockRegion = listToIntArray(bundleExtra.getIntegerArrayList(BLOCK_REGION_KEY));
            mCol = bundleExtra.getInt(MB_COL_KEY);
            mRow = bundleExtra.getInt(MB_ROW_KEY);
            mTotal = mCol * mRow;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        // initData must run before initView, which reads mCol, mRow, mBlockRegion and mRsChannel.
        initData();
        initView();
        initBadge(this, mDataBinding.ivBack);

        BarUtils.setStatusBarVisibility(this, false);
    }

    private void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvSelectAll.setOnClickListener(v -> mDataBinding.regionSetView.selectAll());
        mDataBinding.tvClearAll.setOnClickListener(v -> mDataBinding.regionSetView.clearAll());
        mDataBinding.regionSetView.setXYCount(mCol, mRow);//根据实际绑定
        mDataBinding.regionSetView.setSelectRect(culSelectPoints(mBlockRegion));
        mVideoViewModel = mDataBinding.regionPreview.getVideoViewModel();
        if (mRsChannel != null) {
            mVideoViewModel.setRsChannel(mRsChannel);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Playback is posted on the preview view to start 100 ms after resume.
        mDataBinding.regionPreview.postDelayed(mStartPlayRunnable, 100);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the activity stops within the 100 ms delay, the pending start is dropped; playback is
        // then stopped.
        mDataBinding.regionPreview.removeCallbacks(mStartPlayRunnable);
        mVideoViewModel.stopPlay();
    }

    /**
     * Reads the array in row-major order. Index i becomes x = i % mCol and y = i / mCol, so with
     * mCol 22, index 45 gives (1, 2). Only entries equal to 1 count as selected.
     */
    private HashSet<Point> culSelectPoints(int[] int1DArray) {
        HashSet<Point> ret = new HashSet<>();
        for (int i = 0; i < mTotal; i++) {
            if (int1DArray[i] == 1) {
                int x = i % mCol;
                int y = i / mCol;
                ret.add(new Point(x, y));
            }
        }
        return ret;
    }

    /**
     * Inverse of culSelectPoints: every grid point in the set sets its row-major index to 1, and
     * all other cells stay 0.
     */
    private int[] culBlockRegion(HashSet<Point> selectRectSet) {
        int[] ret = new int[ARRAY_SIZE];
        // 判断x坐标是否等于col -1 如果等于那么下标就是 col * (row + 1) - 1
        // 其它的计算 下标 = col * row + x
        for (int i = 0; i < mRow; i++) {
            for (int j = 0; j < mCol; j++) {
                Point point = new Point(j, i);
                if (selectRectSet.contains(point)) {
                    int col = j;
                    int row = i;
                    // The test holds only for the last column, col == mCol - 1. There, mCol * (row
                    // + 1) - 1 equals mCol * row + col; for example, mCol 22, row 2 and col 21
                    // give 65 either way.
                    if (col / (mCol - 1) == 1) {
                        ret[mCol * (row + 1) - 1] = 1;
                    } else {
                        ret[mCol * row + col] = 1;
                    }
                }
            }
        }
        // Entries from mTotal up to ARRAY_SIZE are copied unchanged from the input, so values
        // beyond the grid survive the edit. With no input array they stay 0.
        if (mBlockRegion != null) {
            System.arraycopy(mBlockRegion, mTotal, ret, mTotal, ARRAY_SIZE - mTotal);
        }
        return ret;
    }

    /**
     * Boxes the array into a list, using streams on API 24 and above and a loop below that; both
     * give the same elements in the same order.
     */
    private List<Integer> arrayToList(int[] array) {
        List<Integer> ret = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ret = Arrays.stream(array).boxed().collect(Collectors.toList());
        } else {
            for (int i : array) {
                ret.add(i);
            }
        }
        return ret;
    }

    /**
     * Unboxes the list in order; a null element throws when it is unboxed.
     */
    private int[] listToIntArray(List<Integer> list) {
        int[] ret = new int[list.size()];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ret = list.stream().mapToInt(Integer::intValue).toArray();
        } else {
            for (int i = 0; i < ret.length; i++) {
                ret[i] = list.get(i);
            }
        }
        return ret;
    }
}
