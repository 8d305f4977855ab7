/*
 * Backs a ViewPager with a fixed list of fragment pages. The page count and each page come
 * straight from the given list, so that list decides the page order.
 */
package com.cylefen.merchants.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class OrderManageVPAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    public OrderManageVPAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
