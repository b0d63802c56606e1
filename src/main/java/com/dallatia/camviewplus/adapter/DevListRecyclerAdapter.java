/*
 * Device list adapter. Each RSDevice row is bound to the device's model, a DeviceItemViewModel
 * shared by all rows, and the device itself. The connection status text is redrawn whenever a
 * device's observable connect state changes, because convert hooks one shared callback onto that
 * state. remove deletes a device through DeviceRepostiory. On success it prunes group channels and
 * alarm records that no longer match any device, deletes push query results and tokens keyed to
 * the removed device, refreshes the list and posts a DeviceEvent.
 */
package com.dallatia.camviewplus.adapter;

import AppLog.Logger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupWithChannels;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;
import com.dallatia.camviewplus.serverlist.DeviceEvent;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DevListRecyclerAdapter extends BaseQuickAdapter<RSDevice, DevListRecyclerAdapter.DevListViewHolder> {

    private static final String TAG = "DevListRecyclerAdapter";
    private DeviceRepostiory deviceRepository = DeviceRepostiory.INSTANCE;
    /**
     * Built once in the constructor with this adapter, the context and the fragment, and bound
     * into every row.
     */
    private DeviceItemViewModel viewModel;
    /**
     * A single final callback instance is shared by all devices, which lets convert remove and
     * re-add it without registering it twice on the same device.
     */
    private final Observable.OnPropertyChangedCallback connectStateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // A state change on any device rebinds every row, not only the one whose state
            // changed.
            notifyDataSetChanged();
        }
    };

    public DevListRecyclerAdapter(int layoutResId, List<RSDevice> data, Context context, ServerListFragment fragment) {
        super(layoutResId, data);
        viewModel = new DeviceItemViewModel(this, context, fragment);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Same binding-as-tag scheme as DevListViewHolder.getBinding, keyed by the library's
        // databinding-support id.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public DeviceItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(DevListViewHolder helper, RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        // Variable ids 8, 30 and 7 are used as they stand; because executePendingBindings runs at
        // the end, the order of these calls does not matter.
        binding.setVariable(8, item.getModel());
        binding.setVariable(30, viewModel);
        binding.setVariable(7, item);
        helper.addOnClickListener(R.id.alarm_setting_switch);
        TextView connectStatus = (TextView) helper.getView(R.id.tv_dev_connection_status);
        // Comparing the literal "close" on the left means a null connect state falls to the else
        // branch. The clickable help text is shown only when the current product config enables
        // it.
        if ("close".equals(item.mConnectState.get()) && ProductConfigs.currentConfig.isShowConnectFailedHelp()) {
            connectStatus.setText(getConnectFailHelpSpan());
            // Without LinkMovementMethod the ClickableSpan would be drawn but taps on it would not
            // reach onClick.
            connectStatus.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            connectStatus.setText(RSDefine.ConnectState.getState(item.mConnectState.get()));
        }
        // A row is rebound many times for the same device, for example after each
        // notifyDataSetChanged. Removing before adding keeps the callback registered at most once
        // per device instead of adding another copy on every bind.
        item.mConnectState.removeOnPropertyChangedCallback(connectStateCallback);
        item.mConnectState.addOnPropertyChangedCallback(connectStateCallback);

        binding.executePendingBindings();
    }

    /**
     * Builds the text failed + " (" + help1 + " " + help2 + " " + help3 + ")". Only the help2 part
     * is bold, underlined and clickable.
     */
    private SpannableStringBuilder getConnectFailHelpSpan() {
        // getString
        String connectFailStr = StringUtils.getString(R.string.SERVERLIST_CONNECT_FAILED);
        String helpStr1 = "(" + StringUtils.getString(R.string.SERVERLIST_CONNECT_HELP_1);
        String helpStr2 = StringUtils.getString(R.string.SERVERLIST_CONNECT_HELP_2);
        String helpStr3 = StringUtils.getString(R.string.SERVERLIST_CONNECT_HELP_3) + ")";

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(connectFailStr).append(" ").append(helpStr1);

        SpannableString helpLink = new SpannableString(helpStr2);
        StyleSpan bssp = new StyleSpan(Typeface.BOLD);
        // Each span covers the whole of help2, from 0 to its length.
        helpLink.setSpan(bssp, 0, helpLink.length(), 0);
        helpLink.setSpan(new UnderlineSpan(), 0, helpLink.length(), 0);
        helpLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The help link is read from the current product config when the tap happens, not
                // when the text is built.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        ProductConfigs.currentConfig.getConnectFailedHelpLink()));
                ActivityUtils.startActivity(intent);
            }
        }, 0, helpLink.length(), 0);
        ssb.append(" ").append(helpLink);
        ssb.append(" ").append(helpStr3);
        return ssb;
    }

    public static class DevListViewHolder extends BaseViewHolder {

        public DevListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * indexOf uses equals, so a device that is not in the adapter's data causes nothing to happen.
     * The primary key is read before the asynchronous delete so the success callback can still
     * filter push data by it.
     */
    public void remove(RSDevice device) {
        int pos = getData().indexOf(device);
        if (pos != -1) {
            long key = device.getModel().getPrimaryKey();
            // A false result only shows a toast, and an error only logs and shows a toast; in both
            // cases no cleanup or refresh happens.
            deviceRepository.deleteDeviceV2(device).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isSuccess) throws Exception {
                    if (isSuccess) {
                        // The group and alarm pruning test entries against the repository, so they
                        // rely on the delete having already taken the device out of it.
                        removeGroupChannel();
                        removeAlarmPush();
                        removeDallaTiaPushData(key);
                        notifyDataSetChanged();
                        // The event code 7 is used as it stands.
                        EventBus.getDefault().post(new DeviceEvent(7));
                    } else {
                        ToastUtils.showShort(R.string.add_device_fail_connect_server);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    Logger.warn(TAG, "remove err: " + throwable.getMessage());
                    ToastUtils.showShort(R.string.err_operation_failed);
                }
            });
        }
    }

    /**
     * Loads every group with its channels and collects each channel whose key the device
     * repository no longer resolves. This covers all devices, not just the removed one. All
     * collected channels are deleted in one call, and an empty list is passed when nothing is
     * stale.
     */
    private void removeGroupChannel() {
        DbRepository.instance.getAllGroupWithChannels().subscribe(new Consumer<List<GroupWithChannels>>() {
            @Override
            public void accept(List<GroupWithChannels> groupWithChannels) throws Exception {
                DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
                List<GroupChannelModel> unRelatedChannels = new ArrayList<>();
                for (GroupWithChannels item : groupWithChannels) {
                    for (GroupChannelModel channelModel : item.getChannelModels()) {
                        if (deviceRepostiory.getChannelByChannelKey(channelModel.getChannelKey()) == null) {
                            unRelatedChannels.add(channelModel);
                        }
                    }
                }
                DbRepository.instance.deleteGroupChannelModels(unRelatedChannels);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.error(TAG, "removeGroupChannel err: %s", throwable.getMessage());
            }
        });
    }

    /**
     * Loads all alarm records and deletes, in one call, those whose push id no longer maps to any
     * device in the repository.
     */
    private void removeAlarmPush() {
        DbRepository.instance.loadAllAlarmInfoModels().subscribe(new Consumer<List<AlarmInfoModel>>() {
            @Override
            public void accept(List<AlarmInfoModel> models) throws Exception {
                DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
                List<AlarmInfoModel> unRelatedAlarmInfo = new ArrayList<>();
                for (AlarmInfoModel alarmInfoModel : models) {
                    if (deviceRepostiory.getDeviceByPushId(alarmInfoModel.getPushID()) == null) {
                        unRelatedAlarmInfo.add(alarmInfoModel);
                    }
                }
                AlarmInfoRepostiory.INSTANCE.deleteAlarmInfoList(unRelatedAlarmInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.error(TAG, "removeAlarmPushInfo err: %s", throwable.getMessage());
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread and matches items by device key only. Example:
     * tokens with keys 5, 9 and 5 and deviceKey 5 gives two tokens to delete, and the token with
     * key 9 is kept.
     */
    private void removeDallaTiaPushData(long deviceKey) {
        //1.delete the query results of the device
        List<DallaTiaPushQueryResultModel> queryResultModelList = DallaTiaPushQueryResultRepository.INSTANCE.getList();
        // Matches are collected first and deleted in one call rather than removed while the source
        // list is being iterated.
        List<DallaTiaPushQueryResultModel> temList = new ArrayList<>();
        for (DallaTiaPushQueryResultModel item : queryResultModelList) {
            if (item.getDeviceKey() == deviceKey) {
                temList.add(item);
            }
        }
        DallaTiaPushQueryResultRepository.INSTANCE.deleteQueryResultModelList(temList);

        //2.delete the push tokens of the device
        List<DallaTiaPushTokenModel> dallaTiaPushTokenModels = DallaTiaPushTokenRepository.INSTANCE.getList();
        List<DallaTiaPushTokenModel> temTokenList = new ArrayList<>();
        for (DallaTiaPushTokenModel item : dallaTiaPushTokenModels) {
            if (item.getDeviceKey() == deviceKey) {
                temTokenList.add(item);
            }
        }
        DallaTiaPushTokenRepository.INSTANCE.deleteDallaTiaPushTokenModelList(temTokenList);
    }
}
