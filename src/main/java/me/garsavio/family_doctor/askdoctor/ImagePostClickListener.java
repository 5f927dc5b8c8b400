/*
 * Click handler for an image row that hands its post to the hosting MineProblemDetailActivity361;
 * the adapter's context must be that activity for the cast to hold.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

import me.garsavio.model.data.Post;

final class ImagePostClickListener implements View.OnClickListener {
    final ProblemDetailAdapter adapter;
    final Post post;

    ImagePostClickListener(ProblemDetailAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        ((MineProblemDetailActivity361) adapter.getContext()).viewProblemPost(post);
    }
}
