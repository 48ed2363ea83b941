package app.sync;

/** Stand-in for kotlinx.coroutines' Mutex. */
public interface Mutex {
}
