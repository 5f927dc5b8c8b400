package me.garsavio.G7Annotation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of groups, each shown as a title row (left out when the title is null or empty) followed
 * by its items. A group keeps the list it was given, so items added to that list later show after
 * notifyDataSetChanged; adding a list that is already a group adds nothing more.
 */
public abstract class GroupedAdapter<T> extends BaseAdapter {

    private final Context mContext;

    private final LayoutInflater mInflater;

    private final List<Group<T>> mGroups = new ArrayList<Group<T>>();

    public GroupedAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public void addGroup(String title, List<T> items) {
        addGroup(title, null, items, null);
    }

    public void addGroup(String title, String subTitle, List<T> items) {
        addGroup(title, subTitle, items, null);
    }

    /**
     * subTitle is not shown: a title row shows the title alone.
     */
    public void addGroup(String title, String subTitle, List<T> items, Object tag) {
        for (Group<T> group : mGroups) {
            if (group.items == items) {
                notifyDataSetChanged();
                return;
            }
        }
        mGroups.add(new Group<T>(title, items, tag));
        notifyDataSetChanged();
    }

    public void clear() {
        mGroups.clear();
        notifyDataSetChanged();
    }

    public int getGroupCount() {
        return mGroups.size();
    }

    public Object getGroupTag(int index) {
        return mGroups.get(index).tag;
    }

    public void removeGroupAt(int index) {
        mGroups.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Group<T> group : mGroups) {
            count += group.size();
        }
        return count;
    }

    /**
     * The group of a row and the row's index within it (-1 for its title row), or null past the
     * last group.
     */
    private Object[] locate(int position) {
        if (position < 0) {
            return null;
        }
        for (Group<T> group : mGroups) {
            if (position < group.size()) {
                return new Object[] {group, group.hasTitle() ? position - 1 : position};
            }
            position -= group.size();
        }
        return null;
    }

    /**
     * An item, the title of a title row, or null for a position outside the groups.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object getItem(int position) {
        Object[] found = locate(position);
        if (found == null) {
            return null;
        }
        Group<T> group = (Group<T>) found[0];
        int index = (Integer) found[1];
        return index < 0 ? group.title : group.items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Object[] found = locate(position);
        return found != null && (Integer) found[1] < 0 ? 1 : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        Object[] found = locate(position);
        Group<T> group = (Group<T>) found[0];
        int index = (Integer) found[1];
        if (index < 0) {
            return getTitleView(group.title, convertView, parent);
        }
        return getItemView(group.items.get(index), convertView, parent);
    }

    public abstract View getItemView(T data, View convertView, ViewGroup parent);

    protected View getTitleView(String title, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        view.setText(title);
        return view;
    }

    private static final class Group<T> {
        final String title;
        final List<T> items;
        final Object tag;

        Group(String title, List<T> items, Object tag) {
            this.title = title;
            this.items = items;
            this.tag = tag;
        }

        boolean hasTitle() {
            return title != null && title.length() > 0;
        }

        int size() {
            return items.size() + (hasTitle() ? 1 : 0);
        }
    }
}
