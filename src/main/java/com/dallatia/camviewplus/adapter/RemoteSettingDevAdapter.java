/*
 * Lists devices on the remote-settings screen using data binding. Each row view is inflated
 * through DataBindingUtil, and its binding is stored as a tag on the root view; the custom view
 * holder reads it back during convert. Each bind builds a fresh RemoteSettingDeviceItemViewModel
 * that carries the device and the shared DeviceItemInterface, so row actions are reported through
 * that interface.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.DeviceItemInterface;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;

import java.util.List;

public class RemoteSettingDevAdapter extends BaseQuickAdapter<RSDevice, RemoteSettingDevAdapter.RemoteSettingDevListViewHolder> {
    private Context context;
    private DeviceItemInterface deviceItemInterface;

    public RemoteSettingDevAdapter(int layoutResId, List<RSDevice> data, Context context, DeviceItemInterface deviceItemInterface) {
        super(layoutResId, data);
        this.context = context;
        this.deviceItemInterface = deviceItemInterface;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Inflate returns null when the layout has no binding class, and the base adapter then
        // inflates a plain view; such a row has no tagged binding for convert to read.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            // Uses the library's tag id so that getBinding finds the binding under the same key.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }

    @Override
    protected void convert(RemoteSettingDevListViewHolder helper, RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        // A new view model per bind keeps a recycled row from carrying any state from its previous
        // device.
        RemoteSettingDeviceItemViewModel model = new RemoteSettingDeviceItemViewModel(context);
        model.setRsDevice(item);
        model.setDeviceItemInterface(deviceItemInterface);
        binding.setVariable(30, model);
        // Applies the binding immediately instead of on the next frame, so a recycled row never
        // briefly shows the previous device.
        binding.executePendingBindings();
    }

    public static class RemoteSettingDevListViewHolder extends BaseViewHolder {

        public RemoteSettingDevListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
