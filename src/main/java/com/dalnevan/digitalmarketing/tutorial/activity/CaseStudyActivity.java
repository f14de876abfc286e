/*
 * Lists case studies and opens ReadActivity for the one tapped. initUI sets up the action bar and
 * creates the response cache helper. It then fetches the list over Retrofit or reuses the cached
 * response, and loads a banner and an interstitial. Every data path ends in setCaseStudyList, and
 * taps index listCaseStudy, which is the same list the adapter shows. While
 * CommonUtill.isInitAdShown is false, a tap tries the interstitial first, and the item opens once
 * the ad closes, using the position saved in clickedPos.
 */
package com.dalnevan.digitalmarketing.tutorial.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnevan.digitalmarketing.tutorial.MyApp;
import com.dalnevan.digitalmarketing.tutorial.R;
import com.dalnevan.digitalmarketing.tutorial.adapter.AdapterCaseStudy;
import com.dalnevan.digitalmarketing.tutorial.interfaces.RvClickListener;
import com.dalnevan.digitalmarketing.tutorial.pojo.caseStudy.CaseStudy;
import com.dalnevan.digitalmarketing.tutorial.pojo.caseStudy.CaseStudyPojo;
import com.dalnevan.digitalmarketing.tutorial.utill.ApiResponseUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.CommonUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.RetroApiClientUtill;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseStudyActivity extends AppCompatActivity implements RvClickListener {
    private static final String TAG = "===caseStudy";
    @BindView(R.id.rv_case_study)
    RecyclerView rvCaseStudy;
    @BindView(R.id.pb_common)
    ProgressBar pbCommon;
    /**
     * Set to this activity in initialize and handed to the adapter, so row taps arrive at
     * onRvClick.
     */
    private RvClickListener rvClickListener;
    private ApiResponseUtill apiResponseUtill;
    /**
     * Shown by the adapter and indexed by openReadActivity; null until the response or the cache
     * supplies it.
     */
    private List<CaseStudy> listCaseStudy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_study);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * initialize must run before getDataFromApiOrDb, because that method reads apiResponseUtill.
     * loadAd sets up the interstitial that onRvClick later checks with isLoaded.
     */
    private void initUI() {
        setActionBarData();
        initialize();
        getDataFromApiOrDb();
        loadAd();
    }

    private void loadAd() {
        MyApp.adMobUtil.loadBanner(this);

        loadInitAd();
    }

    private InterstitialAd interstitialAd;
    private AdListener adListener;

    /**
     * Takes the interstitial from the shared ad helper. Only onAdClosed acts, opening the row
     * whose position onRvClick saved, so the tap completes after the ad.
     */
    private void loadInitAd() {
        interstitialAd = MyApp.adMobUtil.loadInitAd();
        interstitialAd.setAdListener(adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "onAdLoaded: init");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d(TAG, "onAdFailedToLoad: init::" + errorCode);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                openReadActivity(clickedPos);
            }
        });
    }

    private void initialize() {
        apiResponseUtill = new ApiResponseUtill();
        rvClickListener = this;
    }

    /**
     * A true "isCallCaseStudy" preference forces a fetch; otherwise a cached response is shown,
     * and with no cache a fetch is made anyway. A successful fetch clears the flag, so the next
     * visit reads the cache unless something sets the flag again.
     */
    private void getDataFromApiOrDb() {
        if (MyApp.prefUtill.getBoolean("isCallCaseStudy")) {
            callCaseStudyApi();
        } else if (apiResponseUtill.getCaseStudy() != null) {
            listCaseStudy = apiResponseUtill.getCaseStudy().getCaseStudy();
            setCaseStudyList(listCaseStudy);
        } else {
            callCaseStudyApi();
        }
    }

    /**
     * The cached response is used when there is no connection, on a failed call and on a non-2xx
     * response; if nothing is cached, a toast explains why. Only a successful response updates the
     * cache. After the request starts, every outcome hides the progress bar, through
     * setCaseStudyList or loadingVisibility(false).
     */
    private void callCaseStudyApi() {
        if (CommonUtill.isInternetAvailabel(getApplicationContext())) {
            loadingVisibility(true);
            Call<CaseStudyPojo> call = RetroApiClientUtill.getApiInterface().callCaseStudy();
            call.enqueue(new Callback<CaseStudyPojo>() {
                @Override
                public void onResponse(Call<CaseStudyPojo> call, Response<CaseStudyPojo> response) {
                    if (response.isSuccessful()) {
                        listCaseStudy = response.body().getCaseStudy();
                        // Stored under the key "caseStudy" and the flag cleared, so
                        // getDataFromApiOrDb uses this copy next time instead of calling again.
                        apiResponseUtill.setCaseStudy("caseStudy", response.body());
                        MyApp.prefUtill.setBoolean("isCallCaseStudy", false);
                        setCaseStudyList(listCaseStudy);
                    } else {
                        loadingVisibility(false);
                        if (apiResponseUtill.getCaseStudy() != null) {
                            listCaseStudy = apiResponseUtill.getCaseStudy().getCaseStudy();
                            setCaseStudyList(listCaseStudy);
                        } else {
                            CommonUtill.showToast(CaseStudyActivity.this, response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CaseStudyPojo> call, Throwable t) {
                    loadingVisibility(false);
                    if (apiResponseUtill.getCaseStudy() != null) {
                        listCaseStudy = apiResponseUtill.getCaseStudy().getCaseStudy();
                        setCaseStudyList(listCaseStudy);
                    } else {
                        CommonUtill.showToast(CaseStudyActivity.this, getString(R.string.api_fail_msg));
                    }
                    Log.d(TAG, "onFailure: ===" + t.getMessage());
                }
            });

        } else {
            if (apiResponseUtill.getCaseStudy() != null) {
                listCaseStudy = apiResponseUtill.getCaseStudy().getCaseStudy();
                setCaseStudyList(listCaseStudy);
            } else {
                CommonUtill.showToast(CaseStudyActivity.this, getString(R.string.internet_conn_failed_msg));
            }
        }
    }

    private void setActionBarData() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimension(R.dimen.nav_header_vertical_spacing));
            // Add back button in action bar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Collections.reverse works in place on the list passed in, which is listCaseStudy itself, so
     * adapter rows and openReadActivity indexes agree. With a response of A, B, C, row 0 shows C
     * and tapping it opens C.
     */
    private void setCaseStudyList(List<CaseStudy> caseStudies) {
        rvCaseStudy.setLayoutManager(new LinearLayoutManager(this));
        Collections.reverse(caseStudies);
        AdapterCaseStudy adapterCaseStudy = new AdapterCaseStudy(this, caseStudies, rvClickListener);
        rvCaseStudy.setAdapter(adapterCaseStudy);
        rvCaseStudy.addItemDecoration(new DividerItemDecoration(rvCaseStudy.getContext(), DividerItemDecoration.VERTICAL));
        loadingVisibility(false);
    }

    /**
     * Any menu selection, the up arrow included, opens a non-cancelable exit dialog: Yes finishes
     * this activity and No only dismisses it. The superclass result is returned at once, without
     * waiting for the answer.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        String title = getResources().getString(R.string.app_name);
        dialog.setTitle(title);
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setMessage("Do you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = dialog.create();
        alert.show();
        return super.onOptionsItemSelected(item);
    }


    /**
     * The progress bar and the list are never visible together: loading hides the list, and done
     * shows it.
     */
    private void loadingVisibility(boolean isLoading) {
        if (isLoading) {
            pbCommon.setVisibility(View.VISIBLE);
            rvCaseStudy.setVisibility(View.GONE);
        } else {
            pbCommon.setVisibility(View.GONE);
            rvCaseStudy.setVisibility(View.VISIBLE);
        }
    }

    private int clickedPos;

    /**
     * If the interstitial has not been shown yet and is loaded, it is shown, the flag is set and
     * the item opens from onAdClosed. If it is not loaded, the item opens at once and the flag
     * stays false, so a later tap may still show the ad. Once the flag is true, taps open
     * directly.
     */
    @Override
    public void onRvClick(int pos) {
        Log.d(TAG, "onRvClick: ===");
        clickedPos = pos;
        if (!CommonUtill.isInitAdShown) {

            if (interstitialAd.isLoaded()) {
                // One interstitial serves every screen: put this screen's listener back on.
                interstitialAd.setAdListener(adListener);
                interstitialAd.show();
                CommonUtill.isInitAdShown = true;
            } else {
                openReadActivity(pos);
            }
        } else {
            openReadActivity(pos);
        }

    }

    /**
     * Sends the item's fields under the keys "title", "date", "image" and "description", which
     * ReadActivity.getIntentData reads back. pos is an index into listCaseStudy after its
     * reversal.
     */
    private void openReadActivity(int pos) {
        CaseStudy caseStudy = listCaseStudy.get(pos);
        Bundle bundle = new Bundle();
        bundle.putString("title", caseStudy.getTitle());
        bundle.putString("date", caseStudy.getDate());
        bundle.putString("image", caseStudy.getImg());
        bundle.putString("description", caseStudy.getDescription());
        CommonUtill.openActivity(CaseStudyActivity.this, new ReadActivity(), bundle);
        Log.d(TAG, "openReadActivity: size==" + listCaseStudy.size() + " ::" + listCaseStudy);
    }
}
