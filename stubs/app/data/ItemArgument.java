package app.data;

/** Stand-in for the argument a merged R8 lambda captures and hands to its callback. */
public final class ItemArgument {
}
