/*
 * PagerAdapter over a caller-owned list of page views and a parallel list of titles. Pages are
 * added to and removed from the ViewPager by index. Each view is its own key object, and
 * isViewFromObject matches it by identity.
 */
package com.dorrevan.tv;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

class ViewPagerAdapter2 extends PagerAdapter {
    ViewPagerAdapter2(Viewpager viewpager, ArrayList arraylist, ArrayList arraylist1) {
        super();
        pager = viewpager;
        pageViews = arraylist;
        titles = arraylist1;
    }

    @Override
    public void destroyItem(View view, int i, Object obj) {
        ((ViewPager)view).removeView((View)pageViews.get(i));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // titles needs at least as many entries as pageViews, or asking for a later page's title
        // throws.
        return (CharSequence)titles.get(i);
    }

    @Override
    public Object instantiateItem(View view, int i) {
        ((ViewPager)view).addView((View)pageViews.get(i));
        return pageViews.get(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    private final ArrayList pageViews;
    private final ArrayList titles;
    final Viewpager pager;
}
