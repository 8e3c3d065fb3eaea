package com.dorratra.designer.creator.Logo_Builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.dorratra.designer.creator.Logo_Maker_Application;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dorratra.utils.AppConstants;
import contentserver.ContentServer;

/**
 * The content server's catalogues and templates, fetched through the app's Volley queue at the app's
 * URLs (the JVM proxy points them at the local replacement) and parsed into the data classes. The
 * requests carry the form fields of the app's request classes (StickerListRequest, PostRequest, ...),
 * which join the build with the fragments that own them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentRequestsTest {
    private static final File DATA = new File(System.getProperty("content.data", "stubs/content-data"));
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(0, DATA);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void stickerCatalogueListsTheStickerFoldersAndItsImagesLoad() {
        Logo_Maker_BG_Thumb catalogue = parse(post(AppConstants.apiUrl + "sticker", "device", "1"), Logo_Maker_BG_Thumb.class);
        assertEquals(List.of("Badges", "Shapes", "Stars"), titles(catalogue));
        Logo_Maker_BGIvMain shapes = catalogue.getImages().get(1);
        assertEquals(List.of("stickers/Shapes/circle_red.png", "stickers/Shapes/square_blue.png",
                "stickers/Shapes/triangle_purple.png"), paths(shapes));

        Bitmap circle = image("http://images.example/uploads/" + shapes.getImages().get(0).getImagePath());
        assertEquals(64, circle.getWidth());
        assertEquals(Color.parseColor("#E53935"), circle.getPixel(32, 32));
    }

    @Test
    public void backgroundCatalogueListsTheBackgroundFolders() {
        Logo_Maker_BG_Thumb catalogue = parse(post(AppConstants.BASE_URL + "backgroundlatest", "device", "1"), Logo_Maker_BG_Thumb.class);
        assertEquals(List.of("Pastel", "Plain"), titles(catalogue));
        assertEquals(List.of("backgrounds/Plain/blue.png", "backgrounds/Plain/charcoal.png"), paths(catalogue.getImages().get(1)));
        Bitmap blue = image("http://media.example/uploads/" + catalogue.getImages().get(1).getImages().get(0).getImagePath());
        assertEquals(Color.parseColor("#1565C0"), blue.getPixel(10, 10));
    }

    @Test
    public void templateCategoriesNeedTheIssuedKeyAndFilterByRatio() {
        String key = parse(post(AppConstants.BASE_URL + "key", "device", "1"), Logo_Maker_Key.class).getKey();
        Logo_Maker_List list = parse(post(AppConstants.BASE_URL + "category", "key", key, "device", "1",
                "package", "com.dorratra.designer.creator", "cat_id", "0", "ratio", ""), Logo_Maker_List.class);
        assertEquals(2, list.getCategories().size());
        Logo_Maker_Data_List business = list.getCategories().get(0);
        assertEquals("1", business.getId());
        assertEquals("Business", business.getName());
        Logo_Maker_FullThumbInfo pro = business.getThumbInfoList().get(1);
        assertEquals(102, pro.getPostId());
        assertEquals("4:3", pro.getRatio());
        assertEquals(1, pro.getProStatus());
        assertEquals("http://content.example/uploads/templates/1_Business/102.png", pro.getThumbUrl());

        Logo_Maker_List wide = parse(post(AppConstants.BASE_URL + "category", "key", key, "device", "1",
                "cat_id", "0", "ratio", "16:9"), Logo_Maker_List.class);
        assertEquals(0, wide.getCategories().get(0).getThumbInfoList().size());
        assertEquals(201, wide.getCategories().get(1).getThumbInfoList().get(0).getPostId());

        assertEquals(403, failure(post(AppConstants.BASE_URL + "category", "key", "guess", "device", "1")));
    }

    @Test
    public void aTemplateParsesIntoItsTextsStickersAndBackground() {
        String key = parse(post(AppConstants.BASE_URL + "key", "device", "1"), Logo_Maker_Key.class).getKey();
        Logo_Maker_Datas datas = parse(post(AppConstants.BASE_URL + "poster", "key", key, "device", "1",
                "cat_id", "1", "post_id", "102"), Logo_Maker_Datas.class);
        Logo_Maker_Co template = datas.getTemplates().get(0);
        assertEquals("102", template.getTemplateId());
        assertEquals("4:3", template.getRatio());
        assertEquals("http://content.example/uploads/backgrounds/Plain/charcoal.png", template.getImage());
        assertEquals(List.of("Square Works", "since 2024"),
                template.getTexts().stream().map(Logo_Maker_Text_Info::getText).collect(Collectors.toList()));
        Logo_Maker_Text_Info text = template.getTexts().get(0);
        assertEquals("#FDD835", text.getColor());
        assertEquals("40", text.getX());
        assertEquals("3", text.getOrder());
        Logo_Maker_StickerInfo badge = template.getStickers().get(1);
        assertEquals("stickers/Badges/badge_orange.png", badge.getImage());
        assertEquals("15", badge.getRotation());

        // what the template loader downloads: the background, then each sticker under stickerBaseUrl
        assertEquals(Color.parseColor("#212121"), image(template.getImage()).getPixel(5, 5));
        assertEquals(64, image(AppConstants.stickerBaseUrl + badge.getImage()).getWidth());
    }

    @Test
    public void anUnknownPostReachesTheErrorListener() {
        String key = parse(post(AppConstants.BASE_URL + "key", "device", "1"), Logo_Maker_Key.class).getKey();
        assertEquals(404, failure(post(AppConstants.BASE_URL + "poster", "key", key, "device", "1", "cat_id", "1", "post_id", "999")));
        assertEquals(404, failure(post(AppConstants.BASE_URL + "poster", "key", key, "device", "1", "cat_id", "7", "post_id", "101")));
    }

    @Test
    public void theScratchSizeBackgroundsAreServed() {
        Bitmap wide = image("http://backgrounds.example/sizebg/size_16_9.png");
        assertEquals(800, wide.getWidth());
        assertEquals(450, wide.getHeight());
    }

    /** Posts the form through the app's queue; the answer is the body, or the error. */
    private static Object post(String url, String... fields) {
        AtomicReference<Object> answer = new AtomicReference<>();
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            form.put(fields[i], fields[i + 1]);
        }
        Logo_Maker_Application.getInstance().addToRequestQueue(new d.a.c.a.k_2(1, url, answer::set, answer::set) {
            @Override
            public Map<String, String> f() {
                return form;
            }
        });
        return await(answer);
    }

    private static Bitmap image(String url) {
        AtomicReference<Object> answer = new AtomicReference<>();
        Logo_Maker_Application.getInstance().addToRequestQueue(new d.a.c.a.i_2(url, answer::set, 0, 0, null, answer::set));
        Object bitmap = await(answer);
        assertTrue(url + " gave " + bitmap, bitmap instanceof Bitmap);
        return (Bitmap) bitmap;
    }

    private static Object await(AtomicReference<Object> answer) {
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return answer.get();
    }

    private static <T> T parse(Object answer, Class<T> type) {
        assertTrue("expected an answer, got " + answer, answer instanceof String);
        return new d.j.d.o().a((String) answer, type);
    }

    private static int failure(Object answer) {
        assertTrue("expected the error listener, got " + answer, answer instanceof d.a.c.x);
        return ((VolleyError) ((d.a.c.x) answer).getCause()).networkResponse.statusCode;
    }

    private static List<String> titles(Logo_Maker_BG_Thumb catalogue) {
        return catalogue.getImages().stream().map(Logo_Maker_BGIvMain::getTitle).collect(Collectors.toList());
    }

    private static List<String> paths(Logo_Maker_BGIvMain category) {
        return category.getImages().stream().map(Logo_Maker_BGImage::getImagePath).collect(Collectors.toList());
    }
}
