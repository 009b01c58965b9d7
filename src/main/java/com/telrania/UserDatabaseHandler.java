/*
 * Keeps a single shop record and a single id string in a local SQLite database with two tables,
 * user and fcmid. Each add method empties its table before inserting, so after an add the table
 * holds only the new row. Each getter scans every row of its table and keeps one column from the
 * last row it reads, returning "" when the table is empty. Any version change drops and recreates
 * both tables, which discards all stored rows.
 */
package com.telrania;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising or lowering this number makes onUpgrade or onDowngrade run on an existing database,
     * which wipes both tables.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "bigdealshops";
    private static final String TABLE_USER = "user";
    private static final String pkey = "pkey";
    private static final String shopid = "shopid";
    private static final String shopname = "shopname";
    private static final String areacode = "areacode";
    private static final String townid = "townid";
    /**
     * The column order here fixes the cursor indexes the getters read: pkey 0, shopid 1, shopname
     * 2, areacode 3, townid 4.
     */
    private static String CREATE_USER_TABLE = "CREATE TABLE " + TABLE_USER + "(" + pkey
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + shopid + " TEXT," + shopname + " TEXT," + areacode + " TEXT," + townid + " TEXT)";

    private static final String TABLE_FCMID = "fcmid";
    private static final String fcmid = "fcmid";
    /**
     * pkey sits at index 0 and fcmid at index 1, the index getfcmid reads.
     */
    private static String CREATE_FCMID_TABLE = "CREATE TABLE " + TABLE_FCMID + "(" + pkey
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + fcmid + " TEXT)";

    public static String message = "message";

    public UserDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, creating both tables in one pass.
        db.execSQL(CREATE_USER_TABLE);
        db.execSQL(CREATE_FCMID_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops both tables and rebuilds the empty schema, so every stored row is lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FCMID);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Same steps as onUpgrade, so moving to a lower version also clears all data.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FCMID);
        onCreate(db);
    }


    /**
     * Calls deletefcmid first, so the table holds only this id once the insert finishes.
     */
    public void addfcmid(String id) {
        deletefcmid();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(fcmid, id);
        db.insert(TABLE_FCMID, null, values);
        db.close();
    }

    /**
     * Reads column index 1 of each row in turn; with several rows the last one scanned wins, and
     * with none the result stays "".
     */
    public String getfcmid() {
        String list = "";
        SQLiteDatabase db1 = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_FCMID;
        Cursor cursor2 = db1.rawQuery(selectQuery, null);
        while (cursor2.moveToNext()) {
            list = cursor2.getString(1);
        }
        cursor2.close();
        return list;
    }

    /**
     * Removes every row from the id table and leaves the table itself in place.
     */
    public void deletefcmid() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_FCMID);
    }



    /**
     * Scans the user table and keeps index 1, shopid, from the last row.
     */
    public String get_shopid() {
        String list = "";
        SQLiteDatabase db1 = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_USER;
        Cursor cursor2 = db1.rawQuery(selectQuery, null);
        while (cursor2.moveToNext()) {
            list = cursor2.getString(1);
        }
        cursor2.close();
        db1.close();
        return list;
    }

    /**
     * Same scan as get_shopid, keeping index 2, shopname.
     */
    public String get_shopname() {
        String list = "";
        SQLiteDatabase db1 = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_USER;
        Cursor cursor2 = db1.rawQuery(selectQuery, null);
        while (cursor2.moveToNext()) {
            list = cursor2.getString(2);
        }
        cursor2.close();
        db1.close();
        return list;
    }

    /**
     * Same scan, keeping index 3, areacode.
     */
    public String get_areacode() {
        String list = "";
        SQLiteDatabase db1 = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_USER;
        Cursor cursor2 = db1.rawQuery(selectQuery, null);
        while (cursor2.moveToNext()) {
            list = cursor2.getString(3);
        }
        cursor2.close();
        db1.close();
        return list;
    }

    /**
     * Same scan, keeping index 4, townid.
     */
    public String get_areatownid() {
        String list = "";
        SQLiteDatabase db1 = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_USER;
        Cursor cursor2 = db1.rawQuery(selectQuery, null);
        while (cursor2.moveToNext()) {
            list = cursor2.getString(4);
        }
        cursor2.close();
        db1.close();
        return list;
    }

    /**
     * Package-private; replaces any stored shop row with these four values, and AUTOINCREMENT
     * assigns pkey.
     */
    void add_shops(String id, String name, String area, String town) {
        deleteshops();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(shopid, id);
        values.put(shopname, name);
        values.put(areacode, area);
        values.put(townid, town);
        db.insert(TABLE_USER, null, values);
        db.close(); 
    }

    /**
     * Empties the user table; add_shops calls it before each insert.
     */
    void deleteshops() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_USER);
        db.close();
    }
}
