package com.dallatia.camviewplus.customwidget.badgeview;

import android.view.View;

/**
 * A count shown in a small bubble on the corner of another view.
 */
public interface Badge {

    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    Badge setExactMode(boolean isExact);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeGravity(int gravity);
}
