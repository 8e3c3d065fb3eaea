package app.dorratra.listeners;

import android.content.Context;

import app.dorratra.callbacks.ResultCallback;

import java.util.ArrayList;

public class MyLogoLoadCallback implements ResultCallback {
    public final LoadMyLogosRunnable loader;

    public MyLogoLoadCallback(LoadMyLogosRunnable loader) {
        this.loader = loader;
    }

    /**
     * Only the Integer second argument is used. A non-null argument of another type still throws
     * ClassCastException on its cast.
     */
    public void onResult(Object o, Object o2, Object o3, Object o4) {
        ArrayList arrayList = (ArrayList) o;
        Integer integer = (Integer) o2;
        String str = (String) o3;
        Context context = (Context) o4;
        this.loader.activity.onAdapterResult(integer);
    }
}
