/*
 * Shared no-op callback for MediaScannerConnection scans: the single INSTANCE ignores the path and
 * Uri of each completed scan.
 */
package app.webview2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }

}
