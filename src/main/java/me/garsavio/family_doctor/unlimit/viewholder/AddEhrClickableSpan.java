/*
 * Clickable text span that draws its range as blue underlined text and, when tapped, passes the
 * stored context and AddEhrActivity.class to NV.o. The view holder is kept in a field, but neither
 * shown method reads it.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.AddEhrActivity;

final class AddEhrClickableSpan extends ClickableSpan {
    final Context context;
    final UnlimitAddEHRViewHolder viewHolder;

    AddEhrClickableSpan(UnlimitAddEHRViewHolder viewHolder, Context context) {
        super();
        this.viewHolder = viewHolder;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        NV.o(this.context, AddEhrActivity.class);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Calls super first so the base span styling is in place, then overrides the color with
        // the text_blue resource and turns the underline on.
        super.updateDrawState(ds);
        ds.setColor(this.context.getResources().getColor(R.color.text_blue));
        ds.setUnderlineText(true);
    }
}
