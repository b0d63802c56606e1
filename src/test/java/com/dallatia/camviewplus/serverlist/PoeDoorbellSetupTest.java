package com.dallatia.camviewplus.serverlist;

import static com.dallatia.camviewplus.serverlist.CloudDeviceSetupTest.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A PoE doorbell added from its QR code over BLE, its chime type chosen and its chime tested. */
@RunWith(RobolectricTestRunner.class)
public class PoeDoorbellSetupTest {

    @Test
    public void poeDoorbellIsSetUpOverBleWithItsChime() {
        MainActivity main = AppTestSupport.startMain();
        phone(main);
        AddDeviceActivity setup = scan(main, "R:RC0071;M:DB2;C:X20071;P:RSV1804000414071;", R.id.poe_install_guide);
        pause();
        setup.findViewById(R.id.btn_install).performClick();
        reach(setup, R.id.select_chime_type);
        pick(setup, R.id.rv_recycler_view, 1); // an electronic chime
        reach(setup, R.id.select_connect_type);
        pick(setup, R.id.rv_select_device_type, 0); // over Wi-Fi
        reach(setup, R.id.poe_indicator_light);
        overBle(setup);
        // The chime is tested page by page; the last one offers help if it did not ring.
        next(setup, R.id.test_chime);
        setup.findViewById(R.id.btn_next).performClick();
        setup.findViewById(R.id.btn_next).performClick();
        assertEquals(View.VISIBLE, setup.findViewById(R.id.tv_no_response).getVisibility());
        setup.findViewById(R.id.btn_next).performClick();
        finished(setup, "RSV1804000414071");
    }
}
