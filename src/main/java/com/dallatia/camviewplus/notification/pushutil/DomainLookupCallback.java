/*
 * Converts the addresses resolved for a devauth host into IP strings and starts token deletion one
 * IP at a time from index 0. This runs only after deleteServerToken has failed.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

class DomainLookupCallback implements Consumer<InetAddress[]> {
    final PushTokenErrorHandler handler;
    final String host;

    DomainLookupCallback(final PushTokenErrorHandler handler, final String host) {
        this.handler = handler;
        this.host = host;
    }

    @Override
    public void accept(InetAddress[] inetAddresses) throws Exception {
        final List<String> ips = new ArrayList<>();
        for (final InetAddress addr : inetAddresses) {
            ips.add(addr.getHostAddress());
        }
        // The area-code retry needs both the area code and the domain name to be non-empty;
        // otherwise the suffix-based retry runs. An empty address array goes straight to the
        // exhausted-list branch.
        if (handler.device.getModel().getPushAreaCode() != null && !TextUtils.isEmpty(handler.device.getModel().getPushAreaCode())
                && handler.device.getModel().getPushDomainName() != null && !TextUtils.isEmpty(handler.device.getModel().getPushDomainName())) {
            handler.manager.delTokenRecurseForAreaCode(this.host, handler.device, ips, 0);
        } else {
            handler.manager.delTokenRecurse(this.host, handler.device, ips, 0);
        }
    }
}
