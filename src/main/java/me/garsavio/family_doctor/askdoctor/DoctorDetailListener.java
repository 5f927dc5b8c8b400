/*
 * Callback pair for loading doctor details: one receives the loaded DoctorDetail, the other the
 * failure's exception.
 */
package me.garsavio.family_doctor.askdoctor;

import me.garsavio.model.network.operations.DoctorDetail;

public interface DoctorDetailListener {
	public abstract void onLoadDoctorDetailSuccess(DoctorDetail data);
	public abstract void onLoadDoctorDetailFailed(Exception exception);
}
