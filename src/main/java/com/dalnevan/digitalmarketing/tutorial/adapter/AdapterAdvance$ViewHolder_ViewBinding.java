/*
 * Connects an AdapterAdvance holder to the views of one inflated row, and later releases them. The
 * constructor looks up each view by id in source and stores it on the holder. unbind clears those
 * fields and may run only once.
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

public class AdapterAdvance$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAdvance.ViewHolder target;

  @UiThread
  public AdapterAdvance$ViewHolder_ViewBinding(AdapterAdvance.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is of another class; the
    // quoted field name goes into that error.
    target.llMainAdvance = Utils.findRequiredViewAsType(source, R.id.ll_main_advance, "field 'llMainAdvance'", LinearLayout.class);
    target.tvAdvance = Utils.findRequiredViewAsType(source, R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    target.ivAdvance = Utils.findRequiredViewAsType(source, R.id.iv_advance, "field 'ivAdvance'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAdvance.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainAdvance = null;
    target.tvAdvance = null;
    target.ivAdvance = null;
  }
}
