/*
 * Caches a row's label and checkbox views, so the adapter can rebind a recycled row without
 * looking them up again.
 */
package me.garsavio.family_doctor.healtharchive;

import android.widget.CheckBox;
import android.widget.TextView;

public final class CheckOrDiseaseViewHolder
{
    public CheckBox cb;
    final CheckOrDiseaseAdapter adapter;
    public TextView tv;
    
    public CheckOrDiseaseViewHolder(final CheckOrDiseaseAdapter adapter) {
        this.adapter = adapter;
    }
}
