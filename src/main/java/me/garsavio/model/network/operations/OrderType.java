package me.garsavio.model.network.operations;

/**
 * How a recharge order made by CreateOrderOperation is paid: its payment platform.
 */
public enum OrderType {
    PHONECARD_PAY("phone_card");

    final String platform;

    OrderType(String platform) {
        this.platform = platform;
    }
}
