// Stand-in for the Facebook SDK's access token (com.facebook.AccessToken). Sign-in is not
// available here, so no token is ever issued.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final long expiresAt;

    public AccessToken(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
