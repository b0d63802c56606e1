package app.ui.nav;

/**
 * Description: 返回值拦截
 */

public interface BackListener {
    /**
     * 拦截返回事件
     *
     * @return 是否拦截
     */
    boolean onInterceptBack();

    /**
     * 处理返回事件
     */
    @Deprecated
    void onBackForward();
}
