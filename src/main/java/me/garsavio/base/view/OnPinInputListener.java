package me.garsavio.base.view;

/**
 * Receives the four digits of a PinInputView once all are entered.
 */
public interface OnPinInputListener {
    void onInputPin(String pinCode);
}
