/*
 * Compile-time build constants: a debug flag set off, an application identifier and the build
 * type.
 */
package app.config3;

public final class AppConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "cn.com.heaton.blelibrary";

    public static final String BUILD_TYPE = "release";

}
