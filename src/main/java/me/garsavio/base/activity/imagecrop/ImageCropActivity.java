/*
 * The photo is loaded in onContinueCreate, and the screen finishes at once if it can't be read.
 * The confirm tap crops the bitmap, writes a JPEG to AppStorage's temp image file, and finishes
 * whether or not the write works.
 */
package me.garsavio.base.activity.imagecrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.utils.storage.AppStorage;

/**
 * Crops the photo at the path under "hp1" to the largest centred part of aspect "hp3":"hp4", and
 * returns the cropped file's path under "image-path".
 */
public class ImageCropActivity extends CYSupportActivity implements View.OnClickListener {
    /**
     * Non-null after onContinueCreate gets past the null check, which the click handler relies on.
     */
    private Bitmap mBitmap;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        setTitle("裁剪照片");
        mBitmap = ImagePathResolver.getThumb(getIntent().getStringExtra("hp1"), 800, 1280);
        if (mBitmap == null) {
            showToast("出错了，照片无效");
            finish();
            // Returning stops the views from being bound to a missing bitmap.
            return;
        }
        ((ImageView) findViewById(R.id.image_crop_image)).setImageBitmap(mBitmap);
        findViewById(R.id.image_crop_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // max(1, ...) keeps both divisors above zero, and missing extras give 1:1.
        int x = Math.max(1, getIntent().getIntExtra("hp3", 1));
        int y = Math.max(1, getIntent().getIntExtra("hp4", 1));
        // For a 3:4 aspect on an 800x1280 bitmap: width = min(800, 1280*3/4 = 960) = 800, and
        // height = min(1280, 800*4/3 = 1066) = 1066. Integer division rounds down.
        int width = Math.min(mBitmap.getWidth(), mBitmap.getHeight() * x / y);
        int height = Math.min(mBitmap.getHeight(), width * y / x);
        // The offsets centre the crop. In the example they are 0 and (1280-1066)/2 = 107.
        Bitmap cropped = Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - width) / 2,
                (mBitmap.getHeight() - height) / 2, width, height);
        try {
            File file = AppStorage.getTempImageFile();
            OutputStream out = new FileOutputStream(file);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // The stream is closed even if compress throws.
                out.close();
            }
            // A result is set only on success. After an IOException the caller gets the default
            // RESULT_CANCELED.
            setResult(RESULT_OK, new Intent().putExtra("image-path", file.getPath()));
        } catch (IOException e) {
            showToast("出错了，照片无效");
        }
        finish();
    }
}
