/*
 * Long-click handler for content rows. It passes the post to the adapter's onTextClick and returns
 * true, consuming the long press so no click follows.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

import me.garsavio.model.data.Post;

final class PostLongClickListener implements View.OnLongClickListener {
    final ProblemDetailAdapter adapter;
    final Post post;

    PostLongClickListener(ProblemDetailAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.onTextClick(post);
        return true;
    }
}
