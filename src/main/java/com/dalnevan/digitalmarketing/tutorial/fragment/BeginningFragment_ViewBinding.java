/*
 * Attaches a BeginningFragment to its inflated layout and detaches it again. The constructor finds
 * the RecyclerView and ProgressBar by id, checks their types and assigns them to the fragment's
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

public class BeginningFragment_ViewBinding implements Unbinder {
  private BeginningFragment target;

  @UiThread
  public BeginningFragment_ViewBinding(BeginningFragment target, View source) {
    this.target = target;

    target.rvBeginning = Utils.findRequiredViewAsType(source, R.id.rv_beginning, "field 'rvBeginning'", RecyclerView.class);
    target.pbCommon = Utils.findRequiredViewAsType(source, R.id.pb_common, "field 'pbCommon'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeginningFragment target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBeginning = null;
    target.pbCommon = null;
  }
}
