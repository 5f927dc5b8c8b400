/*
 * Draws the bottom tab bar: four clickable layouts, each with a title whose top icon and text
 * color change with selection. Index i in all four static arrays refers to the same tab.
 * TabBarClickListener maps a clicked layout id back to that index, highlights it, then tells
 * mCallback. Only the old and the new tab are restyled on each change, so mSelectedIndex must
 * always name the tab drawn as selected.
 */
package me.garsavio.family_doctor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * 主页选项卡栏
 */

public final class MainTabBar {
    private static final int[] sSelectedIconImageIds;
    private static final int[] sNormalIconImageIds;
    private static final int[] sTitleIds;
    /**
     * Package-visible so that TabBarClickListener can search it for the clicked view's id.
     */
    static final int[] sRelativeLayoutIds;

    private TextView[] mTitles;
    private View[] mTabBarLinearLayouts;

    OnTabIndexClickListener mCallback = null;
    /**
     * Starts at 0, so the constructor's setSelectedIndex(0) first clears tab 0 and then selects
     * it, giving a known start state.
     */
    private int mSelectedIndex = 0;

    private int mSelectedTextColor;
    private int mUnselectedTextColor;
    private int mBlackTextColor;

    private View.OnClickListener listener = new TabBarClickListener(this);

    static {
        sSelectedIconImageIds = new int[] {
                R.drawable.tab_family_doctor_pressed,
                R.drawable.tab_health_archive_pressed,
                R.drawable.tab_service_history_pressed,
                R.drawable.tab_user_center_pressed,
        };
        sNormalIconImageIds = new int[] {
                R.drawable.tab_family_doctor,
                R.drawable.tab_health_archive,
                R.drawable.tab_service_history,
                R.drawable.tab_user_center,
        };
        sTitleIds = new int[] {
                R.id.tabbar_tv_family_doctor,
                R.id.tabbar_tv_health_archive,
                R.id.tabbar_tv_service_history,
                R.id.tabbar_tv_user_center,
        };
        sRelativeLayoutIds = new int[] {
                R.id.tabbar_layout_family_doctor,
                R.id.tabbar_layout_health_archive,
                R.id.tabbar_layout_service_history,
                R.id.tabbar_layout_user_center,
        };
    }

    public MainTabBar(Activity activity, OnTabIndexClickListener listener) {
        mCallback = listener;
        mSelectedTextColor = activity.getResources().getColor(R.color.family_doctor_blue);
        mUnselectedTextColor = activity.getResources().getColor(R.color.action_bar_title);
        mBlackTextColor = activity.getResources().getColor(R.color.text_black);

        mTitles = new TextView[sRelativeLayoutIds.length];
        mTabBarLinearLayouts = new View[sRelativeLayoutIds.length];

        // Views are looked up inside tab_host_tab_bar, so the activity's content must already be
        // set.
        View viewContainer = activity.findViewById(R.id.tab_host_tab_bar);

        for (int i = 0; i < sRelativeLayoutIds.length; ++i) {
            mTitles[i] = (TextView)viewContainer.findViewById(sTitleIds[i]);
            mTabBarLinearLayouts[i] = viewContainer.findViewById(sRelativeLayoutIds[i]);
            mTabBarLinearLayouts[i].setOnClickListener(this.listener);
        }

        setSelectedIndex(0);
    }


    public final void setSelectedIndex(int index) {
        mTabBarLinearLayouts[mSelectedIndex].setSelected(false);
        mTitles[mSelectedIndex].setCompoundDrawablesWithIntrinsicBounds(0, sNormalIconImageIds[mSelectedIndex], 0, 0);

        // The service history tab uses black text when unselected; the other tabs use the
        // action-bar title color.
        if (mSelectedIndex != MainTabActivity.TAB_INDEX_SERVICE_HISTORY) {
            mTitles[mSelectedIndex].setTextColor(mUnselectedTextColor);
        } else {
            mTitles[mSelectedIndex].setTextColor(mBlackTextColor);
        }


        // index must be 0 to 3. For example, switching from 0 to 2 restores tab 0's normal icon
        // and color, then gives tab 2 the pressed icon and the family_doctor_blue text color.
        mTabBarLinearLayouts[index].setSelected(true);
        mTitles[index].setCompoundDrawablesWithIntrinsicBounds(0, sSelectedIconImageIds[index], 0, 0);
        mTitles[index].setTextColor(mSelectedTextColor);

        mSelectedIndex = index;
    }
}
