/*
 * Paged remote list of phone call records. For each batch the base fragment asks for, this class
 * builds a PhoneHistoryRequest for the computed page. The adapter renders each returned
 * PhoneRecord with PhoneHistoryViewHolder.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.model.network.Operation;

public class PhoneHistoryFragment extends RemoteDataList2Fragment {
    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        // Maps the PhoneRecord item type to its row holder, so the adapter knows how to render
        // each record.
        adapter.setHolderForObject(PhoneRecord.class, PhoneHistoryViewHolder.class);
        return adapter;
    }

    @Override
    protected Operation getLoadDataWebOperation(int start, int count) {
        // The page is (start + count) / batch size. For example, start 0, count 20 and batch size
        // 20 give page 1, and start 20 gives page 2.
        int page = (start + count) / getBatchSize();
        return new PhoneHistoryRequest(page, getWebOperationCallback(start));
    }
    
	@Override
	protected void initView(View view) {
		super.initView(view);
		// Clears the list's own styling: transparent background and selector, and a divider height
		// of zero.
		this.getListView().setBackgroundColor(getResources().getColor(android.R.color.transparent));
		this.getListView().setDividerHeight(0);
		this.getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	}
    
}
