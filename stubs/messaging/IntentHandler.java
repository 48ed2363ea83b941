package messaging;

import android.content.Intent;

/** Stand-in for a Firebase Messaging intent handler. */
public interface IntentHandler {
    void handle(Intent intent);
}
