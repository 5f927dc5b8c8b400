/*
 * Receives whether an Alipay payment succeeded, as judged by AlipayHandler.
 */
package me.garsavio.payment;

/**
 * 支付宝支付代理
 *
 */
public interface AlipayListener {
    public void onAliPayReturn(boolean success);
}
