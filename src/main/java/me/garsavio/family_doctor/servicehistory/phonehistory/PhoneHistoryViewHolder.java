/*
 * Renders one PhoneRecord as a list row. The time goes straight into one TextView. The other
 * TextView gets a sentence naming the caller and the callee, and status decides which comes first.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class PhoneHistoryViewHolder extends G7ViewHolder<PhoneRecord> {

    /**
     * These are the values PhoneRecord.status is compared against. Only PHONE_STATUS_IN is
     * actually checked, so any other status, null included, takes the outgoing wording.
     */
    public static final String PHONE_STATUS_IN = "doctor_to_user";
    public static final String PHONE_STATUS_OUT = "user_to_doctor";

    @ViewBinding(id = R.id.phone_history_tv_time)
    TextView mTimeView;
    @ViewBinding(id = R.id.phone_history_tv_content)
    TextView mContentView;

    @Override
    protected void setData(Context context, PhoneRecord phoneRecord) {
        
        mTimeView.setText(phoneRecord.time);
        
        StringBuilder builder = new StringBuilder();
        // Calling equals on the constant keeps a null status from throwing. With doctorName A and
        // ehrName B, an incoming call gives "A医生 拨打至 B" and any other status gives "B 拨打至 A医生".
        if(PHONE_STATUS_IN.equals(phoneRecord.status)) {
            builder.append(phoneRecord.doctorName);
            builder.append("医生 拨打至 ");
            builder.append(phoneRecord.ehrName);
        } else {
            builder.append(phoneRecord.ehrName);
            builder.append(" 拨打至 ");
            builder.append(phoneRecord.doctorName);
            builder.append("医生");
        }
        mContentView.setText(builder.toString());
    }

    @Override
    public int getViewLayout(PhoneRecord data) {
        return R.layout.layout_phone_history;
    }

}
