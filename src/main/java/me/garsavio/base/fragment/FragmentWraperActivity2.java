/*
 * Activity that hosts one RefreshableListFragment whose class arrives as an intent argument under
 * key "hp13" in mFragmentClazz. In onContinueCreate it adds a new instance to the container, with
 * all intent extras as its arguments and this activity's class name as its tag. If a fragment with
 * that tag already exists, none is created, and getFragment then returns null because mFragment is
 * set only in createFragment.
 */
package me.garsavio.base.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.garsavio.base.IdResources;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;

@ContentView(idStr = "activity_fragment_wraper")
public class FragmentWraperActivity2 extends CYSupportNetworkActivity {
    private RefreshableListFragment mFragment;
    @IntentArgs(key = "hp13")
    Class<? extends RefreshableListFragment> mFragmentClazz;

    protected RefreshableListFragment createFragment(Class<? extends RefreshableListFragment> fragmentClazz) {
        // A missing intent argument fails at once with IllegalAccessError.
        if (fragmentClazz == null) {
            throw new IllegalAccessError("fragment class must be assigned from intent arg");
        }
        try {
            // newInstance needs an accessible no-argument constructor. Its reflective failures are
            // printed and rethrown as InstantiationError with the same message.
            this.mFragment = fragmentClazz.newInstance();
            this.mFragment.setArguments(getIntent().getExtras());
            return this.mFragment;
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new InstantiationError(e.getMessage());
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            throw new InstantiationError(e2.getMessage());
        }
    }

    protected RefreshableListFragment getFragment() {
        return this.mFragment;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The runtime class name is the tag, so each subclass of this activity looks up its own
        // fragment.
        String fragTag = getClass().getName();
        if (fragmentManager.findFragmentByTag(fragTag) == null) {
            RefreshableListFragment newFragment = createFragment(this.mFragmentClazz);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(IdResources.refreshablelist_layout_fragment_container, newFragment, fragTag);
            ft.commit();
        }
    }
}
