/*
 * Checks how each list chooses between its stored copy and a fresh request. The cache wins unless
 * the day flag is raised and a network is up, and a failed or error response falls back to the
 * cache. A toast appears only when there is nothing to show. It also checks that the response
 * store keeps one row per key without leaking cursors, that the date check raises each list's flag
 * once a day, and that answers arriving after a screen is gone neither crash nor toast.
 */
package com.dalnevan.digitalmarketing.tutorial;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.os.strictmode.SqliteObjectLeakedViolation;
import android.os.strictmode.Violation;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalnevan.digitalmarketing.tutorial.activity.CaseStudyActivity;
import com.dalnevan.digitalmarketing.tutorial.activity.CategoryListActivity;
import com.dalnevan.digitalmarketing.tutorial.utill.CommonUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.KeyUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.SharedPrefUtill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ListRulesTest extends ListTestSupport {

    /**
     * Each call builds a new category screen, so every call re-reads the cache and the flag; tab 0
     * is Daily Tips.
     */
    private static List<String> seoTips() {
        return rows(openCategory("seo", 0), R.id.rv_daily_tips, R.id.tv_daily_tips);
    }

    private static List<String> caseStudies() {
        return rows(Robolectric.setupActivity(CaseStudyActivity.class), R.id.rv_case_study, R.id.tv_case_study);
    }

    /**
     * The toast follows the network answer, so the looper runs until one appears.
     */
    private static void awaitToast() {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void cachedCopyIsShownUntilTheFlagForcesARefetch() throws Exception {
        serve("seo_daily_tips", "Cached");
        // Nothing is cached yet, so this first load fetches and stores the response.
        assertEquals(singletonList("Cached"), seoTips());

        serve("seo_daily_tips", "Fresh");
        assertEquals("flag clear: the cached copy, no request", singletonList("Cached"), seoTips());

        // Once raised, the flag makes the next load fetch the new content and lower the flag after
        // success.
        setFlag("isCallSeoDailyTips", true);
        assertEquals(singletonList("Fresh"), seoTips());
        assertFalse(flag("isCallSeoDailyTips"));
    }

    @Test
    public void httpErrorShowsTheCacheElseTheReasonPhrase() throws Exception {
        // Nothing is served for this key, so the server answers 404; with no cache, the toast
        // shows the HTTP reason phrase.
        Robolectric.setupActivity(CaseStudyActivity.class);
        awaitToast();
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());

        serve("case_study", "Kept");
        assertEquals(singletonList("Kept"), caseStudies());
        // Removing the file turns the next fetch into a 404, while the raised flag forces that
        // fetch.
        unserve("case_study");
        setFlag("isCallCaseStudy", true);
        // Clears the earlier toast so that the null check below sees only this load.
        ShadowToast.reset();
        assertEquals(singletonList("Kept"), caseStudies());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue("a failed fetch keeps the flag", flag("isCallCaseStudy"));
    }

    @Test
    public void failedCallWithoutCacheToastsTheFailure() {
        // With the server stopped the request cannot connect, and with no cache the generic
        // failure message is toasted.
        server.stop();
        Robolectric.setupActivity(CaseStudyActivity.class);
        awaitToast();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.api_fail_msg),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheCacheIsShownElseAToast() throws Exception {
        serve("case_study", "Offline copy");
        assertEquals(singletonList("Offline copy"), caseStudies());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are set disconnected, so no network type reads as up.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        // New content and a raised flag would force a fetch when online; offline, the stored copy
        // is shown instead.
        serve("case_study", "Online copy");
        setFlag("isCallCaseStudy", true);
        assertEquals(singletonList("Offline copy"), caseStudies());

        // The DM Daily Tips tab has nothing stored, so offline it can only toast the connection
        // message.
        openCategory("dm", 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.internet_conn_failed_msg),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeviceWithoutAMobileRadioLoadsOverWifi() throws Exception {
        serve("case_study", "Over Wi-Fi");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the mobile entry set to null, the connectivity check must cope with a device that
        // has no mobile network and still load over the connected Wi-Fi.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(singletonList("Over Wi-Fi"), caseStudies());
    }

    /** Each tab's request is held until the screen is gone, then fails, or answers 404. */
    @Test
    public void aListThatFailsAfterTheScreenIsGoneDoesNotCrash() throws Exception {
        // The first pass closes each held request with no reply, which is an I/O failure. The
        // second pass answers each one with a bare 404.
        for (boolean withStatus : new boolean[]{false, true}) {
            // Port 0 takes a free port on the loopback address; this socket accepts connections
            // but never answers on its own.
            ServerSocket held = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            List<Socket> calls = new CopyOnWriteArrayList<>();
            // Collects the socket of each incoming request until closing the server socket makes
            // accept throw, which ends the thread.
            new Thread(() -> {
                try {
                    while (true) {
                        calls.add(held.accept());
                    }
                } catch (IOException closed) {
                    // released below
                }
            }).start();
            // Points the app at the holding socket rather than at the content server started
            // before the test.
            System.setProperty("api.base.url", "http://127.0.0.1:" + held.getLocalPort() + "/digitalmarketingapi/");
            ActivityController<CategoryListActivity> screen = Robolectric.buildActivity(CategoryListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class)
                            .putExtra("selectedCate", "blog")).setup();
            ((ViewPager) screen.get().findViewById(R.id.pager_main)).setCurrentItem(1);
            List<View> spinners = new ArrayList<>();
            for (Fragment tab : screen.get().getSupportFragmentManager().getFragments()) {
                // Each tab's progress spinner is kept so that its state can still be read after
                // the screen is destroyed.
                spinners.add(tab.getView().findViewById(R.id.pb_common));
            }
            await(() -> calls.size() == 3);
            // The screen is destroyed while all three requests are still unanswered.
            screen.pause().stop().destroy();
            held.close();
            for (Socket call : calls) {
                if (withStatus) {
                    call.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n"
                            .getBytes(StandardCharsets.US_ASCII));
                }
                call.close();
            }
            // Every failure path must still hide its tab's spinner, and none may toast once the
            // screen is gone.
            await(() -> spinners.stream().allMatch(spinner -> spinner.getVisibility() == View.GONE));
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void dbKeepsOneRowPerKeyWithTheLastResponse() {
        // Finalizing leftover objects first keeps cursors leaked by earlier code from being
        // counted under the new policy.
        System.gc();
        System.runFinalization();
        List<Violation> leaks = new CopyOnWriteArrayList<>();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
                .penaltyListener(Runnable::run, leak -> {
                    if (leak instanceof SqliteObjectLeakedViolation) {
                        leaks.add(leak);
                    }
                }).build());
        // Two writes to one key leave one row holding the last value, and a second key adds
        // another row, so the table counts 2.
        MyApp.dbHelper.insertOrUpdateRes("caseStudy", "first");
        MyApp.dbHelper.insertOrUpdateRes("caseStudy", "second");
        MyApp.dbHelper.insertOrUpdateRes("seoAdvance", "other");
        assertEquals("second", MyApp.dbHelper.getSelectedRes("caseStudy"));
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(
                MyApp.dbHelper.getReadableDatabase(), "tableApiRes"));
        assertEquals("", MyApp.dbHelper.getSelectedRes("blogAdvance"));
        // An unclosed cursor is only reported when it is finalized, so collection is forced before
        // the policy is reset.
        System.gc();
        System.runFinalization();
        // Restores the default policy so that the detector does not reach later tests.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        assertEquals("cursors left open", emptyList(), leaks);
    }

    @Test
    public void dateChangeRaisesEveryListFlagOncePerDay() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] flags = flagKeys();
        // The first check raises every flag, and each flag is then lowered so that the next check
        // can be observed.
        CommonUtill.checkAndSetDateChangeOrNot(app);
        for (String key : flags) {
            assertTrue(key, flag(key));
            setFlag(key, false);
        }
        CommonUtill.checkAndSetDateChangeOrNot(app);
        for (String key : flags) {
            assertFalse("same day: " + key, flag(key));
        }
        SharedPrefUtill prefs = new SharedPrefUtill(app);
        // Each list keeps its own stored date, so backdating two of them raises just those two
        // flags, and SEO Advance stays lowered.
        prefs.setString(KeyUtill.KEY_DATE_CASE_STUDY, "01/01/2000");
        prefs.setString(KeyUtill.KEY_DATE_BLOG_ADVANCE, "01/01/2000");
        CommonUtill.checkAndSetDateChangeOrNot(app);
        assertTrue(flag(KeyUtill.KEY_IS_CALL_CASE_STUDY));
        assertTrue(flag(KeyUtill.KEY_IS_CALL_BLOG_ADVANCE));
        assertFalse(flag(KeyUtill.KEY_IS_CALL_SEO_ADVANCE));
    }

    /**
     * Collects the values of all public KeyUtill constants whose names start with KEY_IS_CALL_ by
     * reflection, so a newly added flag is covered without editing the test.
     */
    private static String[] flagKeys() throws IllegalAccessException {
        List<String> keys = new java.util.ArrayList<>();
        for (Field field : KeyUtill.class.getFields()) {
            if (field.getName().startsWith("KEY_IS_CALL_")) {
                keys.add((String) field.get(null));
            }
        }
        // Ten flags: three categories times three tabs gives 9, plus the case-study list.
        assertEquals(10, keys.size());
        return keys.toArray(new String[0]);
    }
}
