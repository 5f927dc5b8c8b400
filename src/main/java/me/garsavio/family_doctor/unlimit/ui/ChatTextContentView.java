/*
 * TextView for a chat text message: it renders the message's HTML, styles the bubble by direction,
 * makes links touchable and posts long presses on the message bus. The constructor only reads the
 * default side from XML. initChatTextView does the per-message binding and must run once the view
 * has MarginLayoutParams, because setLeftSide casts and changes them.
 */
package me.garsavio.family_doctor.unlimit.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Html;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.Styleable;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.common.utils.DisplayUtils;

public class ChatTextContentView extends TextView {
    Context ctx;
    boolean mIsLeftSide;
    CharSequence mContent;
    public ChatTextContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        mIsLeftSide = getLeftFromAttrs(context, attrs);
    }

    /**
     * Same attribute read as the other chat views: index 0 of PlayBtn, defaulting to left.
     */
    public boolean getLeftFromAttrs(Context context, AttributeSet attrs) {
        boolean left = true;
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.PlayBtn);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    left = a.getBoolean(attr, true);
                    break;
            }
        }
        a.recycle();
        return left;
    }

    public void initChatTextView(@NonNull ChatMessage msg) {
        setLeftSide(msg.isComing);
        // Html.fromHtml turns markup such as anchors into spans, which the movement method set
        // below makes clickable.
        setContent(Html.fromHtml(msg.content.text));
        setMovementMethod(new ChatLinkMovementMethod(this));
        // Replaces any listener from a previous bind, so a long press always reports the message
        // bound last.
        setOnLongClickListener(new MessageLongClickListener(this, msg));
    }

    public void setContent(CharSequence content) {
        mContent = content;
        setText(mContent);
    }

    public void setLeftSide(boolean leftSide) {
        mIsLeftSide = leftSide;
        // All spacing is a multiple of this 5 dp unit: if it resolves to 10 px, the tail side gets
        // 30 px padding, the other sides 20 px, and an incoming bubble a 100 px right margin.
        int padding = DisplayUtils.dpToPx(ctx, 5.0F);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (mIsLeftSide) {
            setTextColor(Color.BLACK);
            setBackgroundResource(R.drawable.message_left_bubble);
            setPadding(3 * padding, 2 * padding, 2 * padding, 2 * padding);
            mlp.setMargins(0, 0, 10 * padding, 0);
        } else {
            setTextColor(Color.BLACK);
            setBackgroundResource(R.drawable.message_right_bubble);
            setPadding(2 * padding, 2 * padding, 3 * padding, 2 * padding);
            // Outgoing bubbles reset the margin to zero, so a view rebound from incoming to
            // outgoing does not keep the wide right margin.
            mlp.setMargins(0, 0, 0, 0);
        }
    }
}
