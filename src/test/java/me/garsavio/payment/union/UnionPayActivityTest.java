/*
 * Walks a 30-unit recharge order through the UnionPay screens under Robolectric, against
 * BackendRule's server. createOrder makes the order over the app's API, and next follows each
 * screen to the one it started. The test checks toasts, button states and result texts on screen.
 * It also reads and changes the server's shared state under its lock, to check the saved card and
 * balance and to mark the order paid.
 */
package me.garsavio.payment.union;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.backend.BackendState;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.order.CreateOrderRequest;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.OrderType;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying a recharge by UnionPay card, started as BalancePayActivity starts it: without a saved card
 * the card is added, the waiting screen asks the bank's call, and the result screen tells the
 * order's state.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionPayActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        // AppConfig is pointed at online_host, whose port BackendRule's server listens on; the
        // login then stores that user's session cookie for the same host.
        AppConfig.init(host, null);
        backend.logIn("13800000004");
    }

    private String createOrder() throws Exception {
        // A one-element array lets the callback, which runs later on the looper, hand the order
        // back to this method.
        final OrderInfo[] order = new OrderInfo[1];
        new ApiOperationSender(app).sendOperation(new CreateOrderRequest("recharge", "unionpay", "{\"amount\":30}",
                new OperationCallback() {
                    @Override
                    public void operationExecutedSuccess(Operation operation, OperationResult result) {
                        order[0] = (OrderInfo) result.getData();
                    }

                    // Failure is ignored, so a failed creation shows up as waitUntil's "timed out"
                    // after 20 seconds.
                    @Override
                    public void operationExecutedFailed(Operation operation, Exception exception) {
                    }
                }));
        waitUntil(() -> order[0] != null);
        return order[0].orderId;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Pops the next start queued by from, checks it targets screen, then builds and sets up
        // that screen with the same intent so its extras arrive as on a device.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewCardIsAddedAndTheOrderStaysUnpaidUntilItIsPaidThenTheCardIsOffered() throws Exception {
        String orderId = createOrder();
        // The order id goes under h14 and the balance order type under hw19; with no card saved
        // for this user the screen finishes itself and opens the add-card screen.
        final UnionPayActivity pay = Robolectric.buildActivity(UnionPayActivity.class,
                NV.buildIntent(app, UnionPayActivity.class, "h14", orderId, "hw19", OrderType.ORDER_TYPE_BALANCE)).setup().get();
        waitUntil(() -> pay.isFinishing());

        final UnionPayAddCardActivity addCard = next(pay, UnionPayAddCardActivity.class);
        waitUntil(() -> addCard.findViewById(R.id.add_union_card_edittext_telephone) != null);
        // Seven digits fail the 11-digit rule named in the toast, so the first confirm is
        // rejected.
        type(addCard, R.id.add_union_card_edittext_telephone, "1380000");
        addCard.findViewById(R.id.unionpay_button_confirm).performClick();
        assertEquals("手机号应为11位数字", ShadowToast.getTextOfLatestToast());
        type(addCard, R.id.add_union_card_edittext_telephone, "13800000004");
        type(addCard, R.id.add_union_card_edittext_card_num, "6222020200112233445");
        type(addCard, R.id.add_union_card_edittext_id_num, "110101199001011234");
        type(addCard, R.id.add_union_card_edittext_card_name, "张三");
        // With all four fields filled the card is submitted, and the screen finishes once that
        // succeeds.
        addCard.findViewById(R.id.unionpay_button_confirm).performClick();
        waitUntil(() -> addCard.isFinishing());

        final UnionPayWaittingActivity waiting = next(addCard, UnionPayWaittingActivity.class);
        // The confirm button starts disabled; moving the main looper's clock on by 10 seconds runs
        // the delayed step that enables it.
        assertFalse(waiting.findViewById(R.id.unionpay_button_confirm).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(waiting.findViewById(R.id.unionpay_button_confirm).isEnabled());
        waiting.findViewById(R.id.unionpay_button_confirm).performClick();
        waitUntil(() -> shadowOf(waiting).peekNextStartedActivity() != null);
        // Nothing has paid the order yet, so the check reports failure and the unpaid state.
        UnionPayResultActivity result = next(waiting, UnionPayResultActivity.class);
        assertEquals("支付失败", text(result, R.id.unionpayresult_textview_title));
        assertEquals("订单状态: 未支付", text(result, R.id.unionpayresult_textview_order_status));

        BackendState state = backend.server().state();
        synchronized (state) {
            JSONObject card = state.data.getJSONObject("payment").getJSONObject("accounts").getJSONObject("13800000004")
                    .getJSONArray("cards").getJSONObject(0);
            // The server keeps only a mask of the new card's number, ending in its last four
            // digits, 3445.
            assertEquals("**** **** **** 3445", card.getString("card_num_mask"));
            // The order is marked paid straight in the server state, so that the next check finds
            // it paid.
            state.data.getJSONObject("payment").getJSONObject("orders").getJSONObject(orderId).put("paid", true);
        }
        // The same confirm button checks again; this time the result is success and the balance
        // equals the order's amount of 30.
        waiting.findViewById(R.id.unionpay_button_confirm).performClick();
        waitUntil(() -> shadowOf(waiting).peekNextStartedActivity() != null);
        result = next(waiting, UnionPayResultActivity.class);
        assertEquals("充值成功", text(result, R.id.unionpayresult_textview_title));
        synchronized (state) {
            assertEquals(30, state.data.getJSONObject("payment").getJSONObject("accounts").getJSONObject("13800000004")
                    .getDouble("balance"), 0);
        }

        // the next order opens the saved-card screen by its address, and its card picker outlives a recreation
        NV.o(result, "garsavio://pay/union/pay", "h14", createOrder(), "hw19", OrderType.ORDER_TYPE_BALANCE);
        // With a card now saved, the address opens UnionPayActivity, which this time stays open
        // and shows the card row.
        Intent saved = shadowOf(result).getNextStartedActivity();
        assertEquals(UnionPayActivity.class.getName(), saved.getComponent().getClassName());
        final ActivityController<UnionPayActivity> controller = Robolectric.buildActivity(UnionPayActivity.class, saved).setup();
        waitUntil(() -> controller.get().findViewById(R.id.unionmain_textview_card_num) != null);
        // Tapping the card row shows the card picker; idling runs its fragment transaction so the
        // picker exists before the activity is recreated.
        controller.get().findViewById(R.id.unionmain_linearlayout_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation rebuilds the activity; the picker is found again by its empty tag, and
        // choosing its first card must still update the new activity.
        controller.recreate();
        waitUntil(() -> controller.get().findViewById(R.id.unionmain_textview_card_num) != null);
        SelectUnionCardDialogFragment picker = (SelectUnionCardDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("");
        picker.mCardsLayout.getChildAt(0).performClick();
        // The chosen card's full number becomes the tag of mAddCardLayout, while the text shows
        // only its mask.
        assertEquals("6222020200112233445", controller.get().mAddCardLayout.getTag());
        assertEquals("**** **** **** 3445", text(controller.get(), R.id.unionmain_textview_card_num));
    }
}
