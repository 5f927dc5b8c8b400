/*
 * Binds ViewPhotoActivity's image view and picks its layout, both by resource name.
 */
package me.garsavio.base.activity;

import android.content.Context;

import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ViewPhotoActivity$$Processor<T extends ViewPhotoActivity> extends ActivityProcessor<T> {

	@Override
	protected void bindViewsInternal(T ctx) {
		ctx.imageView = (WebImageView) getView(ctx, "image_view", ctx.imageView);
	}

	@Override
	protected int layoutResource(T ctx, Context context) {
		// getIdentifier returns 0 when the package has no layout by this name.
		return ctx.getResources().getIdentifier("view_photo_view", "layout", context.getPackageName());
	}
}
