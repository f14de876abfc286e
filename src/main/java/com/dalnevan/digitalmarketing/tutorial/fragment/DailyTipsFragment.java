/*
 * Shows a list of daily tips for one category, taken from the hosting activity's "selectedCate"
 * extra ("blog", "dm" or "seo"). When the view is created, the fragment binds its views and
 * prepares the stored-response helper and shared preferences. It then either fetches the
 * category's tips with Retrofit or reuses the response stored through ApiResponseUtill, depending
 * on a per-category preference flag. A successful fetch stores the response and clears that flag.
 * Tapping a row may first show an interstitial ad, and then opens ReadActivity with the tapped
 * tip; clickedPos carries the tapped position from the tap to the ad's close callback.
 */
package com.dalnevan.digitalmarketing.tutorial.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dalnevan.digitalmarketing.tutorial.adapter.AdapterDailyTips;
import com.dalnevan.digitalmarketing.tutorial.interfaces.RvClickListener;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogDailyTips.BlogDailyTip;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogDailyTips.BlogDailyTipPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmDailyTips.DmDailyTip;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmDailyTips.DmDailyTipPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoDailyTips.SeoDailyTip;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoDailyTips.SeoDailyTipsPojo;
import com.dalnevan.digitalmarketing.tutorial.utill.ApiResponseUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.CommonUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.RetroApiClientUtill;
import com.dalnevan.digitalmarketing.tutorial.utill.SharedPrefUtill;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own row-click listener; the adapter receives this fragment through rvClickListener
 * and reports taps back to onRvClick.
 */
@SuppressLint("ValidFragment")
public class DailyTipsFragment extends Fragment implements RvClickListener{

    private static final String TAG = "===dailyTips";

    /**
     * Category key read once in onCreate; it picks the endpoint, stored response, preference flag,
     * list field and adapter overload used everywhere below.
     */
    private String selectedCate;
    private RvClickListener rvClickListener;
    private ApiResponseUtill apiResponseUtill;
    /**
     * Only the list matching selectedCate is filled, and it is the same object that was reversed
     * and handed to the adapter, so adapter positions index it directly.
     */
    private List<BlogDailyTip> listBlog;
    private List<DmDailyTip> listDm;
    private List<SeoDailyTip> listSeo;
    /**
     * Last tapped row, kept so onAdClosed can open the item the user tapped before the ad
     * appeared.
     */
    private int clickedPos;
    private InterstitialAd interstitialAd;
    /**
     * Held in a field so onRvClick can attach this screen's listener again just before showing the
     * ad.
     */
    private AdListener adListener;
    Unbinder unbinder;
    @BindView(R.id.rv_daily_tips)
    RecyclerView rvDailyTips;
    @BindView(R.id.pb_common)
    ProgressBar pbCommon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    /**
     * Reads the activity's intent extras, not fragment arguments; with no extras selectedCate
     * stays null.
     */
    private void getIntentData() {
        Bundle bundle=getActivity().getIntent().getExtras();
        if (bundle!=null){
            selectedCate=bundle.getString("selectedCate");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_daily_tips,container,false);
        // Binding must come before initUI, because loadingVisibility and the list setters use
        // rvDailyTips and pbCommon.
        unbinder= ButterKnife.bind(this,view);
        initUI();
        return view;
    }

    private void initUI() {
        // Order matters: initialize creates apiResponseUtill and MyApp.prefUtill, which the load
        // step reads, and the ad must exist before the first tap reaches onRvClick.
        initialize();
        getDataFromApiOrFile();
        loadInitAd();
    }

    private void loadInitAd() {
        interstitialAd=MyApp.adMobUtil.loadInitAd();
        interstitialAd.setAdListener(adListener = new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d(TAG, "onAdFailedToLoad: init::"+errorCode);
            }

            // Tap handling opens nothing while the ad is showing, so the tapped item is opened
            // here once the ad is dismissed.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                openReadActivity(clickedPos);
            }
        });
    }

    private void getDataFromApiOrFile() {

        // selectedCate must be non-null, since a switch on a null String throws
        // NullPointerException; any other value matches no case and loads nothing.
        switch (selectedCate){

            case "blog":
                Log.d(TAG, "getDataFromApiOrFile: isApiBllooggg==="+MyApp.prefUtill.getBoolean("isCallBlogDailyTips"));
                // A true flag forces a network fetch; otherwise the stored response is shown, and
                // the network is used only when nothing is stored yet.
                if (MyApp.prefUtill.getBoolean("isCallBlogDailyTips")){
                    callBlogApi();
                }else {
                    if (apiResponseUtill.getBlogDailyTips()!=null){
                        listBlog= apiResponseUtill.getBlogDailyTips().getBlogDailyTips();
                        setBlogList(listBlog);
                    }else {
                        callBlogApi();
                    }
                }
                break;



            case "dm":
                Log.d(TAG, "getDataFromApiOrFile: isApiDmmmm==="+MyApp.prefUtill.getBoolean("isCallDmDailyTips"));
                if (MyApp.prefUtill.getBoolean("isCallDmDailyTips")){
                    callDmApi();
                }else {
                    if (apiResponseUtill.getDmDailyTips()!=null){
                        listDm= apiResponseUtill.getDmDailyTips().getDmDailyTips();
                        setDmList(listDm);
                    }else {
                        Log.d(TAG, "getDataFromApiOrFile: null" );
                        callDmApi();
                    }
                }
                break;



            case "seo":
                Log.d(TAG, "getDataFromApiOrFile: isApiSEOoo==="+MyApp.prefUtill.getBoolean("isCallSeoDailyTips"));
                if (MyApp.prefUtill.getBoolean("isCallSeoDailyTips")){
                    callSeoApi();
                }else {
                    if (apiResponseUtill.getSeoDailyTips()!=null){
                        listSeo= apiResponseUtill.getSeoDailyTips().getSeoDailyTips();
                        setSeoList(listSeo);
                    }else {
                        callSeoApi();
                    }
                }
                break;

        }

    }

    private void initialize() {
        rvClickListener=this;
        apiResponseUtill=new ApiResponseUtill();
        // A new SharedPrefUtill replaces the shared static one each time the view is created,
        // before getDataFromApiOrFile reads the flags through it.
        MyApp.prefUtill=new SharedPrefUtill(getContext()); //Initializing shared preference
    }

    //Blog List ::
    private void callBlogApi() {
        //Check internet connection:
        if (CommonUtill.isInternetAvailabel(getContext())){

            //Show progress bar:
            loadingVisibility(true);

            // The request runs asynchronously; the progress bar shown above stays until one of the
            // branches below hides it.
            Call<BlogDailyTipPojo> callBlog=RetroApiClientUtill.getApiInterface().callBlogDailyTips();
            callBlog.enqueue(new Callback<BlogDailyTipPojo>() {
                @Override
                public void onResponse(Call<BlogDailyTipPojo> call, Response<BlogDailyTipPojo> response) {
                    // On success the list is taken from the body, stored under "blogDailyTips" for
                    // later offline or error fallback, and then displayed.
                    if (response.isSuccessful()){
                        listBlog=response.body().getBlogDailyTips();
                        apiResponseUtill.setBlogDailyTips("blogDailyTips",response.body());

                        // Clearing the flag makes later openings reuse the stored copy instead of
                        // fetching again, until something sets the flag back to true.
                        MyApp.prefUtill.setBoolean("isCallBlogDailyTips",false);
                        setBlogList(listBlog);
                    } else {
                        // On an error status, the previously stored response is shown if there is
                        // one. Otherwise the HTTP status message is toasted, unless the fragment
                        // has already left its activity.
                        loadingVisibility(false);
                        if (apiResponseUtill.getBlogDailyTips()!=null){
                            listBlog= apiResponseUtill.getBlogDailyTips().getBlogDailyTips();
                            setBlogList(listBlog);
                        }else if (getActivity() != null) {
                            CommonUtill.showToast(getActivity(),response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BlogDailyTipPojo> call, Throwable t) {
                    // Network-level failure uses the same fallback as an error status. The
                    // activity check matters because the callback can arrive after the fragment
                    // has left its activity.
                    loadingVisibility(false);
                    if (apiResponseUtill.getBlogDailyTips()!=null){
                        listBlog= apiResponseUtill.getBlogDailyTips().getBlogDailyTips();
                        setBlogList(listBlog);
                    }else if (getActivity() != null) {
                        CommonUtill.showToast(getActivity(),getString(R.string.api_fail_msg));
                    }
                    Log.d(TAG, "onFailure: ==="+t.getMessage());
                }
            });

        }else {
            // With no connection no progress bar was shown, so only the stored copy or an offline
            // toast is needed; this runs during view creation, while the activity is present.
            if (apiResponseUtill.getBlogDailyTips()!=null){
                listBlog= apiResponseUtill.getBlogDailyTips().getBlogDailyTips();
                setBlogList(listBlog);
            }else {
                CommonUtill.showToast(getActivity(),getString(R.string.internet_conn_failed_msg));
            }
        }
    }

    //DM List ::
    private void callDmApi() {
        //Check internet connection:
        if (CommonUtill.isInternetAvailabel(getContext())){

            //Show progress bar:
            loadingVisibility(true);

            // Same flow as the blog fetch, using the dm endpoint, the "dmDailyTips" storage key
            // and the "isCallDmDailyTips" flag.
            Call<DmDailyTipPojo> callDm=RetroApiClientUtill.getApiInterface().callDmDailyTips();
            callDm.enqueue(new Callback<DmDailyTipPojo>() {
                @Override
                public void onResponse(Call<DmDailyTipPojo> call, Response<DmDailyTipPojo> response) {
                    if (response.isSuccessful()){
                        listDm=response.body().getDmDailyTips();
                        apiResponseUtill.setDmDailyTips("dmDailyTips",response.body());

                        // Clearing this flag means later openings of the dm category read the
                        // stored response.
                        MyApp.prefUtill.setBoolean("isCallDmDailyTips",false);
                        setDmList(listDm);
                    } else {
                        loadingVisibility(false);
                        if (apiResponseUtill.getDmDailyTips()!=null){
                            listDm= apiResponseUtill.getDmDailyTips().getDmDailyTips();
                            setDmList(listDm);
                        }else if (getActivity() != null) {
                            CommonUtill.showToast(getActivity(),response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<DmDailyTipPojo> call, Throwable t) {
                    // Same fallback as the blog failure: show the stored dm tips, or toast only
                    // while still attached.
                    loadingVisibility(false);
                    if (apiResponseUtill.getDmDailyTips()!=null){
                        listDm= apiResponseUtill.getDmDailyTips().getDmDailyTips();
                        setDmList(listDm);
                    }else if (getActivity() != null) {
                        CommonUtill.showToast(getActivity(),getString(R.string.api_fail_msg));
                    }
                    Log.d(TAG, "onFailure: ==="+t.getMessage());
                }
            });

        }else {
            // Offline with nothing stored, the dm screen shows only the connection-failed toast.
            if (apiResponseUtill.getDmDailyTips()!=null){
                listDm= apiResponseUtill.getDmDailyTips().getDmDailyTips();
                setDmList(listDm);
            }else {
                CommonUtill.showToast(getActivity(),getString(R.string.internet_conn_failed_msg));
            }
        }
    }

    //Seo List ::
    private void callSeoApi() {
        //Check internet connection:
        if (CommonUtill.isInternetAvailabel(getContext())){

            //Show progress bar:
            loadingVisibility(true);

            // Same flow as the blog fetch, using the seo endpoint, the "seoDailyTips" storage key
            // and the "isCallSeoDailyTips" flag.
            Call<SeoDailyTipsPojo> callSeo=RetroApiClientUtill.getApiInterface().callSeoDailyTips();
            callSeo.enqueue(new Callback<SeoDailyTipsPojo>() {
                @Override
                public void onResponse(Call<SeoDailyTipsPojo> call, Response<SeoDailyTipsPojo> response) {
                    if (response.isSuccessful()){
                        listSeo=response.body().getSeoDailyTips();
                        apiResponseUtill.setSeoDailyTips("seoDailyTips",response.body());

                        // Clearing this flag means later openings of the seo category read the
                        // stored response.
                        MyApp.prefUtill.setBoolean("isCallSeoDailyTips",false);
                        setSeoList(listSeo);
                    } else {
                        loadingVisibility(false);
                        if (apiResponseUtill.getSeoDailyTips()!=null){
                            listSeo= apiResponseUtill.getSeoDailyTips().getSeoDailyTips();
                            setSeoList(listSeo);
                        }else if (getActivity() != null) {
                            CommonUtill.showToast(getActivity(),response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SeoDailyTipsPojo> call, Throwable t) {
                    // Same fallback as the blog failure: show the stored seo tips, or toast only
                    // while still attached.
                    loadingVisibility(false);
                    if (apiResponseUtill.getSeoDailyTips()!=null){
                        listSeo= apiResponseUtill.getSeoDailyTips().getSeoDailyTips();
                        setSeoList(listSeo);
                    }else if (getActivity() != null) {
                        CommonUtill.showToast(getActivity(),getString(R.string.api_fail_msg));
                    }
                    Log.d(TAG, "onFailure: ==="+t.getMessage());
                }
            });

        }else {
            if (apiResponseUtill.getSeoDailyTips()!=null){
                listSeo= apiResponseUtill.getSeoDailyTips().getSeoDailyTips();
                setSeoList(listSeo);
            }else {
                CommonUtill.showToast(getActivity(),getString(R.string.internet_conn_failed_msg));
            }
        }
    }

    private void setBlogList(List<BlogDailyTip> list) {
        // Reverses in place, so the field passed in is reordered too; a response of [A, B, C] is
        // shown as C, B, A, and tapping position 0 opens C in openReadActivity.
        Collections.reverse(list);
        rvDailyTips.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDailyTips.setAdapter(new AdapterDailyTips(getActivity(),list,rvClickListener,selectedCate));
        rvDailyTips.addItemDecoration(new DividerItemDecoration(rvDailyTips.getContext(),DividerItemDecoration.VERTICAL));
        // Hiding the progress bar here covers every path that reaches a list, including the cached
        // and offline ones.
        loadingVisibility(false);
    }
    private void setDmList(List<DmDailyTip> list) {
        Collections.reverse(list);
        rvDailyTips.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The extra string argument only selects the adapter constructor for dm tips; generic
        // types erase, so constructors differing only in the List element type could not coexist.
        rvDailyTips.setAdapter(new AdapterDailyTips(getActivity(),list,rvClickListener,selectedCate,""));
        rvDailyTips.addItemDecoration(new DividerItemDecoration(rvDailyTips.getContext(),DividerItemDecoration.VERTICAL));
        loadingVisibility(false);
    }
    private void setSeoList(List<SeoDailyTip> list) {
        Collections.reverse(list);
        rvDailyTips.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Two extra string arguments select the third adapter constructor, the one taking seo
        // tips.
        rvDailyTips.setAdapter(new AdapterDailyTips(getActivity(),list,rvClickListener,selectedCate,"",""));
        rvDailyTips.addItemDecoration(new DividerItemDecoration(rvDailyTips.getContext(),DividerItemDecoration.VERTICAL));
        loadingVisibility(false);
    }

    /**
     * Keeps the progress bar and the list mutually exclusive: exactly one of them is visible after
     * each call.
     */
    private void loadingVisibility(boolean isLoadingVisible) {
        if (isLoadingVisible){
            pbCommon.setVisibility(View.VISIBLE);
            rvDailyTips.setVisibility(View.GONE);
        }else {
            rvDailyTips.setVisibility(View.VISIBLE);
            pbCommon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRvClick(int clickedPos) {
        // Stored before any ad is shown, because opening the item may be deferred to onAdClosed.
        this.clickedPos=clickedPos;

        // The flag is static on CommonUtill, so once any screen has shown the ad, every later tap
        // here opens the item directly.
        if (!CommonUtill.isInitAdShown){
            //Ad shown check:
            if (interstitialAd.isLoaded()){
                // One interstitial serves every screen: put this screen's listener back on.
                interstitialAd.setAdListener(adListener);
                // After show, nothing opens until the ad closes; if the ad has not finished
                // loading, the tap opens the item straight away and the ad is kept for a later
                // tap.
                interstitialAd.show();
                // Set when the ad is shown rather than when it closes, so a second tap during the
                // ad cannot show it again.
                CommonUtill.isInitAdShown=true;
            }else {
                openReadActivity(clickedPos);
            }
        }else {
            openReadActivity(clickedPos);
        }
    }

    private void openReadActivity(int clickedPos) {
        // An unmatched category leaves all four values null, and ReadActivity then receives null
        // strings.
        String title=null,date=null,img=null,description=null;
        Bundle bundle=new Bundle();
        switch (selectedCate){
            case "blog":
                title=listBlog.get(clickedPos).getTitle();
                date=listBlog.get(clickedPos).getDate();
                img=listBlog.get(clickedPos).getImg();
                description=listBlog.get(clickedPos).getDescription();
                break;
            case "dm":
                title=listDm.get(clickedPos).getTitle();
                date=listDm.get(clickedPos).getDate();
                img=listDm.get(clickedPos).getImg();
                description=listDm.get(clickedPos).getDescription();
                break;
            case "seo":
                title=listSeo.get(clickedPos).getTitle();
                date=listSeo.get(clickedPos).getDate();
                img=listSeo.get(clickedPos).getImg();
                description=listSeo.get(clickedPos).getDescription();
                break;
        }
        bundle.putString("title",title);
        bundle.putString("date",date);
        // The image URL or name is passed under the key "image", not "img"; the reading side must
        // use the same keys.
        bundle.putString("image",img);
        bundle.putString("description",description);
        CommonUtill.openActivity(getActivity(),new ReadActivity(),bundle);
    }
}
