/*
 * Row view types for the chat adapter, each carrying the fixed int that getItemViewType returns.
 * getTypeCount reports the number of constants, counted once when the enum class initializes.
 */
package me.garsavio.family_doctor.unlimit;

public enum MessageViewType {
    UnknownType(-1),

    ComeText(0),
    ToText(1),
    ComeImage(2),
    ToImage(3),
    ComeAudio(4),
    ToAudio(5),
    OnlineReferral(6),
    ComeWap(7),
    AddEHR(8),
    CommonPrompt(9),
    ToPhoneMsg(10),
    ComePhoneMsg(11),
    BusyReminder(12);

    private static int sTypeNum;

    int value;

    MessageViewType(int value) {
        this.value = value;
    }

    public static int getTypeCount() {
        return sTypeNum;
    }

    static {
        sTypeNum = MessageViewType.values().length;
    }

    public final int getValue() {
        return this.value;
    }
}
