/*
 * Holds the views of one post row so a recycled row can be rebound without new lookups. The
 * adapter fills the fields after inflating a layout. Views a layout lacks stay null, which is why
 * setViewContent checks reaskTimeText before using it.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.garsavio.base.image.RoundedImageView;
import me.garsavio.base.image.WebImageView;

class PostViewHolder {
    public ViewGroup contentLayout;
    public TextView contentText;
    public TextView durationText;
    public FrameLayout imageLayout;
    public WebImageView imageContent;
    public ProgressBar loadingBar;
    public TextView reaskTimeText;
    public RoundedImageView portrait;
    public ImageView voiceIcon;
    public ImageView warningIcon;
    final ProblemDetailAdapter adapter;

    private PostViewHolder(ProblemDetailAdapter adapter) {
        this.adapter = adapter;
    }

    PostViewHolder(ProblemDetailAdapter adapter, byte unused) {
        this(adapter);
    }
}
