/*
 * Indeterminate progress dialog that launches an activity on attach, depending on reqCode:
 * WeiboLoginActivity in auth-only mode, or WeiboTextInputActivity with the stored content. When
 * the result comes back the dialog is dismissed. On RESULT_OK the callback's onLoginReturn runs,
 * or onEditReturn with the edited text. setReqCode and setContent take effect only if called
 * before the fragment is attached.
 */
package me.garsavio.weibohelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class WeiboShareDialogFragment extends DialogFragment {
    /**
     * SINA_LOGIN (11) and EDIT_CONTENT (12) serve both as reqCode values and as request codes;
     * comparing them with an int unboxes them.
     */
    public static final Integer EDIT_CONTENT;
    public static final Integer SINA_LOGIN;
    private String content;
    private ActivityResultCallback mOnActivityResultCallback;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private String mText;
    private int reqCode;

    static {
        SINA_LOGIN = Integer.valueOf(11);
        EDIT_CONTENT = Integer.valueOf(12);
    }

    public WeiboShareDialogFragment() {
        super();
        this.mOnCancelListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.dismiss();
        // The callback runs only on RESULT_OK and must be set before then. A cancel calls
        // nothing.
        if (requestCode == SINA_LOGIN && resultCode == Activity.RESULT_OK) {
            this.mOnActivityResultCallback.onLoginReturn();
        } else if (requestCode == EDIT_CONTENT && resultCode == Activity.RESULT_OK) {
            this.mOnActivityResultCallback.onEditReturn(data.getStringExtra("WeiboTextInputActivity.ARG_CONTENT"));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other reqCode, including the default 0, launches nothing, and the dialog then stays
        // until dismissed elsewhere.
        if (this.reqCode == SINA_LOGIN) {
            Intent intent = new Intent(activity, WeiboLoginActivity.class);
            intent.putExtra("WeiboLoginActivity.IS_AUTH_ONLY", true);
            this.startActivityForResult(intent, SINA_LOGIN);
        } else if (this.reqCode == EDIT_CONTENT) {
            Intent intent = new Intent(activity, WeiboTextInputActivity.class);
            intent.putExtra("WeiboTextInputActivity.ARG_CONTENT", this.content);
            this.startActivityForResult(intent, EDIT_CONTENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        ProgressDialog dialog = new ProgressDialog(this.getActivity());
        dialog.setMessage(this.mText);
        dialog.setIndeterminate(true);
        // Only a dialog with a cancel listener can be cancelled by the user; without one, Back and
        // outside taps are ignored.
        if (this.mOnCancelListener != null) {
            dialog.setCancelable(true);
            dialog.setOnCancelListener(this.mOnCancelListener);
        } else {
            dialog.setCancelable(false);
        }
        return dialog;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnActivityResultCallback(ActivityResultCallback onActivityResultCallback) {
        this.mOnActivityResultCallback = onActivityResultCallback;
    }

    /**
     * Returns this so setters can be chained; setOnCancelListener and setTitle must come before
     * onCreateDialog to have any effect.
     */
    public WeiboShareDialogFragment setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.mOnCancelListener = listener;
        return this;
    }

    public void setReqCode(int req) {
        this.reqCode = req;
    }

    public WeiboShareDialogFragment setTitle(String title) {
        this.mText = title;
        return this;
    }
}
