/*
 * Fills a StartAskActivity's bound fields: five views found by resource id, the image upload
 * fragment through getV4Fragment, and the doctor and notice ids from the launch extras. It also
 * names activity_start_ask as the layout. Each lookup receives the field's current value.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class StartAskActivity$$Processor<T extends StartAskActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(final T host) {
        host.mRootView = getView(host, R.id.start_ask_root_layout, host.mRootView);
        host.mContentEdit = (android.widget.EditText) getView(host, R.id.start_ask_edit_content,
                host.mContentEdit);
        host.mKeyboardButton = (android.widget.RadioButton) getView(host,
                R.id.start_ask_rb_keyboard, host.mKeyboardButton);
        host.mPictureButton = (android.widget.RadioButton) getView(host,
                R.id.start_ask_rb_picture, host.mPictureButton);
        host.mContentLayout = (android.widget.LinearLayout) getView(host,
                R.id.start_ask_layout_content, host.mContentLayout);
        host.mUploadImageFragment = (me.garsavio.family_doctor.askdoctor.UploadImageGridViewFragment) getV4Fragment(
                host, R.id.start_ask_fragment_upload_image, host.mUploadImageFragment);
    }

    @Override
    protected void parseExtrasInternal(final T host, Bundle bundle) {
        // A null extras bundle leaves both ids as they are.
        if (bundle != null) {
            // getString with a default keeps the current value when the key is missing or holds
            // null, so an absent "f4" or "fc" leaves that id unchanged.
            host.mDocId = bundle.getString("f4", host.mDocId);
            host.mNoticeId = bundle.getString("fc", host.mNoticeId);
        }
    }

    @Override
    protected int layoutResource(final T host, Context context) {
        return R.layout.activity_start_ask;
    }

}
