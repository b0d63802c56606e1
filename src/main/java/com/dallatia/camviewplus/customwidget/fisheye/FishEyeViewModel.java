/*
 * Every mode change goes through setMode, which first corrects the view for the mount, then asks
 * FishEyeUtil for the mode and commits it only on rs_success. refreshStatus then rebuilds every
 * flag and both tab icons from installMode, displayMode, autoCruise and the page flag. The panel
 * must be shown before it can close: onShown records which screen hosts it, and onClose posts the
 * toggle event of that screen. mFishEyeUtil is set by field injection after the constructor has
 * run, so the constructor touches only local state and the bound fields.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.functions.FishEyeControl;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * View model of the fisheye panel, shared by live and playback. It keeps how the camera is mounted
 * (ceiling, wall, desktop, tilted) and which corrected view is shown, sends them to the selected
 * video through FishEyeUtil, and shows them in viewStatus. The panel has two pages: the mounts
 * (isShowFish) and the views; ivFish and ivInitial switch between them and show the current mount
 * and view.
 */
public class FishEyeViewModel {

    /**
     * Mount codes, passed unchanged to FishEyeUtil.setFishEyeMode and switched on to choose the
     * icons.
     */
    public static final int INSTALL_CEIL = 0;
    public static final int INSTALL_WALL = 1;
    public static final int INSTALL_DESKTOP = 2;
    public static final int INSTALL_TILT = 3;

    /**
     * View codes, passed unchanged together with the mount; DISPLAY_FISH is offered for every
     * mount and is the fallback when the chosen view is not.
     */
    public static final int DISPLAY_FISH = 0;
    public static final int DISPLAY_CYLINDER = 1;
    public static final int DISPLAY_FLAT = 2;
    public static final int DISPLAY_2WAY = 3;
    public static final int DISPLAY_4WAY = 4;

    /**
     * Which screen showed the panel; host stays 0 until onShown runs, and while it is 0 onClose
     * posts nothing.
     */
    static final int HOST_LIVE = 1;
    static final int HOST_PLAYBACK = 2;

    /**
     * The three fields are final, so the layout binds to the same objects for the panel's whole
     * life and only their values change.
     */
    public final ViewStatus viewStatus = new ViewStatus();
    /**
     * Drawable ids of the mounts-page and views-page tab icons, set only by refreshStatus.
     */
    public final ObservableInt fishSrc = new ObservableInt(0);
    public final ObservableInt initSrc = new ObservableInt(0);

    /**
     * Null while the constructor runs; onShown, setMode, onAutoCruise and setIFishEyeInterface all
     * call it, so they need an instance that has been injected.
     */
    @Inject
    FishEyeUtil mFishEyeUtil;

    private int installMode;
    /**
     * Starts uncorrected; the constructor sets the mount from the product config.
     */
    private int displayMode = DISPLAY_FISH;
    /**
     * Flipped only after FishEyeUtil accepts the new value, so it holds the last accepted request.
     */
    private boolean autoCruise = false;
    private int host;

    @Inject
    public FishEyeViewModel() {
        // Default mount: ceiling when the product config says the fisheye is ceiling mounted,
        // otherwise wall.
        installMode = ProductConfigs.currentConfig.isFishEyeOnCeil() ? INSTALL_CEIL : INSTALL_WALL;
        // Sets every flag and icon, so the bound layout shows the default mount and view before
        // the panel is ever shown.
        refreshStatus();
    }

    public void setIFishEyeInterface(FishEyeControl fishEyeControl) {
        // Passes the control to FishEyeUtil; onShown sends the mode only after FishEyeUtil holds
        // an interface.
        mFishEyeUtil.setInterface(fishEyeControl);
    }

    /**
     * The panel was attached by the live or the playback screen: it opens on the views page and
     * the video is set to the mode the panel shows.
     */
    void onShown(int host) {
        // Kept for onClose, which posts the toggle event of this host.
        this.host = host;
        viewStatus.isShowFish.set(false);
        if (mFishEyeUtil.getInterface() != null) {
            // Sends the kept mount and view to the video being shown. The return code is not used
            // here. Without an interface this step is skipped and only the panel is refreshed.
            mFishEyeUtil.setFishEyeMode(installMode, displayMode);
        }
        refreshStatus();
    }

    public void onFish() {
        // Switches to the mounts page; refreshStatus then swaps which tab icon uses its on
        // variant.
        viewStatus.isShowFish.set(true);
        refreshStatus();
    }

    public void onInital() {
        viewStatus.isShowFish.set(false);
        refreshStatus();
    }

    public void onClose() {
        // The matching screen gets EVENT_TYPE_TOGGLE.
        if (host == HOST_LIVE) {
            EventBus.getDefault().post(new LiveFishEyeViewModelEvent(LiveFishEyeViewModelEvent.EVENT_TYPE_TOGGLE));
        } else if (host == HOST_PLAYBACK) {
            EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(PlaybackFishEyeViewModelEvent.EVENT_TYPE_TOGGLE));
        }
    }

    public void onCeil() {
        // Mount buttons keep the current view when the new mount offers it; otherwise setMode
        // falls back to DISPLAY_FISH.
        setMode(INSTALL_CEIL, displayMode);
    }

    public void onWall() {
        setMode(INSTALL_WALL, displayMode);
    }

    public void onDeskTop() {
        setMode(INSTALL_DESKTOP, displayMode);
    }

    public void onInitFish() {
        // View buttons keep the mount. setMode turns a view the mount does not offer into
        // DISPLAY_FISH, so on a wall mount onCylinder sends (wall, fish).
        setMode(installMode, DISPLAY_FISH);
    }

    public void onCylinder() {
        setMode(installMode, DISPLAY_CYLINDER);
    }

    public void onFlat() {
        setMode(installMode, DISPLAY_FLAT);
    }

    public void on2Way() {
        setMode(installMode, DISPLAY_2WAY);
    }

    public void on4Way() {
        setMode(installMode, DISPLAY_4WAY);
    }

    public void onTilt() {
        setMode(INSTALL_TILT, displayMode);
    }

    public void onAutoCruise() {
        // Asks for the opposite of the kept state; on any other return code autoCruise and its
        // check mark stay unchanged.
        if (mFishEyeUtil.setAutoCruise(!autoCruise) == RSDefine.RSErrorCode.rs_success) {
            autoCruise = !autoCruise;
            refreshStatus();
        }
    }

    public int getInstallMode() {
        return installMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * A view the new mount does not offer falls back to the uncorrected picture. The state changes
     * only when the video took the mode.
     */
    private void setMode(int install, int display) {
        // Example: with DISPLAY_CYLINDER chosen, onWall gets isDisplayShown(1, 1) false, so (1, 0)
        // is sent and displayMode becomes DISPLAY_FISH.
        if (!isDisplayShown(install, display)) {
            display = DISPLAY_FISH;
        }
        // On failure neither field changes and no refresh runs, so the panel keeps showing the
        // last accepted mode.
        if (mFishEyeUtil.setFishEyeMode(install, display) == RSDefine.RSErrorCode.rs_success) {
            installMode = install;
            displayMode = display;
            refreshStatus();
        }
    }

    /**
     * Ceiling and desktop mounts see all around: 360 panorama and double panorama. A wall or
     * tilted mount sees one side: the flattened 180 view.
     */
    private static boolean isDisplayShown(int install, int display) {
        boolean oneSide = install == INSTALL_WALL || install == INSTALL_TILT;
        // Cylinder and 2-way are offered for ceiling, desktop and any mount code other than wall
        // or tilt; flat is offered only for wall and tilt.
        if (display == DISPLAY_CYLINDER || display == DISPLAY_2WAY) {
            return !oneSide;
        }
        if (display == DISPLAY_FLAT) {
            return oneSide;
        }
        // Fish, 4-way and any other view code are offered for every mount.
        return true;
    }

    private void refreshStatus() {
        viewStatus.isCheckCeil.set(installMode == INSTALL_CEIL);
        viewStatus.isCheckWall.set(installMode == INSTALL_WALL);
        viewStatus.isCheckDesktop.set(installMode == INSTALL_DESKTOP);
        viewStatus.isCheckTilt.set(installMode == INSTALL_TILT);
        // The isShow* flags depend only on installMode: ceiling or desktop shows fish, cylinder,
        // 2-way and 4-way, and wall or tilt shows fish, flat and 4-way.
        viewStatus.isShowInitFish.set(isDisplayShown(installMode, DISPLAY_FISH));
        viewStatus.isShowCylinder.set(isDisplayShown(installMode, DISPLAY_CYLINDER));
        viewStatus.isShowFlat.set(isDisplayShown(installMode, DISPLAY_FLAT));
        viewStatus.isShow2Way.set(isDisplayShown(installMode, DISPLAY_2WAY));
        viewStatus.isShow4Way.set(isDisplayShown(installMode, DISPLAY_4WAY));
        viewStatus.isCheckInitFish.set(displayMode == DISPLAY_FISH);
        viewStatus.isCheckCylinder.set(displayMode == DISPLAY_CYLINDER);
        viewStatus.isCheckFlat.set(displayMode == DISPLAY_FLAT);
        viewStatus.isCheck2Way.set(displayMode == DISPLAY_2WAY);
        viewStatus.isCheck4Way.set(displayMode == DISPLAY_4WAY);
        viewStatus.isCheckAutoCruise.set(autoCruise);
        // The tab of the open page gets its on icon. On the mounts page with a tilt mount, fishSrc
        // is ic_tilt_on and initSrc is the plain icon of the view; on the views page it is the
        // other way round.
        boolean mountsPage = viewStatus.isShowFish.get();
        fishSrc.set(installIcon(mountsPage));
        initSrc.set(displayIcon(!mountsPage));
    }

    /**
     * Any mount code other than ceiling, desktop or tilt, wall included, maps to the wall icons.
     */
    private int installIcon(boolean on) {
        switch (installMode) {
            case INSTALL_CEIL:
                return on ? AppResources.drawable.ic_ceil_on : AppResources.drawable.ic_ceil;
            case INSTALL_DESKTOP:
                return on ? AppResources.drawable.ic_desktop_on : AppResources.drawable.ic_desktop;
            case INSTALL_TILT:
                return on ? AppResources.drawable.ic_tilt_on : AppResources.drawable.ic_tilt;
            default:
                return on ? AppResources.drawable.ic_wall_on : AppResources.drawable.ic_wall;
        }
    }

    /**
     * Any view code other than cylinder, flat, 2-way or 4-way, DISPLAY_FISH included, maps to the
     * initial icons.
     */
    private int displayIcon(boolean on) {
        switch (displayMode) {
            case DISPLAY_CYLINDER:
                return on ? AppResources.drawable.ic_cylinder_on : AppResources.drawable.ic_cylinder;
            case DISPLAY_FLAT:
                return on ? AppResources.drawable.ic_flattened_on : AppResources.drawable.ic_flattened;
            case DISPLAY_2WAY:
                return on ? AppResources.drawable.ic_2way_on : AppResources.drawable.ic_2way;
            case DISPLAY_4WAY:
                return on ? AppResources.drawable.ic_split_on : AppResources.drawable.ic_split;
            default:
                return on ? AppResources.drawable.ic_initial_on : AppResources.drawable.ic_initial;
        }
    }

    /**
     * What the panel shows: isShowFish is the mounts page, isShow* the views the mount offers and
     * isCheck* the chosen mount (ceil, wall, desktop, tilt), view and auto cruise.
     */
    public static class ViewStatus {
        /**
         * These starting values hold only until the constructor's refreshStatus, which sets every
         * flag except isShowFish.
         */
        public final ObservableBoolean isShowFish = new ObservableBoolean(false);
        public final ObservableBoolean isShowInitFish = new ObservableBoolean(true);
        public final ObservableBoolean isShowCylinder = new ObservableBoolean(true);
        public final ObservableBoolean isShowFlat = new ObservableBoolean(true);
        public final ObservableBoolean isShow2Way = new ObservableBoolean(true);
        public final ObservableBoolean isShow4Way = new ObservableBoolean(true);
        public final ObservableBoolean isCheckCeil = new ObservableBoolean(false);
        public final ObservableBoolean isCheckWall = new ObservableBoolean(false);
        public final ObservableBoolean isCheckDesktop = new ObservableBoolean(false);
        public final ObservableBoolean isCheckInitFish = new ObservableBoolean(false);
        public final ObservableBoolean isCheckCylinder = new ObservableBoolean(false);
        public final ObservableBoolean isCheckFlat = new ObservableBoolean(false);
        public final ObservableBoolean isCheck2Way = new ObservableBoolean(false);
        public final ObservableBoolean isCheck4Way = new ObservableBoolean(false);
        public final ObservableBoolean isCheckTilt = new ObservableBoolean(false);
        public final ObservableBoolean isCheckAutoCruise = new ObservableBoolean(false);
    }
}
