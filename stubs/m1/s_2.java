package m1;

/** Stand-in for Glide's ModelLoader. */
public interface s_2 {
}
