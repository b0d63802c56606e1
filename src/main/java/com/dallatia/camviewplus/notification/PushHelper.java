/*
 * Manages the Firebase Cloud Messaging registration token, caching it in shared preferences under
 * the key firebase_token. getFirebaseToken reads that cache and asks Firebase only when it is
 * empty, while deleteFirebaseToken revokes the token with Firebase and then clears the cache. Both
 * turn Firebase's asynchronous Task into a blocking call with a one-count latch. Both first check
 * that Google Play services are available and otherwise return false or the cached, possibly
 * empty, value.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import AppLog.Logger;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dallatia.camviewplus.utils.PrefsHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * push helper
 */
public class PushHelper {
    private static final String TAG = "PushHelper";

    @WorkerThread
    public static Boolean deleteFirebaseToken() {
        // Atomic because it is written in the completion listener and read on the calling thread
        // after the latch opens.
        AtomicBoolean deleted = new AtomicBoolean(false);
        Context context = Utils.getApp().getApplicationContext();
        if (isGoogleServiceAvailable(context)) {
            CountDownLatch latch = new CountDownLatch(1);
            // Task listeners added without an executor run on the main thread, so waiting for them
            // on the main thread would never end; this is why the method requires a worker thread.
            FirebaseMessaging.getInstance().deleteToken()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // clear firebase token cache
                            removeFirebaseToken();
                            Logger.info(TAG, "deleteFirebaseToken >>>>>>");
                            deleted.set(true);
                        } else {
                            Logger.errorThrowable(TAG, task.getException(), "Fetching FCM delete token failed");
                        }
                        // Counted down on both success and failure, so the waiting thread always
                        // resumes.
                        latch.countDown();
                    });

            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return deleted.get();
    }

    @WorkerThread
    public static String getFirebaseToken() {
        Context context = Utils.getApp().getApplicationContext();
        String token = PrefsHelper.getString(context, "firebase_token", "");
        if (TextUtils.isEmpty(token)) {
            if (isGoogleServiceAvailable(context)) {
                CountDownLatch latch = new CountDownLatch(1);
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                String firebaseToken = task.getResult();
                                Logger.info(TAG, "get firebase token");
                                setFirebaseToken(firebaseToken);
                            } else {
                                Logger.errorThrowable(TAG, task.getException(), "Fetching FCM registration token failed");
                            }
                            latch.countDown();
                        });

                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Re-read from the cache rather than taken from the task result, so a failed fetch
                // or an interrupted wait yields the empty string.
                token = PrefsHelper.getString(context, "firebase_token", "");
            }
        }
        return token;
    }

    public static boolean isGoogleServiceAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS counts as unavailable; resolvable errors are only logged,
        // and no prompt is shown to the user.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                Logger.error(TAG, "isUserResolvableError");
            }
            return false;
        }
        return true;
    }

    public static void removeFirebaseToken() {
        Context context = Utils.getApp().getApplicationContext();
        PrefsHelper.removeString(context, "firebase_token");
    }

    public static void setFirebaseToken(String token) {
        Context context = Utils.getApp().getApplicationContext();
        PrefsHelper.setString(context, "firebase_token", token);
    }
}
