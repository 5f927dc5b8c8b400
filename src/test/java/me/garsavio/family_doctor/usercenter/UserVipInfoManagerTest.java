/*
 * Loads the singleton UserVipInfoManager against the backend and checks its states and its
 * handling of failure. The load helper clears a two-slot result array, starts getRemoteData, and
 * polls until the callback fills either the data slot or the error slot. One test goes from
 * not_vip, through binding a month card to vip with more than 29 days left, to vip_expired after
 * the expiry is moved into the past. The other test removes the stored cookies so the next load
 * fails, then checks that the previously loaded object is still the local data.
 */
package me.garsavio.family_doctor.usercenter;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.CookieHandler;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.vip.BindVipCardRequest;
import me.garsavio.family_doctor.vip.VipBindResult;
import me.garsavio.http.PersistentCookieStore;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The VIP state that the user center, the main screen and the VIP screens read from
 * UserVipInfoManager: none, running, expired; a failed load keeps what was known.
 */
@RunWith(RobolectricTestRunner.class)
public class UserVipInfoManagerTest {
    private static final String USER = "13800000024";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    /**
     * Slot 0 holds the callback's data and slot 1 its error. The array is final, so the lambda can
     * write into it.
     */
    private final Object[] result = new Object[2];

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
    }

    private UserVipInfo load() throws Exception {
        // Clearing both slots first keeps the previous load's answer from ending the wait at once.
        result[0] = result[1] = null;
        UserVipInfoManager.getInstance().getRemoteData(app, (data, e) -> {
            result[0] = data;
            result[1] = e;
        });
        // Either slot ends the wait, so a failed load returns null from the cast.
        waitUntil(() -> result[0] != null || result[1] != null);
        return (UserVipInfo) result[0];
    }

    @Test
    public void aUserStartsWithoutVipAndACardsTermExpires() throws Exception {
        UserVipInfo info = load();
        assertEquals("not_vip", info.status);
        assertEquals(0, info.mBalance, 0);
        // isVipExpired is false for a user without VIP, so "expired" and "not VIP" are separate
        // states.
        assertFalse(UserVipInfoManager.getInstance().isVipExpired());

        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("vip_cards").put("VC0002", new JSONObject().put("service_type", "family_month"));
        }
        boolean[] bound = new boolean[1];
        // The card is bound by sending BindVipCardRequest directly. The failure callback is empty,
        // so a failed bind shows only in the wait on bound[0] below.
        new ApiOperationSender(app).sendOperation(new BindVipCardRequest("VC0002", new OperationCallback() {
            @Override
            public void operationExecutedSuccess(Operation op, OperationResult r) {
                bound[0] = ((VipBindResult) r.getData()).isSuccess;
            }

            @Override
            public void operationExecutedFailed(Operation op, Exception e) {
            }
        }));
        waitUntil(() -> bound[0]);
        info = load();
        assertEquals("vip", info.status);
        // 29L * 24 * 3600 * 1000 is 2,505,600,000 ms, which is 29 days. The long literal matters
        // because that product exceeds the int maximum of 2,147,483,647.
        assertTrue(info.expiredTime > System.currentTimeMillis() + 29L * 24 * 3600 * 1000);
        assertFalse(UserVipInfoManager.getInstance().isVipExpired());

        synchronized (state) {
            // An expiry one second in the past turns the running VIP into an expired one.
            state.data.getJSONObject("payment").getJSONObject("accounts").getJSONObject(USER)
                    .put("vip_expired_time", System.currentTimeMillis() - 1000);
        }
        info = load();
        assertEquals("vip_expired", info.status);
        // The expired info still names the month card, taken from the family_month service type.
        assertEquals("月卡会员", info.serviceTypeName);
        assertTrue(UserVipInfoManager.getInstance().isVipExpired());
    }

    @Test
    public void aFailedLoadKeepsTheKnownStateAndReportsTheError() throws Exception {
        UserVipInfo known = load();
        // Clearing the default cookie handler and the persistent store removes the stored cookies,
        // and the load that follows is expected to fail.
        CookieHandler.setDefault(null);
        new PersistentCookieStore(app).removeAll();
        assertEquals(null, load());
        assertNotNull(result[1]);
        // assertSame requires the very same instance, so the failed load must not have replaced or
        // cleared the local data.
        assertSame(known, UserVipInfoManager.getInstance().getLocalData());
    }
}
