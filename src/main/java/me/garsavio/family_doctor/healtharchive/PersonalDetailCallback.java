/*
 * Receives the result of the network operation that fetches the fragment's personal health detail.
 * A result with data is cast to EhrResponse, kept in the fragment, used to fill the basic info
 * view, and then the tab badge is hidden. A missing result or missing data goes to the failure
 * handler instead.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.OperationResult;

final class PersonalDetailCallback extends DefaultOperationCallback {
    final BasicInfoFragment fragment;

    PersonalDetailCallback(BasicInfoFragment basicInfoFragment, Context context) {
        super(context);
        this.fragment = basicInfoFragment;
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        if (operationResult == null || operationResult.getData() == null) {
            // Passing null as the result lets the failure handler inherited from
            // DefaultOperationCallback deal with the empty case.
            operationExecutedFailed(operation, null);
            return;
        }
        // The cast throws ClassCastException if the data holds another type.
        this.fragment.mHealthPersonalDetail = (EhrResponse) operationResult.getData();
        BasicInfoFragment basicInfoFragment = this.fragment;
        EhrResponse localData = this.fragment.mHealthPersonalDetail;
        basicInfoFragment.initBasicInfoView(localData);
        this.fragment.showTabBadge(false);
    }
}
