/*
 * Attaches an AdvanceFragment to its inflated layout and detaches it again. The constructor finds
 * the RecyclerView and ProgressBar by id, checks their types and stores them in the fragment's
 * fields. unbind clears both fields and the stored target, so it can run only once per binding.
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

public class AdvanceFragment_ViewBinding implements Unbinder {
  private AdvanceFragment target;

  @UiThread
  public AdvanceFragment_ViewBinding(AdvanceFragment target, View source) {
    this.target = target;

    target.rvAdvance = Utils.findRequiredViewAsType(source, R.id.rv_advance, "field 'rvAdvance'", RecyclerView.class);
    target.pbCommon = Utils.findRequiredViewAsType(source, R.id.pb_common, "field 'pbCommon'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdvance = null;
    target.pbCommon = null;
  }
}
