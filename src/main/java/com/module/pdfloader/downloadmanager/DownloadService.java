/*
 * Each start command that carries a URL spawns its own thread. The thread reads the whole reply
 * into memory, then writes it to cache/pdf. It broadcasts download progress, write progress,
 * success and finish. running counts live downloads, and the last one to end stops the service.
 * stopped is set in onDestroy and makes in-flight reads end early without writing a file.
 */
package com.module.pdfloader.downloadmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads the pdf named by "DOWNLOAD_URL_KEY" into the cache folder and reports the progress and
 * the local path with "DOWN_LOAD_ACTION" broadcasts inside the app.
 */
public class DownloadService extends Service {

    public static final String DOWNLOAD_URL_KEY = "DOWNLOAD_URL_KEY";

    /**
     * It is volatile because onDestroy writes it on the main thread while download threads read
     * it.
     */
    private volatile boolean stopped;

    /**
     * It is raised for each accepted start and lowered in download's finally block, whatever the
     * outcome.
     */
    private final AtomicInteger running = new AtomicInteger();

    /**
     * stopSelf(int) only stops the service when given the most recent start id, so the latest one
     * is kept here.
     */
    private volatile int lastStartId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent == null ? null : intent.getStringExtra(DOWNLOAD_URL_KEY);
        if (TextUtils.isEmpty(url)) {
            // The counter is untouched here, so a start without a URL broadcasts a failure but
            // does not stop the service.
            send(DownloadResultBroadcast.TYPE_FAIL, 0, null);
            return START_NOT_STICKY;
        }
        running.incrementAndGet();
        lastStartId = startId;
        new Thread(() -> download(url), "pdf-download").start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }

    private void download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status other than 200 counts as a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                send(DownloadResultBroadcast.TYPE_FAIL, 0, null);
                return;
            }
            // The length is -1 when the server does not send it. In that case no download progress
            // is broadcast.
            long total = connection.getContentLength();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                int n;
                while (!stopped && (n = in.read(buffer)) != -1) {
                    data.write(buffer, 0, n);
                    if (total > 0) {
                        // The 100L keeps the product in long. For example, 16384 of 65536 bytes
                        // gives 25.
                        send(DownloadResultBroadcast.TYPE_DOWNLOAD_PROGRESS, (int) (data.size() * 100L / total), null);
                    }
                }
            }
            // A stopped download returns without any result broadcast, though finally still runs.
            if (stopped) return;
            File dir = new File(getCacheDir(), "pdf");
            if (!dir.exists() && !dir.mkdirs()) {
                send(DownloadResultBroadcast.TYPE_FAIL, 0, null);
                return;
            }
            // The same URL always maps to the same name, so a new download overwrites the earlier
            // copy.
            File file = new File(dir, Integer.toHexString(url.hashCode()) + ".pdf");
            byte[] bytes = data.toByteArray();
            try (OutputStream out = new FileOutputStream(file)) {
                // Writing in buffer-sized slices yields write progress. For example, a 20000-byte
                // file reports 40, 81 and then 100. An empty file skips the loop entirely, so
                // there is no division by zero.
                for (int off = 0; off < bytes.length; off += buffer.length) {
                    int len = Math.min(buffer.length, bytes.length - off);
                    out.write(bytes, off, len);
                    send(DownloadResultBroadcast.TYPE_WRITE_PROGRESS, (int) ((off + len) * 100L / bytes.length), null);
                }
            }
            send(DownloadResultBroadcast.TYPE_SUCCESS, 100, file.getAbsolutePath());
            send(DownloadResultBroadcast.TYPE_FINISH, 100, file.getAbsolutePath());
        } catch (Exception e) {
            // Any exception lands here, including a malformed URL or an I/O error during the read
            // or write.
            send(DownloadResultBroadcast.TYPE_FAIL, 0, null);
        } finally {
            if (connection != null) connection.disconnect();
            int id = lastStartId;
            // The count reaches zero only when no other download is running, because a new start
            // raises it before it records its id.
            if (running.decrementAndGet() == 0) stopSelf(id);
        }
    }

    private void send(int type, int progress, String path) {
        Intent intent = new Intent(DownloadResultBroadcast.ACTION);
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(getPackageName());
        intent.putExtra(DownloadResultBroadcast.EXTRA_TYPE, type);
        intent.putExtra(DownloadResultBroadcast.EXTRA_PROGRESS, progress);
        intent.putExtra(DownloadResultBroadcast.EXTRA_PATH, path);
        sendBroadcast(intent);
    }
}
