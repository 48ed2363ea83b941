package m;

/** Stand-in for appcompat's CascadingMenuInfo, holding its menu. */
public class e_2 {
    public l_2 b;
}
