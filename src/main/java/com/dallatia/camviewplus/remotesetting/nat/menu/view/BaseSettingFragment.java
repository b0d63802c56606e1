package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import androidx.fragment.app.FragmentActivity;

import com.dallatia.camviewplus.base.BaseFragment;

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

    protected boolean isFromLive() {
        FragmentActivity activity = getActivity();
        return activity instanceof SettingFragmentCallback && ((SettingFragmentCallback) activity).isFromLive();
    }
}
