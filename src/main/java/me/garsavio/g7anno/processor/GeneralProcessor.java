package me.garsavio.g7anno.processor;

import android.view.View;

/**
 * Processor of any other object holding views (a view holder, a custom view, a dialog): its owner
 * calls bindViews(itself, rootView).
 */
public abstract class GeneralProcessor<T> extends AnnotationProcessor<T> {

    protected void bindViewsInternal(T target, View view) {
    }

    @SuppressWarnings("unchecked")
    public void bindViews(T target, View view) {
        AnnotationProcessor superProcessor = getSuperProcessor();
        if (superProcessor instanceof GeneralProcessor) {
            ((GeneralProcessor) superProcessor).bindViews(target, view);
        }
        bindViewsInternal(target, view);
    }
}
