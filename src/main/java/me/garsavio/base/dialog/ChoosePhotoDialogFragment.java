/*
 * A dialog fragment that gets a photo path from the camera or the album, then optionally sends it
 * through a crop screen and a confirm screen before handing it to a PhotoCompletedCallback. Each
 * step starts an activity with its own request code, and onActivityResult routes each result to
 * the next step: onChoosePhotoResult, then onCropPhotoResult, then onConfirmResult. The camera's
 * target file is kept in a field and saved in the instance state, so it survives if the fragment
 * is recreated. setPhotoCompletedCallback must be called before any result arrives, because the
 * result handlers call the callback without a null check.
 */
package me.garsavio.base.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.DialogIconResources;
import me.garsavio.base.StringResourceIds;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.base.activity.imagecrop.ImageCropActivity;
import me.garsavio.utils.storage.AppStorage;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.common.utils.AppInstaller;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

public class ChoosePhotoDialogFragment extends ChoiceDialogFragment
{
	private static final int REQUEST_CODE_FOR_CAMERA = 80;

	private static final int REQUEST_CODE_FOR_PICK = 85;

	private static final int REQUEST_CODE_FOR_CROP = 86;

	private static final int REQUEST_CODE_FOR_CONFIRM = 256;
	/**
	 * Starts false, so the crop step is skipped unless setNeedCrop(true) is called.
	 */
	private boolean mNeedCrop = false;

	/**
	 * Starts true, so every chosen photo goes through ConfirmPhotoActivity before onSuccess is
	 * called.
	 */
	private boolean mNeedConfirm = true;

	/**
	 * Sent to the crop activity as hp3 and hp4. The default pair is 3 and 4.
	 */
	private int mScropX = 3, mScropY = 4;

	/**
	 * The file the camera app was told to write into. It is read back in onChoosePhotoResult when
	 * the camera returns no Uri.
	 */
	private File mCameraTempFile;

	private PhotoCompletedCallback mPhotoCompletedBack;

	public ChoosePhotoDialogFragment()
	{
		super();

		setTitle("上传照片");
		addButton(DialogIconResources.myproblem_dialog_icon_camera, "拍照");
		addButton(DialogIconResources.myproblem_dialog_icon_album, "从相册中选取");
		setOnButtonClickListener(new ChoosePhotoClickListener(this));
		// The dialog stays open while the picker, crop and confirm activities run. It is closed
		// later by onConfirmResult, or by the callback's onFailed.
		setDismissOnItemClick(false);
	}

	public static ChoosePhotoDialogFragment getNewInstance()
	{
		return new ChoosePhotoDialogFragment();
	}
	
	/**
	 * Turns a pick or camera result into a file path. An empty path reports failure; a valid path
	 * goes on to crop, or straight to onCropPhotoResult.
	 */
	private void onChoosePhotoResult(int requestCode, Intent data)
	{
		String filePath = null;
		if (requestCode == REQUEST_CODE_FOR_PICK)
		{
			// For an album pick, data is not null-checked, so the result intent must carry a Uri.
			filePath = ImagePathResolver.imageUri2Path(getActivity(), data.getData());
		} else if (requestCode == REQUEST_CODE_FOR_CAMERA)
		{
			// If the camera returned a Uri, it is resolved to a path. Otherwise the photo is
			// expected in mCameraTempFile, the file passed to the camera.
			if (data != null && data.getData() != null)
				filePath = ImagePathResolver.imageUri2Path(getActivity(), data.getData());
			else
				filePath = mCameraTempFile.getPath();
		}

		if (TextUtils.isEmpty(filePath))
		{
			mPhotoCompletedBack.onFailed();
		} else
		{
			// The crop activity returns its output path under the "image-path" extra, which
			// onActivityResult forwards to onCropPhotoResult.
			if (mNeedCrop)
				NV.or(this, REQUEST_CODE_FOR_CROP, ImageCropActivity.class,
						"hp1", filePath,
						"hp2", Boolean.valueOf(true),
						"hp3", Integer.valueOf(mScropX),
						"hp4", Integer.valueOf(mScropY),
						"return-data", Boolean.valueOf(true));
			else
				onCropPhotoResult(filePath);
		}
	}

	private void onConfirmResult(String filePath)
	{
		// The dialog is dismissed before the callback runs, so the callback sees it already
		// closed.
		dismiss();
		mPhotoCompletedBack.onSuccess(null, filePath);
	}

	private void onCropPhotoResult(String filePath)
	{
		if (TextUtils.isEmpty(filePath))
		{
			mPhotoCompletedBack.onFailed();
		} else
		{
			// ConfirmPhotoActivity gets the path under "j4" and returns it under the same key.
			if (mNeedConfirm)
				NV.or(this, REQUEST_CODE_FOR_CONFIRM, ConfirmPhotoActivity.class, "j4", filePath);
			else
				onConfirmResult(filePath);
		}
	}

	final void selectPhoto()
	{
		AppInstaller.choosePhoto(this, REQUEST_CODE_FOR_PICK);
	}

	final void takePhoto()
	{
		try
		{
			// If creating the temp file or starting the camera throws, the error is logged and a
			// toast is shown. No request is started and the dialog stays open.
			mCameraTempFile = AppStorage.getTempImageFile();
			AppInstaller.takePhoto(this, REQUEST_CODE_FOR_CAMERA, Uri.fromFile(mCameraTempFile));
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(getActivity(), StringResourceIds.take_photo_errer, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results other than RESULT_OK, such as a cancel, are ignored. The dialog stays open and
		// the callback is not told.
		if (resultCode == Activity.RESULT_OK)
		{
			if (requestCode == REQUEST_CODE_FOR_PICK || requestCode == REQUEST_CODE_FOR_CAMERA)
				onChoosePhotoResult(requestCode, data);
			if(requestCode == REQUEST_CODE_FOR_CROP)
				onCropPhotoResult(data.getStringExtra("image-path"));
			if(requestCode == REQUEST_CODE_FOR_CONFIRM)
				onConfirmResult(data.getStringExtra("j4"));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Restores the camera target file after recreation, so a camera result that arrives later
		// can still find the photo.
		if (savedInstanceState != null)
			mCameraTempFile = (File) savedInstanceState.getSerializable("mCameraTempFile");
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putSerializable("mCameraTempFile", mCameraTempFile);
	}

	public void setNeedCrop(boolean needCrop)
	{
		mNeedCrop = needCrop;
	}

	/**
	 * Also sets the two crop values, which are passed as hp3 and hp4 only when needCrop is true.
	 */
	public void setNeedCrop(boolean needCrop, int scropx, int scropy)
	{
		setNeedCrop(needCrop);
		mScropX = scropx;
		mScropY = scropy;
	}

	public void setPhotoCompletedCallback(PhotoCompletedCallback callback)
	{
		mPhotoCompletedBack = callback;
		// Gives the callback a back-reference, so its onFailed can dismiss this dialog and show a
		// toast in its activity.
		mPhotoCompletedBack.setFragment(this);
	}
}
