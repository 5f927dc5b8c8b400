/*
 * Pages through a fixed list of prebuilt views. Each page object is the view itself: it is added
 * to the container on instantiate and removed on destroy.
 */
package me.garsavio.family_doctor.healtharchive;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class HealthArchivePageAdapter extends PagerAdapter {
    private List<View> mListViews;

    /**
     * The list is kept by reference, so any change to it must be followed by notifyDataSetChanged.
     */
    public HealthArchivePageAdapter(final List<View> listViews) {
        this.mListViews = listViews;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView(this.mListViews.get(position));
    }

    @Override
    public int getCount() {
        return this.mListViews.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        container.addView(this.mListViews.get(position), 0);
        return this.mListViews.get(position);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // Identity holds because instantiateItem returns the very view it added.
        return view == object;
    }
}
