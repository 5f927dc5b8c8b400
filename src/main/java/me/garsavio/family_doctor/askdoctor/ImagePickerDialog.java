/*
 * Dialog with six image buttons from add_image_dialog_view. In onCreate, each button is tagged
 * with its title string, and all six use one shared ImagePickerClickListener. That listener
 * dismisses the dialog and passes the tapped button's title to mListener.
 */
package me.garsavio.family_doctor.askdoctor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import me.garsavio.family_doctor.R;

public final class ImagePickerDialog extends Dialog {
	/**
	 * May be null; ImagePickerClickListener checks it before calling it.
	 */
	PhotoTypeListener mListener;

	public ImagePickerDialog(Context context, int theme, PhotoTypeListener listener) {
		super(context, theme);
		mListener = listener;
		// The content view is set here in the constructor, so the buttons exist when onCreate
		// looks them up.
		setContentView(R.layout.add_image_dialog_view);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One listener serves all six buttons; it tells them apart only by their tags.
		ImagePickerClickListener clickListener = new ImagePickerClickListener(this);

		// The tag is the exact string later delivered to onSelectPhotoType, so receivers compare
		// against these title resources, not view ids.
		findViewById(R.id.image_button1).setTag(getContext().getString(R.string.image_title1));
		findViewById(R.id.image_button2).setTag(getContext().getString(R.string.image_title2));
		findViewById(R.id.image_button3).setTag(getContext().getString(R.string.image_title3));
		findViewById(R.id.image_button4).setTag(getContext().getString(R.string.image_title4));
		findViewById(R.id.image_button5).setTag(getContext().getString(R.string.image_title5));
		findViewById(R.id.image_button6).setTag(getContext().getString(R.string.image_title6));

		findViewById(R.id.image_button1).setOnClickListener(clickListener);
		findViewById(R.id.image_button2).setOnClickListener(clickListener);
		findViewById(R.id.image_button3).setOnClickListener(clickListener);
		findViewById(R.id.image_button4).setOnClickListener(clickListener);
		findViewById(R.id.image_button5).setOnClickListener(clickListener);
		findViewById(R.id.image_button6).setOnClickListener(clickListener);
	}
}
