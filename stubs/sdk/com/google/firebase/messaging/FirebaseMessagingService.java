// Stand-in for Firebase Cloud Messaging: a plain Service with the FCM callbacks. No push service is
// connected, so nothing arrives by itself; tests call onMessageReceived with a RemoteMessage built
// through RemoteMessage.Builder.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
