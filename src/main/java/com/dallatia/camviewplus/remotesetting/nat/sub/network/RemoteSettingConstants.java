/*
 * Groups the string and integer constants used by the network remote-setting screens into nested
 * interfaces. These cover access-right flags, two runs of numbered integer codes, and the string
 * names and literal values for network, Wi-Fi, PPPoE, IPv6, multicast, port-mapping and e-mail
 * settings. Nothing here holds state or runs logic. Every field of an interface is implicitly
 * public, static and final, and each is a compile-time constant. Callers therefore compile the
 * value into their own code, so a changed value only takes effect in classes that are rebuilt.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

public class RemoteSettingConstants {

    /**
     * Three access-right strings. READ_WRITE is the two single-letter flags joined in the order
     * "r" then "w".
     */
    public interface AccessRights {
        String READ = "r";
        String WRITE = "w";
        String READ_WRITE = "rw";
    }


    /**
     * Sixteen integer codes, each equal to the number in its name, covering 0 through 15 with no
     * gaps.
     */
    public interface CodeConstants {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;

        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;


    }

    /**
     * Sixty-four integer constants covering 0 through 63, each equal to the number in its name.
     * They are declared out of numeric order: 28 comes after 29, and 0 to 11 are interleaved with
     * 52 to 63. Because of this, a gap or a mismatched value is hard to spot by eye, so check the
     * whole block before adding or editing one.
     */
    public interface IndexConstants {

        int VALUE_26 = 26;
        int VALUE_27 = 27;

        int VALUE_29 = 29;
        int VALUE_28 = 28;
        int VALUE_30 = 30;
        int VALUE_31 = 31;
        int VALUE_32 = 32;
        int VALUE_33 = 33;
        int VALUE_34 = 34;
        int VALUE_35 = 35;
        int VALUE_36 = 36;
        int VALUE_37 = 37;
        int VALUE_38 = 38;
        int VALUE_39 = 39;
        int VALUE_40 = 40;

        int VALUE_41 = 41;
        int VALUE_42 = 42;
        int VALUE_43 = 43;
        int VALUE_44 = 44;
        int VALUE_45 = 45;
        int VALUE_46 = 46;
        int VALUE_47 = 47;
        int VALUE_48 = 48;
        int VALUE_49 = 49;
        int VALUE_50 = 50;
        int VALUE_51 = 51;

        int VALUE_0 = 0;
        int VALUE_52 = 52;

        int VALUE_1 = 1;
        int VALUE_53 = 53;

        int VALUE_2 = 2;
        int VALUE_54 = 54;

        int VALUE_3 = 3;
        int VALUE_55 = 55;

        int VALUE_4 = 4;
        int VALUE_56 = 56;

        int VALUE_5 = 5;
        int VALUE_57 = 57;

        int VALUE_6 = 6;
        int VALUE_58 = 58;

        int VALUE_7 = 7;
        int VALUE_59 = 59;

        int VALUE_8 = 8;
        int VALUE_60 = 60;

        int VALUE_9 = 9;
        int VALUE_61 = 61;

        int VALUE_10 = 10;
        int VALUE_62 = 62;

        int VALUE_11 = 11;
        int VALUE_63 = 63;

        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        int VALUE_15 = 15;
        int VALUE_16 = 16;
        int VALUE_17 = 17;
        int VALUE_18 = 18;
        int VALUE_19 = 19;
        int VALUE_20 = 20;
        int VALUE_21 = 21;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
        int VALUE_24 = 24;
        int VALUE_25 = 25;
    }

    /**
     * String names for device settings. Each literal is kept exactly as written, with its own
     * spelling, case and spacing. That text can differ from the constant's name, as with
     * MAPPING_STRATEGY, POE_DHCP and CLIENT_OR_SERVER, so edit the literal only together with
     * whatever reads or produces it.
     */
    public interface NetworkKeys {

        /**
         * The recipient names form a numbered set: RECVEMAIL with no suffix, then _1, _2 and _3.
         * The set is split between the start and the end of this interface.
         */
        String RECVEMAIL_2 = "recvemail_2";
        String RECVEMAIL_3 = "recvemail_3";
        String INTERVAL_TIME = "interval_time";
        String SERVICE = "service";
        String INTERNAL_PORT = "internal_port";
        String EXTERNAL_PORT = "external_port";
        String PROTOCOL = "protocol ";
        String UPNP_STATUS = "upnp_status";
        String MAPPING_STRATEGY = "maping_strategy";

        String UPNP = "upnp";
        String P2P = "p2p";
        String EXTERNAL_IP = "external_ip";

        String FORWARD_PORT = "forward_port";

        /**
         * The IPv6 names are spread out: DHCPV6, the two IPv6 DNS entries and the prefix length
         * sit here, while IPV6_ADDRESS and IPV6_GATEWAY appear further down.
         */
        String  DHCPV6 = "dhcpv6";
        String IPV6_DNS1 = "ipv6_dns1";
        String IPV6_DNS2 = "ipv6_dns2";
        String MAC_ADDRESS = "mac_address";

        String IPV6_PREFIXLEN = "ipv6_prefixlen";

        /**
         * Unlike the lower-case snake_case names around them, these five literals are capitalised
         * text, and the two address-mode strings contain spaces.
         */
        String WAN = "WAN";
        String LAN1 = "LAN1";
        String LAN2 = "LAN2";
        String SINGLE_ADDRESS_MODE = "Single Address Mode";
        String DOUBLE_ADDRESS_MODE = "Double Address Mode";

        String SSID = "ssid";
        String PASSWORD_EMPTY = "password_empty";

        String STATUS = "status";

        String DHCP = "dhcp";
        String BUTTONS = "buttons";
        String PPPOE = "pppoe";

        String PPPOE_NET_CARD = "pppoe_net_card";
        String IP_ADDRESS = "ip_address";
        String POE_DHCP = "poedhcp";
        String SUBNET_MASK = "subnet_mask";
        String POE_IP_ADDRESS = "poe_ip_address";
        String GATEWAY = "gateway";
        String POE_SUBNET_MASK = "poe_subnet_mask";
        String IPV6_ADDRESS = "ipv6_address";
        String CLIENT_OR_SERVER = "Client_or_Server";
        String IPV6_GATEWAY = "ipv6_gateway";
        String NETWORK_MODE_TYPE = "network_mode_type";
        String DNS1 = "dns1";

        String HEALTH_MODEL_ENABLE = "health_model_enable";
        String DNS2 = "dns2";
        String EMAIL_TYPE = "email_type";
        String MAIN_MULTICAST_ENABLE = "main_multicast_enable";
        String ACTIVATED_ACCOUNT = "activated_account";
        String MAIN_MULTICAST_ADDRESS = "main_multicast_address";
        String MAIN_MULTICAST_PORT = "main_multicast_port";
        String SUB_MULTICAST_ENABLE = "sub_multicast_enable";
        String SUB_MULTICAST_ADDRESS = "sub_multicast_address";
        String DHCP_ENABLE = "dhcp_enable";
        String WIFI_DHCP = "wifi_dhcp";
        String ENABLE = "enable";
        String USERNAME = "username";
        String PASSWORD = "password";
        String EMAIL_ENABLE = "email_enable";
        String ENCRYPTION = "encryption";
        String SMTP_PORT="smtp_port";
        String SMTP_SERVER = "smtp_server";
        String SENDER = "sender";
        String RECVEMAIL = "recvemail";
        String RECVEMAIL_1 = "recvemail_1";

    }
}
