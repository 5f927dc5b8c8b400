/*
 * Builds implicit intents and starts them. Installing, viewing and video go through start, which
 * adds NEW_TASK for a non-Activity context and ignores a missing handler. Picking and taking a
 * photo use startActivityForResult on the given activity or fragment, so the result comes back to
 * that caller's onActivityResult with the same request code.
 */
package me.garsavio.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Hands files and URLs to other apps: the package installer, the gallery, the camera, viewers.
 */
public final class AppInstaller {

    public static void installApp(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The data is a file Uri made from the given path, and NEW_TASK is added here whatever the
        // context is.
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public static void choosePhoto(Activity activity, int requestCode) {
        activity.startActivityForResult(pickIntent(), requestCode);
    }

    public static void choosePhoto(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(pickIntent(), requestCode);
    }

    /**
     * The camera writes the photo to output; a null output makes it return a small bitmap instead.
     */
    public static void takePhoto(Activity activity, int requestCode, Uri output) {
        activity.startActivityForResult(cameraIntent(output), requestCode);
    }

    public static void takePhoto(Fragment fragment, int requestCode, Uri output) {
        fragment.startActivityForResult(cameraIntent(output), requestCode);
    }

    public static void viewUri(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openVideo(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        start(context, intent);
    }

    private static Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    private static Intent cameraIntent(Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        }
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs NEW_TASK; an Activity keeps the
        // new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
