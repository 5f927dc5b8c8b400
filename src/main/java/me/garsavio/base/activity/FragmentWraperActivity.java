/*
 * Hosts one RemoteDataListFragment whose class arrives as an intent extra. On first creation the
 * class is instantiated by reflection, given all the activity's extras as arguments, and added
 * under a tag equal to the activity class name. If a fragment with that tag already exists,
 * nothing is added and mFragment stays null.
 */
package me.garsavio.base.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.garsavio.base.IdResources;
import me.garsavio.base.fragment.RemoteDataListFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;

@ContentView(idStr="activity_fragment_wraper")
public class FragmentWraperActivity extends CYSupportNetworkActivity
{
	@IntentArgs(key="hp13")
	Class<? extends RemoteDataListFragment<?>> mFragmentClazz;
	
	private RemoteDataListFragment<?> mFragment;
	
	protected RemoteDataListFragment<?> createFragment(Class<? extends RemoteDataListFragment<?>> fragCls) {
		
		// A missing class extra fails fast with IllegalAccessError.
		if(fragCls == null)
			throw new IllegalAccessError("fragment class must be assigned from intent arg");
		
		try {
			// Needs an accessible no-argument constructor; reflection failures are rethrown as
			// InstantiationError.
			mFragment = fragCls.newInstance();
			// The fragment receives every extra, including the hp13 class entry itself.
			mFragment.setArguments(getIntent().getExtras());
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new InstantiationError(e.getMessage());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new InstantiationError(e.getMessage());
		}
		
		return mFragment;
	}
	
	protected RemoteDataListFragment<?> getFragment()
	{
		return mFragment;
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		FragmentManager fragmentManager = getSupportFragmentManager();
		String strTag = this.getClass().getName();
		if(fragmentManager.findFragmentByTag(strTag) == null){
			RemoteDataListFragment<?> fragment = createFragment(mFragmentClazz);
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(IdResources.refreshablelist_layout_fragment_container, fragment, strTag);
			transaction.commit();
		}
	}
}
