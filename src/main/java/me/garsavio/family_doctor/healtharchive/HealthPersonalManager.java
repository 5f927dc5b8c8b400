/*
 * Keeps one shared manager that caches the current user's personal health record: it fetches the
 * record from /ehr/personal_record/detail/my/, and the request's callback writes the result into
 * the local cache. getInstance has to run before the data file is touched, because it sets the
 * static user id that names that file. Records go to and from the file as JSON strings through
 * EhrResponse.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

import me.garsavio.model.datamanager.DataManager;
import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.model.account.UserAccount;

public final class HealthPersonalManager extends DataManager<EhrResponse> {

	public static String mUserId;
	private static HealthPersonalManager mHealthPersonalManager;

	private HealthPersonalManager() {

	}

	/**
	 * Synchronized so that two threads cannot each create an instance; the user id is refreshed on
	 * every call, not only the first.
	 */
	public static synchronized HealthPersonalManager getInstance(
			final Context context) {
		if (mHealthPersonalManager == null) {
			mHealthPersonalManager = new HealthPersonalManager();
		}
		// the data file is per user, so refresh the current user id on every access
		mUserId = Integer.toString(UserAccount.getUser(context).getUserId());
		return mHealthPersonalManager;
	}

	@Override
	protected final String getDataFileName() {
		// For user id 42 this gives "HealthPersonalManager_42"; while mUserId is still null the
		// concatenation gives "HealthPersonalManager_null".
		return "HealthPersonalManager_" + mUserId;
	}

	@Override
	protected final String localDataToString(final EhrResponse localData) {
		return localData.toString();
	}

	@Override
	protected final EhrResponse localDataFromString(final String strData) {
		// Parses into a fresh EhrResponse and casts the result of fromJSONString back to that
		// type.
		EhrResponse ehrResponse = (EhrResponse) new EhrResponse()
				.fromJSONString(strData);
		return ehrResponse;
	}

	@Override
	public final void getRemoteData(final Context context,
			final RemoteDataCallback remoteDataCallback) {
		getScheduler(context).sendOperation(
				new ApiRequest("/ehr/personal_record/detail/my/",
						EhrResponse.class, new PersonalRecordCallback(
								HealthPersonalManager.this,
								remoteDataCallback)));
	}

	/**
	 * Answers false when nothing is cached; otherwise the cached record decides through its own
	 * isRecordPrepared.
	 */
	public final boolean isRecordPrepared() {
		EhrResponse ehrRes = getLocalData();
		if (ehrRes != null) {
			return ehrRes.isRecordPrepared();
		}
		return false;
	}
}
