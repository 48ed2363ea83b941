package k3;

import java.util.concurrent.Executor;

/** Stand-in for Google Mobile Ads' executors under their obfuscated name; b is the secondary one. */
public final class b_2 {
    public static final Executor b = adutil.AdExecutors.secondary;
}
