// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging), the service that
// Google Play services starts to deliver a push message or a new token. Here the deliverer is whoever starts
// the service with the same intents: action com.google.android.c2dm.intent.RECEIVE with the message's entries
// as string extras, or action com.google.firebase.messaging.NEW_TOKEN with the token in extra "token".
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives push messages and token changes. Intents are handled one at a time on a worker thread, so
 * onMessageReceived and onNewToken run off the main thread; the service stops itself once each is handled.
 */
public class FirebaseMessagingService extends Service {
    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called for each push message received.
     */
    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * Called when the device gets a new registration token.
     */
    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } catch (RuntimeException e) {
                // On a device an uncaught exception ends the app's process: it is thrown on the main thread here.
                mainHandler.post(() -> {
                    throw e;
                });
            } finally {
                mainHandler.post(() -> stopSelfResult(startId));
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    private void handleIntent(Intent intent) {
        if (ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
        } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
    }
}
