/*
 * Stores itself in a static field in onCreate so any code can reach the app instance and its
 * context. The Volley queue is built on first use. Requests go in either plain or tagged with a
 * longer timeout, and tagged ones can be cancelled by their tag.
 */
package com.dorratra.designer.creator;

import android.app.Application;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue that every screen adds its requests to.
 */
public class Logo_Maker_Application extends Application {
    /**
     * Null until onCreate runs, so getAppContext called before then throws NullPointerException.
     */
    private static Logo_Maker_Application instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized Logo_Maker_Application getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    /** Tags the request so that cancelAll(tag) reaches it, and gives it a longer timeout. */
    public <T> void addToRequestQueueWithRetry(Request<T> request, String tag) {
        request.setTag(tag);
        // The first attempt gets 30000 ms. With Volley's default of one retry and a backoff
        // multiplier of 1, the retry waits 60000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(request);
    }

    public void cancelAll(Object tag) {
        // Does nothing when no queue exists yet, rather than building one only to cancel nothing.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
