/*
 * Click handler for the image-picker buttons. It reads the clicked button's String tag, dismisses
 * the dialog, then passes the tag to mListener if one is set.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class ImagePickerClickListener implements View.OnClickListener {
	final ImagePickerDialog dialog;

	ImagePickerClickListener(ImagePickerDialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		String buttonTag = (String) view.getTag();
		dialog.dismiss();
		if (dialog.mListener != null) {
			dialog.mListener.onSelectPhotoType(buttonTag);
		}
	}
}
