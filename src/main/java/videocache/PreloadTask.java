package videocache;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Preloads the first PRELOAD_LENGTH bytes of one video through the cache proxy, so playback can
 * start from the cache.
 */
public final class PreloadTask implements Runnable {
    private String url;
    private int priority;
    private HttpProxyCacheServer cacheServer;
    private volatile boolean cancelled;
    private Future<?> future;
    private HttpURLConnection connection;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCacheServer(HttpProxyCacheServer cacheServer) {
        this.cacheServer = cacheServer;
    }

    public synchronized void executeOn(ExecutorService executor) {
        if (future != null && !future.isDone()) {
            return;
        }
        cancelled = false;
        future = executor.submit(this);
    }

    public synchronized void cancel() {
        cancelled = true;
        if (future != null) {
            future.cancel(true);
        }
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        String proxyUrl = cacheServer.getProxyUrl(url);
        if (!proxyUrl.startsWith("http")) {
            // already cached completely
            return;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(proxyUrl).openConnection();
            synchronized (this) {
                connection = conn;
            }
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[8192];
            int total = 0;
            int read;
            while (!cancelled && total < VideoCacheManager.PRELOAD_LENGTH && (read = in.read(buffer)) != -1) {
                total += read;
            }
            in.close();
        } catch (Exception e) {
            // a failed or cancelled preload leaves what was cached so far
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            synchronized (this) {
                connection = null;
            }
        }
    }
}
