/*
 * Renders a problem's conversation as list rows. getItemView picks a layout by the post's user
 * type, setViewContent fills it through the content, image or audio branch by content type, and
 * updateStatus adds the duration badge, loading bar or warning icon. One extra row after the posts
 * shows the problem summary, built by getSummaryView and cached in mSummaryView. Doctor name,
 * portrait, flags and re-ask counts come in through setters that do not notify, so they take
 * effect on the next bind. Row clicks route back to MineProblemDetailActivity361, which must be
 * the adapter's context.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.json.JsonModel;
import me.garsavio.model.app.AppServerConfig;
import me.garsavio.model.data.CheckupSummary;
import me.garsavio.model.data.DiseaseSummary;
import me.garsavio.model.data.NormalSummary;
import me.garsavio.model.data.OtherSummary;
import me.garsavio.model.data.PediaSummary;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.PostContent;
import me.garsavio.model.data.ProblemSummary;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.utils.storage.AppStorage;
import me.garsavio.utils.text.OnLinkedTagClickListener;

public final class ProblemDetailAdapter extends GroupedAdapter<Post> {
    private Post mCurPlayingAudioPost;
    private String mDoctorId;
    private String mDoctorName;
    private String mDoctorTitle;
    private boolean mIsGood;
    /**
     * Shared by every warning icon; updateStatus sets the post as the icon's tag so this one
     * listener can tell which post was clicked. It may be null.
     */
    private WarningButtonClickListener mOnWaringButtonClickListener;
    private String mPortraitUrl;
    /**
     * Shown as mReaskTime/mReaskTimeLimit on the user's last post, and only while mReaskTime is
     * above zero.
     */
    private int mReaskTime;
    private int mReaskTimeLimit;
    private String mProblemId;
    private MediaPlayer mPlayer;
    private OnLinkedTagClickListener mTagClickListener;
    private boolean mIsQuick;
    private ProblemSummary mSummary;
    /**
     * Cached summary row returned for the last position. While it equals mSummaryViewPlaceHolder,
     * getView rebuilds it on each bind so that a summary set later can appear.
     */
    private View mSummaryView;
    private View mSummaryViewPlaceHolder;
    
    /**
     * The -1 re-ask values fail the mReaskTime > 0 check in setViewContent, so no counter shows
     * until setReaskTime gives a positive count.
     */
    public ProblemDetailAdapter(Context context) {
        super(context);
        mPortraitUrl = null;
        mDoctorName = null;
        mDoctorTitle = null;
        mDoctorId = null;
        mReaskTime = -1;
        mReaskTimeLimit = -1;
        mIsGood = false;
        mIsQuick = false;
        mSummary = null;
    }
    
    /**
     * Used for every post whose user type is neither 67 nor 49. A recycled view is kept only if
     * its root is empty_view and the post's user type is 119; any other post gets a newly inflated
     * empty_view.
     */
    private View getAssessItemView(Post post, View view, ViewGroup parent) {
        return (view != null && view.getId() == R.id.empty_view && post.getUserType() == 119) ? view : this.getInflater().inflate(R.layout.empty_view, parent, false);
    }
    
    /**
     * Builds the path by plain concatenation of the temp audio directory and the local media file
     * name derived by AppServerConfig.
     */
    private String getAudioFileName(String fileName) {
        String localMediaFileName = AppServerConfig.getLocalMediaFileName(fileName);
        return (AppStorage.getTempAudioPath() + localMediaFileName);
    }
    
    /**
     * Reuses a recycled view only when its root id is problem_item_doc_post. Otherwise it inflates
     * the doctor layout and stores a DoctorItemHolder as its tag, which both setViewContent and
     * setDoctorInfo cast back. Binding runs on every call, whether the view was reused or not.
     */
    private View getDoctorItemView(Post post, View view, ViewGroup parent) {
        if (view == null || view.getId() != R.id.problem_item_doc_post || post.getUserType() != 67) {
            view = this.getInflater().inflate(R.layout.problem_doc_post_list_view, parent, false);
            DoctorItemHolder holder = new DoctorItemHolder(this, (byte) 0);
            holder.imageLayout = (FrameLayout) view.findViewById(R.id.problem_item_layout_image);
            holder.imageContent = (WebImageView) view.findViewById(R.id.problem_item_iv_image_content);
            holder.contentLayout = (LinearLayout) view.findViewById(R.id.problem_item_layout_content);
            holder.contentText = (TextView) view.findViewById(R.id.problem_item_tv_content);
            holder.durationText = (TextView) view.findViewById(R.id.problem_item_tv_second);
            holder.voiceIcon = (ImageView) view.findViewById(R.id.problem_item_iv_voice);
            holder.loadingBar = (ProgressBar) view.findViewById(R.id.problem_item_pb_loading);
            holder.warningIcon = (ImageView) view.findViewById(R.id.problem_item_iv_warning);
            holder.iconBottom = (ImageView) view.findViewById(R.id.problem_item_doc_icon_bottom);
            holder.iconTop = (ImageView) view.findViewById(R.id.problem_item_doc_icon_top);
            holder.portrait2 = (RoundedImageView) view.findViewById(R.id.problem_item_portrait);
            holder.portraitArea = view.findViewById(R.id.problem_item_portrait_area);
            view.setTag(holder);
        }
        this.setViewContent(view, post);
        this.setDoctorInfo(view, post);
        return view;
    }
    
    /**
     * Builds the summary row. Without a summary it inflates an empty placeholder and remembers it,
     * so getView knows to try again later. With a summary it fills the title and icons, then adds
     * cells for the matching result elements to the content group.
     */
    private View getSummaryView() {
        android.view.View summaryView = null;
        if(mSummary == null) {
            this.mSummaryViewPlaceHolder = this.getInflater().inflate(R.layout.empty_view, (android.view.ViewGroup) null, false);
            summaryView = this.mSummaryViewPlaceHolder;
        } else {
            summaryView = this.getInflater().inflate(R.layout.view_problem_summary, (android.view.ViewGroup) null, false);
            android.view.ViewGroup group = (android.view.ViewGroup) summaryView.findViewById(R.id.problemsummary_layout_content);
            JsonModel[] result = this.mSummary.getResult();
            this.updateContentSummaryView(summaryView);
            // A null or empty result adds no cells and leaves the content group at its layout's
            // default visibility.
            if(result != null && result.length > 0) {
                group.setVisibility(View.VISIBLE);
                // Cells are chosen by the summary's type class; an unrecognised class adds no
                // cells.
                if(this.mSummary.getTypeClass() == DiseaseSummary.class) {
                    this.setDiseaseSummaryView((DiseaseSummary[]) result.clone(), group);
                } else if(this.mSummary.getTypeClass() == NormalSummary.class) {
                    this.setNormalSummaryView((NormalSummary[]) result, group);
                } else if(this.mSummary.getTypeClass() == OtherSummary.class) {
                    this.setOtherSummaryView((OtherSummary[]) result, group);
                } else if(this.mSummary.getTypeClass() == CheckupSummary.class) {
                    this.setCheckupSummaryView((CheckupSummary[]) result, group);
                }
            }
        }

        return summaryView;
    }
    
    /**
     * The base adapter's count of posts, before getCount adds the summary row.
     */
    private int getUnfoldedSize() {
        return super.getCount();
    }
    
    /**
     * Reuses a recycled view only when its root id is problem_item_user_post. On inflation it
     * looks up the user layout's views, including reaskTimeText and the portrait, and tags the
     * view with the holder that setViewContent casts to PostViewHolder.
     */
    private View getUserItemView(Post post, View view, ViewGroup parent) {
        ActivityWrapper activityWrapper = new ActivityWrapper(this, (byte) 0);
        if (view == null || view.getId() != R.id.problem_item_user_post || post.getUserType() != 49) {
            view = this.getInflater().inflate(R.layout.problem_user_post_list_view, parent, false);
            activityWrapper.imageLayout = (FrameLayout) view.findViewById(R.id.problem_item_layout_image);
            activityWrapper.imageContent = (WebImageView) view.findViewById(R.id.problem_item_iv_image_content);
            activityWrapper.contentLayout = (LinearLayout) view.findViewById(R.id.problem_item_layout_content);
            activityWrapper.contentText = (TextView) view.findViewById(R.id.problem_item_tv_content);
            activityWrapper.durationText = (TextView) view.findViewById(R.id.problem_item_tv_second);
            activityWrapper.voiceIcon = (ImageView) view.findViewById(R.id.problem_item_iv_voice);
            activityWrapper.loadingBar = (ProgressBar) view.findViewById(R.id.problem_item_pb_loading);
            activityWrapper.warningIcon = (ImageView) view.findViewById(R.id.problem_item_iv_warning);
            activityWrapper.reaskTimeText = (TextView) view.findViewById(R.id.problem_user_item_tv_reask_time);
            activityWrapper.portrait = (RoundedImageView) view.findViewById(R.id.problem_user_item_riv_portrait);
            activityWrapper.portrait.setDefaultResourceId(R.drawable.default_user_portrait);
            // The user's own picture is loaded only when local health data has both a name and an
            // image; otherwise the default portrait set above stays. This runs only on inflation,
            // so a reused row keeps its earlier portrait.
            EhrResponse localData = HealthPersonalManager.getInstance(this.getContext()).getLocalData();
            if(localData != null && localData.mUserInfo != null && !TextUtils.isEmpty(localData.mUserInfo.name) && !TextUtils.isEmpty(localData.mUserInfo.image)) {
                activityWrapper.portrait.setImageURL(localData.mUserInfo.image, this.getContext());
            }

            view.setTag(activityWrapper);
        }
        this.setViewContent(view, post);
        return view;
    }
    
    /**
     * Called from PostLongClickListener. It forwards the post to the activity's long-click
     * handling, so the context must be MineProblemDetailActivity361.
     */
    final void onTextClick(Post post) {
        ((MineProblemDetailActivity361) getContext()).onItemLongClick(post);
    }
    
    /**
     * Adds one cell per element, showing name and info on two lines, and tags each cell with its
     * element.
     */
    private void setCheckupSummaryView(CheckupSummary[] summary, android.view.ViewGroup layout) {
        int i = 0;
        while(i < summary.length) {
            android.view.View view = android.view.LayoutInflater.from(this.getContext())
                    .inflate(R.layout.cell_problem_summary, (android.view.ViewGroup) null);
            android.widget.TextView summaryDesc = ((android.widget.TextView) view.findViewById(R.id.problemsummary_textview_content));
            summaryDesc.setText(summary[i].getName() + "\n" + summary[i].getInfo());
            view.setTag(summary[i]);
            layout.addView(view);
            ++i;
        }
    }
    
    /**
     * Disease results go through setPediaSummary, so only elements that are PediaSummary instances
     * produce cells.
     */
    private void setDiseaseSummaryView(final DiseaseSummary[] candidateDiseases, final android.view.ViewGroup layout) {
        setPediaSummary(candidateDiseases, layout);
    }
    
    /**
     * Shows the doctor portrait area only when a doctor name is set. With both mIsGood and
     * mIsQuick, both icons show. With just one of them, only the bottom icon shows and the top one
     * is hidden and cleared. With neither, the icons keep whatever state the row already had.
     */
    private void setDoctorInfo(final android.view.View view, final Post post) {
        me.garsavio.base.image.WebImageView srcView = ((DoctorItemHolder) view.getTag()).portrait2;
        android.view.View curView = ((DoctorItemHolder) view.getTag()).portraitArea;
        android.widget.ImageView sView = ((DoctorItemHolder) view.getTag()).iconTop;
        android.widget.ImageView tView = ((DoctorItemHolder) view.getTag()).iconBottom;
        if (!TextUtils.isEmpty(this.mDoctorName)) {
            ((DoctorItemHolder) view.getTag()).portraitArea.setVisibility(View.VISIBLE);
            if (this.mIsGood && this.mIsQuick) {
                sView.setVisibility(View.VISIBLE);
                tView.setVisibility(View.VISIBLE);
            } else if (this.mIsQuick && !this.mIsGood) {
                tView.setVisibility(View.VISIBLE);
                sView.setVisibility(View.INVISIBLE);
                sView.setImageDrawable(null);
            } else if (this.mIsGood && !this.mIsQuick) {
                tView.setVisibility(View.VISIBLE);
                sView.setImageDrawable(null);
                sView.setVisibility(View.INVISIBLE);
            }
            srcView.setImageURL(this.mPortraitUrl, this.getContext().getApplicationContext());
            {
                // A no-op listener still makes the area clickable, so taps on the portrait are
                // consumed by the area itself.
                curView.setOnClickListener(new EmptyClickListener(this));
            }
        } else {
            ((DoctorItemHolder) view.getTag()).portraitArea.setVisibility(View.GONE);
        }
    }
    
    /**
     * Adds one cell per element showing its description, tagged with the element.
     */
    private void setNormalSummaryView(final NormalSummary[] candidateDiseases, final android.view.ViewGroup layout) {
        int i = 0;
        while (i < candidateDiseases.length) {
            android.view.View view = android.view.LayoutInflater.from(this.getContext())
                    .inflate(R.layout.cell_problem_summary, (android.view.ViewGroup) null);
            android.widget.TextView summaryDesc = ((android.widget.TextView) view.findViewById(R.id.problemsummary_textview_content));
            summaryDesc.setText(candidateDiseases[i].getDesc());
            view.setTag(candidateDiseases[i]);
            layout.addView(view);
            ++i;
        }
    }
    
    /**
     * Only elements whose own type class is PediaSummary contribute. Their nested results are
     * added through setPediaSummary, so one element can add several cells.
     */
    private void setOtherSummaryView(final OtherSummary[] candidateDiseases, final android.view.ViewGroup layout) {
        int i = 0;
        while (i < candidateDiseases.length) {
            if (candidateDiseases[i].getTypeClass() == PediaSummary.class) {
                this.setPediaSummary(candidateDiseases[i].getResult(), layout);
            }
            ++i;
        }
    }
    
    /**
     * Skips elements that are not PediaSummary. Each match adds a cell with its title and carries
     * the element as the cell's tag.
     */
    private void setPediaSummary(final JsonModel[] candidateDiseases, final android.view.ViewGroup layout) {
        int i = 0;
        while (i < candidateDiseases.length) {
            if (candidateDiseases[i] instanceof PediaSummary) {
                android.view.View view = android.view.LayoutInflater.from(this.getContext())
                        .inflate(R.layout.cell_problem_summary, (android.view.ViewGroup) null);
                android.widget.TextView summaryDesc = (android.widget.TextView) view
                        .findViewById(R.id.problemsummary_textview_content);
                summaryDesc.setText(((PediaSummary) candidateDiseases[i]).getTitle());
                view.setTag(candidateDiseases[i]);
                layout.addView(view);
            }
            ++i;
        }
        
    }
    
    /**
     * Binds a post into a row built by getDoctorItemView or getUserItemView; the row's tag must be
     * a PostViewHolder.
     */
    private void setViewContent(android.view.View view, Post post) {
        PostViewHolder holder = (PostViewHolder) view.getTag();
        // Both areas are hidden first so a recycled row shows only the branch for this post; an
        // unmatched content type shows neither.
        holder.imageLayout.setVisibility(View.GONE);
        holder.contentLayout.setVisibility(View.GONE);

        // The last argument is true for posts with user type 49. That gives wrap-content width in
        // updateContentView and right-facing voice icons in updateAudioView.
        if (post.getContentType() == 49) {
            this.updateContentView(holder, post,
                    post.getUserType() == 49);
        } else if (post.getContentType() == 67) {
            this.updateImageView(holder, post,
                    post.getUserType() == 49);
        } else if (post.getContentType() == 119) {
            this.updateAudioView(holder, post,
                    post.getUserType() == 49);
        }

        // reaskTimeText is non-null only in the user layout, so doctor rows never show the
        // counter.
        if (mReaskTime > 0 && holder.reaskTimeText != null
                && post.getUserType() == 49) {
            holder.reaskTimeText.setVisibility(View.GONE);
            int i = -1;
            // The bound is getCount(), so the summary position is included; the instanceof check
            // passes over anything that is not PostContent.
            int itemCount = getCount();
            // find the last post written by the user
            for (int j = 0; j < itemCount; j++) {
                Object item = getItem(j);
                if ((item instanceof PostContent)
                        && ((PostContent) item).getUserType() == 49) {
                    i = j;
                }
            }
            if (i != -1) {
                Object item = getItem(i);
                // Only the row for that last post shows the counter, while other user rows stay
                // hidden. For example, mReaskTime 2 and mReaskTimeLimit 3 read 2/3.
                if (item != null && item.equals(post)) {
                    holder.reaskTimeText.setVisibility(View.VISIBLE);
                    holder.reaskTimeText.setText(String.format("%d/%d",
                            new Object[] { mReaskTime, mReaskTimeLimit }));
                }
            }
        }
        // Runs after the content branch, so the status state it sets overrides what that branch
        // set, including the duration badge.
        updateStatus(holder, post);
    }
    
    /**
     * Shows the voice icon and duration in place of text. The long-click listener is cleared
     * because a recycled content row would otherwise keep its PostLongClickListener.
     */
    private void updateAudioView(final PostViewHolder holder, final Post post, final boolean isUser) {
        holder.contentLayout.setVisibility(View.VISIBLE);
        holder.contentText.setVisibility(View.GONE);
        holder.voiceIcon.setVisibility(View.VISIBLE);
        holder.durationText.setVisibility(View.VISIBLE);
        holder.contentLayout.setOnClickListener(new AudioPostClickListener(this, post));
        holder.contentLayout.setOnLongClickListener(null);
        final android.graphics.drawable.AnimationDrawable animDrawable;
        // The playing flag comes from playingAudioAnim and stopAudioAnim. The animated drawable
        // picked here must be an AnimationDrawable for the cast and start to work.
        if (post.isAudioPlaying()) {
            holder.contentLayout.setPressed(true);
            android.widget.ImageView voiceIcon = holder.voiceIcon;
            int voiceIconId = isUser ? R.drawable.voice_anim_right : R.drawable.voice_anim_left;
            voiceIcon.setImageResource(voiceIconId);
            animDrawable = (android.graphics.drawable.AnimationDrawable) holder.voiceIcon.getDrawable();
            animDrawable.start();
        } else {
            holder.contentLayout.setPressed(false);
            android.widget.ImageView voiceIcon = holder.voiceIcon;
            // Idle rows get a static icon whose side again follows isUser.
            int voiceIconId = isUser ? R.drawable.voice_right_3 : R.drawable.voice_left_3;
            voiceIcon.setImageResource(voiceIconId);
        }
    }
    
    /**
     * Fills the summary header with the summary's description and the same icon rules as
     * setDoctorInfo. The portrait area shows only when a doctor name is set: both icons for good
     * and quick, only the bottom icon for either alone. Needs mSummary non-null, which
     * getSummaryView ensures.
     */
    private void updateContentSummaryView(android.view.View view) {
        android.widget.ImageView iconBottom = (android.widget.ImageView) view
                .findViewById(R.id.problemsummary_icon_bottom);
        android.widget.ImageView iconTop = (ImageView) view
                .findViewById(R.id.problemsummary_icon_top);
        view.findViewById(R.id.problemsummary_iv_portrait);
        android.view.View portraitArea = (View) view
                .findViewById(R.id.problemsummary_portrait_area);
        android.widget.TextView title = ((android.widget.TextView) view
                .findViewById(R.id.problemsummary_tv_title));
        title.setText(this.mSummary.getDesc());
        if (!TextUtils.isEmpty(this.mDoctorName)) {
            portraitArea.setVisibility(View.VISIBLE);
            if (this.mIsGood && this.mIsQuick) {
                iconTop.setVisibility(View.VISIBLE);
                iconBottom.setVisibility(View.VISIBLE);
            } else if (this.mIsQuick && !this.mIsGood) {
                iconBottom.setVisibility(View.VISIBLE);
                iconTop.setVisibility(View.INVISIBLE);
                iconTop.setImageDrawable(null);
            } else if (this.mIsGood && !this.mIsQuick) {
                iconBottom.setVisibility(View.VISIBLE);
                iconTop.setImageDrawable(null);
                iconTop.setVisibility(View.INVISIBLE);
            }
        }
        return;
    }
    
    private void updateContentView(final PostViewHolder holder, final Post post, final boolean isUser) {
        holder.contentLayout.setVisibility(View.VISIBLE);
        holder.contentText.setVisibility(View.VISIBLE);
        holder.voiceIcon.setVisibility(View.GONE);
        holder.durationText.setVisibility(View.GONE);
        holder.contentLayout.setOnClickListener(new PostClickListener(this, post));
        holder.contentLayout.setOnLongClickListener(new PostLongClickListener(this, post));
        // The HTML is parsed once and cached on the post, and later binds reuse the cache.
        // clearSpans keeps the decoded plain text but drops markup spans such as links and styles.
        if (TextUtils.isEmpty(post.getFormattedContent())) {
            Spanned spanned = Html.fromHtml(post.getContent());
            SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
            ssb.clearSpans();
            post.setFormattedContent(ssb);
        }
        ViewGroup.LayoutParams layoutParams = holder.contentLayout.getLayoutParams();
        layoutParams.width = isUser ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        post.getFormattedContent().toString();
        holder.contentText.setText(post.getFormattedContent());
    }
    
    /**
     * Only the image area is shown, since contentLayout stays hidden from setViewContent. Remote
     * media loads by URL with a placeholder thumbnail, while local media is decoded as a thumbnail
     * from the post's media URI.
     */
    private void updateImageView(final PostViewHolder holder, final Post post, final boolean isUser) {
        holder.imageLayout.setVisibility(View.VISIBLE);
        holder.imageLayout.setOnClickListener(new ImagePostClickListener(this, post));
        if (holder.imageContent != null) {
            holder.imageContent.setVisibility(View.VISIBLE);
            holder.imageContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (post.isMediaRemote()) {
                holder.imageContent.setDefaultResourceId(R.drawable.default_thumb);
                holder.imageContent.setImageURL(AppServerConfig.getMediaImageUrl(post.getMediaURI()), this.getContext().getApplicationContext());
            } else {
                holder.imageContent.setImageBitmap(ImagePathResolver.getThumb(post.getMediaURI(), 300, 400));
            }
        }
    }
    
    /**
     * Resets the loading bar, duration and warning icon first so recycled rows drop old status,
     * then re-adds them from the post.
     */
    private void updateStatus(final PostViewHolder holder, final Post post) {
        holder.loadingBar.setVisibility(View.GONE);
        holder.durationText.setVisibility(View.GONE);
        holder.warningIcon.setVisibility(View.GONE);
        // For content type 119 the post's content holds the duration string; an empty one leaves
        // the badge hidden.
        if (post.getContentType() == 119 && !TextUtils.isEmpty(post.getContent())) {
            holder.durationText.setVisibility(View.VISIBLE);
            String duration = post.getContent();
            holder.durationText.setText(duration.replace("59", "60") + "''");
            try {
                int t = Integer.valueOf(duration);
                // measure(0, 0) passes unspecified specs, so getMeasuredWidth gives the layout's
                // natural width with no limit from the parent.
                holder.contentLayout.measure(0, 0);
                int n = holder.contentLayout.getMeasuredWidth();
                ViewGroup.LayoutParams layoutParams = holder.contentLayout.getLayoutParams();
                if (t != -1) {
                    // Width grows with duration: t of 10 and a natural width of 120 give about 33
                    // + 120 = 153 pixels, truncated to int.
                    layoutParams.width = (int) (3.3 * t + n);
                } else {
                    holder.durationText.setText("1''");
                    layoutParams.width = n + 4;
                }
                holder.contentLayout.setLayoutParams(layoutParams);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
        // Status 49 or 50 shows the loading bar, 119 shows the clickable warning icon, and any
        // other status shows neither.
        switch (post.getStatus()) {
            case 49:
            case 50:
                holder.loadingBar.setVisibility(View.VISIBLE);
                return;
            case 119:
                holder.warningIcon.setVisibility(View.VISIBLE);
                holder.warningIcon.setTag(post);
                holder.warningIcon.setOnClickListener(this.mOnWaringButtonClickListener);
                return;
            default:
                return;
        }
    }
    
    /**
     * For example, five posts give a count of six, with position five as the summary; with no
     * posts there is no summary row either.
     */
    @Override
    public final int getCount() {
        int count = this.getUnfoldedSize();
        // one extra row at the end for the summary view
        if (count > 0) {
            ++count;
        }
        return count;
    }
    
    /**
     * Layout is chosen by user type: 67 uses the doctor row, 49 the user row, and anything else an
     * empty view.
     */
    @Override
    public final android.view.View getItemView(final Post data, final android.view.View view, final android.view.ViewGroup parent) {
        if (data.getUserType() == 67) {
            return this.getDoctorItemView(data, view, parent);
        }
        if (data.getUserType() == 49) {
            return this.getUserItemView(data, view, parent);
        }
        return this.getAssessItemView(data, view, parent);
    }
    
    /**
     * Returns null for a null or empty title. Otherwise it reuses the given view when present,
     * which must then contain group_title.
     */
    @Override
    protected final android.view.View getTitleView(final String title, final android.view.View view, final android.view.ViewGroup parent) {
        View returnView = null;
        if (title != null && title.length() != 0) {
            returnView = view;
            if (view == null) {
                returnView = this.getInflater().inflate(R.layout.problem_detail_post_group_title, parent, false);
            }
            ((TextView) returnView.findViewById(R.id.group_title)).setText((CharSequence) title);
        }
        return returnView;
    }
    
    @Override
    public final android.view.View getView(final int n, android.view.View view, final android.view.ViewGroup parent) {
        new StringBuilder().append(n);
        // The last position always returns the summary row and ignores the recycled view; every
        // other position goes to the base adapter.
        if (n == this.getCount() - 1) {
            // A real summary view is built once and reused, while the placeholder is rebuilt on
            // each bind so a summary set later is picked up.
            if (this.mSummaryView == null || this.mSummaryView == this.mSummaryViewPlaceHolder) {
                this.mSummaryView = this.getSummaryView();
            }
            view = this.mSummaryView;
        } else {
            view = super.getView(n, view, parent);
        }
        return view;
    }
    
    /**
     * Only flips the post's flag; the rebind triggered by notifyDataSetChanged makes
     * updateAudioView start the animation.
     */
    public final void playingAudioAnim(final Post curPlayingPost) {
        curPlayingPost.setAudioPlaying(true);
        this.notifyDataSetChanged();
    }
    
    public final void setDoctorId(final String doctorId) {
        this.mDoctorId = doctorId;
    }
    
    public final void setDoctorName(final String doctorName) {
        this.mDoctorName = doctorName;
    }
    
    public final void setDoctorTitle(final String doctorTitle) {
        this.mDoctorTitle = doctorTitle;
    }
    
    @Deprecated
    public final void setIsFolded(final boolean b) {
        // Ignores its argument and only drops the cached summary row, so the next bind of the last
        // position rebuilds it.
        this.mSummaryView = null;
    }
    
    /**
     * Read by setDoctorInfo and updateContentSummaryView when choosing which badge icons show.
     */
    public final void setIsGood(final boolean b) {
        this.mIsGood = b;
    }
    
    public final void setIsQuick(final boolean b) {
        this.mIsQuick = b;
    }
    
    public final void setOnLinkedTagClickListener(final OnLinkedTagClickListener tagClickListener) {
        this.mTagClickListener = tagClickListener;
    }
    
    public final void setOnWariningButtonClickListener(final WarningButtonClickListener onWaringButtonClickListener) {
        this.mOnWaringButtonClickListener = onWaringButtonClickListener;
    }
    
    public final void setPortraitImageUrl(final String mPortraitUrl) {
        this.mPortraitUrl = mPortraitUrl;
    }
    
    public final void setProblemId(final String problemId) {
        this.mProblemId = problemId;
    }
    
    public final void setReaskTime(final int helpTimes) {
        this.mReaskTime = helpTimes;
    }
    
    public final void setReaskTimeLimit(final int mReaskTimeLimit) {
        this.mReaskTimeLimit = mReaskTimeLimit;
    }
    
    /**
     * Does not reset mSummaryView, so the new summary shows only while the placeholder is cached
     * or after setIsFolded drops the cache.
     */
    public final void setSummary(final ProblemSummary mSummary) {
        this.mSummary = mSummary;
    }
    
    /**
     * Clears the flag so the next bind shows the static voice icon.
     */
    public final void stopAudioAnim(final Post curPlayingPost) {
        curPlayingPost.setAudioPlaying(false);
        this.notifyDataSetChanged();
    }
    
    protected final void updateBottomPanel() {
    }
    
}
