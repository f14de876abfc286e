/*
 * Stores fetched content in two ways. saveData, getData and isFileExist keep raw response text as
 * files named by the caller, directly under the app's private files directory. The setters and
 * getters below turn each content section's object into JSON with Gson and keep it in the app's
 * database through MyApp.dbHelper, which must be ready before any of them runs. A getter only
 * finds what a setter stored under the matching Constant key.
 */
package com.dalnevan.digitalmarketing.tutorial.utill;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dalnevan.digitalmarketing.tutorial.MyApp;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogAdvance.BlogAdvancePojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogBeginning.BlogBeginningPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogDailyTips.BlogDailyTipPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.caseStudy.CaseStudyPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmAdvance.DmAdvancePojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmBeginning.DmBeginningPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmDailyTips.DmDailyTipPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoAdvance.SeoAdvancePojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoBeginning.SeoBeginningPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoDailyTips.SeoDailyTipsPojo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

public class ApiResponseUtill {

    private static final String TAG = "===apiRes";

    //save response text to a file in the app's files dir
    public static void saveData(Context con, String res, String fileName) {

        // Logs the whole response text. A null context skips the write with no error, and an
        // existing file of that name is replaced because FileWriter opens it without append.
        Log.d(TAG, "saveData: con===" + con + " res===" + res + " fileName===" + fileName);
        if (con != null) {
            try {

                FileWriter file = new FileWriter(con.getFilesDir().getPath() + "/" + fileName);
                // The inner finally closes the writer even when write or flush throws; the
                // IOException then reaches the outer catch and is only logged.
                try {
                    file.write(res);
                    file.flush();
                } finally {
                    file.close();
                }
            } catch (IOException e) {
                Log.e("TAG", "Error in Writing: " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns the whole file as text decoded with the platform's default charset, or null when the
     * file is missing or cannot be read, since FileNotFoundException is an IOException. Unlike
     * saveData, con is not null-checked here.
     */
    public static String getData(Context con, String fileName) {

        try {
            File file = new File(con.getFilesDir().getPath() + "/" + fileName);
            //read text from file
            FileInputStream stream = new FileInputStream(file);
            try {
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                return new String(bytes);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            Log.d(TAG, "Error in Reading: " + e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Checks only that the path exists; it says nothing about whether the content is readable or
     * valid.
     */
    public static boolean isFileExist(Context con, String fileName) {

        File file = new File(con.getFilesDir().getPath() + "/" + fileName);

        return file.exists();
    }

/* for database management
* */

    public void setBlogDailyTips(String key, BlogDailyTipPojo value) {
        // Each setter stores under the key it is given, but its getter always reads a fixed
        // Constant key, so callers must pass that constant (here Constant.BLOG_DAILY_TIPS) for the
        // value to be found again.
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public BlogDailyTipPojo getBlogDailyTips() {
        // If nothing is stored and getSelectedRes yields null or an empty string, Gson's fromJson
        // returns null, so callers must handle a null section.
        String json = MyApp.dbHelper.getSelectedRes(Constant.BLOG_DAILY_TIPS);
        Gson gson = new Gson();
        // A new Gson is built per call and the methods keep no state, so any ApiResponseUtill
        // instance serves.
        return gson.fromJson(json, BlogDailyTipPojo.class);
    }

    public void setBlogBeginning(String key, BlogBeginningPojo value) {
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public BlogBeginningPojo getBlogBeginning() {
        String json = MyApp.dbHelper.getSelectedRes(Constant.BLOG_BEGINNING);
        Gson gson = new Gson();
        return gson.fromJson(json, BlogBeginningPojo.class);
    }

    public void setBlogAdvance(String key, BlogAdvancePojo value) {
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public BlogAdvancePojo getBlogAdvance() {
        String json = MyApp.dbHelper.getSelectedRes(Constant.BLOG_ADVANCE);
        Gson gson = new Gson();
        return gson.fromJson(json, BlogAdvancePojo.class);
    }

    //for dm
    public void setDmDailyTips(String key, DmDailyTipPojo value) {
        // The dm setters follow the same pattern: pass Constant.DM_DAILY_TIPS, DM_BEGINNING or
        // DM_ADVANCE as key so the matching getter reads it back.
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public DmDailyTipPojo getDmDailyTips() {
        String json = MyApp.dbHelper.getSelectedRes(Constant.DM_DAILY_TIPS);
        Gson gson = new Gson();
        return gson.fromJson(json, DmDailyTipPojo.class);
    }

    public void setDmBeginning(String key, DmBeginningPojo value) {
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public DmBeginningPojo getDmBeginning() {
        String json = MyApp.dbHelper.getSelectedRes(Constant.DM_BEGINNING);
        Gson gson = new Gson();
        return gson.fromJson(json, DmBeginningPojo.class);
    }

    public void setDmAdvance(String key, DmAdvancePojo value) {
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public DmAdvancePojo getDmAdvance() {
        String json = MyApp.dbHelper.getSelectedRes(Constant.DM_ADVANCE);
        Gson gson = new Gson();
        return gson.fromJson(json, DmAdvancePojo.class);
    }

    //for seo
    public void setSeoDailyTips(String key, SeoDailyTipsPojo value) {
        // The seo setters likewise need Constant.SEO_DAILY_TIPS, SEO_BEGINNING or SEO_ADVANCE as
        // key.
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public SeoDailyTipsPojo getSeoDailyTips() {
        String json = MyApp.dbHelper.getSelectedRes(Constant.SEO_DAILY_TIPS);
        Gson gson = new Gson();
        return gson.fromJson(json, SeoDailyTipsPojo.class);
    }

    public void setSeoBeginning(String key, SeoBeginningPojo value) {
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public SeoBeginningPojo getSeoBeginning() {
        String json = MyApp.dbHelper.getSelectedRes(Constant.SEO_BEGINNING);
        Gson gson = new Gson();
        return gson.fromJson(json, SeoBeginningPojo.class);
    }

    public void setSeoAdvance(String key, SeoAdvancePojo value) {
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public SeoAdvancePojo getSeoAdvance() {
        String json = MyApp.dbHelper.getSelectedRes(Constant.SEO_ADVANCE);
        Gson gson = new Gson();
        return gson.fromJson(json, SeoAdvancePojo.class);
    }

    //for case study
    public void setCaseStudy(String key, CaseStudyPojo value) {
        // Read back by getCaseStudy only when stored under Constant.CASE_STUDY.
        Gson gson = new Gson();
        MyApp.dbHelper.insertOrUpdateRes(key, gson.toJson(value));
    }

    public CaseStudyPojo getCaseStudy() {
        // Gson maps JSON fields onto CaseStudyPojo by field name; properties with no matching
        // field are skipped and absent ones leave the field's default.
        String json = MyApp.dbHelper.getSelectedRes(Constant.CASE_STUDY);
        Gson gson = new Gson();
        return gson.fromJson(json, CaseStudyPojo.class);
    }

}
