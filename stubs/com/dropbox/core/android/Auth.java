package com.dropbox.core.android;

import android.content.Context;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.oauth.DbxCredential;

import java.util.Collection;

/**
 * Stand-in for the Dropbox Android SDK's Auth (a sign-in service, not rebuilt). Starting the OAuth
 * flow records the app key and scopes; no browser or Dropbox app is opened and no account signs
 * in, so no token or credential comes back.
 */
public class Auth {
    static String appKey;
    static Collection<String> scopes;
    static DbxCredential credential;

    public static void startOAuth2Authentication(Context context, String key) {
        appKey = key;
        scopes = null;
    }

    public static void startOAuth2PKCE(Context context, String key, DbxRequestConfig config, Collection<String> requestedScopes) {
        appKey = key;
        scopes = requestedScopes;
    }

    public static String getOAuth2Token() {
        return credential == null ? null : credential.getAccessToken();
    }

    public static DbxCredential getDbxCredential() {
        return credential;
    }
}
