/*
 * ButterKnife view binding for the fragment: the constructor looks up the list and progress bar by
 * id in the inflated view and assigns them to the fragment's fields, failing if either is absent
 * or of the wrong type.
 */
package com.dalnevan.digitalmarketing.tutorial.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnevan.digitalmarketing.tutorial.R;

public class DailyTipsFragment_ViewBinding implements Unbinder {
  private DailyTipsFragment target;

  @UiThread
  public DailyTipsFragment_ViewBinding(DailyTipsFragment target, View source) {
    this.target = target;

    target.rvDailyTips = Utils.findRequiredViewAsType(source, R.id.rv_daily_tips, "field 'rvDailyTips'", RecyclerView.class);
    target.pbCommon = Utils.findRequiredViewAsType(source, R.id.pb_common, "field 'pbCommon'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTipsFragment target = this.target;
    // unbind may run only once; it drops the fragment reference first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields afterwards releases the views, so using them after unbind finds null.
    this.target = null;

    target.rvDailyTips = null;
    target.pbCommon = null;
  }
}
