package core;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Firebase Messaging's pending intent job (the intent and its completion). */
public class IntentJob {
    public Intent intent;
    public final CompletableFuture<Object> completion = new CompletableFuture<>();
}
