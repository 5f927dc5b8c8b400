/*
 * Drives RechargePhonePayActivity, started with 50 under the "hp18" extra, through a phone card
 * recharge against the fake backend. recharge clicks the button and waits for the expected
 * validation toast. latestAlert reads the shown alert fragment as "title/content". The test checks
 * the two missing-field toasts, a failure alert while the order is unpaid, and the success alert
 * and balance once the order is marked paid. It then checks that dismissing the alert finishes the
 * screen with RESULT_OK.
 */
package me.garsavio.payment.PhoneCard;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.testing.BackendRule;
import me.garsavio.widget.dialog.AlertDialogFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargePhonePayActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private RechargePhonePayActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        backend.logIn("13800000002");
        activity = Robolectric.buildActivity(RechargePhonePayActivity.class,
                new Intent(app, RechargePhonePayActivity.class).putExtra("hp18", 50)).setup().get();
    }

    /**
     * Looks the alert fragment up under the empty tag. It returns null until such a fragment
     * exists and has a view, which the polling relies on.
     */
    private String latestAlert() {
        Fragment alert = activity.getSupportFragmentManager().findFragmentByTag("");
        return !(alert instanceof AlertDialogFragment) || alert.getView() == null ? null : ((TextView) alert.getView().findViewById(R.id.dialog_alert_textview_title)).getText()
                + "/" + ((TextView) alert.getView().findViewById(R.id.dialog_alert_textview_content)).getText();
    }

    private void recharge(final String toast) throws Exception {
        // Clearing old toasts keeps a leftover toast with the same text from satisfying the wait.
        ShadowToast.reset();
        activity.findViewById(R.id.rechargephonepay_btn_recharge).performClick();
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCardNeedsNumberAndPasswordAndStaysUnpaidUntilTheOrderIsPaid() throws Exception {
        recharge("请输入充值卡卡号");
        ((EditText) activity.findViewById(R.id.rechargephonepay_et_card_num)).setText("12345678901234567");
        recharge("请输入充值卡密码");
        ((EditText) activity.findViewById(R.id.rechargephonepay_et_card_pwd)).setText("1234567890");

        // With both fields filled, the click goes to the server. The activity keeps the resulting
        // order id in mOrderId, and because nothing has paid that order yet, the alert reports
        // failure.
        activity.findViewById(R.id.rechargephonepay_btn_recharge).performClick();
        waitUntil(() -> latestAlert() != null);
        assertEquals("充值失败/充值卡未能验证，订单未支付", latestAlert());

        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("payment").getJSONObject("orders").getJSONObject(activity.mOrderId).put("paid", true);
        }
        activity.findViewById(R.id.rechargephonepay_btn_recharge).performClick();
        // The earlier failure alert can still be found, so the wait requires the success title
        // rather than any alert.
        waitUntil(() -> latestAlert() != null && latestAlert().startsWith("充值成功"));
        assertEquals("充值成功/您已成功充值50元", latestAlert());
        synchronized (state) {
            JSONObject account = state.data.getJSONObject("payment").getJSONObject("accounts").getJSONObject("13800000002");
            assertEquals(50, account.getDouble("balance"), 0);
        }

        ((AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("")).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
