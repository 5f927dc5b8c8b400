/*
 * Shows a chat image inside a bubble mask, preferring the cached local file over the remote URL.
 * The constructor inflates the layout and reads a default side from XML attributes.
 * initChatImageView then overrides the side from the message direction and resolves the local path
 * from the message id. It loads the picture with Picasso and installs an ImageClickListener that
 * opens a photo viewer.
 */
package me.garsavio.family_doctor.unlimit.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import java.io.File;

import me.garsavio.base.image.WebImageView;
import me.garsavio.chat.message.ChatFileUtils;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.Styleable;
import me.garsavio.l.message.ChatMessage;

public class ChatImageLayout extends RelativeLayout {
    boolean mIsLeftSide;
    ChatMessage mMsg;
    Context ctx;

    LayoutInflater mInflater;

    private ImageView mImageMaskView;
    private WebImageView mContentImageView;
    /**
     * Picasso tag shared by all loads from this view; Picasso can pause, resume or cancel requests
     * by tag as a group.
     */
    public static final String TAG_CHAT_IMAGE = "chat_image";

    public ChatImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;

        mIsLeftSide = getLeftFromAttrs(context, attrs);
        mInflater = LayoutInflater.from(context);
        // Inflated with this view as the attached parent, so the two child lookups below only work
        // after this call.
        mInflater.inflate(R.layout.chat_image_layout, this, true);
        mContentImageView = (WebImageView) findViewById(R.id.imageView);
        mImageMaskView = (ImageView) this.findViewById(R.id.problem_item_iv_mask);
    }

    private void setImageOnClickListener(final String absolutePath, final String url, ImageView imageView) {
        imageView.setOnClickListener(new ImageClickListener(this, absolutePath, url));
    }

    public void displayImageByUri(WebImageView imageView, String absolutePath, String url) {
        File file = new File(absolutePath);
        imageView.setDefaultResourceId(R.drawable.empty_photo);
        String path = null;
        // Existence is checked once at bind time: if the file appears later, this view keeps
        // showing the URL until rebound, while the click listener rechecks on every tap.
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            path = uri.toString();
        } else {
            path = url;
        }
        // fit() waits until the view has been measured and resizes to it, centerCrop fills the
        // bounds, and the placeholder shows until the image arrives or if loading fails.
        Picasso.with(ctx).load(path).tag(TAG_CHAT_IMAGE).placeholder(R.drawable.empty_photo).fit().centerCrop().into(imageView);
    }

    public boolean getLeftFromAttrs(Context context, AttributeSet attrs) {
        boolean left = true;
        // Reads the PlayBtn styleable; only index 0 is handled, and the side stays left when that
        // attribute is absent.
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
        // The TypedArray must be recycled once read and cannot be used afterwards.
        a.recycle();
        return left;
    }

    public void initChatImageView(ChatMessage msg) {
        setLeftSide(msg.isComing);
        String absolutePath = ChatFileUtils.getChatFilePath(msg.objectId);
        setContent(absolutePath, msg.content.url);
        mMsg = msg;
    }

    public void setContent(String absolutePath, String url) {
        displayImageByUri(mContentImageView, absolutePath, url);
        setImageOnClickListener(absolutePath, url, mContentImageView);
    }


    public void setLeftSide(boolean leftSide) {
        this.mIsLeftSide = leftSide;
        // Incoming messages (isComing true) get the user bubble mask; outgoing ones get the doctor
        // bubble.
        int layoutMask = this.mIsLeftSide ? R.drawable.user_image_bubble : R.drawable.doctor_image_bubble;
        mImageMaskView.setBackgroundResource(layoutMask);
    }

}
