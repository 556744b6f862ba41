/*
 * Stand-in for Firebase Cloud Messaging's service (Google's push service cannot be reached from here):
 * a plain Service; a push is handed to it as a RemoteMessage with its data map.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
