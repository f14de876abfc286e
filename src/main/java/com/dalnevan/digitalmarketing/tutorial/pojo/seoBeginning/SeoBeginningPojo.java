/*
 * Gson target for a response whose "seo_beginning" array becomes a list of SeoBeginning. The list
 * stays null when that key is absent.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.seoBeginning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeoBeginningPojo {

    @SerializedName("seo_beginning")
    @Expose
    private List<SeoBeginning> seoBeginning = null;

    public List<SeoBeginning> getSeoBeginning() {
        return seoBeginning;
    }

    public void setSeoBeginning(List<SeoBeginning> seoBeginning) {
        this.seoBeginning = seoBeginning;
    }

}
