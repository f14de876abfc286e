/*
 * Key strings for one SharedPreferences file and names for saved files. Each content section has a
 * date key holding the last day its check ran and an isCall key holding a boolean flag, both
 * written by CommonUtill.checkAndSetDateChangeOrNot.
 */
package com.dalnevan.digitalmarketing.tutorial.utill;

public class KeyUtill {

    /**
     * Name of the private preferences file that SharedPrefUtill opens; renaming it starts from an
     * empty store, so every date check fires again.
     */
    public static final String KEY_PREF_NAME = "dmPref";

    public static final String KEY_DATE = "date";
    /**
     * Read and written by SharedPrefUtill.getDate and setDate.
     */
    public static final String KEY_CURRENT_DATE = "currentDate";
    public static final String KEY_TITLE = "title";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_SELECTED_CATE = "selectedCate";

    /**
     * Pairs with KEY_DATE_CASE_STUDY further down.
     */
    public static final String KEY_IS_CALL_CASE_STUDY = "isCallCaseStudy";

    public static final String KEY_USER_FROM_FIREBASE = "userFromFirebase";

    //for blog api
    public static final String KEY_DATE_BLOG_ADVANCE = "dateBlogAdvance";
    /**
     * Key values must stay unique across this class, since all keys share one preferences file and
     * a repeated value would make two settings overwrite each other.
     */
    public static final String KEY_IS_CALL_BLOG_ADVANCE = "isCallBlogAdvance";
    public static final String KEY_DATE_BLOG_DAILY_TIPS = "dateBlogDailyTips";
    public static final String KEY_DATE_BLOG_BEGINNING = "dateBlogBeginning";

    public static final String KEY_IS_CALL_BLOG_DAILY_TIPS = "isCallBlogDailyTips";
    public static final String KEY_IS_CALL_BLOG_BEGINNING = "isCallBlogBeginning";


    //for dm api
    public static final String KEY_DATE_DM_DAILY_TIPS = "dateDmDailyTips";
    public static final String KEY_DATE_DM_BEGINNING = "dateDmBeginning";
    public static final String KEY_DATE_DM_ADVANCE = "dateDmAdvance";

    public static final String KEY_IS_CALL_DM_DAILY_TIPS = "isCallDmDailyTips";
    public static final String KEY_IS_CALL_DM_BEGINNING = "isCallDmBeginning";
    public static final String KEY_IS_CALL_DM_ADVANCE = "isCallDmAdvance";

    //for seo api
    public static final String KEY_DATE_SEO_DAILY_TIPS = "dateSeoDailyTips";
    public static final String KEY_DATE_SEO_BEGINNING = "dateSeoBeginning";
    public static final String KEY_DATE_SEO_ADVANCE = "dateSeoAdvance";

    public static final String KEY_IS_CALL_SEO_DAILY_TIPS = "isCallSeoDailyTips";
    public static final String KEY_IS_CALL_SEO_BEGINNING = "isCallSeoBeginning";
    public static final String KEY_IS_CALL_SEO_ADVANCE = "isCallSeoAdvance";

    public static final String KEY_DATE_CASE_STUDY = "dateCaseStudy";

    //for save data with file
    public static final String FILE_BLOG_DAILY_TIPS = "blogDailyTips";
    /**
     * Used as a fileName with ApiResponseUtill.saveData or getData, each value names a file
     * directly under the app's files directory.
     */
    public static final String FILE_BLOG_BEGINNING = "blogDailyTips";
    public static final String FILE_BLOG_ADVANCE = "blogDailyTips";

    public static final String FILE_DM_DAILY_TIPS = "dmDailyTips";
    public static final String FILE_DM_BEGINNING = "dmDailyTips";
    public static final String FILE_DM_ADVANCE = "dmDailyTips";

    public static final String FILE_SEO_DAILY_TIPS = "seoDailyTips";
    public static final String FILE_SEO_BEGINNING = "seoBeginning";
    public static final String FILE_SEO_ADVANCE = "seoAdvance";

}
