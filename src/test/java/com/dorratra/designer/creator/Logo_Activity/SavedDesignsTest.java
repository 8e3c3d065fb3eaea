/*
 * Saves a design with the editor's own save button and reads it back through the two lists of
 * saved designs. setUp starts the content server through an EditorTest instance, grants storage
 * permissions and runs AsyncTasks inline. savedInTheEditor builds the design (a text and a
 * sticker, both moved) and waits until the save starts another activity; GalleryAndPreviewTest
 * reuses it. A reopen is checked by building DorraTraActivity from the intent a list tap starts
 * and comparing the new static canvasLayout2 children with the saved ones.
 */
package com.dorratra.designer.creator.Logo_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import android.app.AlertDialog;

import com.dorratra.designer.creator.R;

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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.logo.editor.EditorFragment;
import app.sticker.StickerView;
import app.text.TextStickerView;

/** My designs (the home's tab 0 and the My designs screen): a saved design is listed and reopens in the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedDesignsTest {
    private final EditorTest contentServer = new EditorTest();
    private Application app;

    @After
    public void tearDown() {
        contentServer.stopServer();
    }

    @Before
    public void setUp() throws Exception {
        contentServer.startServer();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Inline AsyncTasks let the list loads finish before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private EditorFragment designsTab() {
        Logo_Maker_BaseActivity home = Robolectric.buildActivity(Logo_Maker_BaseActivity.class).setup().get();
        EditorFragment tab = new EditorFragment();
        home.loadFragment(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /**
     * The reopen intent must carry position 0, loadUserFrame false and Temp_Type "MY_TEMP";
     * loadUserFrame defaults to true, so a missing extra fails.
     */
    private static Intent assertOpensTheEditor(Activity from) {
        Intent editor = shadowOf(from).getNextStartedActivity();
        assertEquals(DorraTraActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(0, editor.getIntExtra("position", -1));
        assertFalse(editor.getBooleanExtra("loadUserFrame", true));
        assertEquals("MY_TEMP", editor.getStringExtra("Temp_Type"));
        return editor;
    }

    /**
     * The editor as the size screen opens it, with a text and a sticker moved off centre, saved with
     * its save button; a title with "logo" (a template's) asks "Save As", answered with choice.
     */
    static DorraTraActivity savedInTheEditor(String title, int choice) throws Exception {
        // where a device keeps DCIM, which the FileProvider's external-path serves
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // A blank 20 × 20 PNG in the cache directory is the sticker's image file.
        File sticker = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sticker.png");
        try (FileOutputStream out = new FileOutputStream(sticker)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DorraTraActivity editor = EditorTest.editor("1:1");
        editor.fileName = title;
        EditorTest.addText(editor, "Saved");
        // After the idle the sticker is the canvas's second child, following the text.
        editor.onStickerItemSelected(0, 0, sticker.getPath(), "colored");
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            View item = DorraTraActivity.canvasLayout2.getChildAt(i);
            // Worked: the text (i = 0) moves +30 in x and −40 in y; the sticker (i = 1) moves −20
            // and +20, so both sit away from where they were added.
            item.setX(item.getX() + 30 - 50 * i);
            item.setY(item.getY() - 40 + 60 * i);
        }
        editor.findViewById(R.id.btn_done).performClick();
        // A null title shows no Save As list, so no choice is clicked.
        if (title != null) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
        }
        // The save writes off the main thread; it is done once the editor has started its next
        // activity. peek leaves that intent queued for callers to read.
        EditorTest.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        return editor;
    }

    @Test
    public void aDesignSavedInTheEditorIsListedAndATapReopensItWithItsItems() throws Exception {
        DorraTraActivity editor = savedInTheEditor(null, 0);
        // Both views are captured before a new editor takes over the static canvasLayout2.
        View text = DorraTraActivity.canvasLayout2.getChildAt(0);
        View sticker = DorraTraActivity.canvasLayout2.getChildAt(1);
        EditorFragment tab = designsTab();
        assertEquals(1, tab.gridView.getAdapter().getCount());
        assertEquals(app.getString(R.string.DesignOptionsInstruction), tab.dialogText.getText().toString());
        tab.gridView.getAdapter().getView(0, null, tab.gridView).performClick();

        DorraTraActivity reopened = Robolectric.buildActivity(DorraTraActivity.class, assertOpensTheEditor(tab.getActivity())).setup().get();
        // Waits until the reopened editor has put both items back.
        EditorTest.waitFor(() -> DorraTraActivity.canvasLayout2.getChildCount() == 2);
        // The reopened editor has the same background, checked at pixel (3, 3).
        assertEquals(editor.canvasBitmap.getPixel(3, 3), reopened.canvasBitmap.getPixel(3, 3));
        TextStickerView text2 = (TextStickerView) DorraTraActivity.canvasLayout2.getChildAt(0);
        assertEquals("Saved", text2.getTVTextInfo().text);
        View sticker2 = DorraTraActivity.canvasLayout2.getChildAt(1);
        assertTrue(sticker2 instanceof StickerView);
        for (View[] item : new View[][]{{text, text2}, {sticker, sticker2}}) {
            // A 0.5 px tolerance allows rounding of the positions in the saved design.
            assertEquals(item[0].getX(), item[1].getX(), 0.5);
            assertEquals(item[0].getY(), item[1].getY(), 0.5);
        }
    }

    @Test
    public void noSavedDesignShowsTheMessage() {
        EditorFragment tab = designsTab();
        // With nothing saved the list is empty and the NoDesigns message shows.
        assertEquals(0, tab.gridView.getAdapter().getCount());
        assertEquals(app.getString(R.string.NoDesigns), tab.dialogText.getText().toString());
    }

    @Test
    public void theMyDesignsScreenListsASavedDesignAndATapReopensIt() throws Exception {
        savedInTheEditor(null, 0);
        Logo_Maker_MyDesignActivity screen = Robolectric.buildActivity(Logo_Maker_MyDesignActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.gridView.getAdapter().getCount());
        // The tap is sent through the grid's item click, so no cell view is built.
        screen.gridView.performItemClick(null, 0, 0);
        assertOpensTheEditor(screen);
    }
}
