/*
 * Checks the rules the health archive screens rely on, without touching the backend.
 * NumberPickerDialog is built directly to see how its bound strings become wheels and how the
 * confirmed number is formatted. HealthProfileActivity's save button is clicked with growing input
 * to see each validation toast in turn. Its static shouldShowPregnantInfo is called with birthdays
 * on either side of the eighteenth birthday. HealthConditionActivity's selection setters are
 * called to see the labels and the completion percentage.
 */
package me.garsavio.family_doctor.healtharchive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the health archive's jobs rest on: the pickers' ranges, the profile's checks and the
 * health condition form's completeness.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthArchiveRulesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppConfig is set up with the online host before any screen is built, as
        // HealthArchiveTest does too.
        AppConfig.init(app.getString(R.string.online_host), null);
    }

    @Test
    public void pickerWheelsTakeTheirRangesFromTheBoundsDigitByDigit() {
        final String[] picked = new String[1];
        // The strings act as upper bound, lower bound and start value. There is one wheel per
        // digit: the first wheel's maximum is the upper bound's leading 2, the later wheels run 0
        // to 9, and the values 0, 6, 5 come from 065.
        NumberPickerDialog height = new NumberPickerDialog(app, "299", "000", "065") {
            @Override
            public void onOk(String number) {
                picked[0] = number;
            }
        };
        assertEquals(3, height.mPickerContainerLayout.getChildCount());
        assertWheel(height, 0, 0, 2, 0);
        assertWheel(height, 1, 0, 9, 6);
        assertWheel(height, 2, 0, 9, 5);
        // Cancelling does not call onOk, so picked stays null.
        height.onClick(height, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(null, picked[0]);
        height.onClick(height, DialogInterface.BUTTON_POSITIVE);
        // Confirming reads the wheels as 065 and reports it as 65.0: the leading zero is dropped
        // and one decimal is added.
        assertEquals("65.0", picked[0]);

        // a decimal layout: the point is a fixed label, a short start value is padded on the left
        NumberPickerDialog weight = new NumberPickerDialog(app, "199.9", "030.0", "50.5") {
            @Override
            public void onOk(String number) {
                picked[0] = number;
            }
        };
        assertWheel(weight, 0, 0, 1, 0);
        assertWheel(weight, 1, 3, 9, 5);
        assertEquals(".", ((TextView) weight.mPickerContainerLayout.getChildAt(3)).getText().toString());
        assertWheel(weight, 4, 0, 9, 5);
        weight.onClick(weight, DialogInterface.BUTTON_POSITIVE);
        // A number that already has a decimal comes back unchanged, 50.5.
        assertEquals("50.5", picked[0]);
    }

    @Test
    public void profileNameMustBeTwoToSixChineseCharactersAndThePhoneValid() {
        HealthProfileActivity profile = Robolectric.buildActivity(HealthProfileActivity.class).setup().get();
        TextView save = profile.getCYSupportActionBar().getRightNavi();
        // With no record id in the intent, the screen takes the create title.
        assertEquals(app.getString(R.string.health_profile_create), profile.getTitle().toString());

        // Each click reports only the first failing check, so the fields are filled one at a time
        // in the order the checks run: name length, phone presence, phone validity, gender, then
        // birthday.
        profile.mNameView.setText("张");
        save.performClick();
        assertEquals("姓名不能少于两个汉字", ShadowToast.getTextOfLatestToast());
        // Seven characters is one over the maximum of six.
        profile.mNameView.setText("张三李四王五赵");
        save.performClick();
        assertEquals("姓名不能多于六个汉字", ShadowToast.getTextOfLatestToast());
        profile.mNameView.setText("张三");
        save.performClick();
        assertEquals("请填写联系电话！", ShadowToast.getTextOfLatestToast());
        // A seven-digit number fails the phone check; the eleven-digit one below passes it.
        profile.mPhoneEditText.setText("1390000");
        save.performClick();
        assertEquals(app.getString(R.string.register_username_err), ShadowToast.getTextOfLatestToast());
        profile.mPhoneEditText.setText("13900000000");
        save.performClick();
        assertEquals("请填写性别信息！", ShadowToast.getTextOfLatestToast());
        profile.mGenderView.setText(R.string.male);
        save.performClick();
        assertEquals("请填写生日信息！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pregnancyQuestionsAreForMarriedWomenOfEighteenAndOver() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // adult is the date exactly eighteen years before today; minor is one day later, so that
        // person turns eighteen tomorrow.
        Calendar eighteen = Calendar.getInstance();
        eighteen.add(Calendar.YEAR, -18);
        String adult = format.format(eighteen.getTime());
        eighteen.add(Calendar.DATE, 1);
        String minor = format.format(eighteen.getTime());

        // Only the married woman born on adult qualifies; moving the birthday by one day, changing
        // the sex or changing the marital status each turns the questions off.
        assertTrue(HealthProfileActivity.shouldShowPregnantInfo(adult, "f", "已婚"));
        assertFalse(HealthProfileActivity.shouldShowPregnantInfo(minor, "f", "已婚"));
        assertFalse(HealthProfileActivity.shouldShowPregnantInfo(adult, "m", "已婚"));
        assertFalse(HealthProfileActivity.shouldShowPregnantInfo(adult, "f", "未婚"));
        // A birthday not in yyyy-MM-dd form gives false rather than throwing.
        assertFalse(HealthProfileActivity.shouldShowPregnantInfo("1980年", "f", "已婚"));
    }

    @Test
    public void healthConditionCountsTenPerAnsweredItemAndNoneOfTheAboveIsAnAnswer() {
        HealthConditionActivity form = Robolectric.buildActivity(HealthConditionActivity.class).setup().get();
        // Runs posted main-thread work so the form's start-up is done before the setters are
        // called.
        shadowOf(Looper.getMainLooper()).idle();

        // an empty selection changes nothing
        form.setSelectedDisease(new ArrayList<String>(), new ArrayList<String>());
        assertEquals(app.getString(R.string.unfilled), form.mDiseaseView.getText().toString());
        // Choosing only the none-of-the-above check, id -1, shows the none label and counts as one
        // answered item, 10%.
        form.setSelectedChecks(new ArrayList<String>(Arrays.asList("-1")), new ArrayList<String>(Arrays.asList("以上检查均无异常")));
        assertEquals("无", form.mRecentCheckView.getText().toString());
        assertEquals("已完成10%", form.mCompletionView.getText().toString());
        // Two diseases fill a second item, 20%; the view joins their labels with semicolons while
        // the record keeps the ids.
        form.setSelectedDisease(new ArrayList<String>(Arrays.asList("1", "3")), new ArrayList<String>(Arrays.asList("高血压", "冠心病")));
        assertEquals("高血压;冠心病", form.mDiseaseView.getText().toString());
        assertEquals(Arrays.asList("1", "3"), form.mHealthPersonalRecord.mDiseases);
        assertEquals("已完成20%", form.mCompletionView.getText().toString());
    }

    /**
     * Takes the NumberPicker at the child index of the picker layout and checks its minimum,
     * maximum and current value.
     */
    private static void assertWheel(NumberPickerDialog dialog, int index, int min, int max, int value) {
        NumberPicker wheel = (NumberPicker) dialog.mPickerContainerLayout.getChildAt(index);
        assertEquals(min, wheel.getMinValue());
        assertEquals(max, wheel.getMaxValue());
        assertEquals(value, wheel.getValue());
    }
}
