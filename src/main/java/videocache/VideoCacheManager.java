/*
 * Preloads video URLs through the shared caching proxy on a single background thread, and gives
 * out proxy URLs for playback. Each preload becomes a PreloadTask stored in an insertion-ordered
 * map, keyed by raw URL and carrying a priority. getProxyUrl cancels a URL's pending preload
 * before playback. Pause and resume cancel or restart tasks by comparing their priority with an
 * index. isCached decides whether a URL still needs fetching, and it also deletes cache files it
 * judges too small. The one instance is built through nested holder classes and uses the proxy
 * from ProxyServerHolder with the app context.
 */
package videocache;

import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.quaravex.libbase.base.BaseApp;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCacheManager {
    /**
     * Same byte count that isCached uses for a partial file to count as preloaded.
     */
    public static final int PRELOAD_LENGTH = 102400;
    @NotNull
    public static final VideoCacheManager.Companion COMPANION = new VideoCacheManager.Companion();
    @NotNull
    public static final VideoCacheManager INSTANCE = VideoCacheManager.SingletonHolder.INSTANCE.getInstance();
    /**
     * One worker thread, so preload tasks run one at a time in the order they are submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    @NotNull
    public final LinkedHashMap<String, PreloadTask> tasks = new LinkedHashMap<>();
    /**
     * While false, preload only records tasks, and resumePreloads is what starts them.
     */
    public boolean preloadEnabled = true;
    @NotNull
    public final HttpProxyCacheServer proxyServer = ProxyServerHolder.INSTANCE.getProxy(BaseApp.Companion.getContext());

    public static final VideoCacheManager getInstance() {
        return INSTANCE;
    }

    public final void preload(@NotNull String rawUrl, int priority) {
        // Nothing is queued for cached URLs, and an empty URL counts as cached.
        if (!isCached(rawUrl)) {
            PreloadTask task = new PreloadTask();
            task.setUrl(rawUrl);
            task.setPriority(priority);
            task.setCacheServer(proxyServer);
            tasks.put(rawUrl, task);
            if (preloadEnabled) {
                task.executeOn(executor);
            }

        }
    }

    @NotNull
    public final String getProxyUrl(@NotNull String rawUrl) {
        // The cancelled task stays in the map, so a later resumePreloads can start it again if the
        // URL is still not cached.
        PreloadTask task = tasks.get(rawUrl);
        if (task != null) {
            task.cancel();
        }

        String proxyUrl;
        if (isCached(rawUrl)) {
            proxyUrl = proxyServer.getProxyUrl(rawUrl);
            Intrinsics.checkNotNull(proxyUrl);
        } else {
            proxyUrl = proxyServer.getProxyUrl(rawUrl);
            Intrinsics.checkNotNull(proxyUrl);
        }

        return proxyUrl;
    }

    public final void cancelAll() {
        // The iterator's own remove lets entries be dropped during the loop without a
        // concurrent-modification error.
        Iterator<Map.Entry<String, PreloadTask>> iterator = tasks.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, PreloadTask> entry = iterator.next();
            entry.getValue().cancel();
            iterator.remove();
        }

    }

    public final void cancel(@NotNull String rawUrl) {
        // An unknown URL is ignored; a known one is cancelled and removed from the map.
        PreloadTask task = tasks.get(rawUrl);
        if (task != null) {
            task.cancel();
            tasks.remove(rawUrl);
        }

    }

    public final void pausePreloads(int indexTask, boolean isFull) {
        // Also keeps new preload calls from starting their tasks until resumePreloads runs.
        preloadEnabled = false;
        for (Map.Entry<String, PreloadTask> entry : tasks.entrySet()) {
            PreloadTask task = entry.getValue();
            // Example with index 3: isFull cancels priorities 3 and up, otherwise 0 to 3 are
            // cancelled; all entries stay in the map.
            if (isFull) {
                if (task.getPriority() >= indexTask) {
                    task.cancel();
                }
            } else if (task.getPriority() <= indexTask) {
                task.cancel();
            }
        }
    }

    public final void resumePreloads(int indexTask, boolean isFull) {
        // Example with index 3: isFull restarts uncached tasks below 3, otherwise those above 3.
        preloadEnabled = true;
        for (Map.Entry<String, PreloadTask> entry : tasks.entrySet()) {
            PreloadTask task = entry.getValue();
            if (isFull) {
                if (task.getPriority() < indexTask && !isCached(task.getUrl())) {
                    task.executeOn(executor);
                }
            } else if (task.getPriority() > indexTask && !isCached(task.getUrl())) {
                task.executeOn(executor);
            }
        }
    }

    public final boolean isCached(String rawUrl) {
        boolean empty = TextUtils.isEmpty(rawUrl);
        // Treating an empty URL as cached makes callers skip it.
        if (empty) {
            return true;
        } else {
            File cacheFile = proxyServer.getCacheFile(rawUrl);
            boolean cached;
            if (cacheFile.exists()) {
                cached = true;
                // A finished file under 1024 bytes is deleted and counted as not cached, so it
                // will be fetched again.
                if (cacheFile.length() < (long) 1024) {
                    cacheFile.delete();
                    cached = false;
                }

                return cached;
            } else {
                File tempCacheFile = proxyServer.getTempCacheFile(rawUrl);
                if (tempCacheFile.exists()) {
                    // A partial file of at least 102400 bytes counts as preloaded; for example,
                    // 50000 bytes is deleted and returns false.
                    if (tempCacheFile.length() >= (long) 102400) {
                        return true;
                    }

                    tempCacheFile.delete();
                }

                return false;
            }
        }
    }

    public VideoCacheManager() {
    }

    /**
     * The manager is built when this nested class is first initialized, through
     * VideoCacheManager.INSTANCE.
     */
    public static final class SingletonHolder {
        @NotNull
        public static final VideoCacheManager.SingletonHolder INSTANCE = new VideoCacheManager.SingletonHolder();
        @NotNull
        public static final VideoCacheManager manager = new VideoCacheManager();

        @NotNull
        public final VideoCacheManager getInstance() {
            return manager;
        }
    }

    /**
     * Passes through to the static getInstance, so both paths return the same manager.
     */
    public static final class Companion {
        @NotNull
        public final VideoCacheManager getInstance() {
            return VideoCacheManager.getInstance();
        }
    }
}
