package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.databinding.HelpItemBinding;
import com.dallatia.camviewplus.databinding.HelpItemBindingImpl;
import com.dallatia.camviewplus.help.HelpItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The help list row as its generated binding shows it: the binding finds the row's text view by
 * its binding tag, shows the title that the row's HelpItemModel holds, and shows it again when the
 * model's observable title changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HelpItemBindingTest {

    @Test
    public void rowShowsTheModelTitleAndFollowsItsChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = LayoutInflater.from(activity).inflate(R.layout.help_item, null, false);
        // bindings run once their root is in a window, as the list shows its rows
        activity.setContentView(row);
        HelpItemBinding binding = new HelpItemBindingImpl(null, row);
        HelpItemModel model = new HelpItemModel("Live view");

        binding.setHelpitemmodel(model);
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = binding.helpText;
        assertEquals("Live view", title.getText().toString());

        model.getTitle().set("Remote playback");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Remote playback", title.getText().toString());
    }
}
