/*
 * Turns a callback-driven remote test request into an RxJava Observable. subscribe() stores the
 * emitter and calls the subclass's request(); replies arrive through remoteTestCallback, which
 * drops other types, parses the JSON into targetClass and emits it. Without continue mode, one
 * reply completes the stream and an empty or malformed reply errors it; in continue mode each
 * reply is emitted and failures are ignored.
 */
package app.remote;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.secur.sdkwrapper.callback.RemoteTestCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * @ClassName: RemoteTestObservable
 */
public abstract class RemoteTestObservable<T> implements ObservableOnSubscribe<T>, RemoteTestCallback {
    private Class<T> targetClass;
    private boolean continueMode;
    private final Gson gson;
    private ObservableEmitter<T> emitter;
    private int type;

    public RemoteTestObservable(int type, Class<T> targetClass) {
        this(type, targetClass, false);
    }

    public RemoteTestObservable(int type, Class<T> targetClass, boolean continueMode) {
        this.type = type;
        this.targetClass = targetClass;
        this.continueMode = continueMode;
        this.gson = new Gson();
    }

    public abstract RSDefine.RSErrorCode request() throws Exception;

    @Override
    public final void remoteTestCallback(int retType, String retParam) {
        Log.e("jordan", "remoteTestCallback: " );
        if (type != retType) {
            return;
        }

        // Replies that arrive before subscribe() has stored an emitter are discarded.
        if (emitter == null) {
            return;
        }

        if (TextUtils.isEmpty(retParam)) {
            if (!continueMode) {
                emitter.onError(new Throwable("callback param is null!"));
            }
            return;
        }

        T result;
        try {
            result = gson.fromJson(retParam, targetClass);
            emitter.onNext(result);
            if (!continueMode) {
                emitter.onComplete();
            }
        } catch (JsonSyntaxException e) {
            if (!continueMode) {
                emitter.onError(new Throwable(e));
            }
        }
    }

    @Override
    public final void subscribe(final ObservableEmitter<T> emitter) throws Exception {
        // The emitter is stored before request() runs, so a reply arriving during the request can
        // still be emitted.
        this.emitter = emitter;
        RSDefine.RSErrorCode result = request();
        // Any result other than rs_success errors the stream at once, without waiting for a
        // callback.
        if (RSDefine.RSErrorCode.rs_success != result) {
            emitter.onError(new Throwable("onSubscribe error!"));
        }
    }
}
