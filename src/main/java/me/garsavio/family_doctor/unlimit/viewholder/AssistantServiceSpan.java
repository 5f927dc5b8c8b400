/*
 * Clickable text span: tapping it sends the "apply_assistant_service" event on the default
 * MessageBus, and its text is drawn underlined in the text_blue color resource.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import me.garsavio.chat.MessageBus;
import me.garsavio.family_doctor.R;

final class AssistantServiceSpan extends ClickableSpan {

    final Context context;

    AssistantServiceSpan(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        MessageBus.getDefault().send("apply_assistant_service");
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color is read from the stored context on each redraw and replaces the link color the
        // superclass has just set.
        ds.setColor(context.getResources().getColor(R.color.text_blue));
        ds.setUnderlineText(true);
    }
}
