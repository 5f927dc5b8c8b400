/*
 * Retry handler for the account screen's loading view.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.base.fragment.LoadingCallback;

final class LoadingRetryListener implements LoadingCallback {
    final UserAccountLoadListener owner;

    LoadingRetryListener(UserAccountLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onRetryClicked() {
        // The loading state goes up before the email is requested again, so it replaces the error
        // view while the request runs.
        owner.activity.getLoadingFragment().showLoading();
        owner.activity.loadEmail();
    }
}
