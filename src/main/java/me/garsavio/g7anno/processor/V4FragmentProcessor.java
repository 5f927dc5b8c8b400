package me.garsavio.g7anno.processor;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Processor of a support fragment. A base fragment calls, with itself: parseArguments(fragment) in
 * onCreate, createView(fragment, inflater, container) in onCreateView (or bindViews(fragment,
 * view) on a view of its own), and register/unregisterBroadcastResponders(fragment, activity)
 * while attached.
 */
public abstract class V4FragmentProcessor<T extends Fragment> extends AnnotationProcessor<T> {

    protected void bindViewsInternal(T fragment, View view) {
    }

    @SuppressWarnings("unchecked")
    public void bindViews(T fragment, View view) {
        AnnotationProcessor superProcessor = getSuperProcessor();
        if (superProcessor instanceof V4FragmentProcessor) {
            ((V4FragmentProcessor) superProcessor).bindViews(fragment, view);
        }
        bindViewsInternal(fragment, view);
    }

    public void parseArguments(T fragment) {
        parseExtras(fragment, fragment.getArguments());
    }

    /**
     * Inflates the chain's layout and binds it; null when no class names a layout.
     */
    public View createView(T fragment, LayoutInflater inflater, ViewGroup container) {
        int layout = getLayoutResource(fragment, inflater.getContext());
        if (layout == 0) {
            return null;
        }
        View view = inflater.inflate(layout, container, false);
        bindViews(fragment, view);
        return view;
    }
}
