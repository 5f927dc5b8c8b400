/*
 * Performs one tick of the waiting screen's countdown. It decrements mCountSecs and redraws the
 * seconds label from a formatted HTML string. It enables mSubmit once the count is 50 or less, and
 * asks the activity to schedule the next tick while the count stays above zero.
 */
package me.garsavio.payment.union;

import me.garsavio.payment.StringIds;
import me.garsavio.utils.html.HtmlUtil;

final class CountDownRunnable implements Runnable {
    final UnionPayWaittingActivity activity;

    CountDownRunnable(UnionPayWaittingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UnionPayWaittingActivity unionPayWaittingActivity = this.activity;
        --unionPayWaittingActivity.mCountSecs;
        this.activity.mSeconds.setText(HtmlUtil.fromHtmlWithLocalCSS(this.activity, this.activity.getString(StringIds.unionwaitting4call_waitting_seconds, this.activity.mCountSecs)));
        if (this.activity.mCountSecs < 51) {
            this.activity.mSubmit.setEnabled(true);
        }
        if (this.activity.mCountSecs > 0) {
            this.activity.countDown();
        }
    }
}
