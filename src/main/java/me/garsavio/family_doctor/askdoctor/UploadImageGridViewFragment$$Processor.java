/*
 * Binds the image GridView by string id inside the fragment's view and names
 * fragment_upload_image_gridview as its layout, matching the annotations on
 * UploadImageGridViewFragment; getView receives the field's current value.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class UploadImageGridViewFragment$$Processor<T extends UploadImageGridViewFragment> extends
        V4FragmentProcessor<T> {

    @Override
    protected void bindViewsInternal(final T host, View view) {
        host.mImageGridView = (android.widget.GridView) getView(view,
                "start_ask_gridview_image", host.mImageGridView);
    }

    @Override
    protected int layoutResource(final T host, Context context) {
        return R.layout.fragment_upload_image_gridview;
    }

}
