/*
 * Receives the chosen photo type value; ImagePickerDialog passes the tapped button's title string.
 */
package me.garsavio.family_doctor.askdoctor;

public interface PhotoTypeListener {
	public abstract void onSelectPhotoType(String value);
}
