/*
 * Built with a VipBoundActivity$$Processor and the activity. It forwards each click on its view,
 * together with that view, to the activity's onBindClick.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

final class VipBoundBindClickListener implements View.OnClickListener
{

	final VipBoundActivity$$Processor processor;
	final VipBoundActivity activity;

	VipBoundBindClickListener(VipBoundActivity$$Processor processor, VipBoundActivity activity)
	{
		this.processor = processor;
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		this.activity.onBindClick(view);
	}
}
