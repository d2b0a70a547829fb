// Stand-in for the download manager library the voice rows use (not identified, not served): one download.
package download;

import android.net.Uri;

/**
 * A file to fetch from uri and write to destinationUri (a file path).
 */
public class DownloadRequest {
    public final Uri uri;
    public Uri destinationUri;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }
}
