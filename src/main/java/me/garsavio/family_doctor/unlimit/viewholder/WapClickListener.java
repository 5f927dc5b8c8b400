/*
 * Click listener for a web card. On tap it passes the context, a fixed intent action string, and
 * the card's title and URL under the keys "z6" and "z5" to NV.o.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.unlimit.webcard.WebCard;

final class WapClickListener implements View.OnClickListener {
    final Context context;
    final WebCard wap;
    final UnlimitWapViewHolder viewHolder;

    WapClickListener(UnlimitWapViewHolder viewHolder, Context context, WebCard webCard) {
        this.viewHolder = viewHolder;
        this.context = context;
        this.wap = webCard;
    }

    @Override
    public final void onClick(View v) {
        // Title and URL are read from the card at click time, not at construction.
        NV.o(this.context, "me.garsavio.GarsavioIntent.ACTION_OPEN_WEBVIEW", "z6", this.wap.webTitle, "z5", this.wap.url);
    }
}
