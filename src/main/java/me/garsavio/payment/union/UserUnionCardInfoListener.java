/*
 * Callback for loading the user's saved cards in UnionPayActivity. A UserUnionCardInfo result is
 * stored in mUserUnionCardInfo. An empty card list then closes the activity and calls
 * addUnionCardClicked, while a non-empty list refreshes the views. Failures, null data and other
 * data types show the loading fragment's retry error with a failure icon.
 */
package me.garsavio.payment.union;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.Drawables;
import me.garsavio.payment.StringIds;
import me.garsavio.payment.order2.UserUnionCardInfo;

final class UserUnionCardInfoListener implements OperationCallback {
    final UnionPayActivity activity;

    UserUnionCardInfoListener(UnionPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        this.activity.getLoadingFragment().showError(this.activity.getString(StringIds.listview_load_data_failed_and_retry), Drawables.icon_failure);
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        if (operationResult != null && operationResult.getData() != null && operationResult.getData() instanceof UserUnionCardInfo) {
            UnionPayActivity unionPayActivity = this.activity;
            unionPayActivity.mUserUnionCardInfo = (UserUnionCardInfo)operationResult.getData();
            // With zero cards the activity finishes before calling addUnionCardClicked, so no card
            // list is shown.
            if (this.activity.mUserUnionCardInfo.getCards().size() == 0) {
                this.activity.finish();
                this.activity.addUnionCardClicked();
            } else {
                this.activity.updateViews();
            }
        } else {
            this.operationExecutedFailed(operation, null);
        }
    }
}
