/*
 * Shows one electronic health record: the person's name and avatar above four tabs. Each tab is a
 * fragment given the record's ehrId under ehr_id and its own tag under fa. Tab indicator views are
 * built lazily and cached by the tag's hashCode, so showBadge toggles the badge on the same view
 * the tab host displays. Badges start from the intent item and change on ehr_detail_update_badge
 * broadcasts. The avatar click opens a photo chooser. Scaling and uploading a photo, posting the
 * new image URL to the record, and patching the cached personal data are separate package-private
 * methods, and each callback created along the way receives this activity.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.info.EhrItem;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.MediaUploader;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(idStr = "activity_ehr_detail")
public class EhrDetailActivity extends CYSupportNetworkActivity {

    public static final String TAB_DISEASE_COURSE = "disease_course";
    public static final String TAB_BASIC_INFO = "basic_info";
    public static final String TAB_HEALTH_HISTORY = "health_history";
    public static final String TAB_LIFE_HABIT = "life_habit";

    @ViewBinding(idStr = "ehr_detail_textview_name")
    TextView mNameView;

    @ViewBinding(idStr = "ehr_detail_imageview_avatar")
    WebImageView mAvatarView;

    @ViewBinding(idStr = "ehr_detail_tabhost")
    FragmentTabHost mFragmentTabHost;

    /**
     * Array order is tab order; each tag also becomes the fragment's fa argument and keys the
     * label, fragment class and badge lookups.
     */
    String[] mTags = {TAB_DISEASE_COURSE, TAB_BASIC_INFO, TAB_HEALTH_HISTORY, TAB_LIFE_HABIT};
    /**
     * Keyed by tag.hashCode() rather than the string itself, so the four tags must keep distinct
     * hash codes.
     */
    SparseArray<View> mTabViews = new SparseArray<View>();

    /**
     * Required: onContinueCreate, the tab setup, the badge setup and updateAvatar all read it
     * without a null check.
     */
    @IntentArgs(key = "z13")
    EhrItem mEhrItem;

    @ClickResponder(id = R.id.ehr_detail_layout_avatar)
    protected void onAvatarLayoutClick(View v) {
        FamilyDoctorChoosePhotoFragment fd = FamilyDoctorChoosePhotoFragment.getNewInstance();
        fd.setPhotoCompletedCallback(new EhrDetailPhotoCallback(this));
        fd.setNeedCrop(true, 1, 1);
        fd.setTitle("更改头像");
        fd.setDismissOnItemClick(false);
        showDialog(fd, "upload_icon");
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Uses the same upload_icon tag that onAvatarLayoutClick shows the chooser under, passing
        // a callback tied to this instance.
        FamilyDoctorChoosePhotoFragment.restoreCallback(this, "upload_icon", new EhrDetailPhotoCallback(this));

        setTitle(getString(R.string.health_archive));

        mNameView.setText(mEhrItem.name);
        // The default portrait is set first, so an empty image URL still shows it; with a URL, the
        // same picture is also given to WebImageView as its default before loading.
        mAvatarView.setImageResource(R.drawable.default_user_portrait);
        if (!TextUtils.isEmpty(mEhrItem.image)) {
            mAvatarView.setDefaultResourceId(R.drawable.default_user_portrait);
            mAvatarView.setImageURL(mEhrItem.image, this);
        }

        initTabHost();
        initBadge();
    }

    @BroadcastResponder(action = "ehr_detail_update_badge")
    public void updateBadge(Context context, Intent intent) {
        // A missing show_badge extra means hide; a missing or empty fa makes the broadcast do
        // nothing.
        boolean showBadge = intent.getBooleanExtra("show_badge", false);
        String fa = intent.getStringExtra("fa");

        if (!TextUtils.isEmpty(fa)) {
            // fa should be one of the four tags. Any other string makes getTabViewByTag create and
            // cache a detached view with an empty label, so the change is never seen.
            showBadge(fa, showBadge);
        }
    }

    final void uploadAndModifyPhoto(String photoPath) {
        // The photo is scaled to 200 by 200 first; an empty result skips both the upload and the
        // progress dialog.
        String tmpPhotoPath = ImagePathResolver.scaleImageTo(photoPath, 200, 200);
        if (!TextUtils.isEmpty(tmpPhotoPath)) {
            EhrDetailUploadCallback cb = new EhrDetailUploadCallback(this, tmpPhotoPath);
            MediaItem mi = new MediaItem(tmpPhotoPath, 67);
            showProgressDialog(getString(R.string.uploading_hint));
            MediaUploader.uploadOneMedia(this, mi, cb);
        }
    }

    final void updateAvatar(final String imageUrl) {
        // ehrId goes into the path, so ehrId 42 gives /ehr/42/personal_record/update/.
        String path = String.format("/ehr/%s/personal_record/update/", mEhrItem.ehrId);
        // POSTs image with the new URL, expects a String reply, and gives the request an
        // EhrDetailUserInfoCallback built with this activity and the URL.
        getScheduler().sendOperation(new ApiRequest(path, String.class,
                new String[]{"image", imageUrl}, HttpMethod.POST,
                new EhrDetailUserInfoCallback(this, this, imageUrl)));
    }

    final void updateUserInfo(final String imageUrl) {
        final HealthPersonalManager healthArchiveManager = HealthPersonalManager.getInstance(getApplicationContext());
        EhrResponse localData = healthArchiveManager.getLocalData();

        // Patches the cache only when it holds user info for this same record; mEhrId is compared
        // as text, so an ehrId of 42 matches an mEhrId of 42.
        if (localData != null && localData.mUserInfo != null && mEhrItem.ehrId.equals(
                    "" + localData.mEhrId)) {
            localData.mUserInfo.image = imageUrl;
            healthArchiveManager.setLocalData(localData);
        }
    }

    private void initTabHost() {
        mFragmentTabHost.setup(this, getSupportFragmentManager(), R.id.ehr_detail_layout_content);
        TabWidget tw = mFragmentTabHost.getTabWidget();
        tw.setDividerDrawable(null);
        for (String tag : mTags) {
            // A fresh Bundle is made for each tab, so each fragment sees only its own fa tag.
            Bundle args = new Bundle();
            args.putString("ehr_id", mEhrItem.ehrId);
            args.putString("fa", tag);
            TabHost.TabSpec ts = mFragmentTabHost.newTabSpec(tag);
            // Passing the cached view lets later showBadge calls change what this tab shows.
            ts.setIndicator(getTabViewByTag(tag));
            mFragmentTabHost.addTab(ts, getFragmentClzByTag(tag), args);
        }
    }

    private void initBadge() {
        showBadge(TAB_DISEASE_COURSE, mEhrItem.diseaseCourseBadge);
        showBadge(TAB_BASIC_INFO, mEhrItem.basicInfoBadge);
        showBadge(TAB_HEALTH_HISTORY, mEhrItem.healthHistoryBadge);
        showBadge(TAB_LIFE_HABIT, mEhrItem.lifeHabitBadge);
    }

    private View createTabViewByTag(String tag) {
        // Inflated with the tab widget supplying layout parameters but not attached; the tab host
        // adds it as the tab indicator.
        View v = LayoutInflater.from(this).inflate(R.layout.view_ehr_detail_tab, mFragmentTabHost.getTabWidget(), false);
        TextView tv = (TextView) v.findViewById(R.id.tab_ehr_detail_textview);
        tv.setText(getTextByTag(tag));
        mTabViews.put(tag.hashCode(), v);
        return v;
    }

    public void showBadge(String tag, boolean show) {
        View v = getTabViewByTag(tag);
        View badgeView = v.findViewById(R.id.tab_ehr_detail_imageview_badge);
        // Hidden with GONE, so a hidden badge takes no space.
        badgeView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private View getTabViewByTag(String tag) {
        View v = mTabViews.get(tag.hashCode());
        if(v == null){
            v = createTabViewByTag(tag);
        }
        return v;
    }

    private String getTextByTag(String tag) {
        String text = "";
        switch (tag){
            case TAB_DISEASE_COURSE:
                text = "专属病例";
                break;
            case TAB_BASIC_INFO:
                text = "个人资料";
                break;
            case TAB_HEALTH_HISTORY:
                text = "健康历史";
                break;
            case TAB_LIFE_HABIT:
                text = "生活习惯";
                break;
        }

        return text;
    }

    private Class<? extends Fragment> getFragmentClzByTag(@NonNull String tag) {
        Class<? extends Fragment> clz;
        switch (tag){
            // default comes before the disease-course case with no break between them, so any
            // unknown tag also gets HealthRecordFragment.
            default:
            case TAB_DISEASE_COURSE:
                clz = HealthRecordFragment.class;
                break;
            case TAB_BASIC_INFO:
                clz = BasicInfoFragment.class;
                break;
            case TAB_HEALTH_HISTORY:
                clz = HealthHistoryFragment.class;
                break;
            case TAB_LIFE_HABIT:
                clz = HabitInfoFragment.class;
                break;

        }
        return clz;
    }
}
