/*
 * PagerAdapter whose pages are the list's views themselves. instantiateItem adds the view at a
 * position to the ViewPager and returns it as that page's key. destroyItem removes it, and
 * isViewFromObject compares by identity. A null list is replaced with an empty one.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdapter(Context context, List<View> v) {
        if (v != null) {
            this.views = v;
        } else {
            this.views = new ArrayList();
        }
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so changes to
        // the list appear.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(this.views.get(position));
        return this.views.get(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.views.get(position));
    }

    @Override
    public boolean isViewFromObject(View container, Object object) {
        return container == object;
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState ignores what it gets.
        return null;
    }

    @Override
    public void finishUpdate(View container) {
    }
}
