/*
 * List adapter for non-clinic schedules, one row per entry in mTimeItemList showing the slot's
 * period and remaining count. It relies on state inherited from AppointTimeAdapter: mSelectItem
 * holds the chosen slot, and mDateTimeList with mCurrentDateIndex gives the day on screen. Rows
 * are coloured by state: full slots grey, the selected slot blue, all others white. selectItem
 * refuses full or already selected slots and records the date that the booking request later reads
 * through getSelectDate.
 */
package me.garsavio.family_doctor.appoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.family_doctor.R;

public final class RegisterTimeAdapter extends AppointTimeAdapter {
    public RegisterTimeAdapter(Context context, ArrayList<DateSchedule> timeList) {
        super(context, timeList);
    }

    @Override
    public final int getCount() {
        // A null list shows zero rows instead of throwing.
        return this.mTimeItemList == null ? 0 : this.mTimeItemList.size();
    }

    @Override
    public final String getSelectTime() {
        // Returns the selected slot's period, or null when nothing is chosen, which
        // renderDateView's TextUtils.isEmpty treats as empty.
        return this.mSelectItem != null ? this.mSelectItem.period : null;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TimeViewHolder holder;
        // New rows are inflated without a parent, and their two TextViews are cached in a
        // TimeViewHolder tag, so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.cell_add_reg_time, null);
            holder = new TimeViewHolder();
            holder.time = (TextView) convertView.findViewById(R.id.add_reg_time_tv_time);
            holder.remainNum = (TextView) convertView.findViewById(R.id.add_reg_time_tv_remain_num);
            convertView.setTag(holder);
        } else {
            holder = (TimeViewHolder) convertView.getTag();
        }
        Object item = getItem(position);
        AppointTimeItem timeItem = (AppointTimeItem) item;
        holder.time.setText(timeItem.period);
        // The remaining count is formatted through a string resource, so its wording lives in the
        // resources; e.g. 3 fills the resource's placeholder with 3.
        holder.remainNum.setText(this.mContext.getString(R.string.remain_add_reg_num, new Object[]{Integer.valueOf(timeItem.remainCount)}));
        if (timeItem.remainCount > 0) {
            // A null mSelectItem never equals an item, so no row is blue before the first
            // successful selectItem.
            if (item.equals(this.mSelectItem)) {
                convertView.setBackgroundResource(R.color.button_bkg_blue_solid_normal);
                holder.time.setTextColor(this.mContext.getResources().getColor(R.color.text_white));
                holder.remainNum.setTextColor(this.mContext.getResources().getColor(R.color.text_white));
            } else {
                convertView.setBackgroundResource(android.R.color.white);
                holder.time.setTextColor(this.mContext.getResources().getColor(R.color.text_black));
                holder.remainNum.setTextColor(this.mContext.getResources().getColor(R.color.button_bkg_blue_solid_normal));
            }
        } else {
            // Fully booked slots are greyed out
            convertView.setBackgroundResource(R.color.stroke_default);
            holder.time.setTextColor(this.mContext.getResources().getColor(R.color.text_gray));
            holder.remainNum.setTextColor(this.mContext.getResources().getColor(R.color.text_gray));
        }
        return convertView;
    }

    @Override
    public final boolean selectItem(int position) {
        Object item = getItem(position);
        // Rejects a null or non-slot item, a slot with remainCount 0 or below, and the slot
        // already selected; e.g. tapping a row with remainCount 0 returns false, and the confirm
        // button is left unchanged.
        if (item == null || !(item instanceof AppointTimeItem) || ((AppointTimeItem) item).remainCount <= 0 || item.equals(this.mSelectItem)) {
            return false;
        }
        this.mSelectItem = (AppointTimeItem) item;
        // The date comes from the day on screen at click time, so later paging to another date
        // keeps the booked date paired with this slot.
        this.mSelectDate = ((DateSchedule) this.mDateTimeList.get(this.mCurrentDateIndex)).date;
        // Redraws the rows so the previous selection turns white and the new one blue.
        notifyDataSetChanged();
        return true;
    }
}
