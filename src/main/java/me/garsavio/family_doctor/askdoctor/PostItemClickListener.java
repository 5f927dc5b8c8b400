/*
 * Click handler for a post's warning button that reads the Post from the view tag and gives it to
 * the activity's onItemLongClick. A view with no tag is ignored.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

import me.garsavio.model.data.Post;

final class PostItemClickListener implements WarningButtonClickListener {
    final MineProblemDetailActivity361 activity;
    
    PostItemClickListener(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        // The tag must hold a Post; the adapter that binds the button sets it.
        Object post = v.getTag();
        if (post != null) {
            this.activity.onItemLongClick((Post) post);
        }
    }
}
