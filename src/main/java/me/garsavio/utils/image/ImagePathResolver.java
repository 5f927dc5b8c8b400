package me.garsavio.utils.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

import me.garsavio.utils.storage.AppStorage;

/**
 * Local image files: the path behind a picked image's URI, decoded thumbnails, scaled copies.
 */
public final class ImagePathResolver {

    public static boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes the file down-sampled by a power of two while it stays at least width x height; a
     * size of 0 or less doesn't limit. Null if the file is no image.
     */
    public static Bitmap getThumb(String path, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        if (width > 0 && height > 0) {
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The file path of a file: or content: URI (the gallery's DATA column), or null.
     */
    public static String imageUri2Path(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
        return uri.getPath();
    }

    /**
     * Writes a JPEG copy that fits in width x height (aspect kept, never enlarged) to a temp file
     * and returns its path, or null if the image can't be read or written.
     */
    public static String scaleImageTo(String path, int width, int height) {
        Bitmap bitmap = getThumb(path, width, height);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        try {
            File out = AppStorage.getTempImageFile();
            FileOutputStream stream = new FileOutputStream(out);
            try {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            } finally {
                stream.close();
            }
            return out.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
