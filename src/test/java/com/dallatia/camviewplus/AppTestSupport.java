package com.dallatia.camviewplus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ClickUtils;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * What the tests share: a device added the app's way on the device stand-in (stubs/com/secur,
 * account admin / admin123 in its device-state.json), and the app started from its launcher.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Android's SurfaceView holder always has a Surface; Robolectric's fake one gives null. */
    @Implements(SurfaceView.class)
    public static class SurfaceViewWithSurface extends ShadowSurfaceView {
        private final Surface surface = new Surface();
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    /**
     * Adds a device at the stand-in's loopback address as the add-device screen does; it logs in.
     * Call startMain first: MainActivity opens the database that the device is saved in.
     */
    public static RSDevice addDevice(String password) {
        return addDevice("127.0.0.1", password);
    }

    /** addDevice at another address of this machine: the stand-in's device there may differ (its "addresses"). */
    public static RSDevice addDevice(String address, String password) {
        DeviceModel model = new DeviceModel();
        model.setDevName("recorder");
        model.setAddress(address);
        model.setPort(9000 + DeviceRepostiory.INSTANCE.getList().size());
        model.setUserName("admin");
        model.setPassword(password);
        RSDevice device = new RSDevice(model);
        // The insert answers on the main thread: run its looper until the login has an outcome.
        DeviceRepostiory.INSTANCE.insertDevice(device).subscribe();
        waitFor(() -> DeviceRepostiory.INSTANCE.getList().contains(device)
                && !"connecting".equals(device.mConnectState.get()));
        return device;
    }

    /** Starts the app from its launcher, as Android does, and lets MainActivity open the app's database. */
    public static MainActivity startMain() {
        return launchMain().get();
    }

    /** startMain, with the controller of the MainActivity that the launcher hands on to. */
    @SuppressWarnings("unchecked")
    public static ActivityController<MainActivity> launchMain() {
        Context app = RuntimeEnvironment.getApplication();
        // A test starts the app anew, but the guard against a second screen start is a static that
        // kept an earlier test's last tap, on a clock that ran on past this one's: it is cleared as
        // a new process would have it.
        try {
            java.lang.reflect.Field last = ClickUtils.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ActivityController<MainActivity> main = (ActivityController<MainActivity>)
                start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor(DbHelper.INSTANCE::isOpen);
        return main;
    }

    /**
     * Starts the activity that the intent names, as Android does; one that closes itself at once
     * (StartupActivity) gives way to the one it started.
     */
    public static ActivityController<? extends Activity> start(Intent intent) {
        ActivityController<? extends Activity> started;
        try {
            started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        Intent next = handOn(started);
        return next == null ? started : start(next);
    }

    /**
     * An activity that closed itself at once, as StartupActivity does, is taken down as Android
     * does, and the intent that it started is returned; else null.
     */
    public static Intent handOn(ActivityController<? extends Activity> started) {
        if (!started.get().isFinishing()) return null;
        started.pause().stop().destroy();
        return Shadows.shadowOf(started.get()).getNextStartedActivity();
    }

    /** Measures and lays out the activity's window at its size, as the screen shows it. */
    public static void layOut(Activity activity) {
        ShadowLooper.idleMainLooper();
        android.view.View decor = activity.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(decor.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(decor.getHeight(), android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
    }

    /** Whether the view is shown with a size above 0, wholly inside its window. */
    public static boolean inWindow(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.view.View decor = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= decor.getWidth() && at[1] + view.getHeight() <= decor.getHeight();
    }

    /** Runs the main looper until the condition holds, for at most about five seconds. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
