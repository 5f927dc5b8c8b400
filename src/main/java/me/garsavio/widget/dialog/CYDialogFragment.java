package me.garsavio.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import me.garsavio.family_doctor.R;

/**
 * Base of the widget dialogs: a window without its own title, in the widget dialog theme.
 */
public class CYDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Widget_Dialog_Theme);
    }
}
