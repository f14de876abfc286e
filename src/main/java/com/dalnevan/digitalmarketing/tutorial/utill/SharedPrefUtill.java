/*
 * Thin wrapper over the app's one private preferences file, named by KeyUtill.KEY_PREF_NAME, for
 * boolean and string values.
 */
package com.dalnevan.digitalmarketing.tutorial.utill;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtill {

    private static final String TAG = "===pref";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context context;

    public SharedPrefUtill(Context context) {
        this.sharedPreferences = context.getSharedPreferences(KeyUtill.KEY_PREF_NAME, Context.MODE_PRIVATE);
        // One editor is kept and reused; each setter commits right away, writing to disk
        // synchronously before it returns.
        this.editor = sharedPreferences.edit();
        this.context = context;
    }

    public void setBoolean(String key,boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key) {
        // A key never set reads as false.
        return sharedPreferences.getBoolean(key, false);
    }

    public void setString(String key,String value) {
        editor.putString(key, value).commit();
    }

    public String getString(String key) {
        // A key never set reads as an empty string, which never equals a date from
        // CommonUtill.getCurrentDate.
        return sharedPreferences.getString(key, "");
    }

    public void setDate(String date) {
        editor.putString(KeyUtill.KEY_CURRENT_DATE, date).commit();
    }

    public String getDate() {
        return sharedPreferences.getString(KeyUtill.KEY_CURRENT_DATE, "");
    }



}
