/*
 * Connects ReadActivity's four display fields (the article text, title, date and image views) to
 * their ids in the window's decor view or a given root. Binding throws if any of them is missing
 * or of the wrong type; setData relies on all four being set.
 */
package com.dalnevan.digitalmarketing.tutorial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnevan.digitalmarketing.tutorial.R;

public class ReadActivity_ViewBinding implements Unbinder {
  private ReadActivity target;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target, View source) {
    this.target = target;

    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvTitleRead = Utils.findRequiredViewAsType(source, R.id.tv_title_read, "field 'tvTitleRead'", TextView.class);
    target.tvDateRead = Utils.findRequiredViewAsType(source, R.id.tv_date_read, "field 'tvDateRead'", TextView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'ivRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    // unbind nulls all four fields and the target, so calling it twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRead = null;
    target.tvTitleRead = null;
    target.tvDateRead = null;
    target.ivRead = null;
  }
}
