package app.dorratra.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A design saved the way the editor saves one, read back the way the editor and the lists read it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void aDesignWithItsTextAndStickerRowsRoundTrips() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper db = new DatabaseHelper(context);
        DesignItem design = new DesignItem();
        design.thumbnailPath = "/thumbs/1.png";
        design.aspectRatio = "16:9";
        design.angle = "90";
        design.type = "USER";
        design.hexValue = "/bg/1.png";
        design.blurProgress = 3;
        long id = db.insertDesign(design);
        DesignItem other = new DesignItem();
        other.type = "SAMPLE";
        db.insertDesign(other);

        // The rows of saveTextInfos and saveStickerInfo, by column name.
        SQLiteDatabase w = db.getWritableDatabase();
        ContentValues text = new ContentValues();
        text.put("TEMPLATE_ID", (int) id);
        text.put("TEXT", "Hello");
        text.put("FONT_NAME", "Raleway Bold.ttf");
        text.put("POS_X", 12.5f);
        text.put("ORDER_", 0);
        text.put("FIELD_FOUR", "four");
        w.insert("TEXT_INFO", null, text);
        ContentValues sticker = new ContentValues();
        sticker.put("TEMPLATE_ID", (int) id);
        sticker.put("RES_ID", "star");
        sticker.put("TYPE", "STICKER");
        sticker.put("ORDER_", 1);
        sticker.put("STC_OPACITY", 255);
        sticker.put("STKR_PATH", "/stickers/star.png");
        sticker.put("FIELD_TWO", "0,0");
        w.insert("COMPONENT_INFO", null, sticker);
        w.close();

        // The editor's load: its own SQL, columns by index.
        SQLiteDatabase r = db.getReadableDatabase();
        Cursor t = r.rawQuery("SELECT * FROM TEXT_INFO WHERE TEMPLATE_ID='" + id + "'", null);
        assertEquals(1, t.getCount());
        t.moveToFirst();
        assertEquals("Hello", t.getString(2));
        assertEquals("Raleway Bold.ttf", t.getString(3));
        assertEquals(12.5f, t.getFloat(11), 0f);
        assertEquals(0, t.getInt(17));
        assertEquals("four", t.getString(25));
        t.close();
        Cursor c = r.rawQuery("SELECT * FROM COMPONENT_INFO WHERE TEMPLATE_ID='" + id + "' AND TYPE = 'STICKER'", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("star", c.getString(8));
        assertEquals(1, c.getInt(10));
        assertEquals(255, c.getInt(12));
        assertEquals("/stickers/star.png", c.getString(17));
        assertEquals("0,0", c.getString(21));
        c.close();
        r.close();

        // Only the "USER" designs are listed, with what was saved.
        List<DesignItem> designs = db.getDesigns("USER");
        db.close();
        assertEquals(1, designs.size());
        assertEquals(id, designs.get(0).templateId);
        assertEquals("/thumbs/1.png", designs.get(0).thumbnailPath);
        assertEquals("16:9", designs.get(0).getAspectRatio());
        assertEquals("90", designs.get(0).getDefaultAngle());
        assertEquals("/bg/1.png", designs.get(0).getHexValue());
        assertEquals(3, designs.get(0).getFrameId());
    }
}
