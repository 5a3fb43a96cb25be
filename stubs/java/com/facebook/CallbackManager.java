/*
 * Stand-in for Facebook's Android SDK (sign-in and sharing are not rebuilt here): only what the app calls.
 */
package com.facebook;

import android.content.Intent;

/**
 * Takes the activity results of the SDK's screens. This stand-in signs in on the button itself,
 * so no result is ever its own.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
