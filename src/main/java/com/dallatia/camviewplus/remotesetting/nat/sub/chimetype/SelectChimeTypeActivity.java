package com.dallatia.camviewplus.remotesetting.nat.sub.chimetype;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.module.device.add.AddPoeDeviceViewModel;

/**
 * Changes the chime type of a doorbell that is already added: the chime type pages of the PoE
 * doorbell setup, opened at the chime type choice for the device given by "DevicePrimaryKey".
 * The pages run in settings mode (the view model's isEnabled), so going back leaves the activity.
 */
public class SelectChimeTypeActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_device;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long deviceId = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        AddPoeDeviceViewModel viewModel = new ViewModelProvider(this).get(AddPoeDeviceViewModel.class);
        viewModel.setDeviceId(deviceId);
        viewModel.setDevice(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceId));
        viewModel.setEnabled(true);

        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.navigation.nav_add_device);
        graph.setStartDestination(R.id.select_chime_type);
        host.getNavController().setGraph(graph);
    }
}
