/*
 * Base for each payment method. Subclasses name their platform and implement payOrder, which takes
 * the activity, goods details, order and a listener for the boolean outcome. Subclasses that send
 * network requests share one ApiOperationSender per instance, made on first use.
 */
package me.garsavio.payment.platform;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.payment.order2.OrderInfo;

public abstract class PaymentPlatform {
    public static final String PAYMENT_PLATFORM_ALIPAY = "alipay";
    public static final String PAYMENT_PLATFORM_BALANCE = "balance";
    public static final String PAYMENT_PLATFORM_PHONE_CARD = "phone_card";
    public static final String PAYMENT_PLATFORM_UNIONPAY = "unionpay";
    public static final String PAYMENT_PLATFORM_WEIXIN = "weixin";
    private ApiOperationSender mOperationScheduler = null;

    /**
     * Built from the first context passed in; later calls reuse it and ignore their context.
     */
    protected ApiOperationSender getOperationScheduler(Context context) {
        if (this.mOperationScheduler == null) {
            this.mOperationScheduler = new ApiOperationSender(context);
        }
        return this.mOperationScheduler;
    }

    public abstract String getPaymentPlatform();

    public abstract void payOrder(FragmentActivity fragmentActivity, String goodsTitle, String goodsType, OrderInfo orderInfo,
                                  PaymentResultListener paymentResultListener);
}
