/*
 * Robolectric tests of how rows from the content lists open ReadActivity and how the reader and
 * the case-study screen behave. Each tap helper lays out a list, clicks one row and checks the
 * captured start intent's title, date, image and description extras. The first ad test relies on
 * the stub InterstitialAd: show() clears its loaded flag and calls onAdClosed at once, so isLoaded
 * tells whether an ad was shown. CommonUtill.isInitAdShown is static and shared by every test, so
 * it is reset before each one.
 */
package com.dalnevan.digitalmarketing.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnevan.digitalmarketing.tutorial.activity.CaseStudyActivity;
import com.dalnevan.digitalmarketing.tutorial.activity.ReadActivity;
import com.dalnevan.digitalmarketing.tutorial.utill.CommonUtill;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ReadTest extends ListTestSupport {

    /**
     * The flag is static and lives on across tests in one JVM, so without this reset the first-tap
     * test would depend on test order.
     */
    @Before
    public void noAdShownYet() {
        CommonUtill.isInitAdShown = false;
    }

    /** Taps row index of the list and returns the activity that it starts. */
    private static Intent tap(Activity activity, int listId, int titleId, int index) {
        rows(activity, listId, titleId);
        ((RecyclerView) activity.findViewById(listId)).getChildAt(index).performClick();
        // Returns the intent of the next activity this activity started, or null if it started
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, String title, String date, String image) {
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(date, intent.getStringExtra("date"));
        assertEquals(image, intent.getStringExtra("image"));
        // The expected description is the row's title wrapped in this markup, which ties the
        // description to the row that was tapped.
        assertEquals("<p>About <b>" + title + "</b></p>", intent.getStringExtra("description"));
    }

    @Test
    public void firstTapShowsTheAdAndOpensTheReaderWhenItClosesLaterTapsSkipIt() throws Exception {
        // Served order is Old then New, but row 0 opens New with image /img/1.png, so this list
        // shows the last served item first.
        serve("blog_daily_tips", "Old", "New");
        Activity list = openCategory("blog", 0);
        InterstitialAd ad = MyApp.adMobUtil.loadInitAd();

        assertOpens(tap(list, R.id.rv_daily_tips, R.id.tv_daily_tips, 0), "New", "2026-12-02", "/img/1.png");
        assertTrue(CommonUtill.isInitAdShown);
        // The stub's show() sets loaded to false and reports the close at once, so false here
        // proves the ad was shown before the reader opened.
        assertFalse("the ad was shown", ad.isLoaded());

        // Reloading makes isLoaded true again, so if a second tap showed the ad it would go back
        // to false.
        MyApp.adMobUtil.loadInitAd();
        assertOpens(tap(list, R.id.rv_daily_tips, R.id.tv_daily_tips, 1), "Old", "2026-12-01", "/img/0.png");
        assertTrue("the ad was not shown again", ad.isLoaded());
    }

    @Test
    public void aTapOnEveryOtherListOpensThatRowInTheReader() throws Exception {
        // With the flag already set, these taps take the path without an ad.
        CommonUtill.isInitAdShown = true;
        serve("dm_beginning", "Basics", "Budget");
        serve("seo_advance", "Schema", "Crawl");
        serve("case_study", "Bakery", "Tutor");
        // Beginning and advance lists keep served order (row 1 is Budget, row 0 is Schema), while
        // the case-study list is reversed like daily tips (row 0 is Tutor).
        assertOpens(tap(openCategory("dm", 1), R.id.rv_beginning, R.id.tv_beginning, 1),
                "Budget", "2026-12-02", "/img/1.png");
        assertOpens(tap(openCategory("seo", 2), R.id.rv_advance, R.id.tv_advance, 0),
                "Schema", "2026-12-01", "/img/0.png");
        assertOpens(tap(Robolectric.setupActivity(CaseStudyActivity.class), R.id.rv_case_study, R.id.tv_case_study, 0),
                "Tutor", "2026-12-02", "/img/1.png");
    }

    private static ReadActivity reader(boolean fromPush) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
                .putExtra("title", "Keywords").putExtra("date", "2026-12-01").putExtra("image", "/img/k.png")
                .putExtra("description", "<p>Pick <b>long</b> keywords</p>");
        if (fromPush) {
            intent.putExtra("userFromFirebase", true);
        }
        // setup runs the activity through create, start and resume, so the views are filled before
        // the test reads them.
        return Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
    }

    @Test
    public void readerShowsTheItemAndAsksForItsImage() throws Exception {
        ReadActivity read = reader(false);
        assertEquals("Keywords", ((TextView) read.findViewById(R.id.tv_title_read)).getText().toString());
        assertEquals("DATE : 2026-12-01", ((TextView) read.findViewById(R.id.tv_date_read)).getText().toString());
        // The HTML description is rendered, which drops the tags, and trim removes whitespace that
        // the paragraph adds.
        assertEquals("Pick long keywords", ((TextView) read.findViewById(R.id.tv_read)).getText().toString().trim());
        Object request = ((ImageView) read.findViewById(R.id.iv_read)).getTag();
        // The image view's tag holds the load request, and its private model field is read by
        // reflection to see which address was asked for, which is the base URL plus the image
        // extra.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("https://content-host.example/digitalmarketingapi/img/k.png", model.get(request));
    }

    @Test
    public void backFromAPushedArticleGoesToCaseStudiesElseLeavesAsUsual() {
        ReadActivity pushed = reader(true);
        pushed.onBackPressed();
        assertEquals(CaseStudyActivity.class.getName(),
                shadowOf(pushed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pushed.isFinishing());

        ReadActivity pushedUp = reader(true);
        // The toolbar's up item must behave like back for a pushed article.
        shadowOf(pushedUp).clickMenuItem(android.R.id.home);
        assertEquals(CaseStudyActivity.class.getName(),
                shadowOf(pushedUp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pushedUp.isFinishing());

        ReadActivity opened = reader(false);
        opened.onBackPressed();
        // Runs pending main-thread work so that anything posted by back has happened before
        // checking that no activity started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(opened).getNextStartedActivity());
        assertTrue(opened.isFinishing());
    }

    @Test
    public void caseStudiesMenuAsksBeforeExiting() {
        CaseStudyActivity activity = Robolectric.setupActivity(CaseStudyActivity.class);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only dismisses the dialog, and the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
