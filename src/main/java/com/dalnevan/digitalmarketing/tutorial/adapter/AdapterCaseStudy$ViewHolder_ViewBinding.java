/*
 * Connects an AdapterCaseStudy holder to the row's container, image and title views, looked up by
 * id in source. unbind clears those fields and the stored target, and may be called only once.
 */
package com.dalnevan.digitalmarketing.tutorial.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnevan.digitalmarketing.tutorial.R;

public class AdapterCaseStudy$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCaseStudy.ViewHolder target;

  @UiThread
  public AdapterCaseStudy$ViewHolder_ViewBinding(AdapterCaseStudy.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not a LinearLayout; the next two lines check their own classes the same way.
    target.llCaseStudy = Utils.findRequiredViewAsType(source, R.id.ll_case_study, "field 'llCaseStudy'", LinearLayout.class);
    target.ivCaseStudy = Utils.findRequiredViewAsType(source, R.id.iv_case_study, "field 'ivCaseStudy'", ImageView.class);
    target.tvCaseStudy = Utils.findRequiredViewAsType(source, R.id.tv_case_study, "field 'tvCaseStudy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCaseStudy.ViewHolder target = this.target;
    // Once the target has been cleared, any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCaseStudy = null;
    target.ivCaseStudy = null;
    target.tvCaseStudy = null;
  }
}
