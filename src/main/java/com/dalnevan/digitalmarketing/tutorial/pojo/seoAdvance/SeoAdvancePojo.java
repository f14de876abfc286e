/*
 * Gson target that reads the "seo_advance" array into a list of SeoAdvance. The list stays null
 * when the key is missing.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.seoAdvance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeoAdvancePojo {

    @SerializedName("seo_advance")
    @Expose
    private List<SeoAdvance> seoAdvance = null;

    public List<SeoAdvance> getSeoAdvance() {
        return seoAdvance;
    }

    public void setSeoAdvance(List<SeoAdvance> seoAdvance) {
        this.seoAdvance = seoAdvance;
    }

}
