/*
 * Subclasses Firebase's messaging service, but the onMessageReceived override is empty, so
 * incoming messages run no code here.
 */
package com.dratevel.afromoji;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
