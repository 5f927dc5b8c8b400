/*
 * Drives the VIP plan payment screen using the first plan from server state. open() builds the
 * screen from NV.buildIntent extras, and recharge() creates a recharge order over the API and
 * marks it paid directly in state, which raises the balance. One test checks the upgrade label and
 * the amount shown. The other abandons an Alipay payment, recharges the plan's price, and pays by
 * balance. That payment must finish the screen with RESULT_OK, set the account's vip_type and
 * leave a zero balance.
 */
package me.garsavio.family_doctor.payment;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.backend.BackendState;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.vip.VipType;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.activity.PayViaWapActivity;
import me.garsavio.payment.order.CreateOrderRequest;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying for a VIP plan, started as VipChooseActivity and VipUpgradeActivity start it: Alipay's
 * page leaves the plan unpaid; once a paid recharge has raised the balance, balance pay opens VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPayActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private VipType plan;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        // The plan is parsed from vip_types[0] while holding the state lock, so the tests use the
        // server's own name, price and type.
        BackendState state = backend.server().state();
        backend.logIn("13800000008");
        synchronized (state) {
            plan = (VipType) new VipType().fromJSONObject(state.data.getJSONArray("vip_types").getJSONObject(0));
        }
    }

    /**
     * Extras are passed as alternating keys and values, as NV.buildIntent takes them.
     */
    private VipPayActivity open(Object... extras) {
        return Robolectric.buildActivity(VipPayActivity.class, NV.buildIntent(app, VipPayActivity.class, extras)).setup().get();
    }

    /**
     * The failure callback does nothing, so a failed request leaves order[0] null and waitUntil
     * keeps polling instead of failing fast.
     */
    private void recharge(int amount) throws Exception {
        final OrderInfo[] order = new OrderInfo[1];
        new ApiOperationSender(app).sendOperation(new CreateOrderRequest("recharge", "alipay", "{\"amount\":" + amount + "}",
                new OperationCallback() {
                    @Override
                    public void operationExecutedSuccess(Operation operation, OperationResult result) {
                        order[0] = (OrderInfo) result.getData();
                    }

                    @Override
                    public void operationExecutedFailed(Operation operation, Exception exception) {
                    }
                }));
        waitUntil(() -> order[0] != null);
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("payment").getJSONObject("orders").getJSONObject(order[0].orderId).put("paid", true);
        }
    }

    @Test
    public void theUpgradeShowsItsNameAndTheWholeYuanLeftToPay() {
        // With c4 set and g9 as 2.5, the screen shows the upgrade label and the price minus 2.5,
        // truncated by the int cast. For example, a price of 30 would show 27.5 as "27".
        VipPayActivity screen = open("c4", true, "g9", 2.5, "z13", plan);
        assertEquals("升级" + plan.name, ((TextView) screen.findViewById(R.id.vip_pay_tv_name)).getText().toString());
        assertEquals(String.valueOf((int) (plan.price - 2.5)), ((TextView) screen.findViewById(R.id.vip_pay_tv_money)).getText().toString());
    }

    @Test
    public void alipayLeavesThePlanUnpaidAndAPaidRechargeLetsTheBalanceOpenIt() throws Exception {
        final VipPayActivity screen = open("z13", plan);
        assertEquals(plan.name, ((TextView) screen.findViewById(R.id.vip_pay_tv_name)).getText().toString());
        waitUntil(() -> screen.mPaymentFragment.mBalanceUnsupportView.getVisibility() == View.VISIBLE);
        // The fresh account cannot use its balance, so Alipay (2) is the selected platform.
        assertEquals(2, screen.mPaymentFragment.getPaymentType());

        screen.findViewById(R.id.vip_pay_tv_pay).performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        Robolectric.buildActivity(PayViaWapActivity.class, page).setup().get().onBackPressed();
        waitUntil(() -> "订单支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the screen stays open, so the plan can still be paid.
        assertFalse(screen.isFinishing());

        // a balance equal to the price is enough
        recharge((int) plan.price);
        final VipPayActivity again = open("z13", plan);
        // A new screen is opened so it reloads the raised balance; the test waits for it to pick
        // balance pay (1).
        waitUntil(() -> again.mPaymentFragment.getPaymentType() == 1);
        again.findViewById(R.id.vip_pay_tv_pay).performClick();
        waitUntil(() -> again.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        BackendState state = backend.server().state();
        synchronized (state) {
            JSONObject account = state.data.getJSONObject("payment").getJSONObject("accounts").getJSONObject("13800000008");
            assertEquals(plan.type, account.getString("vip_type"));
            // Paying exactly the plan's price must drain the balance to zero, within 0.001.
            assertEquals(0, account.getDouble("balance"), 0.001);
        }
    }
}
