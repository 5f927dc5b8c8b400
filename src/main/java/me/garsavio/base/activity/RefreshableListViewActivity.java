/*
 * Abstract base that adds the subclass's fragment to the list container once, tagged with the
 * concrete activity class name. getFragment is called only when no fragment with that tag exists.
 * After recreation the restored fragment is kept, and getExistingFragment returns it.
 */
package me.garsavio.base.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.garsavio.base.IdResources;
import me.garsavio.g7anno.annotation.ContentView;

@ContentView(idStr="activity_refreshable_list_demo")
public abstract class RefreshableListViewActivity extends CYSupportNetworkActivity
{
	protected abstract Fragment getFragment();
	
	protected Fragment getExistingFragment()
	{
		return getSupportFragmentManager().findFragmentByTag(this.getClass().getName());
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		FragmentManager fragmentManager = getSupportFragmentManager();
		String strTag = this.getClass().getName();
		// Skipping the add when the tag is found prevents a second copy from stacking on the
		// restored one.
		if(fragmentManager.findFragmentByTag(strTag) == null){
			Fragment fragment = getFragment();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(IdResources.refreshablelist_layout_fragment_container, fragment, strTag);
			transaction.commit();
		}
	}
}
