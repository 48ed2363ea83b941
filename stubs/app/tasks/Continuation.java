package app.tasks;

/** Stand-in for Play services Tasks' Continuation. */
public interface Continuation {
    Object then(TaskImpl task);
}
