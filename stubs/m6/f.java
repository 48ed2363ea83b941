package m6;

/** Stand-in for SmileyRating's face type, left to right. */
public enum f {
    TERRIBLE, BAD, OKAY, GOOD, GREAT
}
