/*
 * Returns a new ResourcesLoader with no providers on each call.
 */
package app.resources;

import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderFactory {
    public static ResourcesLoader create() {
        return new ResourcesLoader();
    }
}
