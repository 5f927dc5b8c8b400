/*
 * Fills TextHolder.mText with the row's android.R.id.text1 view through GeneralProcessor.getView.
 */
package me.garsavio.G7Annotation.Adapter;

import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class TextHolder$$Processor<T extends TextHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T t, View view) {
        t.mText = (TextView) getView(view, android.R.id.text1, t.mText);
    }
}
