/*
 * Follows a save from the editor to the file it writes, the preview that opens it and the Gallery
 * tab that lists it. Each check starts the EditorTest content server through an instance, makes
 * AsyncTask work run inline, grants storage permissions and saves with
 * SavedDesignsTest.savedInTheEditor. A purchase is set with PlayStore.setPurchaseForTest and takes
 * effect by opening Logo_PurcheshActivity, whose check returns home; tearDown clears it so it does
 * not carry over. Whether the editor loaded a banner is read from the log lines under
 * AdLoader.TAG.
 */
package com.dorratra.designer.creator.Logo_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import a.c.a.a.PlayStore;
import ads.AdLoader;
import app.data.PrefsManager;
import app.dorratra.ads.AdManager;
import app.logo.editor.GalleryFragment;

/** The Gallery tab (tab 3) lists the saved images newest first; the preview shows one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryAndPreviewTest {
    /**
     * Granted by each check before it saves.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Used only for its startServer and stopServer methods.
     */
    private final EditorTest contentServer = new EditorTest();
    private Application app;
    /**
     * Set by galleryTab so a check can read the activity that a gallery tap started.
     */
    private Logo_Maker_BaseActivity home;

    @After
    public void tearDown() {
        contentServer.stopServer();
        PlayStore.clearForTest();
    }

    @Before
    public void setUp() throws Exception {
        contentServer.startServer();
        app = RuntimeEnvironment.getApplication();
        // Runnable::run makes AsyncTask work run on the calling thread, so background loads finish
        // before the next statement.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A one-colour PNG where the editor's save puts it (DCIM/Poster Design). */
    private static File savedImage(String name, int color, long modified) throws Exception {
        // The folder the first check asserts the editor saved into, so this file is listed next to
        // that one.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Poster Design");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The list is ordered by last-modified time; 1,000,000 ms lies long before a file written
        // now, so this one lists second.
        file.setLastModified(modified);
        return file;
    }

    private GalleryFragment galleryTab() {
        home = Robolectric.buildActivity(Logo_Maker_BaseActivity.class).setup().get();
        GalleryFragment tab = new GalleryFragment();
        // Attaches the tab to the home; the idle lets it load its list.
        home.loadFragment(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** The saved image equals expected at each pixel left of x = left or above y = top. */
    private static void assertSameOutside(Bitmap expected, Bitmap written, int left, int top) {
        // Only widths are compared; both arrays are sized from written, so expected must be at
        // least that tall.
        int width = written.getWidth();
        int height = written.getHeight();
        assertEquals(expected.getWidth(), width);
        int[] want = new int[width * height];
        int[] got = new int[width * height];
        expected.getPixels(want, 0, width, 0, 0, width, height);
        written.getPixels(got, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels in the bottom-right box (x ≥ left and y ≥ top) are skipped; passing left
                // = width and top = height compares every pixel.
                if (x < left || y < top) {
                    assertEquals(want[y * width + x], got[y * width + x]);
                }
            }
        }
    }

    private static int shownColor(Logo_Maker_PreviewActivity preview) {
        // Reads pixel (5, 5) of the bitmap the preview shows.
        return ((BitmapDrawable) preview.previewImage.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void anImageSavedInTheEditorIsPreviewedAndListedNewestFirst() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // The title "Logo" brings up the Save As list, which is answered with choice 1.
        DorraTraActivity editor = SavedDesignsTest.savedInTheEditor("Logo", 1);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Logo_Maker_PreviewActivity.class.getName(), intent.getComponent().getClassName());
        // "way" tells the preview where it was opened from: "Poster" after a save, "Gallery" from
        // the tab.
        assertEquals("Poster", intent.getStringExtra("way"));
        File saved = new File(intent.getStringExtra("uri"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Poster Design"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        // The saved path was passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        // a free user's image is the canvas on white with the watermark box at its own size in the corner
        Bitmap onWhite = Bitmap.createBitmap(written.getWidth(), written.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(onWhite);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(DorraTraActivity.sharedBitmap, 0, 0, null);
        // The mark box has captureLayout's size and sits in the bottom-right corner: markLeft =
        // image width − box width.
        int markLeft = written.getWidth() - editor.captureLayout.getWidth();
        int markTop = written.getHeight() - editor.captureLayout.getHeight();
        assertSameOutside(onWhite, written, markLeft, markTop);
        // Just inside the box the pixel differs from the plain canvas, so something was drawn
        // there.
        assertNotEquals(onWhite.getPixel(markLeft + 1, markTop + 1), written.getPixel(markLeft + 1, markTop + 1));
        assertFalse("the banner loads", ShadowLog.getLogsForTag(AdLoader.TAG).isEmpty());
        Logo_Maker_PreviewActivity preview = Robolectric.buildActivity(Logo_Maker_PreviewActivity.class, intent).setup().get();
        // The preview shows the written file, checked at a single pixel.
        assertEquals(written.getPixel(10, 10), shownColor(preview));

        File older = savedImage("Photo_1.png", Color.RED, 1_000_000L);
        GalleryFragment tab = galleryTab();
        // Two entries, the editor's save and the older file, with the newest at index 0.
        assertEquals(2, tab.gridView.getAdapter().getCount());
        assertEquals(saved, tab.files[0]);
        assertEquals(older, tab.files[1]);
        // Clicking cell 0 opens the preview on that file with way "Gallery".
        tab.gridView.getAdapter().getView(0, null, tab.gridView).performClick();
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Logo_Maker_PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), intent.getStringExtra("uri"));
        assertEquals("Gallery", intent.getStringExtra("way"));
    }

    @Test
    public void afterAPurchaseTheSavedImageIsTheCanvasAndTheEditorLoadsNoBanner() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        PlayStore.setPurchaseForTest("poster_yearly");
        // the purchase screen's check finds the purchase and returns home
        Logo_PurcheshActivity screen = Robolectric.buildActivity(Logo_PurcheshActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Logo_Maker_BaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        DorraTraActivity editor = SavedDesignsTest.savedInTheEditor("Logo", 1);
        // No AdLoader log lines means the editor loaded no banner.
        assertTrue(ShadowLog.getLogsForTag(AdLoader.TAG).isEmpty());
        Intent intent = shadowOf(editor).getNextStartedActivity();
        Logo_Maker_PreviewActivity preview = Robolectric.buildActivity(Logo_Maker_PreviewActivity.class, intent).setup().get();
        // SaveBitmapRunnable writes on its own thread and closes the dialog after a second.
        for (int i = 0; i < 100 && preview.previewImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap written = BitmapFactory.decodeFile(intent.getStringExtra("uri"));
        // Passing left = width and top = height requires every pixel to equal the canvas, so no
        // mark is drawn.
        assertSameOutside(DorraTraActivity.sharedBitmap, written, written.getWidth(), written.getHeight());
    }

    @Test
    public void withAdsDisabledASaveAfterTheAdIntervalOpensThePreviewWithoutAnInterstitial() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // Drops any AdManager left behind by an earlier check.
        AdManager.instance = null;
        PlayStore.setPurchaseForTest("poster_yearly");
        // the purchase screen's check turns ads off; then the subscription ends, the setting stays
        Logo_PurcheshActivity screen = Robolectric.buildActivity(Logo_PurcheshActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Logo_Maker_BaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The store is cleared before the save, so only the setting stored by the purchase
        // screen's check keeps ads off.
        PlayStore.clearForTest();
        DorraTraActivity editor = SavedDesignsTest.savedInTheEditor("Logo", 1);
        // The preview is the next activity after the save, with no interstitial in between.
        assertEquals(Logo_Maker_PreviewActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // a closed interstitial stores the time it closed; no ad has ever closed here
        assertEquals(-1L, (long) PrefsManager.getStoredLong());
    }
}
