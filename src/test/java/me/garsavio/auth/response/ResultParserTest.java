package me.garsavio.auth.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ResultParserTest {

    @Test
    public void statusResultFailsOnlyOnAnExplicitFalseAndFallsBackToMsg() {
        // A missing success key counts as success; only an explicit false fails.
        StatusResult missing = (StatusResult) new StatusResult().fromString("{}");
        assertTrue(missing.isSuccess());

        // The msg key supplies the error message when success is false.
        StatusResult failed = (StatusResult) new StatusResult().fromString("{\"success\":false,\"msg\":\"验证码错误\"}");
        assertFalse(failed.isSuccess());
        assertEquals("验证码错误", failed.getErrorMsg());

        // Text that is not JSON reads as a failure with no message, unlike "{}", which reads as
        // success.
        StatusResult broken = (StatusResult) new StatusResult().fromString("<html>");
        assertFalse(broken.isSuccess());
        assertNull(broken.getErrorMsg());
    }

    @Test
    public void errorCodeResultReadsAMissingCodeAsOk() {
        // A missing error_code reads as ResultCodes.OK, and 2 maps to ACTIVATE_CODE_INVILIDE with
        // error_msg as the message.
        assertEquals(ResultCodes.OK, ((ErrorCodeResult) new ErrorCodeResult().fromString("{}")).getErrorCode());
        ErrorCodeResult refused = (ErrorCodeResult) new ErrorCodeResult().fromString(
                "{\"error_code\":2,\"error_msg\":\"验证码错误\"}");
        assertEquals(ResultCodes.ACTIVATE_CODE_INVILIDE, refused.getErrorCode());
        assertEquals("验证码错误", refused.getErrorMsg());
    }

    @Test
    public void registeredResultNeedsBothFlagsSpelledOut() {
        RegisteredResult registered = (RegisteredResult) new RegisteredResult().fromString(
                "{\"success\":true,\"is_registered\":true}");
        assertTrue(registered.isSuccess() && registered.isRegistered());
        // Both flags default to false, so an empty object is neither successful nor registered.
        RegisteredResult missing = (RegisteredResult) new RegisteredResult().fromString("{}");
        assertFalse(missing.isSuccess() || missing.isRegistered());
    }
}
