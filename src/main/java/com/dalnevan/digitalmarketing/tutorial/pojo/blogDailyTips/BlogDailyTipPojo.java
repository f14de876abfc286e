/*
 * Gson target for a response whose "blog_daily_tips" array becomes a list of BlogDailyTip. The
 * list stays null when that key is absent.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.blogDailyTips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogDailyTipPojo {

    @SerializedName("blog_daily_tips")
    @Expose
    private List<BlogDailyTip> blogDailyTips = null;

    public List<BlogDailyTip> getBlogDailyTips() {
        return blogDailyTips;
    }

    public void setBlogDailyTips(List<BlogDailyTip> blogDailyTips) {
        this.blogDailyTips = blogDailyTips;
    }

}
