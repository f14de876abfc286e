/*
 * Declares ten GET requests without parameters, each to a fixed PHP path and each paired with the
 * pojo type its response body is converted into. Retrofit builds the implementation and resolves
 * each relative path against the base URL set where the client is built. A returned Call runs
 * once, through execute or enqueue. To repeat a request, call the method again or clone the Call.
 */
package com.dalnevan.digitalmarketing.tutorial.interfaces;

import com.dalnevan.digitalmarketing.tutorial.pojo.blogAdvance.BlogAdvancePojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogBeginning.BlogBeginningPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogDailyTips.BlogDailyTipPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.caseStudy.CaseStudyPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmAdvance.DmAdvancePojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmBeginning.DmBeginningPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmDailyTips.DmDailyTipPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoAdvance.SeoAdvancePojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoBeginning.SeoBeginningPojo;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoDailyTips.SeoDailyTipsPojo;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitApiInterface {

    @GET("blog_advance.php")
    Call<BlogAdvancePojo> callBlogAdvance();

    @GET("blog_beginning.php")
    Call<BlogBeginningPojo> callBlogBeginning();

    @GET("blog_daily_tips.php")
    Call<BlogDailyTipPojo> callBlogDailyTips();

    @GET("dm_advance.php")
    Call<DmAdvancePojo> callDmAdvance();

    @GET("dm_beginning.php")
    Call<DmBeginningPojo> callDmBeginning();

    @GET("dm_daily_tips.php")
    Call<DmDailyTipPojo> callDmDailyTips();

    @GET("seo_advance.php")
    Call<SeoAdvancePojo> callSeoAdvance();

    @GET("seo_beginning.php")
    Call<SeoBeginningPojo> callSeoBeginning();

    @GET("seo_daily_tips.php")
    Call<SeoDailyTipsPojo> callSeoDailyTips();

    /**
     * Decodes online_earning.php into CaseStudyPojo, so that response must carry its items under
     * the "case_study" key.
     */
    @GET("online_earning.php")
    Call<CaseStudyPojo> callCaseStudy();
}
