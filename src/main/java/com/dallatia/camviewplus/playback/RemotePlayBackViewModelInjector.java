/*
 * Dagger members injector that sets a RemotePlayBackViewModel's fish-eye view model and snapshot
 * helper. It takes one value from each provider per call. The static helpers are also used by
 * RemotePlayBackViewModelFactory after it constructs an instance.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemotePlayBackViewModelInjector implements MembersInjector<RemotePlayBackViewModel> {
    private final Provider<FishEyeViewModel> fishEyeViewModelProvider;
    private final Provider<SnapShotUtil> snapShotUtilProvider;

    public RemotePlayBackViewModelInjector(Provider<FishEyeViewModel> fishEyeViewModelProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
        this.fishEyeViewModelProvider = fishEyeViewModelProvider;
        this.snapShotUtilProvider = snapShotUtilProvider;
    }

    public static MembersInjector<RemotePlayBackViewModel> create(Provider<FishEyeViewModel> fishEyeViewModelProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
        return new RemotePlayBackViewModelInjector(fishEyeViewModelProvider, snapShotUtilProvider);
    }

    @Override
    public void injectMembers(RemotePlayBackViewModel instance) {
        // The fish-eye view model is set before the snapshot helper. Both fields are filled once
        // this returns.
        injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
        injectMSnapShotUtil(instance, snapShotUtilProvider.get());
    }


    /**
     * Shared with RemotePlayBackViewModelFactory.provideInstance. The value is assigned as given,
     * null included.
     */
    public static void injectMFishEyeViewModel(RemotePlayBackViewModel instance, FishEyeViewModel mFishEyeViewModel) {
        instance.mFishEyeViewModel = mFishEyeViewModel;
    }

    public static void injectMSnapShotUtil(RemotePlayBackViewModel instance, SnapShotUtil mSnapShotUtil) {
        instance.mSnapShotUtil = mSnapShotUtil;
    }
}
