package androidx.fragment.app;

/** Stand-in for androidx's record of a fragment that launched an intent sender (who, request code). */
public class E_2 {
    public String w;
    public int x;
}
