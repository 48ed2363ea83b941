package mediautil;

/** Stand-in for ExoPlayer's Util (binary search over a sorted array). */
public final class Util {
    private Util() {
    }

    /** Returns the first index whose value is at least key (above key when not inclusive), or length. */
    public static int binarySearchCeil(long[] array, long key, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            // Among equal values, inclusive gives the first index here; ExoPlayer gives the last.
            if (array[mid] < key || (!inclusive && array[mid] == key)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
