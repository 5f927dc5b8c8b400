/*
 * Each lifecycle method looks up the processor for the fragment's runtime class. When there is
 * none, the fragment adds nothing and onCreateView returns null, so the fragment has no view.
 * Responders are registered against the activity in onCreate and unregistered against it in
 * onDestroy. mCachedContentView is a slot that subclasses fill and read through the two protected
 * methods; this class never reads it.
 */
package me.garsavio.G7Annotation.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

/**
 * A support fragment run by its V4FragmentProcessor: arguments parsed in onCreate, its ContentView
 * inflated and bound in onCreateView, and its BroadcastResponder methods registered from onCreate
 * to onDestroy.
 */
public class G7Fragment extends Fragment {

    private View mCachedContentView;

    /**
     * Looked up again on each call rather than kept in a field.
     */
    private V4FragmentProcessor processor() {
        return (V4FragmentProcessor) ProcessorLookup.adaptProcessor(getClass());
    }

    public Context getAppContext() {
        // Only valid while the fragment is attached, since getActivity() returns null otherwise.
        return getActivity().getApplicationContext();
    }

    protected View getCachedContentView() {
        return mCachedContentView;
    }

    protected void cacheContentView(View view) {
        mCachedContentView = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        V4FragmentProcessor processor = processor();
        if (processor != null) {
            processor.parseArguments(this);
            processor.registerBroadcastResponders(this, getActivity());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        V4FragmentProcessor processor = processor();
        // Without a processor, the fragment shows no view.
        return processor == null ? null : processor.createView(this, inflater, container);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDestroy() {
        V4FragmentProcessor processor = processor();
        if (processor != null) {
            // Runs before super.onDestroy(), while getActivity() still returns the activity that
            // the registration in onCreate used.
            processor.unregisterBroadcastResponders(this, getActivity());
        }
        super.onDestroy();
    }
}
