/*
 * Static helpers shared across screens: starting activities, toasts, sharing and rating the app
 * through store intents, a network check, today's date as text and HTML-to-text conversion.
 * checkAndSetDateChangeOrNot ties the date helper to SharedPrefUtill: on the first call of each
 * day it raises a refresh flag for every content section, using the key pairs in KeyUtill.
 */
package com.dalnevan.digitalmarketing.tutorial.utill;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.Toast;

import com.dalnevan.digitalmarketing.tutorial.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtill {


    private static final String TAG = "===common";
    /**
     * Process-wide flag that starts false; nothing in this class reads or changes it.
     */
    public static boolean isInitAdShown =false;

    public static void openActivity(Activity presentActivity, Activity nextActivity, Bundle extras) {
        // Only the class of nextActivity is used, to build an explicit intent; the instance itself
        // is not started.
        presentActivity.startActivity(new Intent(presentActivity, nextActivity.getClass()).putExtras(extras));
    }

    public static void showToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Prefix for the web store page; the app's package name is appended to it.
     */
    public static final String PLAY_STORE_LINK = "http://play.google.com/store/apps/details?id=";

    //share app with play store link
    public static void shareApp(Activity activity) {

        // Sends the store page address as plain text through the system chooser, with the app name
        // as subject; any failure, such as no app able to receive it, is only logged.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, PLAY_STORE_LINK + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
        } catch (Exception e) {
            Log.d(TAG, "shareApp: " + e.getMessage());
        }

    }

    public static void rateApp(Activity activity) {
        // The market scheme opens an installed store app; when no activity handles it,
        // ActivityNotFoundException sends the same package to the web page through a second
        // ACTION_VIEW.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // To count with Play market backstack, After pressing back button,
        // to taken back to our application, we need to add following flags to intent.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(PLAY_STORE_LINK + activity.getPackageName())));
        }
    }

    public static boolean isInternetAvailabel(Context context) {

        // Example: mobile DISCONNECTED and Wi-Fi CONNECTED returns true, because the connected
        // test runs before the DISCONNECTED branch.
        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A device without one of the two legacy network types (a Wi-Fi-only tablet) has no state
        // for it. CONNECTING counts as available. Every other combination returns false.
        NetworkInfo mobile = cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE),
                wifi = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The null checks let a missing network type compare as null, which matches none of the
        // states below.
        NetworkInfo.State mobileState = mobile == null ? null : mobile.getState();
        NetworkInfo.State wifiState = wifi == null ? null : wifi.getState();
        if (mobileState == NetworkInfo.State.CONNECTED
                || mobileState == NetworkInfo.State.CONNECTING
                || wifiState == NetworkInfo.State.CONNECTING
                || wifiState == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (mobileState == NetworkInfo.State.DISCONNECTED
                || wifiState == NetworkInfo.State.DISCONNECTED) {

            return false;
        }
        return false;
    }


    /**
     * Formats now as two-digit day and month and four-digit year; the result is compared as a
     * string, so changing this pattern or locale makes every stored date unequal once.
     */
    public static String getCurrentDate() {

        Date c = new Date();
        SimpleDateFormat sDf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        return sDf.format(c);
    }

    /**
     * For each of the ten sections, a stored date that differs from today's string sets its isCall
     * flag to true and stores today's date, so the flag is raised at most once a day per section.
     * On first run getString returns an empty string, which never equals a formatted date, so
     * every flag is set. This method only ever sets flags to true; each write commits on its own.
     */
    public static void checkAndSetDateChangeOrNot(Context con) {

        SharedPrefUtill sp = new SharedPrefUtill(con);

        // getCurrentDate is called twice per section, so if midnight passes between the calls the
        // stored date is already the new day.
        if (!sp.getString(KeyUtill.KEY_DATE_BLOG_DAILY_TIPS).equals(getCurrentDate())) {
            sp.setBoolean(KeyUtill.KEY_IS_CALL_BLOG_DAILY_TIPS, true);
            Log.d(TAG, "checkAndSetDateChangeOrNot: set===");
            sp.setString(KeyUtill.KEY_DATE_BLOG_DAILY_TIPS, CommonUtill.getCurrentDate());
        }

        if (!sp.getString(KeyUtill.KEY_DATE_BLOG_BEGINNING).equals(getCurrentDate())) {
            sp.setBoolean(KeyUtill.KEY_IS_CALL_BLOG_BEGINNING, true);
            sp.setString(KeyUtill.KEY_DATE_BLOG_BEGINNING, CommonUtill.getCurrentDate());
        }

        if (!sp.getString(KeyUtill.KEY_DATE_BLOG_ADVANCE).equals(getCurrentDate())) {
            sp.setBoolean(KeyUtill.KEY_IS_CALL_BLOG_ADVANCE, true);
            sp.setString(KeyUtill.KEY_DATE_BLOG_ADVANCE, CommonUtill.getCurrentDate());
        }

        //for dm

        if (!sp.getString(KeyUtill.KEY_DATE_DM_DAILY_TIPS).equals(getCurrentDate())) {
            sp.setBoolean(KeyUtill.KEY_IS_CALL_DM_DAILY_TIPS, true);
            sp.setString(KeyUtill.KEY_DATE_DM_DAILY_TIPS, getCurrentDate());
        }

        if (!sp.getString(KeyUtill.KEY_DATE_DM_BEGINNING).equals(getCurrentDate())) {
            sp.setBoolean(KeyUtill.KEY_IS_CALL_DM_BEGINNING, true);
            sp.setString(KeyUtill.KEY_DATE_DM_BEGINNING, getCurrentDate());
        }

        if (!sp.getString(KeyUtill.KEY_DATE_DM_ADVANCE).equals(getCurrentDate())) {
            sp.setBoolean(KeyUtill.KEY_IS_CALL_DM_ADVANCE, true);
            sp.setString(KeyUtill.KEY_DATE_DM_ADVANCE, getCurrentDate());
        }


        //for seo

        if (!sp.getString(KeyUtill.KEY_DATE_SEO_DAILY_TIPS).equals(getCurrentDate())) {
            sp.setBoolean(KeyUtill.KEY_IS_CALL_SEO_DAILY_TIPS, true);
            sp.setString(KeyUtill.KEY_DATE_SEO_DAILY_TIPS, CommonUtill.getCurrentDate());
        }

        if (!sp.getString(KeyUtill.KEY_DATE_SEO_BEGINNING).equals(getCurrentDate())) {
            sp.setBoolean(KeyUtill.KEY_IS_CALL_SEO_BEGINNING, true);
            sp.setString(KeyUtill.KEY_DATE_SEO_BEGINNING, CommonUtill.getCurrentDate());
        }

        if (!sp.getString(KeyUtill.KEY_DATE_SEO_ADVANCE).equals(getCurrentDate())) {
            sp.setBoolean(KeyUtill.KEY_IS_CALL_SEO_ADVANCE, true);
            sp.setString(KeyUtill.KEY_DATE_SEO_ADVANCE, CommonUtill.getCurrentDate());
        }

        if (!sp.getString(KeyUtill.KEY_DATE_CASE_STUDY).equals(getCurrentDate())) {
            // Here the date is written before the flag, unlike the other sections, but after both
            // commits the stored state is the same.
            sp.setString(KeyUtill.KEY_DATE_CASE_STUDY, CommonUtill.getCurrentDate());
            sp.setBoolean(KeyUtill.KEY_IS_CALL_CASE_STUDY, true);
        }
    }

    public static Spanned getHtmlString(String str) {
        // Parses HTML markup into styled text for display in views; tags the parser does not
        // support are dropped.
        return Html.fromHtml(str);
    }

}
