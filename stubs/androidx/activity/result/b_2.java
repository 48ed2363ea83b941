package androidx.activity.result;

/** Stand-in for androidx ActivityResultCallback. */
public interface b_2 {
    void b(Object result);
}
