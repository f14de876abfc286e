// Stand-in for the push-message client (the push server cannot be had here): it connects to
// nothing.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
        // nothing connects, so there is nothing to start
    }
}
