/*
 * View model base that asks its view to perform UI actions by emitting ViewEvent objects on
 * viewEvent, which BaseLifecycleFragment observes and DialogBaseActivity.showView acts on. It is
 * also a DefaultLifecycleObserver that the fragment adds to its lifecycle; each lifecycle callback
 * here only calls the interface default, so subclasses override the ones they need.
 */
package com.dallatia.camviewplus.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.DallaTiaApplication;

public class LifecycleViewModel extends ViewModel implements DefaultLifecycleObserver {

    /**
     * Single-delivery stream: each value set reaches one observer once and is not replayed when
     * the view observes again.
     */
    public final SingleLiveEvent<ViewEvent> viewEvent = new SingleLiveEvent<>();


    public void dismissProgressDialog() {
        setViewEvent(new ViewEvent(ViewEvent.DISMISS_PROGRESS_DIALOG));
    }

    /**
     * The resource id is resolved to text here, so the event carries a String rather than an id.
     */
    public void dismissProgressDialog(@StringRes int msg) {
        setViewEvent(new ViewEvent(ViewEvent.DISMISS_PROGRESS_DIALOG_WITH_MSG, StringUtils.getString(msg)));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * Posting each event on its own, instead of using postValue, keeps events sent before the main
     * thread runs from being merged, since postValue keeps only the latest pending value.
     */
    public final void setViewEvent(ViewEvent<?> viewEvent) {
        // Each event is set on the main thread by its own post, in the order sent, from any thread.
        new Handler(Looper.getMainLooper()).post(() -> this.viewEvent.setValue(viewEvent));
    }

    protected void showToast(@StringRes int msg) {
        showToast(DallaTiaApplication.getInstance().getString(msg));
    }

    public  void showProgressDialog(){
        setViewEvent(new ViewEvent(ViewEvent.SHOW_PROGRESS_DIALOG));
    }

    protected void showToast(String msg) {
        setViewEvent(new ViewEvent(ViewEvent.SHOW_TOAST, msg));
    }

    public void startActivity(Class<?> cls) {
        setViewEvent(new ViewEvent(ViewEvent.START_ACTIVITY, cls));
    }

    /**
     * requestCode travels as subData, where showView reads it back as an Integer.
     */
    protected void startActivityForResult(Intent intent, int requestCode) {
        setViewEvent(new ViewEvent(ViewEvent.START_ACTIVITY_FOR_RESULT, intent, requestCode));
    }

    public void startActivity(Intent intent) {
        setViewEvent(new ViewEvent(ViewEvent.START_ACTIVITY, intent));
    }


}
