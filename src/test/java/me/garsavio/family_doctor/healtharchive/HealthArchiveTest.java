/*
 * Runs each health archive job through its real screens under Robolectric against the backend from
 * BackendRule, signed in as USER. Each test seeds that user's records into BackendState with seed,
 * drives a screen, then waits with waitUntil for background requests to land. idle drains the main
 * looper so posted callbacks and fragment transactions run. Checks go either to the views or to
 * the server's copy, read back through records and requested. Reads and writes of state.data
 * happen inside synchronized (state), because the backend changes it while serving requests.
 */
package me.garsavio.family_doctor.healtharchive;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import me.garsavio.backend.BackendRequest;
import me.garsavio.backend.BackendState;
import me.garsavio.base.activity.CommonWebViewActivity40;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.base.activity.imagecrop.ImageCropActivity;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.info.EhrItem;
import me.garsavio.family_doctor.payment.AddEhrPayActivity;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The health archive's jobs, each from its screen against the backend stand-in, signed in as one
 * user whose family records the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthArchiveTest {
    /**
     * The username used both for the backend's login and as the key under ehr_records where this
     * user's records are kept.
     */
    private static final String USER = "13800000000";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private BackendState state;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        state = backend.server().state();
        // Logs the backend in for USER and marks the local account signed in with the same name,
        // so the screens' requests are answered from that user's records.
        backend.logIn(USER);
        UserAccount user = UserAccount.getUser(app);
        user.setUsername(USER);
        user.setIsLoggedIn(true);
    }

    @Test
    public void recordListShowsEachRecordWithABadgeWhereOneIsIncompleteAndAddsOne() throws Exception {
        // Two records: a fully filled own record and an empty one for the father.
        seed(record(1, "自己", person("张三", "m", "1980-1-1").put("height", "170").put("weight", "65").put("married", "已婚")),
                record(2, "父亲", new JSONObject()));

        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(app, MainTabActivity.class).putExtra("f0", 1)).setup();
        MainTabActivity main = controller.get();
        EhrListFragment fragment = fragment(main, EhrListFragment.class);
        final ListView list = fragment.getListView();
        // Three rows: the two records and a last row that opens AddEhrActivity, clicked below.
        waitUntil(() -> list.getAdapter().getCount() == 3);

        View own = list.getAdapter().getView(0, null, list);
        assertEquals("张三", text(own, R.id.ehr_item_textview_name));
        // A record with filled basic info shows no prompt; the empty father record shows the
        // fill-in prompt instead.
        assertEquals("", text(own, R.id.ehr_item_textview_prompt));
        // the record with no condition form answered yet
        assertEquals(View.VISIBLE, own.findViewById(R.id.ehr_item_imageview_badge).getVisibility());
        View father = list.getAdapter().getView(1, null, list);
        assertEquals("父亲", text(father, R.id.ehr_item_textview_name));
        assertEquals(app.getString(R.string.please_input_basic_info), text(father, R.id.ehr_item_textview_prompt));

        // The click positions here are one more than the adapter indices of the same rows:
        // position 2 is the father, position 1 the own record. An incomplete record opens
        // HealthProfileActivity with its id as a string; a complete one opens EhrDetailActivity
        // with the EhrItem under z13.
        list.performItemClick(father, 2, 0);
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(HealthProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("ehr_id"));
        list.performItemClick(own, 1, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EhrDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", ((EhrItem) detail.getSerializableExtra("z13")).ehrId);

        list.getAdapter().getView(2, null, list).performClick();
        assertEquals(AddEhrActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // back from adding one, the list is loaded again
        synchronized (state) {
            // The new record is written straight into the backend under its lock, so only a reload
            // can bring it into the list.
            state.data.getJSONObject("ehr_records").getJSONArray(USER).put(record(3, "母亲", new JSONObject()));
        }
        // Cycling the activity through stop and restart makes the list ask for its records again,
        // giving four rows.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> list.getAdapter().getCount() == 4);
    }

    @Test
    public void addingARecordTakesARelationAndOpensItsProfileUntilTheFreeOnesAreUsedUp() throws Exception {
        // With one seeded record, ehr_next_id is 2, so the record created here gets id 2.
        seed(record(1, "自己", person("张三", "m", "1980-1-1")));

        AddEhrActivity add = Robolectric.buildActivity(AddEhrActivity.class).setup().get();
        // Next stays disabled until a relation is chosen.
        assertFalse(add.mNextButton.isEnabled());
        add.mEditText.performClick();
        ListView relations = (ListView) add.mPopupWindow.getContentView().findViewById(R.id.ehr_relation_listview);
        // Picking the popup's item at position 2 fills the field with the mother relation and
        // enables Next.
        relations.performItemClick(null, 2, 0);
        assertEquals("母亲", add.mEditText.getText().toString());
        assertTrue(add.mNextButton.isEnabled());
        add.mNextButton.performClick();
        // The new record gets id 2, and the server holds it second with the chosen relation.
        Intent profile = nextStarted(add, HealthProfileActivity.class);
        assertEquals("2", profile.getStringExtra("ehr_id"));
        assertEquals("母亲", records().getJSONObject(1).getString("relation"));

        // two records are free: the third waits for its payment
        AddEhrActivity again = Robolectric.buildActivity(AddEhrActivity.class).setup().get();
        // Typing the relation works as well as picking it from the popup.
        again.mEditText.setText("孩子");
        again.mNextButton.performClick();
        // Two records are already in use, so the third is created unpaid and the buy screen opens
        // for it instead of the profile.
        Intent buy = nextStarted(again, BuyAddEhrActivity.class);
        assertEquals("3", buy.getStringExtra("ehr_id"));
        assertFalse(records().getJSONObject(2).getBoolean("paid"));

        BuyAddEhrActivity offer = Robolectric.buildActivity(BuyAddEhrActivity.class, buy).setup().get();
        // Waits for the offer's content to become visible before reading the price.
        waitUntil(() -> offer.mContentView.getVisibility() == View.VISIBLE);
        assertEquals("¥30.00", offer.mPriceView.getText().toString());
        // Buying passes the price under g9 and the record id on to AddEhrPayActivity.
        offer.findViewById(R.id.buy_add_ehr_button_buy).performClick();
        Intent pay = shadowOf(offer).getNextStartedActivity();
        assertEquals(AddEhrPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(30.0, pay.getDoubleExtra("g9", 0), 0);
        assertEquals("3", pay.getStringExtra("ehr_id"));
    }

    @Test
    public void profileChecksNameAndIdentityCardThenSavesWhatTheDetailShowsOnReopening() throws Exception {
        seed(record(1, "自己", person("张三", "m", "1980-1-1")), record(2, "母亲", new JSONObject()));
        // The profile opens for the empty record 2.
        HealthProfileActivity profile = Robolectric.buildActivity(HealthProfileActivity.class,
                new Intent(app, HealthProfileActivity.class).putExtra("ehr_id", "2")).setup().get();
        // Waits for the record's detail request, then idles so its callback has filled the form
        // before any click.
        waitUntil(() -> requested("/ehr/2/personal_record/detail/") != null);
        idle();
        TextView save = profile.getCYSupportActionBar().getRightNavi();

        // The save checks run in order, empty name before non-Chinese name, and each stops the
        // save with its own toast.
        save.performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        profile.mNameView.setText("Mary");
        save.performClick();
        assertEquals("姓名只能填写汉字", ShadowToast.getTextOfLatestToast());
        profile.mNameView.setText("李秀英");
        profile.mPhoneEditText.setText("13900000000");

        // Opens the identity card dialog, a DialogFragment kept under the tag
        // mSetIdentityCardDialog.
        profile.findViewById(R.id.activity_health_profile_layout_id).performClick();
        DialogFragment card = dialog(profile, "mSetIdentityCardDialog");
        ((EditText) card.getDialog().findViewById(R.id.identity_card_textview)).setText("110105194912310021");
        // The first number is refused with a toast; the second is accepted.
        card.getDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast());
        ((EditText) card.getDialog().findViewById(R.id.identity_card_textview)).setText("11010519491231002X");
        card.getDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        // gender and birthday come from the card
        assertEquals("女", profile.mGenderView.getText().toString());
        assertEquals("1949-12-31", profile.mAgeView.getText().toString());

        profile.findViewById(R.id.activity_health_profile_layout_height).performClick();
        // The height dialog's wheels are set to 1, 6 and 2, giving 162cm.
        pick((NumberPickerDialog) ShadowDialog.getLatestDialog(), 1, 6, 2);
        assertEquals("162cm", profile.mHeightView.getText().toString());
        profile.findViewById(R.id.activity_health_profile_layout_marriage).performClick();
        // The marriage dialog's first choice selects married, which the saved record shows below.
        choose(profile, "HealthProfileActivity.Dialog_chosse", 0);
        // a married woman of age is asked about children and pregnancy
        assertEquals(View.VISIBLE, profile.mPregnantInfoLayout.getVisibility());

        save.performClick();
        // A successful save finishes the screen, after which the saved record is read back from
        // the backend.
        waitUntil(profile::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = records().getJSONObject(1).getJSONObject("user_info");
        assertEquals("李秀英", saved.getString("name"));
        assertEquals("f", saved.getString("sex"));
        assertEquals("1949-12-31", saved.getString("born_time"));
        assertEquals("162", saved.getString("height"));
        assertEquals("已婚", saved.getString("married"));
        assertEquals("13900000000", saved.getString("cellphone"));

        // The detail is opened from a fresh EhrItem, so what it shows comes from the server and
        // not from this profile.
        EhrItem item = new EhrItem();
        item.ehrId = "2";
        item.name = "李秀英";
        EhrDetailActivity detail = Robolectric.buildActivity(EhrDetailActivity.class,
                new Intent(app, EhrDetailActivity.class).putExtra("z13", item)).setup().get();
        detail.mFragmentTabHost.setCurrentTabByTag(EhrDetailActivity.TAB_BASIC_INFO);
        idle();
        final View basic = fragment(detail, BasicInfoFragment.class).getView();
        waitUntil(() -> "162cm".equals(text(basic, R.id.basic_info_height_tv)));
        assertEquals("李秀英", text(basic, R.id.basic_info_name_tv));
        // The detail masks the identity card except its last four characters, and the phone
        // number's middle four digits.
        assertEquals("**************002X", text(basic, R.id.basic_info_identity_card_tv));
        assertEquals("139****0000", text(basic, R.id.basic_info_identity_textview_cellphone));
        // The pregnancy section shows in the detail too, for the married woman of age.
        assertEquals(View.VISIBLE, basic.findViewById(R.id.basic_info_is_pregnant_layout).getVisibility());
    }

    @Test
    public void anIdentityCardEnteredAfterTheProfileIsRecreatedFillsGenderAndBirthday() throws Exception {
        seed(record(1, "自己", person("张三", "m", "1980-1-1")), record(2, "母亲", new JSONObject()));
        ActivityController<HealthProfileActivity> controller = Robolectric.buildActivity(HealthProfileActivity.class,
                new Intent(app, HealthProfileActivity.class).putExtra("ehr_id", "2")).setup();
        waitUntil(() -> requested("/ehr/2/personal_record/detail/") != null);
        idle();
        controller.get().findViewById(R.id.activity_health_profile_layout_id).performClick();
        // The identity card dialog is open at the moment the activity is recreated.
        assertNotNull(dialog(controller.get(), "mSetIdentityCardDialog"));
        // recreate builds a new HealthProfileActivity; the dialog fragment is restored by the
        // FragmentManager and must report into the new activity's views.
        HealthProfileActivity profile = controller.recreate().get();
        // the recreated profile loads the record again
        waitUntil(() -> state.requests().stream().filter(r -> r.path.equals("/ehr/2/personal_record/detail/")).count() == 2);
        idle();

        // Found again by tag in the recreated activity; a valid card entered there still fills the
        // new screen's gender and birthday.
        DialogFragment card = dialog(profile, "mSetIdentityCardDialog");
        ((EditText) card.getDialog().findViewById(R.id.identity_card_textview)).setText("11010519491231002X");
        card.getDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("女", profile.mGenderView.getText().toString());
        assertEquals("1949-12-31", profile.mAgeView.getText().toString());
    }

    @Test
    public void basicInfoEditedInTheDetailIsSavedWhenLeftAndShownOnReopening() throws Exception {
        // A record with height and marital status but no weight.
        seed(record(1, "自己", person("张三", "m", "1980-1-1").put("height", "170").put("married", "未婚")));
        EhrDetailActivity detail = openDetail(item(1));
        detail.mFragmentTabHost.setCurrentTabByTag(EhrDetailActivity.TAB_BASIC_INFO);
        idle();
        BasicInfoFragment basic = fragment(detail, BasicInfoFragment.class);
        // The fragment's details arrive asynchronously and must be loaded before the weight picker
        // is used.
        waitUntil(() -> basic.mHealthPersonalDetail != null);

        basic.getView().findViewById(R.id.basic_info_weight_layout).performClick();
        NumberPickerDialog weight = (NumberPickerDialog) ShadowDialog.getLatestDialog();
        // Wheels 0, 7 and 2 make 072, shown as 72kg.
        pick(weight, 0, 7, 2);
        assertEquals("72kg", text(basic.getView(), R.id.basic_info_weight_tv));
        // leaving the tab saves the edit
        detail.mFragmentTabHost.setCurrentTabByTag(EhrDetailActivity.TAB_LIFE_HABIT);
        idle();
        // Leaving the tab is what sends the edit, so the backend's copy is polled until its weight
        // reads 72.
        waitUntil(() -> "72".equals(records().getJSONObject(0).getJSONObject("user_info").optString("weight")));

        // A second detail screen reads the record back from the server: weight 72 and the
        // untouched height 170.
        EhrDetailActivity reopened = openDetail(item(1));
        reopened.mFragmentTabHost.setCurrentTabByTag(EhrDetailActivity.TAB_BASIC_INFO);
        idle();
        final View view = fragment(reopened, BasicInfoFragment.class).getView();
        waitUntil(() -> "72kg".equals(text(view, R.id.basic_info_weight_tv)));
        assertEquals("170cm", text(view, R.id.basic_info_height_tv));
    }

    @Test
    public void recordDetailUploadsACroppedAndConfirmedPhotoAsTheAvatarAfterTheScreenIsRecreated() throws Exception {
        seed(record(1, "自己", person("张三", "m", "1980-1-1")));
        ActivityController<EhrDetailActivity> controller = Robolectric.buildActivity(EhrDetailActivity.class,
                new Intent(app, EhrDetailActivity.class).putExtra("z13", item(1))).setup();
        // Clicking the avatar opens the photo chooser under the tag upload_icon.
        controller.get().findViewById(R.id.ehr_detail_layout_avatar).performClick();
        assertNotNull(dialog(controller.get(), "upload_icon"));
        // the screen is recreated while the gallery is open
        EhrDetailActivity detail = controller.recreate().get();
        // The chooser restored into the recreated activity must still route its results into the
        // new screen.
        FamilyDoctorChoosePhotoFragment choose = (FamilyDoctorChoosePhotoFragment) dialog(detail, "upload_icon");
        String photo = photo();

        // Results are fed to the chooser directly, one step at a time. A picked file with code 85
        // starts ImageCropActivity; the cropped path under image-path with 86 starts
        // ConfirmPhotoActivity; the confirmed path under j4 with 256 uploads it.
        choose.onActivityResult(85, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        assertEquals(ImageCropActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        choose.onActivityResult(86, Activity.RESULT_OK, new Intent().putExtra("image-path", photo));
        assertEquals(ConfirmPhotoActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        choose.onActivityResult(256, Activity.RESULT_OK, new Intent().putExtra("j4", photo));
        // The upload is done once the record's image field holds a path containing /files/.
        waitUntil(() -> records().getJSONObject(0).getJSONObject("user_info").optString("image").contains("/files/"));
    }

    @Test
    public void detailTabsShowTheDoctorsRecordsPageByPageTheHabitsAndTheHistory() throws Exception {
        JSONObject own = record(1, "自己", person("张三", "m", "1980-1-1"));
        // Twenty-five of the doctor's records, all with the same time, so two pages are needed.
        for (int i = 1; i <= 25; i++) {
            own.getJSONArray("emr").put(new JSONObject().put("id", i).put("created_time", 1420070400000L)
                    .put("record_type", "first_visit").put("diagnosis", "诊断" + i).put("url", "http://127.0.0.1/emr/" + i)
                    .put("doctor", new JSONObject().put("name", "王医生")));
        }
        // Condition answers for the habit and history tabs: drinking every day, no smoking, health
        // good, disease id 1 and check id 12.
        own.put("condition", new JSONObject().put("drink", "everyday").put("smoke", "no").put("meal", "yes")
                .put("sleep", "yes").put("toilet", "yes").put("drug", "no").put("allergy", "yes").put("health_status", "good")
                .put("diseases", new JSONArray().put("1")).put("checks", new JSONArray().put("12")));
        seed(own);
        EhrItem item = item(1);
        item.diseaseCourseBadge = true;
        EhrDetailActivity detail = openDetail(item);

        HealthRecordFragment records = fragment(detail, HealthRecordFragment.class);
        final ListView list = records.getListView();
        // The first page holds 20 of the 25 records.
        waitUntil(() -> list.getAdapter().getCount() == 20);
        assertEquals("诊断1", text(list.getAdapter().getView(0, null, list), R.id.cell_disease_process_item_tv_result));
        // Though the item arrives with diseaseCourseBadge set, the disease course tab's badge is
        // hidden once the records list has loaded.
        assertEquals(View.GONE, badge(detail, EhrDetailActivity.TAB_DISEASE_COURSE));
        // Loading more asks for page 2 and adds the last five.
        records.onLoadMore();
        waitUntil(() -> list.getAdapter().getCount() == 25);
        assertEquals("2", requested("/ehr/emr/health_record/my/").query.get("page"));
        // Clicking a record opens its url in CommonWebViewActivity40 under z5.
        list.performItemClick(list.getAdapter().getView(0, null, list), 1, 0);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommonWebViewActivity40.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/emr/1", web.getStringExtra("z5"));

        detail.mFragmentTabHost.setCurrentTabByTag(EhrDetailActivity.TAB_LIFE_HABIT);
        idle();
        final View habits = fragment(detail, HabitInfoFragment.class).getView();
        // With drinking answered as every day, the consumption row is visible; the smoke answer no
        // shows the no label.
        waitUntil(() -> "每天".equals(text(habits, R.id.drink_tv)));
        assertEquals(View.VISIBLE, habits.findViewById(R.id.health_habit_info_drink_consumption_layout).getVisibility());
        assertEquals("否", text(habits, R.id.smoke_tv));

        detail.mFragmentTabHost.setCurrentTabByTag(EhrDetailActivity.TAB_HEALTH_HISTORY);
        idle();
        final View history = fragment(detail, HealthHistoryFragment.class).getView();
        waitUntil(() -> "良好".equals(text(history, R.id.health_history_info_health_level_tv)));
        // Diseases appear as rows in this layout, so the no-disease text is hidden; the row for id
        // 1 opens DiseaseHistoryActivityForViewPager showing its name.
        LinearLayout past = (LinearLayout) history.findViewById(R.id.health_history_info_disease_history_layout);
        assertEquals("高血压", text(past.getChildAt(0), R.id.title_tv));
        assertEquals(View.GONE, history.findViewById(R.id.no_disease_history_tv).getVisibility());
        past.getChildAt(0).performClick();
        Intent disease = shadowOf(detail).getNextStartedActivity();
        DiseaseHistoryActivityForViewPager shown = Robolectric.buildActivity(DiseaseHistoryActivityForViewPager.class, disease).setup().get();
        assertEquals("高血压", shown.mDiseaseNameTV.getText().toString());
        assertEquals("既往病史", ((TextView) shown.findViewById(R.id.action_bar_textview_title)).getText().toString());

        // The allergy answer yes leaves the no-allergies text hidden.
        assertEquals(View.GONE, history.findViewById(R.id.no_allergies_tv).getVisibility());
        LinearLayout checks = (LinearLayout) history.findViewById(R.id.health_history_info_recent_checks_layout);
        // The row for check id 12 opens the key-value screen with the abnormal check's name.
        checks.getChildAt(0).performClick();
        KeyValueEditTextLayoutShowOrModifyActivity check = Robolectric.buildActivity(
                KeyValueEditTextLayoutShowOrModifyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("异常检查项名称", check.mKeyTitleTV.getText().toString());
        assertEquals("血糖", check.mKeyContentTV.getText().toString());
    }

    @Test
    public void healthConditionAsksForEightOfTenAnswersThenSavesThem() throws Exception {
        seed(record(1, "自己", person("张三", "m", "1980-1-1")));
        // Here the ehr_id extra is an int, unlike the string extra the profile screen takes.
        HealthConditionActivity form = Robolectric.buildActivity(HealthConditionActivity.class,
                new Intent(app, HealthConditionActivity.class).putExtra("ehr_id", 1)).setup().get();
        // The disease and check lists must load before the disease dialog can be opened.
        waitUntil(() -> form.mDiseaseAndCheckingItem != null);
        String tag = "HealthConditionActivity.Dialog_chosse";

        // Each answered item counts 10%. Health history, drink, smoke, meal, sleep and toilet are
        // answered with the choice buttons, then one disease, seven items in all.
        form.findViewById(R.id.normal_health_history_layout).performClick();
        choose(form, tag, 0);
        form.findViewById(R.id.drink_layout).performClick();
        choose(form, tag, 3);
        form.findViewById(R.id.smoke_layout).performClick();
        choose(form, tag, 1);
        form.findViewById(R.id.meal_layout).performClick();
        choose(form, tag, 0);
        form.findViewById(R.id.sleep_layout).performClick();
        choose(form, tag, 0);
        form.findViewById(R.id.toilet_layout).performClick();
        choose(form, tag, 0);
        form.findViewById(R.id.disease_condition_layout).performClick();
        idle();
        DialogFragment diseases = dialog(form, "selectDiseaseFragmentTag");
        ListView choices = (ListView) diseases.getDialog().findViewById(R.id.item_list_view);
        // The disease at index 1 is chosen; it shows as its label and is saved below as id 2.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        diseases.getDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("糖尿病", form.mDiseaseView.getText().toString());
        assertEquals("已完成70%", form.mCompletionView.getText().toString());

        // At 70% saving is refused: the completion warning dialog shows and no create request is
        // sent.
        form.getCYSupportActionBar().getRightNavi().performClick();
        idle();
        assertNotNull(form.getSupportFragmentManager().findFragmentByTag("completionWarningDialog"));
        assertNull(requested("/ehr/medical_history/1/create/"));

        // The drugs answer brings the form to 80%, enough for the save to go through.
        form.findViewById(R.id.drugs_layout).performClick();
        choose(form, tag, 1);
        assertEquals("已完成80%", form.mCompletionView.getText().toString());
        form.getCYSupportActionBar().getRightNavi().performClick();
        waitUntil(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The server's copy keeps the codes rather than the shown labels: everyday, good and
        // disease id 2.
        JSONObject saved = records().getJSONObject(0).getJSONObject("condition");
        assertEquals("everyday", saved.getString("drink"));
        assertEquals("good", saved.getString("health_status"));
        assertEquals("2", saved.getJSONArray("diseases").getString(0));
    }

    @Test
    public void archiveScreenShowsTheRecordAndSavesAnEditedHeightOnLeaving() throws Exception {
        seed(record(1, "自己", person("张三", "m", "1980-1-1").put("height", "170")));
        HealthArchiveActivity archive = Robolectric.buildActivity(HealthArchiveActivity.class,
                new Intent(app, HealthArchiveActivity.class).putExtra("z0", 1)).setup().get();
        // Basic info arrives asynchronously and fills the view holder.
        waitUntil(() -> archive.mHealthPersonalDetail != null);
        assertEquals("张三", archive.mBasicInfoViewHolder.nameTV.getText().toString());
        assertEquals("170cm", archive.mBasicInfoViewHolder.heightTV.getText().toString());

        archive.mBasicInfoViewHolder.heightLayout.performClick();
        // Wheels 1, 7 and 5 make 175cm; the edit reaches the server only when the screen is left
        // with back.
        pick((NumberPickerDialog) ShadowDialog.getLatestDialog(), 1, 7, 5);
        assertEquals("175cm", archive.mBasicInfoViewHolder.heightTV.getText().toString());
        archive.onBackPressed();
        waitUntil(() -> "175".equals(records().getJSONObject(0).getJSONObject("user_info").optString("height")));
    }

    /**
     * Opens EhrDetailActivity for the item passed under z13.
     */
    private EhrDetailActivity openDetail(EhrItem item) {
        return Robolectric.buildActivity(EhrDetailActivity.class,
                new Intent(app, EhrDetailActivity.class).putExtra("z13", item)).setup().get();
    }

    /**
     * Writes a 40 by 40 PNG into the cache directory and returns its path, so the photo steps work
     * on a real image file.
     */
    private static String photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static EhrItem item(int id) {
        EhrItem item = new EhrItem();
        item.ehrId = String.valueOf(id);
        return item;
    }

    /**
     * The detail keeps its tab views keyed by the tag's hashCode; returns the visibility of that
     * tab's badge.
     */
    private static int badge(EhrDetailActivity detail, String tag) {
        View tab = detail.mTabViews.get(tag.hashCode());
        return tab.findViewById(R.id.tab_ehr_detail_imageview_badge).getVisibility();
    }

    /** A record as the stand-in keeps it. */
    private static JSONObject record(int id, String relation, JSONObject info) throws Exception {
        // The given info object is changed in place, with its id set to the record's id. Each
        // record starts paid, with no doctor's records and emr_seen 0.
        return new JSONObject().put("ehr_id", id).put("relation", relation).put("paid", true)
                .put("user_info", info.put("id", id)).put("emr", new JSONArray()).put("emr_seen", 0);
    }

    private static JSONObject person(String name, String sex, String born) throws Exception {
        return new JSONObject().put("name", name).put("sex", sex).put("born_time", born);
    }

    /**
     * Replaces USER's records with exactly these, in order, and sets ehr_next_id one past their
     * count, so with records 1 to n the next created record gets n + 1.
     */
    private void seed(JSONObject... records) throws Exception {
        synchronized (state) {
            state.data.put("ehr_records", new JSONObject().put(USER, new JSONArray()));
            for (JSONObject record : records) {
                state.data.getJSONObject("ehr_records").getJSONArray(USER).put(record);
            }
            state.data.put("ehr_next_id", records.length + 1);
        }
    }

    private JSONArray records() throws Exception {
        synchronized (state) {
            // Returns a copy made through toString under the lock, so assertions read a snapshot
            // that later requests cannot change.
            return new JSONArray(state.data.getJSONObject("ehr_records").getJSONArray(USER).toString());
        }
    }

    /**
     * Returns the last request made to the path, or null if there was none.
     */
    private BackendRequest requested(String path) {
        BackendRequest last = null;
        for (BackendRequest request : state.requests()) {
            if (request.path.equals(path)) {
                last = request;
            }
        }
        return last;
    }

    /**
     * Returns the first fragment of the type held by the support FragmentManager, failing the test
     * if there is none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Idles first so pending fragment transactions, such as a dialog's show, are committed
        // before the tag is looked up; returns null if no fragment has the tag.
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks the choice dialog's button at the index. */
    private static void choose(FragmentActivity activity, String tag, int index) {
        // The buttons are the children of the dialog's button layout, in order; idling afterwards
        // lets the choice reach the screen.
        ViewGroup buttons = (ViewGroup) dialog(activity, tag).getDialog().findViewById(R.id.dialog_choice_layout_buttons);
        buttons.getChildAt(index).performClick();
        idle();
    }

    /** Turns the picker's wheels to the digits and confirms. */
    private static void pick(NumberPickerDialog picker, int... digits) {
        // Wheel i takes digits[i], starting from the first wheel, and any wheels past the given
        // digits keep their values.
        for (int i = 0; i < digits.length; i++) {
            ((android.widget.NumberPicker) picker.mPickerContainerLayout.getChildAt(i)).setValue(digits[i]);
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent nextStarted(Activity activity, Class<?> screen) throws Exception {
        // Drops started intents meant for other screens or without a component, waits until one
        // for screen is next, and then takes that one off the queue.
        waitUntil(() -> {
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getClassName().equals(screen.getName()))) {
                shadowOf(activity).getNextStartedActivity();
                intent = shadowOf(activity).peekNextStartedActivity();
            }
            return intent != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs all work posted to the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
