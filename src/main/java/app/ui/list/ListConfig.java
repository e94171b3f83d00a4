package app.ui.list;

/**
 * The id of the app's own process, set once at start.
 */
public final class ListConfig {
    private static int pid;

    public static void setPid(int pid) {
        ListConfig.pid = pid;
    }
}
