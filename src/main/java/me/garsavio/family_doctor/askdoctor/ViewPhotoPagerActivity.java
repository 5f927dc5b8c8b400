/*
 * Full-screen pager over image paths that lets the user delete photos. setupViewPager loads the
 * paths and opens at the requested index, and the title shows the position over the total. The
 * action-bar image button asks for deletion confirmation through DeletePhotoDialogListener. On
 * back, the remaining paths are returned under "g8" with RESULT_OK, even when nothing was deleted.
 */
package me.garsavio.family_doctor.askdoctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.dialog.AlertDialogFragment;

/**
 * 查看大图
 */
@ContentView(id = R.layout.activity_view_photo_pager)
public class ViewPhotoPagerActivity extends CYSupportActivity implements ViewPager.OnPageChangeListener {

    @IntentArgs(key = "g8")
    String[] mImageUrls;
    @IntentArgs(key = "f0")
    int mCurrentPageIndex;
    @ViewBinding(id = R.id.view_photo_vp_content)
    ViewPager mVPContent;

    /**
     * Holds the path list that the title counts and onBackPressed returns.
     */
    PhotoPagerAdapter mImageAdapter;

    final void deletePhoto() {
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        dialogFragment.setTitle("要删除这张照片么？");
        dialogFragment.setButtons(getString(R.string.ok), getString(R.string.cancel));
        dialogFragment.setOnButtonClickListener(new DeletePhotoDialogListener(this));
        showDialog(dialogFragment, "delete");

    }

    private void setupViewPager() {
        mImageAdapter = new PhotoPagerAdapter(this);
        mImageAdapter.addImages(mImageUrls);
        mVPContent.setAdapter(mImageAdapter);
        mVPContent.setOnPageChangeListener(this);
        // Opens at the index from the launch extras; onContinueCreate then calls updateTitle
        // explicitly.
        mVPContent.setCurrentItem(mCurrentPageIndex);
    }

    private void updateTitle() {
        // Shows a 1-based position: index 0 of 3 images gives "1/3".
        setTitle((mCurrentPageIndex + 1) + "/" + mImageAdapter.getCount());
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The array is sized to getCount(), the same count the title uses.
        intent.putExtra("g8",
                mImageAdapter.getImagePaths().toArray(new String[mImageAdapter.getCount()]));
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        ImageButton naviButton = getCYSupportActionBar().getNaviImgBtn();
        naviButton.setVisibility(View.VISIBLE);
        naviButton.setImageResource(R.drawable.photo_pager_delete_icon);
        naviButton.setBackgroundColor(Color.TRANSPARENT);
        naviButton.setOnClickListener(new DeletePhotoClickListener(this));

        setupViewPager();
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    // 翻页时更新标题
    @Override
    public void onPageSelected(int index) {
        // Stored so that updateTitle reflects the page now shown.
        mCurrentPageIndex = index;
        updateTitle();
    }

}
