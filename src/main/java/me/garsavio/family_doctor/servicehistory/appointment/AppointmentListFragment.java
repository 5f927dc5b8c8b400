/*
 * Loads the user's appointment history page by page from the server and shows each Appointment
 * with AppointmentItemHolder. The base fragment asks getLoadDataWebOperation for each batch and
 * routes the reply through the callback for that start offset.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.model.network.operations.ListApiRequest;
import me.garsavio.model.network.Operation;

public class AppointmentListFragment extends RemoteDataList2Fragment {

    public AppointmentListFragment() {
        super();
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(this.getActivity());
        // Maps Appointment items to AppointmentItemHolder rows.
        adapter.setHolderForObject(Appointment.class, AppointmentItemHolder.class);
        return adapter;
    }

    @Override
    protected Operation getLoadDataWebOperation(int start, int count) {
        // Integer division turns offsets into a page number. With a batch size of 20, start 0 and
        // count 20 give page=1, and start 20 gives page=2.
        return new ListApiRequest(String.format("/personal_doctor/appointment_history/list/?page=%d", Integer.valueOf((start + count) / this.getBatchSize())), Appointment.class, this.getWebOperationCallback(start));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        this.getListView().setDividerHeight(0);
        // No divider and a transparent selector, so rows have no built-in separator or press
        // highlight.
        this.getListView().setSelector(new ColorDrawable(this.getResources().getColor(android.R.color.transparent)));
        this.enablePullRefresh(true);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isPullRefreshEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so an appointment cancelled on the detail screen shows its new
        // status when the user comes back.
        this.forceReload();
    }
}
