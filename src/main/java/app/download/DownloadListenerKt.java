/*
 * Adapts each download callback into one DownloadState value built by the DownloadState factory
 * and posts it to a single MutableLiveData. An observer therefore follows the download through
 * that holder's current value instead of implementing the listener itself.
 */
package app.download;

import androidx.lifecycle.MutableLiveData;

public final class DownloadListenerKt {
    /**
     * Turns download callbacks into updates of one LiveData, posted from any thread. The key argument is ignored, so
     * every key reported to this listener writes into the same holder.
     */
    public static final DownloadListener createDownloadListener(
            MutableLiveData<DownloadState> downloadResultState
    ) {
        return new DownloadListener() {
            @Override
            public void onStart(String key) {
                // Start maps to the shared idle state, because DownloadState has no separate
                // started state.
                downloadResultState.postValue(DownloadState.Companion.idle());
            }

            @Override
            public void onError(String key,
                                Throwable throwable) {
                MutableLiveData<DownloadState> resultState = downloadResultState;
                DownloadState.Factory factory = DownloadState.Companion;
                String message = throwable.getMessage();
                // A throwable without a message falls back to a fixed text, so the Error posted
                // from this path always carries a message.
                if (message == null) {
                    message = "下载错误";
                }
                resultState.postValue(factory.error(message));
            }

            @Override
            public void onProgress(String key, int percent,
                                   long current,
                                   long total, boolean done) {
                // The factory takes current, total, then percent, which differs from the
                // callback's order, and the done flag is dropped. Rapid posts may be merged by
                // postValue, so observers can miss some intermediate values.
                downloadResultState.postValue(DownloadState.Companion.progress(current, total, percent));
            }

            @Override
            public void onCancel(String key) {
                downloadResultState.postValue(DownloadState.Companion.cancelled());
            }

            @Override
            public void onSuccess(String key,
                                  String path, long total) {
                downloadResultState.postValue(DownloadState.Companion.success(path, total));
            }
        };
    }
}
