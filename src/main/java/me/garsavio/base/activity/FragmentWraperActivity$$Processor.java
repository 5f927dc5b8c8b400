/*
 * Reads the fragment class from the hp13 extra only when the key is present, through an unchecked
 * cast of the stored object. It also resolves the wrapper layout by name; no views are bound.
 */
package me.garsavio.base.activity;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.base.fragment.RemoteDataListFragment;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class FragmentWraperActivity$$Processor<T extends FragmentWraperActivity>  extends ActivityProcessor<T> {

	@Override
	protected void parseExtrasInternal(T ctx, Bundle extras) {
		if (extras != null) {
			if (extras.containsKey("hp13")) {
				ctx.mFragmentClazz = (Class<? extends RemoteDataListFragment<?>>) extras
						.get("hp13");
			}
		}
	}
	
	@Override
	protected int layoutResource(T ctx, Context context) {
		return ctx.getResources().getIdentifier(
				"activity_fragment_wraper", "layout",
				context.getPackageName());
	}
}
