/*
 * Reports a keyed download's percent, byte counts and done flag.
 */
package app.download;

public interface ProgressListener {
    void onProgress(
            String key,
            int percent,
            long current, long total, boolean done
    );
}
