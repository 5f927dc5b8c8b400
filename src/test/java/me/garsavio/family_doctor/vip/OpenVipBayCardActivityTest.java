/*
 * Drives the VIP card entry screen. An empty number is refused at once. A number the backend lacks
 * gets the not-found toast and leaves the screen open. Once that card is added to the backend, the
 * same number finishes the screen with RESULT_OK. A manager load that follows then shows the user
 * as a running year-card VIP.
 */
package me.garsavio.family_doctor.vip;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.usercenter.UserVipInfo;
import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpenVipBayCardActivityTest {
    private static final String USER = "13800000023";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        backend.logIn(USER);
    }

    @Test
    public void anUnknownCardIsRefusedAndAHeldOneOpensTheVip() throws Exception {
        OpenVipBayCardActivity activity = Robolectric.buildActivity(OpenVipBayCardActivity.class).setup().get();
        EditText card = activity.findViewById(R.id.bind_vip_et_input_card);
        TextView submit = activity.getCYSupportActionBar().getRightNavi();

        submit.performClick();
        // The empty-number toast is asserted without waiting, so this check runs before any
        // request.
        assertEquals("请输入会员卡号", ShadowToast.getTextOfLatestToast());
        card.setText("VC0001");
        submit.performClick();
        // The not-found toast follows a server answer, so it is awaited rather than read at once.
        waitUntil(() -> "会员卡号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        BackendState state = backend.server().state();
        synchronized (state) {
            // The card is added under the state's lock, and the number already in the field is
            // submitted again.
            state.data.getJSONObject("vip_cards").put("VC0001", new JSONObject().put("service_type", "family_year"));
        }
        submit.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        Object[] loaded = new Object[1];
        // getLocalData is read only after the callback has delivered data, so it reflects the load
        // made after the bind.
        UserVipInfoManager.getInstance().getRemoteData(activity, (data, e) -> loaded[0] = data);
        waitUntil(() -> loaded[0] != null);
        UserVipInfo info = UserVipInfoManager.getInstance().getLocalData();
        assertEquals("vip", info.status);
        // The service-type name "年卡会员" follows from the family_year type of the added card.
        assertEquals("年卡会员", info.serviceTypeName);
        assertFalse(UserVipInfoManager.getInstance().isVipExpired());
    }
}
