/*
 * Accepts requests from any thread and runs them all on one background thread, so downloads never
 * overlap: requests are served in the order they were enqueued, and each request's URLs one after
 * another. Each URL is saved into the request's folder, and the listener is called through a
 * Handler on the main looper. Only the first failure of a request is reported, and the request
 * stops there. getInstance ignores its context and always returns the one shared instance.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a request's URLs, one after another on a background thread, into the request's folder,
 * and tells its listener on the main thread: the local paths in the order of the URLs, or the first
 * download that failed.
 */
public class DownloadManager {

    public enum DownloadType {
        DOWNLOAD
    }

    public interface DownloadListener {
        void onSuccess(DownloadRequest request, ArrayList<String> savedFiles);

        void onFailure(DownloadError error);
    }

    public static class DownloadRequest {
        public final Object owner;
        public final DownloadType type;
        public final ArrayList<String> urls;
        public final String folder;
        public final DownloadListener listener;

        public DownloadRequest(Object owner, DownloadType type, ArrayList<String> urls, String folder, DownloadListener listener) {
            this.owner = owner;
            this.type = type;
            this.urls = urls;
            this.folder = folder;
            this.listener = listener;
        }
    }

    public static class DownloadError {
        public final String url;
        public final Exception cause;

        public DownloadError(String url, Exception cause) {
            this.url = url;
            this.cause = cause;
        }

        @Override
        public String toString() {
            return url + ": " + cause;
        }
    }

    private static DownloadManager instance;

    /**
     * A single worker thread, so a second request waits until the first has finished or failed.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * synchronized, so two threads calling this at the same time cannot create two instances.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void enqueue(DownloadRequest request) {
        executor.execute(() -> {
            ArrayList<String> savedFiles = new ArrayList<>();
            for (int i = 0; i < request.urls.size(); i++) {
                String url = request.urls.get(i);
                try {
                    // The index prefix keeps two URLs whose paths end in the same file name apart.
                    // For example, a path ending in /bg/b.png at index 2 is saved as 2_b.png. new
                    // URL throws MalformedURLException, which is an IOException, so an unparsable
                    // URL is reported through onFailure like a failed download.
                    savedFiles.add(download(url, new File(request.folder, i + "_" + new File(new URL(url).getPath()).getName())));
                } catch (IOException e) {
                    // After returning, onSuccess is never called for this request. Files already
                    // written by earlier iterations stay in the folder.
                    mainHandler.post(() -> request.listener.onFailure(new DownloadError(url, e)));
                    return;
                }
            }
            // savedFiles lists paths in the order of request.urls. An empty URL list leads
            // straight to onSuccess with an empty list.
            mainHandler.post(() -> request.listener.onSuccess(request, savedFiles));
        });
    }

    /**
     * Any status other than 200 throws before a file is opened. The body is copied in 8192-byte
     * chunks into the file, which FileOutputStream truncates first, so an existing file of the
     * same name is overwritten. The streams are closed by try-with-resources and the connection is
     * disconnected in finally, on success and on failure alike.
     */
    private static String download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getPath();
        } finally {
            connection.disconnect();
        }
    }
}
