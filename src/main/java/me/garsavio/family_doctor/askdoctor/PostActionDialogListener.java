/*
 * Dialog handler for the action menu on one post in the problem conversation. It finds out which
 * action was chosen by comparing the clicked button's title with string resources, then copies the
 * post text, reposts it, or deletes it from the synced list. A title that matches none of these
 * does nothing.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;

import me.garsavio.family_doctor.R;
import me.garsavio.model.data.Post;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

final class PostActionDialogListener implements DialogInterface.OnClickListener {
    final MineProblemDetailActivity361 activity;
    final Post post;
    final ChoiceDialogFragment dialogFragment;
    
    PostActionDialogListener(MineProblemDetailActivity361 activity, Post post, ChoiceDialogFragment dialogFragment) {
        this.activity = activity;
        this.post = post;
        this.dialogFragment = dialogFragment;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.post.getContentType() != 49 && this.post.getContentType() != 119) {
            this.post.getContentType();
        }
        // The button titles list must be in the same order as the dialog items, because the index
        // which is used to look up the title.
        String title = (String) dialogFragment.getButtonTitles().get(which);
        if (title.equals(this.activity.getString(R.string.myproblem_copy))) {
            ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.activity.getPlainContent(this.post));
        } else if (title.equals(this.activity.getString(R.string.myproblem_resend))) {
            this.activity.Repost(this.post);
        } else if (title.equals(this.activity.getString(R.string.myproblem_delete))) {
            // After removal the list is redrawn and the unsent problem is saved again, so the
            // deleted post does not come back from storage.
            this.activity.mSyncedPosts.remove(this.post);
            this.activity.updateContentList();
            this.activity.saveUnpostProblem();
        } else if (title.equals(this.activity.getString(R.string.cancel))) {
            // Cancel closes the dialog through the DialogInterface, not through the stored
            // fragment.
            dialog.cancel();
        }
        return;
    }
}
