package com.dallatia.camviewplus.serverlist;

import static com.dallatia.camviewplus.serverlist.CloudDeviceSetupTest.*;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity;
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A W1C camera, whose QR code starts the setup at the PoE indicator light, added over BLE; its
 * name is skipped, which moves on to its time zone.
 */
@RunWith(RobolectricTestRunner.class)
public class PoeCameraSetupTest {

    @Test
    public void w1cCameraStartsAtThePoeIndicatorLight() {
        MainActivity main = AppTestSupport.startMain();
        phone(main);
        AddDeviceActivity setup = scan(main, "R:RC0081;M:W1C;C:X10081;P:RSV1804000414081;", R.id.poe_indicator_light);
        overBle(setup);
        setup.findViewById(R.id.btn_next).performClick();
        SetFirstParamActivity first = Robolectric.buildActivity(SetFirstParamActivity.class, finished(setup, "RSV1804000414081")).setup().get();
        reach(first, R.id.set_device_name);
        pause();
        tap(first, R.id.tv_end); // Skip
        reach(first, R.id.set_time_zone);
    }
}
