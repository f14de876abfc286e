/*
 * Shows category content in three tabs backed by a ViewPager. The "selectedCate" extra is read
 * before the pager adapter is built, so AdapterPager receives it along with the tab count. The tab
 * strip is then linked to the pager and a banner ad is loaded.
 */
package com.dalnevan.digitalmarketing.tutorial.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnevan.digitalmarketing.tutorial.MyApp;
import com.dalnevan.digitalmarketing.tutorial.R;
import com.dalnevan.digitalmarketing.tutorial.adapter.AdapterPager;

public class CategoryListActivity extends AppCompatActivity {
    private static final String TAG = "===categoryList";
    private String selectedCate;
    @BindView(R.id.tab_main)
    TabLayout tabMain;
    @BindView(R.id.pager_main)
    ViewPager pagerMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setActionBarData();
        getIntentData();
        createTabs();
        MyApp.adMobUtil.loadBanner(this);
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, selectedCate stays null and is passed to AdapterPager as null.
        if (bundle != null) {
            selectedCate = bundle.getString("selectedCate");
        }
    }

    private void setActionBarData() {
        if (getSupportActionBar() != null) {
            // Set elevation 0
            getSupportActionBar().setElevation(0);
            // Add back button in action bar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The up arrow behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The three tabs added here only give AdapterPager a count of 3. setupWithViewPager then
     * removes them and builds tabs from the adapter's page titles, so the visible titles come from
     * AdapterPager.
     */
    private void createTabs() {

        tabMain.addTab(tabMain.newTab().setText(R.string.daily_tips));
        tabMain.addTab(tabMain.newTab().setText(R.string.beginning));
        tabMain.addTab(tabMain.newTab().setText(R.string.advance));

        pagerMain.setAdapter(new AdapterPager(getSupportFragmentManager(), tabMain.getTabCount(),this,selectedCate));
        tabMain.setupWithViewPager(pagerMain);
    }
}
