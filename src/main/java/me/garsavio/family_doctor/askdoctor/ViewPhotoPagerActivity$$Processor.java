/*
 * Fills a ViewPhotoPagerActivity from its layout and extras: binds the ViewPager by id, names
 * activity_view_photo_pager as the layout, and reads the image paths under "g8" and the start
 * index under "f0".
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ViewPhotoPagerActivity$$Processor<T extends ViewPhotoPagerActivity> extends
        ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(final T host) {
        host.mVPContent = (android.support.v4.view.ViewPager) getView(host,
                R.id.view_photo_vp_content, host.mVPContent);
    }

    @Override
    protected int layoutResource(final T host, Context context) {
        return R.layout.activity_view_photo_pager;
    }

    @Override
    protected void parseExtrasInternal(final T host, Bundle bundle) {
        if (bundle != null) {
            // The array is read untyped and cast only when "g8" exists; without it, or without
            // extras, mImageUrls keeps its value. A missing "f0" leaves the index unchanged, which
            // is 0 on a fresh activity.
            if (bundle.containsKey("g8")) {
                host.mImageUrls = (String[]) bundle.get("g8");
            }
            host.mCurrentPageIndex = bundle.getInt("f0", host.mCurrentPageIndex);
        }
    }

}
