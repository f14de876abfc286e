/*
 * Drives the start screen through Robolectric. It checks the four section labels, and that a
 * section click opens the category screen with its three tabs. It also checks the drawer's share
 * and rate intents, including the web fallback when no store app can take the market link. Last,
 * it checks the banner container on each of the four screens that loads one.
 */
package com.dalnevan.digitalmarketing.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.view.Menu;

import com.dalnevan.digitalmarketing.tutorial.activity.CaseStudyActivity;
import com.dalnevan.digitalmarketing.tutorial.activity.CategoryListActivity;
import com.dalnevan.digitalmarketing.tutorial.activity.MainActivity;
import com.dalnevan.digitalmarketing.tutorial.activity.ReadActivity;
import com.dalnevan.digitalmarketing.tutorial.utill.CommonUtill;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs work left on the main thread after each test so it does not spill into the next one.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenOpensTheChosenCategoryWithItsThreeTabs() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // Each label is the first child of its section view.
        assertEquals("Blog", text(main, R.id.rl_blog));
        assertEquals("Digital Marketing", text(main, R.id.rl_dm));
        assertEquals("SEO", text(main, R.id.rl_seo));
        assertEquals("Case Studies", text(main, R.id.ll_case_study));

        main.findViewById(R.id.rl_seo).performClick();
        // Robolectric records the started intent instead of launching it, and its extra carries
        // the value for the SEO section.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("seo", next.getStringExtra("selectedCate"));

        // Building the list screen from that same intent shows the category arrives intact, with
        // tabs in the order Daily Tips, Beginning, Advance.
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class, next).setup().get();
        TabLayout tabs = list.findViewById(R.id.tab_main);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Daily Tips", tabs.getTabAt(0).getText());
        assertEquals("Beginning", tabs.getTabAt(1).getText());
        assertEquals("Advance", tabs.getTabAt(2).getText());
    }

    @Test
    public void drawerSharesAndRatesTheApp() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Both the share text and the web fallback use the store link followed by the package
        // name.
        String link = CommonUtill.PLAY_STORE_LINK + main.getPackageName();

        drawer.performIdentifierAction(R.id.nav_share, 0);
        // Sharing wraps an ACTION_SEND intent carrying the link inside a chooser titled Share app.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share app", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checks off, Robolectric lets any intent start, so the market URI is taken
        // as it is.
        drawer.performIdentifierAction(R.id.nav_rate, 0);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());

        // From here only resolvable intents may start. The market URI has no handler and the web
        // link gets a browser, so rating is expected to fall back to the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        drawer.performIdentifierAction(R.id.nav_rate, 0);
        assertEquals("no store app: the web link", link, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void everyScreenThatLoadsTheBannerHoldsIt() {
        // An empty description is enough for the reader screen to set up here.
        Intent read = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class).putExtra("description", "");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class).putExtra("selectedCate", "dm");
        // Once set up, each screen's ll_adMob_adView container must hold an AdView as its first
        // child.
        for (Activity screen : new Activity[]{Robolectric.setupActivity(MainActivity.class),
                Robolectric.buildActivity(CategoryListActivity.class, list).setup().get(),
                Robolectric.setupActivity(CaseStudyActivity.class),
                Robolectric.buildActivity(ReadActivity.class, read).setup().get()}) {
            android.view.ViewGroup banner = screen.findViewById(R.id.ll_adMob_adView);
            assertTrue(screen.getLocalClassName(), banner.getChildAt(0) instanceof AdView);
        }
    }

    private static String text(MainActivity main, int sectionId) {
        android.view.ViewGroup section = main.findViewById(sectionId);
        return ((TextView) section.getChildAt(0)).getText().toString();
    }
}
