package core;

/** Stand-in for the type of Firebase Messaging's static store field; it holds nothing itself. */
public class SplitterFunction {
}
