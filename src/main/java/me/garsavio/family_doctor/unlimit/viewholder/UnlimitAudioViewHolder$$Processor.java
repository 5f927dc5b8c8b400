/*
 * Binds the play button and the right-hand badge image of an audio item to the holder's fields by
 * their string ids, casting each found view to its field type.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;
import android.widget.ImageView;

import me.garsavio.family_doctor.unlimit.ui.PlayButton;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UnlimitAudioViewHolder$$Processor<T extends UnlimitAudioViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View view) {
		holder.mPlayButton = (PlayButton) this.getView(view, "chat_audio_play_button", holder.mPlayButton);
		holder.mRightBadgeView = (ImageView) this.getView(view, "chat_audio_iv_badge_right", holder.mRightBadgeView);
	}

}
