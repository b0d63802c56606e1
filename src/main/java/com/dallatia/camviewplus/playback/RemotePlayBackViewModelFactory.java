/*
 * Dagger factory that builds RemotePlayBackViewModel instances and fills their fish-eye view model
 * and snapshot helper. It takes one value from each provider and hands it to
 * RemotePlayBackViewModelInjector's static helpers.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemotePlayBackViewModelFactory implements Factory<RemotePlayBackViewModel> {

    private final Provider<FishEyeViewModel> fishEyeViewModelProvider;
    private final Provider<SnapShotUtil> snapShotUtilProvider;

    public RemotePlayBackViewModelFactory(Provider<FishEyeViewModel> mFishEyeViewModelProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
        this.fishEyeViewModelProvider = mFishEyeViewModelProvider;
        this.snapShotUtilProvider = mSnapShotUtilProvider;
    }

    public static RemotePlayBackViewModelFactory create(Provider<FishEyeViewModel> mFishEyeViewModelProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
        return new RemotePlayBackViewModelFactory(mFishEyeViewModelProvider, mSnapShotUtilProvider);
    }

    /**
     * Constructs the view model without injecting anything, so both injected fields stay null.
     */
    public static RemotePlayBackViewModel newRemotePlayBackViewModel() {
        return new RemotePlayBackViewModel();
    }

    public static RemotePlayBackViewModel provideInstance(Provider<FishEyeViewModel> mFishEyeViewModelProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
        // The instance is built first and its fields are set afterwards, so the constructor cannot
        // yet use the injected values.
        RemotePlayBackViewModel instance = new RemotePlayBackViewModel();
        RemotePlayBackViewModelInjector.injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
        RemotePlayBackViewModelInjector.injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
        return instance;
    }

    @Override
    public RemotePlayBackViewModel get() {
        // Builds a new view model on every call. This factory keeps no instance between calls.
        return provideInstance(fishEyeViewModelProvider, snapShotUtilProvider);
    }
}
