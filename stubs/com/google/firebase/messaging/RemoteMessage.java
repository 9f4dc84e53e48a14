// Stand-in for Firebase Cloud Messaging's message (no usable version is served here): the extras the
// message arrived with.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    /**
     * Stored without a getter; the real class exposes the data through getData.
     */
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }
}
