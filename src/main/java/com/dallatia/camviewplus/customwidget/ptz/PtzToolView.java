/*
 * Hosts the PTZ control panel: it inflates a bound layout wired to a PtzToolViewModel, fills a
 * preset list and a one-entry cruise list, and drives a speed seek bar. The view model also acts
 * as the IseekBar that receives speed changes. initView restores or defaults the speed, attaches
 * listeners, builds both lists' data and then their adapters. Whether presets mirror the camera's
 * lists or form a plain numbered range depends on whether the preset point list is null.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.customwidget.seekbar.OnSeekChangeListener;
import com.dallatia.camviewplus.customwidget.seekbar.SeekParams;
import com.dallatia.camviewplus.databinding.LivePtzToolBinding;
import com.dallatia.camviewplus.model.PtzCuriseModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;

import java.util.ArrayList;
import java.util.List;

public class PtzToolView extends FrameLayout {

    /**
     * Key for the stored speed in the "speed" preferences file.
     */
    private static final String SPEEDUP = "speedup";
    private PtzToolViewModel viewModel;
    private LivePtzToolBinding livePtzToolBinding;
    private RecyclerView mPresetRecycler;
    private RecyclerView mCruiseRecycler;
    private Context mContext;


    private TextView mSpeedupTv;
    private IndicatorSeekBar mSpeedupIsb;
    private IseekBar mIseekBar;
    PtzPresetRecyclerAdapter adapter;
    private SharedPreferences sharedPreferences;
    private int mSpeedShowValue;
    /**
     * Speed sent to the view model. It equals the progress on the new API and progress times the
     * product speed multiple otherwise; for example, progress 4 with a multiple of 5 sends 20.
     */
    private int mSpeedValue;
    /**
     * Preset entries from the camera. Only its size and nullness are read, and null selects plain
     * numbered presets.
     */
    List<Integer> mPresetPointList = new ArrayList<>();
    /**
     * Named preset objects. When non-empty, its size sets the row count and each entry supplies a
     * name and an added flag.
     */
    List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> mPresetPointObjList = new ArrayList<>();

    public PtzToolView(@NonNull Context context, PtzToolViewModel viewModel, List<Integer> presetPointList, List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> presetPointObjList) {
        super(context);
        this.mContext = context;
        this.viewModel = viewModel;
        // Inflated with attachToParent true, so the layout becomes this frame's child and the
        // binding supplies initView's views.
        livePtzToolBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_ptz_tool, this, true);
        livePtzToolBinding.setViewModel(viewModel);
        this.mIseekBar = viewModel;
        this.mPresetPointList = presetPointList;
        this.mPresetPointObjList = presetPointObjList;
        sharedPreferences = mContext.getSharedPreferences("speed", Context.MODE_PRIVATE);
        initView();
    }

    public PtzToolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returning true consumes every touch that reaches the frame itself, so taps on bare panel
     * areas stop here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private void initView() {
        mPresetRecycler = livePtzToolBinding.presetContainer;
        mCruiseRecycler = livePtzToolBinding.cruiseContainer;
        mSpeedupTv = livePtzToolBinding.speedupText;
        mSpeedupIsb = livePtzToolBinding.speedupSeekBar;
        // Ten ticks, but only the first and last are labelled, 1 and 10.
        mSpeedupIsb.customTickTexts(tickTextArr);
        if (ProductConfigs.currentConfig.isOnlyShowPtzAdjust()) {
            livePtzToolBinding.toolContainer.setBackgroundResource(com.obrora.uikit.R.color.white);
        } else {
            livePtzToolBinding.toolContainer.setBackgroundResource(R.color.backgroundToolbar);
        }

        int savedSpeedUp = sharedPreferences.getInt(SPEEDUP, 5);
        if (viewModel.isNewApi()) {
            this.mSpeedValue = savedSpeedUp;
            this.mSpeedShowValue = savedSpeedUp;
            mSpeedupIsb.setProgress(savedSpeedUp);
            mIseekBar.onValueChanged(mSpeedValue);
            mSpeedupTv.setText("" + mSpeedShowValue);
        } else {
            // On the old API this product starts at 20 for both the sent and the shown value.
            // Other products only set the view model's speed to the minimum times the multiple,
            // leaving the bar and label unchanged.
            if (ProductConfigs.isHomeSafeViewApp()) {
                this.mSpeedValue = 20;
                this.mSpeedShowValue = 20;
                mSpeedupIsb.setProgress(20);
                mIseekBar.onValueChanged(mSpeedValue);
                mSpeedupTv.setText("" + mSpeedShowValue);
            } else {
                viewModel.setSpeed(ProductConfigs.currentConfig.getPtzMinSpeed() * ProductConfigs.currentConfig.getPtzSpeedMultiple());
            }
        }

        mSpeedupIsb.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (viewModel.isNewApi()) {
                    mSpeedValue = seekParams.progress;
                } else {
                    mSpeedValue = seekParams.progress * ProductConfigs.currentConfig.getPtzSpeedMultiple();
                }
                mSpeedShowValue = seekParams.progress;

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
        // On finger lift this sends the latest speed and updates the label, so dragging alone
        // sends nothing. It returns false so the seek bar still handles the touch.
        mSpeedupIsb.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mIseekBar.onValueChanged(mSpeedValue);
                    mSpeedupTv.setText("" + mSpeedShowValue);
                }
                return false;
            }
        });
        initData();
        initAdapter();
    }

    /**
     * Static, so a count set by setData persists for later instances; 255 applies until a preset
     * list sets it.
     */
    private static int MAX_LENGTH = 0xff;

    private void initAdapter() {
        mPresetRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PtzPresetRecyclerAdapter(R.layout.item_ptz_preset, mContext, data, viewModel);
        mPresetRecycler.setAdapter(adapter);
        mCruiseRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        PtzCruiseRecyclerAdapter cruiseRecyclerAdapter = new PtzCruiseRecyclerAdapter(R.layout.item_ptz_curise, mContext, mCruiseData, viewModel);
        mCruiseRecycler.setAdapter(cruiseRecyclerAdapter);
    }

    /**
     * Clearing first keeps rows from doubling if this runs again. The cruise list holds one
     * localized entry.
     */
    private void initData() {
        data.clear();
        setData();
        mCruiseData.clear();
        PtzCuriseModel ptzPresetPoint = new PtzCuriseModel();
        ptzPresetPoint.setIndexStr(getResources().getString(R.string.GUIDEPAGE_PTZ_CURISE));
        mCruiseData.add(ptzPresetPoint);
    }

    private List<PtzPresetPointModel> data = new ArrayList<>();
    private List<PtzCuriseModel> mCruiseData = new ArrayList<>();

    private int length = 0xff;
    private String[] tickTextArr = new String[]{"1", "", "", "", "", "", "", "", "", "10"};
    int preLength;
    int count = 20;
    int page = 1;

    /**
     * Appends one page of 20 numbered presets; page 2 gives numbers 21 to 40 with indexes 20 to
     * 39. Numbers above 255 stop the loop, so page 13 ends at 255, and pages above 14 add nothing.
     */
    private void setData(int page) {
        length = count * page;
        preLength = count * (page - 1) == 0 ? 0 : count * (page - 1);
        if (page > 14) {
            return;
        }
        for (int i = preLength + 1; i <= length; i++) {
            if (i > 0xff) return;
            PtzPresetPointModel ptzPresetPoint = new PtzPresetPointModel();
            ptzPresetPoint.setIndex(i - 1);
            ptzPresetPoint.setChecked(false);

            // Zero-pads to three digits: 7 becomes 007, 42 becomes 042, and 150 stays 150.
            if (i <= 9) {
                ptzPresetPoint.setIndexStr("00" + i);
            } else if (i <= 99) {
                ptzPresetPoint.setIndexStr("0" + i);
            } else {
                ptzPresetPoint.setIndexStr("" + i);
            }

            data.add(ptzPresetPoint);
        }
    }

    /**
     * Builds the preset rows. With a preset list present, the count is the object list size if
     * non-empty, otherwise the preset list size minus one; 9 entries and no objects give 8 rows.
     * With no preset list, MAX_LENGTH keeps its prior value.
     */
    private void setData() {
        if (mPresetPointList != null) {
            if (mPresetPointObjList != null && mPresetPointObjList.size() > 0) {
                MAX_LENGTH = mPresetPointObjList.size();
            } else {
                MAX_LENGTH = mPresetPointList.size() - 1;
            }
        }
        for (int i = 1; i <= MAX_LENGTH; i++) {
            PtzPresetPointModel ptzPresetPoint = new PtzPresetPointModel();
            ptzPresetPoint.setIndex(i - 1);
            // Camera-backed rows are new-API and start checked, so PresetItemViewModel ignores
            // clicks on them.
            if (mPresetPointList != null) {
                ptzPresetPoint.setNewApi(true);
                ptzPresetPoint.setChecked(true);
                if (mPresetPointObjList != null && mPresetPointObjList.size() == 1) {
                    ptzPresetPoint.isShowDeleteButton.set(false);
                }
                // A row covered by an object takes its name, or the padded number if the name is
                // null. The object's added flag sets both clickability and text selection.
                if (mPresetPointObjList != null && (i - 1) < mPresetPointObjList.size()) {
                    if (mPresetPointObjList.get(i - 1).getName() != null) {
                        ptzPresetPoint.setIndexStr(mPresetPointObjList.get(i - 1).getName());
                    } else {
                        if (i <= 9) {
                            ptzPresetPoint.setIndexStr("00" + i);
                        } else if (i <= 99) {
                            ptzPresetPoint.setIndexStr("0" + i);
                        } else {
                            ptzPresetPoint.setIndexStr("" + i);
                        }
                    }
                    ptzPresetPoint.setClickAble(mPresetPointObjList.get(i - 1).isAdd());
                    ptzPresetPoint.setItemTextSelect(mPresetPointObjList.get(i - 1).isAdd());
                    ptzPresetPoint.setNewBallHeadCamera(true);
                } else {
                    // Rows past the object list, or any row when it is null, get padded numbers
                    // and are not flagged as the new camera type.
                    if (i <= 9) {
                        ptzPresetPoint.setIndexStr("00" + i);
                    } else if (i <= 99) {
                        ptzPresetPoint.setIndexStr("0" + i);
                    } else {
                        ptzPresetPoint.setIndexStr("" + i);
                    }
                    ptzPresetPoint.setNewBallHeadCamera(false);
                }
            } else {
                // Without camera data, rows start unchecked and unselected, so clicks toggle them.
                ptzPresetPoint.setChecked(false);
                ptzPresetPoint.setItemTextSelect(false);

                if (i <= 9) {
                    ptzPresetPoint.setIndexStr("00" + i);
                } else if (i <= 99) {
                    ptzPresetPoint.setIndexStr("0" + i);
                } else {
                    ptzPresetPoint.setIndexStr("" + i);
                }
                ptzPresetPoint.setNewBallHeadCamera(false);
            }
            data.add(ptzPresetPoint);
        }
    }

}
