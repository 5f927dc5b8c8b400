/*
 * Wires ConfirmPhotoActivity to its layout. Clicks on the confirm view go to onConfirmBtnClicked,
 * and the photo ImageView is bound. The layout is resolved by name, and the photo path is read
 * from the j4 extra, keeping the current value when the key is absent.
 */
package me.garsavio.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class ConfirmPhotoActivity$$Processor<T extends ConfirmPhotoActivity> extends ActivityProcessor<T> {

	@Override
	protected void bindViewsInternal(T ctx) {
		{ // confirm
			View confirmBtn = getView(ctx, "confirm", null);
			// A layout without a confirm view leaves the screen with no confirm handler instead of
			// failing.
			if (confirmBtn != null) {
				confirmBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ctx.onConfirmBtnClicked(v);
					}
				});
			}
		}

		ctx.mPhoto = (ImageView) getView(ctx, "photo", ctx.mPhoto);
	}

	@Override
	protected int layoutResource(T ctx, Context context) {
		return ctx.getResources().getIdentifier(
				"activity_confirm_photo", "layout",
				context.getPackageName());
	}

	@Override
	protected void parseExtrasInternal(T ctx, Bundle extras) {
		if (extras != null) {
			ctx.mPhotoPath = extras.getString("j4", ctx.mPhotoPath);
		}
	}
	
}
