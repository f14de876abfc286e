/*
 * Process-wide setup that runs once when the app starts. Crash reporting is attached first. A
 * database helper, a preferences wrapper and an ad helper are then created into public static
 * fields, which activities reach as MyApp.dbHelper, MyApp.prefUtill and MyApp.adMobUtil. Firebase
 * messaging auto-init is switched on.
 */
package com.dalnevan.digitalmarketing.tutorial;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalnevan.digitalmarketing.tutorial.database.DbHelper;
import com.dalnevan.digitalmarketing.tutorial.utill.AdMobUtil;
import com.dalnevan.digitalmarketing.tutorial.utill.SharedPrefUtill;

import io.fabric.sdk.android.Fabric;

public class MyApp extends Application {
    private static final String TAG = "===MyApp";
    public static DbHelper dbHelper;
    public static SharedPrefUtill prefUtill;
    public static AdMobUtil adMobUtil;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());

        dbHelper = new DbHelper(getApplicationContext());
        prefUtill = new SharedPrefUtill(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        adMobUtil = new AdMobUtil(getApplicationContext());

    }
}
