/*
 * Stand-in for Firebase Cloud Messaging's token API (com.google.firebase:firebase-messaging; its cloud
 * cannot be reached here). The registration token is made locally, once per process, and handed to
 * the caller through a completed Task, whose listeners run on the main thread as with the real client.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = "fcm-" + UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }
}
