/*
 * Builds the Retrofit client for the content API and holds its endpoint paths. getApiInterface
 * creates, on every call, a fresh OkHttp client and Retrofit instance with a Gson converter and
 * returns the interface proxy; the static field only keeps the most recently built instance.
 */
package com.dalnevan.digitalmarketing.tutorial.utill;

import com.dalnevan.digitalmarketing.tutorial.interfaces.RetrofitApiInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroApiClientUtill {

    public static final String BASE_URL_FOR_IMG = "https://api.example/digitalmarketingapi";
    /**
     * Retrofit requires a base URL ending in a slash so the endpoint paths resolve relative to it;
     * BASE_URL_FOR_IMG keeps the form without it.
     */
    public static final String BASE_URL = BASE_URL_FOR_IMG + "/";
    public static final String END_POINT_BLOG_DAILY_TIPS = "blog_daily_tips.php";
    public static final String END_POINT_BLOG_BEGINNING = "blog_beginning.php";
    public static final String END_POINT_BLOG_ADVANCE = "blog_advance.php";

    public static final String END_POINT_DM_DAILY_TIPS = "dm_daily_tips.php";
    public static final String END_POINT_DM_BEGINNING = "dm_beginning.php";
    public static final String END_POINT_DM_ADVANCE = "dm_advance.php";

    public static final String END_POINT_SEO_DAILY_TIPS = "seo_daily_tips.php";
    public static final String END_POINT_SEO_BEGINNING = "seo_beginning.php";
    public static final String END_POINT_SEO_ADVANCE = "seo_advance.php";

    public static final String END_POINT_CASE_STUDY = "online_earning.php";

    private static Retrofit retrofitClient;

    private static Retrofit getApiClient() {


        // Connect, read and write each time out after 30 * 1000 ms, that is 30 seconds.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .build();

        // The system property api.base.url, when set, replaces BASE_URL; it must also end in a
        // slash or Retrofit rejects it.
        retrofitClient = new Retrofit.Builder().baseUrl(System.getProperty("api.base.url", BASE_URL)).client(client).addConverterFactory(GsonConverterFactory.create()).build();

        return retrofitClient;
    }

    public static RetrofitApiInterface getApiInterface() {

        return getApiClient().create(RetrofitApiInterface.class);
    }
}
