/*
 * Receives the one-second ticks started by WifiConnectOnSubscribe and checks on each tick whether
 * the phone is now on the target SSID. It disposes the interval and emits true either when the
 * connection is seen or when the tick value reaches 5. Downstream therefore sees true in both
 * cases and cannot tell them apart.
 */
package com.dallatia.camviewplus.utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.dallatia.camviewplus.utils.AppLogger;

class WifiConnectPollObserver implements Observer<Long> {

    final WifiConnectOnSubscribe owner;
    final ObservableEmitter emitter;

    WifiConnectPollObserver(final WifiConnectOnSubscribe owner, final ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored on the owner so that onNext can dispose the interval from inside its own
        // callback.
        owner.disposable = d;
    }

    @Override
    public void onNext(Long aLong) {
        boolean isConnected = WifiManagerUtil.isConnected2SpecificWiFi(owner.context, owner.ssid);
        AppLogger.debugFormat("WifiManagerUtil", "[%d] times detect isConnected2SpecificWiFi [%s] : %b", aLong, owner.ssid, isConnected);
        if (isConnected) {
            if (owner.disposable != null) {
                if (!owner.disposable.isDisposed()) {
                    owner.disposable.dispose();
                }
            }
            emitter.onNext(true);
        } else if (aLong >= 5) { // 轮询超过5次（即5S），如果仍没有检测到connected，继续走正常流程。
            if (owner.disposable != null) {
                if (!owner.disposable.isDisposed()) {
                    owner.disposable.dispose();
                }
            }
            emitter.onNext(true);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
