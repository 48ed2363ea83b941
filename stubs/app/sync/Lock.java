package app.sync;

/** Stand-in for the kotlinx.coroutines Mutex a suspended Firebase Sessions step holds. */
public interface Lock {
}
