/*
 * Gson target that reads the "case_study" array into a list of CaseStudy. The list stays null when
 * the key is missing.
 */
package com.dalnevan.digitalmarketing.tutorial.pojo.caseStudy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CaseStudyPojo {

    @SerializedName("case_study")
    @Expose
    private List<CaseStudy> caseStudy = null;

    public List<CaseStudy> getCaseStudy() {
        return caseStudy;
    }

    public void setCaseStudy(List<CaseStudy> caseStudy) {
        this.caseStudy = caseStudy;
    }

}
