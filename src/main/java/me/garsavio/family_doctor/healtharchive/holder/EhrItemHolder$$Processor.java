/*
 * Binds EhrItemHolder's four view fields from a parent view, using the same id strings that the
 * holder's ViewBinding annotations name.
 */
package me.garsavio.family_doctor.healtharchive.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class EhrItemHolder$$Processor<T extends EhrItemHolder>
        extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T target, View parent) {
        // Each getView call also receives the field's current value. The target fields are
        // package-private, so this class must stay in the holder's package to assign them.
        target.mAvatar = (WebImageView) getView(parent, "ehr_item_imageview_avatar", target.mAvatar);
        target.mBadge = (ImageView) getView(parent, "ehr_item_imageview_badge", target.mBadge);
        target.mName = (TextView) getView(parent, "ehr_item_textview_name", target.mName);
        target.mPrompt = (TextView) getView(parent, "ehr_item_textview_prompt", target.mPrompt);
    }
}
