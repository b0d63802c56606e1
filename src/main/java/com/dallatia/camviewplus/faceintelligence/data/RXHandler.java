/*
 * Wraps a single Intent consumer. It runs the emitting code on an io thread and delivers each
 * emitted Intent to that consumer on the Android main thread. When the consumer is null, nothing
 * is subscribed and the source never runs.
 */
package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RXHandler {
    private final Consumer<Intent> recevier;

    public RXHandler(Consumer<Intent> recevier) {
        this.recevier = recevier;
    }

    /**
     * Returns the Disposable so the caller can cancel delivery, or null when there is no consumer.
     */
    public Disposable subscribe(ObservableOnSubscribe<Intent> onSubscribe) {
        if (recevier == null) {
            return null;
        }
        // subscribeOn applies to the source wherever it sits in the chain, so onSubscribe runs on
        // the Schedulers.io() scheduler.
        return Observable.create(onSubscribe).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(recevier);
    }

    /**
     * Emits exactly one Intent whose only content is the given action.
     */
    public void subscribeAction(final String action) {
        if (recevier == null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Intent>() {

            @Override
            public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                Intent intent = new Intent();
                intent.setAction(action);
                emitter.onNext(intent);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(recevier);
    }
}
