/*
 * Exercises three pieces of the shared UI layers, each in a fresh AppCompatActivity: a
 * ForceUpgradeDialog built and shown through its Builder, an ImageTextView built from an attribute
 * set, and the FloatingManager singleton attached to an activity. Each test checks what the piece
 * shows; the dialog test also taps its button and checks the listener and the dismissal.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.customwidget.dialog.BaseDialog;
import com.dallatia.camviewplus.customwidget.dialog.ForceUpgradeDialog;
import com.obrora.uikit.floating.FloatingLayout;
import com.obrora.uikit.floating.FloatingManager;
import com.obrora.uikit.imagetextview.ImageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A custom dialog of customwidget/dialog as the app builds it (the forced-upgrade notice, on the
 * shared BaseDialogFragment builder): it shows its text and its button, and a tap on the button
 * reaches the listener and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedLayersTest {

    @Test
    public void customDialogShowsItsTextAndReportsItsButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array holds the dialog handed to the listener, since the lambda can only
        // capture effectively final locals.
        Dialog[] confirmed = {null};
        ForceUpgradeDialog.Builder builder = new ForceUpgradeDialog.Builder(activity)
                .setTextContent("Recorder 1 needs an upgrade")
                .setConfirm("Upgrade")
                .setListener((dialog, which) -> confirmed[0] = dialog);
        BaseDialog dialog = builder.show();
        // Idling the main looper lets any work posted by showing the dialog run before its views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.tv_upgrade_device);
        Button button = dialog.findViewById(R.id.btn_pos);
        assertEquals("Recorder 1 needs an upgrade", message.getText().toString());
        assertEquals("Upgrade", button.getText().toString());

        // The tap must both call the listener with this dialog and dismiss it; the looper is idled
        // so a posted dismissal has run before isShowing is checked.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dialog, confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imageTextViewTakesItsTextSizeAndTextBackgroundFromTheirOwnAttributes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each attribute is checked on the inner TextView: the text as given, the size resolved
        // from the sp_12 dimension reference, and a drawable from the background reference.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageText, "Snapshot")
                .addAttribute(R.attr.imageTextSize, "@dimen/sp_12")
                .addAttribute(R.attr.imageTextBackground, "@drawable/dialog_bg")
                .build();
        ImageTextView view = new ImageTextView(activity, attrs);

        TextView text = view.getTextView();
        assertEquals("Snapshot", text.getText().toString());
        // Text sizes are floats in pixels, so they are compared within 0.01.
        assertEquals(activity.getResources().getDimension(R.dimen.sp_12), text.getTextSize(), 0.01f);
        assertNotNull(text.getBackground());
    }

    @Test
    public void floatingManagerShowsTheLayoutSetBeforeItsBuild() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // setLayoutRes and attachTo are called before build, and the built layout must hold the
        // set layout's tv view and hang under the activity's content view.
        FloatingManager manager = FloatingManager.INSTANCE.setLayoutRes(R.layout.image_text_view).attachTo(activity).build();
        FloatingLayout layout = manager.getFloatingLayout();

        assertNotNull(layout.findViewById(R.id.tv));
        assertEquals(activity.findViewById(android.R.id.content), layout.getParent());
        // FloatingManager.INSTANCE is one shared object, so the test removes its layout and sets
        // floating_alarm_layout rather than leaving this test's layout set for whatever uses it
        // next.
        manager.remove().setLayoutRes(com.obrora.uikit.R.layout.floating_alarm_layout);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
