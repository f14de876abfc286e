package com.dalnevan.digitalmarketing.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.dalnevan.digitalmarketing.tutorial.activity.CategoryListActivity;
import com.dalnevan.digitalmarketing.tutorial.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenOpensTheChosenCategoryWithItsThreeTabs() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals("Blog", text(main, R.id.rl_blog));
        assertEquals("Digital Marketing", text(main, R.id.rl_dm));
        assertEquals("SEO", text(main, R.id.rl_seo));
        assertEquals("Case Studies", text(main, R.id.ll_case_study));

        main.findViewById(R.id.rl_seo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("seo", next.getStringExtra("selectedCate"));

        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class, next).setup().get();
        TabLayout tabs = list.findViewById(R.id.tab_main);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Daily Tips", tabs.getTabAt(0).getText());
        assertEquals("Beginning", tabs.getTabAt(1).getText());
        assertEquals("Advance", tabs.getTabAt(2).getText());
    }

    private static String text(MainActivity main, int sectionId) {
        android.view.ViewGroup section = main.findViewById(sectionId);
        return ((TextView) section.getChildAt(0)).getText().toString();
    }
}
