package com.dorratra.designer.creator.Logo_Builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_BaseActivity;
import com.dorratra.designer.creator.Logo_Activity.ViewPagerActivity;
import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.dorratra.ads.AdManager;
import app.dorratra.utils.AppConstants;
import app.logo.editor.*;
import contentserver.ContentServer;

/**
 * The app's own catalogue and template requests, with the listeners their fragments give them, run
 * through Volley against the content server replacement (the JVM proxy points the app's URLs at it),
 * checked against stubs/content-data. The screens themselves are in TemplatesTest and EditorPanelsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentRequestsTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(0, new File("stubs/content-data"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        AdManager.instance = null;
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        StickerFragment.bgImages = LogoBackgroundFragment.bgImages = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> paths(Logo_Maker_BGIvMain category) {
        return category.getImages().stream().map(Logo_Maker_BGImage::getImagePath).collect(Collectors.toList());
    }

    /** The home's templates tab once its key and category requests are answered. */
    private static FirstTabFragment templatesTab() throws InterruptedException {
        Logo_Maker_BaseActivity home = Robolectric.buildActivity(Logo_Maker_BaseActivity.class).setup().get();
        home.findViewById(R.id.tab_templates).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FirstTabFragment tab = (FirstTabFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> tab.recyclerView.getAdapter() != null);
        return tab;
    }

    /** The first category's page, ViewPagerActivity's TemplatesFragment. */
    private static TemplatesFragment businessPage() throws InterruptedException {
        templatesTab();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("position", 0);
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (TemplatesFragment) pager.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void bothCataloguesListEachFoldersFiles() throws Exception {
        // The fragments' views are not needed: the requests keep no fragment, and a listener's page
        // building on a null fragment ends in the NullPointerException that it catches.
        Logo_Maker_Application.getInstance().addToRequestQueueWithRetry(new StickerListRequest(null, 1, AppConstants.apiUrl + "sticker",
                new BackgroundThumbLoader(null), new StickerErrorListener(null)), "Fragment_Get_Stickers");
        Logo_Maker_Application.getInstance().addToRequestQueueWithRetry(new BackgroundListRequest(null, 1, AppConstants.BASE_URL + "backgroundlatest",
                new BackgroundListResponseListener(null), new BackgroundListErrorListener(null)), "Fragment_BGImg");
        await(() -> StickerFragment.bgImages != null && LogoBackgroundFragment.bgImages != null);
        assertEquals(List.of("stickers/Shapes/circle_red.png", "stickers/Shapes/square_blue.png",
                "stickers/Shapes/triangle_purple.png"), paths(StickerFragment.bgImages.get(1)));
        assertEquals(List.of("backgrounds/Plain/blue.png", "backgrounds/Plain/charcoal.png"), paths(LogoBackgroundFragment.bgImages.get(1)));
    }

    @Test
    public void theCategoryListCarriesEachTemplatesThumbInfo() throws Exception {
        templatesTab();
        Logo_Maker_Data_List business = FirstTabFragment.categories.get(0);
        assertEquals("1", business.getId());
        Logo_Maker_FullThumbInfo pro = business.getThumbInfoList().get(1);
        assertEquals(102, pro.getPostId());
        assertEquals("4:3", pro.getRatio());
        assertEquals(1, pro.getProStatus());
        assertEquals("http://content.example/uploads/templates/1_Business/102.png", pro.getThumbUrl());
        assertEquals(201, FirstTabFragment.categories.get(1).getThumbInfoList().get(0).getPostId());
    }

    @Test
    public void aTemplateParsesIntoTheFragmentAndQueuesItsBackgroundThenItsStickers() throws Exception {
        TemplatesFragment page = businessPage();
        page.fetchPosterUrl(1, 102);
        await(() -> page.imagePaths != null);
        assertEquals("102", page.coTemplates.get(0).getTemplateId());
        assertEquals("4:3", page.currentId);
        assertEquals(List.of("Square Works", "since 2024"),
                page.textInfos.stream().map(Logo_Maker_Text_Info::getText).collect(Collectors.toList()));
        assertEquals("#FDD835", page.textInfos.get(0).getColor());
        assertEquals("3", page.textInfos.get(0).getOrder());
        assertEquals("15", page.stickers.get(1).getRotation());
        assertEquals(List.of("http://content.example/uploads/backgrounds/Plain/charcoal.png",
                AppConstants.stickerBaseUrl + "stickers/Shapes/square_blue.png",
                AppConstants.stickerBaseUrl + "stickers/Badges/badge_orange.png"), page.imagePaths);
        // the downloads end in the editor's start, so nothing is left running
        await(() -> shadowOf(page.r()).peekNextStartedActivity() != null);
    }

    @Test
    public void anUnknownPostReachesTheErrorListener() throws Exception {
        TemplatesFragment page = businessPage();
        page.showDownloadProgress();
        page.fetchPosterUrl(1, 999);
        await(() -> !page.progressDialog.isShowing());
        assertNull(page.coTemplates);
        assertFalse(ShadowLog.getLogsForTag("Template_ViewPager").isEmpty());
    }
}
