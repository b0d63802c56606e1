/*
 * Setting row whose value is a String. Its three constructors forward to SettingItem, and its view
 * type is the setting_item_text_label id resource rather than a literal number.
 */
package app.settings;

import androidx.annotation.DrawableRes;

import com.dallatia.camviewplus.R;

public class TextSettingItem extends SettingItem<String> {
    public TextSettingItem(int id, String label) {
        super(id, label);
    }

    public TextSettingItem(int id,  @DrawableRes int iconId, String label) {
        super(id, iconId, label);
    }

    public TextSettingItem(int id,  @DrawableRes int iconId, String label, String value) {
        super(id, iconId, label, value);
    }

    @Override
    public int getItemType() {
        return R.id.setting_item_text_label;
    }
}
