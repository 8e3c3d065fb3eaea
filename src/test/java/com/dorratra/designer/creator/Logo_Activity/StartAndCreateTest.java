/*
 * Drives the app under Robolectric from the launcher to the home screen and follows each home
 * action. Robolectric records started activities without creating them, so home() and each test
 * read the next started intent from the shadow and build its target by hand. The Create path
 * splits on whether PERMISSIONS were granted before home(): granted opens the size screen, and not
 * granted goes through DexterActivity.
 */
package com.dorratra.designer.creator.Logo_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.dorratra.designer.creator.R;
import com.karumi.dexter.DexterActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.logo.editor.EditorFragment;
import app.logo.editor.FirstTabFragment;
import app.logo.editor.GalleryFragment;
import app.logo.editor.LogoDesignerFragment;

/** The start, the home's Create tab, the size screen, and the permission paths in between. */
@RunWith(RobolectricTestRunner.class)
public class StartAndCreateTest {
    /**
     * Handed back as refused in the denied test, where the result array must match it index for
     * index.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private Logo_Maker_BaseActivity home() {
        Activity start = Robolectric.buildActivity(Logo_Maker_StartActivity.class).setup().get();
        // The hand-off is delayed; idle() alone would leave it queued and getNextStartedActivity()
        // would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Logo_Maker_StartActivity.SPLASH_DELAY));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Logo_Maker_BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        // Built from the captured intent so the launcher's extras arrive; idle() then runs
        // whatever creation posted.
        Logo_Maker_BaseActivity home = Robolectric.buildActivity(Logo_Maker_BaseActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void startReachesHomeWithTheCreateTab() {
        Logo_Maker_BaseActivity home = home();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LogoDesignerFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iVCreate).getVisibility());
    }

    @Test
    public void theTabBarOpensEachTab() {
        // granted, so that no tab leaves a permission request open
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Logo_Maker_BaseActivity home = home();
        // Paired by index with fragments; Create follows other tabs, so switching back to it is
        // checked too.
        int[] tabs = {R.id.tab_designs, R.id.tab_templates, R.id.tab_create, R.id.tab_gallery};
        Class<?>[] fragments = {EditorFragment.class, FirstTabFragment.class, LogoDesignerFragment.class, GalleryFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // Runs any fragment transaction the click committed.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragments[i].isInstance(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
        }
    }

    @Test
    public void createWithPermissionsOpensTheSizeScreenAndASizeOpensTheEditor() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the click, so iVCreate skips DexterActivity and opens the size screen.
        shadowOf(app).grantPermissions(PERMISSIONS);
        Logo_Maker_BaseActivity home = home();
        home.findViewById(R.id.iVCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scratchIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(Logo_Maker_ScratchActivity.class.getName(), scratchIntent.getComponent().getClassName());

        Logo_Maker_ScratchActivity scratch = Robolectric.buildActivity(Logo_Maker_ScratchActivity.class, scratchIntent).setup().get();
        // The tag holds a file and a ratio split by '#'; the checks below expect that ratio and
        // file name back in the extras.
        View size = ((ViewGroup) scratch.findViewById(android.R.id.content)).findViewWithTag("size_16_9.png#16:9");
        size.performClick();
        Intent editor = shadowOf(scratch).getNextStartedActivity();
        assertEquals(DorraTraActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("16:9", editor.getStringExtra("ratio"));
        assertTrue(editor.getBooleanExtra("loadUserFrame", false));
        assertEquals("http://backgrounds.example/sizebg/size_16_9.png", editor.getStringExtra("profile"));
    }

    @Test
    public void refusedPermissionsShowTheSettingsDialog() {
        // Nothing is granted here, and Robolectric gives each test a fresh application, so the
        // click finds the permissions missing.
        Logo_Maker_BaseActivity home = home();
        home.findViewById(R.id.iVCreate).performClick();
        Intent dexterIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexterIntent.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, dexterIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Fed the refusal directly, all three denied, as the system would deliver it after the
        // user said no.
        dexter.onRequestPermissionsResult(42, PERMISSIONS, denied);
        shadowOf(Looper.getMainLooper()).idle();

        // The cast fails with ClassCastException if the app shows something other than an androidx
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric keeps one queue of started intents for the whole application, so home's
        // shadow also returns what DexterActivity started.
        Intent settings = shadowOf(home).getNextStartedActivity();
        // the system's permission request that DexterActivity made comes first
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(settings.getAction())) {
            settings = shadowOf(home).getNextStartedActivity();
        }
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data URI must name this app's package so settings opens on this app's page.
        assertEquals("package:" + home.getPackageName(), settings.getData().toString());
    }
}
