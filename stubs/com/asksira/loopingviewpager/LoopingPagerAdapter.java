/*
 * Each page inflates and binds a view at position modulo the list size. A non-empty infinite list
 * reports Integer.MAX_VALUE pages.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Stand-in for the looping pager library, which no registry here serves. Written from its callers
 * alone: each page inflates a view, binds it at its list position and goes into the pager. When
 * isInfinite is true the pages never end, and page n shows the list at n modulo its size.
 */
public abstract class LoopingPagerAdapter extends PagerAdapter {

    private final List<?> itemList;
    private final boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<?> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    @Override
    public int getCount() {
        return isInfinite && !itemList.isEmpty() ? Integer.MAX_VALUE : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = position % itemList.size();
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
