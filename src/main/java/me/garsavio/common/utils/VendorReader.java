package me.garsavio.common.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the vendor (distribution channel) name from the asset file "vendor".
 */
public final class VendorReader {
    /**
     * The file's first line, or the default when there is no such file or it is empty.
     */
    public static String readVendor(Context context, String defaultVendor) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("vendor"), "UTF-8"));
            try {
                String vendor = reader.readLine();
                return vendor == null || vendor.trim().length() == 0 ? defaultVendor : vendor.trim();
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            return defaultVendor;
        }
    }
}
