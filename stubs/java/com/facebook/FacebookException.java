/*
 * Stand-in for Facebook's Android SDK (sign-in and sharing are not rebuilt here): only what the app calls.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
