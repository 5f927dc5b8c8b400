/*
 * Shows the user's own problem and lets them compose and send text, audio and image posts. Each
 * finishAdd method appends a ProblemPost to mLocalPosts under the next mLocalPostId.
 * updateContentList then rebuilds the two trailing adapter groups for mSyncedPosts and
 * mLocalPosts, and postContent schedules sending. Statuses 0 and 8 open in edit mode without
 * server loading, and commitProblems picks the new-problem or existing-problem operation from
 * mIsNewProblem. Unsent posts are kept as a JSON array in shared preferences under the problem id
 * and restored on creation. Photos pass from the picker or camera through ConfirmPhotoActivity and
 * then become image posts.
 */
package me.garsavio.family_doctor.askdoctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.g7anno.annotation.LoginRequired;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.askdoctor.ProblemSubModules.MyProblemDocBottomFragment;
import me.garsavio.family_doctor.askdoctor.ProblemSubModules.ProblemTimerView;
import me.garsavio.utils.storage.AppStorage;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.common.utils.AppInstaller;
import me.garsavio.model.data.ProblemPost;
import me.garsavio.model.data.PatientProfile;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.ProblemDetail;
import me.garsavio.model.datamanager.PatientProfileStore;
import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.MediaUploader;
import me.garsavio.model.network.weboperations.CommitExistingProblemOperation;
import me.garsavio.model.network.weboperations.CommitNewProblemOperation;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.dialog.AlertDialogFragment;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的问题详情
 */
@ContentView(id = R.layout.activity_my_problem_detail_361)
@URLRegister(url = "garsavio://problem/mine/")
@LoginRequired()
public class MineProblemDetailActivity361 extends ProblemDetailActivity361 {
	/**
	 * The preference file name comes from the class's simple name, so renaming the class makes
	 * earlier saved unsent posts unreachable.
	 */
	private static final String SHARE_PREF_PREFIX = MineProblemDetailActivity361.class
			.getSimpleName();
	private static final String SHARE_PREF_UNPOST_PROBLEMS = SHARE_PREF_PREFIX
			+ "_unpost_problems";

	/**
	 * Used by checkFirstTextPost, which accepts 10 or more characters, and by isContentValid,
	 * which needs more than 10 text characters unless media is present.
	 */
	public static final int CONTENT_LENGTH_THRESHOLD = 10;
	private static final int DIALOG_CHOOSE_PATIENT = 823;
	private static final int DIALOG_CHOOSE_IMAGE_SOURCE = 824;
	private static final int DIALOG_SELECT_PHOTO_TYPE = 826;
	private static final String DIALOG_UPLOADING = "uploading";
	/**
	 * Both group titles are the same string; the integer tags SYNCED_GROUP_ID and LOCAL_GROUP_ID
	 * are what updateContentList uses to find and remove these groups.
	 */
	private static final String SYNC_POST_TITLE = "刚刚";
	private static final String LOCAL_POST_TITLE = "刚刚";
	private static final int SYNCED_GROUP_ID = 2;
	private static final int LOCAL_GROUP_ID = 1;

	/**
	 * mLocalPosts holds posts made in this session and is what commitProblems sends; mSyncedPosts
	 * holds posts restored from preferences, and Repost moves items from it into mLocalPosts.
	 */
	protected ArrayList<Post> mLocalPosts = new ArrayList<Post>();
	protected ArrayList<Post> mSyncedPosts = new ArrayList<Post>();
	protected static final String DIALOG_TAG_CHOOSE_PHOTO = "choose_photo";

	@ViewBinding(idStr = "input_bottom_bar_fragment")
	protected InputBottomBarFragment mInputBottomBarFragment;

	/**
	 * Set to "n" on creation and when request 288 returns result code 1; commitProblems submits a
	 * new problem only while it is non-empty.
	 */
	protected String mDoctorType = "";
	@ViewBinding(idStr = "myproblem_layout_bottom_bar")
	protected FrameLayout mBottomFrame;
	@ViewBinding(id = R.id.myproble_tv_close_view)
	protected TextView mCloseView;
	private String mInteractiveString;
	private String mCommitError;
	/**
	 * These commit fields keep the last values given to showCommitProblemResult, so they can be
	 * shown again when request 288 returns RESULT_OK.
	 */
	private String mCommitResponse;

	/**
	 * 我的问题详情是否为推送
	 */
	@IntentArgs(key = "k1")
	public boolean isPush = false;

	private int mCommitChannelId;

	private String mCommitChannelName;

	private String mCommitChannelType;

	private PatientProfile mSelectedPatient;

	String mImageTitle;

	boolean mIsNewProblem;

	/**
	 * Next id for a locally created post, starting at 0 and incremented after each add, so ids are
	 * unique within one activity instance.
	 */
	int mLocalPostId;

	private String mSearchKey;
	protected final String COMMIT_PROBLEM_DIALOG_TAG = "commit_problem_tag";
	private ProblemTimerView mMyProblemTimer;
	private MyProblemDocBottomFragment mMyProblemDocBottomFragment;

	private boolean isPosting = false;

	@Override
	public void onContinueCreate(Bundle bundle) {

		super.onContinueCreate(bundle);
		mDoctorType = "n";
		// Runs before the input fragment is used below, so it is hidden and already has its
		// listeners when edit mode and text are set.
		initInputBottomBar();

		mCommonListView.getListView().setOnTouchListener(
				new HideDetailPanelTouchListener(this));

		// A search key from extra "z7" prefills the input and deletes any stored unsent posts for
		// this id, so the restore step below finds none.
		if (mSearchKey != null) {
			mInputBottomBarFragment.setEditText(mSearchKey);
			clearUnpostProblem(getProblemId());
		} else {
			mInputBottomBarFragment.setEditText("");
		}

		// Statuses 0 and 8 build the list only from local state with pull-to-refresh off; only
		// status 0 counts as a new problem for commitProblems.
		if (getProblemStatus() == 0
				|| getProblemStatus() == 8) {
			mCommonListView.getListView().setRefreshEnabled(false);
			updateBottomPanel();
			mInputBottomBarFragment.updateEditMode(true);
			updateContentList();
			if (getProblemStatus() == 8) {
				mIsNewProblem = false;
			} else {
				mIsNewProblem = true;
			}
		} else {
			mInputBottomBarFragment.updateEditMode(false);
			mIsNewProblem = false;
		}
		((ProblemDetailAdapter) mAdapter)
				.setOnWariningButtonClickListener(new PostItemClickListener(
						this));
		setTitle("问题详情");
		// Each loadUnpostProblem call re-reads preferences; the first only tests for emptiness,
		// and the restored posts go into the synced group.
		if (isNewProblem() && !loadUnpostProblem().isEmpty()) {
			showToast("上次问题未成功，可以进行重发或删除");
			mSyncedPosts.addAll(loadUnpostProblem());
			updateContentList();
		}

		initMyProblemTimer();
		mMyProblemDocBottomFragment = MyProblemDocBottomFragment
				.init(getSupportFragmentManager(),
						R.id.myproblem_layout_bottom_bar);
	}

	private void initMyProblemTimer() {
		mMyProblemTimer = ProblemTimerView.init(this,
				R.id.myproblem_layout_main);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Appends a gender-and-age text post only for an existing problem that is not in status 0 or
	 * 8, already has list items and has a selected patient; for example, gender "F" and age "30"
	 * give "F,  30".
	 */
	@ClickResponder(idStr = { "myproblem_button_patient_profile_ok" })
	protected void onSubmitProfile(View view) {
		if (!isNewProblem()
				&& getProblemStatus() != 8
				&& getProblemStatus() != 0
				&& mAdapter.getCount() != 0
				&& mSelectedPatient != null) {
			finishAddText(mSelectedPatient.getGender() + ",  "
					+ mSelectedPatient.getPatientAge());
		}
	}

	@ClickResponder(idStr = { "myproblem_layout_patient_profile" })
	protected void onProfileLayoutClick(View view) {

		// With no locally stored patient profiles, the click does nothing.
		if (PatientProfileStore.getInstance().getLocalData().size() > 0) {
			showDialog(DIALOG_CHOOSE_PATIENT);
		}
	}

	@Override
	protected void parseProblemDetail(ProblemDetail problemDetail) {
		// After the base parse, stored unsent posts replace mSyncedPosts, input becomes read-only
		// and the action-bar navigation and overflow buttons are hidden.
		super.parseProblemDetail(problemDetail);
		mSyncedPosts = loadUnpostProblem();
		mInteractiveString = problemDetail.getInteractiveString();
		mInputBottomBarFragment.updateEditMode(false);
		getCYSupportActionBar().showNaviBtn(false);
		getCYSupportActionBar().showOverflowBtn(false);
	}

	protected void initInputBottomBar() {
		// The bar stays hidden until updateBottomPanel shows it for statuses other than 5 and 7.
		mInputBottomBarFragment.hide();

		mInputBottomBarFragment
				.setOnSendButtonClickListener(new TextSubmitListener(this));
		mInputBottomBarFragment.setIndicatorView((ViewGroup) this
				.findViewById(R.id.myproblem_layout_indicator));

		mInputBottomBarFragment.setRecordListener(new AudioRecordListener(this));

		mInputBottomBarFragment
				.setPictureButtonClickListener(new AddImageClickListener(this));
	}

	private Uri mPhotoUri = null;
	private View mReferenceView = null;

	/**
	 * Inflated once; the same view serves as the list header in setAdapter and is toggled by
	 * showReferenceView.
	 */
	protected View getReferenceView() {
		if (mReferenceView == null) {
			mReferenceView = this.getLayoutInflater().inflate(
					R.layout.view_my_problem_reference_footer, null);
		}
		return mReferenceView;
	}

	/**
	 * New means there is no problem id yet; this differs from mIsNewProblem, which is set from the
	 * status in onContinueCreate.
	 */
	protected boolean isNewProblem() {
		return TextUtils.isEmpty(getProblemId());
	}

	protected void selectPhoto() {
		// Request code 85 is matched in onActivityResult, which forwards the picked image to the
		// confirm screen.
		AppInstaller.choosePhoto(this, 85);
	}

	protected void takePhoto() {
		// Cleared first so that a failed temp-file lookup cannot reuse an earlier photo's URI. In
		// that case the camera is not launched.
		mPhotoUri = null;
		try {
			mPhotoUri = Uri.fromFile(AppStorage.getTempImageFile());
		} catch (Exception e) {
			showToast(R.string.take_photo_errer);
			return;
		}
		// Request code 80 is matched in onActivityResult, which falls back to mPhotoUri when the
		// camera returns no data URI.
		AppInstaller.takePhoto(this, 80, mPhotoUri);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only the image-source and photo-type dialogs are built here; every other id goes to the
		// superclass.
		switch (id) {
		case DIALOG_CHOOSE_IMAGE_SOURCE:
			dialog = new AlertDialog.Builder(this)
					.setTitle(R.string.choose_image)
					.setItems(getResources().getStringArray(R.array.image_select_items),
							new PhotoSourceDialogListener(this))
					.setCancelable(true).create();
			break;
		case DIALOG_SELECT_PHOTO_TYPE:
			dialog = new ImagePickerDialog(this, R.style.cyDialogTheme,
					new PhotoTypeSelectListener(this));
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;
	}

	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	public void startAddImage() {
		ChoiceDialogFragment d = new ChoiceDialogFragment();
		// Buttons are added camera first, then album; PhotoChoiceDialogListener receives the
		// clicks.
		d.setTitle("上传照片")
				.setMessage("您上传的照片只有解答您问题的医生可见")
				.setMessageDrawableLeft(
						getResources().getDrawable(R.drawable.myproblem_icon_safe))
				.addButton(R.drawable.myproblem_dialog_icon_camera, "拍照")
				.addButton(R.drawable.myproblem_dialog_icon_album, "从相册中选取")
				.setOnButtonClickListener(new PhotoChoiceDialogListener(this));
		showDialog(d, DIALOG_TAG_CHOOSE_PHOTO);
	}

	@Deprecated
	final void showCommitProblemResult(
			String commitResponse, String commitError, int commitChannelId,
			String commitChannelName, String commitChannelType) {

		// The values are stored before the panel refresh so that the request 288 handler can apply
		// them again later.
		mCommitResponse = commitResponse;
		mCommitError = commitError;
		mCommitChannelId = commitChannelId;
		mCommitChannelName = commitChannelName;
		mCommitChannelType = commitChannelType;

		updateBottomPanel();
	}

	final void showCommitProblemResult(String commitError) {
		// Error-only form: the response and channel name and type are null, and the channel id is
		// -1.
		showCommitProblemResult(null, commitError, -1, null, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		// Album (85) and camera (80) results both go to ConfirmPhotoActivity under request 256;
		// its result then becomes an image post through finishAddImage.
		if (resultCode == Activity.RESULT_OK
				&& requestCode == 85) {
			Uri outUri = data.getData();

			Intent intent = NV.buildIntent(this, ConfirmPhotoActivity.class);
			intent.setData(outUri);
			startActivityForResult(intent,
					256);
		} else if (resultCode == Activity.RESULT_OK
				&& requestCode == 80) {
			Uri u = null;
			// Camera apps given an output URI often return no intent or no data URI, so the URI
			// prepared in takePhoto is used instead.
			if (data != null && data.getData() != null) {
				u = data.getData();
			}
			if (u == null) {
				u = mPhotoUri;
			}

			Intent intent = NV.buildIntent(this, ConfirmPhotoActivity.class);
			intent.setData(u);
			startActivityForResult(intent,
					256);
		} else if (resultCode == Activity.RESULT_OK
				&& requestCode == 256) {
			Uri finalUri = data.getData();
			// A missing or empty URI from the confirm screen shows a save-failure toast and adds
			// no post.
			if (finalUri == null || finalUri.equals(Uri.EMPTY)) {
				showToast(R.string.save_image_fail);
				return;
			}
			finishAddImage(finalUri);
		} else if (resultCode == Activity.RESULT_OK
				&& requestCode == 144) {

			// The chosen patient profile arrives as a serializable extra under "m8".
			mSelectedPatient = (PatientProfile) data
					.getSerializableExtra("m8");
			setPatientProfile();
		} else if (requestCode == 288) {
			// RESULT_OK clears mExceedFreeLimitStr and shows the stored commit result again;
			// result code 1 resets the doctor type to "n" and commits again.
			if (resultCode == Activity.RESULT_OK) {
				mExceedFreeLimitStr = null;
				showCommitProblemResult(mCommitResponse, mCommitError,
						mCommitChannelId, mCommitChannelName, mCommitChannelType);
			} else if (resultCode == 1) {
				mDoctorType = "n";
				commitProblems();
			}
		} else if (requestCode == 288) {
			if (resultCode == Activity.RESULT_OK) {
				loadDataList(false, false);
			}
		} else if (requestCode == 261) {
			loadDataList(false, true);
		} else if (requestCode == 880) {
			loadDataList(false, true);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void updateBottomPanel() {
		// Fades the bottom frame in only on the first call that finds it hidden.
		if (mBottomFrame.getVisibility() != View.VISIBLE) {
			mBottomFrame.setVisibility(View.VISIBLE);
			mBottomFrame.startAnimation(AnimationUtils.loadAnimation(this,
					android.R.anim.fade_in));
		}

		if (getProblemStatus() != 5
				&& getProblemStatus() != 7) {
			mInputBottomBarFragment.show();
		} else {
			mInputBottomBarFragment.hide();
		}

		// Statuses 5 and 7 hide the input bar. The close label appears only when the detail needs
		// no assessment, so mProblemDetail must be loaded for these statuses; its text depends on
		// isOnlineReferral.
		if (getProblemStatus() != 5
				&& getProblemStatus() != 7) {
			mInputBottomBarFragment.show();
			mCloseView.setVisibility(View.GONE);
		} else {
			mInputBottomBarFragment.hide();
			if (!mProblemDetail.isNeedAssess()) {
				mCloseView.setVisibility(View.VISIBLE);

				mCloseView.setText(isOnlineReferral ? R.string.the_referral_problem_is_closed
						: R.string.the_follow_problem_is_closed);
			}
		}

	}

	@Override
	protected void loadDataList(boolean background, boolean refresh) {
		// Problems in status 0 or 8 are never loaded from the server through this path.
		if (getProblemStatus() != 0
				&& getProblemStatus() != 8) {
			super.loadDataList(background, refresh);
		}
	}

	@Override
	protected void setAdapter(GroupedAdapter<Post> adapter) {
		// The header is added before super.setAdapter because ListView on older Android versions
		// throws if a header is added after the adapter is set.
		View v = getReferenceView();
		mCommonListView.getListView().addHeaderView(v);
		super.setAdapter(adapter);
	}

	public void showReferenceView(boolean show) {
		// Inflates on demand so the findViewById below always has a view to search.
		if (mReferenceView == null) {
			getReferenceView();
		}
		mReferenceView.findViewById(R.id.my_problem_footer_layout_reference)
				.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onBackPressed() {
		// A screen opened from a push goes to the main tab and finishes, with no result code and
		// no unsent-post check.
		if (isPush) {
			NV.o(this, MainTabActivity.class);
			this.finish();
		} else {
			if (isProblemStatusChanged()) {
				// The status is combined with the 0x8000 flag; for example, status 5 gives result
				// 0x8005.
				setResult(0x8000
						| getProblemStatus());
			}

			boolean hasUnsentPost = false;
			if (mLocalPosts.size() > 0) {
				for (Post post : mLocalPosts) {
					// Any local post of content type 67 opens the stay-or-drop dialog instead of
					// closing the screen.
					if (post.getContentType() == 67) {
						hasUnsentPost = true;
						break;
					}
				}
			}

			if (hasUnsentPost) {
				final AlertDialogFragment d = new AlertDialogFragment();
				d.setTitle(getString(R.string.myproblem_has_unsent_post_title))
						.setMessage(
								getString(R.string.myproblem_has_unsent_post_msg))
						.setButtons(
								getString(R.string.myproblem_stay_here),
								getString(R.string.myproblem_drop_post))
						.setOnButtonClickListener(
								new ExitDialogListener(this, d));
				showDialog(d, "");
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void parseExtras() {
		super.parseExtras();
		Bundle b = this.getIntent().getExtras();
		// With no extras bundle the status is not set here. Without "h0" it becomes 0, which
		// onContinueCreate treats as a new problem in edit mode.
		if (b != null) {
			if (b.containsKey("h0")) {
				setProblemStatus(b.getInt("h0"));
			} else {
				setProblemStatus(0);
			}
			mSearchKey = b.getString("z7");

		}
	}

	protected void commitProblems() {
		if (mIsNewProblem) {
			// A new problem is submitted only with a non-empty doctor type and no problem id yet;
			// otherwise the call does nothing.
			if (!TextUtils.isEmpty(mDoctorType)
					&& TextUtils.isEmpty(getProblemId())) {
				FirstProblemCommitListener listener = new FirstProblemCommitListener(
						this);
				// Both paths show a non-cancelable progress dialog under COMMIT_PROBLEM_DIALOG_TAG
				// and send the whole mLocalPosts list through the scheduler.
				ProgressDialogFragment pd = new ProgressDialogFragment();
				pd.setTitle(MineProblemDetailActivity361.this
						.getString(R.string.submiting));
				pd.setCancelable(false);
				showDialog(pd, COMMIT_PROBLEM_DIALOG_TAG);
				getScheduler()
						.sendOperation(
								new CommitNewProblemOperation(
										"",
										getClinicId(),
										mSelectedPatient,
										"n",
										mLocalPosts,
										listener));
			}
		} else {
			MineProblemDetailCommitCallback listener = new MineProblemDetailCommitCallback(
					this);

			ProgressDialogFragment pd = new ProgressDialogFragment();
			pd.setTitle(MineProblemDetailActivity361.this
					.getString(R.string.submiting));
			pd.setCancelable(false);
			showDialog(pd, COMMIT_PROBLEM_DIALOG_TAG);

			getScheduler().sendOperation(
					new CommitExistingProblemOperation(getProblemId(),
							mLocalPosts, mSelectedPatient, listener));
		}
	}

	final void uploadMedia(List<MediaItem> medias) {
		// Shows the uploading dialog under DIALOG_UPLOADING, then hands the media list to
		// MediaUploader with UploadResultListener receiving the outcome.
		showDialog(R.string.uploading_hint, DIALOG_UPLOADING);

		UploadResultListener listener = new UploadResultListener(this);
		MediaUploader.uploadMedia(medias, listener, this);
	}

	private void postContent() {
		// Posting to the main looper with a 20 ms delay makes the upload runnable run on a later
		// main-thread turn, after the current list refresh returns.
		Handler uiHandler = new Handler(MineProblemDetailActivity361.this
				.getMainLooper());
		uiHandler.postDelayed(new UploadPendingMediaRunnable(this), 20);
	}

	public void finishAddText(String text) {
		// The post takes the current id before the increment, so the first post gets 0 and the
		// next gets 1.
		ProblemPost temp = ProblemPost.LocaltProblemTextPost(text, mLocalPostId);
		temp.setSynchronized(true);
		mLocalPostId++;
		mLocalPosts.add(temp);
		updateContentList();
		postContent();
	}

	final void finishAddAudio(String filename, int playTime) {
		// The play time is written as a plain decimal string, for example 12 becomes "12".
		ProblemPost temp = ProblemPost.LocalProblemAudioPost(
				String.format(Locale.CHINA, "%d", playTime), filename,
				mLocalPostId);
		temp.setSynchronized(true);
		mLocalPostId++;
		mLocalPosts.add(temp);

		updateContentList();
		postContent();
	}

	private void finishAddImage(Uri data) {
		Uri temp = data;
		ProblemPost post = ProblemPost.LocalProblemImagePost(mImageTitle,
				ImagePathResolver.imageUri2Path(this, temp), mLocalPostId);
		post.setSynchronized(true);
		mLocalPostId++;
		mLocalPosts.add(post);

		updateContentList();

		// Unlike text and audio, an image is sent right away only for an existing problem that is
		// not in status 8; otherwise it waits in mLocalPosts.
		if (!isNewProblem()
				&& getProblemStatus() != 8) {
			postContent();
		}
	}

	@Override
	protected void updateContentList() {
		super.updateContentList();

		ProblemDetailAdapter adapter = (ProblemDetailAdapter) mAdapter;

		// Removes this class's own groups from the end, up to two, so repeated calls do not
		// duplicate them; for example, [A, synced(2), local(1)] becomes [A] before both are added
		// again.
		for (int i = 0; i < 2; i++) {
			int count = adapter.getGroupCount();
			if (count > 0) {
				Object tag = adapter.getGroupTag(count - 1);
				if (tag != null && tag instanceof Integer) {
					Integer tagInt = (Integer) tag;
					if (tagInt.intValue() == SYNCED_GROUP_ID
							|| tagInt.intValue() == LOCAL_GROUP_ID) {
						adapter.removeGroupAt(count - 1);
					}
				}
			}
		}

		if (mSyncedPosts.size() > 0) {
			adapter.addGroup(SYNC_POST_TITLE, "", mSyncedPosts,
					SYNCED_GROUP_ID);
		}
		if (mLocalPosts.size() > 0) {
			adapter.addGroup(LOCAL_POST_TITLE, "", mLocalPosts, LOCAL_GROUP_ID);
		}
		// The adapter is reset and the list scrolls to the last item only when there is something
		// to show.
		if (adapter.getCount() > 0) {
			mCommonListView.getListView().setAdapter(mAdapter);
			mCommonListView.getListView().setSelection(adapter.getCount() - 1);
		}

		// Hides the reference footer and refreshes the timer and the doctor fragment with
		// mProblemDetail, which can still be null before the detail loads.
		showReferenceView(false);
		updateMyProblemTimer(mProblemDetail);
		updateMyProblemDocBottomFragment(mProblemDetail);
	}

	private void updateMyProblemDocBottomFragment(ProblemDetail p) {
		// This null check is needed because onContinueCreate calls updateContentList before it
		// creates this fragment.
		if (mMyProblemDocBottomFragment != null) {
			mMyProblemDocBottomFragment.updateView(p);
		}
	}

	private void updateMyProblemTimer(ProblemDetail p) {
		// This null check is needed because onContinueCreate calls updateContentList before
		// initMyProblemTimer runs.
		if (mMyProblemTimer != null) {
			mMyProblemTimer.updateView(this, p);
		}
	}

	@Deprecated
	private boolean isContentValid() {
		boolean valid = true;
		if (getProblemStatus() == 0) {
			int textLength = 0;
			boolean hasMedia = false;
			for (int i = 0; i < mLocalPosts.size(); i++) {
				ProblemPost post = (ProblemPost) mLocalPosts.get(i);
				if (post.getContentType() != 119 && post.getContentType() != 67) {
					textLength += post.getContent().length();
				} else {
					hasMedia = true;
				}
			}
			if (textLength <= CONTENT_LENGTH_THRESHOLD && !hasMedia) {
				valid = false;
			}
		}
		return valid;
	}

	private ArrayList<Post> loadUnpostProblem() {
		ArrayList<Post> posts = new ArrayList<Post>();
		SharedPreferences prefs = getSharedPreferences(
				SHARE_PREF_UNPOST_PROBLEMS, MODE_PRIVATE);
		String savedString = prefs.getString(getProblemId(), null);
		// Stored as a JSON array under the problem id. A malformed entry is skipped alone, and a
		// malformed array yields an empty list.
		if (savedString != null) {
			prefs.edit().remove(getProblemId());
			try {
				JSONArray jsonPosts = new JSONArray(savedString);

				for (int i = 0; i < jsonPosts.length(); i++) {
					try {
						ProblemPost post = jsonObject2LocalPost(jsonPosts
								.getJSONObject(i));
						posts.add(post);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return posts;
	}

	/**
	 * From mSyncedPosts, only ProblemPost items not yet marked synchronized are saved. Every entry
	 * of mLocalPosts is saved and cast to ProblemPost, so that list must hold only ProblemPost.
	 * commit() writes synchronously.
	 */
	final void saveUnpostProblem() {
		JSONArray jsonPosts = new JSONArray();

		for (Post post : mSyncedPosts) {
			if (post instanceof ProblemPost) {
				ProblemPost lpost = (ProblemPost) post;

				if (!lpost.isSynchronized()) {
					try {
						jsonPosts.put(localPost2JSONObject(lpost));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}

		for (Post post : mLocalPosts) {
			ProblemPost lpost = (ProblemPost) post;
			try {
				jsonPosts.put(localPost2JSONObject(lpost));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		SharedPreferences prefs = getSharedPreferences(
				SHARE_PREF_UNPOST_PROBLEMS, MODE_PRIVATE);
		// Replaces any array saved earlier under the same problem id.
		prefs.edit().putString(getProblemId(), jsonPosts.toString())
				.commit();
	}

	final void clearUnpostProblem(String localProblemId) {
		SharedPreferences prefs = getSharedPreferences(
				SHARE_PREF_UNPOST_PROBLEMS, MODE_PRIVATE);
		// commit() writes synchronously, so the data is gone before this method returns.
		prefs.edit().remove(localProblemId).commit();
	}

	final boolean hasDoctorReply() {
		// A doctor has replied when a doctor id is present.
		return !TextUtils.isEmpty(getDoctorId());
	}

	public void onItemLongClick(final Post post) {
		ChoiceDialogFragment choiceDialog = new ChoiceDialogFragment();

		// Content type 49 offers copy, and removable posts offer resend and delete; with no
		// buttons, no dialog is shown.
		if (post.getContentType() == 49) {
			choiceDialog.addButton(R.drawable.myproblem_dialog_icon_copy,
					getString(R.string.myproblem_copy));
		}

		if (post.removable()) {
			choiceDialog.addButton(R.drawable.myproblem_dialog_icon_resend,
					getString(R.string.myproblem_resend));
			choiceDialog.addButton(R.drawable.myproblem_dialog_icon_delete,
					getString(R.string.myproblem_delete));
		}

		if (choiceDialog.getButtonTitles().size() == 0) {
			return;
		}

		choiceDialog.hideTitle = true;
		choiceDialog.setOnButtonClickListener(new PostActionDialogListener(this,
				post, choiceDialog));

		// 长按对话框显示标题
		choiceDialog.setTitle(getString(R.string.myproblem_msg_operation));
		showDialog(choiceDialog, "");

	}

	private ProblemPost jsonObject2LocalPost(JSONObject jsonpost)
			throws JSONException {
		ProblemPost post = new ProblemPost();
		// These keys must match localPost2JSONObject. "user_type", "content_type", "post_id" and
		// "is_synchronized" are required and throw when missing; the other fields default to "" or
		// 0.
		post.setContent(jsonpost.optString("content"));
		post.setUserType(jsonpost.getInt("user_type"));
		post.setContentType(jsonpost.getInt("content_type"));
		post.setMediaURI(jsonpost.optString("media_uri"));
		post.setFormattedContent(jsonpost.optString("formatted_content"));
		post.setStatus(jsonpost.optInt("status"));
		post.setPostId(jsonpost.getInt("post_id"));
		post.setRemoteURI(jsonpost.optString("remote_uri"));
		post.setSynchronized(jsonpost.getBoolean("is_synchronized"));
		return post;
	}

	private JSONObject localPost2JSONObject(ProblemPost post)
			throws JSONException {
		JSONObject jsonpost = new JSONObject();
		// JSONObject.put with a null value removes the key, so a null content or URI is read back
		// by optString as "".
		jsonpost.put("content", post.getContent());
		jsonpost.put("user_type", post.getUserType());
		jsonpost.put("content_type", post.getContentType());
		jsonpost.put("media_uri", post.getMediaURI());
		jsonpost.put("formatted_content", post.getFormattedContent());
		jsonpost.put("status", post.getStatus());
		jsonpost.put("post_id", post.getPostId());
		jsonpost.put("remote_uri", post.getRemoteURI());
		jsonpost.put("is_synchronized", post.isSynchronized());
		return jsonpost;
	}

	final void Repost(Post post) {
		// Moves the post from the synced group to the local group, refreshes the list and
		// schedules sending again.
		mSyncedPosts.remove(post);
		mLocalPosts.add(post);

		updateContentList();
		postContent();
	}

	final boolean checkFirstTextPost(Post post) {
		// Only the first text of a new problem in status 0 or 8 is checked: 9 characters fail and
		// 10 pass.
		return !isNewProblem()
				|| (getProblemStatus() != 0 && getProblemStatus() != 8)
				|| post.getContent().length() >= CONTENT_LENGTH_THRESHOLD;
	}

	final void setPatientProfile() {
		ArrayList<PatientProfile> p = PatientProfileStore.getInstance()
				.getLocalData();
		// Remote profiles are fetched only when the local list is null, not when it is empty;
		// PatientProfilesCallback receives the reply.
		if (p == null) {
			PatientProfileStore.getInstance().getRemoteData(this,
					new PatientProfilesCallback(this));
		}
	}
}
