package app.wrappers;

/** Stand-in for Play services' ObjectWrapper. */
public final class ObjectWrapper implements IObjectWrapper {
    private final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper) wrapper).value;
        }
        // Any other wrapper always throws here, while Play services' unwrap also reads the
        // wrapper's single declared field by reflection.
        throw new IllegalArgumentException("Not an ObjectWrapper: " + wrapper);
    }
}
