package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The packed resources: a data-binding layout carries its layout and binding tags and its ids, a
 * view-binding layout holds the views its binding looks up, and an id that the code gives as a
 * number names the resource it was given for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void layoutsInflateWithTheirViewsAndPinnedIdsHold() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(app);

        View item = inflater.inflate(R.layout.device_list_item, null, false);
        assertEquals("layout/device_list_item_0", item.getTag());
        assertTrue(item.findViewWithTag("binding_1") instanceof TextView);
        assertTrue(item.findViewWithTag("binding_3") instanceof ImageView);
        assertTrue(item.findViewById(AppResources.id.tv_dev_connection_text) instanceof TextView);

        View dialog = inflater.inflate(R_2.layout.view_alertdialog, null, false);
        assertTrue(dialog.findViewById(R.id.btn_pos) instanceof Button);
        assertTrue(dialog.findViewById(R.id.txt_msg) instanceof TextView);

        assertEquals("loading_dialog", app.getResources().getResourceEntryName(com.obrora.uikit.R.layout.loading_dialog));
        assertEquals(com.obrora.uikit.R.attr.app_skin_theme_color, R.attr.app_skin_theme_color);
    }
}
