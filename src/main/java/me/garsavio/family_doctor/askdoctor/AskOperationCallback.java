/*
 * Handles the result of submitting a question from StartAskActivity. On success with a
 * ProblemCommitResult, it passes the new problemId to NV.o with MineProblemDetailActivity361 and
 * closes the activity. Every other outcome stays on screen and shows a toast.
 */
package me.garsavio.family_doctor.askdoctor;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.data.problem.ProblemCommitResult;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class AskOperationCallback implements OperationCallback {
    final StartAskActivity activity;

    AskOperationCallback(StartAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        ProblemCommitResult data = (ProblemCommitResult) result.getData();
        // A successful operation with a null payload is still treated as a failure and shows the
        // fixed failure toast.
        if (data != null) {
            NV.o(activity, MineProblemDetailActivity361.class, "f1", data.problemId, "h0", Integer.valueOf(1));
            activity.finish();
            return;
        }
        activity.showToast("提交失败");
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        // When no exception object is given, the fixed failure text is shown instead of the
        // exception's toString.
        if (exception != null) {
            activity.showToast(exception.toString());
        } else {
            activity.showToast("提交失败");
        }
    }
}
