/*
 * ViewPager adapter for ViewPhotoPagerActivity that keeps image paths and one ImageView per path
 * in two parallel lists. A page's view is created when its path is added. It is loaded with a
 * screen-sized thumbnail on first display and added back to the container on later displays.
 * getItemPosition reports a view's current index, or POSITION_NONE once the view is gone, so
 * removals reposition or drop pages.
 */
package me.garsavio.family_doctor.askdoctor;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import me.garsavio.utils.image.ImagePathResolver;

final class PhotoPagerAdapter extends PagerAdapter {
	private ArrayList<String> imagePaths;
	/**
	 * Index i here always belongs to imagePaths index i; add and remove change both lists
	 * together.
	 */
	private ArrayList<ImageView> imageViews;
	final ViewPhotoPagerActivity activity;

	PhotoPagerAdapter(ViewPhotoPagerActivity activity) {
		imagePaths = new ArrayList<String>();
		imageViews = new ArrayList<ImageView>();
		this.activity = activity;
	}

	public final ArrayList<String> getImagePaths() {
		return imagePaths;
	}

	/**
	 * The index must be valid in both lists; removing from both keeps them aligned before the
	 * pager is notified.
	 */
	public final void removeImageAt(int index) {
		imagePaths.remove(index);
		imageViews.remove(index);
		notifyDataSetChanged();
	}

	/**
	 * Does not call notifyDataSetChanged itself.
	 */
	public final void addImages(String[] images) {
		for (String img : images) {
			imagePaths.add(img);
			imageViews.add(new ImageView(activity));
		}
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public final int getCount() {
		return imagePaths.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = imageViews.get(position);
		// A view that already has a drawable is not decoded again when its page comes back.
		if (imageView.getDrawable() == null) {
			imageView.setImageBitmap(ImagePathResolver.getThumb(imagePaths.get(position),
					activity.getResources().getDisplayMetrics().widthPixels,
					activity.getResources().getDisplayMetrics().heightPixels));
		}
		container.addView(imageView);
		return imageView;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final int getItemPosition(Object object) {
		int index = imageViews.indexOf(object);
		// A view removed by removeImageAt is no longer in the list and gets POSITION_NONE, so the
		// pager discards its page.
		return index >= 0 ? index : POSITION_NONE;
	}

	PhotoPagerAdapter(ViewPhotoPagerActivity activity, byte unused){
		this(activity);
	}
}
