/*
 * Connects an AdapterBeginning holder to the row's layout, image and title views, found by id in
 * the inflated source view. unbind nulls those three fields and the stored target, so the holder
 * no longer refers to the views. A second unbind is rejected.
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

public class AdapterBeginning$ViewHolder_ViewBinding implements Unbinder {
  private AdapterBeginning.ViewHolder target;

  @UiThread
  public AdapterBeginning$ViewHolder_ViewBinding(AdapterBeginning.ViewHolder target, View source) {
    this.target = target;

    // If any of these ids is missing from source, or its view is not of the expected class, the
    // lookup throws an error that names the field.
    target.llMainBeginning = Utils.findRequiredViewAsType(source, R.id.ll_main_beginning, "field 'llMainBeginning'", LinearLayout.class);
    target.ivBeginning = Utils.findRequiredViewAsType(source, R.id.iv_beginning, "field 'ivBeginning'", ImageView.class);
    target.tvBeginning = Utils.findRequiredViewAsType(source, R.id.tv_beginning, "field 'tvBeginning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that the field can be cleared before the views are
    // released.
    AdapterBeginning.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainBeginning = null;
    target.ivBeginning = null;
    target.tvBeginning = null;
  }
}
