/*
 * Hosts the four main tabs and keeps three things in step: the fragment shown by the base tab
 * activity, the MainTabBar highlight, and the action bar's title and right-hand button. Every
 * switch goes through setCurrentTab, which also redraws the action bar. jumpToTabAt adds the
 * tab-bar highlight, while bar clicks arrive through tabIndexClicked after the bar has highlighted
 * itself. Each resume sends a badge request, and the action-bar button leads to the VIP pages or
 * the logout dialog.
 */
package me.garsavio.family_doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.igexin.sdk.PushManager;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportFragTabActivity;
import me.garsavio.base.checkpin.CheckPin;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.common.activity.LastExitActivityHelper;
import me.garsavio.family_doctor.common.AppUpdateHelper;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.familydoctor.BalanceDataManager;
import me.garsavio.family_doctor.familydoctor.FamilyDoctorFragment;
import me.garsavio.family_doctor.healtharchive.EhrListFragment;
import me.garsavio.family_doctor.servicehistory.ServiceHistoryFragment;
import me.garsavio.family_doctor.usercenter.UserCenterFragment;
import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.family_doctor.vip.VipExpiredActivity;
import me.garsavio.family_doctor.vip.VipPrivilegeActivity;
import me.garsavio.model.account.UserAccount;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_main_tab)
@CheckPin
public class MainTabActivity extends CYSupportFragTabActivity implements OnTabIndexClickListener {

    public static final String TAB_TAG_FAMILY = "TAB_TAG_FAMILY";
    public static final String TAB_TAG_HEALTH_ARCHIVE = "TAB_TAG_HEALTH_ARCHIVE";
    public static final String TAB_TAG_SERVICE_HISTORY = "TAB_TAG_SERVICE_HISTORY";
    public static final String TAB_TAG_PERSIONAL = "TAB_TAG_PERSIONAL";

    /**
     * Indexes 0 to 3 follow the order of MainTabBar's resource arrays and getTabCount.
     */
    public static final int TAB_INDEX_FAMILY = 0;
    public static final int TAB_INDEX_HEALTH_ARCHIVE = 1;
    public static final int TAB_INDEX_SERVICE_HISTORY = 2;
    public static final int TAB_INDEX_PERSIONAL = 3;

    /**
     * Set from the f0 intent extra by parseExtrasInternal; stays TAB_INDEX_FAMILY when the extra
     * is absent.
     */
    @IntentArgs(key = "f0")
    int mTabIndex = TAB_INDEX_FAMILY;

    /**
     * Filled by bindViewsInternal from the view named tabbar_iv_health_archive_badge, and shown or
     * hidden by showTabBadge.
     */
    @ViewBinding(idStr = "tabbar_iv_health_archive_badge")
    View mHealthArchiveBadgeView = null;

    /**
     * Created lazily by getGarsavioTabBar, because the bar looks up its views in the activity's
     * content.
     */
    private MainTabBar mTabBar;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        PushManager.getInstance().initialize(this.getApplicationContext());

        // A logged-in user is sent on to the activity recorded by LastExitActivityHelper, if any;
        // the tabs are still set up underneath.
        if (UserAccount.getUser(MainTabActivity.this).isLoggedIn()) {
            Intent intent = LastExitActivityHelper.getLastExitActivityIntent(MainTabActivity.this);

            if (intent != null) {
                startActivity(intent);
            }
        }

        // Applies the tab from the intent to both the fragment host and the tab bar.
        jumpToTabAt(mTabIndex);

        if(AppUpdateHelper.checkIfUpdate(this)) {
            showDialog(AppUpdateHelper.getUpdateDialog(MainTabActivity.this), "update");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The base activity has read the new intent's "f0" into mTabIndex; without it the last
        // index stays.
        jumpToTabAt(mTabIndex);
    }

    /**
     * The first call builds the MainTabBar, which selects tab 0 in its constructor; later calls
     * return the same bar.
     */
    protected MainTabBar getGarsavioTabBar() {
        if(mTabBar == null) {
            mTabBar = new MainTabBar(this, this);
        }
        return mTabBar;
    }

    /**
     * Used for jumps made from code. A tab-bar click has already highlighted itself, so
     * tabIndexClicked only calls setCurrentTab.
     */
    protected void jumpToTabAt(int tabIndex) {
        setCurrentTab(tabIndex);
        getGarsavioTabBar().setSelectedIndex(tabIndex);
    }

    /**
     * The right-hand navi view is shared by all tabs, so each case sets its visibility and, where
     * shown, replaces the text and click listener left by the previous tab.
     */
    protected void inflateActionBarWithIndex(int tabIndex) {
        GarsavioActionBar garsavioActionBar = getCYSupportActionBar();
        garsavioActionBar.showBackBtn(false);
        TextView actionBarNavi = garsavioActionBar.getRightNavi();

        switch (tabIndex) {
            case TAB_INDEX_FAMILY:
                setTitle(R.string.tab_family_doctor);
                actionBarNavi.setVisibility(View.VISIBLE);
                actionBarNavi.setText(R.string.see_privilege);
                actionBarNavi.setOnClickListener(new VipButtonClickListener(this));
                break;
            case TAB_INDEX_HEALTH_ARCHIVE:
                setTitle(R.string.tab_health_archive);
                actionBarNavi.setVisibility(View.GONE);
                break;
            case TAB_INDEX_SERVICE_HISTORY:
                setTitle(R.string.tab_service_history);
                actionBarNavi.setVisibility(View.GONE);
                break;
            case TAB_INDEX_PERSIONAL:
                setTitle(R.string.tab_user_center);
                actionBarNavi.setText(R.string.logout);
                actionBarNavi.setVisibility(View.VISIBLE);
                actionBarNavi.setOnClickListener(new LogoutButtonClickListener(this));
                break;
            default:
                // Indexes outside 0 to 3 only reset the title, leaving the navi view as the
                // previous tab left it.
                garsavioActionBar.setTitle(R.string.tab_family_doctor);
                break;
        }
    }

    /**
     * Uses the cached VIP info when it exists; otherwise it loads the info remotely, and
     * VipDataLoadCallback goes on to the VIP page on success.
     */
    final void checkVip() {
        boolean vipExists = UserVipInfoManager.getInstance().getLocalData() != null;

        if (vipExists) {
            gotoVipPrivilegeActivity();
        } else {
            // dismissProgressDialog at VipDataLoadCallback.onGetRemoteDataFinish
            showProgressDialog("正在加载数据");
            UserVipInfoManager.getInstance().getRemoteData(MainTabActivity.this, new VipDataLoadCallback(this));
        }
    }

    /**
     * An expired VIP goes to VipExpiredActivity; otherwise VipPrivilegeActivity opens with the VIP
     * center URL from the launch data under z5 and a title under z6.
     */
    final void gotoVipPrivilegeActivity() {
        String vipCenterUrl = new LaunchRequestManager().getLocalData().vipCenterUrl;

        if (UserVipInfoManager.getInstance().isVipExpired()) {
            NV.o(MainTabActivity.this, VipExpiredActivity.class);
        } else {
            NV.o(MainTabActivity.this, VipPrivilegeActivity.class,
                    "z5", vipCenterUrl,
                    "z6", getString(R.string.vip_privilege));
        }
    }

    /**
     * The left button confirms and the right cancels; the listener gets the dialog so that it can
     * dismiss it.
     */
    final void showLogoutDialog() {
        FamilyDoctorCommonDialog logoutDialog = new FamilyDoctorCommonDialog();
        logoutDialog.setTitleString("注销");
        logoutDialog.setContentString("确认退出当前账号？");
        logoutDialog.setLeftString("确定");
        logoutDialog.setRightString("取消");
        logoutDialog.setOnDialogClickListener(new LogoutDialogListener(this, logoutDialog));
        showDialog(logoutDialog, "logout");
    }

    @Override
    protected int getTabCount() {
        return 4;
    }

    @Override
    protected String getTabId(int index) {
        switch (index) {
            case TAB_INDEX_FAMILY:
                return TAB_TAG_FAMILY;
            case TAB_INDEX_HEALTH_ARCHIVE:
                return TAB_TAG_HEALTH_ARCHIVE;
            case TAB_INDEX_SERVICE_HISTORY:
                return TAB_TAG_SERVICE_HISTORY;
            case TAB_INDEX_PERSIONAL:
                return TAB_TAG_PERSIONAL;
            default:
                return TAB_TAG_FAMILY;
        }
    }

    @Override
    protected Class<?> getFragmentForTabId(String tabId) {
        if (tabId.equals(TAB_TAG_FAMILY)) {
            return FamilyDoctorFragment.class;
        } else if (tabId.equals(TAB_TAG_HEALTH_ARCHIVE)) {
            return EhrListFragment.class;
        } else if(tabId.equals(TAB_TAG_SERVICE_HISTORY)) {
            return ServiceHistoryFragment.class;
        } else if(tabId.equals(TAB_TAG_PERSIONAL)) {
            return UserCenterFragment.class;
        }
        return FamilyDoctorFragment.class;
    }

    /**
     * Every tab change passes here, whether from code or from a click, so the action bar always
     * matches the shown tab.
     */
    @Override
    protected void setCurrentTab(int index) {
        super.setCurrentTab(index);
        inflateActionBarWithIndex(index);
    }

    /**
     * 通过监听MainTabBar接口
     */
    @Override
    public void tabIndexClicked(int index) {
        setCurrentTab(index);
    }

    /**
     * INVISIBLE rather than GONE keeps the badge's space in the layout; the view must already be
     * bound by the processor.
     */
    public void showTabBadge(final boolean show) {
        this.mHealthArchiveBadgeView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is refreshed on every return to the screen, not only on creation.
        checkBadge();
    }
    /**
     * 视图创立之后
     */
    @BroadcastResponder(action = "action_on_view_created")
    void onFragmentViewCreated(Context context, final Intent intent) {
        mFragmentViewCreated = true;
    }

    private boolean mFragmentViewCreated = false;

    /**
     * Sends a BalanceDataManager operation through the scheduler; BadgeRequestCallback receives
     * its result and calls showTabBadge.
     */
    private void checkBadge() {
        BalanceDataManager dataManager = new BalanceDataManager(new BadgeRequestCallback(this));
        getScheduler().sendOperation(dataManager);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

}
