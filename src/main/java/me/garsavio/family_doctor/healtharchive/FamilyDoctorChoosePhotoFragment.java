/*
 * Shows a two-button dialog for getting a photo from the camera or the gallery, and reports the
 * final file path to a PhotoCompletedCallback. takePhoto and selectPhoto start the outside
 * activity. onActivityResult then passes each OK result down a chain: pick a path, optionally
 * crop, run the confirm screen, then dismiss and report success. mCameraTempFile links takePhoto
 * to the camera result. The crop settings and mCameraTempFile survive recreation through the
 * saved-state bundle, but the callback does not, so the host must set it again through
 * restoreCallback.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.base.activity.imagecrop.ImageCropActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.utils.storage.AppStorage;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.common.utils.AppInstaller;

public class FamilyDoctorChoosePhotoFragment extends FamilyDoctorChoiceDialogFragment {

    /**
     * Only the field initializer assigns this, so the confirm screen runs on every path that
     * reaches onCropPhotoResult with a path.
     */
    private boolean mNeedCrop = false;
    private boolean mNeedConfirm = true;
    /**
     * Crop proportions sent to the crop screen, 3 by 4 unless the three-argument setNeedCrop
     * replaces them.
     */
    private int mScropX = 3;
    private int mScropY = 4;

    /**
     * Written by takePhoto before the camera starts, and read only when the camera result carries
     * no data URI.
     */
    private File mCameraTempFile;
    private PhotoCompletedCallback mPhotoCompletedBack;

    public static FamilyDoctorChoosePhotoFragment getNewInstance() {
        FamilyDoctorChoosePhotoFragment dialog = new FamilyDoctorChoosePhotoFragment();

        return dialog;
    }

    public FamilyDoctorChoosePhotoFragment() {
        super();
        setTitle("上传照片");
        addButton("拍照");
        addButton("从相册中选取");
        setOnButtonClickListener(new ChoosePhotoDialogListener(this));
    }

    /**
     * Leaves the current proportions as they are, so a later two-argument call keeps any earlier x
     * and y.
     */
    public void setNeedCrop(final boolean needCrop) {
        this.mNeedCrop = needCrop;
    }

    public void setNeedCrop(final boolean needCrop, final int x, final int y) {
        setNeedCrop(needCrop);
        this.mScropX = x;
        this.mScropY = y;
    }

    /**
     * The callback is dereferenced at once and on every result, so it must be non-null and set
     * before any result arrives.
     */
    public void setPhotoCompletedCallback(PhotoCompletedCallback callback) {
        mPhotoCompletedBack = callback;
        mPhotoCompletedBack.setFragment(this);
    }

    /**
     * Gives the picker that the host's fragment manager restored under the tag its callback again,
     * which the picker's state cannot keep. Does nothing when no picker was restored.
     */
    static void restoreCallback(FragmentActivity host, String tag, PhotoCompletedCallback callback) {
        FamilyDoctorChoosePhotoFragment photo = (FamilyDoctorChoosePhotoFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        if (photo != null) {
            photo.setPhotoCompletedCallback(callback);
        }
    }

    final void selectPhoto() {
        AppInstaller.choosePhoto(this, 85);
    }

    /**
     * The temp file is created first so the camera has a URI to write into. If creation or launch
     * throws, only a toast is shown and no callback runs.
     */
    final void takePhoto() {
        try {
            mCameraTempFile = AppStorage.getTempImageFile();
            AppInstaller.takePhoto(this, 80, Uri.fromFile(mCameraTempFile));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.take_photo_errer, Toast.LENGTH_LONG).show();
        }
    }

    // Request codes: 85 = gallery, 80 = camera, 86 = crop, 256 = confirm
    private void onChoosePhotoResult(final int requestCode, final Intent data) {
        String filePath = null;

        // A gallery result is read without a null check, so an OK result with null data would fail
        // here.
        if (requestCode == 85) {
            Uri imageUri = data.getData();
            filePath = ImagePathResolver.imageUri2Path(getActivity(), imageUri);

        } else if (requestCode == 80) {
            // Some camera apps return a URI and others only write to the given file. For example,
            // when data is null, the path comes from mCameraTempFile.
            if (data != null && data.getData() != null) {
                Uri imageUri = data.getData();
                filePath = ImagePathResolver.imageUri2Path(getActivity(), imageUri);
            } else {
                filePath = mCameraTempFile.getPath();
            }
        }

        // An empty path, including a request code that is neither 85 nor 80, reports failure and
        // does not go on to the crop step.
        if (TextUtils.isEmpty(filePath)) {
            mPhotoCompletedBack.onFailed();
        } else {
            if (mNeedCrop) {
                NV.or(this, 86, ImageCropActivity.class,
                        "hp1", filePath,
                        "hp2", true,
                        "hp3", this.mScropX,
                        "hp4", this.mScropY,
                        "return-data", true);
            } else {
                // Skipping the crop step hands the uncropped path straight to the next step.
                onCropPhotoResult(filePath);
            }
        }
    }

    private void onCropPhotoResult(final String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            mPhotoCompletedBack.onFailed();
        } else {
            // The confirm screen gets the path under "j4" and returns it under the same key.
            if (mNeedConfirm) {
                NV.or(this, 256, ConfirmPhotoActivity.class,
                        "j4", filePath);
            } else {
                onConfirmResult(filePath);
            }
        }
    }

    private void onConfirmResult(final String filePath) {
        // The dialog is dismissed before success is reported, so the callback runs with the picker
        // already closing.
        dismiss();
        mPhotoCompletedBack.onSuccess(null, filePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored: the dialog stays open and the callback is not
        // called.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 85
                    || requestCode == 80) {
                onChoosePhotoResult(requestCode, data);
            }
            if (requestCode == 86) {
                onCropPhotoResult(data.getStringExtra("image-path"));
            }
            if (requestCode == 256) {
                onConfirmResult(data.getStringExtra("j4"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the camera file so a camera result that arrives after recreation still has
            // a path, and the crop settings so that it is cropped as asked. The callback is not
            // kept here; the host sets it again.
            mCameraTempFile = (File) savedInstanceState.getSerializable("mCameraTempFile");
            mNeedCrop = savedInstanceState.getBoolean("mNeedCrop");
            mScropX = savedInstanceState.getInt("mScropX");
            mScropY = savedInstanceState.getInt("mScropY");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mCameraTempFile", mCameraTempFile);
        outState.putBoolean("mNeedCrop", mNeedCrop);
        outState.putInt("mScropX", mScropX);
        outState.putInt("mScropY", mScropY);
    }
}
