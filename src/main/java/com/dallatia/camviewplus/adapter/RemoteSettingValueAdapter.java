/*
 * Lists remote-setting page entries by their display value and shows a red dot on the
 * firmware-upgrade entry while the device reports a new version. setRSDevice must supply the
 * device before that entry is bound. The adapter remembers the holder currently showing the
 * firmware entry and keeps one callback on the device's new-version observable. That callback
 * posts the dot update to the main thread, so changes raised on any thread touch the view only
 * there.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class RemoteSettingValueAdapter extends BaseQuickAdapter<PageBean, BaseViewHolder> {
    private RSDevice device;
    /**
     * Cleared when this holder is rebound to another entry, so the callback never toggles the dot
     * on an unrelated row.
     */
    private BaseViewHolder firmwareHolder;
    private Observable.OnPropertyChangedCallback newVersionCallback;

    public RemoteSettingValueAdapter(int layoutResId, @Nullable List<PageBean> data) {
        super(layoutResId, data);
    }

    public void setRSDevice(RSDevice device) {
        this.device = device;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PageBean value) {
        baseViewHolder.setText(R.id.tv_remote_setting_value, value.getValue());
        // The firmware row is recognized by comparing its display text with the localized
        // FIRMWARE_UPGRADE string. A product configuration check turns the dot off entirely.
        if (!ProductConfigs.isBascomApp() && StringUtils.getString(R.string.FIRMWARE_UPGRADE).equals(value.getValue())) {
            firmwareHolder = baseViewHolder;
            baseViewHolder.setVisible(R.id.red_point, device.isHasDeviceNewVersion.get());
            // Created once per adapter and reused across binds.
            if (newVersionCallback == null) newVersionCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if (observable == getDevice(RemoteSettingValueAdapter.this).isHasDeviceNewVersion) {
                        // The emitted value is ignored; it only moves the work onto the main
                        // thread. The holder is read there at run time rather than captured, so
                        // the latest firmware holder is the one updated.
                        io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe((Integer integer) -> {
                            BaseViewHolder holder = firmwareHolder;
                            if (holder != null) {
                                holder.setVisible(R.id.red_point, getDevice(RemoteSettingValueAdapter.this).isHasDeviceNewVersion.get());
                            }
                        });
                    }
                }
            };
            // Removing before adding keeps exactly one registration no matter how often the row is
            // rebound.
            device.isHasDeviceNewVersion.removeOnPropertyChangedCallback(newVersionCallback);
            device.isHasDeviceNewVersion.addOnPropertyChangedCallback(newVersionCallback);
        } else {
            // Hides the dot on recycled rows that last showed the firmware entry.
            baseViewHolder.setVisible(R.id.red_point, false);
            if (firmwareHolder == baseViewHolder) {
                firmwareHolder = null;
            }
        }
    }

    /**
     * Gives the callback access to the current device field at the time it fires.
     */
    static RSDevice getDevice(RemoteSettingValueAdapter outerObj) {
        return outerObj.device;
    }
}
