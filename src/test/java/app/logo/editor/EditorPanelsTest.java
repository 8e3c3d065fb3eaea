/*
 * Runs the real editor activity under Robolectric with native graphics. A local content server
 * answers its HTTP requests through the JVM proxy properties. Helpers open the editor at a ratio,
 * poll the main looper until asynchronous network and image work finishes, and compare pixels
 * within a small tolerance. The static URLs, the catalogue caches and the ad singleton are reset
 * around each test, because one test rewrites the URLs and static values outlive a single test.
 * Crop, camera and gallery results are fed back with receiveResult, so the editor's result
 * handling runs without any other app.
 */
package app.logo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.R;
import com.sun.net.httpserver.HttpServer;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.dorratra.ads.AdManager;
import app.dorratra.utils.AppConstants;
import app.sticker.StickerView;
import contentserver.ContentServer;

/**
 * The editor's sticker and background panels against the content server replacement: the
 * catalogues fill the tabs, a failed catalogue request moves to the backup server, a sticker tap
 * lands on the canvas, a background tap is cropped to the canvas ratio and shown, and a gallery
 * picture becomes the background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPanelsTest {
    /**
     * The path is relative, so tests must run with the module folder as the working directory; the
     * same files back both the server and the gallery picture.
     */
    private static final File DATA = new File("stubs/content-data");
    /**
     * Captured when the test instance is built, before any test changes them, and written back in
     * stopServer so a switch to the backup server does not leak into later tests.
     */
    private final String apiUrl = AppConstants.apiUrl;
    private final String serverUrl = AppConstants.serverUrl;
    private final String mediaUrl = AppConstants.mediaUrl;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back for the proxy
        // setting.
        server = ContentServer.start(0, DATA);
        // With the proxy set, the app's plain HTTP requests reach the local server whatever host
        // they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // Cleared so each test loads its catalogues from the server instead of reusing ones cached
        // by an earlier test, and so a fresh ad manager is created.
        StickerFragment.bgImages = null;
        LogoBackgroundFragment.bgImages = null;
        AdManager.instance = null;
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        AppConstants.apiUrl = apiUrl;
        AppConstants.serverUrl = serverUrl;
        AppConstants.mediaUrl = mediaUrl;
    }

    /**
     * The profile extra is derived from the ratio with the colon turned into an underscore, so
     * "16:9" asks for size_16_9.png; setup() takes the activity through create, start and resume.
     */
    private static DorraTraActivity editor(String ratio) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorraTraActivity.class)
                .putExtra("ratio", ratio).putExtra("loadUserFrame", true).putExtra("hex", "")
                .putExtra("profile", "http://backgrounds.example/sizebg/size_" + ratio.replace(':', '_') + ".png");
        return Robolectric.buildActivity(DorraTraActivity.class, intent).setup().get();
    }

    /** Runs the main looper until done holds; Volley answers from its own threads. */
    private static void waitFor(BooleanSupplier done) {
        // Allows up to 15 seconds. The condition is checked before the deadline, so a condition
        // that becomes true on the last pass still passes.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling runs the callbacks that worker threads have posted to the main thread; the
            // sleep then gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static StickerFragment stickers(DorraTraActivity editor) {
        StickerFragment stickers = (StickerFragment) editor.getSupportFragmentManager().findFragmentByTag("sticker_main");
        // Waits until the panel has built its pager adapter, since tests read titles and fragments
        // from it.
        waitFor(() -> stickers.pagerAdapter != null);
        return stickers;
    }

    private static LogoBackgroundFragment backgrounds(DorraTraActivity editor) {
        LogoBackgroundFragment backgrounds = (LogoBackgroundFragment) editor.getSupportFragmentManager().findFragmentByTag("inback_category_frgm");
        waitFor(() -> backgrounds.adapter != null);
        return backgrounds;
    }

    /** The list once it shows its items. */
    private static RecyclerView shown(RecyclerView list, int items) {
        // The count must match exactly, so a list that is still growing, or one with extra rows,
        // keeps waiting until the timeout.
        waitFor(() -> list.getChildCount() == items);
        return list;
    }

    /** Each decode and re-encode on the way (download, crop, scaling) may move a channel a little. */
    private static void assertSimilar(int expected, int actual) {
        // Shifts 0, 8 and 16 compare the blue, green and red channels, each within 10; alpha is
        // not compared. Example: expected 0x43A047 and actual 0x45A14A differ by 2, 0 and 3, so
        // the check passes.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(expected >> shift & 0xFF, actual >> shift & 0xFF, 10);
        }
    }

    private static Bitmap shownBackground(DorraTraActivity editor) {
        // Throws ClassCastException if the background view holds anything but a BitmapDrawable.
        return ((BitmapDrawable) editor.backgroundImage2.getDrawable()).getBitmap();
    }

    @Test
    public void stickerCatalogueFillsTheTabsAndTheCategoryList() {
        StickerFragment stickers = stickers(editor("1:1"));
        // Titles are listed in the order shown, so index 1 of the pager's fragments is the Shapes
        // tab, whose image count is checked below.
        assertEquals(List.of("Badges", "Shapes", "Stars"), stickers.pagerAdapter.titles);
        assertEquals(3, stickers.tabLayout.getTabCount());
        assertEquals(3, stickers.adapter.getItemCount());
        assertEquals(3, ArtworkListFragment.getImages((ArtworkListFragment) stickers.pagerAdapter.fragments.get(1)).size());
    }

    @Test
    public void failedStickerCatalogueMovesToTheBackupServerAndLoads() {
        // The local server does not serve this path, so the first catalogue request fails and the
        // editor must fall back.
        AppConstants.apiUrl = "http://content.example/gone/";
        StickerFragment stickers = stickers(editor("1:1"));
        // All three base URLs must switch together, not only the one that failed.
        assertEquals(AppConstants.backupApiUrl, AppConstants.apiUrl);
        assertEquals(AppConstants.backupServerUrl, AppConstants.serverUrl);
        assertEquals(AppConstants.backupMediaUrl, AppConstants.mediaUrl);
        assertEquals(List.of("Badges", "Shapes", "Stars"), stickers.pagerAdapter.titles);
    }

    @Test
    public void stickerCatalogueFailingOnTheBackupServerTooIsNotRequestedAgain() throws Exception {
        // offline: nothing answers at the proxy's port
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        closed.close();
        editor("1:1");
        // Each catalogue request logs under this tag; two entries mean both the first request and
        // the backup one have been made.
        waitFor(() -> ShadowLog.getLogsForTag("Fragment_Get_Stickers").size() >= 2);
        // About one more second of looper turns gives a third request time to appear before the
        // count is checked.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the first request and the one to the backup server
        assertEquals(2, ShadowLog.getLogsForTag("Fragment_Get_Stickers").size());
        assertEquals(AppConstants.backupApiUrl, AppConstants.apiUrl);
    }

    @Test
    public void backgroundCatalogueFillsTheTabsAndTheCategoryList() {
        LogoBackgroundFragment backgrounds = backgrounds(editor("1:1"));
        assertEquals(List.of("Pastel", "Plain"), backgrounds.adapter.titles);
        assertEquals(2, backgrounds.tabLayout.getTabCount());
        assertEquals(2, backgrounds.mArtworkAdapter.getItemCount());
    }

    @Test
    public void aRecreatedBackgroundPanelListsEachCategoryOnce() {
        DorraTraActivity editor = editor("1:1");
        LogoBackgroundFragment backgrounds = backgrounds(editor);
        // Detaching and attaching rebuild the fragment's view while the fragment and its adapters
        // stay, so the lists must not gain a second copy of each category.
        editor.getSupportFragmentManager().beginTransaction().detach(backgrounds).commitNow();
        editor.getSupportFragmentManager().beginTransaction().attach(backgrounds).commitNow();
        assertEquals(List.of("Pastel", "Plain"), backgrounds.adapter.titles);
        assertEquals(2, backgrounds.mArtworkAdapter.getItemCount());
    }

    @Test
    public void aStickerTapLandsOnTheCanvas() {
        DorraTraActivity editor = editor("1:1");
        // Opens the sticker panel, whose catalogue loads asynchronously; hence the wait inside
        // stickers.
        editor.findViewById(R.id.add_sticker).performClick();
        StickerFragment stickers = stickers(editor);
        // The new sticker is expected at this index, after the children already on the canvas.
        int before = DorraTraActivity.canvasLayout2.getChildCount();
        // Badges: badge_green, badge_orange
        waitFor(() -> stickers.pagerAdapter.fragments.get(0).getView() != null);
        // Clicks the first cell, badge_green, once both cells are laid out.
        shown(stickers.pagerAdapter.fragments.get(0).getView().findViewById(R.id.rv_artwork), 2).getChildAt(0).performClick();
        waitFor(() -> DorraTraActivity.canvasLayout2.getChildCount() == before + 1);

        View added = DorraTraActivity.canvasLayout2.getChildAt(before);
        assertTrue(added instanceof StickerView);
        Bitmap sticker = BitmapFactory.decodeFile(((StickerView) added).get_ST_ComponentInfo().stickerPath);
        // Decodes the sticker's saved file rather than the view, so this checks the downloaded
        // image itself.
        assertSimilar(Color.parseColor("#43A047"), sticker.getPixel(32, 32));
    }

    @Test
    public void aStickerFromTheStickerGridIsFetchedByItsAddressAndDrawn() {
        DorraTraActivity editor = editor("1:1");
        int before = DorraTraActivity.canvasLayout2.getChildCount();
        // what ImageSelectCallback hands the editor for a tap in LogoEditorFragment's grid
        editor.onStickerItemSelected(0, 34, AppConstants.mediaUrl + "stickers/Shapes/circle_red.png", "");
        // The view is read straight after the call, so it must be added at once, even though its
        // picture arrives later.
        View added = DorraTraActivity.canvasLayout2.getChildAt(before);
        // Alpha above 0 at the centre means the fetched image has been drawn.
        waitFor(() -> Color.alpha(drawnCentre(added)) > 0);
        assertSimilar(Color.parseColor("#E53935"), drawnCentre(added));
    }

    @Test
    public void aBackgroundTapIsCroppedToTheCanvasRatioAndShown() {
        // A non-square canvas, so the aspect checks below can tell 16:9 apart from a square.
        DorraTraActivity editor = editor("16:9");
        editor.findViewById(R.id.select_backgnd).performClick();
        LogoBackgroundFragment backgrounds = backgrounds(editor);
        // the category list's second row, Plain: blue, charcoal
        View plain = shown(backgrounds.mRecyclerView, 2).getChildAt(1);
        shown(plain.findViewById(R.id.snap_list), 2).getChildAt(0).performClick();
        // The crop screen starts some time after the tap, so the test waits until a start is
        // pending.
        waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(16f, crop.intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0), 0f);
        assertEquals(9f, crop.intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0), 0f);
        // Only create() runs on the crop activity; its result intent is then handed to the editor
        // as a confirmed crop.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = shownBackground(editor);
        // 16/9 is about 1.778; the 0.02 tolerance leaves room for rounding of the cropped size.
        assertEquals(16f / 9f, (float) shown.getWidth() / shown.getHeight(), 0.02f);
        // The centre pixel must be the blue of the tapped Plain background.
        assertSimilar(Color.parseColor("#1565C0"), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void aGalleryPictureBecomesTheBackground() {
        DorraTraActivity editor = permittedEditor();
        // The path is made absolute so the file Uri carries a full path rather than one relative
        // to the working directory.
        pickBackground(editor, new File(DATA, "backgrounds/Pastel/pink.png").getAbsoluteFile());
        assertSimilar(Color.parseColor("#F8BBD0"), shownBackground(editor).getPixel(10, 10));
    }

    private static DorraTraActivity permittedEditor() {
        // Granted before the activity is created, so the editor's permission checks pass without a
        // system prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return editor("1:1");
    }

    /** The gallery button's pick (request 809) answered with the picture. */
    private static void pickBackground(DorraTraActivity editor, File picture) {
        editor.findViewById(R.id.btnImgBackground).performClick();
        // Idled so the click's work has run and the pick intent has been started.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(809, pick.requestCode);
        // Answers the way a gallery would, with the picture's file Uri as the result data.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int drawnCentre(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // The view must already have a non-zero size, because createBitmap rejects zero
        // dimensions.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static void tap(View view, float x, float y) {
        // A down and an up at the same point, with zero times, make a tap with no movement.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aCameraPictureBecomesASquareStickerThatItsBarsChange() throws Exception {
        DorraTraActivity editor = permittedEditor();
        editor.findViewById(R.id.select_artwork).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(805, camera.requestCode);
        Bitmap picture = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The camera intent's "output" extra is where the editor expects the picture, so an 80x60
        // red PNG is written there before answering.
        try (OutputStream out = editor.getContentResolver().openOutputStream(camera.intent.getParcelableExtra("output"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The data is null, so the editor must take the picture from the output Uri, not from the
        // result intent.
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // the crop is offered over the editor; its button adds it as a sticker
        ((ViewGroup) editor.getSupportFragmentManager().findFragmentByTag("editing_frgm").getView()).getChildAt(1).performClick();
        StickerView sticker = (StickerView) DorraTraActivity.canvasLayout2.getChildAt(DorraTraActivity.canvasLayout2.getChildCount() - 1);
        Bitmap added = BitmapFactory.decodeFile(sticker.get_ST_ComponentInfo().stickerPath);
        // The 80x60 picture comes back square, so the crop step forced a 1:1 ratio.
        assertEquals(added.getWidth(), added.getHeight());
        assertSimilar(Color.RED, drawnCentre(sticker));

        // Deselected first so the tap below selects it again.
        sticker.setStickerSelected(false);
        tap(sticker, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        editor.alphaSeekBar.setProgress(128);
        // Progress 128 must give alpha 128, within 3.
        assertEquals(128, Color.alpha(drawnCentre(sticker)), 3);
        editor.stickerHueSeekBar.setProgress(180);
        int turned = drawnCentre(sticker);
        // Turning pure red's hue by 180 gives cyan, where green and blue both exceed red.
        assertTrue(Color.green(turned) > Color.red(turned) && Color.blue(turned) > Color.red(turned));
        // The picker is laid out by hand to 100x10 so that a touch at (5, 5) falls inside it.
        editor.stickerColorPicker.layout(0, 0, 100, 10);
        tap(editor.stickerColorPicker, 5, 5);
        assertSimilar(editor.stickerColorPicker.getColor(), drawnCentre(sticker));
    }

    @Test
    public void theBlurBarShowsABlurredCopyOfTheBackground() throws Exception {
        DorraTraActivity editor = permittedEditor();
        File halves = new File(editor.getCacheDir(), "halves.png");
        // black left half, white right half
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        // The clip limits the black fill to x 0 to 100, leaving the right half white.
        canvas.clipRect(0, 0, 100, 200);
        canvas.drawColor(Color.BLACK);
        try (OutputStream out = new FileOutputStream(halves)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickBackground(editor, halves);
        // the code makes the blurred copy only here
        editor.onStopTrackingTouch(editor.hueSeekBar);
        // Progress 200 is checked again below as the blur image's alpha.
        editor.blurSeekBar2.setProgress(200);
        assertEquals(View.VISIBLE, editor.backgroundBlurImage.getVisibility());
        assertEquals(200, editor.backgroundBlurImage.getImageAlpha());
        waitFor(() -> editor.backgroundBlurImage.getDrawable() != null);
        Bitmap blurred = ((BitmapDrawable) editor.backgroundBlurImage.getDrawable()).getBitmap();
        // The pixel just left of the centre on the top row is black in the source. After blurring
        // it mixes with the white beside it, so its red value must lie strictly between the
        // extremes, here 40 to 215.
        int grey = Color.red(blurred.getPixel(blurred.getWidth() / 2 - 1, 0));
        assertTrue(grey > 40 && grey < 215);
    }
}
