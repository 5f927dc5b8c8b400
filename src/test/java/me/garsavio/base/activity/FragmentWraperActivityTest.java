/*
 * Hosts DoctorListFragment in FragmentWraperActivity by naming the fragment class in the hp13
 * extra, and serves /api/test/doctors from BackendRule through a handler each test sets. Doctor,
 * DoctorHolder and DoctorHolder$$Processor carry the data from JSON to a row: JsonField reads
 * name, the processor binds the row's text1 view into mName, and setData writes the name into it.
 * The load finishes off the test thread, so each test waits for the adapter count or the tip text
 * before checking the list, the loading view and the retry path.
 */
package me.garsavio.base.activity;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.backend.BackendResponse;
import me.garsavio.base.IdResources;
import me.garsavio.base.fragment.RemoteDataListFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.GeneralProcessor;
import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.operations.ListApiRequest;
import me.garsavio.testing.BackendRule;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The base screens: FragmentWraperActivity (a CYSupportNetworkActivity) with its action bar, hosting
 * a list fragment through RemoteDataList2Fragment that loads from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentWraperActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Each JSON object's "name" value is read into the name field.
     */
    public static class Doctor extends JsonModel {
        @JsonField(key = "name")
        public String name;
    }

    /**
     * Uses the platform's simple_list_item_1 layout, whose one TextView has the id
     * android.R.id.text1.
     */
    public static class DoctorHolder extends G7ViewHolder<Doctor> {
        TextView mName;

        @Override
        public int getViewLayout(Doctor data) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void setData(Context context, Doctor data) {
            mName.setText(data.name);
        }
    }

    /**
     * Binds mName to the text1 view of the inflated row, so setData has a view to write into.
     */
    public static class DoctorHolder$$Processor<T extends DoctorHolder> extends GeneralProcessor<T> {
        @Override
        protected void bindViewsInternal(T holder, View view) {
            holder.mName = (TextView) getView(view, android.R.id.text1, holder.mName);
        }
    }

    /**
     * Maps Doctor rows to DoctorHolder and loads from /api/test/doctors, parsing each element into
     * a Doctor. start is passed on to the web operation callback.
     */
    public static class DoctorListFragment extends RemoteDataListFragment<Doctor> {
        @Override
        protected G7BaseAdapter getListAdapter() {
            G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
            adapter.setHolderForObject(Doctor.class, DoctorHolder.class);
            return adapter;
        }

        @Override
        protected Operation getLoadDataWebOperation(int start, int count) {
            return new ListApiRequest("/api/test/doctors", Doctor.class, getWebOperationCallback(start));
        }
    }

    /**
     * Builds the JSON array the handler answers with, one {"name": ...} object per name.
     */
    private static JSONArray doctors(String... names) throws Exception {
        JSONArray array = new JSONArray();
        for (String name : names) {
            array.put(new JSONObject().put("name", name));
        }
        return array;
    }

    /**
     * setTitle runs after setup, and the action bar title view is expected to show its text.
     */
    private FragmentWraperActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWraperActivity.class)
                .putExtra("hp13", DoctorListFragment.class);
        FragmentWraperActivity activity = Robolectric.buildActivity(FragmentWraperActivity.class, intent).setup().get();
        activity.setTitle("医生");
        return activity;
    }

    @Test
    public void screenShowsItsActionBarAndTheFragmentListsTheStandInsItems() throws Exception {
        backend.server().handle("/api/test/doctors", (request, state) -> BackendResponse.json(doctors("张医生", "李医生")));

        FragmentWraperActivity activity = start();
        DoctorListFragment fragment = (DoctorListFragment) activity.getFragment();
        ListView list = fragment.getListView();
        // Waits until the adapter holds both doctors before inspecting any views.
        waitUntil(() -> list.getAdapter().getCount() == 2);

        TextView title = (TextView) activity.findViewById(R.id.action_bar_textview_title);
        assertEquals("医生", title.getText().toString());
        // The action bar's view and the fragment must sit in the containers named by IdResources.
        assertSame(activity.getCYSupportActionBar().getView(), activity.findViewById(IdResources.action_bar_content));
        assertSame(fragment, activity.getSupportFragmentManager().findFragmentById(IdResources.refreshablelist_layout_fragment_container));
        // one row a doctor in the list's adapter; the refresh header is the list's own first row
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(3, list.getCount());
        assertEquals("李医生", ((Doctor) list.getItemAtPosition(1)).name);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void aFailedFirstLoadOffersARetryThatLoadsTheList() throws Exception {
        // A 500 answer makes the first load fail.
        backend.server().handle("/api/test/doctors", (request, state) -> BackendResponse.status(500, "down"));

        FragmentWraperActivity activity = start();
        ListView list = ((DoctorListFragment) activity.getFragment()).getListView();
        View status = activity.findViewById(IdResources.refreshable_listview_layout_loading);
        TextView tip = (TextView) activity.findViewById(IdResources.refreshable_listview_textview_tip);
        // The failure tip arrives asynchronously; on failure the loading view is shown and the
        // list is hidden.
        waitUntil(() -> "加载失败，点击重试".equals(tip.getText().toString()));
        assertEquals("加载失败，点击重试", tip.getText().toString());
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The handler is replaced before the click, so the retry gets one doctor.
        backend.server().handle("/api/test/doctors", (request, state) -> BackendResponse.json(doctors("王医生")));
        // Clicking the loading view retries the load, which then hides that view and shows the
        // list.
        status.performClick();
        waitUntil(() -> list.getAdapter().getCount() == 1);

        assertEquals("王医生", ((Doctor) list.getItemAtPosition(0)).name);
        assertEquals(View.GONE, status.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyNotice() throws Exception {
        // An empty JSON array leads to the empty-content notice rather than the failure tip.
        backend.server().handle("/api/test/doctors", (request, state) -> BackendResponse.json(new JSONArray()));

        FragmentWraperActivity activity = start();
        TextView tip = (TextView) activity.findViewById(IdResources.refreshable_listview_textview_tip);
        // Waits until any tip text appears, then checks that it is the empty notice.
        waitUntil(() -> tip.getText().length() > 0);
        assertNotNull(tip.getText());
        assertEquals("暂无内容", tip.getText().toString());
    }
}
