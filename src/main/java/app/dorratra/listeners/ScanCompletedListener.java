/*
 * Handed to the media scanner after a save so the scanner can report on the written file.
 * onScanCompleted ends the chain with no further step.
 */
package app.dorratra.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * The media scanner's answer for a file that a save runnable (SaveImageRunnable,
 * SaveBitmapRunnable) has just written. Nothing more is done with it.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Runnable saver;

    public ScanCompletedListener(Runnable saver) {
        this.saver = saver;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
