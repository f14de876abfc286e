/*
 * Fixed key strings for the content sections and categories, plus an ad switch.
 */
package com.dalnevan.digitalmarketing.tutorial.utill;

public class Constant {

    /**
     * The ten section keys are the database keys ApiResponseUtill's getters read; setters must
     * store under the same strings.
     */
    public static final String BLOG_DAILY_TIPS = "blogDailyTips";
    public static final String BLOG_BEGINNING = "blogBeginning";
    public static final String BLOG_ADVANCE = "blogAdvance";
    public static final String DM_DAILY_TIPS = "dmDailyTips";
    public static final String DM_BEGINNING = "dmBeginning";
    public static final String DM_ADVANCE = "dmAdvance";
    public static final String SEO_DAILY_TIPS = "seoDailyTips";
    public static final String SEO_BEGINNING = "seoBeginning";
    public static final String SEO_ADVANCE = "seoAdvance";
    public static final String CASE_STUDY = "caseStudy";

    public static final String BLOG = "blog";
    public static final String DM = "dm";
    public static final String SEO = "seo";

    public static final boolean IS_AD_SHOW = true;
}
