/*
 * Supplies the layout id, copies intent extras into fields and binds the avatar view and its click
 * listener for HealthArchiveActivity. Keys match the activity's @IntentArgs keys, and extras are
 * read before views are bound by the ActivityProcessor base.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class HealthArchiveActivity$$Processor<T extends HealthArchiveActivity> extends ActivityProcessor<T>
{
	@Override
	protected int layoutResource(T t, Context c)
	{
		return R.layout.health_archive_layout;
	}

	@Override
	protected void parseExtrasInternal(T t, Bundle b)
	{
		if (b != null)
		{
			// Each read defaults to the field's current value, so a missing key keeps the
			// initializer; a null bundle leaves all three fields as they are.
			t.isPush = b.getBoolean("k1", t.isPush);
			t.mEhrId = b.getInt("z0", t.mEhrId);
			t.mCurrentTab = b.getInt("current_tab", t.mCurrentTab);
		}
	}

	@Override
	protected void bindViewsInternal(T t)
	{
		View view = getView(t, R.id.activity_health_profile_iv_avatar, null);
		if (view != null)
			view.setOnClickListener(new HealthArchiveAvatarClickListener(this, t));

		t.mAvatarView = ((WebImageView)getView(t, R.id.activity_health_profile_iv_avatar, t.mAvatarView));
	}
}
