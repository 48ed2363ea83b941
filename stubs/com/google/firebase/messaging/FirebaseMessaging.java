package com.google.firebase.messaging;

import firebase.DefaultAppProvider;
import java.io.IOException;
import tasks.VoiceNotesWatcher;

/** Stand-in for FirebaseMessaging: with no messaging service, the token task fails. */
public class FirebaseMessaging {
    public static shared.Container l;
    private static FirebaseMessaging instance;
    public final VoiceNotesWatcher h = new VoiceNotesWatcher();

    public FirebaseMessaging() {
        try {
            h.complete(a(), null);
        } catch (IOException e) {
            h.complete(null, e);
        }
    }

    public static synchronized FirebaseMessaging getInstance(DefaultAppProvider app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Blocking token fetch. */
    public Object a() throws IOException {
        // Always fails here, while FirebaseMessaging's blocking fetch returns the registration
        // token.
        throw new IOException("Messaging service not available");
    }
}
