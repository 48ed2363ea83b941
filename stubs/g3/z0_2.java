package g3;

import java.util.HashSet;

/** Stand-in for Google Mobile Ads' internal request builder; d holds test device ids. */
public class z0_2 {
    public final HashSet<String> d = new HashSet<>();
}
