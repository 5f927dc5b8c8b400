/*
 * A full-screen, title-less dialog that inflates a fixed layout. It has no logic of its own.
 */
package me.garsavio.base.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.base.LayoutResources;
import me.garsavio.base.StyleResources;

public class SmsRegDialogFragment extends DialogFragment{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, StyleResources.FullScreenDialog);
        // Back presses and outside touches do not close it; code must call dismiss.
        setCancelable(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(LayoutResources.dialog_register_selection_smsreg, container);
	}
}
