/*
 * Keeps API responses as text in a local SQLite table keyed by API name, so screens can read back
 * a stored response. insertOrUpdateRes looks the name up first, then either inserts a row or
 * rewrites the existing row's response. getSelectedRes returns the stored text, or an empty string
 * when the name is absent. The table is created on first open and is dropped and recreated when
 * the version rises.
 */
package com.dalnevan.digitalmarketing.tutorial.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME="Online Earning";
    /**
     * Raising this value runs onUpgrade on existing installs, which discards every stored
     * response.
     */
    private static final int DB_VERSION=1;
    private static final String TABLE_API_RES="tableApiRes";
    private static final String ID="id";
    private static final String API_NAME="apiName";
    private static final String API_RES="apiRes";

    private static final String TAG="===dbhelper";

    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createQuery="CREATE TABLE "+TABLE_API_RES+" ( "
                +ID+" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                +API_NAME+" TEXT,"
                +API_RES+" TEXT "
                +" ) ";

        db.execSQL(createQuery);



    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String dropQuery="DROP TABLE IF EXISTS "+TABLE_API_RES;
        db.execSQL(dropQuery);
        onCreate(db);
    }

    /**
     * Routing writes through the existence check keeps at most one row per name for rows written
     * here, so getSelectedRes's first match holds the latest response.
     */
    public void insertOrUpdateRes(String key, String res) {
        if(!isThisDataAlreadyInDBorNot(key))
            insertRes(key,res);
        else
            updateRes(key,res);
    }

    private void updateRes(String apiName, String apiRes) {

        SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();

        ContentValues contentValues=new ContentValues();

        contentValues.put(API_RES,apiRes);
        // Only the response column of rows with a matching name is rewritten. The returned count
        // is 0 when nothing matched.
        int updated=sqLiteDatabase.update(TABLE_API_RES, contentValues,API_NAME+"=?",new String[]{String.valueOf(apiName)});
        Log.d(TAG, "updateRes: update===="+updated+" cateName==="+apiName);
    }

    private void insertRes(String apiName, String apiRes) {
        SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();

        ContentValues contentValues=new ContentValues();
        contentValues.put(API_NAME,apiName);
        contentValues.put(API_RES,apiRes);
        // insert returns the new row id, or -1 if the row could not be written.
        long insert=sqLiteDatabase.insert(TABLE_API_RES,null,contentValues);


        Log.d(TAG, "insertRes: insert==="+insert+" cateName==="+apiName);

        sqLiteDatabase.close();
    }

    public boolean isThisDataAlreadyInDBorNot(String key) {

        SQLiteDatabase sqLiteDatabase=this.getReadableDatabase();

        String selectQuery="SELECT * FROM "+TABLE_API_RES+" WHERE "
                +API_NAME+" = ?";

        // String.valueOf turns a null key into the text "null", so a null name is looked up as
        // that literal string.
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(key)});

        try {
            if(cursor.moveToFirst())
                return true;

            return false;
        } finally {
            cursor.close();
        }
    }

    public String getSelectedRes(String apiName) {

        SQLiteDatabase sqLiteDatabase=this.getReadableDatabase();

        String selectQuery="SELECT * FROM "+TABLE_API_RES+" WHERE "
                +API_NAME+" = ?";

        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(apiName)});

        try {
            if(cursor.moveToFirst())
            {
                   // Index 2 is apiRes because SELECT * returns columns in creation order: id,
                   // apiName, apiRes.
                   return cursor.getString(2);

            }

            return "";
        } finally {
            cursor.close();
        }
    }
}
