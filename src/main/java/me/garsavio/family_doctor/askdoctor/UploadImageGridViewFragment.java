/*
 * Grid of images attached to a question, placed in StartAskActivity's layout. uploadImage opens a
 * tagged photo picker unless the adapter is full, and the picker and the grid item clicks work
 * through their listener objects. A RESULT_OK result with REQCODE_DELETE replaces the whole path
 * list. The host reads the paths with getImagePathList and can set a cancel listener.
 */
package me.garsavio.family_doctor.askdoctor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;

import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * 上传图片的表格视图，使用时添加到视图中即可使用
 */
@ContentView(id = R.layout.fragment_upload_image_gridview)
public class UploadImageGridViewFragment extends CYDoctorFragment {

    private static final String CHOOSE_PHOTO_DIALOG_TAG = "choose_photo_dialog";

    @ViewBinding(idStr = "start_ask_gridview_image")
    protected GridView mImageGridView;

    ImageGridAdapter mImageGridViewAdapter;

    /**
     * Request code for the viewer's result; only RESULT_OK results with this code replace the list
     * here.
     */
    public static final int REQCODE_DELETE = 296;

    /**
     * Supplied by the host through setOnCancelListener; StartAskActivity passes a
     * KeyboardCancelListener.
     */
    DialogInterface.OnCancelListener mOnCancelListener;

    /**
     * Used for new and restored pickers alike, so both report picked photos to ImageUploadCallback
     * and cancels to UploadCancelListener. A fresh ImageView is created on each call.
     */
    private void initChoosePhotoDialog(ChoosePhotoDialogFragment fragment) {
        ImageView imageview = new ImageView(getActivity());
        fragment.setPhotoCompletedCallback(new ImageUploadCallback(this, imageview));
        fragment.setOnCancelListener(new UploadCancelListener(this));
        fragment.setMessage("您上传的照片只有解答您问题的医生可见").setMessageDrawableLeft(
                getResources().getDrawable(R.drawable.myproblem_icon_safe));
    }

    private void initImageGridView() {
        mImageGridViewAdapter = new ImageGridAdapter(this);
        mImageGridView.setAdapter(mImageGridViewAdapter);
        mImageGridView.setOnItemClickListener(new ImageGridItemClickListener(this));
    }

    public void addImagePath(String path) {
        mImageGridViewAdapter.addImagePath(path);
    }

    /**
     * The adapter's list; StartAskActivity checks its size on back and submit and passes it to the
     * upload.
     */
    public ArrayList<String> getImagePathList() {
        return mImageGridViewAdapter.getImagePaths();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQCODE_DELETE && resultCode == Activity.RESULT_OK) {
            // "g8" is the extra that ViewPhotoPagerActivity returns on back press with the
            // remaining paths, so deletions made there replace the grid's contents.
            String[] newPathList = data.getStringArrayExtra("g8");
            mImageGridViewAdapter.setImagePaths(Arrays.asList(newPathList));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImageGridView();
        // A photo picker restored with the screen gets its callback again, which its state cannot
        // keep.
        ChoosePhotoDialogFragment photo = (ChoosePhotoDialogFragment) getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG_TAG);
        if (photo != null) {
            initChoosePhotoDialog(photo);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    public void uploadImage() {
        if (mImageGridViewAdapter.isFull()) {
            // The count in the message is fixed at 9.
            showToast(String.format("最多添加%d张图片", 9));
        } else {
            ChoosePhotoDialogFragment fragment = ChoosePhotoDialogFragment.getNewInstance();
            initChoosePhotoDialog(fragment);
            showDialog(fragment, CHOOSE_PHOTO_DIALOG_TAG);
        }
    }

}
