/*
 * Offers a static prepare() whose empty body performs no work when called.
 */
package app.resources;

public final class ResourcesLoaderUtils {
    public static void prepare() {
    }
}
