// Stand-in for the Pangolin (ByteDance/Jrtt) ad SDK's TTAppDownloadListener, which no registry here
// serves: the download progress of an app advertised by an ad; the stand-in serves no ads, so none comes.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {

    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
