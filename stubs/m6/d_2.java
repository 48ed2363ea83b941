package m6;

/** Stand-in for SmileyRating's OnSmileySelectedListener. */
public interface d_2 {
    void q(f type);
}
