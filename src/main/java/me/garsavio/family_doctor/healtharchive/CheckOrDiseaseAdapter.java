/*
 * Supplies rows for a list of disease or checking choices, each shown as a label with a checkbox,
 * and appends one extra entry with id "-1" whose label comes from a string resource. Checked
 * states live in a map from row position to Boolean, which callers read and write through
 * getSelectedStatus. getView only reflects that map and never changes it. resetAllExceptLast
 * clears every regular entry, and resetLast clears only the appended one.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.garsavio.family_doctor.R;

public final class CheckOrDiseaseAdapter extends BaseAdapter
{
    private Context mContext;
    private List<DiseaseCheckingItem> mCheckOrDiseaseItemList;
    private LayoutInflater mInflater;
    /**
     * Keyed by row position. initDate fills a key for every row, including the appended one.
     */
    private HashMap<Integer, Boolean> mSelectedStatus;
    
    /**
     * The given items are copied into a new list, so later adds or removals on the caller's list
     * do not reach the adapter. With three given items the adapter holds four rows, and the
     * appended row sits at position 3. n is the string resource id for that row's label.
     */
    public CheckOrDiseaseAdapter(final List<DiseaseCheckingItem> list, final Context mContext, final int n) {
        this.mCheckOrDiseaseItemList = new ArrayList<DiseaseCheckingItem>();
        this.mInflater = null;
        this.mContext = mContext;
        this.mCheckOrDiseaseItemList.clear();
        this.mCheckOrDiseaseItemList.addAll(list);
        this.mCheckOrDiseaseItemList.add(new DiseaseCheckingItem("-1", mContext.getString(n).toString()));
        this.mInflater = LayoutInflater.from(mContext);
        this.mSelectedStatus = new HashMap<Integer, Boolean>();
        this.initDate();
    }
    
    /**
     * Runs after the appended row is added, so that row's position also gets a false entry.
     */
    private void initDate() {
        for (int i = 0; i < this.mCheckOrDiseaseItemList.size(); ++i) {
            this.getSelectedStatus().put(i, false);
        }
    }
    
    @Override
    public final int getCount() {
        return this.mCheckOrDiseaseItemList.size();
    }
    
    @Override
    public final Object getItem(final int n) {
        return this.mCheckOrDiseaseItemList.get(n);
    }
    
    @Override
    public final long getItemId(final int n) {
        return n;
    }
    
    public final HashMap<Integer, Boolean> getSelectedStatus() {
        return this.mSelectedStatus;
    }
    
    @Override
    public final View getView(final int n, View convertView, final ViewGroup viewGroup) {
        CheckOrDiseaseViewHolder holder;
        if (convertView == null) {
            holder = new CheckOrDiseaseViewHolder(this);
            // New rows are inflated with no parent. Recycled rows skip this and reuse the holder
            // stored in their tag.
            convertView = this.mInflater.inflate(R.layout.select_item_with_check_box, null);
            holder.tv = (TextView)convertView.findViewById(R.id.item_tv);
            holder.cb = (CheckBox)convertView.findViewById(R.id.item_cb);
            convertView.setTag(holder);
        }
        else {
            holder = (CheckOrDiseaseViewHolder)convertView.getTag();
        }
        holder.tv.setText(this.mCheckOrDiseaseItemList.get(n).mName);
        // get(n) is unboxed to boolean, so a position with no entry in the map would throw
        // NullPointerException.
        holder.cb.setChecked(this.getSelectedStatus().get(n));
        return convertView;
    }
    
    public final void resetAllExceptLast() {
        // Stops one short of the size, leaving the appended row's state as it is.
        for (int i = 0; i < this.mCheckOrDiseaseItemList.size() - 1; ++i) {
            this.mSelectedStatus.put(i, false);
        }
    }
    
    public final void resetLast() {
        // Size minus one is the position of the appended row.
        this.mSelectedStatus.put(this.mCheckOrDiseaseItemList.size() - 1, false);
    }
}
