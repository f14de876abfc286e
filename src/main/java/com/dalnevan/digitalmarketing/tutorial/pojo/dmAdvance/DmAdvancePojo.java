/*
 * Gson target that reads the "dm_advance" array into a list of DmAdvance. The list stays null when
 * the key is missing.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.dmAdvance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DmAdvancePojo {

    @SerializedName("dm_advance")
    @Expose
    private List<DmAdvance> dmAdvance = null;

    public List<DmAdvance> getDmAdvance() {
        return dmAdvance;
    }

    public void setDmAdvance(List<DmAdvance> dmAdvance) {
        this.dmAdvance = dmAdvance;
    }

}
