/*
 * Checks the URL path and query that AppointDoctorListRequest builds for the clinic doctor list
 * from the filter's clinic, place, time-of-day and weekday choices. Each expected string puts the
 * location as UTF-8 URL-encoded JSON, and no place means the whole-city JSON with an empty county
 * and name.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import static org.junit.Assert.assertEquals;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The doctor list's query from the filter's choices.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointDoctorListRequestTest {
    private static final String PATH = "/personal_doctor/appointment_history/clinic_doctor/list/";

    /**
     * Page 2, city 北京市 and a null last argument are fixed here, so the cases differ only in
     * clinic, location, time part and day.
     */
    private static String query(String clinic, String location, String time, int day) {
        return new AppointDoctorListRequest(2, clinic, "北京市", location, time, day, null).buildUrlQuery();
    }

    private static String encoded(String text) throws Exception {
        // Encodes with UTF-8 so that the Chinese JSON matches the request's query exactly.
        return URLEncoder.encode(text, "utf-8");
    }

    @Test
    public void noPlaceMeansTheWholeCityAndTheAllClinicsEntryNoClinic() throws Exception {
        String city = encoded("{\"city\": \"北京市\", \"county\": \"\", \"name\": \"\"}");
        // The all-clinics entry 全部科室 gives an empty clinic_no, while "2" passes through. The
        // all-areas entry 全部地区 falls back to the city-only JSON, as an empty location does.
        assertEquals(PATH + "?page=2&location=" + city + "&time_part=&week_num=&clinic_no=", query("全部科室", "", "", -1));
        assertEquals(PATH + "?page=2&location=" + city + "&time_part=&week_num=&clinic_no=2", query("2", "全部地区", "", -1));
    }

    @Test
    public void aPlaceIsSentAsItsCityCountyAndName() throws Exception {
        String place = AppointDoctorListFragment.getCityParams("北京市", "朝阳区", "望京诊所");
        assertEquals("{\"city\": \"北京市\", \"county\": \"朝阳区\", \"name\": \"望京诊所\"}", place);
        // The all-areas entry comes back as it is, not wrapped in JSON, which is why the request
        // then sends the whole city for it.
        assertEquals("全部地区", AppointDoctorListFragment.getCityParams("北京市", "全部地区", ""));
        assertEquals(PATH + "?page=2&location=" + encoded(place) + "&time_part=&week_num=&clinic_no=", query("", place, "", -1));
    }

    @Test
    public void aDayKeepsItsTimePartAsAmOrPmAndNoDayDropsThePart() throws Exception {
        String city = encoded("{\"city\": \"北京市\", \"county\": \"\", \"name\": \"\"}");
        // 上午 becomes am and 下午 becomes pm, while 全天 keeps its day but sends an empty part. Day 0
        // is a real value and is sent as 0, while -1 empties both week_num and time_part.
        assertEquals(PATH + "?page=2&location=" + city + "&time_part=am&week_num=3&clinic_no=", query("", "", "上午", 3));
        assertEquals(PATH + "?page=2&location=" + city + "&time_part=pm&week_num=0&clinic_no=", query("", "", "下午", 0));
        assertEquals(PATH + "?page=2&location=" + city + "&time_part=&week_num=5&clinic_no=", query("", "", "全天", 5));
        assertEquals(PATH + "?page=2&location=" + city + "&time_part=&week_num=&clinic_no=", query("", "", "下午", -1));
    }
}
