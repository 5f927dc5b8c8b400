/*
 * Grid adapter that shows picked image paths as 80dp square thumbnails for
 * UploadImageGridViewFragment, up to nine paths. While one to eight paths are held, the grid also
 * has a trailing add tile. Paths are added one at a time or replaced wholesale, and each change
 * calls notifyDataSetChanged so the grid redraws. getCount and getView share one rule for which
 * cell is the add tile, and ImageGridItemClickListener applies the same rule to clicks.
 */
package me.garsavio.family_doctor.askdoctor;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.family_doctor.R;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.utils.image.ImagePathResolver;

final class ImageGridAdapter extends BaseAdapter {
    final UploadImageGridViewFragment fragment;
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Limit used both for when the add tile disappears and for isFull.
     */
    private static final int MAX_COUNT = 9;

    ImageGridAdapter(UploadImageGridViewFragment fragment) {
        this.fragment = fragment;
    }

    ImageGridAdapter(UploadImageGridViewFragment fragment, byte unused) {
        this(fragment);
    }

    /**
     * The index must be below the path count; the add tile's position has no path and is not a
     * valid index here.
     */
    private String getPathAt(int index) {
        return this.imagePaths != null ? this.imagePaths.get((int) index) : "";
    }

    private static int getMaxCount() {
        return MAX_COUNT;
    }

    public final ArrayList<String> getImagePaths() {
        return this.imagePaths;
    }

    public final void addImagePath(String path) {
        this.imagePaths.add(path);
        this.notifyDataSetChanged();
    }

    public final void setImagePaths(List<String> paths) {
        this.imagePaths.clear();
        this.imagePaths.addAll(paths);
        this.notifyDataSetChanged();
    }

    /**
     * True at nine or more paths, which is also when getCount drops the add tile.
     */
    public final boolean isFull() {
        return this.imagePaths.size() >= ImageGridAdapter.getMaxCount();
    }

    /**
     * Worked counts: 0 paths give 0 cells (no add tile at all), 3 paths give 4 cells, and 9 paths
     * give 9 cells.
     */
    public final int getCount() {
        if (this.imagePaths == null || this.imagePaths.isEmpty()) {
            return 0;
        }
        if (this.imagePaths.size() < ImageGridAdapter.getMaxCount()) {
            return this.imagePaths.size() + 1;
        }
        return this.imagePaths.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.getPathAt(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recomputed on each call, converting 80dp to pixels for the current display.
        int gridImageSize = DisplayUtils.dpToPx(this.fragment.getActivity(), 80.0f);
        ImageView imageView = null;
        // Only new cells get the scale type and square layout params; recycled cells already have
        // them.
        if (convertView == null) {
            imageView = new ImageView(this.fragment.getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(gridImageSize, gridImageSize));
        } else {
            imageView = (ImageView) convertView;
        }
        // A cell shows an image unless fewer than nine paths are held and this is the last
        // position, which is the add tile.
        if (this.imagePaths.size() >= ImageGridAdapter.getMaxCount() || position != this.getCount() - 1) {
            // The thumbnail is decoded only when the view's tag differs from the path at this
            // position.
            if (!this.getPathAt(position).equals(imageView.getTag())) {
                Bitmap thumb = ImagePathResolver.getThumb(this.getPathAt(position), gridImageSize, gridImageSize);
                if (thumb != null) {
                    imageView.setImageBitmap(thumb);
                } else {
                    // A path with no thumbnail gets a transparent drawable, so a recycled view
                    // does not keep its previous image.
                    imageView.setImageDrawable(new ColorDrawable(0));
                }
            }
        } else {
            imageView.setImageResource(R.drawable.image_gridview_add_icon);
        }
        return imageView;
    }
}
