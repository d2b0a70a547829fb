// Stand-in for the download manager library the voice rows use (not identified, not served): runs downloads.
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fetches each request on a background thread into a temporary file that is renamed to the
 * destination when complete, so the destination exists only once the whole file is there.
 */
public class AudioDownloader {
    private static final AtomicInteger lastId = new AtomicInteger();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Starts the download and returns its id, never 0. */
    public int download(DownloadRequest request) {
        int id = lastId.incrementAndGet();
        executor.execute(() -> fetch(request));
        return id;
    }

    /** Same as download: queued behind the downloads already started. */
    public int enqueue(DownloadRequest request) {
        return download(request);
    }

    private static void fetch(DownloadRequest request) {
        File target = new File(request.destinationUri.getPath());
        File part = new File(target.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            if (!part.renameTo(target)) part.delete();
        } catch (IOException e) {
            part.delete();
        }
    }
}
