/*
 * Stand-in for Facebook's Android SDK (sign-in and sharing are not rebuilt here): only what the app calls.
 */
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * What a successful sign-in gives: the new access token.
 */
public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
