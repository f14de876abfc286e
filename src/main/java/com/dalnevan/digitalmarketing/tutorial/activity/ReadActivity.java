/*
 * Displays a single article passed in the intent extras. It shows the title and the date, loads an
 * image with Glide from a fixed base address plus the "image" path, and renders the description
 * from HTML through CommonUtill.getHtmlString. initUI reads the extras before setData uses them.
 * When the "userFromFirebase" extra is true, both the up arrow and back start CaseStudyActivity
 * and close this screen instead of returning to the previous one.
 */
package com.dalnevan.digitalmarketing.tutorial.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnevan.digitalmarketing.tutorial.MyApp;
import com.dalnevan.digitalmarketing.tutorial.R;
import com.dalnevan.digitalmarketing.tutorial.utill.CommonUtill;

public class ReadActivity extends AppCompatActivity {
    private static final String TAG = "===read";
    @BindView(R.id.iv_read)
    ImageView ivRead;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_title_read)
    TextView tvTitleRead;
    @BindView(R.id.tv_date_read)
    TextView tvDateRead;
    /**
     * Filled from extras in getIntentData, and each stays null when absent; a missing date, for
     * example, shows as "DATE : null".
     */
    String title, date, img, desc;
    private boolean isUserFromFirebase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setActionBarData();
        getIntentData();
        setData();
        MyApp.adMobUtil.loadBanner(this);
    }

    private void setData() {
        Glide.with(this).load("https://content-host.example/digitalmarketingapi" + img).into(ivRead);
        tvTitleRead.setText(title);
        tvDateRead.setText("DATE : " + date);
        tvRead.setText(CommonUtill.getHtmlString(desc));
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getBoolean returns false when the key is missing. CaseStudyActivity does not
            // send this key, so screens it opens use normal back navigation.
            isUserFromFirebase = bundle.getBoolean("userFromFirebase");
            title = bundle.getString("title");
            date = bundle.getString("date");
            img = bundle.getString("image");
            desc = bundle.getString("description");
            Log.d(TAG, "getIntentData: desc===" + img);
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (isUserFromFirebase) {
                startActivity(new Intent(ReadActivity.this, CaseStudyActivity.class));
                finish();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hardware back follows the same rule as the up arrow in onOptionsItemSelected, so both lead
     * to the list when the flag is set.
     */
    @Override
    public void onBackPressed() {
        if (isUserFromFirebase) {
            startActivity(new Intent(ReadActivity.this, CaseStudyActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
