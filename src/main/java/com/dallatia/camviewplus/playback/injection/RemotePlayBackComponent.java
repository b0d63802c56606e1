/*
 * Declares the injection entry points for remote playback. Each method fills the fields of an
 * existing fragment or view model, using RemotePlayBackModule for local bindings and UtilComponent
 * for shared utilities.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import annotation.Component;

@Component(modules = RemotePlayBackModule.class, dependencies = UtilComponent.class)
public interface RemotePlayBackComponent {

    void injectRemotePlayBackFragment(RemotePlayBackFragment remotePlayBackFragment);

    void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);

    void injectRemotePlayBackViewModel(RemotePlayBackViewModel remotePlayBackViewModel);
}
