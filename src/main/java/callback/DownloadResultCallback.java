/*
 * Reports a download's progress, its failure, or the path of the file it wrote.
 */
package callback;

/**
 * What DownloadService reports through DownloadResultBroadcast.
 */
public interface DownloadResultCallback {

    void downloadFail();

    void downloadFileProgress(int per);

    void downloadSuccess(String filePath);

    void downloadFinish(String filePath);

    void writeFileProgress(int per);
}
