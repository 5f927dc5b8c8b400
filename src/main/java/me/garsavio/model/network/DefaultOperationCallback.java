package me.garsavio.model.network;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.family_doctor.R;

/**
 * A callback whose failure shows the exception, or the default network error when there is none.
 */
public abstract class DefaultOperationCallback implements OperationCallback {
    private final Context mContext;

    public DefaultOperationCallback(Context context) {
        mContext = context;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exception) {
        Toast.makeText(mContext, exception != null ? exception.toString()
                : mContext.getString(R.string.default_network_error), Toast.LENGTH_SHORT).show();
    }
}
