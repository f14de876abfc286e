/*
 * Connects CaseStudyActivity's bound fields to its layout. The one-argument constructor uses the
 * window's decor view as root; the other looks up the list and the progress bar by id and assigns
 * them, failing if either is missing or of another type.
 */
package com.dalnevan.digitalmarketing.tutorial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnevan.digitalmarketing.tutorial.R;

public class CaseStudyActivity_ViewBinding implements Unbinder {
  private CaseStudyActivity target;

  @UiThread
  public CaseStudyActivity_ViewBinding(CaseStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseStudyActivity_ViewBinding(CaseStudyActivity target, View source) {
    this.target = target;

    target.rvCaseStudy = Utils.findRequiredViewAsType(source, R.id.rv_case_study, "field 'rvCaseStudy'", RecyclerView.class);
    target.pbCommon = Utils.findRequiredViewAsType(source, R.id.pb_common, "field 'pbCommon'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseStudyActivity target = this.target;
    // A second unbind finds the target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCaseStudy = null;
    target.pbCommon = null;
  }
}
