/*
 * Binds GarsavioLoadingFragment by resource name. It resolves the "loading_view" layout in the
 * app's package and assigns the views named loading_tip and loading_progress to the fragment's
 * package-visible fields.
 */
package me.garsavio.base.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class GarsavioLoadingFragment$$Processor<T extends GarsavioLoadingFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T host, View contentView) {
        host.mLoadingHint = (TextView) getView(contentView, "loading_tip", host.mLoadingHint);
        host.mLoadingProgress = getView(contentView, "loading_progress", host.mLoadingProgress);
    }

    @Override
    protected int layoutResource(T host, Context context) {
        return host.getResources().getIdentifier("loading_view", "layout", context.getPackageName());
    }
}
