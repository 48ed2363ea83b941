package app.adjs;

/** Stand-in for Google Mobile Ads' click handler. */
public interface ClickHandler {
    void handleClick(String url, Object extras);
}
