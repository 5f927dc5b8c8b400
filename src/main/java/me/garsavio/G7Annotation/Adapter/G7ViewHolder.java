package me.garsavio.G7Annotation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.processor.GeneralProcessor;

/**
 * The views of one G7BaseAdapter row: its layout is inflated and its ViewBinding fields bound once,
 * then setData fills them for each item the row shows. Subclasses need a no-argument constructor.
 */
public abstract class G7ViewHolder<T> {

    public abstract int getViewLayout(T data);

    protected abstract void setData(Context context, T data);

    @SuppressWarnings("unchecked")
    View inflate(Context context, T data, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(getViewLayout(data), parent, false);
        GeneralProcessor processor = (GeneralProcessor) ProcessorLookup.adaptProcessor(getClass());
        if (processor != null) {
            processor.bindViews(this, view);
        }
        view.setTag(this);
        return view;
    }
}
