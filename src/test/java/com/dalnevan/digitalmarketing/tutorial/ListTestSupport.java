/*
 * Shared fixture for the list tests. Before each test it starts a content server on a free port
 * that serves files from a temporary folder, and points the api.base.url property at it. After
 * each test it drains the main looper, stops the server and clears the property. Helpers write or
 * delete a key's JSON file, read and set flags, open a category screen on a tab, and read the
 * titles a list renders.
 */
package com.dalnevan.digitalmarketing.tutorial;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnevan.digitalmarketing.tutorial.activity.CategoryListActivity;
import com.dalnevan.digitalmarketing.tutorial.utill.SharedPrefUtill;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ContentApiServer;

/** Runs the replacement content API on a free port and points the app at it. */
public abstract class ListTestSupport {
    /**
     * A fresh folder per test, so each test starts with no served keys.
     */
    @Rule
    public TemporaryFolder content = new TemporaryFolder();
    protected ContentApiServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the server pick a free port, and requests under the prefix are answered from
        // the folder's files.
        server = new ContentApiServer(0, content.getRoot(), "/digitalmarketingapi");
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/digitalmarketingapi/");
    }

    @After
    public void stopServer() {
        // Runs any work still posted to the main thread while the server is up, before stopping
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** Serves the given titles, in order, as the list under key. */
    protected void serve(String key, String... titles) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < titles.length; i++) {
            // For titles A and B this builds a two-element array where item i carries its title,
            // day i+1, image path /img/i.png and a description with the title in bold inside a
            // paragraph. Titles are inserted exactly as given.
            json.append(i == 0 ? "" : ",").append("{\"title\":\"").append(titles[i])
                    .append("\",\"date\":\"2026-12-0").append(i + 1).append("\",\"img\":\"/img/")
                    .append(i).append(".png\",\"description\":\"<p>About <b>").append(titles[i])
                    .append("</b></p>\"}");
        }
        // Overwrites any earlier file, so a second call replaces the whole list for that key.
        Files.write(new File(content.getRoot(), key + ".json").toPath(),
                json.append("]").toString().getBytes(StandardCharsets.UTF_8));
    }

    protected void unserve(String key) {
        // Once the file is gone the server answers the key with 404, which the error tests rely
        // on.
        new File(content.getRoot(), key + ".json").delete();
    }

    protected static void setFlag(String key, boolean value) {
        new SharedPrefUtill(RuntimeEnvironment.getApplication()).setBoolean(key, value);
    }

    protected static boolean flag(String key) {
        return new SharedPrefUtill(RuntimeEnvironment.getApplication()).getBoolean(key);
    }

    /**
     * Builds the screen as the main screen would, with the category under selectedCate. It then
     * selects the tab and runs posted work so that the tab's load starts.
     */
    protected static CategoryListActivity openCategory(String cate, int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class)
                .putExtra("selectedCate", cate);
        CategoryListActivity activity = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.pager_main)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds, as the network answers arrive. */
    protected static void await(BooleanSupplier condition) {
        // Gives the condition ten seconds. Each pass sleeps 10 ms so that network threads make
        // progress, then runs the main looper to deliver their callbacks.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The titles that the list's rows show, once it has an adapter, top to bottom. */
    protected static List<String> rows(Activity activity, int listId, int titleId) {
        RecyclerView list = activity.findViewById(listId);
        await(() -> list.getAdapter() != null);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its row views;
        // only rows that fit that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }
}
