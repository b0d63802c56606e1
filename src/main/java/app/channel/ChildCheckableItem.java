/*
 * Toggles only its own checked flag on click, leaving siblings and the parent group untouched.
 */
package app.channel;

import android.view.View;

public class ChildCheckableItem extends CheckableItem {
    @Override
    public void onCheckBoxClick(View view) {
        if (checked.get()) {
            checked.set(false);
        } else {
            checked.set(true);
        }
    }
}
