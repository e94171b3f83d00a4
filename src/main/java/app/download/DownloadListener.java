/*
 * Callbacks for a keyed download: start, inherited progress, error, cancellation and success.
 */
package app.download;

public interface DownloadListener extends ProgressListener {

    // 开始下载
     void onStart(String key);

    // 下载错误
     void onError(String key, Throwable e);

    // 下载取消
     void onCancel(String key);

    // 下载成功
     void onSuccess(String key, String path, long total);
}
