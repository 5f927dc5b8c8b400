/*
 * Checks how an appointment row shows its status. One Appointment is built from JSON for each of
 * six status codes, and G7BaseAdapter is set to render Appointment objects with
 * AppointmentItemHolder. Each row's status text and colour are then compared with the expected
 * words and colour.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.family_doctor.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An appointment row's status: the server's code in words, pending ones in their own colour.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentItemHolderTest {

    @Test
    public void eachStatusCodeShowsItsWordsAndOnlyPendingOnesTheSecondColour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The last code, moved, is one the row has no words for.
        String[] codes = {"to_appoint_doctor", "to_see_doctor", "visited_doctor", "expired", "canceled", "moved"};
        List<Object> appointments = new ArrayList<Object>();
        for (String code : codes) {
            appointments.add(new Appointment().fromJSONObject(new JSONObject().put("id", code).put("ehr_name", "李四").put("status", code)));
        }
        G7BaseAdapter adapter = new G7BaseAdapter(app);
        adapter.setHolderForObject(Appointment.class, AppointmentItemHolder.class);
        // All six appointments go into one group, and positions 0 to 5 follow the codes in order.
        adapter.addGroup("", appointments);

        // Each text is the patient's name, a space and the status in words; for moved nothing
        // follows the space.
        String[] words = {"李四 待预约", "李四 待就诊", "李四 已就诊", "李四 已过期", "李四 已取消", "李四 "};
        int pending = app.getResources().getColor(R.color.health_archive_status_2_color);
        int other = app.getResources().getColor(R.color.health_archive_status_1_color);
        for (int i = 0; i < codes.length; i++) {
            View row = adapter.getView(i, null, new FrameLayout(app));
            TextView status = (TextView) row.findViewById(R.id.cell_appointment_tv_status);
            assertEquals(words[i], status.getText().toString());
            // Only the first two codes, to_appoint_doctor and to_see_doctor, take the second
            // colour; the code is the assertion's message, so a failure names it.
            assertEquals(codes[i], i < 2 ? pending : other, status.getCurrentTextColor());
        }
    }
}
