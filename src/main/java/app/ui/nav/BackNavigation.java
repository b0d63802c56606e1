package app.ui.nav;

/**
 * Description: 返回事件管理 -- 拦截返回事件
 */

public final class BackNavigation {

    /**
     * 返回事件目前不会被拦截，始终返回 false
     */
    public static boolean isBackInterceptedBy(BackListener listener) {
        // Always false for any listener, including null.
        return false;
    }

    /**
     * do not use this
     */
    @Deprecated
    public static void onBackForward(BackListener listener) {
    }
}
