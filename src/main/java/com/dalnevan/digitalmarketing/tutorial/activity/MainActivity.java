/*
 * Runs the start screen: onCreate inflates the layout, binds the views, then wires the drawer,
 * raises the daily re-fetch flags and loads the ad banner. A tap on a section puts its category
 * value under KEY_SELECTED_CATE and opens CategoryListActivity. The case-study section opens
 * CaseStudyActivity instead. Drawer items hand off to CommonUtill to share or rate the app.
 */
package com.dalnevan.digitalmarketing.tutorial.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnevan.digitalmarketing.tutorial.MyApp;
import com.dalnevan.digitalmarketing.tutorial.R;
import com.dalnevan.digitalmarketing.tutorial.utill.CommonUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.Constant;
import com.dalnevan.digitalmarketing.tutorial.utill.KeyUtill;

/**
 * Start screen: four sections open the category lists and the case studies; the drawer shares and
 * rates the app.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "===main";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before initUI, because the toolbar, drawer and navigation view fields stay null
        // until ButterKnife binds them.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        // The toggle puts the drawer's open and close icon on the toolbar; syncState then matches
        // that icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Raises the daily re-fetch flags that the lists read.
        CommonUtill.checkAndSetDateChangeOrNot(this);
        MyApp.adMobUtil.loadBanner(this);
    }

    /**
     * Called with the tapped section view. The three category sections only fill the bundle and
     * fall through to the shared open of CategoryListActivity. The case-study section returns
     * early, so it opens CaseStudyActivity with an empty bundle.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_blog:
                bundle.putString(KeyUtill.KEY_SELECTED_CATE, Constant.BLOG);
                break;
            case R.id.rl_dm:
                bundle.putString(KeyUtill.KEY_SELECTED_CATE, Constant.DM);
                break;
            case R.id.rl_seo:
                bundle.putString(KeyUtill.KEY_SELECTED_CATE, Constant.SEO);
                break;
            case R.id.ll_case_study:
                CommonUtill.openActivity(this, new CaseStudyActivity(), bundle);
                return;
        }
        CommonUtill.openActivity(this, new CategoryListActivity(), bundle);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_share) {
            CommonUtill.shareApp(this);
        } else if (item.getItemId() == R.id.nav_rate) {
            CommonUtill.rateApp(this);
        }
        // The drawer closes after any item, and returning true marks the item as handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
