/*
 * Pairs one mutable value, set after construction, with a fixed kind; the no-argument form uses
 * kind 0.
 */
package app.dispatch2;

/** Kind-shared holder of one value (the product list of a details query, among others). */
public final class ValueHolder {
    public Object value;
    public final int kind;

    public ValueHolder() {
        this(0);
    }

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
