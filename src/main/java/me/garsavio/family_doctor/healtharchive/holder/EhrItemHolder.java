/*
 * Shows one EhrItem as a list cell. getViewLayout always returns cell_ehr_item, the four annotated
 * fields are bound from that layout by matching id strings, and setData then writes the item's
 * avatar, name, badge and prompt into them.
 */
package me.garsavio.family_doctor.healtharchive.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.info.EhrItem;
import me.garsavio.g7anno.annotation.ViewBinding;

public class EhrItemHolder extends G7ViewHolder<EhrItem> {
    @ViewBinding(idStr = "ehr_item_imageview_avatar")
    WebImageView mAvatar;
    @ViewBinding(idStr = "ehr_item_imageview_badge")
    ImageView mBadge;
    @ViewBinding(idStr = "ehr_item_textview_name")
    TextView mName;
    @ViewBinding(idStr = "ehr_item_textview_prompt")
    TextView mPrompt;

    /**
     * True when any of the four section badge flags is set, and false for a null item.
     */
    private boolean showBadge(EhrItem ehrItem) {
        return ehrItem != null && (ehrItem.diseaseCourseBadge || ehrItem.basicInfoBadge || ehrItem.healthHistoryBadge || ehrItem.lifeHabitBadge);
    }

    @Override
    public int getViewLayout(EhrItem model) {
        return R.layout.cell_ehr_item;
    }

    @Override
    protected void setData(Context context, EhrItem ehrItem) {
        // Reset to the default portrait first, so an item with an empty image shows it instead of
        // whatever the view held. A non-empty URL is then loaded with that same default.
        this.mAvatar.setImageResource(R.drawable.default_user_portrait);
        if (!TextUtils.isEmpty(ehrItem.image)) {
            this.mAvatar.setDefaultResourceId(R.drawable.default_user_portrait);
            this.mAvatar.setImageURL(ehrItem.image, context);
        }
        if (!TextUtils.isEmpty(ehrItem.name)) {
            this.mName.setText(ehrItem.name);
        } else {
            // A null or empty name falls back to the relation text.
            this.mName.setText(ehrItem.relation);
        }
        // The badge takes no space when hidden (GONE rather than INVISIBLE).
        this.mBadge.setVisibility(this.showBadge(ehrItem) ? View.VISIBLE : View.GONE);
        if (ehrItem.needUpdateRecord) {
            this.mPrompt.setText(R.string.please_input_basic_info);
        } else {
            // Cleared explicitly so the prompt text from a previous item does not remain.
            this.mPrompt.setText("");
        }
    }
}
