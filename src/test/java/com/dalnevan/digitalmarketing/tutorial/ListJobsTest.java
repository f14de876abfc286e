/*
 * Checks the row order each list shows for what the test server serves. Some lists show the served
 * items in reverse, and others keep the served order.
 */
package com.dalnevan.digitalmarketing.tutorial;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalnevan.digitalmarketing.tutorial.activity.CaseStudyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListJobsTest extends ListTestSupport {

    @Test
    public void blogDailyTipsShowNewestFirst() throws Exception {
        serve("blog_daily_tips", "Old tip", "Mid tip", "New tip");
        // Raising the flag forces a fetch; a successful fetch lowers it again, as the last assert
        // checks.
        setFlag("isCallBlogDailyTips", true);
        assertEquals(asList("New tip", "Mid tip", "Old tip"),
                rows(openCategory("blog", 0), R.id.rv_daily_tips, R.id.tv_daily_tips));
        assertFalse(flag("isCallBlogDailyTips"));
    }

    @Test
    public void dmBeginningShowsTheServedOrder() throws Exception {
        serve("dm_beginning", "First step", "Second step", "Third step");
        // No flag is raised here: with nothing cached, the Beginning tab at index 1 still fetches,
        // and it keeps the served order.
        assertEquals(asList("First step", "Second step", "Third step"),
                rows(openCategory("dm", 1), R.id.rv_beginning, R.id.tv_beginning));
    }

    @Test
    public void seoAdvanceShowsTheServedOrder() throws Exception {
        serve("seo_advance", "Schema", "Crawl budget");
        assertEquals(asList("Schema", "Crawl budget"),
                rows(openCategory("seo", 2), R.id.rv_advance, R.id.tv_advance));
    }

    @Test
    public void caseStudiesShowNewestFirst() throws Exception {
        serve("case_study", "Bakery", "Tutor");
        CaseStudyActivity activity = Robolectric.setupActivity(CaseStudyActivity.class);
        assertEquals(asList("Tutor", "Bakery"), rows(activity, R.id.rv_case_study, R.id.tv_case_study));
    }
}
