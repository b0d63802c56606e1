/*
 * Checks the text against a strict dotted-quad pattern, then tests its first two octets against
 * the private LAN ranges.
 */
package com.dallatia.camviewplus.utils;

import java.util.regex.Pattern;

/**
 * IP address checks.
 */
public final class IpValidator {

    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private IpValidator() {
    }

    /**
     * Whether the text is an IPv4 address of a private (LAN) range: 10/8, 172.16/12, 192.168/16.
     */
    public static boolean validateInternalIpV4(String address) {
        if (address == null || !IPV4.matcher(address.trim()).matches()) {
            return false;
        }
        String[] parts = address.trim().split("\\.");
        int first = Integer.parseInt(parts[0]);
        int second = Integer.parseInt(parts[1]);
        return first == 10
                || (first == 172 && second >= 16 && second <= 31)
                || (first == 192 && second == 168);
    }
}
