/*
 * Click handler for a content row. It forwards its post to viewProblemPost on the adapter's
 * context, which must be MineProblemDetailActivity361.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

import me.garsavio.model.data.Post;

final class PostClickListener implements View.OnClickListener {
    final ProblemDetailAdapter adapter;
    final Post post;

    PostClickListener(ProblemDetailAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        ((MineProblemDetailActivity361) adapter.getContext()).viewProblemPost(post);
    }
}
