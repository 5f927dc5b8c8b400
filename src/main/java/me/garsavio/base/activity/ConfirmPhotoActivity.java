/*
 * Lets the user check a photo before accepting it. The path comes from the j4 extra or, failing
 * that, from the intent's data URI. A downsampled bitmap is shown with pinch zoom through
 * PhotoViewAttacher, and confirming finishes with RESULT_OK.
 */
package me.garsavio.base.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.utils.image.ImagePathResolver;
import uk.co.senab.photoview.PhotoViewAttacher;

@ContentView(idStr="activity_confirm_photo")
public class ConfirmPhotoActivity extends CYSupportActivity {
	@ViewBinding(idStr="photo")
	ImageView mPhoto;
	@IntentArgs(key="j4")
	String mPhotoPath;
	
	private PhotoViewAttacher mPhotoViewAttacher;
	
	@ClickResponder(idStr="confirm")
	protected void onConfirmBtnClicked(View v)
	{
		// Returns the launching intent itself, so the caller gets its own data and extras back.
		setResult(RESULT_OK, getIntent());
		finish();
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getCYSupportActionBar().showBackBtn(true);
		setTitle("确认照片");
		
		// The data URI is consulted only when no path extra was supplied.
		if(mPhotoPath == null)
			mPhotoPath = ImagePathResolver.imageUri2Path(this,getIntent().getData());
			
		if(TextUtils.isEmpty(mPhotoPath)){
			showToast("出错了，照片无效");
			finish();
		}
		else
		{
			// A null thumbnail, such as an unreadable file, ends the screen with the same error
			// toast.
			Bitmap thumb = ImagePathResolver.getThumb(mPhotoPath, 800, 1280); 
			if(thumb == null){
				showToast("出错了，照片无效");
				finish();
				return;
			}
			else
			{
				mPhoto.setImageBitmap(thumb);
			}
		}
		mPhotoViewAttacher = new PhotoViewAttacher(mPhoto);
		mPhotoViewAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		
	}
}
