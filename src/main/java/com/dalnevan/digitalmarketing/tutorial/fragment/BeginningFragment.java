/*
 * Shows a two-column grid of beginner articles for one category, either "blog", "dm" or "seo", and
 * opens the tapped article in ReadActivity. onCreate reads the category from the host activity's
 * intent. onCreateView binds the views and then sets up the helpers, loads the list and loads an
 * interstitial ad, in that order. Each list comes from a Retrofit call or from the response cached
 * in ApiResponseUtill, and a per-category preference flag decides which source to use. A tap
 * either opens the article at once or first shows the interstitial. In that case the article opens
 * when the ad closes, using the position saved in clickedPos.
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
import com.dalnevan.digitalmarketing.tutorial.adapter.AdapterBeginning;
import com.dalnevan.digitalmarketing.tutorial.interfaces.RvClickListener;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogBeginning.BlogBeginning;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogBeginning.BlogBeginningPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmBeginning.DmBeginning;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmBeginning.DmBeginningPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoBeginning.SeoBeginning;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoBeginning.SeoBeginningPojo;
import com.dalnevan.digitalmarketing.tutorial.utill.ApiResponseUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.CommonUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.RetroApiClientUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.SharedPrefUtill;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeginningFragment extends Fragment implements RvClickListener {
    private static final String TAG = "===beginning";
    @BindView(R.id.rv_beginning)
    RecyclerView rvBeginning;
    @BindView(R.id.pb_common)
    ProgressBar pbCommon;
    Unbinder unbinder;
    /**
     * Set from the intent in onCreate. getDataFromApiOrFile and openReadActivity switch on it, so
     * it must be non-null by onCreateView. A value other than the three known names loads no list.
     */
    private String selectedCate;
    private ApiResponseUtill apiResponseUtill;
    /**
     * Only the list for selectedCate is filled. openReadActivity indexes it with the same
     * positions the adapter shows.
     */
    private List<BlogBeginning> listBlog;
    private List<DmBeginning> listDm;
    private List<SeoBeginning> listSeo;
    private RvClickListener rvClickListener;
    private InterstitialAd interstitialAd;
    /**
     * Kept so onRvClick can put this screen's listener back on the interstitial before showing it.
     */
    private AdListener adListener;
    /**
     * onAdClosed gets no position, so the tapped position is stored here for it.
     */
    private int clickedPos;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so selectedCate is known when the list is loaded.
        getIntentData();
    }

    private void getIntentData() {
        // Reads the host activity's intent extras, not the fragment's arguments. Without extras,
        // selectedCate stays null.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            selectedCate = extras.getString("selectedCate");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beginning, container, false);
        // Binding must come before initUI, because listing and loadingVisibility touch rvBeginning
        // and pbCommon.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        // Must come first, because the load below reads apiResponseUtill and MyApp.prefUtill.
        initialize();
        getDataFromApiOrFile();
        loadInitAd();
    }

    private void loadInitAd() {

        // The listener set below reports ad events only. Whether a tap shows the ad is decided in
        // onRvClick.
        interstitialAd = MyApp.adMobUtil.loadInitAd();
        interstitialAd.setAdListener(adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failure is only logged. isLoaded then stays false, so onRvClick opens articles
                // directly.
                Log.d(TAG, "onAdFailedToLoad: init::" + errorCode);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // This is the only path that opens an article after the interstitial was shown.
                openReadActivity(clickedPos);
                Log.d(TAG, "onAdClosed: ");
            }
        });
    }

    private void initialize() {
        rvClickListener = this;
        apiResponseUtill = new ApiResponseUtill();
        // Replaces the shared MyApp.prefUtill each time a view is created, tied to this fragment's
        // context.
        MyApp.prefUtill = new SharedPrefUtill(getContext());

    }

    private void getDataFromApiOrFile() {

        // For example, with "blog": if the flag is true, the API is called. If it is false and a
        // cached response exists, the list is built from the cache without network. If it is false
        // and there is no cache, the API is called.
        switch (selectedCate) {
            case "blog":
                Log.d(TAG, "getDataFromApiOrFile: isApi===" + MyApp.prefUtill.getBoolean("isCallBlogBeginning"));
                // A true flag forces a refresh. A successful fetch sets it to false, so later
                // visits read the cache.
                if (MyApp.prefUtill.getBoolean("isCallBlogBeginning")) {
                    callBlogApi();
                } else {
                    if (null != apiResponseUtill.getBlogBeginning()) {
                        listBlog = apiResponseUtill.getBlogBeginning().getBlogBeginning();
                        setBlogList(listBlog);
                    } else {
                        callBlogApi();
                    }
                }

                break;
            case "dm":
                Log.d(TAG, "getDataFromApiOrFile: isApi===" + MyApp.prefUtill.getBoolean("isCallDmBeginning"));
                if (MyApp.prefUtill.getBoolean("isCallDmBeginning")) {
                    callDmApi();
                } else {
                    if (null != apiResponseUtill.getDmBeginning()) {
                        listDm = apiResponseUtill.getDmBeginning().getDmBeginning();
                        setDmList(listDm);
                    } else {
                        callDmApi();
                    }
                }

                break;
            case "seo":
                Log.d(TAG, "getDataFromApiOrFile: isApi===" + MyApp.prefUtill.getBoolean("isCallSeoBeginning"));
                if (MyApp.prefUtill.getBoolean("isCallSeoBeginning")) {
                    callSeoApi();
                } else {
                    if (null != apiResponseUtill.getSeoBeginning()) {
                        listSeo = apiResponseUtill.getSeoBeginning().getSeoBeginning();
                        setSeoList(listSeo);
                    } else {
                        callSeoApi();
                    }
                }

                break;
        }

    }

    /**
     * Offline, on an HTTP error or on a network failure, this falls back to the cached response. A
     * toast appears only when no cache exists and the fragment still has its activity. The progress
     * bar shows only while the request is in flight.
     */
    private void callBlogApi() {
        if (CommonUtill.isInternetAvailabel(getContext())) {
            // Hides the list and shows the spinner until a callback swaps them back.
            loadingVisibility(true);
            Call<BlogBeginningPojo> call = RetroApiClientUtill.getApiInterface().callBlogBeginning();
            // Asynchronous. On Android, Retrofit delivers these callbacks on the main thread, so
            // they can touch the views directly.
            call.enqueue(new Callback<BlogBeginningPojo>() {
                @Override
                public void onResponse(Call<BlogBeginningPojo> call, Response<BlogBeginningPojo> response) {
                    if (response.isSuccessful()) {
                        listBlog = response.body().getBlogBeginning();
                        // Stores the whole response, so the offline and error paths below can
                        // rebuild the list from it.
                        apiResponseUtill.setBlogBeginning("blogBeginning", response.body());
                        MyApp.prefUtill.setBoolean("isCallBlogBeginning", false);
                        // setBlogList also hides the spinner, so no separate loadingVisibility
                        // call is needed on success.
                        setBlogList(listBlog);
                    } else {
                        // Hides the spinner before falling back to the cache, so it does not stay
                        // visible when no cache exists.
                        loadingVisibility(false);
                        if (null != apiResponseUtill.getBlogBeginning()) {
                            listBlog = apiResponseUtill.getBlogBeginning().getBlogBeginning();
                            setBlogList(listBlog);
                        } else if (getActivity() != null) {
                            // The activity check matters because the reply can arrive after the
                            // fragment has been detached.
                            CommonUtill.showToast(getActivity(), response.message());
                        }
                    }

                }

                @Override
                public void onFailure(Call<BlogBeginningPojo> call, Throwable t) {
                    loadingVisibility(false);
                    if (null != apiResponseUtill.getBlogBeginning()) {
                        listBlog = apiResponseUtill.getBlogBeginning().getBlogBeginning();
                        setBlogList(listBlog);
                    } else if (getActivity() != null) {
                        CommonUtill.showToast(getActivity(), getString(R.string.api_fail_msg));
                    }
                    Log.d(TAG, "onFailure: ===" + t.getMessage());


                }
            });
        } else {
            // Offline, no request is made and the spinner is never shown.
            if (null != apiResponseUtill.getBlogBeginning()) {
                listBlog = apiResponseUtill.getBlogBeginning().getBlogBeginning();
                setBlogList(listBlog);
            } else {
                CommonUtill.showToast(getActivity(), getString(R.string.internet_conn_failed_msg));
            }
        }

    }

    /**
     * Same flow as callBlogApi for the "dm" category, with its own cache key, its own flag and the
     * api_fail_msg and internet_conn_failed_msg toasts.
     */
    private void callDmApi() {
        if (CommonUtill.isInternetAvailabel(getContext())) {
            loadingVisibility(true);
            Call<DmBeginningPojo> call = RetroApiClientUtill.getApiInterface().callDmBeginning();
            call.enqueue(new Callback<DmBeginningPojo>() {
                @Override
                public void onResponse(Call<DmBeginningPojo> call, Response<DmBeginningPojo> response) {
                    // On success, it fills listDm, caches the response under "dmBeginning" and
                    // clears isCallDmBeginning before building the grid.
                    if (response.isSuccessful()) {
                        listDm = response.body().getDmBeginning();
                        apiResponseUtill.setDmBeginning("dmBeginning", response.body());
                        MyApp.prefUtill.setBoolean("isCallDmBeginning", false);
                        setDmList(listDm);
                    } else {
                        loadingVisibility(false);
                        if (null != apiResponseUtill.getDmBeginning()) {
                            listDm = apiResponseUtill.getDmBeginning().getDmBeginning();
                            setDmList(listDm);
                        } else if (getActivity() != null) {
                            CommonUtill.showToast(getActivity(), response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<DmBeginningPojo> call, Throwable t) {
                    loadingVisibility(false);
                    if (null != apiResponseUtill.getDmBeginning()) {
                        listDm = apiResponseUtill.getDmBeginning().getDmBeginning();
                        setDmList(listDm);
                    } else if (getActivity() != null) {
                        CommonUtill.showToast(getActivity(), getString(R.string.api_fail_msg));
                    }
                    Log.d(TAG, "onFailure: ===" + t.getMessage());
                }
            });
        } else {
            if (null != apiResponseUtill.getDmBeginning()) {
                listDm = apiResponseUtill.getDmBeginning().getDmBeginning();
                setDmList(listDm);
            } else {
                CommonUtill.showToast(getActivity(), getString(R.string.internet_conn_failed_msg));
            }
        }


    }

    /**
     * Same flow as callBlogApi for the "seo" category, caching under "seoBeginning" and clearing
     * isCallSeoBeginning on success.
     */
    private void callSeoApi() {
        if (CommonUtill.isInternetAvailabel(getContext())) {
            loadingVisibility(true);
            Call<SeoBeginningPojo> call = RetroApiClientUtill.getApiInterface().callSeoBeginning();
            call.enqueue(new Callback<SeoBeginningPojo>() {
                @Override
                public void onResponse(Call<SeoBeginningPojo> call, Response<SeoBeginningPojo> response) {
                    if (response.isSuccessful()) {
                        listSeo = response.body().getSeoBeginning();
                        apiResponseUtill.setSeoBeginning("seoBeginning", response.body());
                        MyApp.prefUtill.setBoolean("isCallSeoBeginning", false);
                        setSeoList(listSeo);
                    } else {
                        loadingVisibility(false);
                        if (null != apiResponseUtill.getSeoBeginning()) {
                            listSeo = apiResponseUtill.getSeoBeginning().getSeoBeginning();
                            setSeoList(listSeo);
                        } else if (getActivity() != null) {
                            CommonUtill.showToast(getActivity(), response.message());
                        }
                    }

                }

                @Override
                public void onFailure(Call<SeoBeginningPojo> call, Throwable t) {
                    loadingVisibility(false);
                    if (null != apiResponseUtill.getSeoBeginning()) {
                        listSeo = apiResponseUtill.getSeoBeginning().getSeoBeginning();
                        setSeoList(listSeo);
                    } else if (getActivity() != null) {
                        CommonUtill.showToast(getActivity(), getString(R.string.api_fail_msg));
                    }
                    Log.d(TAG, "onFailure: ===" + t.getMessage());
                }
            });
        } else {
            if (null != apiResponseUtill.getSeoBeginning()) {
                listSeo = apiResponseUtill.getSeoBeginning().getSeoBeginning();
                setSeoList(listSeo);
            } else {
                CommonUtill.showToast(getActivity(), getString(R.string.internet_conn_failed_msg));
            }
        }

    }

    /**
     * Rebuilds the grid on each call, with two columns and a new adapter over the given list. It
     * adds horizontal and vertical dividers, then swaps the spinner for the list.
     */
    private void setBlogList(List<BlogBeginning> listBlog) {
        rvBeginning.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvBeginning.setAdapter(new AdapterBeginning(getActivity(), listBlog, rvClickListener, selectedCate));
        rvBeginning.addItemDecoration(new DividerItemDecoration(rvBeginning.getContext(), GridLayoutManager.HORIZONTAL));
        rvBeginning.addItemDecoration(new DividerItemDecoration(rvBeginning.getContext(), GridLayoutManager.VERTICAL));
        loadingVisibility(false);


    }

    private void setDmList(List<DmBeginning> listDm) {
        rvBeginning.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The trailing empty string gives this call a different number of arguments from the blog
        // call. Constructors that differ only by List<BlogBeginning> versus List<DmBeginning>
        // would have the same erasure and could not both exist.
        rvBeginning.setAdapter(new AdapterBeginning(getActivity(), listDm, rvClickListener, selectedCate, ""));
        rvBeginning.addItemDecoration(new DividerItemDecoration(rvBeginning.getContext(), GridLayoutManager.HORIZONTAL));
        rvBeginning.addItemDecoration(new DividerItemDecoration(rvBeginning.getContext(), GridLayoutManager.VERTICAL));
        loadingVisibility(false);
    }

    private void setSeoList(List<SeoBeginning> listSeo) {
        rvBeginning.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Two empty strings set this constructor apart from both the blog and dm ones by argument
        // count.
        rvBeginning.setAdapter(new AdapterBeginning(getActivity(), listSeo, rvClickListener, selectedCate, "", ""));
        rvBeginning.addItemDecoration(new DividerItemDecoration(rvBeginning.getContext(), GridLayoutManager.HORIZONTAL));
        rvBeginning.addItemDecoration(new DividerItemDecoration(rvBeginning.getContext(), GridLayoutManager.VERTICAL));
        loadingVisibility(false);

    }

    /**
     * Exactly one of the spinner and the list is visible afterwards. GONE also removes the hidden
     * view from the layout.
     */
    private void loadingVisibility(boolean isLoading) {
        if (isLoading) {
            pbCommon.setVisibility(View.VISIBLE);
            rvBeginning.setVisibility(View.GONE);
        } else {
            rvBeginning.setVisibility(View.VISIBLE);
            pbCommon.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRvClick(int position) {
        clickedPos = position;
        // CommonUtill.isInitAdShown is a static flag shared across screens. Once any screen has
        // shown the ad, every tap opens the article directly.
        if (CommonUtill.isInitAdShown) {
            openReadActivity(position);
        } else {
            // If the ad has not loaded, the article opens at once and the flag stays false, so a
            // later tap can still show the ad.
            if (interstitialAd.isLoaded()) {
                // One interstitial serves every screen: put this screen's listener back on.
                interstitialAd.setAdListener(adListener);
                interstitialAd.show();
                // Set right after show, so the ad appears once per process as long as nothing
                // resets the flag.
                CommonUtill.isInitAdShown = true;
            } else {
                openReadActivity(position);
            }
        }

    }

    private void openReadActivity(int position) {
        Bundle bundle = new Bundle();
        // All four stay null for an unknown category, and ReadActivity then receives null values.
        String title = null, date = null, image = null, description = null;
        switch (selectedCate) {
            case "blog":
                // Position comes from the adapter built over this same list, so it is in range as
                // long as the list has not been replaced since.
                title = listBlog.get(position).getTitle();
                date = listBlog.get(position).getDate();
                image = listBlog.get(position).getImg();
                description = listBlog.get(position).getDescription();
                break;
            case "dm":
                title = listDm.get(position).getTitle();
                date = listDm.get(position).getDate();
                image = listDm.get(position).getImg();
                description = listDm.get(position).getDescription();
                break;
            case "seo":
                title = listSeo.get(position).getTitle();
                date = listSeo.get(position).getDate();
                image = listSeo.get(position).getImg();
                description = listSeo.get(position).getDescription();
                break;
        }
        bundle.putString("title", title);
        bundle.putString("date", date);
        bundle.putString("image", image);
        bundle.putString("description", description);
        // ReadActivity reads the article from the keys title, date, image and description.
        CommonUtill.openActivity(getActivity(), new ReadActivity(), bundle);
    }
}
