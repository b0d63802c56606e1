/*
 * Holds one DevicePushViewModel per device in the shared repository and relays push-related
 * EventBus events to the screen as Intents set on uiUpdateObservable. The list is built once in
 * the constructor, and then an InitDataFinished intent is published. The EventBus subscription
 * exists only between onResume and onStop. While active, it turns StartProcessDevicePush into
 * ShowProgressBar, EndProcessDevicePush into a pushEnabled refresh followed by DisMissProgressBar
 * with the result, and ShowToast into a ShowToast intent carrying the message.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;

import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationViewModel2 {
    public DeviceRepostiory repository = DeviceRepostiory.INSTANCE;
    public List<DevicePushViewModel> devicePushViewModels = new ArrayList<>();

    public UIUpdateObservable uiUpdateObservable = new UIUpdateObservable();
    private Disposable rxBusDisposable;

    public NotificationViewModel2() {
        initData();
    }

    /**
     * fromIterable with no scheduler runs synchronously on the caller's thread. Every view model
     * is therefore added in repository order before the constructor returns, and onComplete fires
     * even for an empty list.
     */
    private void initData() {
        // 初始化ViewModel列表数据
        Observable.fromIterable(repository.getList())
                .subscribe(new Observer<RSDevice>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RSDevice rsDevice) {
                        // Index i of this list matches index i of repository.getList() at build
                        // time, and the EndProcessDevicePush handler depends on that order.
                        devicePushViewModels.add(new DevicePushViewModel(rsDevice));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Intent intent = new Intent();
                        intent.setAction(RSDefine.ActionEventType.InitDataFinished.getValue());
                        uiUpdateObservable.setUpdateUI(intent);
                    }
                });
    }

    //注册rxBus
    private void initRxBus() {
        // Disposing an existing subscription first keeps repeated onResume calls from stacking
        // duplicate subscribers.
        if (rxBusDisposable != null && !rxBusDisposable.isDisposed()) {
            rxBusDisposable.dispose();
        }
        rxBusDisposable = EventBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    //Consumer 回调在主线程中执行,
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        if (RSDefine.ActionEventType.StartProcessDevicePush.equals(actionEvent.getEventType())) {
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
                            uiUpdateObservable.setUpdateUI(intent);
                        } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(actionEvent.getEventType())) {
                            // The event's payload is cast to Boolean and forwarded as the result
                            // extra.
                            Boolean result = (Boolean) actionEvent.getObject();
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
                            intent.putExtra("result", result);
                            // Runs synchronously, so pushEnabled values are updated before the
                            // DisMissProgressBar intent is published below.
                            Observable.fromIterable(repository.getList()).subscribe(new Observer<RSDevice>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(RSDevice rsDevice) {
                                    // Finds the device's position by identity and uses the same
                                    // position in devicePushViewModels. The bound on both sizes
                                    // keeps the loop from running past the shorter list.
                                    for (int i = 0; i < repository.getList().size() && i < devicePushViewModels.size(); i++) {
                                        if (repository.getList().get(i) == rsDevice) {
                                            DeviceModel deviceModel = repository.getList().get(i).getModel();
                                            // Only DallaTia-push devices are refreshed from
                                            // pushOn. Other types keep their value.
                                            if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                                                devicePushViewModels.get(i).pushEnabled.set(deviceModel.getPushOn() == 1);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                            uiUpdateObservable.setUpdateUI(intent);
                        } else if (RSDefine.ActionEventType.ShowToast.equals(actionEvent.getEventType())) {
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.ShowToast.getValue());
                            Object o = actionEvent.getObject();
                            // A non-String payload still yields a ShowToast intent, just with no
                            // msg extra.
                            if (o instanceof String) {
                                intent.putExtra("msg", (String) o);
                            }
                            uiUpdateObservable.setUpdateUI(intent);
                        }
                    }
                });
    }

    public void onResume() {
        initRxBus();
    }

    public void onStop() {
        // The null check covers onStop arriving before any onResume. After disposal, onResume
        // registers a fresh subscription.
        if (rxBusDisposable != null)
            rxBusDisposable.dispose();
    }
}
