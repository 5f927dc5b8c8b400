/*
 * Click handler for an audio row. It hands its post to the hosting MineProblemDetailActivity361,
 * so the adapter's context must be that activity or the cast fails.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

import me.garsavio.model.data.Post;

final class AudioPostClickListener implements View.OnClickListener {
    final ProblemDetailAdapter adapter;
    final Post post;

    AudioPostClickListener(ProblemDetailAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        ((MineProblemDetailActivity361) adapter.getContext()).viewProblemPost(post);
    }
}
