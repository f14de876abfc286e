/*
 * Gson target for a response whose "blog_advance" array becomes a list of BlogAdvance. The list
 * stays null when the key is missing.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.blogAdvance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogAdvancePojo {

    @SerializedName("blog_advance")
    @Expose
    private List<BlogAdvance> blogAdvance = null;

    public List<BlogAdvance> getBlogAdvance() {
        return blogAdvance;
    }

    public void setBlogAdvance(List<BlogAdvance> blogAdvance) {
        this.blogAdvance = blogAdvance;
    }

}
