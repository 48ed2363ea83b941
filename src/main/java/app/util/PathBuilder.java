/*
 * Plain concatenation with no separator, so folder must already end with a slash for the result to
 * be a path.
 */
package app.util;

/** Joins a folder prefix and a file name. */
public final class PathBuilder {
    public static String join(String folder, String name) {
        return folder + name;
    }
}
