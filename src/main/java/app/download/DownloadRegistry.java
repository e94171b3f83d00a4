/*
 * Process-wide registry that ties each download key to its coroutine Job, its listener and its
 * finished file path, held in three concurrent maps. removeAll is the full teardown: it cancels
 * the job first, then drops the key from every map and from DownloadPrefs.
 */
package app.download;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Job;

public final class DownloadRegistry {
    public static final DownloadRegistry INSTANCE = new DownloadRegistry();

    // 任务线程
    public static final ConcurrentHashMap<String, Job> jobs = new ConcurrentHashMap<>();
    // 已下载文件 path
    public static final ConcurrentHashMap<String, String> filePaths = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap<String, DownloadListener> listeners = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects null keys and values, so a null key or path throws
     * NullPointerException here and in the other put methods.
     */
    public void putFilePath(String key, String path) {
        filePaths.put(key, path);
    }

    public void putJob(String key, Job job) {
        jobs.put(key, job);
    }

    public void putListener(String key, DownloadListener loadListener) {
        listeners.put(key, loadListener);
    }

    public DownloadListener getListener(String key) {
        return listeners.get(key);
    }

    /**
     * Returns the shared map itself, not a copy, so changes made by callers change the registry.
     */
    public ConcurrentHashMap<String, DownloadListener> getListeners() {
        return listeners;
    }

    public String getFilePath(String key) {
        return filePaths.get(key);
    }

    public Job getJob(String key) {
        return jobs.get(key);
    }

    public void cancelJob(String key) {
        Job job = jobs.get(key);
        // Finished or already cancelled jobs are skipped; the null cause makes cancel use its
        // default exception.
        if (job != null && job.isActive()) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }

    }

    public void removeAll(String key) {
        cancelJob(key);
        jobs.remove(key);
        listeners.remove(key);
        filePaths.remove(key);
        DownloadPrefs.INSTANCE
                .remove2(key);
    }

    public void removeJob(String key) {
        jobs.remove(key);
    }

}
