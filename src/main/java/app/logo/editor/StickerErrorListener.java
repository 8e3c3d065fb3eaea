package app.logo.editor;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.dorratra.designer.creator.Logo_Maker_Application;

import app.dorratra.utils.AppConstants;

/**
 * Tried only when the sticker list request fails; it never switches the endpoints back.
 */
public class StickerErrorListener implements Response.ErrorListener {
    public final StickerFragment owner;

    public StickerErrorListener(StickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // switch to the backup endpoints, then fetch the stickers again once
        boolean onBackup = AppConstants.backupApiUrl.equals(AppConstants.apiUrl);
        AppConstants.apiUrl = AppConstants.backupApiUrl;
        AppConstants.serverUrl = AppConstants.backupServerUrl;
        AppConstants.mediaUrl = AppConstants.backupMediaUrl;
        // Cancels requests still queued under this tag so that only the refetch below runs.
        Logo_Maker_Application.getInstance().cancelAll("Fragment_Get_Stickers");
        Log.e("Fragment_Get_Stickers", "Error: " + error.getMessage());
        // If the backup endpoints also fail, this listener runs again and does not refetch.
        if (!onBackup) {
            StickerFragment.refetchStickers(owner);
        }
    }
}
