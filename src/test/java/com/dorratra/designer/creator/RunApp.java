/*
 * Boots the app the way a user would and records the first real screen. A local content server
 * stands behind the JVM's HTTP proxy, the launcher runs through its splash delay, and the activity
 * it hands off to is built from the captured intent. That screen's visible texts are printed and
 * its view tree is drawn into a PNG, which needs NATIVE graphics mode for real pixels.
 */
package com.dorratra.designer.creator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_StartActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import contentserver.ContentServer;

/**
 * The README's start command: runs the launcher under Robolectric (the host), follows it to the
 * home screen, prints the screen's visible texts and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void start() throws Exception {
        // The content server's replacement, reached through the JVM's proxy setting
        HttpServer server = ContentServer.start(0, new File("stubs/content-data"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        Activity start = Robolectric.buildActivity(Logo_Maker_StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Logo_Maker_StartActivity.SPLASH_DELAY));
        Intent next = shadowOf(start).getNextStartedActivity();
        System.out.println("Started " + start.getClass().getSimpleName() + ", which opened " + next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> homeClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(homeClass, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = home.getWindow().getDecorView();
        System.out.println("Visible texts on " + homeClass.getSimpleName() + ":");
        printTexts(root);
        // A zero width or height from layout would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // screenshot.dir overrides the default folder, relative to the working directory.
        File png = new File(System.getProperty("screenshot.dir", "target/screenshots"), "home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop(0);
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE hides its whole subtree, and Buttons
     * print too, being TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
