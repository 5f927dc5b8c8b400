/*
 * List adapter that shows the province names held by LocateProvinceActivity. It reads the
 * activity's mProvinceList on every call instead of keeping a copy, so the activity must notify
 * the adapter after replacing or changing that list.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

public final class ProvinceAdapter extends BaseAdapter { final LocateProvinceActivity activity;

    /**
     * A null list counts as empty, so the list can be attached before provinces load.
     */
    @Override
    public final int getCount() { return this.activity.mProvinceList == null ? 0 : this.activity.mProvinceList.size();
    }

    @Override
    public final Object getItem(int paramInt) { return this.activity.mProvinceList.get(paramInt);
    }

    /**
     * The id is the Province's hashCode, not its position, so two items can share an id.
     */
    @Override
    public final long getItemId(int paramInt) { return getItem(paramInt).hashCode();
    }

    /**
     * Recycled rows are reused. The cell_province layout root must be a TextView, since the row is
     * cast to one and given the province name.
     */
    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) { View localView;
        if (paramView == null)
            localView = LayoutInflater.from(this.activity).inflate(R.layout.cell_province, paramViewGroup, false);
        else
            localView = paramView;

        ((TextView)localView).setText(((Province)getItem(paramInt)).name);

        return localView;
    }

    public ProvinceAdapter(LocateProvinceActivity paramLocateProvinceActivity) {
        this.activity = paramLocateProvinceActivity;
    }
}
