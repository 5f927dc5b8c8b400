/*
 * Throttles image loading in the chat list. Picasso requests tagged "chat_image" resume while the
 * list is idle or being dragged by touch, and pause during a fling.
 */
package me.garsavio.family_doctor.unlimit;

import android.widget.AbsListView;

import com.squareup.picasso.Picasso;

final class ChatScrollListener implements AbsListView.OnScrollListener {

    final ChatActivity activity;

    ChatScrollListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                               int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Picasso.with returns the shared instance, so pausing here affects every request with
        // this tag, not just this list's.
        Picasso imageLoader = Picasso.with(activity.getApplicationContext());
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE ||
                scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            imageLoader.resumeTag("chat_image");
        } else {
            imageLoader.pauseTag((Object) "chat_image");
        }
    }
}
