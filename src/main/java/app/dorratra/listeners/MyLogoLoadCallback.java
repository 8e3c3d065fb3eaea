/*
 * Adapter result callback that casts the position argument to Integer and hands it to the
 * saved-logos activity, which it reaches through the loader that created it.
 */
package app.dorratra.listeners;

import app.dorratra.adapters.ResultCallback;

public class MyLogoLoadCallback implements ResultCallback {
    public final LoadMyLogosRunnable loader;

    public MyLogoLoadCallback(LoadMyLogosRunnable loader) {
        this.loader = loader;
    }

    /**
     * Only the position argument is used.
     */
    public void onResult(Object list, Object position, Object item, Object context) {
        this.loader.activity.onAdapterResult((Integer) position);
    }
}
