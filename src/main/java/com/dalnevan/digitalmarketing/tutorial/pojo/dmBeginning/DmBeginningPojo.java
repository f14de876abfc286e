/*
 * Gson target that reads the "dm_beginning" array into a list of DmBeginning. The list stays null
 * when the key is missing.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.dmBeginning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DmBeginningPojo {

    @SerializedName("dm_beginning")
    @Expose
    private List<DmBeginning> dmBeginning = null;

    public List<DmBeginning> getDmBeginning() {
        return dmBeginning;
    }

    public void setDmBeginning(List<DmBeginning> dmBeginning) {
        this.dmBeginning = dmBeginning;
    }

}
