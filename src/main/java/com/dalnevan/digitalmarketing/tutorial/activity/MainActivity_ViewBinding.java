/*
 * Connects MainActivity's toolbar, drawer and navigation view fields to the layout. Clicks on four
 * views (rl_blog, rl_dm, rl_seo, ll_case_study) all go to MainActivity.onViewClicked with the
 * clicked view, so that one method must tell them apart by id. References to the four clickable
 * views are kept so unbind can remove their listeners. Every lookup is required, so a layout
 * lacking any of these ids fails at bind time.
 */
package com.dalnevan.digitalmarketing.tutorial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnevan.digitalmarketing.tutorial.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held for unbind, which detaches this view's listener; the next three fields do the same for
   * their views.
   */
  private View viewRlBlog;

  private View viewRlDm;

  private View viewRlSeo;

  private View viewLlCaseStudy;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.rl_blog, "method 'onViewClicked'");
    viewRlBlog = view;
    // DebouncingOnClickListener ignores a further click that arrives before its reset has run on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dm, "method 'onViewClicked'");
    viewRlDm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_seo, "method 'onViewClicked'");
    viewRlSeo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_case_study, "method 'onViewClicked'");
    viewLlCaseStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;

    // Each listener holds the activity, so removing them means the views no longer reach it.
    viewRlBlog.setOnClickListener(null);
    viewRlBlog = null;
    viewRlDm.setOnClickListener(null);
    viewRlDm = null;
    viewRlSeo.setOnClickListener(null);
    viewRlSeo = null;
    viewLlCaseStudy.setOnClickListener(null);
    viewLlCaseStudy = null;
  }
}
