/*
 * Static helpers for dp-to-pixel conversion, showing and hiding the soft keyboard, and reading an
 * asset file into text.
 */
package me.garsavio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 1.5, 40 dp is 60 px,
        // and 15 dp is 22.5, which becomes 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showSoftKeyBoard(Context context, View view) {
        // The view is focused first, because the input method works with the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard against, so nothing
        // happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The whole asset file as UTF-8 text.
     */
    public static String getAssetStr(Context context, String fileName) throws IOException {
        InputStream in = context.getAssets().open(fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies the stream in chunks of up to 4096 bytes until read reports the end.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // The stream is closed even when reading or decoding throws, and the IOException still
            // reaches the caller.
            in.close();
        }
    }
}
