/*
 * Supplies the pages of the onboarding guide to a ViewPager. There are three pages: the first two
 * are full-size images, and the last is an inflated layout whose confirm button leads to login.
 * Each page view is its own key object, so isViewFromObject compares by identity and destroyItem
 * removes the object as a view.
 */
package me.garsavio.family_doctor.login;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import me.garsavio.family_doctor.R;

final class GuidePagerAdapter extends PagerAdapter
{
    final GuideActivity activity;
    private int[] guideImages;

    private GuidePagerAdapter(final GuideActivity activity) {
        this.guideImages = new int[] { R.drawable.guide_a, R.drawable.guide_b, R.drawable.guide_c };
        this.activity = activity;
    }

    GuidePagerAdapter(final GuideActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
        viewGroup.removeView((View)o);
    }

    @Override
    public final int getCount() {
        // The count follows the image array length, while instantiateItem treats position 2 as the
        // last page, so the two must change together.
        return this.guideImages.length;
    }

    @Override
    public final Object instantiateItem(final ViewGroup viewGroup, final int n) {
        View inflate;
        if (n == 2) {
            inflate = LayoutInflater.from(this.activity).inflate(R.layout.guide_last_layout, null);
            ((Button)inflate.findViewById(R.id.comfirm)).setOnClickListener(new GuideLoginClickListener(this));
            // -1 is MATCH_PARENT, so both page kinds fill the pager in width and height.
            viewGroup.addView(inflate, -1, -1);
        }
        else {
            final ImageView imageView = new ImageView(viewGroup.getContext());
            inflate = imageView;
            imageView.setImageResource(this.guideImages[n]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            viewGroup.addView(imageView, -1, -1);
        }
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object o) {
        return view == o;
    }
}
