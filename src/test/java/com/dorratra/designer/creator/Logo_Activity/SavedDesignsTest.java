package com.dorratra.designer.creator.Logo_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorratra.designer.creator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.dorratra.database.DatabaseHelper;
import app.dorratra.database.DesignItem;
import app.logo.editor.EditorFragment;

/** My designs (the home's tab 0 and the My designs screen): a saved design is listed and reopens in the editor. */
@RunWith(RobolectricTestRunner.class)
public class SavedDesignsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The design row that the editor's save (PosterDismissListener) writes. */
    private void saveDesign() {
        DesignItem design = new DesignItem();
        design.thumbnailPath = app.getCacheDir() + "/thumb.png";
        design.aspectRatio = "1:1";
        design.angle = "90";
        design.type = "USER";
        DatabaseHelper db = new DatabaseHelper(app);
        db.insertDesign(design);
        db.close();
    }

    private EditorFragment designsTab() {
        Logo_Maker_BaseActivity home = Robolectric.buildActivity(Logo_Maker_BaseActivity.class).setup().get();
        EditorFragment tab = new EditorFragment();
        home.loadFragment(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    private static void assertOpensTheEditor(Activity from) {
        Intent editor = shadowOf(from).getNextStartedActivity();
        assertEquals(DorraTraActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(0, editor.getIntExtra("position", -1));
        assertFalse(editor.getBooleanExtra("loadUserFrame", true));
        assertEquals("MY_TEMP", editor.getStringExtra("Temp_Type"));
    }

    @Test
    public void theDesignsTabListsASavedDesignAndATapReopensIt() {
        saveDesign();
        EditorFragment tab = designsTab();
        assertEquals(1, tab.gridView.getAdapter().getCount());
        assertEquals(app.getString(R.string.DesignOptionsInstruction), tab.dialogText.getText().toString());
        tab.gridView.getAdapter().getView(0, null, tab.gridView).performClick();
        assertOpensTheEditor(tab.r());
    }

    @Test
    public void noSavedDesignShowsTheMessage() {
        EditorFragment tab = designsTab();
        assertEquals(0, tab.gridView.getAdapter().getCount());
        assertEquals(app.getString(R.string.NoDesigns), tab.dialogText.getText().toString());
    }

    @Test
    public void theMyDesignsScreenListsASavedDesignAndATapReopensIt() {
        saveDesign();
        Logo_Maker_MyDesignActivity screen = Robolectric.buildActivity(Logo_Maker_MyDesignActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.gridView.getAdapter().getCount());
        screen.gridView.performItemClick(null, 0, 0);
        assertOpensTheEditor(screen);
    }
}
