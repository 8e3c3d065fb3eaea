/*
 * The SQLite file designs.db at schema version 1. The three tables are created by onCreate the
 * first time the file is opened. insertDesign and getDesigns each open the database and close it
 * before returning, so no connection is held between calls. Designs are stored and listed here,
 * while TEXT_INFO and COMPONENT_INFO rows are written by the editor.
 */
package app.dorratra.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved designs: one TEMPLATES row per design, and its TEXT_INFO and COMPONENT_INFO rows keyed
 * by TEMPLATE_ID. The editor writes and reads TEXT_INFO and COMPONENT_INFO itself (by column name
 * on save, by column index on load), so their column order is the one its load reads.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // A null CursorFactory gives SQLite's default cursors.
        super(context, "designs.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so a TEMPLATE_ID always
        // names one design only.
        db.execSQL("CREATE TABLE TEMPLATES (TEMPLATE_ID INTEGER PRIMARY KEY AUTOINCREMENT, THUMBNAIL_PATH TEXT,"
                + " FONT_STYLE TEXT, ASPECT_RATIO TEXT, IMAGE_PATH TEXT, ANGLE TEXT, TYPE TEXT, HEX_VALUE TEXT,"
                + " COLOR_VALUE TEXT, EMPTY_TEXT TEXT, BLUR_PROGRESS INTEGER, BLUR_PROGRESS2 INTEGER)");
        // Column names must stay exactly as written, WIDHT included, because the editor writes
        // rows by name. ORDER_ carries an underscore because ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE TEXT_INFO (TEXT_ID INTEGER PRIMARY KEY AUTOINCREMENT, TEMPLATE_ID INTEGER, TEXT TEXT,"
                + " FONT_NAME TEXT, TEXT_COLOR INTEGER, TEXT_ALPHA INTEGER, SHADOW_COLOR INTEGER, SHADOW_PROG INTEGER,"
                + " BG_DRAWABLE TEXT, BG_COLOR INTEGER, BG_ALPHA INTEGER, POS_X REAL, POS_Y REAL, WIDHT INTEGER,"
                + " HEIGHT INTEGER, ROTATION REAL, TYPE TEXT, ORDER_ INTEGER, XROTATEPROG INTEGER, YROTATEPROG INTEGER,"
                + " ZROTATEPROG INTEGER, CURVEPROG INTEGER, FIELD_ONE INTEGER, FIELD_TWO TEXT, FIELD_THREE TEXT,"
                + " FIELD_FOUR TEXT)");
        // No foreign key links these rows to TEMPLATES; only the matching TEMPLATE_ID value ties
        // them together, and nothing here deletes them with their design.
        db.execSQL("CREATE TABLE COMPONENT_INFO (COMP_ID INTEGER PRIMARY KEY AUTOINCREMENT, TEMPLATE_ID INTEGER,"
                + " POS_X REAL, POS_Y REAL, WIDHT INTEGER, HEIGHT INTEGER, ROTATION REAL, Y_ROTATION REAL, RES_ID TEXT,"
                + " TYPE TEXT, ORDER_ INTEGER, STC_COLOR INTEGER, STC_OPACITY INTEGER, XROTATEPROG INTEGER,"
                + " YROTATEPROG INTEGER, ZROTATEPROG INTEGER, STC_SCALE INTEGER, STKR_PATH TEXT, COLORTYPE TEXT,"
                + " STC_HUE INTEGER, FIELD_ONE INTEGER, FIELD_TWO TEXT, FIELD_THREE TEXT, FIELD_FOUR TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Returns the new row's TEMPLATE_ID, which keys the design's TEXT_INFO and COMPONENT_INFO rows. */
    public long insertDesign(DesignItem item) {
        SQLiteDatabase db = getWritableDatabase();
        // Each key must match a TEMPLATES column name exactly; templateId is left out so SQLite
        // assigns it.
        ContentValues values = new ContentValues();
        values.put("THUMBNAIL_PATH", item.thumbnailPath);
        values.put("FONT_STYLE", item.fontStyle);
        values.put("ASPECT_RATIO", item.aspectRatio);
        values.put("IMAGE_PATH", item.imagePath);
        values.put("ANGLE", item.angle);
        values.put("TYPE", item.type);
        values.put("HEX_VALUE", item.hexValue);
        values.put("COLOR_VALUE", item.colorValue);
        values.put("EMPTY_TEXT", item.emptyText);
        values.put("BLUR_PROGRESS", item.blurProgress);
        values.put("BLUR_PROGRESS2", item.blurProgress2);
        // SQLiteDatabase.insert returns -1 when the row cannot be inserted, and that value is
        // passed on unchanged.
        long id = db.insert("TEMPLATES", null, values);
        db.close();
        return id;
    }

    /** The designs of one type in the order they were saved; a position in this list picks the same design everywhere. */
    public ArrayList<DesignItem> getDesigns(String type) {
        ArrayList<DesignItem> designs = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The type is bound as an argument, not joined into the SQL. Ordering by TEMPLATE_ID gives
        // save order, because AUTOINCREMENT ids only grow.
        Cursor cursor = db.query("TEMPLATES", null, "TYPE = ?", new String[]{type}, null, null, "TEMPLATE_ID");
        while (cursor.moveToNext()) {
            DesignItem item = new DesignItem();
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing,
            // instead of reading index -1.
            item.templateId = cursor.getInt(cursor.getColumnIndexOrThrow("TEMPLATE_ID"));
            item.thumbnailPath = cursor.getString(cursor.getColumnIndexOrThrow("THUMBNAIL_PATH"));
            item.fontStyle = cursor.getString(cursor.getColumnIndexOrThrow("FONT_STYLE"));
            item.aspectRatio = cursor.getString(cursor.getColumnIndexOrThrow("ASPECT_RATIO"));
            item.imagePath = cursor.getString(cursor.getColumnIndexOrThrow("IMAGE_PATH"));
            item.angle = cursor.getString(cursor.getColumnIndexOrThrow("ANGLE"));
            item.type = cursor.getString(cursor.getColumnIndexOrThrow("TYPE"));
            item.hexValue = cursor.getString(cursor.getColumnIndexOrThrow("HEX_VALUE"));
            item.colorValue = cursor.getString(cursor.getColumnIndexOrThrow("COLOR_VALUE"));
            item.emptyText = cursor.getString(cursor.getColumnIndexOrThrow("EMPTY_TEXT"));
            item.blurProgress = cursor.getInt(cursor.getColumnIndexOrThrow("BLUR_PROGRESS"));
            item.blurProgress2 = cursor.getInt(cursor.getColumnIndexOrThrow("BLUR_PROGRESS2"));
            designs.add(item);
        }
        // With no matching rows the loop never runs and an empty list is returned.
        cursor.close();
        db.close();
        return designs;
    }
}
