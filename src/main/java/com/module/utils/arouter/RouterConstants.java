/*
 * Gathers ARouter path strings in holder classes for the login, app and user areas, so navigation
 * calls and route targets share one spelling. ARouter treats a path's first segment as its group,
 * so these fall into the login, app and user groups.
 */
package com.module.utils.arouter;

import annotations.NonNull2;

/**
 * Constants for routes in ARouter
 */
public final class RouterConstants {

    public static final class LoginRoutes {
        /**
         * LoginNavigationCallback sends each interrupted navigation to this path.
         */
        @NonNull2
        public static final String LOGIN_PATH = "/login/Login";
        /**
         * Each holder's INSTANCE is an eagerly created singleton; the path constants themselves
         * are static and need no instance.
         */
        @NonNull2
        public static final LoginRoutes INSTANCE = new LoginRoutes();

        private LoginRoutes() {}
    }

    public static final class AppRoutes {
        @NonNull2
        public static final String MAIN_PATH = "/app/Main";
        @NonNull2
        public static final String LAUNCHER_PATH = "/app/Launcher";

        @NonNull2
        public static final AppRoutes INSTANCE = new AppRoutes();

        private AppRoutes() {}
    }

    public static final class UserRoutes {
        @NonNull2
        public static final String REGISTER_PATH = "/user/register";
        @NonNull2
        public static final String CHANGE_PASSWORD_PATH = "/user/change_password";
        @NonNull2
        public static final String TERMS_CONDITION_PATH = "/user/terms_condition";
        @NonNull2
        public static final String ACCOUNT_SETTINGS_PATH = "/user/account_settings";

        @NonNull2
        public static final UserRoutes INSTANCE = new UserRoutes();

        private UserRoutes() {}
    }

    private RouterConstants() {
        // Private constructor to prevent instantiation
    }


    public static final int LOGIN_CODE = 401;

    @NonNull2
    public static final RouterConstants INSTANCE = new RouterConstants();

}
