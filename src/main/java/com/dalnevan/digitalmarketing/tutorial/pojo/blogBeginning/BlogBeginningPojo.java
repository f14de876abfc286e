/*
 * Gson target for a response whose "blog_beginning" array becomes a list of BlogBeginning. The
 * list stays null when that key is absent.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.blogBeginning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogBeginningPojo {

    @SerializedName("blog_beginning")
    @Expose
    private List<BlogBeginning> blogBeginning = null;

    public List<BlogBeginning> getBlogBeginning() {
        return blogBeginning;
    }

    public void setBlogBeginning(List<BlogBeginning> blogBeginning) {
        this.blogBeginning = blogBeginning;
    }

}
