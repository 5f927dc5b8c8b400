/*
 * Wraps a custom action bar layout and exposes calls to set its title, text and image navigation
 * buttons, back arrow, a dropdown overflow menu and a swappable right-hand view. The constructor
 * looks up a processor for the runtime class and, through initViews, binds the @ViewBinding fields
 * from the child with id action_bar_content. Methods that take a view or layout id check
 * mActionBar first and do nothing without it, while methods that use a bound field without a null
 * check need binding to have succeeded. setOverflowMenuItems builds the popup that
 * OverflowToggleListener shows from the overflow button.
 */
package me.garsavio.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.base.DialogIconResources;
import me.garsavio.base.IdResources;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class GarsavioActionBar {
    protected Activity mActivity;

    @ViewBinding(idStr = "action_bar_iv_back_icon")
    protected ImageView mBackArrow;
    @ViewBinding(idStr = "action_bar_tv_nav_left")
    protected TextView mLeftNavi;
    @ViewBinding(idStr = "action_bar_button_navi")
    protected TextView mNaviBtn;
    @ViewBinding(idStr = "action_bar_button_img_navi")
    protected ImageButton mNaviImgBtn;
    @ViewBinding(idStr = "action_bar_button_img_navi2")
    protected ImageButton mNaviImgBtn2;
    @ViewBinding(idStr = "action_bar_button_over_flow")
    protected ImageButton mOverflowBtn;
    /**
     * Popup built by setOverflowMenuItems; package-private so OverflowToggleListener can reach it,
     * and null until that method runs, in which case the toggle does nothing.
     */
    PopupWindow mOverflowDlg;
    @ViewBinding(idStr = "action_bar_tv_nav_right")
    protected TextView mRightNavi;
    @ViewBinding(idStr = "action_bar_textview_title")
    protected TextView mTitle;
    /**
     * The action_bar_content view found inside the constructor's view, not that view itself; null
     * means binding has not happened and isViewInited returns false.
     */
    private View mActionBar;
    private GeneralProcessor mGeneralProcessor;
    /**
     * Last view added by either setRightNaviView; it is removed before the next is added, so only
     * one such view stays in the bar.
     */
    private View mPrevNaviView = null;

    /**
     * The processor is set before initViews, which calls bindViews on it.
     */
    public GarsavioActionBar(Activity activity, View view) {
        mGeneralProcessor = (GeneralProcessor) ProcessorLookup.adaptProcessor(getClass());
        mActivity = activity;
        initViews(view);
    }

    public GarsavioActionBar(ActionBarActivity actionBarActivity) {
        // Binds from the support action bar's custom view.
        this(actionBarActivity, actionBarActivity.getSupportActionBar().getCustomView());
    }

    private void setNaviImgBtn(ImageButton imageButton, int resource, final View.OnClickListener onClickListener) {
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setImageResource(resource);
        imageButton.setOnClickListener(onClickListener);
    }

    public ImageView getBackArrow() {
        return this.mBackArrow;
    }

    protected GeneralProcessor getGeneralProcessor() {
        return this.mGeneralProcessor;
    }

    public TextView getLeftNavi() {
        return this.mLeftNavi;
    }

    public TextView getNaviBtn() {
        return this.mNaviBtn;
    }

    public ImageButton getNaviImgBtn() {
        return this.mNaviImgBtn;
    }

    public TextView getRightNavi() {
        return this.mRightNavi;
    }

    public View getView() {
        return this.mActionBar;
    }

    /**
     * With a null view, or one without the bar's content, nothing is bound and isViewInited()
     * returns false. Otherwise the toggle listener goes on the bound mOverflowBtn.
     */
    public void initViews(View view) {
        if (view != null) {
            this.mActionBar = view.findViewById(IdResources.action_bar_content);
            if (this.mActionBar != null) {
                // The overflow listener is attached right after, so the layout must provide
                // action_bar_button_over_flow for mOverflowBtn.
                this.mGeneralProcessor.bindViews(this, this.mActionBar);
                this.mOverflowBtn.setOnClickListener(new OverflowToggleListener(this));
            }
        }
    }

    public boolean isViewInited() {
        return this.mActionBar != null;
    }

    @ClickResponder(idStr = "action_bar_iv_back_icon")
    protected void onBackArrowClick(View view) {
        this.mActivity.onBackPressed();
    }

    /**
     * Replaces the listener the processor attached, so onBackArrowClick no longer runs for that
     * icon.
     */
    public void setBackBtnListener(View.OnClickListener onClickListener) {
        this.mBackArrow.setOnClickListener(onClickListener);
    }

    /**
     * findViewById matches mActionBar itself, since it carries the action_bar_content id, so the
     * view is appended to the bar's content container.
     */
    public void setCustomView(View view) {
        ((ViewGroup) this.mActionBar.findViewById(IdResources.action_bar_content)).addView(view);
    }

    /**
     * Looks the button up by id inside the bar, then shows it with the image and listener; no-op
     * before binding or when the id is absent.
     */
    public void setImageNaviBtn(int id, int resource, final View.OnClickListener onClickListener) {
        ImageButton imageButton;
        if ((this.mActionBar != null)
                && ((imageButton = (ImageButton) this.mActionBar.findViewById(id)) != null)) {
            imageButton.setVisibility(View.VISIBLE);
            imageButton.setImageResource(resource);
            imageButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Same as the image variant but sets text on the found view, which must be a TextView.
     */
    public void setNaviBtn(int id, String string, final View.OnClickListener onClickListener) {
        View view;
        if ((this.mActionBar != null)
                && ((view = this.mActionBar.findViewById(id)) != null)) {
            ((TextView) view).setText(string);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(onClickListener);
        }
    }

    public void setNaviBtn(String string, final View.OnClickListener onClickListener) {
        setNaviBtn(string, Integer.valueOf(View.VISIBLE), onClickListener);
    }

    /**
     * A null visibility keeps the current one; the whole call is skipped while mNaviBtn is
     * unbound.
     */
    public void setNaviBtn(String string, Integer visibiltiy, final View.OnClickListener onClickListener) {
        if (this.mNaviBtn != null) {
            this.mNaviBtn.setText(string);
            if (visibiltiy != null) {
                this.mNaviBtn.setVisibility(visibiltiy);
            }

            this.mNaviBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * Leaves visibility unchanged, unlike setNaviBtn(String, OnClickListener).
     */
    public void setNaviBtnWithBackground(int naviBtnBg, String string, final View.OnClickListener onClickListener) {
        if (this.mNaviBtn != null) {
            this.mNaviBtn.setText(string);
            this.mNaviBtn.setBackgroundResource(naviBtnBg);
            this.mNaviBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * Only the image changes; visibility and listener stay as they were.
     */
    public void setNaviImgBtn(int resId) {
        this.mNaviImgBtn.setImageResource(resId);
    }

    public void setNaviImgBtn(int naviImgBtnRes, View.OnClickListener onClickListener) {
        setNaviImgBtn(this.mNaviImgBtn, naviImgBtnRes, onClickListener);
    }

    public void setNaviImgBtn2(int resId) {
        this.mNaviImgBtn2.setImageResource(resId);
    }

    public void setNaviImgBtn2(int naviImgBtnRes, View.OnClickListener onClickListener) {
        setNaviImgBtn(this.mNaviImgBtn2, naviImgBtnRes, onClickListener);
    }

    public void setNaviImgBtn2Enable(boolean enable) {
        this.mNaviImgBtn2.setEnabled(enable);
    }

    public void setNaviImgBtnEnable(boolean enable) {
        this.mNaviImgBtn.setEnabled(enable);
    }

    /**
     * The transparent color replaces whatever background the button had from its layout.
     */
    public void setNaviImgBtnWithoutBackground(int naviImgBtnRes, View.OnClickListener onClickListener) {
        setNaviImgBtn(this.mNaviImgBtn, naviImgBtnRes, onClickListener);
        this.mNaviImgBtn.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 设置下拉菜单项
     **/
    public void setOverflowMenuItems(ArrayList<OverflowMenuItem> overflowMenuItems) {
        // Builds a vertical list with one transparent Button per item and a 130dp-wide, 2px-high
        // divider before every item but the first; e.g. items A, B, C give A, line, B, line, C.
        // Each call replaces any earlier popup.
        LinearLayout mLinearLayout = new LinearLayout(this.mActivity);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setGravity(Gravity.CENTER);
        mLinearLayout.setBackgroundResource(DialogIconResources.action_bar_overflow_dlg_bg);
        for (OverflowMenuItem item : overflowMenuItems) {
            // indexOf finds the first equal element, so an item equal to the first one also gets
            // no divider.
            if (overflowMenuItems.indexOf(item) != 0) {
                View breakLine = new View(this.mActivity);
                breakLine
                        .setBackgroundResource(DialogIconResources.action_bar_overflow_split_line);
                breakLine.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(mActivity, 130.0F), 2));
                mLinearLayout.addView(breakLine);
            }
            Button mMenuBtn = new Button(this.mActivity);
            mMenuBtn.setText(item.getContent());
            mMenuBtn.setBackgroundColor(Color.TRANSPARENT);
            mMenuBtn.setOnClickListener(new OverflowItemListener(this, item));
            mLinearLayout.addView(mMenuBtn);
        }
        // measure(0, 0) passes unspecified specs, so the list gets its natural size;
        // OverflowToggleListener reads this measured width to place the popup.
        mLinearLayout.measure(0, 0);
        // Wraps content in both directions; the final true makes the popup focusable.
        mOverflowDlg = new PopupWindow(mLinearLayout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // A non-null background together with outside touchability lets a touch outside the popup
        // dismiss it.
        this.mOverflowDlg.setBackgroundDrawable(new BitmapDrawable());
        this.mOverflowDlg.setOutsideTouchable(true);
    }

    /**
     * Inflates the layout, swaps it in for the previous right-hand view, then rebinds annotated
     * fields from the bar and from the activity's content view so fields whose ids live in the new
     * layout get set. With viewId 0 or no bar nothing happens.
     */
    public void setRightNaviView(int viewId) {
        if ((viewId != 0) && (this.mActionBar != null)) {
            View v = ((LayoutInflater) this.mActivity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(viewId, null);
            if (v != null) {
                if (this.mPrevNaviView != null) {
                    ((ViewGroup) this.mPrevNaviView.getParent()).removeView(this.mPrevNaviView);
                }
                ((ViewGroup) this.mActionBar).addView(v);
                this.mPrevNaviView = v;
            }
            this.mGeneralProcessor.bindViews(this, this.mActionBar);
            this.mGeneralProcessor.bindViews(this, this.mActivity.findViewById(android.R.id.content));
        }
    }

    /**
     * Swaps in the layout like the other overload but skips rebinding and puts the listener on the
     * inflated root view.
     */
    public void setRightNaviView(int viewId, View.OnClickListener onClickListener) {
        if ((viewId != 0) && (this.mActionBar != null)) {
            View v = ((LayoutInflater) this.mActivity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(viewId, null);
            if (v != null) {
                if (this.mPrevNaviView != null) {
                    ((ViewGroup) this.mPrevNaviView.getParent()).removeView(this.mPrevNaviView);
                }
                ((ViewGroup) this.mActionBar).addView(v);
                this.mPrevNaviView = v;
            }
            v.setOnClickListener(onClickListener);
        }
    }

    public void setTitle(int stringId) {
        setTitle(this.mActivity.getString(stringId));
    }

    /**
     * Makes the title visible before setting the text; does nothing while mTitle is unbound.
     */
    public void setTitle(CharSequence title) {
        if (this.mTitle != null) {
            this.mTitle.setVisibility(View.VISIBLE);
            this.mTitle.setText(title);
        }
    }

    /**
     * GONE removes the bar from layout, not just from sight; needs mActionBar, so initViews must
     * have found the content view.
     */
    public void show(boolean show) {
        this.mActionBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showBackBtn(boolean show) {
        this.mBackArrow.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding uses GONE, so the view frees its space; skipped before binding or when the id is
     * absent.
     */
    public void showImageNaviBtn(int id, boolean visible) {
        if (this.mActionBar != null) {
            View view = mActionBar.findViewById(id);
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void showNaviBtn(int id, boolean visible) {
        if (this.mActionBar != null) {
            View view = this.mActionBar.findViewById(id);
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void showNaviBtn(boolean show) {
        if (this.mNaviBtn != null) {
            this.mNaviBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showNaviImgBtn(boolean show) {
        if (show) {
            this.mNaviImgBtn.setVisibility(View.VISIBLE);
        } else {
            this.mNaviImgBtn.setVisibility(View.GONE);
        }
    }

    public void showOverflowBtn(boolean show) {
        this.mOverflowBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
