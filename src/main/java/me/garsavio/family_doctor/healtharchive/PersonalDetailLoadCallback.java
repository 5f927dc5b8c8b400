package me.garsavio.family_doctor.healtharchive;

import me.garsavio.model.datamanager.RemoteDataCallback;

/**
 * Shows the fetched personal detail in the health-archive tab's header; on a failure the header
 * shows the copy kept before.
 */
final class PersonalDetailLoadCallback implements RemoteDataCallback {
    final HealthArchiveFragment fragment;

    PersonalDetailLoadCallback(HealthArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception exception) {
        if (this.fragment.isAdded()) {
            this.fragment.updatePersonalInfo();
        }
    }
}
