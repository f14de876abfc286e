/*
 * Gson target that reads the "dm_daily_tips" array into a list of DmDailyTip. The list stays null
 * when the key is missing.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.dmDailyTips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DmDailyTipPojo {

    @SerializedName("dm_daily_tips")
    @Expose
    private List<DmDailyTip> dmDailyTips = null;

    public List<DmDailyTip> getDmDailyTips() {
        return dmDailyTips;
    }

    public void setDmDailyTips(List<DmDailyTip> dmDailyTips) {
        this.dmDailyTips = dmDailyTips;
    }

}
