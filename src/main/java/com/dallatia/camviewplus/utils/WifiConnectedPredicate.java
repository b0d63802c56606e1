/*
 * Supplies the stop condition given to repeatUntil in WifiConnectOnSubscribe: true when the
 * current connection's unquoted SSID equals the owner's ssid, with each check logged.
 */
package com.dallatia.camviewplus.utils;

import io.reactivex.functions.BooleanSupplier;

import com.dallatia.camviewplus.utils.AppLogger;

class WifiConnectedPredicate implements BooleanSupplier {

    final WifiConnectOnSubscribe owner;

    WifiConnectedPredicate(final WifiConnectOnSubscribe owner) {
        this.owner = owner;
    }

    @Override
    public boolean getAsBoolean() {
        boolean isConnected = WifiManagerUtil.isConnected2SpecificWiFi(owner.context, owner.ssid);
        AppLogger.debugFormat("WifiManagerUtil", "isConnected2SpecificWiFi [%s] : %b", owner.ssid, isConnected);
        return isConnected;
    }
}
