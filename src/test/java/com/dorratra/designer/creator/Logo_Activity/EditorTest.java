/*
 * Robolectric checks that drive DorraTraActivity through its own views, with the main looper
 * paused. startServer runs ContentServer on a free port over stubs/content-data and points the JVM
 * HTTP proxy at it, so the background URL in the intent is answered from local files; stopServer
 * undoes both. editor() opens the activity with the size screen's extras and blocks in waitFor
 * until the background bitmap exists and the canvas has been laid out. texts() reads the static
 * canvasLayout2, so every check sees the text views of the most recently built editor. The other
 * classes in this package reuse editor, addText, waitFor and the server methods.
 */
package com.dorratra.designer.creator.Logo_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorratra.designer.creator.R;
import com.sun.net.httpserver.HttpServer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.text.TextStickerView;
import contentserver.ContentServer;

/**
 * The editor as the size screen opens it (ratio, loadUserFrame, the size background from the
 * content server): the canvas takes the ratio, text is added through the dialog, styled, moved
 * with the arrows, duplicated and deleted, and back asks before leaving.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Started in startServer and stopped in stopServer; the other classes call both through their
     * own EditorTest instance.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so the real port is read back from getAddress
        // for the proxy property.
        server = ContentServer.start(0, new File("stubs/content-data"));
        // HTTP clients that honour the JDK proxy properties send every request, including the
        // profile URL's host, to this local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        // Delay 0 stops the server at once; the properties are cleared so later code does not send
        // HTTP to a closed port.
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The editor started with the intent the size screen sends, once its background is on the canvas. */
    static DorraTraActivity editor(String ratio) {
        // The colon in the ratio becomes an underscore in the path, so "16:9" requests
        // sizebg/size_16_9.png, the same file the first check decodes from disk.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorraTraActivity.class)
                .putExtra("ratio", ratio).putExtra("loadUserFrame", true).putExtra("hex", "")
                .putExtra("profile", "http://backgrounds.example/sizebg/size_" + ratio.replace(':', '_') + ".png");
        // setup() runs create, start, resume and the first layout, but the background still
        // arrives asynchronously.
        DorraTraActivity editor = Robolectric.buildActivity(DorraTraActivity.class, intent).setup().get();
        // A non-null bitmap shows the load finished, and a width above zero shows layout has run,
        // so the canvas sizing is final before any check.
        waitFor(() -> editor.canvasBitmap != null && editor.canvasLayout.getWidth() > 0);
        return editor;
    }

    /** Runs the main looper until done holds; Glide answers from its own threads. */
    static void waitFor(BooleanSupplier done) {
        // A 15 s wall-clock limit; fail throws, so the loop never runs past it.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Advances simulated time by 20 ms so posted and delayed main-thread work runs; the
            // real sleep then gives background threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle runs whatever the final callback posted, so the caller sees a settled UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps only TextStickerView children in child order and skips stickers, so index 0 is the
     * earliest text added.
     */
    private static List<TextStickerView> texts() {
        List<TextStickerView> texts = new ArrayList<>();
        for (int i = 0; i < DorraTraActivity.canvasLayout2.getChildCount(); i++) {
            if (DorraTraActivity.canvasLayout2.getChildAt(i) instanceof TextStickerView) {
                texts.add((TextStickerView) DorraTraActivity.canvasLayout2.getChildAt(i));
            }
        }
        return texts;
    }

    /** Types into the add-text dialog and presses its add button; the dialog. */
    static Dialog addText(DorraTraActivity editor, String text) {
        // The click shows the dialog, and getLatestDialog returns it because it is the most
        // recently shown one.
        editor.findViewById(R.id.add_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.auto_fit_edit_text)).setText(text);
        // The add button can refuse the text and leave the dialog open, so callers get the dialog
        // back to check that.
        dialog.findViewById(R.id.btnAddTextSDialog).performClick();
        // Runs work the add posted to the main looper, such as showing the new text.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Fails unless the canvas holds exactly one text afterwards, so this must be called on a
     * freshly opened editor.
     */
    private static TextStickerView oneText(DorraTraActivity editor, String text) {
        addText(editor, text);
        assertEquals(1, texts().size());
        return texts().get(0);
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw; ARGB_8888 keeps sameAs comparisons exact.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void press(View button, long holdMillis) {
        // Both events share one down time, and the up is stamped holdMillis later to match the
        // simulated time that passes in between.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The hold happens in simulated time: repeats the button schedules run while the looper
        // idles, and a hold of 0 runs none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + holdMillis, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void sizeScreenIntentOpensACanvasOfTheChosenRatioWithTheSizeBackground() throws Exception {
        DorraTraActivity editor = editor("16:9");
        // The computed canvas size is read from the layout params rather than from the measured
        // size.
        int width = editor.canvasLayout.getLayoutParams().width;
        int height = editor.canvasLayout.getLayoutParams().height;
        // A tolerance of 0.02 absorbs the rounding of width and height to whole pixels.
        assertEquals(16.0 / 9.0, (double) width / height, 0.02);
        // The ratio box must fit inside the area the activity reports as available.
        assertTrue(width <= editor.canvasWidth && height <= editor.canvasHeight);
        assertEquals(width, editor.canvasBitmap.getWidth());
        Bitmap served = BitmapFactory.decodeStream(new FileInputStream("stubs/content-data/sizebg/size_16_9.png"));
        // Matching the first pixel of the file on disk shows the canvas bitmap came from the
        // served file.
        assertEquals(served.getPixel(0, 0), editor.canvasBitmap.getPixel(0, 0));

        // A second editor in the same method; its layout params are its own, but the static
        // canvasLayout2 now belongs to it.
        DorraTraActivity portrait = editor("9:16");
        assertEquals(9.0 / 16.0, (double) portrait.canvasLayout.getLayoutParams().width
                / portrait.canvasLayout.getLayoutParams().height, 0.02);
    }

    @Test
    public void addTextDialogRefusesEmptyTextAndAddsTypedText() {
        DorraTraActivity editor = editor("1:1");
        // Text made only of spaces counts as empty: the dialog stays open, a toast appears and
        // nothing is added.
        Dialog dialog = addText(editor, "   ");
        assertTrue(dialog.isShowing());
        assertEquals("Please enter text here.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, texts().size());

        ((EditText) dialog.findViewById(R.id.auto_fit_edit_text)).setText("Hello\nworld");
        dialog.findViewById(R.id.btnAddTextSDialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, texts().size());
        // The typed newline is stored as a space.
        assertEquals("Hello world", texts().get(0).getTVTextInfo().text);
        // A newly added text is selected, which shows as its visible border.
        assertTrue(texts().get(0).isBorderVisible());
    }

    @Test
    public void selectedTextTakesFontColourOpacityShadowAndStyles() {
        DorraTraActivity editor = editor("1:1");
        TextStickerView text = oneText(editor, "Logo");
        // The extra idle lets work posted on selection run before the option controls are used.
        shadowOf(Looper.getMainLooper()).idle();

        String[] fonts = editor.getResources().getStringArray(R.array.fonts_array);
        GridView grid = editor.findViewById(R.id.font_gridview);
        // The adapter's cell for position 1 is built and clicked directly, so the grid need not be
        // laid out.
        editor.fontAdapter.getView(1, null, grid).performClick();
        assertEquals(fonts[1], text.getTVTextInfo().fontName);

        // 29 palette cells of 10 px: x = 35 is the fourth, #666666
        editor.textColorPicker.layout(0, 0, 290, 30);
        long now = SystemClock.uptimeMillis();
        editor.textColorPicker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 35, 5, 0));
        assertEquals(Color.parseColor("#666666"), text.getTVTextColor());

        ((SeekBar) editor.findViewById(R.id.seekBar2)).setProgress(40);
        // Progress is applied as alpha without scaling: 40 gives 40.
        assertEquals(40, text.getTVTextAlpha());
        ((SeekBar) editor.findViewById(R.id.seekBar_shadow)).setProgress(7);
        assertEquals(7, text.getTVTextShadowProg());

        Bitmap plain = draw(text);
        // Each style button toggles. One click changes the drawn pixels and a second click
        // restores them exactly, so every button starts from the plain rendering.
        for (int id : new int[]{R.id.btnBoldFont, R.id.btnItalicFont, R.id.btnUnderlineFont, R.id.btnCapitalFont}) {
            editor.findViewById(id).performClick();
            assertFalse(plain.sameAs(draw(text)));
            editor.findViewById(id).performClick();
            assertTrue(plain.sameAs(draw(text)));
        }

        // letter spacing is progress / 3 in whole steps; the curve is centred on 360
        ((SeekBar) editor.findViewById(R.id.seekLetterSpacing)).setProgress(10);
        // Worked: progress 10 / 3 = 3 with integer division.
        assertEquals(3, text.getTVTextInfo().fieldOne);
        ((SeekBar) editor.findViewById(R.id.seekTextCurve)).setProgress(450);
        // Worked: 450 − 360 = 90 above the centre.
        assertEquals(90, text.getTVTextInfo().curveProg);
        ((SeekBar) editor.findViewById(R.id.seekTextCurve)).setProgress(355);
        assertEquals(-8, text.getTVTextInfo().curveProg);
    }

    @Test
    public void arrowButtonsMoveTheSelectedTextAndStopAtTheCanvasEdge() {
        DorraTraActivity editor = editor("1:1");
        TextStickerView text = oneText(editor, "Move");
        // The starting position is the reference for every move below.
        float x = text.getX();
        float y = text.getY();

        // A hold of 0 sends down and up with no time between, which gives exactly one 1 px step.
        press(editor.findViewById(R.id.btnRightS), 0);
        assertEquals(x + 1, text.getX(), 0.01);
        press(editor.findViewById(R.id.btnDownS), 0);
        assertEquals(y + 1, text.getY(), 0.01);
        // the large arrows go the same ways
        press(editor.findViewById(R.id.btnUp), 0);
        press(editor.findViewById(R.id.btnRight), 0);
        assertEquals(y, text.getY(), 0.01);
        assertEquals(x + 2, text.getX(), 0.01);
        press(editor.findViewById(R.id.btnDown), 0);
        assertEquals(y + 1, text.getY(), 0.01);
        // After btnLeft, x is back at x + 1 before the held press.
        press(editor.findViewById(R.id.btnLeft), 0);
        // held: one step at once, then after 200 ms and every 100 ms
        press(editor.findViewById(R.id.btnLeftS), 410);
        assertEquals(x + 1 - 4, text.getX(), 0.01);

        // The left limit lets the text extend half its width past the canvas edge; a further left
        // step leaves x unchanged.
        float left = -text.getItemWidth() / 2.0f;
        text.setX(left);
        press(editor.findViewById(R.id.btnLeftS), 0);
        assertEquals(left, text.getX(), 0.01);
        // The bottom limit is the canvas height minus half the text height; a down step there does
        // nothing.
        float bottom = editor.canvasLayout.getHeight() - text.getItemHeight() / 2.0f;
        text.setY(bottom);
        press(editor.findViewById(R.id.btnDownS), 0);
        assertEquals(bottom, text.getY(), 0.01);
    }

    @Test
    public void duplicateCopiesTheSelectedTextAndTheDeleteHandleRemovesIt() {
        DorraTraActivity editor = editor("1:1");
        TextStickerView text = oneText(editor, "Twice");
        // The copy is appended to the child list, so texts() returns it at index 1.
        editor.findViewById(R.id.lay_dupliText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, texts().size());
        TextStickerView copy = texts().get(1);
        assertEquals("Twice", copy.getTVTextInfo().text);
        assertTrue(copy.isBorderVisible());
        // Selection moves to the copy, so only one border is visible.
        assertFalse(text.isBorderVisible());
        // The copy gets its own view id rather than the original's.
        assertNotEquals(text.getId(), copy.getId());

        // the text options stand open while the copy is selected, and close with its deletion
        assertEquals(View.VISIBLE, editor.panelTwelve.getVisibility());
        // 12 dp converted to pixels; a touch at (r, r) in the copy's own coordinates lands on its
        // top-left corner handle.
        float r = editor.getResources().getDisplayMetrics().density * 12;
        long now = SystemClock.uptimeMillis();
        copy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r, r, 0));
        // The up 50 ms after the down completes a tap on the handle, which removes the copy.
        copy.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r, r, 0));
        assertEquals(1, texts().size());
        // The original survives as the same object, not a replacement.
        assertSame(text, texts().get(0));
        assertEquals(View.GONE, editor.panelTwelve.getVisibility());
    }

    @Test
    public void backAsksBeforeLeavingUnsavedWork() {
        DorraTraActivity editor = editor("1:1");
        oneText(editor, "Unsaved");
        Dialog asked = null;
        // Back may first be used by open panels or the selection, so back is pressed up to 8
        // times, stopping at the first showing SweetAlertDialog.
        for (int i = 0; i < 8 && asked == null; i++) {
            editor.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                asked = ShadowDialog.getLatestDialog();
            }
        }
        assertTrue(asked != null);
        // Asking alone does not finish the activity.
        assertFalse(editor.isFinishing());

        // The confirm button's id comes from the SweetAlert library, so it is looked up by name at
        // runtime.
        TextView exit = asked.findViewById(editor.getResources().getIdentifier("confirm_button", "id", editor.getPackageName()));
        assertEquals("Exit", exit.getText().toString());
        exit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only pressing the confirm button finishes the editor.
        assertTrue(editor.isFinishing());
    }
}
