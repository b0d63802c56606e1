/*
 * Picks a row builder by setting key and forwards build calls to it. A static map, filled once
 * when the class loads, links each network, mail and account setting key to one MultiItemType
 * constant. Every public method looks the key up, falls back to a builder that returns null when
 * the key is absent, and passes the other arguments through unchanged. The caller must call the
 * method that matches the key's row kind, because a constant builds only its own kind and returns
 * null for the others. Two overloads supply false for the IME-done flag.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.builder;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state. The map is shared by all callers, and nothing in this class changes it
 * after the static initializer runs.
 */
public class MultiItemFactory {
    /**
     * Keys are exact, case-sensitive setting names. HashMap.get returns null for an unknown or
     * null key, and the methods below replace that null with the default builder.
     */
    private static final Map<String, MultiItemBuilder> builderByKey = new HashMap<>();
    // Fallback for keys without a registered builder: builds nothing
    private static MultiItemBuilder defaultBuilder = new MultiItemBuilder() {
        @Override
        public <V1, V2> BaseSettingItem buildMultiDoubleItem(int id, String labelText, V1 first, V2 second, boolean disable, int inputLength, int inputType, int regexType) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiEditItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiNumberRangeTipsItem(int id, String labelText, V itemValue, boolean disable, int min, int max, int inputType, int regexType, boolean isImeActionDone) {
            return null;
        }
        @Override
        public <V> BaseSettingItem buildMultiPassWordItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiSpinnerItem(int id, String labelText, V items, boolean disable, int checkedPos, String tip, boolean checkPosError) {
            return null;
        }

        @Override
        public <V> BaseSettingItem buildMultiSwitchItem(int id, String labelText, boolean disable, V isChecked) {
            return null;
        }
        @Override
        public <V> BaseSettingItem buildMultiTipsItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType, int regexType, boolean isImeActionDone) {
            return null;
        }

    };

    static {
        // Only four constants are registered: SWITCH_ITEM for on/off settings, EDIT_TIPS_ITEM for
        // text and address fields, EDIT_NUMBER_RANGE_TIPS_ITEM for the IPv6 prefix length and
        // SPINNER_ITEM for choice lists. For example, buildMultiSwitchItem("dhcp", ...) reaches
        // SWITCH_ITEM and returns a SwitchItem, while buildMultiTipsItem("dhcp", ...) reaches the
        // same constant and returns null.
        builderByKey.put("dhcp", MultiItemType.SWITCH_ITEM);
        builderByKey.put("ip_address", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("subnet_mask", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("gateway", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("ipv6_address", MultiItemType.EDIT_TIPS_ITEM);
        // This is the only key routed to the min/max builder, so it must be built with
        // buildMultiNumberRangeTipsItem. A tips call with this key returns null.
        builderByKey.put("ipv6_prefixlen", MultiItemType.EDIT_NUMBER_RANGE_TIPS_ITEM);
        builderByKey.put("ipv6_gateway", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("dhcpv6", MultiItemType.SWITCH_ITEM);
        builderByKey.put("dns1", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("dns2", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("ipv6_dns1", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("ipv6_dns2", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("main_multicast_enable", MultiItemType.SWITCH_ITEM);
        builderByKey.put("main_multicast_address", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("main_multicast_port", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("enable", MultiItemType.SWITCH_ITEM);
        builderByKey.put("username", MultiItemType.EDIT_TIPS_ITEM);
        // The "password" key is built as a tips edit row, so callers reach it through
        // buildMultiTipsItem.
        builderByKey.put("password", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("email_enable", MultiItemType.SWITCH_ITEM);
        // Spinner keys expect buildMultiSpinnerItem with a List<String> of options and a checked
        // index.
        builderByKey.put("encryption", MultiItemType.SPINNER_ITEM);
        builderByKey.put("smtp_port", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("sender", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("smtp_server", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("recvemail_1", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("recvemail_2", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("recvemail_3", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("interval_time", MultiItemType.SPINNER_ITEM);
        builderByKey.put("p2p", MultiItemType.SWITCH_ITEM);
        builderByKey.put("external_ip", MultiItemType.EDIT_TIPS_ITEM);
        // "forward_port" is registered as a switch, so it must be built with buildMultiSwitchItem
        // and a Boolean value.
        builderByKey.put("forward_port", MultiItemType.SWITCH_ITEM);
        builderByKey.put("ssid", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("status", MultiItemType.EDIT_TIPS_ITEM);

        builderByKey.put("pppoe_net_card", MultiItemType.SPINNER_ITEM);
        builderByKey.put("mac_address", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("poedhcp", MultiItemType.SWITCH_ITEM);

        builderByKey.put("poe_ip_address", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("poe_subnet_mask", MultiItemType.EDIT_TIPS_ITEM);
        builderByKey.put("network_mode_type", MultiItemType.SPINNER_ITEM);

        builderByKey.put("health_model_enable", MultiItemType.SWITCH_ITEM);
        builderByKey.put("email_type", MultiItemType.SPINNER_ITEM);
        builderByKey.put("activated_account", MultiItemType.EDIT_TIPS_ITEM);

        // HashMap keeps one value per key, so putting a key again would replace its builder. Each
        // key here appears once.
        builderByKey.put("wifi_dhcp", MultiItemType.SWITCH_ITEM);
    }


    /**
     * Returns whatever the looked-up builder makes. Only a builder that overrides
     * buildMultiDoubleItem gives a non-null item; the other constants and the fallback give null.
     */
    public static <V1, V2> BaseSettingItem buildMultiDoubleItem(String type, int id, String labelText, V1 first, V2 second, boolean disable, int lengthFirst, int inputTypeFirst, int regexType) {
        MultiItemBuilder builder = builderByKey.get(type);
        // Null here means the key is absent from the map or is itself null. The fallback keeps the
        // delegate call below from throwing a NullPointerException.
        if (builder == null) {
            builder = defaultBuilder;
        }
        return builder.buildMultiDoubleItem(id, labelText, first, second, disable, lengthFirst, inputTypeFirst, regexType);
    }

    /**
     * Uses the same lookup as above, and the length argument is passed on as the builder's
     * inputLength.
     */
    public static <V> BaseSettingItem buildMultiEditItem(String type, int id, String labelText, V itemValue, boolean disable, int length, int inputType) {
        MultiItemBuilder builder = builderByKey.get(type);
        if (builder == null) {
            builder = defaultBuilder;
        }
        return builder.buildMultiEditItem(id, labelText, itemValue, disable, length, inputType);
    }

    /**
     * This overload fixes isImeActionDone to false and calls the full version below, so the lookup
     * happens in one place.
     */
    public static <V> BaseSettingItem buildMultiNumberRangeTipsItem(String type, int id, String labelText, V itemValue, boolean disable, int min, int max, int inputType, int regexType) {
        return buildMultiNumberRangeTipsItem(type, id, labelText, itemValue, disable, min, max, inputType, regexType, false);
    }

    /**
     * The key decides the constant, and a constant that does not build password rows returns null.
     */
    public static <V> BaseSettingItem buildMultiPassWordItem(String type, int id, String labelText, V itemValue, boolean disable, int length, int inputType) {
        MultiItemBuilder builder = builderByKey.get(type);
        if (builder == null) {
            builder = defaultBuilder;
        }
        return builder.buildMultiPassWordItem(id, labelText, itemValue, disable, length, inputType);
    }

    /**
     * checkedPos, tip and checkPosError pass through untouched. Any handling of an empty tip
     * happens in the builder.
     */
    public static <V> BaseSettingItem buildMultiSpinnerItem(String type, int id, String labelText, V items, boolean disable, int checkedPos, String tip, boolean checkPosError) {
        MultiItemBuilder builder = builderByKey.get(type);
        if (builder == null) {
            builder = defaultBuilder;
        }
        return builder.buildMultiSpinnerItem(id, labelText, items, disable, checkedPos, tip, checkPosError);
    }

    /**
     * For a switch key such as "p2p", this returns a SwitchItem holding isChecked, which
     * SWITCH_ITEM casts to Boolean.
     */
    public static <V> BaseSettingItem buildMultiSwitchItem(String type, int id, String labelText, boolean disable, V isChecked) {
        MultiItemBuilder builder = builderByKey.get(type);
        if (builder == null) {
            builder = defaultBuilder;
        }
        return builder.buildMultiSwitchItem(id, labelText, disable, isChecked);
    }

    /**
     * This overload sets isImeActionDone to false. An edit key such as "ip_address" then reaches
     * EDIT_TIPS_ITEM through the nine-argument version.
     */
    public static <V> BaseSettingItem buildMultiTipsItem(String type, int id, String labelText, V itemValue, boolean disable, int length, int inputType, int regexType) {
        return buildMultiTipsItem(type, id, labelText, itemValue, disable, length, inputType, regexType, false);
    }

    /**
     * This is the full form of the range builder. min and max go to the builder unchanged, and
     * nothing here checks their order.
     */
    public static <V> BaseSettingItem buildMultiNumberRangeTipsItem(String type, int id, String labelText, V itemValue, boolean disable, int min, int max, int inputType, int regexType, boolean isImeActionDone) {
        MultiItemBuilder builder = builderByKey.get(type);
        if (builder == null) {
            builder = defaultBuilder;
        }
        return builder.buildMultiNumberRangeTipsItem(id, labelText, itemValue, disable, min, max, inputType, regexType, isImeActionDone);
    }

    /**
     * This is the full form of the tips builder that the eight-argument overload calls. For
     * "ip_address" it yields a RemoteSettingEditTipsItem; for a switch or spinner key it yields
     * null.
     */
    public static <V> BaseSettingItem buildMultiTipsItem(String type, int id, String labelText, V itemValue, boolean disable, int length, int inputType, int regexType, boolean isImeActionDone) {
        MultiItemBuilder builder = builderByKey.get(type);
        if (builder == null) {
            builder = defaultBuilder;
        }
        return builder.buildMultiTipsItem(id, labelText, itemValue, disable, length, inputType, regexType, isImeActionDone);
    }
}
