/*
 * Describes the allowed values for the cloud load-default payload as a tree of type/items pairs
 * that Gson fills from JSON. factory_type maps to an ItemsRange, which has a type tag and a list
 * of option strings. reset_mode adds one more level: a ResetMode whose items field is itself an
 * ItemsRange, so its options sit at getResetMode().getItems().getItems().
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SysLoadDefaultCloudRange implements Serializable {

    @SerializedName("factory_type")
    private ItemsRange factoryType;
    @SerializedName("reset_mode")
    private ResetMode resetMode;
    @SerializedName("format_hdd_switch")
    private Object formatHddSwitch;

    public ItemsRange getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(ItemsRange factoryType) {
        this.factoryType = factoryType;
    }

    public ResetMode getResetMode() {
        return resetMode;
    }

    public void setResetMode(ResetMode resetMode) {
        this.resetMode = resetMode;
    }

    public Object getFormatHddSwitch() {
        return formatHddSwitch;
    }

    public void setFormatHddSwitch(Object formatHddSwitch) {
        this.formatHddSwitch = formatHddSwitch;
    }

    /**
     * One range level, reused inside ResetMode. Both fields are null when their keys are absent.
     */
    public static class ItemsRange implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    public static class ResetMode implements Serializable {

        private String type;
        private ItemsRange items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ItemsRange getItems() {
            return items;
        }

        public void setItems(ItemsRange items) {
            this.items = items;
        }
    }
}
