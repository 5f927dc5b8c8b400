/*
 * Row holder for doctor posts that adds portrait and badge icon views to PostViewHolder;
 * setDoctorInfo reads them after casting the row's tag.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;
import android.widget.ImageView;

import me.garsavio.base.image.RoundedImageView;

final class DoctorItemHolder extends PostViewHolder {
    public ImageView iconBottom;
    public ImageView iconTop;
    public RoundedImageView portrait2;
    public View portraitArea;
    final ProblemDetailAdapter adapter2;

    private DoctorItemHolder(ProblemDetailAdapter adapter) {
        super(adapter, (byte) 0);
        adapter2 = adapter;
    }

    /**
     * The byte argument is ignored; it only selects this constructor.
     */
    DoctorItemHolder(ProblemDetailAdapter adapter, byte unused) {
        this(adapter);
    }
}
