package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Base of the remote setting menu fragments: the device they set up and whether the menu was
 * opened from live view both come from the host activity.
 */
public abstract class BaseSettingFragment extends BaseFragment {

    /**
     * Implemented by the host activity of the setting menu.
     */
    public interface SettingFragmentCallback {
        long getDevicePrimaryKey();

        boolean isFromLive();
    }

    /**
     * The host's device key, or -1 when the host is not a setting menu.
     */
    protected long getDevicePrimaryKey() {
        FragmentActivity activity = getActivity();
        if (activity instanceof SettingFragmentCallback) {
            return ((SettingFragmentCallback) activity).getDevicePrimaryKey();
        }
        return -1;
    }

    /**
     * The menu view models are made for the host's device, with (Application, RSDevice).
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Application application = requireActivity().getApplication();
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getDevicePrimaryKey());
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                try {
                    return modelClass.getConstructor(Application.class, RSDevice.class).newInstance(application, device);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }

    protected boolean isFromLive() {
        FragmentActivity activity = getActivity();
        return activity instanceof SettingFragmentCallback && ((SettingFragmentCallback) activity).isFromLive();
    }
}
