/*
 * Shows the splash layout and, SPLASH_DELAY later, runs StartToBaseActivityRunnable on the main
 * thread to move on.
 */
package com.dorratra.designer.creator.Logo_Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratra.designer.creator.R;

import app.dorratra.listeners.StartToBaseActivityRunnable;

/**
 * The launcher: a splash screen that moves on to the home screen after a short delay.
 */
public class Logo_Maker_StartActivity extends AppCompatActivity {
    /**
     * Milliseconds.
     */
    public static final long SPLASH_DELAY = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo_maker_activity_start);
        // Nothing here removes the posted runnable, so it still runs if the splash is left first.
        new Handler(Looper.getMainLooper()).postDelayed(new StartToBaseActivityRunnable(this), SPLASH_DELAY);
    }
}
