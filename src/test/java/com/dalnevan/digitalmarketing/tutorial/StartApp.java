package com.dalnevan.digitalmarketing.tutorial;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnevan.digitalmarketing.tutorial.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The app's start in its host here: Robolectric creates MyApp from the manifest, launches
 * MainActivity and this prints what the main screen shows. Run by the README's start command;
 * its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        System.out.println("== " + main.getSupportActionBar().getTitle() + " ==");
        for (int id : new int[]{R.id.rl_blog, R.id.rl_dm, R.id.rl_seo, R.id.ll_case_study}) {
            ViewGroup section = main.findViewById(id);
            System.out.println("[section] " + ((TextView) section.getChildAt(0)).getText());
        }
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("[drawer] " + drawer.getItem(i).getTitle());
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
