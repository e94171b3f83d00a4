/*
 * Creates one shared HttpProxyCacheServer on first use and keeps it in a static field. The holder
 * also offers helpers to wipe the whole cache or the files for one URL. Each helper calls getProxy
 * first, so the server exists before its cache paths are read. Cache file names come from
 * generateFileName, which hashes the URL, or only the part after its first "id=" when that is
 * present.
 */
package videocache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.StorageUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyServerHolder {
    @Nullable
    public static HttpProxyCacheServer proxyServer;
    @NotNull
    public static final ProxyServerHolder INSTANCE = new ProxyServerHolder();

    @NotNull
    public final HttpProxyCacheServer getProxy(@NotNull Context context) {
        HttpProxyCacheServer server;
        // The first call builds the server with the Context it is given; later calls return the
        // stored one and ignore their Context.
        if (proxyServer == null) {
            server = createProxy(context);
            proxyServer = server;
        } else {
            server = proxyServer;
            Intrinsics.checkNotNull(server);
        }

        return server;
    }

    public final boolean clearAllCache(@NotNull Context context) {
        // Called only so the server gets created; its return value is not used.
        getProxy(context);
        HttpProxyCacheServer server = proxyServer;
        Intrinsics.checkNotNull(server);
        return StorageUtils.deleteFiles(server.getCacheRoot());
    }

    public final boolean deleteCache(@NotNull Context context, @Nullable String url) {
        getProxy(context);
        HttpProxyCacheServer server = proxyServer;
        Intrinsics.checkNotNull(server);
        // Both the partial download file and the finished file for the URL are located, so both
        // can be removed.
        File tempCacheFile = server.getTempCacheFile(url);
        server = proxyServer;
        Intrinsics.checkNotNull(server);
        File cacheFile = server.getCacheFile(url);
        // True only when both deletions succeed; the finished file is not attempted if deleting
        // the temp file fails.
        return StorageUtils.deleteFile(tempCacheFile.getAbsolutePath())
                && StorageUtils.deleteFile(cacheFile.getAbsolutePath());
    }

    public final HttpProxyCacheServer createProxy(Context context) {
        // Limits the cache by total byte size and by a count of 100 files, with names from
        // generateFileName.
        HttpProxyCacheServer server = new HttpProxyCacheServer.Builder(context).fileNameGenerator(url -> generateFileName(url)).maxCacheSize(536870912L).maxCacheFilesCount(100).build();
        return server;
    }

    // Names the cache file after the part following "id=" when present
    public static final String generateFileName(String url) {
        // A null URL throws here rather than being hashed.
        Intrinsics.checkNotNull(url);
        // Example: "host/v?id=abc&t=1" hashes "abc&t=1", so URLs that differ only before "id="
        // share one cache file.
        if (url.contains("id=")) {
            url = url.substring(url.indexOf("id=") + 3);
        }

        return ProxyCacheUtils.computeMD5(url);
    }
}
