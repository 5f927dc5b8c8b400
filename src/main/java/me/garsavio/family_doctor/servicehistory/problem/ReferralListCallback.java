/*
 * Adapts a referral list response to the list fragment's generic paging callback. The loadingMore
 * flag goes unchanged to the base class, which handles the page.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import me.garsavio.base.fragment.ListFragmentCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;

/**
 * Hands the page's referral problems to the list.
 */
final class ReferralListCallback extends ListFragmentCallback {
    ReferralListCallback(ReferralProblemListFragment fragment, boolean loadingMore) {
        super(fragment, loadingMore);
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        ReferralProblemListResponse response = result == null ? null : (ReferralProblemListResponse) result.getData();
        // Unwraps the response into its problem list. A missing result or response becomes a
        // result with null data, which is left to the base class.
        super.operationExecutedSuccess(operation, new OperationResult(response == null ? null : response.mProblems));
    }
}
