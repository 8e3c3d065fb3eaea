package com.dorratra.designer.creator.Logo_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.logo.editor.GalleryFragment;

/** The Gallery tab (tab 3) lists the saved images newest first; the preview shows one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryAndPreviewTest {
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private final EditorTest contentServer = new EditorTest();
    private Application app;
    private Logo_Maker_BaseActivity home;

    @After
    public void tearDown() {
        contentServer.stopServer();
    }

    @Before
    public void setUp() throws Exception {
        contentServer.startServer();
        app = RuntimeEnvironment.getApplication();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A one-colour PNG where the editor's save puts it (DCIM/Poster Design). */
    private static File savedImage(String name, int color, long modified) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Poster Design");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    private GalleryFragment galleryTab() {
        home = Robolectric.buildActivity(Logo_Maker_BaseActivity.class).setup().get();
        GalleryFragment tab = new GalleryFragment();
        home.loadFragment(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    private static int shownColor(Logo_Maker_PreviewActivity preview) {
        return ((BitmapDrawable) preview.previewImage.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void anImageSavedInTheEditorIsPreviewedAndListedNewestFirst() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        DorraTraActivity editor = SavedDesignsTest.savedInTheEditor("Logo", 1);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Logo_Maker_PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Poster", intent.getStringExtra("way"));
        File saved = new File(intent.getStringExtra("uri"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Poster Design"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(editor.finalBitmap.getWidth(), written.getWidth());
        Logo_Maker_PreviewActivity preview = Robolectric.buildActivity(Logo_Maker_PreviewActivity.class, intent).setup().get();
        assertEquals(written.getPixel(10, 10), shownColor(preview));

        File older = savedImage("Photo_1.png", Color.RED, 1_000_000L);
        GalleryFragment tab = galleryTab();
        assertEquals(2, tab.gridView.getAdapter().getCount());
        assertEquals(saved, tab.files[0]);
        assertEquals(older, tab.files[1]);
        tab.gridView.getAdapter().getView(0, null, tab.gridView).performClick();
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Logo_Maker_PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), intent.getStringExtra("uri"));
        assertEquals("Gallery", intent.getStringExtra("way"));
    }

    @Test
    public void refusedStoragePermissionShowsTheSettingsDialog() {
        galleryTab();
        Intent dexterIntent = shadowOf(home).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, dexterIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dexter.onRequestPermissionsResult(42, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void aPosterPreviewWithoutWatermarkWritesTheEditorsCapture() throws Exception {
        File saved = savedImage("Photo_3.png", Color.WHITE, 3_000_000L);
        Bitmap capture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        capture.eraseColor(Color.GREEN);
        DorraTraActivity.sharedBitmap = capture;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("removeWatermark", true).apply();
        Intent intent = new Intent(app, Logo_Maker_PreviewActivity.class).putExtra("uri", saved.getAbsolutePath()).putExtra("way", "Poster");
        Logo_Maker_PreviewActivity preview = Robolectric.buildActivity(Logo_Maker_PreviewActivity.class, intent).setup().get();
        // SaveBitmapRunnable writes on its own thread and closes the dialog after a second.
        for (int i = 0; i < 100 && preview.previewImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Color.GREEN, shownColor(preview));
    }
}
