/*
 * Shows a device's manual alarm outputs as a list of switches and writes each switch change back
 * to the device. The device is looked up by the long primary key passed under DEVICE_KEY. Devices
 * on the new API load and save a map of output key to Boolean through PreviewChannelFunctions.
 * Other devices query an alarm-out state through RSRemoteSetting and write one output per request.
 * While the screen is resumed, one property-change callback on two device observables rebuilds the
 * list whenever the device reports new states. When the product configuration allows it, a leading
 * ALL row switches every output at once.
 */
package com.dallatia.camviewplus.live.manualalarm;

import AppLog.Logger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ManualAlarmSettingRvAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.ManualAlarmItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.function.PreviewChannelFunctions;
import com.dallatia.network.dallatia.util.JsonUtils;

import annotations.NonNull;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the adapter's item-child click listener, so every row switch is handled by
 * onItemChildClick.
 */
public class ManualAlarmSettingActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Intent extra key whose long value is the device's primary key in DeviceRepostiory.
     */
    public static final String DEVICE_KEY = "DEVICE_KEY";
    private static final String TAG = "ManualAlarmSettingActivity";
    /**
     * msgType strings for old-API devices: queryAlarmOutManual puts the GET value in its query
     * body, and operate passes the SET value as the parameter name.
     */
    private static final String GET_ALARM_OUT_MANUAL = "getAlarmOutManual";
    private static final String SET_ALARM_OUT_MANUAL = "setAlarmOutManual";

    /**
     * Null when the key matches no device; initData, onResume and onPause then return early, so
     * nothing is loaded or observed.
     */
    private RSDevice rsDevice;
    private ManualAlarmSettingRvAdapter mAdapter;
    /**
     * Holds only the most recent operate subscription; every subscription is also added to
     * mDisposables, so onDestroy disposes the earlier ones through the composite.
     */
    private Disposable mDisposable;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Number of old-API writes still expected from one ALL toggle. A result arriving while it is
     * above 1 only decrements it. The result that finds it at 1 or 0 shows the toast and refreshes
     * the list. A single toggle resets it to 0 so that its result reports at once.
     */
    volatile int isSeqTask = 0;
    /**
     * Last known on/off state per output key for new-API devices; write requests are built from
     * it, and it is replaced by device reports and updated after successful saves.
     */
    private Map<String, Boolean> mManualAlarmMap;

    /**
     * Both device observables share this callback, and the sender decides which list builder runs.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // A report is a JSON object mapping output key to Boolean; an empty or unparsable
            // report is ignored and the current list stays.
            if (sender.equals(rsDevice.mMsgManualAlarmReport)) {
                String report = rsDevice.mMsgManualAlarmReport.get();
                if (TextUtils.isEmpty(report)) {
                    return;
                }
                Type type = new TypeToken<Map<String, Boolean>>() {
                }.getType();
                Map<String, Boolean> map = null;
                try {
                    map = JsonUtils.getGson().fromJson(report, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The whole map is replaced, so later writes start from the reported states rather
                // than from earlier local ones.
                mManualAlarmMap = map;
                List<ManualAlarmItemModel> data = makeNewApiAlarmOutData(map);
                mAdapter.setNewData(data);
            } else if (sender.equals(rsDevice.mAlarmOutObservable)) {
                AlarmOutBean.AlarmOutState alarmOutInfo = rsDevice.mAlarmOutObservable.get();
                if (alarmOutInfo != null) {
                    List<ManualAlarmItemModel> models = generateAlarmList(alarmOutInfo);
                    // Diffs the new rows against the current ones; both checks use equals, so any
                    // row that differs under ManualAlarmItemModel.equals counts as a different
                    // item rather than as a changed one.
                    mAdapter.setNewDiffData(new BaseQuickDiffCallback<ManualAlarmItemModel>(models) {
                        @Override
                        protected boolean areItemsTheSame(@NonNull ManualAlarmItemModel oldItem,
                                                          @NonNull ManualAlarmItemModel newItem) {
                            return oldItem.equals(newItem);
                        }

                        @Override
                        protected boolean areContentsTheSame(@NonNull ManualAlarmItemModel oldItem,
                                                             @NonNull ManualAlarmItemModel newItem) {
                            return oldItem.equals(newItem);
                        }
                    });
                }
            }
        }
    };
    // 更改Toolbar item
    private void changeToolbar(String title, int res) {
        // A positive drawable id shows the menu icon and makes it act as back; zero or a negative
        // id hides the icon.
        final ImageView ivMenu = findViewById(R.id.iv_title_menu);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        if (res > 0) {
            ivMenu.setImageDrawable(getResources().getDrawable(res, getTheme()));
            ivMenu.setOnClickListener(v -> onBackPressed());
            ivMenu.setVisibility(View.VISIBLE);
        } else {
            ivMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Local outputs come first, titled by position and given type 0. Each IP channel then gets one
     * row per output, with type running from 1 up to its output count, and all of its rows share
     * that channel's single state. A row counts as open only when the state equals 1.
     */
    private List<ManualAlarmItemModel> generateAlarmList(AlarmOutBean.AlarmOutState alarmOutState) {
        Logger.d(TAG, "generateAlarmList: " + alarmOutState.toString());
        List<AlarmOutBean.State> ip = alarmOutState.getIpc();
        List<AlarmOutBean.State> local = alarmOutState.getLocal();

        List<ManualAlarmItemModel> items = new ArrayList<>();

        for (int i = 0; i < local.size(); i++) {
            AlarmOutBean.State alarmOutInfo = local.get(i);
            String title = String.format("%s->%d", getString(R.string.IDS_LOCAL), i + 1);
            items.add(new ManualAlarmItemModel(title, alarmOutInfo.getChn(), 0, alarmOutInfo.getState() == 1));
        }

        for (int i = 0; i < ip.size(); i++) {
            AlarmOutBean.State alarmOutInfo = ip.get(i);
            // The reported channel number is used directly as an index into the device's channel
            // list.
            RSChannel channel = rsDevice.getChannelList().get(alarmOutInfo.getChn());
            // Titles number IP channels from the first non-analog channel. With 4 analog channels,
            // channel number 5 becomes tag 1, and two outputs give the rows IP CH2->1 and IP
            // CH2->2.
            int tag = alarmOutInfo.getChn();
            if (tag >= rsDevice.getAnalogChannelNum()) {
                tag -= rsDevice.getAnalogChannelNum();
            }
            for (int j = 0; j < channel.getOutPutNum(); j++) {
                String title = String.format("IP %s%d->%d", getString(R.string.IDS_CH), tag + 1, j + 1);
                items.add(new ManualAlarmItemModel(title, alarmOutInfo.getChn(), j + 1, alarmOutInfo.getState() == 1));
            }
        }

        // 支持全部手动报警时，添加一个ALL开关，所有报警输出必须全部打开才是开
        if (ProductConfigs.currentConfig.isSupportAllManualAlarm()) {
            // ALL stays open unless some state equals 0, so empty lists give an open ALL. The row
            // goes at index 0 with idx and type -1, and onItemChildClick recognises it by its
            // title.
            List<AlarmOutBean.State> allList = new ArrayList<>();
            allList.addAll(alarmOutState.getIpc());
            allList.addAll(alarmOutState.getLocal());
            boolean open = true;
            for (AlarmOutBean.State state : allList) {
                if (state.getState() == 0) {
                    open = false;
                    break;
                }
            }
            items.add(0, new ManualAlarmItemModel(getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL), -1, -1, open));
        }
        return items;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A missing extra reads as -1, which is passed to the lookup unchanged.
        final long serialNumber = getIntent().getLongExtra(DEVICE_KEY, -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(serialNumber);
        if (rsDevice == null) return;
        if (rsDevice.isNewApi()) {      //新api设备
            final ApiLoginInfo apiLoginInfo = rsDevice.getApiLoginInfo();
            PreviewChannelFunctions.getManualAlarmDataMap(this, new ApiModels.EmptyData(), apiLoginInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiModels.ApiResponse<Map<String, Boolean>>>() {
                        @Override
                        public void accept(ApiModels.ApiResponse<Map<String, Boolean>> manualAlarmResponseBean) throws Exception {
                            // The reply data is appended to the still-empty adapter; a null map
                            // shows the request-failed toast and leaves the list empty.
                            mManualAlarmMap = manualAlarmResponseBean.getData();
                            if (mManualAlarmMap != null) {
                                mAdapter.addData(makeNewApiAlarmOutData(manualAlarmResponseBean.getData()));
                            } else {
                                ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
                                Logger.e(TAG, "initData[newApi] request error");
                            }
                        }
                    });
        } else {
            // The progress dialog covers the whole query. If the reply fails or lacks alarm state,
            // onError shows makeAlarmOutData instead, which lists every output as off.
            queryAlarmOutManual()
                    .subscribe(new Observer<List<ManualAlarmItemModel>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposables.add(d);
                            showProgressDialog();
                        }

                        @Override
                        public void onNext(@NonNull List<ManualAlarmItemModel> manualAlarmItemModels) {
                            dismissProgressDialog();
                            if (rsDevice == null) return;
                            mAdapter.setNewData(manualAlarmItemModels);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            dismissProgressDialog();
                            if (rsDevice == null) return;
                            mAdapter.addData(makeAlarmOutData());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        RecyclerView mRvManualAlarm = findViewById(R.id.rv_manual_alarm);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();

        mAdapter = new ManualAlarmSettingRvAdapter(R.layout.item_manual_alarm);
        // Child clicks, which are the row switches, are routed to onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);

        mRvManualAlarm.setLayoutManager(new LinearLayoutManager(this));
        mRvManualAlarm.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvManualAlarm.setAdapter(mAdapter);
    }

    /**
     * Fallback rows built only from the device's counts, all closed. idx is the absolute channel
     * number, while the title counter n starts at 1 for the first IP channel and still advances
     * past channel numbers that return no channel.
     */
    private List<ManualAlarmItemModel> makeAlarmOutData() {
        List<ManualAlarmItemModel> items = new ArrayList<>();

        for (int i = 0; i < rsDevice.getAlarmOutNum(); i++) {
            String title = String.format("%s->%d", getString(R.string.IDS_LOCAL), i + 1);
            items.add(new ManualAlarmItemModel(title, i, 0, false));
        }
        for (int i = rsDevice.getAnalogChannelNum(), n = 0; i < rsDevice.getChannelNum(); i++, n++) {
            RSChannel channel = rsDevice.getChannelByNo(i);
            if (channel != null) {
                for (int j = 0; j < channel.getOutPutNum(); j++) {
                    String title = String.format("IP %s%d->%d", getString(R.string.IDS_CH), n + 1, j + 1);
                    items.add(new ManualAlarmItemModel(title, i, j + 1, false));
                }
            }
        }

        return items;
    }

    /**
     * Titles come from the map keys, with the CH and Local substrings replaced by localized words.
     * Each row keeps its key so that operateNewApi can write it back, and index follows the map's
     * iteration order.
     */
    private List<ManualAlarmItemModel> makeNewApiAlarmOutData(Map<String, Boolean> map) {
        List<ManualAlarmItemModel> items = new ArrayList<>();
        if (map != null) {
            int index = 0;
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                String key = entry.getKey();
                String title = key.replace("CH", getString(R.string.IDS_CH));
                title = title.replace("Local", getString(R.string.IDS_LOCAL));
                items.add(new ManualAlarmItemModel(title, key, index, 1, entry.getValue()));
                index++;
            }
        }
        // 支持全部手动报警时，添加一个ALL开关，所有报警输出必须全部打开才是开
        if (ProductConfigs.currentConfig.isSupportAllManualAlarm()) {
            // Same ALL rule as the old path, but using each row's open flag; with no rows ALL is
            // open.
            boolean open = true;
            for (ManualAlarmItemModel manualAlarmItemModel : items) {
                if (!manualAlarmItemModel.isOpen()) {
                    open = false;
                    break;
                }
            }
            items.add(0, new ManualAlarmItemModel(getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL), -1, -1, open));
            return items;
        }
        return items;
    }


    /**
     * Writes one output on an io thread; the device call returns an error code, and only
     * rs_success counts as success.
     */
    private void operate(ManualAlarmItemModel item, boolean isOpen, int pos) {
        showProgressDialog();
        mDisposable = io.reactivex.Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            JSONObject call = new JSONObject();
            // action 1 opens and 0 closes; idx and type carry the channel number and output type
            // set by the list builders (0 for a local output, the output number for an IP output).
            call.put("action", isOpen ? 1 : 0);
            call.put("idx", item.getIdx());
            call.put("type", item.getType());
            Logger.d(TAG, "save: " + call.toString());
            emitter.onNext(RSRemoteSetting.setParameterWithJsonBuff(rsDevice, SET_ALARM_OUT_MANUAL, call) == RSDefine.RSErrorCode.rs_success);

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Boolean aBoolean) -> {
            dismissProgressDialog();
            // On failure the model is set back to its previous state, because the caller flipped
            // it before the write.
            if (!aBoolean) item.setOpen(!isOpen);
            // Within an ALL batch only the result that finds the counter at 1 or 0 reaches the
            // toast and refresh, so that toast reflects only that one write.
            if (isSeqTask > 1) {
                isSeqTask--;
            } else {
                if (aBoolean) {
                    ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                } else {
                    ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mDisposables.add(mDisposable);
    }


    private void operateAllSwitchNewApi(boolean open, SwitchCompat sw) {
        // Sets every known key to the same value, so the device receives the state of all outputs
        // in one request of the form version 1.0 plus a data object.
        final JSONObject call = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            for (Map.Entry<String, Boolean> entry : mManualAlarmMap.entrySet()) {
                data.put(entry.getKey(), open);
            }
            call.put("version", "1.0");
            call.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setSetAlarmOutParam(call.toString(), open, sw, true);
    }

    /**
     * Sends the full current map with one key overridden: for example a map {A:false, B:true} with
     * A switched on sends data {A:true, B:true}.
     */
    private void operateNewApi(ManualAlarmItemModel manualAlarmItemModel, boolean open, SwitchCompat sw) {
        final JSONObject call = new JSONObject();
        JSONObject data = new JSONObject();
        // mManualAlarmMap is updated only after the device reports success
        try {
            for (Map.Entry<String, Boolean> entry : mManualAlarmMap.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
            data.put(manualAlarmItemModel.getKey(), open);
            call.put("version", "1.0");
            call.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setSetAlarmOutParam(call.toString(), open, sw, false);
    }

    private io.reactivex.Observable<List<ManualAlarmItemModel>> queryAlarmOutManual() {
        return io.reactivex.Observable.create((ObservableOnSubscribe<String>) emitter -> {
            JSONObject call = new JSONObject();
            call.put("data", new JSONObject());
            call.put("msgType", GET_ALARM_OUT_MANUAL);
            String res = RSRemoteSetting.getParameter(rsDevice, 429, 900, call.toString());
            // An empty reply or the literal err counts as a failure and goes to onError.
            if (!"".equals(res) && !"err".equals(res)) {
                emitter.onNext(res);
                return;
            }
            emitter.onError(new Throwable("query data failed!"));
        }).flatMap((s) -> {
            Logger.d(TAG, "queryAlarmOut: " + s);
            AlarmOutBean data = GsonUtil.fromJson(s, AlarmOutBean.class);
            if (data != null && data.getData() != null && data.getData().getAlarmOutState() != null) {
                return io.reactivex.Observable.just(generateAlarmList(data.getData().getAlarmOutState()));
            }
            return null;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A save succeeds only when the reply's result string equals success, and only then is
     * mManualAlarmMap updated. After that the switch is set to the new state on success and to the
     * opposite state on failure: turning on and failing leaves it unchecked, while turning off and
     * failing leaves it checked.
     */
    private void setSetAlarmOutParam(String jsonParam, final boolean open, final SwitchCompat sw, final boolean isOperateAll) {
        showProgressDialog();
        PreviewChannelFunctions.setManualAlarmData(this, jsonParam, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiModels.ApiResponse<ApiModels.EmptyData>>() {
                    @Override
                    public void accept(ApiModels.ApiResponse<ApiModels.EmptyData> noAttributeBeanBaseResponseBean) throws Exception {
                        dismissProgressDialog();
                        final boolean result = "success".equals(noAttributeBeanBaseResponseBean.getResult());
                        if (result && isOperateAll) {
                            // Only the values of existing keys are overwritten, so the map's
                            // structure does not change during this iteration.
                            for (Map.Entry<String, Boolean> entry : mManualAlarmMap.entrySet()) {
                                mManualAlarmMap.put(entry.getKey(), open);
                            }
                        }
                        if (result && !isOperateAll) {
                            // Parsing the sent JSON again yields the whole map exactly as sent,
                            // including the switched key.
                            JSONObject sent = new JSONObject(jsonParam).getJSONObject("data");
                            for (Iterator<String> it = sent.keys(); it.hasNext(); ) {
                                String key = it.next();
                                mManualAlarmMap.put(key, sent.getBoolean(key));
                            }
                        }
                        if (open) {
                            ToastUtils.showShort(result ? R.string.LIVE_MANUAL_ALARM_OPEN_SUCCESS : R.string.LIVE_MANUAL_ALARM_OPEN_FAILURE);
                            sw.setChecked(result);
                        } else {
                            ToastUtils.showShort(result ? R.string.LIVE_MANUAL_ALARM_COLSE_SUCCES : R.string.LIVE_MANUAL_ALARM_COLSE_FAILURE);
                            sw.setChecked(!result);
                        }
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manualalarmsetting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first because the data callbacks write into the adapter it creates.
        initView();
        initData();
    }

    // 初始化Toolbar
    private void setUpToolBar() {
        //Toolbar
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
        changeToolbar(getString(R.string.LIVE_MANUAL_ALARM_TITLE), R.drawable.ic_back);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The composite already holds this subscription; it is also disposed separately because it
        // is tracked on its own.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposables.dispose();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // For the new-API path and for ALL, the target state is read from the switch itself; the
        // old single-row path flips the model's own flag instead.
        if (view.getId() == R.id.alarm_out_switch) {
            isSeqTask = 0;
            SwitchCompat sw = (SwitchCompat) view;
            boolean open = sw.isChecked();
            if (rsDevice.isNewApi()) {
                if (ProductConfigs.currentConfig.isSupportAllManualAlarm()) {
                    // The ALL row is matched by its localized title, and only when the
                    // configuration adds that row.
                    if ((getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL).equals(mAdapter.getData().get(position).getTitle()))) {
                        // 所有开关
                        operateAllSwitchNewApi(open, sw);
                    } else {
                        // 单个开关
                        operateNewApi(mAdapter.getData().get(position), open, sw);
                    }
                } else {
                    // 非所有开关
                    operateNewApi(mAdapter.getData().get(position), open, sw);
                }
            } else {
                if (ProductConfigs.currentConfig.isSupportAllManualAlarm() && (getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL).equals(mAdapter.getData().get(position).getTitle()))) {
                    // 所有开关
                    List<ManualAlarmItemModel> rows = mAdapter.getData();
                    // Only rows whose state differs from the target are written. For example,
                    // outputs off, on and off with ALL turned on give two writes and set isSeqTask
                    // to 2.
                    List<ManualAlarmItemModel> toSwitch = new ArrayList<>();
                    for (ManualAlarmItemModel itemModel : rows) {
                        // 不等于状态都进行切换
                        if (itemModel.isOpen() != open && !itemModel.getTitle().equals(getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL))) {
                            toSwitch.add(itemModel);
                        }
                    }
                    // The ALL row is updated only locally and is never sent to the device.
                    mAdapter.getData().get(position).setOpen(open);
                    isSeqTask = toSwitch.size();
                    for (ManualAlarmItemModel itemModel : toSwitch) {
                        itemModel.setOpen(open);
                        operate(itemModel, itemModel.isOpen(), position);
                    }
                } else {
                    // 单个开关
                    mAdapter.getData().get(position).setOpen(!mAdapter.getData().get(position).isOpen());
                    operate(mAdapter.getData().get(position), mAdapter.getData().get(position).isOpen(), position);
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (rsDevice == null) return;
        // Callbacks are attached only while the screen is resumed, so reports that arrive while it
        // is paused are not applied until a later report comes in.
        rsDevice.mMsgManualAlarmReport.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        rsDevice.mAlarmOutObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rsDevice == null) return;
        rsDevice.mMsgManualAlarmReport.addOnPropertyChangedCallback(onPropertyChangedCallback);
        rsDevice.mAlarmOutObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }
}
