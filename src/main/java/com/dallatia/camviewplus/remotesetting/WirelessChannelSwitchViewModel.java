/*
 * Shows and edits a device's wireless signal settings (region certification, channel mode and
 * signal channel) as an expandable list. Each setting is a level-0 entry, with one checkable
 * sub-item per choice. onResume and refresh send a getwifiCameraInfo request through
 * RSRemoteSetting.asyncSetJson with this object as the callback; the reply arrives in
 * async_set_json_callback, and parseResult stores the three device codes, rebuilds the list and
 * posts InitDataFinished. regionCodes, modeCodes and signalChannelsByRegion map display labels to
 * device codes and region channel lists, and initData rebuilds them from string resources. doSave
 * turns the selected labels back into codes, sends setwifiCameraInfo, and parseResult handles that
 * reply too.
 */
package com.dallatia.camviewplus.remotesetting;

import app.channel.CheckableItem;
import app.channel.ChannelSwitchLevel0Data;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WirelessChannelSwitchViewModel implements AsyncJsonCallback {

    private static final String TAG= "x";

    private static final int DEFAULT_VALUE =0;

    private static final int ENABLED = 1;

    private static final int NONE_VALUE = 0;
    private static final int MODE_MANUAL_VALUE=1;

    private static final int REGION_MKK_VALUE=5;

    /**
     * Maps region labels to device codes; only the NA, EU and MKK labels get an entry.
     */
    private Map<String,Integer> regionCodes=new HashMap<>();
    private Map<String,Integer> modeCodes=new HashMap<>();
    /**
     * Maps a region label to the ordered channel labels taken from that region's string array.
     */
    private Map<String,List<String>> signalChannelsByRegion=new HashMap<>();

    private ChannelSwitchLevel0Data regionItem;
    private ChannelSwitchLevel0Data modeItem;
    private ChannelSwitchLevel0Data signalChannelItem;

    /**
     * This list object is shared with the adapter, so initData clears and refills it in place
     * instead of replacing it.
     */
    public List<ChannelSwitchLevel0Data> items=new ArrayList<>();

    private Context context;
    private RSDevice device;

    public RemoteSettingExpandableAdapter adapter=new RemoteSettingExpandableAdapter(R.layout.layout_wireless_channel_switch_level_0,R.layout.layout_wireless_channel_switch_level_1,items);
    ;

    /**
     * When false, taps on the signal channel entry are ignored, so it cannot be expanded; it
     * follows whether the mode is the manual label.
     */
    private boolean canEditSignalChannel=true;
    /**
     * A value of -1 means no device reply has been parsed yet; after a reply these three fields
     * hold the device's current codes and are the baseline for checkDataChanged.
     */
    private int signalChannel=-1;
    private int signalChannelMode=-1;
    private int regionCertification=-1;

    public WirelessChannelSwitchViewModel(Context mContext, RSDevice rsDevice){
        context =mContext;
        device=rsDevice;
        initExpandAdapter();
    }

    /**
     * Toggles a level-0 entry when its parent row is tapped, collapsing it without animation or
     * expanding it with animation. A position of -1 is ignored.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener=new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object data = adapter.getItem(position);
            if(view.getId()== R.id.cl_level0_parent){
                if(data instanceof ChannelSwitchLevel0Data){
                    AbstractExpandableItem level0ItemViewModel = (ChannelSwitchLevel0Data) data;
                    if(level0ItemViewModel.equals(signalChannelItem)){
                        if(!canEditSignalChannel){
                            return;
                        }
                    }
                    boolean isExpand =  level0ItemViewModel.isExpanded();
                    if ( position != -1) {
                        if (isExpand) {
                            WirelessChannelSwitchViewModel.this.adapter.collapse(position, false);
                        } else {
                            WirelessChannelSwitchViewModel.this.adapter.expand(position, true);
                        }
                    }
                }
            }
        }
    };

    private void initExpandAdapter() {
        adapter.openLoadAnimation(1);
        adapter.setOnItemChildClickListener(itemChildClickListener);
        adapter.notifyDataSetChanged();
    }

    /**
     * Must run after a get reply has set the three code fields, because the labels and checked
     * sub-items are derived from them. The region title must come before the signal channel title
     * in wireless_channel_switch_values, because the signal channel branch reads regionItem's
     * value.
     */
    private void initData(){

        items.clear();

        initRegionData();

        initModeData();

        List<String> values=CollectionUtils.newArrayList(context.getResources().getStringArray(R.array.wireless_channel_switch_values));
        for(String str:values){
            ChannelSwitchLevel0Data level0ItemViewModel = new ChannelSwitchLevel0Data();
            level0ItemViewModel.title.set(str);
            if(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_REGION).equals(str)){
                regionItem=level0ItemViewModel;
                // The stored region code is turned back into a label. If no label matches, no
                // sub-item is checked and the entry keeps its default value.
                String region=AppUtil.getKeyByValue(regionCodes,regionCertification);
                addRegionData(level0ItemViewModel,region);
                if(!TextUtils.isEmpty(region)){
                    level0ItemViewModel.value.set(region);
                }
                // When the region changes, the signal channel value resets to the first channel of
                // the new region and the sub-items are rebuilt. An expanded entry is collapsed and
                // expanded again so that the adapter shows the new children.
                level0ItemViewModel.value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        if(signalChannelItem!=null){
                            List<String> signalChannels=signalChannelsByRegion.get(level0ItemViewModel.value.get());
                            signalChannelItem.value.set(String.valueOf(signalChannels.get(0)));
                            addSignalChannelData(signalChannels);
                            int pos=adapter.getParentPosition(signalChannelItem);
                            if(signalChannelItem.isExpanded()){
                                adapter.collapse(pos);
                                adapter.expand(pos);
                            }
                        }
                    }
                });
            }else if(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MODE).equals(str)){
                modeItem=level0ItemViewModel;
                String mode=AppUtil.getKeyByValue(modeCodes,signalChannelMode);
                addModeData(level0ItemViewModel,mode);
                if(!TextUtils.isEmpty(mode)){
                    level0ItemViewModel.value.set(mode);
                }
                // Editing of the signal channel starts enabled only when the device's current mode
                // maps to the manual label.
                canEditSignalChannel=StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MANUAL).equals(mode);
                level0ItemViewModel.value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        // Leaving manual mode also collapses an open signal channel entry, so its
                        // choices are no longer shown.
                        String s =level0ItemViewModel.value.get();
                        if(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MANUAL).equals(s)){
                            canEditSignalChannel=true;
                        }else{
                            canEditSignalChannel=false;
                            int pos=adapter.getParentPosition(signalChannelItem);
                            adapter.collapse(pos);
                        }
                    }
                });
            }else if(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_SIGNAL_CAHNNEL).equals(str)){
                // The stored channel number is shown as its decimal string, so the value matches a
                // sub-item only if the region's channel labels are written the same way.
                if(signalChannel!=-1){
                    level0ItemViewModel.value.set(String.valueOf(signalChannel));
                }
                signalChannelItem=level0ItemViewModel;
                List<String> signalChannels=signalChannelsByRegion.get(regionItem.value.get());
                addSignalChannelData(signalChannels);
            }
            items.add(level0ItemViewModel);
        }
    }

    /**
     * A null or empty list changes nothing, so existing sub-items stay. Otherwise the old children
     * are cleared first, so repeated region changes do not pile up entries.
     */
    private void addSignalChannelData(List<String> signalChannels) {
        if(!CollectionUtils.isEmpty(signalChannels)){
            if(!CollectionUtils.isEmpty(signalChannelItem.getSubItems())){
                signalChannelItem.getSubItems().clear();
            }
            for(String s:signalChannels){
                CheckableItem subItem=new CheckableItem();
                subItem.label.set(s);
                // the "other" entry is sent as channel 14
                if(s.equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_OTHER))){
                    subItem.setTypeValue(14);
                }else{
                    // Any label other than the "other" string must parse as an integer, or
                    // Integer.valueOf throws NumberFormatException.
                    subItem.setTypeValue(Integer.valueOf(s));
                }
                subItem.setLevel0ItemViewModel(signalChannelItem);
                // Only the sub-item whose label equals the entry's current value is checked; the
                // rest keep their default state.
                if(subItem.label.get().equals(signalChannelItem.value.get())){
                    subItem.checked.set(true);
                }
                signalChannelItem.addSubItem(subItem);
            }
        }
    }

    /**
     * Sub-items follow HashMap key order, not the order of the resource array. Each sub-item
     * carries its region code as its type value.
     */
    private void addRegionData(ChannelSwitchLevel0Data level0ItemViewModel,String region) {
        Iterator<String> iterator=regionCodes.keySet().iterator();
        while (iterator.hasNext()){
            String label=iterator.next();
            int value=regionCodes.get(label);
            CheckableItem subItem=new CheckableItem();
            subItem.label.set(label);
            subItem.setTypeValue(value);
            subItem.setLevel0ItemViewModel(level0ItemViewModel);
            if(subItem.label.get().equals(region)){
                subItem.checked.set(true);
            }
            level0ItemViewModel.addSubItem(subItem);
        }
    }

    /**
     * Works like addRegionData, but builds the sub-items from modeCodes.
     */
    private void addModeData(ChannelSwitchLevel0Data level0ItemViewModel,String mode) {
        Iterator<String> iterator=modeCodes.keySet().iterator();
        while (iterator.hasNext()){
            String label=iterator.next();
            int value=modeCodes.get(label);
            CheckableItem subItem=new CheckableItem();
            subItem.label.set(label);
            subItem.setTypeValue(value);
            subItem.setLevel0ItemViewModel(level0ItemViewModel);
            if(subItem.label.get().equals(mode)){
                subItem.checked.set(true);
            }
            level0ItemViewModel.addSubItem(subItem);
        }
    }

    private void initModeData() {
        modeCodes.clear();
        // Only the auto and manual labels get codes, 0 and 1; any other entry in the mode array
        // has no code.
        List<String> modes = CollectionUtils.newArrayList(context.getResources().getStringArray(R.array.wireless_channel_switch_mode_values));
        for(String s:modes){
            if (s.equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_AUTO))){
                modeCodes.put(s,DEFAULT_VALUE);
            }else if(s.equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MANUAL))){
                modeCodes.put(s,MODE_MANUAL_VALUE);
            }
        }
    }

    /**
     * Clears and refills both maps on every initData call, so repeated replies never leave stale
     * entries.
     */
    private void initRegionData() {
        regionCodes.clear();
        signalChannelsByRegion.clear();
        List<String> regions = CollectionUtils.newArrayList(context.getResources().getStringArray(R.array.wireless_channel_switch_region_values));
        for(String s:regions){
             if ("NA".equals(s)) {
                regionCodes.put(s, DEFAULT_VALUE);
                String[]naChannels= context.getResources().getStringArray(R.array.signal_channel_na);
                signalChannelsByRegion.put(s,CollectionUtils.newArrayList(naChannels));
            } else if ("EU".equals(s)){
                regionCodes.put(s, 1);
                String[] euChannels= context.getResources().getStringArray(R.array.signal_channel_eu);
                signalChannelsByRegion.put(s,CollectionUtils.newArrayList(euChannels));
            } else if ("MKK".equals(s)){
                regionCodes.put(s, REGION_MKK_VALUE);
                String[] mkkChannels= context.getResources().getStringArray(R.array.signal_channel_mkk);
                signalChannelsByRegion.put(s,CollectionUtils.newArrayList(mkkChannels));
            }
        }
    }

    private void showLoading(){
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
    }

    private void dismissLoading(){
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
    }

    /**
     * Entry point for every asyncSetJson reply, for both get and set requests.
     */
    @Override
    public void async_set_json_callback(String s) {
        parseResult(s);
    }

    /**
     * Returns false before the first reply, while the region or mode entry does not exist yet.
     * Otherwise it converts the shown labels to codes and compares them with the stored device
     * values; for example, changing the region label from NA to EU gives 1 against 0, which counts
     * as a change.
     */
    public boolean checkDataChanged() {
        boolean flag=false;

        if(NullCheckUtils.isNull(regionItem)|| NullCheckUtils.isNull(modeItem)){
            AppLog.Logger.e(TAG,"checkDataChanged regionViewModel is null");
            return flag;
        }

        int region=codeOrCurrent(regionCodes,regionItem.value.get(),regionCertification);
        int mode=codeOrCurrent(modeCodes,modeItem.value.get(),signalChannelMode);
        int channelNo= signalChannelItem.value.get().equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_OTHER))?14: Integer.valueOf(signalChannelItem.value.get());
        flag=region!=regionCertification || mode!=signalChannelMode || channelNo!= signalChannel;
        return flag;
    }

    /**
     * Falls back to the current code when a label has no entry, such as an empty value; the field
     * then compares equal and is not reported as changed.
     */
    private int codeOrCurrent(Map<String,Integer> codes,String label,int current){
        Integer code=codes.get(label);
        return code!=null?code:current;
    }

    /**
     * A JSONException is only printed, so nothing is sent and no progress bar is shown.
     */
    public void doSave() {
        try {
            setWifiCameraInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress bar before sending. It is dismissed only when a getwifiCameraInfo reply
     * is parsed successfully.
     */
    public void getWifiCameraInfo() throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("msgType","getwifiCameraInfo");
        showLoading();
        RSRemoteSetting.asyncSetJson(device,jsonObject.toString(),this);
    }

    public void onResume() {
        try {
            getWifiCameraInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies are told apart by their msgType. An empty string, a missing msgType or malformed
     * JSON is ignored, apart from printing the exception.
     */
    public void parseResult(String jsonStr) {

        try {
            if(!TextUtils.isEmpty(jsonStr)){
                JSONObject jsonObject=new JSONObject(jsonStr);
                String msgType=jsonObject.optString("msgType");
                if(!"".equals(msgType)){
                    JSONObject jo=jsonObject.optJSONObject("data");
                    if("getwifiCameraInfo".equals(msgType)){
                        // All three keys are read with getInt, so a reply missing any of them
                        // throws before initData, and the progress bar stays up.
                        signalChannel=jo.getInt("SignalChannel");
                        signalChannelMode=jo.getInt("SignalChannelMode");
                        regionCertification=jo.getInt("RegionCertifiation");

                        // The list is rebuilt before InitDataFinished is posted, so listeners of
                        // that event see the new items.
                        initData();

                        dismissLoading();

                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                    }else if("setwifiCameraInfo".equals(msgType)){
                        String result=jo.getString("result");
                        dismissLoading();
                        // Any result other than "success" only dismisses the progress bar, with no
                        // message.
                        if("success".equals(result)){
                            ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        try {
            getWifiCameraInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the shown labels, turns them into codes with the same rules as checkDataChanged, and
     * sends them as a setwifiCameraInfo request.
     */
    public void setWifiCameraInfo() throws JSONException {
        JSONObject jsonObject=new JSONObject();
        JSONObject jo=new JSONObject();
        jsonObject.put("msgType","setwifiCameraInfo");

        int region=codeOrCurrent(regionCodes,regionItem.value.get(),regionCertification);
        int mode=codeOrCurrent(modeCodes,modeItem.value.get(),signalChannelMode);
        int channelNo= signalChannelItem.value.get().equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_OTHER))?14: Integer.valueOf(signalChannelItem.value.get());

        // The stored values are overwritten before the device replies, so checkDataChanged reports
        // no change afterwards, whatever the reply says.
        regionCertification=region;
        signalChannelMode=mode;
        signalChannel=channelNo;

        jo.put("RegionCertifiation",region);
        jo.put("SignalChannelMode",mode);
        jo.put("SignalChannel",channelNo);

        jsonObject.put("data",jo);

        showLoading();

        RSRemoteSetting.asyncSetJson(device,jsonObject.toString(),this);
    }
}
