/*
 * Drives the VIP plan chooser as a logged-in user against the BackendRule's server. It waits for
 * the plan list to fill, then checks the second plan's title, price and privilege rows. It then
 * tries the pay button before and after a choice. Choosing a plan starts VipPayActivity for a
 * result, with the chosen VipType under "z13". A cancelled result keeps the chooser open, and an
 * OK result finishes it with RESULT_OK.
 */
package me.garsavio.family_doctor.vip;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.payment.VipPayActivity;
import me.garsavio.testing.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipChooseActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        // Runs before each test, so the chooser's plan request goes out as this user.
        backend.logIn("13800000025");
    }

    @Test
    public void thePlansAreListedAndTheChosenOneGoesToPayment() throws Exception {
        VipChooseActivity activity = Robolectric.buildActivity(VipChooseActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.vip_choose_layout_list);
        // The plans load asynchronously, so the list is still empty right after setup; waitUntil
        // polls until rows arrive.
        waitUntil(() -> list.getChildCount() != 0);
        assertEquals(2, list.getChildCount());
        View year = list.getChildAt(1);
        assertEquals("年卡会员", ((TextView) year.findViewById(R.id.cell_vip_type_tv_title)).getText().toString());
        assertEquals("300.0", ((TextView) year.findViewById(R.id.cell_vip_type_tv_price)).getText().toString());
        assertEquals(4, ((LinearLayout) year.findViewById(R.id.cell_vip_type_layout_privileges)).getChildCount());

        View pay = activity.findViewById(R.id.vip_choose_tv_pay);
        pay.performClick();
        // With no plan chosen, pay only shows this toast and starts no activity.
        assertEquals("请选择一个套餐", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        list.getChildAt(0).performClick();
        year.performClick();
        // Clicking the second row after the first must leave the first unchecked, so at most one
        // plan is selected.
        assertFalse(((RadioButton) list.getChildAt(0).findViewById(R.id.cell_vip_type_rbtn_select)).isChecked());
        pay.performClick();
        ShadowActivity.IntentForResult payment = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VipPayActivity.class.getName(), payment.intent.getComponent().getClassName());
        assertEquals("family_year", ((VipType) payment.intent.getSerializableExtra("z13")).type);

        // A cancelled payment must not close the chooser, so another plan can still be picked.
        shadowOf(activity).receiveResult(payment.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(payment.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
