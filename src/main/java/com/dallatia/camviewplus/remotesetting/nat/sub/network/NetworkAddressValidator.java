package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.text.TextUtils;

/**
 * Checks of the IPv6 fields of the network settings. An address is eight groups of one to four hex
 * digits separated by colons; one run of groups may be shortened to "::", and the last two groups
 * may be written as an IPv4 address.
 */
public class NetworkAddressValidator {

    private NetworkAddressValidator() {
    }

    /**
     * A host address: a valid IPv6 address that is neither "::" nor multicast (ff00::/8).
     */
    public static boolean isIpv6Address(String value) {
        int[] groups = parseIpv6(value);
        return groups != null && !isUnspecified(groups) && !isMulticast(groups);
    }

    /**
     * A gateway must be a usable host address as well.
     */
    public static boolean isIpv6Gateway(String value) {
        return isIpv6Address(value);
    }

    /**
     * A DNS server may be any valid IPv6 address but "::".
     */
    public static boolean isIpv6Dns(String value) {
        int[] groups = parseIpv6(value);
        return groups != null && !isUnspecified(groups);
    }

    private static boolean isUnspecified(int[] groups) {
        for (int group : groups) {
            if (group != 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean isMulticast(int[] groups) {
        return (groups[0] & 0xff00) == 0xff00;
    }

    /**
     * Returns the eight 16-bit groups, or null when the text is not an IPv6 address.
     */
    private static int[] parseIpv6(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String text = value.trim();
        int gap = text.indexOf("::");
        if (gap >= 0 && text.indexOf("::", gap + 1) >= 0) {
            return null;
        }
        String head = gap >= 0 ? text.substring(0, gap) : text;
        String tail = gap >= 0 ? text.substring(gap + 2) : "";
        int[] headGroups = parseGroups(head, gap < 0 || tail.isEmpty());
        int[] tailGroups = gap >= 0 ? parseGroups(tail, true) : new int[0];
        if (headGroups == null || tailGroups == null) {
            return null;
        }
        int count = headGroups.length + tailGroups.length;
        if (gap < 0 ? count != 8 : count > 7) {
            return null;
        }
        int[] groups = new int[8];
        System.arraycopy(headGroups, 0, groups, 0, headGroups.length);
        System.arraycopy(tailGroups, 0, groups, 8 - tailGroups.length, tailGroups.length);
        return groups;
    }

    /**
     * Parses colon-separated hex groups; the last one may be an IPv4 address when allowed.
     */
    private static int[] parseGroups(String part, boolean ipv4Allowed) {
        if (part.isEmpty()) {
            return new int[0];
        }
        String[] fields = part.split(":", -1);
        boolean ipv4 = ipv4Allowed && fields[fields.length - 1].indexOf('.') >= 0;
        int[] groups = new int[fields.length + (ipv4 ? 1 : 0)];
        for (int i = 0; i < fields.length; i++) {
            String field = fields[i];
            if (ipv4 && i == fields.length - 1) {
                String[] bytes = field.split("\\.", -1);
                if (bytes.length != 4) {
                    return null;
                }
                int[] b = new int[4];
                for (int k = 0; k < 4; k++) {
                    if (bytes[k].isEmpty() || bytes[k].length() > 3 || !bytes[k].matches("[0-9]+")) {
                        return null;
                    }
                    b[k] = Integer.parseInt(bytes[k]);
                    if (b[k] > 255) {
                        return null;
                    }
                }
                groups[i] = (b[0] << 8) | b[1];
                groups[i + 1] = (b[2] << 8) | b[3];
            } else {
                if (field.isEmpty() || field.length() > 4 || !field.matches("[0-9a-fA-F]+")) {
                    return null;
                }
                groups[i] = Integer.parseInt(field, 16);
            }
        }
        return groups;
    }
}
