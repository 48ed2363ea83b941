package androidx.fragment.app;

/** Stand-in for androidx FragmentManagerImpl. */
public class I_2 extends H_2 {
}
