package callback;

/**
 * Called back when a list has been scrolled to its end and the next page should be loaded.
 */
public interface LoadMoreCallback {
    void back();
}
