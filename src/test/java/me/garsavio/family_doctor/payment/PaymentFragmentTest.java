/*
 * Checks how PaymentFragment picks a platform on the recharge screen. getPaymentType returns 1, 2,
 * 3 or 4 for the first checked of balance, Alipay, WeChat and UnionPay, and 0 when none is
 * checked. The WeChat and UnionPay rows are hidden on this screen, but their radio buttons still
 * count. The test ends by checking that pay, tapped with nothing checked, sends no request.
 */
package me.garsavio.family_doctor.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import me.garsavio.family_doctor.R;
import me.garsavio.testing.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Which platform a payment screen pays on: the checked rows, balance first, then Alipay, WeChat and
 * UnionPay; with none checked the screen does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void balanceWinsThenAlipayWeChatAndUnionPayAndNoChoiceSendsNothing() throws Exception {
        BalancePayActivity screen = Robolectric.buildActivity(BalancePayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalancePayActivity.class)).setup().get();
        PaymentFragment payment = (PaymentFragment) screen.getSupportFragmentManager().findFragmentById(R.id.balance_fragment_payment);
        assertEquals(View.VISIBLE, payment.mAlipayView.getVisibility());
        assertEquals(View.GONE, payment.mWeixinpayView.getVisibility());
        assertEquals(View.GONE, payment.mUnionPayView.getVisibility());
        // Alipay starts checked, so the type is 2 before anything is touched.
        assertEquals(2, payment.getPaymentType());

        payment.mUnionPayRadioButton.setChecked(true);
        payment.mWeixinRadioButton.setChecked(true);
        // Checking UnionPay and WeChat keeps the result at 2, because Alipay ranks ahead of both.
        assertEquals(2, payment.getPaymentType());
        payment.checkBalance(true);
        // Balance outranks every other row while it is checked.
        assertEquals(1, payment.getPaymentType());
        payment.checkBalance(false);
        payment.mAlipayRadioButton.setChecked(false);
        assertEquals(3, payment.getPaymentType());
        payment.mWeixinRadioButton.setChecked(false);
        assertEquals(4, payment.getPaymentType());

        payment.mUnionPayRadioButton.setChecked(false);
        assertEquals(0, payment.getPaymentType());
        ((EditText) screen.findViewById(R.id.balance_pay_tv_money)).setText("50");
        screen.findViewById(R.id.balance_pay_tv_pay).performClick();
        // The sleep and the idle give any request from the click time to reach the server. An
        // empty list also means nothing was sent while the screen was being set up.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.server().state().requests().isEmpty());
    }
}
