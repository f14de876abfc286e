/*
 * Shows advanced articles for one category ("blog", "dm" or "seo") in a two-column grid and opens
 * a tapped article in ReadActivity. On view creation it sets up helpers, then loads the list from
 * the network or from the copy held by ApiResponseUtill, choosing by a per-category preference
 * flag, and then prepares an interstitial ad. Each network path stores a successful response and
 * clears the flag. On failure or when offline it falls back to the stored copy or a toast.
 */
package com.dalnevan.digitalmarketing.tutorial.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnevan.digitalmarketing.tutorial.MyApp;
import com.dalnevan.digitalmarketing.tutorial.R;
import com.dalnevan.digitalmarketing.tutorial.activity.ReadActivity;
import com.dalnevan.digitalmarketing.tutorial.adapter.AdapterAdvance;
import com.dalnevan.digitalmarketing.tutorial.interfaces.RvClickListener;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogAdvance.BlogAdvance;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogAdvance.BlogAdvancePojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmAdvance.DmAdvance;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmAdvance.DmAdvancePojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoAdvance.SeoAdvance;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoAdvance.SeoAdvancePojo;
import com.dalnevan.digitalmarketing.tutorial.utill.ApiResponseUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.CommonUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.RetroApiClientUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.SharedPrefUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvanceFragment extends Fragment implements RvClickListener {

    Unbinder unbinder;
    @BindView(R.id.rv_advance)
    RecyclerView rvAdvance;

    /**
     * Holds this fragment itself, set in initialize. It is handed to each AdapterAdvance so that
     * item taps come back to onRvClick.
     */
    private RvClickListener rvClickListener;

    @BindView(R.id.pb_common)
    ProgressBar pbCommon;

    /**
     * One of "blog", "dm" or "seo". Every switch in this class branches on it, and any other value
     * loads and opens nothing.
     */
    private String selectedCate;
    private InterstitialAd interstitialAd;
    private AdListener adListener;

    private static final String TAG="===advance";

    /**
     * Only the list matching selectedCate is filled. openReadActivity indexes into it with the
     * tapped adapter position, so it must hold the same items the grid shows.
     */
    private List<BlogAdvance>listBlog;
    private List<DmAdvance>listDm;
    private List<SeoAdvance>listSeo;

    private ApiResponseUtill apiResponseUtill;
    /**
     * Position of the last tapped item, kept so that onAdClosed can open the right article after
     * the ad is dismissed.
     */
    private int clickedPos;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIntentData();
    }

    private void getIntentData() {
        // Reads the category from the host activity's intent extras, not from the fragment
        // arguments. selectedCate must be non-null before onCreateView, since a switch on a null
        // String throws NullPointerException.
        Bundle bundle=getActivity().getIntent().getExtras();
        if(bundle!=null)
            selectedCate=bundle.getString("selectedCate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_advance,container,false);
        // Views must be bound before initUI, because the list setters and loadingVisibility use
        // rvAdvance and pbCommon.
        unbinder= ButterKnife.bind(this,view);

        initUI();
        return view;
    }

    /**
     * Order matters: initialize sets up the cache helper and preferences that getDataFromApiOrFile
     * reads. The ad must exist before the first onRvClick.
     */
    private void initUI() {
        initialize();
        getDataFromApiOrFile();
        loadInitAd();
    }

    private void loadInitAd() {
        // The interstitial comes from the app-wide ad helper. The listener is also kept in
        // adListener so that onRvClick can reattach it before showing the ad.
        interstitialAd=MyApp.adMobUtil.loadInitAd();
        interstitialAd.setAdListener(adListener = new AdListener(){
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
                Log.d(TAG, "onAdClosed: ");
                // The article opens only once the ad is dismissed, using the position saved in
                // onRvClick.
                openReadActivity(clickedPos);
            }
        });
    }

    private void initialize() {
        rvClickListener=this;
        apiResponseUtill=new ApiResponseUtill();
        // Replaces the app-wide preference helper with one built on this fragment's context;
        // getDataFromApiOrFile and the API callbacks then read and write through it.
        MyApp.prefUtill=new SharedPrefUtill(getContext());
        // Only the blog list starts empty. listDm and listSeo stay null until a response or a
        // stored copy fills them.
        listBlog=new ArrayList<>();
    }

    private void getDataFromApiOrFile() {

        // For each category, a true flag forces a network call. Otherwise the copy stored in
        // apiResponseUtill is shown, and the network is used only when none is stored. An unknown
        // category matches no case and loads nothing.
        switch (selectedCate)
        {
            case "blog":
                Log.d(TAG, "getDataFromApiOrFile: isApi===" + MyApp.prefUtill.getBoolean("isCallBlogAdvance"));

                if (MyApp.prefUtill.getBoolean("isCallBlogAdvance")) {
                    callBlogApi();
                } else {
                    if (apiResponseUtill.getBlogAdvance()!= null) {
                        listBlog = apiResponseUtill.getBlogAdvance().getBlogAdvance();
                        setBlogList(listBlog);
                    } else {
                       callBlogApi();
                    }
                }
                break;

            case "dm":
                Log.d(TAG, "getDataFromApiOrFile: isApiDM===" + MyApp.prefUtill.getBoolean("isCallDmAdvance"));

                if (MyApp.prefUtill.getBoolean("isCallDmAdvance")) {
                    callDmApi();
                } else {
                    if (apiResponseUtill.getDmAdvance()!= null) {
                        listDm = apiResponseUtill.getDmAdvance().getDmAdvance();
                        setDmList(listDm);
                    } else {
                        callDmApi();
                    }
                }
                break;

            case "seo":
                Log.d(TAG, "getDataFromApiOrFile: isApiDM===" + MyApp.prefUtill.getBoolean("isCallSeoAdvance"));

                if (MyApp.prefUtill.getBoolean("isCallSeoAdvance")) {
                    callSeoApi();
                } else {
                    Log.d(TAG, "getDataFromApiOrFile: list===" + listBlog+" res==="+apiResponseUtill);

                    if (apiResponseUtill.getSeoAdvance() != null) {
                        listSeo = apiResponseUtill.getSeoAdvance().getSeoAdvance();
                        setSeoList(listSeo);
                    } else {
                        callSeoApi();
                    }
                }
                break;
        }
    }

    private void callBlogApi() {

        // When offline, no request is made and the progress bar is never shown. The stored copy is
        // used if present, else a connection toast appears.
        if(CommonUtill.isInternetAvailabel(getContext())) {
            // Hides the grid behind the progress bar until setBlogList or a failure path restores
            // it.
            loadingVisibility(true);

            // enqueue runs the request asynchronously, and Retrofit on Android delivers these
            // callbacks on the main thread, so they can touch the views directly.
            RetroApiClientUtill.getApiInterface().callBlogAdvance().enqueue(new Callback<BlogAdvancePojo>() {
                @Override
                public void onResponse(Call<BlogAdvancePojo> call, Response<BlogAdvancePojo> response) {

                    if (response.isSuccessful()) {
                        // The body becomes the displayed list and is also stored in
                        // apiResponseUtill under "blogAdvance". Clearing the flag makes the next
                        // visit use that stored copy instead of the network.
                        listBlog=response.body().getBlogAdvance();

                        apiResponseUtill.setBlogAdvance("blogAdvance", response.body());
                        MyApp.prefUtill.setBoolean("isCallBlogAdvance", false);

                        setBlogList(listBlog);



                    } else {
                        loadingVisibility(false);

                        // A response outside the 2xx range falls back to the stored copy. Without
                        // one, the HTTP status message is shown, but only if the fragment still
                        // has an activity.
                        if (apiResponseUtill.getBlogAdvance()!= null) {
                            listBlog = apiResponseUtill.getBlogAdvance().getBlogAdvance();
                            setBlogList(listBlog);
                        }
                        else if (getActivity() != null)
                            CommonUtill.showToast(getActivity(), response.message());
                    }
                }

                @Override
                public void onFailure(Call<BlogAdvancePojo> call, Throwable t) {
                    loadingVisibility(false);

                    // A network or parsing failure takes the same fallback as an error response,
                    // but shows the generic failure message.
                    if (apiResponseUtill.getBlogAdvance()!= null) {
                        listBlog = apiResponseUtill.getBlogAdvance().getBlogAdvance();
                        setBlogList(listBlog);
                    }
                    else if (getActivity() != null)
                        CommonUtill.showToast(getActivity(), getString(R.string.api_fail_msg));
                    Log.d(TAG, "onFailure: ===" + t.getMessage());
                }
            });
        }
        else {
            if (apiResponseUtill.getBlogAdvance()!= null) {
                listBlog = apiResponseUtill.getBlogAdvance().getBlogAdvance();
                setBlogList(listBlog);
            }
            else
                CommonUtill.showToast(getActivity(),getString(R.string.internet_conn_failed_msg));
        }
    }


    private void callDmApi() {
        if(CommonUtill.isInternetAvailabel(getContext())) {
            loadingVisibility(true);

            RetroApiClientUtill.getApiInterface().callDmAdvance().enqueue(new Callback<DmAdvancePojo>() {
                @Override
                public void onResponse(Call<DmAdvancePojo> call, Response<DmAdvancePojo> response) {

                    if (response.isSuccessful()) {
                        // Follows the same flow as callBlogApi, with the response stored under
                        // "dmAdvance" and the "isCallDmAdvance" flag.
                        listDm=response.body().getDmAdvance();
                        apiResponseUtill.setDmAdvance("dmAdvance", response.body());
                        MyApp.prefUtill.setBoolean("isCallDmAdvance", false);

                        setDmList(listDm);
                        Log.d(TAG, "onResponse: =====dm1");


                    } else {
                        if (apiResponseUtill.getDmAdvance() != null) {
                            listDm = apiResponseUtill.getDmAdvance().getDmAdvance();
                            setDmList(listDm);
                        }
                        else if (getActivity() != null)
                            CommonUtill.showToast(getActivity(), response.message());
                        // Here the spinner is hidden after the fallback rather than before it. The
                        // visible result matches, since setDmList hides it too.
                        loadingVisibility(false);

                    }
                }

                @Override
                public void onFailure(Call<DmAdvancePojo> call, Throwable t) {
                    loadingVisibility(false);

                    if (apiResponseUtill.getDmAdvance() != null) {
                        listDm = apiResponseUtill.getDmAdvance().getDmAdvance();
                        setDmList(listDm);
                    }
                    else if (getActivity() != null)
                        CommonUtill.showToast(getActivity(), getString(R.string.api_fail_msg));
                    Log.d(TAG, "onFailure: ===" + t.getMessage());
                }
            });
        }
        else {
            if (apiResponseUtill.getDmAdvance()!= null) {
                listDm = apiResponseUtill.getDmAdvance().getDmAdvance();
                setDmList(listDm);
            }
            else
                CommonUtill.showToast(getActivity(),getString(R.string.internet_conn_failed_msg));
        }
    }

    private void callSeoApi() {

        if(CommonUtill.isInternetAvailabel(getContext())) {
            loadingVisibility(true);

            RetroApiClientUtill.getApiInterface().callSeoAdvance().enqueue(new Callback<SeoAdvancePojo>() {
                @Override
                public void onResponse(Call<SeoAdvancePojo> call, Response<SeoAdvancePojo> response) {

                    if (response.isSuccessful()) {
                        // Follows the same flow as callBlogApi, with the response stored under
                        // "seoAdvance" and the "isCallSeoAdvance" flag.
                        listSeo=response.body().getSeoAdvance();
                        apiResponseUtill.setSeoAdvance("seoAdvance", response.body());
                        MyApp.prefUtill.setBoolean("isCallSeoAdvance", false);

                        setSeoList(listSeo);
                        Log.d(TAG, "onResponse: =====dm1");


                    } else {
                        loadingVisibility(false);

                        if (apiResponseUtill.getSeoAdvance() != null) {
                            listSeo = apiResponseUtill.getSeoAdvance().getSeoAdvance();
                            setSeoList(listSeo);
                        }
                        else if (getActivity() != null)
                            CommonUtill.showToast(getActivity(), response.message());
                    }
                }

                @Override
                public void onFailure(Call<SeoAdvancePojo> call, Throwable t) {

                    loadingVisibility(false);

                    if (apiResponseUtill.getSeoAdvance() != null) {
                        listSeo = apiResponseUtill.getSeoAdvance().getSeoAdvance();
                        setSeoList(listSeo);
                    }
                    else if (getActivity() != null)
                        CommonUtill.showToast(getActivity(), getString(R.string.api_fail_msg));
                    Log.d(TAG, "onFailure: ===" + t.getMessage());
                }
            });
        }
        else {
            if (apiResponseUtill.getSeoAdvance() != null) {
                listSeo = apiResponseUtill.getSeoAdvance().getSeoAdvance();
                setSeoList(listSeo);
            }
            else
                CommonUtill.showToast(getActivity(),getString(R.string.internet_conn_failed_msg));
        }
    }

    private void setBlogList(List<BlogAdvance> list) {
        // A two-column grid: for example, five articles fill three rows, and the last row holds
        // one cell.
        rvAdvance.setLayoutManager(new GridLayoutManager(getActivity(),2));
        AdapterAdvance adapterBlend = new AdapterAdvance(getActivity(),list , rvClickListener, selectedCate);
        rvAdvance.setAdapter(adapterBlend);
        // Orientation 0 is horizontal and 1 is vertical, so dividers separate cells both across
        // and down.
        rvAdvance.addItemDecoration(new DividerItemDecoration(rvAdvance.getContext(),0));
        rvAdvance.addItemDecoration(new DividerItemDecoration(rvAdvance.getContext(),1));

        // Ends loading, which makes the grid visible again.
        loadingVisibility(false);
    }

    private void setDmList(List<DmAdvance> dmAdvances) {

        rvAdvance.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // The single trailing empty string only selects a different AdapterAdvance constructor.
        // Overloads that differ only in the List element type would clash after erasure.
        AdapterAdvance adapterBlend = new AdapterAdvance(getActivity(), dmAdvances, rvClickListener, selectedCate,"");
        rvAdvance.setAdapter(adapterBlend);
        rvAdvance.addItemDecoration(new DividerItemDecoration(rvAdvance.getContext(),0));
        rvAdvance.addItemDecoration(new DividerItemDecoration(rvAdvance.getContext(),1));

        loadingVisibility(false);

    }

    private void setSeoList(List<SeoAdvance> listSeo) {
        rvAdvance.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // Two trailing empty strings select the constructor for SeoAdvance items, following the
        // same arity rule as setDmList.
        AdapterAdvance adapterBlend = new AdapterAdvance(getActivity(), listSeo, rvClickListener, selectedCate,"","");
        rvAdvance.setAdapter(adapterBlend);
        rvAdvance.addItemDecoration(new DividerItemDecoration(rvAdvance.getContext(),0));
        rvAdvance.addItemDecoration(new DividerItemDecoration(rvAdvance.getContext(),1));

        loadingVisibility(false);
    }

    /**
     * Exactly one of the progress bar and the grid is visible at a time.
     */
    private void loadingVisibility(boolean isVisible) {

        if (isVisible) {
            pbCommon.setVisibility(View.VISIBLE);
            rvAdvance.setVisibility(View.GONE);
        } else {
            rvAdvance.setVisibility(View.VISIBLE);
            pbCommon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRvClick(int adapterPos) {

        // Saved before branching so that the ad path can open the same item later from onAdClosed.
        clickedPos = adapterPos;
        // CommonUtill.isInitAdShown is static, so the interstitial is shown at most once across
        // every screen that checks it. If the ad has not loaded yet, the article opens at once and
        // the flag stays false, so a later tap tries again.
        if (!CommonUtill.isInitAdShown) {
            if (interstitialAd.isLoaded()) {
                // One interstitial serves every screen: put this screen's listener back on.
                interstitialAd.setAdListener(adListener);
                interstitialAd.show();
                CommonUtill.isInitAdShown=true;
            } else {
                openReadActivity(clickedPos);
            }
        } else {
            openReadActivity(clickedPos);
        }
    }
    private void openReadActivity(int pos) {
        Bundle bundle=new Bundle();

        // All four stay null if selectedCate matches no case, and ReadActivity then receives null
        // extras.
        String image = null, description = null, title = null, date = null;

        // pos must be a valid index into the list for the current category, which is the same list
        // the adapter was built from.
        switch (selectedCate) {
            case "blog":
                title = listBlog.get(pos).getTitle();
                date = listBlog.get(pos).getDate();
                image = listBlog.get(pos).getImg();
                description = listBlog.get(pos).getDescription();


                break;

            case "dm":

                title = listDm.get(pos).getTitle();
                date = listDm.get(pos).getDate();
                image = listDm.get(pos).getImg();
                description = listDm.get(pos).getDescription();

                break;
            case "seo":

                title = listSeo.get(pos).getTitle();
                date = listSeo.get(pos).getDate();
                image = listSeo.get(pos).getImg();
                description = listSeo.get(pos).getDescription();

                break;
        }

        bundle.putString("title", title);
        bundle.putString("date", date);
        bundle.putString("image", image);
        bundle.putString("description", description);

        // The four strings travel as extras under the keys title, date, image and description.
        CommonUtill.openActivity(getActivity(), new ReadActivity(), bundle);
    }
}
