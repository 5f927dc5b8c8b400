/*
 * Final class with no members, so it holds no state or behavior.
 */
package me.garsavio.payment;

public final class PaymentPlaceholder {
}
