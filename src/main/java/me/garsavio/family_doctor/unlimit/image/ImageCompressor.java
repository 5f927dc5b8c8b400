/*
 * Shrinks an image file into a JPEG in two stages. A coarse subsampled decode keeps memory low. An
 * exact rescale then fits the longer side to 1024 pixels before the file is written.
 */
package me.garsavio.family_doctor.unlimit.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {

    /**
     * Returns destFilePath after writing a JPEG at quality 80, or an empty path if the source
     * cannot be decoded or the destination cannot be opened. Neither side of the output exceeds
     * 1024 pixels.
     */
    public static String compressImage(String srcPath, String destFilePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decode: no bitmap is returned here, only outWidth and outHeight are filled
        // so the sample size can be chosen before allocating pixels.
        BitmapFactory.decodeFile(srcPath, options);

        int maxLen = 1024;
        int w = options.outWidth;
        int h = options.outHeight;
        int ratio = 1;
        if (w > maxLen || h > maxLen) {
            // Example: 3000x2000 gives ceil(2.93)=3 and ceil(1.95)=2, so ratio 3; Android's
            // decoder rounds a sample size down to a power of two, so this decodes at 1500x1000,
            // still above the limit, which the second stage handles.
            int ratioW = (int) Math.ceil(w*1.0/maxLen);
            int ratioH = (int) Math.ceil(h*1.0/maxLen);
            ratio = Math.max(ratioW,ratioH);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = ratio;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath,options);
        if (bitmap != null){
            w = bitmap.getWidth();
            h = bitmap.getHeight();

            // Exact aspect-preserving fit: for 1500x1000 the width branch gives h =
            // (int)(1000*1024/1500) = 682 and w = 1024; a square image takes the else branch and
            // both sides become 1024.
            if (w > maxLen || h > maxLen) {
                if (w > h) {
                    h = (int) (h*1.0*maxLen/w);
                    w = maxLen;
                } else {
                    w = (int) (w*1.0*maxLen/h);
                    h = maxLen;
                }
            }

            // Runs even when no resize was needed, then with the decoded size; filter false means
            // no bilinear smoothing.
            Bitmap resultBitmap = Bitmap.createScaledBitmap(bitmap,w,h,false);

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(destFilePath);
                // The boolean result of compress is ignored; only failure to open the file changes
                // the returned path.
                resultBitmap.compress(Bitmap.CompressFormat.JPEG,80,fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                destFilePath = "";
            } finally {
                // Closed in finally so the stream is released whether or not compress threw; a
                // close failure is only logged and the path is still returned.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else {
            destFilePath = "";
        }

        return destFilePath;
    }
}
