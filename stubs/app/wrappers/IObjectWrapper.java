package app.wrappers;

/** Stand-in for Play services' IObjectWrapper. */
public interface IObjectWrapper {
}
