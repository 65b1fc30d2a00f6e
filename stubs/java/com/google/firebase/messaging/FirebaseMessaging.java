// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging), whose registration token
// comes from Firebase through Google Play services. This one makes the token itself: a random registration
// token for this app installation, kept until deleteToken().
package com.google.firebase.messaging;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * The app's push registration.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final SecureRandom random = new SecureRandom();
    private final String installationId = randomString(16);
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The device's registration token, made on the first call after start or after deleteToken(), then
     * the same until deleteToken().
     */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = installationId + ":" + randomString(105);
        }
        return Tasks.forResult(token);
    }

    /**
     * Drops the token; the next getToken() makes a new one.
     */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    private String randomString(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        return Base64.encodeToString(buffer, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
