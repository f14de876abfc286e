/*
 * One entry of a JSON list in the shape Gson fills it: the field values come from the keys in the
 * SerializedName annotations, and the getters pass them back unchanged.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.dmBeginning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A missing JSON key leaves the field for it null.
 */
public class DmBeginning {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImg() {
        return img;
    }

    public String getDescription() {
        return description;
    }

}
