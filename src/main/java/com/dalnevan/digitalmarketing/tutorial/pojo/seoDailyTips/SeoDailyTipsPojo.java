/*
 * Gson target for a response whose "seo_daily_tips" array becomes a list of SeoDailyTip. The list
 * stays null when that key is absent.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.seoDailyTips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeoDailyTipsPojo {

    @SerializedName("seo_daily_tips")
    @Expose
    private List<SeoDailyTip> seoDailyTips = null;

    public List<SeoDailyTip> getSeoDailyTips() {
        return seoDailyTips;
    }

    public void setSeoDailyTips(List<SeoDailyTip> seoDailyTips) {
        this.seoDailyTips = seoDailyTips;
    }

}
