package androidx.activity;

/** Stand-in for an androidx.activity lambda holder whose static b() RunnableDispatcher kind 17 calls. */
public class k_2 {
    public static void b(k_2 holder) {
    }
}
