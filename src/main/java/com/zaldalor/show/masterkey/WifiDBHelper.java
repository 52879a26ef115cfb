/*
 * Owns a SQLite database named DUAL_BROWSER_OSMAN at version 1 that holds five tables, each an
 * autoincrementing integer key followed by two TEXT columns. Table and column names are kept in
 * private constants, though some queries below name tables directly. Rows are read back as
 * newline-joined strings of the three columns, and ShowPasswordActivity splits those strings to
 * display and delete entries of SINGLEPRIVATE_TABLE. The read methods and inserintosb open the
 * database and close it before returning.
 */
package com.zaldalor.show.masterkey;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class WifiDBHelper  extends SQLiteOpenHelper {
    private static final String double_historybottom= "dual_bottomurlhistory";

    private static final String mydual_website= "myurl_historytitle";

    private static final String private_incognitor_url= "url_history";
    private static final String dual_websitetitle= "url_privatetitle";
    private static final String mywebsitedual= "double_url";
    private static final String private_browserid= "single_privateid";

    private static final String PRIVATE_SINGLETABLE= "SINGLEPRIVATE_TABLE";
    private static final String WEBSITE_TITLEPRIVATE= "WEBSITE_URL";
    private static final String WEBSITE_KEYID= "dual_privateid";
    private static final String SINGLE_WEBSITETITLE= "WEBSITE_TITLE";
    private static final String double_browserhistory= "double_browserhistory";
    private static final String websiteurltitle= "website_url";
    private static final String website_urladdress= "weburl_address";
    private static final String Iddual="id";
    private static final String multipleBrowser_table = "table_historyurl";
    private static final String multiplebrowser_title = "multiplebrowser_title";
    private static final String multiple_website = "url_browserid";
    private static final String top_dualbrowser = "topbrowserid";
    private static final String bottombrowser_private = "myhistorytable";
    private static final String downdual_id = "bottombrowser";


    /**
     * Passing null for the cursor factory uses the default cursors; raising the version number
     * from 1 triggers onUpgrade.
     */
    public WifiDBHelper(Context context) {
        super(context, "DUAL_BROWSER_OSMAN", null, 1);
    }

    /**
     * Runs only when the database file does not exist yet; in each table the key is column 0 and
     * the two TEXT columns follow in the order given, which is the order Select * returns them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE " + double_browserhistory+ "("
                + Iddual + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + websiteurltitle + " TEXT,"
                + website_urladdress + " TEXT"
                + ")");

        db.execSQL("CREATE TABLE " + multipleBrowser_table + "("
                + top_dualbrowser + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + multiplebrowser_title + " TEXT,"
                + multiple_website + " TEXT"
                + ")");
        db.execSQL("CREATE TABLE " + private_incognitor_url + "("
                + private_browserid + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + dual_websitetitle + " TEXT,"
                + mywebsitedual + " TEXT"
                + ")");

        db.execSQL("CREATE TABLE " + bottombrowser_private + "("
                + downdual_id + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + mydual_website + " TEXT,"
                + double_historybottom + " TEXT"
                + ")");

        db.execSQL("CREATE TABLE " + PRIVATE_SINGLETABLE + "("
                + WEBSITE_KEYID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + SINGLE_WEBSITETITLE + " TEXT,"
                + WEBSITE_TITLEPRIVATE + " TEXT"
                + ")");
    }

    /**
     * Any version change drops all five tables and recreates them, so every stored row is lost on
     * upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + double_browserhistory);
        db.execSQL("DROP TABLE IF EXISTS " + multipleBrowser_table);
        db.execSQL("DROP TABLE IF EXISTS " + private_incognitor_url);
        db.execSQL("DROP TABLE IF EXISTS " + bottombrowser_private);
        db.execSQL("DROP TABLE IF EXISTS " + PRIVATE_SINGLETABLE);

        onCreate(db);
    }





    /**
     * Reads url_history in full and returns one string per row, key then the two text columns,
     * joined by newlines; an empty table gives an empty list.
     */
    ArrayList<String> getdualincoginitobookmarks(){
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "Select * from url_history";
        Cursor cursor = database.rawQuery(query, new String[] {});
        ArrayList<String> incognitolist = new ArrayList<>();
        if (cursor != null) {
            while(cursor.moveToNext()) {

                incognitolist.add(cursor.getString(0) + "\n" + cursor.getString(1) + "\n" + cursor.getString(2));

            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        database.close();
        return incognitolist;
    }
    void private_singlebrowserbookmark(String url, String websiteurl){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put(SINGLE_WEBSITETITLE, url);
        values.put(WEBSITE_TITLEPRIVATE, websiteurl);

        db.close();

    }

    /**
     * The first argument goes into WEBSITE_TITLE and the second into WEBSITE_URL, which are
     * columns 1 and 2 as read by bookmarksgetersingle. insertOrThrow returns the new row id and
     * throws SQLException when the insert fails, instead of returning -1.
     */
    public long inserintosb(String myurl,String title){
        SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(SINGLE_WEBSITETITLE, myurl);
        contentValues.put(WEBSITE_TITLEPRIVATE, title);

        long id = sqLiteDatabase.insertOrThrow(PRIVATE_SINGLETABLE, null, contentValues);
        sqLiteDatabase.close();
        return id;

    }

    /**
     * Same row format as getdualincoginitobookmarks but for SINGLEPRIVATE_TABLE; for example key 3
     * with values Home and secret becomes 3, Home and secret joined by newlines, which
     * ShowPasswordActivity splits into key, first text and second text.
     */
    public ArrayList<String> bookmarksgetersingle(){
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "Select * from SINGLEPRIVATE_TABLE";
        Cursor cursor = database.rawQuery(query, new String[] {});
        ArrayList<String> mybookmarks = new ArrayList<>();
        if (cursor != null) {
            while(cursor.moveToNext()) {
                mybookmarks.add(cursor.getString(0) + "\n" + cursor.getString(1) + "\n" + cursor.getString(2));

            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        database.close();
        return mybookmarks;
    }




    /**
     * Deletes the row whose dual_privateid key equals the given id, passed as a bound argument; an
     * id with no matching row deletes nothing.
     */
    public void private_singledelete(String dualPrivateid) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(PRIVATE_SINGLETABLE, WEBSITE_KEYID + " = ?   ",
                new String[] { dualPrivateid });

    }

}
