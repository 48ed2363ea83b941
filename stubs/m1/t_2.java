package m1;

/** Stand-in for Glide's ModelLoaderFactory. */
public interface t_2 {
    s_2 w(z_2 factory);
}
