/*
 * Stand-in for Facebook's Android SDK (sign-in and sharing are not rebuilt here): only what the app calls.
 */
package com.facebook;

/**
 * A user access token; the current one is the signed-in user's, null while nobody is signed in.
 */
public class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }
}
