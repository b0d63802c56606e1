/*
 * Handles a failed deleteServerToken request by resolving the devauth host again and passing the
 * addresses to DomainLookupCallback, which retries the deletion one IP at a time. domainSuffix is
 * used only when the device has no area-code host.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.text.TextUtils;

import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

class PushTokenErrorHandler implements Consumer<Throwable> {
    final PushSubscriptionManager manager;
    final RSDevice device;
    final String domainSuffix;

    PushTokenErrorHandler(final PushSubscriptionManager manager, final RSDevice device, final String domainSuffix) {
        this.manager = manager;
        this.device = device;
        this.domainSuffix = domainSuffix;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        final String host;
        if (this.device.getModel().getPushAreaCode() != null && !TextUtils.isEmpty(this.device.getModel().getPushAreaCode())
                && device.getModel().getPushDomainName() != null && !TextUtils.isEmpty(device.getModel().getPushDomainName())) {
            // Same host rule as deleteServerToken: area code "eu" with domain "example.net" gives
            // devautheu.example.net.
            host = "devauth" + device.getModel().getPushAreaCode() + "." + device.getModel().getPushDomainName();
        } else {
            host = "devauth." + this.domainSuffix;
        }
        // The lookup runs on the io scheduler, and the callback that starts the retries runs on
        // the main thread.
        this.manager.getIpAddress(host)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DomainLookupCallback(this, host));
    }
}
