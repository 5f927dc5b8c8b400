/*
 * Shows a patient's health archive as three swipeable pages (basic info, health history, habits)
 * under tab labels with a sliding cursor image, filling each page from its own API response.
 * onCreate builds the pager, page holders and click listeners; onContinueCreate settles mEhrId and
 * starts the three fetches, and the three init...View methods, which take those response types,
 * fill the pages. Edits such as setIdentityCard's are kept in basicInfoModifyItem and posted by
 * updateBasicInfo from onBackPressed when hasItemChanged. A chosen avatar photo is scaled, then
 * uploaded with a progress dialog.
 */
package me.garsavio.family_doctor.healtharchive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.holder.BasicInfoHolder;
import me.garsavio.family_doctor.healtharchive.holder.HealthHabitHolder;
import me.garsavio.family_doctor.healtharchive.holder.HealthHistoryHolder;
import me.garsavio.family_doctor.healtharchive.info.HabitContainer;
import me.garsavio.family_doctor.healtharchive.info.HealthHistory;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.MediaUploader;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(id=R.layout.health_archive_layout)
public class HealthArchiveActivity extends CYSupportNetworkActivity implements OnIdentityCardSetListener
{
	@ViewBinding(id=R.id.activity_health_profile_iv_avatar)
	WebImageView mAvatarView;
	public final String DIALOG_CHOOSE = "HealthArchiveActivity.Dialog_choose";

	/**
	 * -1 means no id came with the intent; onContinueCreate then falls back to the locally stored
	 * record, and fetchBasicInfo refuses to request with it.
	 */
	@IntentArgs(key="z0")
	int mEhrId = -1;
	/**
	 * Page index 0 to 2 that InitViewPager opens first; read from the intent extras.
	 */
	@IntentArgs(key="current_tab")
	int mCurrentTab = 0;
	HabitContainer mHabitInfo;
	HealthHistory mHealthHistory;
	EhrResponse mHealthPersonalDetail;
	int mOffset = 0;
	int mCurrentPageIndex = 0;
	ViewPager mViewPager;
	ImageView mImageView;

	BasicInfoHolder mBasicInfoViewHolder = new BasicInfoHolder();
	private HealthHistoryHolder mHealthHistoryViewHolder = new HealthHistoryHolder();
	private HealthHabitHolder mHabitViewHolder = new HealthHabitHolder();

	private TextView mBasicInfoTV;
	private TextView mHealthHistoryTV;
	private TextView mHabitTV;

	private View mBasicInfoView;
	private View mHealthHistoryView;
	private View mHabitView;
	private List<View> mViewList;
	/**
	 * Holds the user's basic-info edits; getBasicInfoSendData sends only its non-empty or positive
	 * fields, and onBackPressed posts them when hasItemChanged.
	 */
	public BasicInfoModifyItem basicInfoModifyItem = new BasicInfoModifyItem();
	/**
	 * When set by the intent, leaving the screen opens MainTabActivity with f0 = 1 before
	 * finishing.
	 */
	@IntentArgs(key="k1")
	boolean isPush = false;
	/**
	 * Cleared by initBasicInfoView when the processed identity card comes back empty, set again by
	 * setIdentityCard.
	 */
	boolean mHasIdentityCard = true;
	/**
	 * Display width in pixels, measured in InitImageView.
	 */
	int mScreenWidth;

	@ClickResponder(id=2131493053)
	protected void onAvatarLayoutClick(View view)
	{
		FamilyDoctorChoosePhotoFragment fragment = FamilyDoctorChoosePhotoFragment.getNewInstance();
		fragment.setPhotoCompletedCallback(new HealthArchivePhotoCallback(this));
		fragment.setNeedCrop(true, 1, 1);
		fragment.setTitle("更改头像");
		fragment.setDismissOnItemClick(false);
		showDialog(fragment, "upload_icon");
	}

	@Override
	public void onBackPressed()
	{
		// Pending basic-info edits are posted first, so they are sent whichever branch below is
		// taken.
		if (this.basicInfoModifyItem.hasItemChanged())
		{
			updateBasicInfo();
		}
		if (isPush)
		{
			NV.o(this, MainTabActivity.class, new Object[] { "f0", Integer.valueOf(1) });
			finish();
		}
		super.onBackPressed();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState)
	{
		super.onContinueCreate(savedInstanceState);
		// Uses the same upload_icon tag as onAvatarLayoutClick so an open chooser gets a callback
		// bound to this activity instance.
		FamilyDoctorChoosePhotoFragment.restoreCallback(this, "upload_icon", new HealthArchivePhotoCallback(this));
		setTitle("健康档案");
		// With no id from the intent, the id of the locally cached record is used; if none is
		// cached it stays -1 and fetchBasicInfo shows a toast instead of requesting.
		if (this.mEhrId == -1)
		{
			EhrResponse data = HealthPersonalManager.getInstance(this).getLocalData();
			if (data != null)
			{
				this.mEhrId = data.mEhrId;
			}
		}
		fetchEhrInfo();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// initView runs after super.onCreate and finds its views by id in the activity's layout.
		initView();
	}

	@Override
	public void setIdentityCard(String value)
	{
		// Empty input leaves both the stored edit and the display unchanged.
		if (TextUtils.isEmpty(value))
		{
			return;
		}
		this.basicInfoModifyItem.mIdentityCard = value;
		// The raw value is kept for upload, while only the form returned by SensitiveInfoUtil is
		// displayed.
		String strIdentityCard = SensitiveInfoUtil.processIdentityCard(value);
		if (!TextUtils.isEmpty(strIdentityCard))
		{
			this.mBasicInfoViewHolder.identityCardTV.setText(strIdentityCard);
		}
		this.mHasIdentityCard = true;
	}

	private void InitImageView()
	{
		this.mImageView = ((ImageView)findViewById(R.id.cursor));
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		this.mScreenWidth = dm.widthPixels;
		Bitmap tabLineBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tabline);
		int bitmapWidth = tabLineBitmap.getWidth();
		// Stretches the tab-line image to one third of the screen, one tab wide; mScreenWidth / 3
		// is integer division. Example: 1080 px width and a 120 px bitmap give 360 / 120 = 3.0
		// horizontally, with height left at 1.0.
		float scale = (float)(this.mScreenWidth / 3) / bitmapWidth;
		Matrix matrix = new Matrix();
		matrix.postScale(scale, 1.0F);
		this.mImageView.setImageMatrix(matrix);
	}

	private void InitTextView()
	{
		this.mBasicInfoTV = ((TextView)findViewById(R.id.text1));
		this.mHealthHistoryTV = ((TextView)findViewById(R.id.text2));
		this.mHabitTV = ((TextView)findViewById(R.id.text3));

		// Each tab label hands its page index 0, 1 or 2 to TabClickListener.
		this.mBasicInfoTV.setOnClickListener(new TabClickListener(this, 0));
		this.mHealthHistoryTV.setOnClickListener(new TabClickListener(this, 1));
		this.mHabitTV.setOnClickListener(new TabClickListener(this, 2));
	}

	private void InitViewPager()
	{
		this.mViewPager = ((ViewPager)findViewById(R.id.vPager));
		// List order fixes the page indices: 0 basic info, 1 health history, 2 habits, matching
		// the tab labels and changeTitleColor.
		this.mViewList = new ArrayList();
		LayoutInflater mInflater = getLayoutInflater();

		this.mBasicInfoView = mInflater.inflate(R.layout.fragment_patient_basic_info, null);

		this.mHealthHistoryView = mInflater.inflate(R.layout.fragment_patient_health_history_info, null);

		this.mHabitView = mInflater.inflate(R.layout.fragment_patient_habit_info, null);

		this.mViewList.add(this.mBasicInfoView);
		this.mViewList.add(this.mHealthHistoryView);
		this.mViewList.add(this.mHabitView);

		HealthArchivePageAdapter mAdapter = new HealthArchivePageAdapter(this.mViewList);

		this.mViewPager.setAdapter(mAdapter);
		this.mViewPager.setOnPageChangeListener(new PageChangeListener(this, (byte)0));
		// Opens the tab given in the intent, 0 by default.
		this.mViewPager.setCurrentItem(this.mCurrentTab);

		// Holders can bind child views only after inflation, and
		// addOnClickListenerForBasicInfoView needs the basic-info holder bound, so this order must
		// stay.
		this.mBasicInfoViewHolder.initViewHolder(this.mBasicInfoView);
		this.mHealthHistoryViewHolder.InitViewHolder(this.mHealthHistoryView);
		this.mHabitViewHolder.InitViewHolder(this.mHabitView);

		addOnClickListenerForBasicInfoView();
	}

	private void addHealthHistoryItem(OperationItem item, String type)
	{
		// Only the four known history types map to a section; any other type adds nothing.
		LinearLayout mLayout = getLayoutByType(type);

		if (mLayout != null)
		{
			LinearLayout layout = (LinearLayout)getLayoutInflater().inflate(R.layout.health_history_single_item, null);

			// The row id comes from item.id, which must parse as an int or parseInt throws
			// NumberFormatException.
			layout.setId(Integer.parseInt(item.id));
			mLayout.addView(layout);

			TextView title = (TextView)layout.findViewById(R.id.title_tv);
			title.setText(item.title);

			TextView subtitle = (TextView)layout.findViewById(R.id.subtitle_tv);

			subtitle.setText(item.subTitle);

			View.OnClickListener listener = getItemDetailClickListenerByType(item, type);

			if (listener != null)
			{
				layout.setOnClickListener(listener);

				// A divider follows each row that got a detail listener; each of the four known
				// types gets one.
				LinearLayout divider = (LinearLayout)getLayoutInflater().inflate(R.layout.health_history_item_divider, null);

				mLayout.addView(divider);
			}
		}
	}

	private void addOnClickListenerForBasicInfoView()
	{
		this.mBasicInfoViewHolder.identityCardLayout.setOnClickListener(getBasicInfoItemListenerByType(ProfileItemType.IDENTITY_CARD));

		this.mBasicInfoViewHolder.heightLayout.setOnClickListener(getBasicInfoItemListenerByType(ProfileItemType.HEIGHT));

		this.mBasicInfoViewHolder.weightLayout.setOnClickListener(getBasicInfoItemListenerByType(ProfileItemType.WEIGHT));

		this.mBasicInfoViewHolder.marriageLayout.setOnClickListener(getBasicInfoItemListenerByType(ProfileItemType.MARRIAGE));

		this.mBasicInfoViewHolder.hasGivenBirthLayout.setOnClickListener(getBasicInfoItemListenerByType(ProfileItemType.GIVEN_BIRTH));

		this.mBasicInfoViewHolder.pregnantLayout.setOnClickListener(getBasicInfoItemListenerByType(ProfileItemType.PREGNANT));

		this.mBasicInfoViewHolder.dueDateLayout.setOnClickListener(getBasicInfoItemListenerByType(ProfileItemType.DUE_DATE));
	}

	final void changeTitleColor(int index)
	{
		// The selected tab gets the pressed colour and the other two the unselected one; an index
		// outside 0 to 2 changes nothing.
		int orange = getResources().getColor(R.color.color_bottom_text_press);

		int gray = getResources().getColor(R.color.text_unselected);
		switch (index)
		{
		case 0:
			this.mBasicInfoTV.setTextColor(orange);

			this.mHealthHistoryTV.setTextColor(gray);

			this.mHabitTV.setTextColor(gray);
			break;
		case 1:
			this.mBasicInfoTV.setTextColor(gray);

			this.mHealthHistoryTV.setTextColor(orange);

			this.mHabitTV.setTextColor(gray);
			break;
		case 2:
			this.mBasicInfoTV.setTextColor(gray);

			this.mHealthHistoryTV.setTextColor(gray);

			this.mHabitTV.setTextColor(orange);
		}
	}

	private void fetchBasicInfo()
	{
		String url;
		// -1 stands for no record, so only a toast is shown and no request is made.
		if (this.mEhrId != -1)
		{
			url = String.format("/ehr/%d/personal_record/detail/", new Object[] { Integer.valueOf(this.mEhrId) });
			// Sent with sendBlockOperation and this activity, while the history and habit requests
			// use plain sendOperation; the response is parsed as EhrResponse for
			// HealthArchiveDetailCallback.
			getScheduler().sendBlockOperation(this, new ApiRequest(url, EhrResponse.class, new HealthArchiveDetailCallback(this)));
		}
		else
		{
			Toast.makeText(getApplicationContext(), "EHR ID为空！", Toast.LENGTH_SHORT).show();
		}
	}

	private void fetchEhrInfo()
	{
		// Starts three separate requests, one per page, each with its own response type and
		// callback.
		fetchBasicInfo();

		fetchHealthHistory();

		fetchHabitInfo();
	}

	private void fetchHabitInfo()
	{
		String url = String.format("/ehr/emr/personal_record/habit/?ehr_id=%d", new Object[] { Integer.valueOf(this.mEhrId) });

		getScheduler().sendOperation(new ApiRequest(url, HabitContainer.class, new HabitInfoRequestCallback(this)));
	}

	private void fetchHealthHistory()
	{
		String url = String.format("/ehr/emr/personal_record/health_archive/detail/?ehr_id=%d", new Object[] { Integer.valueOf(this.mEhrId) });

		getScheduler().sendOperation(new ApiRequest(url, HealthHistory.class, new HealthHistoryRequestCallback(this)));
	}

	private View.OnClickListener getBasicInfoItemListenerByType(int type)
	{
		// Stays null for a type with no matching case, leaving that row without a click action.
		View.OnClickListener listener = null;
		// item types start at 1; the table maps each type to its case below
		switch (BasicInfoItemTypeMap.SWITCH_MAP[(type - 1)])
		{
		case 1:
			listener = new IdentityCardClickListener(this);

			break;
		case 2:
			listener = new HeightClickListener(this);

			break;
		case 3:
			listener = new WeightClickListener(this);

			break;
		case 4:
			listener = new MarriageClickListener(this);

			break;
		case 5:
			listener = new HasGivenBirthClickListener(this);

			break;
		case 6:
			listener = new PregnantClickListener(this);

			break;
		case 7:
			listener = new DueDateClickListener(this);
		}

		return listener;
	}

	private String[] getBasicInfoSendData()
	{
		// Builds a flat array alternating key and value, skipping empty strings and non-positive
		// numbers. Example: with only height 170 and weight 65 set it yields {height, 170, weight,
		// 65}, in the order of the checks below.
		List basicInfo = new ArrayList();
		if (!TextUtils.isEmpty(this.basicInfoModifyItem.mHeadImage))
		{
			basicInfo.add("image");
			basicInfo.add(this.basicInfoModifyItem.mHeadImage);
		}
		if (!TextUtils.isEmpty(this.basicInfoModifyItem.mIdentityCard))
		{
			basicInfo.add("identity_card");
			basicInfo.add(this.basicInfoModifyItem.mIdentityCard);
		}
		if (this.basicInfoModifyItem.mHeight > 0)
		{
			basicInfo.add("height");
			basicInfo.add(Integer.toString(this.basicInfoModifyItem.mHeight));
		}
		if (this.basicInfoModifyItem.mWeight > 0)
		{
			basicInfo.add("weight");
			basicInfo.add(Integer.toString(this.basicInfoModifyItem.mWeight));
		}
		if (!TextUtils.isEmpty(this.basicInfoModifyItem.mMarriage))
		{
			basicInfo.add("married");
			basicInfo.add(this.basicInfoModifyItem.mMarriage);
		}
		if (!TextUtils.isEmpty(this.basicInfoModifyItem.mGivenBirth))
		{
			basicInfo.add("has_child");
			basicInfo.add(this.basicInfoModifyItem.mGivenBirth);
		}
		if (!TextUtils.isEmpty(this.basicInfoModifyItem.mPregnant))
		{
			basicInfo.add("pregnant");
			basicInfo.add(this.basicInfoModifyItem.mPregnant);
		}
		if (!TextUtils.isEmpty(this.basicInfoModifyItem.mDueDate))
		{
			basicInfo.add("due_date");
			basicInfo.add(this.basicInfoModifyItem.mDueDate);
		}
		return (String[])basicInfo.toArray(new String[0]);
	}

	private View.OnClickListener getItemDetailClickListenerByType(OperationItem item, String type)
	{
		View.OnClickListener listener = null;

		// Type strings must match those in getLayoutByType and initHealthHistoryView; any other
		// string gets null.
		if (type.equals("past_history_v2"))
		{
			listener = new PastHistoryItemClickListener(this, item);
		}
		else if (type.equals("present_illness_v2"))
		{
			listener = new PresentIllnessItemClickListener(this, item);
		}
		else if (type.equals("checks_v2"))
		{
			listener = new ChecksItemClickListener(this, item);
		}
		else if (type.equals("allergic_history_v2"))
		{
			listener = new AllergicHistoryItemClickListener(this, item);
		}
		return listener;
	}

	private LinearLayout getLayoutByType(String type)
	{
		LinearLayout layout = null;

		if (type.equals("past_history_v2"))
		{
			layout = this.mHealthHistoryViewHolder.mDiseaseHistoryLayout;
		}
		else if (type.equals("present_illness_v2"))
		{
			layout = this.mHealthHistoryViewHolder.mDiseaseOnGoingLayout;
		}
		else if (type.equals("checks_v2"))
		{
			layout = this.mHealthHistoryViewHolder.mRecentCheckLayout;
		}
		else if (type.equals("allergic_history_v2"))
		{
			layout = this.mHealthHistoryViewHolder.mAllergiesLayout;
		}
		return layout;
	}

	final void initBasicInfoView(EhrResponse data)
	{
		// Without mUserInfo nothing on the page is changed.
		PersonalInfo info = data.mUserInfo;
		if (info == null)
		{
			return;
		}
		if (!TextUtils.isEmpty(info.image))
		{
			this.mAvatarView.setImageURL(info.image, this);
		}

		if (!TextUtils.isEmpty(info.name))
		{
			this.mBasicInfoViewHolder.nameTV.setText(info.name);
		}
		// An identity card whose processed form is empty sets mHasIdentityCard false and leaves
		// the field's existing text.
		String strIdentityCard = SensitiveInfoUtil.processIdentityCard(info.identityCard);
		if (!TextUtils.isEmpty(strIdentityCard))
		{
			this.mBasicInfoViewHolder.identityCardTV.setText(strIdentityCard);
		}
		else
		{
			this.mHasIdentityCard = false;
		}
		if (!TextUtils.isEmpty(info.sex))
		{
			// Any non-empty sex other than m shows female.
			this.mBasicInfoViewHolder.sexTV.setText(info.sex.equals("m") ? R.string.male : R.string.female);
		}

		if (!TextUtils.isEmpty(info.bornTime))
		{
			this.mBasicInfoViewHolder.birthdayTV.setText(info.bornTime);
		}

		// Height and weight are truncated, not rounded: 172.8 shows as 172cm; zero or negative
		// values leave the field as is.
		if (info.height > 0.0D)
		{
			this.mBasicInfoViewHolder.heightTV.setText(Integer.toString((int)info.height) + "cm");
		}
		if (info.weight > 0.0D)
			this.mBasicInfoViewHolder.weightTV.setText(Integer.toString((int)info.weight) + "kg");
		if (!TextUtils.isEmpty(info.married))
		{
			this.mBasicInfoViewHolder.marriageTV.setText(info.married);
		}

		// Birth and pregnancy rows appear only when HealthProfileActivity.shouldShowPregnantInfo
		// accepts the birth date, sex and marital status.
		if (HealthProfileActivity.shouldShowPregnantInfo(info.bornTime, info.sex, info.married))
		{
			this.mBasicInfoViewHolder.hasGivenBirthLayout.setVisibility(View.VISIBLE);
			this.mBasicInfoViewHolder.pregnantLayout.setVisibility(View.VISIBLE);
			// hasChild and pregnant use 0 for no and 1 for yes; any other value leaves the text
			// unchanged.
			if (info.hasChild != null)
			{
				if (info.hasChild.equals("0"))
				{
					this.mBasicInfoViewHolder.givenBirthTV.setText(R.string.no);
				}
				else if (info.hasChild.equals("1"))
				{
					this.mBasicInfoViewHolder.givenBirthTV.setText(R.string.yes);
				}
			}
			this.mBasicInfoViewHolder.pregnantLayoutDivider.setVisibility(View.VISIBLE);

			this.mBasicInfoViewHolder.pregnantLayout.setVisibility(View.VISIBLE);

			if (!TextUtils.isEmpty(info.pregnant))
			{
				if (info.pregnant.equals("0"))
				{
					this.mBasicInfoViewHolder.pregnantTV.setText(R.string.no);
				}
				else if (info.pregnant.equals("1"))
				{
					this.mBasicInfoViewHolder.pregnantTV.setText(R.string.yes);
				}

			}
			// The due date row is shown only when pregnant equals 1 and the date is non-empty.
			if (("1".equals(info.pregnant)) && (!TextUtils.isEmpty(info.dueDate)))
			{
				this.mBasicInfoViewHolder.dueDateLayoutDivider.setVisibility(View.VISIBLE);
				this.mBasicInfoViewHolder.dueDateLayout.setVisibility(View.VISIBLE);
				this.mBasicInfoViewHolder.dueDateTV.setText(info.dueDate);
			}
		}
	}

	final void initHabitInfoView(HabitContainer container)
	{
		// Detail rows are shown or hidden by comparing the server text with localized string
		// resources, so only an exact match counts; an empty main value leaves its rows untouched.
		String drink = container.habitItem.drink;
		if (!TextUtils.isEmpty(drink))
		{
			this.mHabitViewHolder.drinkTV.setText(drink);

			// Amount and years rows show for the usual or everyday answer and are hidden for any
			// other.
			if ((drink.equals(getString(R.string.usual))) || (drink.equals(getString(R.string.everyday))))
			{
				if (!TextUtils.isEmpty(container.habitItem.drinkConsumption))
				{
					this.mHabitViewHolder.drinkConsumptionTV.setText(container.habitItem.drinkConsumption);
				}

				if (!TextUtils.isEmpty(container.habitItem.drinkYears))
				{
					this.mHabitViewHolder.drinkYearsTV.setText(container.habitItem.drinkYears);
				}
				this.mHabitViewHolder.drinkConsumptionLayout.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.drinkConsumptionDivider.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.drinkYearsLayout.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.drinkYearsDivider.setVisibility(View.VISIBLE);
			}
			else
			{
				this.mHabitViewHolder.drinkConsumptionLayout.setVisibility(View.GONE);
				this.mHabitViewHolder.drinkConsumptionDivider.setVisibility(View.GONE);
				this.mHabitViewHolder.drinkYearsLayout.setVisibility(View.GONE);
				this.mHabitViewHolder.drinkYearsDivider.setVisibility(View.GONE);
			}
		}

		String smoke = container.habitItem.smoke;
		if (!TextUtils.isEmpty(smoke))
		{
			this.mHabitViewHolder.smokeTV.setText(smoke);

			// Count and years rows show only when the answer equals the yes string.
			if (smoke.equals(getString(R.string.yes)))
			{
				if (!TextUtils.isEmpty(container.habitItem.daySmoke))
				{
					this.mHabitViewHolder.smokeCntTV.setText(container.habitItem.daySmoke);
				}
				if (!TextUtils.isEmpty(container.habitItem.smokeYear))
				{
					this.mHabitViewHolder.smokeYearsTV.setText(container.habitItem.smokeYear);
				}
				this.mHabitViewHolder.smokeCntLayout.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.smokeCntDivider.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.smokeYearsLayout.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.smokeYearsDivider.setVisibility(View.VISIBLE);
			}
			else
			{
				this.mHabitViewHolder.smokeCntLayout.setVisibility(View.GONE);
				this.mHabitViewHolder.smokeCntDivider.setVisibility(View.GONE);
				this.mHabitViewHolder.smokeYearsLayout.setVisibility(View.GONE);
				this.mHabitViewHolder.smokeYearsDivider.setVisibility(View.GONE);
			}
		}

		if (!TextUtils.isEmpty(container.habitItem.meals))
		{
			this.mHabitViewHolder.mealsTV.setText(container.habitItem.meals);
		}

		String sleep = container.habitItem.sleep;
		if (!TextUtils.isEmpty(sleep))
		{
			this.mHabitViewHolder.sleepTV.setText(sleep);

			// Sleep length always shows; the irregular-reason row shows only for the no answer.
			if (sleep.equals(getString(R.string.no)))
			{
				if (!TextUtils.isEmpty(container.habitItem.sleepTime))
				{
					this.mHabitViewHolder.sleepLengthTV.setText(container.habitItem.sleepTime);
				}

				if (!TextUtils.isEmpty(container.habitItem.sleepIrregularReason))
				{
					this.mHabitViewHolder.sleepIrregularReasonTV.setText(container.habitItem.sleepIrregularReason);
				}
				this.mHabitViewHolder.sleepLengthLayout.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.sleepLengthDivider.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.sleepIrregularReasonLayout.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.sleepIrregularReasonDivider.setVisibility(View.VISIBLE);
			}
			else
			{
				if (!TextUtils.isEmpty(container.habitItem.sleepTime))
				{
					this.mHabitViewHolder.sleepLengthTV.setText(container.habitItem.sleepTime);
				}
				this.mHabitViewHolder.sleepLengthLayout.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.sleepLengthDivider.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.sleepIrregularReasonLayout.setVisibility(View.GONE);
				this.mHabitViewHolder.sleepIrregularReasonDivider.setVisibility(View.GONE);
			}
		}

		String toilet = container.habitItem.toilet;
		if (!TextUtils.isEmpty(toilet))
		{
			this.mHabitViewHolder.toiletTV.setText(toilet);

			// The unusual-symptom row shows only for the no answer.
			if (toilet.equals(getString(R.string.no)))
			{
				if (!TextUtils.isEmpty(container.habitItem.toiletPerformance))
				{
					this.mHabitViewHolder.toiletUnusualSymptomsTV.setText(container.habitItem.toiletPerformance);
				}
				this.mHabitViewHolder.toiletUnusualSymptomsLayout.setVisibility(View.VISIBLE);
				this.mHabitViewHolder.toiletUnusualDivider.setVisibility(View.VISIBLE);
			}
			else
			{
				this.mHabitViewHolder.toiletUnusualSymptomsLayout.setVisibility(View.GONE);
				this.mHabitViewHolder.toiletUnusualDivider.setVisibility(View.GONE);
			}
		}

		if (!TextUtils.isEmpty(container.habitItem.drug))
		{
			this.mHabitViewHolder.drugTV.setText(container.habitItem.drug);
		}
	}

	final void initHealthHistoryView(HealthHistory history)
	{
		// Rows are appended without clearing existing ones, and each empty-section label is hidden
		// only when its section has items.
		this.mHealthHistoryViewHolder.mHealthLevelTV.setText(history.mHealthStatus);

		if ((history.mPastHistory != null) && (history.mPastHistory.childItems.size() > 0))
		{
			for (OperationItem item : history.mPastHistory.childItems)
			{
				addHealthHistoryItem(item, "past_history_v2");
			}
			this.mHealthHistoryViewHolder.mNoDiseaseHistoryTV.setVisibility(View.GONE);
		}

		if ((history.mPresentIllness != null) && (history.mPresentIllness.childItems.size() > 0))
		{
			for (OperationItem item : history.mPresentIllness.childItems)
			{
				addHealthHistoryItem(item, "present_illness_v2");
			}

			this.mHealthHistoryViewHolder.mNoDiseaseOngoingTV.setVisibility(View.GONE);
		}

		if ((history.mBadChecks != null) && (history.mBadChecks.childItems.size() > 0))
		{
			for (OperationItem item : history.mBadChecks.childItems)
			{
				addHealthHistoryItem(item, "checks_v2");
			}
			this.mHealthHistoryViewHolder.mNoRecentChecksTV.setVisibility(View.GONE);
		}

		if ((history.mAllergicHistory != null) && (history.mAllergicHistory.childItems.size() > 0))
		{
			for (OperationItem item : history.mAllergicHistory.childItems)
			{
				addHealthHistoryItem(item, "allergic_history_v2");
			}
			this.mHealthHistoryViewHolder.mNoAllergiesTV.setVisibility(View.GONE);
		}

		// Family history is plain text; when present it replaces the no-family-disease label.
		if (!TextUtils.isEmpty(history.mFamilyHistory.text))
		{
			this.mHealthHistoryViewHolder.mFamilyDiseaseTV.setText(history.mFamilyHistory.text);
			this.mHealthHistoryViewHolder.mFamilyDiseaseTV.setVisibility(View.VISIBLE);

			this.mHealthHistoryViewHolder.mNoFamilyDiseaseTV.setVisibility(View.GONE);
		}
	}

	private void initView()
	{
		InitImageView();
		InitTextView();
		InitViewPager();
	}

	final void updateBasicInfo()
	{
		// Posts the fields from getBasicInfoSendData to the update endpoint for mEhrId; the
		// response is parsed as SuccessResponse for UpdateBasicInfoCallback.
		String url = String.format("/ehr/%d/personal_record/update/", new Object[] { Integer.valueOf(this.mEhrId) });

		ApiRequest request = new ApiRequest(url, SuccessResponse.class, getBasicInfoSendData(), HttpMethod.POST, new UpdateBasicInfoCallback(this));

		getScheduler().sendOperation(request);
	}

	final void uploadAndModifyPhoto(String path)
	{
		// The picked image is scaled to 200 by 200 first; an empty result path stops here without
		// showing progress or uploading.
		String mPath = ImagePathResolver.scaleImageTo(path, 200, 200);
		if (!TextUtils.isEmpty(mPath))
		{
			UploadPhotoCallback callback = new UploadPhotoCallback(this, mPath);
			MediaItem item = new MediaItem(mPath, 67);
			// The progress dialog is shown before the upload starts, and UploadPhotoCallback is
			// given the scaled path.
			showProgressDialog(getString(R.string.uploading_hint));
			MediaUploader.uploadOneMedia(this, item, callback);
		}
	}
}
