/*
 * Drives the home activity's templates tab, ViewPagerActivity's category pages and the download of
 * a template's images, all against the local content server reached through the JVM proxy
 * properties. serve must run first in each test: it starts the server on a chosen data folder,
 * resets the ad singleton and grants storage and camera permissions. await polls the main looper
 * until a condition holds, and the page helpers find fragments and tap template cards by adapter
 * position. The failure tests run on temporary copies of the data with files left out or changed.
 */
package app.logo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import a.c.a.a.PlayStore;
import app.dorratra.ads.AdManager;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_BaseActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;
import com.dorratra.designer.creator.Logo_Activity.ViewPagerActivity;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Co;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_StickerInfo;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Text_Info;
import com.dorratra.designer.creator.R;
import com.karumi.dexter.DexterActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import contentserver.ContentServer;

/** The templates tab, its category pages and a template opened in the editor, against the content server. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    private static final File DATA = new File("stubs/content-data");
    /**
     * Denied in the refusal test, and passed as the requested permissions in the faked permission
     * result.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private HttpServer server;

    private void serve(File data) throws Exception {
        server = ContentServer.start(0, data);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // A fresh ad manager, so the first category tap in a test always meets an interstitial
        // that has not yet been shown.
        AdManager.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // Removes any purchase a test has set, so later tests see a user without a purchase.
        PlayStore.clearForTest();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Makes at most 1000 passes of 10 ms, about ten seconds, and stops early once done holds;
        // the final assert turns a timeout into a failure.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The home's templates tab, its categories loaded from the server. */
    private static FirstTabFragment templatesTab() throws InterruptedException {
        Logo_Maker_BaseActivity home = Robolectric.buildActivity(Logo_Maker_BaseActivity.class).setup().get();
        home.findViewById(R.id.tab_templates).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FirstTabFragment tab = (FirstTabFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A holder at position 1 means both categories are bound, not only the first.
        await(() -> tab.recyclerView != null && tab.recyclerView.getAdapter() != null
                && tab.recyclerView.findViewHolderForAdapterPosition(1) != null);
        return tab;
    }

    /** The first category's page in ViewPagerActivity. */
    private static TemplatesFragment firstPage() {
        // position 0 selects the first category; no category id extra is passed.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("position", 0);
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment in the pager's manager is taken as the page.
        return (TemplatesFragment) pager.getSupportFragmentManager().getFragments().get(0);
    }

    /** The first category's page, and a tap on its template at index. */
    private static TemplatesFragment tapTemplate(int index) throws InterruptedException {
        TemplatesFragment page = firstPage();
        RecyclerView list = page.recyclerView;
        // Waits until the card at index is bound before clicking its cardViewHome view.
        await(() -> list.findViewHolderForAdapterPosition(index) != null);
        list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.cardViewHome).performClick();
        return page;
    }

    @Test
    public void theTabListsTheServersCategoriesAndATapOpensTheirPages() throws Exception {
        serve(DATA);
        FirstTabFragment tab = templatesTab();
        assertEquals(2, FirstTabFragment.categories.size());
        assertEquals("Business", FirstTabFragment.categories.get(0).getName());
        View sports = tab.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Sports", ((TextView) sports.findViewById(R.id.tv_category_name)).getText().toString());

        sports.performClick();
        // no ad was shown yet: the interstitial shows first, and the pages open once it closes
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent pages = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), pages.getComponent().getClassName());
        // position is the tapped row and cat_id the category's own id, so the second row, whose id
        // is 2, gives 1 and 2.
        assertEquals(1, pages.getIntExtra("position", -1));
        assertEquals(2, pages.getIntExtra("cat_id", -1));
        assertEquals("Sports", pages.getStringExtra("cateName"));

        // within the interval after that ad, a tap opens the pages at once
        sports.performClick();
        assertEquals(ViewPagerActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeTemplateOpensTheEditorWithItsDownloadedItems() throws Exception {
        serve(DATA);
        templatesTab();
        TemplatesFragment page = tapTemplate(0);
        // GONE means the pro badge is hidden, which marks a free template.
        assertEquals(View.GONE, page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pro).getVisibility());
        // The editor starts only after the downloads finish, so the start is polled.
        await(() -> shadowOf(page.getActivity()).peekNextStartedActivity() != null);
        Intent editor = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(DorraTraActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, editor.getIntExtra("catId", 0));
        assertEquals("Business", editor.getStringExtra("title"));
        ArrayList<Logo_Maker_Co> template = editor.getParcelableArrayListExtra("template");
        assertEquals("101", template.get(0).getTemplateId());
        // A non-empty file at the given path shows that the template image was saved locally.
        assertTrue(new File(template.get(0).getImage()).length() > 0);
        ArrayList<Logo_Maker_Text_Info> texts = editor.getParcelableArrayListExtra("text");
        assertEquals("Blue Circle Co.", texts.get(0).getText());
        ArrayList<Logo_Maker_StickerInfo> stickers = editor.getParcelableArrayListExtra("sticker");
        // Sticker coordinates travel as strings.
        assertEquals("30", stickers.get(0).getX());
        assertTrue(new File(stickers.get(0).getImage()).length() > 0);
    }

    @Test
    public void aProTemplateOpensThePurchaseScreenUnlessPurchased() throws Exception {
        serve(DATA);
        templatesTab();
        TemplatesFragment page = tapTemplate(1);
        // Index 1 is the pro template, and without a purchase the tap goes straight to the
        // purchase screen.
        assertEquals(View.VISIBLE, page.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_pro).getVisibility());
        assertEquals(Logo_PurcheshActivity.class.getName(), shadowOf(page.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // With the purchase set, a new page is opened so that its check sees the purchase.
        PlayStore.setPurchaseForTest("poster_6month");
        TemplatesFragment bought = tapTemplate(1);
        await(() -> shadowOf(bought.getActivity()).peekNextStartedActivity() != null);
        Intent editor = shadowOf(bought.getActivity()).getNextStartedActivity();
        assertEquals(DorraTraActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("102", ((Logo_Maker_Co) editor.getParcelableArrayListExtra("template").get(0)).getTemplateId());
    }

    @Test
    public void aFailedDownloadClosesTheProgressAndOpensNothing() throws Exception {
        // a copy of the data without the sticker images: the template's sticker download fails
        Path data = Files.createTempDirectory("content");
        for (String folder : new String[] {"templates/1_Business", "templates/2_Sports", "backgrounds/Plain", "backgrounds/Pastel"}) {
            Files.createDirectories(data.resolve(folder));
            for (File file : new File(DATA, folder).listFiles()) {
                Files.copy(file.toPath(), data.resolve(folder).resolve(file.getName()));
            }
        }
        serve(data.toFile());
        templatesTab();
        TemplatesFragment page = tapTemplate(0);
        // The tap opened a progress dialog, which must close even though the download fails.
        assertNotNull(page.progressDialog);
        await(() -> !page.progressDialog.isShowing());
        // About 200 ms more lets any late start show up before the check that none happened.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(shadowOf(page.getActivity()).getNextStartedActivity());
        // The first DownloadManager log entry must record the failed save.
        assertTrue(ShadowLog.getLogsForTag("DownloadManager").get(0).msg.startsWith("Image save fail news"));
    }

    @Test
    public void aTemplateWhoseFirstStickerHasNoImageOpensWithTheOtherOnItsOwnFile() throws Exception {
        // a copy of the data with a third Business template: a sticker with an empty image, then one
        Path data = Files.createTempDirectory("content");
        // Files.walk lists each folder before its contents, so folders are created before their
        // files; skip(1) drops the root, which the temporary folder already stands for.
        try (java.util.stream.Stream<Path> files = Files.walk(DATA.toPath())) {
            for (Path file : (Iterable<Path>) files.skip(1)::iterator) {
                Files.copy(file, data.resolve(DATA.toPath().relativize(file).toString()));
            }
        }
        Path business = data.resolve("templates/1_Business");
        // Template 103 is 102 with the square_blue sticker's path removed, so that sticker has an
        // empty image while the other keeps badge_orange.
        Files.writeString(business.resolve("103.json"), Files.readString(business.resolve("102.json"))
                .replace("stickers/Shapes/square_blue.png", ""));
        serve(data.toFile());
        templatesTab();
        TemplatesFragment page = firstPage();
        // Opens progressDialog before fetchPosterUrl is called directly, bypassing the card tap.
        page.showDownloadProgress();
        // Category 1 and post 103, the template written above.
        page.fetchPosterUrl(1, 103);
        await(() -> shadowOf(page.getActivity()).peekNextStartedActivity() != null);
        ArrayList<Logo_Maker_StickerInfo> stickers = shadowOf(page.getActivity()).getNextStartedActivity().getParcelableArrayListExtra("sticker");
        // The empty image stays empty instead of stopping the download, and the next sticker still
        // gets its own file.
        assertEquals("", stickers.get(0).getImage());
        assertTrue(stickers.get(1).getImage().endsWith("badge_orange.png"));
        assertTrue(new File(stickers.get(1).getImage()).length() > 0);
    }

    @Test
    public void anUnknownPostReachesTheErrorListener() throws Exception {
        serve(DATA);
        templatesTab();
        TemplatesFragment page = firstPage();
        page.showDownloadProgress();
        // 999 is an id for which the server has no post.
        page.fetchPosterUrl(1, 999);
        await(() -> !page.progressDialog.isShowing());
        // coTemplates stays null when the fetch fails, and the error is logged under
        // Template_ViewPager.
        assertNull(page.coTemplates);
        assertFalse(ShadowLog.getLogsForTag("Template_ViewPager").isEmpty());
    }

    @Test
    public void cancelInTheRefusedPermissionDialogOnlyClosesIt() throws Exception {
        serve(DATA);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        templatesTab();
        TemplatesFragment page = tapTemplate(0);
        // With storage denied, the tap starts Dexter's activity, which is built from that intent
        // so it can receive the permission result.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(page.getActivity()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both storage permissions are reported as denied.
        dexter.onRequestPermissionsResult(42, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is the one the refusal brings up.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Drains every started activity; none may be the app details settings screen.
        for (Intent next; (next = shadowOf(page.getActivity()).getNextStartedActivity()) != null; ) {
            assertNotEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
        }
    }
}
