/*
 * Extends the grouped list so that every group row comes first and the footer views come last; a
 * position at or past the group row count maps to a footer index. Footer rows report
 * IGNORE_ITEM_VIEW_TYPE, so the list does not recycle them as convertView for item rows. For an
 * item row, getItemView finds the holder class by walking the data's class chain. It reuses
 * convertView only when its tag is a holder of that class; otherwise it creates a new holder and
 * inflates a new view, then fills it with setData.
 */
package me.garsavio.G7Annotation.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A grouped adapter of mixed items: each item is shown by the G7ViewHolder class set for its class
 * (or nearest superclass), and footer views follow the last group.
 */
public class G7BaseAdapter extends GroupedAdapter<Object> {

    /**
     * Keyed by exact data class; because the lookup climbs superclasses, a subclass entry here
     * wins over its parent's entry.
     */
    private final Map<Class<?>, Class<? extends G7ViewHolder>> mHolders = new HashMap<Class<?>, Class<? extends G7ViewHolder>>();

    private final List<View> mFooters = new ArrayList<View>();

    public G7BaseAdapter(Context context) {
        super(context);
    }

    public void setHolderForObject(Class<?> dataClass, Class<? extends G7ViewHolder> holderClass) {
        mHolders.put(dataClass, holderClass);
    }

    public void addFooter(View footer) {
        mFooters.add(footer);
        notifyDataSetChanged();
    }

    public void clearFooters() {
        mFooters.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return super.getCount() + mFooters.size();
    }

    /**
     * Negative for group rows; for example, with 5 group rows and 2 footers, position 6 gives 1,
     * the second footer.
     */
    private int footerIndex(int position) {
        return position - super.getCount();
    }

    @Override
    public Object getItem(int position) {
        return footerIndex(position) >= 0 ? null : super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return footerIndex(position) >= 0 ? IGNORE_ITEM_VIEW_TYPE : super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int footer = footerIndex(position);
        return footer >= 0 ? mFooters.get(footer) : super.getView(position, convertView, parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getItemView(Object data, View convertView, ViewGroup parent) {
        Class<? extends G7ViewHolder> holderClass = null;
        // Stops at the first class that has a holder, or after Object when none of the chain does.
        for (Class<?> c = data.getClass(); c != null && holderClass == null; c = c.getSuperclass()) {
            holderClass = mHolders.get(c);
        }
        if (holderClass == null) {
            throw new IllegalStateException("no holder set for " + data.getClass());
        }
        View view = convertView;
        // All item rows share view type 0, so convertView may come from another holder class;
        // checking the tag's class keeps a holder from filling views it did not bind.
        G7ViewHolder holder = view == null ? null : (G7ViewHolder) (holderClass.isInstance(view.getTag()) ? view.getTag() : null);
        if (holder == null) {
            try {
                holder = holderClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // inflate stores the holder as the view's tag, which is what the reuse check above
            // reads on later calls.
            view = holder.inflate(getContext(), data, parent);
        }
        // Runs for new and reused holders alike, so every call shows the current item.
        holder.setData(getContext(), data);
        return view;
    }
}
