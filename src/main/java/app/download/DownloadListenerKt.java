package app.download;

import state.StateHolder;

public final class DownloadListenerKt {
    /**
     * Turns download callbacks into updates of one StateHolder. The key argument is ignored, so
     * every key reported to this listener writes into the same holder.
     */
    public static final DownloadListener createDownloadListener(
            StateHolder<DownloadState> downloadResultState
    ) {
        return new DownloadListener() {
            @Override
            public void onStart(String key) {
                // A start resets the state to Idle, not to a zero Progress.
                downloadResultState.update(DownloadState.Companion.idle());
            }

            @Override
            public void onError(String key,
                                Throwable throwable) {
                StateHolder<DownloadState> resultState = downloadResultState;
                DownloadState.Factory factory = DownloadState.Companion;
                String message = throwable.getMessage();
                // Throwable messages can be null; the fixed fallback keeps Error.errorMsg
                // non-null.
                if (message == null) {
                    message = "下载错误";
                }
                resultState.update(factory.error(message));
            }

            @Override
            public void onProgress(String key, int percent,
                                   long current,
                                   long total, boolean done) {
                // The argument order changes: percent moves last in Progress, and done is dropped.
                downloadResultState.update(DownloadState.Companion.progress(current, total, percent));
            }

            @Override
            public void onCancel(String key) {
                downloadResultState.update(DownloadState.Companion.cancelled());
            }

            @Override
            public void onSuccess(String key,
                                  String path, long total) {
                downloadResultState.update(DownloadState.Companion.success(path, total));
            }
        };
    }
}
