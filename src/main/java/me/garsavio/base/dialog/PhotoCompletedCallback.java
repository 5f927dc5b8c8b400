/*
 * Default result handler for ChoosePhotoDialogFragment, meant to be subclassed. On success it
 * decodes a thumbnail sized to the optional ImageView, shows it, and tags the view with the file
 * path. On failure it dismisses the linked fragment and shows a toast. A thumbnail that fails to
 * decode is handled as a failure.
 */
package me.garsavio.base.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import me.garsavio.utils.image.ImagePathResolver;

public class PhotoCompletedCallback
{
	ImageView mShowImageView;
	
	ChoosePhotoDialogFragment mFragment;
	
	public PhotoCompletedCallback()
	{	
	}
	
	public PhotoCompletedCallback(ImageView showImageView)
	{
		mShowImageView = showImageView;
	}

	protected void onFailed()
	{
		if (mFragment != null)
		{
			mFragment.dismiss();
			Toast.makeText(mFragment.getActivity(), "出错了，照片无效", Toast.LENGTH_SHORT).show();
		}
	}

	protected void onSuccess(Uri uri, String filePath)
	{
		if (mShowImageView != null)
		{
			// The size comes from the view's current width and height, which are zero before
			// layout.
			Bitmap thumb = ImagePathResolver.getThumb(filePath, mShowImageView.getWidth(), mShowImageView.getHeight());
			
			// A null thumbnail is routed to onFailed.
			if(thumb == null)
				onFailed();
			else
				onSuccess(uri, filePath, thumb);
		}
	}

	protected void onSuccess(Uri uri, String filePath, Bitmap bitmap)
	{
		if (mShowImageView != null)
		{
			mShowImageView.setImageBitmap(bitmap);
			// The tag keeps the file path, so the chosen file can be read back from the view
			// later.
			mShowImageView.setTag(filePath);
		}
	}

	public void setFragment(ChoosePhotoDialogFragment fragment)
	{
		mFragment = fragment;
	}
}
