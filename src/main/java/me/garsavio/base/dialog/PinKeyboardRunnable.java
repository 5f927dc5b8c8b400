package me.garsavio.base.dialog;

/**
 * Opens the keyboard on the PIN entry once the screen has settled.
 */
final class PinKeyboardRunnable implements Runnable {
    final PinCodeDialogFragment fragment;

    PinKeyboardRunnable(PinCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            fragment.inputView.showKeyboard();
        }
    }
}
