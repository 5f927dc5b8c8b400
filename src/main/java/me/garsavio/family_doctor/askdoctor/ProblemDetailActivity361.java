/*
 * Shows one question thread as a grouped list. A single ProblemDetailOperation fetches the whole
 * ProblemDetail. parseProblemDetail copies it into this activity's fields, adds each post group to
 * ProblemDetailAdapter with an optional time label, and queues uncached audio for download.
 * viewProblemPost handles a tapped post: it opens images, or plays audio through one shared
 * MediaPlayer, downloading the file first when no local copy exists. updateDoctorView builds a
 * header from mProblemDetail, so it must run after parseProblemDetail. Playback state lives in
 * mPlayer and mCurPlayingAudioPost, and closeAudio clears it, also on pause.
 */
package me.garsavio.family_doctor.askdoctor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.RefreshableNLoadMoreListActivity40;
import me.garsavio.base.activity.ViewPhotoActivity;
import me.garsavio.base.dialog.DialogUtils;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.processor.GeneralProcessor;
import me.garsavio.model.app.AppServerConfig;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.PostContent;
import me.garsavio.model.data.PostGroup;
import me.garsavio.model.data.ProblemDetail;
import me.garsavio.model.network.AudioLoader;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.ProblemDetailOperation;
import me.garsavio.utils.storage.AppStorage;
import me.garsavio.utils.time.TimeFormatter;

public abstract class ProblemDetailActivity361 extends RefreshableNLoadMoreListActivity40<Post>
{
	/**
	 * Dialog ids resolved in onCreateDialog: COPY_DIALOG builds the copy list, LOADING_LINK_DIALOG
	 * a progress dialog with a cancel listener.
	 */
	private static final int COPY_DIALOG = 77;
	private static final int LOADING_LINK_DIALOG = 71;

	/**
	 * The post whose audio is playing, compared by reference in playAudio so a second tap on the
	 * same post stops it; null when nothing plays.
	 */
	private Post mCurPlayingAudioPost;
	protected boolean isOnlineReferral;
	private String mDoctorId;
	protected View mDoctorInfoView;
	private String mDoctorName;
	private String mDoctorPortrait;

	protected ProblemDetail mProblemDetail;

	private boolean mIsProblemMine;
	private MediaPlayer mPlayer;
	private String mProblemId;
	/**
	 * -1 means no status seen yet, so the first setProblemStatus call does not count as a change.
	 */
	private int mProblemStatus = -1;
	/**
	 * Bit 15, value 32768.
	 */
	public final static int RESULT_STATUS_CHANGED_FLAG = 1 << 15;
	private boolean mProblemStatusChanged = false;
	/**
	 * -1 until parseExtras reads f2 or parseProblemDetail copies the clinic id from the loaded
	 * detail.
	 */
	private int mClinicId = -1;
	protected String mExceedFreeLimitStr = null;
	String mToCopyText = null;

	/**
	 * Scans for the first content of type 119 whose status is 49 or 50, starts one AudioLoader
	 * request for it and returns. The adapter is refreshed here only when no entry qualifies,
	 * which includes an empty list.
	 */
	final void batchDownloadAudioFile(List<PostContent> audiosByIndex)
	{
		Iterator localIterator = audiosByIndex.iterator();
		while (localIterator.hasNext())
		{
			PostContent localProblemDetailVoiceContent = (PostContent) localIterator.next();
			if ((localProblemDetailVoiceContent.getContentType() == 119) && ((localProblemDetailVoiceContent.getStatus() == 49) || (localProblemDetailVoiceContent.getStatus() == 50)))
			{
				// Only the first pending audio is requested here; the listener receives the whole list
				String url = AppServerConfig.getMediaImageUrl(localProblemDetailVoiceContent.getMediaURI());
				String fileName = getAudioFileName(localProblemDetailVoiceContent.getMediaURI());
				AudioLoader.sharedInstance(this).loadAudio(url, fileName,
						new AudioDurationListener(this, fileName, localProblemDetailVoiceContent, audiosByIndex));
				return;
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Loads one remote audio file and hands the post to AudioDownloadListener with the same local
	 * file name that viewProblemPost checks for existence.
	 */
	private void downloadAudioFile(String mediaURI, Post voiceContent)
	{
		String fileName = getAudioFileName(mediaURI);
		AudioLoader localGetAudioLoader = AudioLoader.sharedInstance(this);
		String url = AppServerConfig.getMediaImageUrl(mediaURI);

		localGetAudioLoader.loadAudio(url, fileName, new AudioDownloadListener(this, fileName, voiceContent));
	}

	/**
	 * Maps a media URI to its cache path under the temp audio directory; download, existence check
	 * and playback all go through this, so they agree on the file.
	 */
	private String getAudioFileName(String mediaURI)
	{
		return AppStorage.getTempAudioPath() + AppServerConfig.getLocalMediaFileName(mediaURI);
	}

	/**
	 * Returns the length in whole seconds, rounded up: 1500 ms gives ceil(1.5) = 2, and 0 ms gives
	 * 0. Returns -1 when the file can't be set or prepared. The temporary player is released in
	 * finally on every path.
	 */
	final int getAudioSeconds(String fileName)
	{
		int duration = -1;
		MediaPlayer localMediaPlayer = null;
		localMediaPlayer = new MediaPlayer();
		try
		{
			localMediaPlayer.setDataSource(fileName);
			localMediaPlayer.prepare();
			duration = (int) Math.ceil(localMediaPlayer.getDuration() / 1000.0);
			return duration;
		}
		catch (IllegalArgumentException localIllegalArgumentException)
		{
			localIllegalArgumentException.printStackTrace();
			return duration;
		}
		catch (IllegalStateException localIllegalStateException)
		{
			localIllegalStateException.printStackTrace();
			return duration;
		}
		catch (IOException localIOException)
		{
			localIOException.printStackTrace();
		}
		finally
		{
			localMediaPlayer.release();
		}
		return duration;
	}

	/**
	 * Toggles playback. Any running animation is stopped first. A second call with the same post
	 * then stops the audio. A different post resets the shared player, or creates it with
	 * completion and error listeners, and starts the new file.
	 */
	final void playAudio(String path, Post voicePost)
	{
		if (this.mCurPlayingAudioPost != null)
			((ProblemDetailAdapter) mAdapter).stopAudioAnim(this.mCurPlayingAudioPost);

		if (voicePost == this.mCurPlayingAudioPost)
		{
			closeAudio();
			this.mCurPlayingAudioPost = null;
			return;
		}
		else
		{
			this.mCurPlayingAudioPost = voicePost;
			((ProblemDetailAdapter) mAdapter).playingAudioAnim(this.mCurPlayingAudioPost);

			// reset returns the existing player to the idle state so setDataSource may be called
			// again.
			if (this.mPlayer != null)
			{
				this.mPlayer.reset();
			}
			else
			{
				mPlayer = new MediaPlayer();
				mPlayer.setOnCompletionListener(new AudioCompletionListener(this));
				mPlayer.setOnErrorListener(new AudioErrorListener(this));
			}

			try
			{
				mPlayer.setDataSource(path);
				mPlayer.prepare();
				mPlayer.start();
			}
			catch (IllegalArgumentException localIllegalArgumentException)
			{
				// On any failure closeAudio releases the player and clears the current post, so
				// the next call starts from a fresh MediaPlayer.
				localIllegalArgumentException.printStackTrace();
				closeAudio();
			}
			catch (IllegalStateException localIllegalStateException)
			{
				localIllegalStateException.printStackTrace();
				closeAudio();
			}
			catch (IOException localIOException)
			{
				localIOException.printStackTrace();
				closeAudio();
			}
			return;
		}
	}

	/**
	 * Releases and nulls the player so playAudio builds a new one, and stops the animation of the
	 * playing post; does nothing when neither is set.
	 */
	protected void closeAudio()
	{
		if (mPlayer != null)
		{
			mPlayer.reset();
			mPlayer.release();
			this.mPlayer = null;
		}
		if (mCurPlayingAudioPost != null)
		{
			((ProblemDetailAdapter) mAdapter).stopAudioAnim(mCurPlayingAudioPost);
			mCurPlayingAudioPost = null;
		}
	}

	protected int getClinicId()
	{
		return mClinicId;
	}

	protected String getDoctorId()
	{
		return mDoctorId;
	}

	protected String getDoctorName()
	{
		return mDoctorName;
	}

	protected String getDoctorPortrait()
	{
		return mDoctorPortrait;
	}

	@Override
	protected GroupedAdapter<Post> getListAdapter()
	{
		return new ProblemDetailAdapter(this);
	}

	/**
	 * start and count are ignored: one operation fetches the whole thread, which is why
	 * onContinueCreate turns load-more off.
	 */
	@Override
	protected Operation getLoadDataWebOperation(int start, int count)
	{
		return new ProblemDetailOperation(this.mProblemId, getWebOperationCallback());
	}

	/**
	 * Removes anchor markup but keeps the link text: it copies the text before each '<a href=',
	 * skips to the next '>', and copies up to '</a>'. Example: 'see <a href=x>doc</a> now' gives
	 * 'see doc now'. If no '>' follows, the rest is kept unchanged from '<a href=' on. If '>' is
	 * found but no '</a>' follows, the opening tag is dropped and the rest kept. The post content
	 * must not be null.
	 */
	protected String getPlainContent(Post content)
	{
		String itemContent = content.getContent();
		StringBuilder builder = new StringBuilder();

		while (itemContent.contains("<a href="))
		{
			builder.append(itemContent.substring(0, itemContent.indexOf("<a href=")));
			itemContent = itemContent.substring(itemContent.indexOf("<a href="));
			if (itemContent.contains(">"))
			{
				itemContent = itemContent.substring(itemContent.indexOf(">") + 1);
				if (itemContent.contains("</a>"))
				{
					builder.append(itemContent.substring(0, itemContent.indexOf("</a>")));
					itemContent = itemContent.substring(itemContent.indexOf("</a>") + 4);
				}
				else
				{
					break;
				}
			}
			else
			{
				break;
			}
		}

		if (itemContent.length() != 0)
			builder.append(itemContent);

		return builder.toString();
	}

	protected String getProblemId()
	{
		return mProblemId;
	}

	protected int getProblemStatus()
	{
		return this.mProblemStatus;
	}

	protected OperationCallback getWebOperationCallback()
	{
		return new ProblemDetailLoadListener(this);
	}

	protected boolean isProblemMine()
	{
		return mIsProblemMine;
	}

	public boolean isProblemStatusChanged()
	{
		return this.mProblemStatusChanged;
	}

	@Override
	public void onContinueCreate(Bundle savedInstanceState)
	{
		super.onContinueCreate(savedInstanceState);
		// The whole thread arrives in one load, so paging stays off; the transparent selector
		// hides the row press highlight.
		mCommonListView.getListView().setLoadMoreEnabled(false);
		mCommonListView.getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	}

	@Override
	protected Dialog onCreateDialog(int paramInt)
	{
		switch (paramInt)
		{
		case LOADING_LINK_DIALOG:
			return DialogUtils.createProgressDialog(this, getString(R.string.loading),
					new DialogCancelListener(this));
		case COPY_DIALOG:
			return new AlertDialog.Builder(this).setItems(R.array.copy, new CopyTextDialogListener(this)).setTitle(getString(R.string.copy_hint)).create();
		default:
			return super.onCreateDialog(paramInt);
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Stops and frees the player whenever the screen leaves the foreground.
		closeAudio();
	}

	@Override
	protected void parseExtras()
	{
		super.parseExtras();
		Bundle localBundle = getIntent().getExtras();
		// Without extras the problem id keeps its value; with extras but no f1 it becomes an empty
		// string.
		if (localBundle != null)
		{
			if (localBundle.containsKey("f1"))
				mProblemId = localBundle.getString("f1");
			else
				mProblemId = "";
			mClinicId = localBundle.getInt("f2", -1);
		}
		// A data URI with a query overrides the extras; if it lacks problem_id, getQueryParameter
		// returns null and so does the id.
		Uri localUri = getIntent().getData();
		if ((localUri != null) && (localUri.getQuery() != null))
			mProblemId = localUri.getQueryParameter("problem_id");
	}

	/**
	 * Copies the detail into fields and the adapter. The status goes through setProblemStatus so
	 * changes are tracked, post groups become adapter groups, and audio contents are marked by
	 * whether their file is already cached.
	 */
	protected void parseProblemDetail(ProblemDetail detail)
	{
		ProblemDetailAdapter adapter = (ProblemDetailAdapter) mAdapter;
		mProblemDetail = detail;
		mProblemId = detail.getProblemId();
		setProblemStatus(detail.getProblemStatus());

		// Must be set before the loop, since the time-label rule calls isProblemMine.
		this.mIsProblemMine = detail.isMine();
		this.mDoctorPortrait = detail.getDoctorImageUrl();
		this.mClinicId = detail.getClinicId();
		this.mDoctorId = detail.getDoctorId();
		this.mDoctorName = detail.getDoctorName();
		this.mExceedFreeLimitStr = detail.getExceedLimitStr();
		this.isOnlineReferral = detail.isOnlineReferral();
		List<PostGroup> postList = detail.getPostList();
		int i = 0;
		long lastTime = 0;
		while (i < postList.size())
		{
			PostGroup curPostGroup = postList.get(i);
			List posts = curPostGroup.getPostList();
			// Empty groups are skipped and don't update lastTime.
			if (posts.isEmpty())
			{
				i++;
				continue;
			}
			Post firstPost = (Post) posts.get(0);
			long curTime = curPostGroup.getCreatedTime().getTime();
			String timeString = TimeFormatter.getRelativeTimeRepresentation(this, curPostGroup.getCreatedTime());
			String time = null;
			// Label rule by the first post's user type. Type 67 shows the fast-answer text,
			// falling back to the relative time. Type 49 shows the relative time at index 0, or,
			// when isProblemMine is true, when more than 300000 ms passed since the previous
			// non-empty group: 10:00 then 10:06 gets a label, 10:00 then 10:03 does not. Other
			// types get null.
			if (firstPost.getUserType() == 67)
			{
				time = curPostGroup.getFastAnswerInfo();
				if (TextUtils.isEmpty(time))
				{
					time = timeString;
				}
			}
			else
			{
				if (firstPost.getUserType() == 49)
				{
					if ((isProblemMine() && curTime - lastTime > 300000) || i == 0)
					{
						time = timeString;
					}
				}
			}

			adapter.addGroup(time, (String) null, posts);
			lastTime = curTime;
			i++;
		}

		List<PostContent> audiosByIndex = new ArrayList<PostContent>();
		for (PostGroup group : detail.getPostList())
		{
			for (PostContent content : group.getPostList())
			{
				// Type 119 contents with a cached file get their length in seconds as content and
				// status 65; the rest get null content and status 49 and are queued for
				// batchDownloadAudioFile.
				if (content.getContentType() == 119)
				{
					String fileName = getAudioFileName(content.getMediaURI());
					File localFile = new File(fileName);
					if (localFile.exists())
					{
						content.setContent(String.valueOf(getAudioSeconds(fileName)));
						content.setStatus(65);
					}
					else
					{
						content.setContent(null);
						content.setStatus(49);
						audiosByIndex.add(content);
					}
				}
			}
		}
		batchDownloadAudioFile(audiosByIndex);

		adapter.setPortraitImageUrl(mDoctorPortrait);
		adapter.setDoctorName(detail.getDoctorName());
		adapter.setDoctorTitle(detail.getDoctorTitle());
		adapter.setDoctorId(detail.getDoctorId());
		adapter.setSummary(detail.getSummary());
		adapter.setReaskTime(detail.getReaskTimes());
		adapter.setReaskTimeLimit(detail.getReaskLimit());
		adapter.setProblemId(this.mProblemId);
	}

	protected void setIsProblemMine(boolean enable)
	{
		this.mIsProblemMine = enable;
	}

	protected void setProblemId(String id)
	{
		this.mProblemId = id;
	}

	/**
	 * The first status replaces -1 without marking a change. Any later different value sets
	 * mProblemStatusChanged, which nothing here resets: -1 then 2 leaves it false, while 2 then 3
	 * makes it true.
	 */
	protected void setProblemStatus(int status)
	{
		if ((mProblemStatus != -1) && (mProblemStatus != status))
			mProblemStatusChanged = true;
		mProblemStatus = status;
	}

	protected void updateBottomPanel()
	{

	}

	protected void updateContentList()
	{
		updateDoctorView();
	}

	protected void updateDoctorView()
	{
		ProblemDetailActivity361$DoctorInfoHolder holder;
		// The header is inflated, bound and added to the list once; later calls fetch the holder
		// from the view tag. mProblemDetail must already be set, or the reads below fail.
		if (mDoctorInfoView == null)
		{
			mDoctorInfoView = LayoutInflater.from(this).inflate(R.layout.header_doctor_info, mCommonListView.getListView(), false);
			holder = new ProblemDetailActivity361$DoctorInfoHolder();
			((GeneralProcessor) ProcessorLookup.adaptProcessor(ProblemDetailActivity361$DoctorInfoHolder.class)).bindViews(holder, mDoctorInfoView);
			mDoctorInfoView.setTag(holder);
			mCommonListView.getListView().addHeaderView(mDoctorInfoView);
		}
		else
		{
			holder = (ProblemDetailActivity361$DoctorInfoHolder) mDoctorInfoView.getTag();
		}
		// There is no doctor when getDoctor is null or the doctor id is empty; then only the
		// clinic name, if any, is shown.
		if ((mProblemDetail.getDoctor() == null) || (TextUtils.isEmpty(mProblemDetail.getDoctorId())))
		{
			holder.doctorLayout.setVisibility(View.GONE);
			holder.noDoctorLayout.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(mProblemDetail.getClinicName()))
			{
				holder.noDoctorClinic.setVisibility(View.VISIBLE);
				holder.noDoctorClinic.setText(mProblemDetail.getClinicName());
			}
			else
			{
				holder.noDoctorClinic.setVisibility(View.GONE);
			}
		}
		else
		{
			holder.doctorLayout.setVisibility(View.VISIBLE);
			holder.noDoctorLayout.setVisibility(View.GONE);

			// A non-empty image URL is loaded remotely with the default portrait set first;
			// otherwise the default drawable is shown directly.
			if (!TextUtils.isEmpty(mProblemDetail.getDoctorImageUrl()))
			{
				holder.portrait.setDefaultResourceId(R.drawable.default_doc_portrait);
				holder.portrait.setImageURL(mProblemDetail.getDoctorImageUrl(), this);
			}
			else
			{
				holder.portrait.setImageResource(R.drawable.default_doc_portrait);
			}
			holder.name.setText(mProblemDetail.getDoctorName());
			holder.hospital.setText(mProblemDetail.getDoctor().mHospital);

			if (TextUtils.isEmpty(mProblemDetail.getClinicName()))
			{
				holder.clinic.setVisibility(View.GONE);
			}
			else
			{
				holder.clinic.setVisibility(View.VISIBLE);
				holder.clinic.setText(mProblemDetail.getClinicName());
			}

			if (TextUtils.isEmpty(mProblemDetail.getDoctor().mTitle))
			{
				holder.title.setVisibility(View.GONE);
			}
			else
			{
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(mProblemDetail.getDoctor().mTitle);
			}
			// The click listener is attached only when a doctor is shown.
			mDoctorInfoView.setOnClickListener(new DoctorDetailClickListener(this));

			TextView onlineReferralTip = holder.onlineReferralTip;
			int visibility = mProblemDetail.isOnlineReferral() ? View.VISIBLE : View.GONE;
			onlineReferralTip.setVisibility(visibility);
		}
	}

	public void viewProblemPost(Post post)
	{
		viewProblemPost(post, null);
	}

	public void viewProblemPost(Post post, View view)
	{
		// Posts with user type 119 or content type 49 are ignored.
		if ((post.getUserType() == 119) || (post.getContentType() == 49))
			return;
		String path;
		// For type 67, a remote post passes the full media URL under key j5, and a local one
		// passes the raw URI under j4.
		if (post.getContentType() == 67)
		{
			if (post.isMediaRemote())
			{
				String selectUrl = AppServerConfig.getMediaImageUrl(post.getMediaURI());
				NV.o(this, ViewPhotoActivity.class, "j5", selectUrl);
			}
			else
			{
				NV.o(this, ViewPhotoActivity.class, "j4", post.getMediaURI());
			}
		}
		else{
			// For type 119, a remote URI is mapped to its cache path; if that file is missing, the
			// download starts and this call returns without playing. A local URI is played as it
			// is.
			if (post.getContentType() == 119)
			{
				path = post.getMediaURI();
				if (post.isMediaRemote())
				{
					path = getAudioFileName(path);
					File audioFile = new File(path);
					if (!audioFile.exists())
					{
						downloadAudioFile(post.getMediaURI(), post);
						return;
					}
				}
				playAudio(path, post);
			}
		}
	}
}
