/*
 * Supplies the tabbed pager with three fragments (daily tips, beginning and advance) and titles
 * each tab from string resources through the stored activity. Each fragment gets a Bundle whose
 * "selectedCate" string carries the category passed to the constructor. The tab count comes from
 * the caller, while positions 0 to 2 are the only ones mapped to a fragment and a title.
 */
package com.dalnevan.digitalmarketing.tutorial.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalnevan.digitalmarketing.tutorial.R;
import com.dalnevan.digitalmarketing.tutorial.fragment.AdvanceFragment;
import com.dalnevan.digitalmarketing.tutorial.fragment.BeginningFragment;
import com.dalnevan.digitalmarketing.tutorial.fragment.DailyTipsFragment;

public class AdapterPager extends FragmentStatePagerAdapter {
    private int tabCount;
    private Activity activity;
    private String selectedCate;

    public AdapterPager(FragmentManager fm, int tabCount,FragmentActivity activity,String selectedCate) {
        super(fm);
        this.tabCount=tabCount;
        this.activity=activity;
        this.selectedCate=selectedCate;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh Bundle is built on each call, so every fragment instance owns its arguments. The
        // category is the only value it carries.
        Bundle bundle=new Bundle();
        bundle.putString("selectedCate",selectedCate);
        switch (position)
        {
            case 0:
                DailyTipsFragment dailyTipsFragment=new DailyTipsFragment();
                dailyTipsFragment.setArguments(bundle);
                return dailyTipsFragment;
            case 1:
                BeginningFragment beginningFragment=new BeginningFragment();
                beginningFragment.setArguments(bundle);
                return beginningFragment;
            case 2:
                AdvanceFragment advanceFragment=new AdvanceFragment();
                advanceFragment.setArguments(bundle);
                return advanceFragment;
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position)
        {
            case 0:
                return activity.getString(R.string.daily_tips);
            case 1:
                return activity.getString(R.string.beginning);
            case 2:
                return activity.getString(R.string.advance);

        }
        return null;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager treat every existing fragment as removed
        // whenever notifyDataSetChanged is called, so all pages are rebuilt through getItem.
        return POSITION_NONE;
    }
}
