package com.dallatia.camviewplus.remotesetting;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

/** What the remote setting page tests share: a page opened as the settings menu opens it. */
public final class SettingPages {

    private SettingPages() {
    }

    /** Starts the page with the extras the settings menu puts: the device key, and the given pairs. */
    public static <A extends Activity> A open(Class<A> page, RSDevice device, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Boolean) intent.putExtra((String) extras[i], (Boolean) value);
            else intent.putExtra((String) extras[i], String.valueOf(value));
        }
        A activity = Robolectric.buildActivity(page, intent).setup().get();
        AppTestSupport.waitFor(() -> true);
        return activity;
    }

    /** The view model of the setting fragment that the page put in its frame. */
    @SuppressWarnings("unchecked")
    public static <VM> VM pageModel(FragmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseRemoteSettingFragment) {
                return (VM) ((BaseRemoteSettingFragment<?, ?>) fragment).mViewModel;
            }
        }
        throw new AssertionError("no setting fragment in " + page);
    }

    /** What the device stand-in holds under a section ("api": stored sets, "actions": commands). */
    public static Object standIn(String section, String path) {
        try {
            Class<?> type = Class.forName("com.secur.sdkwrapper.functions.StandInDevice");
            Method at = type.getDeclaredMethod("at", String.class);
            Method sectionOf = type.getDeclaredMethod("section", String.class);
            at.setAccessible(true);
            sectionOf.setAccessible(true);
            return ((JSONObject) sectionOf.invoke(at.invoke(null, "127.0.0.1"), section)).opt(path);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
