/*
 * Stand-in for Facebook's Android SDK (sign-in and sharing are not rebuilt here): only what the app calls.
 */
package com.facebook;

public interface FacebookCallback<T> {

    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
