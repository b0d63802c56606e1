package com.dropbox.core.android;

/** Stand-in: the shrunk Dropbox Auth under its shortened name, forwarding to Auth. */
public final class a_2 {
    private a_2() {
    }

    public static com.dropbox.core.oauth.a_2 a() {
        return Auth.getDbxCredential();
    }

    public static String b() {
        return Auth.getOAuth2Token();
    }
}
