/*
 * Receives ARouter navigation outcomes; found, lost and arrival are only logged, while an
 * interrupted route is redirected to the login route. The redirect carries the interrupted
 * postcard's extras plus its path under the "path" key.
 */
package com.module.utils.arouter;

import annotations.NonNull2;
import annotations.Nullable2;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import log.Logger;

/**
 * 导航回调：路由被拦截时跳转到登录页，并带上原路由路径和参数。
 */
public final class LoginNavigationCallback implements NavigationCallback {

    @NonNull2
    private final String TAG = "LoginNavigationCallbackImpl";

    @Override
    public void onFound(@Nullable2 Postcard postcard) {
        // 找到了
        Logger.debug(TAG,"---\u627e\u5230\u4e86");
    }

    @Override
    public void onLost(@Nullable2 Postcard postcard) {
        // 找不到
        Logger.error(TAG,"---\u627e\u4e0d\u5230");
    }

    @Override
    public void onArrival(@Nullable2 Postcard postcard) {
        // 跳转完了
        Logger.debug(TAG,"---\u8df3\u8f6c\u5b8c\u4e86");
    }

    @Override
    public void onInterrupt(@Nullable2 Postcard postcard) {
        // 被拦截了
        String path = postcard != null ? postcard.getPath() : null;
        Logger.debug(TAG,"---\u88ab\u62e6\u622a\u4e86");
        Logger.debug(TAG,path);
        Bundle bundle = postcard != null ? postcard.getExtras() : null;
        // The "path" string is added after the extras, so it wins over any "path" key they already
        // held.
        ARouter.getInstance().build(RouterConstants.LoginRoutes.LOGIN_PATH)
                .with(bundle)
                .withString("path", path)
                .navigation();
    }

}
