/*
 * Connects an AdapterDailyTips holder to the row's layout, title and image views, found by id
 * inside the inflated source view. unbind sets those fields and the stored target to null, and
 * throws if the bindings are already cleared.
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

public class AdapterDailyTips$ViewHolder_ViewBinding implements Unbinder {
  private AdapterDailyTips.ViewHolder target;

  @UiThread
  public AdapterDailyTips$ViewHolder_ViewBinding(AdapterDailyTips.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an error naming the quoted field if the id is missing or the
    // view has a different class.
    target.llMainDailyTips = Utils.findRequiredViewAsType(source, R.id.ll_main_daily_tips, "field 'llMainDailyTips'", LinearLayout.class);
    target.tvDailyTips = Utils.findRequiredViewAsType(source, R.id.tv_daily_tips, "field 'tvDailyTips'", TextView.class);
    target.ivDailyTips = Utils.findRequiredViewAsType(source, R.id.iv_daily_tips, "field 'ivDailyTips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the target field be nulled first, which makes any repeat call fail at the
    // check below.
    AdapterDailyTips.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainDailyTips = null;
    target.tvDailyTips = null;
    target.ivDailyTips = null;
  }
}
