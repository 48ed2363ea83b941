package shared;

/** Stand-in for an R8-merged library holder of one value (an OPTIONS response, or Firebase Messaging's store). */
public class Container extends core.SplitterFunction {
    public final Object value;

    public Container(Object value) {
        this.value = value;
    }
}
