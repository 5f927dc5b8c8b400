/*
 * Takes the answer to the badge request sent on each resume of MainTabActivity and shows or hides
 * the health-archive tab badge from it; failures change nothing.
 */
package me.garsavio.family_doctor;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * 健康档案角标请求的回调
 */
final class BadgeRequestCallback implements OperationCallback {
    final MainTabActivity activity;
    BadgeRequestCallback(MainTabActivity mainTab) {
        activity = mainTab;
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult r) {
        if (r == null || r.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }

        // The data is cast directly, so the request must be one whose result parses into
        // UserBadgeData.
        UserBadgeData responseData = (UserBadgeData) r.getData();

        activity.showTabBadge(responseData.userBadge);
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception e) {
        // do nothing. never mind
    }
}
