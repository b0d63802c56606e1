package com.dallatia.camviewplus.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its owner weakly: a message that arrives after the owner is gone is
 * dropped, so a pending message never keeps the owner (an activity) alive.
 */
public abstract class AbstractWeakReferenceHandler<T> extends Handler {

    private final WeakReference<T> mOwner;

    protected AbstractWeakReferenceHandler(T owner, Looper looper) {
        super(looper);
        mOwner = new WeakReference<>(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        T owner = mOwner.get();
        if (owner != null) {
            handleMessage(owner, msg);
        }
    }

    protected abstract void handleMessage(T owner, Message msg);
}
