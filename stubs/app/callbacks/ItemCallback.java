package app.callbacks;

import app.data.ItemArgument;

/** Stand-in for the callback a merged R8 lambda runs with its captured argument. */
public interface ItemCallback {
    void handle(ItemArgument argument);
}
