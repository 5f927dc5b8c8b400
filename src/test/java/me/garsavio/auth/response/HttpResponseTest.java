/*
 * Checks on plain objects, with no server involved, how HttpResponse picks its error message and
 * how it decides from the status code whether the answer succeeded.
 */
package me.garsavio.auth.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class HttpResponseTest {

    @Test
    public void errorMessageIsTheGivenOneThenTheBodysThenTheCredentialTextFor401() {
        // Message order: a message given to the constructor wins, then the body's error_msg, then
        // a fixed credentials message for 401, then a generic connection message.
        assertEquals("given", new HttpResponse(400, "given", "{\"error_msg\":\"body\"}", null).getErrorMsg());
        assertEquals("body", new HttpResponse(400, null, "{\"error_msg\":\"body\"}", null).getErrorMsg());
        assertEquals("用户名或密码错误", new HttpResponse(401, null, "denied", null).getErrorMsg());
        assertEquals("暂时无法连接到服务器", new HttpResponse(500, null, "down", null).getErrorMsg());
        // a successful answer's body is no error message
        assertEquals("暂时无法连接到服务器", new HttpResponse(200, null, "{\"error_msg\":\"body\"}", null).getErrorMsg());
    }

    @Test
    public void onlyA2xxStatusIsOk() {
        // 204 is inside 2xx so it counts as OK, and 302 is not.
        assertTrue(new HttpResponse(204, null, "", null).isStatusOK());
        assertFalse(new HttpResponse(302, null, "", null).isStatusOK());
        // The string-only constructor marks a failure, while the boolean constructor sets the
        // outcome directly.
        assertFalse(new HttpResponse("no connection").isStatusOK());
        assertTrue(new HttpResponse(true).isStatusOK());
        assertFalse(new HttpResponse(false).isStatusOK());
    }
}
