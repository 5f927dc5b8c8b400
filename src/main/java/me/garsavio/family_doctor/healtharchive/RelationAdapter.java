/*
 * Supplies the cells of a list of relation choices taken from AddEhrActivity.mRelations, followed
 * by one final cell for manual input. Cells are recycled: the text view is stored as the cell's
 * tag, so a reused cell skips the lookup.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

public final class RelationAdapter extends BaseAdapter {

    final AddEhrActivity activity;

    public RelationAdapter(AddEhrActivity activity) {
        this.activity = activity;
    }

    // one extra cell at the end for manual input
    @Override
    public final int getCount() {
		return AddEhrActivity.mRelations.length + 1;
	}

	@Override
	public final Object getItem(final int position) {
		// Gives null for the manual-input cell, so callers must check before using the item as a
		// relation.
		if (position < AddEhrActivity.mRelations.length){
			return AddEhrActivity.mRelations[position];
		}else{
			return null;
		}
	}

	@Override
	public final long getItemId(final int position) {
		// Every position reports id 0.
		return 0;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		TextView relationTextview = null;
		View v = null;
		if (convertView == null) {

			v = LayoutInflater.from(activity).inflate(
					R.layout.cell_ehr_relation, parent, false);
			relationTextview = (TextView) v
					.findViewById(R.id.ehr_relation_textview_name);
			v.setTag(relationTextview);
		} else {
			v = convertView;
			relationTextview = (TextView) v.getTag();
		}

		// With three relations, positions 0 to 2 show relation text on white and position 3 shows
		// the manual-input label on gray; the background is set on every call because a recycled
		// cell keeps its previous one.
		if (position < AddEhrActivity.mRelations.length){
			relationTextview.setText((String)getItem(position));
			relationTextview.setBackgroundResource(android.R.color.white);
		}else{
			relationTextview.setText(activity.getString(R.string.hand_input));
			relationTextview.setBackgroundResource(R.color.family_gray_bkg);
		}
		return v;
	}

}
