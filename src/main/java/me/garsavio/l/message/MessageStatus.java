/*
 * Delivery and read states, each paired with an int code.
 */
package me.garsavio.l.message;

public enum MessageStatus {
    SendStart(0), SendSucceed(1), SendReceived(2), SendFailed(3), HaveRead(4), Received(5);
    int value;

    private MessageStatus(int value) {this.value = value;}

    public final int getValue() {return value;}

    public static MessageStatus fromInt(int value) {
        // Indexes by declaration order, which matches the codes because they run 0 to 5 in order:
        // fromInt(3) gives SendFailed. A value outside 0..5 throws ArrayIndexOutOfBoundsException.
        return values()[value];
    }
}
