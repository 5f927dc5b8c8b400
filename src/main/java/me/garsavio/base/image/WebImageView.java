/*
 * Extends ImageView so it can load an image from a URL through Picasso, with an optional
 * placeholder that is either a bitmap or a resource id. setImageURL builds a Picasso request and,
 * unless autoFit is turned off, sizes it to the view and picks a crop mode from the current scale
 * type. It then attaches a placeholder, or clears the view when there is none, and loads into this
 * view.
 */
package me.garsavio.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class WebImageView extends ImageView {

    // Placeholder image shown while a URL is loading
    private Bitmap mDefaultImage;
    private Integer mDefaultResourceId;
    
    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Bitmap getDefaultImage() {
        return mDefaultImage;
    }
    
    public Integer getDefaultResourceId() {
        return mDefaultResourceId;
    }

    /**
     * Each placeholder setter clears the other one, so at most one placeholder is ever set and the
     * bitmap wins in setImageURL.
     */
    public void setDefaultImage(Bitmap mDefaultImage) {
        this.mDefaultImage = mDefaultImage;
        this.mDefaultResourceId = null;
    }
    
    public void setDefaultResourceId(Integer mDefaultResourceId) {
        this.mDefaultResourceId = mDefaultResourceId;
        this.mDefaultImage = null;
    }

    public void setImageURL(String url, Context context){
    	setImageURL(url, context, null);
    }

    /**
     * Subclasses can return false to skip fit() and the crop mode, so Picasso loads the image
     * without resizing it to the view's bounds.
     */
    protected boolean autoFit() {
        return true;
    }
    public void setImageURL(String url, Context context, Callback callback){
        // A null or empty URL does nothing, and whatever image is already shown stays in place.
        if(!TextUtils.isEmpty(url)){
        	RequestCreator builder = Picasso.with(context).load(url);

            if (autoFit()) {
                builder.fit();

                // Scale types that keep the whole image visible map to centerInside. FIT_XY gets
                // neither mode, so the image fitted to the view's bounds is drawn stretched. Every
                // other type (CENTER, CENTER_CROP, MATRIX) falls through to centerCrop.
                if (getScaleType() == ImageView.ScaleType.FIT_CENTER
                        || getScaleType() == ImageView.ScaleType.CENTER_INSIDE
                        || getScaleType() == ImageView.ScaleType.FIT_START
                        || getScaleType() == ImageView.ScaleType.FIT_END) {
                    builder.centerInside();
                } else if (getScaleType() != ImageView.ScaleType.FIT_XY) {
                    builder.centerCrop();
                }
            }

            if (mDefaultImage != null) {
                builder.placeholder(new BitmapDrawable(context.getResources(), mDefaultImage));
            }
            else if(mDefaultResourceId != null) {
                builder.placeholder(mDefaultResourceId.intValue());
            }
            else {
                // With no placeholder, the old image is cleared so it does not stay on screen
                // while the new URL loads.
                this.setImageBitmap(null);
            }

            // The callback may be null, as it is when the two-argument overload is used.
            builder.into(this, callback);

        }
    }
}
