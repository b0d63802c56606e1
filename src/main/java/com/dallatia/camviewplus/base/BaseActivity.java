package com.dallatia.camviewplus.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.ui.nav.BackListener;

import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.customwidget.tutorialview.TutorialView;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base activity adding layout setup, keep-screen-on, the unread-alarm badge, fragment back
 * handling and EventBus helpers.
 */
public abstract class BaseActivity extends BaseUserManagerActivity {
    private static final String TAG = "BaseActivity";
    private Badge badge;
    private int mUnreadCount;

    private TutorialView mTutorialView = null;

    private BackListener mFragmentBackListener;

    private void keepScreenOn() {
        if (getWindow() == null) return;

        // A stored user choice overrides the product default. It is read only in onCreate, so a
        // change applies to activities created afterwards.
        boolean lockScreen = PrefsHelper.getBoolean(this, "configLockScreen", ProductConfigs.currentConfig.isLockScreen());
        if (lockScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public abstract int getLayoutResId();

    public TutorialView getTutorialView() {
        return mTutorialView;
    }

    private void observeUnreadCount() {
        // The count is stored even when there is no badge, so a later initBadge can show it at
        // once.
        AlarmInfoRepostiory.INSTANCE.unreadCount.observe(this, integer -> {
            mUnreadCount = integer;
            if (badge != null) {
                badge.setBadgeNumber(mUnreadCount);
            }
        });
    }

    /**
     * Only clears the field. Nothing is called on the old badge.
     */
    private void resetBadge() {
        if (badge != null) {
            badge = null;
        }
    }

    protected void initBadge(Context context, View bindView) {
        // When the product hides notifications, no badge is made and nothing is observed.
        if (!ProductConfigs.currentConfig.showNotification()) return;

        resetBadge();
        if (badge == null && context != null && bindView != null) {
            badge = new QBadgeView(context).bindTarget(bindView).setBadgeTextColor(Color.WHITE).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeBackgroundColor(Color.RED).setExactMode(true);
        }
        if (badge != null) {
            badge.setBadgeNumber(mUnreadCount);
        }
        observeUnreadCount();
    }

    @Override
    public void onBackPressed() {
        // A registered fragment listener can consume back; returning true skips the default
        // handling.
        if (mFragmentBackListener != null) {
            if (mFragmentBackListener.onInterceptBack()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // This must follow setContentView so the content frame already has the layout root as its
        // first child.
        if (autoContentFitSystemWindow()) {
            View view = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            if (view != null) {
                view.setFitsSystemWindows(true);
            }
        }
        keepScreenOn();
    }

    /**
     * 用于控制根view是否自动适应系统窗口
     *
     * @return true : 自动适应. false : 不自适应.
     */
    protected boolean autoContentFitSystemWindow() {
        return true;
    }

    protected void registerEvent() {

        // EventBus throws when a subscriber registers twice, so repeat calls are guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void removeTutorialView() {
        if (mTutorialView != null) {
            mTutorialView.hide();
            // Cleared after hiding, so a second call does nothing.
            mTutorialView = null;
        }

    }

    public void setFragmentBackListener(BackListener listener) {
        this.mFragmentBackListener = listener;
    }

    public void setTutorialView(TutorialView tutorialView) {
        this.mTutorialView = tutorialView;
    }

    /**
     * 防多次点击
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {

        // Activity.startActivity also routes through here. A dropped launch returns silently, so
        // no result ever comes back for that requestCode.
        if (ClickUtils.isOnDoubleClick(300)) {
            return;
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    protected void unRegisterEvent() {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
