package com.dropbox.core.oauth;

/** Stand-in: the shrunk Dropbox DbxCredential under its shortened name; it is the served one, k() its refresh token. */
public class a_2 extends DbxCredential {
    public a_2(String accessToken, Long expiresAt, String refreshToken, String appKey) {
        super(accessToken, expiresAt, refreshToken, appKey);
    }

    public String k() {
        return getRefreshToken();
    }
}
