/*
 * Holds an AI label in two observable forms: the raw text as given, and the text to display. Under
 * the Avycon product config the display text goes through getAiResource, with a "Group" prefix
 * mapped apart from what follows it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class AiTextHolder {

    private ObservableField<String> text = new ObservableField<>();
    private ObservableField<String> showText = new ObservableField<>();

    public AiTextHolder(String text) {
        this.text.set(text);
        if (ProductConfigs.isAvyconApp()) {
            if (text.contains("Group")) {
                // E.g. "Group1" splits into "" and "1", so the display text is the mapped word for
                // Group, a space and 1.
                String[] split = text.split("Group");
                text = RemoteSettingUtils.getAiResource("Group") + " " + split[1];
            } else {
                text = RemoteSettingUtils.getAiResource(text);
            }
        }
        this.showText.set(text);
    }

    public ObservableField<String> getShowText() {
        return showText;
    }

    public ObservableField<String> getText() {
        return text;
    }

    /**
     * Swaps the whole observable rather than its value, and showText is left unchanged.
     */
    public void ssetText(ObservableField<String> text) {
        this.text = text;
    }
}
